/*
 * Client purchase request with an item id, count, price and money type. process drops it when the
 * sender has no role id or the count is not positive; otherwise it submits a Procedure whose
 * outcome is the result of PawnShop.buyPawnShopItems with all four fields. Marshalling writes
 * three ints then a byte in declaration order, and the value methods cover all four fields in the
 * same order.
 */
package ares.logic.shop.pawnshop;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

/**
 * Buys itemnum of item itemid at the price the client was shown.
 */
public class CBuyPawnShopItem extends __CBuyPawnShopItem__ {
	public static final int PROTOCOL_TYPE = 4397918;

	public int itemid;
	public int itemnum;
	public int price;
	public byte moneytype;

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		// Only a negative id ends the request here; 0 goes on to the count check.
		if (roleid < 0)
			return;
		// Zero or negative counts are refused before any Procedure is created.
		if (itemnum <= 0)
			return;
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				// The shop is fetched with false, unlike the true used by the goods-list and price
				// requests.
				return PawnShop.getPawnShop(false).buyPawnShopItems(roleid, itemid, itemnum, price, moneytype);
			}
		}.submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CBuyPawnShopItem() {
	}

	public CBuyPawnShopItem(int _itemid_, int _itemnum_, int _price_, byte _moneytype_) {
		this.itemid = _itemid_;
		this.itemnum = _itemnum_;
		this.price = _price_;
		this.moneytype = _moneytype_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(itemid);
		_os_.marshal(itemnum);
		_os_.marshal(price);
		_os_.marshal(moneytype);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		itemid = _os_.unmarshal_int();
		itemnum = _os_.unmarshal_int();
		price = _os_.unmarshal_int();
		// moneytype is a single byte on the wire, read after the three ints.
		moneytype = _os_.unmarshal_byte();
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
		if (_o1_ instanceof CBuyPawnShopItem) {
			CBuyPawnShopItem _o_ = (CBuyPawnShopItem) _o1_;
			if (itemid != _o_.itemid) {
				return false;
			}
			if (itemnum != _o_.itemnum) {
				return false;
			}
			if (price != _o_.price) {
				return false;
			}
			if (moneytype != _o_.moneytype) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += itemid;
		_h_ += itemnum;
		_h_ += price;
		// The byte widens with its sign, so a moneytype of -1 adds -1 to the sum.
		_h_ += (int) moneytype;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(itemid).append(",");
		_sb_.append(itemnum).append(",");
		_sb_.append(price).append(",");
		_sb_.append(moneytype).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CBuyPawnShopItem _o_) {
		if (_o_ == this) {
			return 0;
		}
		int _c_ = 0;
		_c_ = itemid - _o_.itemid;
		if (0 != _c_) {
			return _c_;
		}
		_c_ = itemnum - _o_.itemnum;
		if (0 != _c_) {
			return _c_;
		}
		_c_ = price - _o_.price;
		if (0 != _c_) {
			return _c_;
		}
		// The byte subtraction is done in int, so this difference stays within -255..255.
		_c_ = moneytype - _o_.moneytype;
		if (0 != _c_) {
			return _c_;
		}
		return _c_;
	}
}
