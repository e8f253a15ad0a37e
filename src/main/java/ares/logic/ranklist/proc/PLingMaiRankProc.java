/*
 * Builds a lingmai rank record from the role's current LINGMAIPOINT score, name and school, and
 * offers it to the list in row 1 of Lingmailist. Robots, non-positive role ids and roles whose
 * score is zero or below return false before any list is touched.
 */
package ares.logic.ranklist.proc;

import ares.logic.PropRole;
import ares.logic.robot.RobotManager;
import ares.logic.ranklist.RankType;
import ares.logic.role.PCalFightPower;

import xbean.LingMaiRankList;
import xbean.LingMaiRankRecord;
import xbean.Pod;

import xdb.Procedure;

import xtable.Lingmailist;

public class PLingMaiRankProc extends Procedure {
	private long roleId;

	public PLingMaiRankProc(long roleId) {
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

		int lingmaiScore = propRole.getScoreByType(PCalFightPower.LINGMAIPOINT);
		if (lingmaiScore <= 0) {
			return false;
		}

		LingMaiRankRecord record = Pod.newLingMaiRankRecord();
		record.setRoleid(this.roleId);
		record.setRolename(propRole.getName());
		record.setSchool(propRole.getSchool());
		record.setScore(lingmaiScore);

		// The list row is created only after the score check, so a call for a role with no score
		// never creates it.
		LingMaiRankList rankListBean = Lingmailist.get(1);
		if (null == rankListBean) {
			rankListBean = Pod.newLingMaiRankList();
			Lingmailist.insert(1, rankListBean);
		}

		RankListManager.getInstance().tryInsertRecord(RankType.LINGMAI_RANK, rankListBean.getRecords(), record);
		return true;
	}
}
