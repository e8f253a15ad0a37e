/*
 * Server message carrying a role's download-reward claim states as a map from package id to
 * NOT_AWARD or AWARD; process does nothing on this side. On the wire it is a compact unsigned
 * count followed by that many pairs of int key and int value. The pairs are written in the map's
 * iteration order.
 */
package ares.logic.activity;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

public class SDownloadAwardState extends __SDownloadAwardState__ {
    public static final int PROTOCOL_TYPE = 4401624;

    public static final int NOT_AWARD = 0;
    public static final int AWARD = 1;

    public HashMap<Integer, Integer> state;		//<id, state> 1表示已领取

    @Override
    protected void process() {
    }

    public int getType() {
        return PROTOCOL_TYPE;
    }

    public SDownloadAwardState() {
        state = new HashMap<>();
    }

    /**
     * Stores the given map itself, so later changes to it show up in this message; keys and values
     * must be non-null because marshal unboxes them.
     */
    public SDownloadAwardState(HashMap<Integer, Integer> _state_) {
        this.state = _state_;
    }

    public final boolean _validator_() {
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_) {
        if (!_validator_()) throw new VerifyError("validator failed");
        _os_.compact_uint32(state.size());
        for (Map.Entry<Integer, Integer> _e_ : state.entrySet()) {
            _os_.marshal(_e_.getKey().intValue());
            _os_.marshal(_e_.getValue().intValue());
        }
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        // Entries are added to the existing map without clearing it first, so decoding into a used
        // instance merges both sets; after the default constructor the map starts empty.
        for (int size = _os_.uncompact_uint32(); size > 0; size--) {
            int _k_ = _os_.unmarshal_int();
            int _v_ = _os_.unmarshal_int();
            state.put(_k_, _v_);
        }
        if (!_validator_()) throw new VerifyError("validator failed");
        return _os_;
    }

    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof SDownloadAwardState) {
            SDownloadAwardState _o_ = (SDownloadAwardState) _o1_;
            // Map equality ignores entry order, so two messages holding the same pairs are equal
            // even if they marshal in different orders.
            if (!state.equals(_o_.state)) return false;
            return true;
        }
        return false;
    }

    public int hashCode() {
        int _h_ = 0;
        _h_ += state.hashCode();
        return _h_;
    }

    public String toString() {
        StringBuilder _s_ = new StringBuilder();
        _s_.append("(");
        _s_.append(state).append(",");
        _s_.append(")");
        return _s_.toString();
    }

}
