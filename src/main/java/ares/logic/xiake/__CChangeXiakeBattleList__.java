package ares.logic.xiake;

import xio.Protocol;

/** 更改队伍中出战登场侠客*/
abstract class __CChangeXiakeBattleList__ extends Protocol { }
