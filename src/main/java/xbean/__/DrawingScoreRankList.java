/*
 * Keeps an ordered list of DrawingScoreRankRecord values for the xdb storage layer in four forms:
 * the managed bean itself, a read-only Const view bound to one bean, a detached Data copy and a
 * pooled PoolData copy. Conversions between them go through copy, toData, toBean, toDataIf,
 * toBeanIf, toPoolData and toConst. Each conversion deep-copies the records into the matching
 * record form, except toBeanIf on the bean and toDataIf on Data, which return the object itself.
 * The bean and Data write and read the same one-field binary layout, so a stream written by one
 * can be read by the other.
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

/**
 * Managed form: most public methods call _xdb_verify_unsafe_ before touching records, and every
 * record it builds is given this bean as parent under the name "records".
 */
public final class DrawingScoreRankList extends XBean implements xbean.DrawingScoreRankList {
    /**
     * Ordered list of records; marshal writes it and unmarshal appends to it in list order.
     */
    protected LinkedList<xbean.DrawingScoreRankRecord> records;

    /**
     * A no-op here; only PoolData uses this hook, to return itself to its pool.
     */
    public void _reset_unsafe_add_() {
    }

    public void _reset_unsafe_() {
        // Empties the existing list in place rather than replacing it, so anything still holding
        // this list sees it empty.
        records.clear();
    }

    DrawingScoreRankList(int _xdb_site_, XBean _o1_, String _o2_) {
        super(_o1_,_o2_);
        records = new LinkedList<>();
    }

    public DrawingScoreRankList() {
        this(0, null, null);
    }

    public DrawingScoreRankList(DrawingScoreRankList _o_) {
        this(_o_, null, null);
    }

