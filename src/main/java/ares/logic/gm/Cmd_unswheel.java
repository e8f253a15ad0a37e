/*
 * Sets the wheel's global open flag from one boolean argument and reports the new state.
 */
package ares.logic.gm;

import ares.logic.yuanbao.soulwheel.SoulWheelManager;

/**
 * 魂玉转盘开关
 */
public class Cmd_unswheel extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if(args.length != 1) {
			return sendToGM(usage());
		}
		// Any text other than "true" closes it.
		boolean isOpen = Boolean.parseBoolean(args[0]);
		SoulWheelManager.setOpen(isOpen);
		sendToGM("魂玉转盘已经设置为" + (isOpen ? "开启" : "关闭") + "状态！");
		return true;
	}

	@Override
	String usage() {
		return "//unswheel status";
	}

}
