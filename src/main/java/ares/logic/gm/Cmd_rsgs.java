/*
 * Scales down the god-equip attribute values of one role's items inside an xdb Procedure, going
 * through the bag, then the equipped items, then the depot. Each container is scanned for
 * GodEquipItem entries, and every attribute value above 2000 is divided by 10 in place. The
 * procedure is submitted without waiting for it to finish.
 */
package ares.logic.gm;

import ares.logic.item.Bag;
import ares.logic.item.BasicItem;
import ares.logic.item.Depot;
import ares.logic.item.Equip;
import ares.logic.item.GodEquipItem;

import java.util.Iterator;
import java.util.Map;

import xdb.Procedure;

/**
 * 将万分比改成千分比
 *
 */
public class Cmd_rsgs extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if(args.length != 1){
			return sendToGM(usage());
		}
		long roleId = Long.parseLong(args[0]);
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				Bag bag = new Bag(roleId, false);
				Iterator<BasicItem> it = bag.iterator();
				while(it.hasNext()){
					BasicItem bi = it.next();
					if(bi instanceof GodEquipItem){
						GodEquipItem cast = GodEquipItem.class.cast(bi);
						for(Map.Entry<Integer, Integer> entry : cast.getGodEquipAttr().getGodattr().entrySet()){
							// Only values strictly over 2000 change, using integer division: 5000
							// becomes 500, 2005 becomes 200, and 2000 stays 2000.
							if(entry.getValue() > 2000){
								entry.setValue(entry.getValue()/10);
							}
						}
					}
				}
				// Equipped items get the same type check and scaling as the bag.
				Equip equip = new Equip(roleId, false);
				Iterator<BasicItem> it1 = equip.iterator();
				while(it1.hasNext()){
					BasicItem bi = it1.next();
					if(bi instanceof GodEquipItem){
						GodEquipItem cast = GodEquipItem.class.cast(bi);
						for(Map.Entry<Integer, Integer> entry : cast.getGodEquipAttr().getGodattr().entrySet()){
							if(entry.getValue() > 2000){
								entry.setValue(entry.getValue()/10);
							}
						}
					}
				}
				
				// Depot items are scaled last, by the same rule.
				Depot depot = new Depot(roleId, false);
				Iterator<BasicItem> it2 = depot.iterator();
				while(it2.hasNext()){
					BasicItem bi = it2.next();
					if(bi instanceof GodEquipItem){
						GodEquipItem cast = GodEquipItem.class.cast(bi);
						for(Map.Entry<Integer, Integer> entry : cast.getGodEquipAttr().getGodattr().entrySet()){
							if(entry.getValue() > 2000){
								entry.setValue(entry.getValue()/10);
							}
						}
					}
				}
				sendToGM("执行成功！");
				return true;
			}
		}.submit();
		return true;
	}

	@Override
	String usage() {
		return "//rsg roleId";
	}

}
