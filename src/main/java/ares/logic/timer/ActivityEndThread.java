/*
 * Ends the scheduled activity registered under id in ActivityManager's activity map, and removes
 * it from the map when rmv is set.
 */
package ares.logic.timer;

public class ActivityEndThread implements Runnable {
	private final int id;
	// 是否需要删除任务
	private boolean rmv;
	private boolean isBaseid; 

	public ActivityEndThread(int id, boolean rmv, boolean isBaseid) {
		this.id = id;
		this.rmv = rmv;
		this.isBaseid = isBaseid;
	}

	@Override
	public void run() {
		// For a base id, the server-level check is skipped and end runs without checkActivityOpen.
		if (!isBaseid) {
			if (!ActivityManager.checkServerLv(id)) {
				return;
			}
		}

		AbstractScheduledActivity activity = ActivityManager.getActivitymap().get(id);
		try {
			if (null != activity) {
				if(isBaseid || ActivityManager.checkActivityOpen(id)){
					activity.end(rmv);
				}
				// Removal happens even when end was skipped, but not when end throws, because the
				// exception jumps straight to the catch.
				if (rmv) {
					ActivityManager.getActivitymap().remove(id);
				}
			}
		} catch (Exception e) {
			IScheduledActivity.logger.error("Exception happened when ending activity:" + id, e);
		}

		return;
	}

}
