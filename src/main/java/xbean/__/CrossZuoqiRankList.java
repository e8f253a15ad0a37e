/*
 * Keeps an ordered list of CrossZuoqiRankRecord beans as an xdb bean and offers three views of it.
 * The first is the managed bean, whose getRecords wraps its list through Logs.logList. The second
 * is a read-only Const wrapper that forwards to the outer bean, and the third is a detached Data
 * copy with a pooled PoolData subclass. Moving between views goes through the assign overloads,
 * which build each record again in the target's own record type instead of sharing record objects.
 * marshal writes a field count of 1, the tag 20481 and the records as one nested octets value, and
 * unmarshal walks any number of tagged fields, handing unknown tags to XBean.skipUnknownField.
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

public final class CrossZuoqiRankList extends XBean implements xbean.CrossZuoqiRankList {
    /**
     * Records added by assign and unmarshal are built with this bean as parent and "records" as
     * their variable name.
     */
    protected LinkedList<xbean.CrossZuoqiRankRecord> records;
    
    /**
     * Does nothing on the managed bean; among these classes only PoolData overrides it, to hand
     * itself back to dataPool.
     */
    public void _reset_unsafe_add_() {
    }
    
    /**
     * Empties the existing list in place, so the list object itself is kept.
     */
    public void _reset_unsafe_() {
        records.clear();
    }
    
    /**
     * The int argument is never read; it only sets this constructor apart from the copying one
     * that takes the same parent and name. The bean starts with an empty list.
     */
    CrossZuoqiRankList(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        records = new LinkedList<xbean.CrossZuoqiRankRecord>();
    }
    
    /**
     * Builds a root bean with no parent and no variable name.
     */
    public CrossZuoqiRankList() {
        this(0, null, null);
    }
    
    public CrossZuoqiRankList(CrossZuoqiRankList _o_) {
        this(_o_, null, null);
    }
    
    /**
     * Accepts any of the three views: a Const is unwrapped to its outer bean through nThis, and
     * any other implementation of the interface throws UnsupportedOperationException.
     */
    CrossZuoqiRankList(xbean.CrossZuoqiRankList _o_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o_ instanceof CrossZuoqiRankList) assign((CrossZuoqiRankList)_o_);
        else if (_o_ instanceof Data) assign((Data)_o_);
        else if (_o_ instanceof Const) assign(((Const)_o_).nThis());
        else throw new UnsupportedOperationException();
    }
    
    /**
     * Replaces the list instead of clearing it and builds a new managed record for each source
     * record. The source and the copy therefore share no list and no record objects.
     */
    private void assign(CrossZuoqiRankList _o_) {
        _o_._xdb_verify_unsafe_();
        records = new LinkedList<xbean.CrossZuoqiRankRecord>();
        for (xbean.CrossZuoqiRankRecord _v_ : _o_.records)
            records.add(new CrossZuoqiRankRecord(_v_, this, "records"));
    }
    
    /**
     * A Data source carries no xdb state, so no verify call is made before reading its list.
     */
    private void assign(Data _o_) {
        records = new LinkedList<xbean.CrossZuoqiRankRecord>();
        for (xbean.CrossZuoqiRankRecord _v_ : _o_.records)
            records.add(new CrossZuoqiRankRecord(_v_, this, "records"));
    }
    
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // The count 1 must match the number of tagged fields that follow, because unmarshal loops
        // exactly that many times.
        _os_.marshal((short)1);
        _os_.marshal((short)20481);
        {
            // The records are first written to a fresh stream, and that stream is then marshalled
            // into the caller's stream as one value. With two records, the inner stream holds the
            // compact count 2 followed by both records' bytes.
            OctetsStream _temp_col_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(records.size());
            for (xbean.CrossZuoqiRankRecord _v_ : records)
                _v_.marshal(_os_);
            _temp_col_.marshal(_os_);
            // Points _os_ back at the caller's stream, so the returned stream is the one passed
            // in.
            _os_ = _temp_col_;
        }
        return _os_;
    }
    
    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Reads the field count and then one tag per field; any tag other than 20481 goes to
        // XBean.skipUnknownField.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 20481: {
                {
                    OctetsStream _temp_col_ = _os_;
                    // Reads the nested value written by marshal and wraps it, so the record count
                    // and records are read from it alone. Restoring _temp_col_ afterwards leaves
                    // the outer stream just past that value.
                    _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                        // Each decoded record is parented to this bean under "records" and
                        // appended. Calling unmarshal on a bean that already holds records
                        // therefore adds to them rather than replacing them.
                        xbean.CrossZuoqiRankRecord _v_ = new CrossZuoqiRankRecord(0, this, "records");
                        _v_.unmarshal(_os_);
                        records.add(_v_);
                    }
                    _os_ = _temp_col_;
                }
                break;
            }
            default: XBean.skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }
    
    @Override
    public xbean.CrossZuoqiRankList copy() {
        _xdb_verify_unsafe_();
        // Produces a new managed bean with no parent, built the same way as toBean.
        return new CrossZuoqiRankList(this);
    }
    
    @Override
    public xbean.CrossZuoqiRankList toPoolData() {
        // Takes an instance from PoolData's pool instead of allocating a plain Data.
        return PoolData.newData(this);
    }
    
    @Override
    public xbean.CrossZuoqiRankList toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }
    
    @Override
    public xbean.CrossZuoqiRankList toBean() {
        _xdb_verify_unsafe_();
        return new CrossZuoqiRankList(this);
    }
    
    @Override
    public xbean.CrossZuoqiRankList toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }
    
    @Override
    public xbean.CrossZuoqiRankList toBeanIf() {
        _xdb_verify_unsafe_();
        // A managed bean is already a bean, so it returns itself instead of a copy.
        return this;
    }
    
    public Bean toConst() {
        _xdb_verify_unsafe_();
        // Each call makes a new Const, and every Const reads this bean's own list.
        return new Const();
    }
    
    @Override
    public List<xbean.CrossZuoqiRankRecord> getRecords() {
        _xdb_verify_unsafe_();
        // Returns the list wrapped by Logs.logList under a LogKey for this bean and "records", not
        // the raw list.
        return Logs.logList(new LogKey(this, "records"), records);
    }
    
    @Override
    public List<xbean.CrossZuoqiRankRecord> getRecordsAsData() {
        _xdb_verify_unsafe_();
        CrossZuoqiRankList _o_ = this;
        List<xbean.CrossZuoqiRankRecord> records = new LinkedList<xbean.CrossZuoqiRankRecord>();
        for (xbean.CrossZuoqiRankRecord _v_ : _o_.records)
            records.add(new CrossZuoqiRankRecord.Data(_v_));
        return records;
    }
    
    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        CrossZuoqiRankList _o_ = null;
        // Matches another managed bean, or a Const unwrapped to its outer bean. A Data holding the
        // same records is not equal here.
        if (_o1_ instanceof CrossZuoqiRankList) _o_ = (CrossZuoqiRankList)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const) _o1_).nThis();
        else return false;
        if (!records.equals(_o_.records)) return false;
        return true;
    }
    
    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        // The hash depends only on the list, which fits equals comparing only the list.
        _h_ += records.hashCode();
        return _h_;
    }
    
    @Override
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
        // Registers one change listener, for the records field.
        lb.add(new ListenableChanged().setVarName("records"));
        return lb;
    }
    
    /**
     * A read-only face of the outer bean: both reset calls and unmarshal throw, and getRecords
     * hands out Consts.constList of the outer list. The other calls forward to the outer bean.
     */
    private class Const implements xbean.CrossZuoqiRankList {
        CrossZuoqiRankList nThis() {
            return CrossZuoqiRankList.this;
        }
        
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }
        
        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }
        
        @Override
        public xbean.CrossZuoqiRankList copy() {
            return CrossZuoqiRankList.this.copy();
        }
        
        @Override
        public xbean.CrossZuoqiRankList toPoolData() {
            return CrossZuoqiRankList.this.toPoolData();
        }
        
        @Override
        public xbean.CrossZuoqiRankList toData() {
            return CrossZuoqiRankList.this.toData();
        }
        
        @Override
        public xbean.CrossZuoqiRankList toBean() {
            return CrossZuoqiRankList.this.toBean();
        }
        
        @Override
        public xbean.CrossZuoqiRankList toDataIf() {
            return CrossZuoqiRankList.this.toDataIf();
        }
        
        @Override
        public xbean.CrossZuoqiRankList toBeanIf() {
            return CrossZuoqiRankList.this.toBeanIf();
        }
        
        @Override
        public List<xbean.CrossZuoqiRankRecord> getRecords() {
            CrossZuoqiRankList.this._xdb_verify_unsafe_();
            // Reads the outer bean's raw list through Consts.constList rather than through the
            // logged wrapper used by the managed getRecords.
            return Consts.constList(CrossZuoqiRankList.this.records);
        }
        
        @Override
        public List<xbean.CrossZuoqiRankRecord> getRecordsAsData() {
            CrossZuoqiRankList.this._xdb_verify_unsafe_();
            CrossZuoqiRankList _o_ = CrossZuoqiRankList.this;
            List<xbean.CrossZuoqiRankRecord> records = new LinkedList<xbean.CrossZuoqiRankRecord>();
            for (xbean.CrossZuoqiRankRecord _v_ : _o_.records)
                records.add(new CrossZuoqiRankRecord.Data(_v_));
            return records;
        }
        
        public Bean toConst() {
            CrossZuoqiRankList.this._xdb_verify_unsafe_();
            // Already a Const, so it returns itself instead of wrapping again.
            return this;
        }
        
        public boolean isConst() {
            CrossZuoqiRankList.this._xdb_verify_unsafe_();
            return true;
        }
        
        @Override
        public boolean isData() {
            return CrossZuoqiRankList.this.isData();
        }
        
        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return CrossZuoqiRankList.this.marshal(_os_);
        }
        
        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            CrossZuoqiRankList.this._xdb_verify_unsafe_();
            // The verify call runs first; the Const still refuses to decode into the bean.
            throw new UnsupportedOperationException();
        }
        
        public Bean xdbParent() {
            return CrossZuoqiRankList.this.xdbParent();
        }
        
        public boolean xdbManaged() {
            return CrossZuoqiRankList.this.xdbManaged();
        }
        
        public String xdbVarname() {
            return CrossZuoqiRankList.this.xdbVarname();
        }
        
        public Long xdbObjId() {
            return CrossZuoqiRankList.this.xdbObjId();
        }
        
        @Override
        public boolean equals(Object obj) {
            // Forwards to the outer bean, so a Const equals what its bean equals.
            return CrossZuoqiRankList.this.equals(obj);
        }
        
        @Override
        public int hashCode() {
            return CrossZuoqiRankList.this.hashCode();
        }
        
        @Override
        public String toString() {
            return CrossZuoqiRankList.this.toString();
        }
    }
    
    /**
     * A detached copy that keeps a plain list, makes no verify calls and has no parent; the xdb*
     * accessors and toConst all throw.
     */
    public static class Data implements xbean.CrossZuoqiRankList {
        protected LinkedList<xbean.CrossZuoqiRankRecord> records;
        
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }
        
        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }
        
        public Data() {
            records = new LinkedList<xbean.CrossZuoqiRankRecord>();
        }
        
        /**
         * Unlike the managed constructor, each record here becomes a CrossZuoqiRankRecord.Data, so
         * the copy stays fully detached.
         */
        Data(xbean.CrossZuoqiRankList _o_) {
            if (_o_ instanceof CrossZuoqiRankList) assign((CrossZuoqiRankList)_o_);
            else if (_o_ instanceof Data) assign((Data)_o_);
            else if (_o_ instanceof Const) assign(((Const)_o_).nThis());
            else throw new UnsupportedOperationException();
        }
        
        private void assign(CrossZuoqiRankList _o_) {
            records = new LinkedList<xbean.CrossZuoqiRankRecord>();
            for (xbean.CrossZuoqiRankRecord _v_ : _o_.records)
                records.add(new CrossZuoqiRankRecord.Data(_v_));
        }
        
        private void assign(Data _o_) {
            records = new LinkedList<xbean.CrossZuoqiRankRecord>();
            for (xbean.CrossZuoqiRankRecord _v_ : _o_.records)
                records.add(new CrossZuoqiRankRecord.Data(_v_));
        }
        
        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            // Writes the same layout as the managed bean's marshal, so either form can read what
            // the other wrote.
            _os_.marshal((short)1);
            _os_.marshal((short)20481);
            {
                OctetsStream _temp_col_ = _os_;
                _os_ = new OctetsStream();
                _os_.compact_uint32(records.size());
                for (xbean.CrossZuoqiRankRecord _v_ : records)
                    _v_.marshal(_os_);
                _temp_col_.marshal(_os_);
                _os_ = _temp_col_;
            }
            return _os_;
        }
        
        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 20481: {
                    {
                        OctetsStream _temp_col_ = _os_;
                        _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                        for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                            // Decoded records are made through Pod.newCrossZuoqiRankRecordData
                            // rather than as managed records with a parent.
                            xbean.CrossZuoqiRankRecord _v_ = Pod.newCrossZuoqiRankRecordData();
                            _v_.unmarshal(_os_);
                            records.add(_v_);
                        }
                        _os_ = _temp_col_;
                    }
                    break;
                }
                default: XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }
        
        @Override
        public xbean.CrossZuoqiRankList copy() {
            return new Data(this);
        }
        
        @Override
        public xbean.CrossZuoqiRankList toPoolData() {
            return PoolData.newData(this);
        }
        
        @Override
        public xbean.CrossZuoqiRankList toData() {
            return new Data(this);
        }
        
        @Override
        public xbean.CrossZuoqiRankList toBean() {
            // Builds a new managed bean with no parent from this data.
            return new CrossZuoqiRankList(this, null, null);
        }
        
        @Override
        public xbean.CrossZuoqiRankList toDataIf() {
            // Already data, so it returns itself without copying.
            return this;
        }
        
        @Override
        public xbean.CrossZuoqiRankList toBeanIf() {
            return new CrossZuoqiRankList(this, null, null);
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
        public List<xbean.CrossZuoqiRankRecord> getRecords() {
            // Returns the live list itself, so edits through it change this Data directly and are
            // not logged.
            return records;
        }
        
        @Override
        public List<xbean.CrossZuoqiRankRecord> getRecordsAsData() {
            // Builds new Data records in a fresh list, so the caller gets copies rather than this
            // Data's own records.
            Data _o_ = this;
            List<xbean.CrossZuoqiRankRecord> records = new LinkedList<xbean.CrossZuoqiRankRecord>();
            for (xbean.CrossZuoqiRankRecord _v_ : _o_.records)
                records.add(new CrossZuoqiRankRecord.Data(_v_));
            return records;
        }
        
        @Override
        public final boolean equals(Object _o1_) {
            // Only Data and its PoolData subclass can match. A managed bean with the same records
            // compares unequal, just as managed equals rejects Data.
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (!records.equals(_o_.records)) return false;
                return true;
            } else {
                return false;
            }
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
     * Data instances handed out by dataPool. newData fills one, _reset_unsafe_add_ returns it to
     * the pool and _reset_unsafe_ empties it.
     */
    public final static class PoolData extends Data {
        public static BeanPool<xbean.CrossZuoqiRankList> dataPool = new BeanPool<xbean.CrossZuoqiRankList>() {
            @Override
            protected xbean.CrossZuoqiRankList newBean() {
                // The pool's factory makes empty PoolData instances, which newData then fills.
                return new PoolData();
            }
        };
        
        
        public static PoolData newData(xbean.CrossZuoqiRankList _o_) {
            PoolData data = (PoolData)dataPool.get();
            if (_o_ == null) throw new NullPointerException();
            // Uses the same source dispatch as the constructors, with a Const unwrapped to its
            // outer bean.
            if (_o_ instanceof CrossZuoqiRankList) data.assign((CrossZuoqiRankList)_o_);
            else if (_o_ instanceof Data) data.assign((Data)_o_);
            else if (_o_ instanceof Const) data.assign(((Const)_o_).nThis());
            else throw new UnsupportedOperationException();
            // Inside a transaction the filled instance is registered with Procedure.paddData;
            // outside one it is returned without being registered.
            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }
        
        @Override
        public void _reset_unsafe_add_() {
            // Hands this instance back to dataPool through the pool's own reset-and-add call.
            dataPool._reset_unsafe_add_(this);
        }
        
        @Override
        public void _reset_unsafe_() {
            // Clears the list instead of throwing as Data does, so a pooled instance can be
            // emptied for reuse.
            records.clear();
        }
        
        private void assign(CrossZuoqiRankList _o_) {
            // A pooled instance keeps its list across reuse, so the list is cleared rather than
            // replaced. Each record is also taken from CrossZuoqiRankRecord's own pool.
            records.clear();
            for (xbean.CrossZuoqiRankRecord _v_ : _o_.records)
                records.add(CrossZuoqiRankRecord.PoolData.newData(_v_));
        }
        
        private void assign(Data _o_) {
            records.clear();
            for (xbean.CrossZuoqiRankRecord _v_ : _o_.records)
                records.add(CrossZuoqiRankRecord.PoolData.newData(_v_));
        }
        
        @Override
        public xbean.CrossZuoqiRankList copy() {
            // A copy of pooled data is another pooled instance, filled through newData.
            return newData(this);
        }
    }
}
