/*
 * Keeps a role's entry in the master ranking in step with its master record.
 */
package ares.logic.friends.shitu;

import ares.logic.friends.shitu.bean.Master;
import ares.logic.ranklist.proc.PApprenticeRankProc;

import xbean.ApprenticeRankRecord;
import xbean.ApprenticeRankRecordMap;

import xdb.Procedure;

import xtable.Roleapprenticerank;

/**
 * 修复名师排行榜数.
 *
 */
@SuppressWarnings("deprecation")
public class PFixInsertMingshiRank 
extends Procedure {

	private final long roleId;
	
	public PFixInsertMingshiRank(long roleId) {
		this.roleId = roleId;
	}

	@Override
	protected boolean process()
	throws Exception {
		Master master = Master.getMaster(roleId, true);
		// On the first pass it runs the ranking procedure synchronously. Only if that succeeds is
		// isdealrank set, after re-fetching the master with false before the write.
		if (!master.getxMaster().getIsdealrank()) {
			boolean isSuccess = new PApprenticeRankProc(roleId).call();
			if (isSuccess) {
				master = Master.getMaster(roleId, false);
				master.getxMaster().setIsdealrank(true);
			}
		}
		else {
			ApprenticeRankRecordMap rankRecordMap = Roleapprenticerank.select(
					1);
			if (null == rankRecordMap) {
				return false;
			}
			ApprenticeRankRecord record = rankRecordMap.getRecords().get(roleId);
			if (null == record) {
				return false;
			}
			// Later passes compare the graduated-disciple count with the stored apprentice number.
			// For example, 3 against a stored 2 queues the ranking procedure again at commit. A
			// missing map or record returns false.
			int chushiNum = master.getDiscipleeds().size();
			if (chushiNum != record.getApprenticenum()) {
				pexecuteWhileCommit(
						new PApprenticeRankProc(roleId));
			}
		}
		return true;
	}

}
