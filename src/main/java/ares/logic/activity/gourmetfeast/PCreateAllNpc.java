/*
 * Spawns one feast NPC for a faction during activity time. It looks up the NPC's shared config,
 * calls createDynamicScene for scene 1032 keyed by factionKey, and reads the configured position
 * and facing from FeastManager. It then creates the NPC under a new key and records that key in
 * the faction's FactionFeast. A missing share, position or direction is logged and returns false.
 */
package ares.logic.activity.gourmetfeast;

import ares.logic.map.DynamicSceneUtil;
import ares.logic.map.Position;
import ares.logic.map.SceneNpcManager;
import ares.logic.move.Dir;
import ares.logic.npc.NpcManager;
import ares.logic.npc.SNpcShare;

import xdb.Procedure;

public class PCreateAllNpc extends Procedure {
	
	/** 创建的npc */
	private final int npcId;
	/** 帮派id */
	private final long factionKey;

	public PCreateAllNpc(int npcId, long factionKey) {
		this.npcId = npcId;
		this.factionKey = factionKey;
	}

	@Override
	protected boolean process() throws Exception {

		if(!FeastManager.isActivityTime()) {
			return false;
		}
		SNpcShare share = NpcManager.getInstance().getNpcShareByID(npcId);
		if(null == share) {
			FeastManager.logger.error("PCreateAllNpc : SNpcShare is null! otherNpcId = " + npcId);
			return false;
		}
		
        // The scene id 1032 and factionKey match the values later passed to
        // createNpcByPosWhileCommit.
        DynamicSceneUtil.createDynamicScene(1032, factionKey, "", true, -1, 1, null);
		
		//获取坐标
		Position position = FeastManager.getPosByNpcId(npcId);
		if(null == position) {
			FeastManager.logger.error("PCreateAllNpc : Not exits position!");
			return false;
		}
		
		//获取方向
		Dir dir = FeastManager.getNpcDir(npcId);
		if(null == dir) {
			FeastManager.logger.error("PCreateAllNpc : Not exist dir!");
			return false;
		}
		// One key from SceneNpcManager is passed both to NPC creation and to addAllNpcKey, which
		// lets FactionFeast track the NPC by it.
		long npcKey = SceneNpcManager.getInstance().getNextId();
		SceneNpcManager.createNpcByPosWhileCommit(npcKey, npcId , share.getName(), 1032L, factionKey, position, dir.x, dir.z, 0L);
		FactionFeast.getFactionFeast(factionKey, false).addAllNpcKey(npcKey);
		// The debug message string is built only when debug logging is enabled.
		if (FeastManager.logger.isDebugEnabled()) {
			FeastManager.logger.debug("饕餮盛宴创建npc npcId = " + npcId + ", factionKey = " + factionKey);
		}
		return true;
	}
}
