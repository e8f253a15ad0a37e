/*
 * Carries a list of TudiBean entries as the message with type id 4399520. marshal writes the count
 * and then each entry in list order, and unmarshal decodes entries one by one into the existing
 * list. The message is valid only when every entry validates.
 */
package ares.logic.friends.shitu;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SResTudiPanel extends __SResTudiPanel__
{
	public static final int PROTOCOL_TYPE = 4399520;
	public LinkedList<TudiBean> tudilist;
	protected void process()
	{
	}
	public int getType()
	{
		return 4399520;
	}
	public SResTudiPanel()
	{
		this.tudilist=new LinkedList<TudiBean>();
	}
	/**
	 * Uses the caller's list directly, so it must be non-null for the validator and marshal to
	 * run.
	 */
	public SResTudiPanel(LinkedList<TudiBean> _tudilist_)
	{
		this.tudilist=_tudilist_;
	}
	public final boolean _validator_()
	{
		for (TudiBean _v_ : tudilist)
			if (!_v_._validator_())
				return false;
		return true;
	}
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.compact_uint32(tudilist.size());
		for (TudiBean _v_ : tudilist)
		{
			_os_.marshal(_v_);
		}
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_)throws MarshalException
	{
		{
			// Each decoded entry is appended, so unmarshal into a new instance to hold only the
			// received entries. A count of 0 adds none.
			int _size_ = _os_.uncompact_uint32();
			for (;_size_ > 0; --_size_)
			{
				TudiBean _v_ = new TudiBean();
				_v_.unmarshal(_os_);
				tudilist.add(_v_);
			}
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SResTudiPanel)
		{
			SResTudiPanel _o_ = (SResTudiPanel)_o1_;
			if (!tudilist.equals(_o_.tudilist)) return false;
			return true;
		}
		return false;
	}
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += tudilist.hashCode();
		return _h_;
	}
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(tudilist).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
