/*
 * Reports whether a role is currently muted. It resolves the role's user id and name from the
 * Properties table, loads that user's punishment records and inspects only the last one. An active
 * type 2 record yields type 2 with start time, length and reason; every other case yields type 4
 * with empty time and reason fields. A missing or non-numeric roleid is caught and turned into
 * failedMsg.
 */
package ares.logic.mbean.beans;

import ares.logic.mbean.AbstractRequestHandler;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import xbean.PunishRecord;
import xbean.UserPunish;

import xtable.Properties;
import xtable.Userpunish;

// 查询指定角色是否被禁言
public class GetRoleForbidTalk extends AbstractRequestHandler {

	public GetRoleForbidTalk(String name) {
		super(name);
	}

	static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	@Override
	protected Map<Object, Object> handleRequest(Map<?, ?> p) {
		try {
			String roleidStr = (String) p.get("roleid");

			// Long.parseLong throws on a null or non-numeric roleid, so a missing parameter ends
			// in the catch block.
			long roleid = Long.parseLong(roleidStr);

			Integer userid = Properties.selectUserid(roleid);

			if (userid == null)
				return failedMsg("该玩家不存在.roleid:" + roleid);
			
			String roleName = Properties.selectRolename(roleid);
			// Punishment records are keyed by user id, not role id, so they are shared by every
			// role of the same account.
			UserPunish punish = Userpunish.select(userid);

			Map<Object, Object> result = new HashMap<Object, Object>();

			result.put("return", "true");

			// 不存在惩罚记录
			if (punish == null || punish.getRecords().isEmpty()) {
				result.put("type", String.valueOf(4));
				result.put("roleid", String.valueOf(roleid));
				result.put("rolename", roleName);
				result.put("begintime", "");
				result.put("lasttime", "");
				result.put("desc", "");
				
				return result;
			}

			// Only the newest record, the last list element, is examined; earlier records do not
			// affect the reply.
			PunishRecord punishRecord = punish.getRecords().get(punish.getRecords().size() - 1);
			// 最后一条记录为禁言(类型2)且仍在禁言期内
			if (punishRecord.getType() == 2
					&& System.currentTimeMillis() < punishRecord.getOptime() + punishRecord.getForbidtime()) {
				result.put("type", String.valueOf(2));
				result.put("roleid", String.valueOf(roleid));
				result.put("rolename", roleName);
				result.put("begintime", sdf.format(new Date(punishRecord.getOptime())));
				// forbidtime is in milliseconds, as the comparison with currentTimeMillis shows,
				// and is reported in minutes: 7,200,000 ms gives "120".
				result.put("lasttime", String.valueOf(punishRecord.getForbidtime() / 1000 / 60));
				result.put("desc", punishRecord.getReason());
			} else {
				result.put("type", String.valueOf(4));
				result.put("roleid", String.valueOf(roleid));
				result.put("rolename", roleName);
				result.put("begintime", "");
				result.put("lasttime", "");
				result.put("desc", "");
			}

			return result;
		} catch (Exception e) {
			return failedMsg("roleId不正确" + e.getMessage());
		}
	}

}
