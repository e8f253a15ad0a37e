/*
 * Applies a GM forbid of a given type for a number of minutes. It targets the account behind a
 * role: the GM's own role, unless a third argument names another.
 */
package ares.logic.gm;

import ares.logic.main.Forbid;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import xbean.AUUserInfo;

import xdb.Procedure;

import xtable.Auuserinfo;
import xtable.Properties;

public class Cmd_allforbid extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if (args.length < 2)
		{
			sendToGM(usage());
			return false;
		}
		int type = Integer.valueOf(args[0]);
		int minut = Integer.valueOf(args[1]);
		long roleid = getGmroleid();
		if (args.length > 2) {
			roleid = Long.valueOf(args[2]);
		}
		final long roleId = roleid;


		
		Future<?> forbidF = new Procedure()
		{
			@Override
			protected boolean process() throws Exception {
				// The role's user id is looked up first. If there is none, the GM is told and the
				// procedure returns false.
				Integer userId =Properties.selectUserid(roleId);
				if (null == userId)
				{
					sendToGM("相应 userid 不存在 ! roleId:"+roleId);
					return false;
				}
				AUUserInfo uInfo =Auuserinfo.select(userId);
				// The Forbid record is keyed by the user id together with the login IP and MAC
				// stored in the account's Auuserinfo.
				Forbid forbidRole = Forbid.getForbid(userId, uInfo.getLoginip(), uInfo.getMac(), false);
				forbidRole.gmForbid(type, minut);
				return true;
			}
		}
		.submit();
		try {
			// Blocking on the future makes exec wait until the procedure has finished before
			// replying. Interruption or a failure inside the procedure is only printed.
			forbidF.get();
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}
		
		sendToGM("执行成功");
		return true;
	}

	@Override
	String usage() {
		return  "allforbid $type(2-账号 3-mac 4-IP) $time(分钟) [roleid]";
	}

}
