/*
 * Lets a group member turn shielding of a chat group on or off. Once the group is found and the
 * role is confirmed as a member, the role's record stores the choice. The role is then told the
 * result with SShieldChatGroup.
 */
package ares.logic.friends.chatgroup;

import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;

import xdb.Procedure;

/**
 * 屏蔽群组
 */
public class PShieldChatGroup extends Procedure {
    private final long roleId;
    private final long groupId;
    private final boolean isShield;

    public PShieldChatGroup(long roleId, long groupId, boolean isShield) {
        this.roleId = roleId;
        this.groupId = groupId;
        this.isShield = isShield;
    }

    @Override
    protected boolean process() throws Exception {

        ChatGroup chatGroup = ChatGroup.getChatGroup(groupId, true);
        if (chatGroup == null) {
            return  false;
        }
        if (! chatGroup.isInGroup(roleId)) {
            return false;
        }

        // Loaded with the flag false; a refused shieldGroup stops before any reply is sent.
        ChatGroupRole chatGroupRole = ChatGroupRole.getChatGroupRole(roleId, false);
        if (! chatGroupRole.shieldGroup(groupId, isShield)) {
            return false;
        }

        SShieldChatGroup snd = new SShieldChatGroup();
        snd.groupid = this.groupId;
        // The boolean travels as a byte: 1 for shielded, 0 for not.
        snd.isshield = Conv.toByte(this.isShield ? 1 : 0);
        CommonUtil.sendProtocol(roleId, snd);
        return true;
    }
}
