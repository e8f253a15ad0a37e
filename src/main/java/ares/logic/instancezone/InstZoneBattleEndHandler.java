/*
 * Battle end handler bound to an instance zone key: after the base death handling, it looks up
 * that zone and, if it finds it, passes the zone a BattleEndEvent for the battle.
 */
package ares.logic.instancezone;

import ares.logic.battle.BasicEndHandler;
import ares.logic.instancezone.event.BattleEndEvent;

public class InstZoneBattleEndHandler extends BasicEndHandler
{
	protected final long instZoneKey;
	
	public InstZoneBattleEndHandler(long instZoneKey)
	{
		this.instZoneKey = instZoneKey;
	}
	
	public long getInstZoneKey()
	{
		return instZoneKey;
	}
	
	@Override
	public boolean handleDeath() 
	{
		super.handleDeath();
		
		InstanceZone instZone = InstanceZoneFactory.getInstanceZone(instZoneKey, false);
		if (null == instZone)
			return true;
		
		instZone.processEvent(new BattleEndEvent(getBattle()));
		
		return true;
	}
}
