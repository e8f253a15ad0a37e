/*
 * Recalculates the faction power ranking by submitting its procedure once the GM role is confirmed
 * online. The success reply is sent right after submission, before the procedure has run.
 */
package ares.logic.gm;

import ares.logic.StateCommon;
import ares.logic.ranklist.factionpower.PFactionPowerRankProc;

/**
 * Description: 计算帮派实力榜
 */
public class Cmd_startfcrank extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if (!StateCommon.isOnline(getGmroleid())) {
			return false;
		}
		new PFactionPowerRankProc().submit();
		sendToGM("帮派实力榜计算成功！");
		return true;
	}

	@Override
	String usage() {
		return "//startfcrank";
	}

}
