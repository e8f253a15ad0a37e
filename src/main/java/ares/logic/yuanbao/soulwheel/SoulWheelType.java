/*
 * Holds the spin logic shared by each wheel variant. Subclasses supply the variant data: cost
 * item, per-spin cost, exp gain, pool share, prize list and item log reasons. A spin in wheel runs
 * in a fixed order: pay with one item or the per-spin yuanbao amount, add to the shared pool, add
 * exp, draw a prize by weight, and pay out either a share of the pool or an item. After that it
 * broadcasts a big win, updates the activity-wide prize caps, writes a BI log, and queues a win
 * report. Caps come from conf.itemslimit and are checked when prize weights are built, so a capped
 * item gets weight 0.
 */
package ares.logic.yuanbao.soulwheel;

import ares.log.Module;
import ares.logic.PropRole;
import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.anony.AnonyRole;
import ares.logic.msg.Message;
import ares.logic.msg.mail.MailManager;
import ares.logic.statistics.StatisticUtil;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.MessageUtil;
import ares.logic.util.Misc;
import ares.logic.util.ParseStringExpression;
import ares.logic.yuanbao.SyuanbaoTurntable;
import ares.logic.yuanbao.YuanbaoManager;
import ares.logic.yuanbao.bigturntableitems;
import ares.logic.yuanbao.expitemlist;
import ares.logic.yuanbao.msglist;
import ares.logic.yuanbao.turnrableitems;
import ares.script.JsEngineFactory;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.script.ScriptException;

import xbean.ActivityItemLimit;
import xbean.LimitItemInfo;
import xbean.Pod;
import xbean.SoulWheel;

import xdb.Procedure;

public abstract class SoulWheelType {

	protected final long roleId;
	protected final SoulWheel soulWheel;
	protected final SyuanbaoTurntable conf;

	public SoulWheelType(long roleId, SoulWheel soulWheel, SyuanbaoTurntable conf) {
		this.roleId = roleId;
		this.soulWheel = soulWheel;
		this.conf = conf;
	}

	protected abstract int getWheelType();

	protected abstract int getAddExp();

	/**
	 * The value is read as parts per 10000 of the spin cost in addSoulPool.
	 */
	protected abstract int getRandomNum();

	/**
	 * 获取消耗物品id
	 */
	protected abstract int getCosumeItemId();

	/**
	 * 获取消耗限制
	 */
	protected abstract int getOneTimeLimit();

	/**
	 * 获取奖品列表
	 */
	public abstract List<SoulWheelItem> getAwardItems();

	/**
	 * 加物品原因
	 */
	public abstract ItemFromEnum addItemFromEnum();

	/**
	 * 减物品原因
	 */
	public abstract ItemFromEnum romveItemFromEnum();

	/**
	 * 减魂玉率原因
	 */
	public abstract ItemFromEnum romveSoulItemFromEnum();

	/**
	 * 加魂玉率原因
	 */
	public abstract ItemFromEnum addSoulItemFromEnum();

	/**
	 * 获得转盘的经验值
	 */
	public int getExp() {
		return soulWheel.getExp();
	}

	/**
	 * 获得已领取经验宝箱索引
	 */
	public List<Integer> getExpBox() {
		return soulWheel.getExpbox();
	}

	/**
	 * 添加转盘的经验值
	 * @return 返回添加的经验值，参数非法时返回-1
	 */
	public int addExp(int addValue) {
		// Only a positive argument passes. The amount actually added is getAddExp(), and the new
		// total is pushed to the client as SSoulWheelExp.
		if (addValue <= 0) {
			return -1;
		}
		long realValue = getAddExp() + getExp();
		soulWheel.setExp(Conv.toInt(Math.min(Integer.MAX_VALUE, realValue)));
		CommonUtil.sendProtocol(roleId, new SSoulWheelExp(getExp()));
		return addValue;
	}
	
	/**
	 * 获取物品的限制
	 */
	private Map<Integer, Integer> getItemLimits() {
		// The map is rebuilt from the config string on every call. For example, "1001@5;1002@1"
		// gives {1001=5, 1002=1}. An empty string gives an empty map.
		Map<Integer, Integer> result = new HashMap<>();
		if (CommonUtil.isNotEmpty(conf.itemslimit)) {
			String[] itemAndLimits = conf.itemslimit.split(";");
			for (String itemAndLimit: itemAndLimits) {
				String[] itemIdAndLimit = itemAndLimit.split("@");
				int itemId = Integer.valueOf(itemIdAndLimit[0]);
				int maxNum = Integer.valueOf(itemIdAndLimit[1]);
				result.put(itemId, maxNum);
			}
		}
		return result;
	}

