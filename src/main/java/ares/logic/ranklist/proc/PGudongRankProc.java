/*
 * Adds a role's newly gained zhenpin and xishizhenpin counts to that role's running totals, then
 * offers the totals to the gudong rank list. The totals live in a per-role map in row 1 of
 * Rolegudongrank, and the ranked list lives in row 1 of Gudongranklist. Each of those rows is
 * created on first use.
 */
package ares.logic.ranklist.proc;

import ares.logic.PropRole;
import ares.logic.robot.RobotManager;
import ares.logic.ranklist.RankType;

import xbean.GudongRankList;
import xbean.GudongRankRecord;
import xbean.GudongRankRecordMap;
import xbean.Pod;

import xdb.Procedure;

import xtable.Gudongranklist;
import xtable.Rolegudongrank;

public class PGudongRankProc extends Procedure {
	private final long roleId;
	private final int zhenpin;
	private final int xishizhenpin;
	
	public PGudongRankProc(long roleId, int zhenpin, int xishizhenpin) {
		this.roleId = roleId;
		this.zhenpin = zhenpin;
		this.xishizhenpin = xishizhenpin;
	}
	
	@Override
	protected boolean process() throws Exception {
		if (RobotManager.isRobot(this.roleId)) {
			return false;
		} else if (this.roleId <= 0L) {
			return false;
		}

		// Robots and non-positive role ids have already returned false, so these rows are never
		// created for them.
		GudongRankList rankListBean = Gudongranklist.get(1);
		if (null == rankListBean) {
			rankListBean = Pod.newGudongRankList();
			Gudongranklist.insert(1, rankListBean);
		}

		GudongRankRecordMap gudongRankRecordMap = Rolegudongrank.get(1);
		if (null == gudongRankRecordMap) {
			gudongRankRecordMap = Pod.newGudongRankRecordMap();
			Rolegudongrank.insert(1, gudongRankRecordMap);
		}

		// A role with no record yet starts from a fresh record, so its first call stores exactly
		// the counts passed in.
		GudongRankRecord gudongRecord = gudongRankRecordMap.getRecords().get(this.roleId);
		if (null == gudongRecord) {
			gudongRecord = Pod.newGudongRankRecord();
			gudongRankRecordMap.getRecords().put(this.roleId, gudongRecord);
		}

		PropRole pRole = PropRole.getPropRole(this.roleId, true);

		gudongRecord.setRoleid(this.roleId);
		gudongRecord.setRolename(pRole.getName());
		// Counts accumulate across calls: a stored zhenpin of 3 plus a call with 2 leaves 5.
		gudongRecord.setZhenpin(this.zhenpin + gudongRecord.getZhenpin());
		gudongRecord.setXishizhenpin(this.xishizhenpin + gudongRecord.getXishizhenpin());
		// The rank list gets a copy, while the map keeps its own record for the next addition.
		RankListManager.getInstance().tryInsertRecord(RankType.GUDONG_RANK, rankListBean.getRecords(), gudongRecord.copy());
		return true;
	}
}
