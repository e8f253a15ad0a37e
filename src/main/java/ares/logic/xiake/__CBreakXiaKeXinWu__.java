package ares.logic.xiake;

import xio.Protocol;

/** 侠客心悟突破 */
abstract class __CBreakXiaKeXinWu__ extends Protocol { }
