/*
 * Forwards the key and vars request parameters to a new XdbSelect and wraps whatever select
 * returns in a success reply. Both parameters must be non-empty, and any exception is returned as
 * a failure carrying its message.
 */
package ares.logic.mbean.beans;

import ares.logic.XdbSelect;
import ares.logic.mbean.AbstractRequestHandler;
import ares.logic.util.CommonUtil;

import java.util.Map;

public class Xdbselect  extends AbstractRequestHandler{

	public Xdbselect (String name) {
		super(name);
	}

	@Override
	protected Map<Object, Object> handleRequest(Map<?, ?> paras) {
		try {
			String key = (String) paras.get("key");
			String vars = (String) paras.get("vars");
			if(CommonUtil.isEmpty(key) || CommonUtil.isEmpty(vars)) {
				return failedMsg("需要参数key和vars！");
			}
			XdbSelect select = new XdbSelect();
			return successMsg(select.select(key,vars));
		} catch(Exception e) {
			return failedMsg("查询出错了:" + e.getMessage());
		}
	}
}
