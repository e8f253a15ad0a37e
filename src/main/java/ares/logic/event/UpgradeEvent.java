/*
 * Immutable event that carries only a role id, returned by getRoleid.
 */
package ares.logic.event;

/**升级事件触发
 *
 */
public class UpgradeEvent implements Event {
	private final long roleid;
	
	public UpgradeEvent(long roleid){
		this.roleid = roleid;
	}

	@Override
	public long getRoleid() {
		return roleid;
	}
}
