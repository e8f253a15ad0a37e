/*
 * Carries one friend's status (role id, status code, online flag, name, role level and intimacy
 * level) as a value that the Marshal framework can write to and read from an OctetsStream. marshal
 * and unmarshal must handle the fields in the same order and with the same widths, or the stream
 * misaligns. equals and hashCode compare all six fields.
 */
package ares.logic.friends;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class FriendStatusInfo implements Marshal {

	public long roleid;

	public int rolestatus;

	public byte roleonlinestatus;

	public String rolename;

	public int rolelevel;

	public int friendlevel;

	/**
	 * Starts the name as empty rather than null, because equals, hashCode and toString all
	 * dereference rolename.
	 */
	public FriendStatusInfo() {
		this.rolename = "";
	}

	public FriendStatusInfo(long roleid_, int rolestatus_, byte roleonlinestatus_,
			String rolename_, int rolelevel_, int friendlevel_) {
		this.roleid = roleid_;
		this.rolestatus = rolestatus_;
		this.roleonlinestatus = roleonlinestatus_;
		this.rolename = rolename_;
		this.rolelevel = rolelevel_;
		this.friendlevel = friendlevel_;
	}

	/**
	 * Rejects only a negative role id; no other field is checked.
	 */
	public final boolean _validator_() {
		if (roleid < 0)
			return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(roleid);
		_os_.marshal(rolestatus);
		_os_.marshal(roleonlinestatus);
		// The name is written as a UTF-16LE string, and unmarshal must decode it with the same
		// charset.
		_os_.marshal(rolename, "UTF-16LE");
		_os_.marshal(rolelevel);
		_os_.marshal(friendlevel);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		roleid = _os_.unmarshal_long();
		rolestatus = _os_.unmarshal_int();
		roleonlinestatus = _os_.unmarshal_byte();
		rolename = _os_.unmarshal_String("UTF-16LE");
		rolelevel = _os_.unmarshal_int();
		friendlevel = _os_.unmarshal_int();
		return _os_;
	}

	/**
	 * Every field must match; the name is compared by content, so a null rolename on this side
	 * throws.
	 */
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof FriendStatusInfo) {
			FriendStatusInfo _o_ = (FriendStatusInfo) _o1_;
			if (roleid != _o_.roleid)
				return false;
			if (rolestatus != _o_.rolestatus)
				return false;
			if (roleonlinestatus != _o_.roleonlinestatus)
				return false;
			if (!rolename.equals(_o_.rolename))
				return false;
			if (rolelevel != _o_.rolelevel)
				return false;
			if (friendlevel != _o_.friendlevel)
				return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// The long id is cast to int, so only its low 32 bits feed the sum; two ids differing only
		// in the high bits hash alike.
		_h_ += (int) roleid;
		_h_ += rolestatus;
		_h_ += roleonlinestatus;
		_h_ += rolename.hashCode();
		_h_ += rolelevel;
		_h_ += friendlevel;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(rolestatus).append(",");
		_sb_.append(roleonlinestatus).append(",");
		// Prints only the name's length after a "T", so the record (7,1,0,"Bob",10,5) renders as
		// "(7,1,0,T3,10,5,)", keeping the trailing comma.
		_sb_.append("T").append(rolename.length()).append(",");
		_sb_.append(rolelevel).append(",");
		_sb_.append(friendlevel).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
