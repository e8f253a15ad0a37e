/*
 * Runs the god-equip turned operation on a fixed slot inside a submitted Procedure, with bag type
 * 1, item key 2 and consumed item key 3. The Procedure returns false and changes nothing when that
 * slot is empty or holds something other than a GodEquipItem. exec returns true at once, whatever
 * the outcome.
 */
package ares.logic.gm;

import ares.logic.item.BasicItem;
import ares.logic.item.GodEquipItem;
import ares.logic.item.ItemColumn;
import ares.logic.item.Module;

import xdb.Procedure;

/**
 * 传奇装备回炉
 *
 */
public class Cmd_godequipturned extends GMCommand{

	@Override
	boolean exec(String[] args) {
		final long roleid = getGmroleid();
		final int bagtype = 1;
		final int itemkey = 2;
		final int consumeitemkey = 3;
		
		new Procedure(){

			@Override
			protected boolean process() throws Exception {
				ItemColumn itemColumn = Module.getInstance().getItemColumn(roleid, bagtype, false);
				BasicItem basicItem = itemColumn.getItem(itemkey);
				if(basicItem==null){
					return false;
				}
				if(!(basicItem instanceof GodEquipItem)){
					return false;
				}
				GodEquipItem basicBodItem = (GodEquipItem)basicItem;
				boolean con = basicBodItem.godItemTurned(itemkey, bagtype, consumeitemkey);
				// Tips for item key 2 are refreshed only when godItemTurned succeeds, and the
				// Procedure's result mirrors that outcome.
				if(con){
					itemColumn.refreshTips(itemkey);
				}
				return con;
			}
			
		}.submit();
		return true;
	}

	@Override
	String usage() {
		return "//godequipturned";
	}

}
