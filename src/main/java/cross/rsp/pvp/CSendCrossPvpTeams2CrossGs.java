/*
 * Carries an int configid together with a map from long keys to opaque byte blocks, and hands
 * itself to CrossPvpManager.process. On the wire configid comes first, then the entry count, then
 * each key with its Octets value. unmarshal reads them back in that same order into the map the
 * object already holds.
 */
package cross.rsp.pvp;

import ares.logic.cross.pvp.CrossPvpManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.HashMap;
import java.util.Map;

public class CSendCrossPvpTeams2CrossGs extends __CSendCrossPvpTeams2CrossGs__
{
	@Override
	protected void process()
	{
		CrossPvpManager.process(this);
	}
	
	public static final int PROTOCOL_TYPE = 4457699;
	public int getType(){ return PROTOCOL_TYPE; }

	public int configid;
	public HashMap<Long, Octets> teaminfos;

	public CSendCrossPvpTeams2CrossGs()
	{
		// Starts with an empty map since unmarshal fills teaminfos in place; the two-argument
		// constructor stores the caller's map reference as it is.
		teaminfos = new HashMap<Long, Octets>();
	}

	public CSendCrossPvpTeams2CrossGs
	(
		int _configid_,
		HashMap<Long, Octets> _teaminfos_
	)
	{
		this.configid = _configid_;
		this.teaminfos = _teaminfos_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(this.configid);
		_os_.compact_uint32(teaminfos.size());
		for (Map.Entry<Long, Octets> _e_ : teaminfos.entrySet())
		{
			_os_.marshal(_e_.getKey().longValue());
			// Each value is written as a whole Octets, and its bytes are not looked into here.
			_os_.marshal(_e_.getValue());
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		this.configid = _os_.unmarshal_int();
		{
			int size = _os_.uncompact_uint32();
			while (size-- > 0)
			{
				long _k_ = 0;
				_k_ = _os_.unmarshal_long();
				Octets _v_ = null;
				_v_ = _os_.unmarshal_Octets();
				// A key repeated in the stream overwrites the earlier value, so the map can end up
				// with fewer entries than the count read.
				teaminfos.put(_k_, _v_);
			}
		}
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CSendCrossPvpTeams2CrossGs)
		{
			CSendCrossPvpTeams2CrossGs _o_ = (CSendCrossPvpTeams2CrossGs)_o1_;
			if (this.configid != _o_.configid) return false;
			if (!this.teaminfos.equals(_o_.teaminfos)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += this.configid;
		_h_ += this.teaminfos.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.configid).append(",");
		_sb_.append(this.teaminfos).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
