/*
 * Marshal bean holding one role name, written and read as a UTF-16LE string. Equality and hash use
 * the name alone, and toString shows only its length.
 */
package ares.logic.friends;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * Name of a role asked for by SGetPrivateFriendInfo.
 */
public class PrivateFriendInfo implements Marshal {
	public String rolename;

	public PrivateFriendInfo() {
		// Empty rather than null, so equals and hashCode work on a fresh instance.
		rolename = "";
	}

	public PrivateFriendInfo(String _rolename_) {
		this.rolename = _rolename_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		// Written as UTF-16LE, matching the charset in unmarshal.
		_os_.marshal(rolename, "UTF-16LE");
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		rolename = _os_.unmarshal_String("UTF-16LE");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof PrivateFriendInfo) {
			PrivateFriendInfo _o_ = (PrivateFriendInfo) _o1_;
			if (!rolename.equals(_o_.rolename)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += rolename.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Only the length is printed. For example, "Lily" appears as "(T4,)".
		_sb_.append("T").append(rolename.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
