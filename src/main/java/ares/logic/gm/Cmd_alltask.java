/*
 * For every role at exactly the given level, writes that role's scenario task ids to tasks.log in
 * the working directory. Each role gets one line, with ids separated by spaces.
 */
package ares.logic.gm;

import ares.logic.task.ScenarioTask;
import ares.logic.task.ScenarioTaskColumn;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import xbean.Properties;

import xdb.TTable;

public class Cmd_alltask extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if (args.length < 1){
			sendToGM("错误的参数:"+usage());
			return false;
		}
		final int lv = Integer.valueOf(args[0]);
		final List<Long> roleIds = new LinkedList<Long>();
		// The walk visits every Properties record. add on a LinkedList returns true, so returning
		// its result keeps the walk going, the same as the plain true below.
		xtable.Properties.getTable().walk(new TTable.IWalk<Long, Properties>() {
			@Override
			public boolean onRecord(Long k, Properties v) {
				if(v.getLevel() == lv){
					return roleIds.add(k);
				}
				return true;
			}
		});
		
		BufferedWriter writer = null;
		
		try {
			writer = new BufferedWriter(new FileWriter(new File("tasks.log")));
			for(long roleId : roleIds){
				ScenarioTaskColumn column = new ScenarioTaskColumn(roleId,true);
				for(ScenarioTask task : column){
					writer.write(task.getTaskId()+" ");
				}
				writer.write("\n");
				// Flushing after each role puts that role's line on disk before the next role is
				// read.
				writer.flush();
			}
			
			
		} catch (Exception e) {
			// Any exception ends the loop early. The file keeps the lines already flushed, and the
			// GM still gets the finished reply.
			e.printStackTrace();
		}finally{
			if(null != writer){
				try {
					writer.close();
				} catch (IOException e) {
				}
			}
		}
		
		sendToGM("统计完成");
		return true;
	}

	@Override
	String usage() {
		return "//alltask rolelv";
	}

}
