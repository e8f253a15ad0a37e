/*
 * Declares a sign-in record as an xdb Bean. It holds counts, a long timestamp and an Integer list.
 * The six Bean conversion methods are narrowed to return Sign, so callers need no cast.
 */
package xbean;

import java.util.List;

import xdb.Bean;

public interface Sign extends Bean {
	@Override
	xbean.Sign copy(); 
	
	@Override
	xbean.Sign toPoolData(); 
	
	@Override
	xbean.Sign toData(); 
	
	@Override
	xbean.Sign toBean(); 
	
	@Override
	xbean.Sign toDataIf(); 
	
	@Override
	xbean.Sign toBeanIf(); 
	
	// 到今天为止的连续签到次数
	int getRewardstatus(); 
	
	List<Integer> getAccumulaterewardstatus(); 
	
	List<Integer> getAccumulaterewardstatusAsData(); 
	
	// 修改次数
	int getModifynum(); 
	
	// 最后一次签到时间
	long getTime(); 
	
	void setRewardstatus(int _v_); 
	
	void setModifynum(int _v_); 
	
	void setTime(long _v_); 
	
}
