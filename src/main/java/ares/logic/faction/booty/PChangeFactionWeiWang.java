/*
 * Procedure that applies a signed weiwang change to a faction loaded for writing. It scales losses
 * by the current punish proportion when canPunish allows, then offers the new total to the weiwang
 * rank.
 */
package ares.logic.faction.booty;

import ares.log.Module;
import ares.logic.faction.lasttimebattle.WeiWangRank;

import xdb.Procedure;

public class PChangeFactionWeiWang extends Procedure{
	
	private long factionKey;
	private int weiwang;
	

	public PChangeFactionWeiWang(long factionKey, int weiwang) {
		 this.factionKey = factionKey;
		 this.weiwang = weiwang;
	}

	@Override
	protected boolean process() throws Exception {
		FactionBooty factionBooty = FactionBooty.getFactionBooty(factionKey, false);
		if(factionBooty == null )
			return false;
		double punishPro = factionBooty.getPunishPro();
		// A non-positive proportion, including -1 from missing configuration, cancels the whole
		// change.
		if(punishPro <= 0)
			return false;
		
		if (factionBooty.canPunish(weiwang)) {
			double prop = punishPro/100d;
			// Example: proportion 50 and a change of -200 give (int)(0.5 × -200) = -100.
			weiwang = (int) (prop * weiwang);
			
		}
		//修改并且记录威望改变量
		if (weiwang > 0) {
			factionBooty.addFactionWeiwang(weiwang);
		}else {
			// A change of zero lands here and is rejected by delFactionWeiwang's positive check,
			// as is any deduction below zero. The log and rank update still run afterwards.
			factionBooty.delFactionWeiwang(-weiwang);
		}
		Module.logger.info("帮派 "+"faction:"+factionKey+"威望发生改变  :"+weiwang);
		WeiWangRank.getWeiWangRank(false).tryInsertRank(factionKey, factionBooty.getFactionWeiwang());
		return true;
	}

}
