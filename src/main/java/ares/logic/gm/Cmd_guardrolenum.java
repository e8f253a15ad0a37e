/*
 * Sends the GM one message saying whether the GuardsBattle.ROLE_NUMBER_ON_GM switch is on and what
 * GuardsBattle.getOnlineRoleNum returns.
 */
package ares.logic.gm;

import ares.logic.activity.guardsbattle.GuardsBattle;

/**
 * 守关战
 */
public class Cmd_guardrolenum extends GMCommand {
	@Override
	boolean exec(String[] args) {
		StringBuffer sb = new StringBuffer();
		sb.append("当前状态：").append((GuardsBattle.ROLE_NUMBER_ON_GM?"开启":"没有开启")).append("GM人数开关！")
			.append("当前人数是：").append(GuardsBattle.getOnlineRoleNum());
		sendToGM(sb.toString());
		return true;
	}
	@Override
	String usage() {
		return "//guardrolenum";
	}
}
