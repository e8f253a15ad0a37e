/*
 * Runs one of two cross-server team steps for a pre-cross config id, chosen by the second
 * argument. Step 1 runs only when this is a game server and step 2 only when this is a cross
 * server.
 */
package ares.logic.gm;

import ares.logic.activity.precross.PSendCandidates2CrossServer;
import ares.logic.activity.precross.PSortCanCrossPvpTeams;
import ares.logic.cross.CrossManager;
import ares.logic.util.CommonUtil;

import java.util.Map;

/** 
* 生成跨服候选战队 1：普通服务器发送战队信息 2：跨服服务器排序发回
*/
public class Cmd_gencrossteam extends CrossCommand
{

	@Override
	protected Map<Boolean, String> crossExec(String[] args)
	{
		// Exactly two arguments are needed, and both are parsed as integers.
		if (args.length != 2)
		{
			return fail(usage());
		}
		int preCrossConfigId = Integer.valueOf(args[0]);
		int handle = Integer.valueOf(args[1]);
		if (handle == 1)
		{
			// When the server type does not match the handle, nothing runs, yet the command still
			// reports success.
			if (CrossManager.isGs())
			{
				CommonUtil.executeProcedure(new PSendCandidates2CrossServer(preCrossConfigId));
			}
		}
		else if (handle == 2)
		{
			if (CrossManager.isCrossServer())
			{
				CommonUtil.executeProcedure(new PSortCanCrossPvpTeams(preCrossConfigId));
			}
		}
		else
		{
			return fail(usage());
		}
		return success("操作成功!");
	}

	@Override
	String usage()
	{
		return "//gencrossteam preCrossConfigId 1/2(1为普通服务器发送战队信息至跨服服务器,2为跨服服务器排序发回普通服务器)";
	}

}
