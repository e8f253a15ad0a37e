/*
 * Tracks each role's purchases of shop items that are limited to a level range and may also have a
 * time window and a count cap. A role's record maps a config id to a bought count and an open
 * time. refreshLevelLimitItems creates an entry, stamped with the current time, the first time an
 * item's level range covers the role, and that stamp starts the item's time window. buy checks the
 * money type, level, time and count against the SItemShop config, raises the stored count, replies
 * to the client and passes payment to PMallBuy. online and roleLevelUp push the currently buyable
 * list to the client.
 */
package ares.logic.shop.mall.levellimititem;

import ares.logic.PropRole;
import ares.logic.item.SItemShop;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.shop.Module;
import ares.logic.shop.mall.CommonItem;
import ares.logic.shop.mall.LimitItem;
import ares.logic.shop.mall.MallRole;
import ares.logic.shop.mall.PMallBuy;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;

import java.util.Collection;

import xbean.LevelLimitBuyInfo;
import xbean.LevelLimitBuyInfos;
import xbean.Pod;

import xtable.Levellimitbuy;

public class LevelLimitBuyRole {

	private long roleId;
	private LevelLimitBuyInfos limitBuyInfos;

	private LevelLimitBuyRole(long roleId, LevelLimitBuyInfos limitBuyInfos){
		this.roleId = roleId;
		this.limitBuyInfos = limitBuyInfos;
	}

	/**
	 * In read-only mode a missing record is replaced by a data object that is never inserted. In
	 * writable mode a missing record is created and inserted, so later changes are stored.
	 */
	public static LevelLimitBuyRole getLevelLimitBuyRole(long roleId, boolean readonly){

		LevelLimitBuyInfos limitBuyInfos = null;
		if(readonly)
			limitBuyInfos = Levellimitbuy.select(roleId);
		else
			limitBuyInfos = Levellimitbuy.get(roleId);
		if(null == limitBuyInfos){
			if(readonly)
				limitBuyInfos = Pod.newLevelLimitBuyInfosData();
			else{
				limitBuyInfos = Pod.newLevelLimitBuyInfos();
				Levellimitbuy.insert(roleId, limitBuyInfos);
			}
		}

		return new LevelLimitBuyRole(roleId, limitBuyInfos);
	}

	public void online(){

		try {
			refreshLevelLimitItems(true);
		} catch (Exception e) {
			Module.logger.error("LevelLimitBuyRole.online FAILED, has Exception");
			e.printStackTrace();
		}
	}

	/**
	 * A refresh is sent only when some level-limited item has a levelmin exactly equal to the new
	 * level, so a level that opens nothing sends nothing.
	 */
	public void roleLevelUp(int level){

		try {
			if(!isMinLimitLevel(level))
				return;

			refreshLevelLimitItems(false);
		} catch (Exception e) {
			Module.logger.error("LevelLimitBuyRole.roleLevelUp FAILED, has Exception");
			e.printStackTrace();
		}
	}

	public boolean buy(int confId, int num, byte moneyType){

		SItemShop conf = ConfigManager.getInstance().getConf(SItemShop.class).get(confId);
		if(null == conf){
			Module.logger.error("LevelLimitBuyRole.buyLevelLimitItem FAILED, config is NULL, confId=" + confId + ", roleId=" + roleId);
			return false;
		}

		// A failed money type, level or time check is answered with a notice and a rebuilt buyable
		// list, and the call still returns true; only a missing config or a bad count returns
		// false.
		if(!checkMoneyType(conf, moneyType) ||
				!checkLevel(conf) ||
				!checkTime(conf)){
			// 条件不满足: 提示玩家并重新下发可购买列表
			Message.psendMsgNotifyWhileCommit(roleId, 161516);
			refreshLevelLimitItems(false);
			return true;
		}


		if(!checkBuyNum(conf, num))
			return false;

		// The stored count is raised before payment runs, and PMallBuy's result becomes buy's
		// result. For example, with maxnum 5, 3 already bought and num 2, the total of 5 passes
		// and the count becomes 5.
		Module.sendBuySuccMsg(roleId, conf.id, num);
		LevelLimitBuyInfo itemInfo = limitBuyInfos.getLevellimits().get(conf.id);
		itemInfo.setBuynum(itemInfo.getBuynum()+num);

		CommonUtil.sendProtocol(roleId, new SBuyLevelLimitItem(confId, num, Conv.toByte(conf.goodstype)));

		PMallBuy buyProccess = new PMallBuy(roleId, moneyType, conf.price, conf.id, num, Module.MallBuySource.LevelLimitBuy);
		return buyProccess.call();
	}

