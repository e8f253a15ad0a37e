/*
 * Sends a list of integers as message type 4392444 through an OctetsStream. marshal writes the
 * element count and then each value in list order. unmarshal reads the count and then that many
 * ints in the same order, so both sides must keep this layout. equals, hashCode and toString all
 * defer to the list.
 */
package ares.logic.pet;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SShanxianPets extends __SShanxianPets__
{
	public static final int PROTOCOL_TYPE = 4392444;

	/**
	 * Order is kept on the wire and in equals, so [5, 9] and [9, 5] are different messages.
	 */
	public LinkedList<Integer> shanxianpets;

	public SShanxianPets()
	{
		shanxianpets = new LinkedList<Integer>();
	}

	public SShanxianPets(LinkedList<Integer> _shanxianpets_)
	{
		this.shanxianpets = _shanxianpets_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if(!_validator_())
			throw new VerifyError("validator failed");
		_os_.compact_uint32(shanxianpets.size());
		for(Integer _v_ : shanxianpets)
		{
			_os_.marshal(_v_.intValue());
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_)
		throws MarshalException
	{
		// Values are appended to whatever the list already holds. On a fresh instance, a count of
		// 2 followed by 5 and 9 leaves [5, 9].
		for(int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			int _v_ = _os_.unmarshal_int();
			shanxianpets.add(_v_);
		}
		if(!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public int getType()
	{
		return 4392444;
	}

	public boolean equals(Object _o1_)
	{
		if(_o1_ == this) return true;
		if(_o1_ instanceof SShanxianPets)
		{
			SShanxianPets _o_ = (SShanxianPets)_o1_;
			if(!shanxianpets.equals(_o_.shanxianpets)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += shanxianpets.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(shanxianpets).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	protected void process()
	{
	}
}
