/*
 * Raises the friend level between the GM's role and another role. exec parses the target id and
 * the amount, and runs the friendship checks before any procedure. It submits PAddFriendsLevel
 * only if those checks pass, and returns true whenever two arguments are given.
 */
package ares.logic.gm;

import ares.logic.friends.FriendRole;
import ares.logic.friends.PAddFriendsLevel;

public class Cmd_addfriendlevel extends GMCommand{

	@Override
	boolean exec(String[] args) {
		
		if( args.length< 2 ){
			sendToGM("参数错误："+usage());
			return false;
		}
		
		long firstId = this.getGmroleid();
		long secondId =  Long.valueOf(args[0]);
		int addFriendLevel = Integer.valueOf(args[1]);
		
		if(checkIsFriendAndFriendLevel(firstId,secondId)){
			new PAddFriendsLevel(firstId,secondId,addFriendLevel).submit();
		}
		
		return true;
	}

	@Override
	String usage() {
		return "//addfriendlevel friendid addfl";
	}
	
	
	/**
	 * Both roles must list each other, and both entries must hold the same level. For example,
	 * levels 5 and 5 pass, while 5 and 4 fail. Each failed check tells the GM which one failed.
	 */
	private boolean checkIsFriendAndFriendLevel(long firstId,long secondId){
		FriendRole firstFriendGroup = FriendRole.getFriendRole(firstId, true);
		FriendRole secondFriendGroup = FriendRole.getFriendRole(secondId, true);
		
		if(!firstFriendGroup.getMyFriends().containsKey(secondId) ){
			this.sendToGM("玩家1："+firstId+"不存在玩家2："+secondId);
			return false;
		}
		if(!secondFriendGroup.getMyFriends().containsKey(firstId) ){
			this.sendToGM("玩家2："+secondId+"不存在玩家1："+firstId);
			return false;
		}
		
		int secondFriendLev = firstFriendGroup.getMyFriends().get(secondId).getFriendlevel();
		int firstFriendLev = secondFriendGroup.getMyFriends().get(firstId).getFriendlevel();
		
		if(firstFriendLev!=secondFriendLev){
			this.sendToGM("玩家1和玩家2的好友度不等 玩家1的好友度："+firstFriendLev+"和玩家2的好友度： "+secondFriendLev);
			return false;
		}
		return true;
	}

}
