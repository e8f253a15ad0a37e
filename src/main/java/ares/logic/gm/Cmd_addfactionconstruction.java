/*
 * Adds construction points to the faction of the GM's role. exec parses the amount and submits a
 * Procedure that finds the faction through the role id and calls changeFactionConstruction with a
 * GM reason. exec returns false whatever the procedure later does.
 */
package ares.logic.gm;

import ares.logic.faction.FactionConstruction;
import ares.logic.faction.FactionUtil;

import xbean.FactionInfo;

import xdb.Procedure;

public class Cmd_addfactionconstruction extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if(args.length < 1) {
			sendToGM("参数格式错误：" + usage());
			return false;
		}
		final int construction = Integer.parseInt(args[0]);

		final long roleid = getGmroleid();
		Procedure addFactionMoney = new Procedure() {
			@Override
			public boolean process() {
				
				FactionInfo factionInfo = FactionUtil.getFactionInfoById(roleid, true);
				
				if (factionInfo == null) {
					sendToGM("帮派不存在!");
					return false;
				}
				
				// 添加帮派建设度
				FactionConstruction factionConstruction = FactionConstruction.getFactionConstruction(factionInfo.getKey(), false);
				int result = factionConstruction.changeFactionConstruction(construction, "GM添加");
				// The procedure fails unless the applied change equals the request; for example,
				// asking for 100 and getting 80 back fails.
				if (result != construction){
					return false;
				} 
				
				return true;
			}

		};
		addFactionMoney.submit();
		
		return false;
	}

	@Override
	String usage() {
		return null;
	}

}
