/*
 * Holds a count and a new notice text for a faction notice change. The wire layout is the int
 * first, then the string in UTF-16LE. Unmarshal reads them back in that same order, so the two
 * methods must change together.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SPreChangeFactionNotice extends __SPreChangeFactionNotice__
{
	public static final int PROTOCOL_TYPE = 4400019;

	public int times;
	public String newnotice;

	protected void process()
	{
	}

	@Override
	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public SPreChangeFactionNotice()
	{
		// An empty default keeps equals, hashCode and toString from dereferencing null before
		// unmarshal runs.
		newnotice = "";
	}

	public SPreChangeFactionNotice(int _times_, String _newnotice_)
	{
		this.times = _times_;
		this.newnotice = _newnotice_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(times);
		_os_.marshal(newnotice, "UTF-16LE");
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		times = _os_.unmarshal_int();
		newnotice = _os_.unmarshal_String("UTF-16LE");
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SPreChangeFactionNotice)
		{
			SPreChangeFactionNotice _o_ = (SPreChangeFactionNotice)_o1_;
			if (times != _o_.times) return false;
			if (!newnotice.equals(_o_.newnotice)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += times;
		// The two parts are summed, so different pairs can collide, e.g. times 1 with a notice
		// hashing to 2 matches times 2 with one hashing to 1.
		_h_ += newnotice.hashCode();
		return _h_;
	}

	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(times).append(",");
		// Prints only the notice length after a T, e.g. T5 for a five-character notice, never the
		// text itself.
		_sb_.append("T").append(newnotice.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
