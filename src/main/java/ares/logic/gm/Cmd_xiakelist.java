/*
 * Writes the companion ids owned by every role of one exact level to xiakelist.txt. First the
 * Properties table is walked to collect the role ids whose level equals the argument. Then each
 * role is handled in its own procedure, and the command blocks on each one, so all writes go
 * through the single shared writer one role at a time. The GM is told when the pass ends.
 */
package ares.logic.gm;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import xbean.Properties;
import xbean.XiaKeColumn;
import xbean.XiaKeInfo;

import xdb.Procedure;
import xdb.TTable;

import xtable.Xiakecolumns;

public class Cmd_xiakelist extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if (args.length < 1) {
			sendToGM("错误的参数");
			return false;
		}
		// Throws NumberFormatException on a non-numeric level. Only an exact level match counts,
		// not a range.
		final int Lv = Integer.valueOf(args[0]);
		
		List<Long> roleIds = new LinkedList<Long>();
		xtable.Properties.getTable().walk(new TTable.IWalk<Long, Properties>() {

			@Override
			public boolean onRecord(Long k, Properties v) {
				if(v.getLevel() == Lv){
					roleIds.add(k);
				}
				return true;
			}
		});
		
		File file = new File("xiakelist.txt");
		if (!file.exists()) {
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		try {
			final BufferedWriter writer = new BufferedWriter(new FileWriter(file));
			// If any procedure throws, the exception reaches the catch below and the remaining
			// roles are skipped.
			for (final long roleId : roleIds) {
				new Procedure() {
					@Override
					protected boolean process() throws Exception {
						XiaKeColumn xiaKeColumn = Xiakecolumns.select(roleId);
						if (null != xiaKeColumn) {
							// Each role produces one line. For example, role 1001 owning
							// companions 5 and 7 gives "[1001]{5(1), 7(1), }", with a trailing
							// comma. Roles with no column record are left out.
							writer.write("["+roleId+"]"+"{");
							for(XiaKeInfo xiake : xiaKeColumn.getXiakes().values()){
								writer.write(xiake.getId()+"("+1+"), ");
							}
							writer.write("}\n");
							
						}
						return true;
					}
				}.submit().get();
			}
			writer.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

		sendToGM("统计完成");

		return true;
	}

	@Override
	String usage() {
		return "//xiakelist lv";
	}

}
