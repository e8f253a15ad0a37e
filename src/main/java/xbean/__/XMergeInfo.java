/*
 * Holds a zone id (int) and a merge time (long) in three forms. The managed XMergeInfo records an
 * undo log through xdb.Logs before each field write. Const is a read-only view of a managed bean,
 * and Data and PoolData are plain unlogged snapshots. Overloaded assign methods copy both fields
 * when converting between forms, with Const always unwrapped to its outer bean first. XMergeInfo
 * and Data marshal to the same tagged layout, so bytes written by one can be read by the other.
 */
package xbean.__;

@SuppressWarnings({"unchecked", "rawtypes"})
public final  class XMergeInfo extends xdb.XBean implements xbean.XMergeInfo {
    // zoneid travels under tag 8193 and mergetime under tag 10242 in marshal and unmarshal; the
    // same tags appear in Data.
    protected  int zoneid;
    protected  long mergetime;

  

    @Override
	public void _reset_unsafe_add_() {
    }
    
    @Override
	public void _reset_unsafe_() {
    }

    // The int argument is ignored. It keeps this overload apart from the copying constructor that
    // takes the same parent and name, so this(0, null, null) builds a bean whose fields are zero.
    XMergeInfo(int __, xdb.XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
    }

    public XMergeInfo() {
        this(0, null, null);
    }

    // Resolves to the copying constructor below with no parent and no variable name.
    public XMergeInfo(XMergeInfo _o_) {
        this(_o_, null, null);
    }

    // Chooses the copy by runtime type. PoolData passes the Data test because it extends Data, and
    // a Const copies from the bean it wraps. Any other implementation of the interface throws.
    XMergeInfo(xbean.XMergeInfo _o1_, xdb.XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof XMergeInfo) assign((XMergeInfo)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    private void assign(XMergeInfo _o_) {
        // The source bean is verified before its fields are read; the Data overload below has
        // nothing to verify.
        _o_._xdb_verify_unsafe_();
        zoneid = _o_.zoneid;
        mergetime = _o_.mergetime;
    }

    private void assign(Data _o_) {
        zoneid = _o_.zoneid;
        mergetime = _o_.mergetime;
    }

    @Override
    public final com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
        // Writes a short count of 2, then a short tag and a value for each field. For zoneid 5 and
        // mergetime 100 the stream receives 2, 8193, int 5, 10242, long 100.
        _xdb_verify_unsafe_();
        // write field count
        _os_.marshal((short)2);
        _os_.marshal((short)8193);
        _os_.marshal(zoneid);
        _os_.marshal((short)10242);
        _os_.marshal(mergetime);
        return _os_;
    }

    @Override
    @SuppressWarnings({"deprecation"})
    public final com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
        _xdb_verify_unsafe_();
        // Reads the count, then one tag and value per round. An unrecognised tag is passed to
        // skipUnknownField, so streams carrying extra fields still load. A field absent from the
        // stream keeps its current value, and a count of zero or less reads nothing.
        for (int _var_num_=_os_.unmarshal_short(); _var_num_>0;_var_num_--) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 8193: {
                zoneid=_os_.unmarshal_int();
            } break;
            case 10242: {
                mergetime=_os_.unmarshal_long();
            } break;
            default: xdb.XBean.skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    @Override
    public xbean.XMergeInfo copy() {
        _xdb_verify_unsafe_();
        // The resulting copy has no parent or variable name.
        return new XMergeInfo(this);
    }

    @Override
    public xbean.XMergeInfo toPoolData() {
        return PoolData.newData(this);
    }

    @Override
    public xbean.XMergeInfo toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.XMergeInfo toBean() {
        _xdb_verify_unsafe_();
        // Same result as copy: a new unattached managed bean.
        return new XMergeInfo(this); // same as copy
    }

