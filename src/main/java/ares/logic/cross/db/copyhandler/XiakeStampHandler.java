/*
 * For every stamp attached to every xiake in a role's copied XiaKeColumn, this copies the
 * Xiakestamps row keyed by that stamp item's extid to the target server. A stamp whose row is
 * missing is logged and skipped, and the rest are still copied.
 */
package ares.logic.cross.db.copyhandler;

import ares.logic.cross.db.CopyDataEndCallbacker;
import ares.logic.cross.db.CopyDataManager;
import ares.logic.cross.db.CopyHandler;

import xbean.Item;
import xbean.XiaKeColumn;
import xbean.XiaKeInfo;
import xbean.XiakeStamp;

import xtable.Xiakestamps;

/**
 * 描述：侠客印记
 */
public class XiakeStampHandler implements CopyHandler<Long, XiaKeColumn> {

	@Override
	public void afterCopy(int toserverid, Long key, XiaKeColumn value,
			CopyDataEndCallbacker callbacker) {
		for(XiaKeInfo xiake : value.getXiakes().values()) {
			for(xbean.Item item : xiake.getStamps().values()) {
				// select only checks that the row exists; the copy itself is requested by table
				// name and key.
				XiakeStamp xiakeStamp = xtable.Xiakestamps.select(item.getExtid());
				if (null == xiakeStamp) {
					CopyDataManager.logger.error("角色:" + key + "拷贝伙伴身上的印记道具至跨服服务器时，印记属性xbean.XiakeStamp为空, extId="+item.getExtid());
					// One missing stamp does not stop the stamps that follow it, on this xiake or
					// the next.
					continue;
				}
				CopyDataManager.copyToServer(toserverid, xtable.Xiakestamps.getTable().getName(), item.getExtid(), callbacker);
			}
		}
	}
}
