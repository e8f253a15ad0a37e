/*
 * Message with type id 4332380 that carries a map from int keys to CreateXingxiuInfos lists;
 * process is empty, so it only moves data.
 */
package ares.maplogic.battle;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

public class GDispatchXingXiu extends __GDispatchXingXiu__
{
	public final static int PROTOCOL_TYPE = 4332380;

		public HashMap<Integer, CreateXingxiuInfos> mapxingxiu;

		@Override
		protected void process() 
		{
		}

	@Override
	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public GDispatchXingXiu()
	{
		mapxingxiu=new HashMap<Integer, CreateXingxiuInfos>();
	}
	
	public GDispatchXingXiu(HashMap<Integer,CreateXingxiuInfos> _mapxingxiu_)
	{
		mapxingxiu=_mapxingxiu_;
	}

	public final boolean _validator_()
	{
		// Fails as soon as any value's nested validator fails; an empty map passes.
		for (Map.Entry<Integer, CreateXingxiuInfos> _e_ : mapxingxiu.entrySet()) 
		{
			if (!_e_.getValue()._validator_()) 
			{
				return false;
			}

		}
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) 
	{
				if (!_validator_()) throw new VerifyError("validator failed");

		// Layout is a compact entry count, then for each entry an int key followed by its list;
		// entries follow HashMap iteration order, which the receiver does not depend on because it
		// rebuilds a map.
		_os_.compact_uint32(mapxingxiu.size());
		for (Map.Entry<Integer, CreateXingxiuInfos> _e_ : mapxingxiu.entrySet()) 
		{
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue());

		}

		return _os_;

	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// Entries are added to the existing map; a repeated key in the stream replaces the earlier
		// value.
		for (int size = _os_.uncompact_uint32(); size > 0; --size) 
		{
			int _k_ = 0;
			_k_ = _os_.unmarshal_int();
			CreateXingxiuInfos _v_ = new CreateXingxiuInfos();
			_v_.unmarshal(_os_);
			mapxingxiu.put(_k_, _v_);

		}

				// Validation runs after decoding, so a bad nested entry throws VerifyError on
				// receipt.
				if (!_validator_()) throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof GDispatchXingXiu) 
		{
			GDispatchXingXiu _o_ = (GDispatchXingXiu)_o1_;
			if (!mapxingxiu.equals(_o_.mapxingxiu)) return false;

			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_=0;
		_h_+=mapxingxiu.hashCode();

		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(mapxingxiu).append(",");
		_sb_.append(")");

		return _sb_.toString();
	}
	
}
