/*
 * Puts a role, by default the GM's own, on the ForbidManager white list. The role must have a
 * Properties record: an unknown id is reported and returns false, otherwise the confirmation names
 * the role.
 */
package ares.logic.gm;

import ares.logic.main.ForbidManager;

import xbean.Properties;

public class Cmd_forbidwhite extends GMCommand{

	/*
	 * @param args
	 * @return
	 * @see ares.logic.gm.GMCommand#exec(java.lang.String[])
	 */
	@Override
	boolean exec(String[] args) {
		long roleid = getGmroleid();
		if (args.length > 0) {
			roleid = Long.valueOf(args[0]);
		}
		
		Properties properties = xtable.Properties.select(roleid);
		if (null == properties) {
			sendToGM("不存在的角色ID："+roleid);
			return false;
		}
		
		ForbidManager.addToWhite(roleid);
		
		sendToGM("成功将玩家加入封禁白名单："+properties.getRolename());
			
		return true;
	}

	/*
	 * 方法描述: 返回指令使用格式
	 * @return
	 * @see ares.logic.gm.GMCommand#usage()
	 */
	@Override
	String usage() {
		return "//forbidwhite [roleid]";
	}

}
