/*
 * Pair of counts, published and sold, marshalled as two ints in that order. Equality and hashing
 * use both counts, and ordering is by pubnum first and then sellnum.
 */
package ares.logic.shop.stallshop;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * 物品详细信息
 *
 */
public class WaresDetailInfo implements Marshal, Comparable<WaresDetailInfo> {
	/**
	 * 发布数量
	 */
	public int pubnum;

	/**
	 * 售出数量
	 */
	public int sellnum;

	public WaresDetailInfo() {
	}

	public WaresDetailInfo(int _pubnum_, int _sellnum_) {
		this.pubnum = _pubnum_;
		this.sellnum = _sellnum_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(pubnum);
		_os_.marshal(sellnum);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		pubnum = _os_.unmarshal_int();
		sellnum = _os_.unmarshal_int();
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof WaresDetailInfo) {
			WaresDetailInfo _o_ = (WaresDetailInfo)_o1_;
			if (pubnum != _o_.pubnum) return false;
			if (sellnum != _o_.sellnum) return false;
			return true;
		}
		return false;
	}

	/**
	 * Hash is the plain sum, so (2,3) and (3,2) collide; equals still tells them apart.
	 */
	public int hashCode() {
		int _h_ = 0;
		_h_ += pubnum;
		_h_ += sellnum;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(pubnum).append(",");
		_sb_.append(sellnum).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Orders by the difference of pubnum, then of sellnum. For example, (5,1) against (3,9) gives
	 * 5-3=2, positive, and sellnum is never compared.
	 */
	public int compareTo(WaresDetailInfo _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = pubnum - _o_.pubnum;
		if (0 != _c_) return _c_;
		_c_ = sellnum - _o_.sellnum;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
