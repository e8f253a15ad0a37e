/*
 * Immutable event that carries only a role id; it holds no name value.
 */
package ares.logic.event;

/**邀请修改名字
 *
 */
public class YaoqingChangeNameEvent implements Event {
	private final long roleid;
	
	public YaoqingChangeNameEvent(long roleid){
		this.roleid = roleid;
	}

	@Override
	public long getRoleid() {
		return this.roleid;
	}

}
