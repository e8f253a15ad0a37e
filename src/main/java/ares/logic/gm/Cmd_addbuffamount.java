/*
 * GM command that changes the amount of one buff on the GM's own role by a signed delta. The
 * change runs inside an xdb procedure, and the command waits for it before replying.
 */
package ares.logic.gm;

import ares.logic.buff.BuffRoleImpl;
import ares.logic.buff.continual.ContinualBuff;

import xdb.Procedure;

public class Cmd_addbuffamount extends GMCommand {
	@Override
	boolean exec(String[] args) {
		if (args.length < 2) {
			sendToGM("错误的参数" + usage());
			return false;
		}
		final int buffId = Integer.parseInt(args[0]);
		final int amount = Integer.parseInt(args[1]);

		try {
			new Procedure() {
				@Override
				protected boolean process() throws Exception {

					BuffRoleImpl bri = new BuffRoleImpl(
							getGmroleid(), false);
					if(!bri.existBuff(buffId)){
						sendToGM("角色身上不存在的buff");
						return false;
					}
					ContinualBuff buff = bri.getBuff(buffId);
					long res = buff.getAmount() + amount;
					// A result of zero or below is clamped to 1. For example, an amount of 5 with
					// a delta of -8 gives -3, which is stored as 1.
					res = res > 0 ? res : 1;//最小是1
					buff.setAmount(res);
					return true;
				}
			}.submit().get();
		} catch (Exception e) {
			e.printStackTrace();
		}
		sendToGM("执行成功");
		return true;
	}

	@Override
	String usage() {
		return "//addbuffamount buffId amount";
	}
}
