package ares.logic.battle.spvp;

import xio.Protocol;

/*
 * 参加赛季pvp玩家列表
 */
abstract class __SSeasonSpvpPlayers__ extends Protocol {

	
}
