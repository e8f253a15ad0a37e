/*
 * Pops up to the GM, by role id, the total equipment score that Module computes for the GM's own
 * role.
 */
package ares.logic.gm;

import ares.logic.item.Module;
import ares.logic.msg.Message;

public class Cmd_grade extends GMCommand {

	@Override
	boolean exec(String[] args) {
		long roleid = getGmroleid();
		int totalScore = Module.getInstance().getEquipTotalScore(roleid);
		Message.sendPopByRoleID(roleid, "小哥， 你的装备总评分是 ：" + totalScore + " 分！！  PS： 我不是陈默……");
		return true;
	}

	@Override
	String usage() {
		return null;
	}

}
