/*
 * Wraps one role's reel record and serves it to the client, the rank view, score totals and battle
 * buffs. getTianjiRellRole builds the wrapper from either a read-only select or a writable get.
 * upTianjiReel is the only method that changes the record: it spends bag fragments and raises one
 * reel's stage. Every other reader returns nothing, zero or null while
 * LastTimeBattleManager.isServerOpen() is false. A stage is a config id whose row gives its
 * classification (the reel type), its fragment cost and its score.
 */
package ares.logic.battle.formation.formationreel;

import ares.logic.battle.FormationTianjiReel;
import ares.logic.buff.Module;
import ares.logic.buff.continual.ContinualBuff;
import ares.logic.faction.lasttimebattle.LastTimeBattleManager;
import ares.logic.game.FragmentUpgrade;
import ares.logic.game.STianjiReelUpgradeConfig;
import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.msg.Message;
import ares.logic.role.PCalFightPower;
import ares.logic.util.CommonUtil;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xbean.Pod;
import xbean.ReelInfo;
import xbean.TianJiReel;

import xdb.Procedure;

import xtable.Properties;
import xtable.Tianjireel;

public class TianjiReelRole {
	
	private final long roleId;
	
	private final TianJiReel xTianJiReel;
	
	public TianjiReelRole(long roleId, TianJiReel xTianJiReel) {
		this.roleId = roleId;
		this.xTianJiReel = xTianJiReel;
	}
	
	public static TianjiReelRole getTianjiRellRole(long roleId, boolean readOnly) {
		TianJiReel xTianJiReel = null;
		if (readOnly) {
			xTianJiReel = Tianjireel.select(roleId);
		} else {
			xTianJiReel = Tianjireel.get(roleId);
		}
		// When no row exists, the read-only path returns a fresh object that is never stored,
		// while the writable path inserts it under roleId so that later upgrades made through it
		// are saved.
		if (xTianJiReel == null) {
			if(readOnly) {
				xTianJiReel = Pod.newTianJiReelData();
			} else {
				xTianJiReel = Pod.newTianJiReel();
				Tianjireel.insert(roleId, xTianJiReel);
			}
		}
		return new TianjiReelRole(roleId, xTianJiReel);
	}

	public void sendTianjiReelInfos() {
		if (!LastTimeBattleManager.isServerOpen()) {
			return;
		}
		STianjiReelInfos send = new STianjiReelInfos();
		// One stage is sent per stored reel, in map iteration order.
		for (Map.Entry<Integer, ReelInfo> entry : xTianJiReel.getReels().entrySet()) {
			send.reels.add(entry.getValue().getReelstage());			
		}
		CommonUtil.sendProtocol(roleId, send);
	}

	public boolean upTianjiReel(int reelType) {
		ReelInfo reelInfo = xTianJiReel.getReels().get(reelType);
		// A reel type with no entry starts at the stage equal to its type id, so type 3 starts at
		// stage 3, and config row 3 must then have classification 3.
		if (reelInfo == null) {
			reelInfo = Pod.newReelInfo();
			reelInfo.setReelstage(reelType);
			xTianJiReel.getReels().put(reelType, reelInfo);
		}
		int reelStage = reelInfo.getReelstage();
		STianjiReelUpgradeConfig config = TianjiReelManager.getReelConfigById(reelStage);
		if (config == null) {
			TianjiReelManager.logger.error("阵法天机卷升级时STianjiReelUpgradeConfig表中无对应配置信息,id=" + reelStage);
			return false;
		}
		// The stored stage must belong to the requested type. After stage 3 is raised to 4, row 4
		// must also have classification 3, or the next upgrade stops here with an error.
		if (reelType != config.getClassification()) {
			TianjiReelManager.logger.error("客户端传来的画卷类型--" + reelType + ",与当前等级的画卷--" + reelStage + "所属类型不一致");
			return false;
		}
		if (!TianjiReelManager.isNotMaxReelLevel(reelStage)) {
			return false;
		}
		Bag bag = new Bag(roleId, false);
		
		// Fragment entries are removed one by one. If a removal comes up short, the method returns
		// false without putting back entries taken in earlier iterations, and the notice goes
		// through the rollback messaging call.
		for (FragmentUpgrade consumeConf : config.getFragmentUpgrade()) {		
			if (consumeConf.getFragmentnum() != bag.removeItemById(consumeConf.getFragmentid(), consumeConf.getFragmentnum(), ItemFromEnum.TIANJIFRAGMENT_CONSUME).num) {
				Message.psendMsgNotifyWhileRollback(roleId, 163457, null);
				return false;
			}
		}
		reelInfo.setReelstage(reelStage + 1);
		int score = TianjiReelManager.getConfigScoreById(reelInfo.getReelstage());
		// If the new stage's configured score is zero or less, the reel keeps its previous score.
		if (score > 0) {
			reelInfo.setScore(score);
		}
		STianjiReelInfos send = new STianjiReelInfos();
		send.reels.add(reelInfo.getReelstage());
		CommonUtil.sendProtocol(roleId, send);
		// Fight power is recalculated only after the enclosing transaction commits.
		Procedure.pexecuteWhileCommit(new PCalFightPower(roleId, PCalFightPower.TIANJIREEL_LVUP));
		return true;
	}

	public int getReelScore() {
		// Sums the stored score of every reel, so an empty map gives 0.
		int totalScore = 0;
		if (!LastTimeBattleManager.isServerOpen()) {
			return totalScore;
		}
		for (Map.Entry<Integer, ReelInfo> entry : xTianJiReel.getReels().entrySet()) {
			totalScore += entry.getValue().getScore();
		}
		return totalScore;
	}

	public FormationTianjiReel getReelRankInfo() {
		if (!LastTimeBattleManager.isServerOpen()) {
			return null;
		}
		FormationTianjiReel reelInfo = new FormationTianjiReel();
		reelInfo.rolename = Properties.selectRolename(roleId);

		for (Map.Entry<Integer, ReelInfo> entry : xTianJiReel.getReels().entrySet()) {
			reelInfo.reels.add(entry.getValue().getReelstage());
		}
		return reelInfo;
	}
	
	public ContinualBuff getReelBuff() {
		if (!LastTimeBattleManager.isServerOpen()) {
			return null;
		}
		final ContinualBuff buff = Module.getInstance().createContinualBuff(550658);
		if (buff == null) {
			throw new NullPointerException("阵法天机卷持续性buff配置有问题  =550658");
		}
		final List<Integer> reels = new LinkedList<>();
		for (Map.Entry<Integer, ReelInfo> entry : xTianJiReel.getReels().entrySet()) {
			reels.add(entry.getValue().getReelstage());
		}
		// The stages are collected into a list and turned into attribute values by
		// TianjiReelManager. put overwrites any effect the new buff already held under the same
		// key.
		Map<Integer, Float> reelsAttrs = TianjiReelManager.getReelsAttrs(reels);
		for (Map.Entry<Integer, Float> entry : reelsAttrs.entrySet()) {
			buff.getEffects().put(entry.getKey(), entry.getValue());
		}
		return buff;
	}
}
