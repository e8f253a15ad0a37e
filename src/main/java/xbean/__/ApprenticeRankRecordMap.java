/*
 * Holds a map from long keys to ApprenticeRankRecord values in three interchangeable shapes. The
 * first is a bean attached to a parent field inside xdb, the second a read-only Const view of that
 * bean, and the third a detached Data copy, which has a pooled PoolData variant. Work on the bean
 * first passes _xdb_verify_unsafe_, and getRecords wraps the map with Logs.logMap under the
 * variable name "records", the same name newListenable registers. Conversions between shapes go
 * through the assign overloads, which rebuild every value as a new record of the target shape.
 * Bean and Data marshal with the same layout and unmarshal it the same way.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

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
import xdb.logs.ListenableMap;
import xdb.util.BeanPool;

/**
 * Managed shape; values this class creates itself, in assign and unmarshal, get this bean as
 * parent and "records" as variable name.
 */
public final class ApprenticeRankRecordMap extends XBean implements xbean.ApprenticeRankRecordMap {
    /**
     * Keyed by a long id; after construction it is never null, because every constructor path
     * either creates a new HashMap or throws.
     */
    protected HashMap<Long,xbean.ApprenticeRankRecord/*徒弟排行榜记录*/> records;
    
    /**
     * Nothing to do for the bean form; PoolData overrides this to hand the instance back to its
     * pool.
     */
    public void _reset_unsafe_add_() {
    }
    
    /**
     * Empties the map in place, keeping the same HashMap object.
     */
    public void _reset_unsafe_() {
        records.clear();
    }
    
    /**
     * The int parameter is not read; it keeps this signature apart from the three-argument copy
     * constructor, so this(0, null, null) selects the empty form.
     */
    ApprenticeRankRecordMap(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        records = new HashMap<Long,xbean.ApprenticeRankRecord>();
    }
    
    /**
     * Creates a free-standing bean with no parent and no variable name.
     */
    public ApprenticeRankRecordMap() {
        this(0, null, null);
    }
    
    /**
     * Copies another bean into a new bean that has no parent.
     */
    public ApprenticeRankRecordMap(ApprenticeRankRecordMap _o_) {
        this(_o_, null, null);
    }
    
