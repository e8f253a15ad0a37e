/*
 * Adds one copy of an item for each configured SgodEquipSkillRandom row to the GM's bag, then
 * gives god items in the bag one configured skill each. exec checks for exactly one argument and
 * submits PAddItem. The procedure fails with a message unless the bag reports adding exactly as
 * many copies as there are skill rows. Skills are then assigned in bag iteration order until the
 * rows run out.
 */
package ares.logic.gm;

import ares.logic.item.BasicItem;
import ares.logic.item.GodEquipItem;
import ares.logic.item.ItemColumn;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.Module;
import ares.logic.item.SgodEquipSkillRandom;
import ares.logic.main.ConfigManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import xdb.Procedure;

public class Cmd_addgodequipitem extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if (args.length != 1) {
			sendToGM("参数不对");
			return false;
		}
		final long roleid = getGmroleid();
		final int itemid = Integer.valueOf(args[0]);
		new PAddItem(roleid,itemid).submit();
		return true;
	}

	private class PAddItem extends Procedure {
		private final int itemid;
		private final long roleid;

		PAddItem(long roleid,int itemid) {
			this.roleid = roleid;
			this.itemid = itemid;
		}

		@Override
		protected boolean process() {
			// column 1 is the bag
			ItemColumn ic = Module.getInstance().getItemColumn(roleid,
					1, false);
			Collection<SgodEquipSkillRandom> skillColl = ConfigManager.getInstance()
					.getConf(SgodEquipSkillRandom.class).values();
			// The comparison assumes addItem returns the number of copies placed; with 12 skill
			// rows, anything other than 12 aborts.
			if(skillColl.size() != ic.addItem(itemid, skillColl.size(), ItemFromEnum.GM_Add)){
				sendToGM("添加"+itemid+"物品失败。");
				return false;
			}
			List<SgodEquipSkillRandom> skillList = new ArrayList<SgodEquipSkillRandom>(skillColl);
			int index=0;
			// The whole bag is walked, so god items that were already in the bag before this
			// command count toward the skill rows as well as the new copies.
			for (Iterator<BasicItem> it = ic.iterator(); it.hasNext();) {
			    BasicItem item = it.next();
			    // index caps assignment at one skill per row; once every row has been used,
			    // further god items are left alone.
			    if(item instanceof GodEquipItem && index<skillList.size()){
			    	GodEquipItem equipItem = (GodEquipItem)item;
			    	equipItem.getGodEquipAttr().getSkill().put(skillList.get(index).getId(), 1);
			    	index++;
			    }
			}
			
			return true;
		}
	}

	@Override
	String usage() {

		return "additem id";
	}

}
