/*
 * Message with type id 4332385 carrying two role ids, roleid and guestroleid, as two longs; its
 * process method does nothing.
 */
package ares.maplogic.battle;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class GCheckCanBattleInFactionRace extends __GCheckCanBattleInFactionRace__
{
	public final static int PROTOCOL_TYPE = 4332385;

		public long roleid;

		public long guestroleid;

		@Override
		protected void process() 
		{
		}

	@Override
	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public GCheckCanBattleInFactionRace()
	{
		roleid=0;
		guestroleid=0;
	}
	
	public GCheckCanBattleInFactionRace(long _roleid_,long _guestroleid_)
	{
		roleid=_roleid_;
		guestroleid=_guestroleid_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) 
	{
				// _validator_ always returns true, so this check never throws here.
				if (!_validator_()) throw new VerifyError("validator failed");

		// Field order here must match unmarshal: roleid first, then guestroleid.
		_os_.marshal(roleid);
		_os_.marshal(guestroleid);

		return _os_;

	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		roleid = _os_.unmarshal_long();
		guestroleid = _os_.unmarshal_long();

				if (!_validator_()) throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof GCheckCanBattleInFactionRace) 
		{
			GCheckCanBattleInFactionRace _o_ = (GCheckCanBattleInFactionRace)_o1_;
			if (roleid != _o_.roleid) return false;
			if (guestroleid != _o_.guestroleid) return false;

			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_=0;
		// Compound += on an int narrows each long sum to its low 32 bits; for example roleid
		// 4294967297 (2^32+1) and guestroleid 0 give a hash of 1.
		_h_+=roleid;
		_h_+=guestroleid;

		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(guestroleid).append(",");
		_sb_.append(")");

		return _sb_.toString();
	}

	public int compareTo(GCheckCanBattleInFactionRace _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Orders by roleid, then guestroleid, returning -1, 0 or 1; for example roleid 7 against 9
		// gives -1.
		_c_ = Long.signum(roleid - _o_.roleid);
		if (0 != _c_) return _c_;
		_c_ = Long.signum(guestroleid - _o_.guestroleid);
		if (0 != _c_) return _c_;

		return _c_;
	}
	
}
