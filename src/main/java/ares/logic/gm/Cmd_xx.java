/*
 * Spawns an NPC from the SNpcShare config at the GM's current scene and position, backed by
 * shared-HP boss state. The NPC id comes from the first argument. If it has no config, the GM is
 * told and nothing is spawned. Inside a procedure, the boss record under key 1 is reset with a
 * fixed max HP of 50 and given a fresh NPC key. The NPC is then created under that key, so the
 * boss state and the scene NPC are linked by it.
 */
package ares.logic.gm;

import ares.logic.battle.sharehpboss.SharehpBoss;
import ares.logic.main.ConfigManager;
import ares.logic.map.Role;
import ares.logic.map.RoleManager;
import ares.logic.map.SceneNpcManager;
import ares.logic.move.Dir;
import ares.logic.npc.SNpcShare;

import xdb.Procedure;

public class Cmd_xx extends GMCommand {

	@Override
	boolean exec(String[] args) {
		// The role is looked up before argument checks, and the procedure captures it to read
		// scene and position later.
		Role role = RoleManager.getInstance().getRoleById(getGmroleid());

		if (args.length < 1) {
			sendToGM("参数格式错误：" + usage());
			return false;
		}

		final Integer npcid = Integer.parseInt(args[0]);
		final SNpcShare npcshare = ConfigManager.getInstance().getConf(SNpcShare.class).get(npcid);
		if (npcshare == null) {
			sendToGM("NPC " + args[0] + " 配置不存在");
			return false;
		}
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				String npcName = npcshare.getName();
				int maxHp = Integer.parseInt("50");
				SharehpBoss sharehpBoss = initFactionboss(1, maxHp);
				createNPC(npcid, npcName, role, sharehpBoss);
				return true;
			}
		}.submit();
		return true;

	}

	private void createNPC(int npcid, String npcName, Role role, SharehpBoss sharehpBoss) {
		// A random facing is chosen, and only its x and z parts are passed to the scene.
		Dir dir = SceneNpcManager.randomNpcDir();
		SceneNpcManager.createNpcByPos(sharehpBoss.getNpckey(), npcid, npcName, role.getScene(), 0L, role.getPos(), dir.x, dir.z, 0L);
	}

	private SharehpBoss initFactionboss(long fackey, int maxHp) {
		// Fetches the shared-boss state for this key. The following steps restore full HP at the
		// new max, clear the death time and drop earlier battle records, so a reused record starts
		// fresh.
		SharehpBoss sharehpBoss = SharehpBoss.getShareBoss(fackey, false);
		sharehpBoss.setMaxHp(maxHp);
		sharehpBoss.fullHp();
		sharehpBoss.setDeadtime(0);
		sharehpBoss.getBattlesinfo().clear();

		// Each call takes a new scene NPC id, so repeated use spawns separate NPCs rather than
		// replacing the earlier one.
		long npcKey = SceneNpcManager.getInstance().getNextId();
		sharehpBoss.setNpckey(npcKey);
		return sharehpBoss;
	}

	@Override
	String usage() {
		return "//xx [npcId] [mapid] [ownerid] [posx] [posz]";
	}

}
