/*
 * Holds an ordered list of rank records as a transactional bean, along with two detached forms: a
 * Const read-only view of the bean and a Data/PoolData snapshot that lives outside the bean tree.
 * Moving between forms copies each element: bean copies rebuild each record as a child bean named
 * "records", Data copies hold record Data, and PoolData takes pooled record snapshots. marshal and
 * unmarshal share one layout: a field count, the tag 20481, then one octets block holding the
 * element count and each record in order. Most bean methods call _xdb_verify_unsafe_ before
 * touching the list, and getRecords hands out a logging wrapper so edits are recorded in the
 * transaction. PoolData instances come from a shared pool and are registered with the current
 * procedure when a transaction is active.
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

public final class FactionAnimalRankList extends XBean implements xbean.FactionAnimalRankList {
    /**
     * The live list; every record this class creates for it (in assign and unmarshal) is built as
     * a child with this bean as parent and "records" as its var name.
     */
    protected LinkedList<xbean.FactionAnimalRankRecord> records;

    public void _reset_unsafe_add_() {
    }

    public void _reset_unsafe_() {
        // Clears in place, keeping the same list object, whereas assign replaces the list with a
        // new one.
        records.clear();
    }

    /**
     * The int argument is ignored; it only tells this constructor apart from the copying one that
     * takes the same parent and var-name arguments.
     */
    FactionAnimalRankList(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        records = new LinkedList< xbean.FactionAnimalRankRecord >();
    }

    public FactionAnimalRankList() {
        // A top-level bean with no parent and no var name, starting with an empty list.
        this(0, null, null);
    }

    public FactionAnimalRankList(FactionAnimalRankList _o_) {
        this(_o_, null, null);
    }

    /**
     * Picks the copy path by concrete form; a Const view is unwrapped with nThis so the bean
     * behind it is copied, and any other implementation throws UnsupportedOperationException.
     */
    FactionAnimalRankList(xbean.FactionAnimalRankList _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof FactionAnimalRankList) assign((FactionAnimalRankList)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    private void assign(FactionAnimalRankList _o_) {
        // The source bean is checked before its list is read.
        _o_._xdb_verify_unsafe_();
        // A fresh list means the copy shares no list with the source, and each record is rebuilt
        // as a child of this bean, so later edits on either side stay separate.
        records = new LinkedList< xbean.FactionAnimalRankRecord >();
        for (xbean.FactionAnimalRankRecord _v_ : _o_.records)
            records.add(new FactionAnimalRankRecord(_v_, this, "records"));
    }

    /**
     * Data is not an XBean, so there is no verify call on the source here.
     */
    private void assign(Data _o_) {
        records = new LinkedList< xbean.FactionAnimalRankRecord >();
        for (xbean.FactionAnimalRankRecord _v_ : _o_.records)
            records.add(new FactionAnimalRankRecord(_v_, this, "records"));
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // The field count 1 comes first, then the tag that unmarshal matches in its switch.
        _os_.marshal((short)1);
        _os_.marshal((short)20481);
        {
            // Records are written into a separate stream, which is then marshalled into the outer
            // one as a single octets value and read back by unmarshal_Octets; with 3 records, the
            // block holds the compact count 3 followed by the three records.
            OctetsStream _temp_col_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(records.size());
            for (xbean.FactionAnimalRankRecord _v_ : records)
                _v_.marshal(_os_);
            _temp_col_.marshal(_os_);
            _os_ = _temp_col_;
        }
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Reads the field count, then one tag per field; unknown tags are skipped through
        // skipUnknownField so a stream with extra fields still loads. Decoded records are appended
        // without clearing first, so a bean already holding 2 records ends with 5 after reading a
        // block of 3.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 20481: {
                OctetsStream _temp_col_ = _os_;
                // Reading is confined to the wrapped block, and the outer stream is restored once
                // the block is consumed.
                _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                    // Each decoded record is created as a child bean of this list before its
                    // fields are read.
                    xbean.FactionAnimalRankRecord _v_ = new FactionAnimalRankRecord(0, this, "records");
                    _v_.unmarshal(_os_);
                    records.add(_v_);
                }
                _os_ = _temp_col_;
                break;
            }
            default:
                XBean.skipUnknownField(_tid_, _os_);
                break;
            }
        }
        return _os_;
    }

    @Override
    public xbean.FactionAnimalRankList copy() {
        _xdb_verify_unsafe_();
        // Returns a detached top-level copy with no parent.
        return new FactionAnimalRankList(this);
    }

    @Override
    public xbean.FactionAnimalRankList toPoolData() {
        // Builds a pooled snapshot through PoolData.newData.
        return PoolData.newData(this);
    }

    @Override
    public xbean.FactionAnimalRankList toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.FactionAnimalRankList toBean() {
        _xdb_verify_unsafe_();
        return new FactionAnimalRankList(this);
    }

    @Override
    public xbean.FactionAnimalRankList toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.FactionAnimalRankList toBeanIf() {
        _xdb_verify_unsafe_();
        // Unlike toBean, which always copies, this returns the bean itself.
        return this;
    }

    public Bean toConst() {
        _xdb_verify_unsafe_();
        // Each call makes a new read-only view over this same bean.
        return new Const();
    }

    @Override
    public List<xbean.FactionAnimalRankRecord> getRecords() {
        _xdb_verify_unsafe_();
        // The wrapper is keyed by this bean and "records", so adds and removes made through it act
        // on the live list and are logged in the transaction.
        return Logs.logList(new LogKey(this, "records"), records);
    }

    @Override
    public List<xbean.FactionAnimalRankRecord> getRecordsAsData() {
        _xdb_verify_unsafe_();
        FactionAnimalRankList _o_ = this;
        List<xbean.FactionAnimalRankRecord> records = new LinkedList< xbean.FactionAnimalRankRecord >();
        for (xbean.FactionAnimalRankRecord _v_ : _o_.records)
            records.add(new FactionAnimalRankRecord.Data(_v_));
        return records;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        FactionAnimalRankList _o_ = null;
        // Accepts another bean or a Const view and compares list contents, so a bean equals a view
        // of any bean with equal records; a Data is never equal to a bean.
        if ( _o1_ instanceof FactionAnimalRankList ) _o_ = (FactionAnimalRankList)_o1_;
        else if ( _o1_ instanceof Const ) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (!records.equals(_o_.records)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        // The hash comes only from the list, matching what equals compares.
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
        // Registers a single change listener, on the "records" variable.
        lb.add(new ListenableChanged().setVarName("records"));
        return lb;
    }

    /**
     * Read-only view: reads and serialization forward to the outer bean, while reset and unmarshal
     * throw UnsupportedOperationException.
     */
    private class Const implements xbean.FactionAnimalRankList {
        FactionAnimalRankList nThis() {
            return FactionAnimalRankList.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.FactionAnimalRankList copy() {
            return FactionAnimalRankList.this.copy();
        }

        @Override
        public xbean.FactionAnimalRankList toPoolData() {
            return FactionAnimalRankList.this.toPoolData();
        }

        @Override
        public xbean.FactionAnimalRankList toData() {
            return FactionAnimalRankList.this.toData();
        }

        @Override
        public xbean.FactionAnimalRankList toBean() {
            return FactionAnimalRankList.this.toBean();
        }

        @Override
        public xbean.FactionAnimalRankList toDataIf() {
            return FactionAnimalRankList.this.toDataIf();
        }

        @Override
        public xbean.FactionAnimalRankList toBeanIf() {
            return FactionAnimalRankList.this.toBeanIf();
        }

        @Override
        public List<xbean.FactionAnimalRankRecord> getRecords() {
            FactionAnimalRankList.this._xdb_verify_unsafe_();
            // Returns the outer list through Consts.constList instead of the logging wrapper the
            // bean itself hands out.
            return Consts.constList(FactionAnimalRankList.this.records);
        }

        @Override
        public List<xbean.FactionAnimalRankRecord> getRecordsAsData() {
            FactionAnimalRankList.this._xdb_verify_unsafe_();
            FactionAnimalRankList _o_ = FactionAnimalRankList.this;
            List<xbean.FactionAnimalRankRecord> records = new LinkedList< xbean.FactionAnimalRankRecord >();
            for (xbean.FactionAnimalRankRecord _v_ : _o_.records)
                records.add(new FactionAnimalRankRecord.Data(_v_));
            return records;
        }

        public Bean toConst() {
            FactionAnimalRankList.this._xdb_verify_unsafe_();
            // Already a view, so it returns itself rather than a new Const.
            return this;
        }

        public boolean isConst() {
            FactionAnimalRankList.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return FactionAnimalRankList.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return FactionAnimalRankList.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            FactionAnimalRankList.this._xdb_verify_unsafe_();
            // Verifies first, then refuses, since a view cannot be written into.
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return FactionAnimalRankList.this.xdbParent();
        }

        public boolean xdbManaged() {
            return FactionAnimalRankList.this.xdbManaged();
        }

        public String xdbVarname() {
            return FactionAnimalRankList.this.xdbVarname();
        }

        public Long xdbObjId() {
            return FactionAnimalRankList.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            // Forwarding makes equality symmetric: the bean's equals unwraps Const, so a view and
            // its bean compare equal in both directions.
            return FactionAnimalRankList.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return FactionAnimalRankList.this.hashCode();
        }

        @Override
        public String toString() {
            return FactionAnimalRankList.this.toString();
        }
    }

    /**
     * A snapshot outside any bean tree, holding records as record Data; getRecords returns its own
     * list directly, with no logging.
     */
    public static class Data implements xbean.FactionAnimalRankList {
        protected LinkedList< xbean.FactionAnimalRankRecord > records;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
            records = new LinkedList< xbean.FactionAnimalRankRecord >();
        }

        /**
         * Same dispatch as the bean copy constructor, with Const unwrapped to its bean.
         */
        Data(xbean.FactionAnimalRankList _o1_) {
            if (_o1_ instanceof FactionAnimalRankList) assign((FactionAnimalRankList)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(FactionAnimalRankList _o_) {
            records = new LinkedList< xbean.FactionAnimalRankRecord >();
            // Each record becomes a record Data, so the snapshot holds no bean children.
            for (xbean.FactionAnimalRankRecord _v_ : _o_.records)
                records.add(new FactionAnimalRankRecord.Data(_v_));
        }

        private void assign(Data _o_) {
            records = new LinkedList< xbean.FactionAnimalRankRecord >();
            for (xbean.FactionAnimalRankRecord _v_ : _o_.records)
                records.add(new FactionAnimalRankRecord.Data(_v_));
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            // Writes the same layout as the bean's marshal, so bytes written by either form can be
            // read by the other.
            _os_.marshal((short)1);
            _os_.marshal((short)20481);
            {
                OctetsStream _temp_col_ = _os_;
                _os_ = new OctetsStream();
                _os_.compact_uint32(records.size());
                for (xbean.FactionAnimalRankRecord _v_ : records)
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
                    for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                        // Decoded elements are record Data from the Pod factory instead of child
                        // beans, and they are appended to the existing list.
                        xbean.FactionAnimalRankRecord _v_ = Pod.newFactionAnimalRankRecordData();
                        _v_.unmarshal(_os_);
                        records.add(_v_);
                    }
                    _os_ = _temp_col_;
                    break;
                }
                default:
                    XBean.skipUnknownField(_tid_, _os_);
                    break;
                }
            }
            return _os_;
        }

        @Override
        public xbean.FactionAnimalRankList copy() {
            return new Data(this);
        }

        @Override
        public xbean.FactionAnimalRankList toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.FactionAnimalRankList toData() {
            return new Data(this);
        }

        @Override
        public xbean.FactionAnimalRankList toBean() {
            // Builds a detached bean with no parent, deep-copying each record.
            return new FactionAnimalRankList(this, null, null);
        }

        @Override
        public xbean.FactionAnimalRankList toDataIf() {
            // Already Data, so it returns itself, where toData always makes a copy.
            return this;
        }

        @Override
        public xbean.FactionAnimalRankList toBeanIf() {
            return new FactionAnimalRankList(this, null, null);
        }

        /**
         * Data has no place in a bean tree, so all four tree queries throw.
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
        public List<xbean.FactionAnimalRankRecord> getRecords() {
            // Returns the internal list itself; changes through it alter this snapshot.
            return records;
        }

        @Override
        public List<xbean.FactionAnimalRankRecord> getRecordsAsData() {
            Data _o_ = this;
            List<xbean.FactionAnimalRankRecord> records = new LinkedList< xbean.FactionAnimalRankRecord >();
            for (xbean.FactionAnimalRankRecord _v_ : _o_.records)
                records.add(new FactionAnimalRankRecord.Data(_v_));
            return records;
        }

        @Override
        public final boolean equals(Object _o1_) {
            // Only Data instances, PoolData included, can be equal here; a bean with the same
            // records is not.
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
     * Pooled variant of Data, handed out by newData and recycled through dataPool.
     */
    public static final class PoolData extends Data {
        /**
         * One static pool shared by every caller; newBean supplies a fresh PoolData when the pool
         * has none to reuse.
         */
        public static xdb.util.BeanPool< xbean.FactionAnimalRankList > dataPool = new xdb.util.BeanPool< xbean.FactionAnimalRankList >() {
            @Override
            protected xbean.FactionAnimalRankList newBean() {
                return new PoolData();
            }
        };

        public static PoolData newData(xbean.FactionAnimalRankList bean) {
            // The instance may be reused from the pool, which is why the assign methods below
            // clear the list before filling it.
            PoolData data = (PoolData)dataPool.get();
            if (bean == null) throw new NullPointerException();
            if (bean instanceof FactionAnimalRankList) data.assign((FactionAnimalRankList)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // Inside a transaction the snapshot is handed to the current procedure through
            // paddData; outside one, only the caller holds it.
            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
            // Hands this instance back to the shared pool for reuse.
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
            // Empties the list so a reused instance starts with no records.
            records.clear();
        }

        private void assign(FactionAnimalRankList _o_) {
            // Clears instead of replacing the list, since the instance may come from the pool with
            // old contents.
            records.clear();
            for (xbean.FactionAnimalRankRecord _v_ : _o_.records)
                records.add(FactionAnimalRankRecord.PoolData.newData(_v_));
        }

        private void assign(Data _o_) {
            records.clear();
            for (xbean.FactionAnimalRankRecord _v_ : _o_.records)
                records.add(FactionAnimalRankRecord.PoolData.newData(_v_));
        }

        @Override
        public xbean.FactionAnimalRankList copy() {
            // Copies are also drawn from the pool, and registered with the procedure like any
            // other newData result.
            return newData(this);
        }

    }
}
