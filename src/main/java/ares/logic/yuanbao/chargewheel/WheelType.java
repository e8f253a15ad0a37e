/*
 * Works out how many spins a charge or consumption wheel allows and draws one weighted reward per
 * spin, with subclasses supplying the counters, the cost of one spin and the reward table. The
 * allowed count is the accumulated total divided by the per-spin cost, plus spins granted by
 * items; the remaining count subtracts the spins used. wheel() picks an item by weight and puts it
 * in the role's bag. Only when the full amount fits does it broadcast big prizes and raise the
 * activity's produced-item counts. maxLimit reads those counts so that hundredItems and
 * thousandItems give capped items zero weight.
 */
package ares.logic.yuanbao.chargewheel;

import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.anony.AnonyRole;
import ares.logic.msg.Message;
import ares.logic.statistics.StatisticUtil;
import ares.logic.util.CommonUtil;
import ares.logic.util.MessageUtil;
import ares.logic.util.Misc;
import ares.logic.util.ParseStringExpression;
import ares.logic.yuanbao.SShopdail;
import ares.logic.yuanbao.YuanbaoManager;
import ares.logic.yuanbao.shopdailitems;
import ares.logic.yuanbao.thoushopdailitems;
import ares.script.JsEngineFactory;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.script.ScriptException;

import xbean.ActivityItemLimit;
import xbean.ChargeWheel;
import xbean.LimitItemInfo;
import xbean.Pod;

public abstract class WheelType {

	public static final int CHARGEWHEEL_TYPE = 0;						// 充值广播公告类型
	
	public static final int CONSUMEWHEEL_TYPE = 1;						// 消费广播公告类型
	
	protected final long roleId;
	
	protected final ChargeWheel chargeWheel;
	
	/**
	 * Activity config: the item caps, the broadcast item list and message id, and the hundred and
	 * thousand reward tables.
	 */
	protected final SShopdail conf;
	
	public WheelType(long roleId, ChargeWheel chargeWheel, SShopdail conf) {
		this.roleId = roleId;
		this.chargeWheel = chargeWheel;
		this.conf = conf;
	}
	
	/**
	 * 剩余转动剩余次数
	 * @return
	 */
	public int getRemainNum() {
		// Clamped at zero: with 5 spins allowed and 7 used, -2 becomes 0.
		int result = this.getCanWheelNum() - this.getUsedNum();
		return result < 0? 0 : result;
	}
	
	/**
	 * 当前可转动次数
	 * @return
	 */
	public int getCanWheelNum() {
		// Integer division drops partial progress: total 2500 with a per-spin cost of 1000 gives 2
		// normal spins, plus any item-granted spins. A per-spin cost of 0 would throw
		// ArithmeticException.
		int normalWheelNum = this.getTotal() / this.getOneTimeLimit();
		return normalWheelNum + this.getItemAddNum();
	}
	
	/**
	 * 子函数：取得已转动次数
	 * @return
	 */
	protected abstract int getUsedNum();
	
	/**
	 * 子函数：特殊道具的剩余转动次数
	 * @return
	 */
	protected abstract int getItemAddNum();
	
	/**
	 * 子函数：添加特殊道具的剩余转动次数
	 * @param itemAddNum 道具的剩余转动次数（正数：增加、负数：减少）
	 * @param notifyClient 是否通知客户端
	 */
	protected abstract void addItemAddNum(int itemAddNum, boolean notifyClient);
	
	/**
	 * 子函数：特殊道具的剩余转动次数-1
	 * @return
	 */
	protected abstract void decreaseItemAddNum();
	
	/**
	 * 子父函数：转动次数+1
	 * @return
	 */
	protected abstract void addWheelNum();
	
	/**
	 * 子函数：获取该转盘一次转动需要的花费
	 * @return
	 */
	protected abstract int getOneTimeLimit();
	
	/**
	 * 子函数：获取转盘100、1000倍的所有奖励
	 * @return
	 */
	public abstract List<ChargeWheelItem> getAwardItems();
	
