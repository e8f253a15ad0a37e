/*
 * Sends a role into the scene held for a map and owner pair, building that scene on demand.
 * process resolves the role, then asks SceneManager for the scene, and falls back to
 * SceneFactory.createDynamicScene with the carried scene settings. It then calls justGoto with the
 * scene id, the x, y, z target and gototype. The scene fields matter only when no scene exists yet
 * and are ignored otherwise. marshal and unmarshal share one fixed field order that both ends must
 * follow.
 */
package ares.maplogic.move;

import ares.logic.scene.Scene;
import ares.logic.scene.SceneFactory;
import ares.logic.scene.SceneManager;
import ares.logic.scene.manager.RoleManager;
import ares.logic.scene.movable.Role;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

/**
 * Takes a role into the dynamic scene of a map that belongs to an owner, making the scene
 * first when the owner has none.
 */
public class GEnterDynamicScene extends __GEnterDynamicScene__ {
	public static final int PROTOCOL_TYPE = 4329428;

	public long roleid;
	public int mapid;
	public long ownerid;
	public String ownername;
	public int x;
	public int y;
	public int z;
	public byte reuse;
	public int livetime;
	public int scenetype;
	public int gototype;
	public Octets params;

	protected void process() {
		Role role = RoleManager.getInstance().getRoleById(roleid);
		// Checked before any scene work, so a request for an absent role never creates a scene.
		if (null == role)
			return;
		Scene scene = SceneManager.getInstance().getSceneByMapAndOwner(mapid, ownerid);
		// Any scene found under the pair is used, dynamic or not; creation runs only when the
		// lookup gives null.
		if (null == scene)
			scene = SceneFactory.createDynamicScene(mapid, ownerid, ownername, livetime, scenetype, params);
		// Creation can also give null, and in that case the role stays where it is.
		if (null == scene)
			return;
		// The place is used exactly as given, with none of the scattering GGoto applies.
		role.justGoto(scene.getSceneId(), x, y, z, gototype);
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	/**
	 * Non-null defaults, so equals, hashCode and toString work before unmarshal fills the fields.
	 */
	public GEnterDynamicScene() {
		ownername = "";
		params = new Octets();
	}

	public GEnterDynamicScene(long _roleid_, int _mapid_, long _ownerid_, String _ownername_, int _x_, int _y_, int _z_, byte _reuse_, int _livetime_, int _scenetype_, int _gototype_, Octets _params_) {
		this.roleid = _roleid_;
		this.mapid = _mapid_;
		this.ownerid = _ownerid_;
		this.ownername = _ownername_;
		this.x = _x_;
		this.y = _y_;
		this.z = _z_;
		this.reuse = _reuse_;
		this.livetime = _livetime_;
		this.scenetype = _scenetype_;
		this.gototype = _gototype_;
		this.params = _params_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(roleid);
		_os_.marshal(mapid);
		_os_.marshal(ownerid);
		// UTF-16LE here must match the charset unmarshal uses to read the name.
		_os_.marshal(ownername, "UTF-16LE");
		_os_.marshal(x);
		_os_.marshal(y);
		_os_.marshal(z);
		_os_.marshal(reuse);
		_os_.marshal(livetime);
		_os_.marshal(scenetype);
		_os_.marshal(gototype);
		_os_.marshal(params);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		roleid = _os_.unmarshal_long();
		mapid = _os_.unmarshal_int();
		ownerid = _os_.unmarshal_long();
		ownername = _os_.unmarshal_String("UTF-16LE");
		x = _os_.unmarshal_int();
		y = _os_.unmarshal_int();
		z = _os_.unmarshal_int();
		reuse = _os_.unmarshal_byte();
		livetime = _os_.unmarshal_int();
		scenetype = _os_.unmarshal_int();
		gototype = _os_.unmarshal_int();
		params = _os_.unmarshal_Octets();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof GEnterDynamicScene) {
			GEnterDynamicScene _o_ = (GEnterDynamicScene) _o1_;
			if (roleid != _o_.roleid)
				return false;
			if (mapid != _o_.mapid)
				return false;
			if (ownerid != _o_.ownerid)
				return false;
			if (!ownername.equals(_o_.ownername))
				return false;
			if (x != _o_.x)
				return false;
			if (y != _o_.y)
				return false;
			if (z != _o_.z)
				return false;
			if (reuse != _o_.reuse)
				return false;
			if (livetime != _o_.livetime)
				return false;
			if (scenetype != _o_.scenetype)
				return false;
			if (gototype != _o_.gototype)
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
		// Plain sum of the fields, with the two longs cut to their low 32 bits.
		_h_ += (int) roleid;
		_h_ += mapid;
		_h_ += (int) ownerid;
		_h_ += ownername.hashCode();
		_h_ += x;
		_h_ += y;
		_h_ += z;
		_h_ += reuse;
		_h_ += livetime;
		_h_ += scenetype;
		_h_ += gototype;
		_h_ += params.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(mapid).append(",");
		_sb_.append(ownerid).append(",");
		// Name and params show only as their sizes, after T and B.
		_sb_.append("T").append(ownername.length()).append(",");
		_sb_.append(x).append(",");
		_sb_.append(y).append(",");
		_sb_.append(z).append(",");
		_sb_.append(reuse).append(",");
		_sb_.append(livetime).append(",");
		_sb_.append(scenetype).append(",");
		_sb_.append(gototype).append(",");
		_sb_.append("B").append(params.size()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
