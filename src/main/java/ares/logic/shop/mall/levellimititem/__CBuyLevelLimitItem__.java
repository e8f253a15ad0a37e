/*
 * Package-private base that makes CBuyLevelLimitItem an xio Protocol.
 */
package ares.logic.shop.mall.levellimititem;

import xio.Protocol;

abstract class __CBuyLevelLimitItem__ extends Protocol {}
