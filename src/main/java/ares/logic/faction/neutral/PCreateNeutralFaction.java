/*
 * Creates the faction under the fixed key 1, taking its name and icon from config. It does so only
 * when the server is open and key 1 is free, then adds the faction to the faction index.
 */
package ares.logic.faction.neutral;

import ares.logic.EnumerManager;
import ares.logic.faction.FactionUtil;
import ares.logic.faction.lasttimebattle.LastTimeBattleManager;

import xbean.FactionInfo;
import xbean.Pod;

import xdb.Procedure;

import xtable.Factions;

/**
 * 创建默认中立帮派
 * 
 */
public class PCreateNeutralFaction extends Procedure {
	
	static final int FACTION_CREATE = 1;
	
	@Override
	protected boolean process() throws Exception {
		if(!LastTimeBattleManager.isServerOpen()){
			return false;
		}
		// 固定key = 1
		String factionName = EnumerManager.getStringValue("NEUTRALFACTION_NAME");
		int factionIconId = EnumerManager.getIntegerValue("NEUTRALFACTION_ICON");
		// An existing key 1 stops creation, so repeated runs create the faction at most once.
		if(Factions.selectKey(1L) != null){
			return false;
		}
		FactionInfo info = Pod.newFactionInfo();
		// The record is inserted under key 1 first, and the same object is then filled in.
		Factions.getTable().insertUncheckedAutoKey(1L, info);
		info.setKey(1);
		info.setFactionname(factionName);
		info.setBuildlevel(0);
		info.setCamp(0);
		info.setFactionlevel(1);
		info.setFactionmaster(0);
		info.setPopularity(0);
		info.setCreator(0);
		info.setCreatetime(System.currentTimeMillis());
		info.setYesterdaybuildlevel(0);
		info.setFactionrank(-1);
		info.setFactioniconid(factionIconId);
		// PJoinFactionByKey sends this type value to each role that joins.
		info.setType(3);
		
		//添加帮派索引
		if(!FactionUtil.addFactionIndex(info)){
			return false;
		}
		
		return true;
	}
}
