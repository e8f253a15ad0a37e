/*
 * Only holds building-type codes as constants: 1 for the main hall, 2 for guest rooms, 3 for the
 * treasury and 4 for the temple. An instance carries no data, so marshal writes nothing, every
 * instance equals every other, each hashes to 0 and any two compare as 0.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * 帮派建筑类型
 */
public class FactionBuildingType implements Marshal,Comparable<FactionBuildingType>
{
	
	public static final int MAIN = 1;//帮派主殿
	
	public static final int COFFERS = 3;// 金库
	
	public static final int ROOM = 2;// 客房
	
	public static final int TEMPLE = 4;// 神庙
	
	public FactionBuildingType()
	{}
	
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
		if (_o1_ instanceof FactionBuildingType)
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
	
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(")");
		return _sb_.toString();
	}
	
	public int compareTo(FactionBuildingType _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		return _c_;
	}
	
}
