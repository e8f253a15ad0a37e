package ares.logic.xiake;

import xio.Protocol;

/** 侠客是否可解锁 */
abstract class __SCanUnlockXiaKe__ extends Protocol { }
