/*
 * Message of two ints, a pet key and an index, written and read in that order. The validator
 * accepts only an index from 1 to 3. marshal and unmarshal both throw VerifyError otherwise, so an
 * index of 0 or 4 can be neither sent nor received.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SSharePetUpOrDown extends __SSharePetUpOrDown__
{
	public int petkey;
	public int index;

	public SSharePetUpOrDown()
	{
	}

	public SSharePetUpOrDown(int _petkey_, int _index_)
	{
		this.petkey = _petkey_;
		this.index = _index_;
	}

	public final boolean _validator_()
	{
		if (!(index >= 1 && index <= 3)) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if(!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(petkey);
		_os_.marshal(index);
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		petkey = _os_.unmarshal_int();
		index = _os_.unmarshal_int();
		// The check runs after both reads, so on failure the fields already hold the rejected
		// values.
		if(!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	public final static int PROTOCOL_TYPE = 4391096;
	public int getType() { return 4391096; }

	protected void process()
	{
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SSharePetUpOrDown)
		{
			SSharePetUpOrDown _o_ = (SSharePetUpOrDown)_o1_;
			if (petkey != _o_.petkey) return false;
			if (index != _o_.index) return false;
			return true;
		}
		else return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		// The hash is a plain sum, so (1,2) and (2,1) both hash to 3.
		_h_ += petkey;
		_h_ += index;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(petkey).append(",");
		_sb_.append(index).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SSharePetUpOrDown _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Orders by petkey first and then by index. For example, (5,2) against (5,3) gives 0 for
		// the keys and -1 for the index.
		_c_ = petkey - _o_.petkey;
		if (0 != _c_) return _c_;
		_c_ = index - _o_.index;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
