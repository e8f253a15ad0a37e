/*
 * Procedure that, for ranktype 50 or 51, empties the role records of the local cross-flower record
 * map stored under that type; every other type is logged and ignored.
 */
package ares.logic.cross.rank;

import cross.rsp.rank.CSDelCrossRankData;

import xbean.CrossFlowerLocalRecordMap;

import xdb.Procedure;

import xtable.Crossflowerlocalrecords;

public class PCSDelCrossRankData extends Procedure {

	private CSDelCrossRankData p;
	public PCSDelCrossRankData(CSDelCrossRankData p) {
		this.p = p;
	}
	
	protected boolean process() throws Exception {
		CrossRankManager.logger.info("PCSDelCrossRankData：清除跨服排行榜本服数据，收到跨服协议CSDelCrossRankData ranktype=" + p.ranktype);
		switch (p.ranktype) {
		case 50:
		case 51:
			// When no row exists for the type, get returns null and nothing is cleared.
			CrossFlowerLocalRecordMap recordMap = Crossflowerlocalrecords.get(p.ranktype); 
			if(null != recordMap) {
				recordMap.getRolerecords().clear();
			}
			break;
		default:break;
		}
		return true;
	}

}
