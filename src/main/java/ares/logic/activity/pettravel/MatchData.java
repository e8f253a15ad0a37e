/*
 * Holds one side of a pet pairing: a ready flag, a SimplePet and a PlaysData. marshal writes the
 * flag as one byte and then the two nested structs. unmarshal reads them back in the same order
 * into the existing nested objects. _validator_, equals and hashCode combine the nested objects'
 * results with the flag.
 */
package ares.logic.activity.pettravel;

import ares.logic.SimplePet;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 *
 * 配对的信息
 *
 */
public class MatchData implements Marshal {
    // 取消准备
    public static final int NO_READY = 0;
    // 成功准备完毕
    public static final int HAD_READY = 1;

    /**
     * Compared against NO_READY or HAD_READY; those constants are ints, but the field and its wire
     * form are a single byte.
     */
    public byte readystatus;
    public SimplePet petinfo;
    public PlaysData roleinfo;

    public MatchData() {
        // The nested objects are created up front because unmarshal fills them in place; the
        // three-argument constructor needs non-null values for the same reason.
        petinfo = new SimplePet();
        roleinfo = new PlaysData();
    }

    public MatchData(byte _readystatus_, SimplePet _petinfo_, PlaysData _roleinfo_) {
        this.readystatus = _readystatus_;
        this.petinfo = _petinfo_;
        this.roleinfo = _roleinfo_;
    }

    public final boolean _validator_() {
        // Fails as soon as either nested object rejects its own state.
        if (!petinfo._validator_()) return false;
        if (!roleinfo._validator_()) return false;
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
        _os_.marshal(readystatus);
        _os_.marshal(petinfo);
        _os_.marshal(roleinfo);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        readystatus = _os_.unmarshal_byte();
        petinfo.unmarshal(_os_);
        roleinfo.unmarshal(_os_);
        return _os_;
    }

    @Override
    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof MatchData) {
            MatchData _o_ = (MatchData)_o1_;
            if (readystatus != _o_.readystatus) return false;
            if (!petinfo.equals(_o_.petinfo)) return false;
            if (!roleinfo.equals(_o_.roleinfo)) return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int _h_ = 0;
        _h_ += readystatus;
        _h_ += petinfo.hashCode();
        _h_ += roleinfo.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(readystatus).append(",");
        _sb_.append(petinfo).append(",");
        _sb_.append(roleinfo).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

}
