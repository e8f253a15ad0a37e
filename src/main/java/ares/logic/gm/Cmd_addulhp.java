/*
 * Applies a wound to the online GM's own role and sends the refreshed role data back to that role.
 * The argument is negated before use, so an input of 100 calls addWound with -100; zero is
 * rejected.
 */
package ares.logic.gm;

import ares.logic.StateCommon;
import ares.logic.attr.SRefreshRoleData;
import ares.logic.effect.RoleImpl;

import java.util.HashMap;

import xdb.Procedure;

public class Cmd_addulhp extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if (args.length<1) {
			sendToGM("参数格式错误："+usage());
			return false;
		}
		final int wound=-Integer.parseInt(args[0]);
		if (wound==0) {
			return false;
		}
		if(StateCommon.isOnline(getGmroleid())==false) {
			return false;
		}
		new Procedure(){

			@Override
			protected boolean process() {
				RoleImpl erole =new RoleImpl(getGmroleid());
				// The map returned by addWound is cast to HashMap to build the refresh message,
				// which is then queued through psendWhileCommit.
				SRefreshRoleData sRefreshRoleData = new SRefreshRoleData((HashMap) erole.addWound(wound));
				psendWhileCommit(getGmroleid(), sRefreshRoleData);
				return true;
			}
		}.submit();
		return true;
	}

	@Override
	String usage() {
		return null;
	}

}
