/*
 * Holds an ordered list of rose-record entries for the xdb store in four forms: the managed bean,
 * a read-only Const view bound to one bean, a detached Data copy, and a pooled PoolData subtype of
 * Data. Conversions between forms go through assign overloads that dispatch on the runtime type of
 * the source, unwrap a Const to its owning bean, and build a new object for every element. All
 * forms share one wire layout: a field count of 1, tag 20481, then the list written into its own
 * nested stream. Methods on the managed bean call _xdb_verify_unsafe_ before reading or changing
 * state.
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

public final class RoseRankList extends XBean implements xbean.RoseRankList {

    /**
     * Every element built by this class is a RoseListRecord constructed with this bean as its
     * parent and the variable name "records".
     */
    protected LinkedList<xbean.RoseListRecord> records;

    /**
     * Empty because a managed bean is not pooled; PoolData overrides this.
     */
    public void _reset_unsafe_add_(){
    }

    /**
     * Clears the existing list in place, so the field keeps the same list object.
     */
    public void _reset_unsafe_() {
        records.clear();
    }

    /**
     * The int argument is ignored; it only tells this constructor apart from the copying one with
     * the same parent and name parameters.
     */
    RoseRankList(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        records = new LinkedList<xbean.RoseListRecord>();
    }

    /**
     * Builds a standalone bean with no parent and no variable name.
     */
    public RoseRankList() {
        this(0, null, null);
    }

    public RoseRankList(RoseRankList _o_) {
        this(_o_, null, null);
    }

    /**
     * Accepts a bean, a Data or a Const; a Const is unwrapped so the copy is taken from the live
     * bean behind it, and any other implementation throws UnsupportedOperationException.
     */
    RoseRankList(xbean.RoseRankList _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof RoseRankList) assign((RoseRankList)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Verifies the source, then replaces the list with new elements parented to this bean, so the
     * copy holds none of the source's element objects.
     */
    private void assign(RoseRankList _o_) {
        _o_._xdb_verify_unsafe_();
        records = new LinkedList<xbean.RoseListRecord>();
        for (xbean.RoseListRecord _v_ : _o_.records)
            records.add(new RoseListRecord(_v_, this, "records"));
    }

    /**
     * Data carries no xdb checks, so nothing is verified; each element is rebuilt as a child of
     * this bean.
     */
    private void assign(Data _o_) {
        records = new LinkedList<xbean.RoseListRecord>();
        for (xbean.RoseListRecord _v_ : _o_.records)
            records.add(new RoseListRecord(_v_, this, "records"));
    }

    /**
     * Writes one field, tag 20481, whose list body is written to a separate stream and then
     * appended as a single octets value. Example: two records give short 1, short 20481, then one
     * octets value whose body is compact count 2 followed by both records.
     */
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        _os_.marshal((short)1);
        _os_.marshal((short)20481);
        // Keeps the outer stream so the list body can go into a fresh buffer.
        OctetsStream _temp_col_ = _os_;
        _os_ = new OctetsStream();
        _os_.compact_uint32(records.size());
        for (xbean.RoseListRecord _v_ : records)
            _v_.marshal(_os_);
        // Appends the finished body to the outer stream and restores it as the return value.
        _temp_col_.marshal(_os_);
        _os_ = _temp_col_;
        return _os_;
    }

    /**
     * Reads a field count and one tag per field; tag 20481 is the list, and any other tag goes to
     * XBean.skipUnknownField so extra fields do not stop decoding. Decoded elements are appended,
     * so a bean that already holds records keeps them. A count of zero or less reads nothing.
     */
    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 20481: {
                OctetsStream _temp_col_ = _os_;
                // Decodes the list from its own octets block, so the element loop cannot read past
                // it into the next field.
                _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                    // Each element is created as a child of this bean before its fields are read.
                    xbean.RoseListRecord _v_ = new RoseListRecord(0, this, "records");
                    _v_.unmarshal(_os_);
                    records.add(_v_);
                }
                // Goes back to the outer stream, which now sits after the list block.
                _os_ = _temp_col_;
            } break;
            default:
                XBean.skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    @Override
    public xbean.RoseRankList copy() {
        _xdb_verify_unsafe_();
        return new RoseRankList(this);
    }

    @Override
    public xbean.RoseRankList toPoolData() {
        return PoolData.newData(this);
    }

    @Override
    public xbean.RoseRankList toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.RoseRankList toBean() {
        _xdb_verify_unsafe_();
        return new RoseRankList(this); // same as copy
    }

    @Override
    public xbean.RoseRankList toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.RoseRankList toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call makes a new Const, and every one of them reads through to this same bean.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    @Override
    public List<xbean.RoseListRecord> getRecords() {
        _xdb_verify_unsafe_();
        return Logs.logList(new LogKey(this, "records"), records);
    }

    @Override
    public List<xbean.RoseListRecord> getRecordsAsData() {
        _xdb_verify_unsafe_();
        RoseRankList _o_ = this;
        List<xbean.RoseListRecord> records = new LinkedList<xbean.RoseListRecord>();
        for (xbean.RoseListRecord _v_ : _o_.records)
            records.add(new RoseListRecord.Data(_v_));
        return records;
    }


    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        RoseRankList _o_ = null;
        if (_o1_ instanceof RoseRankList) _o_ = (RoseRankList)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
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
     * Registers one change entry named "records", matching the single field.
     */
    public Listenable newListenable()
    {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("records"));
        return lb;
    }

    /**
     * Read-only view of the enclosing bean: reads and conversions forward to it, getRecords goes
     * through Consts.constList instead of the logged list, and the reset methods and unmarshal
     * throw UnsupportedOperationException.
     */
    private class Const implements xbean.RoseRankList {
        RoseRankList nThis() {
            return RoseRankList.this;
        }

        public void _reset_unsafe_add_(){ throw new UnsupportedOperationException(); }
        public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

        @Override
        public xbean.RoseRankList copy() {
            return RoseRankList.this.copy();
        }

        @Override
        public xbean.RoseRankList toPoolData() {
            return RoseRankList.this.toPoolData();
        }

        @Override
        public xbean.RoseRankList toData() {
            return RoseRankList.this.toData();
        }

        @Override
        public xbean.RoseRankList toBean() {
            return RoseRankList.this.toBean();
        }

        @Override
        public xbean.RoseRankList toDataIf() {
            return RoseRankList.this.toDataIf();
        }

        @Override
        public xbean.RoseRankList toBeanIf() {
            return RoseRankList.this.toBeanIf();
        }

        @Override
        public List<xbean.RoseListRecord> getRecords() {
            // Verifies the owning bean before exposing its list.
            RoseRankList.this._xdb_verify_unsafe_();
            return Consts.constList(RoseRankList.this.records);
        }

        @Override
        public List<xbean.RoseListRecord> getRecordsAsData() {
            RoseRankList.this._xdb_verify_unsafe_();
            RoseRankList _o_ = RoseRankList.this;
            List<xbean.RoseListRecord> records = new LinkedList<xbean.RoseListRecord>();
            for (xbean.RoseListRecord _v_ : _o_.records)
                records.add(new RoseListRecord.Data(_v_));
            return records;
        }

        /**
         * Already a read-only view, so it returns itself.
         */
        public Bean toConst() {
            RoseRankList.this._xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            RoseRankList.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return RoseRankList.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return RoseRankList.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            // Verifies first, then refuses, because a read-only view cannot be decoded into.
            RoseRankList.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return RoseRankList.this.xdbParent();
        }

        public boolean xdbManaged() {
            return RoseRankList.this.xdbManaged();
        }

        public String xdbVarname() {
            return RoseRankList.this.xdbVarname();
        }

        public Long xdbObjId() {
            return RoseRankList.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            // Forwards to the bean, so a view and its bean give the same answer for any argument.
            return RoseRankList.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return RoseRankList.this.hashCode();
        }

        @Override
        public String toString() {
            return RoseRankList.this.toString();
        }
    }

    /**
     * Detached copy outside xdb: it makes no verify calls, getRecords returns the raw list, and
     * the xdb identity methods and toConst throw UnsupportedOperationException.
     */
    public static class Data implements xbean.RoseRankList {
        protected LinkedList<xbean.RoseListRecord> records;

        public void _reset_unsafe_(){ throw new UnsupportedOperationException(); }
        public void _reset_unsafe_add_(){ throw new UnsupportedOperationException(); }

        public Data() {
            records = new LinkedList<xbean.RoseListRecord>();
        }

        /**
         * Same dispatch as the bean constructor; a Const is unwrapped to its bean.
         */
        Data(xbean.RoseRankList _o1_) {
            if (_o1_ instanceof RoseRankList) assign((RoseRankList)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        /**
         * Elements become RoseListRecord.Data objects, not bean children.
         */
        private void assign(RoseRankList _o_) {
            records = new LinkedList<xbean.RoseListRecord>();
            for (xbean.RoseListRecord _v_ : _o_.records)
                records.add(new RoseListRecord.Data(_v_));
        }

        private void assign(Data _o_) {
            records = new LinkedList<xbean.RoseListRecord>();
            for (xbean.RoseListRecord _v_ : _o_.records)
                records.add(new RoseListRecord.Data(_v_));
        }

        /**
         * Same layout as the bean's marshal, so either form can decode the other's output.
         */
        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)1);
            _os_.marshal((short)20481);
            OctetsStream _temp_col_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(records.size());
            for (xbean.RoseListRecord _v_ : records)
                _v_.marshal(_os_);
            _temp_col_.marshal(_os_);
            _os_ = _temp_col_;
            return _os_;
        }

        /**
         * Same reading rules as the bean, but elements come from Pod.newRoseListRecordData, and
         * records are appended to the current list.
         */
        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 20481: {
                    OctetsStream _temp_col_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                        xbean.RoseListRecord _v_ = Pod.newRoseListRecordData();
                        _v_.unmarshal(_os_);
                        records.add(_v_);
                    }
                    _os_ = _temp_col_;
                } break;
                default:
                    XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.RoseRankList copy() {
            return new Data(this);
        }

        @Override
        public xbean.RoseRankList toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.RoseRankList toData() {
            return new Data(this); // same as copy
        }

        @Override
        public xbean.RoseRankList toBean() {
            return new RoseRankList(this, null, null);
        }

        @Override
        public xbean.RoseRankList toDataIf() {
            // Already data, so it returns itself with no copy.
            return this;
        }

        @Override
        public xbean.RoseRankList toBeanIf() {
            // Always builds a new standalone bean, since a Data is never one.
            return new RoseRankList(this, null, null);
        }

        public boolean xdbManaged(){ throw new UnsupportedOperationException(); }
        public Bean xdbParent(){ throw new UnsupportedOperationException(); }
        public String xdbVarname(){ throw new UnsupportedOperationException(); }
        public Long xdbObjId(){ throw new UnsupportedOperationException(); }

        public Bean toConst(){ throw new UnsupportedOperationException(); }

        public boolean isConst() {
            return false;
        }

        @Override
        public boolean isData() {
            return true;
        }

        @Override
        public List<xbean.RoseListRecord> getRecords() {
            // Returns the raw field, so edits go straight into this copy.
            return records;
        }

        @Override
        public List<xbean.RoseListRecord> getRecordsAsData() {
            Data _o_ = this;
            List<xbean.RoseListRecord> records = new LinkedList<xbean.RoseListRecord>();
            for (xbean.RoseListRecord _v_ : _o_.records)
                records.add(new RoseListRecord.Data(_v_));
            return records;
        }


        @Override
        public final boolean equals(Object _o1_) {
            if (_o1_ instanceof Data) {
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
     * Data whose instances come from the shared dataPool so they can be reused.
     */
    public static final class PoolData extends RoseRankList.Data {
        /**
         * newBean supplies new PoolData objects for the pool.
         */
        public static BeanPool<xbean.RoseRankList> dataPool = new BeanPool<xbean.RoseRankList>() {
            @Override
            protected xbean.RoseRankList newBean() { return new PoolData(); }
        };

        /**
         * Takes an instance from the pool, fills it from the source after unwrapping a Const, and
         * rejects null with NullPointerException and unknown implementations with
         * UnsupportedOperationException.
         */
        public static PoolData newData(xbean.RoseRankList bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null)
                throw new NullPointerException();
            if (bean instanceof RoseRankList) data.assign((RoseRankList)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // Hands the instance to Procedure.paddData only when a transaction is current.
            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }

        @Override
        public void _reset_unsafe_add_(){ dataPool._reset_unsafe_add_(this); }

        @Override
        public void _reset_unsafe_() {
            records.clear();
        }

        /**
         * Clears first because a pooled instance may still hold earlier records; elements come
         * from RoseListRecord's pool as well.
         */
        private void assign(RoseRankList _o_) {
            records.clear();
            for (xbean.RoseListRecord _v_ : _o_.records)
                records.add(RoseListRecord.PoolData.newData(_v_));
        }

        private void assign(Data _o_) {
            records.clear();
            for (xbean.RoseListRecord _v_ : _o_.records)
                records.add(RoseListRecord.PoolData.newData(_v_));
        }

        @Override
        public xbean.RoseRankList copy() {
            return newData(this);
        }
    }

}
