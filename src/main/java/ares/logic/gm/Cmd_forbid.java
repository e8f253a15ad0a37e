/*
 * Bans a player by role id through Cmd_forbiduser, which works by user id. The role's Properties
 * record supplies the user id, which replaces args[0]. Time and reason pass through unchanged, and
 * the delegate runs under the same GM session, role and user.
 */
package ares.logic.gm;

import xbean.Properties;

public class Cmd_forbid extends GMCommand {

	/*
	 * 执行GM命令
	 * @see ares.logic.gm.GMCommand#exec(java.lang.String[])
	 */
	@Override
	boolean exec(String[] args) {
		if (args.length != 3) {
			sendToGM("参数错误 ,正确格式:" + usage());
			return false;
		}
		final long dstroleid = Long.parseLong(args[0]);
		//获取需要封号玩家的信息
		Properties prop = xtable.Properties.select(dstroleid);
		if (prop == null) {
			sendToGM("信息不存在 ! roleId:" + dstroleid);
			return false;
		}
		// args is rewritten in place, so the delegate sees the user id where the role id was.
		args[0] = String.valueOf(prop.getUserid());
		Cmd_forbiduser cmd = new Cmd_forbiduser();
		cmd.setGmLocalsid(getGmLocalsid());
		cmd.setGmroleid(getGmroleid());
		cmd.setGmUserid(getGmUserid());
		return cmd.exec(args);
	}

	@Override
	String usage() {
		return "单服封禁//forbid  $Player$ $Time$ $reason$";
	}

}
