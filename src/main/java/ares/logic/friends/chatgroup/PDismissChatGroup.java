/*
 * Procedure that lets only the group's leader dismiss it. ChatGroup.dismiss clears every member's
 * entry, removes the record and notifies the members.
 */
package ares.logic.friends.chatgroup;

import xdb.Procedure;

public class PDismissChatGroup extends Procedure {

	private final long roleId;
	private final long groupId;
	
	public PDismissChatGroup(long roleId, long groupId) {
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
        if (!chatGroup.isLeader(roleId)) { // 是不是群主
            return false;
        }
        if (!chatGroup.dismiss(roleId)) {
            return false;
        }
		return true;
	}

}
