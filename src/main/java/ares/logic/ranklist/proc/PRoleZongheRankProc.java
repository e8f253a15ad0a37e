/*
 * Sends a role's total combat score to the overall ranking and to its school's ranking. It does
 * this only when the score beats the maximum stored on the role, or when the caller forces a
 * refresh. Both rankings are rows of Rolezonghelist: row 1 is overall and rows 2 to 7 are the
 * schools. On success the stored maximum is raised and the pre-cross activity is notified. A log
 * entry and a stage-goal procedure are also queued to run when the procedure commits.
 */
package ares.logic.ranklist.proc;

import ares.log.LogDataType;
import ares.logic.PropRole;
import ares.logic.activity.precross.PreCrossRankManager;
import ares.logic.ranklist.contest.PStageGoalWhenInsertRank;
import ares.logic.robot.RobotManager;
import ares.logic.ranklist.RankType;

import java.util.Arrays;

import xbean.Pod;
import xbean.RoleZongheRankList;
import xbean.RoleZongheRankRecord;

import xdb.Procedure;

import xtable.Locks;
import xtable.Rolezonghelist;

/**
 * 综合战力排行榜
 */
public class PRoleZongheRankProc extends Procedure {
	private long roleId;
	private boolean isForce;

	public PRoleZongheRankProc(long roleId) {
		this(roleId, false);
	}
	
	public PRoleZongheRankProc(long roleId, boolean isForce) {
		this.roleId = roleId;
		this.isForce = isForce;
	}
	
	@Override
	public boolean process() {
		if (RobotManager.isRobot(this.roleId)) {
			return false;
		} else if (this.roleId < 1L) {
			return false;
		}

		PropRole pRole = PropRole.getPropRole(this.roleId, false);

		RoleZongheRankRecord record = Pod.newRoleZongheRankRecord();
		record.setRoleid(this.roleId);
		record.setRolename(pRole.getName());
		record.setSchool(pRole.getSchool());
		record.setLevel(pRole.getLevel());

		int roleTotalScore = pRole.getRoleTotalScore();

		// 非强制刷新综合战力排名, 并且角色综合战力没变化时返回.
		if (!this.isForce && roleTotalScore <= pRole.getProperties().getRolezonghemaxscore()) {
			// With a stored maximum of 5000, a score of 5000 stops here and 5001 goes on; isForce
			// skips this check.
			return false;
		}
		// 记录状态
		LogDataType.CUSTOMIZE_ZHONGHE_FIGHTPOWER.logWhileCommit(this.roleId, pRole.getProperties().getRolezonghemaxscore(), roleTotalScore);
		// 更新最大综合战力
		pRole.getProperties().setRolezonghemaxscore(roleTotalScore);

		// 排行榜处理
		int schoolRankKey = getSchoolRankKeyBySchool(pRole.getSchool());
		// The overall row and the school row are locked together in one call before either is
		// read.
		this.lock(Locks.ROLEZONGHELIST, Arrays.asList(1, schoolRankKey));

		// 总排行榜数据处理
		RoleZongheRankList list = Rolezonghelist.get(1);
		if (null == list) {
			list = Pod.newRoleZongheRankList();
			Rolezonghelist.insert(1, list);
		}

		record.setScore(roleTotalScore);
		RankListManager.getInstance().tryInsertRecord(RankType.ROLE_ZONGHE_RANK, list.getRecords(), record);

		// 职业榜数据处理
		RoleZongheRankList list1 = Rolezonghelist.get(schoolRankKey);
		if (null == list1) {
			list1 = Pod.newRoleZongheRankList();
			Rolezonghelist.insert(schoolRankKey, list1);
		}
		// The school list gets a copy rather than the record object already passed to the overall
		// list.
		RankListManager.getInstance().tryInsertRecord(schoolRankKey, list1.getRecords(), record.copy());

		// 更新活动排行榜数据
		PreCrossRankManager.onRoleZonghePowerChanged(this.roleId);
		// 统计玩家排行榜进目标
		Procedure.pexecuteWhileCommit(new PStageGoalWhenInsertRank(record.getRoleid(), RankType.ROLE_ZONGHE_RANK, roleTotalScore));
		return true;
	}

	/**
	 * Maps a school id to its row in Rolezonghelist: 11 gives 2, 13 gives 4 and 16 gives 7, and
	 * any other school gives -1.
	 */
	public static int getSchoolRankKeyBySchool(int school) {
		switch (school) {
		case 11:
			return 2;
		case 12:
			return 3;
		case 13:
			return 4;
		case 14:
			return 5;
		case 15:
			return 6;
		case 16:
			return 7;
		default:
			return -1;
		}
	}
}
