/*
 * Spawns a batch of NPCs into an existing scene and reports the outcome in an MUpdateNpcInfo that
 * carries back interfaceid. The i-th NPC id is paired with the i-th position, up to the shorter of
 * the two lists. Every NPC gets an empty name, Dir(1,1) and one shared owner. At the first summon
 * failure, the NPCs already placed by this call are removed and result 0 is sent with an empty
 * list. Otherwise result 1 is sent with one GsNpcInfo per NPC. An unknown scene id is only logged,
 * and no reply is sent.
 */
package ares.maplogic.npc;

import ares.logic.move.Dir;
import ares.logic.scene.Module;
import ares.logic.scene.Scene;
import ares.logic.scene.SceneClient;
import ares.logic.scene.SceneManager;
import ares.logic.scene.manager.SceneNpcManager;
import ares.logic.scene.movable.BasicOwner;
import ares.logic.scene.movable.NPC;
import ares.logic.scene.sPos.Position;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.LinkedList;

public class GCreateNpcsDynamicSceneExist extends __GCreateNpcsDynamicSceneExist__ {

	public final static int PROTOCOL_TYPE = 4334921;

	public long sceneid;
	public DynamicSceneNpcInfo npcinfos;
	public LinkedList<Pos> poslist;
	public long interfaceid;

	protected void process() {
		Scene scene = SceneManager.getInstance().getSceneById(sceneid);
		// This path returns before any MUpdateNpcInfo is built, so the caller receives nothing.
		if (null == scene) {
			Module.logger.error("GCreateNpcsDynamicSceneExist ERROR, scene is NULL, sceneid=" + sceneid);
			return;
		}

		MUpdateNpcInfo updateGsNpcs = new MUpdateNpcInfo();
		updateGsNpcs.interfaceid = interfaceid;
		NPC npc;
		// With 5 ids and 3 positions, 3 NPCs are made and the extra ids are ignored. If either
		// list is empty, the loop does not run and result 1 goes out with an empty list.
		int npcNum = Math.min(npcinfos.npcids.size(), poslist.size());
		// Resolved once, so every NPC in the batch holds the same owner object.
		BasicOwner npcOwner = SceneNpcManager.getInstance().getNpcOwner(npcinfos.ownertype, npcinfos.ownerparams);
		for (int i = 0; i < npcNum; i++) {
			Position pos = new Position(poslist.get(i).x, poslist.get(i).y, poslist.get(i).z);
			npc = SceneNpcManager.getInstance().createNpc(npcinfos.npcids.get(i).intValue(), "", new Dir(1.f, 1.f));
			npc.setOwner(npcOwner);
			// updateGsNpcs.npcs holds only NPCs summoned earlier in this call, and the failed NPC
			// is never added. A failure at i = 2 removes the NPCs from i = 0 and i = 1.
			if (!SceneNpcManager.getInstance().summonNpc(scene, pos, npc)) {
				for (GsNpcInfo info : updateGsNpcs.npcs) {
					SceneNpcManager.getInstance().removeNpcFromScene(info.npckey, "GCreateNpcsDynamicSceneExist: summon npc fail");
				}
				updateGsNpcs.result = 0;
				updateGsNpcs.npcs.clear();
				SceneClient.pSend(updateGsNpcs);
				return;
			}
			SceneNpcManager.logger.info("GCreateNpcsDynamicSceneExist create npc in scene.npckey: " + npc.getNpcKey() + "npcid: " + npc.getNpcId() + "npcname: "
					+ npc.getName() + "map: " + npc.getScene().getMapId() + "pos: " + npc.getPos());
			// Records the Pos taken from poslist, the scene id and name, the batch lifetime, the
			// owner data and an empty extra-parameter map.
			GsNpcInfo npcInfo = new GsNpcInfo(npc.getUniqueId(),npc.getNpcId(), npc.getName(), npc.getShape(), sceneid, scene.getName(), poslist.get(i),
					npcinfos.npclifetime, npcinfos.ownertype, npcinfos.ownerparams, new HashMap<Integer, String>());
			updateGsNpcs.npcs.add(npcInfo);
		}
		updateGsNpcs.result = 1;
		SceneClient.pSend(updateGsNpcs);
	}

	public GCreateNpcsDynamicSceneExist() {
		this.npcinfos = new DynamicSceneNpcInfo();
		this.poslist = new LinkedList<Pos>();
	}

	public GCreateNpcsDynamicSceneExist(long sceneId, DynamicSceneNpcInfo npcInfos, LinkedList<Pos> posList, long interfaceId) {
		this.sceneid = sceneId;
		this.npcinfos = npcInfos;
		this.poslist = posList;
		this.interfaceid = interfaceId;
	}

	public int getType() {
		return 4334921;
	}

	public final boolean _validator_() {
		if (!npcinfos._validator_())
			return false;
		for (Pos v : poslist) {
			if (!v._validator_())
				return false;
		}
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream os) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		os.marshal(sceneid);
		os.marshal(npcinfos);
		// The list size goes out as a compact uint32 ahead of the elements; unmarshal reads this
		// count and then that many Pos.
		os.compact_uint32(poslist.size());
		for (Pos v : poslist) {
			os.marshal(v);
		}
		os.marshal(interfaceid);
		return os;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream os) throws MarshalException {
		sceneid = os.unmarshal_long();
		npcinfos.unmarshal(os);
		// Entries are appended, so poslist must start empty, as the no-argument constructor leaves
		// it.
		for (int size = os.uncompact_uint32(); size > 0; --size) {
			Pos v = new Pos();
			v.unmarshal(os);
			poslist.add(v);
		}
		interfaceid = os.unmarshal_long();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return os;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;

		if (obj instanceof GCreateNpcsDynamicSceneExist) {
			GCreateNpcsDynamicSceneExist tv = (GCreateNpcsDynamicSceneExist) obj;
			if (sceneid != tv.sceneid)
				return false;

			if (!npcinfos.equals(tv.npcinfos))
				return false;

			if (!poslist.equals(tv.poslist))
				return false;

			if (interfaceid != tv.interfaceid)
				return false;

			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int sum = 0;
		sum += (int) sceneid;
		sum += npcinfos.hashCode();
		// Sums the field hashes after narrowing the longs to int; overflow wraps.
		sum += poslist.hashCode();
		sum += (int) interfaceid;
		return sum;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("(");
		sb.append(sceneid).append(",");
		sb.append(npcinfos).append(",");
		sb.append(poslist).append(",");
		sb.append(interfaceid).append(",");
		sb.append(")");
		return sb.toString();
	}

}
