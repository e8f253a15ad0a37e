/*
 * Drives the bow steps of a wedding ceremony. start moves to a higher step in two cases: on a
 * second client request, or when tick sees that the current step's time has passed. Each new step
 * is broadcast and candy NPCs are thrown into the field. When step 3 times out, tick ends the
 * wedding through MarryContext.
 */
package ares.logic.friends.marry;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.friends.SStartBaiTang;

import gnet.link.Onlines;

import java.util.List;

public class Baitang {
	private long startTime = 0;
	private int step;
	private final MarryField field;
	private int clientStepNum;

	public Baitang(MarryField field) {
		this.field = field;
	}

	public void start(long roleId, int step, String trigger) {
		// Any step at or below the current one is ignored, so repeated requests do nothing.
		if (step <= this.step) {
			MarryManager.logger.info("[正常]已经执行过的第 " + step + "拜，trigger:" + trigger);
			return;
		}
		// A positive roleId marks a client request. The counter is shared by every client, so the
		// first request is held and the second one advances.
		if (roleId > 0) {
			MarryManager.logger.info("客户端发来拜堂开始请求,roleId:" + roleId + ",step:" + step);
			// 客户端触发时需收到两次请求才推进
			++this.clientStepNum;
			if (clientStepNum < 2) {
				return;
			}
		}
		this.step = step;
		this.clientStepNum = 0;
		MarryManager.logger.info("第 " + step + "拜，trigger:" + trigger);
		startTime = WorldTime.getInstance().getTimeInMillis();
		Onlines.getInstance().broadcast(new SStartBaiTang(step));
		throwHappySweet();
	}

	private void throwHappySweet() {
		List<Long> npcKeys = MarryManager.throwHappySweet(
				EnumerManager.getIntegerValue("MARRY_CANDY_MODEL"),
				EnumerManager.getIntegerValue("MARRY_CANDY_NUM"),
				this.field.getCurPosition());
		this.field.addSweetNpcs(npcKeys);
	}

	public boolean prcessed() {
		return step > 0;
	}

	public void tick(long now) {
		if (((now - startTime) > MarryManager.getBaitangStepTime(step))) {
			if (step == 3) {
				MarryContext.getInstance().stopMarry(this.field, "服务器拜堂结束");
			} else {
				start(-1, step + 1, "服务器触发");
			}
		}
	}

}
