/*
 * Wraps one role's stored pagoda record and holds the rules for cleared layers, the sweep set and
 * the regenerating challenge count. Instances come from getPagodaRole, which fetches or creates
 * the record. Methods that write throw when the instance is read-only, and the constructor empties
 * the sweep set when a reset is due.
 */
package ares.logic.activity.pagoda;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.msg.Message;
import ares.logic.util.Conv;
import ares.logic.util.TimeUtils;

import java.util.HashSet;
import java.util.Set;

import xbean.LayerInfo;
import xbean.PagodaInfo;
import xbean.Pod;

import xtable.Pagoda;

public class PagodaRole {
	public final long roleId;
	public final PagodaInfo xPagodaInfo;
	public final boolean readOnly;

	public PagodaRole(long roleId, PagodaInfo xPagodaInfo, boolean readOnly) {
		super();
		this.roleId = roleId;
		this.xPagodaInfo = xPagodaInfo;
		this.readOnly = readOnly;
		// Runs on every construction, read-only ones included, and does not call checkReadOnly.
		tryClearSweap();
	}

	// 尝试执行扫荡清除功能
	private void tryClearSweap() {
		// The decision is left to TimeUtils.canClearAtN, given the last reset time and the
		// CLEAR_TIME_HOUR setting; after a reset the reset time is stamped with the current world
		// time.
		if (TimeUtils.canClearAtN(xPagodaInfo.getSweepresettime(), EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false)) {
			xPagodaInfo.getSweepset().clear();
			xPagodaInfo.setSweepresettime(WorldTime.getInstance().getTimeInMillis());
		}
	}

	public static ares.logic.activity.pagoda.PagodaRole getPagodaRole(long roleId, boolean onlyRead) {
		PagodaInfo xPagodaInfo = null;
		if (onlyRead) {
			xPagodaInfo = Pagoda.select(roleId);
		} else {
			xPagodaInfo = Pagoda.get(roleId);
		}
		// A missing record is created: read-only callers get a fresh unsaved one, while writers
		// get one inserted into the table for this role.
		if (null == xPagodaInfo) {
			if (onlyRead) {
				xPagodaInfo = Pod.newPagodaInfoData();
			} else {
				xPagodaInfo = Pod.newPagodaInfo();
				Pagoda.insert(roleId, xPagodaInfo);
			}
		}
		return new ares.logic.activity.pagoda.PagodaRole(roleId, xPagodaInfo, onlyRead);

	}

	public void checkReadOnly() {
		if (readOnly) {
			throw new RuntimeException("不支持只读模式的操作！");
		}
	}

	public int getChallengeNum() {
		return xPagodaInfo.getChallengenum();
	}
	public Set<Integer> getSweepSet() {
		return xPagodaInfo.getSweepset();
	}

	public void setChallengeNum(int challengeNum) {
		checkReadOnly();
		xPagodaInfo.setChallengenum(challengeNum);
	}


	/**
	 * True means the layer has not been cleared yet, either because it has no entry or because its
	 * cleared flag is false.
	 */
	public boolean isFirstAdopt(int layer) {
		LayerInfo xLayerInfo = xPagodaInfo.getLayer().get(layer);
		if (null == xLayerInfo)
			return true;
		return !xLayerInfo.getIsfirstadopt();
	}

	public void setPagodaInfo(int layer) {
		checkReadOnly();
		LayerInfo xLayerInfo = xPagodaInfo.getLayer().get(layer);
		if (null == xLayerInfo) {
			xLayerInfo = Pod.newLayerInfo();
			xPagodaInfo.getLayer().put(layer, xLayerInfo);
		}
		xLayerInfo.setIsfirstadopt(true);
	}

	// PagodaInfo 是连续的 所以可以返回总层数
	public Set<Integer> getAllAdoptLayer() {
		Set<Integer> layers = new HashSet<>();
		// Entries created only by setRecommended keep the cleared flag false and are skipped.
		for (int layer : xPagodaInfo.getLayer().keySet()) {
			if (!isFirstAdopt(layer)) {
				layers.add(layer);
			}
		}
		return layers;
	}

	public int getMaxAdoptLayer() {
		return getAllAdoptLayer().size();
	}

	public boolean addChallengeNumByItem(int num) {
		checkReadOnly();
		if (num <= 0)
			return false;
		setChallengeNum(getChallengeNum() + 1 * num);
		Message.sendMsgNotify(roleId,163478,null);
		return true;
	}
	//相当于 lastTime
	public void setReplyTime() {
		checkReadOnly();
		xPagodaInfo.setReplytime(WorldTime.getInstance().getTimeInMillis());
	}
	public long getReplyTime() {
		return xPagodaInfo.getReplytime();
	}
	 
	//挑战次数随着时间推移增加
	public void addChallengeNumByTime() {
		//低于最大值才加
		int maxChallengeNum = EnumerManager.getIntegerValue("TONGTIANTA_COUNT_MAX");
		// At the cap no time is banked: the reply time moves to now, so regeneration restarts from
		// zero once a challenge is spent.
		if(getChallengeNum() >= maxChallengeNum) {
			setReplyTime();
			return;
		}
		
		
		//利用回复时间计算 挑战次数
		long curTime = WorldTime.getInstance().getTimeInMillis();
		// Elapsed milliseconds divided by 3.6e6 give hours, which are then divided by
		// TONGTIANTA_COUNT_TIME/60. With 7,200,000 ms elapsed and a setting of 30, this is 2 / 0.5
		// = 4 challenges.
		int addNum = Conv.toInt(1.0 * (curTime - getReplyTime()) / 3.6E06 / (1.0 * EnumerManager.getIntegerValue("TONGTIANTA_COUNT_TIME")/60) );
		// Partial intervals leave the reply time unchanged, so the elapsed time keeps
		// accumulating.
		if(addNum <= 0) {
			return;
		}
		
		//检查若加上之后大于最大值，则赋最大值即可
		int sumNum = getChallengeNum() + addNum;
		setChallengeNum( sumNum > maxChallengeNum ? maxChallengeNum : sumNum); 
		// Resetting to now discards any leftover fraction of an interval.
		setReplyTime();
	}
	
	
	public void setRecommended(int layer) {
		checkReadOnly();
		LayerInfo xLayerInfo = xPagodaInfo.getLayer().get(layer);
		if (null == xLayerInfo) {
			xLayerInfo = Pod.newLayerInfo();
			xPagodaInfo.getLayer().put(layer, xLayerInfo);
		}
		xLayerInfo.setIsrecommended(true);
	}
	public boolean isRecommended(int layer) {
		LayerInfo xLayerInfo = xPagodaInfo.getLayer().get(layer);
		if (null == xLayerInfo)
			return false;
		return xLayerInfo.getIsrecommended();
	}
}
