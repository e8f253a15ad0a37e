/*
 * Network message that pairs a pet key with a short star value and a pet score. The fields travel
 * in the order int, short, int. unmarshal reads them back in that order and, like marshal, rejects
 * the message with VerifyError when _validator_ fails. equals, hashCode, toString and compareTo
 * use the same three fields.
 */
package ares.logic.pet;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SRsqStar extends __SRsqStar__ {
	public static final int PROTOCOL_TYPE = 4392428;

	public int petkey; // 宠物数据索引
	public short starid; // 提升星级数
	public int petscore; // 宠物评分

	protected void process() {
	}

	public int getType() {
		return 4392428;
	}

	public SRsqStar() {
	}

	public SRsqStar(int _petkey_, short _starid_, int _petscore_) {
		this.petkey = _petkey_;
		this.starid = _starid_;
		this.petscore = _petscore_;
	}

	public final boolean _validator_() {
		// petkey and starid must each be at least 1; petscore is not checked, so a zero or
		// negative score passes.
		if (petkey < 1) return false;
		if (starid < 1) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(petkey);
		// starid is written as a short, so the reader must use unmarshal_short at this position.
		_os_.marshal(starid);
		_os_.marshal(petscore);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		petkey = _os_.unmarshal_int();
		starid = _os_.unmarshal_short();
		petscore = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SRsqStar) {
			SRsqStar _o_ = (SRsqStar)_o1_;
			if (petkey != _o_.petkey) return false;
			if (starid != _o_.starid) return false;
			if (petscore != _o_.petscore) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// Sums the three fields, with the short widened to int; for example, petkey 7, starid 2
		// and petscore 150 give 159.
		_h_ += petkey;
		_h_ += starid;
		_h_ += petscore;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(petkey).append(",");
		_sb_.append(starid).append(",");
		_sb_.append(petscore).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SRsqStar _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Orders by petkey, then starid, then petscore, and returns the first non-zero difference.
		_c_ = petkey - _o_.petkey;
		if (0 != _c_) return _c_;
		_c_ = starid - _o_.starid;
		if (0 != _c_) return _c_;
		_c_ = petscore - _o_.petscore;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
