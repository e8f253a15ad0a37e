/*
 * Walks the Linffu keys and submits one procedure per role that adds whole schemes. Each
 * SlingfuPlan entry from LingFuManager whose unlockpara is at or below the role's level gets a
 * scheme created when getScheme finds none with that id. The full scheme list is then sent to the
 * role. As a CrossCommand it reports through fail/success maps, and it returns success once all
 * procedures are submitted.
 */
package ares.logic.gm;

import ares.logic.npc.SlingfuPlan;
import ares.logic.util.CommonUtil;
import ares.logic.xiake.lingfu.LingFuManager;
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

public class Cmd_refreshlingfuplan extends CrossCommand {
	@Override
	protected Map<Boolean, String> crossExec(String[] args) {
		//取所有的角色id
		List<Long> roleIds = new LinkedList<>();
		Linffu.getTable().walk(new TTable.IWalk<Long, LingFu>(){
			@Override
			public boolean onRecord(Long k, LingFu v) {
				roleIds.add(k);
				return true;
			}
		});
		//搜索配置
		List<SlingfuPlan> confs = LingFuManager.getLingFuUnlockConfByLevel();
		if(CommonUtil.isEmpty(confs)){
			return fail("GM指令执行失败,SlingfuPlan表为空");
		}
		
		for(Long l:roleIds){
			final long roleId = l;
			new Procedure(){
				@Override
				protected boolean process() throws Exception {
					LingFuRole lingfuRole = LingFuRole.getLinfFuRole(roleId,false);
					List<LingFuRole.Scheme> schemes = lingfuRole.getSchemes();
					if(CommonUtil.isEmpty(schemes))
						return false;
					
					int level = Properties.selectLevel(roleId);
					
					// For example, level 35 with plans at unlockpara 1, 30 and 50 checks only the
					// first two ids. Existing schemes are left untouched, so running the command
					// again creates no duplicates.
					for(SlingfuPlan conf:confs){
						if(level>=conf.getUnlockpara()){
							//插入该方案
							LingFuRole.Scheme scheme = lingfuRole.getScheme(conf.id);
							if(scheme==null)
								lingfuRole.createScheme(conf);
						}
					}
					
					SLingFuInfo info = new SLingFuInfo();
					// getSchemes is read again so that schemes created above are included.
					for(LingFuRole.Scheme scheme:lingfuRole.getSchemes())
						info.scheme.put(scheme.getKey(), scheme.getProtocoInfo());
					CommonUtil.sendProtocol(roleId, info);
					return true;
				}
			}.submit();
			
		}
		return success("伙伴灵符方案刷新成功");
	}

	@Override
	String usage() {
		return "//refreshlingfuplan";
	}
}
