/*
 * One entry of a ranking list: role id, name and level, written as a long, a UTF-16LE string and
 * an int in that order, and read back the same way. _validator_ always passes, so the VerifyError
 * checks never fire; equality covers all three fields.
 */
package ares.logic.skill;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SupermanInfo implements Marshal {
	public long roleid;
	public String rolename;
	public int level;

	public SupermanInfo() {
		// A fresh entry has an empty name, so equals, hashCode and toString never meet a null
		// name.
		this.rolename = "";
	}

	public SupermanInfo(long _roleid_, String _rolename_, int _level_) {
		this.roleid = _roleid_;
		this.rolename = _rolename_;
		this.level = _level_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(this.roleid);
		_os_.marshal(this.rolename, "UTF-16LE");
		_os_.marshal(this.level);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.roleid = _os_.unmarshal_long();
		this.rolename = _os_.unmarshal_String("UTF-16LE");
		this.level = _os_.unmarshal_int();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SupermanInfo) {
			SupermanInfo _o_ = (SupermanInfo) _o1_;
			if (this.roleid != _o_.roleid) return false;
			if (!this.rolename.equals(_o_.rolename)) return false;
			if (this.level != _o_.level) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// Adds the low 32 bits of the id, the name's hash and the level.
		_h_ += (int) this.roleid;
		_h_ += this.rolename.hashCode();
		_h_ += this.level;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.roleid).append(",");
		// Only the name's length goes into the log text, as T followed by the length.
		_sb_.append("T").append(this.rolename.length()).append(",");
		_sb_.append(this.level).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
