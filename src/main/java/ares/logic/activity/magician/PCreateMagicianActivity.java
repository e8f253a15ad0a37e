/*
 * Creates a fresh activity record for the given id and inserts it, then loads it back as a
 * writable activity and starts it, all within the same procedure.
 */
package ares.logic.activity.magician;

import xbean.MagicianActivityInfo;
import xbean.Pod;

import xdb.Procedure;

import xtable.Magicianactivity;

public class PCreateMagicianActivity extends Procedure{

	private final int activityId;
	
	public PCreateMagicianActivity(int activityId){
		this.activityId = activityId;
	}
	@Override
	protected boolean process() throws Exception {
		MagicianActivityInfo magicianActivityInfo = Pod.newMagicianActivityInfo();
		Magicianactivity.insert(activityId, magicianActivityInfo);
		MagicianActivity magicianActivity = MagicianActivity.getMagicianActivity(activityId, false);
		magicianActivity.start();
		return true;
	}

}
