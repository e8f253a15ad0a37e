/*
 * Immutable event that holds only the acting role's id, returned by getRoleid.
 */
package ares.logic.event;

/**降妖
 *
 */
public class SealMonsterEvent implements Event {
	private final long roleid;
	
	public SealMonsterEvent(long roleid){
		this.roleid = roleid;
	}

	@Override
	public long getRoleid() {
		return this.roleid;
	}
}
