package ares.logic.shop.pawnshop;

import xio.Protocol;

/**
 * 购买典当行物品
 */
abstract class __SBuyPawnShopItem__ extends Protocol {

}
