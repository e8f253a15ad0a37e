/*
 * Wraps a list of PKRecordInfo entries as an xdb.Bean. Entries are added through the returned
 * list.
 */
package xbean;

public interface PKRecords extends xdb.Bean {
	public PKRecords copy();
	public PKRecords toPoolData();
	public PKRecords toData();
	public PKRecords toBean();
	public PKRecords toDataIf();
	public PKRecords toBeanIf();

	public java.util.List<PKRecordInfo> getRecordlist();
	public java.util.List<PKRecordInfo> getRecordlistAsData();
}
