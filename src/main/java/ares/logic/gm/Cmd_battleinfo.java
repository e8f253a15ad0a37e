/*
 * Looks up the battle a role is in and prints its stored battle record to standard output rather
 * than to the GM.
 */
package ares.logic.gm;

import xbean.BattleInfo;

import xdb.Procedure;

import xtable.Battle;
import xtable.Roleid2battleid;

/**
 * 根据role查看战斗信息
 * 
 */
public class Cmd_battleinfo extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if (args.length < 1) {
			sendToGM("错误的参数:" + usage());
			return false;
		}
		final long roleId = Long.valueOf(args[0]);
		try {
			// get() blocks until the procedure finishes, so the completion message below is sent
			// after the lookup; any failure is only printed.
			new Procedure() {
				@Override
				protected boolean process() throws Exception {
					Long battleId= Roleid2battleid.select(roleId);
					if (null == battleId) {
						sendToGM("没有battleId数据！");
						return false;
					}
					BattleInfo battleInfo = Battle.get(battleId);
					if (null == battleInfo) {
						sendToGM("没有battleInfo数据！");
						return false;
					}
					System.out.println(battleInfo);
					return true;
				}
			}.submit().get();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// Sent in every case, including when no battle id or battle record was found.
		this.sendToGM("查询完成!");
		return true;
	}

	@Override
	String usage() {
		return "//battleinfo roleid";
	}

}
