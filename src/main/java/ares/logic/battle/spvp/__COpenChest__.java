package ares.logic.battle.spvp;

import xio.Protocol;

// 窗口打开了宝箱界面
abstract class __COpenChest__ extends Protocol {}
