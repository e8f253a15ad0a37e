/*
 * Adds faction funds. A submitted Procedure resolves the faction from the GM role id and passes
 * the amount and that role id to gmAddFactionMoney, whose boolean becomes the procedure's result.
 * exec returns false after submitting.
 */
package ares.logic.gm;

import ares.logic.faction.FactionConstruction;
import ares.logic.faction.FactionUtil;

import xbean.FactionInfo;

import xdb.Procedure;

public class Cmd_addfactionmoney extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if(args.length < 1) {
			sendToGM("参数格式错误：" + usage());
			return false;
		}
		final int factionMoney = Integer.parseInt(args[0]);
		final long roleid = getGmroleid();
		Procedure addFactionMoney = new Procedure() {
			@Override
			public boolean process() {
				
				FactionInfo factionInfo = FactionUtil.getFactionInfoById(roleid, true);
				
				if (factionInfo == null) {
					sendToGM("帮派不存在!");
					return false;
				}
				
				// 添加帮派资产
				boolean result = FactionConstruction.getFactionConstruction(factionInfo.getKey(), false).gmAddFactionMoney(factionMoney, roleid);
				
				return result;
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
