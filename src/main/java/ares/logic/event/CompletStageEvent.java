/*
 * Immutable event pairing a role id with a stage id; the stage id is kept as a long, like the role
 * id.
 */
package ares.logic.event;

public class CompletStageEvent implements Event {
	private final long roleid;
	private final long stageid;

	public CompletStageEvent(long roleid, long stageid) {
		this.roleid = roleid;
		this.stageid = stageid;
	}

	@Override
	public long getRoleid() {
		return roleid;
	}

	public long getStageid() {
		return stageid;
	}

}
