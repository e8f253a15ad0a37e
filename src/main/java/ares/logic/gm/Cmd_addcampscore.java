/*
 * Adds points to one camp's camp-battle score, then broadcasts the new scores.
 */
package ares.logic.gm;

import ares.logic.activity.campbattle.CampBattle;

import xdb.Procedure;

public class Cmd_addcampscore extends GMCommand {
	@Override
	boolean exec(String[] args) {
		if(args.length < 2){
			
			return sendToGM("参数格式错误："+usage());
		}
		
		final int camp = Integer.parseInt(args[0]);
		final int num = Integer.parseInt(args[1]);
		
		// The procedure is submitted without waiting, so exec returns true at once and the success
		// message is sent from inside the procedure when it runs.
		new Procedure() { 
			@Override 
			protected boolean process() throws Exception { 
				CampBattle cb = CampBattle.getCampBattle(false);
				cb.addScore(camp, num);

				//同步全部在线玩家阵营战积分信息，自己组织消息发放
				cb.broadCampBattleScoreInfo();
				sendToGM("添加成功！！！！！！");
				return true; 
			}
			
		}.submit();
		return true;
	}

	@Override
	String usage() {
		return "addcampscore camp val";
		
	}

}
