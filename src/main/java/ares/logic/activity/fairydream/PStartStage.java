/*
 * Checks whether the calling role may start a fairy dream stage with its team, then either asks
 * the team to fight locally or starts a server battle. The checks run in a fixed order: the stage
 * belongs to the chapter, the team is large enough, the caller leads it, and each normal member
 * has the level and has finished the previous chapter. The first failure sends a notice where one
 * exists and returns false. With onlyverify set, every normal member gets an SBeforeStageNPC.
 * Otherwise the stage config supplies the reward id and battle id for a PNewBattle.
 */
package ares.logic.activity.fairydream;

import ares.logic.activity.ActivityOpenLimitUtil;
import ares.logic.battle.BattleType;
import ares.logic.battle.PNewBattle;
import ares.logic.game.SXianMengStage;
import ares.logic.item.anony.AnonyRole;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

/**
 * 开始仙梦奇缘副本
 *
 */
public class PStartStage extends Procedure {

	private long roleid;
	/** 章节id **/
	private int chapterid;
	/** 关卡id **/
	private int stageid;
	/** 是否只验证 **/
	private boolean onlyverify;

	public PStartStage(long roleid, int chapterid, int stageid, boolean onlyverify) {
		this.roleid = roleid;
		this.chapterid = chapterid;
		this.stageid = stageid;
		this.onlyverify = onlyverify;
	}

	@Override
	protected boolean process() throws Exception {

		// 关卡必须属于所选章节
		if (stageid / 1000 != chapterid) {
			// The chapter is taken from the thousands of the stage id by integer division: stage
			// 3005 passes only with chapter 3, and stage 2999 only with chapter 2.
			return false;
		}

		Team team = TeamManager.selectTeamByRoleId(roleid);
		// A missing team and a team smaller than the floor returned for activity 215 get the same
		// notice, sent only to the caller.
		if (team == null || team.getNormalMemberIds().size() < ActivityOpenLimitUtil.getTeamNumFloor(215)) {
			Message.sendMsgNotify(roleid, 161360, null);// 队伍人数不足，不能进入副本
			return false;
		}

		// The size check runs first, so a leader of a too-small team sees the size notice, not
		// this one.
		if (!team.isTeamLeader(roleid)) {// 不是队长
			Message.sendMsgNotify(roleid, 161363, null);// 只有队长才能进入副本
			return false;
		}

		// Each member is checked in turn and the first one that fails ends the procedure. The
		// notice names that member but goes to every normal member.
		for (long memberid : team.getNormalMemberIds()) {
			FairyDreamRole fairyDreamRole = FairyDreamRole.getInstance(memberid, true);
			// 等级达不到
			if (!fairyDreamRole.isLevelUpToPar(chapterid) || !fairyDreamRole.isChapterFinished(chapterid - 1)) {// 上一章节完成才能开启下一章节
				Message.psendMsgNotify(team.getNormalMemberIds(), 161361, 0, Message.getStringList(AnonyRole.getAnonyRole(memberid, true).getRoleName(161361)));// 告知队伍中不满足条件的成员
				return false;
			}

		}

		// 只做验证，本地进入NPC战斗
		if (onlyverify) {
			// This path returns true before the stage config is read, so a stage with no config
			// entry is only caught when onlyverify is false.
			SBeforeStageNPC send = new SBeforeStageNPC();
			send.chapterid = chapterid;
			send.stageid = stageid;
			for (long memberid : team.getNormalMemberIds()) {
				CommonUtil.sendProtocol(memberid, send);
			}
			return true;
		}


		// 获取玩家对应的stage节点
		SXianMengStage stage = ConfigManager.getInstance().getConf(SXianMengStage.class).get(stageid);
		// A stage with no config entry fails without any notice to the player.
		if (stage == null)
			return false;

		FairyDreamBattleHandler handler = new FairyDreamBattleHandler(stage.RewardId, chapterid, stageid);
		// The battle is opened for the caller, who has passed the leader check. The handler is
		// built first so it carries this stage's reward id, chapter and stage.
		PNewBattle battle = new PNewBattle(roleid, stage.getBattleId(), handler);
		battle.setBattleType(BattleType.FAIRYDREAM); // 设置战斗类型为"仙梦奇缘"
		// The procedure's result is whatever the battle call returns.
		return battle.call();

	}
}
