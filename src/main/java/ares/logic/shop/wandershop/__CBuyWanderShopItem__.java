package ares.logic.shop.wandershop;

import xio.Protocol;

/**
 * 购买游商商店物品
 */
abstract class __CBuyWanderShopItem__ extends Protocol { }
