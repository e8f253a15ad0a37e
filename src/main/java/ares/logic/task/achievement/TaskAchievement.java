/*
 * Meets a goal when any task id in its semicolon-separated first parameter is completed. Events
 * compare the finished task's id, and online checks the status of each listed task in the role's
 * scenario task column.
 */
package ares.logic.task.achievement;

import ares.logic.event.Event;
import ares.logic.game.SchievementGoal;
import ares.logic.task.ScenarioTaskColumn;
import ares.logic.task.TaskCompleteEvent;

import java.util.Arrays;
import java.util.List;

public class TaskAchievement extends Achievement {
	public TaskAchievement() {
		
	}
	public TaskAchievement(long roleId) {
		this.roleId = roleId;
	}
	public TaskAchievement(Event event) {
		super(event);
	}
	@Override
	public boolean conditionOk(SchievementGoal config, AchievementRole achievementRole) {
		TaskCompleteEvent taskevent = (TaskCompleteEvent)event;
		String[] tasks = config.getEventParameter().get(0).getParameter().split(";");
		// Ids are matched as exact strings, so task 12 does not match an entry "120".
		return Arrays.asList(tasks).contains(String.valueOf(taskevent.getTaskId()));
	}

	@Override
	public int getType() {
		return 1;
	}

	@Override
	public void online(AchievementRole achievementRole) {
		ScenarioTaskColumn staskColumn = new ScenarioTaskColumn(this.roleId,true);
		List<SchievementGoal> achievements = getAchievements();
		for(SchievementGoal config : achievements){
			if(achievementRole.isDone(config.id)) {
				continue;
			}
			// Each listed id is parsed as an int. One completed task is enough, so the loop breaks
			// after marking the goal.
			for(String taskid : config.getEventParameter().get(0).getParameter().split(";")){
				// 状态 1 表示任务已完成
				if(staskColumn.getTaskStatus(Integer.parseInt(taskid)) == 1) {
					achievementRole.setCanGainAward(config.id);
					break;
				}
			}
		}
	}

}
