/*
 * Carries the end of a cross battle as a battle id and a battle type. marshal writes them as a
 * long and then an int, and unmarshal reads them back in the same order. process passes a received
 * instance to WatchCrossBattleManager. compareTo orders instances by battle id first and by battle
 * type second.
 */
package cross.rsp.battle;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SSBroadcastCrossBattleEnd extends __SSBroadcastCrossBattleEnd__
{
	public static final int PROTOCOL_TYPE = 4457754;

	public long battleid;
	public int battletype;

	protected void process()
	{
		ares.logic.cross.battle.WatchCrossBattleManager.process(this);
	}

	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public SSBroadcastCrossBattleEnd()
	{
	}

	public SSBroadcastCrossBattleEnd(long _battleid_, int _battletype_)
	{
		battleid = _battleid_;
		battletype = _battletype_;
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
		_os_.marshal(battletype);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		battleid = _os_.unmarshal_long();
		battletype = _os_.unmarshal_int();
		if(!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SSBroadcastCrossBattleEnd)
		{
			SSBroadcastCrossBattleEnd _o_ = (SSBroadcastCrossBattleEnd)_o1_;
			if (battleid != _o_.battleid) return false;
			if (battletype != _o_.battletype) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		// Only the low 32 bits of battleid count here, so ids 7 and 4294967303 both add 7.
		_h_ += (int)battleid;
		_h_ += battletype;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(battleid).append(",");
		_sb_.append(battletype).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SSBroadcastCrossBattleEnd _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Long.signum turns the difference into -1, 0 or 1; battleid 5 against 9 gives -1, and
		// only equal ids go on to the battletype comparison.
		_c_ = Long.signum(battleid - _o_.battleid);
		if (0 != _c_) return _c_;
		_c_ = battletype - _o_.battletype;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
