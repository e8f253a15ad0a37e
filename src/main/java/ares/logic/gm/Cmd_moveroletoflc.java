/*
 * GM command that moves roles stored in the listed scenes to a fixed scene and position. It first
 * walks the Properties table to collect every role id. It then runs one procedure per role and
 * waits for each to finish before starting the next.
 */
package ares.logic.gm;

import java.util.LinkedList;
import java.util.List;

import xbean.Properties;

import xdb.Procedure;
import xdb.TTable;

public class Cmd_moveroletoflc extends GMCommand {

	@Override
	boolean exec(String[] args) {
		final List<Long> roleids = new LinkedList<>();
		xtable.Properties.getTable().walk(new TTable.IWalk<Long, Properties>() {

			@Override
			public boolean onRecord(Long k, Properties v) {
				roleids.add(k);
				return true;
			}
		});

		for (final long roleId : roleids) {
			try {
				new Procedure() {

					@Override
					protected boolean process() throws Exception {
						// Errors are caught here, so the procedure still returns true after a
						// failure.
						try {
							Properties prop = xtable.Properties.get(roleId);
							if (null == prop) {
								return false;
							}
							// The current scene and the last static scene are checked separately,
							// so each is moved only if it is one of the listed scenes.
							if (prop.getSceneid() == 1002 || prop.getSceneid() == 1006) {
								prop.setSceneid(1007L);
								prop.setPosx(99);
								prop.setPosy(90);
								prop.setPosz(0);
							}
							if (prop.getLaststaticsceneid() == 1002 || prop.getLaststaticsceneid() == 1006) {
								prop.setLaststaticsceneid(1007L);
								prop.setLaststaticposx(99);
								prop.setLaststaticposy(90);
								prop.setLaststaticposz(0);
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
		sendToGM("操作成功！");

		return true;
	}

	@Override
	String usage() {
		return "//moveroletoflc ";
	}

}
