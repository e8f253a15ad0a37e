/*
 * Outgoing message carrying one DispatchData for a new applicant. Validation, marshalling,
 * equality, hash and text all delegate to member. process is empty, so receiving this message does
 * nothing here. The no-argument constructor creates an empty DispatchData, which lets unmarshal
 * fill it in place. The other constructor stores the object it is given, so that argument must not
 * be null.
 */
package ares.logic.activity.pettravel;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * A new application to the role's recruitment.
 */
public class SAddApplyMember extends __SAddApplyMember__ {
	public static final int PROTOCOL_TYPE = 4402376;

	public DispatchData member;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SAddApplyMember() {
		member = new DispatchData();
	}

	public SAddApplyMember(DispatchData _member_) {
		this.member = _member_;
	}

	public final boolean _validator_() {
		// The message is valid only when its member is valid, so a bad member makes marshal throw
		// VerifyError.
		if (!member._validator_()) return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(member);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Fills the existing member object rather than replacing it, then validates the result.
		member.unmarshal(_os_);
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SAddApplyMember) {
			SAddApplyMember _o_ = (SAddApplyMember)_o1_;
			if (!member.equals(_o_.member)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += member.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(member).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
