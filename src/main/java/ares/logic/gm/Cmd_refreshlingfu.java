/*
 * Walks every key of the Linffu table, then submits one procedure per role that unlocks the lingfu
 * slots the role's level now qualifies for and pushes the updated schemes to that role. Slot rules
 * come from the SlingfuSlot config map, keyed by slot id. An empty map stops the command before
 * any procedure is submitted. The success message is sent right after submission, not after the
 * procedures finish.
 */
package ares.logic.gm;

import ares.logic.main.ConfigManager;
import ares.logic.npc.SlingfuSlot;
import ares.logic.util.CommonUtil;
import ares.logic.xiake.lingfu.LingFuRole;
import ares.logic.xiake.lingfu.SLingFuInfo;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xbean.LingFu;

import xdb.Procedure;
import xdb.TTable;

import xtable.Linffu;
import xtable.Properties;

public class Cmd_refreshlingfu extends GMCommand{
	@Override
	boolean exec(String[] args) {
		//取所有的角色id
		List<Long> roleIds = new LinkedList<>();
		// Ids are gathered first, and each role then gets its own procedure below instead of being
		// changed inside the walk.
		Linffu.getTable().walk(new TTable.IWalk<Long, LingFu>(){
			@Override
			public boolean onRecord(Long k, LingFu v) {
				roleIds.add(k);
				return true;
			}
		});
		//搜索配置
		Map<Integer, SlingfuSlot> confs = ConfigManager.getInstance().getConf(SlingfuSlot.class);
		if(CommonUtil.isEmpty(confs)){
			sendToGM("GM指令执行失败,SlingfuSlot表为空");
			return false;
		}
		
		for(Long l:roleIds){
			final long roleId = l;
			new Procedure(){
				@Override
				protected boolean process() throws Exception {
					int level = Properties.selectLevel(roleId);
					LingFuRole lingfuRole = LingFuRole.getLinfFuRole(roleId,false);
					List<LingFuRole.Scheme> schemes = lingfuRole.getSchemes();
					// A role with no schemes is skipped and gets no protocol.
					if(CommonUtil.isEmpty(schemes))
						return false;
					SLingFuInfo info = new SLingFuInfo();
					for(LingFuRole.Scheme scheme:schemes){
						for(Map.Entry<Integer, SlingfuSlot> entry:confs.entrySet()){
							SlingfuSlot conf = entry.getValue();
							// A slot is unlocked only when the role level reaches its unlockLv and
							// getLingFu reports a negative value for it. For example, level 40
							// against unlockLv 30 with getLingFu returning -1 unlocks the slot,
							// while unlockLv 50 leaves it alone.
							if(level>=conf.getUnlockLv()){
								int grooveid = entry.getKey();
								int lingFu  = scheme.getLingFu(grooveid);
								if(lingFu<0)
									scheme.unlock(grooveid);
							}
						}
						// Every scheme goes into the message, whether or not one of its slots
						// changed.
						info.scheme.put(scheme.getKey(), scheme.getProtocoInfo());
					}
					CommonUtil.sendProtocol(roleId, info);
					return true;
				}
			}.submit();
		}
		sendToGM("伙伴灵符刷新成功");
		return true;
	}

	@Override
	String usage() {
		return "//refreshlingfu";
	}
}
