package ares.logic.battle.spvp;

import xio.Protocol;

// 向服务器请求最后一次处理赛季排名数据信息
abstract class __CSeasonSpvpPlayers__ extends Protocol {}
