/*
 * Adds a zuoqi with a duetime to the GM's own online role. The first argument is the id and the
 * second is the duetime, and both must be non-zero.
 */
package ares.logic.gm;

import ares.logic.StateCommon;
import ares.logic.zuoqi.ZuoqiColumn;

import xdb.Procedure;

/**
 * @描述：添加坐骑
 */
public class Cmd_addzuoqitime extends GMCommand{
	 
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
		
		// The value is parsed as an int and then widened to long, so input outside the int range
		// fails to parse.
		long duetime = Integer.parseInt(args[1]);
		if(duetime == 0){
			sendToGM("参数格式错误:"+usage());
			return false;
		}
		
		new Procedure(){
			
			protected boolean process(){
				
				ZuoqiColumn zuoqiColumn = ZuoqiColumn.getZuoqiColumn(getGmroleid(),false);		
				// The procedure's result is addZuoqi's return value, so a false there marks the
				// procedure as failed even though exec has already returned true.
				return zuoqiColumn.addZuoqi(zuoqiId,duetime,false);
			}
		}.submit();
		
		return true;
	}

	@Override
	String usage() {
		return "//addzuoqi [zuoqiid] [roleid]";
	}

}
