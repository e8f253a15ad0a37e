/*
 * Holds one faction event: a template id, an event time and the list of content strings that fill
 * it. marshal writes a compact count, then each string in UTF-16LE, then the id and the long time,
 * and unmarshal reads them in that same order.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

/**
 * 帮派事件
 */
public class FactionEventInfo implements Marshal
{
	public ArrayList<String> content; // 内容
	public int typeid; // 模版id
	public long eventtime;

	public FactionEventInfo()
	{
		content = new ArrayList<String>();
	}

	/**
	 * The given list is stored as passed, not copied.
	 */
	public FactionEventInfo(ArrayList<String> _content_, int _typeid_, long _eventtime_)
	{
		content = _content_;
		typeid = _typeid_;
		eventtime = _eventtime_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		_os_.compact_uint32(content.size());
		for (String _v_ : content)
		{
			_os_.marshal(_v_, "UTF-16LE");
		}
		_os_.marshal(typeid);
		_os_.marshal(eventtime);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// Appends to whatever content already holds, so decoding into a used instance keeps its
		// old strings.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			String _v_ = _os_.unmarshal_String("UTF-16LE");
			content.add(_v_);
		}
		typeid = _os_.unmarshal_int();
		eventtime = _os_.unmarshal_long();
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof FactionEventInfo)
		{
			FactionEventInfo _o_ = (FactionEventInfo)_o1_;
			if (!content.equals(_o_.content)) return false;
			if (typeid != _o_.typeid) return false;
			if (eventtime != _o_.eventtime) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += content.hashCode();
		_h_ += typeid;
		// The compound assignment narrows the long time to int here, while equals still compares
		// the full value.
		_h_ += eventtime;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(content).append(",");
		_sb_.append(typeid).append(",");
		_sb_.append(eventtime).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
