/*
 * Describes one faction building by id, level and build time. marshal writes the two ints and then
 * the long, and unmarshal reads them back in the same order. Equality covers all three fields, and
 * ordering sorts by id, then level, then time.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * 建筑
 * */
public class FactionBuilding implements Marshal, Comparable<FactionBuilding>
{
	public int buildid;		//建筑id
	public int buildlevel;	//建筑等级
	public long buildtime;	//建造时间
	
	public FactionBuilding()
	{}
	
	public FactionBuilding(int _buildid_,int _buildlevel_,long _buildtime_)
	{
		buildid=_buildid_;
		buildlevel=_buildlevel_;
		buildtime=_buildtime_;
	}
	
	public final boolean _validator_()
	{
		return true;
	}
	
	public OctetsStream marshal(OctetsStream _os_)
	{
		_os_.marshal(buildid);
		_os_.marshal(buildlevel);
		_os_.marshal(buildtime);
		return _os_;
	}
	
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		buildid = _os_.unmarshal_int();
		buildlevel = _os_.unmarshal_int();
		buildtime = _os_.unmarshal_long();
		return _os_;
	}
	
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof FactionBuilding)
		{
			FactionBuilding _o_ = (FactionBuilding)_o1_;
			if (buildid != _o_.buildid) return false;
			if (buildlevel != _o_.buildlevel) return false;
			if (buildtime != _o_.buildtime) return false;
			return true;
		}
		return false;
	}
	
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += buildid;
		_h_ += buildlevel;
		// Adding the long through a compound assignment narrows the sum back to int.
		_h_ += buildtime;
		return _h_;
	}
	
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(buildid).append(",");
		_sb_.append(buildlevel).append(",");
		_sb_.append(buildtime).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
	
	public int compareTo(FactionBuilding _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = buildid - _o_.buildid;
		if (0 != _c_) return _c_;
		_c_ = buildlevel - _o_.buildlevel;
		if (0 != _c_) return _c_;
		// Compares the long times by sign, so a large gap is never cut down to an int: times 5 and
		// 3 give 1, and equal times give 0.
		_c_ = buildtime - _o_.buildtime > 0 ? 1 : buildtime - _o_.buildtime < 0 ? -1 : 0;
		if (0 != _c_) return _c_;
		return _c_;
	}
	
}
