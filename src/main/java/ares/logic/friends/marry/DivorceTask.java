/*
 * A timer job that finishes a divorce. It submits PDivorce only if the applicant's stored divorce
 * start time still equals the one captured when the job was built, and MarrySys allows it.
 */
package ares.logic.friends.marry;

import ares.logic.util.TimeUtils;

/**
 * 离婚定时器任务
 */
public class DivorceTask implements Runnable {

	/**
	 * applyId 申请者Id
	 * */
	private final long applyId;
	private final long startDivorceTime;

	/**
	 * @param applyId
	 *            申请者id
	 * @param startDivorceTime
	 *            申请者开始离婚的时间;
	 */
	public DivorceTask(long applyId, long startDivorceTime) {
		this.applyId = applyId;
		this.startDivorceTime = startDivorceTime;
	}

	@Override
	public void run() {
		MarryRole marryRole = MarryRole.getMarryRole(this.applyId, true);
		// A mismatch means this timer is stale, so it logs both times and stops without divorcing.
		if (this.startDivorceTime != marryRole.getxMarrayInfo()
				.getStartdivorcetime()) {
			MarryManager.logger.info("离婚定时器到了，但定时器内开始离婚时间与申请者身上开始离婚时间不一致。applyId = "
					+ this.applyId
					+ ", 申请者开始离婚时间 = "
					+ TimeUtils.formatTimeByType(marryRole.getxMarrayInfo()
							.getStartdivorcetime(), null)
					+ ", 定时器开始离婚时间 = "
					+ TimeUtils.formatTimeByType(this.startDivorceTime, null));
			return;
		}

		if (MarrySys.getMarrySys(true).divorceTaskCanExe(this.applyId)) {
			PDivorce pdivorce = new PDivorce(this.applyId);
			pdivorce.submit();
		}
	}

}
