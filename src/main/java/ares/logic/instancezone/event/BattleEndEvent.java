/*
 * Event raised when a battle ends. The constructor copies the battle record, its config id, its
 * result, the participating role ids and, when resolvable, the npc id into the params map, and
 * each typed getter reads one entry back by casting.
 */
package ares.logic.instancezone.event;

import ares.logic.map.Npc;
import ares.logic.map.SceneNpcManager;

import java.util.LinkedList;
import java.util.List;

import xbean.BattleInfo;

public class BattleEndEvent extends Event {

	public BattleEndEvent(BattleInfo battle) {
		getParams().put("battleinfo", battle);
		getParams().put("battleid", battle.getConfigid());
		
		getParams().put("battleresult", battle.getBattleresult());
		
		// The role ids go into a separate list instead of the battle's own key set.
		List<Long> roleids = new LinkedList<Long>();
		roleids.addAll(battle.getRoleids().keySet());
		getParams().put("roleids", roleids);
		
		long npckey = battle.getMonsterid();
		// A monster id of zero or less, or a key with no matching npc, leaves npcid unset.
		if (npckey > 0) {
			Npc npc = SceneNpcManager.getNpcByKey(npckey);
			if (null != npc) {
				getParams().put("npcid", npc.getNpcId());
			}
		}
	}
	
	@Override
	public int getType() {
		return 3;
	}
	
	public int getBattleResult() {
		return (Integer)getParams().get("battleresult");
	}
	
	public int getBattleId() {
		return (Integer)getParams().get("battleid");
	}
	
	@SuppressWarnings("unchecked")
	public List<Long> getRoleIds() {
		return (List<Long>)getParams().get("roleids");
	}

	/**
	 * Use only when npcid was stored, since a missing entry fails on unboxing.
	 */
	public int getNpcId() {
		return (Integer)getParams().get("npcid");
	}
	
	public BattleInfo getBattleInfo() {
		return (BattleInfo)getParams().get("battleinfo");
	}
}
