/*
 * Wraps a role's stored retrieve-experience record and carries out claims against it.
 * getRetrieveExpRole loads the record with select when read-only or get when writable, and creates
 * one when none exists, inserting it only in writable mode. The constructor then resets the
 * per-activity claim flags once the clear time has passed. dealRetrieveType marks a paid or free
 * claim, charges or grants items, restores war spirit through dealWarSpirit, and adds the scaled
 * experience through PAddExpProc. online takes the manager's message, overlays the claimed flags
 * and sends it.
 */
package ares.logic.role.exp;

import ares.logic.EnumerManager;
import ares.logic.PAddExpProc;
import ares.logic.Prop3Role;
import ares.logic.RetrieveExpInfo;
import ares.logic.SRetrieveExpInfo;
import ares.logic.ServerInfoManager;
import ares.logic.WorldTime;
import ares.logic.activity.activelist.PlayActiveConfig;
import ares.logic.activity.activelist.PlayActiveManager;
import ares.logic.activity.activelist.PlayActiveRole;
import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.msg.Message;
import ares.logic.role.gatheringbead.GatheringBead;
import ares.logic.role.gatheringbead.GatheringBeadManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.TimeUtils;

import java.util.Map;

import xbean.PlayActiveData;
import xbean.PlayActiveDay;
import xbean.Pod;
import xbean.Properties;
import xbean.Properties3Info;
import xbean.RetrieveActivity;
import xbean.RetrieveExp;

import xtable.Properties3;
import xtable.Retrieveexprole;

public class RetrieveExpRole {

	private final long roleId;
	private final RetrieveExp xRetrieveExp;
	/**
	 * Also passed to GatheringBead.getGatheringBead when war spirit is added.
	 */
	private final boolean readOnly;

	private RetrieveExpRole(long roleId, RetrieveExp xRetrieveExp,
			boolean readOnly) {

		this.roleId = roleId;
		this.xRetrieveExp = xRetrieveExp;
		this.readOnly = readOnly;

		clearData();

	}

	public static RetrieveExpRole getRetrieveExpRole(long roleId,
			boolean readOnly) {

		RetrieveExp retrieveExp = null;
		if (readOnly) {

			retrieveExp = Retrieveexprole.select(roleId);

		} else {

			retrieveExp = Retrieveexprole.get(roleId);

		}

		if (null == retrieveExp) {
			if (readOnly) {

				// In read-only mode a fresh record is built but never inserted into the table.
				retrieveExp = Pod.newRetrieveExpData();

			} else {

				retrieveExp = Pod.newRetrieveExp();
				Retrieveexprole.insert(roleId, retrieveExp);

			}
		}

		return new RetrieveExpRole(roleId, retrieveExp, readOnly);

	}

	private void clearData() {

		// When canClearAtN reports the clear hour has passed since the last stamp, the stamp moves
		// to now and all claim flags are dropped. This makes each activity claimable once per
		// period.
		if (TimeUtils.canClearAtN(getRetrieveTime(), EnumerManager
				.getIntegerValue("CLEAR_TIME_HOUR"), false)) {

			setRetrieveTime(WorldTime.getInstance().getTimeInMillis());

			xRetrieveExp.getRetrieveactivity().clear();

		}

	}

