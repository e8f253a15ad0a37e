/*
 * Holds one role's state for a discounted secret shop activity: the bound activity id, discount,
 * draw count, clear time and per-item purchase counts, all kept in a SecretShopRoleInfo record
 * from the Secretshoprole table. getSecretShopRole loads or creates that record, and the
 * constructor aligns it with SecretShopManager's current discount config, recomputes the discount
 * from special buffs, then applies the daily reset. buy chains checkCanBuy, checkNum and a
 * discount match before it records the count, deducts money through BagUtil and adds items to a
 * Bag.
 */
package ares.logic.shop.secretshop;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.buff.SpecialActorBuffRole;
import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.msg.Message;
import ares.logic.shop.Module;
import ares.logic.util.BagUtil;
import ares.logic.util.CommonUtil;
import ares.logic.util.TimeUtils;
import ares.logic.yuanbao.Ssmsdaward;
import ares.logic.yuanbao.Ssmsddiscount;

import java.util.Map;

import xbean.Pod;
import xbean.SecretShopRoleInfo;

import xtable.Secretshoprole;

public class SecretShopRole {
	
	private long roleId;
	
	/**
	 * Stored record that every method reads and writes; the wrapper keeps no other copy of the
	 * shop state.
	 */
	private SecretShopRoleInfo xRole;
	
	/**
	 * Order matters: a role with no bound activity is first bound to the current config, then
	 * canDiscount sets the discount, then a stored id that differs from the current config clears
	 * draws, activity id and clear time, and dayClear runs last on the aligned fields.
	 */
	private SecretShopRole(long roleId, SecretShopRoleInfo xRole) {
		Ssmsddiscount discountConf = SecretShopManager.getCurDiscountConf();
		if (discountConf != null && xRole.getDiscountactid() == 0) {
			xRole.setDiscountactid(discountConf.id);
			xRole.setDrawtimes(0);
		}
		canDiscount(roleId, xRole, discountConf);
		// 当前没有折扣活动或活动已更换，重置活动数据
		if (discountConf == null || discountConf.id != xRole.getDiscountactid()) {
			xRole.setDrawtimes(0);
			xRole.setDiscountactid(0);
			xRole.setCleartime(0L);
		}
		
		this.roleId = roleId;
		this.xRole = xRole;
		dayClear();
	}
	
	/**
	 * When TimeUtils.canClearAtN reports a clear is due for the stored cleartime at the
	 * CLEAR_TIME_HOUR enum hour, stamps the current world time and zeroes draws and purchase
	 * counts.
	 */
	private void dayClear() {
		if (TimeUtils.canClearAtN(xRole.getCleartime(), 
				EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"),
				false)
		) {
			xRole.setCleartime(WorldTime.getInstance().getTimeInMillis());
			xRole.setDrawtimes(0);
			xRole.getBuynum().clear();
		}
	}
	
	/**
	 * Leaves the stored discount untouched when there is no config or no buff list; otherwise
	 * zeroes it and grants the config discount if the role has any listed buff, e.g. list
	 * "101;205" with buff 205 present. A non-numeric entry makes Integer.parseInt throw.
	 */
	private void canDiscount(long roleId, SecretShopRoleInfo xRole, Ssmsddiscount discountConf) {
		if (discountConf == null || discountConf.getVipbuffid() == null) {
			return;
		}
		xRole.setDiscount(0);
		SpecialActorBuffRole specialBuff = SpecialActorBuffRole.getSpecialBuff(roleId, false);
		String[] str = discountConf.getVipbuffid().split(";");
		for (String buffid : str) {
			if (specialBuff.isBuffExist(Integer.parseInt(buffid))) {
				xRole.setDiscount(discountConf.discount);
				break;
			}
		}
	}
	
