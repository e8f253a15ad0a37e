/*
 * Hands PRankUpdate procedures to Procedure.pexecuteWhileCommit: flag 2 passes the two daily
 * flower lists and flag 3 the two weekly ones. Any other flag passes nothing, and process still
 * returns true.
 */
package ares.logic.ranklist;

import xdb.Procedure;

public class PFlowerRankUpdate extends Procedure {
	private byte flag;
	public PFlowerRankUpdate(byte flag) {
		this.flag = flag;
	}
	
	@Override
	protected boolean process() throws Exception {
		if(flag == 2){
			Procedure.pexecuteWhileCommit(new PRankUpdate(RankType.TODAY_SFLOWER_RANK));
			Procedure.pexecuteWhileCommit(new PRankUpdate(RankType.TODAY_RFLOWER_RANK));
		}else if(flag == 3){
			Procedure.pexecuteWhileCommit(new PRankUpdate(RankType.WEEK_SFLOWER_RANK));
			Procedure.pexecuteWhileCommit(new PRankUpdate(RankType.WEEK_RFLOWER_RANK));
		}
		return true;
	}
}
