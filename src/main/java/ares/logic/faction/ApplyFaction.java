/*
 * Wraps the one stored record, always at key 1 of the Applyfronttenfaction table, that holds a map
 * of application entries keyed by integer. getApplyFaction picks a read path (select, falling back
 * to an unsaved data object) or a write path (get, inserting a new record when absent).
 * toApplyFactionBean builds entries stamped with the current world time.
 */
package ares.logic.faction;

import ares.logic.WorldTime;

import java.util.Map;

import xbean.ApplyFactionBean;
import xbean.ApplyFrontTenFaction;
import xbean.FactionInfo;
import xbean.Pod;

import xtable.Applyfronttenfaction;

public class ApplyFaction {
	private ApplyFrontTenFaction applyFactionBean ;
	public boolean readOnly;
	
	private ApplyFaction(ApplyFrontTenFaction bean,boolean readOnly)
	{
		this.applyFactionBean = bean;
		this.readOnly = readOnly;
	}
	
	/**
	 * With readonly false, a missing record is inserted under key 1 so later writes persist. With
	 * true, the fallback object is never stored.
	 */
	public static ApplyFaction getApplyFaction(boolean readonly)
	{
		ApplyFrontTenFaction applyFactionBean = null;
		if(readonly){
			applyFactionBean = Applyfronttenfaction.select(1);
		}else{
			applyFactionBean = Applyfronttenfaction.get(1);
		}
		if(null == applyFactionBean)
		{
			if(readonly){
				applyFactionBean = Pod.newApplyFrontTenFactionData();
			}else{
				applyFactionBean = Pod.newApplyFrontTenFaction();
				Applyfronttenfaction.insert(1, applyFactionBean);
			}
		}
		return new ApplyFaction(applyFactionBean,readonly);
	}
	
	/**
	 * Returns the map held by the wrapped record, whichever path supplied it.
	 */
	public Map<Integer, ApplyFactionBean> getCurApplyFactions()
	{
		return this.applyFactionBean.getApplyfactions();
	}
	
	public static ApplyFactionBean toApplyFactionBean(FactionInfo faction)
	{
		ApplyFactionBean factionBean = Pod.newApplyFactionBean();
		factionBean.setFactionkey(faction.getKey());
		factionBean.setFactionindex(faction.getIndex());
		// Entry time is taken from WorldTime in milliseconds.
		factionBean.setEntertime(WorldTime.getInstance().getTimeInMillis());
		return factionBean;
	}
}
