/*
 * Wraps an ordered list of XingxiuConfigInfo entries and marshals it as a compact count followed
 * by each entry.
 */
package ares.maplogic.battle;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class CreateXingxiuInfos implements Marshal{
	

	public LinkedList<XingxiuConfigInfo> configinfos;

	public CreateXingxiuInfos()
	{
		configinfos=new LinkedList<XingxiuConfigInfo>();
	}
	
	public CreateXingxiuInfos(LinkedList<XingxiuConfigInfo> _configinfos_)
	{
		configinfos=_configinfos_;
	}

	/**
	 * Valid only when every entry's own validator passes; an empty list is valid.
	 */
	public final boolean _validator_()
	{
		for (XingxiuConfigInfo _v_ : configinfos) 
		{
			if (!_v_._validator_()) 
			{
				return false;
			}

		}
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) 
	{
		// The count prefix lets unmarshal know how many entries to read back.
		_os_.compact_uint32(configinfos.size());
		for (XingxiuConfigInfo _v_ : configinfos) 
		{
			_os_.marshal(_v_);

		}

		return _os_;

	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// Reads the count, then decodes that many entries and appends them; entries already in the
		// list are kept, so reuse an empty instance.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) 
		{
			XingxiuConfigInfo _v_ = new XingxiuConfigInfo();
			_v_.unmarshal(_os_);
			configinfos.add(_v_);

		}

		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CreateXingxiuInfos) 
		{
			CreateXingxiuInfos _o_ = (CreateXingxiuInfos)_o1_;
			// This is list equality, so the same entries in another order are unequal.
			if (!configinfos.equals(_o_.configinfos)) return false;

			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_=0;
		_h_+=configinfos.hashCode();

		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(configinfos).append(",");
		_sb_.append(")");

		return _sb_.toString();
	}
	
}
