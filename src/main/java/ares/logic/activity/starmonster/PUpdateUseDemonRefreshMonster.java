/*
 * Clears the owning role of a refresh monster NPC. run submits a procedure that looks up the NPC
 * by key and sets its belong-role to 0, and the procedure returns false if the NPC no longer
 * exists.
 */
package ares.logic.activity.starmonster;

import ares.logic.map.Npc;
import ares.logic.map.SceneNpcManager;

import xdb.Procedure;

/**
 * 清除刷新怪的归属玩家
 *
 */
public class PUpdateUseDemonRefreshMonster implements Runnable {
	private final long npckey;

	public PUpdateUseDemonRefreshMonster(long npckey) {
		this.npckey = npckey;
	}

	@Override
	public void run() {
		new Procedure(){
			@Override
			protected boolean process() throws Exception {
				Npc npc = SceneNpcManager.getNpcByKey(npckey);
				if(npc == null){
					// 已经不存在npc了
					return false;
				}
				// Writing 0L is how the owner is cleared here; no other field of the NPC is
				// touched.
				npc.getNpcinfo().setBelongrole(0L);
				return true;
			}
		}.submit();

	}
}
