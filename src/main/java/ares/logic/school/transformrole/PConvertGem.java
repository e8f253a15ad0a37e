/*
 * Converts num units of one gem item into another for a role once conversion is allowed, and
 * replies with a success protocol.
 */
package ares.logic.school.transformrole;

import ares.logic.msg.Message;
import ares.logic.school.transformrole.protocal.SConvertSucc;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

public class PConvertGem extends Procedure
{
	private long roleId;
	private int srcItemId;
	private int convertItemId;
	private int num;

	public PConvertGem(long roleId, int srcItemId, int convertItemId, int num)
	{
		this.roleId = roleId;
		this.srcItemId = srcItemId;
		this.convertItemId = convertItemId;
		this.num = num;
	}

	@Override
	protected boolean process() throws Exception
	{
		TransformRole role = TransformRole.getTransformRole(roleId, false);
		if (role == null)
			return false;

		if (!role.checkConvertGem())
		{
			// A refused check sends notification message 163304 to the role before the procedure
			// fails.
			Message.psendMsgNotify(roleId, 163304, null);
			return false;
		}

		if (!role.convertGem(srcItemId, convertItemId, num))
			return false;

		// The success reply is sent with no fields set.
		SConvertSucc send = new SConvertSucc();
		CommonUtil.sendProtocol(roleId, send);
		return true;
	}
}
