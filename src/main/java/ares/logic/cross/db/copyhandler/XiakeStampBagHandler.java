/*
 * Stamp-bag variant of the shared bag copy handler; it supplies the bag id used to convert each
 * stamp-bag item.
 */
package ares.logic.cross.db.copyhandler;

import ares.logic.item.ItemColumn;
import ares.logic.item.XiakeStampBag;

/**
 * 描述： 侠客印记背包拷贝处理器
 */
public class XiakeStampBagHandler extends CommonBagHandler {

	@Override
	protected ItemColumn createItemColumn(long roleid) {
		return new XiakeStampBag(roleid, true);
	}

	@Override
	protected int getBagId() {
		return 13;
	}

	
	
}
