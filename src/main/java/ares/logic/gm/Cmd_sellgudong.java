/*
 * Runs PGudongRankProc for the online GM with two counts. Both counts are required and must be
 * nonzero; negative values pass the check.
 */
package ares.logic.gm;

import ares.logic.StateCommon;
import ares.logic.ranklist.proc.PGudongRankProc;

import xdb.Procedure;
import xdb.Transaction;

public class Cmd_sellgudong extends GMCommand{
	
	
	@Override
	boolean exec(String[] args) {
		if (args.length < 2) {
			sendToGM("参数格式错误：" + usage());
			return false;
		}
		if (!StateCommon.isOnline(getGmroleid())) {
			return false;
		}
		
		int zhenpinnum = Integer.parseInt(args[0]);
		if (zhenpinnum == 0) {
			sendToGM("参数格式错误:" + usage());
			return false;
		}
		
		int xishizhenpinnum = Integer.parseInt(args[1]);
		if (xishizhenpinnum == 0) {
			sendToGM("参数格式错误:" + usage());
			return false;
		}
		
		PGudongRankProc p = new PGudongRankProc(getGmroleid(), zhenpinnum, xishizhenpinnum);
		// With no transaction open on this thread, the procedure is submitted on its own. Inside a
		// transaction, it is handed to Procedure.pexecuteWhileCommit instead.
		if(null==Transaction.current()){
			p.submit();
		}else{
			Procedure.pexecuteWhileCommit(p);
		}

		return true;
	}

	@Override
	String usage() {
		return "//sellgudong [zhenpinnum]" +" [xishizhenpinnum]";
	}

}
