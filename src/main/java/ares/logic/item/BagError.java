/*
 * Marshal type with no fields: the constants are negative error codes from -1 (KeyNotFound) to -19
 * (SexNotMeet). Marshalling reads and writes nothing, and every BagError equals every other, with
 * hash 0 and compareTo 0.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class BagError implements Marshal, Comparable<BagError>
{
	public final static int KeyNotFound = -1;
	public final static int NumberNotEnough = -2;
	public final static int PosError = -3;
	public final static int BagFull = -4;
	public final static int MaxNumber = -5;
	public final static int OverDistance = -6;
	public final static int FightingGivenDrugErr = -7;
	public final static int OtherInPrivateStore = -8;
	public final static int OtherInTrade = -9;
	public final static int OtherSysGivenNot = -10;
	public final static int OtherBagFull = -11;
	public final static int ItemLocked = -12;
	public final static int SecurityTime = -13;
	public final static int OverMaxMoney = -14;
	public final static int UnknownError = -15;
	public final static int ItemBind = -16;
	public final static int EquipPosError = -17;
	public final static int LevelNotEnough = -18;
	public final static int SexNotMeet = -19;

	public BagError()
	{
	}

	final public boolean _validator_()
	{
		boolean _ret_ = true;
		return _ret_;
	}

	/**
	 * Writes no bytes and returns the stream unchanged; unmarshal likewise reads nothing.
	 */
	public OctetsStream marshal(OctetsStream _os_)
	{
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		return _os_;
	}

	/**
	 * Equal to any BagError, matching the constant hashCode of 0.
	 */
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof BagError)
		{
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		return _h_;
	}

	/**
	 * Always renders as "()", since there are no fields to print.
	 */
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(BagError _o_)
	{
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		return _c_;
	}
}
