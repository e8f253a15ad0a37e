/*
 * Builds a faction list for a role with no faction: takes the top factions by power, re-orders
 * them by active score and sends the list only when it has entries.
 */
package ares.logic.faction;

import ares.logic.util.CommonUtil;

import java.util.List;

import xdb.Procedure;

/**
 * 无帮派返回帮派列表
 * 
 * 
 */
public class POpenFactionNoFactionProc extends Procedure {
	private long roleid;
	private int begin;
	private int number;

	public POpenFactionNoFactionProc(long roleid, int begin, int number) {
		this.roleid = roleid;
		// Caps the requested count at 200, which bounds both the power-rank fetch and the list
		// size.
		this.number = Math.min(number, 200);
		this.begin = 0;
	}

	@Override
	public boolean process() {
		SOpenFactionNoFaction sofNoFac = new SOpenFactionNoFaction();
		List<Long> factionKeys = FactionsManager.getFactionPowerRankList(
				number);
		FactionsManager.sortFactionByActiveScore(factionKeys);
		sofNoFac.factionlist = FactionUtil.getFactionList(roleid, factionKeys, begin, number);

		if (!sofNoFac.factionlist.isEmpty()) {
			CommonUtil.sendProtocol(roleid, sofNoFac);
		}
		
		return true;
	}

}
