/*
 * Sends a list of ContributeAward entries as the message with type 4400118, encoded as a count
 * followed by each award. The same _validator_ pass guards both marshal and unmarshal, and any
 * award that fails its own check raises VerifyError. Equality, hash and text form all come from
 * the list alone.
 */
package ares.logic.faction.contribute;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

public class SGainContributeAward extends __SGainContributeAward__
{
	public static final int PROTOCOL_TYPE = 4400118;
	public  ArrayList< ContributeAward > awardlist;

	protected void process()
	{
	}
	
	public int getType()
	{
		return PROTOCOL_TYPE;
	}
	
	public SGainContributeAward()
	{
		awardlist = new ArrayList< ares.logic.faction.contribute.ContributeAward >();
	}

	/**
	 * Keeps the given list as is, so the caller and this message share one list.
	 */
	public SGainContributeAward(ArrayList< ContributeAward > _awardlist_)
	{
		awardlist = _awardlist_;
	}
	
	public final boolean _validator_()
	{
		boolean _successful_ = true;
		for (ContributeAward _v_ : awardlist) { if (false == (_v_._validator_())) { _successful_ = false; break; } }
		return _successful_;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (false == _validator_()) throw new VerifyError("validator failed");
		_os_.compact_uint32(awardlist.size());
		for (ContributeAward _v_ : awardlist) { _os_.marshal(_v_); }
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// The loop runs exactly as many times as the decoded count and adds each award to the end
		// of awardlist. Nothing is cleared first.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			ContributeAward _v_ = new ContributeAward();
			_v_.unmarshal(_os_);
			awardlist.add(_v_);
		}
		if (false == _validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SGainContributeAward)
		{
			SGainContributeAward _o_ = (SGainContributeAward)_o1_;
			if (false == awardlist.equals(_o_.awardlist)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += awardlist.hashCode();
		return _h_;
	}

	public String toString()
	{
		// Two awards print as "([a, b],)", with ArrayList's bracketed form inside the parentheses.
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(awardlist).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
