/*
 * GM command that gives the GM's faction the faction animal with the given id and spawns its npc
 * in the faction's dynamic scene. Membership is checked before the procedure is submitted. Inside
 * the procedure, the faction must exist and have reached FACTIONPET_UNLOCK_LEVEL. The animal is
 * then either created or switched to the new id, with its old npc queued for removal, and the new
 * npc is created with CreateAnimalNpc as the callback.
 */
package ares.logic.gm;

import ares.logic.EnumerManager;
import ares.logic.faction.FactionNpc;
import ares.logic.faction.animal.CreateAnimalNpc;
import ares.logic.faction.animal.FactionAnimal;
import ares.logic.faction.animal.FactionAnimalManager;
import ares.logic.map.SceneNpcManager;
import ares.maplogic.GMCreateNpcExec;

import java.util.ArrayList;
import java.util.List;

import xbean.FactionInfo;

import xdb.Procedure;

import xtable.Factions;
import xtable.Properties;

public class Cmd_factionpetcreate extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if (args.length < 1) {
			this.sendToGM("参数错误：" + usage());
			return false;
		}
		
		long roleId = this.getGmroleid();
		// A faction key of 0 or below means the role has no faction.
		final long factionKey = Properties.selectFactionkey(roleId);
		// 是否有帮
		if (factionKey <= 0) {
			this.sendToGM("该角色无帮派");
			return false;
		}
		
		final int animalId = Integer.parseInt(args[0]);
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				FactionInfo factionInfo = Factions.get(factionKey);
				if (factionInfo == null)
					return false;
				
				// 是否开启
				if (factionInfo.getFactionlevel() < EnumerManager.getIntegerValue("FACTIONPET_UNLOCK_LEVEL")) {
					return false;
				}
				
				FactionAnimal facAnimal = FactionAnimal.getFactionAnimal(factionKey, false);
				// isExsit returning 0 means the faction has no animal yet, so one is created.
				// Otherwise the id is changed and the current animal npc is passed to
				// premoveNpcWhileCommit.
				if (facAnimal.isExsit() == 0)
					facAnimal.gmCreateFactionAnimal(animalId);
				else {
		            facAnimal.setAnimalId(animalId);
		            FactionNpc facNpc = FactionNpc.getFactionNpc(factionKey, false);
		            SceneNpcManager.premoveNpcWhileCommit(facNpc.getAnimalNpcKey()); 
				}
				
	            // 要创建的定点npc列表
	    		List<Integer> npcIds = new ArrayList<Integer>();
	    		int npcId = FactionAnimalManager.getAnimalNpcId(animalId);
	    		// An animal id with no npc stops the procedure before any npc is created.
	    		if (npcId <= 0)
	    			return false;
	    		// The list holds a single id, the npc of the chosen animal.
	    		npcIds.add(npcId);
	    		
	           	// 创建定点回调
	           	GMCreateNpcExec callback = new CreateAnimalNpc(factionKey);
	           	// 在帮派场景中创建定点怪
	           	SceneNpcManager.createNpcsOnDynamicScene(1032, factionKey, -1, 1, npcIds, -1L, callback);
				
				return true;
			}
		}.submit();
		// Returns true once submitted, even if the procedure later stops on a failed check; those
		// checks send no message.
		return true;
	}

	@Override
	String usage() {
		return "//factionpetcreate [animalId]";
	}
}