	/**
	 * 子函数：获得转盘起始积累次数需要的值
	 * @return
	 */
	public abstract int getTotal();
	
	/**
	 * 获得转盘类型
	 * @return
	 */
	public abstract ItemFromEnum getItemFromEnum();
	
	/**
	 * 转动次数+1
	 * @return
	 */
	public void addUsedNum() {
		// Item-granted spins are spent first, and the normal used counter grows only once they
		// reach zero. Either branch lowers getRemainNum by exactly one.
		if (this.getItemAddNum() > 0) {
			this.decreaseItemAddNum();
		} else {
			this.addWheelNum();
		}
	}
	
	/**
	 * 获取该活动道具上限
	 * @return Map<itemId, maxNum>
	 */
	private Map<Integer, Integer> getItemLimits() {
		Map<Integer, Integer> result = new HashMap<Integer, Integer>();
		
		if (CommonUtil.isNotEmpty(conf.itemslimit)) {
			// Parsed again on every call from "itemId@max" pairs separated by ";". An empty config
			// gives an empty map, a repeated id keeps its last cap, and a malformed pair throws.
			String[] itemAndLimits = conf.itemslimit.split(";");	// 1@12;2@13
			for (String itemAndLimit : itemAndLimits) {				// 1@12
				String[] itemIdAndLimit = itemAndLimit.split("@");	
				int itemId = Integer.valueOf(itemIdAndLimit[0]); 	// 1
				int maxNum = Integer.valueOf(itemIdAndLimit[1]);		// 12
				result.put(itemId, maxNum);
			}
		}
		
		return result;
	}
	
