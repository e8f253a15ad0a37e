/*
 * Finds or creates the dynamic scene for mapid and sceneowner, then hands the NPC batch on in an
 * MCreateNpcsDynamicSceneExist. That message carries the scene's id, npcinfos and interfaceid, and
 * no NPC is spawned here. scenelifetime and scenetype matter only when a new scene has to be
 * created. Only npcinfos is validated around marshal and unmarshal.
 */
package ares.maplogic.npc;

import ares.logic.scene.Scene;
import ares.logic.scene.SceneClient;
import ares.logic.scene.SceneFactory;
import ares.logic.scene.SceneManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class GCreateNpcsOnDynamicScene extends __GCreateNpcsOnDynamicScene__ {

	public final static int PROTOCOL_TYPE = 4334919;

	public int mapid;
	public long sceneowner;
	public int scenelifetime;
	public int scenetype;
	public DynamicSceneNpcInfo npcinfos;
	public long interfaceid;

	protected void process() {
		// Reusing an existing scene for the same map and owner makes repeated requests land in one
		// scene instead of creating another.
		Scene myScene = SceneManager.getInstance().getSceneByMapAndOwner(mapid, sceneowner);
		if (null == myScene) {
			// Created with an empty name and a null final argument; the lifetime and type fields
			// are used only on this path.
			myScene = SceneFactory.createDynamicScene(mapid, sceneowner, "", scenelifetime, scenetype, null);
		}

		MCreateNpcsDynamicSceneExist send = new MCreateNpcsDynamicSceneExist();
		send.sceneid = myScene.getSceneId();
		// The same DynamicSceneNpcInfo object is passed on, not a copy made here.
		send.npcinfos = npcinfos;
		send.interfaceid = interfaceid;
		SceneClient.pSend(send);
	}

	public GCreateNpcsOnDynamicScene() {
		this.npcinfos = new DynamicSceneNpcInfo();
	}

	public GCreateNpcsOnDynamicScene(int mapId, long sceneOwner, int sceneLifetime, int sceneType, DynamicSceneNpcInfo npcInfos, long interfaceId) {
		this.mapid = mapId;
		this.sceneowner = sceneOwner;
		this.scenelifetime = sceneLifetime;
		this.scenetype = sceneType;
		this.npcinfos = npcInfos;
		this.interfaceid = interfaceId;
	}

	public int getType() {
		return 4334919;
	}

	/**
	 * The scalar fields are accepted as they are; only the nested structure is checked.
	 */
	public final boolean _validator_() {
		if (!npcinfos._validator_())
			return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream os) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		// Wire order is int, long, int, int, nested info, long; unmarshal mirrors it exactly.
		os.marshal(mapid);
		os.marshal(sceneowner);
		os.marshal(scenelifetime);
		os.marshal(scenetype);
		os.marshal(npcinfos);
		os.marshal(interfaceid);
		return os;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream os) throws MarshalException {
		mapid = os.unmarshal_int();
		sceneowner = os.unmarshal_long();
		scenelifetime = os.unmarshal_int();
		scenetype = os.unmarshal_int();
		// Fills the existing npcinfos in place, which is why the no-argument constructor creates
		// it.
		npcinfos.unmarshal(os);
		interfaceid = os.unmarshal_long();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return os;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;

		if (obj instanceof GCreateNpcsOnDynamicScene) {
			GCreateNpcsOnDynamicScene tv = (GCreateNpcsOnDynamicScene) obj;
			if (mapid != tv.mapid)
				return false;

			if (sceneowner != tv.sceneowner)
				return false;

			if (scenelifetime != tv.scenelifetime)
				return false;

			if (scenetype != tv.scenetype)
				return false;

			if (!npcinfos.equals(tv.npcinfos))
				return false;

			if (interfaceid != tv.interfaceid)
				return false;

			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// The int fields are added directly and the longs are narrowed to their low 32 bits; the
		// sum wraps on overflow.
		int sum = 0;
		sum += mapid;
		sum += (int) sceneowner;
		sum += scenelifetime;
		sum += scenetype;
		sum += npcinfos.hashCode();
		sum += (int) interfaceid;
		return sum;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("(");
		sb.append(mapid).append(",");
		sb.append(sceneowner).append(",");
		sb.append(scenelifetime).append(",");
		sb.append(scenetype).append(",");
		sb.append(npcinfos).append(",");
		sb.append(interfaceid).append(",");
		sb.append(")");
		return sb.toString();
	}

}
