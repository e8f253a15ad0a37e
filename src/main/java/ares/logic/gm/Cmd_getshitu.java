/*
 * Cross-checks each role's actual disciple count against the apprentice number in the ranking
 * record and lists mismatches to the GM. exec first walks the Master and Disciple tables and
 * collects every role id found in either into one set. It then runs a Procedure over that set and
 * blocks on get(), so the per-role lines and the total are sent before exec returns.
 */
package ares.logic.gm;

import java.util.HashSet;
import java.util.Set;

import xbean.ApprenticeRankRecord;
import xbean.ApprenticeRankRecordMap;
import xbean.Disciple;
import xbean.Master;

import xdb.Procedure;
import xdb.TTable;

import xtable.Discipletable;
import xtable.Mastertable;
import xtable.Roleapprenticerank;

/**
 * 检查非对应关系
 *
 */
public class Cmd_getshitu extends GMCommand{

	@Override
	boolean exec(String[] args) {
		// A set, so a role present in both tables is checked only once.
		final Set<Long> rids= new HashSet<>();
		TTable<Long,Master> shilianInfoTable= Mastertable.getTable();
		shilianInfoTable.walk(new TTable.IWalk<Long, Master>() 
		{
			@Override
			public boolean onRecord(Long rid, Master v) 
			{
				rids.add(rid);
				return true;
			};
		});
		
		TTable<Long,Disciple> shilianInfoTable1= Discipletable.getTable();
		shilianInfoTable1.walk(new TTable.IWalk<Long, Disciple>() 
		{
			@Override
			public boolean onRecord(Long rid, Disciple v) 
			{
				rids.add(rid);
				return true;
			};
		});
		sendToGM("开始整理:"+rids.size()+"条数据");
		try {
			new Procedure(){

				@Override
				protected boolean process() throws Exception {
					int total= 0;
					for (long rid : rids) 
					{
						ares.logic.friends.shitu.bean.Master master= ares.logic.friends.shitu.bean.Master.getMaster(rid, true);
						int tudinum= 0;
						// The rank record map is read under key 1 and then looked up by the role
						// id; a missing map or record leaves tudinum at 0.
						ApprenticeRankRecordMap rankRecordMap= Roleapprenticerank.select(1);
						if(null!=rankRecordMap)
						{
							ApprenticeRankRecord record= rankRecordMap.getRecords().get(rid);
							if(null!=record) tudinum= record.getApprenticenum();
						}
						// A zero tudinum is never reported, whether the record is missing or
						// stores zero: 3 actual disciples with no record is skipped, while 3
						// actual against 2 ranked is listed and counted.
						if(master.getDiscipleeds().size()!= tudinum&& tudinum!=0) 
						{
							sendToGM(rid+",实际："+master.getDiscipleeds().size()+",排行榜："+tudinum);
							total++;
						}
					}
					sendToGM("总计:"+total);
					return true;
				}
				
			}.submit().get();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}

	@Override
	String usage() {
		return "//getshitu";
	}

}
