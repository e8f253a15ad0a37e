/*
 * Procedure for a non-leader member leaving a group; the leader is refused here, and dismissal
 * goes through PDismissChatGroup. roleLeave with type 3 notifies the members and removes the group
 * when its size was at or below the dismiss limit.
 */
package ares.logic.friends.chatgroup;

import xdb.Procedure;

public class PQuitChatGroup extends Procedure {

	private final long roleId;
	private final long groupId;
	
	public PQuitChatGroup(long roleId, long groupId) {
		super();
		this.roleId = roleId;
		this.groupId = groupId;
	}
	
	@Override
    protected boolean process() throws Exception {
		ChatGroup chatGroup = ChatGroup.getChatGroup(groupId, false);
        if (chatGroup == null) {
            return false;
        }
        if (chatGroup.isLeader(roleId)) {
            return false;
        }
        if (!chatGroup.roleLeave(roleId, 3, "")) { // 3 退群，6 被踢
            return false;
        }
		return true;
	}

}
