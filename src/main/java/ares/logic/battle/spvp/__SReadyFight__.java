package ares.logic.battle.spvp;

import xio.Protocol;

// 其中一方准备好参与战斗
abstract class __SReadyFight__ extends Protocol {}
