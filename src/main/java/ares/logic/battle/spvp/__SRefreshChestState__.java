package ares.logic.battle.spvp;

import xio.Protocol;

// 宝箱状态
abstract class __SRefreshChestState__ extends Protocol {}
