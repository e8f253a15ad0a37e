/*
 * Adjusts a faction's stolen-money figures directly in the Factionconstructions table. exec reads
 * an index, a type and an amount, then maps the index to a faction key through the Factionindex
 * record with key 1. It then submits a Procedure that applies the amount.
 */
package ares.logic.gm;

import xbean.FactionConstructionInfo;

import xdb.Procedure;

import xtable.Factionconstructions;
import xtable.Factionindex;

public class Cmd_addfactionstolenmoney extends GMCommand {

	@Override
	boolean exec(String[] args) {
		final int facindex;
		final int type;
		final int money;
		try {
			facindex = Integer.valueOf(args[0]);
			type = Integer.valueOf(args[1]);
			money = Integer.valueOf(args[2]);
		} catch (NumberFormatException e1) {
			sendToGM(usage());
			return false;
		}
		
		Long key = Factionindex.select(1).getIndex().get(facindex);
		if(key == null || key < 0){
			sendToGM("错误的factionindex :" + facindex);
			return false;
		}
		new Procedure() {

			@Override
			protected boolean process() throws Exception {
				FactionConstructionInfo info = Factionconstructions.get(key);
				// Type 0 adds money to the steal total and to funds. Any other type adds it to the
				// stolen-from total and subtracts it from funds; for example, type 1 with 200
				// gives stolen-from +200 and funds -200.
				switch(type) {
					case 0:
						info.setFactionstealmoney(info.getFactionstealmoney() + money);
						info.setFactionmoney(info.getFactionmoney() + money);
					break;
					default:
						info.setFactionstealedmoney(info.getFactionstealedmoney() + money);
						info.setFactionmoney(info.getFactionmoney() - money);
				}
				return true;
			}

		}.submit();
		
		return true;
	}

	@Override
	String usage() {
		return "//addfactionstolenmoney [factionid] [type 0:1 0窃取 1被窃取] [money 可以为负数]";
	}

}
