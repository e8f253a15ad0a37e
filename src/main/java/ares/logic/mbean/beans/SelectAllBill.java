/*
 * Queries all bills of a role: after checking that the role exists, it runs a bill-selection
 * procedure, waits for it, and returns its result text as success or failure according to the
 * procedure's own flag.
 */
package ares.logic.mbean.beans;

import ares.logic.mbean.AbstractRequestHandler;
import ares.logic.yuanbao.PSelectAllBill;

import java.util.Map;

import xtable.Properties;

/**
 * 查询角色所有账单
 */
public class SelectAllBill extends AbstractRequestHandler {

	public SelectAllBill(String name) {
		super(name);
	}

	@Override
	protected Map<Object, Object> handleRequest(Map<?, ?> paras) {
		// Parsed outside any try, so a missing or non-numeric roleid throws out of this method.
		Long roleid = Long.valueOf((String)paras.get("roleid"));
		//检测玩家是否存在
		if (Properties.select(roleid) == null) {
			return this.failedMsg("玩家不存在");
		}
		
		
		boolean result = false;
		PSelectAllBill pSelectAllBill = null;
		try {
			pSelectAllBill = new PSelectAllBill(roleid);
			pSelectAllBill.submit().get();
		} catch (Exception e) {
			e.printStackTrace();
			return this.failedMsg(e.getMessage());
		}
		
		result = pSelectAllBill.isSuccess();
		if(!result) {
			return this.failedMsg(pSelectAllBill.resultMsg);
		}
		return this.successMsg(pSelectAllBill.resultMsg);
	}

}
