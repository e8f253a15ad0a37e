/*
 * Holds two reward tables keyed by integer ids, one for every team member and one for the team
 * leader, and reads and writes them through an OctetsStream. Both maps go on the wire in a fixed
 * order, common first and leader second, so marshal and unmarshal must keep that order to stay
 * compatible. Validation, equality, hashing and text output all work from the entries of the two
 * maps.
 */
package ares.logic.activity.schoolcheckpoints;

import ares.logic.item.AwardItemInfo;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

public class CheckPointsRewards implements Marshal {
    public HashMap<Integer, AwardItemInfo> commonrewards;//全员奖励
    public HashMap<Integer, AwardItemInfo> capitalrewards;//队长特殊奖励

    public CheckPointsRewards() {
        commonrewards = new HashMap<Integer, AwardItemInfo>();
        capitalrewards = new HashMap<Integer, AwardItemInfo>();
    }

    /**
     * Keeps the given maps by reference, so later changes made by the caller show up here.
     */
    public CheckPointsRewards(HashMap<Integer, AwardItemInfo> _commonrewards_, HashMap<Integer, AwardItemInfo> _capitalrewards_) {
        this.commonrewards = _commonrewards_;
        this.capitalrewards = _capitalrewards_;
    }

    /**
     * Fails as soon as any single award entry in either map fails its own check; two empty maps
     * pass.
     */
    public final boolean _validator_() {
        for (Map.Entry<Integer, AwardItemInfo> _e_ : commonrewards.entrySet()) if (!_e_.getValue()._validator_()) return false;
        for (Map.Entry<Integer, AwardItemInfo> _e_ : capitalrewards.entrySet()) if (!_e_.getValue()._validator_()) return false;
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_) {
        // Each map is written as a compact count followed by an int key and the award value per
        // entry; the map's iteration order decides the entry order.
        _os_.compact_uint32(commonrewards.size());
        for (Map.Entry<Integer, AwardItemInfo> _e_ : commonrewards.entrySet()) {
            _os_.marshal(_e_.getKey().intValue());
            _os_.marshal(_e_.getValue());
        }
        _os_.compact_uint32(capitalrewards.size());
        for (Map.Entry<Integer, AwardItemInfo> _e_ : capitalrewards.entrySet()) {
            _os_.marshal(_e_.getKey().intValue());
            _os_.marshal(_e_.getValue());
        }
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        // Entries are added to the existing maps without clearing them first, so decoding into a
        // non-empty object merges, and a repeated key keeps the last value read.
        for (int size = _os_.uncompact_uint32(); size > 0; --size) {
            int _k_ = 0;
            _k_ = _os_.unmarshal_int();
            AwardItemInfo _v_ = new AwardItemInfo();
            _v_.unmarshal(_os_);
            commonrewards.put(_k_, _v_);
        }
        for (int size = _os_.uncompact_uint32(); size > 0; --size) {
            int _k_ = 0;
            _k_ = _os_.unmarshal_int();
            AwardItemInfo _v_ = new AwardItemInfo();
            _v_.unmarshal(_os_);
            capitalrewards.put(_k_, _v_);
        }
        return _os_;
    }

    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof CheckPointsRewards) {
            CheckPointsRewards _o_ = (CheckPointsRewards) _o1_;
            if (!commonrewards.equals(_o_.commonrewards)) return false;
            if (!capitalrewards.equals(_o_.capitalrewards)) return false;
            return true;
        }
        return false;
    }

    public int hashCode() {
        int _h_ = 0;
        _h_ += commonrewards.hashCode();
        _h_ += capitalrewards.hashCode();
        return _h_;
    }

    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(commonrewards).append(",");
        _sb_.append(capitalrewards).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

}
