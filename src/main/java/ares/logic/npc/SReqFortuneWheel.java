/*
 * Carries a fortune wheel's state over the wire. marshal writes npckey, npcid, serviceid, index,
 * flag, a compact count and each wheel slot, and unmarshal reads them in exactly that order.
 * _validator_ asks every ForturneWheelType entry to validate itself; marshal checks before writing
 * and unmarshal after reading, and both throw VerifyError on failure. equals, hashCode and
 * toString use all six fields.
 */
package ares.logic.npc;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import java.util.ArrayList;

/**
 * Shows a fortune wheel: the NPC, the service, the chosen slot index, a flag and the wheel's slots.
 */
public class SReqFortuneWheel extends __SReqFortuneWheel__
{
	public static final int PROTOCOL_TYPE = 4395918;

	public long npckey;
	public int npcid;
	public int serviceid;
	public int index;
	public byte flag;
	public ArrayList<ForturneWheelType> itemids;

	protected void process()
	{
	}

	@Override
	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public SReqFortuneWheel()
	{
		itemids = new ArrayList<ForturneWheelType>();
	}

	/**
	 * Stores the given list as it is, not a copy; passing null makes the validator's loop throw a
	 * NullPointerException on the first marshal.
	 */
	public SReqFortuneWheel(long _npckey_, int _npcid_, int _serviceid_, int _index_, byte _flag_, ArrayList<ForturneWheelType> _itemids_)
	{
		this.npckey = _npckey_;
		this.npcid = _npcid_;
		this.serviceid = _serviceid_;
		this.index = _index_;
		this.flag = _flag_;
		this.itemids = _itemids_;
	}

	public final boolean _validator_()
	{
		for (ForturneWheelType _v_ : itemids)
			if (!_v_._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		// The field order here is the wire layout and must match unmarshal; the slot count goes as
		// a compact unsigned value ahead of the slots.
		_os_.marshal(npckey);
		_os_.marshal(npcid);
		_os_.marshal(serviceid);
		_os_.marshal(index);
		_os_.marshal(flag);
		_os_.compact_uint32(itemids.size());
		for (ForturneWheelType _v_ : itemids)
			_os_.marshal(_v_);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		npckey = _os_.unmarshal_long();
		npcid = _os_.unmarshal_int();
		serviceid = _os_.unmarshal_int();
		index = _os_.unmarshal_int();
		flag = _os_.unmarshal_byte();
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			ForturneWheelType _v_ = new ForturneWheelType();
			_v_.unmarshal(_os_);
			itemids.add(_v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SReqFortuneWheel)
		{
			SReqFortuneWheel _o_ = (SReqFortuneWheel)_o1_;
			if (npckey != _o_.npckey) return false;
			if (npcid != _o_.npcid) return false;
			if (serviceid != _o_.serviceid) return false;
			if (index != _o_.index) return false;
			if (flag != _o_.flag) return false;
			if (!itemids.equals(_o_.itemids)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		// The cast keeps only the low 32 bits of npckey, so keys that differ only in their high
		// bits hash alike; equals still tells them apart.
		_h_ += (int)npckey;
		_h_ += npcid;
		_h_ += serviceid;
		_h_ += index;
		_h_ += flag;
		_h_ += itemids.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(npckey).append(",");
		_sb_.append(npcid).append(",");
		_sb_.append(serviceid).append(",");
		_sb_.append(index).append(",");
		_sb_.append(flag).append(",");
		_sb_.append(itemids).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
