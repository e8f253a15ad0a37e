/*
 * Runs a faction's stock shop. It checks whether a member may buy a configured item, takes the
 * price from faction funds, grants the item's buff and mail to members in the item's target
 * positions, and reports per-item stock and cooldown to a client. A shop wraps one faction's
 * stored item records, fetched through getFacitonStockShop. Each record is refreshed against its
 * config row before use, so purchase counts reset on the configured daily or weekly cycle.
 */
package ares.logic.faction.shop;

import ares.log.Logger;
import ares.logic.WorldTime;
import ares.logic.buff.Module;
import ares.logic.buff.continual.ContinualBuff;
import ares.logic.faction.Buffnumber;
import ares.logic.faction.FactionConstruction;
import ares.logic.faction.FactionOfficeManager;
import ares.logic.faction.FactionUtil;
import ares.logic.faction.SFactionPurchase;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.msg.mail.MailManager;
import ares.logic.util.CommonSingleThread;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.ParseStringExpression;
import ares.logic.util.TimeUtils;
import ares.script.JsEngineFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.script.ScriptException;

import xbean.FactionStockShopItems;
import xbean.Pod;
import xbean.Stockbuffeffect;

import xdb.Procedure;

import xtable.Factions;
import xtable.Factionstockshopitems;

public class FacitonStockShop {
	private final FactionStockShopItems stockitems;
	private final long factionKey;
	private final boolean readOnly;
	private static final int CAN_BUY = 1;
	private static final int CAN_NOT_BUY = 0;
	private static final int DAILY_FRESH = 1;
	private static final int WEEKLY_FRESH = 2;

	private static final Logger logger = Logger
			.getLogger(FacitonStockShop.class);

	private FacitonStockShop(long factionKey, FactionStockShopItems stockitems,
			boolean readOnly) {
		this.stockitems = stockitems;
		this.readOnly = readOnly;
		this.factionKey = factionKey;

	}

	/**
	 * A read-only shop uses select and, if the faction has no row, a data object that is never
	 * inserted. A writable shop uses get and inserts a fresh record when none exists, so later
	 * counter updates have a stored row.
	 */
	public static FacitonStockShop getFacitonStockShop(long factionKey,
			boolean readOnly) {
		FactionStockShopItems factionStockitems = null;
		if (readOnly) {
			factionStockitems = Factionstockshopitems.select(factionKey);
		} else {
			factionStockitems = Factionstockshopitems.get(factionKey);
		}
		if (null == factionStockitems) {
			if (readOnly) {
				factionStockitems = Pod.newFactionStockShopItemsData();
			} else {
				factionStockitems = Pod.newFactionStockShopItems();
				Factionstockshopitems.insert(factionKey, factionStockitems);
			}
		}
		return new FacitonStockShop(factionKey, factionStockitems, readOnly);
	}

	private static TreeMap<Integer, SFactionPurchase> getConfig() {
		if (null == ConfigManager.getInstance().getConf(SFactionPurchase.class)) {
			logger.error("SFactionPurchase 未配置 !!!");
		}
		return ConfigManager.getInstance().getConf(SFactionPurchase.class);
	}

	/**
	 * Creates and adds an empty record the first time an item is seen. It always runs the cycle
	 * reset before returning, so buynum reflects the current period.
	 */
	private xbean.FactionStockItem getStockItemById(int itemId, SFactionPurchase conf) {
		Map<Integer, xbean.FactionStockItem> items = stockitems.getStockitems();
		xbean.FactionStockItem newItem = items.get(itemId);
		if (newItem == null) {
			newItem = Pod.newFactionStockItem();
			newItem.setItemid(itemId);
			items.put(itemId, newItem);
		}
		refreshLimitItem(newItem, conf);
		return newItem;
	}

