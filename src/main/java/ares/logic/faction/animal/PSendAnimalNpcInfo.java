/*
 * Sends one role the NPC view of its faction's animal: model id, NPC key, size and top character
 * values. It fails when the faction level is unknown or below the configured unlock level, or when
 * no animal exists.
 */
package ares.logic.faction.animal;

import ares.logic.EnumerManager;
import ares.logic.faction.FactionNpc;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

import xtable.Factions;

/**
 * 发送异兽Npc信息给玩家
 * 
 *
 */
public class PSendAnimalNpcInfo extends Procedure {

	private final long roleId;
	private final long factionKey;

	public PSendAnimalNpcInfo(long roleId, long factionKey) {
		this.roleId = roleId;
		this.factionKey = factionKey;
	}

	@Override
	protected boolean process() throws Exception {
		// A null level means the faction has no level record, so nothing is sent.
		Integer factionlevel = Factions.selectFactionlevel(factionKey);
		if (factionlevel == null) {
			return false;
		}
		if (factionlevel < EnumerManager.getIntegerValue("FACTIONPET_UNLOCK_LEVEL")) {
			return false;
		}
		FactionAnimal facAnimal = FactionAnimal.getFactionAnimal(factionKey, true);
		if (facAnimal.isExsit() == 0) {
			return false;
		}
		SAnimalNpcInfo send = new SAnimalNpcInfo();
		send.npcid = FactionAnimalManager.getAnimalNpcId(facAnimal.getAnimalId());
		FactionNpc facNpc = FactionNpc.getFactionNpc(factionKey, true);
		send.npckey = facNpc.getAnimalNpcKey();
		send.size = facAnimal.getAnimalSize();
		// Only the animal's top characters are sent, not its full character map.
		send.characters.putAll(facAnimal.getAnimalTopCharacters());
		CommonUtil.sendProtocol(roleId, send);
		return true;
	}

}
