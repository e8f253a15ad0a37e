/*
 * Sends a battle report, chosen by its integer id, to the GM's client with the report type set to
 * 1.
 */
package ares.logic.gm;

import ares.logic.battle.battlereport.BattleReport;
import ares.logic.battle.battlereport.SBattleReport;
import ares.logic.util.CommonUtil;

public class Cmd_getbr extends GMCommand
{

	@Override
	boolean exec(String[] args)
	{
		if (args.length == 0)
		{
			// With no arguments, only the usage text is sent.
			return sendToGM(usage());
		}
		BattleReport battleReport = BattleReport.getBattleReport(Integer.parseInt(args[0]), true);
		SBattleReport snd = battleReport.toProtocal();
		snd.battlereporttype = 1;
		CommonUtil.sendProtocol(getGmroleid(), snd);
		return true;
	}

	@Override
	String usage()
	{
		return "//getbr actid";
	}
}
