/*
 * Holds one role's winter-activity progress: light points, flower score, draw count, daily spend
 * and charge totals, and per-task award states. Every instance runs a daily rollover when it is
 * built. The rollover grants rewards still unclaimed from the previous period, then resets the
 * counters. The add methods apply the activity switches and limits before changing a counter. The
 * send methods build snapshots from the stored values and the current config and send them to a
 * client. Instances are built through getWinterActivityRole, which picks read-only or writable
 * table access.
 */
package ares.logic.yuanbao.winteractivity;

import ares.log.Module;
import ares.logic.EnumerManager;
import ares.logic.Prop3Role;
import ares.logic.WorldTime;
import ares.logic.activity.activelist.PlayActiveRole;
import ares.logic.game.IntegralAward;
import ares.logic.game.SWinterIntegralAward;
import ares.logic.game.SWinterTask;
import ares.logic.game.tasklist;
import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.ConfigManager;
import ares.logic.msg.mail.MailManager;
import ares.logic.ranklist.proc.PWinterTempleFairRankProc;
import ares.logic.util.CommonUtil;
import ares.logic.util.TimeUtils;
import ares.logic.yuanbao.ChargeAwardid;
import ares.logic.yuanbao.SWinterDailyCharge;
import ares.logic.yuanbao.YuanbaoManager;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import xbean.Pod;
import xbean.TemplefairRankList;
import xbean.TemplefairRankRecord;

import xdb.Procedure;

import xtable.Templefairlist;
import xtable.Winteractivity;

public class WinterActivityRole {

	/**
	 * Backing table record; every getter and setter reads or writes this bean directly.
	 */
	private final xbean.WinterActivityRole xWinterActivityRole;
	private final long roleId;
	/**
	 * When true, no rollover rewards are granted and Prop3Role is opened read-only in addLightNum.
	 */
	private final boolean readOnly;

	/**
	 * Running dayClear here means no caller can see a stale previous-day counter.
	 */
	private WinterActivityRole(long roleId, xbean.WinterActivityRole winterActivityRole, boolean readOnly) {
		this.xWinterActivityRole = winterActivityRole;
		this.roleId = roleId;
		this.readOnly = readOnly;
		this.dayClear();
	}

	/**
	 * Read-only access uses select and, if no row exists, a detached Pod data bean that is never
	 * inserted. Writable access uses get and inserts a fresh bean when the row is missing, so
	 * later writes persist.
	 */
	public static WinterActivityRole getWinterActivityRole(long roleId, boolean readOnly) {
		xbean.WinterActivityRole winterActivityRole = null;
		if (readOnly) {
			winterActivityRole = Winteractivity.select(roleId);
		} else {
			winterActivityRole = Winteractivity.get(roleId);
		}
		if (winterActivityRole == null) {
			if (readOnly) {
				winterActivityRole = Pod.newWinterActivityRoleData();
			} else {
				winterActivityRole = Pod.newWinterActivityRole();
				Winteractivity.insert(roleId, winterActivityRole);
			}
		}

		return new WinterActivityRole(roleId, winterActivityRole, readOnly);
	}

	/**
	 * Two independent rollovers are checked against their own stored timestamps and configured
	 * hours. One covers the light, flower and draw counters and award states; the other covers the
	 * cost, charge and receive-state counters.
	 */
	private void dayClear() {
		if (TimeUtils.canClearAtN(this.xWinterActivityRole.getCleardatatime(),
				EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false)) {
			// In read-only mode the resets below still apply to this object, so a read-only view
			// shows zeroed counters without granting rewards.
			if (!readOnly) {
				lastDayTaskAward();
			}
			this.xWinterActivityRole.setFlowerscore(0);
			this.xWinterActivityRole.setDrawtimes(0);
			this.xWinterActivityRole.setLightnum(0);
			this.xWinterActivityRole.getAwardstate().clear();
			this.xWinterActivityRole.setCleardatatime(WorldTime.getInstance().getTimeInMillis());
		}

		if (TimeUtils.canClearAtN(this.xWinterActivityRole.getChargecleardatatime(),
				EnumerManager.getIntegerValue("CHARGE_CLEAR_TIME_HOUR"), false)) {
			if (!readOnly) {
				lastDayChargeAward();
			}
			this.xWinterActivityRole.setCostnum(0);
			this.xWinterActivityRole.setChargenum(0);
			this.xWinterActivityRole.setReceivestate(0);
			this.xWinterActivityRole.setChargecleardatatime(WorldTime.getInstance().getTimeInMillis());
		}
	}