    @Override
    public xbean.XMergeInfo toDataIf() {
        // Always allocates a fresh Data, unlike Data.toDataIf, which returns itself.
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.XMergeInfo toBeanIf() {
        _xdb_verify_unsafe_();
        // Returns this bean itself, not a copy, so writes through the result are logged on this
        // bean.
        return this;
    }

    public xdb.Bean toConst() {
        _xdb_verify_unsafe_();
        // Each call wraps this live bean in a new Const, so later writes to the bean show through
        // the view.
        return new Const();
    }

    // Reads verify the outer bean and return its live fields. Setters and unmarshal verify, then
    // always throw. Conversions delegate, so toBeanIf on a Const returns the writable outer bean.
    private class Const implements xbean.XMergeInfo {

        XMergeInfo nThis() {
            return XMergeInfo.this;
        }

        @Override
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.XMergeInfo copy() {
            return XMergeInfo.this.copy();
        }

        @Override
        public xbean.XMergeInfo toPoolData() {
            return XMergeInfo.this.toPoolData();
        }

        @Override
        public xbean.XMergeInfo toData() {
            return XMergeInfo.this.toData();
        }

        @Override
        public xbean.XMergeInfo toBean() {
            return XMergeInfo.this.toBean();
        }

        @Override
        public xbean.XMergeInfo toDataIf() {
            return XMergeInfo.this.toDataIf();
        }

        @Override
        public xbean.XMergeInfo toBeanIf() {
            return XMergeInfo.this.toBeanIf();
        }

        @Override
        public  int getZoneid() {
            XMergeInfo.this._xdb_verify_unsafe_();
            return XMergeInfo.this.zoneid;
        }

        @Override
        public  long getMergetime() {
            XMergeInfo.this._xdb_verify_unsafe_();
            return XMergeInfo.this.mergetime;
        }

        @Override
        public  void setZoneid(int _v_) {
            XMergeInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public  void setMergetime(long _v_) {
            XMergeInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public xdb.Bean toConst() {
            XMergeInfo.this._xdb_verify_unsafe_();
            return this;
        }

        @Override
        public boolean isConst() {
            XMergeInfo.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return XMergeInfo.this.isData();
        }

        @Override
        public  com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
            return XMergeInfo.this.marshal(_os_);
        }

        @Override
        public  com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
            XMergeInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public xdb.Bean xdbParent() {
            return XMergeInfo.this.xdbParent();
        }

        @Override
        public boolean xdbManaged() {
            return XMergeInfo.this.xdbManaged();
        }

        @Override
        public String xdbVarname() {
            return XMergeInfo.this.xdbVarname();
        }

        @Override
        public Long xdbObjId() {
            return XMergeInfo.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            // Delegating lets a Const compare equal to its bean; the outer equals unwraps a Const
            // argument for the reverse direction.
            return XMergeInfo.this.equals(obj);
        }

        @Override
        public  int hashCode() {
            return XMergeInfo.this.hashCode();
        }

        @Override
        public  String toString() {
            return XMergeInfo.this.toString();
        }
    }

    // Unmanaged snapshot. Setters write directly with no undo log. Parent, name, object id and
    // toConst all throw, and isData is always true.
    public static class Data implements xbean.XMergeInfo {
        protected  int zoneid;
        protected  long mergetime;

        @Override
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }
    
        @Override
        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
        }

        Data(xbean.XMergeInfo _o1_) {
            // Same type dispatch as the managed constructor, but with no verify call on the
            // source.
            if (_o1_ instanceof XMergeInfo) assign((XMergeInfo)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(XMergeInfo _o_) {
            zoneid = _o_.zoneid;
            mergetime = _o_.mergetime;
        }

        private void assign(Data _o_) {
            zoneid = _o_.zoneid;
            mergetime = _o_.mergetime;
        }

        @Override
        public final com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
            // write field count
            _os_.marshal((short)2);
            _os_.marshal((short)8193);
            _os_.marshal(zoneid);
            _os_.marshal((short)10242);
            _os_.marshal(mergetime);
            return _os_;
        }

        @Override
        @SuppressWarnings({"deprecation"})
        public final com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
            for (int _var_num_=_os_.unmarshal_short(); _var_num_>0;_var_num_--) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 8193: {
                    zoneid=_os_.unmarshal_int();
                } break;
                case 10242: {
                    mergetime=_os_.unmarshal_long();
                } break;
                default: xdb.XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.XMergeInfo copy() {
            // copy on a Data (not PoolData) is a new Data, not a pooled one.
            return new Data(this);
        }

        @Override
        public xbean.XMergeInfo toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.XMergeInfo toData() {
            return new Data(this);
        }

        @Override
        public xbean.XMergeInfo toBean() {
            // Both toBean and toBeanIf build a new unattached managed bean from these values.
            return new XMergeInfo(this, null, null);
        }

        @Override
        public xbean.XMergeInfo toDataIf() {
            // Returns itself, because a Data is already the data form.
            return this;
        }

        @Override
        public xbean.XMergeInfo toBeanIf() {
            return new XMergeInfo(this, null, null);
        }

        @Override
        public boolean xdbManaged() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xdb.Bean xdbParent() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String xdbVarname() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Long xdbObjId() {
            throw new UnsupportedOperationException();
        }

        @Override 
        public xdb.Bean toConst() {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean isConst() {
            return false;
        }

        @Override
        public boolean isData() {
            return true;
        }

        @Override
        public  int getZoneid() {
            return zoneid;
        }

        @Override
        public  long getMergetime() {
            return mergetime;
        }

        @Override
        public  void setZoneid(int _v_) {
            zoneid = _v_;
        }

        @Override
        public  void setMergetime(long _v_) {
            mergetime = _v_;
        }

        @Override
        public  final boolean equals(Object _o1_) {
            // Only Data and PoolData qualify, so a managed bean holding identical values is not
            // equal to a Data.
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (zoneid != _o_.zoneid) return false;
                if (mergetime != _o_.mergetime) return false;
                return true;
            } else {
                return false;
            }
        }

        @Override
        public  final int hashCode() {
            // Sums the fields, with mergetime cut to its low 32 bits and overflow wrapping. For
            // zoneid 3 and mergetime 4294967297 the cast gives 1, so the hash is 4. The managed
            // bean uses the same formula.
            int _h_ = 0;
            _h_ += zoneid;
            _h_ += (int)mergetime;
            return _h_;
        }

        @Override
        public  String toString() {
            // Produces "(zoneid,mergetime)", for example "(5,100)", matching the managed bean's
            // format.
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(zoneid);
            _sb_.append(",");
            _sb_.append(mergetime);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    // Data taken from a shared pool. newData fills both fields, and _reset_unsafe_add_ hands the
    // object back to the pool.
    public static final class PoolData extends Data {

        /**
         * One static pool shared by every caller; newBean supplies a fresh PoolData whenever the
         * pool needs to create one.
         */
        public static xdb.util.BeanPool<xbean.XMergeInfo> dataPool = new xdb.util.BeanPool<xbean.XMergeInfo>() {
            @Override
            protected xbean.XMergeInfo newBean() {
                return new PoolData();
            }
        };

        /**
         * Overwrites both fields of the pooled object, so values left from its earlier use never
         * leak through.
         */
        public static PoolData newData(xbean.XMergeInfo bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null)
                throw new NullPointerException();
            if (bean instanceof XMergeInfo) data.assign((XMergeInfo)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // Only while a transaction is current is the object passed to xdb.Procedure.paddData;
            // outside one, the caller alone holds it.
            if (xdb.Transaction.current() != null) {
                xdb.Procedure.paddData(data);
            }
            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
            // Returns this object to dataPool; it must not be used afterwards, since a later
            // newData may reuse and overwrite it.
            dataPool._reset_unsafe_add_(this);
        }

        /**
         * Does nothing: fields keep their old values until the next newData call assigns them.
         */
        @Override
        public void _reset_unsafe_() {
        }

        /**
         * newData calls assign on a PoolData reference, and Data's private assign methods are not
         * inherited, so PoolData declares its own.
         */
        private void assign(XMergeInfo _o_) {
            zoneid = _o_.zoneid;
            mergetime = _o_.mergetime;
        }

        private void assign(Data _o_) {
            zoneid = _o_.zoneid;
            mergetime = _o_.mergetime;
        }

        @Override
        public xbean.XMergeInfo copy() {
			// Copying a pooled object yields another pooled object, also passed to paddData when a
			// transaction is current.
			return newData(this);
        }
    }

    @Override
    public  int getZoneid() {
        _xdb_verify_unsafe_();
        return zoneid;
    }

    @Override
    public  long getMergetime() {
        _xdb_verify_unsafe_();
        return mergetime;
    }

    @Override
    public  void setZoneid(int _v_) {
        _xdb_verify_unsafe_();
        // The log entry saves the current zoneid before the write below, and its rollback restores
        // that saved value. Writing first would leave nothing to roll back to.
        xdb.Logs.logIf(new xdb.LogKey(this, "zoneid") {
            @Override protected xdb.Log create() { return new xdb.logs.LogInt(this, zoneid) { @Override public void rollback() { zoneid = (int)_xdb_saved; }}; }});
        zoneid = _v_;
    }

    @Override
    public  void setMergetime(long _v_) {
        _xdb_verify_unsafe_();
        // Same pattern as setZoneid: the current mergetime is saved as a LogLong, and rollback
        // casts it back.
        xdb.Logs.logIf(new xdb.LogKey(this, "mergetime") {
            @Override protected xdb.Log create() { return new xdb.logs.LogLong(this, mergetime) { @Override public void rollback() { mergetime = (long)_xdb_saved; }}; }});
        mergetime = _v_;
    }

    @Override
    public  final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        XMergeInfo _o_ = null;
        // Accepts another managed bean or a Const, which is unwrapped. A Data with equal values
        // returns false, although its hashCode matches.
        if (_o1_ instanceof XMergeInfo) _o_ = (XMergeInfo)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (zoneid != _o_.zoneid) return false;
        if (mergetime != _o_.mergetime) return false;
        return true;
    }

    @Override
    public  final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += zoneid;
        _h_ += (int)mergetime;
        return _h_;
    }

    @Override
    public  String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(zoneid);
        _sb_.append(",");
        _sb_.append(mergetime);
        _sb_.append(")");
        return _sb_.toString();
    }

    @Override
    public xdb.logs.Listenable newListenable() {
        // Registers one change listener per field, under the same names used as LogKey names in
        // the setters.
        xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
        lb.add(new xdb.logs.ListenableChanged().setVarName("zoneid"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("mergetime"));
        return lb;
    }



}
