/*
 * Checks an activation code against ConfigManager and, if it is known, reports whether it has been
 * used by querying the "cdkey" unique-name store.
 */
package ares.logic.mbean.beans;

import ares.logic.main.ConfigManager;
import ares.logic.mbean.AbstractRequestHandler;

import java.util.HashMap;
import java.util.Map;

import xdb.util.UniqName;

/**
 * 获取激活码的使用信息
 */
public class GetSnStringInfo extends AbstractRequestHandler {
	public GetSnStringInfo(String name) {
		super(name);
	}

	@Override
	protected Map<Object, Object> handleRequest(Map<?, ?> p) {
		try {
			String snstring = (String) p.get("snstring");

			if(!ConfigManager.getInstance().snIsRight(snstring))
				return failedMsg("激活码不存在！");
			
			Map<Object, Object> result = new HashMap<Object, Object>();

			result.put("return", "true");

			// Any result from UniqName.exist other than 2 is reported as used, so only that one
			// value counts as unused.
			if(UniqName.exist("cdkey", snstring)!= 2){
				result.put("used", String.valueOf(true));
			}else {
				result.put("used", String.valueOf(false));
			}

			return result;
		} catch (Exception e) {
			return failedMsg("激活码不正确" + e.getMessage());
		}
	}

}
