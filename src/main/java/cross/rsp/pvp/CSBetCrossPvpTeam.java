/*
 * Carries one bet as a single message: a betting role id, a stage byte, a team id and an int
 * amount. process hands the message to CrossManager.process. marshal and unmarshal write and read
 * the four fields in one fixed order, and equals, hashCode, toString and compareTo all cover the
 * same four fields.
 */
package cross.rsp.pvp;

import ares.logic.cross.CrossManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class CSBetCrossPvpTeam extends __CSBetCrossPvpTeam__
{
	@Override
	protected void process()
	{
		CrossManager.process(this);
	}
	
	public static final int PROTOCOL_TYPE = 4457707;
	public int getType(){ return PROTOCOL_TYPE; }

	public long betroleid;
	public byte stageid;
	public long teamid;
	public int money;

	public CSBetCrossPvpTeam()
	{
	}

	public CSBetCrossPvpTeam
	(
		long _betroleid_,
		byte _stageid_,
		long _teamid_,
		int _money_
	)
	{
		this.betroleid = _betroleid_;
		this.stageid = _stageid_;
		this.teamid = _teamid_;
		this.money = _money_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	/**
	 * Writes betroleid, stageid, teamid and money in this order, and unmarshal reads them back in
	 * the same order, so a field added or moved here must be added or moved there too.
	 */
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(this.betroleid);
		_os_.marshal(this.stageid);
		_os_.marshal(this.teamid);
		_os_.marshal(this.money);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		this.betroleid = _os_.unmarshal_long();
		this.stageid = _os_.unmarshal_byte();
		this.teamid = _os_.unmarshal_long();
		this.money = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CSBetCrossPvpTeam)
		{
			CSBetCrossPvpTeam _o_ = (CSBetCrossPvpTeam)_o1_;
			if (this.betroleid != _o_.betroleid) return false;
			if (this.stageid != _o_.stageid) return false;
			if (this.teamid != _o_.teamid) return false;
			if (this.money != _o_.money) return false;
			return true;
		}
		return false;
	}

	/**
	 * Sums the fields, with each long cut to its low 32 bits by the cast; equal objects always
	 * give equal sums because equals compares the same fields.
	 */
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += (int)this.betroleid;
		_h_ += this.stageid;
		_h_ += (int)this.teamid;
		_h_ += this.money;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.betroleid).append(",");
		_sb_.append(this.stageid).append(",");
		_sb_.append(this.teamid).append(",");
		_sb_.append(this.money).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Orders by betroleid, then stageid, then teamid, then money, and returns at the first field
	 * that differs; with equal ids, stageid 3 against stageid 1 gives 2.
	 */
	public int compareTo(CSBetCrossPvpTeam _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = Long.signum(this.betroleid - _o_.betroleid);
		if (0 != _c_) return _c_;
		_c_ = this.stageid - _o_.stageid;
		if (0 != _c_) return _c_;
		_c_ = Long.signum(this.teamid - _o_.teamid);
		if (0 != _c_) return _c_;
		_c_ = this.money - _o_.money;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
