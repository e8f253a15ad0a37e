/*
 * Reads, sets or clears a role's login ban through ForbidRoleManager, chosen by args[0] as get,
 * set or clear. Reads run directly; set and clear run in submitted procedures that report back to
 * the GM after the change. Unknown options and too few arguments both get the usage text.
 */
package ares.logic.gm;

import ares.logic.ForbidRoleManager;

import xdb.Procedure;

public class Cmd_forbidrole  extends GMCommand{

	/*
	 * 执行GM命令
	 * @see ares.logic.gm.GMCommand#exec(java.lang.String[])
	 */
	@Override
	boolean exec(String[] args) {
		// With no arguments, the command returns the result of sending the usage text.
		if(args.length<1) 
			return sendToGM(this.usage());
		
		String option = args[0];
		if("get".equals(option)){
			long roleId = getGmroleid();
			if(args.length==2){
				roleId = Long.parseLong(args[1]);
			}
			// Reports whether checkCanLogin lets the role in, along with the time getForbidTime
			// returns.
			sendToGM("角色禁止登录状态：" + (ForbidRoleManager.checkCanLogin(roleId)?"可以登录":"不可以登录") 
							+"  解禁时刻：" + ForbidRoleManager.getForbidTime(roleId));
		}else if("set".equals(option)){
			if(args.length<2 || args.length>3){
				return sendToGM(this.usage());
			}
			long roleid = getGmroleid();
			int addtime = 0;
			// Two arguments mean the GM's own role, e.g. "set 30" uses addtime 30. Three arguments
			// give role and time, e.g. "set 1001 30" targets role 1001.
			if(args.length==2){
				addtime = Integer.parseInt(args[1]);
			}else if(args.length==3){
				roleid = Long.parseLong(args[1]);
				addtime = Integer.parseInt(args[2]);
			}
			final long roleId = roleid;
			final int addTime = addtime;
			new Procedure() {
				@Override
				protected boolean process() throws Exception {
					ForbidRoleManager.setForbidTime(roleId, addTime);
					// Sent from inside the procedure, so the reported unban time is read after
					// setForbidTime has run.
					sendToGM("角色禁止登录成功！解禁时刻是："+ForbidRoleManager.getForbidTime(roleId));
					return true;
				}
			}.submit();
		}else if("clear".equals(option)){
			long roleid = getGmroleid();
			if(args.length==2){
				roleid = Long.parseLong(args[1]);
			}
			final long roleId = roleid;
			new Procedure() {
				@Override
				protected boolean process() throws Exception {
					ForbidRoleManager.clear(roleId);
					sendToGM("角色解禁登录成功！");
					return true;
				}
			}.submit();
		}else{
			sendToGM(this.usage());
		}
		return true;
	}

	/*
	 * 使用格式
	 * @see ares.logic.gm.GMCommand#usage()
	 */
	@Override
	String usage() {
		return "//forbidrole get/set/clear (roleid可加可不加) addtime(分钟)";
	}

}
