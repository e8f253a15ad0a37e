/*
 * Equip variant of the shared bag copy handler; it supplies the bag id used to convert each
 * equipped item.
 */
package ares.logic.cross.db.copyhandler;

import ares.logic.item.Equip;
import ares.logic.item.ItemColumn;

/**
 * 描述： 装备道具
 */
public class EquipHandler extends CommonBagHandler {

	@Override
	protected ItemColumn createItemColumn(long roleid) {
		return new Equip(roleid, true);
	}

	@Override
	protected int getBagId() {
		return 3;
	}

	

}
