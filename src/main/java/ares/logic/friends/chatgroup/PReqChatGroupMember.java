/*
 * Sends a group's member list to the requesting role by loading the group and calling
 * sendGroupMember with that role's id.
 */
package ares.logic.friends.chatgroup;

import xdb.Procedure;

/**
 * 请求聊天群组成员
 */
public class PReqChatGroupMember extends Procedure {
    private final long roleId;
    private final long groupId;

    public PReqChatGroupMember(long roleId, long groupId) {
        this.roleId = roleId;
        this.groupId = groupId;
    }

    @Override
    protected boolean process() throws Exception {

        ChatGroup chatGroup = ChatGroup.getChatGroup(groupId, true);
        // An unknown group id ends the request with false before anything is sent.
        if (chatGroup == null) {
            return false;
        }

        if (! chatGroup.sendGroupMember(roleId)) {
            return false;
        }

        return true;
    }
}
