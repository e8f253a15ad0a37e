/*
 * Immutable event that carries only the role id; it holds no password data.
 */
package ares.logic.event;

/**设置保护密码
 *
 */
public class SetProtectPasswordEvent implements Event {
	private final long roleid;
	
	public SetProtectPasswordEvent(long roleid){
		this.roleid = roleid;
	}

	@Override
	public long getRoleid() {
		return roleid;
	}
}
