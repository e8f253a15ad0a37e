package ares.logic.xiake;

import xio.Protocol;

/** 更改侠客的出战队伍*/
abstract class __SChangeXiakeBattleList__ extends Protocol { }
