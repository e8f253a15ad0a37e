/*
 * Immutable event that holds only a role id; it carries no page number.
 */
package ares.logic.event;

/**解锁灵符书页
 *
 */
public class UnlockLingFuPageEvent implements Event {
	private final long roleid;
	
	public UnlockLingFuPageEvent(long roleid){
		this.roleid = roleid;
	}

	@Override
	public long getRoleid() {
		return this.roleid;
	}
}
