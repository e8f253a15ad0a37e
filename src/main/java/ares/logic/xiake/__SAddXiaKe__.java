package ares.logic.xiake;

import xio.Protocol;

/** 直接增加侠客 */
abstract class __SAddXiaKe__ extends Protocol { }
