/*
 * Bundles a Pet, an int score and an int-to-int map into one value that the Marshal interface
 * writes to and reads from an OctetsStream. Equality, the hash code and the text form all cover
 * the same three fields. The no-argument constructor creates an empty Pet and map, so unmarshal
 * can read straight into them.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

public class PetMsgTips implements Marshal 
{
	public Pet pet;
	public int score;
	public HashMap<Integer, Integer> tripvalue;

	
	public PetMsgTips()
	{
		pet = new Pet();
		tripvalue = new HashMap<Integer, Integer>();
	}
	
	public PetMsgTips(Pet _pet_, int _score_, HashMap<Integer, Integer> _tripvalue_)
	{
		this.pet = _pet_;
		this.score = _score_;
		this.tripvalue = _tripvalue_;
	};
	
	/**
	 * Only the pet is validated.
	 */
	public final boolean _validator_()
	{
		if (!pet._validator_()) return false;
		return true;
	}
	
	/**
	 * Writes the pet, the score, a compact pair count, then each key and value. unmarshal reads
	 * them back in the same order. HashMap iteration order sets the order of the pairs on the
	 * wire.
	 */
	public OctetsStream marshal(OctetsStream _os_)
	{
		_os_.marshal(pet);
		_os_.marshal(score);
		_os_.compact_uint32(tripvalue.size());
		for (Map.Entry<Integer, Integer> _e_ : tripvalue.entrySet())
		{
			int _k_ = _e_.getKey();
			_os_.marshal(_k_);
			int _v_ = _e_.getValue();
			_os_.marshal(_v_);
		}
		return _os_;
	}
	
	/**
	 * Pairs are put into the existing map without clearing it, so reading into a used instance
	 * merges the entries, and a later duplicate key overwrites the earlier one.
	 */
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		pet.unmarshal(_os_);
		score = _os_.unmarshal_int();
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			int _k_ = _os_.unmarshal_int();
			int _v_ = _os_.unmarshal_int();
			tripvalue.put(_k_, _v_);
		}
		return _os_;
	}
	
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof PetMsgTips)
		{
			PetMsgTips _o_ = (PetMsgTips)_o1_;
			if (!pet.equals(_o_.pet)) return false;
			if (score != _o_.score) return false;
			if (!tripvalue.equals(_o_.tripvalue)) return false;
			return true;
		}
		return false;
	}
	
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += pet.hashCode();
		_h_ += score;
		_h_ += tripvalue.hashCode();
		return _h_;
	}
	
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(pet).append(",");
		_sb_.append(score).append(",");
		_sb_.append(tripvalue).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
