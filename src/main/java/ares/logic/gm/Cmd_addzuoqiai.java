/*
 * Takes two required numbers, a zuoqi id and a status, and submits PAddZuoqiAI for the GM's own
 * role once that role is online.
 */
package ares.logic.gm;

import ares.logic.StateCommon;
import ares.logic.zuoqi.PAddZuoqiAI;

/**
 * @描述：添加坐骑
 */
public class Cmd_addzuoqiai extends GMCommand{
	 
	@Override
	boolean exec(String[] args) {
	
		if(args.length < 2){
			sendToGM("参数格式错误："+usage());
			return false;
		}
		
		if(!StateCommon.isOnline(getGmroleid()))
		{
			return false;
		}
		
		int zuoqiId = Integer.parseInt(args[0]);
		if(zuoqiId == 0){
			sendToGM("参数格式错误:"+usage());
			return false;
		}
		
		int zuoqistatus = Integer.parseInt(args[1]);
		// Both values must be non-zero. If either is 0, the format-error reply is sent and nothing
		// is submitted.
		if(zuoqistatus == 0) {
			sendToGM("参数格式错误:"+usage());
			return false;
		}
		
		PAddZuoqiAI zuoqi = new PAddZuoqiAI(getGmroleid(), zuoqiId,zuoqistatus);		
		zuoqi.submit();
		
		return true;
	}

	@Override
	String usage() {
		return "//addzuoqi [zuoqiid] [roleid]";
	}

}
