/*
 * Carries a list of FriendInfo entries plus one float, selfzhanli, and encodes them to or decodes
 * them from an OctetsStream. marshal validates every FriendInfo and then writes the list count,
 * each entry and finally the float. unmarshal reads them in that order and validates at the end,
 * throwing VerifyError on failure.
 */
package ares.logic.friends;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SFriendsInfoInit extends __SFriendsInfoInit__ {
	public SFriendsInfoInit() {
		friends = new LinkedList<FriendInfo>();
	}

	public SFriendsInfoInit(LinkedList<FriendInfo> _friends_, float _selfzhanli_) {
		this.friends = _friends_;
		this.selfzhanli = _selfzhanli_;
	}

	public final boolean _validator_() {
		for (FriendInfo _v_ : friends)
			if (!_v_._validator_())
				return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.compact_uint32(friends.size());
		for (FriendInfo _v_ : friends)
			_os_.marshal(_v_);
		_os_.marshal(selfzhanli);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Each entry is decoded into a new FriendInfo and appended to the list already held. A
		// count of zero reads no entries and goes straight to the float.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			FriendInfo _v_ = new FriendInfo();
			_v_.unmarshal(_os_);
			friends.add(_v_);
		}
		selfzhanli = _os_.unmarshal_float();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SFriendsInfoInit) {
			SFriendsInfoInit _o_ = (SFriendsInfoInit) _o1_;
			if (!friends.equals(_o_.friends))
				return false;
			if (selfzhanli != _o_.selfzhanli)
				return false;
			return true;
		} else
			return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += friends.hashCode();
		// floatToIntBits adds the float's bit pattern, not its numeric value, so 1.0f adds
		// 1065353216 rather than 1.
		_h_ += Float.floatToIntBits(selfzhanli);
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(friends).append(",");
		_sb_.append(selfzhanli).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	protected void process() {
		// protocol handle
	}

	public LinkedList<FriendInfo> friends;
	public float selfzhanli;

	public static final int PROTOCOL_TYPE = 4399413;

	public int getType() {
		return 4399413;
	}

}
