/*
 * Keeps a list of StarMonsterRoleRecord entries with plain and AsData getters, and a long record
 * time with a setter. The conversion overrides return StarMonsterRole.
 */
package xbean;

import java.util.List;

import xdb.Bean;

public interface StarMonsterRole extends Bean {
	@Override
	xbean.StarMonsterRole copy(); 
	
	@Override
	xbean.StarMonsterRole toPoolData(); 
	
	@Override
	xbean.StarMonsterRole toData(); 
	
	@Override
	xbean.StarMonsterRole toBean(); 
	
	@Override
	xbean.StarMonsterRole toDataIf(); 
	
	@Override
	xbean.StarMonsterRole toBeanIf(); 
	
	List<StarMonsterRoleRecord> getRecords(); 
	
	List<StarMonsterRoleRecord> getRecordsAsData(); 
	
	long getRecordtime(); 
	
	void setRecordtime(long _v_); 
	
}
