/*
 * Carries a map from long keys to int values as one message, and process passes it to
 * CrossPvpManager.process. On the wire the map goes as an entry count followed by key and value
 * pairs, and equals and hashCode defer to the HashMap itself.
 */
package cross.rsp.pvp;

import ares.logic.cross.pvp.CrossPvpManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

public class CSReqRecentCrossPvpRoleRanks extends __CSReqRecentCrossPvpRoleRanks__
{
	@Override
	protected void process()
	{
		CrossPvpManager.process(this);
	}
	
	public static final int PROTOCOL_TYPE = 4457711;
	public int getType(){ return PROTOCOL_TYPE; }

	public HashMap<Long, Integer> roleranks;

	public CSReqRecentCrossPvpRoleRanks()
	{
		// The no-argument constructor makes an empty map because unmarshal puts entries into
		// roleranks instead of creating a new map.
		roleranks = new HashMap<Long, Integer>();
	}

	public CSReqRecentCrossPvpRoleRanks
	(
		HashMap<Long, Integer> _roleranks_
	)
	{
		this.roleranks = _roleranks_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");

		// The count comes first so unmarshal knows how many pairs to read; the pairs follow in
		// HashMap iteration order, which the reader does not depend on.
		_os_.compact_uint32(roleranks.size());
		for (Map.Entry<Long, Integer> _e_ : roleranks.entrySet())
		{
			_os_.marshal(_e_.getKey().longValue());
			_os_.marshal(_e_.getValue().intValue());
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		{
			int size = _os_.uncompact_uint32();
			while (size-- > 0)
			{
				long _k_ = 0;
				_k_ = _os_.unmarshal_long();
				int _v_ = 0;
				_v_ = _os_.unmarshal_int();
				// Entries are added to whatever roleranks already holds, and a key repeated in the
				// stream keeps its last value.
				roleranks.put(_k_, _v_);
			}
		}
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CSReqRecentCrossPvpRoleRanks)
		{
			CSReqRecentCrossPvpRoleRanks _o_ = (CSReqRecentCrossPvpRoleRanks)_o1_;
			if (!this.roleranks.equals(_o_.roleranks)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += this.roleranks.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.roleranks).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
