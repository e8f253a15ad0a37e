/*
 * Timer task that, each time it fires, submits a PRefreshBox for the floor index fixed at
 * construction.
 */
package ares.logic.activity.climbtower.timertask;

import ares.logic.activity.climbtower.PRefreshBox;

import java.util.TimerTask;

public class RefreshClimbTowerBoxTask extends TimerTask {

	private final int floorIndex;

	public RefreshClimbTowerBoxTask(int floorIndex) {
		this.floorIndex = floorIndex;
	}

	@Override
	public void run() {
		new PRefreshBox(this.floorIndex).submit();
	}
}
