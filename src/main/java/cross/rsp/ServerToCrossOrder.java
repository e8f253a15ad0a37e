/*
 * Holds a sender's server id, a type number and an opaque byte payload, with the same layout as
 * ServerToCross but its own type number. marshal puts srcserverid, msgtype and msgoctets on the
 * stream in that order, and unmarshal takes them off in the same order. Equality and hashing cover
 * all three fields, and the text form gives just the payload size.
 */
package cross.rsp;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

/**
 * 同跨服服务器通信，把跨服服务器当做一个普通Server执行
 */
public class ServerToCrossOrder extends __ServerToCrossOrder__ {
	public static final int PROTOCOL_TYPE = 4456461;

	public int srcserverid;
	public int msgtype;
	public Octets msgoctets;

	public ServerToCrossOrder() {
		// The empty payload lets equals, hashCode and toString run on a fresh instance without a
		// null payload.
		msgoctets = new Octets();
	}

	public ServerToCrossOrder(
		int _srcserverid_,
		int _msgtype_,
		Octets _msgoctets_
	) {
		this.srcserverid = _srcserverid_;
		this.msgtype = _msgtype_;
		// The given Octets object is shared, not copied. A null value here causes
		// NullPointerException later in equals, hashCode and toString.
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
		_os_.marshal(this.msgtype);
		_os_.marshal(this.msgoctets);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.srcserverid = _os_.unmarshal_int();
		this.msgtype = _os_.unmarshal_int();
		this.msgoctets = _os_.unmarshal_Octets();
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof ServerToCrossOrder) {
			ServerToCrossOrder _o_ = (ServerToCrossOrder)_o1_;
			if (this.srcserverid != _o_.srcserverid) return false;
			if (this.msgtype != _o_.msgtype) return false;
			if (!this.msgoctets.equals(_o_.msgoctets)) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		// Plain int sum: srcserverid 3 and msgtype 100, plus the payload's own hash, give 103 plus
		// that hash.
		int _h_=0;
		_h_+=this.srcserverid;
		_h_+=this.msgtype;
		_h_+=this.msgoctets.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.srcserverid).append(",");
		_sb_.append(this.msgtype).append(",");
		// Shows the payload as B followed by its size, so 12 bytes appear as B12.
		_sb_.append("B").append(this.msgoctets.size()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	protected void process() {
	}

	public int getType() {
		return PROTOCOL_TYPE;
	}

}
