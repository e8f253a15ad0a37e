/*
 * Looks up a role by numeric "roleid" or, when that is absent or empty, by "rolename". It then
 * reads the role's properties record and returns the part of its platform uid before the first
 * dollar sign as "gaeaid". Any exception, such as a non-numeric roleid, is turned into a failedMsg
 * reply by the catch block.
 */
package ares.logic.mbean.beans;

import ares.logic.mbean.AbstractRequestHandler;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import xbean.Properties;

import xtable.Rolename2key;

/**
 * 通过用户的roleid或rolename获取到用户的gaeaid
 */
public class GetGaeaId extends AbstractRequestHandler {

	static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	
	public GetGaeaId(String name) {
		super(name);
	}

	@Override
	protected Map<Object, Object> handleRequest(Map<?, ?> p) {
		try {
			long roleid = 0l;
			// 先看看是否传了roleid，如果有就用roleid，没有就用rolename
			String roleidStr = (String) p.get("roleid");
			if (roleidStr != null && !roleidStr.isEmpty()) {
				roleid = Long.valueOf(roleidStr);
			} else {
				String rolename = (String) p.get("rolename");
				if (rolename == null || rolename.isEmpty())
					return failedMsg("查询信息为空！");
				roleid = Rolename2key.select(rolename);
			}
			
			xbean.Properties pro = xtable.Properties.select(roleid);

			if (pro == null)
				return failedMsg("找不到玩家的userid.roleid:" + roleidStr);
			// platformuid中第一个$之前的部分即为gaeaid
			String[] gaeaIdArr = pro.getPlatformuid().split("\\$");
			
			Map<Object, Object> result = new HashMap<Object, Object>();
			result.put("return", "true");
			// split takes a regex, so the dollar is escaped; "abc$x" gives "abc", and a uid with
			// no dollar comes back whole as element 0.
			result.put("gaeaid", gaeaIdArr[0]);

			return result;
		} catch (Exception e) {
			return failedMsg("获取角色gaeaid异常：" + e.getMessage());
		}
	}

}
