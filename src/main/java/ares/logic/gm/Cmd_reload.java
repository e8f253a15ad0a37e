/*
 * Reloads server configuration from a GM command. Any argument switches to a hot reload, and the
 * result string from Reload is sent back. With no arguments, the config manager and a fixed list
 * of modules are re-initialised in order.
 */
package ares.logic.gm;

import ares.logic.activity.award.AwardManager;
import ares.logic.compensation.CompensationManager;
import ares.logic.effect.Module;
import ares.logic.main.ConfigManager;
import ares.logic.mbean.beans.Reload;

/**
 * 热加载程序配置
 *
 */
public class Cmd_reload extends GMCommand {

	@Override
	boolean exec(String[] args) {
		try {
			// Only the argument count is checked, so any word, not just "hot", takes this path.
			if(args.length>=1){ //热部署
				sendToGM(new Reload().reload());
				return true;
			}			
			//全部重加载
			ConfigManager.getInstance().init(); //加载配置信息
			Module.getInstance().init(); 		// Buff状态
			ares.logic.buff.Module.getInstance().init();// Buff
			ares.logic.skill.Module.getInstance().init();// 技能模块初始化
			ares.logic.battle.Module.getInstance().init(); // 战场
			ares.logic.task.Module.getInstance().init(); //任务
			ares.logic.instancezone.Module.getInstance().reload();//结界			
			AwardManager.getInstance().reload();//奖励
			CompensationManager.getInstance().init(); //补偿初始化
			ares.logic.npc.Module.getInstance().reload();		//重新载npc配置
		} catch (Exception e) {
			sendToGM("reload error");
			e.printStackTrace();
		}
	
		sendToGM("Reload 成功。重载的模块有：Buff，技能，战场，战斗AI，战斗怪物数值，暗雷区域，龙舟配置,奖励表。");
		return true;
	}

	@Override
	String usage() {
		return "//reload hot ： 根据hotfix文件来热加载   ||  //reload 全重载模块：Buff，技能，战场，战斗AI，战斗怪物数值，暗雷区域，龙舟配置,奖励表";
	}

}
