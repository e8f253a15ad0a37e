/*
 * Wraps one TeamMemberBasic as its whole payload. marshal checks the member's own validator before
 * writing. unmarshal fills the existing member object in place and then validates it.
 */
package ares.logic.team;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * A member's refreshed basics.
 */
public class SUpdateTeamMemberBasic extends __SUpdateTeamMemberBasic__ {
	public static final int PROTOCOL_TYPE = 4394233;

	public TeamMemberBasic memberbasic;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SUpdateTeamMemberBasic() {
		// Makes an empty member so unmarshal has an object to fill.
		memberbasic = new TeamMemberBasic();
	}

	public SUpdateTeamMemberBasic(TeamMemberBasic _memberbasic_) {
		// The given member is kept by reference. It must be non-null, because the validator,
		// marshal, equals and hashCode all dereference it.
		this.memberbasic = _memberbasic_;
	}

	public final boolean _validator_() {
		// Fails when the member's colour project or position fails its own check, which makes
		// marshal and unmarshal throw VerifyError.
		if (!memberbasic._validator_()) return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(memberbasic);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Reads into the member already held; a message built with the one-argument constructor
		// reads into the caller's object.
		memberbasic.unmarshal(_os_);
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SUpdateTeamMemberBasic) {
			SUpdateTeamMemberBasic _o_ = (SUpdateTeamMemberBasic)_o1_;
			if (!memberbasic.equals(_o_.memberbasic)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += memberbasic.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(memberbasic).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
