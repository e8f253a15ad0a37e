package ares.logic.shop.pawnshop;

import xio.Protocol;

/**
 * @desc 出售物品
 */
abstract class __CSellPawnShopItem__ extends Protocol {

}
