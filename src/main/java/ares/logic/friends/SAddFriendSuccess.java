/*
 * Server-to-client message carrying one FriendInfo. marshal validates before writing and unmarshal
 * validates after reading, so a bean that fails its check raises VerifyError instead of going
 * through. process is empty, so receiving this type here does nothing.
 */
package ares.logic.friends;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * Tells the applicant that a role accepted its request, with that role as a friend.
 */
public class SAddFriendSuccess extends __SAddFriendSuccess__ {
	public static final int PROTOCOL_TYPE = 4399423;

	/**
	 * Friend entry sent to the client. The no-arg constructor makes an empty one for unmarshal to
	 * fill.
	 */
	public FriendInfo friendinfobean;

	/**
	 * No handling on receipt, since this message is meant to go to the client.
	 */
	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SAddFriendSuccess() {
		friendinfobean = new FriendInfo();
	}

	public SAddFriendSuccess(FriendInfo _friendinfobean_) {
		this.friendinfobean = _friendinfobean_;
	}

	public final boolean _validator_() {
		// Valid exactly when the nested FriendInfo is valid, which in turn checks its InfoBean.
		if (!friendinfobean._validator_()) return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		// Validation runs before anything is written, so a failure leaves the stream untouched by
		// this message.
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(friendinfobean);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Reads into the existing FriendInfo first and only then validates the decoded values.
		friendinfobean.unmarshal(_os_);
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SAddFriendSuccess) {
			SAddFriendSuccess _o_ = (SAddFriendSuccess) _o1_;
			if (!friendinfobean.equals(_o_.friendinfobean)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += friendinfobean.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(friendinfobean).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
