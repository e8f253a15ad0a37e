package ares.logic.xiake;

import xio.Protocol;

/** 点击侠客列表的侠客时，给服务端发送需要打开的侠客信息 */
abstract class __COpenXiaKe__ extends Protocol { }
