/*
 * Holds int codes 1 to 8 for play types as constants, and its instances carry no fields. marshal
 * and unmarshal leave the stream untouched. Every instance equals every other, hashes to 0 and
 * compares as 0, so any two instances are interchangeable.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class ServerOpenPlayType implements Marshal, Comparable<ServerOpenPlayType>
{
	/**
	 * These are compile-time constants, so classes that use them copy the value in and must be
	 * recompiled if a code changes.
	 */
	public final static int WorldAnswer=1; //世界答题
	public final static int PetExchange=2;//珍兽交易
	public final static int GodEquipTurn=3;  //神装轮盘
    public final static int SeansonSpvp=4; //季节赛
    public final static int FactionSteal=5; //帮会取经
    public final static int FactionVoiceAnswer=6; //帮会语音答题
    public final static int ExpRain=7; //经验雨
    public final static int GodWing=8; //仙翼

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof ServerOpenPlayType)
		{
			return true;
		}
		else return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(ServerOpenPlayType _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		return _c_;
	}

}
