package ares.logic.timer;

import org.apache.log4j.Logger;

/**
 * 具有时间表的活动
 * 
 *
 */
public interface IScheduledActivity {
	
	/**
	 * Interface fields are implicitly public static final, so every implementer shares this
	 * logger.
	 */
	Logger logger = Logger.getLogger(IScheduledActivity.class);
	
	/**
	 * 开始活动
	 * @throws Exception 
	 */
	boolean start() throws Exception;
	
	/**
	 * 停止活动
	 */
	boolean stop(boolean success) throws Exception;
	
	/**
	 * 活动结束
	 */
	boolean end(boolean success) throws Exception;
	
	/**
	 * 活动恢复
	 * @param success 	如果成功恢复活动则计算剩余多少时间活动结束
	 * @param startTime 开始时间 单位毫秒
	 * @param endTime 	结束时间 单位毫秒
	 * @param remainTime 捕捉时间 单位毫秒
	 * @return 	剩余多少时间
	 */
	long resume(boolean success, long startTime, long endTime, long remainTime) throws Exception;
}
