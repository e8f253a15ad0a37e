/*
 * Removes npcs by key from the scene npc manager and the Npcs table, cancelling each npc's pending
 * future and freeing its grid cell and any guards battle gather slot. Only keys that were actually
 * present are collected. When notifyScene is set, that list is sent to the map server along with
 * the trace string.
 */
package ares.logic.npc;

import ares.logic.GsClient;
import ares.logic.activity.guardsbattle.GuardsBattleManager;
import ares.logic.map.MapWalkableGridManager;
import ares.logic.map.Npc;
import ares.logic.map.SceneNpcManager;
import ares.maplogic.npc.GRemoveNpcsFromScene;

import java.util.LinkedList;
import java.util.List;

import xdb.Procedure;

public class PRemoveNpcFromGS extends Procedure {
	private List<Long> npcKeys;
	/**
	 * The single-key constructor keeps notifyScene true and sets trace; the list constructor
	 * leaves trace null.
	 */
	boolean notifyScene = true;
	public String trace;
	
	public PRemoveNpcFromGS(long npcKey, String trace) {
		npcKeys = new LinkedList<Long>();
		npcKeys.add(npcKey);
		this.trace=trace;
	}

	public PRemoveNpcFromGS(List<Long> npcKeys, boolean notifyScene) {
		this.npcKeys = npcKeys;
		this.notifyScene = notifyScene;
	}

	@Override
	protected boolean process() {

		LinkedList<Long> realRemove = new LinkedList<Long>();
		for (long npcKey : npcKeys) {
			// The npc map is cleared first, so a later duplicate of the same key finds nothing and
			// skips the cleanup.
			Npc npc = SceneNpcManager.getInstance().getNpcs().remove(npcKey);
			if (null != npc) {
				SceneNpcManager.getInstance().removeNpcIdByKey(npcKey);
				xtable.Npcs.remove(npcKey);
				if (null != npc.getFuture()) {
					// cancel(false) lets a running task finish instead of interrupting it.
					npc.getFuture().cancel(false);
				}
				MapWalkableGridManager.freeUsedGrid(npc.getScene(), npc.getPos());
				GuardsBattleManager.freeGatherNpc(npc);
				realRemove.add(npcKey);
			}
		}

		// Nothing is sent when none of the keys was present.
		if (this.notifyScene && realRemove.size() > 0) {
			GsClient.pSendWhileCommit(new GRemoveNpcsFromScene(realRemove, trace));
		}
		
		return true;
	}
}
