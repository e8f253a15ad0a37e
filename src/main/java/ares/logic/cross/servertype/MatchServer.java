/*
 * Match server type that only tracks its id and connection state; calling its retry, delay or
 * copy-sleep methods throws UnsupportedOperationException.
 */
package ares.logic.cross.servertype;

/**
 * [class] 跨服匹配连接器
 *
 */
public class MatchServer extends CrossServerType {
	public MatchServer(int serverId) {
		super(serverId);
	}
	@Override
	public int getMaxRetryNum() {
		throw new UnsupportedOperationException();
	}
	
	@Override
	public long calNextDelayTime(int retryNum) {
		throw new UnsupportedOperationException();
	}
	
	@Override
	public boolean copySleep() {
		throw new UnsupportedOperationException();
	}
}
