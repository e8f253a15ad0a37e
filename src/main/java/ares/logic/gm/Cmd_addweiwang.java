/*
 * Adds prestige to the online GM's own role inside a procedure. The confirmation is sent only when
 * addWeiwang returns true.
 */
package ares.logic.gm;

import ares.logic.Properties2Role;
import ares.logic.StateCommon;

import xdb.Procedure;

public class Cmd_addweiwang extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if (args.length<1) {
			sendToGM("参数格式错误："+usage());
			return false;
		}
		// An offline GM gets no reply at all.
		if(StateCommon.isOnline(getGmroleid())==false) {
			return false;
		}
		final int num = Integer.parseInt(args[0]);
		final long roleid = getGmroleid();
		new Procedure(){

			@Override
			protected boolean process() {
				if(Properties2Role.getPropRole(roleid,false).addWeiwang(num)==false){
					return false;
				}
				sendToGM("个人威望增加："+num);			
				return true;
			}
		}.submit();
		return true;
	}

	@Override
	String usage() {
		return "//addweiwang num";
	}

}
