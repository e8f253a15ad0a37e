/*
 * Sends the role recommended factions: keys come from the power rank list requested with 200, are
 * re-sorted by active score, then all are passed to getFactionList from index 0 to the list size.
 */
package ares.logic.faction;

import ares.logic.util.CommonUtil;

import java.util.List;

import xdb.Procedure;

public class PGetRecommendFaction extends Procedure {

	private final long roleId;
	
	public PGetRecommendFaction(long roleId) {
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		
		SGetRecommendFaction snd = new SGetRecommendFaction();
		
		List<Long> factionKeys = FactionsManager.getFactionPowerRankList(200);
		
		FactionsManager.sortFactionByActiveScore(factionKeys);
		snd.factionlist = FactionUtil.getFactionList(roleId, factionKeys, 0, factionKeys.size());
		
		CommonUtil.sendProtocol(roleId, snd);
		return true;
	}

	
	
}
