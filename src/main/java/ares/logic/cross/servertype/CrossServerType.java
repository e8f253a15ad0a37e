/*
 * Base class for each kind of peer server. It keeps a fixed server id and a connection flag
 * switched by connected and broken. Subclasses supply the retry count, retry delay and copy-sleep
 * policy.
 */
package ares.logic.cross.servertype;

/**
 * [class] 跨服类型的处理器
 *
 */
public abstract class CrossServerType {

	protected final int serverId;
	/**
	 * Starts false, becomes true through connected(), and is reset to false by broken().
	 */
	protected boolean connnected = false;
	
	public CrossServerType(int serverId) {
		this.serverId = serverId;
	}
	
	/**
	 * 
	[function] 最大重试次数
	*/
	public abstract int getMaxRetryNum();
	
	/**
	 * 
	[function] 计算下一次延迟发送时间
	*/
	public abstract long calNextDelayTime(int retryNum);
	
	/**
	 * 
	[function] 副本服务器是否休眠
	*/
	public abstract boolean copySleep();
	
	/**
	 * 
	[function] 和服务器断连
	*/
	public void broken(){
		connnected = false;
	}
	
	/**
	 * 
	[function] 和服务器连接上
	*/
	public void connected() {
		connnected = true;
	}

	/**
	 * 
	[function] 获取对应的服务器id
	*/
	public int getServerId() {
		return serverId;
	}

	/**
	 * 
	[function] 是否为空服务器
	*/
	public boolean isNull(){
		// NullServer overrides this to return true.
		return false;
	}
	
	public boolean isConnected(){
		return connnected;
	}
}
