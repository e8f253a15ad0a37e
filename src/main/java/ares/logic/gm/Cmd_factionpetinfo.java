/*
 * GM command that reads the faction animal and faction npc for the GM's faction inside a submitted
 * procedure. It collects the animal's id, name, character, size, feed value, feed score, evolve
 * count, npc id and npc key into one string. That string goes to the GM's role through
 * Message.sendPopByRoleID.
 */
package ares.logic.gm;

import ares.logic.faction.FactionNpc;
import ares.logic.faction.animal.FactionAnimal;
import ares.logic.faction.animal.FactionAnimalManager;
import ares.logic.msg.Message;

import xdb.Procedure;

import xtable.Properties;

public class Cmd_factionpetinfo extends GMCommand {

	@Override
	boolean exec(final String[] args) {
		final long roleId = this.getGmroleid();
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				// The faction check runs inside the procedure, so exec returns true even when the
				// role has no faction.
				long factionKey = Properties.selectFactionkey(roleId);
				// 是否有帮
				if (factionKey <= 0) {
					// Inside the anonymous procedure, the outer command instance is needed to call
					// sendToGM.
					Cmd_factionpetinfo.this.sendToGM("该角色无帮派");
					return false;
				}
				
				FactionAnimal facAnimal = FactionAnimal.getFactionAnimal(factionKey, true);
				FactionNpc facNpc = FactionNpc.getFactionNpc(factionKey, true);

				StringBuffer sb = new StringBuffer();
				int animalId = facAnimal.getAnimalId();
				sb.append("伴生兽ID: " + animalId);
				sb.append(", 伴生兽名字: " + FactionAnimalManager.getFactionAnimalName(animalId));
				sb.append(", 伴生兽性格: " + facAnimal.getAnimalCharacter());
				sb.append(", 伴生兽体积: " + facAnimal.getAnimalSize());
				sb.append(", 伴生兽投喂值: " + facAnimal.getAnimalFeedValue());
				sb.append(", 伴生兽投喂积分: " + facAnimal.getAnimalFeedScore());
				sb.append(", 伴生兽进化次数: " + facAnimal.getEvolveTimes());
				sb.append(", 伴生兽npcId: " + FactionAnimalManager.getAnimalNpcId(animalId));
				sb.append(", 伴生兽npcKey:" + facNpc.getAnimalNpcKey());
				
				// The info goes out through Message rather than sendToGM, which is used here only
				// for the no-faction case.
				Message.sendPopByRoleID(roleId, sb.toString());
				return true;
			}
		}.submit();
		return true;
	}

	@Override
	String usage() {
		return "//factionpetinfo ";
	}
}
