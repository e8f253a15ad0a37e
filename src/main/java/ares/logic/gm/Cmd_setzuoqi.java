/*
 * Adjusts the GM's mounts that have a given id and stage 0. It sets their count to 1 and their
 * times to -1 or 0, depending on the type argument. A summary of each mount changed is collected
 * and reported.
 */
package ares.logic.gm;

import ares.logic.zuoqi.ZuoqiColumn;

import xbean.ZuoqiInfo;

import xdb.Procedure;

public class Cmd_setzuoqi extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if(args.length<2){
			sendToGM("参数错误："+usage());
			return false;
		}
		long roleid = this.getGmroleid();
		int zuoqiId = Integer.parseInt(args[0]);
		int type = Integer.parseInt(args[1]); //设置类型：1 次数设为-1，2 次数设为0
		StringBuffer sb = new StringBuffer();
		try{
			new Procedure(){

				@Override
				protected boolean process() throws Exception {
					// Every mount in the column is scanned. Several mounts sharing the id can all
					// be changed.
					ZuoqiColumn zuoqiCol = ZuoqiColumn.getRoleZuoqiColumn(roleid, false, null);
					for(ZuoqiInfo zuoqiInfo:zuoqiCol.getxZuoqis().getRolezuoqimap().values()){
						if(zuoqiInfo.getZuoqiid()==zuoqiId){
							// Mounts at any other stage are skipped and not reported.
							if(zuoqiInfo.getStage()==0){
								zuoqiInfo.setCount(1);
								// A type other than 1 or 2 still sets count to 1 but leaves times
								// unchanged.
								if(type==1){
									zuoqiInfo.setTimes(-1);
								}else if(type==2){
									zuoqiInfo.setTimes(0);
								}
								sb.append("坐骑id="+zuoqiInfo.getZuoqiid()+",坐骑key="+zuoqiInfo.getZuoqikey()+",count="+zuoqiInfo.getCount()+",times="+zuoqiInfo.getTimes()+";");
							}
						}
					}
					return true;
				}
				
			}.submit().get();
		}catch(Exception e){
			e.printStackTrace();
		}
		// get() has already waited for the procedure, so the buffer is complete here. An empty
		// buffer means no mount matched both the id and stage 0.
		if("".equals(sb.toString())){
			sendToGM("roleid="+roleid+",没有可以设置为异常情况的坐骑，请找一个阶数为0的");
		}else{
			sendToGM("roleid="+roleid+",设置为异常情况！"+sb.toString());
		}
		return true;
	}

	@Override
	String usage() {
		return "//setzuoqi zuoqiid type";
	}

}
