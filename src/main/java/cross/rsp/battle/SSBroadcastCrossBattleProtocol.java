/*
 * Wraps one already-encoded protocol for the battle battleid, as a type number ptype and the raw
 * bytes pdata, and passes the wrapper to WatchCrossBattleManager when processed. The wrapper does
 * not decode pdata; it moves it as one opaque block after battleid and ptype. marshal and
 * unmarshal both use that order.
 */
package cross.rsp.battle;

import ares.logic.cross.battle.WatchCrossBattleManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

/**
 * A protocol of the cross battle battleid (ptype and its marshalled body) for its fighters and watchers.
 */
public class SSBroadcastCrossBattleProtocol extends __SSBroadcastCrossBattleProtocol__
{
	public static final int PROTOCOL_TYPE = 4457752;

	protected void process()
	{
		WatchCrossBattleManager.process(this);
	}

	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public long battleid;
	public int ptype;
	public Octets pdata;

	public SSBroadcastCrossBattleProtocol()
	{
		// An empty Octets keeps pdata non-null, which equals, hashCode and toString rely on.
		pdata = new Octets();
	}

	public SSBroadcastCrossBattleProtocol(long _battleid_, int _ptype_, Octets _pdata_)
	{
		battleid = _battleid_;
		ptype = _ptype_;
		pdata = _pdata_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(battleid);
		_os_.marshal(ptype);
		_os_.marshal(pdata);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		battleid = _os_.unmarshal_long();
		ptype = _os_.unmarshal_int();
		// pdata is replaced by the object the stream returns, not filled in place.
		pdata = _os_.unmarshal_Octets();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SSBroadcastCrossBattleProtocol) {
			SSBroadcastCrossBattleProtocol _o_ = (SSBroadcastCrossBattleProtocol)_o1_;
			if (battleid != _o_.battleid) return false;
			if (ptype != _o_.ptype) return false;
			if (!pdata.equals(_o_.pdata)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += (int)battleid;
		_h_ += ptype;
		_h_ += pdata.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(battleid).append(",");
		_sb_.append(ptype).append(",");
		// Only the byte count is shown, prefixed with B: battleid 7, ptype 12 and 30 bytes of
		// pdata print as (7,12,B30,).
		_sb_.append("B").append(pdata.size()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
