/*
 * Server reply sent after a successful random-shop purchase, carrying the shop id, the item id and
 * the role's total bought count for that item. The fields are written and read as three ints in
 * the order shopid, itemid, buynum, and process does nothing on receipt.
 */
package ares.logic.shop.randomshop;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SBuyItemSuc extends __SBuyItemSuc__ {
	public static final int PROTOCOL_TYPE = 4398165;
	public int shopid;
	public int itemid;
	/**
	 * Running total for the role in this shop since its last count reset, not the amount of this
	 * purchase.
	 */
	public int buynum;

	protected void process() {
	}

	@Override
	public int getType() {
		return 4398165;
	}

	public SBuyItemSuc() {
	}

	public SBuyItemSuc(int _shopid_, int _itemid_, int _buynum_) {
		shopid = _shopid_;
		itemid = _itemid_;
		buynum = _buynum_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		// The write order must match the read order in unmarshal below.
		_os_.marshal(shopid);
		_os_.marshal(itemid);
		_os_.marshal(buynum);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		shopid = _os_.unmarshal_int();
		itemid = _os_.unmarshal_int();
		buynum = _os_.unmarshal_int();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) {
			return true;
		}
		if (_o1_ instanceof SBuyItemSuc) {
			SBuyItemSuc _o_ = (SBuyItemSuc) _o1_;
			if (shopid != _o_.shopid) {
				return false;
			}
			if (itemid != _o_.itemid) {
				return false;
			}
			if (buynum != _o_.buynum) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// The hash is a plain sum of the fields, so different triples with the same sum share a
		// hash.
		int _h_ = 0;
		_h_ += shopid;
		_h_ += itemid;
		_h_ += buynum;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(shopid).append(",");
		_sb_.append(itemid).append(",");
		_sb_.append(buynum).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SBuyItemSuc _o_) {
		if (_o_ == this) {
			return 0;
		}
		int _c_ = 0;
		// Orders by shopid, then itemid, then buynum, each compared by the difference of the ints.
		_c_ = shopid - _o_.shopid;
		if (0 != _c_) {
			return _c_;
		}
		_c_ = itemid - _o_.itemid;
		if (0 != _c_) {
			return _c_;
		}
		_c_ = buynum - _o_.buynum;
		if (0 != _c_) {
			return _c_;
		}
		return _c_;
	}

}
