package ares.logic.battle.spvp;

import xio.Protocol;

// 赛季战斗观战请求的结果
abstract class __SResSeasonWatchBattle__ extends Protocol {}
