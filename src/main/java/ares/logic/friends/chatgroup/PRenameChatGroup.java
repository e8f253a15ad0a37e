/*
 * Renames a chat group for a role. The name must first pass the role-name check validRoleName,
 * then the group, loaded with the flag false, performs the rename. A rejected name, a missing
 * group or a refused rename each return false.
 */
package ares.logic.friends.chatgroup;

import ares.logic.role.PCheckNameValide;

import xdb.Procedure;

public class PRenameChatGroup extends Procedure {
    private final long roleId;
    private final long groupId;
    private final String groupName;

    public PRenameChatGroup(long roleId, long groupId, String groupName) {
        this.roleId = roleId;
        this.groupId = groupId;
        this.groupName = groupName;
    }
    @Override
    protected boolean process() throws Exception {
        if (!PCheckNameValide.validRoleName(groupName, roleId)) {
            return false;
        }
        ChatGroup chatGroup = ChatGroup.getChatGroup(groupId, false);
        if (chatGroup == null || !chatGroup.rename(roleId, groupName)) {
            return false;
        }

        return true;
    }
}
