/*
 * Confirms a bill for a role and a game serial number through PConfirmBill and returns its
 * outcome.
 */
package ares.logic.gm;

import ares.logic.yuanbao.PConfirmBill;

public class Cmd_reqcharge extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if(args.length<2){
			sendToGM(this.usage());
			return false;
		}
		long roleid = Long.parseLong(args[0]);
		long gamesn = Long.parseLong(args[1]);
		PConfirmBill pConfirmBill = null;
		try {
			pConfirmBill =  new PConfirmBill(roleid,gamesn);
			// get() blocks until the procedure ends, so isSuccess and resultMsg below are read
			// after it has run. A failure is reported with the exception message instead.
			pConfirmBill.submit().get();
		} catch (Exception e) {
			e.printStackTrace();
			sendToGM(e.getMessage());
			return false;
		}
		boolean result = pConfirmBill.isSuccess();
		sendToGM(pConfirmBill.resultMsg);
		return result;
	}

	@Override
	String usage() {
		return "reqcharge roleid orderserialgame";
	}

}
