/*
 * Reads or changes the prize pool of the current soul wheel config. "get" reads the pool and
 * replies at once. "clear" resets the pool, and "set" adjusts it by a signed amount, each inside a
 * submitted procedure that replies with the new total. An absent config, an unknown option or a
 * wrong argument count is answered through sendToGM's return value.
 */
package ares.logic.gm;

import ares.logic.yuanbao.SyuanbaoTurntable;
import ares.logic.yuanbao.soulwheel.SoulWheelManager;
import ares.logic.yuanbao.soulwheel.SoulWheelPool;

import xdb.Procedure;

public class Cmd_swheelpool extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if (args.length < 1)
			return sendToGM(usage());

		int value;
		String option = args[0];
		// The config is resolved once and captured by the procedures, so they act on the wheel
		// that was current when the command ran.
		final SyuanbaoTurntable conf = SoulWheelManager.getCurSoulWheelConfig();
		if (null == conf) {
			return sendToGM("当前没有魂玉转盘！");
		}
		if ("get".equals(option)) {
			sendToGM("当前奖池金额：" + SoulWheelPool.getSoulWheelPool(conf.id, true).getSoul());
		} else if ("clear".equals(option)) {
			new Procedure() {
				@Override
				protected boolean process() throws Exception {
					SoulWheelPool soulWheelPool = SoulWheelPool.getSoulWheelPool(conf.id, false);
					soulWheelPool.reset();
					sendToGM("奖池已经重置！当前奖池金额：" + soulWheelPool.getSoul());
					return true;
				}
			}.submit();
		} else if ("set".equals(option)) {
			if (args.length != 2)
				return sendToGM(usage());
			// value is assigned only once before the anonymous class captures it, which keeps it
			// effectively final.
			value = Integer.parseInt(args[1]);
			new Procedure() {
				@Override
				protected boolean process() throws Exception {
					SoulWheelPool soulWheelPool = SoulWheelPool.getSoulWheelPool(conf.id, false);
					// A positive value is added. Zero or a negative value goes to subSoul as its
					// absolute value, so "set -500" calls subSoul(500).
					if (value > 0)
						soulWheelPool.addSoul(value);
					else
						soulWheelPool.subSoul(-value);
					sendToGM("奖池更改:" + value + " ！当前奖池金额：" + soulWheelPool.getSoul());
					return true;
				}
			}.submit();
		} else
			return sendToGM(usage());
		return true;
	}

	@Override
	String usage() {
		return "//swheelpool get/set/clear value";
	}

}
