/*
 * Starts a battle when a team leader engages a Yaowang NPC. The NPC must exist and is queued for
 * removal. The caller must lead a team of at least YAOWANG_PLAYERNUM normal members, each at or
 * above the config's level limit. The NPC record's flag selects the ZHEN_YAO_WANG or JIA_YAO_WANG
 * monster and end handler, and PNewBattle runs inline. Engaging the ZHEN one also queues removal
 * of the NPC keys in its record, which RefreshYaowang fills with the four JIA keys.
 */
package ares.logic.activity.yaowang;

import ares.logic.EnumerManager;
import ares.logic.battle.BattleEndHandler;
import ares.logic.battle.PNewBattle;
import ares.logic.game.SBigTreasureMapFangYaoWangConfig;
import ares.logic.game.YaoWangMonster;
import ares.logic.map.Npc;
import ares.logic.map.SceneNpcManager;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import xbean.YaowangNpcInfo;

import xdb.Procedure;

import xtable.Properties;
import xtable.Roleid2teamid;
import xtable.Yaowangnpcinfo;

public class PYaowangBattleStart extends Procedure {

	private long roleid;

	private long npckey;

	public PYaowangBattleStart(long roleid, long npckey) {
		this.roleid = roleid;
		this.npckey = npckey;
	}

	@Override
	protected boolean process() throws Exception {
		Npc npc = SceneNpcManager.getNpcByKey(npckey);
		if (null == npc) {
			return false;
		}
		// Removal is requested before the team, count and level checks below.
		SceneNpcManager.premoveNpcWhileCommit(npckey);

		Set<Long> idSet = new HashSet<>();
		Long teamId = Roleid2teamid.select(roleid);
		if (null == teamId) {
			Message.sendMsgNotify(roleid, 160753, null);
			return false;
		}
		Team team = TeamManager.getTeamByTeamID(teamId);
		if (!team.isTeamLeader(roleid)) {
			Message.sendMsgNotify(roleid, 141146, null);
			return false;
		}
		// Members are collected into a set, so a repeated id counts once.
		idSet.addAll(team.getNormalMemberIds());
		if (idSet.size() < EnumerManager.getIntegerValue("YAOWANG_PLAYERNUM")) {
			Message.psendMsgNotify(idSet, 160753, 0,
					Arrays.asList(String.valueOf(EnumerManager.getIntegerValue("YAOWANG_PLAYERNUM"))));
			return false;
		}

		YaowangNpcInfo yaowangNpcInfo = Yaowangnpcinfo.select(npckey);
		if (null == yaowangNpcInfo) {
			return false;
		}
		SBigTreasureMapFangYaoWangConfig yaowangConf = YaowangManager.getInstance()
				.getYaowangConf(yaowangNpcInfo.getConfid());
		boolean levelCan = true;
		// One member below lvlimit blocks the whole team.
		for (Long memberid : idSet) {
			int level = Properties.selectLevel(memberid);
			if (level < yaowangConf.getLvlimit()) {
				levelCan = false;
				break;
			}
		}
		if (!levelCan) {
			Message.psendMsgNotify(idSet, 160836, 0,
					Arrays.asList(String.valueOf(yaowangConf.lvlimit)));
			return false;
		}
		BattleEndHandler handler = null;
		YaoWangMonster yaoWangMonster = null;
		PNewBattle p = null;
		// Any flag other than ZHEN_YAO_WANG is treated as the JIA monster.
		if (yaowangNpcInfo.getFlag() == YaowangType.ZHEN_YAO_WANG) {
			yaoWangMonster = yaowangConf.getYaowang().get(YaowangType.ZHEN_YAO_WANG);
			handler = new ZhenYaowangBattleHandler(yaoWangMonster);
			clearJiayaowangNpc();
		} else {
			yaoWangMonster = yaowangConf.getYaowang().get(YaowangType.JIA_YAO_WANG);
			handler = new JiaYaowangBattleHandler(yaoWangMonster);
		}
		// The battle is started for the leader, and its result becomes this procedure's result.
		p = new PNewBattle(roleid, yaoWangMonster.getBattleid(), handler);
		p.setMonsterNpckey(npckey);
		return p.call();
	}

	/**
	 * Reads this NPC's record read-only; a missing record yields an empty list, so nothing is
	 * removed.
	 */
	private void clearJiayaowangNpc() {
		Yaowang yaowang = Yaowang.getYaowangnpcinfo(npckey, true);
		List<Long> npcInfo = yaowang.getYaowangnpcinfoList();
		if (CommonUtil.isNotEmpty(npcInfo)) {
			for (long jiaYaowangNpcKey : npcInfo) {
				SceneNpcManager.premoveNpcWhileCommit(jiaYaowangNpcKey);
			}
		}

	}
}
