/*
 * Timer job that pays out one rank-award configuration. It looks up the SRankAward by ID and loads
 * the rank list its aim maps to. It then queues one PRankListAward through CommonSingleThread for
 * each listed position that falls inside a configured band. A missing config table, entry or
 * provider ends the run with nothing sent.
 */
package ares.logic.ranklist.contest;

import ares.logic.main.ConfigManager;
import ares.logic.ranklist.provider.IProvider;
import ares.logic.ranklist.provider.RankData;
import ares.logic.ranklist.provider.RankProviderFactory;
import ares.logic.util.CommonSingleThread;
import ares.logic.yuanbao.SRankAward;
import ares.logic.yuanbao.rankaward;

import java.util.List;
import java.util.Map;
import java.util.TimerTask;
import java.util.TreeMap;

public class RankListTimerTask extends TimerTask {
	
	private final int configId;
	
	/*
	 * 该榜单配置ID
	 */
	public RankListTimerTask(int configId) {
		this.configId = configId;
	}

	@Override
	public void run() {
		TreeMap<Integer, SRankAward> config = ConfigManager.getInstance().getConf(SRankAward.class);
		if (null == config) {
			return;
		}
		
		SRankAward conf = config.get(configId);
		if (null == conf) {
			return;
		}
		// Built with -1 as the role, unlike the per-role call in PGetRankGoal.
		IProvider provider = RankProviderFactory.getInstance().createRankProvider(ContestManager.getRankListId(conf.getAimID()), -1);
		if (null == provider) {
			return;
		}
		RankData rankData = provider.getScoreRankList();
		//发放排行榜奖励
		sendAward(rankData.getRanklistData(), conf.getRanklist(), conf.getAwardMailId());
	}

	private void sendAward(Map<Integer, RankData.RoleData> rankList,  List<rankaward> awardList, int mailId){
		for (rankaward rankaward : awardList) {
			// Positions run from 1 to the map size, so rank keys are read as 1..n; a position
			// inside two overlapping bands gets both awards. The mail parameter is the position i.
			for (int i = 1; i <= rankList.size(); i++) {
				if (rankaward.getFirstrank() <= i && i <= rankaward.getLastrank()) {
					//第一个整数位是奖励ID 第二个整数位是该玩家的排名
					CommonSingleThread.add(new PRankListAward(rankList.get(i).getRoleId(), rankaward.getRankaward(), i, mailId));
				}
			}
		}
	}
}
