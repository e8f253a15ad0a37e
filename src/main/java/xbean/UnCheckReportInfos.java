/*
 * An xdb Bean holding a Map from a Long key to ReportInfos and a List of Long ids named
 * sentgmtroleids. Neither collection has a setter, only a plain getter and an AsData getter.
 */
package xbean;

import java.util.List;
import java.util.Map;

import xdb.Bean;

public interface UnCheckReportInfos extends Bean {
	public UnCheckReportInfos copy();
	public UnCheckReportInfos toPoolData();
	public UnCheckReportInfos toData();
	public UnCheckReportInfos toBean();
	public UnCheckReportInfos toDataIf();
	public UnCheckReportInfos toBeanIf();


	// bean properties

	public Map<Long, ReportInfos> getUncheckreportinfos();
	public Map<Long, ReportInfos> getUncheckreportinfosAsData();
	public List<Long> getSentgmtroleids();
	public List<Long> getSentgmtroleidsAsData();

}
