/*
 * Handles a client request to buy num units of one item from a random shop. The fields go over the
 * wire in the order shopid, itemid, num. process drops requests from roles that are not online or
 * that ask for a non-positive num. Otherwise it submits a Procedure that checks the item's config
 * and current stock, prices the item by the faction discount and enforces the per-item limit. It
 * then records the count, takes the money and grants the items, replying with SBuyItemSuc on
 * success.
 */
package ares.logic.shop.randomshop;

import ares.logic.faction.STerritoryShopgroup;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.shop.Module;
import ares.logic.util.BagUtil;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CBuyItem extends __CBuyItem__ {
	public static final int PROTOCOL_TYPE = 4398164;
	public int shopid;
	public int itemid;
	public int num;

	protected void process() {
		// A roleId of zero or below is taken as no online role, and the request is ignored.
		final long roleId = Onlines.getInstance().findRoleid(this);

		if (roleId <= 0) {
			return;
		}
		
		if (num <= 0) {
			return;
		}

		new Procedure() {
			@Override
			protected boolean process() throws Exception {

				
				STerritoryShopgroup conf = ConfigManager.getInstance()
						.getConf(STerritoryShopgroup.class).get(itemid);
				
				if(conf == null) {
					Module.logger.error("Randomshoprole.addBuyNum failed, no config, roleId=" + roleId + ", itemId=" + itemid);
					return false;
				}
				

				// 如果在商店已不存在，则不用主动刷新，刷新由自动刷新时间处理
				RandomShop shop = RandomShop.getreadomShop(shopid, true);
				if (!shop.haveItem(itemid))
					return false;

				boolean discount = shop.canDiscount(roleId);
				// 实际价格
				int price = RandomShop.getprice(conf, discount);

				// 更新角色购买次数
				RandomShopRole role = RandomShopRole.getrandomShopRole(roleId, false);
				
				// Limit check against conf.eachnum. With eachnum 5 and 3 already bought, num 2
				// passes (total 5) but num 3 is rejected (6 > 5).
				int buyCount = role.getBuyCount(shopid, itemid);
				if (buyCount >= conf.eachnum) {
					// 购买次数不足
					Message.psendMsgNotify(roleId, 160696, null);
					return false;
				} else if(buyCount + num > conf.eachnum) {
					// 购买次数不足
					Message.psendMsgNotify(roleId, 160696, null);
					return false;
				}
				
				// The count is raised before money and items are handled, and every later failure
				// returns false from this same procedure.
				role.addBuyCount(shopid, itemid, num);
				
				// The multiply is done in long so price times num cannot wrap in int before
				// Conv.toInt; for example, price 20 and num 3 give 60.
				int needMoney = Conv.toInt(1L * price * num);
				
				// 扣钱
				if (!BagUtil.deleteMoney(roleId, conf.getMoneytype(), needMoney, ItemFromEnum.MALL_BUY_COMMON_YUANBAO)) {
					return false;
				}
				
				// 添加道具
				if (num != BagUtil.addItem(roleId, itemid, num, ItemFromEnum.Shop_Buy)) {
					Message.psendMsgNotifyWhileRollback(roleId, 160562, null);
					return false;
				}

				// 通知客户端刷新数据
				SBuyItemSuc send = new SBuyItemSuc();
				send.itemid = itemid;
				send.shopid = shopid;
				// buynum is the total after this purchase, read back from the role record that was
				// just updated.
				send.buynum = role.getBuyCount(shopid, itemid);

				CommonUtil.sendProtocol(roleId, send);
				
				return true;

			}
		}.submit();
	}

	@Override
	public int getType() {
		return 4398164;
	}

	public CBuyItem() {
	}

	public CBuyItem(int _shopid_, int _itemid_, int _num_) {
		shopid = _shopid_;
		itemid = _itemid_;
		num = _num_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		// The write order here must match the read order in unmarshal.
		_os_.marshal(shopid);
		_os_.marshal(itemid);
		_os_.marshal(num);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		shopid = _os_.unmarshal_int();
		itemid = _os_.unmarshal_int();
		num = _os_.unmarshal_int();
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
		if (_o1_ instanceof CBuyItem) {
			CBuyItem _o_ = (CBuyItem) _o1_;
			if (shopid != _o_.shopid) {
				return false;
			}
			if (itemid != _o_.itemid) {
				return false;
			}
			if (num != _o_.num) {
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
		_h_ += itemid;
		_h_ += num;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(shopid).append(",");
		_sb_.append(itemid).append(",");
		_sb_.append(num).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CBuyItem _o_) {
		if (_o_ == this) {
			return 0;
		}
		int _c_ = 0;
		_c_ = shopid - _o_.shopid;
		if (0 != _c_) {
			return _c_;
		}
		_c_ = itemid - _o_.itemid;
		if (0 != _c_) {
			return _c_;
		}
		_c_ = num - _o_.num;
		if (0 != _c_) {
			return _c_;
		}
		return _c_;
	}

}
