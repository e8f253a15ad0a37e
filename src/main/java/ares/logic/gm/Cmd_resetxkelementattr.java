/*
 * GM command that removes four fixed attribute ids from the effects and final attributes of every
 * xiake of every role. Role ids are first collected by walking the whole Properties table, then
 * each role is handled in its own procedure, and the command waits for each to finish before
 * starting the next. Failures are printed and skipped, so one bad role does not stop the rest.
 */
package ares.logic.gm;

import ares.logic.xiake.XiaKe;
import ares.logic.xiake.XiaKeColumn;

import java.util.LinkedList;
import java.util.List;

import xbean.Properties;

import xdb.Procedure;
import xdb.TTable;

public class Cmd_resetxkelementattr extends GMCommand {

	@Override
	boolean exec(String[] args) {

		final List<Long> roleids = new LinkedList<>();
		xtable.Properties.getTable().walk(new TTable.IWalk<Long, Properties>() {
			@Override
			public boolean onRecord(Long k, Properties v) {
				
				// Returning true keeps the walk going over all records.
				roleids.add(k);
				return true;
			}
		});

		for (final Long l : roleids) {
			try {
				final long roleId = l;
				new Procedure() {

					@Override
					protected boolean process() throws Exception {

						// With this catch, a failure for one role is printed and the procedure
						// still returns true.
						try {
							XiaKeColumn xiaKeColumn = XiaKeColumn.getXiaKeColumn(roleId, false);
							for (XiaKe xiake : xiaKeColumn.getAllXiaKes().values()) {
								// Boxing with Integer.valueOf selects remove(Object), so the entry
								// equal to the id is removed rather than one at a position.
								xiake.getXiakeinfo().getEffects().remove(Integer.valueOf(1631));
								xiake.getXiakeinfo().getEffects().remove(Integer.valueOf(1641));
								xiake.getXiakeinfo().getEffects().remove(Integer.valueOf(1661));
								xiake.getXiakeinfo().getEffects().remove(Integer.valueOf(1651));

								xiake.getXiakeinfo().getFinalattrs().remove(Integer.valueOf(1631));
								xiake.getXiakeinfo().getFinalattrs().remove(Integer.valueOf(1641));
								xiake.getXiakeinfo().getFinalattrs().remove(Integer.valueOf(1661));
								xiake.getXiakeinfo().getFinalattrs().remove(Integer.valueOf(1651));
							}
						} catch (Exception e) {
							e.printStackTrace();
						}

						return true;
					}
				}.submit().get();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		sendToGM("清除完成");
		return true;
	}

	@Override
	String usage() {

		return "//clrxiake";
	}

}
