/*
 * Builds a zhenyushou rank record from the role's current ZHENYUSHOU score, name and school, and
 * offers it to the list in row 1 of Zhenyushoulist. Robots, non-positive ids and scores of zero or
 * below return false before the list row is read or created.
 */
package ares.logic.ranklist.proc;

import ares.logic.PropRole;
import ares.logic.robot.RobotManager;
import ares.logic.ranklist.RankType;
import ares.logic.role.PCalFightPower;

import xbean.Pod;
import xbean.ZhenYuShouRankList;
import xbean.ZhenYuShouRankRecord;

import xdb.Procedure;

import xtable.Zhenyushoulist;

/**
 * 镇狱兽总榜
 * 
 */
public class PZhenYuShouRankProc extends Procedure {

	private long roleId;

	public PZhenYuShouRankProc(long roleId) {
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		if (RobotManager.isRobot(this.roleId)) {
			return false;
		} else if (this.roleId <= 0L) {
			return false;
		}
		PropRole propRole = PropRole.getPropRole(this.roleId, true);
		// A score of 0 stops here, so a role without any zhenyushou score never creates or touches
		// the list row.
		int zhenyushouScore = propRole.getScoreByType(PCalFightPower.ZHENYUSHOU);
		if (zhenyushouScore <= 0) {
			return false;
		}

		ZhenYuShouRankRecord record = Pod.newZhenYuShouRankRecord();
		record.setRoleid(this.roleId);
		record.setRolename(propRole.getName());
		record.setSchool(propRole.getSchool());
		record.setScore(zhenyushouScore);

		ZhenYuShouRankList rankListBean = Zhenyushoulist.get(1);
		if (null == rankListBean) {
			rankListBean = Pod.newZhenYuShouRankList();
			Zhenyushoulist.insert(1, rankListBean);
		}

		RankListManager.getInstance().tryInsertRecord(RankType.ZHENYUSHOU_RANK, rankListBean.getRecords(), record);
		return true;
	}

}
