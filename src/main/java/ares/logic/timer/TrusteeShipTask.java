/*
 * A scheduled job that, when it fires, submits a PEndTrusteeShipState for the role id it was built
 * with.
 */
package ares.logic.timer;

import ares.logic.state.PEndTrusteeShipState;

/** Fires when a role's trusteeship time is up: ends its trusteeship (which may put this off again). */
public class TrusteeShipTask implements Runnable {
	private final long roleId;

	public TrusteeShipTask(long roleId) {
		this.roleId = roleId;
	}

	@Override
	public void run() {
		new PEndTrusteeShipState(roleId).submit();
	}
}
