/*
 * Removes an amount of one currency type from a role. The roleid, moneytype and moneynum
 * parameters must each be present and positive, and the role must exist, before PGMTDelMoneyProc
 * is submitted and awaited.
 */
package ares.logic.mbean.beans;

import ares.logic.mbean.AbstractRequestHandler;
import ares.logic.util.CommonUtil;

import java.util.Map;

import xdb.Procedure;

import xtable.Properties;

public class DelMoney extends AbstractRequestHandler {

	public DelMoney(String name) {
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
			if (roleId <= 0) {
				return failedMsg("roleId有误，roleId=" + roleId);
			}

			if (null == Properties.select(roleId)) {
				return failedMsg("玩家不存在，roleId=" + roleId);
			}
			
			String moneyTypeStr = (String) paras.get("moneytype");
			if (CommonUtil.isEmpty(moneyTypeStr)) {
				return failedMsg("货币类型为空");
			}
			int moneyType = Integer.parseInt(moneyTypeStr);
			// Only the sign of moneytype is checked here, so any positive number gets through;
			// whether that type exists is left to the procedure.
			if (moneyType <= 0) {
				return failedMsg("货币类型有误，moneytype =" + moneyType);
			}

			String moneyNumStr = (String) paras.get("moneynum");
			if (CommonUtil.isEmpty(moneyNumStr)) {
				return failedMsg("货币数量为空");
			}
			int moneyNum = Integer.parseInt(moneyNumStr);
			if (moneyNum <= 0) {
				return failedMsg("货币数量有误，moneynum=" + moneyNum);
			}

			// get() waits for the procedure; a false result is reported together with the type and
			// amount given, e.g. type 2, amount 500.
			Procedure proc = new PGMTDelMoneyProc(roleId, moneyType, moneyNum).submit().get();
			if (!proc.isSuccess()) {
				return failedMsg("删除失败，请检查输入货币类型和数量，货币类型="+moneyType + "货币数量=" + moneyNum);
			}
			
			return successMsg();
		} catch (Exception e) {
			return failedMsg("删除货币失败:" + e.getMessage());
		}

	}
}
