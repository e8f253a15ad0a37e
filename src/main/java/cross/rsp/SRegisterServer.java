/*
 * Carries this server's group and id to the cross server, both when a connection opens and when
 * CrossClient.register is called.
 */
package cross.rsp;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * Registers this server (serverid, in the group groupid) with the cross server.
 */
public class SRegisterServer extends __SRegisterServer__
{
	public static final int PROTOCOL_TYPE = 4456451;

	protected void process()
	{
		// Nothing to do on this side: the message is only sent from here.
	}

	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public int groupid;
	public int serverid;

	public SRegisterServer()
	{
	}

	/**
	 * Arguments come group first, then id, which matches how CrossClient calls it.
	 */
	public SRegisterServer(int _groupid_, int _serverid_)
	{
		groupid = _groupid_;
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
		// Group, then id, on the wire; the reader must use the same order.
		_os_.marshal(groupid);
		_os_.marshal(serverid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		groupid = _os_.unmarshal_int();
		serverid = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SRegisterServer) {
			SRegisterServer _o_ = (SRegisterServer)_o1_;
			// Equal only when both group and id match.
			if (groupid != _o_.groupid) return false;
			if (serverid != _o_.serverid) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		// Sum of group and id, so (1,2) and (2,1) hash alike while equals still tells them apart.
		int _h_ = 0;
		_h_ += groupid;
		_h_ += serverid;
		return _h_;
	}

	public String toString()
	{
		// Example: group 1 and server 5 print as (1,5,).
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(groupid).append(",");
		_sb_.append(serverid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
