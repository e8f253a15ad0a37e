/*
 * Sends the GM's own client a fight-power protocol carrying one score, under key 1, equal to the
 * number given. Nothing is stored.
 */
package ares.logic.gm;

import ares.logic.SFightPower;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;

import xdb.Procedure;

public class Cmd_setfightpower extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if (args.length < 1) {
			sendToGM("参数格式错误：" + usage());
			return false;
		}
		
		final long roleid = this.getGmroleid();
		
		new Procedure() {
			
			@Override
			protected boolean process() throws Exception {
				SFightPower send = new SFightPower();
				// args[0] is parsed inside the procedure. A non-number therefore fails there,
				// after exec has already returned true.
				send.rolescores.put(Conv.toByte(1), Integer.valueOf(args[0]));
				CommonUtil.sendProtocol(roleid, send);
				return true;
			}
		}.submit();

		
		return true;
	}

	@Override
	String usage() {
		return "//setfightpower [num]";
	}

}
