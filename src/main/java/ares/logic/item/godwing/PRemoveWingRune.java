/*
 * A procedure that takes the rune out of a wing slot and puts it back in the bag as one item. The
 * role level is read first because getWingRuneId needs it. The slot is cleared before the bag add,
 * so a failed add returns false after the slot change. Then a type-2 buffer snapshot is sent,
 * attributes are refreshed and fight power is recomputed.
 */
package ares.logic.item.godwing;

import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.role.PCalFightPower;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

import xtable.Properties;

public class PRemoveWingRune extends Procedure {

	private long roleId;
	private int positionId;

	public PRemoveWingRune(long roleId, int positionId) {
		this.roleId = roleId;
		this.positionId = positionId;
	}

	@Override
	protected boolean process() throws Exception {
		GodWingRole godWingRole = GodWingRole.getGodWingRole(roleId, false);

		//拆卸
		Integer roleLevel = Properties.selectLevel(roleId);
		if (roleLevel == null) {
			GodWingManager.logger
					.error("灵翼系统：拆卸羽符时，取出玩家等级为null roleId=" + roleId);
			return false;
		}
		int wingRuneId = godWingRole.getWingRuneId(positionId, roleLevel);
		// An id of zero or below means the slot is empty, so there is nothing to remove.
		if(wingRuneId <= 0){
			return false;
		}
		// 步骤1：移除此羽符
		godWingRole.removeWingRune(positionId);
		

		Bag bag = new Bag(roleId, false);
		// The slot's rune id is used directly as the item id, matching PAddGodWingRune, which
		// stores the bag item's id in the slot.
		if (1 != bag.addItem(wingRuneId, 1,
				ItemFromEnum.GodWing_Remove_WingRune, false)) {
			return false;
		}

		// 步骤3:刷新灵翼增长的Buff
		CommonUtil.sendProtocol(roleId, new SGodWingBuffer(2, godWingRole.getBuffer()));

		// 步骤2：刷新属性
		if (!godWingRole.freshAttrBuff())
			return false;

		
		// 步骤4：更新战力
		CommonUtil.executeProcedure(new PCalFightPower(roleId,
				PCalFightPower.GODWING_REMOVE_WINGRUNE));
		
		return true;
	}
}
