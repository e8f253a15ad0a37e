package ares.logic.battle.spvp;

import xio.Protocol;

// 准备好了参与战斗
abstract class __CReadyFight__ extends Protocol {}
