/*
 * Client request to release a list of owned pets, with a byte flag saying whether skill points are
 * returned. process checks that the sender is an online role and passes both fields to a PFreePet
 * procedure. On the wire the key list goes first, as a compact count followed by one int per key,
 * and the flag follows as a single byte. unmarshal reads them in the same order.
 */
package ares.logic.pet;

import ares.logic.StateCommon;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import java.util.ArrayList;

/**
 * 放生|放生并得到技能点
 * @param petkeys 拥有的宠物key列表
 * @param returnskillpoint 是否得到技能点
 *
 */
public class CFreePet extends __CFreePet__
{
	public static final int PROTOCOL_TYPE = 4392437;

	public ArrayList<Integer> petkeys;
	public byte returnskillpoint;

	protected void process()
	{
		long roleid = Onlines.getInstance().findRoleid(this);
		// Both conditions must hold: a role id of zero or more, and StateCommon.isOnline.
		// Otherwise the request is dropped.
		if (roleid >= 0 && StateCommon.isOnline(roleid))
			new PFreePet(roleid, petkeys, returnskillpoint).submit();
		else{
			return;
		}
	}

	@Override
	@SuppressWarnings("static-access")
	public int getType()
	{
		return this.PROTOCOL_TYPE;
	}

	public CFreePet()
	{
		// An empty list is supplied here because unmarshal adds keys to petkeys rather than
		// replacing it.
		petkeys = new ArrayList<>();
	}

	public CFreePet(ArrayList<Integer> _petkeys_, byte _returnskillpoint_)
	{
		petkeys = _petkeys_;
		returnskillpoint = _returnskillpoint_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
		{
			throw new VerifyError("validator failed");
		}
		_os_.compact_uint32(petkeys.size());
		for (Integer _v_ : petkeys)
		{
			_os_.marshal(_v_.intValue());
		}
		_os_.marshal(returnskillpoint);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// The count read first drives the loop. A count of 0 adds nothing, and a count of 2
		// followed by ints 11 and 12 adds keys 11 and 12.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; _size_--)
		{
			int _v_ = _os_.unmarshal_int();
			petkeys.add(Integer.valueOf(_v_));
		}
		returnskillpoint = _os_.unmarshal_byte();
		if (!_validator_())
		{
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this)
		{
			return true;
		}
		if (_o1_ instanceof CFreePet)
		{
			CFreePet _o_ = (CFreePet) _o1_;
			if (!petkeys.equals(_o_.petkeys))
			{
				return false;
			}
			if (returnskillpoint != _o_.returnskillpoint)
			{
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += petkeys.hashCode();
		// The byte flag is widened to int and added to the list's hash.
		_h_ += returnskillpoint;
		return _h_;
	}

	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(petkeys).append(",");
		_sb_.append(returnskillpoint).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
