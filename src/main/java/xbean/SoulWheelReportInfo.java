/*
 * Describes one report entry as an int msgreportid, a long time and a list of String params. The
 * id and the time have setters; the params list has only its two getters.
 */
package xbean;

import java.util.List;

import xdb.Bean;

public interface SoulWheelReportInfo extends Bean {
	@Override
	xbean.SoulWheelReportInfo copy(); 
	
	@Override
	xbean.SoulWheelReportInfo toPoolData(); 
	
	@Override
	xbean.SoulWheelReportInfo toData(); 
	
	@Override
	xbean.SoulWheelReportInfo toBean(); 
	
	@Override
	xbean.SoulWheelReportInfo toDataIf(); 
	
	@Override
	xbean.SoulWheelReportInfo toBeanIf(); 
	
	List<String> getParams(); 
	
	List<String> getParamsAsData(); 
	
	long getTime(); 
	
	int getMsgreportid(); 
	
	void setTime(long _v_); 
	
	void setMsgreportid(int _v_); 
	
}
