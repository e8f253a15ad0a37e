/*
 * Cross server type allowing 11 retries with a delay that grows linearly, and with copy sleep
 * enabled.
 */
package ares.logic.cross.servertype;

/**
 * [class] 跨服处理器
 *
 */
public class CrossGs extends CrossServerType {

	public CrossGs(int serverId) {
		super(serverId);
	}

	@Override
	public int getMaxRetryNum() {
		return 11;
	}

	@Override
	public long calNextDelayTime(int retryNum) {
		// 每次重试多等一分钟
		return (retryNum + 1) * 60000L;
	}

	@Override
	public boolean copySleep() {
		return true;
	}
}
