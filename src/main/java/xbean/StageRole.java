/*
 * Holds a sweep count and a refresh time, both with setters, plus a map of StageInfo and a map of
 * StageAwardInfo. Both maps are Integer-keyed and exposed only through plain and AsData getters.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface StageRole extends Bean {
	@Override
	xbean.StageRole copy(); 
	
	@Override
	xbean.StageRole toPoolData(); 
	
	@Override
	xbean.StageRole toData(); 
	
	@Override
	xbean.StageRole toBean(); 
	
	@Override
	xbean.StageRole toDataIf(); 
	
	@Override
	xbean.StageRole toBeanIf(); 
	
	// 扫荡次数
	int getSweepednum(); 
	
	// 刷新时间
	long getRefreshtime(); 
	
	// key:副本ID
	Map<Integer,StageInfo> getStages(); 
	
	Map<Integer,StageInfo> getStagesAsData(); 
	
	Map<Integer,StageAwardInfo> getStageaward(); 
	
	Map<Integer,StageAwardInfo> getStageawardAsData(); 
	
	void setSweepednum(int _v_); 
	
	void setRefreshtime(long _v_); 
	
}
