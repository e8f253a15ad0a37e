/*
 * Transaction that grants the map buff ACT_BUFF to one role. The buff is granted only while the
 * event runs, the role is on ACT_MAP, a donation item is locked, and the role's bag holds at least
 * one item that FactionEventAct.isActivityItem accepts. It reads the event record read-only and
 * returns false as soon as any of these conditions fails.
 */
package ares.logic.activity.faction.eventact;

import ares.logic.buff.BuffRoleImpl;
import ares.logic.faction.SDonationList;
import ares.logic.item.Bag;
import ares.logic.item.BasicItem;
import ares.logic.main.ConfigManager;
import ares.logic.map.Role;
import ares.logic.map.RoleManager;

import java.util.List;

import xdb.Procedure;

public class PAddBuff extends Procedure {
	private long roleid;
	
	public PAddBuff(long roleid) {
		this.roleid = roleid;
	}
	
	@Override
	protected boolean process() throws Exception {
		if (!FactionEventActManager.isRunTime()) {
			return false;
		}
		Role role = RoleManager.getInstance().getRoles().get(roleid);
		if (role != null && role.getMapId() == FactionEventActManager.ACT_MAP) {
			FactionEventAct act = FactionEventAct.getFactionEventAct(true);
			int itemId = act.getItemId();
			if (itemId <= 0) {
				return false;
			}
			SDonationList conf = ConfigManager.getInstance().getConf(SDonationList.class).get(itemId);
			boolean needAddBuff = false;
			Bag bag = new Bag(roleid, false);
			// Only bag items with the configured item id are scanned; isActivityItem then applies
			// the GodEquipItem skill check to each.
			List<BasicItem> items = bag.getItemColumnBasicItems(conf.itemid);
			for (BasicItem basicItem : items) {
				//有一件符合就行了，buff需要刷新
				if (act.isActivityItem(basicItem)) {
					needAddBuff = true;
					break;
				}
			}
			if (!needAddBuff) {
				return false;
			}
			BuffRoleImpl buffrole = new BuffRoleImpl(roleid);
			return buffrole.addCBuffWithSP(FactionEventActManager.ACT_BUFF);
		}
		return false;
	}

}
