/*
 * Keeps one protocol entry as an xdb.Bean: an int protocol type, content carried as a Marshal or
 * as bytes, the protocol class name and a tick.
 */
package xbean;

public interface OfflineMsgProtocol extends xdb.Bean {
	public OfflineMsgProtocol copy();
	public OfflineMsgProtocol toPoolData();
	public OfflineMsgProtocol toData();
	public OfflineMsgProtocol toBean();
	public OfflineMsgProtocol toDataIf();
	public OfflineMsgProtocol toBeanIf();

	public int getProtype();
	/**
	 * getContent is generic in a Marshal subtype T and takes and returns that type, so the result
	 * needs no cast. isContentEmpty lets callers check for an empty payload before reading it.
	 */
	public <T extends com.goldhuman.Common.Marshal.Marshal> T getContent(T _v_);
	public boolean isContentEmpty();
	public byte[] getContentCopy();
	public String getProclassname();
	public com.goldhuman.Common.Octets getProclassnameOctets();
	public long getTick();
	public void setProtype(int _v_);
	public void setContent(com.goldhuman.Common.Marshal.Marshal _v_);
	/**
	 * setContent accepts any Marshal, while the byte[] copy pair reads or writes the same content
	 * as raw bytes.
	 */
	public void setContentCopy(byte[] _v_);
	public void setProclassname(String _v_);
	public void setProclassnameOctets(com.goldhuman.Common.Octets _v_);
	public void setTick(long _v_);
}
