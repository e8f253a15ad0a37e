/*
 * Declares an empty package-private abstract xio.Protocol subclass with no added members.
 */
package ares.logic.shop.stallshop;

import xio.Protocol;

abstract class __CTransactionLog__ extends Protocol {

}
