/*
 * Builds a tianjijuan rank record from the role's current TIANJIJUAN score, name and school, and
 * offers it to the list in row 1 of Tianjijuanlist. Robots, non-positive ids and scores of zero or
 * below return false. The list row is created only after those checks pass.
 */
package ares.logic.ranklist.proc;

import ares.logic.PropRole;
import ares.logic.robot.RobotManager;
import ares.logic.ranklist.RankType;
import ares.logic.role.PCalFightPower;

import xbean.Pod;
import xbean.TianjiJuanRankList;
import xbean.TianjiJuanRankRecord;

import xdb.Procedure;

import xtable.Tianjijuanlist;

public class PTianjiJuanRankProc extends Procedure {
	private long roleId;
	
	public PTianjiJuanRankProc(long roleid) {
		this.roleId = roleid;
	}

	@Override
	protected boolean process() throws Exception {
		if (RobotManager.isRobot(this.roleId)) {
			return false;
		} else if (this.roleId <= 0L) {
			return false;
		}

		PropRole propRole = PropRole.getPropRole(this.roleId, true);
		// The score is read fresh on each run, so the record holds the current value rather than a
		// sum of past calls.
		int tianjiJuanScore = propRole.getScoreByType(PCalFightPower.TIANJIJUAN);
		if (tianjiJuanScore <= 0) {
			return false;
		}

		TianjiJuanRankRecord record = Pod.newTianjiJuanRankRecord();
		record.setRoleid(this.roleId);
		record.setRolename(propRole.getName());
		record.setSchool(propRole.getSchool());
		record.setScore(tianjiJuanScore);

		TianjiJuanRankList rankListBean = Tianjijuanlist.get(1);
		if (null == rankListBean) {
			rankListBean = Pod.newTianjiJuanRankList();
			Tianjijuanlist.insert(1, rankListBean);
		}

		RankListManager.getInstance().tryInsertRecord(RankType.TIANJIJUAN_SCORE_RANK, rankListBean.getRecords(), record);
		return true;
	}
}
