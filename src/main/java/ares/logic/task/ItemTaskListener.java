/*
 * On an item change, writes a trace line and queues a commit-time procedure whose process returns
 * true.
 */
package ares.logic.task;

import xdb.Procedure;
import xdb.Trace;

public class ItemTaskListener {

	public void onChanged(final long roleid, final int itemid) {
		Trace.debug("ItemTaskListener::onChanged");
		Procedure.pexecuteWhileCommit(new Procedure() {	
			@Override
			protected boolean process() {
				return true;
			}
		});
	}
	
}
