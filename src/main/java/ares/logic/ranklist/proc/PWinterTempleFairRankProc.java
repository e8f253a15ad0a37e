/*
 * Uses a role's daily cost count from the winter activity as its score on the temple fair rank
 * list in row 1 of Templefairlist. Robots, non-positive ids and counts of zero or below return
 * false. The list row is created only after those checks pass.
 */
package ares.logic.ranklist.proc;

import ares.logic.PropRole;
import ares.logic.robot.RobotManager;
import ares.logic.yuanbao.winteractivity.WinterActivityRole;
import ares.logic.ranklist.RankType;

import xbean.Pod;
import xbean.TemplefairRankList;
import xbean.TemplefairRankRecord;

import xdb.Procedure;

import xtable.Templefairlist;

public class PWinterTempleFairRankProc extends Procedure {
	private long roleId;
	
	public PWinterTempleFairRankProc(long roleid) {
		this.roleId = roleid;
	}

	@Override
	protected boolean process() throws Exception {
		if (RobotManager.isRobot(this.roleId)) {
			return false;
		} else if (this.roleId <= 0L) {
			return false;
		}
		
		WinterActivityRole winterActivityRole = WinterActivityRole.getWinterActivityRole(roleId, true);
		PropRole propRole = PropRole.getPropRole(this.roleId, true);
		
		// The count is read as it stands now, so a role whose count is 0 today gets no record.
		int costNum = winterActivityRole.getDailyCostNum();
		if (costNum <= 0) {
			return false;
		}
		
		TemplefairRankRecord record = Pod.newTemplefairRankRecord();
		record.setRoleid(this.roleId);
		record.setRolename(propRole.getName());
		record.setScore(costNum);
		
		TemplefairRankList rankListBean = Templefairlist.get(1);
		if (null == rankListBean) {
			rankListBean = Pod.newTemplefairRankList();
			Templefairlist.insert(1, rankListBean);
		}

		RankListManager.getInstance().tryInsertRecord(RankType.WINTER_RANK, rankListBean.getRecords(), record);
		return true;
	}
}
