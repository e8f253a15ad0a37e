/*
 * Counts how often each of six worker groups handles a task and logs hourly totals. A caller
 * reports a task with exe; the matching Data increments its counter and, at most about once an
 * hour, appends a record and logs that group. Counting is off until setIsOpen(true) is called, and
 * names not registered in the static block are ignored.
 */
package ares.logic;

import ares.log.LogManager;
import ares.logic.util.TimeUtils;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * BlockingThreadStatistics 后台运行线程统计信息
 */
public class BlockingThreadStatistics {
	/**
	 * Filled once in the static block; exe only reads it.
	 */
	private static Map<String, Data>statistics	= new HashMap<String, Data>();
	private static boolean isOpen 				= false;
	
	static{
		statistics.put(BlockingThreadPool.BI_LOG_THREAD, new Data(BlockingThreadPool.BI_LOG_THREAD));
		statistics.put(BlockingThreadPool.CROSSSLEEPTHREAD, new Data(BlockingThreadPool.CROSSSLEEPTHREAD));
		statistics.put(BlockingThreadPool.FACTIONCHATTHREAD, new Data(BlockingThreadPool.FACTIONCHATTHREAD));
		statistics.put(BlockingThreadPool.REQSTALLSHOPTHREAD, new Data(BlockingThreadPool.REQSTALLSHOPTHREAD));
		statistics.put(BlockingThreadPool.STALLSHOPTHREAD, new Data(BlockingThreadPool.STALLSHOPTHREAD));
		statistics.put(BlockingThreadPool.WORLDCHATTHREAD, new Data(BlockingThreadPool.WORLDCHATTHREAD));
	}
	
	/**
	 * 执行统计
	 * 
	 * @param threadType
	 */
	public static void exe(String threadType){
		if (!isOpen){
			return;
		}
		try {
			Data data = statistics.get(threadType);
			if (null != data){
				data.addCount();
			}
		} catch (Exception e) {
			LogManager.logger.error("BlockingThreadStatistics Exception. threadType = "+threadType);
			e.printStackTrace();
		}
		
	}
	
	/**
	 * 设置是否统计
	 * 
	 * @param gmIsOpen
	 */
	public static void setIsOpen(boolean gmIsOpen){
		isOpen = gmIsOpen;
		LogManager.logger.info("BlockingThreadStatistics: isopen = "+isOpen);
	}
	
	
	/**
	 * Logs one line per tracked group, with its total count and all of its hourly records.
	 */
	public static void print(){
		for (Data data : statistics.values()) {
			data.print();
		}
	}
	
	/**
	 * 记录数据
	 */
	private static class Data{
		private final String dataThreadType;
		private AtomicLong count;
		private long lastSaveTime;
		private List<CountRecord> countRecords;
		
		public Data(String threadType) {
			this.dataThreadType = threadType;
			this.count = new AtomicLong();
			this.countRecords = new LinkedList<CountRecord>();
		}
		/**
		 * A record is taken only when a count arrives more than an hour after the last save.
		 * Because lastSaveTime starts at 0, the first counted task creates a record at once, for
		 * example time 0, count 1, increase 1.
		 */
		public void addCount(){
			long newCount = this.count.incrementAndGet();
			long now = System.currentTimeMillis();
			if (now - lastSaveTime > 3600*1000){
				CountRecord newRecord = new CountRecord(lastSaveTime, newCount);
				long increaseCount = newCount;
				if (!countRecords.isEmpty()){
					CountRecord preRecord = countRecords.get(countRecords.size()-1);
					// The increase is the difference from the previous record; for example, counts
					// of 1 and then 500 give an increase of 499.
					increaseCount = newCount - preRecord.getCount();
				}
				newRecord.setIncrease(increaseCount);
				
				countRecords.add(newRecord);
				lastSaveTime = now;
				// This resolves to Data's own print, so only this group is logged when it takes a
				// record.
				print();
			}
		}
		
		public void print(){
			StringBuilder sb = new StringBuilder();
			sb.append("BlockingThreadStatistics [").append(dataThreadType).append("]. ");
			sb.append("count = ").append(count.toString());
			sb.append(", each hour counts: ").append(this.countRecords);
			LogManager.logger.info(sb.toString());
		}
	}
	
	private static class CountRecord{
		private final long time;
		private final long count;
		private long increase;
		
		public CountRecord(long time, long count) {
			this.time = time;
			this.count = count;
		}
		public long getCount() {
			return this.count;
		}
		public void setIncrease(long increase) {
			this.increase = increase;
		}
		
		@Override
		public String toString() {
			// Each record prints as start time, increase and running total; the time is the
			// previous save time, so it marks the start of the period the record covers.
			StringBuilder sb = new StringBuilder();
			sb.append("[");
			sb.append(TimeUtils.formatTimeByType(time,"yyyy-M-d HH:mm:ss"));
			sb.append(", ").append(this.increase);
			sb.append(", ").append(this.count);
			sb.append("]");
			return sb.toString();
		}
	}
}