	private int getBuyedNum(SItemShop conf){
		LevelLimitBuyInfo buyInfo = limitBuyInfos.getLevellimits().get(conf.id);
		return (null == buyInfo ? 0 : buyInfo.getBuynum());
	}

	/**
	 * Negative num, or a total of zero or less, is rejected, and a maxnum of 0 means no cap. For
	 * example, with maxnum 5, 4 bought and num 2, the total of 6 exceeds 5 and the check fails.
	 */
	private boolean checkBuyNum(SItemShop conf, int num){

		if(num < 0)
			return false;

		int totalNum = num + getBuyedNum(conf);
		if(totalNum <= 0)
			return false;
		if(null == conf || 0 == conf.maxnum)
			return true;
		return (conf.maxnum >= totalNum);
	}

	private boolean checkMoneyType(SItemShop conf, int moneyType){
		return (conf.moneytype == moneyType);
	}

	/**
	 * Every shop config is scanned, and only level-limited items whose range covers the role's
	 * level are kept. An entry missing for this role is created with open time now, which starts
	 * its window. Items past their end time, or whose count has reached a nonzero maxnum, are left
	 * out. An endTime of -1 means no time limit and is sent as is. For example, an item opened at
	 * t with time 3600 ends at t + 3,600,000 ms.
	 */
	private void refreshLevelLimitItems(boolean isOnline){

		SRefreshLevelLimitItems send = new SRefreshLevelLimitItems();
		long now = System.currentTimeMillis();

		Collection<SItemShop> items = ConfigManager.getInstance().getConf(SItemShop.class).values();
		for(SItemShop conf : items) {

			if(!MallRole.isLevelLimitBuy(conf) || !checkLevel(conf)) {	// 不用增加levelLimitBuys里的数据
				continue;
			}

			LevelLimitBuyInfo itemBean = limitBuyInfos.getLevellimits().get(conf.id);
			if(null == itemBean){
				itemBean = Pod.newLevelLimitBuyInfo();
				itemBean.setOpentime(now);
				limitBuyInfos.getLevellimits().put(conf.id, itemBean);
			}

			long endTime = -1;
			if(conf.time > 0)
				endTime = itemBean.getOpentime() + conf.time * 1000L;

			if((endTime > 0 && now >= endTime) ||
					(0 != conf.maxnum && itemBean.getBuynum() >= conf.maxnum))
				continue;

			CommonItem commonItem = new CommonItem(conf.id, conf.id, conf.price, conf.yuanjia, conf.moneytype, (byte)conf.tipstype);
			LimitItem limitItem = new LimitItem(commonItem, conf.maxnum, itemBean.getBuynum(), endTime);
			LevelLimitItem levelLimtItem = new LevelLimitItem(limitItem, conf.sortnum, Conv.toByte(conf.goodstype));
			send.canbuyitems.add(levelLimtItem);
		}

		// 上线时如果没有可购买的物品, 不向客户端发送
		if(isOnline && send.canbuyitems.size() <= 0)
			return;

		CommonUtil.sendProtocol(roleId, send);
	}

	/**
	 * The level is read from a read-only load of the role's properties, and both bounds are
	 * inclusive.
	 */
	private boolean checkLevel(SItemShop itemConf){

		int roleLv = PropRole.getPropRole(roleId, true).getLevel();
		return (roleLv >= itemConf.levelmin && roleLv <= itemConf.levelmax);
	}

	// 该等级的玩家是否有限购物品
	private boolean isMinLimitLevel(int level){

		Collection<SItemShop> items = ConfigManager.getInstance().getConf(SItemShop.class).values();
		for(SItemShop conf : items) {

			if(!MallRole.isLevelLimitBuy(conf) || conf.levelmin != level){
				continue;
			}

			return true;
		}

		return false;
	}

	/**
	 * A time of zero or less means no window. An item with no entry for this role counts as not
	 * yet open, so it fails until a refresh creates the entry.
	 */
	private boolean checkTime(SItemShop itemConf){

		if(itemConf.time <= 0)
			return true;

		long now = System.currentTimeMillis();

		LevelLimitBuyInfo limitItemInfo = limitBuyInfos.getLevellimits().get(itemConf.id);
		if(null == limitItemInfo)
			return false;

		long openTime = limitItemInfo.getOpentime();
		return now < (openTime + itemConf.time * 1000L);
	}
}
