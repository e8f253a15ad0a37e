/*
 * Runs configuration and module reloads on request and returns a text report. The current reload()
 * reloads all configuration first and stops there on failure, then reloads every module through
 * the module manager, logs the outcome and returns the accumulated message. The deprecated
 * reload(String) picks sections by keyword, and its usage text requires the configuration files to
 * be reloaded before any other module.
 */
package ares.logic.mbean.beans;

import ares.log.LogDataType;
import ares.logic.WorldTime;
import ares.logic.activity.award.AwardManager;
import ares.logic.main.ConfigManager;
import ares.logic.main.ModuleManager;
import ares.logic.main.ReloadResult;
import ares.logic.task.Module;

public class Reload implements ReloadMXBean {
	
	public static String MODULE_BATTLE = "battle";
	public static String MODULE_TASK = "task";
	public static String MODULE_BOAT = "boat";
	
	
	@Deprecated
	public String reload(String modulename) {
		// 不填参数时全部重载
		String usage = "不填参数时全部重载。可以填的参数有：file=所有配置文件(重载其他模块前一定要首先重载所有配置文件); battle=战斗、技能相关; task=任务相关 ; boat=龙舟; award=奖励表";
		// A null argument only returns the usage text; an empty one reloads every section in the
		// order file, battle, task, boat, award, and any unknown keyword also returns the usage
		// text.
		if (modulename == null) {
			return usage;
		}
		try {
			if (modulename.equals("")) {
				return reloadFile() + " \n " + reloadBattle() + " \n" + reloadTask() + " \n" + reloadBoat() + " \n" + reloadAward();
			} else if (modulename.equalsIgnoreCase("file")) {
				return reloadFile();
			} else if (modulename.equalsIgnoreCase("battle")) {
				return reloadBattle();
			} else if (modulename.equalsIgnoreCase("task")) {
				Module.getInstance().init();
				return reloadTask();
			} else if (modulename.equalsIgnoreCase("boat")) {
				return reloadBoat();
			} else if (modulename.equalsIgnoreCase("award")) {
				return reloadAward();
			} else {
				return usage;
			}
			
		} catch (Exception e) {
			ares.logic.mbean.Module.logger.error("reload出异常：" + e.getMessage(), e);
			return "reload出异常：" + e.getMessage();
		}
		
		
	}

	
	private String reloadFile() throws Exception {
		ConfigManager.getInstance().init();
		return "reload files success";
	}

	
	private String reloadBattle() throws Exception {
		ares.logic.effect.Module.getInstance().init();
		ares.logic.buff.Module.getInstance().init();
		ares.logic.skill.Module.getInstance().init();
		ares.logic.battle.Module.getInstance().init();
		
		return "reload battle module success";
	}

	
	private String reloadTask() throws Exception {
		Module.getInstance().init();
		
		return "reload task module success";
	}

	
	private String reloadBoat() throws Exception {
		return "reload family boat module success";
	}
	
	private String reloadAward() throws Exception {
		AwardManager.getInstance().reload();
		
		return "reload award module success";
	}
	
	
	@Override
	public String reload() {
	    
		// Starts as successful; each appended result can make it unsuccessful, which isSuccess
		// then reports.
		ReloadResult result = new ReloadResult(true);
		
		try {
			result.appendResult(ConfigManager.getInstance().reload());
			if(!result.isSuccess()){
				return result.getMsg();
			}
		} catch (Exception e) {
			ares.logic.mbean.Module.logger.error("Reload unknown exception", e);
			return "Reload unknown exception, refer to log";
		}
		
		//重载所有模块
		result.appendResult(ModuleManager.getInstance().reload());
		
		//记录日志
		LogDataType.CUSTOMIZE_RELOAD.logWhileCommit(
				WorldTime.getInstance().getTimeInMillis(),
				result.getMsg());
		
		if(!result.isSuccess()){
			return result.getMsg();
		}
		
		result.appendMsg("Reload success. \n");
		
		ares.logic.mbean.Module.logger.info(result.getMsg());
		return result.getMsg();
	}

}
