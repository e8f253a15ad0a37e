/*
 * Queries a role's bill by platform order number: the role must exist and the number must be
 * non-empty, then a procedure is run and awaited, and its flag picks a success or failure reply
 * carrying its text.
 */
package ares.logic.mbean.beans;

import ares.logic.mbean.AbstractRequestHandler;
import ares.logic.util.CommonUtil;
import ares.logic.yuanbao.PSelectBillFromPlatformsn;

import java.util.Map;

import xtable.Properties;

/**
 * 查询角色指定平台订单号的账单
 */
public class SelectBillFromPlatformsn extends AbstractRequestHandler {

	public SelectBillFromPlatformsn(String name) {
		super(name);
	}

	@Override
	protected Map<Object, Object> handleRequest(Map<?, ?> paras) {
		Long roleid =  Long.valueOf((String)paras.get("roleid"));
		//检测玩家是否存在
		if (Properties.select(roleid) == null) {
			return this.failedMsg("玩家不存在");
		}
		
		String platformsn = (String)paras.get("platformsn");
		// The platform number stays as text, so only a value CommonUtil.isEmpty flags is rejected
		// here and no number format is required.
		if(CommonUtil.isEmpty(platformsn)) {
			return this.failedMsg("平台订单号为空");
		}
		
		
		boolean result = false;
		PSelectBillFromPlatformsn pSelectBill = null;
		try {
			pSelectBill = new PSelectBillFromPlatformsn(roleid,platformsn);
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
