/*
 * Wraps a list of PeerRecord entries as an xdb.Bean, changed through the list its getter returns.
 */
package xbean;

public interface PeesRecords extends xdb.Bean {
	public PeesRecords copy();
	public PeesRecords toPoolData();
	public PeesRecords toData();
	public PeesRecords toBean();
	public PeesRecords toDataIf();
	public PeesRecords toBeanIf();

	public java.util.List<PeerRecord> getPeerrecords();
	public java.util.List<PeerRecord> getPeerrecordsAsData();
}
