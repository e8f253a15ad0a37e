/*
 * Sets the GM's territory battle gather score from the argument in one procedure, then submits
 * PSubmitGather for the same role as a separate procedure. The GM reply is sent straight away,
 * before either procedure has run.
 */
package ares.logic.gm;

import ares.logic.StateCommon;
import ares.logic.activity.faction.territorybattle.PSubmitGather;
import ares.logic.activity.faction.territorybattle.TerritoryBattleRole;

import xdb.Procedure;

/**
 * 
 * 采集积分增加
 * 
 */
public class Cmd_submiterritoryscore extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if (args.length < 1) {
			sendToGM("参数格式错误：" + usage());
			return false;
		}
		if (!StateCommon.isOnline(getGmroleid())) {
			return false;
		}
		// Integer.parseInt throws NumberFormatException on a non-numeric argument, so nothing is
		// submitted in that case.
		final int num = Integer.parseInt(args[0]);
		final long roleid = getGmroleid();
		new Procedure() {

			@Override
			protected boolean process() {
				TerritoryBattleRole.getTerritoryBattle(roleid, false).setGatherScore(num);
				return true;
			}

		}.submit();
		new PSubmitGather(roleid).submit();
		sendToGM("采集积分增加：" + num);
		return true;
	}

	@Override
	String usage() {
		return "//submiterritoryscore num";
	}

}
