/*
 * Runs as the callback after NPCs are spawned into the faction scene: it records each spawned NPC
 * in the faction's robber record with its allowed defeat count and award id, then copies that
 * count onto the live scene NPC. FactionRobber.createNpcs builds it with the faction key and the
 * MONSTER or TREASURE type.
 */
package ares.logic.activity.faction.robber;

import ares.logic.map.Npc;
import ares.logic.map.SceneNpcManager;
import ares.logic.task.Module;
import ares.logic.util.CommonUtil;
import ares.maplogic.GMCreateNpcExec;
import ares.maplogic.npc.GsNpcInfo;

import java.util.List;
import java.util.Map;

import xbean.Pod;
import xbean.Robbernpcinfo;

public class CreateRobberNpc implements GMCreateNpcExec{
	private final long factionkey;
	private final int type;
	
	public CreateRobberNpc(long factionkey, int type){
		this.factionkey = factionkey;
		this.type = type;
	}
	
	public boolean exec(int result, List<GsNpcInfo> npclist) {
		// A zero result or an empty list counts as a failed spawn, and nothing is recorded.
		if(result == 0 || CommonUtil.isEmpty(npclist)){
			Module.logger.error("Create Npc fail!  result=" + result + ", npclist.size()=" + (npclist == null ? 0 : npclist.size()));
			return false;
		}
		//记录帮派强盗NPC信息
		FactionRobber factionRobber = FactionRobber.getFactionRobber(factionkey, false);
		// The count comes from the active config: cankilltimes for MONSTER, canopentimes for
		// TREASURE, and 0 for any other type, which stops recording here.
		int canKillTimes = FactionRobberManager.getCanKillTimes(factionRobber.getConfigid(), type);
		if(canKillTimes <= 0){
			return false;
		}
		Map<Long, Robbernpcinfo> npcs = factionRobber.getRobbernpcs();
		for(GsNpcInfo gsNpcInfo : npclist){
			long npckey = gsNpcInfo.npckey;
			int npcbaseid = gsNpcInfo.npcbaseid;
			Robbernpcinfo info = Pod.newRobbernpcinfo();
			info.setNpcid(npcbaseid);
			info.setNpckey(npckey);
			info.setNpcdefeatnum(canKillTimes);
			info.setAwardid(FactionRobberManager.getAwardId(factionRobber.getCurrentwaveid(), npcbaseid));
			npcs.put(npckey, info);
			//同步NPC可被击败次数
			Npc npc = SceneNpcManager.getNpcByKey(npckey);
			npc.getNpcinfo().setBeatednum(factionRobber.getNpcdefeatnum(npckey));
		}
		return true;
	}

}
