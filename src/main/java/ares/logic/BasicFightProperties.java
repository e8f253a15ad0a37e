/*
 * Carries five short values and writes them to an OctetsStream and reads them back. marshal and
 * unmarshal use the same fixed order, so both ends of the wire must agree on it.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * The five basic fight properties of a pet, as sent to the client.
 */
public class BasicFightProperties implements Marshal
{
	// tag_property_def_begin
	public short               cons;
	public short               iq;
	public short               str;
	public short               endu;
	public short               agi;
	// tag_property_def_end

	public BasicFightProperties()
	{
	}
	/**
	 * Arguments are taken in wire order.
	 */
	public BasicFightProperties(short _cons_ , short _iq_ , short _str_ , short _endu_ , short _agi_)
	{
		this.cons = _cons_;
		this.iq = _iq_;
		this.str = _str_;
		this.endu = _endu_;
		this.agi = _agi_;
	}
	/**
	 * Always true, because no field has a range check.
	 */
	public final boolean _validator_()
	{
		return true;
	}
	public OctetsStream marshal(OctetsStream _os_)
	{
		// The order cons, iq, str, endu, agi must match unmarshal; reordering would shift every
		// later field on the reading side.
		_os_.marshal(cons);
		_os_.marshal(iq);
		_os_.marshal(str);
		_os_.marshal(endu);
		_os_.marshal(agi);
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		cons = _os_.unmarshal_short();
		iq = _os_.unmarshal_short();
		str = _os_.unmarshal_short();
		endu = _os_.unmarshal_short();
		agi = _os_.unmarshal_short();
		return _os_;
	}
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof BasicFightProperties)
		{
			BasicFightProperties _o_ = (BasicFightProperties)_o1_;
			if ( cons != _o_.cons ) return false;
			if ( iq != _o_.iq ) return false;
			if ( str != _o_.str ) return false;
			if ( endu != _o_.endu ) return false;
			if ( agi != _o_.agi ) return false;
			return true;
		}
		return false;
	}
	public int hashCode()
	{
		int _h_ = 0;
		// Adds the five values, so objects that equals accepts always get the same hash.
		_h_ += cons;
		_h_ += iq;
		_h_ += str;
		_h_ += endu;
		_h_ += agi;
		return _h_;
	}
	public String toString()
	{
		// For example, values 1 to 5 print as (1,2,3,4,5,), with a comma after each field.
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(cons).append(",");
		_sb_.append(iq).append(",");
		_sb_.append(str).append(",");
		_sb_.append(endu).append(",");
		_sb_.append(agi).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
