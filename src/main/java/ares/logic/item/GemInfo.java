/*
 * Gem record of id, price and count that marshals to and from an OctetsStream as three ints in
 * that order, and compares, hashes and prints over the same three fields.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class GemInfo implements Marshal ,Comparable<GemInfo> {
	public int gemid;
	public int price;
	public int num;

	public GemInfo() {
	}

	public GemInfo(int _gemid_, int _price_, int _num_) {
		gemid = _gemid_;
		price = _price_;
		num = _num_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(gemid);
		_os_.marshal(price);
		_os_.marshal(num);
		return _os_;
	}

	/**
	 * Reads the three ints in the order marshal writes them, so both methods must change together.
	 */
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		gemid = _os_.unmarshal_int();
		price = _os_.unmarshal_int();
		num = _os_.unmarshal_int();
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof GemInfo) {
			GemInfo _o_ = (GemInfo) _o1_;
			if (gemid != _o_.gemid)
				return false;
			if (price != _o_.price)
				return false;
			if (num != _o_.num)
				return false;
			return true;
		}
		return false;
	}

	/**
	 * Sums the three fields, so (1,2,3) and (3,2,1) hash alike yet are not equal.
	 */
	public int hashCode() {
		int _h_ = 0;
		_h_ += gemid;
		_h_ += price;
		_h_ += num;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(gemid).append(",");
		_sb_.append(price).append(",");
		_sb_.append(num).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Orders by gemid, then price, then num, each by difference: (5,100,1) against (5,80,3) gives
	 * 20 from price. Returns 0 only when all three match, in step with equals.
	 */
	public int compareTo(GemInfo _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = gemid - _o_.gemid;
		if (0 != _c_)
			return _c_;
		_c_ = price - _o_.price;
		if (0 != _c_)
			return _c_;
		_c_ = num - _o_.num;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
