/*
 * Carries a role type byte and a map of icon entries keyed by int, and converts them to and from
 * an OctetsStream. Both marshal and unmarshal run the validator, which passes only when every
 * IconInfo value validates. An invalid entry therefore stops encoding before any byte is written,
 * and stops decoding only after the whole map has been read. The process hook is empty, so
 * receiving this message triggers no action here.
 */
package ares.logic.activity.drawing;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

public class SDrawingInfo extends __SDrawingInfo__ {
	public byte roletype;
	public HashMap<Integer, IconInfo> iconinfos;
    
	public static final int PROTOCOL_TYPE = 4402415;
	
	public static final int MY_DATA = 0;
	public static final int OTHER_DATA = 1;
    
	protected void process() {
	    	
	}
	    
	@Override
	public int getType() {
        return 4402415;
	}
	    
	public SDrawingInfo() {
	    // The no-argument constructor makes an empty map for unmarshal to fill; the other
	    // constructor keeps the caller's map reference as given.
	    this.iconinfos = new HashMap<Integer, IconInfo>();
	}
	    
	public SDrawingInfo(byte _roletype_, HashMap<Integer, IconInfo> _iconinfos_) {
	    this.roletype = _roletype_;
	    this.iconinfos = _iconinfos_;
	}
	    
	public final boolean _validator_() {
		for (Map.Entry<Integer, IconInfo> _e_ : iconinfos.entrySet())
	        if (!_e_.getValue()._validator_()) return false;
	    return true;
	}
	    
	@Override
	public OctetsStream marshal(OctetsStream _os_) {
	     	if (!_validator_()) throw new VerifyError("validator failed");
	    _os_.marshal(roletype);
	    // Wire layout is one byte, then the entry count as a compact uint32, then each key as an
	    // int followed by its IconInfo; two entries give byte, 2, key, icon, key, icon.
	    _os_.compact_uint32(iconinfos.size());
	    for (Map.Entry<Integer, IconInfo> _e_ : iconinfos.entrySet()) {
	        _os_.marshal(_e_.getKey().intValue());
	        _os_.marshal(_e_.getValue());
	    }
	    return _os_;
	}
	    
	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.roletype = _os_.unmarshal_byte();
	    // Entries are put into the existing map, so decoding into a non-empty object keeps old
	    // keys, and a repeated key keeps the later value.
	    for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
	        int _k_;
	        _k_ = _os_.unmarshal_int();
	        IconInfo _v_;
	        _v_ = new IconInfo();
	        _v_.unmarshal(_os_);
	        iconinfos.put(_k_, _v_);
	    }
	 	if (!_validator_()) throw new VerifyError("validator failed");
	    return _os_;
	}
	    
	@Override
	public boolean equals(final Object _o1_) {
	     if (_o1_ == this) return true; 
		if (_o1_ instanceof SDrawingInfo) {
			SDrawingInfo _o_ = (SDrawingInfo) _o1_;
	        if (roletype != _o_.roletype) return false;
	        if (!iconinfos.equals(_o_.iconinfos)) return false;
	        return true;
	    }
	    return false;
	}
	    
	@Override
	public int hashCode() {
	    int _h_ = 0;
	    _h_ += roletype;
	    _h_ += iconinfos.hashCode();
	    return _h_;
	}
	    
	@Override
	public String toString() {
	    StringBuilder _sb_ = new StringBuilder();
	    _sb_.append("(");
	    _sb_.append(roletype).append(",");
	    _sb_.append(iconinfos).append(",");
	    _sb_.append(")");
	    return _sb_.toString();
	}
}
