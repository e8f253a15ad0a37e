/*
 * Holds an ordered list of GongdeRankRecord values in four forms that all implement
 * xbean.GongdeRankList: the XBean-backed bean, a read-only Const view over that bean, a detached
 * Data copy, and a pooled PoolData variant of Data. Conversions go through assign overloads that
 * dispatch on the source's concrete type and rebuild each record in the matching record form.
 * Every form writes one stream layout, a single field tagged 0x5001 holding a nested block with
 * the record count and then each record, and reads it back while skipping other tags. Bean methods
 * call _xdb_verify_unsafe_ before touching records, and the Const view forwards to the bean.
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

public final class GongdeRankList extends XBean implements xbean.GongdeRankList {
    /**
     * Every element added by assign or unmarshal is created with this bean as parent under the
     * name "records"; getRecords exposes it only through Logs.logList.
     */
    protected LinkedList<xbean.GongdeRankRecord> records;

    public void _reset_unsafe_add_() {
    }

    /**
     * Empties the existing list in place, keeping the same LinkedList object.
     */
    public void _reset_unsafe_() {
        records.clear();
    }

    /**
     * The int argument is ignored; it only separates this overload from the copying one. A new
     * bean starts with an empty list.
     */
    GongdeRankList(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        records = new LinkedList<>();
    }

    public GongdeRankList() {
        this(0, null, null);
    }

    public GongdeRankList(GongdeRankList _o_) {
        this(_o_, null, null);
    }

    /**
     * Used by copy, toBean and Data.toBean: the source's concrete type picks the assign overload,
     * a Const is unwrapped to its bean first, and any other implementation throws
     * UnsupportedOperationException.
     */
    GongdeRankList(xbean.GongdeRankList _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof GongdeRankList) assign((GongdeRankList)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    private void assign(GongdeRankList _o_) {
        // The source bean is verified as well, since its records field is read directly below.
        _o_._xdb_verify_unsafe_();
        records = new LinkedList<>();
        for (xbean.GongdeRankRecord _v_ : _o_.records)
            records.add(new GongdeRankRecord(_v_, this, "records"));
    }

    /**
     * Same rebuild from a detached Data; no verify call, because Data holds no bean state.
     */
    private void assign(Data _o_) {
        records = new LinkedList<>();
        for (xbean.GongdeRankRecord _v_ : _o_.records)
            records.add(new GongdeRankRecord(_v_, this, "records"));
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // Field count, 1 because records is the only field; unmarshal reads one tag per counted
        // field.
        _os_.marshal((short)1);
        _os_.marshal((short)0x5001);
        {
        // Records are marshalled into a fresh inner stream, then written to the outer stream as
        // one nested value that unmarshal extracts with unmarshal_Octets. Example: two records
        // give 1, then 0x5001, then a block holding count 2 followed by both records.
        OctetsStream _temp_col_ = _os_;
        _os_ = new OctetsStream();
        _os_.compact_uint32(records.size());
        for (xbean.GongdeRankRecord _v_ : records)
            _v_.marshal(_os_);
        _temp_col_.marshal(_os_);
        // Restores the caller's stream so the return value is the outer stream, not the temporary.
        _os_ = _temp_col_;
        }
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Loops once per field announced by the leading short; a count of zero or less reads
        // nothing more.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 0x5001: {
                OctetsStream _temp_col_ = _os_;
                // Records are parsed from the wrapped nested block, and the outer stream is
                // restored afterwards to continue after it.
                _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                    // Decoded records are appended after any already present, each parented to
                    // this bean as in assign.
                    xbean.GongdeRankRecord _v_ = new GongdeRankRecord(0, this, "records");
                    _v_.unmarshal(_os_);
                    records.add(_v_);
                }
                _os_ = _temp_col_;
                break;
                }
            default:
                // Other tags go to skipUnknownField, so a stream carrying extra fields still
                // yields its 0x5001 list.
                XBean.skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    @Override
    public xbean.GongdeRankList copy() {
        _xdb_verify_unsafe_();
        return new GongdeRankList(this);
    }

    @Override
    public xbean.GongdeRankList toPoolData()
    {
    	return PoolData.newData(this);
    }

    @Override
    public xbean.GongdeRankList toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.GongdeRankList toBean() {
        _xdb_verify_unsafe_();
        return new GongdeRankList(this);
    }

    /**
     * Always builds a new Data from a bean, whereas Data.toDataIf returns itself; toBeanIf below
     * mirrors this by returning this bean unchanged.
     */
    @Override
    public xbean.GongdeRankList toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.GongdeRankList toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call creates a new Const view bound to this bean; it reads the bean's own records
     * rather than a copy.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    @Override
    public List<xbean.GongdeRankRecord> getRecords() {
        _xdb_verify_unsafe_();
        // Returns the live list passed through Logs.logList with a key naming this bean and the
        // records field, never the raw field.
        return Logs.logList(new LogKey(this, "records"), records);
    }

    /**
     * Builds a new LinkedList of GongdeRankRecord.Data copies in the same order, detached from
     * this bean.
     */
    @Override
    public List<xbean.GongdeRankRecord> getRecordsAsData() {
        _xdb_verify_unsafe_();
        GongdeRankList _o_ = this;
        List<xbean.GongdeRankRecord> records = new LinkedList<>();
        for (xbean.GongdeRankRecord _v_ : _o_.records)
            records.add(new GongdeRankRecord.Data(_v_));
        return records;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        GongdeRankList _o_ = null;
        // A Const compares as its underlying bean, so a bean equals its view; a Data argument
        // returns false even with equal records.
        if (_o1_ instanceof GongdeRankList) _o_ = (GongdeRankList)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (!records.equals(_o_.records)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        // Uses only the list hash, matching equals, which compares only records.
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
     * Describes the bean to listeners with a single ListenableChanged entry for "records", its
     * only field.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("records"));
        return lb;
    }

    /**
     * Read-only view over the enclosing bean: queries, conversions and marshal forward to it,
     * while the reset methods and unmarshal throw UnsupportedOperationException.
     */
    private class Const implements xbean.GongdeRankList {
        GongdeRankList nThis() {
            return GongdeRankList.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.GongdeRankList copy() {
            return GongdeRankList.this.copy();
        }

        @Override
        public xbean.GongdeRankList toPoolData()
        {
        	return GongdeRankList.this.toPoolData();
        }

        @Override
        public xbean.GongdeRankList toData() {
            return GongdeRankList.this.toData();
        }

        @Override
        public xbean.GongdeRankList toBean() {
            return GongdeRankList.this.toBean();
        }

        @Override
        public xbean.GongdeRankList toDataIf() {
            return GongdeRankList.this.toDataIf();
        }

        @Override
        public xbean.GongdeRankList toBeanIf() {
            return GongdeRankList.this.toBeanIf();
        }

        @Override
        public List<xbean.GongdeRankRecord> getRecords() {
            GongdeRankList.this._xdb_verify_unsafe_();
            // Hands out records through Consts.constList instead of the logged list the bean
            // returns.
            return Consts.constList(records);
        }

        @Override
        public List<xbean.GongdeRankRecord> getRecordsAsData() {
            GongdeRankList.this._xdb_verify_unsafe_();
            GongdeRankList _o_ = GongdeRankList.this;
            List<xbean.GongdeRankRecord> records = new LinkedList<>();
            for (xbean.GongdeRankRecord _v_ : _o_.records)
                records.add(new GongdeRankRecord.Data(_v_));
            return records;
        }

        public Bean toConst() {
            GongdeRankList.this._xdb_verify_unsafe_();
            // A view asked for toConst returns itself rather than a second view.
            return this;
        }

        public boolean isConst() {
            GongdeRankList.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return GongdeRankList.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return GongdeRankList.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            GongdeRankList.this._xdb_verify_unsafe_();
            // The bean is verified first, then the call is rejected, so a view cannot be filled
            // from a stream.
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return GongdeRankList.this.xdbParent();
        }

        public boolean xdbManaged() {
            return GongdeRankList.this.xdbManaged();
        }

        public String xdbVarname() {
            return GongdeRankList.this.xdbVarname();
        }

        public Long xdbObjId() {
            return GongdeRankList.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            return GongdeRankList.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return GongdeRankList.this.hashCode();
        }

        @Override
        public String toString() {
            return GongdeRankList.this.toString();
        }
    }

    /**
     * Detached value form with its own list and no parent bean: the xdb parent queries and toConst
     * throw, and getRecords returns the raw list.
     */
    public static class Data implements xbean.GongdeRankList {
        protected LinkedList<xbean.GongdeRankRecord> records;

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
         * Same dispatch as the bean's copying constructor; whatever the source form, each record
         * is rebuilt as a GongdeRankRecord.Data.
         */
        Data(xbean.GongdeRankList _o1_) {
            if (_o1_ instanceof GongdeRankList) assign((GongdeRankList)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(GongdeRankList _o_) {
            records = new LinkedList<>();
            for (xbean.GongdeRankRecord _v_ : _o_.records)
                records.add(new GongdeRankRecord.Data(_v_));
        }

        private void assign(Data _o_) {
            records = new LinkedList<>();
            for (xbean.GongdeRankRecord _v_ : _o_.records)
                records.add(new GongdeRankRecord.Data(_v_));
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)1);
            _os_.marshal((short)0x5001);
            {
            OctetsStream _temp_col_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(records.size());
            for (xbean.GongdeRankRecord _v_ : records)
                _v_.marshal(_os_);
            _temp_col_.marshal(_os_);
            _os_ = _temp_col_;
            }
            return _os_;
        }

        /**
         * Decodes exactly as the bean version, but records come from Pod.newGongdeRankRecordData
         * and carry no parent.
         */
        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 0x5001: {
                    OctetsStream _temp_col_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                        xbean.GongdeRankRecord _v_ = Pod.newGongdeRankRecordData();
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
        public xbean.GongdeRankList copy() {
            return new Data(this);
        }

        @Override
        public xbean.GongdeRankList toPoolData()
        {
        	return PoolData.newData(this);
        }

        @Override
        public xbean.GongdeRankList toData() {
            return new Data(this);
        }

        /**
         * Both toBean and toBeanIf build a new bean with no parent from this data.
         */
        @Override
        public xbean.GongdeRankList toBean() {
            return new GongdeRankList(this, null, null);
        }

        @Override
        public xbean.GongdeRankList toDataIf() {
            return this;
        }

        @Override
        public xbean.GongdeRankList toBeanIf() {
            return new GongdeRankList(this, null, null);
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
        public List<xbean.GongdeRankRecord> getRecords() {
            return records;
        }

        @Override
        public List<xbean.GongdeRankRecord> getRecordsAsData() {
            Data _o_ = this;
            List<xbean.GongdeRankRecord> records = new LinkedList<>();
            for (xbean.GongdeRankRecord _v_ : _o_.records)
                records.add(new GongdeRankRecord.Data(_v_));
            return records;
        }

        @Override
        public final boolean equals(Object _o1_) {
            // Only another Data, PoolData included, can be equal; a bean or Const with identical
            // records returns false.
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
     * Reused Data instances from dataPool; its assign overloads clear and refill the existing list
     * instead of allocating a new one.
     */
    public static final class PoolData extends Data {
        /**
         * Supplies the empty PoolData instances that dataPool hands out.
         */
        public static BeanPool<xbean.GongdeRankList> dataPool = new BeanPool<xbean.GongdeRankList>()
        {
        	protected xbean.GongdeRankList newBean()
            {
                return new PoolData();
            }
        };

        public static PoolData newData(final xbean.GongdeRankList bean)
        {
        	// A null bean throws NullPointerException after the instance is taken from the pool.
        	PoolData data = (PoolData)dataPool.get();
            if (null == bean)
            	throw new NullPointerException();

            // These are PoolData's own assign overloads, so the list is cleared and each record
            // becomes a GongdeRankRecord.PoolData; a Const source is unwrapped to its bean.
            if (bean instanceof GongdeRankList)
            	data.assign((GongdeRankList)bean);
            else if (bean instanceof Data)
            	data.assign((Data) bean);
            else if (bean instanceof Const)
            	data.assign(((Const) bean).nThis());
            else
                throw new UnsupportedOperationException();

            // When a transaction is current, the instance is also registered through
            // Procedure.paddData before being returned.
            if (null != Transaction.current())
                Procedure.paddData(data);

            return data;
        }

		public void _reset_unsafe_add_()
        {
        	// Delegates to dataPool with this instance, while _reset_unsafe_ below only empties
        	// the list.
        	dataPool._reset_unsafe_add_(this);
        }

        public void _reset_unsafe_()
        {
        	records.clear();
        }

        private void assign(GongdeRankList _o_)
        {
        	records.clear();
            for (xbean.GongdeRankRecord _v_ : _o_.records)
            	records.add(GongdeRankRecord.PoolData.newData(_v_));
        }

        private void assign(Data _o_)
        {
        	records.clear();
            for (xbean.GongdeRankRecord _v_ : _o_.records)
            	records.add(GongdeRankRecord.PoolData.newData(_v_));
        }

        /**
         * Copying a pooled instance yields another pooled one via newData, unlike Data.copy, which
         * allocates a plain Data.
         */
        public xbean.GongdeRankList copy() { return newData(this); }
    }
}
