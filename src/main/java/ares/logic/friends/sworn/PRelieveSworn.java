/*
 * Lets a role leave a sworn group. It loads the SwornRelation for swornId and returns false when
 * the relation is missing, the role is not a member, or roleLeave with the given groupId reports
 * failure; otherwise it returns true.
 */
package ares.logic.friends.sworn;

import xdb.Procedure;

public class PRelieveSworn extends Procedure {
	private final long roleId;
	private final long swornId;
	private final long groupId;

	public PRelieveSworn(long roleId, long swornId, long groupId) {
		this.roleId = roleId;
		this.swornId = swornId;
		this.groupId = groupId;
	}

	@Override
	protected boolean process() throws Exception {
		SwornRelation swornRelation = SwornRelation.getRelationInstance(swornId, false);
        if(null == swornRelation) return false;
        if(!swornRelation.isSwornMembers(roleId)) return false;	//不存在这个结拜
        if(!swornRelation.roleLeave(roleId,groupId)) return false;
		return true;
	}
	
	
}
