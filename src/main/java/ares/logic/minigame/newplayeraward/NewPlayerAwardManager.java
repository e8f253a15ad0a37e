/*
 * Looks up the new-player award configuration row with key 1, returning null when CommonUtil
 * reports the table empty; both new-player procedures call it.
 */
package ares.logic.minigame.newplayeraward;

import ares.log.Logger;
import ares.logic.main.ConfigManager;
import ares.logic.util.CommonUtil;
import ares.logic.yuanbao.SNewPlayerAward;

import java.util.Map;

public class NewPlayerAwardManager {
	public final static Logger logger = Logger.getLogger(NewPlayerAwardManager.class);

	public static SNewPlayerAward getSNewPlayerAward() {
		Map<Integer, SNewPlayerAward> confs = ConfigManager.getInstance().getConf(SNewPlayerAward.class);
		if (CommonUtil.isEmpty(confs)) {
			return null;
		}
		return confs.get(1);
	}
}
