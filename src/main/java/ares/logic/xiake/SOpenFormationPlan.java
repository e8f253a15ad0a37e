/*
 * Packs a one-byte status and an int formation index into a protocol message, written and read as
 * a byte followed by an int. By the field comment, status 0 means going back to planning and 1
 * means continuing to build the formation, though nothing here checks the value. The validator
 * always passes.
 */
package ares.logic.xiake;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SOpenFormationPlan extends __SOpenFormationPlan__
{
	public final static int	PROTOCOL_TYPE = 4401021;

	//descript:开启编制阵法

	public  byte status;//0回去编制1继续建阵
	public  int formationindex;//阵法下标
	protected void process()
	{
	}

	public int getType()
	{
		return PROTOCOL_TYPE;
	}


	public SOpenFormationPlan()
	{
	}

	public SOpenFormationPlan(byte _status_, int _formationindex_)
	{
		this.status = _status_;
		this.formationindex = _formationindex_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		// The byte must come before the int on both sides; swapping the order in only one method
		// would misread every later byte.
		_os_.marshal(status);
		_os_.marshal(formationindex);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		status = _os_.unmarshal_byte();
		formationindex = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SOpenFormationPlan)
		{
			SOpenFormationPlan _o_ = (SOpenFormationPlan)_o1_;
			if (status != _o_.status) return false;
			if (formationindex != _o_.formationindex) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		// status is widened to int before the sum, so a byte of -1 adds -1.
		_h_ += status;
		_h_ += formationindex;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(status).append(",");
		_sb_.append(formationindex).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Compares status first and looks at formationindex only on a tie: (0, 9) sorts before (1, 2)
	 * because 0 − 1 = −1.
	 */
	public int compareTo(SOpenFormationPlan _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = status - _o_.status;
		if (0 != _c_) return _c_;
		_c_ = formationindex - _o_.formationindex;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
