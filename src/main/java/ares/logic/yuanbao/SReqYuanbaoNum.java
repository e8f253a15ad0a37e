/*
 * Carries two int counts, num and bindnum, as a protocol message whose wire layout is the field
 * order: marshal writes num then bindnum to an OctetsStream, and unmarshal reads them back in the
 * same order. The validator has no checks and always returns true, so neither VerifyError branch
 * can fire here. equals, hashCode and compareTo all use both fields, and compareTo looks at num
 * before bindnum.
 */
package ares.logic.yuanbao;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SReqYuanbaoNum extends __SReqYuanbaoNum__
{	
	/**
	 * Type id that getType returns for this message.
	 */
	public static final int PROTOCOL_TYPE = 4400513;

	public int num;
	public int bindnum;

	public SReqYuanbaoNum()
	{	
	}

	public SReqYuanbaoNum(int _num_, int _bindnum_)
	{
		this.num = _num_;
		this.bindnum = _bindnum_;
	}

	public final boolean _validator_()
	{
		boolean _valid_ = true;
		return _valid_;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(this.num);
		_os_.marshal(this.bindnum);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// Reads must match marshal's write order, num first and then bindnum, or the two values
		// land in the wrong fields.
		this.num = _os_.unmarshal_int();
		this.bindnum = _os_.unmarshal_int();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SReqYuanbaoNum)
		{
			SReqYuanbaoNum _o_ = (SReqYuanbaoNum)_o1_;
			if (this.num != _o_.num) return false;
			if (this.bindnum != _o_.bindnum) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int _h_ = 0;
		// The hash is the plain sum of both fields, so (3,5) and (5,3) both hash to 8 even though
		// equals treats them as different.
		_h_ += this.num;
		_h_ += this.bindnum;
		return _h_;
	}

	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.num).append(",");
		_sb_.append(this.bindnum).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SReqYuanbaoNum _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = this.num - _o_.num;
		if (0 != _c_) return _c_;
		_c_ = this.bindnum - _o_.bindnum;
		if (0 != _c_) return _c_;
		return _c_;
	}

	@Override
	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	protected void process()
	{
	}
}
