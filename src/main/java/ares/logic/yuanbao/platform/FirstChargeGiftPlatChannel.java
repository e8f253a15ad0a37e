/*
 * Resolves a role's SfirstCharge config by platform/channel, the same way ActiveGiftChannel
 * resolves gift bags. Rows are keyed by roofid and channel, the role's own pair wins, its default
 * pair is the fallback, and null means neither exists or the role is not found.
 */
package ares.logic.yuanbao.platform;

import ares.logic.PropRole;
import ares.logic.main.ConfigManager;
import ares.logic.yuanbao.SfirstCharge;
import ares.logic.yuanbao.YuanbaoManager;

import java.util.HashMap;
import java.util.Map;

public class FirstChargeGiftPlatChannel{
	private static Map<CommonPlatChannel, SfirstCharge> firstChargeConfs = new HashMap<>();
	// hjad|eten;url;uc;pp91|  全渠道，带有两个渠道划分: 一个是平台, 一个是子渠道
	private static FirstChargeGiftPlatChannel instance = new FirstChargeGiftPlatChannel();
	
	private FirstChargeGiftPlatChannel() {}
	
	public static FirstChargeGiftPlatChannel getInstance() {
		return instance;
	}
	
	public void init() {
		final Map<CommonPlatChannel, SfirstCharge> tempConfs = new HashMap<>();
		final Map<Integer, SfirstCharge> rawConfigs = ConfigManager.getInstance().getConf(SfirstCharge.class);
		for (SfirstCharge rawConf : rawConfigs.values()) {
			CommonPlatChannel platChannel = new CommonPlatChannel(rawConf.roofid, rawConf.channel);
			tempConfs.put(platChannel, rawConf);
		}
		// The static map is replaced in one step, so lookups run against either the old set or the
		// new full set. Until init runs the map is empty and every lookup gives null.
		FirstChargeGiftPlatChannel.firstChargeConfs = tempConfs;
	}
	
	public SfirstCharge getFirstChargeConfig(long roleId) {
		PropRole pRole = PropRole.getPropRole(roleId, true);
		if (null == pRole) {
			YuanbaoManager.logger.warn("FirstChargeGiftPlatChannel.getFirstChargeConfig FAILED, PropRole is NULL, roleId=" + roleId);
			return null;
		}
		// 默认渠道
		CommonPlatChannel defaultPlat = YuanbaoManager.getMyDefaultPlatChannel(roleId);
		// 默认的 FirstCharge 
		SfirstCharge defaultFirstConf = null;
		// 自身平台渠道
		CommonPlatChannel myPlat = new CommonPlatChannel(pRole.getPlatform(), pRole.getChannel());
		for (Map.Entry<CommonPlatChannel, SfirstCharge> entry : firstChargeConfs.entrySet()) {
			CommonPlatChannel confPlat = entry.getKey();
			
			// 如果是特定的渠道划分,则直接返回配置
			if (confPlat.equals(myPlat)) {
				return entry.getValue();
			}
			// 如果是默认渠道划分,记录该默认的配置
			else if (confPlat.equals(defaultPlat)) {
				defaultFirstConf = entry.getValue();
			}
		}
		
		return defaultFirstConf;
	}
}
