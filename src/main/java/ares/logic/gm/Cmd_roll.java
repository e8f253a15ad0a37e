/*
 * Starts a roll activity, given its id, for the GM alone or, if the GM is in a team, for every
 * team member. The PCreateRoll procedure is submitted and awaited, and its success or its
 * exception message is reported.
 */
package ares.logic.gm;

import ares.logic.minigame.roll.PCreateRoll;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Future;

import xdb.Procedure;

public class Cmd_roll extends GMCommand {

	@Override
	boolean exec(String[] args) {
		try{
			if(args.length!=1){
				sendToGM(usage());
				return true;
			}
			int rollID=Integer.parseInt(args[0]);
			long roleID=this.getGmroleid();
			Team team=TeamManager.selectTeamByRoleId(roleID);
			Set<Long> rollIDs=null;
			// Without a team, the roll set holds only the GM's own role id.
			if(team==null){
				rollIDs=new HashSet<Long>();
				rollIDs.add(roleID);
			}else{
				rollIDs =  team.getAllMemberIdSet();
			}
			PCreateRoll roll=new PCreateRoll(rollID,rollIDs);
			Future<Procedure> result = roll.submit();
			boolean suc=result.get().isSuccess();
			if(suc){
				sendToGM("roll点已开启 id=" + roll.getRollId());
			}else{
				String msg = roll.getException() == null ? "" : roll.getException().getMessage();
				sendToGM("roll点开启失败"+msg);
			}
			return true;
		}catch(Exception e){
			sendToGM("roll点开启失败");
			return false;
		}
	}

	@Override
	String usage() {
		return "//roll roll活动id";
	}

}
