/*
 * Server type with server id 0 that reports isNull as true; its retry, delay and copy-sleep
 * methods throw UnsupportedOperationException, so only the id, connection flag and isNull can be
 * used.
 */
package ares.logic.cross.servertype;

/**
 * [class] null servertype
 *
 */
public class NullServer extends CrossServerType {
	
	public NullServer() {
		super(0);
	}
	
	@Override
	public boolean isNull() {
		return true;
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
