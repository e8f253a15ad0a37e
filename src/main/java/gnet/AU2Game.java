/*
 * Carries a function request or answer between the account server and this server, keyed by user
 * id and function type, with an opaque byte payload, a result code and one more int. When a
 * message arrives, process copies all five fields into an AU2GameFunDispatch and calls doDispatch,
 * and that class decides what the message means. The same field order is used to write and to
 * read.
 */
package gnet;

import ares.logic.AU2GameFunDispatch;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

/**
 * A request or answer of the function qtype from the account server for the user userid.
 */
public class AU2Game extends __AU2Game__
{
	public static final int PROTOCOL_TYPE = 503;

	protected void process()
	{
		// The dispatcher receives the fields themselves, not this object, and is run right away on
		// the thread that calls process.
		new AU2GameFunDispatch(userid, qtype, info, retcode, reserved).doDispatch();
	}

	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public int userid;
	public int qtype;
	public Octets info;
	public int retcode;
	public int reserved;

	/**
	 * info starts as an empty Octets so that equals, hashCode and toString work before any
	 * decoding; unmarshal then replaces it.
	 */
	public AU2Game()
	{
		info = new Octets();
	}

	public AU2Game(int _userid_, int _qtype_, Octets _info_, int _retcode_, int _reserved_)
	{
		userid = _userid_;
		qtype = _qtype_;
		info = _info_;
		retcode = _retcode_;
		reserved = _reserved_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	/**
	 * Wire order: userid, qtype, info, retcode, reserved. unmarshal must read them in this same
	 * order.
	 */
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(userid);
		_os_.marshal(qtype);
		_os_.marshal(info);
		_os_.marshal(retcode);
		_os_.marshal(reserved);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		userid = _os_.unmarshal_int();
		qtype = _os_.unmarshal_int();
		info = _os_.unmarshal_Octets();
		retcode = _os_.unmarshal_int();
		reserved = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof AU2Game) {
			AU2Game _o_ = (AU2Game)_o1_;
			if (userid != _o_.userid) return false;
			if (qtype != _o_.qtype) return false;
			if (!info.equals(_o_.info)) return false;
			if (retcode != _o_.retcode) return false;
			if (reserved != _o_.reserved) return false;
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
		_h_ += retcode;
		_h_ += reserved;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(userid).append(",");
		_sb_.append(qtype).append(",");
		// The payload is shown only as B followed by its byte count, never as content.
		_sb_.append("B").append(info.size()).append(",");
		_sb_.append(retcode).append(",");
		_sb_.append(reserved).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
