/*
 * GM command that lists every role at the level given as the argument. It first walks the
 * properties table to collect all role ids, then loads each role and writes its id, scene id and
 * position divided by 16 to a text file named after the level, and finally sends the file's
 * absolute path to the GM.
 */
package ares.logic.gm;

import ares.logic.PropRole;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.LinkedList;
import java.util.List;

import xdb.TTable;

public class Cmd_showxybylev extends GMCommand{

	@Override
	boolean exec(String[] args) {
		try {
			if (args.length < 1){
				sendToGM("参数格式错误："+usage());
				return false;
			}
			
			int lev = Integer.parseInt(args[0]);
			
			
			final List<Long> roleids = new LinkedList<Long>();
			xtable.Properties.getTable().walk(new TTable.IWalk<Long, xbean.Properties>() {
				
				@Override
				public boolean onRecord(Long k, xbean.Properties v) {
					
					roleids.add(k);
					return true;
				}
			});
			
			// The path is relative to the process working directory, so level 30 gives 30.txt
			// there, and opening the stream overwrites any earlier content.
			File file = new File(lev+".txt");
			
			file.createNewFile();
			BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file)));
			for(int i = 0; i < roleids.size(); i++){
				Long roleid = roleids.get(i);
				PropRole pro = PropRole.getPropRole(roleid, true);
				if(lev == pro.getLevel()){
					bw.write(roleid +"="+(int)pro.getProperties().getSceneid()+"=["+(pro.getProperties().getPosx()/16)
							+","+(pro.getProperties().getPosy()/16)+"]");
					bw.newLine();
				}
			}
			bw.flush();
			bw.close();
			sendToGM("生成文件路径:" + file.getAbsolutePath());
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		
		
		return true;
	}

	@Override
	String usage() {
		return "//showxybylev [lev]";
	}

}
