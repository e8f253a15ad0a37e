/*
 * A network message carrying a map from int keys to strings. marshal writes a compact entry count,
 * then each key followed by its string encoded as UTF-16LE. unmarshal reads the same pairs back
 * into warehouse. The validator accepts everything.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class SReqWarehouse extends __SReqWarehouse__
{
    public static final int PROTOCOL_TYPE = 4392054;
    public HashMap<Integer, String> warehouse;

    protected void process() {
    }

    public int getType() {
        return 4392054;
    }

    public SReqWarehouse() {
        this.warehouse = new HashMap<>();
    }

    public SReqWarehouse(HashMap<Integer, String> _warehouse_) {
        this.warehouse = _warehouse_;
    }

    public final boolean _validator_() {
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_) {
        if (!_validator_()) throw new VerifyError("validator failed");
        _os_.compact_uint32(this.warehouse.size());
        // HashMap has no fixed iteration order, so two equal maps may produce different byte
        // sequences. The receiver rebuilds a map, so the order does not affect equality.
        for (Iterator<Map.Entry<Integer, String>> iterator = this.warehouse.entrySet().iterator(); iterator.hasNext(); ) {
            Map.Entry<Integer, String> _e_ = iterator.next();
            _os_.marshal((_e_.getKey()).intValue());
            // Both sides pass UTF-16LE; changing the charset on only one side would garble every
            // value.
            _os_.marshal(_e_.getValue(), "UTF-16LE");
        }
        return _os_;
    }

    /**
     * put overwrites a repeated key, so a stream holding key 3 twice keeps only the later string.
     * Entries are added to whatever the map already holds.
     */
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        for (int size = _os_.uncompact_uint32(); size > 0; size--)
        {
            int _k_ = _os_.unmarshal_int();
            String _v_ = _os_.unmarshal_String("UTF-16LE");
            this.warehouse.put(Integer.valueOf(_k_), _v_);
        }
        if (!_validator_()) throw new VerifyError("validator failed");
        return _os_;
    }

    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof SReqWarehouse) {
            SReqWarehouse _o_ = (SReqWarehouse) _o1_;
            if (!this.warehouse.equals(_o_.warehouse)) return false;
            return true;
        }
        return false;
    }

    public int hashCode() {
        int _h_ = 0;
        _h_ += this.warehouse.hashCode();
        return _h_;
    }

    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.warehouse).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
