package ares.logic.battle.spvp;

import xio.Protocol;

// 返回角色竞技场信息
abstract class __SRepRolePvPInfo__ extends Protocol {}
