/*
 * Hides the pet the role is showing on the map. It fails when the role has no Properties row or
 * the show key is already negative. With a positive team id, the current show key, type and team
 * id are first saved as the last shown values in the role's properties2 data. The show info is
 * then reset to key -1 and type 0, and a map notice carrying only the role id is sent at commit.
 */
package ares.logic.pet;

import ares.logic.GsClient;
import ares.logic.Properties2Role;
import ares.maplogic.move.GNotifyMapPetInfo;

import xbean.Properties;
import xbean.properties2Info;

import xdb.Procedure;

public class PShowPetOffProc extends Procedure{
	private final long roleid;
	private final long teamId;
	
	
	public PShowPetOffProc(long roleid) {
		// A team id of 0 makes process skip saving the last shown pet.
		this(roleid,0);
	}
	public PShowPetOffProc(long roleid,long teamid) {
		this.roleid = roleid;
		this.teamId = teamid;
	}
	
	@Override
	public boolean process() {
		Properties prop = xtable.Properties.get(roleid);
		if(null == prop || prop.getShowinfo().getShowkey() < 0){
			return false;
		}
		if(teamId > 0){
			properties2Info pro2Info = Properties2Role.getPropRole(roleid, false).getProperties();
			// These are read before the reset below; in the reverse order the saved values would
			// be -1 and 0.
			pro2Info.setLastshowkey(prop.getShowinfo().getShowkey());
			pro2Info.setLastshowtype(prop.getShowinfo().getShowtype());
			pro2Info.setLastshowteamid(teamId);
		}
		
		prop.getShowinfo().setShowkey(-1);
		prop.getShowinfo().setShowtype(0);	
		
		GNotifyMapPetInfo send = new GNotifyMapPetInfo();
		send.roleid = roleid;
		
		GsClient.pSendWhileCommit(send);
		
		return true;
	}

}
