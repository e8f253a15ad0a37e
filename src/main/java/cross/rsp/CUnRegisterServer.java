/*
 * Carries the id of a server that has left the cross server and passes it to CrossManager when it
 * arrives. The only field is one int on the wire.
 */
package cross.rsp;

import ares.logic.cross.CrossManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * Tells this server that the server serverid has left the cross server.
 */
public class CUnRegisterServer extends __CUnRegisterServer__
{
	public static final int PROTOCOL_TYPE = 4456453;

	protected void process()
	{
		// CrossManager does all the work; nothing is changed here.
		CrossManager.process(this);
	}

	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public int serverid;

	public CUnRegisterServer()
	{
	}

	public CUnRegisterServer(int _serverid_)
	{
		serverid = _serverid_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		// One int; unmarshal reads the same single int back.
		_os_.marshal(serverid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		serverid = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CUnRegisterServer) {
			CUnRegisterServer _o_ = (CUnRegisterServer)_o1_;
			// Two messages are equal exactly when they name the same server.
			if (serverid != _o_.serverid) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		// The hash is the server id itself.
		int _h_ = 0;
		_h_ += serverid;
		return _h_;
	}

	public String toString()
	{
		// Example: server 7 prints as (7,).
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(serverid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
