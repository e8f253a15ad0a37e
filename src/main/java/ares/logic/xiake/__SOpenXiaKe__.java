package ares.logic.xiake;

import xio.Protocol;

/** 打开侠客信息 */
abstract class __SOpenXiaKe__ extends Protocol { }
