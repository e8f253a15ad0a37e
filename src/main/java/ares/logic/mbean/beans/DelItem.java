/*
 * Removes a number of one item from a role on request. The roleid, itemid and itemnum parameters
 * are checked in that order; each must be present and positive, and the role must exist.
 * PGMTDelItemProc then does the removal.
 */
package ares.logic.mbean.beans;

import ares.logic.mbean.AbstractRequestHandler;
import ares.logic.util.CommonUtil;

import java.util.Map;

import xdb.Procedure;

import xtable.Properties;

public class DelItem extends AbstractRequestHandler{

	public DelItem(String name) {
		super(name);
	}

	@Override
	protected Map<Object, Object> handleRequest(Map<?, ?> paras) {
		try {
			String roleIdStr = (String) paras.get("roleid");
			if (CommonUtil.isEmpty(roleIdStr)) {
				return failedMsg("roleId为空");
			}
			long roleId = Long.valueOf(roleIdStr);
			// Values such as "0" or "-5" parse without error but are turned away here; non-numeric
			// text throws and is caught below.
			if (roleId <= 0) {
				return failedMsg("roleId有误，roleId=" + roleId);
			}

			if (null == Properties.select(roleId)) {
				return failedMsg("玩家不存在，roleId=" + roleId);
			}
			
			String itemIdStr = (String) paras.get("itemid");
			if (CommonUtil.isEmpty(itemIdStr)) {
				return failedMsg("道具ID为空");
			}
			int itemId = Integer.parseInt(itemIdStr);
			if (itemId <= 0) {
				return failedMsg("道具ID有误，itemId=" + itemId);
			}

			String itemNumStr = (String) paras.get("itemnum");
			if (CommonUtil.isEmpty(itemNumStr)) {
				return failedMsg("道具数量为空");
			}
			int itemNum = Integer.parseInt(itemNumStr);
			if (itemNum <= 0) {
				return failedMsg("道具数量有误，itemNum=" + itemNum);
			}

			// submit().get() blocks until the procedure finishes, so the reply reflects its
			// result; a false result is reported as asking to remove more items than the role has.
			Procedure proc = new PGMTDelItemProc(roleId, itemId, itemNum).submit().get();
			if (!proc.isSuccess()) {
				return failedMsg("删除道具数量过多，itemNum=" + itemNum);
			}
			
			return successMsg();
		} catch (Exception e) {
			return failedMsg("删除道具失败:" + e.getMessage());
		}

	}

}
