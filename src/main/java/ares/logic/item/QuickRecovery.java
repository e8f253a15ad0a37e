/*
 * Protocol message carrying a single recovery type id, with its message type given by
 * PROTOCOL_TYPE. Both marshal and unmarshal run _validator_, which rejects a typeid below 1 by
 * throwing MarshalError, so a bad id is refused on the way out and on the way in. Equality,
 * hashing, ordering and the printed form all depend on typeid alone.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import xio.MarshalError;

public class QuickRecovery extends __QuickRecovery__ {
	public final static int PROTOCOL_TYPE = 787460;

	public int typeid;

	public QuickRecovery()
	{
	}

	public QuickRecovery(int _typeid_)
	{
		this.typeid = _typeid_;
	}

	public final boolean _validator_()
	{
		// Ids of 0 and below fail, while 1 and above pass.
		if (typeid < 1) return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_()) throw new MarshalError("marshal validator failed" + str());
		_os_.marshal(this.typeid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		this.typeid = _os_.unmarshal_int();
		// The int is read into the field before the check runs, so when the check fails the object
		// is left holding the rejected value as the error is thrown.
		if (!_validator_()) throw new MarshalError(" Unmarshal validator failed" + str());
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof QuickRecovery)
		{
			QuickRecovery _o_ = (QuickRecovery)_o1_;
			if (this.typeid != _o_.typeid) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int _h_ = 0;
		// The hash is simply the typeid, which keeps it consistent with equals.
		_h_ += this.typeid;
		return _h_;
	}

	@Override
	public String toString()
	{
		java.lang.StringBuilder _sb_ = new java.lang.StringBuilder();
		_sb_.append("(");
		_sb_.append(this.typeid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	protected void process() {
		// 协议的处理代码可以放在这里
	}

	@Override
	public int getType(){ return PROTOCOL_TYPE;}

	public int compareTo(QuickRecovery _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		// The ordering follows the difference of the ids, e.g. 2 against 5 gives -3.
		_c_ = this.typeid - _o_.typeid;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
