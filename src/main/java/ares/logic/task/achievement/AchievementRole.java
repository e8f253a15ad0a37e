/*
 * Wraps one role's two xdb records: per-achievement states and per-achievement counters, opened
 * either read-only or for writing. A missing state entry means not reached, 1 means reached and
 * waiting to be claimed, and 2 means claimed. setCanGainAward sets state 1 and fires a finish
 * event on commit. gainAward moves state 1 to 2, hands out the configured reward and notifies the
 * client. loginSendAchievements runs every type's online hook and then sends the whole state map.
 */
package ares.logic.task.achievement;

import ares.log.LogManager;
import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardManager;
import ares.logic.game.SchievementGoal;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.ConfigManager;
import ares.logic.newevent.Event;
import ares.logic.newevent.paras.RoleFinishAchParam;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;

import java.util.Map;

import xbean.AchievementInfo;
import xbean.AchievementInfos;
import xbean.AchievementItemPara;
import xbean.Pod;

import xtable.Achievementinfos;
import xtable.Achievementitempara;

public class AchievementRole {
	private final long roleId;
	private final AchievementInfos xinfos;
	private final AchievementItemPara xpara;

	private AchievementRole(long roleId, AchievementInfos infos,
			AchievementItemPara para) {
		this.xinfos = infos;
		this.xpara = para;
		this.roleId = roleId;
	}

	/**
	 * In read-only mode the records come from select, and missing ones are replaced by detached
	 * Data objects that are never stored. In writable mode get is used, and missing records are
	 * inserted so later changes persist.
	 */
	public static AchievementRole getAchievementRole(long roleId,
			boolean readOnly) {
		AchievementInfos infos;
		AchievementItemPara para;
		if (readOnly) {
			infos = Achievementinfos.select(roleId);
			para = Achievementitempara.select(roleId);
		} else {
			infos = Achievementinfos.get(roleId);
			para = Achievementitempara.get(roleId);
		}
		if (null == infos) {
			if (readOnly) {
				infos = Pod.newAchievementInfosData();
			} else {
				infos = Pod.newAchievementInfos();
				Achievementinfos.insert(roleId, infos);
			}
		}
		if (null == para) {
			if (readOnly) {
				para = Pod.newAchievementItemParaData();
			} else {
				para = Pod.newAchievementItemPara();
				Achievementitempara.insert(roleId, para);
			}
		}
		return new AchievementRole(roleId, infos, para);
	}

	public boolean isGainAward(int achievementId) {
		AchievementInfo info = xinfos.getInfos().get(achievementId);
		if (null != info && info.getState() == 2) {
			return true;
		}
		return false;
	}

	public boolean canGainAward(int achievementId) {
		AchievementInfo info = xinfos.getInfos().get(achievementId);
		if (null != info && info.getState() == 1) {
			return true;
		}
		return false;
	}

	public boolean isDone(int achievementId) {
		return isGainAward(achievementId) || canGainAward(achievementId);
	}

	/**
	 * Replaces any existing entry with a fresh state-1 info. handleEvent calls it only after
	 * isDone is false, so claimed goals are not reset.
	 */
	public void setCanGainAward(int achievementId) {
		AchievementInfo info = Pod.newAchievementInfo();
		info.setState(1);
		xinfos.getInfos().put(achievementId, info);
		Event.fireWhileCommit("FININSH_ACHIEVEMENT", new RoleFinishAchParam(roleId, achievementId));
	}

	/**
	 * Returns false when the goal is not in state 1 (never reached or already claimed) or has no
	 * config. This is what blocks a second claim.
	 */
	public boolean gainAward(int achievementId) {
		if (!canGainAward(achievementId)) {
			return false;
		}
		SchievementGoal config = ConfigManager.getInstance()
				.getConf(SchievementGoal.class).get(achievementId);
		if (null == config) {
			return false;
		}
		xinfos.getInfos().get(achievementId).setState(2);
		AwardManager.getInstance().distributeAllAward(
				AwardBean.newBuilder(roleId, config.getReward(),ItemFromEnum.Achievement_Award).builder());
		SGainAward snd = new SGainAward();
		snd.achievementid = achievementId;
		CommonUtil.sendProtocol(roleId, snd);
		return true;
	}

	public boolean loginSendAchievements() {
		// One failing type is logged and skipped, so the other types still run their hooks.
		for (int type : Achievement.getAllTypes()) {
			try {
				Achievement achievement = AchievementManager.getInstance()
						.getAchievement(type, roleId);
				achievement.online(this);
			} catch (Exception e) {
				LogManager.logger.error("扫描成就时发生错误,roleId=" + roleId + ",成就类型=" + type);
			}
		}
		// Returns false without sending anything when the role has no entries in any state.
		if (xinfos.getInfos().size() == 0) {
			return false;
		}
		SAchievementInfos snd = new SAchievementInfos();
		for (Map.Entry<Integer, AchievementInfo> entry : xinfos.getInfos()
				.entrySet()) {
			snd.achieveinfo.put(entry.getKey(), entry.getValue().getState());
		}
		CommonUtil.sendProtocol(roleId, snd);
		return true;
	}

	/**
	 * Counts entries in both states and narrows the count to short through Conv.
	 */
	public short getTotalProgress() {
		return Conv.toShort(getXinfos().getInfos().size());
	}

	public AchievementInfos getXinfos() {
		return xinfos;
	}

	public AchievementItemPara getXpara() {
		return xpara;
	}
}
