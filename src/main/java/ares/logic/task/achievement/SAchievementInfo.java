/*
 * Network message carrying a list of ints. marshal writes the list length as a compact unsigned
 * int followed by each value as an int, and unmarshal reads the same layout back. equals, hashCode
 * and toString look only at the list.
 */
package ares.logic.task.achievement;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

public class SAchievementInfo extends __SAchievementInfo__{
	

	@Override
	protected void process() {

	}
	
	public static final int PROTOCOL_TYPE = 4399033;
	
	public int getType(){
		return PROTOCOL_TYPE;
	}


	public ArrayList<Integer> achieveinfo;

	
	public SAchievementInfo()
	{
		super();
		achieveinfo = new ArrayList<Integer>();
		return;
	}
	
	public SAchievementInfo(ArrayList<Integer> _achieveinfo_)
	{
		// Keeps the caller's list itself rather than a copy, so later changes to that list show up
		// in the message.
		achieveinfo = _achieveinfo_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_()) throw new VerifyError("validator failed");
		// For the list [5, 7] this writes size 2, then 5, then 7.
		_os_.compact_uint32(achieveinfo.size());
		for (Integer _v_ : achieveinfo) { _os_.marshal(_v_.intValue()); }
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// Decoded values are appended to the current list instead of replacing it.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			int _v_ = 0;
			_v_ = _os_.unmarshal_int();
			achieveinfo.add(_v_);
		}
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SAchievementInfo)
		{
			SAchievementInfo _o_ = (SAchievementInfo)_o1_;
			if (!achieveinfo.equals(_o_.achieveinfo)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += achieveinfo.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(achieveinfo).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}


}
