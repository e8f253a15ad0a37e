/*
 * Depot variant of the shared bag copy handler; it supplies the bag id used to convert each depot
 * item.
 */
package ares.logic.cross.db.copyhandler;

import ares.logic.item.Depot;
import ares.logic.item.ItemColumn;

/**
 * 描述：仓库拷贝数据处理器
 */
public class DepotHandler extends CommonBagHandler {

	@Override
	protected ItemColumn createItemColumn(long roleid) {
		return new Depot(roleid, true);
	}

	@Override
	protected int getBagId() {
		return 2;
	}

}
