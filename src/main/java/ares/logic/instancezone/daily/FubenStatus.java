/*
 * Serializable status of one dungeon: its id, two byte flags and a map of int pairs. marshal and
 * unmarshal use the same order: the id, the two flags as bytes, a compact count, then each key
 * followed by its value.
 */
package ares.logic.instancezone.daily;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

public class FubenStatus implements Marshal
{
	public static final int UN_FINISHED = 0;
	public static final int FINISHED = 1;
	public int id;
	public byte finishflag;
	public byte hisfinishflag;
	public HashMap<Integer,Integer>  savedatas; 

	public FubenStatus()
	{
		savedatas = new HashMap<Integer,Integer>();
	}

	public FubenStatus(int _id_, byte _finishflag_, byte _hisfinishflag_, HashMap<Integer,Integer>  _savedatas_)
	{
		this.id = _id_;
		this.finishflag = _finishflag_;
		this.hisfinishflag = _hisfinishflag_;
		// Keeps the caller's map object itself, so later changes to it show up here; a null map
		// makes marshal, equals and hashCode throw.
		this.savedatas = _savedatas_;
	}

	final public boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		_os_.marshal(id);
		_os_.marshal(finishflag);
		_os_.marshal(hisfinishflag);
		_os_.compact_uint32(savedatas.size());
		// HashMap order is unspecified, so equal objects may encode their pairs in a different
		// order, though decoding rebuilds the same map.
		for (Map.Entry<Integer,Integer> _e_ : savedatas.entrySet())
		{
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue().intValue());
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		id = _os_.unmarshal_int();
		finishflag = _os_.unmarshal_byte();
		hisfinishflag = _os_.unmarshal_byte();
		// Pairs are added to the existing map without clearing it, so decode into a fresh object;
		// a repeated key keeps its last value.
		for (int size = _os_.uncompact_uint32(); size > 0; size--)
		{
			int _k_;
			_k_ = _os_.unmarshal_int();
			int _v_;
			_v_ = _os_.unmarshal_int();
			savedatas.put(_k_, _v_);
		}
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof FubenStatus)
		{
			FubenStatus _o_ = (FubenStatus)_o1_;
			if (id != _o_.id) return false;
			if (finishflag != _o_.finishflag) return false;
			if (hisfinishflag != _o_.hisfinishflag) return false;
			if (!savedatas.equals(_o_.savedatas)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		// Sum of the fields, consistent with equals, which compares all four.
		int _h_ = 0;
		_h_ += id;
		_h_ += finishflag;
		_h_ += hisfinishflag;
		_h_ += savedatas.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(id).append(",");
		_sb_.append(finishflag).append(",");
		_sb_.append(hisfinishflag).append(",");
		_sb_.append(savedatas).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
