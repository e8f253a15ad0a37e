/*
 * Rebuilds lingmai rank entries for every role key in the Properties3 table by calling
 * PLingMaiRankProc for each role in turn, then reports the elapsed time in milliseconds.
 */
package ares.logic.gm;

import ares.logic.WorldTime;
import ares.logic.ranklist.proc.PLingMaiRankProc;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xbean.Properties3Info;

import xdb.TTable;

import xtable.Properties3;

public class Cmd_refreshlingmairank extends CrossCommand {

	@Override
	protected Map<Boolean, String> crossExec(String[] args) {
		long time = WorldTime.getInstance().getTimeInMillis();
		List<Long> roleIds = new LinkedList<>();
		Properties3.getTable().walk(new TTable.IWalk<Long,Properties3Info>(){
			@Override
			public boolean onRecord(Long k,Properties3Info v) {
				roleIds.add(k);
				return true;
			}
		});
		
		for (Long roleId : roleIds) {
			// call() runs each procedure on this thread, so the timing below covers all of them;
			// for example, a start of 1000 and an end of 3500 reports 2500.
			new PLingMaiRankProc(roleId).call();
		}
		long curtime = WorldTime.getInstance().getTimeInMillis();
		return success("全服灵脉排行榜刷新完毕,一共耗时" + (curtime - time) + "豪秒");
	}

	@Override
	String usage() {
		return "//refreshlingmairank";
	}

}
