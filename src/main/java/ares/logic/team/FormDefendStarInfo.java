/*
 * Holds a defend id and a map of integer attributes and converts them to and from an OctetsStream,
 * writing the id, then the entry count, then each key followed by its value. unmarshal reads them
 * back in that same order, so the two methods must change together. The same two fields drive
 * equals, hashCode and toString.
 */
package ares.logic.team;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

public class FormDefendStarInfo implements Marshal {
    public int defendid;
    public HashMap<Integer,Integer> defendattrs;
    
    public FormDefendStarInfo() {
        defendid = 0;
        defendattrs = new HashMap<Integer,Integer> ();
    }
    
    /**
     * Keeps the given map reference, so the caller and this object share one map.
     */
    public FormDefendStarInfo(int _defendid_, HashMap<Integer,Integer> _defendattrs_) {
        this.defendid = _defendid_;
        this.defendattrs = _defendattrs_;
    }
    
    public final boolean _validator_() {
        return true;
    }
    
    public OctetsStream marshal(OctetsStream _os_) {
        _os_.marshal(defendid);
        _os_.compact_uint32(defendattrs.size());
        for (Map.Entry<Integer, Integer> _e_ : defendattrs.entrySet()) {
            _os_.marshal((int)_e_.getKey());
            _os_.marshal((int)_e_.getValue());
        }
        return _os_;
    }
    
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        defendid = _os_.unmarshal_int();
        {
            int size = _os_.uncompact_uint32();
            for (; size > 0; --size) {
                int _k_;
                _k_ = _os_.unmarshal_int();
                int _v_;
                _v_ = _os_.unmarshal_int();
                // Puts into the existing map, so unmarshalling into an object that already has
                // entries keeps those whose keys are not in the stream.
                defendattrs.put(_k_, _v_);
            }
        }
        return _os_;
    }
    
    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof FormDefendStarInfo) {
            FormDefendStarInfo _o_ = (FormDefendStarInfo)_o1_;
            if (defendid != _o_.defendid) return false;
            if (!defendattrs.equals(_o_.defendattrs)) return false;
            return true;
        }
        return false;
    }
    
    public int hashCode() {
        int _h_ = 0;
        _h_ += defendid;
        _h_ += defendattrs.hashCode();
        return _h_;
    }
    
    /**
     * Renders the id and the map followed by a trailing comma, for example (4,{1=10},).
     */
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(defendid).append(",");
        _sb_.append(defendattrs).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
