/*
 * Answers a role with the current seal-monster map id and the positions of the monsters recorded
 * for it. It reads the shared SealNpcMonsterMap row and looks each stored npc key up in the scene.
 * It collects x, y and z into SReqSealMonsterMap and sends that to roldId.
 */
package ares.logic.activity.sealmonster;

import ares.logic.map.Npc;
import ares.logic.map.SceneNpcManager;
import ares.logic.npc.Position;
import ares.logic.util.CommonUtil;

import java.util.Iterator;

import xbean.SealNpcMonsterMap;

import xdb.Procedure;

import xtable.Sealnpcmonster;

public class PReqSealMonsterMap extends Procedure {

	private final long roldId;

	public PReqSealMonsterMap(long roldId) {
		this.roldId = roldId;
	}

	@Override
	protected boolean process() throws Exception {
		SealNpcMonsterMap sealNpcMonsterMap = Sealnpcmonster.select(SealMonsterManager.SEALMONSTER_KEY);
		
		SReqSealMonsterMap req = new SReqSealMonsterMap();
		req.mapid = sealNpcMonsterMap.getMapid();
		Iterator<Long> it = sealNpcMonsterMap.getNpcmap().keySet().iterator();
		while (it.hasNext()) {
			long npcKey = it.next();
			Npc npc = SceneNpcManager.selectNpcByKey(npcKey);
			// Keys whose npc no longer exists in the scene, such as leftovers from an earlier map,
			// add no position.
			if (null == npc) {
				continue;
			}
			req.npcs.add(new Position(npc.getPos().getX(), npc.getPos().getY(), npc.getPos().getZ()));
		}
		CommonUtil.sendProtocol(roldId, req);

		return true;
	}

}
