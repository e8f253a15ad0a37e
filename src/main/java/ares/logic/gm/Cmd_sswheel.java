/*
 * GM command that reports whether SoulWheelManager currently counts as open, without changing
 * anything.
 */
package ares.logic.gm;

import ares.logic.yuanbao.soulwheel.SoulWheelManager;

public class Cmd_sswheel extends GMCommand{

	@Override
	boolean exec(String[] args) {
		boolean isOpen = SoulWheelManager.isOpen();
		sendToGM("魂玉转盘当前状态为"+(isOpen?"开启":"关闭")+"状态！");
		return true;
	}

	@Override
	String usage() {
		return "//sswheel";
	}

}
