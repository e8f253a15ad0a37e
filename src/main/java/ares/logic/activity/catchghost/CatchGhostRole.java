/*
 * Wraps one role's ghost-catching record and rolls it over to a new day whenever it is loaded.
 * getCatchGhost picks a read-only select or a writable get, and inserts a fresh record on writable
 * access when none exists. The constructor then compares the last catch time with the configured
 * clear hour. On a new day, onPassDay carries unused catch and double-experience charges forward,
 * up to a cap, resets flip rewards and zeroes the day counter. Counters then change through
 * decrement methods that stop at zero.
 */
package ares.logic.activity.catchghost;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.activity.ActivityOpenLimitUtil;
import ares.logic.pet.PetUnlockManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.TimeUtils;

import xbean.CatchGhostInfo;
import xbean.Pod;

import xtable.Catchghost;

public class CatchGhostRole {
	private static final String CALC_CATCH_NUM = "CALC_CATCH_NUM";
	private static final String CALC_DOUBLE_EXP_NUM = "CALC_DOUBLE_EXP_NUM";
	private final long roleId;
	private final CatchGhostInfo xCatchGhostBean;
	
	private CatchGhostRole(long roleId, CatchGhostInfo xCatchGhostBean) {
		this.roleId = roleId;
		this.xCatchGhostBean = xCatchGhostBean;

		// Runs on every load, so each caller sees the day's values after any rollover.
		clearDataEveryDay();
	}
	
	public static CatchGhostRole getCatchGhost(long roleId, boolean readonly) {
		CatchGhostInfo xCatchGhostBean = null;
		if (readonly) {
			xCatchGhostBean = Catchghost.select(roleId);
		} else {
			xCatchGhostBean = Catchghost.get(roleId);
		}
		if (null == xCatchGhostBean) {
			if (readonly) {
				// A read-only caller with no stored record gets a default record that is never
				// inserted.
				xCatchGhostBean = Pod.newCatchGhostInfoData();
			} else {
				xCatchGhostBean = Pod.newCatchGhostInfo();
				Catchghost.insert(roleId, xCatchGhostBean);
			}
		}

		return new CatchGhostRole(roleId, xCatchGhostBean);
	}
	
	private void clearDataEveryDay() {
		if (TimeUtils.canClearAtN(xCatchGhostBean.getLastcatchtime(), EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"),
				false)) {
			onPassDay();
		}
	}
	
	private void onPassDay() {
		long now = WorldTime.getInstance().getTimeInMillis();
		
		int leftCatchNum = calcNotUsedNum(now, CALC_CATCH_NUM);
		int maxTotalCatchNum = ActivityOpenLimitUtil.getCanReachMaxNum(4);
		// Carry-over is capped. For example, 3 unused catches, a daily allowance of 10 and 2 days
		// passed give 3+20=23, which is cut to the maximum if that is smaller.
		xCatchGhostBean.setLeftcatchnum(leftCatchNum > maxTotalCatchNum ? maxTotalCatchNum : leftCatchNum);
		
		int leftDoubleExpNum = calcNotUsedNum(now, CALC_DOUBLE_EXP_NUM);
		// The double-experience carry-over is capped with the same limit used for catches.
		int maxTotalDoubleNum = ActivityOpenLimitUtil.getCanReachMaxNum(4);
		xCatchGhostBean.setDoubleexpnum(leftDoubleExpNum > maxTotalDoubleNum ? maxTotalDoubleNum : leftDoubleExpNum);
		
		int maxFreeRewardNum = EnumerManager.getIntegerValue("ZHUOGUI_DAILYGIFT_TIME");
		xCatchGhostBean.setLeftrewardnum(maxFreeRewardNum);
		
		// Stamping now here keeps later loads on the same day from rolling over again.
		xCatchGhostBean.setLastcatchtime(now);
		xCatchGhostBean.setDaynum(0);
	}
	
