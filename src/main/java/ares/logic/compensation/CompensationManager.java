/*
 * Keeps two maps from compensation configs to their parsed condition lists. init rebuilds them and
 * swaps them in whole through volatile fields, so readers see either the old maps or the new ones.
 * Plain compensations are listed by end time and conditions. Special ones are filtered by time
 * window, account list and conditions, and their zone, os, platform, create-time and offline
 * fields become extra conditions. addDynamicServices joins those lists with the role's and the
 * account's taken records to give an npc's services.
 */
package ares.logic.compensation;

import ares.logic.WorldTime;
import ares.logic.main.ConfigManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.TimeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import xbean.Compensation;
import xbean.CompensationInfo;

import xtable.Properties;
import xtable.Usercompensation;

/**
 * The compensation configs with their parsed conditions; init() reads them again from the configs.
 */
public class CompensationManager {
	private static final CompensationManager instance = new CompensationManager();

	/**
	 * Empty until init runs, so every query returns an empty list before then.
	 */
	private volatile Map<CompensationConfig, List<CompensationCondition>> compensations = Collections.emptyMap();
	private volatile Map<SpecialCompensationConfig, List<CompensationCondition>> specials = Collections.emptyMap();

	public static CompensationManager getInstance() {
		return instance;
	}

	public void init() {
		// LinkedHashMap keeps the order the configs come in, and results are listed in that order.
		Map<CompensationConfig, List<CompensationCondition>> c = new LinkedHashMap<CompensationConfig, List<CompensationCondition>>();
		for (CompensationConfig conf : ConfigManager.getInstance().getConf(CompensationConfig.class).values()) {
			c.put(conf, parse(conf.condition));
		}
		Map<SpecialCompensationConfig, List<CompensationCondition>> s = new LinkedHashMap<SpecialCompensationConfig, List<CompensationCondition>>();
		for (SpecialCompensationConfig conf : ConfigManager.getInstance().getConf(SpecialCompensationConfig.class).values()) {
			List<CompensationCondition> conds = parse(conf.condition);
			if (CommonUtil.isNotEmpty(conf.zoneids) || CommonUtil.isNotEmpty(conf.ostypes) || CommonUtil.isNotEmpty(conf.plattypes)) {
				List<Integer> zones = new ArrayList<Integer>(), oses = new ArrayList<Integer>();
				// Zone and os entries must be integers; a bad entry makes parseInt throw, which
				// ends init before the fields are replaced.
				for (String z : split(conf.zoneids))
					zones.add(Integer.parseInt(z));
				for (String o : split(conf.ostypes))
					oses.add(Integer.parseInt(o));
				// One condition covers all three fields, with an empty list for any field that is
				// unset.
				conds.add(new CompensationCondition(CompensationConditionFactory.ROLE_OS_AND_PLAT, zones, oses, split(conf.plattypes)));
			}
			if (CommonUtil.isNotEmpty(conf.rolecreatetime)) {
				conds.add(new CompensationCondition(CompensationConditionFactory.ROLE_CREATE_TIME, conf.rolecreatetime));
			}
			if (CommonUtil.isNotEmpty(conf.lastofflineafter) || CommonUtil.isNotEmpty(conf.lastofflinebefore)) {
				conds.add(new CompensationCondition(CompensationConditionFactory.LAST_OFFLINE_TIME, conf.lastofflineafter, conf.lastofflinebefore));
			}
			s.put(conf, conds);
		}
		compensations = c;
		specials = s;
	}

	/** "1,30,50;2,1": condition 1 with args 30 and 50, condition 2 with arg 1. */
	private static List<CompensationCondition> parse(String s) {
		List<CompensationCondition> result = new ArrayList<CompensationCondition>();
		for (String one : split(s)) {
			// Arguments are split on commas without trimming, so "1, 30" gives the argument " 30".
			result.add(new CompensationCondition(one.split(",")));
		}
		return result;
	}

	/** The non-empty parts of a list split by semicolons (full-width ones too). */
	private static List<String> split(String s) {
		List<String> result = new ArrayList<String>();
		// "a;;b ; " gives [a, b], and null gives an empty list.
		if (s != null)
			for (String part : s.replace("；", ";").split(";"))
				if (!part.trim().isEmpty())
					result.add(part.trim());
		return result;
	}

