/*
 * Keeps a per-faction log of events and sends a faction's log to one role. addFactionEvent
 * resolves the role's faction and gets that faction's event list from the Factioneventlog table,
 * creating and inserting an empty list on first use. It then appends a timestamped event and trims
 * the list to the FACTION_EVENT_NUM cap. getEventByRoleId copies the stored events into
 * FactionEventInfo entries and sends them in one SFactionEventLog protocol. Both methods return
 * false when the role has no faction.
 */
package ares.logic.faction;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.util.CommonUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import xbean.FactionEvent;
import xbean.FactionEventList;
import xbean.FactionInfo;
import xbean.Pod;

import xtable.Factioneventlog;

public class FactionEventManager {
	private FactionEventManager(){
		
	}
	private static  FactionEventManager factionEventManager = null;
	/**
	 * Creates the single instance on the first call only; the other two methods are static and
	 * never touch it.
	 */
	public static FactionEventManager getInstance(){
		if(factionEventManager == null){
			factionEventManager = new FactionEventManager();
		}
		return factionEventManager;
	}
	
	public static boolean addFactionEvent(long roleId, int typeId, List<String> contentList) {
		FactionInfo	factionInfo = FactionUtil.getFactionInfoById(roleId, true);
		if (factionInfo == null)
			return false;
		FactionEventList factionEventList = Factioneventlog.get(factionInfo.getKey());
		if (factionEventList == null) {
			factionEventList = Pod.newFactionEventList();
			Factioneventlog.insert(factionInfo.getKey(), factionEventList);
		}
		FactionEvent newFactionEvent = Pod.newFactionEvent();
		newFactionEvent.getContent().addAll(contentList);
		newFactionEvent.setTypeid(typeId);
		newFactionEvent.setEventtime(WorldTime.getInstance().getTimeInMillis());
		factionEventList.getEventlist().add(newFactionEvent);
		// At most one entry is dropped per add, and it is the oldest. With a cap of 50 and 50
		// stored events, the add makes 51 and index 0 is removed, leaving 50.
		if (factionEventList.getEventlist().size() > EnumerManager.getIntegerValue("FACTION_EVENT_NUM")) {
			factionEventList.getEventlist().remove(0);
		}
		
		return true;
	}
	
	/**
	 * Sends nothing and returns false when the role has no faction or the faction has never logged
	 * an event.
	 */
	public static boolean getEventByRoleId (long roleId) {
		FactionInfo	factionInfo = FactionUtil.getFactionInfoById(roleId, true);
		if (factionInfo == null)
			return false;
		FactionEventList factionEventList = Factioneventlog.get(factionInfo.getKey());
		if (factionEventList == null) {
			return false;
		}
		List<FactionEventInfo> factionList = new ArrayList<FactionEventInfo>();
		Iterator<FactionEvent> iter = factionEventList.getEventlist().iterator();
		while(iter.hasNext()){
			FactionEvent fe = iter.next();
			FactionEventInfo fei = new FactionEventInfo();
			fei.content.addAll(fe.getContent());
			fei.typeid = fe.getTypeid();
			fei.eventtime = fe.getEventtime();
			factionList.add(fei);
		}
		SFactionEventLog sfe = new SFactionEventLog();
		sfe.factioneventlist.addAll(factionList);
		CommonUtil.sendProtocol(roleId, sfe);
		return true;
		
	}
}
