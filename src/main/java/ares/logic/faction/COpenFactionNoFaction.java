/*
 * Carries a client request with two ints, begin and number, under protocol type 4400020. When
 * processed, it resolves the sender's role id and, if that id is not negative, submits a
 * POpenFactionNoFactionProc with the two values. Marshal writes begin before number, and unmarshal
 * reads them in that same order, so both ends of the stream must agree on it.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class COpenFactionNoFaction extends __COpenFactionNoFaction__ {
  
	public static final int PROTOCOL_TYPE = 4400020; 

	public int begin;
	public int number;
	
	protected void process() {
		long roleid = Onlines.getInstance().findRoleid(this);
                // A negative role id ends processing here, before any procedure is submitted.
                if(roleid < 0){
                   return;
                }
		(new POpenFactionNoFactionProc(roleid,begin,number)).submit();
	}
	
	public int getType()
	{
		return PROTOCOL_TYPE;
	}
  
	public COpenFactionNoFaction()
	{
	}
	
	public COpenFactionNoFaction(int _begin_, int _number_)
	{
		this.begin = _begin_;
		this.number = _number_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
		{
			throw new VerifyError("validator failed");
		}
		_os_.marshal(begin);
		_os_.marshal(number);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		begin = _os_.unmarshal_int();
		number = _os_.unmarshal_int();
		if (!_validator_())
		{
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof COpenFactionNoFaction)
		{
			COpenFactionNoFaction _o_ = (COpenFactionNoFaction)_o1_;
			if (begin != _o_.begin) return false;
			if (number != _o_.number) return false;
			return true;
		}
		return false;
	}

	/**
	 * Adds the two fields together. So (1,2) and (2,1) share hash 3, while equals still tells them
	 * apart.
	 */
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += begin;
		_h_ += number;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(begin).append(",");
		_sb_.append(number).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Compares begin first and looks at number only when the begins are equal. For example, (1,9)
	 * sorts before (2,0).
	 */
	public int compareTo(COpenFactionNoFaction _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = begin - _o_.begin;
		if (0 != _c_) return _c_;
		_c_ = number - _o_.number;
		if (0 != _c_) return _c_;
		return _c_;
	}
	
}
