/*
 * Keeps an ordered linked list of FactionActiveRecord elements in three forms: the managed bean
 * itself, a read-only Const view bound to one bean, and detached Data copies, with PoolData as a
 * pooled kind of Data. Converting between forms deep-copies each element. Bean elements are
 * re-created with the new list as parent, and data elements are wrapped as
 * FactionActiveRecord.Data or pooled data. Every form writes the same bytes: a field count of one,
 * a tag, then the list as one nested octets value holding a compact count followed by each
 * element. Bean-side accessors call _xdb_verify_unsafe_ first, and getRecords and newListenable
 * both refer to the field by the name "records".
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
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.util.BeanPool;

public final class FactionActiveRecordList extends XBean implements xbean.FactionActiveRecordList {
    /**
     * Only field; each element bean in it is created with this bean as parent and the var name
     * "records".
     */
    protected LinkedList<xbean.FactionActiveRecord> records;

    /**
     * Does nothing on the bean; PoolData overrides it to return itself to its pool.
     */
    public void _reset_unsafe_add_() {
    }

    /**
     * Empties the existing list in place instead of replacing the list object.
     */
    public void _reset_unsafe_() {
        records.clear();
    }

    /**
     * The int argument is not read; it only keeps this signature apart from the (interface, XBean,
     * String) copy constructor. Starts with an empty list.
     */
    FactionActiveRecordList(int __, XBean _xp_, String _vn_) {
        super(_xp_,_vn_);
        records = new LinkedList<xbean.FactionActiveRecord>();
    }

    public FactionActiveRecordList() {
        this(0,null,null);
    }

    /**
     * Deep copy with no parent and no var name, done by the dispatching constructor below.
     */
    public FactionActiveRecordList(FactionActiveRecordList _o_) {
        this(_o_,null,null);
    }

    /**
     * Accepts a bean, a Data (PoolData included, as a subclass) or a Const, which is unwrapped to
     * the bean it views; any other implementation throws UnsupportedOperationException.
     */
    FactionActiveRecordList(xbean.FactionActiveRecordList _o1_, XBean _xp_, String _vn_) {
        super(_xp_,_vn_);
        if (_o1_ instanceof FactionActiveRecordList) assign((FactionActiveRecordList)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    private void assign(FactionActiveRecordList _o_) {
        // The source bean is verified before its list is read.
        _o_._xdb_verify_unsafe_();
        records = new LinkedList<xbean.FactionActiveRecord>();
        // Each element is copied into a new FactionActiveRecord parented to this bean, so the two
        // lists share no element objects.
        for (xbean.FactionActiveRecord _v_ : _o_.records)
            records.add(new FactionActiveRecord(_v_, this, "records"));
    }

    private void assign(Data _o_) {
        records = new LinkedList<xbean.FactionActiveRecord>();
        // Detached data elements become bean elements parented to this bean.
        for (xbean.FactionActiveRecord _v_ : _o_.records)
            records.add(new FactionActiveRecord(_v_, this, "records"));
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // Header of field count 1 and the single field's tag; unmarshal loops over the count and
        // matches this tag.
        _os_.marshal((short)1);
        _os_.marshal((short)20481);
        {
            // The list is written into a scratch stream and then appended to the outer stream as
            // one octets value. With two records, the value holds compact count 2 followed by both
            // records' bytes.
            OctetsStream _temp_col_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(records.size());
            for (xbean.FactionActiveRecord _v_ : records)
                _v_.marshal(_os_);
            _temp_col_.marshal(_os_);
            // Restores the caller's stream, so the returned stream is the one passed in.
            _os_ = _temp_col_;
        }
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Reads the field count written by marshal; each field is a tag followed by its value.
        // Elements are appended without clearing records first, so entries already in the list
        // stay.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
                case 20481: {
                    OctetsStream _temp_col_ = _os_;
                    // Unwraps the nested octets value into its own stream, so the element loop
                    // reads only that value's bytes.
                    _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0; size--) {
                        // Each new element is parented to this bean under "records" before it is
                        // filled.
                        xbean.FactionActiveRecord _v_ = new FactionActiveRecord(0, this, "records");
                        _v_.unmarshal(_os_);
                        records.add(_v_);
                    }
                    _os_ = _temp_col_;
                    break;
                }
                default:
                    // Other tags go to XBean.skipUnknownField so the loop can move on to the next
                    // field.
                    XBean.skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    @Override
    public xbean.FactionActiveRecordList copy() {
        _xdb_verify_unsafe_();
        // copy and toBean both return a new unparented deep copy, not this bean.
        return new FactionActiveRecordList(this);
    }

    @Override
    public xbean.FactionActiveRecordList toPoolData() {
        return PoolData.newData(this);
    }

    @Override
    public xbean.FactionActiveRecordList toData() {
        _xdb_verify_unsafe_();
        // toData and toDataIf both build a new detached Data; toBeanIf returns this because it is
        // already a bean.
        return new Data(this);
    }

    @Override
    public xbean.FactionActiveRecordList toBean() {
        _xdb_verify_unsafe_();
        return new FactionActiveRecordList(this);
    }

    @Override
    public xbean.FactionActiveRecordList toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.FactionActiveRecordList toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    public Bean toConst() {
        _xdb_verify_unsafe_();
        // Each call makes a new Const wrapper over this bean's live list, not a snapshot.
        return new Const();
    }

    @Override
    public List<xbean.FactionActiveRecord> getRecords() {
        _xdb_verify_unsafe_();
        // Returns the list passed through Logs.logList with a LogKey of this bean and "records",
        // rather than the raw field.
        return Logs.logList(new LogKey(this, "records"), records);
    }

    @Override
    public List<xbean.FactionActiveRecord> getRecordsAsData() {
        _xdb_verify_unsafe_();
        FactionActiveRecordList _o_ = this;
        // The local records shadows the field; the result is a new list of
        // FactionActiveRecord.Data copies detached from this bean.
        List<xbean.FactionActiveRecord> records = new LinkedList<xbean.FactionActiveRecord>();
        for (xbean.FactionActiveRecord _v_ : _o_.records)
            records.add(new FactionActiveRecord.Data(_v_));
        return records;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        FactionActiveRecordList _o_ = null;
        // Equal only to another bean or to a Const over one. A Data with the same contents
        // compares false, and list equality compares elements pairwise in order.
        if ( _o1_ instanceof FactionActiveRecordList ) { _o_ = (FactionActiveRecordList)_o1_; }
        else if ( _o1_ instanceof Const ) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (!records.equals(_o_.records)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        // The hash is just the list's hash, which fits equals comparing only the lists.
        _h_ += records.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        // Wraps the list's text in parentheses; an empty list prints "([])".
        _sb_.append(records);
        _sb_.append(")");
        return _sb_.toString();
    }


    /**
     * Read-only view of the enclosing bean. Reads go to the bean's current list, and the reset and
     * unmarshal methods throw.
     */
    private class Const implements xbean.FactionActiveRecordList {
        FactionActiveRecordList nThis() {
            return FactionActiveRecordList.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.FactionActiveRecordList copy() {
            return FactionActiveRecordList.this.copy();
        }

        @Override
        public xbean.FactionActiveRecordList toPoolData() {
            return FactionActiveRecordList.this.toPoolData();
        }

        @Override
        public xbean.FactionActiveRecordList toData() {
            return FactionActiveRecordList.this.toData();
        }

        @Override
        public xbean.FactionActiveRecordList toBean() {
            return FactionActiveRecordList.this.toBean();
        }

        @Override
        public xbean.FactionActiveRecordList toDataIf() {
            return FactionActiveRecordList.this.toDataIf();
        }

        @Override
        public xbean.FactionActiveRecordList toBeanIf() {
            return FactionActiveRecordList.this.toBeanIf();
        }

        @Override
        public List<xbean.FactionActiveRecord> getRecords() {
            FactionActiveRecordList.this._xdb_verify_unsafe_();
            // Consts.constList wraps the bean's live list for read-only use instead of copying it.
            return Consts.constList(FactionActiveRecordList.this.records);
        }

        @Override
        public List<xbean.FactionActiveRecord> getRecordsAsData() {
            FactionActiveRecordList.this._xdb_verify_unsafe_();
            FactionActiveRecordList _o_ = FactionActiveRecordList.this;
            List<xbean.FactionActiveRecord> records = new LinkedList<xbean.FactionActiveRecord>();
            for (xbean.FactionActiveRecord _v_ : _o_.records)
                records.add(new FactionActiveRecord.Data(_v_));
            return records;
        }

        public Bean toConst() {
            FactionActiveRecordList.this._xdb_verify_unsafe_();
            return this;
        }
        /**
         * The one place that reports true for isConst; the bean is verified first.
         */
        public boolean isConst() { FactionActiveRecordList.this._xdb_verify_unsafe_(); return true; }

        @Override
        public boolean isData() {
            return FactionActiveRecordList.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            // Serializing is delegated to the bean; reading into a view is refused below.
            return FactionActiveRecordList.this.marshal(_os_);
        }
        @Override
        public OctetsStream unmarshal(OctetsStream arg0) throws MarshalException {
            FactionActiveRecordList.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }


        /**
         * Bookkeeping queries are answered by the enclosing bean.
         */
        public Bean xdbParent() { return FactionActiveRecordList.this.xdbParent(); }
        public boolean xdbManaged() { return FactionActiveRecordList.this.xdbManaged(); }
        public String xdbVarname() { return FactionActiveRecordList.this.xdbVarname(); }
        public Long xdbObjId() { return FactionActiveRecordList.this.xdbObjId(); }

        @Override
        public boolean equals(Object obj) {
            // Forwards to the bean's equals, which also unwraps a Const argument, so a bean and
            // its view compare equal both ways.
            return FactionActiveRecordList.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return FactionActiveRecordList.this.hashCode();
        }

        @Override
        public String toString() {
            return FactionActiveRecordList.this.toString();
        }

    }

    /**
     * Detached plain-value form with no parent and no verify calls; its elements are
     * FactionActiveRecord.Data copies.
     */
    public static class Data implements xbean.FactionActiveRecordList {
        protected LinkedList<xbean.FactionActiveRecord> records;

        /**
         * Both reset methods throw on plain Data; PoolData overrides them.
         */
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
            records = new LinkedList<xbean.FactionActiveRecord>();
        }

        /**
         * Same dispatch as the bean's copy constructor: a Const is unwrapped to its bean, and an
         * unknown implementation throws.
         */
        Data(xbean.FactionActiveRecordList _o1_) {
            if (_o1_ instanceof FactionActiveRecordList) assign((FactionActiveRecordList)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(FactionActiveRecordList _o_) {
            records = new LinkedList<xbean.FactionActiveRecord>();
            // Elements are copied as FactionActiveRecord.Data, not as beans.
            for (xbean.FactionActiveRecord _v_ : _o_.records)
                records.add(new FactionActiveRecord.Data(_v_));
        }

        private void assign(Data _o_) {
            records = new LinkedList<xbean.FactionActiveRecord>();
            for (xbean.FactionActiveRecord _v_ : _o_.records)
                records.add(new FactionActiveRecord.Data(_v_));
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            // Same byte layout as the bean's marshal, so bytes written by either form can be read
            // by either unmarshal.
            _os_.marshal((short)1);
            _os_.marshal((short)20481);
            {
                OctetsStream _temp_col_ = _os_;
                _os_ = new OctetsStream();
                _os_.compact_uint32(records.size());
                for (xbean.FactionActiveRecord _v_ : records)
                    _v_.marshal(_os_);
                _temp_col_.marshal(_os_);
                _os_ = _temp_col_;
            }
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                    case 20481: {
                        OctetsStream _temp_col_ = _os_;
                        _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                        for (int size = _os_.uncompact_uint32(); size > 0; size--) {
                            // Elements come from Pod.newFactionActiveRecordData, so they carry no
                            // parent bean.
                            xbean.FactionActiveRecord _v_ = Pod.newFactionActiveRecordData();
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
        public xbean.FactionActiveRecordList copy() {
            // copy and toData return a new Data; toDataIf returns this.
            return new Data(this);
        }

        @Override
        public xbean.FactionActiveRecordList toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.FactionActiveRecordList toData() {
            return new Data(this);
        }

        @Override
        public xbean.FactionActiveRecordList toBean() {
            // toBean and toBeanIf both create a new unparented bean from this data.
            return new FactionActiveRecordList(this, null, null);
        }

        @Override
        public xbean.FactionActiveRecordList toDataIf() {
            return this;
        }

        @Override
        public xbean.FactionActiveRecordList toBeanIf() {
            return new FactionActiveRecordList(this, null, null);
        }

        /**
         * Data has no managed identity, so the bookkeeping queries and toConst all throw.
         */
        public boolean xdbManaged() { throw new UnsupportedOperationException(); }
        public Bean xdbParent() { throw new UnsupportedOperationException(); }
        public String xdbVarname() { throw new UnsupportedOperationException(); }
        public Long xdbObjId() { throw new UnsupportedOperationException(); }

        public Bean toConst() { throw new UnsupportedOperationException(); }
        public boolean isConst() { return false; }

        @Override
        public boolean isData() {
            return true;
        }

        @Override
        public List<xbean.FactionActiveRecord> getRecords() {
            // Returns the raw field, so edits through the result change this Data directly.
            return records;
        }

        @Override
        public List<xbean.FactionActiveRecord> getRecordsAsData() {
            Data _o_ = this;
            List<xbean.FactionActiveRecord> records = new LinkedList<xbean.FactionActiveRecord>();
            for (xbean.FactionActiveRecord _v_ : _o_.records)
                records.add(new FactionActiveRecord.Data(_v_));
            return records;
        }


        @Override
        public final boolean equals(Object _o1_) {
            // Equal only to another Data (PoolData included); a bean with the same contents
            // compares false.
            if ( _o1_ instanceof Data ) {
                Data _o_ = (Data)_o1_;
                if (!records.equals(_o_.records)) return false;
                return true;
            }
            return false;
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
     * Data taken from the shared dataPool. newData fills a pooled instance from any form and,
     * inside a transaction, registers it with Procedure.paddData.
     */
    public static final class PoolData extends FactionActiveRecordList.Data {
        public static BeanPool<xbean.FactionActiveRecordList> dataPool = new BeanPool<xbean.FactionActiveRecordList>() {
            // Factory the pool calls when it needs a new instance.
            @Override protected xbean.FactionActiveRecordList newBean() { return new PoolData(); }
        };


        public static PoolData newData(xbean.FactionActiveRecordList bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null) throw new NullPointerException();
            // Uses PoolData's own assign overloads, which clear the list and fill it with pooled
            // element copies, because a reused instance can still hold entries from earlier use.
            if (bean instanceof FactionActiveRecordList) data.assign((FactionActiveRecordList)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // Registration happens only when xdb.Transaction.current() is non-null; outside a
            // transaction the data is returned without it.
            if (xdb.Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
            // Hands this instance back to dataPool.
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
            // Clears the entries so a reused instance starts empty.
            records.clear();
        }

        private void assign(FactionActiveRecordList _o_) {
            // Clears before filling, so pool reuse cannot mix old and new entries.
            records.clear();
            for (xbean.FactionActiveRecord _v_ : _o_.records)
                records.add(FactionActiveRecord.PoolData.newData(_v_));
        }

        private void assign(Data _o_) {
            records.clear();
            for (xbean.FactionActiveRecord _v_ : _o_.records)
                records.add(FactionActiveRecord.PoolData.newData(_v_));
        }

        @Override
        public xbean.FactionActiveRecordList copy() {
            // copy returns another pooled copy, not a plain Data.
            return newData(this);
        }

    }

    /**
     * The listener describes the one field under the name "records", the same name used in
     * getRecords' LogKey.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("records"));
        return lb;
    }

}
