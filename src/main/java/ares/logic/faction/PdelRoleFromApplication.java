/*
 * Removes a role from a faction's applicant map. It returns false only when the faction is not
 * found; a role that never applied still yields true.
 */
package ares.logic.faction;

import xbean.FactionInfo;

import xdb.Procedure;

import xtable.Factions;

/**
 * 从工会申请列表中删除角色
 */
public class PdelRoleFromApplication extends Procedure {
	private final long factionkey;
	private final long roleid; 
	
	
	/**
	 * Arguments come role id first and faction key second, the reverse of the field order.
	 */
	public PdelRoleFromApplication(long roleid, long factionkey) {
		super();
		this.factionkey = factionkey;
		this.roleid = roleid;
	}


	@Override
	public boolean process() {
		FactionInfo factionInfo = Factions.get(this.factionkey);
		if(factionInfo == null){
			return false;
		}
		if(factionInfo.getApplicants().containsKey(this.roleid)){
			factionInfo.getApplicants().remove(this.roleid);
		}
		return true;
	}

}
