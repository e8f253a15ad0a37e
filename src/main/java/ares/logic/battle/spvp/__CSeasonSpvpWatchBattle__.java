package ares.logic.battle.spvp;

import xio.Protocol;

// 向服务器发起观战请求
abstract class __CSeasonSpvpWatchBattle__ extends Protocol {}
