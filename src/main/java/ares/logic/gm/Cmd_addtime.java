/*
 * Shifts the shared world time by a signed amount in hours, minutes, days or weeks, then reports
 * the resulting server time. A zone-id check runs first and refuses the command on the zones that
 * chechZoneID excludes.
 */
package ares.logic.gm;

import ares.logic.WorldTime;
import ares.logic.main.ConfigManager;
import ares.logic.util.TimeUtils;

import java.util.Calendar;

public class Cmd_addtime extends GMCommand {

	@Override
	boolean exec(String[] args) {
		//检查zoneid
		if(!chechZoneID()) {
			return sendToGM("此服务器zoneid是"+ConfigManager.getGsZoneId()+",你摊上事儿啦！");
		}
		if (args.length<1) {
			sendToGM(usage());return false;
			//addtime amount[h|m|d|w]
		}
		//匹配amount数量
		if(!args[0].matches("-?\\d+")){
			sendToGM("请输入时间量");return false;
			
		}
		int amount=Integer.parseInt(args[0]);
		int field;
		//缺少时间单位
		if (args.length<2) {
			field=Calendar.MINUTE;
		}else if (args[1].equals("h")) {
			field=Calendar.HOUR_OF_DAY;
		}else if (args[1].equals("m")) {
			field=Calendar.MINUTE;
		}else if (args[1].equals("d")) {
			field=Calendar.DAY_OF_YEAR;
		}else if(args[1].equals("w")){
			field=Calendar.WEEK_OF_YEAR;
		}else {
			sendToGM("请输入正确的单位.小时/分钟/天/星期");
			return false;
		}
		WorldTime newtime=WorldTime.getInstance();
		newtime.add(field, amount);
		WorldTime.getInstance().setTime(newtime);
		String time = TimeUtils.formatTimeByType(newtime.getTime().getTime(), null);
		sendToGM("设置时间成功,当前服务器时间为:"+time);
		return true;
	}

	@Override
	String usage() {
		
		return null;
	}
	
	/**
	 * Returns false, which blocks the command, for zone ids 1 through 4096 and for 7000 and 7050;
	 * every other id passes.
	 */
	private boolean chechZoneID() {
		if(ConfigManager.getGsZoneId() > 0 && ConfigManager.getGsZoneId() <= 4096) {
			return false;
		}
		if(ConfigManager.getGsZoneId()==7000||ConfigManager.getGsZoneId()==7050) {
			return false;
		}
		return true;
	}
}
