/*
 * Receives a request carrying one call-type byte. process resolves the sender's role id and, when
 * the byte is ONE or TEN, submits a PPetCall task with that role id and byte. The byte is encoded
 * and decoded as a single value, and equals, hashCode and compareTo all depend on it alone.
 */
package ares.logic.pet;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CPetCall extends __CPetCall__ {
	public static final int PROTOCOL_TYPE = 4392478;

	public static final int ONE = 1;
	public static final int TEN = 10;

	public byte calltype; 



	protected void process()
	{
		long roleId = Onlines.getInstance().findRoleid(this);
		// A role id of zero or below ends processing before the call type is checked or any task
		// is created.
		if(roleId <= 0){
			return;
		}
		// Any other byte, such as 0 or 5, makes the method return without submitting a task.
		if (calltype != ONE && calltype != TEN) {
			return;
		}
		new PPetCall(roleId, calltype).submit();
	}

	public int getType()
	{
		return 4392478;
	}

	public CPetCall ()
	{
	}

	public CPetCall (byte _calltype_)
	{
		calltype = _calltype_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}

		_os_.marshal(calltype);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		calltype = _os_.unmarshal_byte();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CPetCall) {
			CPetCall _o_ = (CPetCall)_o1_;
			if (calltype != _o_.calltype) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += calltype;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(calltype).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CPetCall _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// Both bytes widen to int before the subtraction, so the result cannot overflow; 10
		// against 1 gives 9.
		_c_ = calltype - _o_.calltype;
		if (0 != _c_)
			return _c_;
		return _c_;
	}}
