/*
 * Answers a query for one faction's name, leader name, creation time, member count and level. The
 * factionid parameter is first tried as a Factions key. If no row matches, it is read instead as
 * an int index into the map held by the Factionindex row with key 1, and the key it maps to is
 * used.
 */
package ares.logic.mbean.beans;

import ares.logic.mbean.AbstractRequestHandler;
import ares.logic.util.Conv;
import ares.logic.util.TimeUtils;

import java.util.HashMap;
import java.util.Map;

import xbean.FactionIndex;
import xbean.Properties;

import xtable.Factionindex;
import xtable.Factions;

public class FactionInfo extends AbstractRequestHandler{

	public FactionInfo(String name) {
		super(name);
	}

	@Override
	protected Map<Object, Object> handleRequest(Map<?, ?> paras) {
		try {
			Object factionindex = paras.get("factionid");
			if (factionindex == null) {
				return failedMsg("帮派信息: 参数不能为null");
			}
			Long factionid = Long.parseLong((String) factionindex);
			
			xbean.FactionInfo factionInfo = Factions.select(factionid);
			if (factionInfo == null) {
				// For example, factionid=7 with no Factions row looks up entry 7 in this index
				// map; if that entry is 123456, Factions row 123456 is read and "123456" is
				// reported as factionid.
				FactionIndex factionIndex = Factionindex.select(1);
				if (factionIndex == null) {
					return failedMsg("查不到帮派信息      factionid=  " + factionindex);
				}
				Long factionkey = factionIndex.getIndex().get(Conv.toInt(factionid.longValue()));
				if (factionkey == null) {
					return failedMsg("查不到帮派信息factionid=  " + factionindex.toString());
				}
				
				factionid = factionkey;
				factionInfo = Factions.select(factionid);
			}
			
			if (factionInfo == null) {
				return failedMsg("查不到帮派信息       factionid=" +  factionindex.toString());
			}
			
			Map<Object, Object> result = new HashMap<Object, Object>();
			
			long masterId = factionInfo.getFactionmaster();
			Properties prop = xtable.Properties.select(masterId);
			// A leader with no Properties row is reported under this default name instead of
			// failing the query.
			String masterName = "无名氏";
			if (prop != null) {
				masterName = prop.getRolename();
			}
			String createTime = TimeUtils.getTodayStr(factionInfo.getCreatetime());
			String numbers = factionInfo.getMembers().size() + "";
			String factionbuild = factionInfo.getFactionlevel() + "";
			
			result.put("factionname", factionInfo.getFactionname());
			// This is the resolved key, which can differ from the id the caller sent.
			result.put("factionid", factionid + "");
			result.put("factionmaster", masterName);
			result.put("createtime", createTime);
			result.put("numbers", numbers);
			result.put("factionbuild", factionbuild);
			result.put("return", "true");
			return result;
		} catch (Exception e) {
			// The exception's message is dropped here, so a non-numeric factionid and a lookup
			// error give the same reply.
			return failedMsg("查询失败");
		}
	}
}
