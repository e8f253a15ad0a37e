/*
 * Rebuilds the faction activity ranking stored under key 1 of Factionactiveranklist. process
 * creates the record list if it is absent, otherwise clears it. It then runs
 * PUpdateFactionActiveRankList for each non-neutral faction key.
 */
package ares.logic.faction;

import ares.logic.util.CommonUtil;

import java.util.Set;

import xbean.FactionActiveRecordList;
import xbean.Pod;

import xdb.Procedure;

import xtable.Factionactiveranklist;

/**
 * 帮派活跃度总榜统计：清空后逐个更新所有帮派的活跃度排行
 * 
 *
 */
public class PCountFactionActive extends Procedure {

	@Override
	protected boolean process() throws Exception {
		Set<Long> allFactionKeys = FactionUtil.getFactionKeysWithoutNeutral();	// 所有帮派(非中立势力)
		FactionActiveRecordList activeRankList = Factionactiveranklist.get(1);
		
		if(activeRankList == null){
			activeRankList = Pod.newFactionActiveRecordList();
			Factionactiveranklist.insert(1, activeRankList);
		}else{
			activeRankList.getRecords().clear();
		}
		
		// Each faction's update runs as its own procedure through CommonUtil.executeProcedure
		// rather than inside this one.
		for(long key : allFactionKeys){
			CommonUtil.executeProcedure(new PUpdateFactionActiveRankList(key));	//逐个更新所有帮派的排行
		}
		
		return true;
	}
}
