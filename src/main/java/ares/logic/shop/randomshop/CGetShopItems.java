/*
 * Answers a client request for one random shop's contents; the request carries only shopid.
 * process submits a Procedure that reads the shop without creating it and decides once whether the
 * role gets the faction discount. It then builds an SShopItems reply with one ShopItem per offered
 * item id, combining that item's config with the role's purchase count.
 */
package ares.logic.shop.randomshop;

import ares.logic.faction.STerritoryShopgroup;
import ares.logic.main.ConfigManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

/**
 * 获取某个商店信息
 *
 */
public class CGetShopItems extends __CGetShopItems__ {
	public static final int PROTOCOL_TYPE = 4398162;
	public int shopid;

	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);

		if (roleid <= 0) {
			return;
		}

		new Procedure() {
			@Override
			protected boolean process() throws Exception {

				// A shop with no stored record yields an empty read-only record, so the reply then
				// lists no items.
				RandomShop shop = RandomShop.getreadomShop(shopid, true);
				boolean needDisCount = shop.canDiscount(roleid);

				SShopItems send = new SShopItems();
				send.shopid = shopid;

				for (Integer itemid : shop.getItems()) {

					STerritoryShopgroup conf = ConfigManager.getInstance()
							.getConf(STerritoryShopgroup.class).get(itemid);
					// Item ids that have no STerritoryShopgroup config entry are left out of the
					// reply instead of failing the whole request.
					if (conf == null) {
						continue;
					}

					send.items.add(getItemInfo(conf, needDisCount));
				}

				CommonUtil.sendProtocol(roleid, send);
				return true;
			}

			// Builds one entry. Price and discount label both follow needDisCount, maxlimitnum is
			// the per-role cap eachnum, and buynum is how many the role has already bought in this
			// shop.
			private ShopItem getItemInfo(STerritoryShopgroup conf, boolean needDisCount) {
				ShopItem item = new ShopItem();
				// The role lookup is read-only, so a role that never bought anything here gets 0.
				item.buynum = RandomShopRole.getrandomShopRole(roleid, true).getBuyCount(shopid, conf.id);
				item.discount = RandomShop.getdiscount(conf, needDisCount);
				item.itemid = conf.getId();
				item.maxlimitnum = conf.getEachnum();
				item.moneytype = Conv.toByte(conf.getMoneytype());
				item.price = RandomShop.getprice(conf, needDisCount);
				return item;
			}
		}.submit();
	}

	@Override
	public int getType() {
		return 4398162;
	}

	public CGetShopItems() {
	}

	public CGetShopItems(int _shopid_) {
		shopid = _shopid_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(shopid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		shopid = _os_.unmarshal_int();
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
		if (_o1_ instanceof CGetShopItems) {
			CGetShopItems _o_ = (CGetShopItems) _o1_;
			if (shopid != _o_.shopid) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += shopid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(shopid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CGetShopItems _o_) {
		if (_o_ == this) {
			return 0;
		}
		int _c_ = 0;
		_c_ = shopid - _o_.shopid;
		if (0 != _c_) {
			return _c_;
		}
		return _c_;
	}

}
