/*
 * Wire record for one growth-fund reward tier: an amount, a type and a status byte that holds one
 * of the three status constants. marshal and unmarshal write and read the fields in the same fixed
 * order (int, int, byte), so sender and receiver must agree on that order. equals, hashCode,
 * toString and compareTo all use the same three fields, so instances compare and sort by amount,
 * then type, then status.
 */
package ares.logic.yuanbao;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

// 单个奖励的数据
public class GrowFundAwardInfo implements Marshal, Comparable<GrowFundAwardInfo> {
	/**
	 * Status values stored in awardstatus as a byte. GrowFundRole.getAwardStatus returns one of
	 * these for each reward level.
	 */
	public static final int CANNT_GET = 0; // 不可领取
	public static final int CAN_GET = 1; // 可以领取
	public static final int GOT = 2; // 已领取
	
	public int awardnum;

	public int awardtype;

	public byte awardstatus;

	public GrowFundAwardInfo() {
	}

	public GrowFundAwardInfo(int _awardnum_, int _awardtype_, byte _awardstatus_) {
		this.awardnum = _awardnum_;
		this.awardtype = _awardtype_;
		this.awardstatus = _awardstatus_;
	}

	public final boolean _validator_() {
		return true;
	}

	/**
	 * The field order here must match unmarshal exactly, or every message that embeds this record
	 * decodes wrongly.
	 */
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(awardnum);
		_os_.marshal(awardtype);
		_os_.marshal(awardstatus);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		awardnum = _os_.unmarshal_int();
		awardtype = _os_.unmarshal_int();
		awardstatus = _os_.unmarshal_byte();
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof GrowFundAwardInfo) {
			GrowFundAwardInfo _o_ = (GrowFundAwardInfo) _o1_;
			if (awardnum != _o_.awardnum) return false;
			if (awardtype != _o_.awardtype) return false;
			if (awardstatus != _o_.awardstatus) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += awardnum;
		_h_ += awardtype;
		_h_ += awardstatus;
		return _h_;
	}

	/**
	 * For example, awardnum 100, awardtype 0 and status 1 print as "(100,0,1,)", with a comma
	 * before the closing bracket.
	 */
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(awardnum).append(",");
		_sb_.append(awardtype).append(",");
		_sb_.append(awardstatus).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Ordering is by awardnum, then awardtype, then status. Each step returns the raw difference,
	 * so only the sign of the result carries meaning.
	 */
	public int compareTo(GrowFundAwardInfo _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = awardnum - _o_.awardnum;
		if (0 != _c_) return _c_;
		_c_ = awardtype - _o_.awardtype;
		if (0 != _c_) return _c_;
		_c_ = (int)awardstatus - (int)_o_.awardstatus;
		if (0 != _c_) return _c_;
		return _c_;
	}
}

// end of class GrowFundAwardInfo
