/*
 * Collects the cumulative charge/consume award configs of one page type for a role's
 * platform/channel, together with the earliest start and latest end among them. Configs active
 * within the server-opening window take precedence. Natural-day configs are read only when no
 * opening-window config of that type applies at the current world time. The result comes back as a
 * GeneralThirdBean holding the list, the minimum start and the maximum end.
 */
package ares.logic.yuanbao.platform;

import ares.logic.PropRole;
import ares.logic.WorldTime;
import ares.logic.util.CommonUtil;
import ares.logic.yuanbao.SChargeConsumeAward;
import ares.logic.yuanbao.YuanbaoManager;
import ares.logic.yuanbao.grandtotal.GrandTotalManager;
import ares.logic.yuanbao.grandtotal.GrandTotalRole;

import java.util.ArrayList;
import java.util.List;

public class GrandTotalPlatChannel {
	private static GrandTotalPlatChannel instance = new GrandTotalPlatChannel();
	
	private GrandTotalPlatChannel() {}
	
	public static GrandTotalPlatChannel getInstance() {
		return instance;
	}
	
	public GeneralThirdBean<List<SChargeConsumeAward>, Long, Long> getGrandTotalConfig(long roleId, int pageType, long time) {
		PropRole pRole = PropRole.getPropRole(roleId, true);
		if (null == pRole) {
			YuanbaoManager.logger.warn("GrandTotalPlatChannel.getGrandTotalConfig FAILED, PropRole is NULL, roleId=" + roleId);
			return null;
		}
		// Sentinels: if no config matches, the bean carries an empty list, Long.MAX_VALUE and -1.
		long minStartTime = Long.MAX_VALUE;
		long maxEndTime = -1; 
		List<SChargeConsumeAward> ret = new ArrayList<>();
		
		// 自身平台渠道
		CommonPlatChannel myPlat = new CommonPlatChannel(pRole.getPlatform(), pRole.getChannel());
		long now = WorldTime.getInstance().getTimeInMillis();
		// 优先判断 服务器开服x天内的活动配置
		for (SChargeConsumeAward config : GrandTotalManager.getConfig(myPlat)) {
			if (config.getType() == pageType && GrandTotalRole.checkInServerTime(config, now)) {
				ret.add(config);
				// Example: configs starting at 100 and 50 and ending at 200 and 300 give a window
				// of 50 to 300, even if the two ranges do not overlap.
				long startTime = GrandTotalRole.getTime(config.getTipstype(), config.getStartDay(), config.getStartTime());
				if (startTime < minStartTime) {
					minStartTime = startTime;
				}
				long endTime = GrandTotalRole.getTime(config.getTipstype(), config.getEndDay(), config.getEndTime());
				if (endTime > maxEndTime) {
					maxEndTime = endTime;
				}
			}
		}
		// 如果无服务器开服x天内配置
		if (CommonUtil.isEmpty(ret)) {
			// 服务器自然天的活动配置
			for (SChargeConsumeAward config : GrandTotalManager.getConfig(myPlat)) {
				if (config.getType() == pageType && GrandTotalRole.checkInNatureDay(config, now)) {
					ret.add(config);
					long startTime = GrandTotalRole.getTime(config.getTipstype(), config.getStartDay(), config.getStartTime());
					if (startTime < minStartTime) {
						minStartTime = startTime;
					}
					long endTime = GrandTotalRole.getTime(config.getTipstype(), config.getEndDay(), config.getEndTime());
					if (endTime > maxEndTime) {
						maxEndTime = endTime;
					}
				}
			}
		}
		
		return new GeneralThirdBean<>(ret, minStartTime, maxEndTime);
		
	}
	/**
	 * Generic holders with final public fields; each level adds one value on top of its parent.
	 */
	public static class GeneralOneBean<First> {
		public final First first;
		public GeneralOneBean(First f) {
			this.first = f;
		}
		
	}
	public static class GeneralTwoBean<First, Second> extends GeneralOneBean<First>{
		public final Second second;
		public GeneralTwoBean (First f, Second s) {
			super(f);
			this.second = s;
		}
	}
	public static class GeneralThirdBean<First, Second, Third> extends GeneralTwoBean<First, Second>{
		public final Third third;
		public GeneralThirdBean (First f, Second s, Third t) {
			super(f, s);
			this.third = t;
		}
	}
}
