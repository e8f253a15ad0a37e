/*
 * GM command that sets CreateFactionUtil's GM no-check flag to true when the argument is 1, and to
 * false for any other integer.
 */
package ares.logic.gm;

import ares.logic.faction.createfaction.CreateFactionUtil;

public class Cmd_factionnocheck extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if (args.length < 1) {
			this.sendToGM("参数格式错误：" + usage());
			return false;
		}
		
		// 1表示关闭人数检测
		if (Integer.parseInt(args[0]) == 1) {
			CreateFactionUtil.setGMNoCheck(true);
			this.sendToGM("[关闭建帮人数检测]");
		} else {
			CreateFactionUtil.setGMNoCheck(false);
			this.sendToGM("[打开建帮人数检测]");
		}
		return true;
	}
	
	@Override
	String usage() {
		return "//factionnocheck [n](输入1为使用指令，关闭建帮人数检测；输入其他打开检测)";
	}
}