	/**
	 * @param activityId
	 *            活动ID
	 * @param retrieveType
	 *            找回类型
	 * @param retrieveExp
	 *            可以找回经验
	 * @param yesterDayWeek
	 *            昨天星期几
	 */
	public boolean dealRetrieveType(int activityId, byte retrieveType,
			long retrieveExp, int yesterDayWeek) {

		RetrieveActivity retrieveActivity = getRetrieveActivity(activityId);

		if (null == retrieveActivity) {

			// The first claim for an activity in the period creates and stores its flag record.
			retrieveActivity = Pod.newRetrieveActivity();
			xRetrieveExp.getRetrieveactivity().put(activityId,
					retrieveActivity);

		}

		int doCount = 0;
		PlayActiveDay playActiveDay = PlayActiveRole.getPlayActiveRole_True(
				roleId).getActiveDay(yesterDayWeek);
		PlayActiveData playActiveData = playActiveDay.getActives()
				.get(activityId);
		if (null != playActiveData) {
			doCount = playActiveData.getCount();
		}

		int pct = 0;

		Bag bag = new Bag(roleId, false);

		// 付费找回
		if (retrieveType == 0) {
			if (retrieveActivity.getUseitem()) {
				return false;
			}

			// The flag is set before the charge, so a second paid claim for this activity in the
			// same period stops at the check above.
			retrieveActivity.setUseitem(true);

			int retrieveitemNum = RetrieveExpManager
					.getRetrieveitemNum(activityId);
			if (retrieveitemNum <= 0) {
				throw new RuntimeException("消耗道具领取经验数量配置错误！activityId = "
						+ activityId);
			}

			// Exactly retrieveitemNum of the EXPGETBACK_ITEM_ID item must be removed. Otherwise
			// message 170104 is sent on rollback and the claim fails.
			if (retrieveitemNum != bag.removeItemById(EnumerManager
					.getIntegerValue("EXPGETBACK_ITEM_ID"), retrieveitemNum,
					ItemFromEnum.ITEM_RETRIEVE_EXP).num) {

				Message.psendMsgNotifyWhileRollback(roleId, 170104, null);
				return false;

			}

			pct = RetrieveExpManager.getExpPaidRate(activityId);
			if (pct <= 0) {
				throw new RuntimeException("消耗道具领取经验返还经验比例配置错误！activityId = "
						+ activityId);
			}

			int notFreeAwardId = RetrieveExpManager.getAwardId(activityId,
					doCount, false);

			// The award is granted only when the id is positive, and addItem must report exactly
			// one item added.
			if (notFreeAwardId > 0
					&& 1 != bag.addItem(notFreeAwardId, 1,
							ItemFromEnum.NOTFREE_EXP)) {
				return false;
			}

			Message.psendMsgNotifyWhileCommit(roleId, 170103, null);

		} else {

			if (retrieveActivity.getFree()) {
				return false;
			}

			retrieveActivity.setFree(true);

			// 免费领取

			pct = RetrieveExpManager.getExpFreeRate(activityId);
			if (pct <= 0) {
				throw new RuntimeException("免费领取经验返还经验比例配置错误！activityId = "
						+ activityId);
			}

			int freeAwardId = RetrieveExpManager.getAwardId(activityId,
					doCount, true);

			if (freeAwardId > 0
					&& 1 != bag.addItem(freeAwardId, 1, ItemFromEnum.FREE_EXP)) {
				return false;
			}

			Message.psendMsgNotifyWhileCommit(roleId, 170102, null);

		}
		
		// -1 means the retrieve config is missing, so the claim fails before any experience is
		// added.
		int warSpiritPct = RetrieveExpManager.getWarSpiritPct(activityId,retrieveType);
		if(warSpiritPct < 0){
			return false;
		}
		// 英灵找回
		if (!dealWarSpirit(activityId, doCount, warSpiritPct)) {
			return false;
		}

		// Example: 600 retrievable experience at pct 50 gives 600 * 50 / 100 = 300, computed in
		// float.
		retrieveExp = Conv.toLong(retrieveExp * pct / 100.0f);

		PAddExpProc p = new PAddExpProc(roleId, retrieveExp,
				getItemFromEnum(retrieveType), getDealStr(retrieveType));
		boolean result = p.call();

		return result;
	}

