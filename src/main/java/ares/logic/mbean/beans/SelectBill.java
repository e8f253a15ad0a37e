/*
 * Queries one bill of a role by charge serial number: it checks that the role exists, then runs
 * and waits on a procedure whose flag and text decide the reply.
 */
package ares.logic.mbean.beans;

import ares.logic.mbean.AbstractRequestHandler;
import ares.logic.yuanbao.PSelectBill;

import java.util.Map;

import xtable.Properties;

/**
 * 查询角色指定订单号的账单
 */
public class SelectBill extends AbstractRequestHandler {

	public SelectBill(String name) {
		super(name);
	}

	@Override
	protected Map<Object, Object> handleRequest(Map<?, ?> paras) {
		Long roleid = Long.valueOf((String)paras.get("roleid"));
		//检测玩家是否存在
		if (Properties.select(roleid) == null) {
			return this.failedMsg("玩家不存在");
		}
		// Read only after the role check, so an unknown role fails before chargesn is parsed; as
		// with roleid, a bad value throws.
		Long chargesn = Long.valueOf((String)paras.get("chargesn"));
		
		
		boolean result = false;
		PSelectBill pSelectBill = null;
		try {
			pSelectBill = new PSelectBill(roleid,chargesn);
			pSelectBill.submit().get();
		} catch (Exception e) {
			e.printStackTrace();
			return this.failedMsg(e.getMessage());
		}
		
		result = pSelectBill.isSuccess();
		if(!result) {
			return this.failedMsg(pSelectBill.resultMsg);
		}
		return this.successMsg(pSelectBill.resultMsg);
	}

}
