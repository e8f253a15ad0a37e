/*
 * Value bean for a pet wares' star id, perfix and level, three ints written to and read from an
 * OctetsStream in that order. equals, hashCode and compareTo all use the same fields in the same
 * order, so equal details hash alike and compare as 0.
 */
package ares.logic.shop.stallshop;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * Detail of pet wares: star, prefix and level.
 */
public class PetDetail implements Marshal, Comparable<PetDetail> {
	public int starid;
	public int perfix;
	public int level;

	public PetDetail() {
	}

	public PetDetail(int _starid_, int _perfix_, int _level_) {
		starid = _starid_;
		perfix = _perfix_;
		level = _level_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(starid);
		_os_.marshal(perfix);
		_os_.marshal(level);
		return _os_;
	}

	/**
	 * Must read starid, perfix and level in the order marshal writes them, or the values land in
	 * the wrong fields.
	 */
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		starid = _os_.unmarshal_int();
		perfix = _os_.unmarshal_int();
		level = _os_.unmarshal_int();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof PetDetail) {
			PetDetail _o_ = (PetDetail)_o1_;
			if (starid != _o_.starid) return false;
			if (perfix != _o_.perfix) return false;
			if (level != _o_.level) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// The sum of the three fields: starid 2, perfix 7 and level 40 give 49.
		int _h_ = 0;
		_h_ += starid;
		_h_ += perfix;
		_h_ += level;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(starid).append(",");
		_sb_.append(perfix).append(",");
		_sb_.append(level).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(PetDetail _o_) {
		// Compares starid first, then perfix, then level; the first nonzero difference decides, so
		// (1,9,9) sorts before (2,0,0).
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = starid - _o_.starid;
		if (0 != _c_) return _c_;
		_c_ = perfix - _o_.perfix;
		if (0 != _c_) return _c_;
		_c_ = level - _o_.level;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
