/*
 * Sends a role's scene state as its id and one int, written and read in that order. _validator_
 * always passes. equals, hashCode and compareTo all use both fields.
 */
package ares.logic.move;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * The scene-state bits of a role (battle, watching, CG and the like).
 */
public class SUpdateRoleSceneState extends __SUpdateRoleSceneState__ {
	public static final int PROTOCOL_TYPE = 4394976;

	public long roleid;
	/**
	 * A whole int. This class treats it as one value and never tests single bits.
	 */
	public int scenestate;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SUpdateRoleSceneState() {
	}

	public SUpdateRoleSceneState(long _roleid_, int _scenestate_) {
		this.roleid = _roleid_;
		this.scenestate = _scenestate_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(roleid);
		// The order must stay roleid then scenestate to match unmarshal.
		_os_.marshal(scenestate);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		roleid = _os_.unmarshal_long();
		scenestate = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SUpdateRoleSceneState) {
			SUpdateRoleSceneState _o_ = (SUpdateRoleSceneState) _o1_;
			if (roleid != _o_.roleid)
				return false;
			if (scenestate != _o_.scenestate)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// Only the low 32 bits of roleid reach the hash.
		_h_ += (int) roleid;
		_h_ += scenestate;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(scenestate).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Sorts by the sign of the roleid difference, then by the scenestate difference. For the same
	 * role with states 4 and 1, the result is 3, so the first message sorts after the second.
	 */
	public int compareTo(SUpdateRoleSceneState _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = Long.signum(roleid - _o_.roleid);
		if (0 != _c_)
			return _c_;
		_c_ = scenestate - _o_.scenestate;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
