/*
 * Carries one role's name and the rewards it received, keyed by int, as a Marshal value nested
 * inside other messages. marshal writes the name as UTF-16LE text, then a compact count, then each
 * key and AwardItemInfo pair, and unmarshal reads them back in that order. equals and hashCode
 * cover both fields, and toString prints only the name's length.
 */
package ares.logic.activity.climbtower;

import ares.logic.item.AwardItemInfo;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

public class ClimbTowerRoleAwardInfo implements Marshal {
    public String                    rolename;

    public HashMap<Integer, AwardItemInfo> commonrewards;

    /**
     * Starts with an empty name and an empty map, which is the state unmarshal expects to fill.
     */
    public ClimbTowerRoleAwardInfo() {
        rolename = "";
        commonrewards = new HashMap<Integer, AwardItemInfo>();
    }

    public ClimbTowerRoleAwardInfo(String _rolename_, HashMap<Integer, AwardItemInfo> _commonrewards_) {
        this.rolename = _rolename_;
        this.commonrewards = _commonrewards_;
    }

    /**
     * Passes only if every reward item passes its own check; an empty map passes.
     */
    public final boolean _validator_() {
        for (Map.Entry<Integer, AwardItemInfo> _e_ : commonrewards.entrySet())
            if (!_e_.getValue()._validator_()) return false;
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
        // Write order is name, count, then key and value per entry, and unmarshal must read in
        // exactly this order.
        _os_.marshal(rolename, "UTF-16LE");
        _os_.compact_uint32(commonrewards.size());
        for (Map.Entry<Integer, AwardItemInfo> _e_ : commonrewards.entrySet()) {
            _os_.marshal(_e_.getKey().intValue());
            _os_.marshal(_e_.getValue());
        }
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        this.rolename = _os_.unmarshal_String("UTF-16LE");
        // Entries are put into the current map rather than a fresh one, so unmarshalling into an
        // instance that already holds rewards merges them, and a repeated key keeps the later
        // item.
        for (int size = _os_.uncompact_uint32(); size > 0; size--) {
            int _k_ = _os_.unmarshal_int();
            AwardItemInfo _v_ = new AwardItemInfo();
            _v_.unmarshal(_os_);
            this.commonrewards.put(_k_, _v_);
        }
        return _os_;
    }

    @Override
    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof ClimbTowerRoleAwardInfo) {
            ClimbTowerRoleAwardInfo _o_ = (ClimbTowerRoleAwardInfo) _o1_;
            if (!rolename.equals(_o_.rolename)) return false;
            if (!commonrewards.equals(_o_.commonrewards)) return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int _h_ = 0;
        _h_ += rolename.hashCode();
        _h_ += commonrewards.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        // Prints T followed by the name's length, not the name itself; a 5-character name gives
        // T5.
        _sb_.append("T").append(rolename.length()).append(",");
        _sb_.append(commonrewards).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

}
