/*
 * Carries a single base map id as a marshalable value. marshal and unmarshal write and read just
 * that int, and equality, hashing and ordering all rest on it alone, so two instances with the
 * same id act as one in sets, maps and sorted collections.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * 动态地图信息
 * */
public class DynamicMapInfo implements Marshal, Comparable<DynamicMapInfo>
{
	public int basemapid;
	
	public DynamicMapInfo()
	{}
	
	public DynamicMapInfo(int _basemapid_)
	{
		basemapid=_basemapid_;
	}
	
	public final boolean _validator_()
	{
		return true;
	}
	
	public OctetsStream marshal(OctetsStream _os_)
	{
		_os_.marshal(basemapid);
		return _os_;
	}
	
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		basemapid = _os_.unmarshal_int();
		return _os_;
	}
	
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof DynamicMapInfo)
		{
			DynamicMapInfo _o_ = (DynamicMapInfo)_o1_;
			if (basemapid != _o_.basemapid) return false;
			return true;
		}
		return false;
	}
	
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += basemapid;
		return _h_;
	}
	
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(basemapid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
	
	public int compareTo(DynamicMapInfo _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Orders by ascending id: 7 against 3 gives 4, a positive result, so 7 sorts after 3.
		_c_ = basemapid - _o_.basemapid;
		if (0 != _c_) return _c_;
		return _c_;
	}
	
}
