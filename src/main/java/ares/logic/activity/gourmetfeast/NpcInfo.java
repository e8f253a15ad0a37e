/*
 * Holds an NPC position as three floats and serializes it through Marshal in the fixed order pox,
 * poy, poz. unmarshal must read the values in the same order for the stream to line up. equals
 * compares each coordinate in turn. hashCode adds up the raw bit patterns of the three floats.
 */
package ares.logic.activity.gourmetfeast;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class NpcInfo implements Marshal {
    public float pox;
    public float poy;
    public float poz;
    
    public NpcInfo() {
    }
    
    public NpcInfo(float _pox_,float _poy_,float _poz_) {
        this.pox = _pox_;
        this.poy = _poy_;
        this.poz = _poz_;
    }
    
    /**
     * There are no constraints to check, so validation always passes.
     */
    public final boolean _validator_() {
    	boolean _v_ = true;
        return _v_;
    }
    
    public OctetsStream marshal(OctetsStream _os_) {
        _os_.marshal(this.pox);
        _os_.marshal(this.poy);
        _os_.marshal(this.poz);
        return _os_;
    }
    
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        this.pox=_os_.unmarshal_float();
        this.poy=_os_.unmarshal_float();
        this.poz=_os_.unmarshal_float();
        return _os_;
    }

    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof NpcInfo) {
            NpcInfo _o_ = (NpcInfo)_o1_;
            if (this.pox != _o_.pox) return false;
            if (this.poy != _o_.poy) return false;
            if (this.poz != _o_.poz) return false;
            return true;
        }
        return false;
    }

    public int hashCode() {
        int _h_ = 0;
        // Addition ignores order, so points whose coordinates are only reordered, such as (1,2,3)
        // and (3,2,1), get the same hash.
        _h_ += Float.floatToIntBits(this.pox);
        _h_ += Float.floatToIntBits(this.poy);
        _h_ += Float.floatToIntBits(this.poz);
        return _h_;
    }

    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.pox).append(",");
        _sb_.append(this.poy).append(",");
        // A separator follows the last coordinate too, so the text looks like (1.0,2.0,3.0,).
        _sb_.append(this.poz).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

}
