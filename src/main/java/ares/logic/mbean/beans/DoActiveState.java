/*
 * Implements the JMX operations that re-analyse activity logs and take an experience-statistics
 * snapshot through the log module.
 */
package ares.logic.mbean.beans;

import ares.log.Module;

class DoActiveState implements DoActiveStateMXBean {
	@Override
	public void doRefreshActiveLog() {
		Module.analyseLogFromXml();
	}

	// 通知exp 做统计
	@Override
	public void doExpState() {
		try {
			Module.doExpQuickPhoto();
		} catch (Exception e) {
			e.printStackTrace();
			Module.logger.error("通过JMX调用Exp统计出错：  ", e);
		}
	}
}
