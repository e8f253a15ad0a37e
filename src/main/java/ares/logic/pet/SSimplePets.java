/*
 * Sends a list of SimplePet objects as message type 4392440. marshal writes the count and then
 * each pet in list order. unmarshal reads the count and builds that many pets, one after another,
 * from the stream. The message is valid only if every pet's own validator passes, checked before
 * writing and after reading.
 */
package ares.logic.pet;

import ares.logic.SimplePet;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

public class SSimplePets extends __SSimplePets__
{
	public static final int PROTOCOL_TYPE = 4392440;

	public ArrayList<SimplePet> list;

	public SSimplePets()
	{
		list = new ArrayList<SimplePet>();
	}

	public SSimplePets(ArrayList<SimplePet> _list_)
	{
		this.list = _list_;
	}

	public final boolean _validator_()
	{
		// Stops at the first pet that fails, so one bad entry makes marshal throw VerifyError
		// before anything is written.
		for(SimplePet _v_ : list)
		{
			if(!_v_._validator_())
				return false;
		}
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if(!_validator_())
			throw new VerifyError("validator failed");
		_os_.compact_uint32(list.size());
		for(SimplePet _v_ : list)
		{
			_os_.marshal(_v_);
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_)
		throws MarshalException
	{
		for(int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			// A new SimplePet for each entry keeps every decoded element a separate object.
			SimplePet _v_ = new SimplePet();
			_v_.unmarshal(_os_);
			list.add(_v_);
		}
		if(!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public int getType()
	{
		return 4392440;
	}

	public boolean equals(Object _o1_)
	{
		if(_o1_ == this) return true;
		if(_o1_ instanceof SSimplePets)
		{
			SSimplePets _o_ = (SSimplePets)_o1_;
			if(!list.equals(_o_.list)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += list.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(list).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	protected void process()
	{
	}
}
