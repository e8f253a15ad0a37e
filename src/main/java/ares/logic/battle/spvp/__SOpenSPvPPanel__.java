package ares.logic.battle.spvp;

import xio.Protocol;

// 服务器通知客户端打开赛季pk面板
abstract class __SOpenSPvPPanel__ extends Protocol {}