	/**
	 * 超过最大限制
	 */
	protected boolean maxLimit(int itemId) {
		// The count is read from the activity-wide record, not the role's record, so the cap
		// applies across all roles. An item with no record yet is never capped.
		Map<Integer, Integer> limits = getItemLimits();
		if (limits.containsKey(itemId)) {
			int maxNum = limits.get(itemId);
			// 获取到年当前活动存的数据
			ActivityItemLimit activityItemLimit = SoulWheelManager.getActivityItemLimit(conf.id, true);
			LimitItemInfo limitItemInfo = activityItemLimit.getLimititemmap().get(itemId);
			if (null != limitItemInfo && limitItemInfo.getNum() >= maxNum){
				return true;
			}
		}
		return false;
	}

	/**
	 * 消耗物品或者魂玉币
	 */
	private boolean cosumeItemOrSoul() {
		// The cost item is used first. Only when exactly one cannot be removed is
		// getOneTimeLimit() yuanbao charged, and the spin is paid only if that full amount is
		// removed.
		Bag bag = new Bag(roleId, false);
		if (1 != bag.removeItemById(getCosumeItemId(), 1, romveItemFromEnum()).num) {
			// 物品不足时扣除角色的魂玉币
			PropRole propRole = PropRole.getPropRole(roleId, false);
			if (getOneTimeLimit() != propRole.delYuanbao((getOneTimeLimit()), 0, 0, romveSoulItemFromEnum())) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Key 2 records the pool before the add and key 1 the amount added. For example, a cost of 100
	 * with a random num of 500 adds 100*500/10000 = 5.
	 */
	private boolean addSoulPool(Map<Integer,Object> param) {
		SoulWheelPool soulWheelPool = SoulWheelPool.getSoulWheelPool(conf.id, false);
		param.put(2,soulWheelPool.getSoul());
		int addSoul = Conv.toInt(getOneTimeLimit() * getRandomNum() / 10000f);
		if (addSoul != soulWheelPool.addSoul(addSoul)) {
			return false;
		}
		param.put(1,addSoul);
		return true;
	}

	private void sendRoleMail(int percent, int addSoul) {
		Map<Integer, List<String>> mailParams = new HashMap<>();
		List<String> parameters= Message.getStringList(percent,addSoul);
		mailParams.put(3, parameters);
		MailManager.getInstance().pSendWhileCommit(roleId, 442, mailParams);
	}

	/**
	 * 转盘
	 * @return 返回转出的物品
	 */
	@SuppressWarnings("unchecked")
	public SoulWheelItem wheel() {
		// Keys in param are 1 for soul added to the pool, 2 for the pool before, 3 for the pool
		// after payout, and 4 for soul paid to the role (0 for item prizes). doBILog receives it.
		// Each step returns null on failure, and later steps are skipped.
		Map<Integer,Object> param = new HashMap<>();
		param.put(4,0);

		// 消耗
		if (!cosumeItemOrSoul()) {
			return null;
		}

		// 增加当前活动的魂玉池
		if (!addSoulPool(param)) {
			return null;
		}

		// 加转盘经验值
		if (getAddExp() != addExp(getAddExp())) {
			return null;
		}

		// 根据权重随机一个物品
		List<SoulWheelItem> items = getAwardItems();
		List<Integer> weights = new LinkedList<>();
		for (SoulWheelItem item: items) {
			weights.add(item.weight);
		}
		// The weights list keeps the same order as items, so the returned index selects the
		// matching prize. Capped prizes carry weight 0.
		SoulWheelItem randomed = items.get(Misc.getProbability(weights));
		
		int addToRoleSoul = 0;
		SoulWheelPool soulWheelPool = SoulWheelPool.getSoulWheelPool(conf.id, false);
		// In this method a prize type of 1 pays soul, and any other type pays an item.
		// addSoulWheelReport treats type 0 as an item instead.
		if (randomed.itemType == 1) {
			// 奖励类型为魂玉币
			if (randomed.soulPercent <= 0) {
				Module.logger.info("SoulWheel wheel soulPercent is Error! configId : " + conf.id);
				return null;
			}
			// The payout is a share of the current pool, in parts per 10000. For example, a pool
			// of 20000 with a soulPercent of 2500 pays 5000, which is taken from the pool and then
			// added to the role.
			addToRoleSoul = Conv.toInt(1L * soulWheelPool.getSoul() * randomed.soulPercent / 10000f);
			if (addToRoleSoul != soulWheelPool.subSoul(addToRoleSoul)) {
				return null;
			}
			PropRole propRole = PropRole.getPropRole(roleId, false);
			if (addToRoleSoul != propRole.addYuanbao(addToRoleSoul, addSoulItemFromEnum())) {
				return null;
			}
			param.put(4,addToRoleSoul);
			MessageUtil.sendMsgOfGeneralYuanbaoAward(roleId, addToRoleSoul, true);

			// 发送角色邮件
			sendRoleMail(Conv.toInt(randomed.soulPercent * 100 / 10000f),addToRoleSoul);
			// The mail and log above show the percent as soulPercent*100/10000. For example, 2500
			// becomes 25.
			Module.logger.info("SoulWheel Winning roleId = " + roleId + " , wheelType = "+ getWheelType() + " ,addSoul = " +  addToRoleSoul + " , soulPool = " + soulWheelPool.getSoul());
		} else {
			// 奖励类型为物品
			Bag bag = new Bag(roleId, false);
			if (bag.addItem(randomed.itemId, randomed.itemNum, addItemFromEnum()) != randomed.itemNum) {
				return null;
			}
		}

		// The value is read after any payout, so key 3 holds the pool left after this spin.
		param.put(3, soulWheelPool.getSoul());
		// 广播转盘信息
		brocastMsgOnBigAward(randomed, addToRoleSoul);

		// 更新获奖物品
		updataItemLimit(randomed);

		SoulWheelManager.doBILog(roleId, param, randomed);

		// 转盘公告
		addSoulWheelReport(randomed, addToRoleSoul);

		return randomed;
	}

	/**
	 * Only prizes with a positive msgReport are recorded. The report update runs as a separate
	 * procedure after the current one commits. Its parameters are the role name, then either the
	 * item name or the soul amount.
	 */
	public void addSoulWheelReport(SoulWheelItem randomed, int addToRoleSoul) {
		if (randomed.msgReport <= 0) {
			return;
		}
		Procedure.pexecuteWhileCommit(new Procedure() {
			@Override
			protected boolean process() throws Exception {
				List<String> params = new LinkedList<>();
				params.add(AnonyRole.getAnonyRole(SoulWheelType.this.roleId, true).getRoleName());
				if (randomed.itemType == 0) {
					// 奖励类型为物品
					params.add(ares.logic.item.Module.getInstance().getItemManager().getAttr(randomed.itemId).getName());
				} else {
					// 奖励类型为魂玉币
					params.add(String.valueOf(addToRoleSoul));
				}
				SoulWheelReport soulWheelReport = SoulWheelReport.getSoulWeelReport(false);
				soulWheelReport.addSoulWheelReport(randomed.msgReport, params);
				return true;
			}
		});
	}

	/**
	 * 转大奖，发送全局公告
	 */
	@SuppressWarnings("unchecked")
	private void brocastMsgOnBigAward(SoulWheelItem randomed, int addToRoleSoul) {
		// Every msglist entry is scanned. The break leaves only the inner loop, so when several
		// entries list the item, the last one's msgid is used. Any exception is logged here and
		// does not reach wheel.
		try {
			int msgId = 0;
			boolean showMsg = false;
			for (msglist msgConf : conf.msgitemlist) {
				String[] itemIdStrs = msgConf.msgitemid.split(";");
				for (String itemIdStr : itemIdStrs) {
					if (randomed.itemId == Integer.parseInt(itemIdStr)) {
						msgId = msgConf.msgid;
						showMsg = true;
						break;
					}
				}
			}
			if (!showMsg) {
				return;
			}
			if (msgId <= 0) {
				YuanbaoManager.logger.error("魂玉转盘发送公告异常，msgId <= 0");
				return;
			}
			// Item prizes put the role name in front of the item parameters. Soul prizes send the
			// name, the percent, and the amount paid.
			if (0 == randomed.itemType) {
				List<String> params = MessageUtil.getItemMsgParas(randomed.itemId, randomed.itemNum);
				params.add(0, AnonyRole.getAnonyRole(roleId, true).getRoleName(msgId));
				Message.pbroadcastMsgNotifyWhileCommit(msgId, 0, params);
			} else {
				String roleName = AnonyRole.getAnonyRole(roleId, true).getRoleName(msgId);
				int percent = Conv.toInt(randomed.soulPercent * 100 / 10000f);
				Message.pbroadcastMsgNotifyWhileCommit(msgId, 0, Message.getStringList(roleName, percent, addToRoleSoul));
			}
		} catch (Exception e) {
			YuanbaoManager.logger.error("充值/消费转盘发送公告异常， roleId=" + roleId);
			e.printStackTrace();
		}
	}

	/**
	 * 获取宝箱列表
	 */
	public List<ExpItemView> getExpItemView() {
		List<ExpItemView> expItemView = new LinkedList<>();
		for (expitemlist expitem : conf.expitem) {
			expItemView.add(new ExpItemView(expitem.expvalue, expitem.awardid, expitem.awardnum));
		}
		return expItemView;
	}

	/**
	 * The counter grows by the prize's itemNum, not by one per win. The first win of a capped item
	 * creates its entry in the writable activity record.
	 */
	private void updataItemLimit(SoulWheelItem randomed) {
		int itemId = randomed.itemId;
		Map<Integer, Integer> limits = getItemLimits();
		if (limits.containsKey(itemId)) {
			// 获取到年当前活动存的数据
			ActivityItemLimit activityItemLimit = SoulWheelManager.getActivityItemLimit(conf.id, false);
			LimitItemInfo limitItemInfo = activityItemLimit.getLimititemmap().get(itemId);
			if (null == limitItemInfo){
				limitItemInfo = Pod.newLimitItemInfo();
				limitItemInfo.setNum(randomed.itemNum);
				activityItemLimit.getLimititemmap().put(itemId,limitItemInfo);
			} else {
				limitItemInfo.setNum(limitItemInfo.getNum() + randomed.itemNum);
			}
		}
	}

	/**
	 * 获取转盘中物品 数据表配置
	 */
	protected List<SoulWheelItem> smallWheelItems(){
		// Each weight is a script expression evaluated with "totalcharge" bound. A capped item, or
		// an expression that raises ScriptException, keeps weight 0. It still stays in the list,
		// so positions match the config.
		List<SoulWheelItem> result = new LinkedList<SoulWheelItem>();
		Map<String, Object> paras = new HashMap<>();
		paras.put("totalcharge", selectTotalCharge());
		ParseStringExpression pse = JsEngineFactory.createParseEngine();
		for (turnrableitems item : conf.gifts) {
			int weight = 0;
			try {
				if (!maxLimit(item.lowitems)) {
					weight = pse.ParseStr(item.lowweight, paras).intValue();
				}
			} catch (ScriptException e) {
				e.printStackTrace();
			}
			result.add(new SoulWheelItem(item.lowitems, item.lowitemnum, weight, item.lowtype, item.lowpercent, item.lowrecord));
		}
		return result;
	}
	/**
	 * 获取转盘中最高物品 数据表配置
	 */
	protected List<SoulWheelItem> bigWheelItems(){
		// This mirrors smallWheelItems but reads the thougifts rows and their high* fields.
		List<SoulWheelItem> result = new LinkedList<SoulWheelItem>();
		Map<String, Object> paras = new HashMap<>();
		paras.put("totalcharge", selectTotalCharge());
		ParseStringExpression pse = JsEngineFactory.createParseEngine();
		for (bigturntableitems item : conf.thougifts) {
			int weight = 0;
			try {
				if (!maxLimit(item.highitems)) {
					weight = pse.ParseStr(item.highweight, paras).intValue();
				}
			} catch (ScriptException e) {
				e.printStackTrace();
			}
			result.add(new SoulWheelItem(item.highitems, item.highitemnum, weight, item.hightype, item.highpercent,item.highrecord));
		}
		return result;
	}

	/**
	 * 获取累计充值元宝/（单位：元）
	 */
	protected int selectTotalCharge() {
		// Integer division drops the remainder. For example, 12345 becomes 123.
		return  StatisticUtil.getChargeTotalRmb(roleId) / 100;
	}
}
