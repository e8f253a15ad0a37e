package ares.logic.battle.spvp;

import xio.Protocol;

// 请求赛季竞技场信息
abstract class __CReqSPvPInfo__ extends Protocol {}
