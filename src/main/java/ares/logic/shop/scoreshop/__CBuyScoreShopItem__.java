/*
 * Empty package-private abstract subclass of xio.Protocol that adds no members.
 */
package ares.logic.shop.scoreshop;

import xio.Protocol;

abstract class __CBuyScoreShopItem__ extends Protocol {
}
