/*
 * Sets the static MoveUnit.checkSpeed flag from the first argument.
 */
package ares.logic.gm;

import ares.logic.scene.movable.MoveUnit;

/**
 * 修改人物速度检测标记
 */
public class Cmd_checkspeed extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if (args.length < 1) {
			sendToGM("参数格式错误：" + usage());
			return false;
		}
		// Boolean.valueOf gives true only for "true" (ignoring case), so any other text turns the
		// check off.
		boolean newFlag = Boolean.valueOf(args[0]);
		MoveUnit.checkSpeed = newFlag;
		return true;
	}
	
	@Override
	String usage() {
		return "//checkspeed true/false  ture是开启速度检测";
	}

}
