/*
 * Carries a watch request that links a watcher id to a battle id, together with a map from int
 * keys to raw Octets payloads. The encoding is the two ids, then the map size, then each entry as
 * its key followed by its Octets value. unmarshal rebuilds the map from those pairs. process hands
 * a received instance to WatchCrossBattleManager.
 */
package cross.rsp.battle;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

public class SSWatchCrossBattle extends __SSWatchCrossBattle__
{
	public static final int PROTOCOL_TYPE = 4457750;

	public long watcherid;
	public long battleid;
	public java.util.HashMap<Integer, Octets> protocols;

	protected void process()
	{
		ares.logic.cross.battle.WatchCrossBattleManager.process(this);
	}

	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public SSWatchCrossBattle()
	{
		protocols = new java.util.HashMap<Integer, Octets>();
	}

	public SSWatchCrossBattle(long _watcherid_, long _battleid_, java.util.HashMap<Integer, Octets> _protocols_)
	{
		watcherid = _watcherid_;
		battleid = _battleid_;
		protocols = _protocols_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if(!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(watcherid);
		_os_.marshal(battleid);
		_os_.compact_uint32(protocols.size());
		// HashMap iteration order is unspecified, so two instances with the same content can put
		// their entries on the wire in different orders; decoding does not depend on that order
		// because it rebuilds a map.
		for (java.util.Map.Entry<Integer, Octets> _e_ : protocols.entrySet())
		{
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue());
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		watcherid = _os_.unmarshal_long();
		battleid = _os_.unmarshal_long();
		// put replaces earlier values, so if the same key arrives twice only the last payload
		// stays; entries already in the map are kept unless a key overwrites them.
		for (int size = _os_.uncompact_uint32(); size > 0; --size)
		{
			int _k_ = _os_.unmarshal_int();
			Octets _v_ = _os_.unmarshal_Octets();
			protocols.put(_k_, _v_);
		}
		if(!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SSWatchCrossBattle)
		{
			SSWatchCrossBattle _o_ = (SSWatchCrossBattle)_o1_;
			if (watcherid != _o_.watcherid) return false;
			if (battleid != _o_.battleid) return false;
			if (!protocols.equals(_o_.protocols)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += (int)watcherid;
		_h_ += (int)battleid;
		// A map's hashCode depends only on its entries, not on their iteration order, so equal
		// maps add equal values.
		_h_ += protocols.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(watcherid).append(",");
		_sb_.append(battleid).append(",");
		_sb_.append(protocols).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
