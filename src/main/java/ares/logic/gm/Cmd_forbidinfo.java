/*
 * Shows the GM the ban state of a role's account. The role id, by default the GM's own, is mapped
 * to its user id. That user's stored login ip and mac are passed with it to Forbid.getForbid, and
 * gmString formats the result for that role.
 */
package ares.logic.gm;

import ares.logic.main.Forbid;

import xbean.AUUserInfo;

import xtable.Auuserinfo;
import xtable.Properties;

public class Cmd_forbidinfo extends GMCommand {

	/*
	 * 执行GM命令
	 * @see ares.logic.gm.GMCommand#exec(java.lang.String[])
	 */
	@Override
	boolean exec(String[] args) {
		long roleid = getGmroleid();
		if (args.length > 0) {
			roleid = Long.valueOf(args[0]);
		}
		int userId = Properties.selectUserid(roleid);
		AUUserInfo uInfo = Auuserinfo.select(userId);
		Forbid forbidRole = Forbid.getForbid(userId, uInfo.getLoginip(), uInfo.getMac(), true);
		sendToGM(forbidRole.gmString(roleid));
		return true;
	}

	/*
	 * 返回命令使用格式
	 * @see ares.logic.gm.GMCommand#usage()
	 */
	@Override
	String usage() {
		return "//forbidinfo [roleid]";
	}
}
