/*
 * Sends a role the cash entry id and sell price used for transforming.
 */
package ares.logic.school.transformrole;

import ares.logic.school.transformrole.protocal.SSendTransformCashId;
import ares.logic.util.CommonUtil;
import ares.logic.yuanbao.SAddCash;

import xdb.Procedure;

public class PSendTransformCashId extends Procedure
{
	private long roleId;

	public PSendTransformCashId(long roleId)
	{
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception
	{
		TransformRole role = TransformRole.getTransformRole(roleId, true);
		if(role == null)
			return false;
		SAddCash cash = role.getRoleCashConf();
		// When either the role or its cash configuration is missing, the procedure fails and the
		// client receives nothing.
		if(cash == null)
			return false;
		
		CommonUtil.sendProtocol(roleId, new SSendTransformCashId(cash.id, cash.sellpricenum));
		return true;
	}
}
