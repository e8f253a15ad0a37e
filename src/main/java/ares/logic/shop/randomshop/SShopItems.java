/*
 * Carries the current stock of one random shop: shopid, then a compact count, then each ShopItem
 * in list order. process is empty, so nothing happens when it is received here. The validator
 * checks every ShopItem on both marshal and unmarshal and throws VerifyError when any one fails.
 */
package ares.logic.shop.randomshop;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

/**
 * The items a random shop sells now.
 */
public class SShopItems extends __SShopItems__ {
	public static final int PROTOCOL_TYPE = 4398163;

	protected void process() {
		// protocol handle
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public int shopid;
	public LinkedList<ShopItem> items;

	public SShopItems() {
		items = new LinkedList<ShopItem>();
	}

	/**
	 * Stores the list reference as given, without copying it.
	 */
	public SShopItems(int _shopid_, LinkedList<ShopItem> _items_) {
		shopid = _shopid_;
		items = _items_;
	}

	public final boolean _validator_() {
		for (ShopItem _v_ : items)
			if (!_v_._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(shopid);
		// An empty list writes count 0 and no elements.
		_os_.compact_uint32(items.size());
		for (ShopItem _v_ : items)
			_os_.marshal(_v_);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		shopid = _os_.unmarshal_int();
		// Decoded items are appended to the existing list, which the no-arg constructor creates
		// empty.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			ShopItem _v_ = new ShopItem();
			_v_.unmarshal(_os_);
			items.add(_v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SShopItems) {
			SShopItems _o_ = (SShopItems)_o1_;
			if (shopid != _o_.shopid) return false;
			if (!items.equals(_o_.items)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += shopid;
		// Adds the list's own hash, which depends on every element and on their order.
		_h_ += items.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(shopid).append(",");
		_sb_.append(items).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
