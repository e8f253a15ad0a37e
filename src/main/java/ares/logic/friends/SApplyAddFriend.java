/*
 * Carries a list of FriendInfo records over an OctetsStream: marshal checks every element, writes
 * the count in compact form and then each record, and unmarshal reads them back in the same order.
 * The validator runs before writing and again after reading, so one element that fails its own
 * check stops the whole message with a VerifyError.
 */
package ares.logic.friends;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

/**
 * Roles that asked to become friends of the receiver; sent at login and on each new request.
 */
public class SApplyAddFriend extends __SApplyAddFriend__ {
	public static final int PROTOCOL_TYPE = 4399421;

	/**
	 * Never null after the no-argument constructor; the other constructor keeps the caller's list
	 * as given rather than a copy.
	 */
	public LinkedList<FriendInfo> friends;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SApplyAddFriend() {
		friends = new LinkedList<FriendInfo>();
	}

	public SApplyAddFriend(LinkedList<FriendInfo> _friends_) {
		this.friends = _friends_;
	}

	public final boolean _validator_() {
		for (FriendInfo _v_ : friends)
			if (!_v_._validator_()) return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.compact_uint32(friends.size());
		for (FriendInfo _v_ : friends)
			_os_.marshal(_v_);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Appends to the list already held, so a reused instance keeps its old entries; a count of
		// 0 reads nothing more.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			FriendInfo _v_ = new FriendInfo();
			_v_.unmarshal(_os_);
			friends.add(_v_);
		}
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SApplyAddFriend) {
			SApplyAddFriend _o_ = (SApplyAddFriend) _o1_;
			if (!friends.equals(_o_.friends)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += friends.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(friends).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
