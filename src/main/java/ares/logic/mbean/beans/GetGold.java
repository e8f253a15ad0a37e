/*
 * Reports an account's yuanbao balances. It asks the role-control service, through the shared
 * ClientSocketRequest entry points, about the account given as "accid" and copies four counters
 * into string fields. A missing id, a null lookup result or a non-integer accid all end in
 * failedMsg.
 */
package ares.logic.mbean.beans;

import ares.logic.mbean.AbstractRequestHandler;
import ares.logic.mbean.ClientSocketRequest;

import com.goldhuman.service.mhsdinterfaces.YuanbaoInfoBean;

import java.util.HashMap;
import java.util.Map;

public class GetGold extends AbstractRequestHandler {
	public GetGold(String name) {
		super(name);
	}

	@Override
	protected Map<Object, Object> handleRequest(Map<?, ?> p) {
		try {
			String useridStr = (String) p.get("accid");

			if (useridStr == null || useridStr.isEmpty())
				return failedMsg("userid不正确");

			YuanbaoInfoBean yuanbaoInfoBean = ClientSocketRequest.ROLE_CONTROL_IMPL.getYuanbaoInfo(
					Integer.valueOf(useridStr), ClientSocketRequest.loginfo);
			if (yuanbaoInfoBean == null)
				return failedMsg("无法查到该id的元宝信息");
			Map<Object, Object> result = new HashMap<Object, Object>();

			result.put("return", "true");
			result.put("Gold", String.valueOf(yuanbaoInfoBean.yuanbaonum));
			result.put("BindGold", String.valueOf(yuanbaoInfoBean.yuanbaobindnum));
			result.put("TotalAdd", String.valueOf(yuanbaoInfoBean.totalbuyyuanbao));
			// The consumed total is multiplied by -1 before being sent, so a stored -300 is
			// reported as "300" and a positive value comes out negative.
			result.put("TotalUse", String.valueOf(-1L * yuanbaoInfoBean.totalconsumeyuanbao));
			
			return result;
		} catch (Exception e) {
			return failedMsg("获取元宝信息失败:" + e.getMessage());
		}
	}

}
