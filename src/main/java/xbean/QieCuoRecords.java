/*
 * Holds an ordered list of QieCuoRecordInfo entries with no setter, so records are appended or
 * trimmed through the returned list.
 */
package xbean;

import java.util.List;

public interface QieCuoRecords extends xdb.Bean {
	public QieCuoRecords copy();

	public QieCuoRecords toPoolData();

	public QieCuoRecords toData();

	public QieCuoRecords toBean();

	public QieCuoRecords toDataIf();

	public QieCuoRecords toBeanIf();

	public List<QieCuoRecordInfo> getRecordlist();

	public List<QieCuoRecordInfo> getRecordlistAsData();
}
