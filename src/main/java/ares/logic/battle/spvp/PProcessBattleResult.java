/*
 * Applies the result of a one-on-one PvP battle after locking both roles. On a draw each role gets
 * a non-winning battle end and each side gets its own battle report. Otherwise the winner and the
 * loser receive their configured rewards and matching battle ends, and one report names the winner
 * with its win streak.
 */
package ares.logic.battle.spvp;

import ares.logic.EnumerManager;
import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardManager;

import java.util.HashSet;
import java.util.Set;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Locks;
import xtable.Properties;

public class PProcessBattleResult extends Procedure {
	/**
	 * 单排战斗类型 <br>
	 * 普通胜利
	 */
	public static final int NORMAL_WIN = 1;
	/**
	 * 单排战斗类型 <br>
	 * 普通连胜
	 */
	public static final int COMBO_WIN = 2;
	/**
	 * 单排战斗类型 <br>
	 * 连胜终结
	 */
	public static final int END_COMBO_WIN = 3;

	public final int gradeId;
	public final long winnerId;
	public final long loserId;
	private final boolean isDraw;

	public PProcessBattleResult(int gradeId, long winnerId, long loserId, boolean isDraw) {
		this.gradeId = gradeId;
		this.winnerId = winnerId;
		this.loserId = loserId;
		this.isDraw = isDraw;
	}

	@Override
	public boolean process() {
		Set<Long> roleids = new HashSet<Long>();
		roleids.add(winnerId);
		roleids.add(loserId);
		// Locking through a set takes a single lock when both ids are equal.
		lock(Lockeys.get(Locks.ROLELOCK, roleids));
		SPvPRole winner = SPvPRole.getSPvPRole(winnerId, false);		
		SPvPRole loser = SPvPRole.getSPvPRole(loserId, false);
		String winerName = Properties.selectRolename(winnerId);
		String loserName = Properties.selectRolename(loserId);
		
		if (isDraw) {
			winner.onBattleEnd(false, loserId, loserName, false);
			loser.onBattleEnd(false, winnerId, winerName, false);
			// On a draw each side is reported with its own win streak, so both names appear as the
			// first party once.
			SPvPManager.getInstance().addSpvpBattleReport(winerName, loserName, winner.getComboWinNum());
			SPvPManager.getInstance().addSpvpBattleReport(loserName, winerName, loser.getComboWinNum());
			return true;
		} 
			
		// 发放胜负奖励
		processBattleWinType(winner,loser);
			
		// Rewards are given first, and the report below reads the winner's streak after
		// onBattleEnd has run.
		winner.onBattleEnd(true, loserId, Properties.selectRolename(loserId), false);
		loser.onBattleEnd(false, winnerId, Properties.selectRolename(winnerId), false);

		SPvPManager.getInstance().addSpvpBattleReport(winerName, loserName, winner.getComboWinNum());
		return true;
	}
		

	/**
	 * Reward ids come from the configured win and lose keys, each tagged with the PvP type's
	 * battle-win or battle-lose enum.
	 */
	private void processBattleWinType(SPvPRole winner,SPvPRole loser){
		//处理单排胜负奖励
				
			AwardManager
			.getInstance()
			.distributeAllAward(
					AwardBean
							.newBuilder(
									winner.roleId,
									EnumerManager.getIntegerValue("DANRENPINJIAN_WIN_REWARD"),
									SPvPManager.PvPTypeEnum.getBattleWinEnum())
							.builder());
		
		AwardManager
		.getInstance()
		.distributeAllAward(
				AwardBean
						.newBuilder(
								loser.roleId,
								EnumerManager.getIntegerValue("DANRENPINJIAN_LOSE_REWARD"),
								SPvPManager.PvPTypeEnum.getBattleLoseEnum())
						.builder());
		
		
	}
}
