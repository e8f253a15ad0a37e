/*
 * Removes the dynamic scene that SceneManager holds for a map and owner pair. The lookup key is
 * the same pair that GCreateDynamicScene and GEnterDynamicScene use, so this undoes what they
 * build. The wire form is mapid as an int, then ownerid as a long.
 */
package ares.maplogic.move;

import ares.logic.scene.DynamicScene;
import ares.logic.scene.Scene;
import ares.logic.scene.SceneManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * Takes down the dynamic scene of a map that belongs to an owner.
 */
public class GDestroyDynamicSceneByMapOwner extends __GDestroyDynamicSceneByMapOwner__ {
	public static final int PROTOCOL_TYPE = 4329427;

	public int mapid;
	public long ownerid;

	protected void process() {
		Scene scene = SceneManager.getInstance().getSceneByMapAndOwner(mapid, ownerid);
		// Both a missing scene (null) and a non-dynamic scene fail the instanceof test, so nothing
		// is destroyed for them.
		if (scene instanceof DynamicScene)
			SceneManager.getInstance().destroy((DynamicScene) scene);
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public GDestroyDynamicSceneByMapOwner() {
	}

	public GDestroyDynamicSceneByMapOwner(int _mapid_, long _ownerid_) {
		this.mapid = _mapid_;
		this.ownerid = _ownerid_;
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
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		mapid = _os_.unmarshal_int();
		ownerid = _os_.unmarshal_long();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof GDestroyDynamicSceneByMapOwner) {
			GDestroyDynamicSceneByMapOwner _o_ = (GDestroyDynamicSceneByMapOwner) _o1_;
			if (mapid != _o_.mapid)
				return false;
			if (ownerid != _o_.ownerid)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += mapid;
		// Sum of mapid and the low 32 bits of ownerid; e.g. mapid 10 with ownerid 5 gives 15, the
		// same as mapid 5 with ownerid 10.
		_h_ += (int) ownerid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(mapid).append(",");
		_sb_.append(ownerid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(GDestroyDynamicSceneByMapOwner _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// mapid decides first, and ownerid only breaks ties.
		_c_ = mapid - _o_.mapid;
		if (0 != _c_)
			return _c_;
		_c_ = Long.signum(ownerid - _o_.ownerid);
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
