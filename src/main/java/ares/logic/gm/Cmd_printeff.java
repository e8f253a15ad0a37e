/*
 * GM command that scans every role in the Erole table for final attributes with negative values.
 * Keys are first collected by walking the table, and then each role is read in its own procedure.
 * Each affected role id is written with its map of negative attributes to dirtyEffect.txt in the
 * working directory, and the count of affected roles is reported.
 */
package ares.logic.gm;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xbean.ERole;

import xdb.Procedure;
import xdb.TTable;

import xtable.Erole;

public class Cmd_printeff extends GMCommand{

	@Override
	boolean exec(String[] args) {
		final List<Long> roleids = new LinkedList<Long>();
		// The walk only collects keys, and returning true keeps it moving to the next record.
		Erole.getTable().walk(new TTable.IWalk<Long, ERole>() {

			@Override
			public boolean onRecord(Long k, ERole v) {
				roleids.add(k);
				return true;
			}
			
		});
		final Map<Long, Map<Integer, Float>> effects = new HashMap<Long, Map<Integer, Float>>();
		for(final long roleId : roleids){
			try {
				// submit().get() blocks until each procedure ends, so roles are handled one at a
				// time and the shared effects map has a single writer at any moment.
				new Procedure() {
					@Override
					protected boolean process() throws Exception {
						ERole erole = Erole.select(roleId);
						if(null == erole)
							return false;
						for(Map.Entry<Integer, Float> entry : erole.getFinalattrs().entrySet()){
							// Only strictly negative values count. A role's inner map is created
							// on its first negative entry, so roles with none never appear.
							if(entry.getValue().floatValue() < 0){
								Map<Integer, Float> oldEff = effects.get(roleId);
								if(null == oldEff){
									oldEff = new HashMap<Integer, Float>();
									effects.put(roleId, oldEff);
								}
								oldEff.put(entry.getKey(), entry.getValue());
							}
						}
						return true;
					}
				}.submit().get();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		// When no role is affected the file is not opened at all, so an older dirtyEffect.txt
		// stays as it was.
		if(!effects.isEmpty()){
			BufferedWriter writer = null;
			try {
				File file = new File("dirtyEffect.txt");
				if(!file.exists()){
					file.createNewFile();
				}
				// FileWriter without the append flag overwrites the file's earlier contents.
				writer = new BufferedWriter(new FileWriter(file));
				for(Map.Entry<Long, Map<Integer, Float>> entry : effects.entrySet()){
					long roleId = entry.getKey();
					Map<Integer, Float> eff = entry.getValue();
					// Each line reads like 1001={5=-2.0}.
					writer.write(roleId + "=");
					writer.write(eff.toString() + "\n");
				}
				writer.flush();
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if(null != writer){
					try {
						writer.close();
					} catch (IOException e) {}
				}
			}
		}
		sendToGM("共" + effects.size() + "个角色有属性为负值!");
		return true;
	}

	@Override
	String usage() {
		return null;
	}

}
