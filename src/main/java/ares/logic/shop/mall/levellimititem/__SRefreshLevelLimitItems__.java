/*
 * Package-private base that makes SRefreshLevelLimitItems an xio Protocol.
 */
package ares.logic.shop.mall.levellimititem;

import xio.Protocol;

abstract class __SRefreshLevelLimitItems__ extends Protocol {}
