/*
 * Holds an ordered list of rank records as a transactional bean and gives it three other forms: a
 * read-only view, a detached data copy and a pooled data copy. The bean's children are created
 * with this bean as parent under the name "records", the same name used for its log key and
 * listenable, while data forms hold record data objects with no parent. Conversions between forms
 * go through the assign overloads, which unwrap a view to its bean first. Every form writes one
 * wire layout: a field count of 1, the tag 20481 and the records nested in one octets block.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import xbean.Pod;

import xdb.Bean;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.util.BeanPool;

public final class GudongRankList extends XBean implements xbean.GudongRankList {
    /**
     * Children of this bean, each created with this bean as parent; assign replaces the whole list
     * and _reset_unsafe_ empties it.
     */
    protected java.util.LinkedList<xbean.GudongRankRecord> records;

    /**
     * Left empty in the bean; only PoolData gives this a body, handing itself back to its pool.
     */
    public void _reset_unsafe_add_() {
        
    }

    public void _reset_unsafe_() {
        records.clear();
    }

    /**
     * The int parameter is never read; it only gives this constructor a signature distinct from
     * the copying one below.
     */
    GudongRankList(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        records = new java.util.LinkedList<xbean.GudongRankRecord>();
    }

    public GudongRankList() {
        this(0, null, null);
    }

    /**
     * Deep copy of another bean; the result is a root with no parent or variable name.
     */
    public GudongRankList(GudongRankList _o_) {
        this(_o_, null, null);
    }

    /**
     * Accepts a bean, a Data (including PoolData) or a read-only view, which is unwrapped to its
     * bean; any other implementation throws UnsupportedOperationException. The records field stays
     * null until assign sets it, since this path skips the allocating constructor.
     */
    GudongRankList(xbean.GudongRankList _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof GudongRankList) assign((GudongRankList)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Rebuilds every element as a new GudongRankRecord parented to this under "records", so the
     * copy never shares children with the source.
     */
    private void assign(GudongRankList _o_) {
        _o_._xdb_verify_unsafe_();
        records = new java.util.LinkedList<xbean.GudongRankRecord>();
        for (xbean.GudongRankRecord _v_ : _o_.records)
            records.add(new GudongRankRecord(_v_, this, "records"));
    }

    /**
     * Same as the bean overload, but the source is detached data, so no verification call is made
     * on it.
     */
    private void assign(Data _o_) {
        records = new java.util.LinkedList<xbean.GudongRankRecord>();
        for (xbean.GudongRankRecord _v_ : _o_.records)
            records.add(new GudongRankRecord(_v_, this, "records"));
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // Number of fields that follow; unmarshal loops that many times, reading a tag and then a
        // value.
        _os_.marshal((short)1);
        // field tag of records
        _os_.marshal((short)20481);
        // The list is written into a fresh stream, then that stream is appended to the caller's as
        // one block and the caller's stream is restored and returned.
        OctetsStream _temp_col_ = _os_;
        _os_ = new OctetsStream();
        _os_.compact_uint32(records.size());
        for (xbean.GudongRankRecord _v_ : records) {
            _v_.marshal(_os_);
        }
        // Example: with two records the outer stream gets short 1, short 20481, then one octets
        // block whose content is compact count 2 followed by both records' encodings.
        _temp_col_.marshal(_os_);
        _os_ = _temp_col_;
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Reads the field count written by marshal; a count of 0 leaves the list untouched.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 20481: {
                OctetsStream _temp_col_ = _os_;
                // Reads the whole nested block written by marshal and parses it from its own
                // stream, so the outer stream moves past the block in one step.
                _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                for (int size = _os_.uncompact_uint32(); size > 0; size--) {
                    // Each element is created parented to this under "records" and appended after
                    // any entries already present.
                    xbean.GudongRankRecord _v_ = new GudongRankRecord(0, this, "records");
                    _v_.unmarshal(_os_);
                    records.add(_v_);
                }                
                _os_ = _temp_col_;
                break;
            }
            default:
                // Any tag other than 20481 is handed to XBean.skipUnknownField instead of failing
                // here.
                XBean.skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    @Override
    public xbean.GudongRankList copy() {
        _xdb_verify_unsafe_();
        return new GudongRankList(this);
    }

    @Override
    public xbean.GudongRankList toPoolData() {
        // Takes a reused instance from PoolData's pool instead of allocating; see
        // PoolData.newData.
        return PoolData.newData(this);
    }

    @Override
    public xbean.GudongRankList toData() {
        _xdb_verify_unsafe_();
        // Detached copy whose elements are record data objects, so edits to it do not reach this
        // bean.
        return new Data(this);
    }

    @Override
    public xbean.GudongRankList toBean() {
        _xdb_verify_unsafe_();
        return new GudongRankList(this); // same as copy
    }

    @Override
    public xbean.GudongRankList toDataIf() {
        // A bean is never in data form, so this always builds a copy, while toBeanIf below can
        // return this unchanged.
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.GudongRankList toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    public Bean toConst() {
        _xdb_verify_unsafe_();
        // Each call returns a new view; because a view's equals and hashCode delegate here, two
        // views of one bean compare equal.
        return new Const();
    }

    @Override 
    public java.util.List<xbean.GudongRankRecord> getRecords() {
        _xdb_verify_unsafe_();
        // Returns the field wrapped by xdb.Logs.logList under a key of this bean and "records",
        // not the raw list.
        return xdb.Logs.logList(new xdb.LogKey(this, "records"), records);
    }

    @Override 
    public java.util.List<xbean.GudongRankRecord> getRecordsAsData() {
        _xdb_verify_unsafe_();
        GudongRankList _o_ = this;
        // A fresh LinkedList with each element wrapped in a new GudongRankRecord.Data; adding or
        // removing entries in it leaves the field unchanged.
        java.util.List<xbean.GudongRankRecord> records = new java.util.LinkedList<xbean.GudongRankRecord>();
        for (xbean.GudongRankRecord _v_ : _o_.records)
            records.add(new GudongRankRecord.Data(_v_));
        return records;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        GudongRankList _o_ = null;
        // A view is unwrapped to its bean; a Data never equals a bean, even with the same records.
        if (_o1_ instanceof GudongRankList) _o_ = (GudongRankList)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        // List.equals compares in order, so [a, b] and [b, a] differ.
        if (!records.equals(_o_.records)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        // Only the list contributes, matching equals.
        _h_ += records.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        // Output is the list's own text inside parentheses, e.g. ([r1, r2]).
        _sb_.append(records);
        _sb_.append(")");
        return _sb_.toString();
    }

    public xdb.logs.Listenable newListenable() {
        xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
        // Registers the same variable name used in getRecords' log key.
        lb.add(new xdb.logs.ListenableChanged().setVarName("records"));
        return lb;
    }

    /**
     * Read-only view of the enclosing bean: conversions, marshal and metadata delegate to it, and
     * every mutating call throws UnsupportedOperationException.
     */
    private class Const implements xbean.GudongRankList {
        GudongRankList nThis() {
            return GudongRankList.this;
        }

        public void _reset_unsafe_add_() {
            throw new java.lang.UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new java.lang.UnsupportedOperationException();
        }

        @Override
        public xbean.GudongRankList copy() {
            return GudongRankList.this.copy();
        }

        @Override
        public xbean.GudongRankList toPoolData() {
            return GudongRankList.this.toPoolData();
        }

        @Override
        public xbean.GudongRankList toData() {
            return GudongRankList.this.toData();
        }

        @Override
        public xbean.GudongRankList toBean() {
            return GudongRankList.this.toBean();
        }

        @Override
        public xbean.GudongRankList toDataIf() {
            return GudongRankList.this.toDataIf();
        }

        @Override
        public xbean.GudongRankList toBeanIf() {
            return GudongRankList.this.toBeanIf();
        }

        @Override
        public java.util.List<xbean.GudongRankRecord> getRecords() {
            _xdb_verify_unsafe_();
            // Wraps the field with xdb.Consts.constList rather than the logging wrapper the bean's
            // getRecords uses.
            return xdb.Consts.constList(records);
        }

        @Override
        public java.util.List<xbean.GudongRankRecord> getRecordsAsData() {
            _xdb_verify_unsafe_();
            GudongRankList _o_ = GudongRankList.this;
            java.util.List<xbean.GudongRankRecord> records = new java.util.LinkedList<xbean.GudongRankRecord>();
            for (xbean.GudongRankRecord _v_ : _o_.records)
                records.add(new GudongRankRecord.Data(_v_));
            return records;
        }

        public Bean toConst() {
            _xdb_verify_unsafe_();
            // Returns itself, so calling toConst on a view never stacks views.
            return this;
        }

        public boolean isConst() {
            _xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return GudongRankList.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            // Delegates, so a view and its bean write identical bytes; reading into a view is
            // refused below.
            return GudongRankList.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            _xdb_verify_unsafe_();
            throw new java.lang.UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return GudongRankList.this.xdbParent();
        }

        public boolean xdbManaged() {
            return GudongRankList.this.xdbManaged();
        }

        public String xdbVarname() {
            return GudongRankList.this.xdbVarname();
        }

        public Long xdbObjId() {
            return GudongRankList.this.xdbObjId();
        }

        public boolean equals(Object obj) {
            return GudongRankList.this.equals(obj);
        }

        public int hashCode() {
            return GudongRankList.this.hashCode();
        }

        public String toString() {
            return GudongRankList.this.toString();
        }
    }

    /**
     * Detached form with no parent: the xdb* metadata queries and toConst throw, getRecords
     * exposes the raw list, and elements are record data objects.
     */
    static public class Data implements xbean.GudongRankList {
        protected java.util.LinkedList<xbean.GudongRankRecord> records;

        @Override
        public void _reset_unsafe_add_() {
            throw new java.lang.UnsupportedOperationException();
        }

        @Override
        public void _reset_unsafe_() {
            throw new java.lang.UnsupportedOperationException();
        }

        public Data() {
            records = new java.util.LinkedList<xbean.GudongRankRecord>();
        }

        /**
         * Same dispatch as the bean's copying constructor, but every element is rebuilt as
         * GudongRankRecord.Data.
         */
        Data(xbean.GudongRankList _o1_) {
            if (_o1_ instanceof GudongRankList) assign((GudongRankList)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(GudongRankList _o_) {
            records = new java.util.LinkedList<xbean.GudongRankRecord>();
            for (xbean.GudongRankRecord _v_ : _o_.records)
                records.add(new GudongRankRecord.Data(_v_));
        }

        private void assign(Data _o_) {
            records = new java.util.LinkedList<xbean.GudongRankRecord>();
            for (xbean.GudongRankRecord _v_ : _o_.records)
                records.add(new GudongRankRecord.Data(_v_));
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)1);
            // field tag of records
            _os_.marshal((short)20481);
            OctetsStream _temp_col_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(records.size());
            for (xbean.GudongRankRecord _v_ : records) {
                _v_.marshal(_os_);
            }
            _temp_col_.marshal(_os_);
            _os_ = _temp_col_;
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 20481: {
                    OctetsStream _temp_col_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0; size--) {
                        // Elements come from Pod.newGudongRankRecordData instead of being created
                        // with a parent as the bean does.
                        xbean.GudongRankRecord _v_ = Pod.newGudongRankRecordData();
                        _v_.unmarshal(_os_);
                        records.add(_v_);
                    }                
                    _os_ = _temp_col_;
                    break;
                }
                default:
                    XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.GudongRankList copy() {
            return new Data(this);
        }

        @Override
        public xbean.GudongRankList toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.GudongRankList toData() {
            return new Data(this); // same as copy
        }

        @Override
        public xbean.GudongRankList toBean() {
            // Builds a new root bean whose children are parented to it.
            return new GudongRankList(this, null, null); 
        }

        @Override
        public xbean.GudongRankList toDataIf() {
            // Already data, so it is returned without copying.
            return this;
        }

        @Override
        public xbean.GudongRankList toBeanIf() {
            return new GudongRankList(this, null, null); 
        }

        public boolean xdbManaged() {
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            throw new UnsupportedOperationException();
        }

        public String xdbVarname() {
            throw new UnsupportedOperationException();
        }

        public Long xdbObjId() {
            throw new UnsupportedOperationException();
        }

        public Bean toConst() {
            throw new UnsupportedOperationException();
        }

        public boolean isConst() {
            return false;
        }

        @Override
        public boolean isData() {
            return true;
        }

        @Override 
        public java.util.List<xbean.GudongRankRecord> getRecords() {
            // The raw list: edits through it change this Data directly and are not logged.
            return records;
        }

        @Override 
        public java.util.List<xbean.GudongRankRecord> getRecordsAsData() {
            Data _o_ = this;
            java.util.List<xbean.GudongRankRecord> records = new java.util.LinkedList<xbean.GudongRankRecord>();
            for (xbean.GudongRankRecord _v_ : _o_.records)
                records.add(new GudongRankRecord.Data(_v_));
            return records;
        }

        @Override
        public final boolean equals(Object _o1_) {
            // Only a Data or its PoolData subclass can match; a bean or a view returns false.
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (!records.equals(_o_.records)) return false;
                return true;
            } else return false;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += records.hashCode();
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(records);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    /**
     * Data whose instances are reused through a shared BeanPool instead of being allocated for
     * each copy.
     */
    static public final class PoolData extends Data {
        /**
         * Supplies a fresh PoolData when the pool has none to hand out.
         */
        static public BeanPool<xbean.GudongRankList> dataPool = new BeanPool<xbean.GudongRankList>() {
            protected xbean.GudongRankList newBean() {
                return new PoolData();
            }
        };

        static public PoolData newData(xbean.GudongRankList bean) {
            PoolData data = (PoolData)dataPool.get();
            // Null input throws NullPointerException instead of producing an empty copy.
            if (bean == null) throw new NullPointerException();
            // Dispatch resolves to PoolData's own assign overloads, which also take their elements
            // from a pool.
            if (bean instanceof GudongRankList) data.assign((GudongRankList)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // Registered with Procedure.paddData only while a transaction is running; outside one
            // the caller simply owns the instance.
            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
            // Passes this instance back to the shared pool.
            PoolData.dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
            // Empties the list while keeping the list object for reuse.
            records.clear();
        }

        private void assign(GudongRankList _o_) {
            // Cleared, not replaced, because a pooled instance already owns a list from the Data
            // constructor.
            records.clear();
            for (xbean.GudongRankRecord _v_ : _o_.records)
                records.add(GudongRankRecord.PoolData.newData(_v_));
        }

        private void assign(Data _o_) {
            records.clear();
            for (xbean.GudongRankRecord _v_ : _o_.records)
                records.add(GudongRankRecord.PoolData.newData(_v_));
        }

        public xbean.GudongRankList copy() {
            // Overrides Data.copy so copies of a pooled instance also come from the pool.
            return newData(this);
        }

    }

}
