/*
 * Package-private abstract Protocol subclass; declares no fields, methods or constructors.
 */
package ares.logic.shop.secretshop;

import xio.Protocol;

abstract class __CUseSmsItem__ extends Protocol {

}
