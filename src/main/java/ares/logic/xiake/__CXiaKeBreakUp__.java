package ares.logic.xiake;

import xio.Protocol;

/** 侠客突破 */
abstract class __CXiaKeBreakUp__ extends Protocol { }
