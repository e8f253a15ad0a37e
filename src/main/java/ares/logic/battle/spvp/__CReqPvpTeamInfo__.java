package ares.logic.battle.spvp;

import xio.Protocol;

// 竞技场、新竞技场批量取玩家队伍信息
abstract class __CReqPvpTeamInfo__ extends Protocol {}
