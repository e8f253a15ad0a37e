/*
 * Submits PFollowFriend from the GM's role toward the role id given as the first argument. exec
 * returns true once it is submitted.
 */
package ares.logic.gm;

import ares.logic.friends.PFollowFriend;

public class Cmd_addfriend  extends GMCommand{

	@Override
	boolean exec(String[] args) {
			if( args.length< 1  ){
				sendToGM("参数错误："+usage());
				return false;
			}
			
			long addFriendId =  Long.valueOf(args[0]);
			
			new PFollowFriend(this.getGmroleid(),addFriendId).submit();
			
			return true;
	}

	@Override
	String usage() {
		return "//addactive [activeid] [第二个参数：如果有的话是设置的值，如果没有则原值+1]";
	}

}
