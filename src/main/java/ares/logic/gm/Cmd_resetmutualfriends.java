/*
 * Resets the GM's own mutual-friend recommendation data in a procedure passed to
 * CommonUtil.executeProcedure.
 */
package ares.logic.gm;

import ares.logic.friends.recommend.MutualFriendRole;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

/** 重置好友推荐数据 */
public class Cmd_resetmutualfriends extends GMCommand {

	@Override
	boolean exec(String[] args) {
		final long roleid = super.getGmroleid();
		CommonUtil.executeProcedure(new Procedure() {
			
				@Override
				protected boolean process() throws Exception {
					MutualFriendRole role = MutualFriendRole.getMutualFriendRole(roleid, false);
					role.reset();
					// The confirmation is sent from inside the procedure, after reset returns.
					sendToGM("好友列表重置成功");
					return true;
				}
			});	
			return true;
	}

	@Override
	String usage() {
		return "//ctask taskid [roleid]";
	}

}
