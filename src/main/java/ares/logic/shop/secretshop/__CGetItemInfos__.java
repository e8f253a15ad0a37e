/*
 * Empty package-private abstract class extending Protocol, with no members declared.
 */
package ares.logic.shop.secretshop;

import xio.Protocol;

abstract class __CGetItemInfos__ extends Protocol {

}
