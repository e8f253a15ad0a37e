/*
 * Spins the GM role's soul wheel of the given type up to 50000 times in a single procedure,
 * counting every spin that fails.
 */
package ares.logic.gm;

import ares.logic.yuanbao.soulwheel.SoulWheelRole;

import xdb.Procedure;

public class Cmd_swheel extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if (args.length != 2) {
			sendToGM(usage());
			return false;
		}

		final int wheelType = Integer.valueOf(args[0]);
		final int count = Integer.valueOf(args[1]);

		if (count > 50000) {
			sendToGM("次数太多了，count=" + count);
			return false;
		}

		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				int failNum = 0;
				SoulWheelRole swRole = SoulWheelRole.getSoulWheelRole(getGmroleid(), false);
				for (int i = 0; i < count; i++) {
					if (!swRole.wheel(wheelType))
						failNum++;
				}
				// If any spin fails, the procedure reports the failure count and returns false;
				// otherwise it reports the total number of spins.
				if (failNum > 0) {
					sendToGM("执行失败，转盘失败次数=" + failNum);
					return false;
				} else {
					sendToGM("执行成功，总共转了" + count + "次");
					return true;
				}
			}
		}.submit();
		return false;
	}

	@Override
	String usage() {
		return "//swheel type count   type=[1=小转盘, 2=大转盘]";
	}
}
