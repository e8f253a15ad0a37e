/*
 * Client price query for a bag item: process resolves the sender's role id and, in a submitted
 * Procedure, finds the item at itemkey, looks up its store config, and answers with an
 * SReqPawnShopItemPrice holding the key, the shop's sell price, the config's money type and the
 * role's silver ceiling. The one int itemkey is the whole wire form.
 */
package ares.logic.shop.pawnshop;

import ares.logic.Properties2Role;
import ares.logic.item.Bag;
import ares.logic.item.BasicItem;
import ares.logic.item.SItemStore;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

/**
 * Asks what the pawn shop pays for the bag item at itemkey.
 */
public class CReqPawnShopItemPrice extends __CReqPawnShopItemPrice__ {
	public static final int PROTOCOL_TYPE = 4397916;

	public int itemkey;

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		// Only a negative id stops here.
		if (roleid < 0)
			return;
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				BasicItem item = new Bag(roleid, true).getItem(itemkey);
				// A missing item short-circuits to a null config, so an empty slot and an item
				// with no store config both end in the same false return, with no reply sent.
				SItemStore conf = null == item ? null : PawnShopManager.getItemStoreConf(item.getItemid());
				if (null == conf) {
					return false;
				}
				SReqPawnShopItemPrice snd = new SReqPawnShopItemPrice();
				snd.itemkey = itemkey;
				// The price comes from the shop by item id, not from the config; the config
				// supplies only the money type.
				snd.price = PawnShop.getPawnShop(true).getSellItemPrice(item.getItemid());
				// Conv.toByte narrows the config's moneytype to the byte field the reply carries.
				snd.moneytype = Conv.toByte(conf.moneytype);
				snd.maxsilvercount = Properties2Role.getPropRole(roleid, true).getCanGetMaxSilverCount();
				CommonUtil.sendProtocol(roleid, snd);
				return true;
			}
		}.submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CReqPawnShopItemPrice() {
	}

	public CReqPawnShopItemPrice(int _itemkey_) {
		this.itemkey = _itemkey_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(itemkey);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		itemkey = _os_.unmarshal_int();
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
		if (_o1_ instanceof CReqPawnShopItemPrice) {
			CReqPawnShopItemPrice _o_ = (CReqPawnShopItemPrice) _o1_;
			if (itemkey != _o_.itemkey) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += itemkey;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(itemkey).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CReqPawnShopItemPrice _o_) {
		if (_o_ == this) {
			return 0;
		}
		int _c_ = 0;
		_c_ = itemkey - _o_.itemkey;
		if (0 != _c_) {
			return _c_;
		}
		return _c_;
	}
}