	/**
	 * Pays out light tasks earned but unclaimed under the stored task snapshot. It then replaces
	 * the snapshot with the current light-task config.
	 */
	private void lastDayTaskAward() {
		final TreeMap<Integer, SWinterTask> conf = ConfigManager.getInstance().getConf(SWinterTask.class);

		CommonUtil.executeProcedureCall(new Procedure() {

			@Override
			protected boolean process() throws Exception {
				boolean sendMsg = false;
				Bag bag = new Bag(roleId, false);
				// The snapshot maps a task's target count to its config id. Ids no longer present
				// in the config are skipped.
				for (Map.Entry<Integer, Integer> sWinterTask : getTaskconfig().entrySet()) {
					SWinterTask taskConfig = conf.get(sWinterTask.getValue());
					if (taskConfig == null) {
						continue;
					}
					// Example: a snapshot entry with target 10, light count 12 and award state 0
					// pays out; with light count 9 it does not.
					if (getAwardState(sWinterTask.getKey()) == 0 && getLightNum() >= taskConfig.getNum()) {
						for (IntegralAward award : taskConfig.getAward()) {
							// sendMsg becomes true only when addItem reports the full requested
							// count.
							if (award.getItemnum() == bag.addItem(award.getItemID(), award.getItemnum(),
									ItemFromEnum.WINTER_LIGHT_TASK)) {
								sendMsg = true;
							}
						}						
					}
				}
				getTaskconfig().clear();
				// If two configured tasks share the same target count, the later one overwrites
				// the earlier in the snapshot.
				for (SWinterTask sWinterTask : WinterActivityManager.getLightTaskConfig()) {
					getTaskconfig().put(sWinterTask.getNum(), sWinterTask.getId());
				}
				if (sendMsg) {
					MailManager.getInstance().pSendWhileCommit(roleId, 463, null);
				}
				return true;
			}

		});

	}

	/**
	 * The previous period's config is fetched before dailyconfig is overwritten, so the reward
	 * check uses the old target and award list. The new id, or 0 if no config is current, is
	 * stored even when no reward is due.
	 */
	private void lastDayChargeAward() {
		final SWinterDailyCharge conf = ConfigManager.getInstance().getConf(SWinterDailyCharge.class)
				.get(getDailyconfig());
		SWinterDailyCharge dailyChargeConfig = WinterActivityManager.getDailyChargeConfig();
		if (dailyChargeConfig != null) {
			setDailyconfig(dailyChargeConfig.getId());
		} else {
			setDailyconfig(0);
		}
		if (conf == null) {
			return;
		}
		// A nonzero receive state means the reward was already taken, so nothing is granted.
		if (getDailyChargeAwardState() != 0) {
			return;
		}
		if (getDailyChargeNum() < conf.getNum()) {
			return;
		}
		CommonUtil.executeProcedureCall(new Procedure() {

			@Override
			protected boolean process() throws Exception {
				boolean sendMsg = false;
				Bag bag = new Bag(roleId, false);

				for (ChargeAwardid awardid : conf.getAwardList()) {
					if (awardid.num == bag.addItem(awardid.item, awardid.num, ItemFromEnum.WINTER_DAILY_CHARGE)) {
						sendMsg = true;
					}
				}
				
				if (sendMsg) {
					MailManager.getInstance().pSendWhileCommit(roleId, 462, null);
				}
				return true;
			}
		});
	}

	public int getDailyChargeNum() {
		return this.xWinterActivityRole.getChargenum();
	}

	public void setDailyChargeNum(int num) {
		this.xWinterActivityRole.setChargenum(num);
	}

	public int getDailyconfig() {
		return this.xWinterActivityRole.getDailyconfig();
	}

	public void setDailyconfig(int id) {
		this.xWinterActivityRole.setDailyconfig(id);
	}

	public Map<Integer, Integer> getTaskconfig() {
		return this.xWinterActivityRole.getTaskconfig();
	}

