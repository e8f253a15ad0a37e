/*
 * A transactional bean holding a list of PK record entries, offered in three forms: the managed
 * bean with parent and variable name, a read-only Const view over the same instance, and detached
 * Data copies, including pooled PoolData ones. Conversions between forms deep-copy each element
 * into the matching PKRecordInfo form, so no element is shared across forms. Serialization writes
 * a field count, the tag 0x5001, and the list as a length-prefixed block, and reading skips
 * unknown tags. Most methods of the managed bean call _xdb_verify_unsafe_ before touching state.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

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

public final  class PKRecords extends XBean implements xbean.PKRecords  {

    /**
     * Holds PKRecordInfo beans parented to this bean under the name "recordlist"; the constructors
     * and assign methods always set it, so it is non-null after construction.
     */
    protected java.util.ArrayList<xbean.PKRecordInfo> recordlist;

    /**
     * Does nothing for the managed bean; PoolData overrides this to hand its instance back to the
     * pool.
     */
    public void _reset_unsafe_add_() {
    }

    /**
     * Empties the existing list in place rather than replacing it, so references to the same list
     * object stay valid.
     */
    public void _reset_unsafe_() {
        recordlist.clear();
    }

    /**
     * The int argument is unused and only keeps this overload apart from the copy constructor
     * taking (xbean.PKRecords, XBean, String).
     */
    PKRecords(int __, XBean xp, String vn) {
        super(xp,vn);
        recordlist = new java.util.ArrayList<xbean.PKRecordInfo>();
    }

    public PKRecords() {
        this(0,null,null);
    }

    public PKRecords(PKRecords _o1_) {
        this(_o1_, null, null);
    }

    /**
     * Dispatches on the concrete form: a Const is unwrapped to its enclosing bean, and anything
     * else, null included, ends in UnsupportedOperationException.
     */
    PKRecords(xbean.PKRecords _o_, XBean xp, String vn) {
        super(xp,vn);
        if (_o_ instanceof PKRecords) assign((PKRecords)_o_);
        else if (_o_ instanceof Data) assign((Data)_o_);
        else if (_o_ instanceof Const) assign(((Const)_o_).nThis());
        else throw new UnsupportedOperationException();
    }

    private void assign(PKRecords _o_) {
        // Only the source is verified; the fresh list then receives a new PKRecordInfo per
        // element, parented to this copy, so later edits on either side stay separate.
        _o_._xdb_verify_unsafe_();
        recordlist = new java.util.ArrayList<xbean.PKRecordInfo>();
        for (xbean.PKRecordInfo _v_ : _o_.recordlist)
            recordlist.add(new PKRecordInfo(_v_, this, "recordlist"));
    }

    /**
     * A Data source is detached, so no verification is needed before reading it.
     */
    private void assign(Data _o_) {
        recordlist = new java.util.ArrayList<xbean.PKRecordInfo>();
        for (xbean.PKRecordInfo _v_ : _o_.recordlist)
            recordlist.add(new PKRecordInfo(_v_, this, "recordlist"));
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // Writes 1 field, then its tag; an empty list gives short 1, short 0x5001, then a block
        // holding only the compact count 0.
        _os_.marshal((short)1);
        _os_.marshal((short)0x5001);
        {
        // The list is written into a scratch stream that is then marshalled as one octets value;
        // that length prefix lets a reader step over the whole field with skipUnknownField.
        OctetsStream _temp_ = _os_;
        _os_ = new OctetsStream();
        _os_.compact_uint32(recordlist.size());
        for (xbean.PKRecordInfo _v_ : recordlist)
            _v_.marshal(_os_);
        _temp_.marshal(_os_);
        _os_ = _temp_;
        }
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // The first short is the number of tagged fields; each loop pass reads one tag and its
        // payload.
        for (int _i_ = _os_.unmarshal_short(); _i_ > 0; _i_--) {
            short _t_ = _os_.unmarshal_short();
            switch (_t_) {
                case 0x5001: {
                    OctetsStream _temp_ = _os_;
                    // Reading happens inside the wrapped block, so element decoding cannot run
                    // past the bytes written for this field.
                    _os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                        // Decoded elements are appended, so entries already in the list are kept
                        // ahead of them.
                        xbean.PKRecordInfo _v_ = new PKRecordInfo(0, this, "recordlist");
                        _v_.unmarshal(_os_);
                        recordlist.add(_v_);
                    }
                    _os_ = _temp_;
                }
                break;
                default:
                    // Tags this bean does not know are skipped, letting data written with extra
                    // fields still load.
                    XBean.skipUnknownField(_t_, _os_);
                    break;
            }
        }
        return _os_;
    }

    @Override
    public xbean.PKRecords copy() {
        _xdb_verify_unsafe_();
        return new PKRecords(this);
    }

    /**
     * Returns a pooled detached copy via PoolData.newData, which also registers it with the
     * current procedure when a transaction is active.
     */
    @Override
    public xbean.PKRecords toPoolData() {
        return PoolData.newData(this);
    }

    @Override
    public xbean.PKRecords toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.PKRecords toBean() {
        _xdb_verify_unsafe_();
        return new PKRecords(this); // same as copy
    }

    @Override
    public xbean.PKRecords toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    /**
     * Already a bean, so it returns itself with no copy.
     */
    @Override
    public xbean.PKRecords toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * The returned view shares this instance's state; it does not snapshot it.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    @Override
    public java.util.List<xbean.PKRecordInfo> getRecordlist() {
        _xdb_verify_unsafe_();
        return Logs.logList(new LogKey(this, "recordlist"), recordlist);
    }

    @Override
    public java.util.List<xbean.PKRecordInfo> getRecordlistAsData() {
        _xdb_verify_unsafe_();
        final PKRecords _o_ = this;
        java.util.List<xbean.PKRecordInfo> recordlist = new java.util.ArrayList<xbean.PKRecordInfo>();
        for (xbean.PKRecordInfo _v_ : _o_.recordlist)
            recordlist.add(new PKRecordInfo.Data(_v_));
        return recordlist;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        PKRecords _o_ = null;
        if (_o1_ instanceof PKRecords) _o_ = (PKRecords)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (!recordlist.equals(_o_.recordlist)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += recordlist.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(recordlist);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Registers one change listener for recordlist as a whole, not one per element.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("recordlist"));
        return lb;
    }

    /**
     * A read-only view: reads delegate to the enclosing bean, while its reset and unmarshal
     * methods throw UnsupportedOperationException.
     */
    private class Const implements xbean.PKRecords  {
        PKRecords nThis() {
            return PKRecords.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.PKRecords copy() {
            return PKRecords.this.copy();
        }

        @Override
        public xbean.PKRecords toPoolData() {
            return PKRecords.this.toPoolData();
        }

        @Override
        public xbean.PKRecords toData() {
            return PKRecords.this.toData();
        }

        @Override
        public xbean.PKRecords toBean() {
            return PKRecords.this.toBean();
        }

        @Override
        public xbean.PKRecords toDataIf() {
            return PKRecords.this.toDataIf();
        }

        @Override
        public xbean.PKRecords toBeanIf() {
            return PKRecords.this.toBeanIf();
        }

        @Override
        public java.util.List<xbean.PKRecordInfo> getRecordlist() {
            // The list is wrapped with Consts.constList so callers cannot change the bean through
            // it.
            _xdb_verify_unsafe_();
            return Consts.constList(recordlist);
        }

        @Override
        public java.util.List<xbean.PKRecordInfo> getRecordlistAsData() {
            _xdb_verify_unsafe_();
            final PKRecords _o_ = PKRecords.this;
            java.util.List<xbean.PKRecordInfo> recordlist = new java.util.ArrayList<xbean.PKRecordInfo>();
            for (xbean.PKRecordInfo _v_ : _o_.recordlist)
                recordlist.add(new PKRecordInfo.Data(_v_));
            return recordlist;
        }

        public Bean toConst() {
            _xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            _xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return PKRecords.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return PKRecords.this.marshal(_os_);
        }

        /**
         * Decoding into a read-only view is refused after the usual verification.
         */
        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return PKRecords.this.xdbParent();
        }

        public boolean xdbManaged() {
            return PKRecords.this.xdbManaged();
        }

        public String xdbVarname() {
            return PKRecords.this.xdbVarname();
        }

        public Long xdbObjId() {
            return PKRecords.this.xdbObjId();
        }

        @Override
        public boolean equals(Object _o1_) {
            return PKRecords.this.equals(_o1_);
        }

        @Override
        public int hashCode() {
            return PKRecords.this.hashCode();
        }

        @Override
        public String toString() {
            return PKRecords.this.toString();
        }
    }

    /**
     * A detached copy with no parent or transaction hooks; the xdb* accessors and toConst throw,
     * and no method calls _xdb_verify_unsafe_.
     */
    public static class Data implements xbean.PKRecords  {
        protected java.util.ArrayList<xbean.PKRecordInfo> recordlist;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
            recordlist = new java.util.ArrayList<xbean.PKRecordInfo>();
        }

        /**
         * As with the bean constructor, a null or foreign implementation throws
         * UnsupportedOperationException.
         */
        Data(xbean.PKRecords _o_) {
            if (_o_ instanceof PKRecords) assign((PKRecords)_o_);
            else if (_o_ instanceof Data) assign((Data)_o_);
            else if (_o_ instanceof Const) assign(((Const)_o_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(PKRecords _o_) {
            // Elements are copied as PKRecordInfo.Data, never as parented beans.
            recordlist = new java.util.ArrayList<xbean.PKRecordInfo>();
            for (xbean.PKRecordInfo _v_ : _o_.recordlist)
                recordlist.add(new PKRecordInfo.Data(_v_));
        }

        private void assign(Data _o_) {
            recordlist = new java.util.ArrayList<xbean.PKRecordInfo>();
            for (xbean.PKRecordInfo _v_ : _o_.recordlist)
                recordlist.add(new PKRecordInfo.Data(_v_));
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)1);
            _os_.marshal((short)0x5001);
            {
            OctetsStream _temp_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(recordlist.size());
            for (xbean.PKRecordInfo _v_ : recordlist)
                _v_.marshal(_os_);
            _temp_.marshal(_os_);
            _os_ = _temp_;
            }
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _i_ = _os_.unmarshal_short(); _i_ > 0; --_i_) {
                short _t_ = _os_.unmarshal_short();
                switch(_t_) {
                    case 0x5001: {
                        OctetsStream _temp_ = _os_;
                        _os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
                        for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                            // Elements are created through Pod.newPKRecordInfoData, where the bean
                            // version uses parented PKRecordInfo instances.
                            xbean.PKRecordInfo _v_ = Pod.newPKRecordInfoData();
                            _v_.unmarshal(_os_);
                            recordlist.add(_v_);
                        }
                        _os_ = _temp_;
                    }
                    break;
                    default:
                        XBean.skipUnknownField(_t_, _os_);
                        break;
                }
            }
            return _os_;
        }

        @Override
        public xbean.PKRecords copy() {
            return new Data(this);
        }

        @Override
        public xbean.PKRecords toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.PKRecords toData() {
            return new Data(this);
        }

        @Override
        public xbean.PKRecords toBean() {
            // Builds a new unparented bean by deep-copying this data.
            return new PKRecords(this, null, null);
        }

        @Override
        public xbean.PKRecords toDataIf() {
            // Already data, so it returns itself.
            return this;
        }

        @Override
        public xbean.PKRecords toBeanIf() {
            return new PKRecords(this, null, null);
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
        public java.util.List<xbean.PKRecordInfo> getRecordlist() {
            // Returns the live list unwrapped, so edits go straight into this object with no
            // logging.
            return recordlist;
        }

        @Override
        public java.util.List<xbean.PKRecordInfo> getRecordlistAsData() {
            final Data _o_ = this;
            java.util.List<xbean.PKRecordInfo> recordlist = new java.util.ArrayList<xbean.PKRecordInfo>();
            for (xbean.PKRecordInfo _v_ : _o_.recordlist)
                recordlist.add(new PKRecordInfo.Data(_v_));
            return recordlist;
        }

        @Override
        public final boolean equals(Object _o1_) {
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (!recordlist.equals(_o_.recordlist)) return false;
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += recordlist.hashCode();
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(recordlist);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    /**
     * A Data subclass whose instances come from and return to a BeanPool, so reused objects may
     * still hold earlier contents until assigned.
     */
    public static final class PoolData extends Data {
        public static BeanPool<xbean.PKRecords> dataPool = new BeanPool<xbean.PKRecords>() {
            @Override
            protected xbean.PKRecords newBean() {
                return new PoolData();
            }
        };

        /**
         * Takes an instance from the pool, fills it from the source, and when a transaction is
         * current registers it with Procedure.paddData.
         */
        public static PoolData newData(xbean.PKRecords _o_) {
            PoolData _d_ = (PoolData)dataPool.get();
            // The null check runs after an instance was already taken from the pool.
            if (_o_ == null) throw new NullPointerException();
            if (_o_ instanceof PKRecords) _d_.assign((PKRecords)_o_);
            else if (_o_ instanceof Data) _d_.assign((Data)_o_);
            else if (_o_ instanceof Const) _d_.assign(((Const)_o_).nThis());
            else throw new UnsupportedOperationException();
            if (Transaction.current() != null)
                Procedure.paddData(_d_);
            return _d_;
        }

        @Override
        public void _reset_unsafe_add_() {
            // Hands this instance back to dataPool.
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
            // Empties the list so a reused instance starts with no entries.
            recordlist.clear();
        }

        private void assign(PKRecords _o_) {
            // Clearing first is required because a pooled instance can still hold entries from
            // earlier use; each element is then copied as a pooled PKRecordInfo.
            recordlist.clear();
            for (xbean.PKRecordInfo _v_ : _o_.recordlist)
                recordlist.add(PKRecordInfo.PoolData.newData(_v_));
        }

        private void assign(Data _o_) {
            recordlist.clear();
            for (xbean.PKRecordInfo _v_ : _o_.recordlist)
                recordlist.add(PKRecordInfo.PoolData.newData(_v_));
        }

        @Override
        public xbean.PKRecords copy() {
            // Copies are pooled too, going through newData instead of building a plain Data.
            return newData(this);
        }
    }
}
