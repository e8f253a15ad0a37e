/*
 * Extends a nested Task bean, read through getCommoninfo and getCommoninfoAsData, with round
 * counters, award values, several long time values, day and streak counters, and an Integer list
 * named waiguaround. Commoninfo and the list have no setters; each of the other thirteen scalar
 * fields has a matching setter.
 */
package xbean;

import java.util.List;

import xdb.Bean;

public interface SpecialTask extends Bean {
	@Override
	xbean.SpecialTask copy(); 
	
	@Override
	xbean.SpecialTask toPoolData(); 
	
	@Override
	xbean.SpecialTask toData(); 
	
	@Override
	xbean.SpecialTask toBean(); 
	
	@Override
	xbean.SpecialTask toDataIf(); 
	
	@Override
	xbean.SpecialTask toBeanIf(); 
	
	/**
	 * The nested Task is read only through these getters. With no setter, the commoninfo reference
	 * itself cannot be replaced through this interface.
	 */
	xbean.Task getCommoninfo(); 
	
	xbean.Task getCommoninfoAsData(); 
	
	// 任务轮数
	int getRound(); 
	
	// 任务总轮数
	int getSumnum(); 
	
	// 小奖励
	int getSmallaward(); 
	
	// 大奖励
	int getBigaward(); 
	
	// 最后一次放弃时间,毫秒数
	long getLastgiveuptime(); 
	
	// 最后一次接取任务,毫秒数
	long getTaketasktime(); 
	
	int getSametimes(); 
	
	int getLasttaskid(); 
	
	long getTaketasksumonlinetime(); 
	
	List<Integer> getWaiguaround(); 
	
	List<Integer> getWaiguaroundAsData(); 
	
	int getContinuousdays(); 
	
	int getLastfinishday(); 
	
	int getContinuoustimes(); 
	
	long getFirsttasktime(); 
	
	void setRound(int _v_); 
	
	void setSumnum(int _v_); 
	
	void setSmallaward(int _v_); 
	
	void setBigaward(int _v_); 
	
	void setLastgiveuptime(long _v_); 
	
	void setTaketasktime(long _v_); 
	
	void setSametimes(int _v_); 
	
	void setLasttaskid(int _v_); 
	
	void setTaketasksumonlinetime(long _v_); 
	
	void setContinuousdays(int _v_); 
	
	void setLastfinishday(int _v_); 
	
	void setContinuoustimes(int _v_); 
	
	void setFirsttasktime(long _v_); 
	
}
