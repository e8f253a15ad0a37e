/*
 * Builds a zuoqi rank record from the role's ZUOQI score, name and level, and offers it to the
 * list in row 1 of Zuoqilist. It then queues a stage-goal procedure carrying that score to run at
 * commit.
 */
package ares.logic.ranklist.proc;

import ares.logic.PropRole;
import ares.logic.ranklist.contest.PStageGoalWhenInsertRank;
import ares.logic.robot.RobotManager;
import ares.logic.ranklist.RankType;
import ares.logic.role.PCalFightPower;

import xbean.Pod;
import xbean.ZuoqiRankList;
import xbean.ZuoqiRankRecord;

import xdb.Procedure;

import xtable.Zuoqilist;

public class PZuoqiRankProc extends Procedure {
	private long roleid;

	public PZuoqiRankProc(long roleid) {
		this.roleid = roleid;
	}

	@Override
	protected boolean process() throws Exception {
		if (RobotManager.isRobot(roleid)) {
			return false;
		} else if (roleid < 0L) {
			// Only negative ids are rejected by this check, so an id of 0 goes on to the PropRole
			// lookup.
			return false;
		}
		PropRole propRole = PropRole.getPropRole(this.roleid, true);
		int zuoqiScore = propRole.getScoreByType(PCalFightPower.ZUOQI);
		if (zuoqiScore <= 0) {
			return false;
		}

		ZuoqiRankRecord record = Pod.newZuoqiRankRecord();
		record.setRoleid(this.roleid);
		record.setRolename(propRole.getName());
		record.setScore(zuoqiScore);
		record.setLevel(propRole.getLevel());

		ZuoqiRankList rankListBean = Zuoqilist.get(1);
		if (null == rankListBean) {
			rankListBean = Pod.newZuoqiRankList();
			Zuoqilist.insert(1, rankListBean);
		}

		// The stage-goal procedure is queued only after the insert call, and only for roles whose
		// score passed the positive check.
		RankListManager.getInstance().tryInsertRecord(RankType.ZUOQI_RANK, rankListBean.getRecords(), record);
		// 统计玩家排行榜进目标
		Procedure.pexecuteWhileCommit(new PStageGoalWhenInsertRank(record.getRoleid(), RankType.ZUOQI_RANK, record.getScore()));
		return true;
	}
}
