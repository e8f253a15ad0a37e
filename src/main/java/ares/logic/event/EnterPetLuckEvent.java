/*
 * Event carrying only a role id; the constructor parameter roleId fills the field roleid.
 */
package ares.logic.event;

/**
 * Description: 进入吃金蟾蜍
 */
public class EnterPetLuckEvent implements Event {

	private final long roleid;
	
	public EnterPetLuckEvent(long roleId) {
		this.roleid = roleId;
	}
	
	@Override
	public long getRoleid() {
		return roleid;
	}

}
