/*
 * Broadcasts a chat message from one role to every member of a chat group. The sender must belong
 * to the group, the text goes through the illegal-word filter and the voice length is checked. One
 * SSendChatGroupMsg is then built from the sender's profile plus the request fields and queued to
 * all members with psendWhileCommit.
 */
package ares.logic.friends.chatgroup;

import ares.logic.PropRole;
import ares.logic.WorldTime;
import ares.logic.msg.Message;
import ares.logic.msg.ShowInfo;
import ares.logic.util.StringValidateUtil;

import java.util.LinkedList;

import xdb.Procedure;

/**
 * 发送聊天群组消息
 */
public class PSendGroupMsg extends Procedure {

    private final long         sendRoleId;
    private final long         groupId;
    private       String       content;
    private final String       checkshiedmsg;
    private final LinkedList<ShowInfo> showinfos;
    private final String               url;
    private final int                  urlType;
    private final byte          voiceTime;

    public PSendGroupMsg(long sendRoleId, long groupId, String content, String checkshiedmsg, LinkedList<ShowInfo> showinfos, String url, int urlType, byte voiceTime) {
        this.sendRoleId = sendRoleId;
        this.groupId = groupId;
        this.content = content;
        this.checkshiedmsg = checkshiedmsg;
        this.showinfos = showinfos;
        this.url = url;
        this.urlType = urlType;
        this.voiceTime = voiceTime;
    }

    @Override
    protected boolean process() throws Exception {

        ChatGroup chatGroup = ChatGroup.getChatGroup(groupId, true);
        // Non-members cannot post; a missing group and a sender outside it are rejected the same
        // way.
        if (chatGroup == null || ! chatGroup.isInGroup(this.sendRoleId)) {
            return false;
        }

        // The filtered text replaces content before the message is built, so
        // buildSSendChatGroupMsg sees only the replaced wording; this runs even when the voice
        // check below then fails.
        content = StringValidateUtil.checkAndReplaceIllegalWord(sendRoleId, 18, content);
//        校验语音时长
        if (! Message.checkVoiceTime(voiceTime)) {
            return false;
        }

        SSendChatGroupMsg snd = buildSSendChatGroupMsg();
        // The same message object goes to all members returned by getMembers.
        psendWhileCommit(chatGroup.getMembers(), snd);
        return true;
    }

    private SSendChatGroupMsg buildSSendChatGroupMsg() {
        SSendChatGroupMsg snd = new SSendChatGroupMsg();

        snd.groupid = this.groupId;
        snd.roleid = this.sendRoleId;
        // Sender name, shape, school, camp, level and title are read from the role at send time,
        // not taken from the request.
        final PropRole role = PropRole.getPropRole(sendRoleId, true);
        snd.roleid = sendRoleId;
        snd.shape = role.getShape();
        snd.rolename = role.getName();
        snd.school = role.getSchool();

        snd.content = this.content;
        snd.showinfos = this.showinfos;
        snd.camp = role.getCamp();
        snd.titleid = Message.getTitle(role);
        snd.checkshiedmsg = this.checkshiedmsg;
        snd.url = this.url;
        snd.voicetime = voiceTime;
        snd.urltype = this.urlType;
        snd.rolelevel = role.getLevel();
        snd.isreturn = Message.setIsReturn(this.sendRoleId);
        // The timestamp comes from WorldTime rather than from the system clock.
        snd.time = WorldTime.getInstance().getTimeInMillis();

        return snd;
    }
}
