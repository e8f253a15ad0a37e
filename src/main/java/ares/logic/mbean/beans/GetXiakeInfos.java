/*
 * Lists up to four of a role's xiake, found by roleid or else by rolename, each as id, break level
 * and score. The order comes from XiaKeColumn.getSortXiakes, and the first four entries are taken
 * as they stand. Entries are joined by semicolons with commas inside, and any exception becomes
 * failedMsg.
 */
package ares.logic.mbean.beans;

import ares.logic.mbean.AbstractRequestHandler;
import ares.logic.xiake.XiaKeColumn;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xbean.Properties;
import xbean.XiaKeInfo;

import xtable.Rolename2key;

/**
 * 通过用户的roleid获取到用户的侠客信息
 */
public class GetXiakeInfos extends AbstractRequestHandler {

	public GetXiakeInfos(String name) {
		super(name);
	}

	@Override
	protected Map<Object, Object> handleRequest(Map<?, ?> p) {
		try {
			long roleid = 0l;
			// 先看看是否传了roleid，如果有就用roleid，没有就用rolename
			String roleidStr = (String) p.get("roleid");
			if (null != roleidStr && !roleidStr.isEmpty()) {
				roleid = Long.valueOf(roleidStr);
			} else {
				String rolename = (String) p.get("rolename");
				if (null == rolename || rolename.isEmpty())
					return failedMsg("查询信息为空！");
				roleid = Rolename2key.select(rolename);
			}

			xbean.Properties pro = xtable.Properties.select(roleid);

			if (pro == null)
				return failedMsg("找不到玩家的roleid:" + roleidStr);

			Map<Object, Object> result = new HashMap<Object, Object>();
			String xiakeInfos = "";
			
			XiaKeColumn xiaKeColumn = XiaKeColumn.getXiaKeColumn(roleid, true);
			List<XiaKeInfo> xiakes = xiaKeColumn.getSortXiakes();
			
			// Capping the loop means fewer than four xiake cause no out-of-range access; with
			// none, the string stays empty.
			int size = Math.min(4, xiakes.size());
			for(int i = 0; i < size; i ++) {
				XiaKeInfo xiakeInfo = xiakes.get(i);
				// Each entry looks like "id:12,break:3,score:880;" and the final semicolon is cut
				// off below.
				xiakeInfos += "id:"+xiakeInfo.getId()+",break:"+xiakeInfo.getBreaklv()+",score:"+xiakeInfo.getScore() + ";";
			}
			if (xiakeInfos.length() > 0)
				xiakeInfos = xiakeInfos.substring(0, xiakeInfos.length() - 1);
			

			result.put("xiakeInfos", xiakeInfos);
			result.put("rolename", xtable.Properties.selectRolename(roleid));
			result.put("return", true);
			
			return result;
		} catch (Exception e) {
			return failedMsg("获取玩家侠客信息异常：" + e.getMessage());
		}
	}

}
