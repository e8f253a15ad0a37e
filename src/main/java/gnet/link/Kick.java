/*
 * Carries the message this server sends a link to close one client session, with the session id
 * and an error code. Onlines.kick builds and sends it. process does nothing, so a Kick received
 * here is ignored.
 */
package gnet.link;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * Asks a link to close the client session linksid, telling the client the error code.
 */
public class Kick extends __Kick__
{
	public static final int PROTOCOL_TYPE = 65548;

	protected void process()
	{
		// Nothing to do on this side: the message is only sent from here.
	}

	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public int linksid;
	public int error;

	public Kick()
	{
	}

	public Kick(int _linksid_, int _error_)
	{
		linksid = _linksid_;
		error = _error_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		// The wire order is linksid, then error; unmarshal reads them in the same order.
		_os_.marshal(linksid);
		_os_.marshal(error);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		linksid = _os_.unmarshal_int();
		error = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof Kick) {
			Kick _o_ = (Kick)_o1_;
			if (linksid != _o_.linksid) return false;
			if (error != _o_.error) return false;
			return true;
		}
		return false;
	}

	/**
	 * The hash is the sum of both fields, so Kick(1,2) and Kick(2,1) hash alike but are not equal.
	 */
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += linksid;
		_h_ += error;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(linksid).append(",");
		_sb_.append(error).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
