/*
 * Transaction that performs an NPC service for a role inside the zone the role currently occupies.
 * It returns false and does nothing when the role is in no zone.
 */
package ares.logic.instancezone;

import ares.logic.npc.SNpcShare;

import xdb.Procedure;

public class PActNpcService extends Procedure 
{
	private final long roleId;
	private final long npcKey;
	private final SNpcShare npcShare;
	private final int serviceId;
	
	PActNpcService(long roleId, long npcKey, SNpcShare npcShare, int serviceId)
	{
		this.roleId = roleId;
		this.npcKey = npcKey;
		this.npcShare = npcShare;
		this.serviceId = serviceId;
	}
	
	@Override
	protected boolean process() throws Exception 
	{
		InstanceZone instzone = InstanceZoneFactory.getRoleCurInstanceZone(roleId, false);
		if (null == instzone)
			return false;
		
		instzone.actNpcService(roleId, npcKey, npcShare.id, serviceId);
		return true;
	}
	
	

}
