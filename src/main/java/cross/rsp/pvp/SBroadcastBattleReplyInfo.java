/*
 * Carries one battle result as a single message: two opaque byte blocks, a battle type, a season
 * id, stage and round bytes, and two nested ReplyTeamInfo records for winner and loser. process
 * passes it to CrossPvpManager.process. marshal writes the fields in declared order with each
 * ReplyTeamInfo inline, and unmarshal reads them in that order, filling the winner and loser
 * objects it already holds. _validator_ defers to both nested records, so it holds only when both
 * of theirs do.
 */
package cross.rsp.pvp;

import ares.logic.cross.pvp.CrossPvpManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

public class SBroadcastBattleReplyInfo extends __SBroadcastBattleReplyInfo__
{
	@Override
	protected void process()
	{
		CrossPvpManager.process(this);
	}
	
	public static final int PROTOCOL_TYPE = 4457702;
	public int getType(){ return PROTOCOL_TYPE; }

	public Octets replyid;
	public Octets replydata;
	public int battletype;
	public int actseasonid;
	public byte stageid;
	public byte round;
	public ReplyTeamInfo winner;
	public ReplyTeamInfo loser;

	public SBroadcastBattleReplyInfo()
	{
		// All four reference fields start non-null, because unmarshal calls winner.unmarshal and
		// loser.unmarshal on these existing objects and equals and hashCode dereference every one
		// of them.
		replyid = new Octets();
		replydata = new Octets();
		winner = new ReplyTeamInfo();
		loser = new ReplyTeamInfo();
	}

	public SBroadcastBattleReplyInfo
	(
		Octets _replyid_,
		Octets _replydata_,
		int _battletype_,
		int _actseasonid_,
		byte _stageid_,
		byte _round_,
		ReplyTeamInfo _winner_,
		ReplyTeamInfo _loser_
	)
	{
		this.replyid = _replyid_;
		this.replydata = _replydata_;
		this.battletype = _battletype_;
		this.actseasonid = _actseasonid_;
		this.stageid = _stageid_;
		this.round = _round_;
		this.winner = _winner_;
		this.loser = _loser_;
	}

	public final boolean _validator_()
	{
		if (!winner._validator_()) return false;
		if (!loser._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(this.replyid);
		_os_.marshal(this.replydata);
		_os_.marshal(this.battletype);
		_os_.marshal(this.actseasonid);
		_os_.marshal(this.stageid);
		_os_.marshal(this.round);
		// Each ReplyTeamInfo writes its own leader id and name here with no length prefix of its
		// own, so the reader must take winner before loser.
		_os_.marshal(this.winner);
		_os_.marshal(this.loser);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		this.replyid = _os_.unmarshal_Octets();
		this.replydata = _os_.unmarshal_Octets();
		this.battletype = _os_.unmarshal_int();
		this.actseasonid = _os_.unmarshal_int();
		this.stageid = _os_.unmarshal_byte();
		this.round = _os_.unmarshal_byte();
		// Reads into the objects already held, so winner and loser must be non-null before
		// unmarshal is called.
		this.winner.unmarshal(_os_);
		this.loser.unmarshal(_os_);
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SBroadcastBattleReplyInfo)
		{
			SBroadcastBattleReplyInfo _o_ = (SBroadcastBattleReplyInfo)_o1_;
			if (!this.replyid.equals(_o_.replyid)) return false;
			if (!this.replydata.equals(_o_.replydata)) return false;
			if (this.battletype != _o_.battletype) return false;
			if (this.actseasonid != _o_.actseasonid) return false;
			if (this.stageid != _o_.stageid) return false;
			if (this.round != _o_.round) return false;
			if (!this.winner.equals(_o_.winner)) return false;
			if (!this.loser.equals(_o_.loser)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		// Sums the field hashes, including those of both nested records, which matches the fields
		// that equals compares.
		_h_ += this.replyid.hashCode();
		_h_ += this.replydata.hashCode();
		_h_ += this.battletype;
		_h_ += this.actseasonid;
		_h_ += this.stageid;
		_h_ += this.round;
		_h_ += this.winner.hashCode();
		_h_ += this.loser.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Shows the two byte blocks only by their sizes after a B, so a 16-byte replyid prints as
		// B16.
		_sb_.append("B").append(this.replyid.size()).append(",");
		_sb_.append("B").append(this.replydata.size()).append(",");
		_sb_.append(this.battletype).append(",");
		_sb_.append(this.actseasonid).append(",");
		_sb_.append(this.stageid).append(",");
		_sb_.append(this.round).append(",");
		_sb_.append(this.winner).append(",");
		_sb_.append(this.loser).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