	public void removeOutOfDate() {
		Iterator<Map.Entry<Integer, xbean.FactionStockItem>> iterator = stockitems
				.getStockitems().entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry<Integer, xbean.FactionStockItem> entry = iterator.next();
			SFactionPurchase conf = getConfig().get(entry.getKey());
			if (null == conf) {
				logger.info("帮派采备商店删除过期物品，id：" + entry.getKey());
				iterator.remove();
				return;
			}
		}
	}

	/**
	 * buytime 1 clears buynum once TimeUtils reports a daily boundary crossed since lastcleartime,
	 * and buytime 2 does the same for a weekly boundary; both then stamp now as lastcleartime. Any
	 * other buytime zeroes both fields on every call.
	 */
	private void refreshLimitItem(xbean.FactionStockItem faItem, SFactionPurchase conf) {
		long nowtime = WorldTime.getInstance().getTimeInMillis();

		if (DAILY_FRESH == conf.getBuytime()) {
			if (TimeUtils.canClearAtN(faItem.getLastcleartime(), 0, false)) {
				faItem.setBuynum(0);
				faItem.setLastcleartime(nowtime);
			}
		} else if (WEEKLY_FRESH == conf.getBuytime()) {
			if (TimeUtils.checkPassWeek(faItem.getLastcleartime(), 0, false)) {
				faItem.setBuynum(0);
				faItem.setLastcleartime(nowtime);
			}
		} else {
			faItem.setBuynum(0);
			faItem.setLastcleartime(0);
		}
	}

	/**
	 * A cd of zero or below never blocks. For example, cd 5 with lastbuytime T allows a purchase
	 * from T + 300000 ms on.
	 */
	private boolean isCdCanBuy(xbean.FactionStockItem faItem, SFactionPurchase conf) {
		// cd 以分钟为单位
		if (conf.getCd() <= 0
				|| WorldTime.getInstance().getTimeInMillis() >= faItem
						.getLastbuytime()
						+ ((long) conf.getCd()) * 60000L) {
			return true;
		}
		return false;
	}

	/**
	 * Fails when the faction level is unknown, the role lacks permission, the config row is gone,
	 * or the cooldown is running. It also fails when an item with buytime above 0 has reached
	 * maxnum this period, or when the faction level is below a positive level requirement.
	 */
	private boolean checkCanBuy(long roleId, xbean.FactionStockItem faItem) {

		Integer factionlevel = Factions.selectFactionlevel(factionKey);
		if (null == factionlevel) {
			return false;
		}

		if (!checkPermission(roleId))
			return false;
		// 获取相关配置
		SFactionPurchase conf = getConfig().get(faItem.getItemid());
		if (null == conf) {
			logger.error("SFactionPurchase 配置错误 ! 不存在的物品id:" + faItem.getItemid());
			return false;
		}

		// cd
		if (!isCdCanBuy(faItem, conf))
			return false;

		if (conf.getBuytime() > 0) {
			if (faItem.getBuynum() >= conf.getMaxnum())
				return false;
		}

		int factionlevelLimit = conf.getFactionlevel();
		if (factionlevelLimit > 0 && factionlevel < factionlevelLimit) {
			return false;
		}
		return true;
	}

	private boolean checkPermission(long roleId) {

		// Factions of type 3 cannot buy at all. Otherwise only roles in the office manager's
		// can-buy set pass, and each refusal queues a notice to the buyer.
		if (Factions.selectType(factionKey) == 3) {
			Message.psendMsgNotifyWhileRollback(roleId, 163432, null);
			return false;
		}
		// 职位判定
		Set<Long> roleList = FactionOfficeManager.getCanBuyStock(factionKey);
		if (!roleList.contains(roleId)) {
			Message.psendMsgNotifyWhileRollback(roleId, 170397, null);
			return false;
		}
		return true;
	}

	/**
	 * 购买采备物品
	 */
	boolean buyFactionShopItem(long roleId, int itemId) {
		if (readOnly)
			return false;

		// 获取相关配置
		SFactionPurchase conf = getConfig().get(itemId);
		if (null == conf) {
			logger.error("SFactionPurchase 配置错误 ! 不存在的物品id:" + itemId);
			return false;
		}
		int price = conf.getPrice();
		if (price < 0) {
			return false;
		}

		// Fetching here also applies the period reset, so checkCanBuy compares maxnum against this
		// period's count.
		xbean.FactionStockItem faItem = getStockItemById(itemId, conf);

		if (!checkCanBuy(roleId, faItem)) {
			return false;
		}
		FactionConstruction factionConstruction = FactionConstruction
				.getFactionConstruction(factionKey, false);

		// changeFactionMoney must return exactly -price; any other return is treated as not enough
		// money. A price of 0 passes when the call returns 0.
		if (-price != factionConstruction.changeFactionMoney(-1, -price,
				"帮派采备购买消费", true, false)) {
			Message.psendMsgNotifyWhileRollback(roleId, 170398, null);
			return false;
		}

		if (!sendAward(itemId)) {
			return false;
		}

		// Buy time and count change only after payment and award succeed, so an earlier failure
		// leaves the cooldown and limit of this record untouched.
		faItem.setLastbuytime(WorldTime.getInstance().getTimeInMillis());
		faItem.setBuynum(faItem.getBuynum() + 1);
		sendItemsInfo(roleId);

		// Every faction member gets the item's success tip, and the buyer also gets a separate
		// confirmation; both are sent at commit.
		for (long member : FactionUtil.getFactionAllMembers(factionKey)
				.keySet()) {
			Message.psendMsgNotifyWhileCommit(member, conf.getSuccesstips(),
					Message.getStringList(conf.getName()));
		}
		Message.psendMsgNotifyWhileCommit(roleId, 170402,
				Message.getStringList(conf.getName()));
		return true;
	}

	private boolean sendAward(int itemId) {
		SFactionPurchase conf = getConfig().get(itemId);
		if (null == conf) {
			logger.error("SFactionPurchase 配置错误 ! 不存在的物品id:" + itemId);
			return false;
		}

		// A set ensures that a member holding several target positions is rewarded once.
		Set<Long> receivers = new HashSet<Long>();
		ArrayList<Integer> Ids = conf.getTarget();
		for (int posId : Ids) {
			receivers.addAll(FactionUtil.getMembersByPostionId(factionKey,
					posId));
		}

		int buffId = conf.getBuffid();
		if (buffId > 0) {
			Map<Integer, Float> effect = getBuffEffect(itemId);
			ContinualBuff buff = Module.getInstance().createContinualBuff(
					buffId);
			// The buff template supplies the duration. The faction keeps a stock-buff record
			// ending that long from now, and each receiver gets the buff through its own
			// PAddBuff2Member procedure.
			Stockbuffeffect stockbuffeffect = buildStockBuffEffect(effect,
					buff.getTime());

			FactionConstruction faConstruction = FactionConstruction
					.getFactionConstruction(factionKey, false);

			faConstruction.addStockBuff(buffId, stockbuffeffect);

			for (long receiverId : receivers) {
				CommonUtil.executeProcedure(new PAddBuff2Member(receiverId, buffId, effect));
				faConstruction.sendBuffShow(receiverId);
			}
		}

		final int mailid = conf.getMailid();
		if (mailid > 0) {
			// Each receiver's mail is queued on the common single thread as its own procedure.
			for (final long receiverId : receivers) {
				CommonSingleThread.add(new Procedure() {
					@Override
					protected boolean process() throws Exception {
						MailManager.getInstance().send(receiverId, mailid,
								null);
						return true;
					}
				});
			}
		}
		return true;
	}

	/**
	 * 发送商店详细信息
	 */
	void sendItemsInfo(long roleId) {
		// Lists every configured item in ascending id order, creating and refreshing stored
		// records as it goes. numleft is maxnum minus buynum, floored at 0, so maxnum 3 with
		// buynum 5 gives 0. iscanbuy reflects only the cooldown.
		SGetFactionStockItems send = new SGetFactionStockItems();
		TreeMap<Integer, SFactionPurchase> sPurchase = getConfig();
		for (Map.Entry<Integer, SFactionPurchase> entry : sPurchase.entrySet()) {
			int itemId = entry.getKey();
			FactionStockItem itemInfo = new FactionStockItem();
			itemInfo.itemid = itemId;

			xbean.FactionStockItem faItem = getStockItemById(itemId, entry.getValue());
			int numLeft = entry.getValue().getMaxnum() - faItem.getBuynum();
			itemInfo.numleft = numLeft > 0 ? numLeft : 0;
			itemInfo.iscanbuy = isCdCanBuy(faItem, entry.getValue()) ? 1 : 0;

			send.itemlist.add(itemInfo);
		}
		send.factionmoney = FactionConstruction.getFactionConstruction(
				factionKey, true).getFactionMoney();
		CommonUtil.sendProtocol(roleId, send);
	}

	/**
	 * 计算Buff 效果
	 */
	public Map<Integer, Float> getBuffEffect(int itemId) {
		// Evaluates each effect expression with bplevel bound to the faction level and maps the
		// effect id to the float result, in config order. A script error is logged and stores 0
		// for that effect. A missing row or a buffid of 0 or below yields an empty map.
		Map<Integer, Float> buffEffects = new LinkedHashMap<Integer, Float>();
		SFactionPurchase conf = getConfig().get(itemId);
		if (null == conf) {
			logger.error("SFactionPurchase 配置错误 ! 不存在的物品id:" + itemId);
			return buffEffects;
		}
		if (conf.getBuffid() > 0) {
			for (Buffnumber tmpConf : conf.getBuffnumberlist()) {
				ParseStringExpression engine = JsEngineFactory
						.createParseEngine();
				Map<String, Object> para = new HashMap<String, Object>();
				// 公式内变量 bplevel 为 帮派等级
				para.put("bplevel", Factions.selectFactionlevel(factionKey));
				float result = 0;
				try {
					result = Conv.toFloat(engine.ParseStr(
							tmpConf.getBuffparameter(), para));

				} catch (ScriptException e) {
					ares.log.Module.logger
							.error("SFactionPurchase 配置的 buff效果："
									+ tmpConf.getBuffparameter() + "", e);
				}
				buffEffects.put(tmpConf.getBuffeffectid(), result);
			}

		}
		return buffEffects;
	}

	public static Stockbuffeffect buildStockBuffEffect(
			Map<Integer, Float> effect, long duringTime) {
		Stockbuffeffect stockbuffeffect = Pod.newStockbuffeffect();
		stockbuffeffect.getAttrmap().putAll(effect);
		stockbuffeffect.setEndtime(WorldTime.getInstance().getTimeInMillis()
				+ duringTime);

		return stockbuffeffect;
	}

}