	/**
	 * readOnly uses select and, for a missing row, builds a data object that is never inserted;
	 * otherwise get is used and a missing row is created and inserted.
	 */
	public static SecretShopRole getSecretShopRole(long roleId, boolean readOnly) {
		SecretShopRoleInfo xRole = null;
		if (readOnly) {
			xRole = Secretshoprole.select(roleId);
		} else {
			xRole = Secretshoprole.get(roleId);
		}
		if (xRole == null) {
			if (readOnly) {
				xRole = Pod.newSecretShopRoleInfoData();
			} else {
				xRole = Pod.newSecretShopRoleInfo();
				Secretshoprole.insert(roleId, xRole);
			}
		}
		
		return new SecretShopRole(roleId, xRole);
	}
	
	public void online() {
		Ssmsddiscount discountConf = SecretShopManager.getCurDiscountConf();
		Map<Integer, Ssmsdaward> itemConf = SecretShopManager.getCurItemConf();
		if (discountConf == null || CommonUtil.isEmpty(itemConf)) {
			return;
		}
		SSecretShopActivity send = new SSecretShopActivity();
		send.starttime = SecretShopManager.getTime(discountConf.getActivityType(), 
				discountConf.getStartDay(), discountConf.getStarttime());
		send.endtime = SecretShopManager.getTime(discountConf.getActivityType(), 
				discountConf.getEndDay(), discountConf.getEndtime());
		
		CommonUtil.sendProtocol(roleId, send);
	}
	
	/**
	 * Always replies: an empty SSendItemInfos when items or the discount config are missing, else
	 * the full list with one ItemInfo per configured item.
	 */
	public void sendSecretShopInfo() {
		Map<Integer, Ssmsdaward> itemConfs = SecretShopManager.getCurItemConf();
		SSendItemInfos send = new SSendItemInfos();
		if (CommonUtil.isEmpty(itemConfs)) {
			CommonUtil.sendProtocol(roleId, send);
			return;
		}
		Ssmsddiscount discountConf = SecretShopManager.getCurDiscountConf();
		if (discountConf == null) {
			CommonUtil.sendProtocol(roleId, send);
			return;
		}
		
		send.discount = discountConf.getDiscount();
		send.endtime = SecretShopManager.getTime(discountConf.getActivityType(), 
				discountConf.getEndDay(), discountConf.getEndtime());
		send.isfirst = isDayFirst() ? 1 : 0;
		// 总抽取次数要减1
		send.drawnum = (xRole.getDrawtimes() > 0) ? xRole.getDrawtimes() - 1 : 0;
		for (Ssmsdaward itemConf : itemConfs.values()) {
			ItemInfo itemInfo = new ItemInfo();
			send.itemlist.add(itemInfo);
			
			itemInfo.confid = itemConf.id;
			itemInfo.itemid = itemConf.itemid;
			itemInfo.buytype = itemConf.buytype;
			itemInfo.canbuy = itemConf.buynum;
			itemInfo.yuanjia = itemConf.Price;
			itemInfo.hadbuy = getBuyNum(itemConf.id);
			itemInfo.price = itemConf.discountmoney;
		}
		
		CommonUtil.sendProtocol(roleId, send);
	}
	
	public boolean isDayFirst() {
		return xRole.getDiscount() == 0;
	}
	
