/*
 * Describes one bracket pairing: the upper (host) and lower (guest) team, plus whether the battle
 * is finished and the betting status. It serializes these through Marshal. The stream layout is
 * host team, guest team, then the two status bytes, and unmarshal reads them back in that order
 * into the existing nested objects. _validator_ passes only when both nested teams pass. equals,
 * hashCode and toString cover all four fields.
 */
package ares.logic.cross.pvp;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * 对阵表的一对队伍的信息
 */
public class CrossPvpMatchTeams implements Marshal 
{
	public CrossPvpSimpleTeamInfo hostteam; // 对阵表上方的队伍信息
	public CrossPvpSimpleTeamInfo guestteam; // 对阵表下方的队伍信息
	public byte battlestatus; // 战斗完成状态
	public byte betstatus; // 竞猜下注状态
	
	/**
	 * Both nested teams are built up front because unmarshal writes into them in place. An
	 * instance made with the four-argument constructor and null teams cannot be unmarshalled or
	 * validated.
	 */
	public CrossPvpMatchTeams() 
	{
		hostteam = new CrossPvpSimpleTeamInfo();
		guestteam = new CrossPvpSimpleTeamInfo();
	}
	
	public CrossPvpMatchTeams(
			CrossPvpSimpleTeamInfo _hostteam_, 
			CrossPvpSimpleTeamInfo _guestteam_, 
			byte _battlestatus_, 
			byte _betstatus_) 
	{
		this.hostteam = _hostteam_;
		this.guestteam = _guestteam_;
		this.battlestatus = _battlestatus_;
		this.betstatus = _betstatus_;
	}
	
	public final boolean _validator_() 
	{
		if (!hostteam._validator_()) return false;
		if (!guestteam._validator_()) return false;
		return true;
	}
	
	@Override
	public OctetsStream marshal(OctetsStream _os_) 
	{
		_os_.marshal(this.hostteam);
		_os_.marshal(this.guestteam);
		_os_.marshal(this.battlestatus);
		_os_.marshal(this.betstatus);
		return _os_;
	}
	
	@Override
	public OctetsStream unmarshal(OctetsStream _os_) 
		throws MarshalException 
	{
		hostteam.unmarshal(_os_);
		guestteam.unmarshal(_os_);
		this.battlestatus = _os_.unmarshal_byte();
		this.betstatus = _os_.unmarshal_byte();
		return _os_;
	}
	
	@Override
	public boolean equals(Object _o1_) 
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CrossPvpMatchTeams) 
		{
			CrossPvpMatchTeams _o_ = (CrossPvpMatchTeams)_o1_;
			if (!hostteam.equals(_o_.hostteam)) return false;
			if (!guestteam.equals(_o_.guestteam)) return false;
			if (this.battlestatus != _o_.battlestatus) return false;
			if (this.betstatus != _o_.betstatus) return false;
			return true;
		}
		return false;
	}
	
	@Override
	public int hashCode() 
	{
		// Adding the two team hashes makes the result independent of which team is host. A pairing
		// with host and guest swapped therefore gets the same hash, though equals tells the two
		// apart.
		int _h_ = 0;
		_h_ += hostteam.hashCode();
		_h_ += guestteam.hashCode();
		_h_ += this.battlestatus;
		_h_ += this.betstatus;
		return _h_;
	}
	
	@Override
	public String toString() 
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.hostteam).append(",");
		_sb_.append(this.guestteam).append(",");
		_sb_.append(this.battlestatus).append(",");
		_sb_.append(this.betstatus).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
