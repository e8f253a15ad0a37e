/*
 * Holds an ordered list of rank records as a transactional bean, plus detached forms of the same
 * data. The inner Const class is a read-only view that forwards to the bean. Data is a plain copy
 * with no parent. PoolData is a Data taken from a shared BeanPool. Every form writes the same wire
 * layout: a field count of 1, tag 20481, then the records as one length-prefixed block.
 * Conversions between forms copy the list element by element, so each form owns its record
 * objects.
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

public final class CrossGodWingScoreRank extends XBean implements xbean.CrossGodWingScoreRank {
    /**
     * In the managed bean every element is built with this bean as parent and var name "records",
     * whether it was copied in or decoded.
     */
    protected LinkedList<xbean.GodWingScoreRankRecord> records;

    public void _reset_unsafe_add_() {
    }

    /**
     * Empties the list in place. _reset_unsafe_add_ above does nothing for the bean itself.
     */
    public void _reset_unsafe_() {
        records.clear();
    }

    /**
     * The int argument is never read. It only selects this overload over the copying constructor,
     * which takes the same trailing parameters.
     */
    CrossGodWingScoreRank(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        this.records = new LinkedList<xbean.GodWingScoreRankRecord>();
    }

    public CrossGodWingScoreRank() {
        this(0, null, null);
    }

    public CrossGodWingScoreRank(CrossGodWingScoreRank _o_) {
        this(_o_, null, null);
    }

    /**
     * Dispatches on the concrete source type. A Const is unwrapped to its outer bean. Any other
     * implementation throws UnsupportedOperationException.
     */
    CrossGodWingScoreRank(xbean.CrossGodWingScoreRank _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof CrossGodWingScoreRank) assign((CrossGodWingScoreRank)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Replaces the list rather than clearing it. Each source record becomes a new
     * GodWingScoreRankRecord parented to this bean, so no element is shared with the source.
     */
    private void assign(CrossGodWingScoreRank _o_) {
        _o_._xdb_verify_unsafe_();
        this.records = new LinkedList<xbean.GodWingScoreRankRecord>();
        for (xbean.GodWingScoreRankRecord _v_ : _o_.records)
            this.records.add(new GodWingScoreRankRecord(_v_, this, "records"));
    }

    /**
     * Same element-by-element copy as the bean overload, but with no verify call, since Data has
     * no such check.
     */
    private void assign(Data _o_) {
        this.records = new LinkedList<xbean.GodWingScoreRankRecord>();
        for (xbean.GodWingScoreRankRecord _v_ : _o_.records)
            this.records.add(new GodWingScoreRankRecord(_v_, this, "records"));
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // Number of fields that follow. The unmarshal loop counts this down, reading one tag per
        // field.
        _os_.marshal((short)1);
        // Tag of the records field. It must match the case label in both unmarshal methods.
        _os_.marshal((short)20481);
        // The list is encoded into a separate stream and then written into the outer one as a
        // single octets block. That lets the reader take the block with unmarshal_Octets and
        // decode it on its own.
        OctetsStream _temp_col_ = _os_;
        _os_ = new OctetsStream();
        // Element count in compact form, followed by each record's own encoding in list order.
        _os_.compact_uint32(records.size());
        for (xbean.GodWingScoreRankRecord _v_ : records) {
            _v_.marshal(_os_);
        }
        _temp_col_.marshal(_os_);
        // Restores the caller's stream, so the returned stream is the one that was passed in.
        _os_ = _temp_col_;
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Reads the field count, then one tag per field. For a stream from marshal above, the
        // count is 1 and the tag is 20481, so the loop runs once.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
            short _tid_ = _os_.unmarshal_short();
            switch(_tid_) {
                case 20481: {
                    OctetsStream _temp_col_ = _os_;
                    // Records are decoded from the wrapped block. Afterwards the outer stream is
                    // restored and carries on after the block.
                    _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0; size--) {
                        // Each decoded record is a new bean parented to this one and appended to
                        // the list. Records already present are kept, so unmarshal adds to the
                        // list rather than replacing it.
                        xbean.GodWingScoreRankRecord _v_ = new GodWingScoreRankRecord(0, this, "records");
                        _v_.unmarshal(_os_);
                        records.add(_v_);
                    }
                    _os_ = _temp_col_;
                    break;
                }
                default:
                    // Tags other than 20481 are handed to skipUnknownField.
                    skipUnknownField(_tid_, _os_);
                    break;
            }
        }
        return _os_;
    }

    @Override
    public xbean.CrossGodWingScoreRank copy() {
        _xdb_verify_unsafe_();
        return new CrossGodWingScoreRank(this);
    }

    @Override
    public xbean.CrossGodWingScoreRank toPoolData() {
        return PoolData.newData(this);
    }

    /**
     * toData and toDataIf both return a fresh Data copy. toBean also copies, while toBeanIf
     * returns this same bean.
     */
    @Override
    public xbean.CrossGodWingScoreRank toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.CrossGodWingScoreRank toBean() {
        _xdb_verify_unsafe_();
        return new CrossGodWingScoreRank(this);
    }

    @Override
    public xbean.CrossGodWingScoreRank toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.CrossGodWingScoreRank toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call wraps this bean in a new Const view. The view shares the bean's list rather than
     * copying it.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    @Override
    public List<xbean.GodWingScoreRankRecord> getRecords() {
        _xdb_verify_unsafe_();
        return Logs.logList(new LogKey(this, "records"), records);
    }

    /**
     * Builds a new list of GodWingScoreRankRecord.Data copies, so changes to the result never
     * reach this bean. The local list shadows the field; the loop reads the field through _o_.
     */
    @Override
    public List<xbean.GodWingScoreRankRecord> getRecordsAsData() {
        _xdb_verify_unsafe_();
        CrossGodWingScoreRank _o_ = this;
         List<xbean.GodWingScoreRankRecord> records = new LinkedList<xbean.GodWingScoreRankRecord>();
                for (xbean.GodWingScoreRankRecord _v_ : _o_.records)
            records.add(new GodWingScoreRankRecord.Data(_v_));
        return records;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        CrossGodWingScoreRank _o_ = null;
        if ( _o1_ instanceof CrossGodWingScoreRank ) _o_ = (CrossGodWingScoreRank)_o1_;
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
     * Registers one change listener entry, for the var name "records".
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("records"));
        return lb;
    }

    /**
     * A read-only view of the outer bean. Reset and unmarshal throw, and the other calls forward
     * to the bean or read its list.
     */
    private class Const implements xbean.CrossGodWingScoreRank {

        CrossGodWingScoreRank nThis() {
            return CrossGodWingScoreRank.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.CrossGodWingScoreRank copy() {
            return CrossGodWingScoreRank.this.copy();
        }

        @Override
        public xbean.CrossGodWingScoreRank toPoolData() {
            return CrossGodWingScoreRank.this.toPoolData();
        }

        @Override
        public xbean.CrossGodWingScoreRank toData() {
            return CrossGodWingScoreRank.this.toData();
        }

        @Override
        public xbean.CrossGodWingScoreRank toBean() {
            return CrossGodWingScoreRank.this.toBean();
        }

        @Override
        public xbean.CrossGodWingScoreRank toDataIf() {
            return CrossGodWingScoreRank.this.toDataIf();
        }

        @Override
        public xbean.CrossGodWingScoreRank toBeanIf() {
            return CrossGodWingScoreRank.this.toBeanIf();
        }

        @Override
        public List<xbean.GodWingScoreRankRecord> getRecords() {
            CrossGodWingScoreRank.this._xdb_verify_unsafe_();
            // Wraps the raw list with Consts.constList rather than the logging list the bean's
            // getRecords returns.
            return Consts.constList(CrossGodWingScoreRank.this.records);
        }

        @Override
        public List<xbean.GodWingScoreRankRecord> getRecordsAsData() {
            CrossGodWingScoreRank.this._xdb_verify_unsafe_();
            CrossGodWingScoreRank _o_ = CrossGodWingScoreRank.this;
             List<xbean.GodWingScoreRankRecord> records = new LinkedList<xbean.GodWingScoreRankRecord>();
                    for (xbean.GodWingScoreRankRecord _v_ : _o_.records)
                records.add(new GodWingScoreRankRecord.Data(_v_));
            return records;
        }

        public Bean toConst() {
            CrossGodWingScoreRank.this._xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            CrossGodWingScoreRank.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return CrossGodWingScoreRank.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return CrossGodWingScoreRank.this.marshal(_os_);
        }

        /**
         * Runs the outer bean's verify check first, then throws in every case.
         */
        @Override
        public OctetsStream unmarshal(OctetsStream os) throws MarshalException {
            CrossGodWingScoreRank.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return CrossGodWingScoreRank.this.xdbParent();
        }

        public boolean xdbManaged() {
            return CrossGodWingScoreRank.this.xdbManaged();
        }

        public String xdbVarname() {
            return CrossGodWingScoreRank.this.xdbVarname();
        }

        public Long xdbObjId() {
            return CrossGodWingScoreRank.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            return CrossGodWingScoreRank.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return CrossGodWingScoreRank.this.hashCode();
        }

        @Override
        public String toString() {
            return CrossGodWingScoreRank.this.toString();
        }

    }

    /**
     * A detached copy with no parent and no verify calls. The xdb* methods and toConst throw
     * UnsupportedOperationException.
     */
    public static class Data implements xbean.CrossGodWingScoreRank {
        protected LinkedList<xbean.GodWingScoreRankRecord> records;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
            this.records = new LinkedList<xbean.GodWingScoreRankRecord>();
        }

        /**
         * Uses the same type dispatch as the bean's copying constructor. Any other implementation
         * throws UnsupportedOperationException.
         */
        Data(xbean.CrossGodWingScoreRank _o1_) {
            if (_o1_ instanceof CrossGodWingScoreRank) assign((CrossGodWingScoreRank)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        /**
         * Elements become GodWingScoreRankRecord.Data copies, not beans, so the copy has no link
         * back to the source.
         */
        private void assign(CrossGodWingScoreRank _o_) {
            this.records = new LinkedList<xbean.GodWingScoreRankRecord>();
            for (xbean.GodWingScoreRankRecord _v_ : _o_.records)
                this.records.add(new GodWingScoreRankRecord.Data(_v_));
        }

        private void assign(Data _o_) {
            this.records = new LinkedList<xbean.GodWingScoreRankRecord>();
            for (xbean.GodWingScoreRankRecord _v_ : _o_.records)
                this.records.add(new GodWingScoreRankRecord.Data(_v_));
        }

        /**
         * Same layout as the bean's marshal: field count 1, tag 20481, then the count-prefixed
         * records block.
         */
        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)1);
            _os_.marshal((short)20481);
            OctetsStream _temp_col_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(records.size());
            for (xbean.GodWingScoreRankRecord _v_ : records) {
                _v_.marshal(_os_);
            }
            _temp_col_.marshal(_os_);
            _os_ = _temp_col_;
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
                short _tid_ = _os_.unmarshal_short();
                switch(_tid_) {
                    case 20481: {
                        OctetsStream _temp_col_ = _os_;
                        _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                        for (int size = _os_.uncompact_uint32(); size > 0; size--) {
                            // Records decoded here come from Pod.newGodWingScoreRankRecordData()
                            // and are appended after any existing ones.
                            xbean.GodWingScoreRankRecord _v_ = Pod.newGodWingScoreRankRecordData();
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
        public xbean.CrossGodWingScoreRank copy() {
            return new Data(this);
        }

        @Override
        public xbean.CrossGodWingScoreRank toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.CrossGodWingScoreRank toData() {
            return new Data(this);
        }

        /**
         * toBean and toBeanIf both build a new bean with no parent. toDataIf returns this Data
         * itself.
         */
        @Override
        public xbean.CrossGodWingScoreRank toBean() {
            return new CrossGodWingScoreRank(this, null, null);
        }

        @Override
        public xbean.CrossGodWingScoreRank toDataIf() {
            return this;
        }

        @Override
        public xbean.CrossGodWingScoreRank toBeanIf() {
            return new CrossGodWingScoreRank(this, null, null);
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

        /**
         * Returns the field itself, so changes to the result go straight into this Data.
         */
        @Override
        public List<xbean.GodWingScoreRankRecord> getRecords() {
            return records;
        }

        @Override
        public List<xbean.GodWingScoreRankRecord> getRecordsAsData() {
            Data _o_ = this;
             List<xbean.GodWingScoreRankRecord> records = new LinkedList<xbean.GodWingScoreRankRecord>();
                    for (xbean.GodWingScoreRankRecord _v_ : _o_.records)
                records.add(new GodWingScoreRankRecord.Data(_v_));
            return records;
        }

        @Override
        public final boolean equals(Object _o1_) {
            if (_o1_ instanceof Data) {
                Data _o_ = (Data) _o1_;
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
     * A Data whose instances are reused through dataPool rather than built fresh each time.
     */
    public final static class PoolData extends Data {

        /**
         * The pool calls newBean to create an empty PoolData when it needs a new instance.
         */
        public static BeanPool<xbean.CrossGodWingScoreRank> dataPool = new BeanPool<xbean.CrossGodWingScoreRank>() {

            @Override
            protected xbean.CrossGodWingScoreRank newBean() {
                return new PoolData();
            }

        };

        /**
         * Takes an instance from the pool, then fills it by the same type dispatch as the
         * constructors. A null bean throws NullPointerException.
         */
        public static PoolData newData(xbean.CrossGodWingScoreRank bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null)
                throw new NullPointerException();
            if (bean instanceof CrossGodWingScoreRank) data.assign((CrossGodWingScoreRank)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // Inside a transaction the filled instance is registered through Procedure.paddData.
            // Outside one it is returned without registration.
            if (Transaction.current() != null) {
                Procedure.paddData(data);
            }
            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
            // Hands this instance back to dataPool. _reset_unsafe_ below only clears its records.
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
            records.clear();
        }

        private void assign(CrossGodWingScoreRank _o_) {
            // The list is cleared rather than replaced, because a reused instance may still hold
            // earlier records. Each element comes from GodWingScoreRankRecord.PoolData.newData, so
            // records are pooled as well.
            this.records.clear();
            for (xbean.GodWingScoreRankRecord _v_ : _o_.records)
                this.records.add(GodWingScoreRankRecord.PoolData.newData(_v_));
        }

        private void assign(Data _o_) {
            this.records.clear();
            for (xbean.GodWingScoreRankRecord _v_ : _o_.records)
                this.records.add(GodWingScoreRankRecord.PoolData.newData(_v_));
        }

        @Override
        public xbean.CrossGodWingScoreRank copy() {
            // Copying draws another pooled instance filled from this one, instead of building a
            // new Data.
            return newData(this);
        }

    }
}