	private static boolean check(long roleId, List<CompensationCondition> conds) {
		for (CompensationCondition cond : conds) {
			// Stops at the first failing condition; an empty list passes.
			if (!CompensationConditionFactory.getCondition(cond.getConditionid()).CheckCond(roleId, cond)) {
				return false;
			}
		}
		return true;
	}

	/** The compensations not ended by the time whose conditions the role meets. */
	public List<CompensationConfig> getCompensationConfigsInTime(long roleId, long time) {
		List<CompensationConfig> result = new ArrayList<CompensationConfig>();
		for (Map.Entry<CompensationConfig, List<CompensationCondition>> e : compensations.entrySet()) {
			// Only the end is checked, so a compensation that has not started yet is listed too.
			if (TimeUtils.parseDate(e.getKey().endtime) >= time && check(roleId, e.getValue()))
				result.add(e.getKey());
		}
		return result;
	}

	/** The services for every account open at the time whose conditions the role meets. */
	public List<SpecialCompensationConfig> getCompensationConfigsInTimeAndAvailable(long time, long roleId) {
		return specials(roleId, time, null);
	}

	/** The services open at the time for the account userid whose conditions the role meets. */
	public List<SpecialCompensationConfig> getUseridCompensationConfigsInTimeAndAvailable(long roleId, long time, String userid) {
		return specials(roleId, time, userid);
	}

	private List<SpecialCompensationConfig> specials(long roleId, long time, String userid) {
		List<SpecialCompensationConfig> result = new ArrayList<SpecialCompensationConfig>();
		for (Map.Entry<SpecialCompensationConfig, List<CompensationCondition>> e : specials.entrySet()) {
			SpecialCompensationConfig conf = e.getKey();
			boolean forUsers = CommonUtil.isNotEmpty(conf.userids);
			// A general call (userid null) skips configs that have userids. An account call skips
			// configs without them and those that don't name the account: userids "u1;u2" lets
			// "u2" through but not "u3".
			if (forUsers != (userid != null) || forUsers && !split(conf.userids).contains(userid) || !conf.isInTime(time))
				continue;
			if (check(roleId, e.getValue()))
				result.add(conf);
		}
		return result;
	}

	/** Adds the compensation services of the npc that the role may still take now. */
	public void addDynamicServices(long roleId, int npcId, List<Integer> result) {
		long now = WorldTime.getInstance().getTimeInMillis();
		// Records are read with select, so nothing is written; a missing record means nothing has
		// been taken yet.
		String userid = String.valueOf(Properties.selectUserid(roleId));
		Compensation mine = xtable.Compensation.select(roleId);
		Compensation account = Usercompensation.select(userid);
		// A config lands in only one of the two loops, since having userids decides which list
		// returns it.
		for (SpecialCompensationConfig conf : getCompensationConfigsInTimeAndAvailable(now, roleId))
			if (conf.npcid == npcId && (mine == null || !alreadyReceiveAward(mine, conf)))
				result.add(conf.id);
		for (SpecialCompensationConfig conf : getUseridCompensationConfigsInTimeAndAvailable(roleId, now, userid))
			if (conf.npcid == npcId && (account == null || !alreadyReceiveAward(account, conf)))
				result.add(conf.id);
	}

	/** Whether the award was taken since the compensation started. */
	public static boolean alreadyReceiveAward(Compensation compensation, CompensationConfig conf) {
		return received(compensation, conf.compensationid, conf.starttime);
	}

	public static boolean alreadyReceiveAward(Compensation compensation, SpecialCompensationConfig conf) {
		return received(compensation, conf.id, conf.starttime);
	}

	private static boolean received(Compensation compensation, int id, String starttime) {
		CompensationInfo info = compensation.getCompensationmap().get(id);
		// A taking recorded before the current starttime counts as not taken, so moving starttime
		// later lets the award be taken again; 0 means never taken.
		return info != null && info.getReceiveawardtime() > 0
				&& info.getReceiveawardtime() >= TimeUtils.parseDate(starttime);
	}
}
