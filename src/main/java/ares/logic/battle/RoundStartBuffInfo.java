/*
 * Carries one buff's id and level, a gainbuffmsg int and a map from integer keys to float values,
 * and moves them to and from an OctetsStream. marshal writes the three ints, then the map size
 * with compact_uint32, then each key/value pair; unmarshal reads the same fields in that order, so
 * the two methods must change together.
 */
package ares.logic.battle;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class RoundStartBuffInfo
        implements Marshal {
    public int gainbuffmsg;
    public int buffid;
    public int bufflevel;
    public java.util.HashMap<Integer, Float> effects;

    public RoundStartBuffInfo() {
        this.effects = new java.util.HashMap<>();
    }

    /**
     * Stores the given map reference as is, so later changes to the caller's map show up here.
     */
    public RoundStartBuffInfo(int _gainbuffmsg_, int _buffid_, int _bufflevel_, java.util.HashMap<Integer, Float> _effects_) {
        this.gainbuffmsg = _gainbuffmsg_;
        this.buffid = _buffid_;
        this.bufflevel = _bufflevel_;
        this.effects = _effects_;
    }

    public final boolean _validator_() {
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_) {
        _os_.marshal(this.gainbuffmsg);
        _os_.marshal(this.buffid);
        _os_.marshal(this.bufflevel);
        _os_.compact_uint32(this.effects.size());
        // HashMap iteration order is unspecified, so the pair order on the wire may vary; equals
        // compares maps by content, so that order does not affect equality.
        for (java.util.Map.Entry<Integer, Float> _e_ : this.effects.entrySet()) {
            _os_.marshal(_e_.getKey().intValue());
            _os_.marshal(_e_.getValue().floatValue());
        }
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_)
            throws MarshalException {
        this.gainbuffmsg = _os_.unmarshal_int();
        this.buffid = _os_.unmarshal_int();
        this.bufflevel = _os_.unmarshal_int();

        int size = 0;
        // Entries are added to the existing map without clearing it, so unmarshalling into a used
        // instance merges old and new pairs; a repeated key in the stream keeps the last value
        // read.
        for (size = _os_.uncompact_uint32(); size > 0; size--) {
            int _k_ = _os_.unmarshal_int();
            float _v_ = _os_.unmarshal_float();
            this.effects.put(Integer.valueOf(_k_), Float.valueOf(_v_));
        }
        return _os_;
    }

    public boolean equals(Object _o1_) {
        if (_o1_ == this)
            return true;
        if (_o1_ instanceof RoundStartBuffInfo) {
            RoundStartBuffInfo _o_ = (RoundStartBuffInfo) _o1_;
            if (this.gainbuffmsg != _o_.gainbuffmsg)
                return false;
            if (this.buffid != _o_.buffid)
                return false;
            if (this.bufflevel != _o_.bufflevel)
                return false;
            if (!this.effects.equals(_o_.effects))
                return false;
            return true;
        }
        return false;
    }

    public int hashCode() {
        int _h_ = 0;
        _h_ += this.gainbuffmsg;
        _h_ += this.buffid;
        _h_ += this.bufflevel;
        _h_ += this.effects.hashCode();
        return _h_;
    }

    /**
     * Every field is followed by a comma, so the text ends with ",)", e.g. (3,101,2,{1=0.5},).
     */
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.gainbuffmsg).append(",");
        _sb_.append(this.buffid).append(",");
        _sb_.append(this.bufflevel).append(",");
        _sb_.append(this.effects).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
