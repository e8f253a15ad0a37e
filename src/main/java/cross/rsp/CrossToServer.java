/*
 * Wraps another protocol as a type code plus its already encoded bytes; on receipt it decodes that
 * inner protocol and runs it locally. process asks the CrossClient coder for the stub registered
 * under msgtype and builds an instance from it. It then unmarshals that instance from msgoctets
 * and copies this wrapper's context, receiver, connection and sender onto it before calling run.
 */
package cross.rsp;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import cross.client.CrossClient;

import xdb.Trace;

import xio.Protocol;

public class CrossToServer extends __CrossToServer__
{
	public static final int PROTOCOL_TYPE = 4456450;

	protected void process()
	{
		Protocol.Coder co = (Protocol.Coder) CrossClient.getInstance().getCoder();
		// A msgtype with no registered stub is logged through Trace.error and dropped.
		Protocol.Stub stub = co.getStub(msgtype);
		if(null == stub)
		{
			Trace.error("CrossToServer:error protocol type:" + msgtype);
			return;
		}
		
		Protocol p = null;
		// Any exception while creating or decoding the inner protocol prints the stack trace and
		// drops the message without running it.
		try
		{
			p = stub.newInstance();
			p.unmarshal(new OctetsStream(msgoctets));
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return;
		}
		
		// These four setters come before run so that the inner protocol sees the same context,
		// receiver, connection and sender as the wrapper that carried it.
		p.setContext(getContext());
		p.setReceiver(getReceiver());
		p.setConnection(getConnection());
		p.setSender(getSender());
		p.run();
	}

	public int getType()
	{
		return 4456450;
	}

	public int msgtype;

	/**
	 * Holds the inner protocol in its marshalled form; toString shows only its size, as B plus the
	 * byte count.
	 */
	public Octets msgoctets;

	public CrossToServer(int _msgtype_, Octets _msgoctets_)
	{
		msgtype = _msgtype_;
		msgoctets = _msgoctets_;
	}

	public CrossToServer()
	{
		msgoctets = new Octets();
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(msgtype);
		_os_.marshal(msgoctets);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		msgtype = _os_.unmarshal_int();
		msgoctets = _os_.unmarshal_Octets();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CrossToServer) {
			CrossToServer _o_ = (CrossToServer)_o1_;
			if (msgtype != _o_.msgtype) return false;
			if (!msgoctets.equals(_o_.msgoctets)) return false;
			return true;
		} else
			return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += msgtype;
		_h_ += msgoctets.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(msgtype).append(",");
		_sb_.append("B").append(msgoctets.size()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
