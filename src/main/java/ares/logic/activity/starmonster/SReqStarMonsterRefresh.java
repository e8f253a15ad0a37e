/*
 * Protocol message with type 4402210 that carries a map from int keys to StarMonsterRefreshInfo
 * values. The encoding is a compact unsigned count followed by key and value pairs, each key
 * written as an int before its value. Pairs are written in the HashMap's iteration order, and the
 * reader puts each pair into the map as it is read. Only the values are validated, in both
 * directions, and a failure throws VerifyError. Equality and hash come from the map alone.
 */
package ares.logic.activity.starmonster;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

public class SReqStarMonsterRefresh extends __SReqStarMonsterRefresh__ {
    public static final int PROTOCOL_TYPE = 4402210;
    /**
     * The no-argument constructor creates an empty HashMap; the other constructor keeps the given
     * map reference.
     */
    public HashMap<Integer, StarMonsterRefreshInfo> refreshinfos;

    protected void process() {
    }
    @Override
    public int getType() {
        return PROTOCOL_TYPE;
    }

    public SReqStarMonsterRefresh() {
        refreshinfos = new HashMap<Integer, StarMonsterRefreshInfo>();
    }

    public SReqStarMonsterRefresh(HashMap<Integer, StarMonsterRefreshInfo> _refreshinfos_) {
        this.refreshinfos = _refreshinfos_;
    }

    public final boolean _validator_() {
        // Keys are not validated; only each value's own validator is consulted.
        for (Map.Entry<Integer, StarMonsterRefreshInfo> _e_ : refreshinfos.entrySet())
            if (!_e_.getValue()._validator_())
                return false;
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_)  {
        if (!_validator_())
            throw new VerifyError("validator failed");

        _os_.compact_uint32(refreshinfos.size());
        for (Map.Entry<Integer, StarMonsterRefreshInfo> _e_ : refreshinfos.entrySet()) {
            // Each key is unboxed and written as a plain int directly before its value, which is
            // the order unmarshal reads them in.
            _os_.marshal(_e_.getKey().intValue());
            _os_.marshal(_e_.getValue());
        }
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        // For example, a count of 2 reads key, value, key, value.
        for (int size = _os_.uncompact_uint32(); size > 0; --size) {
            int _k_ = 0;
            _k_ = _os_.unmarshal_int();
            StarMonsterRefreshInfo _v_ = new StarMonsterRefreshInfo();
            _v_.unmarshal(_os_);
            // put replaces an earlier value for the same key; for example, a count of 3 with keys
            // 1, 2, 1 leaves 2 entries, and key 1 holds the last value read.
            refreshinfos.put(_k_, _v_);
        }
        if (!_validator_())
            throw new VerifyError("validator failed");

        return _os_;
    }

    @Override
    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof SReqStarMonsterRefresh) {
            SReqStarMonsterRefresh _o_ = (SReqStarMonsterRefresh)_o1_;
            if (!refreshinfos.equals(_o_.refreshinfos)) return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int _h_ = 0;
        _h_ += refreshinfos.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(refreshinfos).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
