/*
 * Event carrying only the role id; handlers react to its class, since it holds no other payload.
 */
package ares.logic.event;

/**
 * Description:天字级改名
 *
 */

public class BeiyaoqingChangeNameEvent implements Event {

	private final long roleid;

	public BeiyaoqingChangeNameEvent(long roleid) {
		this.roleid = roleid;
	}

	@Override
	public long getRoleid() {
		return roleid;
	}

}
