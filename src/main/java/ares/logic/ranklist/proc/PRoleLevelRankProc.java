/*
 * Takes a non-robot role's current level, name and school, puts them into a timestamped record and
 * offers it to the role level rank list in row 1 of Rolelevellist.
 */
package ares.logic.ranklist.proc;

import ares.logic.PropRole;
import ares.logic.robot.RobotManager;
import ares.logic.ranklist.RankType;

import xbean.MarshalRoleLevelRecord;
import xbean.Pod;
import xbean.RoleLevelListRecord;
import xbean.RoleLevelRankList;

import xdb.Procedure;

import xtable.Rolelevellist;

public class PRoleLevelRankProc extends Procedure {
	private final long roleId;

	public PRoleLevelRankProc(long roleId) {
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		if (RobotManager.isRobot(this.roleId)) {
			return false;
		}

		// A role with no PropRole returns false before any record or list row is created.
		PropRole pRole = PropRole.getPropRole(this.roleId, true);
		if (null == pRole) {
			return false;
		}

		RoleLevelListRecord record = Pod.newRoleLevelListRecord();
		// The record carries the current time in milliseconds, and the role fields go into its
		// nested marshal data rather than onto the record itself.
		record.setTime(System.currentTimeMillis());
		MarshalRoleLevelRecord marshRecord = record.getMarshaldata();
		marshRecord.setLevel(pRole.getLevel());
		marshRecord.setRoleid(this.roleId);;
		marshRecord.setRolename(pRole.getName());
		marshRecord.setSchool(pRole.getSchool());

		/** 总榜 */
		RoleLevelRankList list = Rolelevellist.get(1);
		if (null == list) {
			list = Pod.newRoleLevelRankList();
			Rolelevellist.insert(1, list);
		}
		  
		RankListManager.getInstance().tryInsertRecord(RankType.ROLE_LEVEL_RANK, list.getRecords(), record);
		return true;
	}
}
