/*
 * Marshal bean with seven fields, written in declaration order: roleid as a long, rolename as a
 * UTF-16LE string, then five ints. unmarshal reads them back in the same order, so a change to one
 * side must be mirrored in the other. Equality checks every field, and the hash is their plain
 * sum. _validator_ accepts any values.
 */
package ares.logic.friends;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * A friend that may get a friend gift: who it is, the friend level, and how many gifts it has
 * had today against the most it may get.
 */
public class FriendInfomation implements Marshal {
	/**
	 * Id of the friend; only its low 32 bits reach the hash.
	 */
	public long roleid;
	public String rolename;
	public int level;
	public int shape;
	public int friendlevel;
	/**
	 * Gifts already received, counted against maxnum.
	 */
	public int giftnum;
	/**
	 * Upper bound for giftnum. Nothing here enforces giftnum <= maxnum.
	 */
	public int maxnum;

	public FriendInfomation() {
		// Empty name so that equals, hashCode and toString work before unmarshal fills it.
		rolename = "";
	}

	public FriendInfomation(long _roleid_, String _rolename_, int _level_, int _shape_, int _friendlevel_, int _giftnum_, int _maxnum_) {
		this.roleid = _roleid_;
		this.rolename = _rolename_;
		this.level = _level_;
		this.shape = _shape_;
		this.friendlevel = _friendlevel_;
		this.giftnum = _giftnum_;
		this.maxnum = _maxnum_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		// This order must match unmarshal field for field; a swap silently shifts every later int.
		_os_.marshal(roleid);
		_os_.marshal(rolename, "UTF-16LE");
		_os_.marshal(level);
		_os_.marshal(shape);
		_os_.marshal(friendlevel);
		_os_.marshal(giftnum);
		_os_.marshal(maxnum);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		roleid = _os_.unmarshal_long();
		// Read with the same UTF-16LE charset used by marshal.
		rolename = _os_.unmarshal_String("UTF-16LE");
		level = _os_.unmarshal_int();
		shape = _os_.unmarshal_int();
		friendlevel = _os_.unmarshal_int();
		giftnum = _os_.unmarshal_int();
		maxnum = _os_.unmarshal_int();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof FriendInfomation) {
			FriendInfomation _o_ = (FriendInfomation) _o1_;
			if (roleid != _o_.roleid) return false;
			if (!rolename.equals(_o_.rolename)) return false;
			if (level != _o_.level) return false;
			if (shape != _o_.shape) return false;
			if (friendlevel != _o_.friendlevel) return false;
			if (giftnum != _o_.giftnum) return false;
			if (maxnum != _o_.maxnum) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The fields are summed, so swapped values collide. For example, level 2 with shape 3
		// hashes the same as level 3 with shape 2.
		_h_ += (int) roleid;
		_h_ += rolename.hashCode();
		_h_ += level;
		_h_ += shape;
		_h_ += friendlevel;
		_h_ += giftnum;
		_h_ += maxnum;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		// The name is shown only by its length. For example, a five-letter name prints as T5.
		_sb_.append("T").append(rolename.length()).append(",");
		_sb_.append(level).append(",");
		_sb_.append(shape).append(",");
		_sb_.append(friendlevel).append(",");
		_sb_.append(giftnum).append(",");
		_sb_.append(maxnum).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
