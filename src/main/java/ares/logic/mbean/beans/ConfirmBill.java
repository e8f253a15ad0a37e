/*
 * Admin handler that confirms a charge bill for a role. It checks that the role exists, parses the
 * charge serial number, runs PConfirmBill and waits for it. It then returns the procedure's
 * resultMsg as success or failure text.
 */
package ares.logic.mbean.beans;

import ares.logic.mbean.AbstractRequestHandler;
import ares.logic.yuanbao.PConfirmBill;

import java.util.Map;

import xtable.Properties;

/**
 * 账单确认
 * 
 */
public class ConfirmBill extends AbstractRequestHandler {
	public ConfirmBill(String name) {
		super(name);
	}

	@Override
	protected Map<Object, Object> handleRequest(Map<?, ?> paras) {
		Long roleid = Long.valueOf((String) paras.get("roleid"));
		if(Properties.select(roleid) == null) return failedMsg("玩家不存在");
		// Parsed after the role check; a missing or bad chargesn throws out of the handler.
		Long chargesn = Long.valueOf((String) paras.get("chargesn"));
		
		boolean result = false;
		PConfirmBill pConfirmBill = null;
		try {
			pConfirmBill = new PConfirmBill(roleid,chargesn);
			// The success flag and message are read later from this same instance, not from the
			// value that get returns.
			pConfirmBill.submit().get();
		} catch (Exception e) {
			e.printStackTrace();
			return failedMsg(e.getMessage());
		}
		result = pConfirmBill.isSuccess();
		if (!result) return failedMsg(pConfirmBill.resultMsg);
		return successMsg(pConfirmBill.resultMsg);
	}
}
