/*
 * Procedure that inserts one record pushed down from the cross server into the local cross-flower
 * rank list. process accepts only rank types 50 and 51. For those, flowerCrossRank unmarshals the
 * packet's octets into a CrossFlowerRecord, fetches or creates the list row for that type, and
 * passes both to RankListManager.
 */
package ares.logic.cross.rank;

import ares.logic.ranklist.proc.RankListManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import cross.rsp.rank.SCInsertCrossRankRecord;

import xbean.CrossFlowerRecord;
import xbean.CrossFlowerRecordList;
import xbean.Pod;

import xdb.Procedure;

import xtable.Crossflowerrank;

public class PSCInsertCrossRankRecord extends Procedure {

	private SCInsertCrossRankRecord p;
	public PSCInsertCrossRankRecord(SCInsertCrossRankRecord p) {
		this.p = p;
	}
	
	protected boolean process() throws Exception {
		int rankType = p.ranktype;
		switch (rankType) {
		case 50:
		case 51:
			flowerCrossRank(p.ranktype);
			return true;

		default:
			CrossRankManager.logger.error("PSCInsertCrossRankRecord:排行榜类型不合法 rankType=" + rankType);
			// Returning false reports the procedure as failed for any type other than 50 or 51.
			return false;
		}
		
	}

	private void flowerCrossRank(int rankType) {
		CrossFlowerRecord curRecord = Pod.newCrossFlowerRecord();
		try {
			curRecord.unmarshal(new OctetsStream(p.recordoctets));
		} catch (MarshalException e) {
			e.printStackTrace();
			// A malformed payload is printed and dropped, yet process still returns true.
			return;
		}
		CrossFlowerRecordList crossFlowerRecordList = Crossflowerrank.get(rankType);
		if(null == crossFlowerRecordList) {
			crossFlowerRecordList = Pod.newCrossFlowerRecordList();
			// The first record of a type creates and stores an empty list row, so later records
			// find it.
			Crossflowerrank.insert(rankType, crossFlowerRecordList);
		}
		RankListManager.getInstance().tryInsertRecord(rankType, crossFlowerRecordList.getRecords(), curRecord);
	}
}
