/*
 * Transactional procedure that grants the novice boot gift for one package level. It refuses
 * levels above the role's current level, looks up the SUnlockTrailer config keyed by that level,
 * and refuses a zero reward id or a level already claimed. It then records the level, adds one
 * reward item to the bag and pushes the unlock state to the client. Returning false at any step
 * ends the procedure as failed.
 */
package ares.logic.activity.noviceboot;

import ares.log.Module;
import ares.logic.Prop3Role;
import ares.logic.game.SUnlockTrailer;
import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.ConfigManager;
import ares.logic.util.CommonUtil;

import java.util.Map;

import xdb.Procedure;

import xtable.Properties;

public class PGetBootReward extends Procedure {
	private final long roleId;
	private final int packagelevel;

	public PGetBootReward(final long roleId, final int packagelevel) {
		this.roleId = roleId;
		this.packagelevel = packagelevel;
	}

	@Override
	protected boolean process() throws Exception {
		int roleLevel = Properties.selectLevel(roleId);

		// Example: a level 8 role asking for package 10 is refused, while package 8 or 5 passes
		// this check.
		if (packagelevel > roleLevel) {
			Module.logger.error("不可以领取比当前角色等级高的礼包 roleLevel = " + roleLevel + " packageLevel = " + packagelevel);
			return false;
		}

		Map<Integer, SUnlockTrailer> configs = ConfigManager.getInstance().getConf(SUnlockTrailer.class);

		if (CommonUtil.isEmpty(configs)) {
			Module.logger.error("新手引导礼包配置不存在 SUnlockTrailer");
			return false;
		}

		SUnlockTrailer conf = configs.get(packagelevel);

		if (null == conf) {
			Module.logger.error("新手引导礼包配置SUnlockTrailer不存在 roleId = " + roleId + " packagelevel = " + packagelevel);
			return false;
		}

		int rewardid = conf.getRewardid();

		// A reward id of 0 means there is nothing to grant, so it fails without logging.
		if (rewardid == 0) {
			return false;
		}

		Prop3Role prop = Prop3Role.getPropRole(roleId, false);

		// Each level can be claimed once; a repeated request for a recorded level is logged at
		// info and refused.
		if (prop.isRewarded(packagelevel)) {
			Module.logger.info("新手引导礼包SUnlockTrailer已经领取过packagelevel等级的礼包 roleId = " + roleId + " packagelevel = " + packagelevel);
			return false;
		}
		
		// The level is marked before the bag add, so the add's result alone decides what the
		// procedure returns from here on.
		prop.recordRewardLevel(packagelevel);

		Bag bag = new Bag(roleId, false);

		// addItem must report exactly 1 item added; any other count fails the procedure.
		if (1 != bag.addItem(rewardid, 1, ItemFromEnum.Beginner_Tip_Award)) {
			return false;
		}

		// Reached only after the item is in the bag, so the client hears of the unlock only on
		// success.
		prop.sendUnlockLevel();
		
		return true;
	}

}
