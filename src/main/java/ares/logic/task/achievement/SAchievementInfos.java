/*
 * Network message carrying an int-to-int map. marshal writes the entry count as a compact unsigned
 * int followed by a key int and a value int for each entry, and unmarshal reads those pairs back
 * into the map. equals, hashCode and toString depend only on the map.
 */
package ares.logic.task.achievement;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

public class SAchievementInfos extends __SAchievementInfos__{
	

	@Override
	protected void process() {

	}
	
	public static final int PROTOCOL_TYPE = 4399032;
	
	public int getType(){
		return PROTOCOL_TYPE;
	}


	public HashMap<Integer,Integer> achieveinfo;

	
	public SAchievementInfos()
	{
		super();
		achieveinfo = new HashMap<Integer,Integer>();
		return;
	}
	
	/**
	 * Stores the given map itself rather than a copy.
	 */
	public SAchievementInfos(HashMap<Integer,Integer> _achieveinfo_)
	{
		achieveinfo = _achieveinfo_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.compact_uint32(achieveinfo.size());
		// Entries are written in HashMap iteration order, so the byte order is not fixed, but the
		// reader rebuilds the map by key.
		for (Map.Entry<Integer, Integer> _e_ : achieveinfo.entrySet())
		{
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue().intValue());
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			int _k_ = 0;
			_k_ = _os_.unmarshal_int();
			int _v_ = 0;
			_v_ = _os_.unmarshal_int();
			// A key repeated in the stream overwrites the earlier value: pairs 1→2 then 1→9 leave
			// 1→9.
			achieveinfo.put(_k_, _v_);
		}
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SAchievementInfos)
		{
			SAchievementInfos _o_ = (SAchievementInfos)_o1_;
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
