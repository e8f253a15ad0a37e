/*
 * Wraps the single sparring-record row stored under key 1 of Qiecuorecords, which holds a
 * newest-first list of at most MAX_RECORD_NUM battles. addQieCuoRecord writes to it through a
 * writable column, and getQieCuoRecordList turns it into an SQieCuoRecordList sent to one role.
 */
package ares.logic.pk;

import ares.logic.PropRole;
import ares.logic.WorldTime;
import ares.logic.item.anony.AnonyRole;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;

import xbean.Pod;
import xbean.QieCuoRecordInfo;
import xbean.QieCuoRecords;

import xtable.Qiecuorecords;

public class QieCuoRecordColumn {
	
	public static final int MAX_RECORD_NUM	= 50;
	public static final int IN_TEAM	= 1;
	public static final int NOT_IN_TEAM	= 0;
	
	public static final int TEAM_MESSAGE_ID 	= 4658;
	public static final int SINGLE_MESSAGE_ID 	= 4659;
	
	private QieCuoRecords qiecuoRecords;
	private boolean readonly;
	
	/**
	 * Read-only access selects the row and, when it is absent, uses a detached empty data object
	 * without inserting anything; writable access gets the row and inserts a new one when missing,
	 * so later adds are stored.
	 */
	public static QieCuoRecordColumn getQieCuoRecords(boolean readonly)
	{
		QieCuoRecords qiecuoRecords = null;
		if (readonly)
			qiecuoRecords = Qiecuorecords.select(1);
		else
			qiecuoRecords = Qiecuorecords.get(1);
		
		if (qiecuoRecords == null)
		{
			if (readonly)
				qiecuoRecords = Pod.newQieCuoRecordsData();
			else  
			{
				qiecuoRecords = Pod.newQieCuoRecords();
				Qiecuorecords.insert(1, qiecuoRecords);
			}
		}
		return new QieCuoRecordColumn(qiecuoRecords, readonly);
	}
	
	private QieCuoRecordColumn(QieCuoRecords qiecuoRecords, boolean readonly)
	{
		this.readonly=readonly;
		this.qiecuoRecords=qiecuoRecords;
	}
	
	public boolean addQieCuoRecord(long hostRoleId, long guestRoleId)
	{
		if (this.readonly)
			return false;
		//主队或客队至少一个为匿名则不显示战斗记录
		if(AnonyRole.getAnonyRole(hostRoleId,true).isAnonyRole() || AnonyRole.getAnonyRole(guestRoleId,true).isAnonyRole())
		{
			return false;
		}
		
		// New entries go to index 0, so index 49 holds the oldest; at 50 entries it is removed
		// before the insert, and the size stays at 50.
		if (qiecuoRecords.getRecordlist().size() >= MAX_RECORD_NUM)
		{
			qiecuoRecords.getRecordlist().remove(MAX_RECORD_NUM - 1);
		}
		QieCuoRecordInfo qiecuoRecord = Pod.newQieCuoRecordInfo();
		qiecuoRecord.setHostroleid(hostRoleId);
		qiecuoRecord.setGuestroleid(guestRoleId);
		// A record counts as a team record only when both roles are in teams; one solo side makes
		// it a single record.
		if (TeamManager.isInTeam(hostRoleId) && TeamManager.isInTeam(guestRoleId))
			qiecuoRecord.setIsteam(IN_TEAM);
		else
			qiecuoRecord.setIsteam(NOT_IN_TEAM);
		qiecuoRecord.setPktime(WorldTime.getInstance().getTimeInMillis());
		qiecuoRecords.getRecordlist().add(0, qiecuoRecord);
		return true;
	}
	
	/**
	 * Each stored record becomes a PKRecord with the team or single message id, both names looked
	 * up at send time, and the stored time. An empty row sends an empty list, and the method
	 * always returns true.
	 */
	public boolean getQieCuoRecordList(long roleid)
	{
		SQieCuoRecordList sRecordList = new SQieCuoRecordList();
		PKRecord pkRecord;
		for (QieCuoRecordInfo qiecuoRecordInfo : qiecuoRecords.getRecordlist())
		{
			pkRecord = new PKRecord();
			
			if (IN_TEAM == qiecuoRecordInfo.getIsteam())
			{
				pkRecord.msgsid  = TEAM_MESSAGE_ID;
			}
			else
			{
				pkRecord.msgsid  = SINGLE_MESSAGE_ID;
			}
			pkRecord.hostname  = PropRole.getPropRole(qiecuoRecordInfo.getHostroleid(),true).getName();
			pkRecord.guestname = PropRole.getPropRole(qiecuoRecordInfo.getGuestroleid(),true).getName();
			pkRecord.pktime    = qiecuoRecordInfo.getPktime();
			
			sRecordList.qiecuorecordlist.add(pkRecord);
		}
		CommonUtil.sendProtocol(roleid, sRecordList);
		return true;
	}
}
