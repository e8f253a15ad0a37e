/*
 * Grants a role the item rewards for a star monster series, at most once per series. It requires
 * the series config, that the series is not yet in the role's claimed set, that finishSeries
 * passes and that checkMutex does not block it. The series is recorded as claimed and the client
 * is sent SStarMonsterIllAward only after every item has been added.
 */
package ares.logic.activity.starmonster;

import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.ConfigManager;
import ares.logic.npc.SWantedCircularSerieseConfig;
import ares.logic.npc.WantedCircularSerieseItemAward;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

public class PStarMonsterIllAward extends Procedure {
	private final long roleId;
	private final int seriesId;
	
	public PStarMonsterIllAward(long roleId,int seriesId) {
		this.roleId = roleId;
		this.seriesId = seriesId;
	}

	@Override
	protected boolean process() throws Exception {
		SWantedCircularSerieseConfig conf = ConfigManager.getInstance().getConf(SWantedCircularSerieseConfig.class).get(this.seriesId);
		if(conf == null) {
			return false;
		}
		BeatStarMonsterRole bsmr = BeatStarMonsterRole.getBeatStarMonsterRole(roleId, false);
		if(bsmr.getGainAwards().contains(seriesId)) {
			return false;
		}
		
		if(!bsmr.finishSeries(conf)) {
			return false;
		}
		
		if(bsmr.checkMutex(seriesId, conf)) {
			return false;
		}
		// A series with no configured award items is refused rather than recorded as claimed.
		if(CommonUtil.isEmpty(conf.getAward())) {
			return false;
		}

		Bag bag = new Bag(roleId, false);
		
		for(WantedCircularSerieseItemAward award : conf.getAward()) {
			// Each addItem call must return the full requested count; for example, 3 requested and
			// 2 added returns false before the series is recorded.
			if(award.getItemnum() != bag.addItem(award.getItemid(), award.getItemnum(), ItemFromEnum.Star_Monster_IllAward)) {
				return false;
			}
		}
		bsmr.getGainAwards().add(seriesId);
		SStarMonsterIllAward snd = new SStarMonsterIllAward();
		snd.seriesid = this.seriesId;
		
		CommonUtil.sendProtocol(roleId, snd);
		return true;
	}

}
