/*
 * When a task is completed, activates for that role every stage that StageManager links to the
 * task id.
 */
package ares.logic.stage;

import ares.logic.event.Event;
import ares.logic.event.EventHandler;
import ares.logic.task.TaskCompleteEvent;

import java.util.List;

public class ScenarioTaskEventHandler implements EventHandler {

	@Override
	public void onEvent(Event e) {
		// The event is cast without a check, so this handler should be registered only for
		// TaskCompleteEvent.
		int taskid = ((TaskCompleteEvent)e).getTaskId();
		List<Integer> stageids = StageManager.getStagesActByTask(taskid);
		// A task with no linked stages returns before the role is looked up.
		if(stageids == null || stageids.isEmpty()){
			return;
		}
		
		long roleid = ((TaskCompleteEvent)e).getRoleid();
		StageRole srole = StageRole.getStageRole(roleid);
		for(int stageObj : stageids){
			int stageid = stageObj;
			srole.activeStage(stageid);
		}
	}

}
