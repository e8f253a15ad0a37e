/*
 * Carries one roleid for a cancel query and passes the object to BattleGsManager when processed.
 * The body is that single long: marshal writes it and unmarshal reads it back. Each of them checks
 * _validator_, which always returns true.
 */
package cross.rsp.battle;

import ares.logic.cross.battle.BattleGsManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * Asks the battle server whether the pending enter of roleid may be cancelled.
 */
public class SBCanCancellEnterFuture extends __SBCanCancellEnterFuture__
{
	public static final int PROTOCOL_TYPE = 4457764;

	protected void process()
	{
		BattleGsManager.process(this);
	}

	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public long roleid;

	public SBCanCancellEnterFuture()
	{
	}

	public SBCanCancellEnterFuture(long _roleid_)
	{
		roleid = _roleid_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(roleid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		roleid = _os_.unmarshal_long();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		// The instanceof test also rejects null, since null is not an instance of any type, so
		// equals(null) returns false.
		if (_o1_ instanceof SBCanCancellEnterFuture) {
			SBCanCancellEnterFuture _o_ = (SBCanCancellEnterFuture)_o1_;
			if (roleid != _o_.roleid) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		// Only the low 32 bits of roleid enter the hash, so roleid 3 and roleid 4294967299 both
		// hash to 3.
		_h_ += (int)roleid;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
