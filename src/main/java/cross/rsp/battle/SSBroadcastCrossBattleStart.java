/*
 * Carries the start of a cross battle as a battle id and a list of fighter ids. The encoding is
 * the id, then the list size, then each fighter id in list order. process hands a received
 * instance to WatchCrossBattleManager. equals and hashCode compare the id and the list contents in
 * order.
 */
package cross.rsp.battle;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SSBroadcastCrossBattleStart extends __SSBroadcastCrossBattleStart__
{
	public static final int PROTOCOL_TYPE = 4457751;

	public long battleid;
	public java.util.LinkedList<Long> fighters;

	protected void process()
	{
		ares.logic.cross.battle.WatchCrossBattleManager.process(this);
	}

	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	/**
	 * The empty list lets unmarshal add to it, and lets marshal write a zero count when there are
	 * no fighters.
	 */
	public SSBroadcastCrossBattleStart()
	{
		fighters = new java.util.LinkedList<Long>();
	}

	/**
	 * Keeps the caller's list object itself rather than a copy.
	 */
	public SSBroadcastCrossBattleStart(long _battleid_, java.util.LinkedList<Long> _fighters_)
	{
		battleid = _battleid_;
		fighters = _fighters_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if(!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(battleid);
		_os_.compact_uint32(fighters.size());
		for (Long _v_ : fighters)
		{
			_os_.marshal(_v_.longValue());
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		battleid = _os_.unmarshal_long();
		// Decoded fighters are appended to the existing list, so a reused instance keeps its
		// earlier entries; a count of 0 adds nothing.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			long _v_ = _os_.unmarshal_long();
			fighters.add(_v_);
		}
		if(!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SSBroadcastCrossBattleStart)
		{
			SSBroadcastCrossBattleStart _o_ = (SSBroadcastCrossBattleStart)_o1_;
			if (battleid != _o_.battleid) return false;
			if (!fighters.equals(_o_.fighters)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += (int)battleid;
		_h_ += fighters.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(battleid).append(",");
		_sb_.append(fighters).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
