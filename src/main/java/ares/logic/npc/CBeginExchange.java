/*
 * Network protocol message that carries one int serviceid. On receipt it resolves the sending role
 * and passes the role id and serviceid to a new PCommonExchange, which it submits. Its wire form
 * is a single int, which marshal writes and unmarshal reads back. equals, hashCode and compareTo
 * each depend only on serviceid.
 */
package ares.logic.npc;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CBeginExchange extends __CBeginExchange__ {
	public static final int PROTOCOL_TYPE = 4395953;
	public int serviceid; // NPC对应的交换表serviceid

	/**
	 * Stops with no action or reply when findRoleid returns a negative role id for this message.
	 */
	protected void process() {
		long roleid = Onlines.getInstance().findRoleid(this); 
		if( roleid < 0 ) {
			// 系统出错
			return;
		}
		PCommonExchange p = new PCommonExchange( roleid, serviceid ); 
		p.submit();
	}

	/**
	 * Returns the same number as PROTOCOL_TYPE, so the two must be changed together.
	 */
	@Override
	public int getType() {
		return 4395953;
	}

	public CBeginExchange() {
	}

	public CBeginExchange(int _serviceid_) {
		this.serviceid = _serviceid_;
	}

	/**
	 * Always returns true, so the VerifyError branches in marshal and unmarshal never run.
	 */
	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (false == this._validator_()) {
			throw new VerifyError("validator failed");
		}

		_os_.marshal(this.serviceid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.serviceid = _os_.unmarshal_int();
		if (false == this._validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CBeginExchange) {
			CBeginExchange _o_ = (CBeginExchange) _o1_;
			if (this.serviceid != _o_.serviceid) return false;
			return true;
		}
		return false;
	}

	/**
	 * The hash is serviceid itself, which matches equals comparing only that field.
	 */
	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += this.serviceid;
		return _h_;
	}

	/**
	 * Produces, for example, (7,) when serviceid is 7.
	 */
	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.serviceid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CBeginExchange _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = this.serviceid - _o_.serviceid;
		if (0 != _c_)
			return _c_;
		return _c_;
	}

}
