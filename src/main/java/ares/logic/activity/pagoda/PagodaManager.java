/*
 * Reads the pagoda layer table, keyed by layer, from ConfigManager and answers lookups by layer or
 * by score. Every lookup returns null or -1 when the table or the row is missing, and callers
 * treat values of 0 or below as absent. As a singleton it listens for role score increases once
 * init has run, and on each one it may offer the role a recommendation for the highest layer its
 * total score reaches.
 */
package ares.logic.activity.pagoda;

import ares.logic.PropRole;
import ares.logic.event.Event;
import ares.logic.event.EventHandler;
import ares.logic.event.Poster;
import ares.logic.event.RoleScoreAddEvent;
import ares.logic.game.STongTianTa;
import ares.logic.main.ConfigManager;
import ares.logic.util.CommonUtil;

import java.util.Map;

import org.apache.log4j.Logger;

import xdb.Procedure;

public class PagodaManager implements EventHandler {
	public final static Logger logger = Logger.getLogger(PagodaManager.class);
	private final static PagodaManager instance = new PagodaManager();

	public static PagodaManager getInstance() {
		return instance;
	}

	public void init() {
		// Without this registration onEvent never fires and no recommendations are sent.
		Poster.getPoster().listenEvent(this, RoleScoreAddEvent.class);
	}

	public static Map<Integer, STongTianTa> getTongTianTaConfigs() {
		Map<Integer, STongTianTa> tongTianConfigs = ConfigManager.getInstance().getConf(STongTianTa.class);
		if (null == tongTianConfigs) {
			logger.error("STongTianTa configs not exist!");
			return null;
		}
		return tongTianConfigs;
	}

	public static STongTianTa getTongTianTaConfig(int layer) {
		Map<Integer, STongTianTa> tongTianConfigs = getTongTianTaConfigs();
		if (null == tongTianConfigs)
			return null;
		STongTianTa tongTianConfig = tongTianConfigs.get(layer);
		if (null == tongTianConfig) {
			logger.error("STongTianTa configs not exist! layer = " + layer);
			return null;
		}
		return tongTianConfig;
	}

	// 得到通天塔开放的最大层数
	public static int getMaxPagodaNum() {
		Map<Integer, STongTianTa> tongTianConfigs = getTongTianTaConfigs();
		if (null == tongTianConfigs)
			return -1;
		// The row count serves as the top layer number, which matches the keys when layers run
		// from 1 without gaps.
		return tongTianConfigs.keySet().size();
	}

	public static int getBattleId(int layer) {
		STongTianTa tongTianConfig = getTongTianTaConfig(layer);
		if (null == tongTianConfig)
			return -1;
		return tongTianConfig.getBattleId();
	}

	// 获取首次奖励
	public static int getFirstAward(int layer) {
		STongTianTa tongTianConfig = getTongTianTaConfig(layer);
		if (null == tongTianConfig)
			return -1;
		return tongTianConfig.getFirstReward();
	}

	// 获取普通奖励
	public static int getReward(int layer) {
		STongTianTa tongTianConfig = getTongTianTaConfig(layer);
		if (null == tongTianConfig)
			return -1;
		return tongTianConfig.getReward();
	}

	// 根据人物的综合评分 得到当前可以挑战的层数
	public static int getFightingLayer(int totalScore) {
		Map<Integer, STongTianTa> tongTianConfigs = getTongTianTaConfigs();
		if (null == tongTianConfigs)
			return -1;
		int layer = 0;
		// Keeps the id of the last row, in the map's iteration order, whose recommended capacity
		// the score reaches. With capacities 100, 200 and 300 on layers 1 to 3 and a score of 250,
		// the result is 2; a score below 100 gives 0.
		for (STongTianTa tongTianTa : tongTianConfigs.values()) {
			if (totalScore >= tongTianTa.getFightingCapacity()) {
				layer = tongTianTa.getId();
			}
		}
		return layer;
	}

	// 根据人物的综合评分 得到当前综合评分对应的最大关卡的推荐战力
	public static int getFightingCapacity(int totalScore) {
		Map<Integer, STongTianTa> tongTianConfigs = getTongTianTaConfigs();
		if (null == tongTianConfigs)
			return -1;
		int fightCapacity = 0;
		// Same scan as getFightingLayer but returns the capacity itself; the example there yields
		// 200.
		for (STongTianTa tongTianTa : tongTianConfigs.values()) {
			if (totalScore >= tongTianTa.getFightingCapacity()) {
				fightCapacity = tongTianTa.getFightingCapacity();
			}
		}
		return fightCapacity;
	}
	@Override
	public void onEvent(Event e) {
		// The role's data is read and changed inside a procedure of its own rather than directly
		// in the event callback.
		CommonUtil.executeProcedure(new Procedure() {
			@Override
			protected boolean process() throws Exception {
				long roleId = e.getRoleid();
				int totalScore = PropRole.getPropRole(roleId, false).getRoleTotalScore();
				int layer = PagodaManager.getFightingLayer(totalScore);
				if (layer <= 0)
					return false;
				PagodaRole pagodaRole = PagodaRole.getPagodaRole(roleId, false);
				// Layers the role has already cleared get no recommendation.
				if (!pagodaRole.isFirstAdopt(layer)) {
					return false;
				}
				pagodaRole.addChallengeNumByTime();
				if (pagodaRole.getChallengeNum() > 0) {
					// Each layer is recommended at most once, because the flag is stored on the
					// layer entry (setRecommended creates the entry if needed).
					if (!pagodaRole.isRecommended(layer)) {
						// 推荐信息
						CommonUtil.sendProtocol(roleId, new SRecommendInfo(PagodaManager.getFightingCapacity(totalScore), layer));
						pagodaRole.setRecommended(layer);
					}

				}
				return true;
			}

		});
	}

}
