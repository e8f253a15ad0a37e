/*
 * Starts a battle replay through PReplyBattle, with the GM as viewer.
 */
package ares.logic.gm;

import ares.logic.battle.reply.PReplyBattle;

public class Cmd_reply extends GMCommand {
	@Override
	boolean exec(String[] args) {
		long watchRoleId = super.getGmroleid();
		long replyRoleId = watchRoleId;
		int replyIndex = 1;
		// One argument up to 1000 is read as a replay index and a larger one as a role id: "5"
		// replays the GM's own index 5, and "10086" replays that role's index 1. Two arguments
		// give role and index, and more than two keep the defaults.
		if(args.length>0){
			if(args.length<=1){
				long t = Long.valueOf(args[0]);
				if(t<=1000){
					replyIndex = (int)t;
				}else{
					replyRoleId = t;
				}
			}else if(args.length<=2){
				replyRoleId = Long.valueOf(args[0]);
				replyIndex = Integer.valueOf(args[1]);
			}
		}
		new PReplyBattle(watchRoleId ,replyRoleId,replyIndex).submit();
		return true;
	}

	@Override
	String usage() {
		return "//reply (self,1) || reply (self)index[1,5] || reply roleid(index:1) || reply roleid index[1,5]";
	}
}
