/*
 * Resets per-faction state when a round opens: clears each faction's account book through its own
 * procedure, then empties the stored WeiWangRank record 1.
 */
package ares.logic.faction.lasttimebattle;

import ares.logic.faction.FactionUtil;
import ares.logic.faction.booty.PClearFactionAccountBook;
import ares.logic.util.CommonUtil;

import java.util.List;

import xdb.Procedure;

import xtable.Weiwangrank;

/**
 * 活动开启
 *
 */
public class PActivityOpen extends Procedure{

	@Override
	protected boolean process() throws Exception {
		List<Long> allFactionKeys = FactionUtil.getAllFactionKeys();
		// With no factions it returns false and leaves the ranking untouched.
		if (CommonUtil.isEmpty(allFactionKeys)) {
			return false;
		}
		for (long factionkey : allFactionKeys) {
			CommonUtil.executeProcedure(new PClearFactionAccountBook(factionkey));
		}
		xbean.WeiWangRank wwr = Weiwangrank.get(1);
		if(wwr != null){
			wwr.getInfos().clear();
			wwr.getRank().clear();
		}
		return true;
	}	

}
