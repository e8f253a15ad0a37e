/*
 * Describes the request for a function that this server sends to the account server: the user id,
 * the function type and an opaque payload. Because it is only sent from here, process is empty.
 * marshal writes userid, qtype and info, and unmarshal reads them back in the same order.
 */
package gnet;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

/**
 * A request of the function qtype for the user userid to the account server; info is its marshalled data.
 */
public class Game2AU extends __Game2AU__
{
	public static final int PROTOCOL_TYPE = 502;

	protected void process()
	{
		// Nothing to do on this side: the message is only sent from here.
	}

	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public int userid;
	public int qtype;
	public Octets info;

	/**
	 * info starts as an empty Octets, so a request built here can be marshalled or compared even
	 * if no payload is set.
	 */
	public Game2AU()
	{
		info = new Octets();
	}

	public Game2AU(int _userid_, int _qtype_, Octets _info_)
	{
		userid = _userid_;
		qtype = _qtype_;
		info = _info_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	/**
	 * The order userid, qtype, info must match unmarshal below.
	 */
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(userid);
		_os_.marshal(qtype);
		_os_.marshal(info);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		userid = _os_.unmarshal_int();
		qtype = _os_.unmarshal_int();
		info = _os_.unmarshal_Octets();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof Game2AU) {
			Game2AU _o_ = (Game2AU)_o1_;
			if (userid != _o_.userid) return false;
			if (qtype != _o_.qtype) return false;
			if (!info.equals(_o_.info)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += userid;
		_h_ += qtype;
		_h_ += info.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(userid).append(",");
		_sb_.append(qtype).append(",");
		// Only the payload's byte count is printed, after a B.
		_sb_.append("B").append(info.size()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
