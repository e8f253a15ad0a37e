/*
 * Declares an xdb Bean whose single field is a list of ReportInfos, read through
 * getAutocheckedreportinfos or its AsData form, with no setter.
 */
package xbean;

import java.util.List;

import xdb.Bean;

public interface AutoCheckedReportInfos extends Bean {
	public AutoCheckedReportInfos copy();

	public AutoCheckedReportInfos toPoolData();

	public AutoCheckedReportInfos toData();

	public AutoCheckedReportInfos toBean();

	public AutoCheckedReportInfos toDataIf();

	public AutoCheckedReportInfos toBeanIf();

	public List<ReportInfos> getAutocheckedreportinfos();

	public List<ReportInfos> getAutocheckedreportinfosAsData();

}
