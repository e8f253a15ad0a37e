/*
 * Carries an encoded protocol message together with source and destination server ids, and
 * rebuilds and runs that message on receipt. marshal and unmarshal move srcserverid, dstserverid,
 * msgtype and msgoctets in that order. process looks up a stub for msgtype in the CrossClient
 * coder and decodes msgoctets into a new protocol instance. It then gives that instance the source
 * server id and this message's endpoints, and runs it.
 */
package cross.rsp;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import cross.client.CrossClient;

import xdb.Trace;

import xio.Protocol;

/**
 * 同跨服服务器通信，由跨服服务器转发到具体服务器上
 */
public class ServerToServer extends __ServerToServer__ {
	public static final int PROTOCOL_TYPE = 4456448;

	public int srcserverid;
	public int dstserverid;
	public int msgtype;
	public Octets msgoctets;

	public ServerToServer() {
		// An empty payload keeps equals, hashCode and toString free of null until unmarshal fills
		// the fields.
		msgoctets = new Octets();
	}

	public ServerToServer(
		int _srcserverid_,
		int _dstserverid_,
		int _msgtype_,
		Octets _msgoctets_
	) {
		this.srcserverid = _srcserverid_;
		this.dstserverid = _dstserverid_;
		this.msgtype = _msgtype_;
		// Stores the caller's Octets reference as given, so null here later makes equals, hashCode
		// and toString throw.
		this.msgoctets = _msgoctets_;
	}

	public final boolean _validator_() {
		boolean _successful_ = true;
		return _successful_;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(this.srcserverid);
		_os_.marshal(this.dstserverid);
		_os_.marshal(this.msgtype);
		_os_.marshal(this.msgoctets);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.srcserverid = _os_.unmarshal_int();
		this.dstserverid = _os_.unmarshal_int();
		this.msgtype = _os_.unmarshal_int();
		this.msgoctets = _os_.unmarshal_Octets();
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof ServerToServer) {
			ServerToServer _o_ = (ServerToServer)_o1_;
			if (this.srcserverid != _o_.srcserverid) return false;
			if (this.dstserverid != _o_.dstserverid) return false;
			if (this.msgtype != _o_.msgtype) return false;
			if (!this.msgoctets.equals(_o_.msgoctets)) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_=0;
		_h_+=this.srcserverid;
		_h_+=this.dstserverid;
		_h_+=this.msgtype;
		_h_+=this.msgoctets.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.srcserverid).append(",");
		_sb_.append(this.dstserverid).append(",");
		_sb_.append(this.msgtype).append(",");
		// With ids 3 and 7, msgtype 100 and 12 payload bytes, the result is (3,7,100,B12,).
		_sb_.append("B").append(this.msgoctets.size()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	protected void process() {
		// msgtype must be a type number the CrossClient coder has a stub for. Otherwise the
		// message is logged and dropped.
		xio.Protocol.Stub stub = ((Protocol.Coder)CrossClient.getInstance().getCoder()).getStub(this.msgtype);
		if(null == stub) {
			Trace.error("ServerToServer:error protocol type:" + this.msgtype);
			return;
		}
		
		Protocol p = null;
		try {
			p = stub.newInstance();
			// If creating or decoding the inner protocol fails, the exception is printed, the
			// message is dropped and nothing runs.
			p.unmarshal(new OctetsStream(msgoctets));
		} catch(Exception e) {
			e.printStackTrace();
			return;
		}

		// The inner protocol gets the sender's server id as its context, and shares this message's
		// receiver, connection and sender.
		p.setContext(this.srcserverid);
		p.setReceiver(this.getReceiver());
		p.setConnection(this.getConnection());
		p.setSender(this.getSender());
		
		p.run();
	}

	public int getType() {
		return PROTOCOL_TYPE;
	}

}
