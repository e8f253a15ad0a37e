package ares.logic.battle.spvp;

import xio.Protocol;

// 赛季pk开始时间
abstract class __SResShowTimePanel__ extends Protocol {}
