/*
 * Runs as an xdb procedure that lowers each record's wuxun on the camp honour ranking by an amount
 * CampManager computes from that wuxun and the role's camp position.
 */
package ares.logic.ranklist;

import ares.logic.camp.CampManager;
import ares.logic.camp.CampRanks;
import ares.logic.camp.CampRole;
import ares.logic.util.Conv;

import xbean.HonourRecord;

import xdb.Procedure;

/**
 * 
 * 阵营排行更新过程，构造函数参数：阵营type
 *
 */
public class PUpdateCampRankProc extends Procedure
{
	/**
	 * @param camptype  阵营类型
	 */
	public PUpdateCampRankProc(int camptype)
	{
		//阵营类型参数暂时不用
	}
	
	@Override
	protected boolean process() throws Exception
	{
		//减去每条记录应扣除的阵营军功
		CampRanks camprank = CampRanks.getCampRank(false);
		for (HonourRecord record : camprank.getRanks())
		{
			long roleid = record.getRoleid();
			int totalSub = CampManager.getInstance().getTotalSubWuXun(1, Conv.toInt(record.getWuxun()), CampRole.getCampRole(roleid, true).getPosition());
			record.setWuxun(record.getWuxun() - totalSub);
		}
		
		// Returns true even when the ranking holds no records.
		return true;
	}

}
