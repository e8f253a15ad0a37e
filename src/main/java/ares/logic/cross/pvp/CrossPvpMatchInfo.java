/*
 * Holds one team's entry in a cross-server match view and converts it to and from the Marshal byte
 * stream. The entry is the team's basic info, leader appearance, win count and state. marshal
 * writes the nested team info first, then the int, then the two bytes. unmarshal reads them back
 * in that same order, so writer and reader must stay in step. _validator_ only delegates to the
 * nested team info.
 */
package ares.logic.cross.pvp;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * 远征赛对阵信息
 */
public class CrossPvpMatchInfo implements Marshal 
{
	public CrossPvpSimpleTeamInfo teamsimpleinfo; // 队伍基本信息
	public int leadershape; // 队长形象
	public byte winnum; // 胜利场次
	public byte state; // 状态
	
	/**
	 * The nested team info is created here because unmarshal fills it in place rather than
	 * replacing it, so it must be non-null before a read.
	 */
	public CrossPvpMatchInfo() 
	{
		teamsimpleinfo = new CrossPvpSimpleTeamInfo();
	}
	
	public CrossPvpMatchInfo(
			CrossPvpSimpleTeamInfo _teamsimpleinfo_, 
			int _leadershape_, 
			byte _winnum_, 
			byte _state_) 
	{
		this.teamsimpleinfo = _teamsimpleinfo_;
		this.leadershape = _leadershape_;
		this.winnum = _winnum_;
		this.state = _state_;
	}
	
	public final boolean _validator_() 
	{
		if (!teamsimpleinfo._validator_()) return false;
		return true;
	}
	
	@Override
	public OctetsStream marshal(OctetsStream _os_) 
	{
		_os_.marshal(this.teamsimpleinfo);
		_os_.marshal(this.leadershape);
		_os_.marshal(this.winnum);
		_os_.marshal(this.state);
		return _os_;
	}
	
	@Override
	public OctetsStream unmarshal(OctetsStream _os_) 
		throws MarshalException 
	{
		teamsimpleinfo.unmarshal(_os_);
		this.leadershape = _os_.unmarshal_int();
		this.winnum = _os_.unmarshal_byte();
		this.state = _os_.unmarshal_byte();
		return _os_;
	}
	
	@Override
	public boolean equals(Object _o1_) 
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CrossPvpMatchInfo) 
		{
			CrossPvpMatchInfo _o_ = (CrossPvpMatchInfo)_o1_;
			if (!teamsimpleinfo.equals(_o_.teamsimpleinfo)) return false;
			if (this.leadershape != _o_.leadershape) return false;
			if (this.winnum != _o_.winnum) return false;
			if (this.state != _o_.state) return false;
			return true;
		}
		return false;
	}
	
	@Override
	public int hashCode() 
	{
		// Sums the field values, so any two objects equal under equals get the same hash. Bytes
		// add as signed values, so a winnum of -1 lowers the sum by one.
		int _h_ = 0;
		_h_ += teamsimpleinfo.hashCode();
		_h_ += this.leadershape;
		_h_ += this.winnum;
		_h_ += this.state;
		return _h_;
	}
	
	@Override
	public String toString() 
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.teamsimpleinfo).append(",");
		_sb_.append(this.leadershape).append(",");
		_sb_.append(this.winnum).append(",");
		// Every field, the last included, is followed by a comma, giving the shape
		// (team,shape,win,state,).
		_sb_.append(this.state).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
