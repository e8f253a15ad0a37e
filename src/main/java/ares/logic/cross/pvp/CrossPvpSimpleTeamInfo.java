/*
 * Wraps the preliminary-round team info with the id and name of the team's home server. It
 * serializes nested info first, then the int server id, then the name as a UTF-16LE string.
 * unmarshal fills the existing commoninfo in place and replaces serverid and servername.
 * _validator_ checks only the nested info.
 */
package ares.logic.cross.pvp;

import ares.logic.activity.precross.PreCrossSimpleTeamInfo;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * 远征赛队伍基本信息
 */
public class CrossPvpSimpleTeamInfo implements Marshal 
{
	public PreCrossSimpleTeamInfo commoninfo; // 参与预赛的队伍信息
	public int serverid; // 所在的跨服原始的服务器id
	public String servername; // 所在的跨服原始的服务器名称
	
	public CrossPvpSimpleTeamInfo() 
	{
		commoninfo = new PreCrossSimpleTeamInfo();
		// An empty name rather than null keeps marshal, equals, hashCode and toString from failing
		// on a fresh instance.
		servername = "";
	}
	
	public CrossPvpSimpleTeamInfo(
			PreCrossSimpleTeamInfo _commoninfo_, 
			int _serverid_, 
			String _servername_) 
	{
		this.commoninfo = _commoninfo_;
		this.serverid = _serverid_;
		this.servername = _servername_;
	}
	
	public final boolean _validator_() 
	{
		if (!commoninfo._validator_()) return false;
		return true;
	}
	
	@Override
	public OctetsStream marshal(OctetsStream _os_) 
	{
		_os_.marshal(this.commoninfo);
		_os_.marshal(this.serverid);
		// The same UTF-16LE charset must be named on both sides, or the name is read back as
		// different characters.
		_os_.marshal(this.servername, "UTF-16LE");
		return _os_;
	}
	
	@Override
	public OctetsStream unmarshal(OctetsStream _os_) 
		throws MarshalException 
	{
		commoninfo.unmarshal(_os_);
		this.serverid = _os_.unmarshal_int();
		this.servername = _os_.unmarshal_String("UTF-16LE");
		return _os_;
	}
	
	@Override
	public boolean equals(Object _o1_) 
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CrossPvpSimpleTeamInfo) 
		{
			CrossPvpSimpleTeamInfo _o_ = (CrossPvpSimpleTeamInfo)_o1_;
			if (!commoninfo.equals(_o_.commoninfo)) return false;
			if (this.serverid != _o_.serverid) return false;
			if (!this.servername.equals(_o_.servername)) return false;
			return true;
		}
		return false;
	}
	
	@Override
	public int hashCode() 
	{
		int _h_ = 0;
		_h_ += commoninfo.hashCode();
		_h_ += this.serverid;
		_h_ += this.servername.hashCode();
		return _h_;
	}
	
	@Override
	public String toString() 
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.commoninfo).append(",");
		_sb_.append(this.serverid).append(",");
		// Only the name's length is printed, prefixed with T, so a six-character name appears as
		// T6 rather than its text.
		_sb_.append("T").append(this.servername.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
