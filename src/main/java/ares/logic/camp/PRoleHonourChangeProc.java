/*
 * Builds an honour record from the constructor's values, with an empty title, and passes it to the
 * writable CampRanks through addCampRole. Robot roles are skipped by returning false. The roleCamp
 * argument is accepted but not stored.
 */
package ares.logic.camp;

import ares.logic.robot.RobotManager;

import xbean.HonourRecord;
import xbean.Pod;

import xdb.Procedure;

/**
 * 角色名人堂变更
 * 
 * 
 */
public class PRoleHonourChangeProc extends Procedure {
	// 本地变量
	private final long roleId;
	private final String roleName;
	private final int roleLevel;
	private final int school;
	private final int wuxun;

	public PRoleHonourChangeProc(long roleId, String roleName,
			int roleLevel, int school, int wuxun, int roleCamp) {
		this.roleId = roleId;
		this.roleName = roleName;
		this.roleLevel = roleLevel;
		this.school = school;
		this.wuxun = wuxun;
	}

	@Override
	protected boolean process() throws Exception {
		if (RobotManager.isRobot(roleId)) {
			return false;
		}
		CampRanks campRank = CampRanks.getCampRank(false);
		// A new record is created on every call; any merging with an existing entry for the same
		// role is up to addCampRole.
		HonourRecord newRecord = Pod.newHonourRecord();
		newRecord.setWuxun(wuxun);
		newRecord.setLevel(roleLevel);
		newRecord.setRoleid(roleId);
		newRecord.setTitle("");
		newRecord.setSchool(school);
		newRecord.setName(roleName);
		campRank.addCampRole(newRecord);
		
		return true;
	}
}
