/*
 * Holds the no-limit shop award rows that apply to this game server, grouped by platform and
 * channel. init reads every SUnlimitedResourcesAward row and keeps a row only if its group list
 * contains this zone's group and its server list allows this server. It builds a new map and
 * assigns it only once it is complete. getConfs then collects the rows whose key accepts a role's
 * platform and channel pair. The static helpers turn a config row into the NoLimitShopAward sent
 * to clients. Until init succeeds the map is empty, so getConfs returns nothing.
 */
package ares.logic.yuanbao.nolimitshop;

import ares.log.Logger;
import ares.logic.PropRole;
import ares.logic.main.ConfigManager;
import ares.logic.main.Gs;
import ares.logic.role.SServerLogicOpenTime;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.yuanbao.ItemBean;
import ares.logic.yuanbao.SUnlimitedResourcesAward;
import ares.logic.yuanbao.UnlimitedResourcesAwardReward;
import ares.logic.yuanbao.YuanbaoManager;
import ares.logic.yuanbao.platform.CommonPlatChannel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UnLimitShopManager {
	/**
	 * UnLimitShopRole also logs through this logger.
	 */
	public static Logger logger = Logger.getLogger(UnLimitShopManager.class);

	/**
	 * Keyed by a pair of platform and channel. init replaces the whole map rather than editing it.
	 */
	private Map<CommonPlatChannel, List<SUnlimitedResourcesAward>> chargeRebateConfs = new HashMap<CommonPlatChannel, List<SUnlimitedResourcesAward>>();

	private UnLimitShopManager() {
	}

	/**
	 * The singleton is created when getInstance first touches this holder class.
	 */
	static class SingletonHolder {
		static UnLimitShopManager singleton = new UnLimitShopManager();
	}

	public static UnLimitShopManager getInstance() {
		return SingletonHolder.singleton;
	}

	public void init() {
		Map<CommonPlatChannel, List<SUnlimitedResourcesAward>> tempConfs = new HashMap<CommonPlatChannel, List<SUnlimitedResourcesAward>>();
		Map<Integer, SUnlimitedResourcesAward> totalChargeAwardConf = ConfigManager.getInstance()
				.getConf(SUnlimitedResourcesAward.class);
		SServerLogicOpenTime conf = ConfigManager.getInstance().getConf(SServerLogicOpenTime.class)
				.get(ConfigManager.getGsZoneId());
		// If this zone has no open-time config, the method logs and returns, and the previous map
		// stays in place.
		if (null == conf) {
			YuanbaoManager.logger.error("GrandTotalManager 本服SServerLogicOpenTime没有相应配置,zoneId:"
					+ ConfigManager.getGsZoneId());
			return;
		}
		for (Map.Entry<Integer, SUnlimitedResourcesAward> entry : totalChargeAwardConf.entrySet()) {
			SUnlimitedResourcesAward sTotalChargeAward = entry.getValue();
			// Rows whose group id is empty or "0" are logged and left out.
			if (CommonUtil.isEmpty(sTotalChargeAward.getGrpoupid()) || "0".equals(sTotalChargeAward.getGrpoupid())) {
				YuanbaoManager.logger.error("SUnlimitedResourcesAward 存在groupId为空或者为0 的行,id:"
						+ sTotalChargeAward.id);
				continue;
			}
			// The group field is a semicolon list. For example, "3;5" matches a zone whose group
			// is 3 or 5 and rejects group 4.
			List<String> groupIds = Arrays.asList(sTotalChargeAward.getGrpoupid().split(";"));
			if (!groupIds.contains(String.valueOf(conf.getGroup()))) {
				continue;
			}
			if (!isRightServerId(sTotalChargeAward.getServerid())) {
				continue;
			}
			CommonPlatChannel platChannel = new CommonPlatChannel(sTotalChargeAward.getRoofid(),
					sTotalChargeAward.getChannel());
			// Rows with equal CommonPlatChannel keys, as judged by its equals and hashCode, are
			// placed in the same list.
			List<SUnlimitedResourcesAward> list = tempConfs.get(platChannel);
			if (null == list) {
				list = new ArrayList<SUnlimitedResourcesAward>();
				tempConfs.put(platChannel, list);
			}
			list.add(sTotalChargeAward);
		}
		chargeRebateConfs = tempConfs;
	}

	/**
	 * Returns a new list on every call. It is empty if the role has no PropRole or no key accepts
	 * the role's pair. When several keys match, their row lists are joined together.
	 */
	public List<SUnlimitedResourcesAward> getConfs(long roleId) {
		List<SUnlimitedResourcesAward> confs = new ArrayList<SUnlimitedResourcesAward>();
		PropRole propRole = PropRole.getPropRole(roleId, true);
		if (null == propRole) {
			logger.info("获取SUnlimitedResourcesAward配置时，roleid为空。roleId = " + roleId);
			return confs;
		}
		CommonPlatChannel myPlat = new CommonPlatChannel(propRole.getPlatform(), propRole.getChannel());
		for (Map.Entry<CommonPlatChannel, List<SUnlimitedResourcesAward>> entry : chargeRebateConfs.entrySet()) {
			CommonPlatChannel confPlat = entry.getKey();
			if (confPlat.generalContains(myPlat)) {
				confs.addAll(entry.getValue());
			}
		}
		return confs;
	}

	/**
	 * status is expected to be 0, 1 or 2, as produced by UnLimitShopRole.getAwardStatus. The items
	 * follow the order of the config rewards.
	 */
	public static NoLimitShopAward makeChargeRebateAward(int status, SUnlimitedResourcesAward conf) {
		NoLimitShopAward rebateAward = new NoLimitShopAward();
		rebateAward.confid = conf.getId();
		rebateAward.condition = conf.getCondition();
		rebateAward.status = Conv.toByte(status);
		for (UnlimitedResourcesAwardReward reward : conf.getRewards()) {
			rebateAward.awards.add(makeItemBean(reward));
		}
		return rebateAward;
	}

	/**
	 * A reward with itemID of 0 or below still produces an ItemBean, left at its default values.
	 * This keeps the item list the same length as the reward list.
	 */
	public static ItemBean makeItemBean(UnlimitedResourcesAwardReward reward) {
		ItemBean itemBean = new ItemBean();
		if (reward.itemID <= 0) {
			return itemBean;
		}
		itemBean.itemid = reward.itemID;
		itemBean.itemnum = reward.itemnum;
		return itemBean;
	}

	/**
	 * An empty value or "0" allows every server. Otherwise the value must hold Gs.serverid as a
	 * whole entry: "101;102" matches server 102, but "1020" does not.
	 */
	public static boolean isRightServerId(String confSeverId) {
		if (CommonUtil.isEmpty(confSeverId) || "0".equals(confSeverId)) {
			return true;
		}
		String[] groupIdArr = confSeverId.split(";");
		List<String> groupIds = Arrays.asList(groupIdArr);
		if (!groupIds.contains(String.valueOf(Gs.serverid))) {
			return false;
		}
		return true;
	}
}
