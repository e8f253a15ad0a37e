/*
 * Adds one piece of equipment to the GM's bag and, when it is a god item, replaces its skills with
 * the single given skill, sets its god level and reapplies its per-level attributes. exec parses
 * the item id, the skill and an optional level, then submits PAddItem with them. After the item is
 * added, the role's illusion flag is switched on if it is off and GodEquipManager allows turning,
 * and the client is told the new status.
 */
package ares.logic.gm;

import ares.logic.item.EquipItem;
import ares.logic.item.GodEquipItem;
import ares.logic.item.ItemColumn;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.Module;
import ares.logic.item.SGodEquipTurnedStatus;
import ares.logic.item.equip.EquipFactory;
import ares.logic.item.godequip.GodEquipManager;
import ares.logic.item.godequip.GodIllusionRole;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;

import xdb.Procedure;

public class Cmd_addgodequipbyskill extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if (args.length < 2) {
			sendToGM("参数不对");
			return false;
		}
		final long roleid = getGmroleid();
		final int itemid = Integer.valueOf(args[0]);
		final int skill = Integer.valueOf(args[1]);
		int godlevel = 1;
		// The level is read only when exactly three arguments are given; a zero or negative level
		// falls back to 1.
		if(args.length == 3){
			godlevel = Integer.valueOf(args[2]);
			if(godlevel<=0){
				godlevel=1;
			}
		}
		
		new PAddItem(roleid, itemid, skill, godlevel).submit();
		return true;
	}

	private class PAddItem extends Procedure {
		private final int itemid;
		private final long roleid;
		private final int skill;
		private final int godlevel;

		PAddItem(long roleid, int itemid, int skill, int godlevel) {
			this.roleid = roleid;
			this.itemid = itemid;
			this.skill = skill;
			this.godlevel=godlevel;
		}

		@Override
		protected boolean process() {
			// column 1 is the bag
			ItemColumn ic = Module.getInstance().getItemColumn(roleid,
					1, false);
					// Items that are not GodEquipItem skip the block below and are added to the
					// bag unchanged.
					EquipItem equipItem = EquipFactory.getFactinroy()
					.genEquipItemByWay(itemid,0,"");
						if (equipItem instanceof GodEquipItem) {
							GodEquipItem god = (GodEquipItem) equipItem;
							// Clearing first leaves exactly one skill at level 1, or none when
							// skill is 0.
							god.getGodEquipAttr().getSkill().clear();
							if (skill != 0) {
								god.getGodEquipAttr().getSkill().put(skill, 1);
							}
							god.getGodEquipAttr().setGodlevel(godlevel);
							// Per-level bonuses are replayed from level 1 up to the item's current
							// level, so a level-3 item gets calls for 1, 2 and 3.
							for (int i = 1; i <= god.getGodEquipItemLevel(); i++) {
								god.godEquipLevelAddAttr(i);
							}
						}
			ic.addItem(equipItem, -1, ItemFromEnum.GM_Add);
			

			GodIllusionRole godIllusionRole = GodIllusionRole
					.getGodIllusionRole(roleid, false);
			// The status packet is sent only when the flag actually changes from off to on, so it
			// always carries 1.
			if (!godIllusionRole.isIllusion()) {
				if (GodEquipManager.checkCanTurn(roleid)) {
					godIllusionRole.setIllusion(true);
					SGodEquipTurnedStatus snd = new SGodEquipTurnedStatus();
					snd.status = Conv
							.toByte(godIllusionRole.isIllusion() ? 1 : 0);
					CommonUtil.sendProtocol(roleid, snd);
				}
			}
			return true;
		}
	}

	@Override
	String usage() {

		return "//addgodequipbyskill itemid skill level";
	}

}
