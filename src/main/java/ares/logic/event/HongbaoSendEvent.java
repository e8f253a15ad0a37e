/*
 * Immutable event holding a role id and a channel number, both set in the constructor and read
 * through getters.
 */
package ares.logic.event;

/**
 * Description: 发送红包
 */
public class HongbaoSendEvent implements Event {

	private final long roleid;
	
	private final int channel;
	
	public HongbaoSendEvent(long roleid, int channel) {
		this.roleid = roleid;
		this.channel = channel;
	}

	public int getChannel() {
		return channel;
	}

	@Override
	public long getRoleid() {
		return roleid;
	}

	
}
