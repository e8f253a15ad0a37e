package ares.logic.battle.spvp;

import xio.Protocol;

// 向服务器请求赛季战斗观战列表
abstract class __CSendWatchSeasonbattle__ extends Protocol {}
