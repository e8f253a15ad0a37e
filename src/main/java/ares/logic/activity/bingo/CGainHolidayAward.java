/*
 * Client request naming one holiday award, encoded as a single int. On receipt it maps the
 * connection to a role and, for a known role, submits a procedure that asks that role's BingoRole
 * to grant the award. The procedure's result is whatever gainAward returns.
 */
package ares.logic.activity.bingo;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

/**
 * Claims the holiday award awardid.
 */
public class CGainHolidayAward extends __CGainHolidayAward__ {

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		// Ids of 0 or less count as no role, and the request is dropped without a reply.
		if (roleid <= 0)
			return;
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				// Passes false as the second argument, unlike the open request, which passes true;
				// awardid comes straight from the client and is not checked here.
				return BingoRole.getInstance(roleid, false).gainAward(awardid);
			}
		}.submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public static final int PROTOCOL_TYPE = 4402063;

	public int awardid;

	public CGainHolidayAward() {
	}

	public CGainHolidayAward(int _awardid_) {
		this.awardid = _awardid_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(awardid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		awardid = _os_.unmarshal_int();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CGainHolidayAward) {
			CGainHolidayAward _o_ = (CGainHolidayAward)_o1_;
			if (awardid != _o_.awardid) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += awardid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(awardid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CGainHolidayAward _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = awardid - _o_.awardid;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
