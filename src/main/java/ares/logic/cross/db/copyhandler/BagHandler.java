/*
 * Bag variant of the shared bag copy handler; it supplies the bag id that afterCopy uses for item
 * conversion.
 */
package ares.logic.cross.db.copyhandler;

import ares.logic.item.Bag;
import ares.logic.item.ItemColumn;

/**
 * 描述: 背包拷贝数据处理器
 */
public class BagHandler extends CommonBagHandler {

	@Override
	protected ItemColumn createItemColumn(long roleid) {
		return new Bag(roleid, true);
	}

	@Override
	protected int getBagId() {
		return 1;
	}

	

}
