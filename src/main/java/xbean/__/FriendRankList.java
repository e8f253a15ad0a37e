/*
 * A list of friend-rank records held in three forms that convert into one another. FriendRankList
 * is the transactional bean, whose records are children created with this list as parent. Const is
 * a read-only view of that bean. Data is a detached copy, and PoolData is a Data taken from a
 * BeanPool. Each form writes the same tagged binary layout through marshal and unmarshal, so bytes
 * written by one can be read by another. Most bean methods call _xdb_verify_unsafe_ before they
 * touch records.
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

public final class FriendRankList extends XBean implements xbean.FriendRankList {
    /**
     * Owned record children; each entry is built with this list as parent under the variable name
     * "records", so bean copies and unmarshalled entries stay attached to this node.
     */
    @SuppressWarnings("hiding")
    protected LinkedList<xbean.FriendRankRecord> records;

    /**
     * No-op here; only PoolData gives this hook a body, returning the instance to its pool.
     */
    public void _reset_unsafe_add_() {
    }

    /**
     * Empties the list in place and keeps the same LinkedList instance rather than replacing it.
     */
    public void _reset_unsafe_() {
        records.clear();
    }

    /**
     * Base constructor used by the public ones and by unmarshal-time creation; the int argument is
     * ignored and only selects this overload.
     */
    FriendRankList(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        records = new LinkedList<>();
    }

    public FriendRankList() {
        this(0, null, null);
    }

    /**
     * Copy constructor with no parent or variable name, giving a detached bean copy.
     */
    public FriendRankList(FriendRankList _o_) {
        this(_o_, null, null);
    }

    /**
     * Accepts any of the three forms; a Const is unwrapped to its backing bean first, and any
     * other implementation is rejected with UnsupportedOperationException.
     */
    FriendRankList(xbean.FriendRankList _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof FriendRankList) assign((FriendRankList)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Deep copy: each source record is wrapped in a new FriendRankRecord parented to this list, so
     * no record object is shared with the source.
     */
    private void assign(FriendRankList _o_) {
        // The source bean is checked as well as this one, because its records are read directly.
        _o_._xdb_verify_unsafe_();
        records = new LinkedList<>();
        for (xbean.FriendRankRecord _v_ : _o_.records)
            records.add(new FriendRankRecord(_v_, this, "records"));
    }

    /**
     * Same deep copy from a detached Data; no check is made because Data has no transactional
     * owner.
     */
    private void assign(Data _o_) {
        records = new LinkedList<>();
        for (xbean.FriendRankRecord _v_ : _o_.records)
            records.add(new FriendRankRecord(_v_, this, "records"));
    }

    /**
     * Layout: a short field count (1), then a short field tag, then a nested octets block that
     * holds a compact uint32 record count followed by each record's own encoding.
     */
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        _os_.marshal((short)1);
        {
            _os_.marshal((short)20481);
            // The outer stream is kept aside so the records can first be written into a separate
            // buffer that becomes one block.
            OctetsStream _temp_col_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(records.size());
            for (xbean.FriendRankRecord _v_ : records)
                _v_.marshal(_os_);
            // Writes the finished inner buffer into the outer stream as a single octets value;
            // unmarshal reads it back with unmarshal_Octets.
            _temp_col_.marshal(_os_);
            _os_ = _temp_col_;
        }
        return _os_;
    }

    /**
     * Reads as many fields as the leading count says and dispatches on each tag; records read are
     * appended to whatever the list already holds, so a list with 2 entries that reads 3 ends with
     * 5.
     */
    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 20481:
                {
                    OctetsStream _temp_col_ = _os_;
                    // The record block is unwrapped into its own stream, so reading records cannot
                    // run past the block into later fields of the outer stream.
                    _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                        // Each incoming record is created as a child of this list before it reads
                        // its own data.
                        xbean.FriendRankRecord _v_ = new FriendRankRecord(0, this, "records");
                        _v_.unmarshal(_os_);
                        records.add(_v_);
                    }
                    _os_ = _temp_col_;
                }
                break;
            default:
                // Unknown tags are passed to skipUnknownField together with the stream, so
                // unrecognised fields do not stop the loop.
                skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    @Override
    public xbean.FriendRankList copy() {
        _xdb_verify_unsafe_();
        return new FriendRankList(this);
    }

    /**
     * Builds a pooled detached copy; see PoolData.newData for pool use and registration.
     */
    @Override
    public xbean.FriendRankList toPoolData() {
        return PoolData.newData(this);
    }

    @Override
    public xbean.FriendRankList toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    /**
     * Returns a new detached bean, not this one, unlike toBeanIf.
     */
    @Override
    public xbean.FriendRankList toBean() {
        _xdb_verify_unsafe_();
        return new FriendRankList(this); // same as copy
    }

    /**
     * Always builds a new Data, since a bean is never itself a Data.
     */
    @Override
    public xbean.FriendRankList toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    /**
     * Already a bean, so it returns itself without copying.
     */
    @Override
    public xbean.FriendRankList toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call returns a fresh Const view that reads this same bean.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    /**
     * Hands back the live list wrapped by Logs.logList under the key (this, "records"), not a
     * copy.
     */
    @Override
    public List<xbean.FriendRankRecord> getRecords() {
        _xdb_verify_unsafe_();
        return Logs.logList(new LogKey(this, "records"), records);
    }

    /**
     * Returns a new list of detached FriendRankRecord.Data copies; changing it leaves the bean
     * untouched.
     */
    @Override
    public List<xbean.FriendRankRecord> getRecordsAsData() {
        _xdb_verify_unsafe_();
        FriendRankList _o_ = this;
        List<xbean.FriendRankRecord> records = new LinkedList<>();
        for (xbean.FriendRankRecord _v_ : _o_.records)
            records.add(new FriendRankRecord.Data(_v_));
        return records;
    }

    /**
     * A Const is unwrapped so a bean and a read-only view of an equal bean compare equal; Data
     * instances compare unequal here.
     */
    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        FriendRankList _o_ = null;
        if (_o1_ instanceof FriendRankList) _o_ = (FriendRankList)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (!records.equals(_o_.records)) return false;
        return true;
    }

    /**
     * Hash depends only on the records list, matching what equals compares.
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
     * Registers one change listener entry for the "records" variable.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("records"));
        return lb;
    }

    /**
     * Read-only facade: reads and conversions go to the enclosing bean, while the reset hooks and
     * unmarshal throw UnsupportedOperationException.
     */
    private class Const implements xbean.FriendRankList {
        FriendRankList nThis() {
            return FriendRankList.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.FriendRankList copy() {
            return FriendRankList.this.copy();
        }

        @Override
        public xbean.FriendRankList toPoolData() {
            return FriendRankList.this.toPoolData();
        }

        @Override
        public xbean.FriendRankList toData() {
            return FriendRankList.this.toData();
        }

        @Override
        public xbean.FriendRankList toBean() {
            return FriendRankList.this.toBean();
        }

        @Override
        public xbean.FriendRankList toDataIf() {
            return FriendRankList.this.toDataIf();
        }

        @Override
        public xbean.FriendRankList toBeanIf() {
            return FriendRankList.this.toBeanIf();
        }

        /**
         * Returns the bean's list through Consts.constList rather than the logged list the bean
         * itself returns.
         */
        @Override
        public List<xbean.FriendRankRecord> getRecords() {
            FriendRankList.this._xdb_verify_unsafe_();
            return xdb.Consts.constList(FriendRankList.this.records);
        }

        @Override
        public List<xbean.FriendRankRecord> getRecordsAsData() {
            FriendRankList.this._xdb_verify_unsafe_();
            FriendRankList _o_ = FriendRankList.this;
            List<xbean.FriendRankRecord> records = new LinkedList<>();
            for (xbean.FriendRankRecord _v_ : _o_.records)
                records.add(new FriendRankRecord.Data(_v_));
            return records;
        }

        public Bean toConst() {
            FriendRankList.this._xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            FriendRankList.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return FriendRankList.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return FriendRankList.this.marshal(_os_);
        }

        /**
         * The bean check runs before the exception is thrown.
         */
        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            FriendRankList.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return FriendRankList.this.xdbParent();
        }

        public boolean xdbManaged() {
            return FriendRankList.this.xdbManaged();
        }

        public String xdbVarname() {
            return FriendRankList.this.xdbVarname();
        }

        public Long xdbObjId() {
            return FriendRankList.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            return FriendRankList.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return FriendRankList.this.hashCode();
        }

        @Override
        public String toString() {
            return FriendRankList.this.toString();
        }
    }

    /**
     * Detached value form with no parent or object id; the xdb* accessors and toConst throw
     * UnsupportedOperationException, and records is handed out directly.
     */
    public static class Data implements xbean.FriendRankList {
        @SuppressWarnings("hiding")
        protected LinkedList<xbean.FriendRankRecord> records;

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
         * Takes any of the three forms; records are always copied as FriendRankRecord.Data values,
         * never as bean children.
         */
        Data(xbean.FriendRankList _o1_) {
            if (_o1_ instanceof FriendRankList) assign((FriendRankList)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        /**
         * Reads the bean's records directly without calling _xdb_verify_unsafe_.
         */
        private void assign(FriendRankList _o_) {
            records = new LinkedList<>();
            for (xbean.FriendRankRecord _v_ : _o_.records)
                records.add(new FriendRankRecord.Data(_v_));
        }

        private void assign(Data _o_) {
            records = new LinkedList<>();
            for (xbean.FriendRankRecord _v_ : _o_.records)
                records.add(new FriendRankRecord.Data(_v_));
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)1);
            {
                _os_.marshal((short)20481);
                OctetsStream _temp_col_ = _os_;
                _os_ = new OctetsStream();
                _os_.compact_uint32(records.size());
                for (xbean.FriendRankRecord _v_ : records)
                    _v_.marshal(_os_);
                _temp_col_.marshal(_os_);
                _os_ = _temp_col_;
            }
            return _os_;
        }

        /**
         * Same layout as the bean's unmarshal, but each record is a detached value from
         * Pod.newFriendRankRecordData; records are appended, not replaced.
         */
        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 20481:
                    {
                        OctetsStream _temp_col_ = _os_;
                        _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                        for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                            xbean.FriendRankRecord _v_ = Pod.newFriendRankRecordData();
                            _v_.unmarshal(_os_);
                            records.add(_v_);
                        }
                        _os_ = _temp_col_;
                    }
                    break;
                default:
                    XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.FriendRankList copy() {
            return new Data(this);
        }

        @Override
        public xbean.FriendRankList toPoolData() {
            return PoolData.newData(this);
        }

        /**
         * Always a new copy; toDataIf returns this instead.
         */
        @Override
        public xbean.FriendRankList toData() {
            return new Data(this);
        }

        @Override
        public xbean.FriendRankList toBean() {
            return new FriendRankList(this, null, null);
        }

        /**
         * Already detached, so no copy is made.
         */
        @Override
        public xbean.FriendRankList toDataIf() {
            return this;
        }

        /**
         * Builds a new bean with no parent from this data, copying each record into a bean child.
         */
        @Override
        public xbean.FriendRankList toBeanIf() {
            return new FriendRankList(this, null, null);
        }

        /**
         * A detached copy has no transactional owner, so all four owner queries throw
         * UnsupportedOperationException.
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

        /**
         * Returns the backing list itself; callers change this object's contents directly.
         */
        @Override
        public List<xbean.FriendRankRecord> getRecords() {
            return records;
        }

        @Override
        public List<xbean.FriendRankRecord> getRecordsAsData() {
            Data _o_ = this;
            List<xbean.FriendRankRecord> records = new LinkedList<>();
            for (xbean.FriendRankRecord _v_ : _o_.records)
                records.add(new FriendRankRecord.Data(_v_));
            return records;
        }

        /**
         * Only another Data (a PoolData included) can be equal; a bean or Const with the same
         * records compares unequal.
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
     * A Data drawn from a shared BeanPool; its list is cleared and refilled on reuse instead of
     * being reallocated.
     */
    public static final class PoolData extends Data {
        /**
         * The pool creates a new empty PoolData whenever it has no instance to hand out.
         */
        public static BeanPool<xbean.FriendRankList> dataPool = new BeanPool<xbean.FriendRankList>() {
                @Override
                protected xbean.FriendRankList newBean() {
                    return new PoolData();
                }
            };

        /**
         * Takes an instance from the pool, then fills it from a bean, Data or Const; any other
         * type throws UnsupportedOperationException.
         */
        public static PoolData newData(xbean.FriendRankList bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null) throw new NullPointerException();
            if (bean instanceof FriendRankList) data.assign((FriendRankList)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // Inside a transaction the instance is registered with Procedure.paddData; outside
            // one, nothing is registered.
            if (Transaction.current() != null) Procedure.paddData(data);
            return data;
        }

        /**
         * Returns this instance to the pool instead of doing nothing as the bean form does.
         */
        @Override
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }

        /**
         * Clears the records so a reused instance starts empty.
         */
        @Override
        public void _reset_unsafe_() {
            records.clear();
        }

        /**
         * Clears any entries left from earlier use, then fills the list with pooled record copies.
         */
        private void assign(FriendRankList _o_) {
            records.clear();
            for (xbean.FriendRankRecord _v_ : _o_.records)
                records.add(FriendRankRecord.PoolData.newData(_v_));
        }

        private void assign(Data _o_) {
            records.clear();
            for (xbean.FriendRankRecord _v_ : _o_.records)
                records.add(FriendRankRecord.PoolData.newData(_v_));
        }

        /**
         * Copies through the pool, so the copy is another PoolData and is registered the same way
         * when a transaction is active.
         */
        @Override
        public xbean.FriendRankList copy() {
            return newData(this);
        }
    }

}
