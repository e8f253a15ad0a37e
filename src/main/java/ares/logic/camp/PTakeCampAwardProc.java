/*
 * Procedure whose process returns true with no reads or writes; the role id is not kept.
 */
package ares.logic.camp;

import xdb.Procedure;

/**
 * 领取当前阵营奖励
 * 
 * 
 */
public class PTakeCampAwardProc extends Procedure {
	public PTakeCampAwardProc(long roleId) {
	}

	@Override
	protected boolean process() throws Exception {
		return true;
	}
}
