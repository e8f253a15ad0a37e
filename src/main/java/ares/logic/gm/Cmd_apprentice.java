/*
 * Submits PApprenticeRankProc for the GM's own online role.
 */
package ares.logic.gm;

import ares.logic.StateCommon;
import ares.logic.ranklist.proc.PApprenticeRankProc;

public class Cmd_apprentice extends GMCommand {

	@Override
	boolean exec(String[] args){
		if(args.length < 1){
			sendToGM("参数格式错误："+usage());
			return false;
		}
		
		// An offline role gets no reply.
		if(!StateCommon.isOnline(getGmroleid())){
			return false;
		}
		
		// The argument is only checked for being a non-zero number before the procedure is
		// submitted. The procedure receives just the role id.
		int num = Integer.parseInt(args[0]);
		if(num == 0){
			sendToGM("参数格式错误:"+usage());
			return false;
		}
		long roleId = getGmroleid();
		new PApprenticeRankProc(roleId).submit();
		return true;
	}

	@Override
	String usage() {
		return "";
	}
}
