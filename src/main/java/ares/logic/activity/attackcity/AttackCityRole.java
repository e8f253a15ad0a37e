/*
 * Wraps a role's stored award-limit record, which has separate day and week maps keyed by share
 * id. Each load prunes entries whose clear time has passed the day or week boundary, using the
 * CLEAR_TIME_HOUR setting. Callers then pick the day or week entry through the SLvLimitConfig
 * refresh mode. Missing entries are created with zero award times and the current time.
 */
package ares.logic.activity.attackcity;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.game.SLvLimitConfig;
import ares.logic.main.ConfigManager;
import ares.logic.timer.SScheculedActivity;
import ares.logic.util.TimeUtils;

import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;

import xbean.AwardClearInfo;
import xbean.Pod;

import xtable.Attackcityrole;

public class AttackCityRole {

	private final xbean.AttackCityRole attackCityRole;

	/**
	 * Values of SLvLimitConfig.limitrefurbishmode: 1 selects the day map and 2 the week map.
	 */
	private static final int DAY_CLEAR = 1;
	private static final int WEEK_CLEAR = 2;

	private static final Logger logger = Logger.getLogger(AttackCityRole.class);

	private AttackCityRole(xbean.AttackCityRole attackCityRole) {
		super();
		this.attackCityRole = attackCityRole;
		// Pruning runs on every wrap, so any read after getAttackCityRole already reflects the
		// latest reset.
		tryClearDayAward();
		tryClearWeekAward();

	}

	private void tryClearDayAward() {
		Iterator<Map.Entry<Integer, AwardClearInfo>> it = getDayClearInfo()
				.entrySet().iterator();
		while (it.hasNext()) {
			AwardClearInfo value = it.next().getValue();
			if (TimeUtils.canClearAtN(value.getCleartime(), EnumerManager
					.getIntegerValue("CLEAR_TIME_HOUR"), false)) {
				it.remove();
			}
		}
	}

	private void tryClearWeekAward() {
		Iterator<Map.Entry<Integer, AwardClearInfo>> it = getWeekClearInfo()
				.entrySet().iterator();
		while (it.hasNext()) {
			AwardClearInfo value = it.next().getValue();
			if (TimeUtils.checkPassWeek(value.getCleartime(), EnumerManager
					.getIntegerValue("CLEAR_TIME_HOUR"), false)) {
				it.remove();
			}
		}
	}
	
	/**
	 * Returns null when the level-limit config is missing or its refresh mode is neither 1 nor 2.
	 * The unknown mode is also logged.
	 */
	public AwardClearInfo getAwardClearInfo(int baseId, int shareId){
		
		SLvLimitConfig conf = ConfigManager.getInstance().getConf(
				SLvLimitConfig.class).get(baseId);
		if(conf == null){
			return null;
		}
		switch(conf.getLimitrefurbishmode()) {
		case DAY_CLEAR:
			return getDayAwardClearInfoById(shareId);
		case WEEK_CLEAR:
			return getWeekAwardClearInfoById(shareId);
		default:
			logger.error("SLvLimitConfig limitrefurbishmode字段有误 + id:"+baseId);
			return null;
		}
	}

	public static AttackCityRole getAttackCityRole(long roleId,
			boolean readOnly) {
		xbean.AttackCityRole attackCityRole = null;

		if (readOnly) {
			attackCityRole = Attackcityrole.select(roleId);
		} else {
			attackCityRole = Attackcityrole.get(roleId);
		}
		// When there is no stored row, read-only callers get a fresh record that is never
		// inserted, so changes to it are not saved. Writable callers get a new row inserted under
		// roleId.
		if (attackCityRole == null) {
			if (readOnly) {

				attackCityRole = Pod.newAttackCityRoleData();

			} else {

				attackCityRole = Pod.newAttackCityRole();

				Attackcityrole.insert(roleId, attackCityRole);
			}
		}
		return new AttackCityRole(attackCityRole);

	}

	public AwardClearInfo getDayAwardClearInfoById(int id) {
		AwardClearInfo awClearInfo = getDayClearInfo().get(id);
		// A missing entry is created with zero award times and a clear time of now, and put into
		// the map, so callers always get a non-null entry.
		if (awClearInfo == null) {
			awClearInfo = Pod.newAwardClearInfo();
			awClearInfo.setAwardtimes(0);
			awClearInfo.setCleartime(WorldTime.getInstance().getTimeInMillis());
			getDayClearInfo().put(id, awClearInfo);
		}
		return awClearInfo;
	}

	public Map<Integer, AwardClearInfo> getDayClearInfo() {
		return attackCityRole.getDayclearinfo();
	}

	public AwardClearInfo getWeekAwardClearInfoById(int id) {
		AwardClearInfo awClearInfo = getWeekClearInfo().get(id);
		if (awClearInfo == null) {
			awClearInfo = Pod.newAwardClearInfo();
			awClearInfo.setAwardtimes(0);
			awClearInfo.setCleartime(WorldTime.getInstance().getTimeInMillis());
			getWeekClearInfo().put(id, awClearInfo);
		}
		return awClearInfo;
	}

	public Map<Integer, AwardClearInfo> getWeekClearInfo() {
		return attackCityRole.getWeekclearinfo();
	}
	
	/**
	 * Resets the limit for the activity's share id by dropping the entry. The next lookup
	 * recreates it at zero. Returns false if the level config is missing or its mode is unknown.
	 */
	public boolean gmClear(int baseId, int activityId) {
		SScheculedActivity activityConfig = ConfigManager.getInstance().getConf(SScheculedActivity.class).get(activityId);
		int shareId = activityConfig.getShare();		
		SLvLimitConfig conf = ConfigManager.getInstance().getConf(
				SLvLimitConfig.class).get(baseId);
		if(conf == null){
			return false;
		}
		switch(conf.getLimitrefurbishmode()) {
		case DAY_CLEAR:
			getDayClearInfo().remove(shareId);
			return true;
		case WEEK_CLEAR:
			getWeekClearInfo().remove(shareId);
			return true;
		default:
			return false;
		}
	}

}
