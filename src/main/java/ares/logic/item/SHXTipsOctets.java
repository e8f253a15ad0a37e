/*
 * Holds a map of int keys to int values and converts it to and from an OctetsStream. The stream
 * layout is a compact_uint32 count followed by each entry as two ints, key first. marshal writes
 * that layout and unmarshal reads it back into attr. equals and hashCode depend only on the map
 * contents.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

public class SHXTipsOctets implements Marshal {
    /**
     * Keys and values must be non-null, because marshal unboxes each one with intValue().
     */
    public HashMap<Integer, Integer> attr;
    public SHXTipsOctets() {
        attr = new HashMap<Integer, Integer>();
    }
    /**
     * Stores the given map itself rather than a copy, so later changes to that map show up here.
     */
    public SHXTipsOctets(HashMap<Integer, Integer> _attr_) {
        attr = _attr_;
    }
    public final boolean _validator_() {
        return true;
    }
    public OctetsStream marshal(OctetsStream _os_) {
        _os_.compact_uint32(attr.size());
        // Entries are written in HashMap iteration order, so two equal maps may produce their
        // pairs in different byte orders.
        for (Map.Entry<Integer, Integer> _e_ : attr.entrySet()) {
            _os_.marshal(_e_.getKey().intValue());
            _os_.marshal(_e_.getValue().intValue());
        }
        return _os_;
    }
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        // Entries are added to whatever attr already holds, and nothing is cleared first. A key
        // repeated in the stream keeps its last value, and a count of zero adds nothing.
        for (int size = _os_.uncompact_uint32(); size > 0; --size) {
            int _k_;
            _k_ = _os_.unmarshal_int();
            int _v_;
            _v_ = _os_.unmarshal_int();
            attr.put(_k_, _v_);
        }
        return _os_;
    }
    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof SHXTipsOctets) {
            SHXTipsOctets _o_ = (SHXTipsOctets)_o1_;
            if (!attr.equals(_o_.attr)) return false;
            return true;
        }
        return false;
    }
    public int hashCode() {
        int _h_ = 0;
        _h_ += attr.hashCode();
        return _h_;
    }
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(attr).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
