/*
 * Logic server type that only tracks its id and connection state; its retry, delay and copy-sleep
 * methods all throw UnsupportedOperationException.
 */
package ares.logic.cross.servertype;

/**
 * [class] 逻辑服务器的处理器
 *
 */
public class LogicGs extends CrossServerType {
	public LogicGs(int serverId) {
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
