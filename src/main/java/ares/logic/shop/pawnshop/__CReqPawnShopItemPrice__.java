package ares.logic.shop.pawnshop;

import xio.Protocol;

/**
 * 请求回购价格
 */
abstract class __CReqPawnShopItemPrice__ extends Protocol {

}
