/*
 * Spawns one NPC described by a CreateNpcInfo at a given Pos. process resolves the owner from
 * npc.ownertype and npc.ownerparams, creates the NPC under the supplied key, base id, name and
 * direction, and attaches the owner and the extra parameters. It then picks the target scene and
 * passes the scene, the position, the NPC and npc.time to summonNpcAndUpdateGS. Both nested
 * structures are validated before marshal and after unmarshal.
 */
package ares.maplogic.npc;

import ares.logic.scene.Scene;
import ares.logic.scene.SceneManager;
import ares.logic.scene.manager.SceneNpcManager;
import ares.logic.scene.movable.BasicOwner;
import ares.logic.scene.movable.NPC;
import ares.logic.scene.sPos.Position;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/***
 * 在给定的pos刷一个NPC，并同步给GS
 */
public class GCreateNPCByPos extends __GCreateNPCByPos__ {

	public final static int PROTOCOL_TYPE = 4334878;
	
	public final static int BEATED_NUM = 1;
	public final static int NPC_TITLE = 2;
	public final static int ACTIVITY_ID = 3;
	public final static int SCORE = 4;

	public CreateNpcInfo npc;
	public Pos pos;
	
	protected void process() {
		
		BasicOwner npcOwner = SceneNpcManager.getInstance().getNpcOwner(npc.ownertype, npc.ownerparams);
		NPC newNpc = SceneNpcManager.getInstance().createNpcWithKey(npc.npckey, npc.npcbaseid, npc.name, npc.dir);
		newNpc.setOwner(npcOwner);
		newNpc.putOtherParas(npc.otherparas);

		Scene scene = null;
		// A positive sceneowner makes sceneid act as a map id, narrowed to int and paired with the
		// owner. Zero or a negative value uses sceneid as a full scene id.
		if (npc.sceneowner > 0) {
			scene = SceneManager.getInstance().getSceneByMapAndOwner((int) npc.sceneid, npc.sceneowner);
		} else {
			scene = SceneManager.getInstance().getSceneById(npc.sceneid);
		}
		
		SceneNpcManager.getInstance().summonNpcAndUpdateGS(scene, new Position(pos.x, pos.y, pos.z), newNpc, npc.time);

	}
	
	/**
	 * The nested objects are created empty so that unmarshal can fill them in place.
	 */
	public GCreateNPCByPos() {
		this.npc = new CreateNpcInfo();
		this.pos = new Pos();
	}

	public GCreateNPCByPos(CreateNpcInfo npcInfo, Pos position) {
		this.npc = npcInfo;
		this.pos = position;
	}

	public int getType() {
		return 4334878;
	}

	/**
	 * Fails if either nested structure fails its own check; marshal and unmarshal then throw
	 * VerifyError.
	 */
	public final boolean _validator_() {
		if (!npc._validator_())
			return false;
		if (!pos._validator_())
			return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream os) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		// Written as npc then pos; unmarshal reads them back in this order.
		os.marshal(npc);
		os.marshal(pos);
		return os;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream os) throws MarshalException {
		npc.unmarshal(os);
		pos.unmarshal(os);
		if (!_validator_())
			throw new VerifyError("validator failed");
		return os;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;

		if (obj instanceof GCreateNPCByPos) {
			GCreateNPCByPos tv = (GCreateNPCByPos) obj;
			if (!npc.equals(tv.npc))
				return false;

			if (!pos.equals(tv.pos))
				return false;

			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int sum = 0;
		// Sum of the two nested hashes; int overflow wraps.
		sum += npc.hashCode();
		sum += pos.hashCode();
		return sum;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("(");
		sb.append(npc).append(",");
		sb.append(pos).append(",");
		sb.append(")");
		return sb.toString();
	}

}
