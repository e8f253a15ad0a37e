/*
 * Looks up STitleConfig rows by id through ConfigManager and turns a config's timed-expiry
 * settings into an absolute expiry instant for Title.
 */
package ares.logic.title;

import ares.logic.main.ConfigManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.TimeUtils;

/**
 * Reads the title configs.
 */
public class TitleManager {

	/** The config of the title, null when there is none. */
	public static STitleConfig getTitleConfigById(int titleId) {
		return ConfigManager.getInstance().getConf(STitleConfig.class).get(titleId);
	}

	/** When a title of this config runs out: its daoqishijian for a timed one, -1 for one that never does. */
	public static long getTitleValidTime(STitleConfig conf) {
		if (conf.availtime == 1 && CommonUtil.isNotEmpty(conf.daoqishijian)) {
			// Full-width colons in the configured string become ASCII colons before parsing.
			return TimeUtils.parseDate(conf.daoqishijian.replace("：", ":"));
		}
		return -1;
	}
}