	/**
	 * 英灵找回：把昨天未获得的活跃度按配置转化为战灵值，再根据传入的百分比计算可以返还的战灵值
	 * @param activityId
	 * @param doCount
	 * @param pct
	 * @return
	 */
	public boolean dealWarSpirit(int activityId, int doCount, int pct) {

		PlayActiveConfig activecfg = PlayActiveManager.getInstance().cfgs.get(activityId);
		if (activecfg == null) {
			return false;
		}

		// Example: max 100, per-attempt 10 and doCount 4 leaves 60 activeness to convert. If
		// doCount reaches the max, nothing is added and the method still succeeds.
		int retrieveActiveness = activecfg
				.getMaxAddActive()
				- doCount * activecfg.getPerAddActive();

		if (retrieveActiveness <= 0) {
			return true;
		}

		int addWarSpirit = GatheringBeadManager
				.calcActivenessToWarSpirit(retrieveActiveness);

		// Scaled in float by pct, and the bead must accept exactly this amount or the method
		// returns false.
		addWarSpirit = Conv.toInt(addWarSpirit * pct / 100.0f);
		GatheringBead gatheringBead = GatheringBead.getGatheringBead(roleId,
				readOnly);
		if (addWarSpirit != gatheringBead.addWarSpirit(addWarSpirit,
				ItemFromEnum.RetrieveExp_To_WarSpirit, true)) {
			return false;
		}
		return true;
	}

	// GM：重置创建时间和找回时间，并把昨日等级设为当前等级
	public void GM() {
		Properties properties = xtable.Properties.get(roleId);
		properties.setCreatetime(0);
		setRetrieveTime(0);

		Properties3Info properties3Info = Properties3.get(roleId);
		properties3Info.setYesterlastlevel(properties.getLevel());

	}

	public void online() {
		Prop3Role.getPropRole(roleId, readOnly);

		SRetrieveExpInfo send = RetrieveExpManager.getInstance().toProtocal(
				roleId);
		
		getRetrieveExpInfo(send);
		
		int now = ServerInfoManager.getInstance().serverOpenedDays();
		
		// The welcome panel flag is set while the server's opened-day count lies in the inclusive
		// configured range.
		if(now >= EnumerManager.getIntegerValue("ACTIVITY_SHOW_STARTTIME") && now <= EnumerManager.getIntegerValue("ACTIVITY_SHOW_ENDTIME")){
			send.welcomepanelstate = 1;
		}
		
		CommonUtil.sendProtocol(roleId, send);
	}

	private void getRetrieveExpInfo(SRetrieveExpInfo send) {
		// With no flag records, every entry keeps its default claimed state.
		if (isEmpty()) {
			return;
		}

		for (Map.Entry<Integer, RetrieveExpInfo> entry : send.retrieveexpinfos
				.entrySet()) {
			RetrieveActivity retrieveActivity = getRetrieveActivity(entry.getKey());
			if (null == retrieveActivity) {
				continue;
			}

			// Activities without a flag record in this period are left untouched. The two flags
			// become 1 or 0 bytes.
			entry.getValue().freeretrieve = calType(retrieveActivity.getFree());
			entry.getValue().retrieve = calType(retrieveActivity.getUseitem());

		}

	}

	private byte calType(boolean tmp) {

		return Conv.toByte(tmp ? 1 : 0);

	}

	private boolean isEmpty() {

		return xRetrieveExp.getRetrieveactivity().isEmpty();
	}

	private RetrieveActivity getRetrieveActivity(int activityId) {

		return xRetrieveExp.getRetrieveactivity().get(activityId);
	}

	private void setRetrieveTime(long time) {

		xRetrieveExp.setRetrievetime(time);

	}

	public long getRetrieveTime() {

		return xRetrieveExp.getRetrievetime();
	}

	public long getRoleId() {
		return roleId;
	}

	private ItemFromEnum getItemFromEnum(byte retrieveType) {

		// Type 1 is the free claim; any other value is treated as the item-paid claim. The same
		// rule applies to getDealStr.
		if (1 == retrieveType) {
			return ItemFromEnum.FREE_ADD_RETRIEVE_EXP;
		}

		return ItemFromEnum.ITEM_ADD_RETRIEVE_EXP;
	}

	private String getDealStr(byte retrieveType) {

		if (1 == retrieveType) {
			return "免费找回经验";
		}

		return "道具找回经验";
	}

}
