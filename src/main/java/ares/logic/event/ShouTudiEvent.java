/*
 * Immutable event that holds only the acting role's id; it carries no apprentice id.
 */
package ares.logic.event;

/**收徒弟
 *
 */
public class ShouTudiEvent implements Event {
	private final long roleid;
	
	public ShouTudiEvent(long roleid){
		this.roleid = roleid;
	}

	@Override
	public long getRoleid() {
		return roleid;
	}

}
