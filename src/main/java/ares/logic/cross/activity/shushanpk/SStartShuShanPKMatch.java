/*
 * Wire message for starting a match request, with a pktype, a roleid, a battlenum and a score,
 * none of which are validated. marshal writes them as int, long, int, int, and unmarshal reads the
 * same types in the same order. equals, hashCode and compareTo use all four fields.
 */
package ares.logic.cross.activity.shushanpk;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SStartShuShanPKMatch extends __SStartShuShanPKMatch__ {

	public static final int PROTOCOL_TYPE = 4402541;
	
	public int pktype;
	public long roleid;
	public int battlenum;
	public int score;

	public SStartShuShanPKMatch() {
	}

	public SStartShuShanPKMatch(int _pktype_, long _roleid_, int _battlenum_, int _score_) {
		this.pktype = _pktype_;
		this.roleid = _roleid_;
		this.battlenum = _battlenum_;
		this.score = _score_;
	}

	protected void process() {
	}

	@Override
	public int getType() {
		return 4402541;
	}

	public final boolean _validator_() {
		boolean _success_ = true;
		return _success_;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(this.pktype);
		// roleid is the only long field; unmarshal must read it with unmarshal_long, or battlenum
		// and score would be misread.
		_os_.marshal(this.roleid);
		_os_.marshal(this.battlenum);
		_os_.marshal(this.score);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.pktype = _os_.unmarshal_int();
		this.roleid = _os_.unmarshal_long();
		this.battlenum = _os_.unmarshal_int();
		this.score = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SStartShuShanPKMatch) {
			SStartShuShanPKMatch _o_ = (SStartShuShanPKMatch) _o1_;
			if (pktype != _o_.pktype)
				return false;
			if (roleid != _o_.roleid)
				return false;
			if (battlenum != _o_.battlenum)
				return false;
			if (score != _o_.score)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += pktype;
		// Adding the long into the int hash keeps only the low 32 bits of the sum, so a roleid of
		// 4294967296 contributes nothing.
		_h_ += roleid;
		_h_ += battlenum;
		_h_ += score;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(pktype).append(",");
		_sb_.append(roleid).append(",");
		_sb_.append(battlenum).append(",");
		_sb_.append(score).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Orders by pktype, then roleid, battlenum and score, returning at the first field that
	 * differs.
	 */
	public int compareTo(SStartShuShanPKMatch _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = pktype - _o_.pktype;
		if (0 != _c_)
			return _c_;
		// Long.signum turns the long difference into -1, 0 or 1 so it fits the int result; roleid
		// 10 against 7 gives 1.
		_c_ = Long.signum(roleid - _o_.roleid);
		if (0 != _c_)
			return _c_;
		_c_ = battlenum - _o_.battlenum;
		if (0 != _c_)
			return _c_;
		_c_ = score - _o_.score;
		if (0 != _c_)
			return _c_;
		return _c_;
	}

}
