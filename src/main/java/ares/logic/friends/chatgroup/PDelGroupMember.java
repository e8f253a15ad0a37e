/*
 * Procedure for the leader to kick another member. It rejects self-kicks, callers who are not the
 * leader and member, and attempts to kick the leader. Then roleLeave runs with type 6, which can
 * also auto-dismiss a small group.
 */
package ares.logic.friends.chatgroup;

import xdb.Procedure;

public class PDelGroupMember extends Procedure {

	private final long roleId;
	private final long kickedId;
	private final long groupId;
	
	public PDelGroupMember(long roleId, long kickedId, long groupId) {
		super();
		this.roleId = roleId;
		this.kickedId = kickedId;
		this.groupId = groupId;
	}
	
 	@Override
 	protected boolean process() throws Exception {
		ChatGroup chatGroup = ChatGroup.getChatGroup(groupId, false);
		
        if (chatGroup == null) {
            return false;
        }
		
		if (roleId == kickedId) {
			return false;
		}
		
		if (!chatGroup.isLeader(roleId) || !chatGroup.isInGroup(roleId)) {
            return false;
        }
		
		if (chatGroup.isLeader(kickedId)) {
			return false;
		}
		
		// An empty quitType leaves the auto-dismiss check active.
		if (!chatGroup.roleLeave(kickedId, 6, "")) { // 3 退群，6 被踢
			return false;
		}
		
		return true;
	}

}
