package ares.logic.ranklist;

import xdb.Procedure;

public class PFlowerRankUpdate extends Procedure {
	private byte flag;
	public PFlowerRankUpdate(byte flag) {
		this.flag = flag;
	}
	
	@Override
	protected boolean process() throws Exception {
		// Flag 2 refreshes ranks 21 and 23 and flag 3 refreshes 22 and 24. Any other flag does
		// nothing.
		if(flag == 2){
			// Each refresh is queued through pexecuteWhileCommit as its own procedure.
			Procedure.pexecuteWhileCommit(new PRankUpdate(21));
			Procedure.pexecuteWhileCommit(new PRankUpdate(23));
		}else if(flag == 3){
			Procedure.pexecuteWhileCommit(new PRankUpdate(22));
			Procedure.pexecuteWhileCommit(new PRankUpdate(24));
		}
		return true;
	}
}
