/*
 * Empty abstract Protocol subclass, package-private, with no added state or behavior.
 */
package ares.logic.shop.scoreshop;

import xio.Protocol;

abstract class __SGetScoreShopItems__ extends Protocol {
}
