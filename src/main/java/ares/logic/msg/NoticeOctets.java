/*
 * Carries a role id and a role name for a notice link, written as a long and then a UTF-16LE
 * string; unmarshal reads them back in that same order. equals and hashCode cover both fields, and
 * toString shows the name only by its length.
 */
package ares.logic.msg;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * Link data of a notice about a role.
 */
public class NoticeOctets implements Marshal {
	public long roleid;
	public String rolename;

	public NoticeOctets() {
		// The name starts non-null, so equals, hashCode and toString work before unmarshal has
		// run.
		rolename = "";
	}

	public NoticeOctets(long _roleid_, String _rolename_) {
		roleid = _roleid_;
		rolename = _rolename_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(roleid);
		_os_.marshal(rolename, "UTF-16LE");
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		roleid = _os_.unmarshal_long();
		rolename = _os_.unmarshal_String("UTF-16LE");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof NoticeOctets) {
			NoticeOctets _o_ = (NoticeOctets) _o1_;
			if (roleid != _o_.roleid) return false;
			if (!rolename.equals(_o_.rolename)) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// Adds the low 32 bits of roleid to the hash of the name, so equal objects hash alike.
		_h_ += (int)roleid;
		_h_ += rolename.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append("T").append(rolename.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
