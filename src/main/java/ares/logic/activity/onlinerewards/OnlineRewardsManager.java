/*
 * Singleton that holds online-reward configs grouped by platform and channel, and answers which
 * configs apply to a role now or next. init builds a fresh map from the SOnlineAward configs whose
 * server id is unset or matches this zone, then swaps the whole map in. Every query first collects
 * the configs whose platform/channel key generally contains the role's own. It then filters them
 * against the world time using each config's start and end time. Until init has run, the map is
 * empty and every query returns nothing.
 */
package ares.logic.activity.onlinerewards;

import ares.logic.PropRole;
import ares.logic.WorldTime;
import ares.logic.main.ConfigManager;
import ares.logic.util.TimeUtils;
import ares.logic.yuanbao.SOnlineAward;
import ares.logic.yuanbao.platform.CommonPlatChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OnlineRewardsManager {
	private static Map<CommonPlatChannel, List<SOnlineAward>> onlineRewardsConfs = new HashMap<CommonPlatChannel, List<SOnlineAward>>();

	private static OnlineRewardsManager instance = new OnlineRewardsManager();

	public static OnlineRewardsManager getInstance() {
		return instance;
	}

	public void init() {
		Map<CommonPlatChannel, List<SOnlineAward>> tempConfs = new HashMap<CommonPlatChannel, List<SOnlineAward>>();

		Map<Integer, SOnlineAward> rawConfs = ConfigManager.getInstance().getConf(SOnlineAward.class);

		for (SOnlineAward rawConf : rawConfs.values()) {
			if (checkServerId(rawConf)) {
				CommonPlatChannel platChannel = new CommonPlatChannel(rawConf.roofid, rawConf.channel);

				List<SOnlineAward> list = tempConfs.get(platChannel);

				if (null == list) { //没有就说明需要创建

					list = new ArrayList<SOnlineAward>();

					tempConfs.put(platChannel, list);
				}

				list.add(rawConf);
			}
		}
		onlineRewardsConfs = tempConfs;
	}

	public boolean checkServerId(SOnlineAward conf) {
		// A server id of 0 or below makes the config apply on every zone; otherwise it must equal
		// this game server's zone id.
		if (conf.serverid <= 0) {

			return true;

		} else if (ConfigManager.getGsZoneId() == conf.serverid) {

			return true;
		}
		return false;
	}
	
	/**
	 * 根据角色的平台和渠道筛选配置
	 * 
	 * @param roleId
	 * @return
	 */
	public List<SOnlineAward> getConfsByPlatChannel(long roleId) {

		List<SOnlineAward> myConfs = new ArrayList<SOnlineAward>();

		// A role with no property data gets an empty list rather than null.
		PropRole propRole = PropRole.getPropRole(roleId, true);

		if (null == propRole) {
			return myConfs;
		}

		CommonPlatChannel myPlatChannel = new CommonPlatChannel(propRole.getPlatform(), propRole.getChannel());

		for (Map.Entry<CommonPlatChannel, List<SOnlineAward>> entry : onlineRewardsConfs.entrySet()) {

			CommonPlatChannel platChannel = entry.getKey();

			List<SOnlineAward> onlineAwardList = entry.getValue();
			
			if (platChannel.generalContains(myPlatChannel)) { //平台渠道没问题,需要注意通用平台和通用渠道具有全包含性

				myConfs.addAll(onlineAwardList);

			}
		}

		return myConfs;
	}

	/**
	 * 列出对当前用户，当前正在执行的所有配置
	 * 
	 * @param roleId
	 * @return
	 */
	public List<SOnlineAward> getAllCurConfs(long roleId) {

		List<SOnlineAward> myConfs = getConfsByPlatChannel(roleId);

		List<SOnlineAward> curConfs = new ArrayList<SOnlineAward>();

		long now = WorldTime.getInstance().getTimeInMillis();

		for (SOnlineAward conf : myConfs) {
			// Both bounds are inclusive, so a config counts as current at exactly its start or end
			// millisecond.
			if (now >= TimeUtils.parseDate(conf.starttime) 
					&& now <= TimeUtils.parseDate(conf.endtime)) {
				curConfs.add(conf);
			}
		}
		return curConfs;
	}

	/**
	 * 当前正在执行的配置，只取第一个
	 * 
	 * @param roleId
	 * @return
	 */
	public SOnlineAward getOneCurConf(long roleId) {
		List<SOnlineAward> curConfs = getAllCurConfs(roleId);

		if (curConfs.isEmpty()) {
			
			return null;
		}
		
		// The first entry follows the HashMap's iteration order across groups, which is not
		// defined.
		return curConfs.get(0);
	}

	/**
	 * 取指定的ID
	 * 
	 * @param roleId
	 * @param id
	 * @return
	 */
	public SOnlineAward getCurConf(long roleId, int id) {
		List<SOnlineAward> curConfs = getAllCurConfs(roleId);
		
		for (SOnlineAward conf : curConfs) {
			if (conf.getId() == id) {
				return conf;
			}
		}

		return null;
	}

	/**
	 * 取指定ID的上一个
	 * 
	 * @param roleId
	 * @param id
	 * @return
	 */
	public SOnlineAward getLastCurConf(long roleId, int id) {
		List<SOnlineAward> curConfs = getAllCurConfs(roleId);

		SOnlineAward sOnlineAward = null;

		int lastId = Integer.MIN_VALUE;

		for (SOnlineAward conf : curConfs) {
			// Keeps the largest id below the given one. Example: with current ids 3, 5 and 9, id 9
			// gives 5 and id 3 gives null.
			if ((conf.getId() < id) && (conf.getId() > lastId)) {
				lastId = conf.getId();
				sOnlineAward = conf;
			}
		}
		return sOnlineAward;
	}

	/**
	 * 筛选下一个活动
	 * 
	 * @param roleId
	 * @return
	 */
	public SOnlineAward getNextActConf(long roleId) {

		List<SOnlineAward> myConfs = getConfsByPlatChannel(roleId);

		SOnlineAward nextActConf = null;

		long minStartTime = Long.MAX_VALUE;

		long now = WorldTime.getInstance().getTimeInMillis();

		for (SOnlineAward conf : myConfs) {

			long startTime = TimeUtils.parseDate(conf.getStarttime());

			// Only configs that have not started yet count; the earliest start wins, and on a tie
			// the first one found is kept.
			if (startTime > now) {

				if (startTime < minStartTime) {
					minStartTime = startTime;
					nextActConf = conf;
				}

			}
		}

		return nextActConf;
	}

	/**
	 * 筛选所有的下一个活动
	 * 
	 * @param roleId
	 * @return
	 */
	public List<SOnlineAward> getNextActAllConfs(long roleId) {

		SOnlineAward oneNextConf = getNextActConf(roleId);

		List<SOnlineAward> nextActConfs = new ArrayList<SOnlineAward>();

		if (null == oneNextConf) {
			return nextActConfs;
		}

		List<SOnlineAward> myConfs = getConfsByPlatChannel(roleId);

		for (SOnlineAward conf : myConfs) {
			// Collects every config with the same start and end strings as the earliest upcoming
			// one, comparing the raw strings rather than the parsed times.
			if (conf.getStarttime().equals(oneNextConf.getStarttime())
					&& conf.getEndtime().equals(oneNextConf.getEndtime())) {

				nextActConfs.add(conf);
			}
		}

		return nextActConfs;
	}
}
