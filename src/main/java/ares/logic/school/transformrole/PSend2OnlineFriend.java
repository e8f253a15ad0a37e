/*
 * Sends a role's current shape to each of its friends who is online, through
 * Procedure.psendWhileCommit.
 */
package ares.logic.school.transformrole;

import ares.logic.StateCommon;
import ares.logic.friends.FriendRole;
import ares.logic.school.transformrole.protocal.SSendToOnlineFriend;

import java.util.HashSet;

import xdb.Procedure;

import xtable.Properties;

public class PSend2OnlineFriend extends Procedure
{
	private long roleId;
	
	public PSend2OnlineFriend(long roleId)
	{
		this.roleId = roleId;
	}
	
	@Override
	protected boolean process() throws Exception
	{
		// 把玩家的新形象发送给所有在线好友
		HashSet<Long> onlineFriends = new HashSet<Long>();
		// Friends are filtered with StateCommon.isOnline into a set, so a duplicate id is sent
		// only once and offline friends receive nothing.
		for (Long friend : FriendRole.getFriendRole(roleId, true).myFriends())
		{
			if(StateCommon.isOnline(friend))
				onlineFriends.add(friend);
		}
		
		// The shape is read from the properties table and sent as an int together with the role
		// id.
		Procedure.psendWhileCommit(onlineFriends, new SSendToOnlineFriend(roleId, Properties.selectShape(roleId).intValue()));
		return true;
	}
}
