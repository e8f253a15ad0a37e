/*
 * Network message carrying a single achievement id. marshal and unmarshal write and read it as one
 * int, and equals, hashCode, compareTo and toString all use only that id.
 */
package ares.logic.task.achievement;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SGainAward extends __SGainAward__{
	

	@Override
	protected void process() {

	}
	
	public static final int PROTOCOL_TYPE = 4399035;
	
	public int getType(){
		return PROTOCOL_TYPE;
	}


	public int achievementid;

	
	/**
	 * Leaves achievementid at 0 until unmarshal or a caller sets it.
	 */
	public SGainAward()
	{
		super();
		return;
	}
	
	public SGainAward(int _achievementid_)
	{
		achievementid = _achievementid_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(achievementid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		achievementid = _os_.unmarshal_int();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SGainAward)
		{
			SGainAward _o_ = (SGainAward)_o1_;
			if (achievementid != _o_.achievementid) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		// The hash is the id itself, for example 42 for id 42.
		_h_ += achievementid;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(achievementid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SGainAward _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Orders by the difference of the two ids, so comparing 3 against 7 gives -4 and 3 sorts
		// first.
		_c_ = achievementid - _o_.achievementid;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
