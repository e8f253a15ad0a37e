package ares.logic.battle.spvp;

import xio.Protocol;

// 服务器返回玩家队伍信息
abstract class __SReqPvpTeamInfo__ extends Protocol {}
