package ares.logic.xiake;

import xio.Protocol;

/** 侠客重置 */
abstract class __CXiaKeReset__ extends Protocol { }
