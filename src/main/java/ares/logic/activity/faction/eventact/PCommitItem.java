/*
 * Handles a role handing in one unit of the currently locked donation item during the event. It
 * first checks the run time, that the role is in a normal faction, and that the bag item at
 * itemKey matches the event item. It then removes one unit, distributes the configured award, and
 * tells the faction when the award includes prestige (weiwang). Finally it refreshes the role's
 * map buff by removing it and rerunning PAddBuff, which grants it again only if another matching
 * item remains.
 */
package ares.logic.activity.faction.eventact;

import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardItem;
import ares.logic.activity.award.AwardManager;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.faction.SDonationList;
import ares.logic.faction.lasttimebattle.LastTimeBattleManager;
import ares.logic.item.Bag;
import ares.logic.item.BasicItem;
import ares.logic.item.GodEquipItem;
import ares.logic.item.ItemAttr;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.Module;
import ares.logic.item.PDestoryItem;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;

import java.util.List;
import java.util.Map;

import xdb.Procedure;

import xtable.Factions;
import xtable.Properties;

public class PCommitItem extends Procedure {
	// 角色id
	private long roleid;
	// 物品key
	private int itemKey;

	public PCommitItem(long roleid, int itemKey) {
		this.roleid = roleid;
		this.itemKey = itemKey;
	}

	@Override
	protected boolean process() throws Exception {
		if (!FactionEventActManager.isRunTime()) {
			return false;
		}
		
		// Roles that fail the normal-faction check get message 163490 and are refused.
		if (!LastTimeBattleManager.isNormalFactionByRole(roleid)) {
			Message.sendMsgNotify(roleid, 163490, null);
			return false;
		}

		FactionEventAct factionEventAct = FactionEventAct.getFactionEventAct(false);
		// 正在执行的id
		int itemId = factionEventAct.getItemId();
		if (itemId <= 0) {
			return false;
		}
		SDonationList conf = ConfigManager.getInstance().getConf(SDonationList.class).get(itemId);
		Bag bag = new Bag(roleid, false);
		BasicItem item = bag.getItem(itemKey);
		if (item == null) {
			return false;
		}
		if (!factionEventAct.isActivityItem(item)) {
			return false;
		}
		// 删除
		if (item instanceof GodEquipItem) {
			PDestoryItem p = new PDestoryItem(roleid, 1, itemKey, 1);
			p.setFrom(ItemFromEnum.Faction_Event_Activity);
			boolean suc = p.call();
			if (!suc) {
				return false;
			}
		} else {
			bag.removeItemByKey(itemKey, 1, ItemFromEnum.Faction_Event_Activity);
		}
		// Award contents come from conf.award; the resulting map is then scanned for the prestige
		// amount.
		Map<Integer, AwardItem> awardMap = AwardManager.getInstance()
		.distributeAllAward(AwardBean.newBuilder(roleid, conf.award, ItemFromEnum.Territory_battle).builder());
		// 威望
		long weiwang = AwardManager.getWeiWangAward(awardMap);
		
		if (weiwang > 0) {
			//同步公会给大家广播
			sendFactionMsg(conf, weiwang);
		}
		// 删除buff
		new BuffRoleImpl(roleid).removeCBuffWithSP(FactionEventActManager.ACT_BUFF);
		// 加一次buff
		new PAddBuff(roleid).call();
		return true;
	}

	public void sendFactionMsg(final SDonationList conf, final long weiwang) {
		final Long fackey = Properties.selectFactionkey(roleid);
		if (fackey != null && fackey <= 0) {
		}
		// The notice runs in its own procedure and goes to every member of the role's faction as
		// message 163437, carrying the role name, item name and prestige amount.
		CommonUtil.executeProcedure(new Procedure() {

			@Override
			protected boolean process() throws Exception {
				String rolename = Properties.selectRolename(roleid);
				ItemAttr itemAttr = Module.getInstance().getItemManager().getAttr(conf.itemid);
				List<String> stringList = Message.getStringList(rolename, itemAttr.name, weiwang);
				Message.psendMsgNotify(Factions.selectMembers(fackey).keySet(), 163437, 0, stringList);
				return true;
			}
		});

	}

}
