/*
 * Keeps one role's stored list of pet travel peer records and adds to it. The factory reads the
 * role's row from the Peerrecord table, with select when read-only and get otherwise. A missing
 * row is replaced by a fresh object, which is inserted under the role id only in writable mode.
 * The constructor drops records whose ready time is over seven days old before any other call.
 * Additions go through setPeerRecords, which throws in read-only mode.
 */
package ares.logic.activity.pettravel;

import ares.logic.WorldTime;

import java.util.List;

import xbean.PeerRecord;
import xbean.PeesRecords;
import xbean.Pod;

import xtable.Peerrecord;

public class PeerRecordRole {
	private final PeesRecords xPeesRecords;
	private final boolean readOnly;
	
	public PeerRecordRole(PeesRecords xPeesRecords, boolean readOnly) {
		this.xPeesRecords = xPeesRecords;
		this.readOnly = readOnly;
		
		clearPetTravelData();
	}
	
	public static PeerRecordRole getPeerRecordRole(long roleId, boolean readOnly) {
		PeesRecords xPeesRecords = null;
		if (readOnly)
		{
			xPeesRecords = Peerrecord.select(roleId);
		}
		else
		{
			xPeesRecords = Peerrecord.get(roleId);
		}
		if (null == xPeesRecords)
		{
			// In read-only mode the empty object is never stored, so callers see no records and
			// nothing is written.
			if (readOnly)
			{
				xPeesRecords = Pod.newPeesRecordsData();
			}
			else
			{
				xPeesRecords = Pod.newPeesRecords();
				// Inserting here makes records appended later belong to the stored row for this
				// role.
				Peerrecord.insert(roleId, xPeesRecords);
			}	
		}
		return new PeerRecordRole(xPeesRecords, readOnly);
	}
	
	private void checkReadOnly()
	{
		if (this.readOnly)
        {
			// Thrown by every add path, including recordPeerRecord after it has built the record.
			throw new RuntimeException("不支持只读模式的操作！");
        }
	}
	
	public void clearPetTravelData() {
		long curTime = WorldTime.getInstance().getTimeInMillis();
		for (int i = 0; i < getPeerRecordsSize(); i++)
		{
			PeerRecord xPeerRecord = getPeerRecords().get(i);
			// 7 * 24 * 3600 * 1000 is 604800000 ms, seven days, which still fits in an int; a
			// record exactly seven days old is kept.
			if (curTime - xPeerRecord.getReadytime() > 7 * 24 * 3600 * 1000)
			{
				getPeerRecords().remove(i);
				// stay on the same index, the next record has shifted into it
				i--;
			}
		}
	}
	
	/**
	 * Copies the arguments into a new record and appends it to the end of the list.
	 */
	public void recordPeerRecord(int teamStatus, long myRoleId, int myPetKey, long otherRoleId, int otherPetKey, long readyTime, long startTime, long travelTime, int chestNum)
	{
		PeerRecord xPeerRecord = Pod.newPeerRecord();
		xPeerRecord.setTeamstatus(teamStatus);
		xPeerRecord.setMyroleid(myRoleId);
		xPeerRecord.setMypetkey(myPetKey);
		xPeerRecord.setOtherroleid(otherRoleId);
		xPeerRecord.setOtherpetkey(otherPetKey);
		xPeerRecord.setReadytime(readyTime);
		xPeerRecord.setStarttime(startTime);
		xPeerRecord.setTraveltime(travelTime);
		xPeerRecord.setChestnum(chestNum);
		this.setPeerRecords(xPeerRecord);
	}

	/**
	 * Appends rather than replaces, so duplicates are kept.
	 */
	public void setPeerRecords(PeerRecord xPeerRecord) {
		checkReadOnly();
		this.xPeesRecords.getPeerrecords().add(xPeerRecord);
	}
	
	public List<PeerRecord> getPeerRecords() {
        return this.xPeesRecords.getPeerrecords();
	}
	
	public int getPeerRecordsSize() {
		return this.xPeesRecords.getPeerrecords().size();
	}
}
