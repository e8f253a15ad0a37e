/*
 * Immutable event parameter that pairs a role id, held by RoleIDParam, with that role's
 * last-online time as a long.
 */
package ares.logic.newevent.paras;

/**
 * 最后上线时间设置参数
 * 
 *
 */
public class LastOnlineParam extends RoleIDParam{

	private final long lastOnlineTime;
	
	public LastOnlineParam( long roleId, long lastOnlineTime){
		super(roleId);
		this.lastOnlineTime = lastOnlineTime;
	}

	public long getLastOnlineTime() {
		return lastOnlineTime;
	}
	
}
