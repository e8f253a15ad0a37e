/*
 * Adds to the GM's daily gained or lost god score inside a procedure, choosing the counter by
 * type, then reports both totals.
 */
package ares.logic.gm;

import ares.logic.camp.CampRole;

import xdb.Procedure;

public class Cmd_addtdgs extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if(args.length < 2){
			sendToGM("参数错误：" + usage());
			return false;
		}
		final int num = Integer.parseInt(args[0]);
		final int type = Integer.parseInt(args[1]);
		// Only type 1 (gained) and type 2 (lost) are accepted, so the branches in the procedure
		// cover every case that reaches it.
		if(type != 1 && type != 2){
			sendToGM("type类型错误，1为今日获得积分，2为今日丢失积分");
			return false;
		}
		new Procedure(){
			@Override
			protected boolean process() throws Exception {
				CampRole campRole = CampRole.getCampRole(getGmroleid(), false);
				if(type == 1){
					campRole.addTodayGainGodScore(num);
				}else if(type == 2){
					campRole.addTodayLoseGodScore(num);
				}
				// The reported total is the absolute difference; for example, 30 gained and 50
				// lost shows 20.
				sendToGM("今日已获得神兵积分：" + campRole.getTodayGainGodScore() + ",已丢失积分：" + campRole.getTodayLoseGodScore() + ",总值为:" + Math.abs(campRole.getTodayGainGodScore() - campRole.getTodayLoseGodScore()));
				
				return true;
			}
			
		}.submit();
		return true;
	}

	@Override
	String usage() {
		return "//addtdgs num type";
	}

}
