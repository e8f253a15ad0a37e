/*
 * Either clears or reads a faction's aim and notice, with the faction found through a member's
 * role id. The operation must be "del" or "find", the role must exist, and it must have a faction
 * key. Clearing happens inside a Procedure, while reading is done directly.
 */
package ares.logic.mbean.beans;

import ares.logic.faction.FactionUtil;
import ares.logic.mbean.AbstractRequestHandler;
import ares.logic.util.CommonUtil;

import java.util.HashMap;
import java.util.Map;

import xdb.Procedure;

import xtable.Properties;

public class FactionNotice extends AbstractRequestHandler {

	public FactionNotice(String name) {
		super(name);
	}

	@Override
	protected Map<Object, Object> handleRequest(Map<?, ?> paras) {
		try {
			String roleidStr = (String) paras.get("roleid");
			if (null == roleidStr || roleidStr.isEmpty()) {
				return failedMsg("输入玩家id为空");
			}

			final long roleId = Long.valueOf(roleidStr);
			String operation = (String) paras.get("operation");
			// A missing operation parameter throws NullPointerException here, which the outer
			// catch turns into a failure.
			if (!operation.equals("del") && !operation.equals("find")) {
				return failedMsg("输入的操作名称错误");
			}

			if (Properties.select(roleId) == null) {
				return failedMsg("玩家在该服务器不存在, role=" + roleId);
			}

			Long factionKey = Properties.selectFactionkey(roleId);
			if (factionKey == null) {
				return failedMsg("该玩家还未加入帮派");
			}

			if (operation.equals("del")) {// 删除公告和宗旨
				// The two setters run inside the procedure so both fields are written by that one
				// procedure; the handler returns success once executeProcedure returns, without
				// looking at process's boolean.
				CommonUtil.executeProcedure(new Procedure() {
					@Override
					protected boolean process() throws Exception {
						xbean.FactionInfo factionInfo = FactionUtil.getFactionInfoById(roleId, false);
						if (null == factionInfo) {
							return false;
						}
						factionInfo.setFactionnotice("");
						factionInfo.setFactionaim("");
						return true;
					}
				});
				return successMsg();
			} else {// 查询帮派宗旨和公告
				xbean.FactionInfo factionInfo = FactionUtil.getFactionInfoById(roleId, true);
				if (null == factionInfo) {
					return failedMsg("factionInfo 为空. factionKey=" + factionKey);
				}
				Map<Object, Object> result = new HashMap<Object, Object>();
				// Unlike the string values in the sibling handlers, roleid and return go in as a
				// Long and a Boolean.
				result.put("roleid", roleId);
				result.put("return", true);
				result.put("aimcontexts", factionInfo.getFactionaim());
				result.put("noticecontexts", factionInfo.getFactionnotice());
				return result;
			}
		} catch (Exception e) {
			return failedMsg("FactionNotice failed." + e.getMessage());
		}
	}
}
