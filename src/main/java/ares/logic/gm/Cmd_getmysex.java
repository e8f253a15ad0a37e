/*
 * Looks up the GM's own role and sends one of two messages: one when its sex field equals 1, the
 * other for every other value.
 */
package ares.logic.gm;

import ares.logic.PropRole;

/**
 * 是否主角男性
 *
 */
public class Cmd_getmysex extends GMCommand{

	@Override
	boolean exec(String[] args) {
		long roleid = getGmroleid();
		PropRole role = PropRole.getPropRole(roleid, true);
		if(role.getSex()==1){
			sendToGM("偶是男滴！！！");
			return true;
		}else{
			sendToGM("偶是女滴！！！");
			return true;
		}
		 
	}

	@Override
	String usage() {
		return null;
	}

}
