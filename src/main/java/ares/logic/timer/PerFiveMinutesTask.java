/*
 * Takes a periodic snapshot of the online role count and writes two log records, ids 91 and 184.
 * The count is stored in ConfigManager and read back, and the same parameter map is reused, so
 * record 184 also carries every key put for record 91, plus from and hint.
 */
package ares.logic.timer;

import ares.log.LogManager;
import ares.logic.main.ConfigManager;
import ares.logic.map.RoleManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;

public class PerFiveMinutesTask extends TimerTask{
	
	@Override
	public void run() {
		Map<String, Object> param = new HashMap<>();
		param.put("sourceserver", ConfigManager.getGsZoneId());
		param.put("sourceproc", "GS");
		param.put("currentmachine", 0);
		// 角色在线总数
		int onlinerolenum = RoleManager.getInstance().getRoles().size();
		// Storing first means currentnum below is the value ConfigManager now holds, not the local
		// variable.
		ConfigManager.setOnlineRoleNum(onlinerolenum);
		param.put("currentnum", ConfigManager.getOnlineRoleNum());
		// Nothing is appended to sb, so levelnumlist is logged as an empty string.
		StringBuilder sb = new StringBuilder();
		//分层人数
		param.put("levelnumlist", sb.toString());
		//服务器同时在线峰值
		param.put("maxnumonsrv", ConfigManager.getDayMaxRoleNum());
		LogManager.getInstance().doLog(91, param);
		
		//最大在线 从哪个GS到哪个GS 
		param.put("from", ConfigManager.getGsZoneId());
		param.put("hint", "");
		LogManager.getInstance().doLog(184, param);
	}
	
	static List<Integer> xtccList = new ArrayList<>(); 
	
}
