/*
 * Scans every role's zuoqi column and reports to the GM each ZuoqiInfo that has count 1 and stage
 * 0, or times -1. Role ids are first collected by walking the Zuoqicolumns table. Each role is
 * then read in its own procedure, and that procedure is waited on before the next one starts. All
 * findings go into one shared buffer, which is sent as a single message at the end.
 */
package ares.logic.gm;

import ares.logic.zuoqi.ZuoqiColumn;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import xbean.ZuoqiInfo;
import xbean.zuoqiColumn;

import xdb.Procedure;
import xdb.TTable;

import xtable.Zuoqicolumns;

public class Cmd_errorzuoqi extends GMCommand {
	@Override
	boolean exec(final String[] args) {
		// The walk only collects keys; the records themselves are read later, inside procedures.
		final Set<Long> rids = new HashSet<Long>();
		TTable<Long, zuoqiColumn> zuoqiTable = Zuoqicolumns.getTable();
		zuoqiTable.walk(new TTable.IWalk<Long, zuoqiColumn>() {
			@Override
			public boolean onRecord(Long rid, zuoqiColumn v) {
				rids.add(rid);
				// Returning true keeps the walk going over every record.
				return true;
			}
		});
		this.logger.info("开始整理:"+rids.size()+"条数据");
		final StringBuffer sb = new StringBuffer();
		for(long rid : rids){
			try {
				// get() blocks until this role's procedure finishes, so roles are checked one at a
				// time and only one procedure writes to the buffer at a time.
				new Procedure() {
	
					@Override
					protected boolean process() throws Exception {
						ZuoqiColumn zuoqiCol = ZuoqiColumn.getRoleZuoqiColumn(rid, true, null);
						for(Map.Entry<Integer, ZuoqiInfo> entry : zuoqiCol.getxZuoqis().getRolezuoqimap().entrySet()){
							ZuoqiInfo info = entry.getValue();
							// An entry that meets both conditions is appended twice, once for each
							// check.
							if(info.getCount()==1 && info.getStage()==0){
								sb.append("roleid=" + rid + ",count=" + info.getCount() + ",stage=" + info.getStage());
							}
							if(info.getTimes()==-1){
								sb.append("roleid=" + rid + ",count=" + info.getCount() + ",stage=" + info.getStage()+",times=" + info.getTimes());
							}
						}
						return true;
					}
				}.submit().get();
			} catch (InterruptedException e) {
				// A failed procedure only prints its stack trace, and the loop moves on to the
				// next role.
				e.printStackTrace();
			} catch (ExecutionException e) {
				e.printStackTrace();
			}
		}
		// An empty buffer means no matching entries were found.
		this.sendToGM("异常数据:" + sb.toString());
		return true;
	}
	
	@Override
	String usage() {
		return "//errorzuoqi";
	}
}
