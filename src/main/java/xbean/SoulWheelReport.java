/*
 * Ties an int activity id to a list of SoulWheelReportInfo entries. The list is exposed through a
 * getter and an AsData getter without a setter, while the activity id can be set.
 */
package xbean;

import java.util.List;

import xdb.Bean;

public interface SoulWheelReport extends Bean {
	@Override
	xbean.SoulWheelReport copy(); 
	
	@Override
	xbean.SoulWheelReport toPoolData(); 
	
	@Override
	xbean.SoulWheelReport toData(); 
	
	@Override
	xbean.SoulWheelReport toBean(); 
	
	@Override
	xbean.SoulWheelReport toDataIf(); 
	
	@Override
	xbean.SoulWheelReport toBeanIf(); 
	
	List<xbean.SoulWheelReportInfo> getSoulwheelreports(); 
	
	List<xbean.SoulWheelReportInfo> getSoulwheelreportsAsData(); 
	
	int getActivityid(); 
	
	void setActivityid(int _v_); 
	
}