	/** 计算累积到当前的未使用次数 */
	private int calcNotUsedNum(long now, String calcType) {
		// The clear hour is turned into negative milliseconds (5 gives -18000000), and both
		// timestamps are put into days with this same offset.
		long offsetTime = -EnumerManager.getIntegerValue("CLEAR_TIME_HOUR") * 3600000L;
		long lastCatchTime = xCatchGhostBean.getLastcatchtime();

		int oneDayNum = 0;
		// Comparing with == works because the only callers pass these same constant strings.
		if (calcType == CALC_CATCH_NUM) {
			oneDayNum = ActivityOpenLimitUtil.getOnePeriodSysNum(4);
		} else {
			oneDayNum = EnumerManager.getIntegerValue("ZHUOGUI_DOUBLE_EXP_TIME");
		}
		if (lastCatchTime <= 0) {
			// A role that has never caught gets exactly one day's allowance.
			return oneDayNum;
		}

		int lastCatchDay = TimeUtils.getOffsetDay(lastCatchTime, offsetTime);
		int nowDay = TimeUtils.getOffsetDay(now, offsetTime);

		int subDay = nowDay - lastCatchDay;
		// A negative gap, where now falls before the last catch day, is clamped to 0, so only the
		// stored count is returned.
		subDay = subDay > 0 ? subDay : 0;

		int leftNum = 0;
		if (calcType == CALC_CATCH_NUM) {
			leftNum = xCatchGhostBean.getLeftcatchnum() + oneDayNum * subDay;
		} else {
			leftNum = xCatchGhostBean.getDoubleexpnum() + oneDayNum * subDay;
		}
		return leftNum;
	}
	
	public int getDayNum() {
		return xCatchGhostBean.getDaynum();
	}
	
	public void setDayNum(int num) {
		xCatchGhostBean.setDaynum(num);
	}
	
	public int getCurrentNum() {
		return xCatchGhostBean.getCurrentnum();
	}
	
	public void setCurrentNum(int currentNum) {
		// Wraps at ZHUOGUI_MAX_ROUND; with a maximum of 10, 10 is stored as 0 and 12 as 2.
		xCatchGhostBean.setCurrentnum(currentNum % EnumerManager.getIntegerValue("ZHUOGUI_MAX_ROUND"));
		
	}
	
	public int getTotalCatchNum() {
		return xCatchGhostBean.getTotalnum();
	}
	
	public void setTotalCatchNum(int num) {
		xCatchGhostBean.setTotalnum(num);
		
		// Every update passes the new total to the pet unlock check.
		PetUnlockManager.unlock_仗剑伏妖N次.unlock(roleId, num);
	}
	
	public int getLeftCatchNum() {
		return xCatchGhostBean.getLeftcatchnum();
	}
	
	public boolean decreaseCatchNum() {
		// Returns false and changes nothing when no catches are left.
		if (xCatchGhostBean.getLeftcatchnum() < 1) {
			return false;
		}

		xCatchGhostBean.setLeftcatchnum(xCatchGhostBean.getLeftcatchnum() - 1);
		return true;
	}
	
	public void setLastCatchTime(long lastCatchTime) {
		xCatchGhostBean.setLastcatchtime(lastCatchTime);
	}
	
	public int getLeftRewardNum() {
		return xCatchGhostBean.getLeftrewardnum();
	}
	
	public void decreaseRewardNum() {
		if (xCatchGhostBean.getLeftrewardnum() < 1) {
			return;
		}

		xCatchGhostBean.setLeftrewardnum(xCatchGhostBean.getLeftrewardnum() - 1);
	}
	
	public int getDoubleExpNum() {
		return xCatchGhostBean.getDoubleexpnum();
	}
	
	public void decreaseDoubleExpNum() {
		if (xCatchGhostBean.getDoubleexpnum() < 1) {
			return;
		}

		xCatchGhostBean.setDoubleexpnum(xCatchGhostBean.getDoubleexpnum() - 1);
	}
	
	public long getRoleId() {
		return roleId;
	}
	
	/** 刷新面板数据 */
	public void sendPanelInfos() {
		SSendPanelInfos panelInfos = new SSendPanelInfos();
		panelInfos.restnum = getLeftCatchNum();
		panelInfos.doubleexpnum = getDoubleExpNum();
		CommonUtil.sendProtocol(roleId, panelInfos);
	}
	
	public void gmSetLeftAndRound(int leftFreeNum, int round) {
		// 剩余免费次数
		xCatchGhostBean.setLeftcatchnum(leftFreeNum > 0 ? leftFreeNum : 0);

		// 当前轮次
		if (round > 0) {
			// round is 1-based here: round 1 stores 0 and round 3 stores 2. A round of 0 or less
			// leaves the current round unchanged.
			setCurrentNum(round - 1 > 0 ? (round - 1) : 0);
		}
	}
	
}
