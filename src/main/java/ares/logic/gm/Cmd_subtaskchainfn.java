/*
 * Lowers the GM's finish count for task chain 799999 by one inside a procedure and reports the old
 * and new counts.
 */
package ares.logic.gm;

import ares.logic.task.taskchain.TaskChain;
import ares.logic.task.taskchain.TaskChainColumn;

import xdb.Procedure;

/**
 * 
 * 
 * 将环任务次数-1
 * 
 */
public class Cmd_subtaskchainfn extends GMCommand {

	@Override
	boolean exec(String[] args) {
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				TaskChainColumn column = TaskChainColumn.getTaskChainColumn(getGmroleid(), false);
				TaskChain taskChain = column.getTaskChain(799999);
				int oldCount = taskChain.getFinishTaskChainCount();
				int newCount = oldCount - 1;
				// At zero the count is left unchanged, so it never goes negative. For example, 0
				// gives newCount -1, and the reply shows 0 twice.
				if (newCount < 0) {
					sendToGM("环任务次数：" + oldCount + ",现在次数：" + oldCount);
					return true;
				}
				taskChain.setFinishTaskChainCount(newCount);
				sendToGM("环任务原先次数：" + oldCount + ",现在次数：" + newCount);
				return true;
			}
		}.submit();
		return true;
	}

	@Override
	String usage() {
		return "//subtaskchainfn";
	}
}
