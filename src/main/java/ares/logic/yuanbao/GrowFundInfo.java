/*
 * Wire record for the growth-fund purchase offer: product id, price, return multiple and end time.
 * GrowFundRole.getFundChargeInfo builds it, and it is sent inside the full fund info message.
 * marshal writes goodid, rmb and multiple as ints and then endtime as a long, and unmarshal reads
 * them back in that order. equals, hashCode, toString and compareTo all use the same four fields.
 */
package ares.logic.yuanbao;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

// 成长基金的购买数据，进游戏发送
public class GrowFundInfo implements Marshal, Comparable<GrowFundInfo> {
	// 要花的钱
	public int rmb;
	// 收益倍数
	public int multiple;
	// 直接结束时间
	public long endtime;
	// 商品id
	public int goodid;

	public GrowFundInfo() {
	}

	/**
	 * The parameter order (goodid, rmb, multiple, endtime) differs from the field declaration
	 * order but matches the wire order.
	 */
	public GrowFundInfo(int _goodid_, int _rmb_, int _multiple_, long _endtime_) {
		this.goodid = _goodid_;
		this.rmb = _rmb_;
		this.multiple = _multiple_;
		this.endtime = _endtime_;
	}

	public final boolean _validator_() {
		return true;
	}

	/**
	 * The serialised order is goodid, rmb, multiple, endtime, and unmarshal must read in the same
	 * order.
	 */
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(goodid);
		_os_.marshal(rmb);
		_os_.marshal(multiple);
		_os_.marshal(endtime);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		goodid = _os_.unmarshal_int();
		rmb = _os_.unmarshal_int();
		multiple = _os_.unmarshal_int();
		endtime = _os_.unmarshal_long();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof GrowFundInfo) {
			GrowFundInfo _o_ = (GrowFundInfo) _o1_;
			if (goodid != _o_.goodid) return false;
			if (rmb != _o_.rmb) return false;
			if (multiple != _o_.multiple) return false;
			if (endtime != _o_.endtime) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += goodid;
		_h_ += rmb;
		_h_ += multiple;
		// The long end time is cut to its low 32 bits before it is added to the sum.
		_h_ += (int)endtime;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(goodid).append(",");
		_sb_.append(rmb).append(",");
		_sb_.append(multiple).append(",");
		_sb_.append(endtime).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	@Override
	public int compareTo(GrowFundInfo _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = goodid - _o_.goodid;
		if (0 != _c_) return _c_;
		_c_ = rmb - _o_.rmb;
		if (0 != _c_) return _c_;
		_c_ = multiple - _o_.multiple;
		if (0 != _c_) return _c_;
		// The long difference is reduced to -1, 0 or 1 with Long.signum, so this last key adds
		// only its sign to the int result.
		_c_ = Long.signum(endtime - _o_.endtime);
		if (0 != _c_) return _c_;
		return _c_;
	}
}

// end of class GrowFundInfo
