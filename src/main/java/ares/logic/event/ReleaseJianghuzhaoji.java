/*
 * Immutable event that carries only a role id, which getRoleid hands back unchanged.
 */
package ares.logic.event;

/**@see 江湖召集成就
 *
 */
public class ReleaseJianghuzhaoji implements Event {
	private final long roleid;
	
	public ReleaseJianghuzhaoji(long roleid){
		this.roleid = roleid;
	}
	@Override
	public long getRoleid() {
		return roleid;
	}
}
