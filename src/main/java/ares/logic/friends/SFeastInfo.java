/*
 * Holds a list of integer ids and a long endtime. marshal writes the list's count with
 * compact_uint32, then each id as an int, then endtime. unmarshal reads the count with
 * uncompact_uint32, loops that many times, and then reads endtime.
 */
package ares.logic.friends;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SFeastInfo extends __SFeastInfo__ {
    public static final int PROTOCOL_TYPE = 4399478;
    public LinkedList<Integer> ids;
    public long endtime;

    protected void process() {}

    public int getType() {
        return 4399478;
    }

    /**
     * Starts with an empty list, which unmarshal appends to.
     */
    public SFeastInfo(){
        ids = new LinkedList<Integer>();
    }

    public SFeastInfo(LinkedList<Integer> _ids_,long _endtime_) {
        ids = _ids_;
        endtime = _endtime_;
    }

    public final boolean _validator_() {
        return true;
    }

    public OctetsStream marshal(OctetsStream os) {
        if (!_validator_())
            throw new VerifyError("validator failed");

        // The count goes first so the reader knows how many ints follow; for example, ids [4, 9]
        // write count 2, then 4 and 9.
        os.compact_uint32(ids.size());
        for (Integer _v_ : ids) {
            // intValue unboxes each element, so a null entry in the list throws
            // NullPointerException here.
            os.marshal(_v_.intValue());
        }
        os.marshal(endtime);
        return os;
    }

    /**
     * Adds to ids rather than replacing it, so decoding into an instance that already holds ids
     * keeps the old entries ahead of the new ones. A count of 0 skips the loop and goes straight
     * to endtime.
     */
    public OctetsStream unmarshal(OctetsStream os) throws MarshalException {
        for (int _size_ = os.uncompact_uint32(); _size_ > 0; --_size_) {
            int _v_ = os.unmarshal_int();
            ids.add(_v_);
        }
        endtime = os.unmarshal_long();
        if (!_validator_())
            throw new VerifyError("validator failed");

        return os;
    }

    public boolean equals(Object o1) {
        if (o1 == this) {
            return true;
        } else if (o1 instanceof SFeastInfo) {
            SFeastInfo _o_ = (SFeastInfo)o1;
            if (!ids.equals(_o_.ids)) return false;
            if (endtime != _o_.endtime) return false;
            return true;
        }
        return false;
    }

    /**
     * Uses LinkedList's element-based hash, so lists holding the same ids in the same order hash
     * alike.
     */
    public int hashCode() {
        int _h_ = 0;
        _h_ += ids.hashCode();
        _h_ += (int)endtime;
        return _h_;
    }

    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(ids).append(",");
        _sb_.append(endtime).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
