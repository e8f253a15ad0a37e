/*
 * Procedure whose process returns true with no reads or writes; the role id is not kept.
 */
package ares.logic.camp;

import xdb.Procedure;

/**
 * 选择阵营
 * 
 * 
 */
public class PSelectCampProc extends Procedure {

	public PSelectCampProc(long roleId) {}

	@Override
	protected boolean process() throws Exception {
		return true;
	}
}
