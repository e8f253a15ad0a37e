/*
 * Answers whether a role's account is banned from logging in. It resolves the role's user, asks
 * Forbid with the account's last login ip and mac, and fills the type, begin time, minutes and
 * reason for the reply.
 */
package ares.logic.mbean.beans;

import ares.logic.main.Forbid;
import ares.logic.mbean.AbstractRequestHandler;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import xbean.AUUserInfo;
import xbean.PunishRecord;
import xbean.UserPunish;

import xtable.Auuserinfo;
import xtable.Properties;
import xtable.Userpunish;

// 查询指定角色是否被封禁登录
public class GetRoleForbidLogin extends AbstractRequestHandler {

	public GetRoleForbidLogin(String name) {
		super(name);
	}

	@Override
	protected Map<Object, Object> handleRequest(Map<?, ?> p) {
		try {
			// A missing or non-numeric roleid throws here, and the catch turns it into a failure
			// reply.
			long roleid = Long.parseLong((String) p.get("roleid"));
			Integer userid = Properties.selectUserid(roleid);
			if (userid == null)
				return failedMsg("该玩家不存在.roleid:" + roleid);
			Map<Object, Object> result = new HashMap<Object, Object>();
			// The defaults describe a role that is not banned: type 4 with empty times and an
			// empty reason.
			result.put("return", "true");
			result.put("type", "4");
			result.put("roleid", String.valueOf(roleid));
			result.put("rolename", Properties.selectRolename(roleid));
			result.put("begintime", "");
			result.put("lasttime", "");
			result.put("desc", "");
			// Banned as the game checks a login (the account's, its ip's and mac's forbid states);
			// the account's last punish record, a login ban, tells since when, how long and why.
			AUUserInfo info = Auuserinfo.select(userid);
			// Without an AUUserInfo row, ip 0 and a null mac are passed.
			if (!Forbid.getForbid(userid, info == null ? 0 : info.getLoginip(), info == null ? null : info.getMac(), true)
					.loginIsForbid(roleid, false))
				return result;
			// From this point the type stays 1, even if no record fills in the details.
			result.put("type", "1");
			UserPunish punish = Userpunish.select(userid);
			if (punish == null || punish.getRecords().isEmpty())
				return result;
			// Only the last record is read, and its details are used only when its type is 1.
			PunishRecord record = punish.getRecords().get(punish.getRecords().size() - 1);
			if (record.getType() == 1) {
				result.put("begintime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(record.getOptime())));
				// forbidtime is divided by 1000 and then by 60, truncating: 5400000 gives 90.
				result.put("lasttime", String.valueOf(record.getForbidtime() / 1000 / 60));
				result.put("desc", record.getReason());
			}
			return result;
		} catch (Exception e) {
			return failedMsg("roleId不正确" + e.getMessage());
		}
	}
}
