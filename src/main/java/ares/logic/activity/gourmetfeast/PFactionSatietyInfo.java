/*
 * Handles a role handing in a finished dish for its faction's feast. It first checks activity
 * time, the faction and that the submitter holds enough of every ingredient. It then adds satiety
 * to the faction total, may count a completed goal and schedule chest spawning, and rewards each
 * member gathered by checkCanAccept. That members set is filled by FeastRole.checkCanAccept and
 * drives the satiety multiplier, the role locks and the reward loop. checkComplete compares the
 * submitter's ingredient counts against the quantities configured for the food.
 */
package ares.logic.activity.gourmetfeast;

import ares.logic.EnumerManager;
import ares.logic.activity.activelist.PlayActiveRole;
import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardManager;
import ares.logic.event.FactionFeastEvent;
import ares.logic.event.Poster;
import ares.logic.faction.FactionUtil;
import ares.logic.item.ItemFromEnum;
import ares.logic.minigame.battlepass.BattlePassRole;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xbean.FactionInfo;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Locks;

/**
 * @Description : 上报帮派食材饱食度
 */
public class PFactionSatietyInfo extends Procedure {

	/**
	 * Role handing in the food; only its FeastRole is checked for completion, while rewards go to
	 * every gathered member.
	 */
	private final long roleId;

	/**
	 * Selects the roast award through FeastManager.getRoastAwardId; an id of zero or less throws.
	 */
	private final byte fireType;

	public PFactionSatietyInfo(long roleId, byte fireType) {
		super();
		this.roleId = roleId;
		this.fireType = fireType;
	}

