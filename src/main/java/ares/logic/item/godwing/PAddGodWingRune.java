/*
 * A procedure that places a rune item from the bag into a wing slot. Checks run in order: the
 * level is known and meets the unlock level, the slot is empty, the bag item exists and has a
 * SyufuItem entry, the item's level demand is met, and the per-type count is under its cap. Any
 * failed check returns false before anything changes. After that, one item is removed from the
 * bag, its item id is recorded in the slot, and a type-1 buffer snapshot is sent. Attributes are
 * then refreshed and fight power is recomputed by a separate procedure.
 */
package ares.logic.item.godwing;

import ares.logic.EnumerManager;
import ares.logic.item.Bag;
import ares.logic.item.BasicItem;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.SyufuItem;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.role.PCalFightPower;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

import xtable.Properties;

/**
 * 镶翼符
 *
 */
public class PAddGodWingRune extends Procedure {
	
	private long roleId;
	private int itemKey;
	private int positionId;

	/**
	 * 
	 * @param roleId
	 * @param wingRuneKey 翼符key
	 * @param positionId 位置id
	 */
	public PAddGodWingRune(long roleId, int wingRuneKey, int positionId) {
		this.roleId = roleId;
		this.itemKey = wingRuneKey;
		this.positionId = positionId;
	}

	@Override
	protected boolean process() throws Exception {
		//通用检查：是否达到等级开启，已镶嵌则返回，道具是否找得到
		Integer roleLevel = Properties.selectLevel(roleId);
		if (roleLevel == null) {
			GodWingManager.logger
					.error("灵翼系统：镶嵌羽符时，取出玩家等级为null roleId=" + roleId);
			return false;
		}
		
		if (roleLevel < EnumerManager.getIntegerValue("WING_UNLOCK_LV")) {
			GodWingManager.logger
					.error("灵翼系统：镶嵌羽符时，玩家未达到灵翼系统开启等级 roleId="
							+ roleId + " level=" + roleLevel);
			return false;
		}

		// getWingRuneId takes the role level as well as the slot, so the level must be read before
		// this lookup.
		GodWingRole godWingRole = GodWingRole.getGodWingRole(roleId, false);

		//校验：该位置是否已有羽符
		int wingRuneId = godWingRole.getWingRuneId(positionId, roleLevel);
		// A non-zero id means the slot already holds a rune; this returns silently, without
		// logging or notifying the player.
		if (wingRuneId != 0) {
			return false;
		}
		
		Bag bag = new Bag(roleId, false);
		BasicItem bi = bag.getItem(itemKey);
		if (bi == null) {
			GodWingManager.logger
					.error("灵翼系统：镶嵌羽符时，取出道具为null roleId=" + roleId + " itemKey"
							+ itemKey);
			return false;
		}

		int itemId = bi.getItemid();
		SyufuItem yufuItem = ConfigManager.getInstance().getConf(
				SyufuItem.class).get(itemId);
		if (yufuItem == null) {
			GodWingManager.logger
					.error("灵翼系统：镶嵌羽符时，配置表SyufuItem中没有找到相关配置 itemId="
							+ itemId + " roleId=" + roleId);
			return false;
		}

		// 校验：道具要求等级
		int levelDemand = yufuItem.getLeveldemand();
		if (roleLevel < levelDemand) {
			// The required level is passed as the message argument so the player sees how far
			// short they are.
			Message.sendMsgNotify(roleId, 163577, Message
					.getStringList(levelDemand));
			return false;
		}

		//校验：同类型翼符镶嵌数量上限
		Integer wingRuneNum = godWingRole.getWingRuneNum().get(yufuItem.getYufuType());
		// A null count means no rune of this type is placed yet, so the cap is not checked; with a
		// cap of 2 and a count of 2, the rune is rejected.
		if (wingRuneNum != null) {
			int maxNum = EnumerManager.getIntegerValue("WING_SAME_ELEMENT_NUM");
			if (wingRuneNum >= maxNum) {
				Message.sendMsgNotify(roleId, 163576, Message
						.getStringList(maxNum));
				return false;
			}
		}

		// 步骤1：镶嵌此羽符
		if (bag.removeItemByKey(itemKey, 1, ItemFromEnum.Add_WingRune) != 1) {
			return false;
		}
		godWingRole.addWingRune(positionId, itemId);
		// The snapshot is taken after addWingRune, so it already contains the new rune.
		CommonUtil.sendProtocol(roleId, new SGodWingBuffer(1, godWingRole.getBuffer()));
		// 步骤2：刷新属性
		if (!godWingRole.freshAttrBuff())
			return false;
		
		// 步骤3：更新战力
		CommonUtil.executeProcedure(new PCalFightPower(roleId,
				PCalFightPower.GODWING_ADD_WINGRUNE));
		
		return true;
	}
}
