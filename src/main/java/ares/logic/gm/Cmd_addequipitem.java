/*
 * Grants the GM's own role one equipment item. exec resolves the item id from the first argument,
 * then submits a Procedure that builds the item through the item manager and adds it to the GM's
 * bag. exec returns true as soon as the procedure is submitted.
 */
package ares.logic.gm;

import ares.logic.item.Bag;
import ares.logic.item.EquipItem;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.Module;

import xdb.Procedure;

public class Cmd_addequipitem extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if(args.length < 1) {
			sendToGM(usage());
			return false;
		}
		
		// A non-numeric first argument is looked up by name, and a null result stops the command.
		Integer itemid = null;
		try {
			itemid = Integer.parseInt(args[0]);
		} catch(NumberFormatException e) {
			itemid = getObjectIdByName(args[0]);
		}
		
		if(null == itemid) {
			return false;
		}
		final int id = itemid;
		
		Procedure p = new Procedure() {

			@Override
			protected boolean process() {
				EquipItem equipitem = (EquipItem) Module.getInstance().getItemManager().genBasicItem(id, 1);
				
				if(null == equipitem) return false;
				Bag bag = new Bag(getGmroleid(), false);
				// The procedure succeeds only when addItem returns -1.
				return bag.addItem(equipitem.getItemid(), -1, ItemFromEnum.GM_Add) == -1;
			}
			
		};
		p.submit();
		
		return true;
	}

	@Override
	String usage() {
		return "添加装备 addequipitem [itemid] [endure]";
	}

}
