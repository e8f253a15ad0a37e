/*
 * A GM command that wipes the GM role's random-battle progress in a submitted procedure and then
 * reports back to the GM.
 */
package ares.logic.gm;

import ares.logic.activity.randombattle.RandomBattleRole;

import xdb.Procedure;

/**
 * 
 *清除玩家随机战斗的数据
 */
public class Cmd_clearrb extends GMCommand {

	/* (non-Javadoc)
	 * @see ares.logic.gm.GMCommand#exec(java.lang.String[])
	 */
	@Override
	boolean exec(String[] args) {
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				RandomBattleRole role=RandomBattleRole.getRandomBattleRole(getGmroleid(), false);
				role.clear();
				// The battle wheel is built after clear(), so the newly set-up wheel is not wiped
				// by the clear.
				role.initBattleWheel();
				sendToGM("当前随机战斗过程数据已清空");
				return true;
			}
		}.submit();
		return true;
	}

	/* (non-Javadoc)
	 * @see ares.logic.gm.GMCommand#usage()
	 */
	@Override
	String usage() {
		return "//clearrb";
	}

}