    /**
     * Accepts any of the three shapes; a Const is unwrapped to the bean it views, and any other
     * implementation is rejected with UnsupportedOperationException.
     */
    ApprenticeRankRecordMap(xbean.ApprenticeRankRecordMap _o_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o_ instanceof ApprenticeRankRecordMap) assign((ApprenticeRankRecordMap)_o_);
        else if (_o_ instanceof Data) assign((Data)_o_);
        else if (_o_ instanceof Const) assign(((Const)_o_).nThis());
        else throw new UnsupportedOperationException();
    }
    
    private void assign(ApprenticeRankRecordMap _o_) {
        // The source bean is checked before its map is read.
        _o_._xdb_verify_unsafe_();
        records = new HashMap<Long,xbean.ApprenticeRankRecord>();
        // Each value is copied into a new ApprenticeRankRecord parented to this bean, so the copy
        // holds its own record objects rather than the source's.
        for (java.util.Map.Entry<Long, xbean.ApprenticeRankRecord> _e_ : _o_.records.entrySet())
            records.put(_e_.getKey(), new ApprenticeRankRecord(_e_.getValue(), this, "records"));
    }
    
    /**
     * Same per-entry copy as above, reading from a detached Data; no verify call is made here.
     */
    private void assign(Data _o_) {
        records = new HashMap<Long,xbean.ApprenticeRankRecord>();
        for (java.util.Map.Entry<Long, xbean.ApprenticeRankRecord> _e_ : _o_.records.entrySet())
            records.put(_e_.getKey(), new ApprenticeRankRecord(_e_.getValue(), this, "records"));
    }
    
    /**
     * Writes a field count of 1, the field tag 0x5801, then the map as one nested octets block.
     * Inside the block come the entry count as a compact uint32 and, for each entry, the key as a
     * long followed by the value's own marshal output. With two entries the block holds 2, key1,
     * value1, key2, value2.
     */
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        _os_.marshal((short)1);
        _os_.marshal((short)0x5801);
        // The outer stream is set aside while entries go into a fresh stream, so the whole map
        // lands in the outer stream as a single octets value that unmarshal reads back with
        // unmarshal_Octets.
        OctetsStream _tos_ = _os_;
        _os_ = new OctetsStream();
        _os_.compact_uint32(records.size());
        for (java.util.Map.Entry<Long, xbean.ApprenticeRankRecord> _e_ : records.entrySet()) {
            _os_.marshal(_e_.getKey().longValue());
            _e_.getValue().marshal(_os_);
        }
        _tos_.marshal(_os_);
        _os_ = _tos_;
        return _os_;
    }
    
    /**
     * Reads a field count, then that many tagged fields; tag 0x5801 carries the map, and any other
     * tag is handed to XBean.skipUnknownField instead of being parsed.
     */
    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        for (int _i_ = _os_.unmarshal_short(); _i_ > 0; --_i_) {
            short _id_ = _os_.unmarshal_short();
            switch (_id_) {
            case 0x5801: {
                OctetsStream _tos_ = _os_;
                // The nested block is unwrapped into its own stream for the entry reads; the outer
                // stream is put back once the loop ends.
                _os_ = OctetsStream.wrap(_tos_.unmarshal_Octets());
                int _j_ = _os_.uncompact_uint32();
                // For 12 or more entries the map is replaced by one sized at twice the count, so
                // 20 entries give an initial capacity of 40. Below 12 the current map is kept and
                // entries are put into it.
                if (_j_ >= 12)
                    records = new HashMap<Long,xbean.ApprenticeRankRecord>(_j_ * 2);
                for (; _j_ > 0; --_j_) {
                    long _k_ = 0L;
                    _k_ = _os_.unmarshal_long();
                    // Each value is built with this bean as parent under "records" before its
                    // fields are read from the nested stream.
                    xbean.ApprenticeRankRecord _v_ = new ApprenticeRankRecord(0, this, "records");
                    _v_.unmarshal(_os_);
                    records.put(_k_, _v_);
                }
                _os_ = _tos_;
                break;
            }
            default:
                XBean.skipUnknownField(_id_, _os_);
            }
        }
        return _os_;
    }
    
    /**
     * Returns a new bean with no parent, built by the copy constructor.
     */
    @Override
    public xbean.ApprenticeRankRecordMap copy() {
        _xdb_verify_unsafe_();
        return new ApprenticeRankRecordMap(this);
    }
    
    /**
     * Takes an instance from the shared PoolData pool and fills it from this bean; see
     * PoolData.newData.
     */
    @Override
    public xbean.ApprenticeRankRecordMap toPoolData() {
        return PoolData.newData(this);
    }
    
    /**
     * toData and toDataIf both return a new Data copy here; of the conversions, only toBeanIf
     * hands back this bean itself.
     */
    @Override
    public xbean.ApprenticeRankRecordMap toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }
    
    @Override
    public xbean.ApprenticeRankRecordMap toBean() {
        _xdb_verify_unsafe_();
        return new ApprenticeRankRecordMap(this);
    }
    
    @Override
    public xbean.ApprenticeRankRecordMap toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }
    
    /**
     * The bean is already the bean form, so no copy is made.
     */
    @Override
    public xbean.ApprenticeRankRecordMap toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }
    
    /**
     * Each call wraps this bean in a new Const view that reads the bean's own map rather than a
     * copy.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }
    
    /**
     * Hands out the live map wrapped by Logs.logMap under the key (this, "records") rather than
     * the raw field; newListenable registers the same variable name.
     */
    @Override
    public Map<Long, xbean.ApprenticeRankRecord> getRecords() {
        _xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "records"), records);
    }
    
    /**
     * Builds a new HashMap of ApprenticeRankRecord.Data copies, so adding or removing keys in the
     * result leaves this bean's map as it was.
     */
    @Override
    public Map<Long, xbean.ApprenticeRankRecord> getRecordsAsData() {
        _xdb_verify_unsafe_();
        ApprenticeRankRecordMap _o_ = this;
        Map<Long, xbean.ApprenticeRankRecord> records = new HashMap<Long, xbean.ApprenticeRankRecord>();
        for (java.util.Map.Entry<Long, xbean.ApprenticeRankRecord> _e_ : _o_.records.entrySet())
            records.put(_e_.getKey(), new ApprenticeRankRecord.Data(_e_.getValue()));
        return records;
    }
    
    /**
     * A Const is unwrapped first, so it counts as equal to the bean it views; a Data is neither
     * type and is never equal to a bean here.
     */
    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        ApprenticeRankRecordMap _o_ = null;
        if (_o1_ instanceof ApprenticeRankRecordMap) _o_ = (ApprenticeRankRecordMap)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (!records.equals(_o_.records)) return false;
        return true;
    }
    
    /**
     * The hash is the map's hash alone, matching equals, which compares only the map.
     */
    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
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
    
    /**
     * Registers one map listener under "records", the name getRecords uses in its LogKey.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableMap().setVarName("records"));
        return lb;
    }
    
    /**
     * Read-only view over the enclosing bean: reads and conversions delegate to it, while both
     * reset methods and unmarshal throw UnsupportedOperationException.
     */
    private class Const implements xbean.ApprenticeRankRecordMap {
        ApprenticeRankRecordMap nThis() {
            return ApprenticeRankRecordMap.this;
        }
        
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }
        
        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }
        
        @Override
        public xbean.ApprenticeRankRecordMap copy() {
            return ApprenticeRankRecordMap.this.copy();
        }
        
        @Override
        public xbean.ApprenticeRankRecordMap toPoolData() {
            return ApprenticeRankRecordMap.this.toPoolData();
        }

        @Override
        public xbean.ApprenticeRankRecordMap toData() {
            return ApprenticeRankRecordMap.this.toData();
        }
        
        @Override
        public xbean.ApprenticeRankRecordMap toBean() {
            return ApprenticeRankRecordMap.this.toBean();
        }
        
        @Override
        public xbean.ApprenticeRankRecordMap toDataIf() {
            return ApprenticeRankRecordMap.this.toDataIf();
        }
        
        @Override
        public xbean.ApprenticeRankRecordMap toBeanIf() {
            return ApprenticeRankRecordMap.this.toBeanIf();
        }
        
        /**
         * Wraps the bean's live map with Consts.constMap instead of the Logs.logMap wrapper the
         * bean itself hands out.
         */
        @Override
        public Map<Long, xbean.ApprenticeRankRecord> getRecords() {
            ApprenticeRankRecordMap.this._xdb_verify_unsafe_();
            return Consts.constMap(ApprenticeRankRecordMap.this.records);
        }
        
        @Override
        public Map<Long, xbean.ApprenticeRankRecord> getRecordsAsData() {
            ApprenticeRankRecordMap.this._xdb_verify_unsafe_();
            ApprenticeRankRecordMap _o_ = ApprenticeRankRecordMap.this;
            Map<Long, xbean.ApprenticeRankRecord> records = new HashMap<Long, xbean.ApprenticeRankRecord>();
            for (java.util.Map.Entry<Long, xbean.ApprenticeRankRecord> _e_ : _o_.records.entrySet())
                records.put(_e_.getKey(), new ApprenticeRankRecord.Data(_e_.getValue()));
            return records;
        }
        
        /**
         * A Const returns itself instead of wrapping the bean again.
         */
        public Bean toConst() {
            ApprenticeRankRecordMap.this._xdb_verify_unsafe_();
            return this;
        }
        
        public boolean isConst() {
            ApprenticeRankRecordMap.this._xdb_verify_unsafe_();
            return true;
        }
        
        @Override
        public boolean isData() {
            return ApprenticeRankRecordMap.this.isData();
        }
        
        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return ApprenticeRankRecordMap.this.marshal(_os_);
        }
        
        /**
         * The bean is still verified first, so the access check runs before the refusal.
         */
        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            ApprenticeRankRecordMap.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }
        
        public Bean xdbParent() {
            return ApprenticeRankRecordMap.this.xdbParent();
        }
        
        public boolean xdbManaged() {
            return ApprenticeRankRecordMap.this.xdbManaged();
        }
        
        public String xdbVarname() {
            return ApprenticeRankRecordMap.this.xdbVarname();
        }
        
        public Long xdbObjId() {
            return ApprenticeRankRecordMap.this.xdbObjId();
        }
        
        @Override
        public boolean equals(Object _o1_) {
            return ApprenticeRankRecordMap.this.equals(_o1_);
        }
        
        @Override
        public int hashCode() {
            return ApprenticeRankRecordMap.this.hashCode();
        }
        
        @Override
        public String toString() {
            return ApprenticeRankRecordMap.this.toString();
        }
    }
    
    /**
     * Detached form with no parent, no verify calls and no logging; its values are
     * ApprenticeRankRecord data objects rather than beans.
     */
    public static class Data implements xbean.ApprenticeRankRecordMap {
        protected HashMap<Long,xbean.ApprenticeRankRecord> records;
        
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }
        
        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }
        
        /**
         * Starts with an empty map; PoolData instances also get their map from this constructor.
         */
        public Data() {
            records = new HashMap<Long,xbean.ApprenticeRankRecord>();
        }
        
        /**
         * Same three-way dispatch as the bean copy constructor, but values are copied as
         * ApprenticeRankRecord.Data.
         */
        Data(xbean.ApprenticeRankRecordMap _o_) {
            if (_o_ instanceof ApprenticeRankRecordMap) assign((ApprenticeRankRecordMap)_o_);
            else if (_o_ instanceof Data) assign((Data)_o_);
            else if (_o_ instanceof Const) assign(((Const)_o_).nThis());
            else throw new UnsupportedOperationException();
        }
        
        private void assign(ApprenticeRankRecordMap _o_) {
            records = new HashMap<Long,xbean.ApprenticeRankRecord>();
            for (java.util.Map.Entry<Long, xbean.ApprenticeRankRecord> _e_ : _o_.records.entrySet())
                records.put(_e_.getKey(), new ApprenticeRankRecord.Data(_e_.getValue()));
        }
        
        private void assign(Data _o_) {
            records = new HashMap<Long,xbean.ApprenticeRankRecord>();
            for (java.util.Map.Entry<Long, xbean.ApprenticeRankRecord> _e_ : _o_.records.entrySet())
                records.put(_e_.getKey(), new ApprenticeRankRecord.Data(_e_.getValue()));
        }
        
        /**
         * Same layout as the bean's marshal: field count 1, tag 0x5801, then the nested block of
         * entry count and key/value pairs.
         */
        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)1);
            _os_.marshal((short)0x5801);
            OctetsStream _tos_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(records.size());
            for (java.util.Map.Entry<Long, xbean.ApprenticeRankRecord> _e_ : records.entrySet()) {
                _os_.marshal(_e_.getKey().longValue());
                _e_.getValue().marshal(_os_);
            }
            _tos_.marshal(_os_);
            _os_ = _tos_;
            return _os_;
        }
        
        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _i_ = _os_.unmarshal_short(); _i_ > 0; --_i_) {
                short _id_ = _os_.unmarshal_short();
                switch (_id_) {
                case 0x5801: {
                    OctetsStream _tos_ = _os_;
                    _os_ = OctetsStream.wrap(_tos_.unmarshal_Octets());
                    int _j_ = _os_.uncompact_uint32();
                    if (_j_ >= 12)
                        records = new HashMap<Long,xbean.ApprenticeRankRecord>(_j_ * 2);
                    for (; _j_ > 0; --_j_) {
                        long _k_ = 0L;
                        _k_ = _os_.unmarshal_long();
                        // Values come from Pod.newApprenticeRankRecordData and have no parent,
                        // unlike in the bean's unmarshal.
                        xbean.ApprenticeRankRecord _v_ = Pod.newApprenticeRankRecordData();
                        _v_.unmarshal(_os_);
                        records.put(_k_, _v_);
                    }
                    _os_ = _tos_;
                    break;
                }
                default:
                    XBean.skipUnknownField(_id_, _os_);
                }
            }
            return _os_;
        }
        
        @Override
        public xbean.ApprenticeRankRecordMap copy() {
            return new Data(this);
        }
        
        @Override
        public xbean.ApprenticeRankRecordMap toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.ApprenticeRankRecordMap toData() {
            return new Data(this);
        }
        
        /**
         * toBean and toBeanIf both build a new bean with no parent, while toDataIf returns this
         * object.
         */
        @Override
        public xbean.ApprenticeRankRecordMap toBean() {
            return new ApprenticeRankRecordMap(this, null, null);
        }
        
        @Override
        public xbean.ApprenticeRankRecordMap toDataIf() {
            return this;
        }
        
        @Override
        public xbean.ApprenticeRankRecordMap toBeanIf() {
            return new ApprenticeRankRecordMap(this, null, null);
        }
        
        /**
         * These xdb ownership queries and toConst all throw UnsupportedOperationException on
         * detached data.
         */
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
        public Map<Long, xbean.ApprenticeRankRecord> getRecords() {
            return records;
        }
        
        @Override
        public Map<Long, xbean.ApprenticeRankRecord> getRecordsAsData() {
            Data _o_ = this;
            Map<Long, xbean.ApprenticeRankRecord> records = new HashMap<Long, xbean.ApprenticeRankRecord>();
            for (java.util.Map.Entry<Long, xbean.ApprenticeRankRecord> _e_ : _o_.records.entrySet())
                records.put(_e_.getKey(), new ApprenticeRankRecord.Data(_e_.getValue()));
            return records;
        }
        
        /**
         * Only another Data, PoolData included, can be equal; a bean or Const with the same map
         * returns false.
         */
        @Override
        public final boolean equals(Object _o1_) {
            if (!(_o1_ instanceof Data)) return false;
            Data _o_ = (Data)_o1_;
            if (!records.equals(_o_.records)) return false;
            return true;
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
     * Reusable Data taken from dataPool; its private assign overloads clear and refill the map the
     * instance already has instead of allocating a new one.
     */
    public static final class PoolData extends Data {
        /**
         * Supplies new PoolData instances to the pool through newBean.
         */
        public static BeanPool<xbean.ApprenticeRankRecordMap> dataPool = new BeanPool<xbean.ApprenticeRankRecordMap>() {
            @Override
            protected xbean.ApprenticeRankRecordMap newBean() {
                return new PoolData();
            }
        };
        

        
        /**
         * Gets an instance from the pool, fills it with pooled copies of the source's values and,
         * inside a running transaction, hands it to Procedure.paddData. A null source throws
         * NullPointerException, and an unknown implementation throws
         * UnsupportedOperationException.
         */
        public static PoolData newData(xbean.ApprenticeRankRecordMap _o_) {
            PoolData _d_ = (PoolData)dataPool.get();
            if (_o_ == null) throw new NullPointerException();
            // Because _d_ is typed PoolData, these calls reach PoolData's own assign overloads,
            // not the ones declared in Data.
            if (_o_ instanceof ApprenticeRankRecordMap) _d_.assign((ApprenticeRankRecordMap)_o_);
            else if (_o_ instanceof Data) _d_.assign((Data)_o_);
            else if (_o_ instanceof Const) _d_.assign(((Const)_o_).nThis());
            else throw new UnsupportedOperationException();
            // Outside a transaction the filled instance is simply returned.
            if (Transaction.current() != null) {
                Procedure.paddData(_d_);
            }
            return _d_;
        }
        
        /**
         * Hands this instance back to dataPool, where the bean form does nothing.
         */
        @Override
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }
        
        /**
         * Clears the map so the instance holds no entries from its previous use.
         */
        @Override
        public void _reset_unsafe_() {
            records.clear();
        }
        
        /**
         * Clearing first drops entries from any earlier use of this pooled object; each value
         * becomes its own pooled ApprenticeRankRecord copy.
         */
        private void assign(ApprenticeRankRecordMap _o_) {
            records.clear();
            for (java.util.Map.Entry<Long, xbean.ApprenticeRankRecord> _e_ : _o_.records.entrySet())
                records.put(_e_.getKey(), ApprenticeRankRecord.PoolData.newData(_e_.getValue()));
        }
        
        private void assign(Data _o_) {
            records.clear();
            for (java.util.Map.Entry<Long, xbean.ApprenticeRankRecord> _e_ : _o_.records.entrySet())
                records.put(_e_.getKey(), ApprenticeRankRecord.PoolData.newData(_e_.getValue()));
        }
        
        /**
         * Copies into another pooled instance through newData, so the copy is also registered when
         * a transaction is running.
         */
        @Override
        public xbean.ApprenticeRankRecordMap copy() {
            return newData(this);
        }
    }
}
