package ares.logic.xiake;

import xio.Protocol;

/** 下发更改队伍出战登场的的侠客*/
abstract class __SLeaderXiakeBattleList__ extends Protocol { }
