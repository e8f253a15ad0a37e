package ares.logic.xiake;

import xio.Protocol;

/** 刷新侠客的数值信息 */
abstract class __SRefreshXiaKeData__ extends Protocol { }
