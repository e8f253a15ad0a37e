/*
 * Ends the camp battle. It broadcasts the leading camp's name with its tied top scorers and moves
 * everyone on both camp map rosters to the out map. It then queues one mail procedure per role on
 * CommonSingleThread for the round award and the win or loss award. Finally it closes the battle
 * and runs PUpdateLastRank.
 */
package ares.logic.activity.campbattle;

import ares.logic.camp.CampManager;
import ares.logic.camp.CampRole;
import ares.logic.msg.Message;
import ares.logic.msg.mail.MailManager;
import ares.logic.util.CommonSingleThread;
import ares.logic.util.CommonUtil;

import java.util.List;
import java.util.Set;

import xdb.Procedure;

import xtable.Properties;

/**
 * 活动结束处理
 */
public class POnActivityEnd extends Procedure{

	@Override
	protected boolean process() throws Exception {
		CampBattle campBattle = CampBattle.getCampBattle(true);
		String campName = CampManager.getCampNameByID(campBattle.getAheadCamp());
		// Reads the ranking list whose type number equals the leading camp.
		String no1Names = getNo1RoleNames(campBattle);
		Message.broadcastMsgNotify(170163, 0, Message.getStringList(campName, no1Names));
		
		CampBattleManager.logger.info("阵营战结束 ");
		
		int outMap = CampBattleManager.getOutMap();
		for (Long roleId : campBattle.getBeiFuRoles()) {
			CampBattleManager.jumpMap(roleId, outMap);
		}
		for (Long roleId : campBattle.getNanTingRoles()) {
			CampBattleManager.jumpMap(roleId, outMap);
		}
		
		// The award sets come from getRolesByCamp, which is separate from the map rosters used
		// above.
		Set<Long> inActRoles_bei = campBattle.getRoles().getRolesByCamp(1);
		Set<Long> inActRoles_nan = campBattle.getRoles().getRolesByCamp(2);
		sendThreeFightAward(inActRoles_bei);
		sendThreeFightAward(inActRoles_nan);
		
		int precedeCamp = campBattle.getAheadCamp();
		// Any leading camp other than 1 makes camp 2 the winner.
		if(precedeCamp == 1){
			sendCampAward(inActRoles_bei, true);
			sendCampAward(inActRoles_nan, false);
		}else{
			sendCampAward(inActRoles_nan, true);
			sendCampAward(inActRoles_bei, false);
		}
		// Closing comes after every roster and award set has been read.
		campBattle.over();
		CommonUtil.executeProcedure(new PUpdateLastRank());
		return true;
	}

	/**
	 * 获取排名第一的人物（积分相同的都算）
	 * @param campBattle
	 * @return
	 */
	private String getNo1RoleNames(CampBattle campBattle) {
		// Any exception yields an empty string, so the broadcast still goes out.
		try {
			CampBattleRanks ranks = CampBattleRanks.getCampBattleRank(true);
			List<xbean.CampBattleRankInfo> rank = ranks.getRank(campBattle.getAheadCamp());
			
			if (CommonUtil.isEmpty(rank)) {
				CampBattleManager.logger.info("CampBattle getNo1RoleNames error ! rank is empty !");
				return "";
			}
			StringBuilder sb = new StringBuilder();
			int index = 0;
			xbean.CampBattleRankInfo rankInfo = rank.get(index);
			int score = rankInfo.getScore();
			sb.append(Properties.selectRolename(rankInfo.getRoleid()));
			// The first entry is taken as the top, and names are added while the score stays
			// equal. For example, scores 90, 90, 80 give two names.
			for (index += 1; index < rank.size(); index++) {
				rankInfo = rank.get(index);
				if (rankInfo.getScore() != score) {
					break;
				}
				sb.append(",").append(Properties.selectRolename(rankInfo.getRoleid()));
			}
			return sb.toString();
		} catch (Exception e) {
			CampBattleManager.logger.error("CampBattle getNo1RoleNames error:" + e);
			return "";
		}
	}
	
	/**
	 * 发送阵营战两方的奖励
	 */
	private void sendCampAward(Set<Long> inActRoles, final boolean isWin) {
		for (final Long roleId : inActRoles) {
			CommonSingleThread.add(new Procedure() {
				@Override
				protected boolean process() throws Exception {
					// isWin selects mail 203 for the leading camp and 204 for the other camp.
					if(isWin){
						MailManager.getInstance().send(roleId, 203, null);
					}else{
						MailManager.getInstance().send(roleId, 204, null);
					}
					return true;
				}
			});
		}
	}
	
	/**
	 * 发送三轮决战的奖励
	 */
	private void sendThreeFightAward(Set<Long> inActRoles) {
		for (final Long roleId : inActRoles) {
			CommonSingleThread.add(new Procedure() {
				@Override
				protected boolean process() throws Exception {
					CampRole campRole = CampRole.getCampRole(roleId, false);
					// Mail 202 is sent only while the award state reads 0; the state is set
					// afterwards whether or not mail went out.
					if (campRole.getBattleInfo().getAwardState() == 0) {
						MailManager.getInstance().send(roleId, 202, null);
					}
					campRole.getBattleInfo().setAwardState(true);
					return true;
				}
			});
		}
	}
	
}
