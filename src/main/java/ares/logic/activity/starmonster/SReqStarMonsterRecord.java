/*
 * Protocol message with type 4402217 that carries a list of StarMonsterRecord battle records. It
 * encodes a compact unsigned count and then each record in list order, and it decodes by reading
 * the count and appending that many records. _validator_ runs on every record in both directions,
 * and any failure throws VerifyError. equals, hashCode and toString use only the list.
 */
package ares.logic.activity.starmonster;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

//请求明星怪战斗记录
public class SReqStarMonsterRecord extends __SReqStarMonsterRecord__ {
    public static final int PROTOCOL_TYPE = 4402217;
    /**
     * The no-argument constructor creates an empty list; the one-argument constructor stores the
     * passed list as is.
     */
    public LinkedList<StarMonsterRecord> records;

    protected void process() {
    }
    @Override
    public int getType() {
        return PROTOCOL_TYPE;
    }

    public SReqStarMonsterRecord() {
        records = new LinkedList<StarMonsterRecord>();
    }

    public SReqStarMonsterRecord(LinkedList<StarMonsterRecord> _records_) {
        this.records = _records_;
    }

    public final boolean _validator_() {
        // One failing record is enough to make the whole message invalid.
        for (StarMonsterRecord _v_ : records)
            if (!_v_._validator_())
                return false;
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_)  {
        if (!_validator_())
            throw new VerifyError("validator failed");

        // The record count precedes the records so that unmarshal knows where the list ends.
        _os_.compact_uint32(records.size());
        for (StarMonsterRecord _v_ : records) {
            _os_.marshal(_v_);
        }
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        // For example, a decoded count of 3 reads three records in a row from the stream.
        for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
            {
                StarMonsterRecord _v_ = new StarMonsterRecord();
                _v_.unmarshal(_os_);
                // Records are added after any already in the list, so decoding into a fresh
                // instance yields exactly the records on the wire.
                records.add(_v_);
            }
        }
        if (!_validator_())
            throw new VerifyError("validator failed");

        return _os_;
    }

    @Override
    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof SReqStarMonsterRecord) {
            SReqStarMonsterRecord _o_ = (SReqStarMonsterRecord)_o1_;
            if (!records.equals(_o_.records)) return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int _h_ = 0;
        _h_ += records.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(records).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