    /**
     * Chooses the copy path by the source's runtime type: a Const is unwrapped to its outer bean
     * first, and any other implementation of the interface throws UnsupportedOperationException.
     */
    DrawingScoreRankList(xbean.DrawingScoreRankList _o1_, XBean _o2_, String _o3_) {
        super(_o2_,_o3_);
        if (_o1_ instanceof DrawingScoreRankList) assign((DrawingScoreRankList)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    private void assign(DrawingScoreRankList _o_) {
        // Only the managed source is verified, since the Data path below reads a detached object.
        _o_._xdb_verify_unsafe_();
        records = new LinkedList<xbean.DrawingScoreRankRecord>();
        for (xbean.DrawingScoreRankRecord _item_ : _o_.records)
            records.add(new DrawingScoreRankRecord(_item_, this, "records"));
    }

    private void assign(Data _o_) {
        records = new LinkedList<xbean.DrawingScoreRankRecord>();
        for (xbean.DrawingScoreRankRecord _item_ : _o_.records)
            records.add(new DrawingScoreRankRecord(_item_, this, "records"));
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // Layout is a field count of 1, the field tag 20481, then one octets field; for two
        // records the nested stream holds the compact count 2 followed by each record's own
        // encoding.
        _os_.marshal((short)1);
        _os_.marshal((short)20481);
        // the records are written into a nested stream, then appended as one field
        OctetsStream _temp_col_ = _os_;
        // Records go into a fresh stream so the whole block can be appended as a single octets
        // value that unmarshal_Octets reads back.
        _os_ = new OctetsStream();
        _os_.compact_uint32(records.size());
        for (xbean.DrawingScoreRankRecord _v_ : records)
        {
            _v_.marshal(_os_);
        }
        _temp_col_.marshal(_os_);
        // Switches back to the caller's stream so the returned stream is the one that was passed
        // in.
        _os_ = _temp_col_;
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Reads as many tagged fields as the leading count says; a tag other than 20481 goes to
        // skipUnknownField instead of failing.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--)
        {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 20481: {
                OctetsStream _temp_col_ = _os_;
                _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                // Decoded records are appended after any records already in the list; the list is
                // not cleared first, so reading into a non-empty bean grows it.
                for (int size = _os_.uncompact_uint32(); size > 0; size--)
                {
                    // Each decoded record is created with this bean as its parent before its
                    // fields are filled in.
                    xbean.DrawingScoreRankRecord _v_ = new DrawingScoreRankRecord(0, this, "records");
                    _v_.unmarshal(_os_);
                    records.add(_v_);
                }
                // Restores the outer stream so any fields after the nested block are read from the
                // right position.
                _os_ = _temp_col_;
            }
            break;
            default:
                XBean.skipUnknownField(_tid_, _os_);
                break;
            }
        }
        return _os_;
    }

    @Override
    public xbean.DrawingScoreRankList copy() {
        _xdb_verify_unsafe_();
        // The copy has no parent or field name, so it starts outside any owning bean.
        return new DrawingScoreRankList(this);
    }

    @Override
    public xbean.DrawingScoreRankList toPoolData() {
        // No verify call here; PoolData.newData does the copying from this bean.
        return PoolData.newData(this);
    }

    @Override
    public xbean.DrawingScoreRankList toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.DrawingScoreRankList toBean() {
        _xdb_verify_unsafe_();
        return new DrawingScoreRankList(this);
    }

    @Override
    public xbean.DrawingScoreRankList toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.DrawingScoreRankList toBeanIf() {
        _xdb_verify_unsafe_();
        // No copy is made: the caller gets this same managed bean.
        return this;
    }

    public Bean toConst() {
        _xdb_verify_unsafe_();
        // Builds a new read-only view on every call; views are not cached.
        return new Const();
    }

    @Override
    public List<xbean.DrawingScoreRankRecord> getRecords() {
        _xdb_verify_unsafe_();
        // Returns the bean's own list passed through Logs.logList with a LogKey naming this bean
        // and "records", unlike getRecordsAsData, which hands back copies.
        return Logs.logList(new LogKey(this, "records"), this.records);
    }

    @Override
    public List<xbean.DrawingScoreRankRecord> getRecordsAsData() {
        _xdb_verify_unsafe_();
        DrawingScoreRankList _o_ = this;
        // A new list of Data copies, so changes to it or its elements do not reach this bean.
        List<xbean.DrawingScoreRankRecord> records = new LinkedList<xbean.DrawingScoreRankRecord>();
        for (xbean.DrawingScoreRankRecord _v_ : _o_.records)
            records.add(new DrawingScoreRankRecord.Data(_v_));
        return records;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        DrawingScoreRankList _o_ = null;
        // A Const is compared through the bean it wraps, while a Data argument gives false even
        // when its records match.
        if ( _o1_ instanceof DrawingScoreRankList ) _o_ = (DrawingScoreRankList)_o1_;
        else if ( _o1_ instanceof Const ) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (!this.records.equals(_o_.records)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        // Derived from the list alone, matching equals, which compares only records.
        _h_ += this.records.hashCode();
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
        // Registers the single field "records" with the listenable bean returned.
        lb.add(new ListenableChanged().setVarName("records"));
        return lb;
    }

    /**
     * Read-only view bound to its outer bean: reads, conversions and marshalling delegate to that
     * bean, and the reset and unmarshal methods throw.
     */
    private class Const implements xbean.DrawingScoreRankList {
        DrawingScoreRankList nThis() {
            return DrawingScoreRankList.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.DrawingScoreRankList copy() {
            return DrawingScoreRankList.this.copy();
        }

        @Override
        public xbean.DrawingScoreRankList toPoolData() {
            return DrawingScoreRankList.this.toPoolData();
        }

        @Override
        public xbean.DrawingScoreRankList toData() {
            return DrawingScoreRankList.this.toData();
        }

        @Override
        public xbean.DrawingScoreRankList toBean() {
            return DrawingScoreRankList.this.toBean();
        }

        @Override
        public xbean.DrawingScoreRankList toDataIf() {
            return DrawingScoreRankList.this.toDataIf();
        }

        @Override
        public xbean.DrawingScoreRankList toBeanIf() {
            return DrawingScoreRankList.this.toBeanIf();
        }

        @Override
        public List<xbean.DrawingScoreRankRecord> getRecords() {
            DrawingScoreRankList.this._xdb_verify_unsafe_();
            // Hands out the live records through Consts.constList rather than the list itself.
            return Consts.constList(DrawingScoreRankList.this.records);
        }

        @Override
        public List<xbean.DrawingScoreRankRecord> getRecordsAsData() {
            DrawingScoreRankList.this._xdb_verify_unsafe_();
            DrawingScoreRankList _o_ = DrawingScoreRankList.this;
            List<xbean.DrawingScoreRankRecord> records = new LinkedList<xbean.DrawingScoreRankRecord>();
            for (xbean.DrawingScoreRankRecord _v_ : _o_.records)
                records.add(new DrawingScoreRankRecord.Data(_v_));
            return records;
        }

        public Bean toConst() {
            DrawingScoreRankList.this._xdb_verify_unsafe_();
            // Already a view, so it returns itself instead of building another.
            return this;
        }

        public boolean isConst() {
            DrawingScoreRankList.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return DrawingScoreRankList.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return DrawingScoreRankList.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            DrawingScoreRankList.this._xdb_verify_unsafe_();
            // Verifies the outer bean before refusing, so a verify failure is reported ahead of
            // the unsupported operation.
            throw new java.lang.UnsupportedOperationException();
        }

        public xdb.Bean xdbParent() {
            return DrawingScoreRankList.this.xdbParent();
        }

        public boolean xdbManaged() {
            return DrawingScoreRankList.this.xdbManaged();
        }

        public String xdbVarname() {
            return DrawingScoreRankList.this.xdbVarname();
        }

        public Long xdbObjId() {
            return DrawingScoreRankList.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            return DrawingScoreRankList.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return DrawingScoreRankList.this.hashCode();
        }

        @Override
        public String toString() {
            return DrawingScoreRankList.this.toString();
        }
    }

    /**
     * Detached form with no parent: the xdb parent, name, id and toConst methods throw, and
     * records are held as DrawingScoreRankRecord.Data copies.
     */
    public static class Data implements xbean.DrawingScoreRankList {
        protected LinkedList<xbean.DrawingScoreRankRecord> records;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
            records = new LinkedList<xbean.DrawingScoreRankRecord>();
        }

        /**
         * Same runtime-type dispatch as the bean's copy constructor, but it makes no verify call
         * on the source.
         */
        Data(xbean.DrawingScoreRankList _o1_) {
            if (_o1_ instanceof DrawingScoreRankList) assign((DrawingScoreRankList)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(DrawingScoreRankList _o_) {
            records = new LinkedList<xbean.DrawingScoreRankRecord>();
            for (xbean.DrawingScoreRankRecord _item_ : _o_.records)
                records.add(new DrawingScoreRankRecord.Data(_item_));
        }

        private void assign(Data _o_) {
            records = new LinkedList<xbean.DrawingScoreRankRecord>();
            for (xbean.DrawingScoreRankRecord _item_ : _o_.records)
                records.add(new DrawingScoreRankRecord.Data(_item_));
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            // Writes the same layout as the bean's marshal, so either form can read the result.
            _os_.marshal((short)1);
            _os_.marshal((short)20481);
            OctetsStream _temp_col_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(records.size());
            for (xbean.DrawingScoreRankRecord _v_ : records)
            {
                _v_.marshal(_os_);
            }
            _temp_col_.marshal(_os_);
            _os_ = _temp_col_;
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--)
            {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 20481: {
                    OctetsStream _temp_col_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0; size--)
                    {
                        // Records read here come from Pod.newDrawingScoreRankRecordData() instead
                        // of a parented record, keeping this object detached.
                        xbean.DrawingScoreRankRecord _v_ = Pod.newDrawingScoreRankRecordData();
                        _v_.unmarshal(_os_);
                        records.add(_v_);
                    }
                    _os_ = _temp_col_;
                }
                break;
                default:
                	XBean.skipUnknownField(_tid_, _os_);
                	break;
                }
            }
            return _os_;
        }

        @Override
        public xbean.DrawingScoreRankList copy() {
            return new Data(this);
        }

        @Override
        public xbean.DrawingScoreRankList toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.DrawingScoreRankList toData() {
            return new Data(this);
        }

        @Override
        public xbean.DrawingScoreRankList toBean() {
            // Builds a managed bean with no parent, copying the records into parented records.
            return new DrawingScoreRankList(this, null, null);
        }

        @Override
        public xbean.DrawingScoreRankList toDataIf() {
            // Already in Data form, so no copy is made.
            return this;
        }

        @Override
        public xbean.DrawingScoreRankList toBeanIf() {
            return new DrawingScoreRankList(this, null, null);
        }

        public boolean xdbManaged() {
            // A detached copy has no place in a bean tree, so each xdb metadata query throws.
            throw new UnsupportedOperationException();
        }

        public xdb.Bean xdbParent() {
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
        public List<xbean.DrawingScoreRankRecord> getRecords() {
            // Returns the internal list directly, so edits through it change this object.
            return records;
        }

        @Override
        public List<xbean.DrawingScoreRankRecord> getRecordsAsData() {
            Data _o_ = this;
            List<xbean.DrawingScoreRankRecord> records = new LinkedList<xbean.DrawingScoreRankRecord>();
            for (xbean.DrawingScoreRankRecord _v_ : _o_.records)
                records.add(new DrawingScoreRankRecord.Data(_v_));
            return records;
        }

        @Override
        public final boolean equals(Object _o1_) {
        // Equal only to another Data, or a PoolData since it extends Data, with equal records; a
        // bean or Const argument gives false.
        if (_o1_ instanceof Data) { Data _o_ = (Data)_o1_;
            if (!this.records.equals(_o_.records)) return false;
            return true;
        } else return false;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += this.records.hashCode();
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
     * Data kept in a BeanPool: instances are taken with newData and handed back through
     * _reset_unsafe_add_.
     */
    public static final class PoolData extends Data {
        public static BeanPool<xbean.DrawingScoreRankList> dataPool = new BeanPool<xbean.DrawingScoreRankList>() {
            @Override
            protected xbean.DrawingScoreRankList newBean() {
                return new PoolData();
            }
        };

        public static PoolData newData(xbean.DrawingScoreRankList bean) {
            // The pooled instance may hold earlier contents; each assign below clears records
            // before refilling.
            PoolData data = (PoolData)dataPool.get();
            if (bean == null)
                throw new NullPointerException();
            if (bean instanceof DrawingScoreRankList) data.assign((DrawingScoreRankList)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // Only when a transaction is current is the new copy passed to Procedure.paddData;
            // outside one it is returned without that call.
            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
            // Hands this instance back to dataPool through its _reset_unsafe_add_ method.
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
            // Unlike the Data base class, this clears instead of throwing.
            this.records.clear();
        }

        private void assign(DrawingScoreRankList _o_) {
            // Clears first because the pooled list may hold the previous user's records, then
            // fills it with pooled record copies.
            this.records.clear();
            for (xbean.DrawingScoreRankRecord _item_ : _o_.records)
                this.records.add(DrawingScoreRankRecord.PoolData.newData(_item_));
        }

        private void assign(Data _o_) {
            this.records.clear();
            for (xbean.DrawingScoreRankRecord _item_ : _o_.records)
                this.records.add(DrawingScoreRankRecord.PoolData.newData(_item_));
        }

        @Override
        public xbean.DrawingScoreRankList copy() {
            // Copies through the pool, so the copy is pooled data as well.
            return newData(this);
        }
    }
}
