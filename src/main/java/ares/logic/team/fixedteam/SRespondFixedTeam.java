/*
 * Carries a reply to a fixed-team invitation as a network protocol message identified by
 * PROTOCOL_TYPE: the inviting role's id and a 0/1 agree flag. marshal writes roleid then isagree,
 * and unmarshal reads them in that same order as a long and an int. equals, hashCode and compareTo
 * all use these two fields. process does nothing here.
 */
package ares.logic.team.fixedteam;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * 回应邀请
 *
 */
public class SRespondFixedTeam extends __SRespondFixedTeam__ {
	public static final int PROTOCOL_TYPE = 4394464;
	/**
	 * 邀请人
	 */
	public long roleid;
	/**
	 * 0 拒绝 1 同意
	 */
	public int isagree;

	public SRespondFixedTeam() {
	}

	public SRespondFixedTeam(long _roleid_, int _isagree_) {
		this.roleid = _roleid_;
		this.isagree = _isagree_;
	}

	/**
	 * Always true, so no VerifyError is raised when this message is written or read.
	 */
	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (_validator_()) {
			_os_.marshal(roleid);
			_os_.marshal(isagree);
		} else {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		roleid = _os_.unmarshal_long();
		isagree = _os_.unmarshal_int();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) {
			return true;
		}
		if (_o1_ instanceof SRespondFixedTeam) {
			SRespondFixedTeam _o_ = (SRespondFixedTeam) _o1_;
			if (roleid != _o_.roleid) {
				return false;
			}
			if (isagree != _o_.isagree) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// Keeps only the low 32 bits of roleid; e.g. roleid 9 with isagree 1 hashes to 10.
		_h_ += (int) roleid;
		_h_ += isagree;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(isagree).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SRespondFixedTeam _o_) {
		if (_o_ == this) {
			return 0;
		}
		int _c_ = 0;
		// Sorts by roleid first, then by isagree; Long.signum turns the long difference into -1, 0
		// or 1.
		_c_ = Long.signum(roleid - _o_.roleid);
		if (0 != _c_) {
			return _c_;
		}
		_c_ = isagree - _o_.isagree;
		if (0 != _c_) {
			return _c_;
		}
		return _c_;
	}

	@Override
	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

}
