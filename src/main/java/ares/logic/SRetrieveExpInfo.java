/*
 * Carries a map from activity id to RetrieveExpInfo, plus one welcome-panel state byte. marshal
 * writes a compact count, then each key and value, then the byte. unmarshal reads the same layout
 * back and builds a new RetrieveExpInfo for each entry. Both directions run the validator, which
 * passes only if every RetrieveExpInfo's own validator does.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

/**
 * Yesterday's experience that can be retrieved, by activity.
 */
public class SRetrieveExpInfo extends __SRetrieveExpInfo__
{
	public static final int PROTOCOL_TYPE = 4390941;
	// tag_property_def_begin
	public HashMap<Integer,RetrieveExpInfo> retrieveexpinfos;
	public byte                welcomepanelstate;
	// tag_property_def_end

	// tag_operate_def_begin
	protected void process()
	{
	
	}
	// tag_operate_def_end
	@Override
	public int getType()
	{
		return 4390941;
	}
	public SRetrieveExpInfo()
	{
		retrieveexpinfos = new HashMap<Integer,RetrieveExpInfo>();
	}
	public SRetrieveExpInfo(HashMap<Integer,RetrieveExpInfo> _retrieveexpinfos_ , byte _welcomepanelstate_)
	{
		// Keeps the given map itself, not a copy; it must not be null, because the validator
		// iterates it.
		this.retrieveexpinfos = _retrieveexpinfos_;
		this.welcomepanelstate = _welcomepanelstate_;
	}
	public final boolean _validator_()
	{
		for (Map.Entry<Integer, RetrieveExpInfo> _e_ : retrieveexpinfos.entrySet())
			if (!_e_.getValue()._validator_()) return false;
		return true;
	}
	public OctetsStream marshal(OctetsStream _os_)
	{
		// validator
		if ( !_validator_() )
			throw new VerifyError("validator failed");
		// The count prefix tells unmarshal how many key and value pairs follow; entries go out in
		// HashMap iteration order, and the receiver rebuilds a map, so it does not depend on that
		// order.
		_os_.compact_uint32(retrieveexpinfos.size());
		for (Map.Entry<Integer, RetrieveExpInfo> _e_ : retrieveexpinfos.entrySet())
		{
			_os_.marshal(_e_.getKey());
			_os_.marshal(_e_.getValue());
		}
		_os_.marshal(welcomepanelstate);
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		{
			// Entries are added to the existing map without clearing it, so unmarshal on a reused
			// instance merges; a repeated key keeps the last value read.
			int _size_ = _os_.uncompact_uint32();
			for (;_size_>0;--_size_)
			{
				int _k_ = _os_.unmarshal_int();
				RetrieveExpInfo _v_ = new RetrieveExpInfo();
				_v_.unmarshal(_os_);
				retrieveexpinfos.put(_k_, _v_);
			}
		}
		welcomepanelstate = _os_.unmarshal_byte();
		// validator
		if ( !_validator_() )
			throw new VerifyError("validator failed");
		return _os_;
	}
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SRetrieveExpInfo)
		{
			SRetrieveExpInfo _o_ = (SRetrieveExpInfo)_o1_;
			if ( !retrieveexpinfos.equals(_o_.retrieveexpinfos) ) return false;
			if ( welcomepanelstate != _o_.welcomepanelstate ) return false;
			return true;
		}
		return false;
	}
	public int hashCode()
	{
		int _h_ = 0;
		// HashMap's hash does not depend on entry order, so equal maps give equal sums.
		_h_ += retrieveexpinfos.hashCode();
		_h_ += welcomepanelstate;
		return _h_;
	}
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(retrieveexpinfos).append(",");
		_sb_.append(welcomepanelstate).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
