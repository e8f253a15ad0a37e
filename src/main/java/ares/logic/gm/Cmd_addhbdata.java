/*
 * Copies the local rose lists into the per-role cross-server rose ranks. It reads the send list
 * (22) and its backup (-22) into rank 50, and the receive list (24) and its backup (-24) into rank
 * 51. For every source record, addRecordData finds or creates the role's entry in the rank map,
 * copies the level, name and role id, and adds the rose count. It then sends the merged record to
 * the cross server. All list and rank keys are locked at the start of the procedure, before any
 * reads or writes.
 */
package ares.logic.gm;

import ares.logic.cross.CrossManager;

import com.goldhuman.Common.Marshal.OctetsStream;

import cross.rsp.rank.SCInsertCrossRankRecord;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xbean.Pod;
import xbean.RoseListRecord;
import xbean.RoseListRecordMap;
import xbean.RoseRankList;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Locks;
import xtable.Roleroserank;
import xtable.Roselist;

public class Cmd_addhbdata extends CrossCommand{

	@Override
	protected Map<Boolean, String> crossExec(String[] args) {

		new Procedure(){

			@Override
			protected boolean process() throws Exception {
				// send and receive rose lists; negative ids hold the backups
				List<Integer> roseListIds = new LinkedList<Integer>();
				roseListIds.add(-22);
				roseListIds.add(22);
				roseListIds.add(-24);
				roseListIds.add(24);
				// All four list keys are locked in one call before any of them is read.
				Lockeys.lock(Lockeys.get(Locks.ROSELIST, roseListIds));
				
				// 50: send rank, 51: receive rank
				List<Integer> roleRoseRankIds = new LinkedList<Integer>();
				roleRoseRankIds.add(50);
				roleRoseRankIds.add(51);
				// Both rank keys are locked as well, because addRecordData may insert or change
				// them.
				Lockeys.lock(Lockeys.get(Locks.ROLEROSERANK, roleRoseRankIds));
				
				
				// Backups are merged before the current lists, and counts add up per role; for
				// example, 10 roses in -22 and 5 in 22 give 15 in rank 50.
				RoseRankList sendRoseRankListBackUp = Roselist.select(-22);
				if(sendRoseRankListBackUp!=null){
					for (RoseListRecord sendRecord : sendRoseRankListBackUp.getRecords()) {
						addRecordData(sendRecord, 50);
					}
				}
				RoseRankList sendRoseRankList = Roselist.select(22);
				if(sendRoseRankList!=null){
					for (RoseListRecord sendRecord : sendRoseRankList.getRecords()) {
						addRecordData(sendRecord, 50);
					}
				}
				
				RoseRankList receiveRoseRankListBackUp = Roselist.select(-24);
				if(receiveRoseRankListBackUp!=null){
					for (RoseListRecord receiveRecord : receiveRoseRankListBackUp.getRecords()) {
						addRecordData(receiveRecord, 51);
					}
				}
				RoseRankList receiveRoseRankList = Roselist.select(24);
				if(receiveRoseRankList!=null){
					for (RoseListRecord receiveRecord : receiveRoseRankList.getRecords()) {
						addRecordData(receiveRecord, 51);
					}
				}
				return true;
			}
			
		}.submit();
		
		// The reply is built right after submit and does not depend on what the procedure returns.
		return this.success("增加跨服花榜数据成功！");
	}

	/**
	 * Merges one source record into the role's entry in the given rank, creating the rank map and
	 * the role entry when they are absent.
	 */
	private void addRecordData(RoseListRecord xdbRecord, int rankType) {
		RoseListRecordMap roseListRecordMap = Roleroserank.get(rankType);
		if(null == roseListRecordMap){
			roseListRecordMap = Pod.newRoseListRecordMap();
			Roleroserank.insert(rankType, roseListRecordMap);
		}
		long roleId = xdbRecord.getMarshaldata().getRoleid();
		RoseListRecord roleRecord = roseListRecordMap.getRecords().get(Long.valueOf(roleId));
		if(null == roleRecord){
			roleRecord = Pod.newRoseListRecord();
			roseListRecordMap.getRecords().put(roleId, roleRecord);
		}
		roleRecord.getMarshaldata().setLevel(xdbRecord.getMarshaldata().getLevel());
		roleRecord.getMarshaldata().setName(xdbRecord.getMarshaldata().getName());
		roleRecord.getMarshaldata().setRoleid(roleId);
		// The rose count accumulates, while the level and name are overwritten by the latest
		// source record.
		roleRecord.getMarshaldata().setRosenum(xdbRecord.getMarshaldata().getRosenum()+roleRecord.getMarshaldata().getRosenum());
		// The full merged record is sent on every call, so a role found in two lists is sent
		// twice, first with 10 and then with 15 in the example above.
		SCInsertCrossRankRecord csnd = new SCInsertCrossRankRecord();
		csnd.ranktype = rankType;
		csnd.recordoctets = roleRecord.marshal(new OctetsStream());
		CrossManager.sendToCrossGs(csnd);
	}

	@Override
	String usage() {
		return "";
	}

}
