/*
 * Immutable event that pairs a role id with an int key, both final and exposed unchanged through
 * getters.
 */
package ares.logic.event;

/**灵宠升星
 *
 */
public class PetStarEvent implements Event {
	private final long roleid;
	
	private final int key;
	
	public PetStarEvent(long roleid,int key) {
		this.roleid = roleid;
		this.key = key;
	}

	@Override
	public long getRoleid() {
		return this.roleid;
	}
	
	public int getKey(){
		return this.key;
	}
}
