/*
 * Holds an ordered list of CrossXiakeRankRecord entries in three forms that share the
 * xbean.CrossXiakeRankList interface: the managed bean, whose records are children parented to it
 * under the name "records"; an inner Const view that forwards reads to that bean and throws on
 * reset or unmarshal; and a detached Data copy with a pooled subclass, PoolData. Conversions that
 * yield a bean or data form build a new record object per entry, while toBeanIf on the bean,
 * toDataIf on Data and toConst on Const hand back the same object. Bean and Data write the same
 * layout: a field count of 1, the tag 20481, then a nested octets block with the record count
 * followed by each record. Because of that shared layout, either form can read what the other
 * wrote.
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

public final class CrossXiakeRankList extends XBean implements xbean.CrossXiakeRankList {
    /**
     * Each element is created with this bean as parent and "records" as its variable name, whether
     * it arrives by copying or by unmarshalling.
     */
    protected LinkedList<xbean.CrossXiakeRankRecord> records;

    public void _reset_unsafe_add_() {
    }
    /**
     * Only empties the list; the bean itself stays in place.
     */
    public void _reset_unsafe_() {
        records.clear();
    }

    CrossXiakeRankList(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        records = new LinkedList<>();

    }

    public CrossXiakeRankList() {
        this(0,null,null);
    }
    
    public CrossXiakeRankList(CrossXiakeRankList _o_) {
        this(_o_, null, null);
    }
    
    /**
     * Dispatches on the runtime type of the source. A Const is unwrapped with nThis so the copy
     * reads the backing bean's list directly. Any other implementation of the interface is
     * rejected with UnsupportedOperationException.
     */
    CrossXiakeRankList(xbean.CrossXiakeRankList _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof CrossXiakeRankList) assign((CrossXiakeRankList)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Replaces the list rather than clearing it, then wraps each source record in a new
     * CrossXiakeRankRecord parented to this bean. The source is verified first because its private
     * list is read directly.
     */
    private void assign(CrossXiakeRankList _o_) {
        _o_._xdb_verify_unsafe_();
        records = new LinkedList<>();
        for (xbean.CrossXiakeRankRecord _v_ : _o_.records)
            records.add(new CrossXiakeRankRecord(_v_, this, "records"));
    }

    /**
     * Same as the bean overload, but a Data source is a plain object, so there is nothing to
     * verify before reading it.
     */
    private void assign(Data _o_) {
        records = new LinkedList<>();
        for (xbean.CrossXiakeRankRecord _v_ : _o_.records)
            records.add(new CrossXiakeRankRecord(_v_, this, "records"));
    }

    /**
     * Layout example for two records: short 1 (field count), short 20481 (tag), then one octets
     * value whose contents are the compact count 2 and the two marshalled records. The count and
     * records go into a scratch stream so they can be written as a single octets value after the
     * tag. _os_ is then pointed back at the caller's stream, so the return value is the stream
     * that was passed in.
     */
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        _os_.marshal((short)1);
        _os_.marshal((short)20481);
        OctetsStream _temp_col_ = _os_;
        _os_ = new OctetsStream();
        _os_.compact_uint32(records.size());
        for (xbean.CrossXiakeRankRecord _v_ : records)
            _v_.marshal(_os_);
        _temp_col_.marshal(_os_);
        _os_ = _temp_col_;
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        int _var_num_ = _os_.unmarshal_short();
        while (_var_num_-- > 0) {
            short _tid_ = _os_.unmarshal_short();
            switch(_tid_) {
            case 20481: {
                // the list is stored as a nested octets block
                OctetsStream _temp_col_ = _os_;
                // The inner stream wraps only this field's octets, so the records are parsed
                // inside that block. The outer stream has already moved past the whole block.
                _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                for (int size = _os_.uncompact_uint32(); size > 0; size--) {
                    // Each record is created with this bean as parent before it is filled, so the
                    // child is linked to the bean from the start.
                    xbean.CrossXiakeRankRecord _v_ = new CrossXiakeRankRecord(0, this, "records");
                    _v_.unmarshal(_os_);
                    records.add(_v_);
                }
                // Restores the caller's stream so the next tag is read from the outer data, not
                // from the finished inner block.
                _os_ = _temp_col_;
                break;
                }
            default:
                skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }
    
    @Override
    public xbean.CrossXiakeRankList copy() {
        _xdb_verify_unsafe_();
        return new CrossXiakeRankList(this);
    }

    @Override
    public xbean.CrossXiakeRankList toPoolData() {
        return PoolData.newData(this);
    }

    @Override
    public xbean.CrossXiakeRankList toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.CrossXiakeRankList toBean() {
        _xdb_verify_unsafe_();
        return new CrossXiakeRankList(this); // same as copy
    }

    @Override
    public xbean.CrossXiakeRankList toDataIf() {
        _xdb_verify_unsafe_();
        return new  Data(this);
    }

    /**
     * The bean already is the bean form, so no copy is made. By contrast, toBean copies.
     */
    @Override
    public xbean.CrossXiakeRankList toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Returns a read-only view over this bean's own list, not a copy. A bean changed later is seen
     * through every Const made from it.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    /**
     * Inner class, so every call reaches the enclosing bean's fields. Only reset and unmarshal
     * throw; the other methods forward or build copies.
     */
    private class Const implements xbean.CrossXiakeRankList {
        CrossXiakeRankList nThis() {
            return CrossXiakeRankList.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }
        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.CrossXiakeRankList copy() {
            return CrossXiakeRankList.this.copy();
        }

        @Override
        public xbean.CrossXiakeRankList toPoolData() {
            return CrossXiakeRankList.this.toPoolData();
        }

        @Override
        public xbean.CrossXiakeRankList toData() {
            return CrossXiakeRankList.this.toData();
        }

        @Override
        public xbean.CrossXiakeRankList toBean() {
            return CrossXiakeRankList.this.toBean();
        }

        @Override
        public xbean.CrossXiakeRankList toDataIf() {
            return CrossXiakeRankList.this.toDataIf();
        }

        @Override
        public xbean.CrossXiakeRankList toBeanIf() {
            return CrossXiakeRankList.this.toBeanIf();
        }

        /**
         * Returns the live list behind Consts.constList, so reads stay tied to the bean's current
         * contents.
         */
        public List<xbean.CrossXiakeRankRecord> getRecords() {
            CrossXiakeRankList.this._xdb_verify_unsafe_();
            return Consts.constList(CrossXiakeRankList.this.records);
        }

        /**
         * Builds a detached LinkedList of CrossXiakeRankRecord.Data copies, so the caller may
         * change it without touching the bean.
         */
        public List<xbean.CrossXiakeRankRecord> getRecordsAsData()
        {
            CrossXiakeRankList.this._xdb_verify_unsafe_();
            CrossXiakeRankList _o_ = CrossXiakeRankList.this;
            
            List<xbean.CrossXiakeRankRecord> records = new LinkedList<>();
            for (xbean.CrossXiakeRankRecord _v_ : _o_.records)
                records.add(new CrossXiakeRankRecord.Data(_v_));
            return records;
        }

        @Override
        public Bean toConst() {
            CrossXiakeRankList.this._xdb_verify_unsafe_();
            return this;
        }

        @Override
        public boolean isConst() {
            CrossXiakeRankList.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return CrossXiakeRankList.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return CrossXiakeRankList.this.marshal(_os_);
        }

        /**
         * Verifies the bean first, then refuses in every case; a read-only view cannot be filled
         * from a stream.
         */
        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            CrossXiakeRankList.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public Bean xdbParent() {
            return CrossXiakeRankList.this.xdbParent();
        }

        @Override
        public boolean xdbManaged() {
            return CrossXiakeRankList.this.xdbManaged();
        }

        @Override
        public String xdbVarname() {
            return CrossXiakeRankList.this.xdbVarname();
        }

        @Override
        public Long xdbObjId() {
            return CrossXiakeRankList.this.xdbObjId();
        }

        /**
         * Forwards to the bean's equals, so a Const compared with a bean or another Const of equal
         * records is equal.
         */
        @Override
        public boolean equals(Object obj) {
            return CrossXiakeRankList.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return CrossXiakeRankList.this.hashCode();
        }

        @Override
        public String toString() {
            return CrossXiakeRankList.this.toString();
        }
    }

    /**
     * A copy with no parent. The xdb link methods (parent, managed, varname, object id) and
     * toConst all throw, and getRecords hands out the list itself.
     */
    public static class Data implements xbean.CrossXiakeRankList {
        protected LinkedList<xbean.CrossXiakeRankRecord> records;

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
         * Dispatches like the bean constructor of the same shape. Each record becomes a
         * CrossXiakeRankRecord.Data, so the copy shares no record objects with its source.
         */
        Data(xbean.CrossXiakeRankList _o1_) {
            if (_o1_ instanceof CrossXiakeRankList) assign((CrossXiakeRankList)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(CrossXiakeRankList _o_) {
            records = new LinkedList<>();
            for (xbean.CrossXiakeRankRecord _v_ : _o_.records)
                records.add(new CrossXiakeRankRecord.Data(_v_));
        }

        private void assign(Data _o_) {
            records = new LinkedList<>();
            for (xbean.CrossXiakeRankRecord _v_ : _o_.records)
                records.add(new CrossXiakeRankRecord.Data(_v_));
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)1);
            _os_.marshal((short)20481);
            OctetsStream _temp_col_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(records.size());
            for (xbean.CrossXiakeRankRecord _v_ : records)
                _v_.marshal(_os_);
            _temp_col_.marshal(_os_);
            _os_ = _temp_col_;
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            int _var_num_ = _os_.unmarshal_short();
            while (_var_num_-- > 0) {
                short _tid_ = _os_.unmarshal_short();
                switch(_tid_) {
                case 20481: {
                    // the list is stored as a nested octets block
                    OctetsStream _temp_col_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0; size--) {
                        // Elements come from Pod.newCrossXiakeRankRecordData, not from the bean
                        // constructor, so decoded records have no parent.
                        xbean.CrossXiakeRankRecord _v_ = Pod.newCrossXiakeRankRecordData();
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
        public xbean.CrossXiakeRankList copy() {
            return new Data(this);
        }

        @Override
        public xbean.CrossXiakeRankList toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.CrossXiakeRankList toData() {
            return new Data(this);
        }

        @Override
        public xbean.CrossXiakeRankList toBean() {
            // Builds a new bean with no parent or variable name from this data. toBeanIf below
            // does the same, so Data has no shortcut for it.
            return new CrossXiakeRankList(this, null, null);
        }

        @Override
        public xbean.CrossXiakeRankList toDataIf() {
            return this;
        }

        @Override
        public xbean.CrossXiakeRankList toBeanIf() {
            return new CrossXiakeRankList(this, null, null);
        }

        public Bean xdbParent() {
            throw new UnsupportedOperationException();
        }

        public boolean xdbManaged() {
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

        public boolean isData() {
            return true;
        }

        /**
         * Unlike the bean and Const forms, this returns the backing list unwrapped; changes made
         * through it change this Data.
         */
        public List<xbean.CrossXiakeRankRecord> getRecords() {
            return records;
        }

        public List<xbean.CrossXiakeRankRecord> getRecordsAsData()
        {
            Data _o_ = this;
            List<xbean.CrossXiakeRankRecord> records = new LinkedList<>();
            for (xbean.CrossXiakeRankRecord _v_ : _o_.records)
                records.add(new CrossXiakeRankRecord.Data(_v_));
            return records;
        }

        /**
         * Only another Data (including PoolData) can be equal. A bean or Const with the same
         * records is not, even though the bean's equals accepts a Const.
         */
        @Override
        public final boolean equals(Object _o1_) {
            Data _o_ = null;
            if ( _o1_ instanceof Data ) _o_ = (Data)_o1_;
            else return false;
            if (!records.equals(_o_.records)) return false;
            return true;
        }

        /**
         * Equal lists give equal hashes here, because the hash is the list's own hash code.
         */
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
     * A Data whose instances come from dataPool. It reuses the list made by Data's constructor
     * across lives in the pool.
     */
    public static final class PoolData extends Data {
        public static BeanPool<xbean.CrossXiakeRankList> dataPool = new BeanPool<xbean.CrossXiakeRankList>() {
            @Override
            protected xbean.CrossXiakeRankList newBean() {
                return new PoolData();
            }
        };

        /**
         * Obtains a pooled instance and fills it according to the source's runtime type. Inside a
         * transaction it also passes the instance to Procedure.paddData. A null source throws
         * NullPointerException; an unknown implementation throws UnsupportedOperationException.
         */
        public static PoolData newData(xbean.CrossXiakeRankList bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null) {
                throw new NullPointerException();
            }
            if (bean instanceof CrossXiakeRankList) data.assign((CrossXiakeRankList)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();

            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }

        /**
         * Hands this instance back to dataPool, unlike Data, where both reset methods throw.
         */
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }

        public void _reset_unsafe_() {
            records.clear();
        }

        /**
         * Clears and refills the existing list instead of replacing it, so the pooled instance
         * keeps its list object. Each record is itself taken from the record type's pool.
         */
        private void assign(CrossXiakeRankList _o_) {
            records.clear();
            for (xbean.CrossXiakeRankRecord _v_ : _o_.records)
                records.add(CrossXiakeRankRecord.PoolData.newData(_v_));
        }

        private void assign(Data _o_) {
            records.clear();
            for (xbean.CrossXiakeRankRecord _v_ : _o_.records)
                records.add(CrossXiakeRankRecord.PoolData.newData(_v_));
        }

        /**
         * Copies through newData, so the copy is also pooled and is registered with the current
         * transaction if there is one.
         */
        @Override
        public xbean.CrossXiakeRankList copy() {
            return newData(this);
        }

    }

    /**
     * Returns the records through Logs.logList keyed by this bean and "records", rather than the
     * raw list that Data.getRecords returns.
     */
    @Override
    public List<xbean.CrossXiakeRankRecord> getRecords() {
        _xdb_verify_unsafe_();
        return Logs.logList(new LogKey(this, "records"), records);
    }

    @Override
    public List<xbean.CrossXiakeRankRecord> getRecordsAsData()
    {
        _xdb_verify_unsafe_();
        CrossXiakeRankList _o_ = this;
        
        List<xbean.CrossXiakeRankRecord> records = new LinkedList<>();
        for (xbean.CrossXiakeRankRecord _v_ : _o_.records)
            records.add(new CrossXiakeRankRecord.Data(_v_));
        return records;
    }

    /**
     * Accepts a bean or a Const, which is unwrapped to its bean, and compares the record lists in
     * order. A Data with equal records is not equal to the bean.
     */
    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        CrossXiakeRankList _o_ = null;
        if ( _o1_ instanceof CrossXiakeRankList ) _o_ = (CrossXiakeRankList)_o1_;
        else if ( _o1_ instanceof Const ) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (!records.equals(_o_.records)) return false;
        return true;
    }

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
     * Registers a single ListenableChanged named "records", so listeners see changes to the list
     * as a whole field, not per element.
     */
    @Override
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("records"));
        return lb;
    }


}
