/*
 * Declares an empty package-private abstract Protocol subclass adding no members.
 */
package ares.logic.shop.secretshop;

import xio.Protocol;

abstract class __CGetDiscount__ extends Protocol {

}
