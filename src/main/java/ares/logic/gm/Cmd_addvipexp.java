/*
 * Adds noble experience for a role, or removes it when the amount is negative, through
 * PUpdateExpGS run inside a procedure. With two arguments, the first is the role id and the second
 * the amount. With one argument, the amount goes to the GM's own role.
 */
package ares.logic.gm;

import ares.logic.yuanbao.aristocrat.PUpdateExpGS;

import xbean.Properties;

import xdb.Procedure;

/**
 * 为角色添加贵族经验，默认为GM账号
 */
public class Cmd_addvipexp extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if(args.length<1){
			sendToGM(usage());
			return true;
		}
		long roleid ;
		final int exp ;
		if(args.length>1){
			//输入的比较全了
			roleid = Long.parseLong(args[0]);
			exp = Integer.parseInt(args[1]);
		}else{
			roleid=getGmroleid();
			exp=Integer.parseInt(args[0]);
		}
		final long roleId=roleid;
		new Procedure(){

			@Override
			protected boolean process() throws Exception {
				Properties role = xtable.Properties.get(roleId);
				// An unknown role id stops here, before any experience change is attempted.
				if(role == null){
					sendToGM("不存在的角色id :"+roleId);
					return false;
				}
				int userid = role.getUserid();
				boolean call = new PUpdateExpGS(roleId, exp).call();
				if(call==false) {
					sendToGM("添加失败！");
					return true;
				}
				
				sendToGM("成功为角色 :"+roleId+" userid:"+userid+" 增加贵族经验:"+exp);
				return true;
			}}.submit();
		return true;
	}

	@Override
	String usage() {
		return "//addvipexp [roleid]可省略,默认为gm账号   [数量]可以为负数";
	}

}
