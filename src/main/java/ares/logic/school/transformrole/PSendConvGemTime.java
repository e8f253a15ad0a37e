/*
 * Replies to a role with the end time of its gem conversion and echoes back the conversion type
 * that was requested.
 */
package ares.logic.school.transformrole;

import ares.logic.school.transformrole.protocal.SConvertGemTime;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

public class PSendConvGemTime extends Procedure
{
	private long roleId;
	private int convType;
	
	public PSendConvGemTime(long roleId, int convType)
	{
		this.roleId = roleId;
		this.convType = convType;
	}

	@Override
	protected boolean process() throws Exception
	{
		// Looked up with true, unlike the procedures that change the role; a null result ends the
		// procedure with no reply.
		TransformRole role = TransformRole.getTransformRole(roleId, true);
		if(role == null)
			return false;
		
		long endTime = role.getConvGemEndTime();
		CommonUtil.sendProtocol(roleId, new SConvertGemTime(convType, endTime));
		return true;
	}
}
