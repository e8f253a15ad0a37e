/*
 * Serializable row with a config id, a num value, a list of ItemBean entries, a state and a count;
 * GrandTotalPageBean carries a list of these. marshal writes confid and num, then the item count
 * as a compact unsigned 32-bit value and each item, then state and count, and unmarshal reads in
 * that same order. The item list therefore sits between the scalar fields on the wire, so a reader
 * must follow this exact layout.
 */
package ares.logic.yuanbao;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class GrandTotalRowBean implements Marshal {

    public int confid;
    public int num;
    public LinkedList<ItemBean> itembeans;
    public int state;
    public int count;

    public GrandTotalRowBean() {
        itembeans = new LinkedList<ItemBean>();
    }

    /**
     * Stores the passed list by reference; it is not copied.
     */
    public GrandTotalRowBean(int _confid_, int _num_, LinkedList<ItemBean> _itembeans_, int _state_, int _count_) {
        this.confid = _confid_;
        this.num = _num_;
        this.itembeans = _itembeans_;
        this.state = _state_;
        this.count = _count_;
    }

    /**
     * True only when each ItemBean validates; an empty item list counts as valid.
     */
    public final boolean _validator_() {
        for (ItemBean _v_ : itembeans) if (!_v_._validator_()) return false;
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_) {
        _os_.marshal(this.confid);
        _os_.marshal(this.num);
        _os_.compact_uint32(itembeans.size());
        for (ItemBean _v_ : itembeans) {
            _os_.marshal(_v_);
        }
        _os_.marshal(this.state);
        _os_.marshal(this.count);
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        this.confid = _os_.unmarshal_int();
        this.num = _os_.unmarshal_int();
        {
            // Items decoded here are added to the end of itembeans, after any entries already
            // present.
            int _size_ = _os_.uncompact_uint32();
            for (; _size_ > 0; --_size_) {
                ItemBean _v_ = new ItemBean();
                _v_.unmarshal(_os_);
                itembeans.add(_v_);
            }
        }
        this.state = _os_.unmarshal_int();
        this.count = _os_.unmarshal_int();
        return _os_;
    }

    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof GrandTotalRowBean) {
            GrandTotalRowBean _o_ = (GrandTotalRowBean)_o1_;
            if (this.confid != _o_.confid) return false;
            if (this.num != _o_.num) return false;
            if (!itembeans.equals(_o_.itembeans)) return false;
            if (this.state != _o_.state) return false;
            if (this.count != _o_.count) return false;
            return true;
        }
        return false;
    }

    /**
     * Adds the four ints and the list's hash, so different rows can share a hash; equals still
     * separates them.
     */
    public int hashCode() {
        int _h_ = 0;
        _h_ += this.confid;
        _h_ += this.num;
        _h_ += itembeans.hashCode();
        _h_ += this.state;
        _h_ += this.count;
        return _h_;
    }

    /**
     * The output ends with a comma before the closing bracket, as in "(5,2,[],1,3,)" for a row
     * with no items.
     */
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.confid).append(",");
        _sb_.append(this.num).append(",");
        _sb_.append(itembeans).append(",");
        _sb_.append(this.state).append(",");
        _sb_.append(this.count).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
