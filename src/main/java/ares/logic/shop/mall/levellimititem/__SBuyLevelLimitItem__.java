/*
 * Package-private base that makes SBuyLevelLimitItem an xio Protocol.
 */
package ares.logic.shop.mall.levellimititem;

import xio.Protocol;

abstract class __SBuyLevelLimitItem__ extends Protocol {}
