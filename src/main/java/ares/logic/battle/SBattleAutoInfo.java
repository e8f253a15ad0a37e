/*
 * Protocol message carrying an auto flag byte, a role operation id and type, and a map from
 * integer keys to PetAutoInfo entries. marshal checks every PetAutoInfo with _validator_ before
 * writing anything, then writes the byte, the two ints, the map size, and each key followed by
 * that entry's own marshal output. unmarshal reads in the same order and validates only after
 * everything has been read. getType returns the same number as PROTOCOL_TYPE.
 */
package ares.logic.battle;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

public class SBattleAutoInfo extends __SBattleAutoInfo__ {
    public static final int PROTOCOL_TYPE = 4393525;
    public byte isauto;
    public int roleopid;
    public int roleoptype;
    public HashMap<Integer, PetAutoInfo> petautoinfo;

    protected void process() {
    }

    public int getType() {
        // Repeats the PROTOCOL_TYPE value as a literal, so both must be changed together.
        return 4393525;
    }

    public SBattleAutoInfo() {
        this.petautoinfo = new HashMap<>();
    }

    /**
     * Keeps the passed map reference rather than copying it.
     */
    public SBattleAutoInfo(byte _isauto_, int _roleopid_, int _roleoptype_, HashMap<Integer, PetAutoInfo> _petautoinfo_) {
        this.isauto = _isauto_;
        this.roleopid = _roleopid_;
        this.roleoptype = _roleoptype_;
        this.petautoinfo = _petautoinfo_;
    }

    public final boolean _validator_() {
        // Returns false on the first entry whose value fails its own validation; an empty map
        // passes.
        for (Map.Entry<Integer, PetAutoInfo> _e_ : this.petautoinfo.entrySet()) {
            if (!_e_.getValue()._validator_()) {
                return false;
            }
        }
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_) {
        // A failure here throws VerifyError before this call writes any byte to the stream.
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        _os_.marshal(this.isauto);
        _os_.marshal(this.roleopid);
        _os_.marshal(this.roleoptype);
        _os_.compact_uint32(this.petautoinfo.size());
        for (Map.Entry<Integer, PetAutoInfo> _e_ : this.petautoinfo.entrySet()) {
            _os_.marshal(_e_.getKey().intValue());
            _os_.marshal(_e_.getValue());
        }
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_)
            throws MarshalException {
        this.isauto = _os_.unmarshal_byte();
        this.roleopid = _os_.unmarshal_int();
        this.roleoptype = _os_.unmarshal_int();
        int size = 0;
        for (size = _os_.uncompact_uint32(); size > 0; size--) {
            int _k_ = 0;
            _k_ = _os_.unmarshal_int();
            // Each value is a fresh PetAutoInfo filled from the stream; entries go into the
            // existing map without clearing it, and a repeated key keeps the last one read.
            PetAutoInfo _v_ = new PetAutoInfo();
            _v_.unmarshal(_os_);
            this.petautoinfo.put(Integer.valueOf(_k_), _v_);
        }
        // Runs after all fields have been read, so a VerifyError here comes after the message's
        // bytes were consumed.
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        return _os_;
    }

    public boolean equals(Object _o1_) {
        if (_o1_ == this)
            return true;
        if (_o1_ instanceof SBattleAutoInfo) {
            SBattleAutoInfo _o_ = (SBattleAutoInfo) _o1_;
            if (this.isauto != _o_.isauto)
                return false;
            if (this.roleopid != _o_.roleopid)
                return false;
            if (this.roleoptype != _o_.roleoptype)
                return false;
            if (!this.petautoinfo.equals(_o_.petautoinfo))
                return false;
            return true;
        }
        return false;
    }

    public int hashCode() {
        int _h_ = 0;
        // The byte is sign-extended before adding, so an isauto of -1 subtracts 1 from the sum.
        _h_ = (int)(_h_ + this.isauto);
        _h_ += this.roleopid;
        _h_ += this.roleoptype;
        _h_ += this.petautoinfo.hashCode();
        return _h_;
    }

    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.isauto).append(",");
        _sb_.append(this.roleopid).append(",");
        _sb_.append(this.roleoptype).append(",");
        _sb_.append(this.petautoinfo).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
