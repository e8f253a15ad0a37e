/*
 * Wraps a role's fixed-team invite record and gives access to its being-invited flag. With
 * readonly, getInstance reads via select and, when nothing is stored, uses a fresh bean that is
 * not inserted. The writable path reads via get and inserts a new record when one is missing, so a
 * missing record is created only on that path.
 */
package ares.logic.team.fixedteam;

import xbean.FixedInviteInfo;
import xbean.Pod;

import xtable.Fixedteaminvite;

public class FixedInviteRole {

	private FixedInviteInfo fixedInviteInfo;

	public static FixedInviteRole getInstance(long roleid, boolean readonly) {
		FixedInviteInfo fixedInviteInfo = null;
		if (readonly) {
			fixedInviteInfo = Fixedteaminvite.select(roleid);
			if (null == fixedInviteInfo)
				fixedInviteInfo = Pod.newFixedInviteInfoData();
		} else {
			fixedInviteInfo = Fixedteaminvite.get(roleid);
			if (null == fixedInviteInfo) {
				fixedInviteInfo = Pod.newFixedInviteInfo();
				Fixedteaminvite.insert(roleid, fixedInviteInfo);
			}
		}
		return new FixedInviteRole(roleid, fixedInviteInfo);
	}

	public FixedInviteRole(long roleid, FixedInviteInfo fixedInviteInfo) {
		this.fixedInviteInfo = fixedInviteInfo;
	}
	
	public void setBeinginvited(){
		fixedInviteInfo.setBeinginvited(true);
	}
	
	public void setNotInvited(){
		fixedInviteInfo.setBeinginvited(false);
	}
	
	/**
	 * Returns the being-invited flag itself, the same flag the two setters write.
	 */
	public boolean isAgree(){
		return fixedInviteInfo.getBeinginvited();
	}
}
