/*
 * Carries a list of role ids and passes the object to BattleGsManager when processed. The body is
 * a compact count followed by one long per role. marshal writes it from roleids and unmarshal
 * reads it back into that list.
 */
package cross.rsp.battle;

import ares.logic.cross.battle.BattleGsManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

/**
 * The battle state of these roles was removed on their own server.
 */
public class SBBattleStateRemoved extends __SBBattleStateRemoved__
{
	public static final int PROTOCOL_TYPE = 4457763;

	protected void process()
	{
		BattleGsManager.process(this);
	}

	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public LinkedList<Long> roleids;

	public SBBattleStateRemoved()
	{
		roleids = new LinkedList<Long>();
	}

	/**
	 * The given list is kept by reference, so later changes to it show up in this message.
	 */
	public SBBattleStateRemoved(LinkedList<Long> _roleids_)
	{
		roleids = _roleids_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		// An empty list writes only the count 0.
		_os_.compact_uint32(roleids.size());
		for (Long _v_ : roleids)
			_os_.marshal(_v_);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// Reads count longs and appends each in order. A count of 0 reads nothing and leaves the
		// list as it was.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
			roleids.add(_os_.unmarshal_long());
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SBBattleStateRemoved) {
			SBBattleStateRemoved _o_ = (SBBattleStateRemoved)_o1_;
			if (!roleids.equals(_o_.roleids)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += roleids.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleids).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