	public boolean buy(int confId, int itemNum) {
		long now = WorldTime.getInstance().getTimeInMillis();
		Ssmsdaward itemConf = SecretShopManager.getCurItemConf().get(confId);
		Ssmsddiscount discountConf = SecretShopManager.getCurDiscountConf();
		if ( !checkCanBuy(now, confId, itemConf, discountConf) ) {
			return false;
		}
		if ( !checkNum(itemConf, itemNum) ) {
			return false;
		}
		int discount = xRole.getDiscount();
		if (discount == 0) {	// 本次活动不享受折扣
			Message.sendMsgNotify(roleId, 163745, null);
			return false;
		}
		// A price is found only when the role's discount equals the current config's; any other
		// value keeps -1 and is logged.
		int price = -1;
		if (discountConf.discount == discount) {
			price = itemConf.discountmoney;
		} 
		if (price <= -1) {
			Module.logger.error("SecretShopRole.buy " +
					"商品对应折扣错误! confId=" + confId + ", discount=" + discount 
					+ ", price=" + price);
			return false;
		}
		
		// 先扣钱后加物品
		int itemId = itemConf.itemid;
		// 记录购买数量
		xRole.getBuynum().put(confId, getBuyNum(confId) + itemNum);
		// 总价
		int needMoney = price * itemNum;
		// A zero or negative total is refused before money is taken; e.g. price 50 times 3 items
		// charges 150.
		if (needMoney <= 0) {
			return false;
		}
		if ( !BagUtil.deleteMoney(roleId, itemConf.getBuytype(), needMoney,
				ItemFromEnum.SECRET_SHOP_BUY_COST) ) {
			return false;
		}
		
		Bag bag = new Bag(roleId, false);
		// addItem returns the count actually added; anything below itemNum fails and notifies the
		// role.
		if ( itemNum != bag.addItem(itemId, itemNum, ItemFromEnum.SECRET_SHOP_BUY) ) {
			Message.psendMsgNotifyWhileRollback(roleId, 160562, null);
			return false;
		}
		Module.sendBuySuccMsg(roleId, itemId, itemNum);
		
		// 刷新购买数量
		CommonUtil.sendProtocol(roleId, new SBuySecretItem(confId, itemNum));
		return true;
	}
	
	/**
	 * Returns true only when itemConf and discountConf are both non-null, so buy may dereference
	 * them afterwards; a missing item with no discount notifies the role, the other null cases are
	 * only logged.
	 */
	private boolean checkCanBuy(long now, int confId, Ssmsdaward itemConf, Ssmsddiscount discountConf) {
		int discount = xRole.getDiscount();
		if (itemConf == null && discount <= 0) {
			if (discountConf == null) {	// 当前活动已结束
				Message.psendMsgNotifyWhileRollback(roleId, 163661, null);
			} else {
				Message.psendMsgNotify(roleId, 163247, null);
			}
			return false;
		} else if (itemConf == null && discount > 0) {	// 当前时间段内不存在商品
			Module.logger.error("SecretShopRole.checkCanBuy 当前时间段内不存在折扣商品信息! " +
					"congId=" + confId + ", roleId=" + roleId + ", time=" + TimeUtils.getFormatTime(now));
			return false;
		} else if (itemConf != null && discountConf == null) { // 当前时间段存在商品，但不存在折扣信息
			Module.logger.error("SecretShopRole.checkCanBuy 当前时间段存在折扣商品而不存在折扣活动! " +
					"congId=" + confId + ", roleId=" + roleId + ", time=" + TimeUtils.getFormatTime(now));
			return false;
		}
		return true;
	}
	
	/**
	 * Example with cap 5 and 3 bought: 2 passes (total 5), 3 fails (total 6); 0 with none bought
	 * fails because the total is not positive.
	 */
	private boolean checkNum(Ssmsdaward itemConf, int itemnum) {
		if (itemnum > itemConf.buynum) {
			Module.logger.error("SecretShopRole.checkNum " +
					"购买的数量大于最大数量! roleId=" + roleId 
					+ ", itemNum=" + itemnum + ", confId=" + itemConf.id);
			return false;
		}
		int newNum = itemnum + getBuyNum(itemConf.id);
		if (newNum <= 0) {
			return false;
		}
		return itemConf.buynum >= newNum;
	}
	
	private Integer getBuyNum(int confId) {
		Integer num = xRole.getBuynum().get(confId);
		return (num == null) ? 0 : num;
	}
	
	public void cleanInfo() {
		xRole.setDiscount(0);
		xRole.setDiscountactid(0);
		xRole.getBuynum().clear();
	}
	
	public void setDiscount(int discount, int actId) {
		xRole.setDiscount(discount);
		xRole.setDiscountactid(actId);
	}
	
	public int getDiscount() {
		return xRole.getDiscount();
	}
	
	public void clearDiscountByVip() {
		xRole.setDiscount(0);
	}
}
