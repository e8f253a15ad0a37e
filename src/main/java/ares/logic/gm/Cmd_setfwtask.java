/*
 * Forces the GM's faction to take a given weekly task. The task id is checked against the task
 * configuration, then the faction's task record is refreshed with it.
 */
package ares.logic.gm;

import ares.logic.faction.weektask.FactionWeekTask;
import ares.logic.main.ConfigManager;
import ares.logic.task.SBangpaiTask;

import xdb.Procedure;

import xtable.Properties;

public class Cmd_setfwtask extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if(args.length!=1){
			return sendToGM(usage());
		}
		final int taskId = Integer.parseInt(args[0]);
		//帮派任务配置检测
		SBangpaiTask bpTask = ConfigManager.getInstance().getConf(SBangpaiTask.class).get(taskId);
		if(bpTask==null){return sendToGM("SBangpaiTask帮派任务不存在！taskId:"+taskId);}
		
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				long factionKey = Properties.selectFactionkey(getGmroleid());
				// A key of zero or below means the GM belongs to no faction. The procedure ends
				// there without touching any task record.
				if (factionKey <= 0L) {
					return sendToGM("玩家不存在帮派！");
				}
				FactionWeekTask factionTask = FactionWeekTask.getFactionWeekTask(factionKey, false);
				factionTask.refreshNewTask( taskId, 1);
				return true;
			}
		}.submit();
		return true;
	}

	@Override
	String usage() {
		return "\\setfwtask taskId";
	}

}
