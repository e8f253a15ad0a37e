/*
 * Runs a friend search for the GM's own role. The first argument is handed as search text to
 * FriendRole.selectFriend inside a submitted Procedure, and any further arguments are ignored.
 */
package ares.logic.gm;

import ares.logic.friends.FriendRole;

import xdb.Procedure;

public class Cmd_selectrole extends GMCommand{
	@Override
	boolean exec(String[] args) {
		if(args.length<1){
			sendToGM("参数错误："+usage());
			return false;
		}
		final String content=args[0];
		new Procedure(){
			@Override
			protected boolean process() throws Exception {
				FriendRole.getFriendRole(getGmroleid(), true).selectFriend(content);
				return true;
			}
		}.submit();
		return true;
	}

	@Override
	String usage() {
		return "//selectrole [content]" +"[第二个参数：好友信息]";
	}
}
