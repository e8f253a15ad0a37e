/*
 * Handles a client request that carries no fields. It resolves the sending role, then, inside a
 * procedure, reads that role's faction key, loads the faction read-only and sends the weiwang
 * summary built by FactionBooty.getSWeiwangInfo back to the same role. Because nothing is
 * marshalled, every instance compares equal, hashes to 0 and prints as ().
 */
package ares.logic.faction.booty;

import ares.logic.faction.lasttimebattle.LastTimeBattleManager;
import ares.logic.util.CommonUtil;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

import xtable.Properties;

public class CReqFactionWeiwangInfo extends __CReqFactionWeiwangInfo__ 
{ 
	public static final int PROTOCOL_TYPE = 4400273;

	@Override
	protected void process() 
	{
		// A non-positive id means no role is bound to this connection, so the request is dropped
		// before any procedure is created.
		final long role = Onlines.getInstance().findRoleid(this);
		if(role <= 0)
			return;
		
		
		new Procedure(){

			@Override
			protected boolean process() throws Exception {
				
				Long  factionkey = Properties.selectFactionkey(role);
				// Factions rejected by isNormalFaction get no reply at all, and the procedure
				// reports failure.
				if (!LastTimeBattleManager.isNormalFaction(factionkey)) {
					return false;
				}
				
				if(factionkey != null &&factionkey.longValue()>0)
				{
					// true picks the read-only select load, since this path only reads faction
					// data and never changes it.
					FactionBooty factionbooty = FactionBooty.getFactionBooty(factionkey.longValue(),true);
					if(factionbooty == null)
						return false;
					SFactionWeiwangInfo send = factionbooty.getSWeiwangInfo(role);
					// The reply goes to the requesting role, the same id that was resolved from
					// the connection.
					CommonUtil.sendProtocol(role, send);
					return true;
				}
				return false;
			}
		}.submit();
		
	}

	@Override
	public int getType()
	{
		return 4400273;
	}

	public final boolean _validator_()
	{
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) 
	{
		if (!_validator_()) 
		{
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException 
	{
		if (!_validator_()) 
		{
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) 
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CReqFactionWeiwangInfo) 
		{
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() 
	{
		int _h_ = 0;
		return _h_;
	}

	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CReqFactionWeiwangInfo _o_) 
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		return _c_;
	}
}
