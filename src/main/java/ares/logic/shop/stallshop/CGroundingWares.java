/*
 * Carries a request to put goods on the stall: itemtype, itemkey, itemnum, price and confirm,
 * written and read in that order as byte, int, int, int, byte. process drops senders without a
 * positive role id and, while grounding is closed, drops the request without a notice. Otherwise
 * it queues the message with the role on StallShopThread. None of the five values is checked
 * before queueing, so zero or negative counts and prices reach the queue as sent.
 */
package ares.logic.shop.stallshop;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 * Puts an item (itemkey in the bag) or a pet on the stall; handled on StallShopThread.
 */
public class CGroundingWares extends __CGroundingWares__ {
	public static final int PROTOCOL_TYPE = 4398114;

	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid <= 0)
			return;
		// While grounding is closed (GM command), the request is dropped.
		if (!StallShopManager.getInstance().isOpenGround())
			return;
		StallShopThread.addProtocol(roleid, this);
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public byte itemtype;
	public int itemkey;
	public int itemnum;
	public int price;
	public byte confirm;

	public CGroundingWares() {
	}

	public CGroundingWares(byte _itemtype_, int _itemkey_, int _itemnum_, int _price_, byte _confirm_) {
		itemtype = _itemtype_;
		itemkey = _itemkey_;
		itemnum = _itemnum_;
		price = _price_;
		confirm = _confirm_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		// Two of the fields are single bytes; changing a width or the order breaks decoding on the
		// peer.
		_os_.marshal(itemtype);
		_os_.marshal(itemkey);
		_os_.marshal(itemnum);
		_os_.marshal(price);
		_os_.marshal(confirm);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		itemtype = _os_.unmarshal_byte();
		itemkey = _os_.unmarshal_int();
		itemnum = _os_.unmarshal_int();
		price = _os_.unmarshal_int();
		confirm = _os_.unmarshal_byte();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CGroundingWares) {
			CGroundingWares _o_ = (CGroundingWares)_o1_;
			if (itemtype != _o_.itemtype) return false;
			if (itemkey != _o_.itemkey) return false;
			if (itemnum != _o_.itemnum) return false;
			if (price != _o_.price) return false;
			if (confirm != _o_.confirm) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// Sums all five fields: itemtype 1, itemkey 20, itemnum 3, price 500 and confirm 0 give
		// 524.
		_h_ += itemtype;
		_h_ += itemkey;
		_h_ += itemnum;
		_h_ += price;
		_h_ += confirm;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(itemtype).append(",");
		_sb_.append(itemkey).append(",");
		_sb_.append(itemnum).append(",");
		_sb_.append(price).append(",");
		// Those values print as "(1,20,3,500,0,)".
		_sb_.append(confirm).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CGroundingWares _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Orders by itemtype, then itemkey, itemnum, price and confirm, returning the first
		// nonzero difference.
		_c_ = itemtype - _o_.itemtype;
		if (0 != _c_) return _c_;
		_c_ = itemkey - _o_.itemkey;
		if (0 != _c_) return _c_;
		_c_ = itemnum - _o_.itemnum;
		if (0 != _c_) return _c_;
		_c_ = price - _o_.price;
		if (0 != _c_) return _c_;
		_c_ = confirm - _o_.confirm;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
