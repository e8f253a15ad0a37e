/*
 * GM command that raises the GM's own finished count for task chain 799999 by exactly one inside a
 * procedure, then reports the old and new counts; for example, 3 becomes 4.
 */
package ares.logic.gm;

import ares.logic.task.taskchain.TaskChain;
import ares.logic.task.taskchain.TaskChainColumn;

import xdb.Procedure;

public class Cmd_addtaskchainfn extends GMCommand {

	@Override
	boolean exec(String[] args) {
		new Procedure() {

			@Override
			protected boolean process() throws Exception {
				TaskChain taskChain = TaskChainColumn.getTaskChainColumn(getGmroleid(), false).getTaskChain(799999);
				int oldCount = taskChain.getFinishTaskChainCount();
				int newCount = oldCount + 1;
				taskChain.setFinishTaskChainCount(newCount);
				sendToGM("环任务原先次数：" + oldCount + ",现在次数：" + newCount);
				return true;
			}
		}.submit();
		return true;
	}

	@Override
	String usage() {
		return "//addtaskchainfn";
	}
}
