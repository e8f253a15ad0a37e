/*
 * Sends BI log records through a pool registered under the name BiLogThread. start sets up one
 * thread whose callback writes each record through LogManager's LogBack logger, and add queues
 * records under that same name.
 */
package ares.log;

import ares.logic.BlockingThreadPool;

public class BiLogThread {
	private static final Logger logger=Logger.getLogger(BiLogThread.class);
    public static void start(){
        BlockingThreadPool.createThreads("BiLogThread", false,1, new BlockingThreadPool.Callbacker<LogManager.BILogInfo>() {
			@Override
			public void callback(LogManager.BILogInfo b) {
				try{
					// An exception from one record is caught and logged with the record's class
					// name instead of leaving the callback.
					LogManager.LogBack_Logger.debug(b.getFormat(), b.getListArray());
				}catch (Exception e) {
					logger.error("callback error class:"+b.getClass().getName()+"e:"+e);
				}
			}
        });
    }
    
    public static void add(LogManager.BILogInfo p) {
        BlockingThreadPool.addElement("BiLogThread", p);
    }
}
