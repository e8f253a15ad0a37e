/*
 * Single-method contract implemented by GiveFlowerHandler and BarrageHandler.
 */
package ares.logic.msg.apns.live;

public interface ILiveImpl {
	/**
	 * 处理相关直播任务
	 */
	void handle();
}
