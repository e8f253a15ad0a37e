/*
 * Empty abstract Protocol subclass with package access and no own members.
 */
package ares.logic.shop.secretshop;

import xio.Protocol;

abstract class __SBuySecretItem__ extends Protocol {

}
