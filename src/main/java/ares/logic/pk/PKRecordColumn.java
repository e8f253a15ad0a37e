/*
 * Per-map PK history kept in the Pkrecords table. getInstance yields a read-only view or a
 * writable row created on demand; addPKRecord prepends entries newest-first under a cap, and
 * getPKRecordList turns the stored entries into PKRecord messages sent to one role.
 */
package ares.logic.pk;

import ares.logic.WorldTime;
import ares.logic.item.anony.AnonyRole;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;

import xbean.PKRecordInfo;
import xbean.PKRecords;
import xbean.Pod;

import xtable.Pkrecords;

public class PKRecordColumn {
	
	public static final int MAX_RECORD_NUM = 50 ;
	
	public static final int IN_TEAM = 1 ;
	
	public static final int NOT_IN_TEAM = 0 ;
	
	public static final int TEAM_MESSAGE_ID = 0x1232 ;
	public static final int SINGLE_MESSAGE_ID = 0x1233 ;
	
	private int mapid ;
	
	private PKRecords pkRecords ;
	
	/**
	 * Read-only mode never writes: a missing row is replaced by an empty data object that is not
	 * inserted, while writable mode inserts a new row so later additions persist.
	 */
	public static PKRecordColumn getInstance(int mapid,boolean readonly){
		PKRecords pkRecords = null;
		if(readonly){
			pkRecords = Pkrecords.select(mapid);
			if (pkRecords == null) {
				pkRecords =  Pod.newPKRecordsData();
			}
		}else{
			pkRecords =  Pkrecords.get(mapid);
			if (pkRecords == null) {
				pkRecords =  Pod.newPKRecords();
				Pkrecords.insert(mapid, pkRecords);
			}
		}
		return new PKRecordColumn(mapid,pkRecords,readonly);
	}
	
	private PKRecordColumn(int mapid,PKRecords pkRecords,boolean readonly){
		this.mapid = mapid ;
		this.pkRecords = pkRecords ;
	}
	
	/**
	 * 添加pk记录
	 */
	public boolean addPKRecord(long hostRoleId,long guestRoleId){
		// Any exception is swallowed and reported as false.
		try {
			// Fights involving an anonymous role are not recorded.
			if(AnonyRole.getAnonyRole(hostRoleId, true).isAnonyRole() || AnonyRole.getAnonyRole(guestRoleId, true).isAnonyRole())
				return false ;
			// The list is newest-first, so index 49 is the oldest; with 50 entries it drops to 49
			// and the insert below brings it back to 50.
			if(pkRecords.getRecordlist().size()>= MAX_RECORD_NUM){
				pkRecords.getRecordlist().remove(MAX_RECORD_NUM-1);
			}
			PKRecordInfo pkRecord = Pod.newPKRecordInfo() ;
			pkRecord.setHostroleid(hostRoleId);
			pkRecord.setGuestroleid(guestRoleId);
			// Marked as a team fight only when both roles are in teams.
			if(TeamManager.isInTeam(hostRoleId) && TeamManager.isInTeam(guestRoleId))
				pkRecord.setIsteam(IN_TEAM);
			else
				pkRecord.setIsteam(NOT_IN_TEAM);
			pkRecord.setPktime(WorldTime.getInstance().getTimeInMillis());
			pkRecords.getRecordlist().add(0,pkRecord);
			return true ;
		} catch (Exception e) {
		}
		return false ;
	}
	
	public boolean getPKRecordList(long roleid){
		SPKRecordList sRecordList = new SPKRecordList();
		for (PKRecordInfo pkRecordInfo : pkRecords.getRecordlist()) {
			PKRecord pkRecord = new PKRecord();
			if(IN_TEAM == pkRecordInfo.getIsteam())
				pkRecord.msgsid = TEAM_MESSAGE_ID ;
			else
				pkRecord.msgsid = SINGLE_MESSAGE_ID ;
			// Names are resolved through AnonyRole when the list is sent, not stored in the
			// record.
			pkRecord.hostname = AnonyRole.getAnonyRole(pkRecordInfo.getHostroleid(), true).getRoleName();
			pkRecord.guestname = AnonyRole.getAnonyRole(pkRecordInfo.getGuestroleid(), true).getRoleName() ;
			pkRecord.pktime = pkRecordInfo.getPktime() ;
			sRecordList.pkrecordlist.add(pkRecord) ;
		}
		CommonUtil.sendProtocol(roleid, sRecordList);
		return true ;
	}
	
	public PKRecords getPkRecords() {
		return pkRecords;
	}

	public int getMapid() {
		return mapid;
	}
	
}
