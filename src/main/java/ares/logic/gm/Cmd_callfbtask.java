/*
 * Walks every role key in the Properties table and runs one procedure per role. Each procedure
 * completes at most one scenario task of finish type 10 whose copy id is below the role's highest
 * stage key. The command then reports how many tasks were completed.
 */
package ares.logic.gm;

import ares.logic.task.PCommitScenarioTask;
import ares.logic.task.ScenarioTask;
import ares.logic.task.ScenarioTaskColumn;
import ares.logic.task.TaskUtil;

import java.util.LinkedList;
import java.util.List;

import xbean.Properties;
import xbean.StageRole;

import xdb.Procedure;
import xdb.TTable;

import xtable.Stageroles;

/**
 * 完成副本主线任务的GM
 */
public class Cmd_callfbtask extends GMCommand {
	/**
	 * Incremented inside each procedure that commits a task, and reported in the final message.
	 */
	private int count = 0;

	@Override
	boolean exec(String[] args) {
		
		final List<Long> roleids = new LinkedList<Long>();
		xtable.Properties.getTable().walk(new TTable.IWalk<Long, Properties>() {

			@Override
			public boolean onRecord(Long k, Properties v) {
				roleids.add(k);
				return true;
			}
		});
		
		
		for(final Long l : roleids){
			final long roleId = l;
			try {
				// Each procedure is awaited with get(), so roles are processed one after another
				// and count is final before the message is sent.
				new Procedure() {
					@Override
					protected boolean process() throws Exception {
						try {
							// max becomes the largest stage key; for example, stages 3, 8 and 5
							// give 8.
							int max = 0;
							StageRole stageRole = Stageroles.select(roleId);
							if(null == stageRole){
								return false;
							}
							for(int cur : stageRole.getStages().keySet()){
								if(cur > max){
									max = cur;
								}
							}
							ScenarioTaskColumn tsc = new ScenarioTaskColumn(roleId, false);
							for (ScenarioTask task : tsc) {
								// 10: 完成副本类任务
								if (TaskUtil.getTaskFinishRequireType(task.getConf().triggerConf.taskTriggerType) != 10) {
									continue;
								}
								if(task.getConf().copyConf.copyId < max){
									task.setTaskValue(1);
									new PCommitScenarioTask(roleId, task.getTaskId(), false).call();
									count++;
									// Returning right after the first commit limits each role to
									// one completed task per run.
									return true;
								}
							}
						} catch (Exception e) {
							// Any exception inside a role's work returns false instead of
							// propagating.
							return false;
						}
						return false;
					}
				}.submit().get();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		this.sendToGM("共完成" + count + "个任务");
		
		return true;
	}

	@Override
	String usage() {
		return "//calltask";
	}
}
