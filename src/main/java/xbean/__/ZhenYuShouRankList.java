/*
 * Holds an ordered list of rank records as a transactional bean, and offers three other forms of
 * the same data. The bean lives inside the xdb object tree, gives out change-logged access through
 * getRecords, and serialises as a tagged field set. Const is a read-only view that delegates back
 * to the bean. Data is a detached copy with no parent, and PoolData is a Data drawn from and
 * returned to a shared BeanPool. The conversion methods (copy, toData, toBean, toPoolData, toConst
 * and the If variants) move values between these forms, rebuilding each record element in the
 * matching form.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;
import java.util.List;

import xbean.Pod;

import xdb.Bean;
import xdb.Consts;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.util.BeanPool;

public final class ZhenYuShouRankList extends XBean implements xbean.ZhenYuShouRankList {
    /**
     * Record elements in order; assign and unmarshal create each element with this bean as its
     * parent and "records" as its variable name.
     */
    protected LinkedList<xbean.ZhenYuShouRankRecord> records; 

    public void _reset_unsafe_add_() {
        
    }

    /**
     * Empties the list in place rather than replacing it, so the field keeps the same LinkedList
     * object.
     */
    public void _reset_unsafe_() {
        records.clear();
    }

    ZhenYuShouRankList(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        records = new LinkedList<>();
    }

    public ZhenYuShouRankList() {
        this(0, null, null);
    }

    public ZhenYuShouRankList(ZhenYuShouRankList _o_) {
        this(_o_, null, null);
    }

    /**
     * Copy constructor behind the conversions into a bean; a Const is unwrapped to its outer bean
     * first, and any other implementation of the interface is rejected with
     * UnsupportedOperationException.
     */
    ZhenYuShouRankList(xbean.ZhenYuShouRankList _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof ZhenYuShouRankList) assign((ZhenYuShouRankList)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Deep copy: each source record becomes a new ZhenYuShouRankRecord bean attached to this bean
     * under "records", so the copy shares no elements with the source.
     */
    private void assign(ZhenYuShouRankList _o_) {
        _o_._xdb_verify_unsafe_();
        records = new LinkedList<>();
        for (xbean.ZhenYuShouRankRecord _v_ : _o_.records) {
            records.add(new ZhenYuShouRankRecord(_v_, this, "records"));
        }
    }

    /**
     * Same as the bean overload but reads a Data source, which has no _xdb_verify_unsafe_ check to
     * run.
     */
    private void assign(Data _o_) {
        records = new LinkedList<>();
        for (xbean.ZhenYuShouRankRecord _v_ : _o_.records) {
            records.add(new ZhenYuShouRankRecord(_v_, this, "records"));
        }
    }

    /**
     * Layout: a short field count of 1, then the tag 20481, then the list as one nested octets
     * block holding a compact uint32 count followed by each record's own encoding. For two records
     * the output is 1, 20481, then an octets block containing 2 and the two record encodings.
     */
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        _os_.marshal((short)1);
        {
            _os_.marshal((short)20481);
            {
                // The list is written to a scratch stream first, so the whole list travels as one
                // length-prefixed block.
                OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
                _os_.compact_uint32(records.size());
                for (xbean.ZhenYuShouRankRecord _v_ : records) {
                    _v_.marshal(_os_);
                }
                // Writes the scratch stream into the outer one, then restores _os_ so the returned
                // stream is the caller's.
                _temp_col_.marshal(_os_); _os_ = _temp_col_;
            }
        }
        return _os_;
    }

    /**
     * Reads the field count, then one tag per field; tag 20481 fills the list and any other tag
     * goes to XBean.skipUnknownField. Decoded records are appended, so entries already in the list
     * stay in front of them.
     */
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_ -= 1) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 20481: {
                {
                    // Unwraps the nested block written by marshal and decodes the records from
                    // that block alone; _os_ is switched back afterwards to continue with the
                    // outer stream.
                    OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                        // Each decoded record is created as a child of this bean under "records",
                        // matching what assign produces.
                        xbean.ZhenYuShouRankRecord _v_ = new ZhenYuShouRankRecord(0, this, "records");
                        _v_.unmarshal(_os_);
                        records.add(_v_);
                    }
                    _os_ = _temp_col_;
                }
                break; }
            default: {
                XBean.skipUnknownField(_tid_, _os_);
            }
            }
        }
        return _os_;
    }

    public xbean.ZhenYuShouRankList copy() {
        _xdb_verify_unsafe_();
        return new ZhenYuShouRankList(this);
    }

    /**
     * Returns a PoolData drawn from the shared pool rather than a fresh Data; see
     * PoolData.newData.
     */
    public xbean.ZhenYuShouRankList toPoolData() {
        return PoolData.newData(this);
    }

    public xbean.ZhenYuShouRankList toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    public xbean.ZhenYuShouRankList toBean() {
        _xdb_verify_unsafe_();
        return new ZhenYuShouRankList(this);
    }

    /**
     * On a bean, toDataIf builds a new Data just as toData does, while toBeanIf returns this
     * because the object is already a bean.
     */
    public xbean.ZhenYuShouRankList toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    public xbean.ZhenYuShouRankList toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    /**
     * Returns the list wrapped by Logs.logList under a key naming this bean and "records", not the
     * raw field, so edits go through that wrapper.
     */
    public List<xbean.ZhenYuShouRankRecord> getRecords() {
        _xdb_verify_unsafe_();
        return Logs.logList(new LogKey(this, "records"), records);
    }

    /**
     * Builds a fresh LinkedList of ZhenYuShouRankRecord.Data copies; changing the returned list or
     * its elements does not reach this bean.
     */
    public List<xbean.ZhenYuShouRankRecord> getRecordsAsData() {
        _xdb_verify_unsafe_();
        ZhenYuShouRankList _o_ = this;
        List<xbean.ZhenYuShouRankRecord> records = new LinkedList<>();
        for (xbean.ZhenYuShouRankRecord _v_ : _o_.records) {
            records.add(new ZhenYuShouRankRecord.Data(_v_));
        }
        return records;
    }

    /**
     * A bean equals another bean, or a Const view of one, when their record lists are equal
     * element by element; every other type, Data included, compares unequal.
     */
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        ZhenYuShouRankList _o_ = null;
        if (_o1_ instanceof ZhenYuShouRankList) _o_ = (ZhenYuShouRankList)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (!records.equals(_o_.records)) return false;
        return true;
    }

    /**
     * Only the record list feeds the hash, matching equals.
     */
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += records.hashCode();
        return _h_;
    }

    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(records);
        _sb_.append(")");
        return _sb_.toString();
    }

    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("records"));
        return lb;
    }

    /**
     * Read-only view of the enclosing bean: reads and conversions delegate to it, while both reset
     * methods and unmarshal throw UnsupportedOperationException.
     */
    private class Const implements xbean.ZhenYuShouRankList {
        ZhenYuShouRankList nThis() {
            return ZhenYuShouRankList.this;
        }

        public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
        public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

        public xbean.ZhenYuShouRankList copy() { return ZhenYuShouRankList.this.copy(); }
        public xbean.ZhenYuShouRankList toPoolData() { return ZhenYuShouRankList.this.toPoolData(); }
        public xbean.ZhenYuShouRankList toData() { return ZhenYuShouRankList.this.toData(); }
        public xbean.ZhenYuShouRankList toBean() { return ZhenYuShouRankList.this.toBean(); }
        public xbean.ZhenYuShouRankList toDataIf() { return ZhenYuShouRankList.this.toDataIf(); }
        public xbean.ZhenYuShouRankList toBeanIf() { return ZhenYuShouRankList.this.toBeanIf(); }

        public List<xbean.ZhenYuShouRankRecord> getRecords() { 
            ZhenYuShouRankList.this._xdb_verify_unsafe_();
            // Returns the list through Consts.constList instead of the logged wrapper the bean
            // uses.
            return Consts.constList(ZhenYuShouRankList.this.records); 
        }

        public List<xbean.ZhenYuShouRankRecord> getRecordsAsData() {
            ZhenYuShouRankList.this._xdb_verify_unsafe_();
            ZhenYuShouRankList _o_ = ZhenYuShouRankList.this;
            List<xbean.ZhenYuShouRankRecord> records = new LinkedList<>();
            for (xbean.ZhenYuShouRankRecord _v_ : _o_.records) {
                records.add(new ZhenYuShouRankRecord.Data(_v_));
            }
            return records;
        }

    
        public Bean toConst() { ZhenYuShouRankList.this._xdb_verify_unsafe_(); return this; }
        public boolean isConst() { ZhenYuShouRankList.this._xdb_verify_unsafe_(); return true; }
        public boolean isData() { return ZhenYuShouRankList.this.isData(); }

        public OctetsStream marshal(OctetsStream _os_) {
            return ZhenYuShouRankList.this.marshal(_os_);
        }

        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            ZhenYuShouRankList.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() { return ZhenYuShouRankList.this.xdbParent(); }
        public boolean xdbManaged() { return ZhenYuShouRankList.this.xdbManaged(); }
        public String xdbVarname() { return ZhenYuShouRankList.this.xdbVarname(); }
        public Long xdbObjId() { return ZhenYuShouRankList.this.xdbObjId(); }

        public boolean equals(Object obj) { return ZhenYuShouRankList.this.equals(obj); }
        public int hashCode() { return ZhenYuShouRankList.this.hashCode(); }
        public String toString() { return ZhenYuShouRankList.this.toString(); }
    }

    /**
     * Detached value form with no parent, variable name or object id; those accessors, toConst and
     * both reset methods throw UnsupportedOperationException, and its elements are
     * ZhenYuShouRankRecord.Data copies.
     */
    public static class Data implements xbean.ZhenYuShouRankList {
        protected LinkedList<xbean.ZhenYuShouRankRecord> records; 

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }
        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
            records = new LinkedList<>();
        }

        /**
         * Accepts a bean, another Data or a Const view (through its outer bean), and throws for
         * anything else. The records field is only created inside assign, so the throwing case
         * leaves no object behind.
         */
        Data(xbean.ZhenYuShouRankList _o1_) {
            if (_o1_ instanceof ZhenYuShouRankList) assign((ZhenYuShouRankList)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(ZhenYuShouRankList _o_) {
            records = new LinkedList<>();
            for (xbean.ZhenYuShouRankRecord _v_ : _o_.records) {
                records.add(new ZhenYuShouRankRecord.Data(_v_));
            }
        }

        private void assign(Data _o_) {
            records = new LinkedList<>();
            for (xbean.ZhenYuShouRankRecord _v_ : _o_.records) {
                records.add(new ZhenYuShouRankRecord.Data(_v_));
            }
        }

        /**
         * Writes the same layout as the bean's marshal: field count 1, tag 20481, then the nested
         * block of count and records.
         */
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)1);
            {
                _os_.marshal((short)20481);
                {
                    OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
                    _os_.compact_uint32(records.size());
                    for (xbean.ZhenYuShouRankRecord _v_ : records) {
                        _v_.marshal(_os_);
                    }
                    _temp_col_.marshal(_os_); _os_ = _temp_col_;
                }
            }
            return _os_;
        }

        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_ -= 1) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 20481: {
                    {
                        OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                        for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                            // Elements come from Pod.newZhenYuShouRankRecordData rather than a
                            // bean constructor, since a Data has no parent to attach them to.
                            xbean.ZhenYuShouRankRecord _v_ = Pod.newZhenYuShouRankRecordData();
                            _v_.unmarshal(_os_);
                            records.add(_v_);
                        }
                        _os_ = _temp_col_;
                    }
                    break; }
                default: {
                    XBean.skipUnknownField(_tid_, _os_);
                }
                }
            }
            return _os_;
        }

        public xbean.ZhenYuShouRankList copy() {
            return new Data(this);
        }

        public xbean.ZhenYuShouRankList toPoolData() {
            return PoolData.newData(this);
        }

        public xbean.ZhenYuShouRankList toData() {
            return new Data(this);
        }

        /**
         * toBean and toBeanIf both build a new bean with null parent and name from this data.
         */
        public xbean.ZhenYuShouRankList toBean() {
            return new ZhenYuShouRankList(this, null, null);
        }

        /**
         * Already a Data, so this returns itself rather than a copy.
         */
        public xbean.ZhenYuShouRankList toDataIf() {
            return this;
        }

        public xbean.ZhenYuShouRankList toBeanIf() {
            return new ZhenYuShouRankList(this, null, null);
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

        public boolean isConst() { return false; }
        public boolean isData() { return true; }

        /**
         * Returns the raw list, so changes made through it change this Data directly.
         */
        public List<xbean.ZhenYuShouRankRecord> getRecords() { return records; }
        public List<xbean.ZhenYuShouRankRecord> getRecordsAsData() {
            Data _o_ = this;
            List<xbean.ZhenYuShouRankRecord> records = new LinkedList<>();
            for (xbean.ZhenYuShouRankRecord _v_ : _o_.records) {
                records.add(new ZhenYuShouRankRecord.Data(_v_));
            }
            return records;
        }

    
        /**
         * Only another Data, PoolData included, can be equal; a bean with the same records is not,
         * unlike the bean's own equals.
         */
        public final boolean equals(Object _o1_) {
            if (!(_o1_ instanceof Data)) {
                return false;
            }
            Data _o_ = (Data)_o1_;
            if (!records.equals(_o_.records)) return false;
            return true;
        }

        public final int hashCode() {
            int _h_ = 0;
            _h_ += records.hashCode();
            return _h_;
        }

        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(records);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    /**
     * Pooled Data: instances come from dataPool and are refilled in place by assign, which clears
     * the old list before adding pooled record copies.
     */
    public static final class PoolData extends Data {
        public static BeanPool<xbean.ZhenYuShouRankList> dataPool = new BeanPool<xbean.ZhenYuShouRankList>() {
            protected xbean.ZhenYuShouRankList newBean() { return new PoolData(); }
        };

        /**
         * Takes an instance from the pool, then copies a bean, Data or Const source into it; a
         * null source throws NullPointerException and other types throw
         * UnsupportedOperationException.
         */
        public static PoolData newData(xbean.ZhenYuShouRankList bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null)
                throw new NullPointerException();
            if (bean instanceof ZhenYuShouRankList) data.assign((ZhenYuShouRankList)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // Inside a current transaction the new instance is passed to Procedure.paddData;
            // outside one it is returned without that step.
            if (Transaction.current() != null) Procedure.paddData(data);
            return data;
        }

        /**
         * Hands this instance back to dataPool, whereas _reset_unsafe_ below only empties the
         * list.
         */
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }
        public void _reset_unsafe_() {
            records.clear();
        }

        /**
         * Clears the list left from an earlier use before filling it, so a reused instance never
         * keeps old records.
         */
        private void assign(ZhenYuShouRankList _o_) {
            records.clear();
            for (xbean.ZhenYuShouRankRecord _v_ : _o_.records) {
                records.add(ZhenYuShouRankRecord.PoolData.newData(_v_));
            }
        }

        private void assign(Data _o_) {
            records.clear();
            for (xbean.ZhenYuShouRankRecord _v_ : _o_.records) {
                records.add(ZhenYuShouRankRecord.PoolData.newData(_v_));
            }
        }

        /**
         * Copies through the pool, so the result is itself a PoolData.
         */
        public xbean.ZhenYuShouRankList copy() {
            return newData(this);
        }
    }
}
