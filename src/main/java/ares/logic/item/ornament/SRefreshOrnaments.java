/*
 * Server-to-client message carrying OrnamentInfo entries, built by OrnamentRole.sendOrnamentInfos.
 * marshal writes a compact count followed by each entry; unmarshal reads the count and appends
 * that many entries to the current list, so unmarshalling into a non-empty object keeps the
 * earlier entries. Both directions validate every entry and throw VerifyError on failure. process
 * does nothing, and equals and hashCode depend only on the list.
 */
package ares.logic.item.ornament;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SRefreshOrnaments extends __SRefreshOrnaments__
{

	public static final int PROTOCOL_TYPE = 4392093;

	public LinkedList<OrnamentInfo> ornamentinfos;

	protected void process()
	{
	}

	@Override
	public int getType() 
	{
		return PROTOCOL_TYPE;
	}
	
	public SRefreshOrnaments()
	{
		ornamentinfos = new LinkedList<OrnamentInfo>();
	}
	
	/**
	 * Keeps the given list itself, so later changes to that list show in the message.
	 */
	public SRefreshOrnaments(LinkedList<OrnamentInfo> _ornamentinfos_)
	{
		ornamentinfos = _ornamentinfos_;
	}

	public final boolean _validator_()
	{
		for (OrnamentInfo _v_ : ornamentinfos)
			if (!_v_._validator_()) return false;
		return true;
	}
	
	@Override
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.compact_uint32(ornamentinfos.size());
		for (OrnamentInfo _v_ : ornamentinfos)
			_os_.marshal(_v_);
		return _os_;
	}
	
	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		int _size_ = 0;
		for (_size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			OrnamentInfo _v_ = new OrnamentInfo();
			_v_.unmarshal(_os_);
			ornamentinfos.add(_v_);
		}
		if (false == _validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SRefreshOrnaments)
		{
			SRefreshOrnaments _o_ = (SRefreshOrnaments)_o1_;
			if (!ornamentinfos.equals(_o_.ornamentinfos)) return false;
			return true;
		}
		return false;
	}
	
	@Override
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += ornamentinfos.hashCode();
		return _h_;
	}

	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(ornamentinfos).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
