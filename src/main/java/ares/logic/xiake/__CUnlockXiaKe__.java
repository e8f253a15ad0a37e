package ares.logic.xiake;

import xio.Protocol;

/** 侠客解锁 */
abstract class __CUnlockXiaKe__ extends Protocol { }
