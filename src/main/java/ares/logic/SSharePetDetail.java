/*
 * Carries a pet record, a target role id and an int-to-int map as one protocol message, written to
 * and read from an OctetsStream in a fixed order. marshal writes the pet, the long id, a compact
 * entry count, then each key and value as ints. unmarshal reads that same order and fills the
 * existing pet and map in place. Both directions run _validator_, which only defers to the pet's
 * own check, and throw VerifyError when it fails.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

public class SSharePetDetail extends __SSharePetDetail__
{
	public Pet petdetail;
	public long targetroleid;
	public HashMap<Integer,Integer> tripvalue;

	public SSharePetDetail()
	{
		// The no-arg constructor builds the pet and the map so unmarshal has objects to fill. The
		// three-arg constructor keeps the caller's references as they are.
		petdetail = new Pet();
		tripvalue=new HashMap<Integer,Integer>();
	}

	public SSharePetDetail(Pet _petdetail_, long _targetroleid_,HashMap<Integer,Integer> _tripvalue_)
	{
		this.petdetail = _petdetail_;
		this.targetroleid = _targetroleid_;
		this.tripvalue=_tripvalue_;
	}

	public final boolean _validator_()
	{
		if (!petdetail._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if(!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(petdetail);
		_os_.marshal(targetroleid);
		_os_.compact_uint32(tripvalue.size());
		for(Map.Entry<Integer, Integer> _e_: tripvalue.entrySet())
		{
			// The casts unbox each Integer, so a null key or value throws here.
			_os_.marshal((int)_e_.getKey());
			_os_.marshal((int)_e_.getValue());
		}
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		petdetail.unmarshal(_os_);
		targetroleid = _os_.unmarshal_long();
		// Entries are added to the current map rather than a new one. Reading twice into one
		// object merges both maps, and a key that repeats on the wire keeps its later value.
		for(int _size_ = _os_.uncompact_uint32(); _size_>0; --_size_)
		{
			int _k_=_os_.unmarshal_int();
			int _v_=_os_.unmarshal_int();
			tripvalue.put(_k_,_v_);
		}
		if(!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	public final static int PROTOCOL_TYPE = 4391104;
	public int getType() { return 4391104; }

	protected void process()
	{
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SSharePetDetail)
		{
			SSharePetDetail _o_ = (SSharePetDetail)_o1_;
			if (!petdetail.equals(_o_.petdetail)) return false;
			if (targetroleid != _o_.targetroleid) return false;
			if (!tripvalue.equals(_o_.tripvalue)) return false;
			return true;
		}
		else return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += petdetail.hashCode();
		// The long id is cast to int, which keeps only its low 32 bits before adding it to the
		// sum.
		_h_ += (int)targetroleid;
		_h_ += tripvalue.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(petdetail).append(",");
		_sb_.append(targetroleid).append(",");
		_sb_.append(tripvalue).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
