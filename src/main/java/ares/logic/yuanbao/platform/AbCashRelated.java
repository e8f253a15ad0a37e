/*
 * Builds, for each platform/channel pair, the list of SAddCash goods that a subclass accepts, and
 * gives a role the list for its own pair or else for its default pair. Subclasses supply only
 * checkType. cashGoodInfos starts as an empty map, so getChargeGoodList returns nothing until init
 * has run.
 */
package ares.logic.yuanbao.platform;

import ares.logic.PropRole;
import ares.logic.main.ConfigManager;
import ares.logic.util.CommonUtil;
import ares.logic.yuanbao.GoodInfo;
import ares.logic.yuanbao.SAddCash;
import ares.logic.yuanbao.YuanbaoManager;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public abstract class AbCashRelated {
	protected Map<CommonPlatChannel, List<GoodInfo>> cashGoodInfos = new HashMap<>();
	
	protected abstract boolean checkType(final SAddCash sAddCash);
	
	public void init() {
		final Map<CommonPlatChannel, List<GoodInfo>> tempConfigs = new HashMap<>();
		final Map<Integer, SAddCash> rawData = ConfigManager.getInstance().getConf(SAddCash.class);
		for (Map.Entry<Integer, SAddCash> entry : rawData.entrySet()) {
			SAddCash sAddCash = entry.getValue();
			// Rows with a serverid of 0 or below apply on every server; a positive serverid keeps
			// the row only on the zone with that id.
			if (sAddCash.serverid > 0 && ConfigManager.getGsZoneId() != sAddCash.serverid) {
				continue;
			}
			// 需要进行过滤
			if (!this.checkType(sAddCash)) {
				continue;
			}
			// Keys with the same platform and the same channel set share one list, so a row for
			// ("hjad","360;UC") joins the list of ("hjad","UC;360").
			CommonPlatChannel platChannel = new CommonPlatChannel(sAddCash.roofid, sAddCash.channel);
			List<GoodInfo> platGoodInfos = tempConfigs.get(platChannel);
			if (platGoodInfos == null) {
				platGoodInfos = new LinkedList<>();
				tempConfigs.put(platChannel, platGoodInfos);
			}
			platGoodInfos.add(new GoodInfo(sAddCash.id, sAddCash.sellpricenum, sAddCash.sellnum, sAddCash.sellnummore, (byte) sAddCash.isdouble));
		}
		// The map is built aside and swapped in with one assignment, so lookups keep the previous
		// map instead of seeing one filled entry by entry.
		this.cashGoodInfos = tempConfigs;
	}
	
	public List<GoodInfo> getChargeGoodList(long roleId) {
		
		// A fresh list is returned, so callers can change it without touching the cached lists. It
		// stays empty when neither pair has goods.
		List<GoodInfo> goodInfos = new LinkedList<>();
		PropRole pRole = PropRole.getPropRole(roleId, true);
		if (null == pRole) {
			YuanbaoManager.logger.warn("AbCashRelated.getChargeGoodList FAILED, PropRole is NULL, roleId=" + roleId);
			return goodInfos;
		}
		CommonPlatChannel defaultPlat = YuanbaoManager.getMyDefaultPlatChannel(roleId);
		// 自身平台渠道
		CommonPlatChannel myPlat = new CommonPlatChannel(pRole.getPlatform(), pRole.getChannel());
		if (CommonUtil.isNotEmpty(cashGoodInfos.get(myPlat))) {
			goodInfos.addAll(cashGoodInfos.get(myPlat));
		}
		// 自身无,则获取默认平台渠道 
		else if (CommonUtil.isNotEmpty(cashGoodInfos.get(defaultPlat))) {
			goodInfos.addAll(cashGoodInfos.get(defaultPlat));
		}
		return goodInfos;
	}
}