	@Override
	protected boolean process() throws Exception {
		if (!FeastManager.isActivityTime()) {// 活动时间
			return false;
		}

		FactionInfo factionInfo = FactionUtil.getFactionInfoById(roleId, true);

		if (null == factionInfo) {// 帮派不存在
			return false;
		}

		long factionKey = factionInfo.getKey();

		FactionFeast factionFeast = FactionFeast.getFactionFeast(factionKey, false);

		// May be null; with no team, every member passes the leader test further down and can get
		// the leader award.
		Team team = TeamManager.selectTeamByRoleId(roleId);

		Set<Long> members = new HashSet<>();
		FeastRole feastRole = FeastRole.getFeastRole(roleId, true);
		// Fills members with the role ids sharing this submission; a false result aborts before
		// any satiety or reward is written.
		if (!feastRole.checkCanAccept(roleId, members)) {
			return false;
		}

		if (!checkComplete(feastRole.getFoodId(), feastRole)) {
			return false;
		}
		// Locks every member's role row before any member's feast data is changed in the loop.
		Lockeys.lock(Lockeys.get(Locks.ROLELOCK, members));
		/* 记录和该角色交付人物的饱食度 */
		int foodSatiety = FeastManager.getFoodSatiety(feastRole.getFoodId());
		if (foodSatiety <= 0) {
			throw new RuntimeException("不存在的食物饱食度");
		}
		// Satiety scales with the group size, e.g. 3 members and a food worth 50 add 150 to the
		// faction total.
		int addSatiety = members.size() * foodSatiety;

		factionFeast.setTotalSatiety(factionFeast.getTotalSatiety() + addSatiety);

		Message.sendMsgNotify(members, 170453, 0, Message.getStringList(addSatiety));

		/* 当前帮派进度 */
		int nextSatiety = FeastManager.getFeastGoal(factionKey);
		// Goal threshold for the faction; a total at or above it counts exactly one completed goal
		// per submission, even if the new total passes more than one threshold.
		if (nextSatiety < 0) {
			throw new RuntimeException("不存在的帮派进度饱食度");
		}

		/* 当前帮派宝箱奖励 */
		if (factionFeast.getTotalSatiety() >= nextSatiety) {
			int curGoalId = FeastManager.getGoalId(factionKey);
			if (curGoalId <= 0) {
				throw new RuntimeException("不存在的饱食度目标");
			}

			factionFeast.setCompleteGoal(factionFeast.getCompleteGoal() + 1);

			// Chest creation for the reached goal runs as its own PFreshChest procedure, keyed by
			// the goal id and the faction.
			CommonUtil.executeProcedure(new PFreshChest(curGoalId, factionKey));
		}

		int roastAwardId = FeastManager.getRoastAwardId(fireType);
		if (roastAwardId <= 0) {
			throw new RuntimeException("不存在的烤火奖励");
		}

		// One configured cap serves both the per-role roast award count and the per-role leader
		// award count.
		int awardTimes = EnumerManager.getIntegerValue("GET_COOK_TIME");

		/* 交付人物烤火奖励 */
		for (long memberId : members) {
			FeastRole memberRole = FeastRole.getFeastRole(memberId, false);
			// The battle pass task event and the activity points are added for every member,
			// whether or not an award is still allowed.
			BattlePassRole.getBattlePassRole(memberId, false).addTaskEventNum(8);

			PlayActiveRole.getPlayActiveRole_False(memberId).addActive(264);

			// The submission count rises before canGetAward is checked, so submissions past the
			// cap are still counted.
			memberRole.setSubmitTimes(memberRole.getSubmitTimes() + 1);

			if (!memberRole.canGetAward()) {
				Message.sendMsgNotify(memberId, 170454,
						Message.getStringList(awardTimes));
			} else {
				Map<String, Object> para = new HashMap<String, Object>();
				para.put("TeamNum", members.size());
				AwardManager.getInstance().distributeAllAward(
						AwardBean.newBuilder(memberId, roastAwardId,
								ItemFromEnum.ROAST_AWARD).setParas(para).builder());

				// Sends the cap notice on the award that reaches the cap, e.g. cap 5 with 4
				// earlier awards notifies now, and the count then becomes 5.
				if (memberRole.getAwardTimes() == awardTimes - 1) {
					Message.sendMsgNotify(memberId, 170454,
							Message.getStringList(awardTimes));
				}

				memberRole.setAwardTimes(memberRole.getAwardTimes() + 1);
			}

			// The leader award goes to the team leader, or to every member when there is no team,
			// up to awardTimes per role.
			if (((team != null && team.isTeamLeader(memberId)) || team == null)
					&& memberRole.getLeaderAwardNum() < awardTimes) {
				int leaderAwardId = EnumerManager
						.getIntegerValue("COOOK_LEADER_AWARD");
				AwardManager.getInstance().distributeAllAward(
						AwardBean.newBuilder(memberId, leaderAwardId,
								ItemFromEnum.ROAST_AWARD).builder());

				memberRole.setLeaderAwardNum(memberRole.getLeaderAwardNum() + 1);
			}

			// Each member's food data is cleared after rewards, so a new food must be taken before
			// the next submission.
			memberRole.clearFoodData();

			Poster.getPoster().dispatchEvent(new FactionFeastEvent(memberId));
		}

		// The new satiety total goes to all faction members, not only to the submitting group.
		factionFeast.sendSatietyInfo(factionFeast.getFactionMembers());

		FeastRole.getFeastRole(roleId, true).sendFeastData(members);

		CommonUtil.sendProtocol(roleId, new SSubmitFood());

		return true;
	}

	/*
	 * 检查食材是否已经完成
	 */
	private boolean checkComplete(int foodId, FeastRole feastRole) {

		// Returns false if the food has no ingredient list, and throws if a configured quantity is
		// zero or less. Otherwise it is true only when every ingredient count meets its quantity,
		// e.g. needs {meat 2, veg 3} with held {2, 2} gives false.
		List<Integer> feastIds = FeastManager.getFoodNeedFeastIds(foodId);
		if (null == feastIds) {
			return false;
		}

		for (int feastId : feastIds) {
			int quantity = FeastManager.getQuantityByFeastId(foodId, feastId);
			if (quantity <= 0) {
				throw new RuntimeException("不存在的完成权重");
			}
			if (feastRole.getIngredientsnum(feastId) < quantity) {
				return false;
			}
		}
		return true;
	}
}
