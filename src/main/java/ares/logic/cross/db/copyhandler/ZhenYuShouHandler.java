/*
 * For each item in the role's copied zhenyushou column, this copies the Zhenyushou row keyed by
 * the item's extid to the target server. An item whose row is missing is logged and skipped, and
 * the remaining items are still copied.
 */
package ares.logic.cross.db.copyhandler;

import ares.logic.cross.db.CopyDataEndCallbacker;
import ares.logic.cross.db.CopyDataManager;
import ares.logic.cross.db.CopyHandler;

import xbean.Item;
import xbean.ZhenYuShouInfo;
import xbean.ZhenYuShouRoleInfo;

import xtable.Zhenyushou;

/**
 * 描述： 镇御兽处理
 */
public class ZhenYuShouHandler implements CopyHandler<Long, ZhenYuShouRoleInfo>{

	@Override
	public void afterCopy(int toserverid, Long key,
			ZhenYuShouRoleInfo value, CopyDataEndCallbacker callbacker) {
		for(Item item : value.getZhenyushoucolumn().values()) {
			// select only checks that the row exists; the copy itself is requested by table name
			// and extid.
			ZhenYuShouInfo zhenYuShou = xtable.Zhenyushou.select(item.getExtid());
			if (null == zhenYuShou) {
				CopyDataManager.logger.error("角色:" + key + "拷贝人物身上的镇御兽道具至跨服服务器时，镇御兽属性xbean.ZhenYuShouInfo为空, extId="+item.getExtid());
				continue;
			}
			CopyDataManager.copyToServer(toserverid, xtable.Zhenyushou.getTable().getName(), item.getExtid(), callbacker);
		}
	}

}
