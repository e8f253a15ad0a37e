/*
 * Procedure whose constructors store nothing and whose process reports success without reading or
 * changing any table.
 */
package ares.logic.faction;

import xdb.Procedure;

public class PUpdateFactionClearMemberProc extends Procedure {
	protected PUpdateFactionClearMemberProc(long roleid) {
	}
	protected PUpdateFactionClearMemberProc(long roleid, int position) {
	}

	@Override
	public boolean process() {
		return true;
	}

}
