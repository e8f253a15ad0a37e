/*
 * Clears the first-charge record of every role. It first walks the Properties table to collect all
 * role ids into a set, then removes each role's Rolefirstcharges entry in a separate procedure and
 * waits for that procedure before starting the next. Finally it reports the tally to the GM.
 */
package ares.logic.gm;

import java.util.HashSet;
import java.util.Set;

import xbean.Properties;

import xdb.Procedure;
import xdb.TTable;

import xtable.Rolefirstcharges;

/**
 * 清除所有人的首冲状态
 *
 */
public class Cmd_clrfirstdoubleall extends GMCommand {

	private int count = 0;
	@Override
	boolean exec(String[] args) {
		Set<Long> roleids = new HashSet<Long>();   
		  xtable.Properties.getTable().walk(new TTable.IWalk<Long, Properties>() {

            @Override
            public boolean onRecord(Long k, Properties v) {
                   roleids.add(k);
                   return true;
            }
       });
		  
		  for(long l : roleids){
			  try {
				new Procedure(){

					@Override
					protected boolean process() throws Exception {
						try{
							Rolefirstcharges.remove(l);
							// Incremented only when the remove call returned without throwing; a
							// throw makes the procedure return false and skips the increment.
							count++;
						}catch(Exception e){
							return false;
						}
						
						return true;
					}
						
				}.submit().get();
			} catch (Exception e) {
				e.printStackTrace();
			}
		  }
		  
		sendToGM("共清除" + count + "个玩家首冲状态");
		return true;
	}

	@Override
	String usage() {
		return "//clrfirstdoubleall";
	}

}
