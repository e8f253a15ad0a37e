/*
 * Overwrites one of two camp counters in the single Campinfo record stored under key 1, creating
 * that record when it does not exist yet.
 */
package ares.logic.gm;

import xbean.CampInfo;
import xbean.Pod;

import xdb.Procedure;

import xtable.Campinfo;

public class Cmd_setcampnum extends GMCommand{

	@Override
	boolean exec(String[] args) {
		if(args.length<2){
			sendToGM("参数格式错误："+usage());
			return false;
		}
		final int type=Integer.parseInt(args[0]);
		final int number=Integer.parseInt(args[1]);
		new Procedure(){
			@Override
			protected boolean process() {
				CampInfo campInfo=Campinfo.get(1);
				if(campInfo==null){
					campInfo=Pod.newCampInfo();
					Campinfo.insert(1,campInfo);
				}
				// Type 1 sets tangnumber, and any other type sets suinumber; for example,
				// "setcampnum 2 50" stores 50 in suinumber.
				if(type==1){
					campInfo.setTangnumber(number);
				}else{
					campInfo.setSuinumber(number);
				}
				sendToGM("设置成功");
				return true;
			}
		}.submit();
		return true;
	}

	@Override
	String usage() {
		return "setcampnum type number";
	}

}
