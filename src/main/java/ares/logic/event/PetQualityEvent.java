/*
 * Immutable event that holds a role id and an int key, both set once and read through getters.
 */
package ares.logic.event;

/**灵宠品阶
 *
 */
public class PetQualityEvent implements Event {
	private final long roleid;
	
	private final int key;
	
	public PetQualityEvent(long roleid,int key) {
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
