/*
 * Server-to-client message listing ZoneAwardInfo rewards for an instance, plus two byte counters
 * and the instance id. Wire order is the leftnum byte, a compact award count, each award's own
 * encoding (two ints and a byte), the curaward byte, then the instzoneid int. unmarshal mirrors
 * this order exactly. Both directions run the validator, which delegates to each award's own
 * check.
 */
package ares.logic.instancezone.daily;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SSendZoneAward extends __SSendZoneAward__
{

	/**
	 * Kept equal to the value getType returns.
	 */
	public static final int PROTOCOL_TYPE = 4398813;

	protected void process()
	{
	}

	public int getType()
	{
		return 4398813;
	}

	/**
	 * Sent as a single byte, so it holds only values from -128 to 127.
	 */
	public byte leftnum;
	public java.util.ArrayList<ZoneAwardInfo > awards;
	public byte curaward;
	public int instzoneid;

	public SSendZoneAward()
	{
		// Created here because unmarshal appends decoded awards to this list rather than
		// allocating a new one.
		awards = new java.util.ArrayList<ZoneAwardInfo >();
	}

	public SSendZoneAward(byte _leftnum_, java.util.ArrayList<ZoneAwardInfo > _awards_, byte _curaward_, int _instzoneid_)
	{
		this.leftnum = _leftnum_;
		this.awards = _awards_;
		this.curaward = _curaward_;
		this.instzoneid = _instzoneid_;
	}

	public final boolean _validator_()
	{
		for (ZoneAwardInfo _v_ : awards)
			if (!_v_._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_()) throw new VerifyError("validator failed");

		_os_.marshal(leftnum);
		// The count comes before the awards so the reader's loop knows when to stop and move on to
		// curaward.
		_os_.compact_uint32(awards.size());
		for (ZoneAwardInfo _v_ : awards) {
			_os_.marshal(_v_);
		}
		_os_.marshal(curaward);
		_os_.marshal(instzoneid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		leftnum = _os_.unmarshal_byte();
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			ZoneAwardInfo _v_ = new ZoneAwardInfo();
			_v_.unmarshal(_os_);
			awards.add(_v_);
		}
		curaward = _os_.unmarshal_byte();
		instzoneid = _os_.unmarshal_int();
		// Validation runs only after the whole message is read, so a failing award raises
		// VerifyError instead of returning a partly checked object.
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SSendZoneAward) {
			SSendZoneAward _o_ = (SSendZoneAward)_o1_;
			if (leftnum != _o_.leftnum) return false;
			if (!awards.equals(_o_.awards)) return false;
			if (curaward != _o_.curaward) return false;
			if (instzoneid != _o_.instzoneid) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += leftnum;
		_h_ += awards.hashCode();
		_h_ += curaward;
		_h_ += instzoneid;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(leftnum).append(",");
		_sb_.append(awards).append(",");
		_sb_.append(curaward).append(",");
		_sb_.append(instzoneid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
