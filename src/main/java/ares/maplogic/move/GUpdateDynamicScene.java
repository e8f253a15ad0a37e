/*
 * Decodes the params octets into DynamicSceneParams and applies them to the scene held for a map
 * and owner pair. First, every current NPC whose id has an entry in npcstates gets its visibility
 * set. Then each CreateNpcInfo becomes a new NPC summoned at its position. Nothing happens when
 * there is no scene or the params are empty.
 */
package ares.maplogic.move;

import ares.logic.move.SAddUserScreen;
import ares.logic.move.SRemoveUserScreen;
import ares.logic.scene.Scene;
import ares.logic.scene.SceneManager;
import ares.logic.scene.manager.SceneNpcManager;
import ares.logic.scene.movable.NPC;
import ares.logic.scene.sPos.Position;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

/**
 * Applies new DynamicSceneParams to an owner's dynamic scene: NPCs take the hide flags given
 * for their base ids, and the NPCs listed are put up.
 */
public class GUpdateDynamicScene extends __GUpdateDynamicScene__ {
	public static final int PROTOCOL_TYPE = 4329425;

	public int mapid;
	public long ownerid;
	public Octets params;

	/**
	 * Params that do not decode are logged and dropped.
	 */
	protected void process() {
		Scene scene = SceneManager.getInstance().getSceneByMapAndOwner(mapid, ownerid);
		if (null == scene || null == params || 0 == params.size())
			return;
		DynamicSceneParams p = new DynamicSceneParams();
		try {
			// The stream over the params bytes is read in the same layout that
			// DynamicSceneParams.marshal writes.
			p.unmarshal(OctetsStream.wrap(params));
		} catch (MarshalException e) {
			Scene.logger.error("GUpdateDynamicScene: bad params for map " + mapid + " owner " + ownerid, e);
			return;
		}
		for (NPC npc : scene.getSceneNpcs().values()) {
			// NPCs with no entry keep their current visibility; e.g. npcstates {1001=0, 1002=3}
			// shows the 1001 NPCs, hides the 1002 ones and leaves the rest alone.
			Integer hide = p.npcstates.get(npc.getNpcId());
			if (null != hide)
				npc.updateVisible(0 == hide);
		}
		for (CreateNpcInfo info : p.addnpcs) {
			// Fully qualified because the imported SceneNpcManager is a different class with the
			// same simple name; each new NPC gets a random direction.
			NPC npc = SceneNpcManager.getInstance().createNpc(info.npcid, "", ares.logic.map.SceneNpcManager.randomNpcDir());
			// Summoned after the visibility pass, so the new NPCs are not touched by npcstates in
			// this call.
			SceneNpcManager.getInstance().summonNpcAndUpdateGS(scene, new Position(info.xpos, info.ypos, info.zpos), npc);
		}
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public GUpdateDynamicScene() {
		params = new Octets();
	}

	public GUpdateDynamicScene(int _mapid_, long _ownerid_, Octets _params_) {
		this.mapid = _mapid_;
		this.ownerid = _ownerid_;
		this.params = _params_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(mapid);
		_os_.marshal(ownerid);
		_os_.marshal(params);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		mapid = _os_.unmarshal_int();
		ownerid = _os_.unmarshal_long();
		params = _os_.unmarshal_Octets();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof GUpdateDynamicScene) {
			GUpdateDynamicScene _o_ = (GUpdateDynamicScene) _o1_;
			if (mapid != _o_.mapid)
				return false;
			if (ownerid != _o_.ownerid)
				return false;
			if (!params.equals(_o_.params))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += mapid;
		_h_ += (int) ownerid;
		_h_ += params.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(mapid).append(",");
		_sb_.append(ownerid).append(",");
		// Params show only as their byte count, after B.
		_sb_.append("B").append(params.size()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
