/*
 * Carries a form's level, strengthen count, defend id and a map of integer defend attributes, and
 * converts them to and from an OctetsStream. marshal and unmarshal walk the fields in the same
 * order, so a bean written by one is read back by the other, and a change to the order in one
 * needs the same change in the other. equals, hashCode and toString all cover the same four
 * fields.
 */
package ares.logic.team;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

public class FormBean implements Marshal {
    public int formlevel;
    public int strengthentimes;
    public int defendid;
    public HashMap<Integer,Integer> defendattrs;
    
    public FormBean() {
        formlevel = 0;
        strengthentimes = 0;
        defendid = 0;
        defendattrs = new HashMap<Integer,Integer> ();
    }
    
    /**
     * Stores the caller's map itself rather than a copy, so later changes to that map show up in
     * this bean.
     */
    public FormBean(int _formlevel_, int _strengthentimes_, int _defendid_, HashMap<Integer,Integer> _defendattrs_) {
        this.formlevel = _formlevel_;
        this.strengthentimes = _strengthentimes_;
        this.defendid = _defendid_;
        this.defendattrs = _defendattrs_;
    }
    
    public final boolean _validator_() {
        return true;
    }
    
    public OctetsStream marshal(OctetsStream _os_) {
        _os_.marshal(formlevel);
        _os_.marshal(strengthentimes);
        _os_.marshal(defendid);
        // Writes the entry count first so unmarshal knows how many key and value pairs follow.
        _os_.compact_uint32(defendattrs.size());
        for (Map.Entry<Integer, Integer> _e_ : defendattrs.entrySet()) {
            _os_.marshal((int)_e_.getKey());
            _os_.marshal((int)_e_.getValue());
        }
        return _os_;
    }
    
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        formlevel = _os_.unmarshal_int();
        strengthentimes = _os_.unmarshal_int();
        defendid = _os_.unmarshal_int();
        {
            int size = _os_.uncompact_uint32();
            for (; size > 0; --size) {
                int _k_;
                _k_ = _os_.unmarshal_int();
                int _v_;
                _v_ = _os_.unmarshal_int();
                // Adds to the map already held: keys already present are overwritten and other
                // existing entries remain.
                defendattrs.put(_k_, _v_);
            }
        }
        return _os_;
    }
    
    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof FormBean) {
            FormBean _o_ = (FormBean)_o1_;
            if (formlevel != _o_.formlevel) return false;
            if (strengthentimes != _o_.strengthentimes) return false;
            if (defendid != _o_.defendid) return false;
            if (!defendattrs.equals(_o_.defendattrs)) return false;
            return true;
        }
        return false;
    }
    
    /**
     * Sums the three ints with the map's hash, so equal beans hash equally; level 2, strengthen
     * count 3 and defend id 5 with an empty map give 10.
     */
    public int hashCode() {
        int _h_ = 0;
        _h_ += formlevel;
        _h_ += strengthentimes;
        _h_ += defendid;
        _h_ += defendattrs.hashCode();
        return _h_;
    }
    
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(formlevel).append(",");
        _sb_.append(strengthentimes).append(",");
        _sb_.append(defendid).append(",");
        _sb_.append(defendattrs).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
