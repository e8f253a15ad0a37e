/*
 * Marshallable type with no fields: marshal and unmarshal move no bytes, any two instances are
 * equal and compare as 0, hashCode is 0 and toString gives "()". Its use is the int constants
 * naming the ways equipment is produced.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * 
 * 装备产生的方式
 *
 */
public class EquipGenWay implements Marshal, Comparable<EquipGenWay> {
	public EquipGenWay() {
	}

	public final boolean _validator_() {
		boolean _done_ = true;

		return _done_;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_)
			throws MarshalException {

		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		else if (_o1_ instanceof EquipGenWay) {
			// With no fields to compare, any EquipGenWay equals any other.
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _s_ = new StringBuilder();
		_s_.append("(");
		_s_.append(")");
		return _s_.toString();
	}

	@Override
	public int compareTo(EquipGenWay _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		return _c_;
	}

	/**
	 * Source codes for generated equipment, numbered 0 through 9.
	 */
	public static final int SYSTEM = 0;
	public static final int PRODUCE_EQUIP = 1;
	public static final int LIAN_GONG_QU = 2;
	public static final int ZHEN_SHOU = 3;
	public static final int WU_JUE_CHANGE = 4;
	public static final int WA_BAO = 5;
	public static final int BATTLE = 6;
	public static final int JIANG_SHI_FENG_YIN = 7;
	public static final int SUPER_WA_BAO = 8;
	public static final int TIAN_ZUN = 9;
}
