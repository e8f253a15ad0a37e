/*
 * Maps a platform account to its server-side user id through PlatAccountManager, waiting on the
 * asynchronous lookup. It then lists every role of that user as id plus Base64-encoded name. The
 * "hjad" platform also requires a channel. A user id of zero or below, including when the wait
 * throws, yields a "false" reply with a desc rather than failedMsg.
 */
package ares.logic.mbean.beans;

import ares.logic.main.PlatAccountManager;
import ares.logic.mbean.AbstractRequestHandler;
import ares.logic.util.CommonUtil;
import ares.logic.util.EncodeBase64;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;

import xbean.Properties;
import xbean.User;

/**
 * 通过平台和账号信息获取角色名称和数据库中的id信息
 * 
 * 入参： plat，account，channel
 * 出参： return， roleInfos
 */
public class GetRoleInfosByPlatAndAccount extends AbstractRequestHandler {

	public GetRoleInfosByPlatAndAccount(String name) {
		super(name);
	}

	@Override
	protected Map<Object, Object> handleRequest(Map<?, ?> p) {
		// 判断参数的合法性
		String account = (String) p.get("account");
		if (account == null || account.isEmpty()) {
			return failedMsg("账号信息account不能为空!");
		}
		String plat = (String) p.get("plat");
		if (plat == null || plat.isEmpty()) {
			return failedMsg("平台plat不能为空!");
		}
		String channel = (String) p.get("channel");
		// plat is trimmed only for this check, so " hjad" also needs a channel, while the
		// untrimmed value is what goes to the lookup.
		if (plat.trim().equals("hjad") && CommonUtil.isEmpty(channel)) {
			return failedMsg("plat为好接(hjad), channel为空, 异常!");
		}

		Map<Object, Object> result = new HashMap<Object, Object>();
		
		Future<Integer> future = PlatAccountManager.asynGetUserIdByPlatAccount(plat, channel, account);
		int userId = 0;
		try {
			// If get throws, the exception is only printed and userId stays 0, which sends the
			// request to the account-not-found branch.
			userId = future.get();
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (userId > 0) {
			User user = xtable.User.select(userId);
			if (user == null) {
				return failedMsg("该账号在本服没有角色!");
			}
			String idAddNameStr = "";
			for (Long roleId : user.getIdlist()) {
				Properties role = xtable.Properties.select(roleId);
				// Each role appends "id|<encoded name>;" and the trailing semicolon is kept;
				// getBytes with no charset uses the platform default encoding.
				idAddNameStr += roleId + "|" + new String(EncodeBase64.transform(role.getRolename().getBytes())) + ";";
			}
			result.put("roleInfos", idAddNameStr);
			result.put("return", "true");
		} else {
			result.put("return", "false");
			result.put("desc", "该账号不存在！" + account);
		}

		return result;
	}
}
