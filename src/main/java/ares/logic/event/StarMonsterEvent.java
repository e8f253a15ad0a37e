/*
 * Immutable event that carries only a role id, returned unchanged by getRoleid.
 */
package ares.logic.event;

/**开启魂魄
 *
 */
public class StarMonsterEvent implements Event {
	private final long roleid;
	
	public StarMonsterEvent(long roleid){
		this.roleid = roleid;
	}

	@Override
	public long getRoleid() {
		return this.roleid;
	}
}
