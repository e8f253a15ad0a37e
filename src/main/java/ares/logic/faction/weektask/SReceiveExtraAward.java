/*
 * Carries a single progress count as protocol 4400074, writing and reading it as one int. Its
 * validator accepts every value, and equality, hashing and ordering all rest on that one field.
 */
package ares.logic.faction.weektask;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SReceiveExtraAward extends __SReceiveExtraAward__
{
	/**
	 * getType returns the same literal rather than this constant, so changing one means changing
	 * the other to keep them equal.
	 */
	public static final int PROTOCOL_TYPE = 4400074;
	public int allcompletenum; // 领取的进度

	protected void process()
	{
	}

	public int getType()
	{
		return 4400074;
	}

	public SReceiveExtraAward()
	{
	}

	public SReceiveExtraAward(int _allcompletenum_)
	{
		this.allcompletenum = _allcompletenum_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		// The wire form is just this one int, and unmarshal must read it back from the same
		// position.
		_os_.marshal(allcompletenum);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// Validation runs only after the field is read, and since _validator_ always returns true
		// no VerifyError is raised here.
		allcompletenum = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public int compareTo(SReceiveExtraAward _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = allcompletenum - _o_.allcompletenum;
		if (0 != _c_) return _c_;
		return _c_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SReceiveExtraAward)
		{
			SReceiveExtraAward _o_ = (SReceiveExtraAward)_o1_;
			if (allcompletenum != _o_.allcompletenum) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		// The hash is the field itself: allcompletenum 7 hashes to 7, matching equals, which
		// compares only this field.
		_h_ += allcompletenum;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// A value of 7 prints as "(7,)", with a trailing comma before the closing parenthesis.
		_sb_.append(allcompletenum).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
