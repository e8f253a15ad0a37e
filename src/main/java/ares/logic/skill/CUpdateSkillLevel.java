/*
 * A client message carrying one skill id. process finds the sending role and submits a
 * PUpdateSkillLevel for it, which does the actual work. The other members give the int its wire
 * form, equality, hashing and ordering.
 */
package ares.logic.skill;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 * Raises school skill skillid one level, or every school skill as far as possible for -1.
 */
public class CUpdateSkillLevel extends __CUpdateSkillLevel__ {
	public static final int PROTOCOL_TYPE = 4397630;

	public int skillid;

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		// A negative id means no role is bound to the connection, so the request is ignored.
		if (roleid < 0)
			return;
		// The skill id is passed on unchecked, so the procedure sees -1 and any other value
		// exactly as sent.
		new PUpdateSkillLevel(roleid, skillid).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CUpdateSkillLevel() {
	}

	public CUpdateSkillLevel(int _skillid_) {
		this.skillid = _skillid_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(skillid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// The single field is read back in the same int form that marshal writes.
		skillid = _os_.unmarshal_int();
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
		if (_o1_ instanceof CUpdateSkillLevel) {
			CUpdateSkillLevel _o_ = (CUpdateSkillLevel) _o1_;
			if (skillid != _o_.skillid) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += skillid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(skillid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CUpdateSkillLevel _o_) {
		if (_o_ == this) {
			return 0;
		}
		int _c_ = 0;
		// Ordering and hashing both use skillid alone, which matches equals.
		_c_ = skillid - _o_.skillid;
		if (0 != _c_) {
			return _c_;
		}
		return _c_;
	}
}
