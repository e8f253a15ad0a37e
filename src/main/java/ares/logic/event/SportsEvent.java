/*
 * Immutable event that holds only a role id, returned unchanged by getRoleid.
 */
package ares.logic.event;

/**@see 竞技场成就
 *
 */
public class SportsEvent implements Event {
	private final long roleid;
	
	public SportsEvent(long roleid){
		this.roleid = roleid;
	}

	@Override
	public long getRoleid() {
		return roleid;
	}

}
