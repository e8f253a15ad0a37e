/*
 * Wraps one map id as a marshallable value that is written to and read from an OctetsStream as a
 * single int. Equality, hashing and ordering all depend on that id alone, so two instances with
 * the same id are interchangeable as keys.
 */
package ares.maplogic.battle;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * @comment 星宿海地图信息
 */
public class XingXiuMapInfo
	implements Marshal, Comparable<XingXiuMapInfo>
{
	public int mapid;
	
	public final boolean _validator_()
	{
		return true;
	}
	
	public XingXiuMapInfo()
	{
	}
	
	public XingXiuMapInfo(int _mapid_)
	{
		this.mapid = _mapid_;
	}
	
	public OctetsStream marshal(OctetsStream _os_)
	{
		_os_.marshal(this.mapid);
		return _os_;
	}
	
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		this.mapid = _os_.unmarshal_int();
		return _os_;
	}
	
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this)
		{
			return true;
		}
		else if (_o1_ instanceof XingXiuMapInfo)
		{
			XingXiuMapInfo _o_ = (XingXiuMapInfo)_o1_;
			if (mapid != _o_.mapid)
			{
				return false;
			}
			return true;
		}
		else
		{
			return false;
		}
	}
	
	public int hashCode()
	{
		int _h_ = 0;
		// The hash is just the map id, so mapid 7 hashes to 7.
		_h_ += mapid;
		return _h_;
	}
	
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Each field is followed by a comma, so mapid 7 prints as "(7,)".
		_sb_.append(mapid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
	
	public int compareTo(XingXiuMapInfo _o_)
	{
		if (_o_ == this)
		{
			return 0;
		}
		int _c_ = 0;
		_c_ = (mapid - _o_.mapid);
		if (0 != _c_)
		{
			return _c_;
		}
		return _c_;
	}
}
