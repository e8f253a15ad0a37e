/*
 * Wraps a map from Integer keys to ItemCount beans as an xdb.Bean. The map has no setter and is
 * changed in place.
 */
package xbean;

public interface OtherItemCountInfo extends xdb.Bean {
	public OtherItemCountInfo copy();
	public OtherItemCountInfo toPoolData();
	public OtherItemCountInfo toData();
	public OtherItemCountInfo toBean();
	public OtherItemCountInfo toDataIf();
	public OtherItemCountInfo toBeanIf();

	public java.util.Map<Integer, ItemCount> getItemcount();
	public java.util.Map<Integer, ItemCount> getItemcountAsData();
}
