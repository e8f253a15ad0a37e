/*
 * Starts a battle for an advanced treasure map and, after the battle, rewards every battle member,
 * marking which one owns the map. The battle id and award id both come from the config's activity
 * string, and the battle's call result becomes the event result.
 */
package ares.logic.activity.treasuremap.advanceEvent;

import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardManager;
import ares.logic.activity.treasuremap.FormatRuntimeException;
import ares.logic.activity.treasuremap.SAdvanceBattleEnd;
import ares.logic.activity.treasuremap.TreasureMap;
import ares.logic.activity.treasuremap.TreasureMapManager;
import ares.logic.battle.BasicEndHandler;
import ares.logic.battle.PNewBattle;
import ares.logic.game.SBigTreasureMapActivityConfig;
import ares.logic.item.ItemFromEnum;
import ares.logic.util.CommonUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;

import xdb.Procedure;

public class FightTreasureEvent_Advance extends AbTreasureEvent_Advance {

	public FightTreasureEvent_Advance(long roleId, SBigTreasureMapActivityConfig config) {
		super(roleId, config);
	}

	@Override
	protected boolean dealEvent0(TreasureMap treasureMap) {
		// PatternBattle must match the whole activity string: group 1 is the battle id and group 2
		// the award id; a mismatch throws with the string attached.
		Matcher matcher = TreasureMapManager.PatternBattle.matcher(config.activity);

		if (!matcher.matches()) { throw new FormatRuntimeException("没有找到相关id:" + config.activity, config.activity); }
		final int battleId = Integer.parseInt(matcher.group(1));
		int awardId = Integer.parseInt(matcher.group(2));
		// The map owner can differ from the role that triggered the event, so the owner is kept to
		// compare against each battle member.
		final long belongRole = treasureMap.getRoleId();
		boolean result = new PNewBattle(roleId, battleId, new BasicEndHandler() {

			@Override
			public boolean handleDeath() {
				SAdvanceBattleEnd send = new SAdvanceBattleEnd();
				// Tells the triggering role that the battle ended before the default death
				// handling runs.
				CommonUtil.sendProtocol(FightTreasureEvent_Advance.this.roleId, send);
				return super.handleDeath();

			}

			// 每一个战斗成员都会拿奖励，是否为宝图所属者通过IsTL传入
			protected boolean handleAward() {
				for (final long rid : battleBean.getRoleids().keySet())
					Procedure.pexecuteWhileCommit(new Procedure() {
						protected boolean process() throws Exception {
							// IsTL is true only for the member whose id equals the map owner;
							// owner 1001 fighting alongside 1002 gives 1001 true and 1002 false.
							boolean isLeader = belongRole == rid;
							Map<String, Object> params = new HashMap<String, Object>();
							params.put("IsTL", isLeader);
							AwardManager
									.getInstance()
									.distributeAllAward(
											AwardBean.newBuilder(rid, awardId,
													ItemFromEnum.Activity_Advance_Treasure_Map_Battle)
													.setParas(params).builder());
							return true;
						}
					});
				return true;
			}
		}).call();
		return result;
	}

	@Override
	protected boolean isLuckyAddInfight() {
		return true;
	}

}
