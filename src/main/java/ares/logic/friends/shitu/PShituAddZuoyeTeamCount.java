/*
 * Adds count to the team progress for one config id on the role's Disciple record. The procedure
 * returns the result of addTeamCount. A null teamRoleIds list counts as success with no change.
 */
package ares.logic.friends.shitu;

import ares.logic.friends.shitu.bean.Disciple;

import java.util.List;

import xdb.Procedure;

public class PShituAddZuoyeTeamCount extends Procedure {
	private final long roleId;
	private final int configId;
	private final int count;
	private final List<Long> teamRoleIds;
	
	public PShituAddZuoyeTeamCount(long roleId, int configId, int count, List<Long> teamRoleIds) {
		this.roleId = roleId;
		this.configId = configId;
		this.count = count;
		this.teamRoleIds = teamRoleIds;
	}
	
	@Override
	protected boolean process() throws Exception {
		if(teamRoleIds != null) {
			Disciple disciple = Disciple.getDisciple(roleId, false);
			return disciple.addTeamCount(teamRoleIds, configId, count);
		}
		return true;
	}
}
