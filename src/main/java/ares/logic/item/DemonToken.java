/*
 * Item whose use is checked against its DemonItem config and then handed to the role's DemonRole.
 * An unknown item id fails. For team challenges the user must lead a team with at least teamnummin
 * normal members, otherwise message 170295 with that minimum is sent and use fails. Success
 * depends on DemonRole.useDemonItem returning true.
 */
package ares.logic.item;

import java.util.Map;

import ares.logic.activity.starmonster.DemonRole;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.npc.DemonItem;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import xbean.Item;

/**
 * 魔神降世 普通 物品
 * 
 *
 */
public class DemonToken extends BasicItem {
	
	/**
	 * 单人挑战
	 */
	public final static int CHANLLENGE_TYPE_SINGLE = 1;
	/**
	 * 组队挑战
	 */
	public final static int CHANLLENGE_TYPE_TEAM = 2;
	/**
	 * 所有人
	 */
	public final static int CHANLLENGE_TYPE_ALL = 3;

	DemonToken(ItemManager im, int itemid) {
		super(im, itemid);
		initExtData();
	}

	public DemonToken(ItemManager im, Item item) {
		super(im, item);
	}

	private void initExtData() {
	}

	@Override
	protected UseItemHandler getUseItemHandler() {
		return new UseItemHandler() {
			@Override
			public Constant.UseResult onUse(long roleid, BasicItem bi, int usednum) {
				return useDemonItem(roleid, bi.getItemid());
			}
		};
	}

	private static Constant.UseResult useDemonItem(long roleId, int itemId) {
		Map<Integer, DemonItem> xconfig = ConfigManager.getInstance().getConf(DemonItem.class);
		DemonItem itemConf = xconfig.get(itemId);
		if (itemConf == null) {
			return Constant.UseResult.FAIL;
		}
		// Only the team type is checked here; single and all types skip straight to DemonRole.
		if (itemConf.getChanllengetype() == CHANLLENGE_TYPE_TEAM) {
			Team team = TeamManager.selectTeamByRoleId(roleId);
			// With teamnummin 3 and two normal members, the size test fails and the item is not
			// used.
			if (team == null || !team.isTeamLeader(roleId)
					|| team.getNormalMemberIds().size() < itemConf.getTeamnummin()) {
				Message.sendMsgNotify(roleId, 170295, Message.getStringList(itemConf.getTeamnummin()));
				return Constant.UseResult.FAIL;
			}
		}
		DemonRole demonRole = DemonRole.getDemonRole(roleId, false);
		if (!demonRole.useDemonItem(itemId)) {
			return Constant.UseResult.FAIL;
		}

		return Constant.UseResult.SUCC;
	}

	@Override
	protected void afterInsert() {
	}

	@Override
	protected void afterDelete() {

	}
}
