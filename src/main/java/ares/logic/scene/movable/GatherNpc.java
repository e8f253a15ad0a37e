/*
 * Differs from NPC only on entry: after the usual notifyAdd it registers its key with
 * GatherManager under the map of its current scene, so notifyAdd must only be called once the NPC
 * has a scene.
 */
package ares.logic.scene.movable;

import ares.logic.move.Dir;
import ares.logic.scene.Scene;
import ares.logic.scene.manager.GatherManager;
import ares.logic.scene.sPos.Position;

/**
 * A gather point: an NPC (of type 5) that roles gather from; GatherManager lists it under its map.
 */
public class GatherNpc extends NPC {
	GatherNpc(long npcKey, int npcId, String name, Scene scene, Position pos, Dir dir) {
		super(npcKey, npcId, name, scene, pos, dir);
	}

	@Override
	public void notifyAdd(int transformType) {
		super.notifyAdd(transformType);
		GatherManager.getInstance().addGathernpc(getScene().getMapId(), getNpcKey());
	}
}
