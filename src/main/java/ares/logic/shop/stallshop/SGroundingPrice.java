/*
 * Server message giving the price shown when an item is grounded, paired with the item id. Both
 * fields are ints written and read in the order price, itemid. equals, hashCode and compareTo use
 * the same two fields, and getType returns PROTOCOL_TYPE.
 */
package ares.logic.shop.stallshop;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * The price to show when grounding an item (0 when the item has no limited price).
 */
public class SGroundingPrice extends __SGroundingPrice__ {
	public static final int PROTOCOL_TYPE = 4398139;

	protected void process() {
		// protocol handle
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public int price;
	public int itemid;

	public SGroundingPrice() {
	}

	public SGroundingPrice(int _price_, int _itemid_) {
		price = _price_;
		itemid = _itemid_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		// Price goes first and unmarshal reads it first too, so the two int fields cannot be
		// swapped on one side only.
		_os_.marshal(price);
		_os_.marshal(itemid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		price = _os_.unmarshal_int();
		itemid = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SGroundingPrice) {
			SGroundingPrice _o_ = (SGroundingPrice)_o1_;
			if (price != _o_.price) return false;
			if (itemid != _o_.itemid) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The sum of price and itemid: price 500 for item 1001 gives 1501.
		_h_ += price;
		_h_ += itemid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(price).append(",");
		_sb_.append(itemid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SGroundingPrice _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Sorts by price, then by itemid on a tie: (500, 9) comes before (500, 12), which comes
		// before (600, 1).
		_c_ = price - _o_.price;
		if (0 != _c_) return _c_;
		_c_ = itemid - _o_.itemid;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
