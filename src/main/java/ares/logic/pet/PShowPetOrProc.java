/*
 * Shows one of the role's pets on the map. A request that matches the current show key and type is
 * rejected. Only show type 1 is accepted, and its key must name a pet in the role's PetColumn. On
 * success the show info is updated, and a map notice with the role id and the show info from
 * PropRole is sent at commit.
 */
package ares.logic.pet;

import ares.logic.GsClient;
import ares.logic.PropRole;
import ares.maplogic.move.GNotifyMapPetInfo;

import xbean.Properties;

import xdb.Procedure;

public class PShowPetOrProc extends Procedure{
	private final long roleid;
	private final int showkey;
	private final int showType;

	public PShowPetOrProc(long roleid, int showkey,int showType) {
		this.roleid = roleid;
		this.showkey = showkey;
		this.showType = showType;
	}


	@Override
	public boolean process() {
		Properties prop = xtable.Properties.get(roleid);
		if(null == prop){
			return false;
		}
		// Rejecting an unchanged selection avoids sending a redundant map notice.
		if(prop.getShowinfo().getShowkey() == showkey && prop.getShowinfo().getShowtype() == showType){
			return false;
		}
		
		if(showType == 1){
			PetColumn petcol = new PetColumn(roleid, 1, false);
			if (petcol.getPet(showkey) == null) {
				return false;
			}
		}else{
			// Any show type other than 1 fails here, so this procedure never stores another type.
			return false;
		}
		
		prop.getShowinfo().setShowkey(showkey);
		prop.getShowinfo().setShowtype(showType);
		
		GNotifyMapPetInfo send = new GNotifyMapPetInfo();
		send.roleid = roleid;
		send.showpetinfo = PropRole.getPropRole(roleid, false).getShowInfo();
		
		GsClient.pSendWhileCommit(send);
		
		return true;
	}

	

}
