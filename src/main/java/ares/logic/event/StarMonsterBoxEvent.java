/*
 * Immutable event that holds only the id of the role that obtained the box.
 */
package ares.logic.event;

/**获得魂魄盒子
 *
 */
public class StarMonsterBoxEvent implements Event {
	private final long roleid;
	
	public StarMonsterBoxEvent(long roleid){
		this.roleid = roleid;
	}

	@Override
	public long getRoleid() {
		return this.roleid;
	}
}
