/*
 * Applies a set of save results for one instance zone to every listed role. All role locks are
 * taken first, so the loop's writes run under them.
 */
package ares.logic.instancezone;

import java.util.List;
import java.util.Map;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Locks;

/**
 * 
 * 更新期数信息
 * 
 *
 */
public class PUpdateRolesSave extends Procedure{

	private final List<Long> roleIds;
	private final int instZoneId;
	private final Map<Integer, SaveInfo> newSaves;
 
	public PUpdateRolesSave(int instZoneId,List<Long> roleIds,Map<Integer, SaveInfo> newSaves) {
		this.instZoneId = instZoneId;
		this.roleIds = roleIds;
		this.newSaves = newSaves;
	}
	
	@Override
	protected boolean process() throws Exception {
		
		this.lock(Lockeys.get(Locks.ROLELOCK, roleIds));
		
		for( long roleId : roleIds ) {
		
			InstanceZonesRole instZonesRole = InstanceZonesRole.getInstanceZoneRole(roleId, false);
			
			// 这里确保尽量刷新
			for( Map.Entry<Integer, SaveInfo> newSave : newSaves.entrySet() ) {
				
				// Each map key is a save id and its value supplies status and score; every entry
				// is passed for every role, so one role gets the full set.
				instZonesRole.setSaveWithValid(instZoneId, newSave.getKey(), newSave.getValue().status, newSave.getValue().score);
				
			}
		}
		
		return true;
	}
}
