/*
 * A GM command that takes the GM's own role out of its magician room inside a submitted procedure.
 * The role is removed from the room's member ids, and also from the leader ids when it leads its
 * team. The role's MagicianRole data is then re-initialised and its room id is set to 0.
 */
package ares.logic.gm;

import ares.logic.activity.magician.MagicianRole;
import ares.logic.activity.magician.MagicianRoom;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import xdb.Procedure;

import xtable.Magicianrole;

public class Cmd_clearmrole extends GMCommand {
	public Cmd_clearmrole(){
		super();
	}
	/* (non-Javadoc)
	 * @see ares.logic.gm.GMCommand#exec(java.lang.String[])
	 */
	@Override
	boolean exec(String[] args) {
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				Long roomId = Magicianrole.selectRoomid(getGmroleid());
				// A null or non-positive room id means the role is in no room. The GM is told so
				// and nothing is changed.
				if(null==roomId||roomId<=0){
					return sendToGM("房间号已经为空了");
					
				}
				Team team = TeamManager.selectTeamByRoleId(getGmroleid());
				MagicianRoom magicianRoom = MagicianRoom.getMagicianRoom(roomId, false);
				if(null!=magicianRoom){
					magicianRoom.removeRoleId(getGmroleid());
					// The team may be null, so the leader removal only happens for a role that
					// leads a team.
					if(team!=null&&team.isTeamLeader(getGmroleid())){
						magicianRoom.removeLeaderId(getGmroleid());
					}
				}
				MagicianRole magicianRole = MagicianRole.getMagicianRole(getGmroleid(), false);
				magicianRole.init();
				// Setting the room id after init() guarantees it ends at 0, whatever init leaves
				// there.
				magicianRole.setRoomId(0L);
				return true;
			}
		}.submit();
		return true;
	}
	/* (non-Javadoc)
	 * @see ares.logic.gm.GMCommand#usage()
	 */
	@Override
	String usage() {
		return "//clearmrole";
	}
}
