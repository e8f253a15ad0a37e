/*
 * Changes the size of the GM faction's animal by a signed amount. exec parses the amount and
 * submits a Procedure that reads the faction key, checks the animal and its evolution config, and
 * applies the new size. If the faction's scene on map 1032 exists, the procedure then queries that
 * scene's roles and queues PSendAnimalNpcInfo. exec returns true even after a wrong argument
 * count.
 */
package ares.logic.gm;

import ares.logic.faction.SFactionpetEvolution;
import ares.logic.faction.animal.FactionAnimal;
import ares.logic.faction.animal.FactionAnimalManager;
import ares.logic.faction.animal.PSendAnimalNpcInfo;
import ares.logic.map.RoleManager;
import ares.logic.scene.Scene;
import ares.logic.scene.SceneManager;
import ares.logic.util.CommonUtil;
import ares.maplogic.IGetRolesCallBack;

import java.util.List;

import xdb.Procedure;

import xtable.Properties;

/**
 * gm命令 :添加帮派兽当前成长值
 */
public class Cmd_addfactionpetsize extends GMCommand {

	@Override
	boolean exec(String[] args) {
		//判断参数
		if(args.length != 1) {
			sendToGM(usage());
			return true;
		}
		final long roleId = getGmroleid();
		final int num = Integer.parseInt(args[0]);
		new Procedure(){

			@Override
			protected boolean process() throws Exception {
				long factionKey = Properties.selectFactionkey(roleId);
				// A faction key of 0 or below ends the procedure without any message to the GM.
				if(factionKey <= 0) {
					return false;
				}
				final FactionAnimal facAnimal = FactionAnimal.getFactionAnimal(factionKey, false);
				// An isExsit value of 0 is treated as no animal present.
				if(facAnimal.isExsit() == 0) {
					sendToGM("帮派中无伴生兽");
					return false;
				}
				SFactionpetEvolution evolutionConf = FactionAnimalManager.getAnimalEvolution(facAnimal.getAnimalId());
				if(evolutionConf == null) {
					FactionAnimalManager.logger.error("未找到对应伴生兽种类变化表SFactionpetEvolution信息,confId="+facAnimal.getAnimalId());
					return false;
				}
				// The new size is the current size plus the argument; for example, size 50 with
				// -20 gives 30, which changeAnimalSize applies using the evolution config.
				int value = num+facAnimal.getAnimalSize();
				facAnimal.changeAnimalSize(value, evolutionConf);
				
				//如果玩家在场景刷出npc
				Scene myScene = SceneManager.getInstance().getSceneByMapAndOwner(1032, factionKey);
				if(myScene != null) {
					//给对应的帮派中人物发送进入场景的消息
					RoleManager.getRolesByConditions(-1, -1, -1, myScene.getSceneId(), -1, new IGetRolesCallBack(){
						@Override
						public void process(List<Long> roleIds) {
							CommonUtil.executeProcedure(new PSendAnimalNpcInfo(roleId, factionKey));
						}
						
					});
				}
				return true;
			} 
			
		}.submit();

		return true;
	}

	@Override
	String usage() {
		return "//addfactionpetsize num [+ or -]";
	}

}
