package ares.logic.battle.spvp;

import xio.Protocol;

/*
 * 观看赛季pvp战斗
 */
abstract class __SSeasonSpvpWatchBattle__ extends Protocol {
}