	public int getDailyCostNum() {
		return this.xWinterActivityRole.getCostnum();
	}

	public void setDailyCostNum(int num) {
		this.xWinterActivityRole.setCostnum(num);
	}

	public int getDailyChargeAwardState() {
		return this.xWinterActivityRole.getReceivestate();
	}

	public void setDailyChargeAwardState(int state) {
		this.xWinterActivityRole.setReceivestate(state);
	}

	public int getLightNum() {
		return this.xWinterActivityRole.getLightnum();
	}

	public void setLightNum(int num) {
		this.xWinterActivityRole.setLightnum(num);
	}

	public int getFlowerscore() {
		return this.xWinterActivityRole.getFlowerscore();
	}

	public void setFlowerscore(int num) {
		this.xWinterActivityRole.setFlowerscore(num);
	}

	public int getDrawtimes() {
		return this.xWinterActivityRole.getDrawtimes();
	}

	public void setDrawtimes(int num) {
		this.xWinterActivityRole.setDrawtimes(num);
	}

	public Map<Integer, Integer> getAwardstateMap() {
		return this.xWinterActivityRole.getAwardstate();
	}

	/**
	 * A task with no stored entry counts as state 0 (not yet claimed).
	 */
	public int getAwardState(int id) {
		Integer state = getAwardstateMap().get(id);
		if (state == null) {
			return 0;
		}
		return state;
	}

	/**
	 * Returns the amount added, or 0 when the main or light-task switch is off or num is negative.
	 * Example: lightnum 5, num 3 gives 8 and returns 3. The same amount is also credited through
	 * Prop3Role as light score.
	 */
	public int addLightNum(int num) {
		if (!WinterActivityManager.isOpen_main()) {
			return 0;
		}
		if (!WinterActivityManager.isOpen_lightTask()) {
			return 0;
		}
		if (num < 0) {
			Module.logger.warn("WinterActivityRole add天灯积分数量小于0 roleId: " + this.roleId);
			return 0;
		}
		setLightNum(getLightNum() + num);
		Prop3Role prop3Role = Prop3Role.getPropRole(this.roleId, this.readOnly);
		prop3Role.addLightScoreNum(num, ItemFromEnum.Light_Score_Seek, true);
		return num;
	}

	/**
	 * Counts daily spend toward the rank, ignoring non-positive amounts and the two excluded
	 * sources. Any exception is logged and swallowed, so callers never see a failure.
	 */
	public void addCostNum(int num, ItemFromEnum itemforEnum) {
		try {
			if (!WinterActivityManager.isOpen_main()) {
				return;
			}
			if (!WinterActivityManager.isOpen_rank()) {
				return;
			}
			if (num <= 0) {
				return;
			}

			if (itemforEnum == ItemFromEnum.WishingWell_Cost_Yuanbao
					|| itemforEnum == ItemFromEnum.YUANBAO_TO_TRADINGGOLD) {
				return;
			}

			int oldnum = getDailyCostNum();
			setDailyCostNum(oldnum + num);
			// The check is strictly greater than the limit. With a limit of 1000, spend of 990
			// plus 20 gives 1010 and triggers the rank procedure; exactly 1000 does not. Every
			// later addition above the limit triggers it again.
			if (getDailyCostNum() > EnumerManager.getIntegerValue("WINTERACT_RANK_LIMIT")) {
				CommonUtil.executeProcedure(new PWinterTempleFairRankProc(this.roleId));
			}
		} catch (Exception e) {
			YuanbaoManager.logger.error("WinterActivityRole addCostNum错误");
		}
	}

	/**
	 * No switch or bounds check is applied here, unlike the other add methods.
	 */
	public void addDrawtimes(int num) {
		setDrawtimes(getDrawtimes() + num);
	}

	/**
	 * Returns the amount actually added, or -1 for negative input or a score already at the cap.
	 * Example: cap 100, old 90, num 25 gives 100 and returns 10.
	 */
	public int addFlowerscore(int num) {
		if (num < 0) {
			return -1;
		}
		int max = EnumerManager.getIntegerValue("WINTERACT_FLOWER_LIMITMAX");
		int oldNum = getFlowerscore();
		if (oldNum >= max) {
			return -1;
		}
		int value = Math.min(oldNum + num, max);
		setFlowerscore(value);
		return value - oldNum;
	}

