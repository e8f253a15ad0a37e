/*
 * Handles a role's request for all its chat groups: the role's group record is loaded with the
 * flag true and asked to send every group, and a failed send returns false.
 */
package ares.logic.friends.chatgroup;

import xdb.Procedure;

/**
 * 请求所有聊天群组
 */
public class PReqChatGroup extends Procedure {
    private final long roleId;

    public PReqChatGroup(long roleId) {
        this.roleId = roleId;
    }

    @Override
    protected boolean process() throws Exception {
        ChatGroupRole chatGroupRole = ChatGroupRole.getChatGroupRole(roleId, true);
        if(! chatGroupRole.sendAllGroup()){
            return  false;
        }
        return true;
    }
}
