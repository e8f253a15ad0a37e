/*
 * Carries a server id, a second int id and an ordered list of TeamInfo records as one message, and
 * process passes it to CrossPvpManager.process. marshal writes the two ints, then the list size,
 * then each TeamInfo in list order. unmarshal reads the same layout and appends a new TeamInfo for
 * each entry. _validator_ asks every TeamInfo to validate itself, both before sending and after
 * reading.
 */
package cross.rsp.pvp;

import ares.logic.cross.pvp.CrossPvpManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SCSendCandidatesInfo extends __SCSendCandidatesInfo__
{
	@Override
	protected void process()
	{
		CrossPvpManager.process(this);
	}
	
	public static final int PROTOCOL_TYPE = 4457712;
	public int getType(){ return PROTOCOL_TYPE; }

	public int serverid;
	public int precrossconfid;
	public LinkedList<TeamInfo> teams;

	public SCSendCandidatesInfo()
	{
		// The list starts empty because unmarshal appends to teams instead of replacing it.
		teams = new LinkedList<TeamInfo>();
	}

	public SCSendCandidatesInfo
	(
		int _serverid_,
		int _precrossconfid_,
		LinkedList<TeamInfo> _teams_
	)
	{
		this.serverid = _serverid_;
		this.precrossconfid = _precrossconfid_;
		this.teams = _teams_;
	}

	public final boolean _validator_()
	{
		// An empty list passes, while a single TeamInfo that fails makes the whole message fail,
		// and marshal and unmarshal then throw VerifyError.
		for (TeamInfo _v_ : teams)
			if (!_v_._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(this.serverid);
		_os_.marshal(this.precrossconfid);
		_os_.compact_uint32(teams.size());
		for (TeamInfo _v_ : teams)
		{
			_os_.marshal(_v_);
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		this.serverid = _os_.unmarshal_int();
		this.precrossconfid = _os_.unmarshal_int();
		{
			int _size_ = _os_.uncompact_uint32();
			// Reads exactly the count given: with a count of 3 the loop runs with _size_ at 3, 2
			// and 1 and appends three TeamInfo objects in stream order.
			while (_size_ > 0)
			{
				_size_ -= 1;
				TeamInfo _v_ = new TeamInfo();
				_v_.unmarshal(_os_);
				teams.add(_v_);
			}
		}
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SCSendCandidatesInfo)
		{
			SCSendCandidatesInfo _o_ = (SCSendCandidatesInfo)_o1_;
			if (this.serverid != _o_.serverid) return false;
			if (this.precrossconfid != _o_.precrossconfid) return false;
			if (!this.teams.equals(_o_.teams)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += this.serverid;
		_h_ += this.precrossconfid;
		_h_ += this.teams.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.serverid).append(",");
		_sb_.append(this.precrossconfid).append(",");
		_sb_.append(this.teams).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
