/*
 * GM command that finds a role's user id through its Properties record and hands over to
 * Cmd_unforbiduser with that user id. The GM's local sid, role id and user id are copied into the
 * delegated command before it runs.
 */
package ares.logic.gm;

import xbean.Properties;

/**
 * 按角色id解除封禁
 */
public class Cmd_unforbid extends GMCommand{

	@Override
	boolean exec(String[] args) {
		if(args.length!=1){
			sendToGM("\u53c2\u6570\u9519\u8bef ,\u6b63\u786e\u683c\u5f0f:"+this.usage());
			return false;
		}
		
		long dstroleid=Long.parseLong(args[0]);
		Properties prop=xtable.Properties.select(dstroleid);
		if(prop==null){
			sendToGM("\u4fe1\u606f\u4e0d\u5b58\u5728 ! roleId:"+dstroleid);
			return false;
		}
		
		// args[0] is overwritten in place, so the same array, now holding the user id, is passed
		// on to the delegated command.
		args[0]=String.valueOf(prop.getUserid());
		
		Cmd_unforbiduser cmd=new Cmd_unforbiduser();
		cmd.setGmLocalsid(this.getGmLocalsid());
		cmd.setGmroleid(this.getGmroleid());
		cmd.setGmUserid(this.getGmUserid());
		return cmd.exec(args);
	}

	@Override
	String usage() {
		return "//unforbid  $Player$";
	}

	
}