	/**
	 * Tasks with a positive condition above the current light count are left out of the list.
	 * Award state is looked up by the task's target count, matching the snapshot keys.
	 */
	public void sendLightTaskProtocal() {
		SOpenLightTask snd = new SOpenLightTask();
		snd.lightnum = getLightNum();
		for (SWinterTask sWinterTask : WinterActivityManager.getLightTaskConfig()) {
			LightInfo lightInfo = new LightInfo();
			lightInfo.aimnum = sWinterTask.getNum();
			if (sWinterTask.getCondition() > 0) {
				if (sWinterTask.getCondition() > snd.lightnum) {
					continue;
				}
			}
			lightInfo.state = getAwardState(sWinterTask.getNum());
			for (IntegralAward integralAward : sWinterTask.getAward()) {
				WinterItem winterItem = new WinterItem();
				winterItem.itemid = integralAward.itemID;
				winterItem.itemnumber = integralAward.itemnum;
				winterItem.effect = integralAward.specialdisplay;
				lightInfo.awardlist.add(winterItem);
			}

			// Overwritten on each included task, so the last included task's end time is the one
			// sent.
			snd.endtime = TimeUtils.parseDate(sWinterTask.getEndtime());
			snd.awardlist.add(lightInfo);

		}

		SWinterIntegralAward lightAwardConfig = WinterActivityManager.getLightAwardConfig();
		if (lightAwardConfig != null) {
			// Progress values are appended in the config's task order. Type 2 adds the draw count,
			// type 3 the flower score, and type 1 today's finished count for the task id; any
			// other type adds nothing.
			for (tasklist taskList : lightAwardConfig.getTask()) {
				if (taskList.getTasktype() == 2) {
					snd.tasklist.add(getDrawtimes());
				}

				if (taskList.getTasktype() == 3) {
					snd.tasklist.add(getFlowerscore());
				}

				if (taskList.getTasktype() == 1) {
					snd.tasklist.add(PlayActiveRole.getPlayActiveRole_True(this.roleId).getTodayFinishedNum(
							taskList.getTaskid()));
				}
			}
			snd.actid = lightAwardConfig.id;

		}
		CommonUtil.sendProtocol(this.roleId, snd);
	}

	/**
	 * Nothing is sent when no daily-charge config is current.
	 */
	public void sendDailyChargeProtocal() {
		SWinterDailyCharge config = WinterActivityManager.getDailyChargeConfig();
		if (config == null) {
			return;
		}

		SOpenDailyCharge snd = new SOpenDailyCharge();
		snd.aimnum = config.getNum();
		snd.endtime = TimeUtils.parseDate(config.getEndtime());

		
		snd.chargenum = getDailyChargeNum();
		snd.receivestate = getDailyChargeAwardState();
		List<WinterItem> itemlist = new LinkedList<WinterItem>();
		for (ChargeAwardid awardid : config.getAwardList()) {
			WinterItem item = new WinterItem();
			item.effect = awardid.effect;
			item.itemid = awardid.item;
			item.itemnumber = awardid.num;
			itemlist.add(item);
		}
		snd.awardlist.addAll(itemlist);
		CommonUtil.sendProtocol(this.roleId, snd);
	}

	/**
	 * Reads ranking record key 1 and uses its first entry, if any, as the top player. The packet
	 * goes to the roleId argument, while myvalue is this object's daily spend.
	 */
	public void sendRankProtocal(long roleId, boolean isLast) {
		TemplefairRankList rankListBean = Templefairlist.select(1);
		SOpenRank snd = new SOpenRank();
		snd.endtime = WinterActivityManager.getRankEndTime();
		TemplefairRankRecord templefairRankRecord = null;
		if (rankListBean != null) {
			List<TemplefairRankRecord> records = rankListBean.getRecords();
			if (CommonUtil.isNotEmpty(records)) {
				templefairRankRecord = records.get(0);
			}
		}

		if (templefairRankRecord != null) {
			snd.firstrank = WinterActivityManager.getFirstRankInfo(templefairRankRecord.getRoleid());
		}
		snd.myvalue = getDailyCostNum();
		CommonUtil.sendProtocol(roleId, snd);
	}
}
