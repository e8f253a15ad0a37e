/*
 * Carries one int target as a protocol message identified by PROTOCOL_TYPE. marshal writes target
 * as an int, and unmarshal reads it back into target. The validator returns true, so the
 * VerifyError checks never throw. Equality, hash and ordering all depend on target alone.
 */
package ares.logic.team;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class STeamTarget extends __STeamTarget__
{
public final static int PROTOCOL_TYPE = 4394258;

// variables
public int target;

protected void process()
{
	// protocol handle
}

public int getType()
{
	return PROTOCOL_TYPE;
}

// constructor
public STeamTarget()
{
}

public STeamTarget(int _target_)
{
	this.target = _target_;
}


// validator

public final boolean _validator_()
{
	return true;
}


// public method

public OctetsStream marshal(final OctetsStream _os_)
{
	// check verify failed.
	if (!_validator_()) throw new VerifyError("validator failed");

	_os_.marshal(target);
	return _os_;
}

public OctetsStream unmarshal(final OctetsStream _os_) throws MarshalException
{
	target = _os_.unmarshal_int();
	// check verify failed.
	if (!_validator_()) throw new VerifyError("validator failed");

	return _os_;
}

public boolean equals(final Object _o1_)
{
	if (_o1_ == this) return true;
	if (_o1_ instanceof STeamTarget)
	{
		STeamTarget _o_ = (STeamTarget)_o1_;
		if (target != _o_.target) return false;
		return true;
	}
	return false;
}

public int hashCode()
{
	int _h_ = 0;
	// The hash is target itself, so a target of 42 hashes to 42.
	_h_ += target;
	return _h_;
}

public String toString()
{
	StringBuilder _sb_ = new StringBuilder();
	_sb_.append("(");
	// A target of 5 gives the text "(5,)".
	_sb_.append(target).append(",");
	_sb_.append(")");
	return _sb_.toString();
}

public int compareTo(STeamTarget _o_)
{
	if (_o_ == this) return 0;
	int _c_ = 0;
	// A target of 10 against 4 gives 6, a positive result, so the larger target sorts after.
	_c_ = target - _o_.target;
	if (0 != _c_) return _c_;
	return _c_;
}

}