	/**
	 * 要产生某物品，判断其是否达到限制
	 * @param itemId
	 * @return
	 */
	protected boolean maxLimit(int itemId) {
		Map<Integer, Integer> limits = this.getItemLimits();
		if (limits.containsKey(itemId)) {
			int maxNum = limits.get(itemId);
			// The produced-count record is fetched by activity id alone, with no role id, so one
			// role's draws move the same count that other roles' draws do.
			ActivityItemLimit activityItemLimit = ChargeWheelManager.getActivityItemLimit(conf.id, true);
			LimitItemInfo limitItemInfo = activityItemLimit.getLimititemmap().get(itemId);
			// No record means nothing has been produced yet. With a cap of 12 and a count of 12,
			// the item counts as capped.
			if (null != limitItemInfo && limitItemInfo.getNum() >= maxNum) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * 转动
	 */
	public ChargeWheelItem wheel() {
		//随机获得一个物品
		List<ChargeWheelItem> items = this.getAwardItems();
		List<Integer> weights = new LinkedList<Integer>();
		for (ChargeWheelItem item : items) {
			// Weights are added in item order, so the index drawn from them selects the matching
			// item.
			weights.add(item.weight);
		}
		ChargeWheelItem randomed = items.get(Misc.getProbability(weights));
		
		//添加到背包
		Bag bag = new Bag(roleId, false);
		// Returning null when the bag takes less than the full amount skips the broadcast and the
		// count update. Produced counts therefore only grow for delivered rewards.
		if (bag.addItem(randomed.itemId, randomed.itemNum, this.getItemFromEnum()) != randomed.itemNum) {
			return null;
		}
		
		//背包操作成功后，发送广播并更新活动道具上限
		this.brocastMsgOnBigAward(randomed.itemId, randomed.itemNum);
		// The broadcast catches its own exceptions, so a failed announcement still lets the count
		// update run.
		this.updataItemLimit(randomed);
		return randomed;
	}
	
	/**
	 * 大奖发送全服消息
	 * @param itemId
	 * @param itemNum
	 */
	private void brocastMsgOnBigAward(int itemId, int itemNum) {
		try {
			// 该物品是否属于允许发送广播的物品
			boolean showMsg = false;
			// msgitemid is a ";"-separated list of item ids; a bad entry throws, is caught below
			// and logged, and nothing is broadcast.
			String[] itemIdStrs = conf.msgitemid.split(";"); 
			for(String itemIdStr : itemIdStrs) {
				if (itemId == Integer.valueOf(itemIdStr)) {
					showMsg = true;
					break;
				}
			}
			if (!showMsg) return;
			
			// 发送全服消息
			if (conf.msgid <= 0) {
				YuanbaoManager.logger.error("充值/消费转盘发送公告异常，msgId <= 0");
			} else {
				List<String> params = MessageUtil.getItemMsgParas(itemId, itemNum);
				// The role's display name is inserted at position 0, ahead of the item parameters.
				params.add(0, AnonyRole.getAnonyRole(roleId, true).getRoleName(conf.msgid));
				Message.broadcastMsgNotify(conf.msgid, 0, params);
			}
		} catch (Exception e) {
			YuanbaoManager.logger.error("充值/消费转盘发送公告异常， roleId=" + roleId);
			e.printStackTrace();
		}
	}
	
	/**
	 * 转出某物品后，更新其数据
	 * @param randomed
	 */
	private void updataItemLimit(ChargeWheelItem randomed) {
		int itemId = randomed.itemId;
		// 判断该物品是否属于限制产生的
		Map<Integer, Integer> limits = this.getItemLimits();
		if (limits.containsKey(itemId)) {
			ActivityItemLimit activityItemLimit = ChargeWheelManager.getActivityItemLimit(conf.id, false);
			LimitItemInfo limitItemInfo = activityItemLimit.getLimititemmap().get(itemId);
			// A first production creates the record with the drawn amount, and later draws add
			// their amount rather than 1. Because the cap is checked before the draw, the total
			// can pass it: with a cap of 12, a count of 10 plus a draw of 5 becomes 15.
			if (null == limitItemInfo) {
				limitItemInfo = Pod.newLimitItemInfo();
				limitItemInfo.setNum(randomed.itemNum);
				activityItemLimit.getLimititemmap().put(itemId, limitItemInfo);
			} else {
				limitItemInfo.setNum(limitItemInfo.getNum() + randomed.itemNum);
			}
		}
	}
	
	/**
	 * Builds one entry per hundred-table gift, taking each weight from a script expression that
	 * can use totalcharge. Capped items and expressions that fail get weight 0 but stay in the
	 * list, so its order follows the config.
	 */
	protected List<ChargeWheelItem> hundredItems() {
		List<ChargeWheelItem> result = new LinkedList<ChargeWheelItem>();
		
		Map<String, Object> paras = new HashMap<String, Object>();
		paras.put("totalcharge", this.selectTotalCharge());
		ParseStringExpression pse = JsEngineFactory.createParseEngine();
		
		for (shopdailitems item : conf.gifts) {
			int weight = 0;
			try {
				if(!maxLimit(item.baiitems)){
					weight = pse.ParseStr(item.baiweight, paras).intValue();
				}
			} catch (ScriptException e) {
				e.printStackTrace();
			}
			
			result.add(new ChargeWheelItem(item.baiitems, item.baiitemnum, weight, item.baispecialdisplay));
		}
		return result;
	}
	
	/**
	 * Same as hundredItems but over the thousand-table gifts and their fields.
	 */
	protected List<ChargeWheelItem> thousandItems() {
		List<ChargeWheelItem> result = new LinkedList<ChargeWheelItem>();
		
		Map<String, Object> paras = new HashMap<String, Object>();
		paras.put("totalcharge", this.selectTotalCharge());
		ParseStringExpression pse = JsEngineFactory.createParseEngine();
		for (thoushopdailitems item : conf.thougifts) {
			int weight = 0;
			try {
				if (!this.maxLimit(item.qianitems)) {
					weight = pse.ParseStr(item.qianweight, paras).intValue();
				}
			} catch (ScriptException e) {
				e.printStackTrace();
			}
			
			result.add(new ChargeWheelItem(item.qianitems, item.qianitemnum, weight, item.qianspecialdisplay));
		}
		return result;
	}
	
	protected int selectTotalCharge() {
		// Integer division: 12345 becomes 123.
		return StatisticUtil.getChargeTotalRmb(roleId) / 100;	// 角色累计充值总额除以100
	}
		
}
