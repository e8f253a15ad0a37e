/*
 * Removes all bound and unbound yuanbao from the GM role, or from a role id given as second
 * argument. It stores the negated first argument in the first-pet-id property.
 */
package ares.logic.gm;

import ares.logic.PropRole;
import ares.logic.item.ItemFromEnum;

import xdb.Procedure;

public class Cmd_ownyb extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if (args.length < 1) {
			sendToGM(usage());
			return false;
		}
		int num = Integer.valueOf(args[0]);
		long roleid = getGmroleid();
		if (args.length == 2) {
			roleid = Long.valueOf(args[1]);
		}
		final long rid = roleid;

		// submit().get() blocks until the procedure ends. Any failure is only printed, and the GM
		// is still told it succeeded.
		try {
			new Procedure() {

				@Override
				protected boolean process() throws Exception {
					final PropRole propRole = PropRole.getPropRole(rid, false);
					// Each balance is removed in full by passing its current amount.
					propRole.delBindingYuanbao(propRole.getBindingYuanbao(), 0, 0, ItemFromEnum.GM_SUB_YUANBAO);
					propRole.delYuanbao(propRole.getYuanbao(), 0, 0, ItemFromEnum.GM_SUB_YUANBAO);
					propRole.getProperties().setFirstpetid(-num);
					return true;
				}

			}.submit().get();
		} catch (Exception e) {
			e.printStackTrace();
		}
		sendToGM("执行成功!");
		return true;
	}

	@Override
	String usage() {
		return "//ownyb num [roleid]";
	}

}
