/*
 * Announces a role's new name as the role id followed by the name in UTF-16LE, read back in the
 * same order it is written. _validator_ always passes here.
 */
package ares.logic.move;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * A role was renamed.
 */
public class SRoleNameChange extends __SRoleNameChange__ {
	public static final int PROTOCOL_TYPE = 4394977;

	public long roleid;
	public String rolename;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SRoleNameChange() {
		// The name starts empty rather than null, so equals, hashCode and toString work on a fresh
		// instance.
		rolename = "";
	}

	public SRoleNameChange(long _roleid_, String _rolename_) {
		this.roleid = _roleid_;
		this.rolename = _rolename_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(roleid);
		// The charset must match the one unmarshal uses, or the name arrives garbled.
		_os_.marshal(rolename, "UTF-16LE");
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		roleid = _os_.unmarshal_long();
		rolename = _os_.unmarshal_String("UTF-16LE");
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SRoleNameChange) {
			SRoleNameChange _o_ = (SRoleNameChange) _o1_;
			if (roleid != _o_.roleid)
				return false;
			if (!rolename.equals(_o_.rolename))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The cast keeps only the low 32 bits of roleid.
		_h_ += (int) roleid;
		_h_ += rolename.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		// Only the name's length is printed, so a new name of "Bob" shows as T3.
		_sb_.append("T").append(rolename.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
