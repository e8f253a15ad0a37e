/*
 * Handles award type 12, reading the name from the SXiakeMonsterconfig entry whose key is the id.
 */
package ares.logic.activity.award;

import ares.logic.main.ConfigManager;
import ares.logic.npc.SXiakeMonsterconfig;

public class XiakeAwardResultType extends AwardResultType {

	public XiakeAwardResultType(AwardItem awardItem) {
		super(awardItem);
	}

	@Override
	public String getItemName(int itemId) {
		SXiakeMonsterconfig xiakecfg = ConfigManager.getInstance().getConf(SXiakeMonsterconfig.class).get(itemId);
		return xiakecfg.name;
	}

}
