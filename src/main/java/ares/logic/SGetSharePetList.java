/*
 * Carries a pet share list, a target role id and a cross-server flag through an OctetsStream.
 * Validity comes from the nested PetShareListInfo alone. marshal writes the list, then the long
 * id, then the byte flag; unmarshal reads them back in that same order and fills the existing list
 * object in place.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SGetSharePetList extends __SGetSharePetList__
{
	public static final int PROTOCOL_TYPE = 4391098;

	public PetShareListInfo petsharelist;	
	public long targetroleid;	
	public byte iscross;// 是否跨服
	
	protected void process()
	{
	}

	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public SGetSharePetList()
	{
		// Only petsharelist needs a default object; targetroleid and iscross start at 0.
		petsharelist = new PetShareListInfo();
	}

	public SGetSharePetList(PetShareListInfo _petsharelist_, long _targetroleid_, byte _iscross_)
	{
		this.petsharelist = _petsharelist_;
		this.targetroleid = _targetroleid_;
		this.iscross = _iscross_;
	}

	final public boolean _validator_()
	{
		boolean _ret_ = true;
		if (!petsharelist._validator_()) return false;
		return _ret_;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");

		// The list is written first, so unmarshal must read the list before it can reach the id
		// and the flag that follow it.
		_os_.marshal(petsharelist);
		_os_.marshal(targetroleid);
		_os_.marshal(iscross);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		petsharelist.unmarshal(_os_);
		targetroleid = _os_.unmarshal_long();
		iscross = _os_.unmarshal_byte();
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SGetSharePetList)
		{
			SGetSharePetList _o_ = (SGetSharePetList)_o1_;
			if (!petsharelist.equals(_o_.petsharelist)) return false;
			if (targetroleid != _o_.targetroleid) return false;
			if (iscross != _o_.iscross) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += petsharelist.hashCode();
		// Keeps only the low 32 bits, so an id of 4294967296 (2^32) adds 0.
		_h_ += (int)targetroleid;
		// The byte is sign-extended, so a flag of 1 adds 1 and a flag of -1 adds -1.
		_h_ += iscross;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(petsharelist).append(",");
		_sb_.append(targetroleid).append(",");
		_sb_.append(iscross).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
