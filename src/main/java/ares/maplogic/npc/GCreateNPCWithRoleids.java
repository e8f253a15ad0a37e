/*
 * Spawns an NPC described by a CreateNpcInfo at (posx, posy) in the scene named by npc.sceneid and
 * ties it to a set of role ids. process looks up the scene and creates the NPC under npc.npckey
 * with its base id, name and direction. It attaches roleids through setRelative and npc.otherparas
 * through putOtherParas, then passes the NPC to summonNpcAndUpdateGS with the scene, the position
 * and npc.time. An unknown scene stops everything before any NPC is created.
 */
package ares.maplogic.npc;

import ares.logic.scene.Scene;
import ares.logic.scene.SceneManager;
import ares.logic.scene.manager.SceneNpcManager;
import ares.logic.scene.movable.NPC;
import ares.logic.scene.sPos.Position;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashSet;

/**
 * Puts up an NPC at (posx, posy) on the ground for the roles listed.
 */
public class GCreateNPCWithRoleids extends __GCreateNPCWithRoleids__ {
	public static final int PROTOCOL_TYPE = 4334925;

	public CreateNpcInfo npc;
	public int posx;
	public int posy;
	/**
	 * Duplicate ids collapse into one, and marshal writes them in HashSet iteration order, so
	 * insertion order does not set the wire order.
	 */
	public HashSet<Long> roleids;

	protected void process() {
		Scene scene = SceneManager.getInstance().getSceneById(npc.sceneid);
		if (null == scene)
			return;
		NPC newNpc = SceneNpcManager.getInstance().createNpcWithKey(npc.npckey, npc.npcbaseid, npc.name, npc.dir);
		newNpc.setRelative(roleids);
		newNpc.putOtherParas(npc.otherparas);
		SceneNpcManager.getInstance().summonNpcAndUpdateGS(scene, new Position(posx, posy), newNpc, npc.time);
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public GCreateNPCWithRoleids() {
		// The no-argument constructor creates npc and roleids up front because unmarshal fills
		// these existing objects rather than making new ones.
		npc = new CreateNpcInfo();
		roleids = new HashSet<Long>();
	}

	public GCreateNPCWithRoleids(CreateNpcInfo _npc_, int _posx_, int _posy_, HashSet<Long> _roleids_) {
		this.npc = _npc_;
		this.posx = _posx_;
		this.posy = _posy_;
		this.roleids = _roleids_;
	}

	public final boolean _validator_() {
		if (!npc._validator_())
			return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(npc);
		_os_.marshal(posx);
		_os_.marshal(posy);
		// The count is written as a compact uint32 before the ids, and unmarshal reads that count
		// and loops that many times.
		_os_.compact_uint32(roleids.size());
		for (Long _v_ : roleids) {
			_os_.marshal(_v_.longValue());
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		npc.unmarshal(_os_);
		posx = _os_.unmarshal_int();
		posy = _os_.unmarshal_int();
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			long _v_ = _os_.unmarshal_long();
			// Ids are added to whatever the set already holds, so unmarshalling into a reused
			// object merges the new ids with its old ones.
			roleids.add(_v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof GCreateNPCWithRoleids) {
			GCreateNPCWithRoleids _o_ = (GCreateNPCWithRoleids) _o1_;
			if (!npc.equals(_o_.npc))
				return false;
			if (posx != _o_.posx)
				return false;
			if (posy != _o_.posy)
				return false;
			if (!roleids.equals(_o_.roleids))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += npc.hashCode();
		_h_ += posx;
		_h_ += posy;
		_h_ += roleids.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(npc).append(",");
		_sb_.append(posx).append(",");
		_sb_.append(posy).append(",");
		_sb_.append(roleids).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
