/*
 * Package-private abstract class that only extends Protocol, adding nothing.
 */
package ares.logic.shop.secretshop;

import xio.Protocol;

abstract class __SSecretShopActivity__ extends Protocol {

}
