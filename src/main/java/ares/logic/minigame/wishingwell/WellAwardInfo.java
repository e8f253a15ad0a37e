/*
 * One award entry, made of a byte type and an int amount, whose type codes match WishingWell's
 * TYPE_ constants. dealReturn creates it with the amount actually credited and adds it to the
 * award list of SSendMoney2Wishingwell. It is written type first and then value, and that order
 * must match the order unmarshal reads. Entries compare by type first and then by amount.
 */
package ares.logic.minigame.wishingwell;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * <br/>功       能： 返还的物品类型与值
 * <br/>备       注：类型：1-游戏币，2-银票，3-元宝
 */
public class WellAwardInfo implements Marshal, Comparable<WellAwardInfo>{

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(awardtype);
		_os_.marshal(awardvalue);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		awardtype = _os_.unmarshal_byte();
		awardvalue = _os_.unmarshal_int();
		return _os_;
	}
	
	public WellAwardInfo() {
	}

	/** @param _awardtype_ 类型
	 *  @param _awardvalue_ 数值
	 */
	public WellAwardInfo(byte _awardtype_, int _awardvalue_) {
		this.awardtype = _awardtype_;
		this.awardvalue = _awardvalue_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof WellAwardInfo) {
			WellAwardInfo _o_ = (WellAwardInfo)_o1_;
			if (awardtype != _o_.awardtype) return false;
			if (awardvalue != _o_.awardvalue) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += awardtype;
		_h_ += awardvalue;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(awardtype).append(",");
		_sb_.append(awardvalue).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	@Override
	public int compareTo(WellAwardInfo _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// A byte difference fits in an int, so the types order correctly.
		_c_ = awardtype - _o_.awardtype;
		if (0 != _c_) return _c_;
		// Entries with the same type are ordered by amount.
		_c_ = awardvalue - _o_.awardvalue;
		if (0 != _c_) return _c_;
		return _c_;
	}

	public byte awardtype;
	public int awardvalue;
}
