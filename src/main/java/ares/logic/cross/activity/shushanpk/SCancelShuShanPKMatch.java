/*
 * Wire message carrying only a pktype int, with no validation rules and an empty process hook.
 * marshal and unmarshal write and read that single int, and equals, hashCode, toString and
 * compareTo all depend on it alone.
 */
package ares.logic.cross.activity.shushanpk;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SCancelShuShanPKMatch extends __SCancelShuShanPKMatch__ {

	/**
	 * Same value that getType returns; keep the two equal.
	 */
	public static final int PROTOCOL_TYPE = 4402544;
	
	public int pktype;

	public SCancelShuShanPKMatch() {
	}

	public SCancelShuShanPKMatch(int _pktype_) {
		this.pktype = _pktype_;
	}

	protected void process() {
	}

	@Override
	public int getType() {
		return 4402544;
	}

	public final boolean _validator_() {
		boolean _success_ = true;
		return _success_;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		// _validator_ returns true unconditionally here, so this check never throws.
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(this.pktype);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.pktype = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SCancelShuShanPKMatch) {
			SCancelShuShanPKMatch _o_ = (SCancelShuShanPKMatch) _o1_;
			if (pktype != _o_.pktype)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += pktype;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(pktype).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Orders by the difference of pktype values, so pktype 3 against 1 yields 2, a positive
	 * result.
	 */
	public int compareTo(SCancelShuShanPKMatch _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = pktype - _o_.pktype;
		if (0 != _c_)
			return _c_;
		return _c_;
	}

}
