/*
 * GM command that opens the boss battle for the GM's role when the argument is not a number, or
 * otherwise refreshes the boss of the faction found at that index.
 */
package ares.logic.gm;

import ares.logic.activity.faction.moneystolen.PRefreshBoss;
import ares.logic.activity.faction.moneystolen.PReqBossBattle;

import xtable.Factionindex;

public class Cmd_factionboss extends GMCommand {

	@Override
	boolean exec(final String[] args) {
		int facindex = 0;
		try {
			facindex = Integer.valueOf(args[0]);
		} catch (NumberFormatException e1) {
			//参数不是数字时默认开启接口
			new PReqBossBattle(this.getGmroleid()).submit();
			return true;
		}
		// Looks up the faction key at this index in Factionindex record 1. A missing entry or a
		// negative key is reported as an error.
		Long key = Factionindex.select(1).getIndex().get(facindex);
		if( key != null && key >= 0 )
			return new PRefreshBoss(key).call();
		this.sendToGM("错误的factionindex :" + facindex);
		return false;
	}
	
	@Override
	String usage() {
		return "//factionboss [factionid] ";
	}
}
