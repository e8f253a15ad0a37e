/*
 * Purges branch tasks with id 0 from every role. It collects all role ids from the Properties
 * table, then for each role runs a blocking procedure that scans the accepted-task map, removes
 * entries whose task id is 0 and counts them. Roles without an accepted-task record are skipped,
 * and the total is reported to the GM.
 */
package ares.logic.gm;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xbean.AcceptedScenarioTask;
import xbean.Properties;

import xdb.Procedure;
import xdb.TTable;

import xtable.Acceptedscenariotask;

/**
 * 清理id为0的分支任务（脏数据）
 * 
 *
 */
public class Cmd_clrzerotask extends GMCommand {

	private int count = 0;

	@Override
	boolean exec(String[] args) {

		List<Long> roleids = new LinkedList<Long>();
		xtable.Properties.getTable().walk(new TTable.IWalk<Long, Properties>() {

			@Override
			public boolean onRecord(Long k, Properties v) {
				roleids.add(k);
				return true;
			}
		});

		for (long l : roleids) {
			final long roleId = l;
			try {
				new Procedure() {

					@Override
					protected boolean process()
							throws Exception {
						// Errors inside the scan are printed and the procedure still returns true,
						// so one bad role does not stop the rest.
						try {
							AcceptedScenarioTask branchdata = Acceptedscenariotask
									.get(roleId);
							if(branchdata!=null){
								Iterator<Map.Entry<Integer, xbean.Task>> it = branchdata
										.getAccepted().entrySet().iterator();
								while(it.hasNext()){
									Map.Entry<Integer, xbean.Task> entry = it.next();
									if(entry.getValue().getId()==0){
										it.remove();
										count++;
									}
								}
							}
						} catch (Exception e) {
							e.printStackTrace();
						}

						return true;
					}

				}.submit().get();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		sendToGM("共清除" + count + "条分支任务线（脏数据）");
		return true;
	}

	@Override
	String usage() {
		return "//cleartaskline";
	}

}
