/*
 * Submits a PGiveFlowerProc with the GM's role and fixed literal values, returning before it runs;
 * no command arguments are read.
 */
package ares.logic.gm;

import ares.logic.friends.PGiveFlowerProc;

/**
 * 给自己添加鲜花
 *
 */
public class Cmd_givefl  extends GMCommand{

	@Override
	boolean exec(String[] args) {
		new PGiveFlowerProc(getGmroleid(), -1l,36040,99,"爆他菊花","测试玩家",(byte)0).submit();
		return true;
	}

	@Override
	String usage() {
		return "//givefl";
	}

}
