/*
 * Marks one achievement as able to claim its award for the online GM role, and pushes an
 * achievement info packet holding that id to the client. The success message is sent right after
 * submit, without waiting for the procedure.
 */
package ares.logic.gm;

import ares.logic.StateCommon;
import ares.logic.task.achievement.AchievementRole;
import ares.logic.task.achievement.SAchievementInfo;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

/**
 * 获得成就
 */
public class Cmd_chengjiu extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if(args.length < 1){
			sendToGM("参数格式错误："+usage());
			return false;
		}
		// An offline GM role returns false with no message.
		if(!StateCommon.isOnline(getGmroleid())) {
			return false;
		}
		//成就id
		final int achid = Integer.parseInt(args[0]);
		final long roleid = getGmroleid();
		new Procedure(){
			@Override
			protected boolean process() {
				AchievementRole achievementRole = AchievementRole.getAchievementRole(roleid, false);
				achievementRole.setCanGainAward(achid);
				SAchievementInfo send = new SAchievementInfo();
				send.achieveinfo.add(achid);
				CommonUtil.sendProtocol(roleid, send);
				return true;
			}
		}.submit();
		sendToGM("完成成就:"+achid+"");
		return true;
	}

	@Override
	String usage() {
		return "//chengjiu id";
	}

}
