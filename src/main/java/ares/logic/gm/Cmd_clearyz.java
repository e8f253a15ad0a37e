/*
 * A GM command that deletes every record of the Rolefightcapacitynew table. It first walks the
 * table to collect all keys, then removes each key in its own procedure, waiting for each one, and
 * finally reports the number of keys to the GM.
 */
package ares.logic.gm;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import xbean.RoleFightingInfoNew;

import xdb.Procedure;
import xdb.TTable;

import xtable.Rolefightcapacitynew;

/**
 * 清除全服战力区间数据
 */
public class Cmd_clearyz extends GMCommand{

	/* (non-Javadoc)
	 * @see ares.logic.gm.GMCommand#exec(java.lang.String[])
	 */
	@Override
	boolean exec(String[] args) {
		// Arguments are not used. The GM is only warned, and the command still runs.
		if(args.length>0){
			this.sendToGM("不需要输入参数");
		}
		final List<Integer> fightRolesKey=new LinkedList<Integer>();
		// Keys are gathered in a full walk first, and removals happen afterwards, outside the
		// walk.
		Rolefightcapacitynew.getTable().walk(new TTable.IWalk<Integer, RoleFightingInfoNew>(){
			@Override
			public boolean onRecord(Integer k, RoleFightingInfoNew v) {
				fightRolesKey.add(k);
				return true;
			}
		});
		// 每个区间单独一个事务删除，并等待完成
		for(final int fightkey :fightRolesKey){
			try {
				// get() blocks until each removal finishes, so the deletions run one at a time. A
				// failure is printed and the loop continues. The count reported is the number of
				// keys collected, so three keys with one failed removal still report 3.
				new Procedure(){
					@Override
					protected boolean process() throws Exception {
						Rolefightcapacitynew.remove(fightkey);
						return true;
					}
				}.submit().get();
			} catch (InterruptedException e) {
				e.printStackTrace();
			} catch (ExecutionException e) {
				e.printStackTrace();
			}
		}
		sendToGM("该服共删除战力区间:"+fightRolesKey.size()+"个;");
		return true;
	}

	/* (non-Javadoc)
	 * @see ares.logic.gm.GMCommand#usage()
	 */
	@Override
	String usage() {
		return "//clearyz";
	}
}
