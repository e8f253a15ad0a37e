/*
 * Immutable event that carries only a role id, returned unchanged by getRoleid.
 */
package ares.logic.event;

/**门派功修
 *
 */
public class SchoolCheckPointsEvent implements Event{
	private final long roleid;

	public SchoolCheckPointsEvent(long roleid) {
		this.roleid = roleid;
	}

	@Override
	public long getRoleid() {
		return roleid;
	}
}
