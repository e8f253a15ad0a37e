/*
 * Client request carrying one int, formid: process resolves the sender's role id and submits
 * PDelDefendStarProc with role and formation. It mirrors CAddDefendStar but sends no item key.
 * formid is written and read as a single int, and the validator always passes, so the procedure
 * receives whatever value arrives.
 */
package ares.logic.team;

import ares.logic.battle.formation.PDelDefendStarProc;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 * Takes the star off the formation formid (PDelDefendStarProc).
 */
public class CDelDefendStar extends __CDelDefendStar__ {

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		// Ids of 0 or below end the request before anything is submitted.
		if (roleid <= 0)
			return;
		new PDelDefendStarProc(roleid, formid).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public static final int PROTOCOL_TYPE = 4394506;

	public int formid;

	public CDelDefendStar() {
	}

	public CDelDefendStar(int _formid_) {
		this.formid = _formid_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(formid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		formid = _os_.unmarshal_int();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CDelDefendStar) {
			CDelDefendStar _o_ = (CDelDefendStar)_o1_;
			if (formid != _o_.formid) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The hash is formid itself, matching equals on that one field.
		_h_ += formid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(formid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CDelDefendStar _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = formid - _o_.formid;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
