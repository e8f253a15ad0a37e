/*
 * Carries a battle-start failure: host flag, which server reported it, a reason code, and the host
 * and guest role ids. The FROM_ constants name the three sources and REASON_NULL is reason 0;
 * these constants are ints while the fields are bytes. marshal and unmarshal move the fields as
 * three bytes followed by two longs. process hands the decoded message to BattleGsManager.
 */
package cross.rsp.battle;

import ares.logic.cross.battle.BattleGsManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class BSBattleStartFail extends __BSBattleStartFail__
{
	public static final int PROTOCOL_TYPE = 4457761;

    /**
     * These are int constants, so passing one to the byte-typed constructor parameter needs a
     * cast, such as (byte) FROM_GUESTSERVER.
     */
    public static final  int FROM_HOSTSERVER   = 1;
    public static final  int FROM_GUESTSERVER  = 2;
    public static final  int FROM_BATTLESERVER = 3;

    /**
     * A reason field left at its default zero compares equal to REASON_NULL.
     */
    public static final  int REASON_NULL = 0;
	public byte ishost;
	public byte from;		   //1:战场主gs 2：参战gs 3:战场所在gs
	public byte reason;		   //失败原因
	public long hostroleid;
	public long guestroleid;

    protected void process()
    {
        BattleGsManager.process(this);
    }

	@Override
	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public BSBattleStartFail()
	{
	}

	public BSBattleStartFail(byte _ishost_, byte _from_, byte _reason_, long _hostroleid_, long _guestroleid_)
	{
		this.ishost		= _ishost_		;
		this.from		= _from_		;
		this.reason		= _reason_		;	
		this.hostroleid	= _hostroleid_	;
		this.guestroleid= _guestroleid_	;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(ishost);
		_os_.marshal(from);
		_os_.marshal(reason);
		_os_.marshal(hostroleid);
		_os_.marshal(guestroleid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		ishost		= _os_.unmarshal_byte();
		// from and reason are read as bytes, matching the three byte writes that open marshal.
		from		= _os_.unmarshal_byte();
		reason		= _os_.unmarshal_byte();
		hostroleid	= _os_.unmarshal_long();
		guestroleid	= _os_.unmarshal_long();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		// Any other type, including null, fails the instanceof test and returns false.
		if (_o1_ instanceof BSBattleStartFail)
		{
			BSBattleStartFail _o_ = (BSBattleStartFail)_o1_;
			if (ishost != _o_.ishost) return false;
			if (from != _o_.from) return false;
			if (reason != _o_.reason) return false;
			if (hostroleid != _o_.hostroleid) return false;
			if (guestroleid != _o_.guestroleid) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += ishost;
		_h_ += from;
		_h_ += reason;
		_h_ += hostroleid;
		_h_ += guestroleid;
		return _h_;
	}

	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(ishost).append(",");
		_sb_.append(from).append(",");
		_sb_.append(reason).append(",");
		_sb_.append(hostroleid).append(",");
		_sb_.append(guestroleid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(BSBattleStartFail _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = ishost - _o_.ishost;
		if (0 != _c_) return _c_;
		// Byte differences are returned as plain ints, so a from of 1 against 3 returns -2, not
		// -1; only the sign of the result is meaningful.
		_c_ = from - _o_.from;
		if (0 != _c_) return _c_;
		_c_ = reason - _o_.reason;
		if (0 != _c_) return _c_;
		_c_ = Long.signum(hostroleid - _o_.hostroleid);
		if (0 != _c_) return _c_;
		_c_ = Long.signum(guestroleid - _o_.guestroleid);
		if (0 != _c_) return _c_;
		return _c_;
	}
}
