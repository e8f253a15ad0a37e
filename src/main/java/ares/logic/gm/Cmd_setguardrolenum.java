/*
 * Switches the guards-battle online-count override on or off and sets the number it uses. It then
 * reports the state and the count that the battle now reads.
 */
package ares.logic.gm;

import ares.logic.activity.guardsbattle.GuardsBattle;

public class Cmd_setguardrolenum extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if(args.length != 2){
			return sendToGM(usage());
		}
		boolean status = Boolean.parseBoolean(args[0]);
		int num = Integer.parseInt(args[1]);
		// On means the number must be positive. Off accepts only a number of 0 or less.
		if(status && num <= 0){
			return sendToGM("开启GM设置人数时候，人数设置值非法！num："+num);
		}
		if(!status && num > 0){
			return sendToGM("关闭GM设置人数时候，请把人数设置为0！人数设置值非法！num："+num);
		}
		// These are static fields set directly, outside any procedure, so they take effect at once
		// for every later reader.
		GuardsBattle.ROLE_NUMBER_ON_GM = status;
		GuardsBattle.GM_ROLE_ON_LINE_NUM = num;
		StringBuffer sb = new StringBuffer();
		sb.append("当前状态：").append(GuardsBattle.ROLE_NUMBER_ON_GM ? "开启" : "没有开启").append("GM人数开关！").
			append("当前人数是：").append(GuardsBattle.getOnlineRoleNum());
		sendToGM(sb.toString());
		return true;
	}

	@Override
	String usage() {
		return "//setguardrolenum status[true/false] num[人数]";
	}

}
