/*
 * Stores one long, createtime, behind three views that share the xbean.FactionRelation interface.
 * FactionRelation is the managed bean, and its setter registers a LogLong whose rollback writes
 * the saved value back. Const is a read-only wrapper over the same bean that rejects writes. Data
 * is a detached copy with no checks or logging, and PoolData recycles Data instances through a
 * BeanPool. All views serialize as a field count followed by tagged fields, and each converts from
 * the others through assign overloads chosen by runtime type.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import xdb.Bean;
import xdb.Log;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.logs.LogLong;
import xdb.util.BeanPool;

public final class FactionRelation extends XBean implements xbean.FactionRelation {
    /**
     * The only stored state; it is written by setCreatetime, the assign overloads and unmarshal.
     */
    protected long createtime;

    /**
     * Empty because this bean holds no pooled children to release.
     */
    public void _reset_unsafe_add_() {}

    public void _reset_unsafe_() {
    }

    /**
     * The int argument is ignored; it lets the no-argument constructor's this(0, null, null) bind
     * here instead of the three-argument copying overload.
     */
    FactionRelation(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
    }

    public FactionRelation() {
        this(0, null, null);
    }

    /**
     * Copies the value into a new bean with no parent and no variable name.
     */
    public FactionRelation(FactionRelation _o_) {
        this(_o_, null, null);
    }

    /**
     * Const is unwrapped to its outer bean before copying, and any other implementation of the
     * interface throws UnsupportedOperationException.
     */
    FactionRelation(xbean.FactionRelation _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof FactionRelation) assign((FactionRelation)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * The source is verified before its field is read; the Data overload below skips this because
     * a Data has no such check.
     */
    private void assign(FactionRelation _o_) {
        _o_._xdb_verify_unsafe_();
        createtime = _o_.createtime;
    }

    private void assign(Data _o_) {
        createtime = _o_.createtime;
    }

    /**
     * The layout is a short field count of 1, the short tag 10241, then the long, so createtime 5
     * becomes the shorts 1 and 10241 followed by the long 5.
     */
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        _os_.marshal((short)1);
        _os_.marshal((short)10241);
        _os_.marshal(this.createtime);
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(final OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Reads as many tagged fields as the leading count says; a stream with count 0 or without
        // tag 10241 leaves createtime unchanged.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 10241:
                this.createtime = _os_.unmarshal_long();
                break;
            default:
                // Unknown tags are skipped rather than rejected, so a stream carrying extra fields
                // still loads this one.
                XBean.skipUnknownField(_tid_, _os_);
                break;
            }
        }
        return _os_;
    }

    @Override
    public xbean.FactionRelation copy() {
        _xdb_verify_unsafe_();
        // The result is a new bean with no parent, not attached where this one is.
        return new FactionRelation(this);
    }

    @Override
    public xbean.FactionRelation toPoolData() {
        // Returns a pooled detached copy; see PoolData.newData for how it is tracked.
        return PoolData.newData(this);
    }

    @Override
    public xbean.FactionRelation toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.FactionRelation toBean() {
        _xdb_verify_unsafe_();
        return new FactionRelation(this); // same as copy
    }

    @Override
    public xbean.FactionRelation toDataIf() { _xdb_verify_unsafe_(); return new Data(this); }

    /**
     * Unlike toBean, this returns the same instance, so writes through the result change this
     * bean.
     */
    @Override
    public xbean.FactionRelation toBeanIf() { _xdb_verify_unsafe_(); return this; }

    /**
     * The Const has no state of its own, so it reflects later changes made through this bean.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    @Override
    public long getCreatetime() {
        _xdb_verify_unsafe_();
        return createtime;
    }

    @Override
    public void setCreatetime(long _v_) {
        _xdb_verify_unsafe_();
        // create builds the log from the field as it is when it runs, and the overridden rollback
        // assigns that saved value back to createtime.
        Logs.logIf(new LogKey(this, "createtime") {
            @Override
            protected Log create() {
                return new LogLong(this, FactionRelation.this.createtime) {
                    @Override
                    public void rollback() { createtime = _xdb_saved; }
                };
            }
        });
        createtime = _v_;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        FactionRelation _o_ = null;
        // A Const compares as its outer bean; a Data never equals a bean, even with the same
        // createtime.
        if (_o1_ instanceof FactionRelation) _o_ = (FactionRelation)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (this.createtime != _o_.createtime) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        // The cast keeps only the low 32 bits, so 4294967297L (2^32 + 1) and 1L both hash to 1.
        _h_ += (int)this.createtime;
        return _h_;
    }

    @Override
    public String toString() {
        // Produces the value in parentheses, for example "(42)".
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.createtime);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Announces one listenable variable, createtime, so listeners are told when it changes.
     */
    public Listenable newListenable() {
    	ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("createtime"));
        return lb;
    }

    

    /**
     * A read-only view: queries and conversions delegate to the outer bean, while setCreatetime,
     * unmarshal and both reset hooks throw.
     */
    private class Const implements xbean.FactionRelation {
        FactionRelation nThis() {
            return FactionRelation.this;
        }

        public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

        public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

        @Override
        public xbean.FactionRelation copy() {
            return FactionRelation.this.copy();
        }
        @Override
        public xbean.FactionRelation toPoolData() {
            return FactionRelation.this.toPoolData();
        }


        @Override
        public xbean.FactionRelation toData() {
            return FactionRelation.this.toData();
        }

        @Override
        public xbean.FactionRelation toBean() {
            return FactionRelation.this.toBean();
        }

        @Override
        public xbean.FactionRelation toDataIf() {
            return FactionRelation.this.toDataIf();
        }

        @Override
        public xbean.FactionRelation toBeanIf() {
            return FactionRelation.this.toBeanIf();
        }

        @Override
        public long getCreatetime() {
            FactionRelation.this._xdb_verify_unsafe_();
            // Reads the outer bean's field directly after the same verification the bean's own
            // getter does.
            return createtime;
        }

        @Override
        public void setCreatetime(long _v_) { FactionRelation.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }


        /**
         * Returns this wrapper itself instead of wrapping again.
         */
        public Bean toConst() { FactionRelation.this._xdb_verify_unsafe_(); return this; }

        public boolean isConst() { FactionRelation.this._xdb_verify_unsafe_(); return true; }

        @Override
        public boolean isData() {
            return FactionRelation.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream os) {
            return FactionRelation.this.marshal(os);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream os) throws MarshalException {
            FactionRelation.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return FactionRelation.this.xdbParent();
        }

        public boolean xdbManaged() {
            return FactionRelation.this.xdbManaged();
        }

        public String xdbVarname() {
            return FactionRelation.this.xdbVarname();
        }

        public Long xdbObjId() {
            return FactionRelation.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            return FactionRelation.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return FactionRelation.this.hashCode();
        }

        @Override
        public String toString() {
            return FactionRelation.this.toString();
        }

    }
            
    /**
     * A detached value holder: no verification, no undo logs, and no parent, so the xdb accessors
     * throw.
     */
    public static class Data implements xbean.FactionRelation {
        protected long createtime;

        public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

        public void _reset_unsafe_() { throw new UnsupportedOperationException(); }
        
        public Data() {
        }

        /**
         * Uses the same runtime-type dispatch as the bean constructor, unwrapping a Const to its
         * outer bean.
         */
        Data(xbean.FactionRelation _o1_) {
            if (_o1_ instanceof FactionRelation) assign((FactionRelation)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(FactionRelation _o_) {
            this.createtime = _o_.createtime;
        }

        private void assign(Data _o_) {
            this.createtime = _o_.createtime;
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            // Writes exactly the bean's layout, so streams from either view unmarshal into the
            // other.
            _os_.marshal((short)1);
            _os_.marshal((short)10241);
            _os_.marshal(this.createtime);
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(final OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 10241:
                    this.createtime = _os_.unmarshal_long();
                    break;
                default:
                    XBean.skipUnknownField(_tid_, _os_);
                    break;
                }
            }
            return _os_;
        }

        @Override
        public xbean.FactionRelation copy() {
            return new Data(this);
        }


        @Override
        public xbean.FactionRelation toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.FactionRelation toData() {
            return new Data(this);
        }

        @Override
        public xbean.FactionRelation toBean() {
            // Creates a fresh bean with no parent or variable name holding a copy of this value.
            return new FactionRelation(this, null, null);
        }

        /**
         * Returns this object, not a copy, so later sets on it are visible to the caller.
         */
        @Override
        public xbean.FactionRelation toDataIf() { return this; }

        @Override
        public xbean.FactionRelation toBeanIf() { return new FactionRelation(this, null, null); }

        /**
         * A Data is never attached to a parent, so the attachment queries here and below fail
         * instead of returning defaults.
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
        public long getCreatetime() {
            return createtime;
        }

        @Override
        public void setCreatetime(long _v_) {
            // Plain assignment with no log, so a transaction rollback does not undo it.
            createtime = _v_;
        }
        

        @Override
        public final boolean equals(Object _o1_) {
            // Only another Data (including PoolData) can be equal; comparing with a bean or Const
            // returns false.
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (this.createtime != _o_.createtime) return false;
                return true;
            } 
            return false;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            // Same truncating hash as the bean, so equal values hash alike across views.
            _h_ += (int)this.createtime;
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(this.createtime);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    /**
     * A Data whose instances come from and go back to the shared dataPool.
     */
    public static final class PoolData extends Data {
        public static BeanPool<xbean.FactionRelation> dataPool = new BeanPool<xbean.FactionRelation>() {
            @Override
            protected xbean.FactionRelation newBean() {
                return new PoolData();
            }
        };

        public static PoolData newData(xbean.FactionRelation bean) {
            // The pooled instance is taken before the argument is checked, and its old value is
            // overwritten by one of the assign calls below.
            PoolData data = (PoolData)dataPool.get();
            if (bean == null) throw new NullPointerException();
            if (bean instanceof FactionRelation) {
                 data.assign((FactionRelation)bean);
            } else if (bean instanceof Data) {
                 data.assign((Data)bean);
            } else if (bean instanceof Const) {
                 data.assign(((Const)bean).nThis());
            } else {
                throw new UnsupportedOperationException();
            }
            // Inside a running transaction the instance is handed to the procedure; outside one
            // the caller alone holds it.
            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }
        
        @Override
        public void _reset_unsafe_add_() { dataPool._reset_unsafe_add_(this); }
        /**
         * Deliberately empty: the single long needs no clearing because assign overwrites it.
         */
        @Override
        public void _reset_unsafe_() { }

        private void assign(FactionRelation _o_) {
            this.createtime = _o_.createtime;
        }

        private void assign(Data _o_) {
            this.createtime = _o_.createtime;
        }

        @Override
        public xbean.FactionRelation copy() {
            return newData(this);
        }
    }
}
