package ares.logic.shop.pawnshop;

import xio.Protocol;

/**
 * 请求商品列表
 */
abstract class __SGetPawnShopItems__ extends Protocol {

}
