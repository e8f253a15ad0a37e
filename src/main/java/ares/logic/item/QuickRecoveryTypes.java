/*
 * Names recovery kinds as constants 1 to 5: role hp, role mp, pet hp, pet mp and pet loyalty.
 * Instances carry no fields. Marshalling therefore writes and reads nothing, and every instance
 * equals every other one, hashes to 0 and compares as equal.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class QuickRecoveryTypes implements Marshal, Comparable<QuickRecoveryTypes> {
	public final static int RoleHp = 1;
	public final static int RoleMp = 2;
	public final static int PetHp = 3;
	public final static int PetMp = 4;
	public final static int PetLoyalty = 5;

	public final boolean _validator_()
	{
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_)
	{
		// The stream is returned untouched because there is no instance data to write.
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof QuickRecoveryTypes)
		{
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int _h_ = 0;
		return _h_;
	}

	@Override
	public String toString()
	{
		java.lang.StringBuilder _sb_ = new java.lang.StringBuilder();
		_sb_.append("(");
		_sb_.append(")");
		return _sb_.toString();
	}

	@Override
	public int compareTo(QuickRecoveryTypes _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		return _c_;
	}
}
