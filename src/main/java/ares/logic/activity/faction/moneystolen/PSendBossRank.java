/*
 * Sends a role the boss ranking of the faction that owns the role's current scene, and refuses
 * when that faction is the role's own. The boss is found through the owner faction's construction
 * record and its shared-hp boss. The top entries come from FactionBossRank with names looked up
 * per role. The role's own score and the boss's current hp, max hp and npc id complete the
 * protocol.
 */
package ares.logic.activity.faction.moneystolen;

import ares.logic.battle.sharehpboss.SharehpBoss;
import ares.logic.faction.FactionConstruction;
import ares.logic.faction.SStolenFactionBossRank;
import ares.logic.faction.StolenFactionRankInfo;
import ares.logic.map.Role;
import ares.logic.map.RoleManager;
import ares.logic.map.SceneNpcManager;
import ares.logic.scene.Scene;
import ares.logic.scene.SceneManager;
import ares.logic.util.CommonUtil;

import xbean.FactionBossInfo;

import xdb.Procedure;

import xtable.Properties;

/**
 * <p>Description	: 发送boss排行信息，自身信息，boss信息</p>
 */
public class PSendBossRank extends Procedure {
	/**
	 * Cap on ranking entries sent; rank is incremented before the comparison, so entries 1 to 5
	 * are added and the sixth stops the loop.
	 */
	private static final int MAX_RANK = 5;
	
	private final long roleid;
	
	public PSendBossRank(long roleid) {
		this.roleid = roleid;
	}
	
	@Override
	protected boolean process() throws Exception {
		// 判空
		Role role = RoleManager.getInstance().getRoleById(roleid);
		if (role == null)
			return false;
		Scene scene = SceneManager.getInstance().getSceneById(role.getScene());
		// The scene's owner id is used as the faction key for both the own-faction check and the
		// rank lookup.
		long facKey = scene.getOwnerId();
		// 自身帮派
		if (Properties.selectFactionkey(roleid) == facKey)
			return false;
		// 帮派建设
		FactionConstruction factionConstruction = FactionConstruction.getFactionConstruction(facKey, true);
		long bossId = factionConstruction.getBossId();
		SharehpBoss shareBoss = SharehpBoss.getShareBoss(bossId, true);
		if (shareBoss == null)
			return false;
		SStolenFactionBossRank send = new SStolenFactionBossRank();
		// 排行
		FactionBossRank factionBossRank = FactionBossRank.get(facKey, true);
		int rank = 0;
		for (FactionBossInfo info : factionBossRank.getRank()) {
			if (++rank > MAX_RANK)
				break;
			long id = info.getRoleid();
			String name = Properties.selectRolename(id);
			send.ranks.add(new StolenFactionRankInfo(id ,name, info.getScore()));
		}
		// 自己信息
		FactionBossInfo info = factionBossRank.getInfo(roleid);
		send.self.name = Properties.selectRolename(roleid);
		send.self.roleid = roleid;
		send.self.score = info.getScore();
		// boss信息
		send.bosshp = shareBoss.getHp();
		send.bossmaxhp = shareBoss.getMaxhp();
		send.bossid = SceneNpcManager.getNpcIdByKey(shareBoss.getNpckey());
		CommonUtil.sendProtocol(roleid, send);
		return true;
	}
}
