/*
 * Serializable page holding a list of GrandTotalRowBean rows, a page type and start and end times.
 * marshal writes the row count as a compact unsigned 32-bit value, then each row, then pagetype,
 * starttime and endtime, and unmarshal reads them back in that exact order. Validation, equality
 * and hashing cover the rows as well as the three scalar fields.
 */
package ares.logic.yuanbao;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class GrandTotalPageBean implements Marshal {

    public LinkedList<GrandTotalRowBean> rowbeans;
    public int pagetype;
    public long starttime;
    public long endtime;

    public GrandTotalPageBean() {
        rowbeans = new LinkedList<GrandTotalRowBean>();
    }

    /**
     * Keeps the given list itself rather than a copy, so later changes made by the caller to that
     * list show up in this page.
     */
    public GrandTotalPageBean(LinkedList<GrandTotalRowBean> _rowbeans_, int _pagetype_, long _starttime_, long _endtime_) {
        this.rowbeans = _rowbeans_;
        this.pagetype = _pagetype_;
        this.starttime = _starttime_;
        this.endtime = _endtime_;
    }

    /**
     * Passes only if every row passes its own check; an empty list passes.
     */
    public final boolean _validator_() {
        for (GrandTotalRowBean _v_ : rowbeans) if (!_v_._validator_()) return false;
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_) {
        _os_.compact_uint32(rowbeans.size());
        for (GrandTotalRowBean _v_ : rowbeans) {
            _os_.marshal(_v_);
        }
        _os_.marshal(this.pagetype);
        _os_.marshal(this.starttime);
        _os_.marshal(this.endtime);
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        {
            // Decoded rows are appended after any rows the list already holds.
            int _size_ = _os_.uncompact_uint32();
            for (; _size_ > 0; --_size_) {
                GrandTotalRowBean _v_ = new GrandTotalRowBean();
                _v_.unmarshal(_os_);
                rowbeans.add(_v_);
            }
        }
        this.pagetype = _os_.unmarshal_int();
        this.starttime = _os_.unmarshal_long();
        this.endtime = _os_.unmarshal_long();
        return _os_;
    }

    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof GrandTotalPageBean) {
            GrandTotalPageBean _o_ = (GrandTotalPageBean)_o1_;
            if (!rowbeans.equals(_o_.rowbeans)) return false;
            if (this.pagetype != _o_.pagetype) return false;
            if (this.starttime != _o_.starttime) return false;
            if (this.endtime != _o_.endtime) return false;
            return true;
        }
        return false;
    }

    public int hashCode() {
        int _h_ = 0;
        _h_ += rowbeans.hashCode();
        _h_ += this.pagetype;
        // Casting each time to int keeps only its low 32 bits before adding.
        _h_ += (int)this.starttime;
        _h_ += (int)this.endtime;
        return _h_;
    }

    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(rowbeans).append(",");
        _sb_.append(this.pagetype).append(",");
        _sb_.append(this.starttime).append(",");
        _sb_.append(this.endtime).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
