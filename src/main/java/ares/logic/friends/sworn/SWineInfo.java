/*
 * Protocol message 4399868 that carries a list of WineInfo entries as a compact count followed by
 * the entries. marshal validates every entry before writing. unmarshal decodes each entry into a
 * new WineInfo, appends it, and then validates the whole list.
 */
package ares.logic.friends.sworn;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SWineInfo extends __SWineInfo__
{
	public final static int PROTOCOL_TYPE = 4399868;
	
	protected void process()
	{
	}
	
	public int getType()
	{
		return 4399868;
	}
	
	public LinkedList<WineInfo> wineinfo;  //对酒信息
	
	public SWineInfo()
	{
		wineinfo = new LinkedList<WineInfo>();
	}
	
	public SWineInfo(LinkedList<WineInfo> _wineinfo_)
	{
		wineinfo = _wineinfo_;
	}
	
	public final boolean _validator_()
	{
		// Returns false at the first entry that fails; an empty list passes.
		for (WineInfo _v_ : wineinfo)
			if (!_v_._validator_()) return false;
		return true;
	}
	
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_()) 
			throw new VerifyError("validator failed");
		_os_.compact_uint32(wineinfo.size());
		for (WineInfo _v_ : wineinfo)
		{
			_os_.marshal(_v_);
		}
		return _os_;
	}
	
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// Decoded entries are appended after any entries already in the list, so reuse a fresh
		// instance when decoding.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			WineInfo _v_;
			_v_ = new WineInfo();
			_v_.unmarshal(_os_);
			wineinfo.add(_v_);
		}
		if (!_validator_()) 
			throw new VerifyError("validator failed");
		return _os_;
	}
	
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SWineInfo)
		{
			SWineInfo _o_ = (SWineInfo)_o1_;
			if (!wineinfo.equals(_o_.wineinfo))
				return false;
			return true;
		}
		return false;
	}
	
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += wineinfo.hashCode();
		return _h_;
	}
	
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(wineinfo).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
