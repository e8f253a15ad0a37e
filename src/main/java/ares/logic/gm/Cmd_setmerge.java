/*
 * Records the current world time as this server's merge time and tells the GM that time in
 * formatted form.
 */
package ares.logic.gm;

import ares.logic.WorldTime;
import ares.logic.main.XMerge;
import ares.logic.util.TimeUtils;

import xdb.Procedure;

public class Cmd_setmerge extends GMCommand {

	@Override
	boolean exec(String[] args) {
		new Procedure() {
			
			@Override
			protected boolean process() {
				// The game's world clock is used, not the system clock, so the stored time follows
				// any shift applied to the game clock.
				long now = WorldTime.getInstance().getTimeInMillis();
				XMerge.getXMerge(false).setGmMergeTime(now);
				sendToGM("本服合服时间已改为：" + TimeUtils.getFormatTime(now));
				return true;
			}
		}.submit();
		
		return true;
	}

	@Override
	String usage() {
		return "//setmerge";
	}
}
