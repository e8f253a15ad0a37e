/*
 * GM command that submits a PAddMpProc for the GM's role with a nonzero integer amount. A zero
 * amount is rejected silently.
 */
package ares.logic.gm;

import ares.logic.PAddMpProc;

public class Cmd_addmp extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if (args.length < 1) {
			sendToGM("参数格式错误：" + usage());
			return false;
		}
		int mp = Integer.parseInt(args[0]);
		if (0 == mp) {
			return false;
		}
		PAddMpProc proc = new PAddMpProc(getGmroleid(), mp);
		proc.submit();
		return true;
	}

	@Override
	String usage() {
		return null;
	}

}
