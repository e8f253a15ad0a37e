/*
 * An xdb.Bean interface with six methods that each return another OfflineMsgList, and two getters
 * returning lists of OfflineMsgProtocol.
 */
package xbean;

public interface OfflineMsgList extends xdb.Bean {
	public OfflineMsgList copy();
	public OfflineMsgList toPoolData();
	public OfflineMsgList toData();
	public OfflineMsgList toBean();
	public OfflineMsgList toDataIf();
	public OfflineMsgList toBeanIf();

	public java.util.List<OfflineMsgProtocol> getProtocollist();
	public java.util.List<OfflineMsgProtocol> getProtocollistAsData();
}
