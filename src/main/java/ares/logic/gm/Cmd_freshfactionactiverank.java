/*
 * Submits a PCountFactionActive procedure to rebuild the faction activity ranking. Exceptions from
 * submission are printed, and the confirmation is sent either way without waiting for the
 * procedure to run.
 */
package ares.logic.gm;

import ares.logic.faction.PCountFactionActive;

/**
 * 
 * 方法描述:刷新帮派活跃度排行榜
 */
public class Cmd_freshfactionactiverank extends GMCommand {


	/*
	 * @param args
	 * @return
	 * @see ares.logic.gm.GMCommand#exec(java.lang.String[])
	 */
	@Override
	boolean exec(String[] args) {
		PCountFactionActive proc = new PCountFactionActive();
		try {
			proc.submit();
		} catch (Exception e) {
			e.printStackTrace();
		}
		sendToGM("帮派活跃度排行榜刷新完成!");
		return true;
	}

	/*
	 * @return
	 * @see ares.logic.gm.GMCommand#usage()
	 */
	@Override
	String usage() {
		return "//freshfactionactiverank";
	}

}
