/*
 * Moves an encoded protocol message between servers, tagged with source and destination ids and
 * the inner type number, under its own outer type number. The wire order is srcserverid,
 * dstserverid, msgtype, msgoctets, for both marshal and unmarshal. When received, process finds
 * the stub for msgtype in the CrossClient coder and decodes the payload into a new instance. It
 * passes on the source id and this message's endpoints, then calls run on it.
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
public class ServerToServerOrder extends __ServerToServerOrder__ {
	public static final int PROTOCOL_TYPE = 4456460;

	public int srcserverid;
	public int dstserverid;
	public int msgtype;
	public Octets msgoctets;

	public ServerToServerOrder() {
		// Starts with an empty Octets so that comparing, hashing or printing an unfilled instance
		// does not meet null.
		msgoctets = new Octets();
	}

	public ServerToServerOrder(
		int _srcserverid_,
		int _dstserverid_,
		int _msgtype_,
		Octets _msgoctets_
	) {
		this.srcserverid = _srcserverid_;
		this.dstserverid = _dstserverid_;
		this.msgtype = _msgtype_;
		// The payload object is shared with the caller, not copied. A null payload makes equals,
		// hashCode and toString throw.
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
		if (_o1_ instanceof ServerToServerOrder) {
			ServerToServerOrder _o_ = (ServerToServerOrder)_o1_;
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
		_sb_.append("B").append(this.msgoctets.size()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	protected void process() {
		// Any msgtype the coder has no stub for is reported through Trace.error, and the message
		// is dropped.
		xio.Protocol.Stub stub = ((Protocol.Coder)CrossClient.getInstance().getCoder()).getStub(this.msgtype);
		if(null == stub) {
			Trace.error("ServerToServerOrder:error protocol type:" + this.msgtype);
			return;
		}
		
		Protocol p = null;
		try {
			p = stub.newInstance();
			// A failure in newInstance or in decoding is printed, and process returns before the
			// inner protocol is touched further.
			p.unmarshal(new OctetsStream(msgoctets));
		} catch(Exception e) {
			e.printStackTrace();
			return;
		}

		// srcserverid becomes the inner protocol's context. The receiver, connection and sender
		// are copied from this wrapper before run.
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
