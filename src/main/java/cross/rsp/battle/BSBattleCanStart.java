/*
 * Carries the can-start message for a cross-server battle: a host flag, the system battle id, host
 * and guest role ids and a set of guest member ids. marshal writes the fields through OctetsStream
 * in one fixed order, and unmarshal reads them back in that same order. process hands the decoded
 * object to BattleGsManager. equals and hashCode cover all five fields, including the member set.
 */
package cross.rsp.battle;

import ares.logic.cross.battle.BattleGsManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashSet;

public class BSBattleCanStart extends __BSBattleCanStart__
{
	public static final int PROTOCOL_TYPE = 4457758;

	public byte ishost;
	public long sysbattleid;
	public long hostroleid;
	public long guestroleid;
	/**
	 * Starts empty when built with the no-argument constructor. The five-argument constructor
	 * stores the caller's set as given, so it must be non-null before marshal iterates it.
	 */
	public HashSet<Long> guestmembers;

	protected void process()
	{
		BattleGsManager.process(this);
	}

	@Override
	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public BSBattleCanStart()
	{
		guestmembers = new HashSet<Long>();
	}

	public BSBattleCanStart(byte _ishost_, long _sysbattleid_, long _hostroleid_, long _guestroleid_, HashSet<Long> _guestmembers_)
	{
		this.ishost		= _ishost_		;
		this.sysbattleid= _sysbattleid_	;
		this.hostroleid	= _hostroleid_	;
		this.guestroleid= _guestroleid_	;
		this.guestmembers= _guestmembers_	;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_()) throw new VerifyError("validator failed");

		_os_.marshal(ishost);
		_os_.marshal(sysbattleid);
		_os_.marshal(hostroleid);
		_os_.marshal(guestroleid);
		// The member count is written before the ids so that unmarshal knows how many longs
		// follow.
		_os_.compact_uint32(guestmembers.size());
		for (Long _v_ : guestmembers)
		{
			_os_.marshal(_v_.longValue());
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		ishost		= _os_.unmarshal_byte();
		sysbattleid	= _os_.unmarshal_long();
		hostroleid	= _os_.unmarshal_long();
		guestroleid	= _os_.unmarshal_long();
		{
			int _size_ = _os_.uncompact_uint32();
			for( ; _size_ > 0; --_size_)
			{
				long _v_ = _os_.unmarshal_long();
				// Ids are added to the existing set, so reading into a reused object keeps its
				// earlier members. A repeated id collapses into one entry.
				guestmembers.add(_v_);
			}
		}
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof BSBattleCanStart)
		{
			BSBattleCanStart _o_ = (BSBattleCanStart)_o1_;
			if (ishost != _o_.ishost) return false;
			if (sysbattleid != _o_.sysbattleid) return false;
			if (hostroleid != _o_.hostroleid) return false;
			if (guestroleid != _o_.guestroleid) return false;
			if (!guestmembers.equals(_o_.guestmembers)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += ishost;
		// Compound += narrows each sum to int and keeps only the low 32 bits, so an id of 2^32 + 5
		// adds 5 here.
		_h_ += sysbattleid;
		_h_ += hostroleid;
		_h_ += guestroleid;
		_h_ += guestmembers.hashCode();
		return _h_;
	}

	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(ishost).append(",");
		_sb_.append(sysbattleid).append(",");
		_sb_.append(hostroleid).append(",");
		_sb_.append(guestroleid).append(",");
		_sb_.append(guestmembers).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
