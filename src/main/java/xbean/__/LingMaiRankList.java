/*
 * Keeps an ordered list of rank records as a transactional bean, plus three other views of the
 * same shape: a read-only Const wrapper over a live bean, a detached Data copy, and a pooled
 * PoolData copy. Conversions between the views deep-copy every record into the target's own record
 * form, so no two views share child records. Most bean methods call _xdb_verify_unsafe_ before
 * touching state. Every view writes the same wire format: a field count of 1, the tag 0x5001, then
 * the records as one length-prefixed octets block. Unmarshal reads fields by tag and skips tags it
 * does not know.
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

public final class LingMaiRankList extends XBean implements xbean.LingMaiRankList {
    /**
     * Each child record is built with this bean as parent and "records" as its var name, which
     * ties it into the bean tree.
     */
    protected LinkedList<xbean.LingMaiRankRecord> records;
    public void _reset_unsafe_add_(){}
    /**
     * Clears the field directly, not the logged view that getRecords hands out.
     */
    public void _reset_unsafe_(){
        records.clear();
    }
    /**
     * The int argument is ignored; it only gives this constructor a distinct signature.
     */
    LingMaiRankList(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        records = new LinkedList<>();
    }
    public LingMaiRankList() {
        this(0, null, null);
    }
    public LingMaiRankList(LingMaiRankList _o_) {
        this(_o_, null, null);
    }
    /**
     * A Const argument is unwrapped to its outer bean. Because PoolData extends Data, it takes the
     * Data branch. Any other implementation throws.
     */
    LingMaiRankList(xbean.LingMaiRankList _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof LingMaiRankList) assign((LingMaiRankList)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }
    private void assign(LingMaiRankList _o_) {
        // The source bean is verified before its records are read.
        _o_._xdb_verify_unsafe_();
        records = new LinkedList<>();
        // Each record becomes a new LingMaiRankRecord parented to this bean, so the copy owns its
        // children.
        for (xbean.LingMaiRankRecord _v_ : _o_.records)
            records.add(new LingMaiRankRecord(_v_, this, "records"));
    }
    private void assign(Data _o_) {
        records = new LinkedList<>();
        for (xbean.LingMaiRankRecord _v_ : _o_.records)
            records.add(new LingMaiRankRecord(_v_, this, "records"));
    }
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // Layout example for two records: short 1, short 0x5001, then an octets block holding
        // compact size 2 followed by both record encodings.
        _os_.marshal((short)1);
        _os_.marshal((short)0x5001);
        // Records go into a scratch stream so the outer stream can store them as one
        // length-prefixed Octets. A reader can then skip the whole field.
        OctetsStream _temp_col_ = _os_;
        _os_ = new OctetsStream();
        _os_.compact_uint32(records.size());
        for (xbean.LingMaiRankRecord _v_ : records)
            _v_.marshal(_os_);
        // Writes the scratch stream into the saved outer stream and restores it as the one
        // returned.
        _temp_col_.marshal(_os_);
        _os_ = _temp_col_;
        return _os_;
    }
    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // The leading short is the number of tagged fields that follow; each field starts with its
        // own short tag.
        for(int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch(_tid_) {
            case (short)0x5001: {
                OctetsStream _temp_col_ = _os_;
                // Record reads work on the unwrapped block, so they cannot run into the bytes of a
                // following field.
                _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                    // Records read back are parented to this bean, just as assign builds them.
                    xbean.LingMaiRankRecord _v_ = new LingMaiRankRecord(0, this, "records");
                    _v_.unmarshal(_os_);
                    // Decoded records are appended, so records already in the bean stay in front
                    // of them.
                    this.records.add(_v_);
                }
                _os_ = _temp_col_;
                break;
            }
            default:
                // Fields with other tags are skipped, so streams that carry extra fields still
                // decode.
                skipUnknownField(_tid_, _os_);
                break;
            }
        }
        return _os_;
    }
    @Override
    public xbean.LingMaiRankList copy() {
        _xdb_verify_unsafe_();
        return new LingMaiRankList(this);
    }
    @Override
    public xbean.LingMaiRankList toPoolData() {
        // Unlike its neighbours, this method calls no verification before handing off to the pool.
        return PoolData.newData(this);
    }
    @Override
    public xbean.LingMaiRankList toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }
    @Override
    public xbean.LingMaiRankList toBean() {
        _xdb_verify_unsafe_();
        return new LingMaiRankList(this);
    }
    @Override
    public xbean.LingMaiRankList toDataIf() {
        // On a bean, toDataIf always builds a new Data copy, while toBeanIf returns the bean
        // itself.
        _xdb_verify_unsafe_();
        return new Data(this);
    }
    @Override
    public xbean.LingMaiRankList toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }
    @Override
    public List<xbean.LingMaiRankRecord> getRecords() {
        _xdb_verify_unsafe_();
        // Returns the live list wrapped by Logs.logList and keyed on this bean and "records", not
        // the raw field.
        return Logs.logList(new LogKey(this, "records"), records);
    }
    @Override
    public List<xbean.LingMaiRankRecord> getRecordsAsData() {
        _xdb_verify_unsafe_();
        LingMaiRankList _o_ = this;
        // Builds detached LingMaiRankRecord.Data copies; changing the returned list or its entries
        // leaves the bean untouched.
        List<xbean.LingMaiRankRecord> records = new LinkedList<>();
        for (xbean.LingMaiRankRecord _v_ : _o_.records)
            records.add(new LingMaiRankRecord.Data(_v_));
        return records;
    }
    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        LingMaiRankList _o_ = null;
        // A Const view compares as its outer bean. Data and PoolData are never equal to a bean.
        if ( _o1_ instanceof LingMaiRankList ) _o_ = (LingMaiRankList)_o1_;
        else if ( _o1_ instanceof Const ) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (!records.equals(_o_.records)) return false;
        return true;
    }
    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        // The hash comes only from the list, which matches equals comparing only the list.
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
	 * The listenable tracks one changeable variable, "records".
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("records"));
		return lb;
	}

    /**
     * Const shares the outer bean's state. Its reset methods and unmarshal throw, and most other
     * methods hand off to the outer bean.
     */
    private class Const implements xbean.LingMaiRankList {
        LingMaiRankList nThis() {
            return LingMaiRankList.this;
        }
        public void _reset_unsafe_add_(){
            throw new UnsupportedOperationException();
        }
        public void _reset_unsafe_(){
            throw new UnsupportedOperationException();
        }
        @Override
        public xbean.LingMaiRankList copy() {
            return LingMaiRankList.this.copy();
        }
        @Override
        public xbean.LingMaiRankList toPoolData() {
            return LingMaiRankList.this.toPoolData();
        }
        @Override
        public xbean.LingMaiRankList toData() {
            return LingMaiRankList.this.toData();
        }
        @Override
        public xbean.LingMaiRankList toBean() {
            return LingMaiRankList.this.toBean();
        }
        @Override
        public xbean.LingMaiRankList toDataIf() {
            return LingMaiRankList.this.toDataIf();
        }
        @Override
        public xbean.LingMaiRankList toBeanIf() {
            return LingMaiRankList.this.toBeanIf();
        }
        @Override
        public List<xbean.LingMaiRankRecord> getRecords() {
            _xdb_verify_unsafe_();
            // Returns the outer list wrapped by Consts.constList instead of the logged view that
            // the bean returns.
            return Consts.constList(LingMaiRankList.this.records);
        }
        @Override
        public List<xbean.LingMaiRankRecord> getRecordsAsData() {
            _xdb_verify_unsafe_();
            LingMaiRankList _o_ = LingMaiRankList.this;
            List<xbean.LingMaiRankRecord> records = new LinkedList<>();
            for (xbean.LingMaiRankRecord _v_ : _o_.records)
                records.add(new LingMaiRankRecord.Data(_v_));
            return records;
        }
        public Bean toConst() {
            _xdb_verify_unsafe_();
            return this;
        }
        /**
         * This is the only view shown whose isConst returns true.
         */
        public boolean isConst() {
            _xdb_verify_unsafe_();
            return true;
        }
        @Override
        public boolean isData() {
            return LingMaiRankList.this.isData();
        }
        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return LingMaiRankList.this.marshal(_os_);
        }
        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            // Verification runs before the rejection, so the verify check is still applied on this
            // path.
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }
        public xdb.Bean xdbParent(){ return LingMaiRankList.this.xdbParent(); }
        public boolean xdbManaged(){ return LingMaiRankList.this.xdbManaged(); }
        public String xdbVarname(){ return LingMaiRankList.this.xdbVarname(); }
        public Long xdbObjId(){ return LingMaiRankList.this.xdbObjId(); }
        @Override
        public boolean equals(java.lang.Object obj){ return LingMaiRankList.this.equals(obj); }
        @Override
        public int hashCode(){ return LingMaiRankList.this.hashCode(); }
        @Override
        public String toString(){ return LingMaiRankList.this.toString(); }
    }

    /**
     * Data has no parent and no verification step. The xdb tree accessors and toConst throw
     * UnsupportedOperationException.
     */
    public static class Data implements xbean.LingMaiRankList {
        protected LinkedList<xbean.LingMaiRankRecord> records;
        public void _reset_unsafe_add_(){
            throw new UnsupportedOperationException();
        }
        public void _reset_unsafe_(){
           throw new UnsupportedOperationException();
        }
        public Data() {
            records = new LinkedList<>();
        }
        /**
         * Uses the same dispatch as the bean constructor, but copies records into
         * LingMaiRankRecord.Data forms.
         */
        Data(xbean.LingMaiRankList _o1_) {
            if (_o1_ instanceof LingMaiRankList) assign((LingMaiRankList)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }
        private void assign(LingMaiRankList _o_) {
            records = new LinkedList<>();
            for (xbean.LingMaiRankRecord _v_ : _o_.records)
                records.add(new LingMaiRankRecord.Data(_v_));
        }
        private void assign(Data _o_) {
            records = new LinkedList<>();
            for (xbean.LingMaiRankRecord _v_ : _o_.records)
                records.add(new LingMaiRankRecord.Data(_v_));
        }
        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)1);
            _os_.marshal((short)0x5001);
            OctetsStream _temp_col_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(records.size());
            for (xbean.LingMaiRankRecord _v_ : records)
                _v_.marshal(_os_);
            _temp_col_.marshal(_os_);
            _os_ = _temp_col_;
            return _os_;
        }
        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for(int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch(_tid_) {
                case (short)0x5001: {
                    OctetsStream _temp_col_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                        // Records decoded into Data come from the Pod.newLingMaiRankRecordData
                        // factory instead of parented bean records.
                        xbean.LingMaiRankRecord _v_ = Pod.newLingMaiRankRecordData();
                        _v_.unmarshal(_os_);
                        this.records.add(_v_);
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
        public xbean.LingMaiRankList copy() {
            return new Data(this);
        }
        @Override
        public xbean.LingMaiRankList toPoolData() {
            return PoolData.newData(this);
        }
        @Override
        public xbean.LingMaiRankList toData() {
            return new Data(this);
        }
        @Override
        public xbean.LingMaiRankList toBean() {
            // Builds a new bean with a null parent and var name, deep-copying every record as a
            // bean record.
            return new LingMaiRankList(this, null, null);
        }
        @Override
        public xbean.LingMaiRankList toDataIf() {
            // Returns this instance itself, so later edits through either reference are shared.
            return this;
        }
        @Override
        public xbean.LingMaiRankList toBeanIf() {
            return new LingMaiRankList(this, null, null);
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
        public List<xbean.LingMaiRankRecord> getRecords() {
            // Returns the backing list directly, with no logging or wrapping.
            return records;
        }
        @Override
        public List<xbean.LingMaiRankRecord> getRecordsAsData() {
            Data _o_ = this;
            List<xbean.LingMaiRankRecord> records = new LinkedList<>();
            for (xbean.LingMaiRankRecord _v_ : _o_.records)
                records.add(new LingMaiRankRecord.Data(_v_));
            return records;
        }
        @Override
        public final boolean equals(Object _o1_) {
            // Only Data instances, including PoolData, compare equal. A bean or Const never equals
            // a Data.
            if ( _o1_ instanceof Data ) {
                Data _o_ = (Data)_o1_;
                if (!records.equals(_o_.records)) return false;
                return true;
            } else return false;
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
     * Data copies drawn from and returned to a shared static BeanPool. Their records are pooled
     * LingMaiRankRecord copies.
     */
    public static final class PoolData extends Data {
        public static BeanPool<xbean.LingMaiRankList> dataPool = new BeanPool<xbean.LingMaiRankList>() {
            @Override
            protected xbean.LingMaiRankList newBean() {
                return new PoolData();
            }
        };
        public static PoolData newData(xbean.LingMaiRankList bean) {
            // A pooled instance is taken before the argument is checked.
            PoolData data = (PoolData)dataPool.get();
            // A null bean gives a NullPointerException.
            if(bean == null) throw new NullPointerException();
            // Calls PoolData's own private assign, which clears and refills the list instead of
            // replacing it.
            if (bean instanceof LingMaiRankList) data.assign((LingMaiRankList)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // Inside a transaction the new data is registered with Procedure.paddData. Outside one
            // it is only returned.
            if (Transaction.current() != null) {
                Procedure.paddData(data);
            }
            return data;
        }
        public void _reset_unsafe_add_(){
            // Hands this instance back to the shared pool through the pool's own reset-add method.
            dataPool._reset_unsafe_add_(this);
        }
        public void _reset_unsafe_(){
            // Empties the list in place so the same list object is reused on the next assign.
            records.clear();
        }
        private void assign(LingMaiRankList _o_) {
            // Clearing first matters because a pooled instance may still hold records from an
            // earlier use.
            records.clear();
            for (xbean.LingMaiRankRecord _v_ : _o_.records)
                records.add(LingMaiRankRecord.PoolData.newData(_v_));
        }
        private void assign(Data _o_) {
            records.clear();
            for (xbean.LingMaiRankRecord _v_ : _o_.records)
                records.add(LingMaiRankRecord.PoolData.newData(_v_));
        }
        @Override
        public xbean.LingMaiRankList copy() {
            // Copies come from the pool through newData, so they are also registered when a
            // transaction is active.
            return newData(this);
        }
    }
}
