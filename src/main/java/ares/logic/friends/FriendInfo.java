/*
 * Marshal bean nesting an InfoBean with two small values. The wire order is the InfoBean, then
 * friendlevel as an int, then isfriend as a byte, and unmarshal reads them back in that order.
 * SAddFriendSuccess carries one of these and runs its _validator_.
 */
package ares.logic.friends;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * One role in a friend, follow, blacklist or member list: its profile, the friend level seen by
 * the receiver, and isfriend (0 followed, 1 blacklisted, 2 neither).
 */
public class FriendInfo implements Marshal {
	/**
	 * Profile of the role. Never null after either constructor, unless the three-argument
	 * constructor is given null.
	 */
	public InfoBean friendinfobean;
	public int friendlevel;
	public byte isfriend;

	public FriendInfo() {
		friendinfobean = new InfoBean();
	}

	public FriendInfo(InfoBean _friendinfobean_, int _friendlevel_, byte _isfriend_) {
		this.friendinfobean = _friendinfobean_;
		this.friendlevel = _friendlevel_;
		this.isfriend = _isfriend_;
	}

	public final boolean _validator_() {
		// Valid exactly when the nested InfoBean is valid. The two plain values are not checked.
		if (!friendinfobean._validator_()) return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		// marshal and unmarshal do not run _validator_ themselves. Enclosing protocols such as
		// SAddFriendSuccess do.
		_os_.marshal(friendinfobean);
		_os_.marshal(friendlevel);
		_os_.marshal(isfriend);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Decodes into the existing InfoBean, so friendinfobean must be non-null here, as the
		// no-arg constructor ensures.
		friendinfobean.unmarshal(_os_);
		friendlevel = _os_.unmarshal_int();
		isfriend = _os_.unmarshal_byte();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof FriendInfo) {
			FriendInfo _o_ = (FriendInfo) _o1_;
			if (!friendinfobean.equals(_o_.friendinfobean)) return false;
			if (friendlevel != _o_.friendlevel) return false;
			if (isfriend != _o_.isfriend) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += friendinfobean.hashCode();
		_h_ += friendlevel;
		// The byte is widened and added. For example, with a bean hash of 100, friendlevel 3 and
		// isfriend 1, the hash is 104.
		_h_ += isfriend;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(friendinfobean).append(",");
		_sb_.append(friendlevel).append(",");
		_sb_.append(isfriend).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
