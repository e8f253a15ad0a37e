/*
 * Holds a host string and a port as a nested Marshal value, written as a UTF-16LE string then an
 * int and read back in that order. It has no protocol type or process step. CCrossHosts embeds
 * lists of it and calls its validator once per entry.
 */
package cross.rsp;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class CrossHostInfo implements Marshal
{
	public String host;
	public int port;

	public CrossHostInfo(String _host_, int _port_)
	{
		host = _host_;
		port = _port_;
	}

	public CrossHostInfo()
	{
		host = "";
	}

	public final boolean _validator_()
	{
		return true;
	}

	/**
	 * Unlike the message classes, marshal and unmarshal here skip the validator check; the
	 * enclosing CCrossHosts runs it.
	 */
	public OctetsStream marshal(OctetsStream _os_)
	{
		_os_.marshal(host, "UTF-16LE");
		_os_.marshal(port);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		host = _os_.unmarshal_String("UTF-16LE");
		port = _os_.unmarshal_int();
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CrossHostInfo) {
			CrossHostInfo _o_ = (CrossHostInfo)_o1_;
			if (!host.equals(_o_.host)) return false;
			if (port != _o_.port) return false;
			return true;
		} else
			return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += host.hashCode();
		_h_ += port;
		return _h_;
	}

	/**
	 * Prints host only as T plus its length, so host "abc" on port 80 gives (T3,80,).
	 */
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append("T").append(host.length()).append(",");
		_sb_.append(port).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
