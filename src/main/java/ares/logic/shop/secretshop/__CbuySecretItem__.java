/*
 * Declares an empty abstract class extending Protocol, visible within package.
 */
package ares.logic.shop.secretshop;

import xio.Protocol;

abstract class __CbuySecretItem__ extends Protocol {

}
