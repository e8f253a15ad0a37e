/*
 * Starts a gather at an npc. It rolls whether the gather will end in battle, then stores that
 * result, the npc key, the config id and an end time in the role's Gather row, creating the row if
 * needed. It then tells the client and the team; PGatherEndProc later reads the row.
 */
package ares.logic.npc;

import ares.logic.activity.guardsbattle.GuardsBattleManager;
import ares.logic.main.ConfigManager;
import ares.logic.map.Npc;
import ares.logic.map.SceneNpcManager;
import ares.logic.task.SRequestFossick;
import ares.logic.util.Misc;

import java.util.Calendar;

import xbean.Gather;
import xbean.Pod;

import xdb.Procedure;

public class PGatherProc extends Procedure{
	private final long roleid;
	private final long gatherkey;

	public PGatherProc(long roleid, long gatherkey) {
		this.roleid = roleid;
		this.gatherkey = gatherkey;
	}

	@Override
	protected boolean process() {
		Npc npc = SceneNpcManager.selectNpcByKey(gatherkey);
		if(npc == null){
			return false;
		}
		SGatherConfig conf = ConfigManager.getInstance().getConf(SGatherConfig.class).get(npc.getNpcId());
		// The battle chance is per mille of 战斗概率, and result 1 means a battle.
		int result = Misc.getRandomBetween(1, 1000) <= conf.战斗概率 ? 1 : 0;
		
		Gather xgather = xtable.Gather.get(roleid);
		if(xgather == null){
			xgather = Pod.newGather();
			xtable.Gather.insert(roleid, xgather);
		}
		
		xgather.setResult(result);
		Calendar now = Calendar.getInstance();
		// The end time is now plus progresstime less 2 seconds, e.g. a 10 second progress gives 8.
		now.add(Calendar.SECOND, conf.progresstime-2);
		xgather.setEndgathertime(now.getTimeInMillis());
		xgather.setGatherkey(gatherkey);
		xgather.setNpcid(conf.id);
		
		Procedure.psendWhileCommit(roleid, new SRequestFossick(gatherkey, result));
		GuardsBattleManager.sendTeamGather(roleid,npc.getNpcId());
		return true;
	}
}
