/*
 * Immutable event that carries only a role id, returned unchanged by getRoleid.
 */
package ares.logic.event;

/**充值邀请
 *
 */
public class RechargeInivteEvent implements Event {
	private final long roleid;
	
	public RechargeInivteEvent(long roleid){
		this.roleid = roleid;
	}

	@Override
	public long getRoleid() {
		return this.roleid;
	}
}
