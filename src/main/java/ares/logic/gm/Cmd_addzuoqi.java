/*
 * Submits a PAddZuoqi procedure that gives the GM's own role the zuoqi whose id is the first
 * argument.
 */
package ares.logic.gm;

import ares.logic.StateCommon;
import ares.logic.zuoqi.PAddZuoqi;

/**
 * @描述：添加坐骑
 */
public class Cmd_addzuoqi extends GMCommand{
	 
	@Override
	boolean exec(String[] args) {
	
		if(args.length < 1){
			sendToGM("参数格式错误："+usage());
			return false;
		}
		
		// An offline GM role gets no message, only a false result.
		if(!StateCommon.isOnline(getGmroleid()))
		{
			return false;
		}
		
		int zuoqiId = Integer.parseInt(args[0]);
		// Id 0 is rejected with the format-error reply.
		if(zuoqiId == 0){
			sendToGM("参数格式错误:"+usage());
			return false;
		}
		
		PAddZuoqi zuoqi = new PAddZuoqi(getGmroleid(), zuoqiId);		
		zuoqi.submit();
		
		return true;
	}

	@Override
	String usage() {
		return "//addzuoqi [zuoqiid] [roleid]";
	}

}
