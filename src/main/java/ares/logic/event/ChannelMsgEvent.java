/*
 * Event holding a role id and a message type; the one-argument constructor leaves msgtype at 0.
 */
package ares.logic.event;

public class ChannelMsgEvent implements Event {
	private final long roleid;
	private int msgtype;

	public ChannelMsgEvent(long roleid) {
		this.roleid = roleid;
	}

	public ChannelMsgEvent(long roleid, int msgtype) {
		this(roleid);
		this.msgtype = msgtype;
	}

	@Override
	public long getRoleid() {
		return roleid;
	}

	public int getMsgtype() {
		return msgtype;
	}

}
