/*
 * Keeps per-role battle reports stored in the Battlereportrole table. For one role id, a map links
 * each activity id to an xbean.BattleReport holding its own limited list of entries.
 * getBattleReportRole loads or creates the role row, and the constructor clears each activity's
 * list whose createtime is not today. addBattleReport and toProtocal then reach a single
 * activity's list through getBattleReportByActivityId. Read-only instances never insert anything:
 * a missing row or a missing activity yields a fresh empty bean that is not stored.
 */
package ares.logic.battle.battlereport;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.util.TimeUtils;

import java.util.List;

import xbean.BattleReportInfo;
import xbean.Pod;

import xtable.Battlereportrole;

/**
 * 功能战报
 */
public class BattleReportRole {

	private final long roleId;
	private xbean.BattleReportRole xBattleReportRole;
	private boolean readOnly;

	private BattleReportRole(long roleId, xbean.BattleReportRole battleReportRole, boolean readOnly) {
		this.roleId = roleId;
		this.xBattleReportRole = battleReportRole;
		this.readOnly = readOnly;
		//刷新数据
		resetDate();
	}

	/**
	 * Read-only access uses select and falls back to a detached empty bean. Writable access uses
	 * get and inserts a new row on a miss, so later writes land in the table.
	 */
	public static BattleReportRole getBattleReportRole(long roleId, boolean readOnly) {
		xbean.BattleReportRole battleReportRole = null;
		if (readOnly) {
			battleReportRole = Battlereportrole.select(roleId);
		} else {
			battleReportRole = Battlereportrole.get(roleId);
		}

		//校验数据
		if (null == battleReportRole) {
			if (readOnly) {
				battleReportRole = Pod.newBattleReportRoleData();
			} else {
				battleReportRole = Pod.newBattleReportRole();
				Battlereportrole.insert(roleId, battleReportRole);
			}
		}

		return new BattleReportRole(roleId, battleReportRole, readOnly);
	}

	public void clear() {
		xBattleReportRole.getBattlereports().clear();
	}

	//刷新数据
	private void resetDate() {
		long now = WorldTime.getInstance().getTimeInMillis();
		for (xbean.BattleReport battleReport : this.xBattleReportRole.getBattlereports().values()) {
			//是否重置活动日期
			if (!TimeUtils.inTheSameDay(now, battleReport.getCreatetime())) {
				battleReport.setCreatetime(now);
				battleReport.getBattlereports().clear();
			}
		}
	}

	public SBattleReport toProtocal(int activityId) {
		SBattleReport snd = new SBattleReport();
		List<BattleReportInfo> battleReportInfos = getBattleReportInfosByActivityId(activityId);
		for (BattleReportInfo battleReportInfo : battleReportInfos) {
			BattleReportBean bean = new BattleReportBean();
			bean.id = battleReportInfo.getId();
			bean.params.addAll(battleReportInfo.getParams());
			snd.battlereports.add(bean);
		}
		snd.activityid = activityId;
		return snd;
	}

	/**
	 * Checks readOnly before the activity id, so a read-only instance fails with the readOnly
	 * message even for an unknown id. The limit works as in BattleReport: with a limit of 2 and
	 * two entries, a third add drops the oldest.
	 */
	public void addBattleReport(int activityId, int configId, List<String> params) {
		if (readOnly) {
			throw new RuntimeException("BattleReportRole.addBattleReport is readOnly!");
		}
		//校验战报类型
		if (!BattleReportManager.getInstance().checkActivitv(activityId)) {
			throw new RuntimeException("活动战报非法！activityId：" + activityId);
		}
		BattleReportInfo battleReportInfo = Pod.newBattleReportInfo();
		battleReportInfo.setId(configId);
		battleReportInfo.getParams().addAll(params);
		List<BattleReportInfo> battleReportInfos = getBattleReportInfosByActivityId(activityId);
		battleReportInfos.add(battleReportInfo);
		//移除头部
		if (battleReportInfos.size() > EnumerManager.getIntegerValue("ZHANBAO_NUM_LIMIT")) {
			battleReportInfos.remove(0);
		}
	}

	//根据活动ID获取战报列表
	private List<BattleReportInfo> getBattleReportInfosByActivityId(int activityId) {
		xbean.BattleReport battleReport = getBattleReportByActivityId(activityId);
		return battleReport.getBattlereports();
	}

	//根据活动ID获取个人战报
	private xbean.BattleReport getBattleReportByActivityId(int activityId) {
		xbean.BattleReport battleReport = xBattleReportRole.getBattlereports().get(activityId);
		if (null == battleReport) {
			//校验生成
			if (readOnly) {
				battleReport = Pod.newBattleReportData();
			} else {
				battleReport = Pod.newBattleReport();
				//初始化活动刷新日期
				battleReport.setCreatetime(WorldTime.getInstance().getTimeInMillis());
				xBattleReportRole.getBattlereports().put(activityId, battleReport);
			}
		}
		return battleReport;
	}

	public long getRoleId() {
		return roleId;
	}
}
