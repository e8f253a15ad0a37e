/*
 * Removes one dynamic scene, found by its scene id, through SceneManager.destroy; the wire form is
 * just the long sceneid.
 */
package ares.maplogic.move;

import ares.logic.scene.DynamicScene;
import ares.logic.scene.Scene;
import ares.logic.scene.SceneManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * Takes down a dynamic scene by its scene id.
 */
public class GDestroyDynamicSceneById extends __GDestroyDynamicSceneById__ {
	public static final int PROTOCOL_TYPE = 4329426;

	public long sceneid;

	protected void process() {
		Scene scene = SceneManager.getInstance().getSceneById(sceneid);
		// instanceof is false for null, so an unknown id does nothing, and a scene that is not a
		// DynamicScene is left standing.
		if (scene instanceof DynamicScene)
			SceneManager.getInstance().destroy((DynamicScene) scene);
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public GDestroyDynamicSceneById() {
	}

	public GDestroyDynamicSceneById(long _sceneid_) {
		this.sceneid = _sceneid_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(sceneid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		sceneid = _os_.unmarshal_long();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof GDestroyDynamicSceneById) {
			GDestroyDynamicSceneById _o_ = (GDestroyDynamicSceneById) _o1_;
			if (sceneid != _o_.sceneid)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// Only the low 32 bits of sceneid feed the hash, so ids that differ by a multiple of 2^32
		// collide.
		_h_ += (int) sceneid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(sceneid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(GDestroyDynamicSceneById _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// Orders by sceneid alone, with Long.signum squeezing the long difference into -1, 0 or 1.
		_c_ = Long.signum(sceneid - _o_.sceneid);
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
