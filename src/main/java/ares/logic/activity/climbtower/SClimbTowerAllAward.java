/*
 * Protocol message with type 4402286 that maps role ids to each role's ClimbTowerRoleAwardInfo.
 * POpenClimbTowerBox fills it with every member who won a gold chest award and sends it to them.
 * On the wire it is a compact count followed by each long id and its nested award info. The
 * validator passes only if every nested entry passes, and it runs before writing and after
 * reading.
 */
package ares.logic.activity.climbtower;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

public class SClimbTowerAllAward extends __SClimbTowerAllAward__ {

	public static final int PROTOCOL_TYPE = 4402286;

	public HashMap<Long, ClimbTowerRoleAwardInfo> allaward;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SClimbTowerAllAward()
	{
		allaward = new HashMap<Long, ClimbTowerRoleAwardInfo>();
	}

	/**
	 * Stores the caller's map reference as is, so later changes the caller makes to that map show
	 * up here.
	 */
	public SClimbTowerAllAward(
		HashMap<Long, ClimbTowerRoleAwardInfo> _allaward_
	)
	{
		this.allaward = _allaward_;
	}

	public final boolean _validator_()
	{
		for (Map.Entry<Long, ClimbTowerRoleAwardInfo> _e_ : allaward.entrySet())
			if (!_e_.getValue()._validator_()) return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.compact_uint32(allaward.size());
		for (Map.Entry<Long, ClimbTowerRoleAwardInfo> _e_ : allaward.entrySet())
		{
			_os_.marshal(_e_.getKey().longValue());
			_os_.marshal(_e_.getValue());
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// Entries are added to the existing map, so this expects an instance built by the no-arg
		// constructor; a duplicate id in the stream keeps the later entry.
		for (int size = _os_.uncompact_uint32(); size > 0; --size)
		{
			long _k_ = _os_.unmarshal_long();
			ClimbTowerRoleAwardInfo _v_ = new ClimbTowerRoleAwardInfo();
			_v_.unmarshal(_os_);
			this.allaward.put(_k_, _v_);
		}
		// Validation runs only after all entries are read, so one bad nested entry makes the whole
		// message throw VerifyError.
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SClimbTowerAllAward)
		{
			SClimbTowerAllAward _o_ = (SClimbTowerAllAward)_o1_;
			if (!allaward.equals(_o_.allaward)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += allaward.hashCode();
		return _h_;
	}

	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(allaward).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}


}
