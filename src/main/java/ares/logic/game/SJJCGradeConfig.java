/*
 * Holds one row keyed by id with a star value, two feedback values for challenge outcomes, a
 * seasonGradeRefresh value, win and lose award ids and a refreshcost. The class only stores and
 * copies these ints. No method here reads one field to compute another, and checkValid leaves them
 * unchecked.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class SJJCGradeConfig implements ConvMain.Checkable, Comparable<SJJCGradeConfig> {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1;
	}
	
	@Override
	public int compareTo(SJJCGradeConfig o) {
		// Sorts rows ascending by id, so ids 4, 1, 3 sort to 1, 3, 4.
		return this.id - o.id;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ?>> objs) {
	}
	
	public SJJCGradeConfig() {
	}
	
	/**
	 * Copies all eight int fields, so the copy has no link to arg.
	 */
	public SJJCGradeConfig(SJJCGradeConfig arg) {
		id = arg.id;
		star = arg.star;
		challengeFailueFeedback = arg.challengeFailueFeedback;
		beChallengedSuccessFeedback = arg.beChallengedSuccessFeedback;
		seasonGradeRefresh = arg.seasonGradeRefresh;
		winawardid = arg.winawardid;
		loseawardid = arg.loseawardid;
		refreshcost = arg.refreshcost;
	}

	// 段位(就是第几年的第几季，也就是grade与season，可由第几季的其它配置文件算得)
	public int id;
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}

	// 星级
	public int star;
	public int getStar() {
		return star;
	}
	public void setStar(int star) {
		this.star = star;
	}

	// 挑战失败产生的战斗结果反馈值
	public int challengeFailueFeedback; 
	public int getChallengeFailueFeedback() {
		return challengeFailueFeedback;
	}
	public void setChallengeFailueFeedback(int challengeFailueFeedback) {
		this.challengeFailueFeedback = challengeFailueFeedback;
	}

	// 被挑战成功失败产生的战斗结果反馈值
	public int beChallengedSuccessFeedback;
	public int getBeChallengedSuccessFeedback() {
		return beChallengedSuccessFeedback;
	}
	public void setBeChallengedSuccessFeedback(int beChallengedSuccessFeedback) {
		this.beChallengedSuccessFeedback = beChallengedSuccessFeedback;
	}
	
	// 赛季结束刷新当前等级
	public int seasonGradeRefresh;
	public int getSeasonGradeRefresh() {
		return seasonGradeRefresh;
	}
	public void setSeasonGradeRefresh(int seasonGradeRefresh) {
		this.seasonGradeRefresh = seasonGradeRefresh;
	}
	
	// 胜利奖励
	public int winawardid;		// 参见 itemreward
	public int getWinawardid() {
		return winawardid;
	}
	public void setWinawardid(int winawardid) {
		this.winawardid = winawardid;
	}

	// 失败奖励
	public int loseawardid;		// 参见 itemreward
	public int getLoseawardid() {
		return loseawardid;
	}
	public void setLoseawardid(int loseawardid) {
		this.loseawardid = loseawardid;
	}
	
	// 懒人一键刷新当前段位花费晶石数
	public int refreshcost;
	public int getRefreshcost() {
		return refreshcost;
	}
	public void setRefreshcost(int refreshcost) {
		this.refreshcost = refreshcost;
	}
}
