/*
 * Wraps one role's record of last chat times per channel, fetched by role id from the Chatmsgtime
 * table. The constructor picks read-only or writable access. In writable mode a missing record is
 * created and added to the table, while read-only mode substitutes a detached default that is
 * never stored. Getters read the record directly, and every setter refuses to run in read-only
 * mode.
 */
package ares.logic.msg;

import xbean.ChatMsgTime;
import xbean.Pod;

import xtable.Chatmsgtime;

public class RoleChatMsgTime{
    /**
     * Never null after construction: it holds either the table's record or a newly made default.
     */
    private ChatMsgTime chatmsgtime;
    private boolean readonly;

    public RoleChatMsgTime(long roleid,boolean readonly) {
        this.readonly = readonly;
        // Read-only access goes through select and writable access through get; only the writable
        // path can add a record to the table.
        if (readonly) {
            this.chatmsgtime = Chatmsgtime.select(roleid);
        } else {
            this.chatmsgtime = Chatmsgtime.get(roleid);
        }
        if (null == this.chatmsgtime) {
            // The read-only fallback is not added to the table, so reading a role that has no
            // record writes nothing.
            if (readonly) {
                this.chatmsgtime = Pod.newChatMsgTimeData();
            } else {
                this.chatmsgtime = Pod.newChatMsgTime();
                Chatmsgtime.add(roleid, this.chatmsgtime);
            }
        }
    }

    public long getLastWorldChatTime() {
        return this.chatmsgtime.getLastworldchattime();
    }

    public void setLastWorldChatTime(long time) {
        // Writes are rejected here rather than changing a record obtained for reading; each setter
        // below repeats this same check.
        if (this.readonly) {
            throw new IllegalArgumentException("Error Invoke");
        }
        this.chatmsgtime.setLastworldchattime(time);
    }

    public long getLastcurrentchattime() {
        return this.chatmsgtime.getLastcurrentchattime();
    }

    public void setLastcurrentchattime(long time) {
        if (this.readonly) {
            throw new IllegalArgumentException("Error Invoke");
        }
        this.chatmsgtime.setLastcurrentchattime(time);
    }

    public long getLastfamilychattime() {
        return this.chatmsgtime.getLastfamilychattime();
    }

    public void setLastfamilychattime(long time) {
        if (this.readonly) {
            throw new IllegalArgumentException("Error Invoke");
        }
        this.chatmsgtime.setLastfamilychattime(time);
    }


    public long getLastfactionchattime() {
        return this.chatmsgtime.getLastfactionchattime();
    }

    public void setLastfactionchattime(long time) {
        if (this.readonly) {
            throw new IllegalArgumentException("Error Invoke");
        }
        this.chatmsgtime.setLastfactionchattime(time);
    }

    public long getLastCampChatTime() {
        return this.chatmsgtime.getLastcampchattime();
    }

    public void setLastCampchattime(long time) {
        if (this.readonly) {
            throw new IllegalArgumentException("Error Invoke");
        }
        this.chatmsgtime.setLastcampchattime(time);
    }

    public long getLastTopicChatTime() {
        return this.chatmsgtime.getLasttopicchattime();
    }

    public void setLastTopicchattime(long time) {
        if (this.readonly) {
            throw new IllegalArgumentException("Error Invoke");
        }
        this.chatmsgtime.setLasttopicchattime(time);
    }
}
