/*
 * Empty package-private abstract Protocol subclass with no fields or methods.
 */
package ares.logic.shop.scoreshop;

import xio.Protocol;

abstract class __CGetScoreShopItems__ extends Protocol {
}
