/*
 * Holds one long value, changetime, in forms that all implement xbean.FactionTrainSwitch: the
 * transactional bean itself, a read-only Const view over it, and a detached Data copy, with
 * PoolData as a pooled kind of Data. Writes to the bean go through setChangetime, which asks for a
 * LogLong before changing the field so that the change can be rolled back. Conversions between the
 * forms (copy, toData, toBean, toPoolData and the If variants) copy the single field through
 * overloaded assign methods chosen by the runtime type of the source. Every form writes the same
 * tagged layout, so bytes written by one can be read by another.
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

/**
 * The managed form. The package-private constructors attach it under a parent XBean and a variable
 * name, while the public constructors create detached instances with a null parent and name.
 */
public final class FactionTrainSwitch extends XBean implements xbean.FactionTrainSwitch {
    /**
     * The bean's only state, zero by default. Outside construction and unmarshal it is changed
     * through setChangetime, so that the rollback log sees the change.
     */
    protected long changetime;

    /**
     * Both reset hooks do nothing on the bean. Const and Data throw from them, and only PoolData
     * gives _reset_unsafe_add_ a body.
     */
    public void _reset_unsafe_add_() {}
    public void _reset_unsafe_() {}

    /**
     * The int parameter is never read. This constructor takes the parent bean and the variable
     * name under which the new bean is attached.
     */
    FactionTrainSwitch(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        changetime = 0L;
    }

    public FactionTrainSwitch() {
        this(0, null, null);
    }

    /**
     * Copies another bean into a new detached one, so the copy is not attached to the source's
     * parent.
     */
    public FactionTrainSwitch(FactionTrainSwitch _o_) {
        this(_o_, null, null);
    }

    FactionTrainSwitch(xbean.FactionTrainSwitch _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        // Accepts any of the three forms, and a Const is unwrapped to its outer bean. A null
        // source also fails every instanceof test and ends in UnsupportedOperationException.
        if (_o1_ instanceof FactionTrainSwitch) assign((FactionTrainSwitch)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    private void assign(FactionTrainSwitch _o_) {
        // The source is passed through _xdb_verify_unsafe_ before its field is read, the same call
        // this bean's own accessors make.
        _o_._xdb_verify_unsafe_();
        changetime = _o_.changetime;
    }

    private void assign(Data _o_) {
        changetime = _o_.changetime;
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // Writes the field count first, then one tag and value pair. The tag (5 << 11) + 1, that
        // is 10241, must match the case in both unmarshal methods.
        _os_.marshal((short)1);
        {
            _os_.marshal((short)((5 << 11) + 1));
            _os_.marshal(changetime);
        }
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Reads as many tag and value pairs as the leading count says. A count of zero or less
        // leaves changetime unchanged, and an unknown tag goes to skipUnknownField instead of
        // failing here.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case (5 << 11) + 1: {
                // Assigns directly with no LogLong, so unlike setChangetime this change is not
                // recorded for rollback.
                changetime = _os_.unmarshal_long();
                }
                break;
            default:
                skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    @Override
    public xbean.FactionTrainSwitch copy() {
        _xdb_verify_unsafe_();
        // Returns a new detached bean. Pooled and plain copies come from toPoolData and toData
        // instead.
        return new FactionTrainSwitch(this);
    }

    @Override
    public xbean.FactionTrainSwitch toPoolData() {
        // Takes an instance from the shared pool and fills it. See PoolData.newData for how it
        // joins the current transaction.
        return PoolData.newData(this);
    }

    @Override
    public xbean.FactionTrainSwitch toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.FactionTrainSwitch toBean() {
        _xdb_verify_unsafe_();
        return new FactionTrainSwitch(this);
    }

    @Override
    public xbean.FactionTrainSwitch toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.FactionTrainSwitch toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    public Bean toConst() {
        _xdb_verify_unsafe_();
        // Each call returns a new Const. The view holds no copy of the value, so it reflects later
        // changes to this bean.
        return new Const();
    }

    public long getChangetime() {
        _xdb_verify_unsafe_();
        return changetime;
    }

    public void setChangetime(long _v_) {
        _xdb_verify_unsafe_();
        // Logging is requested under this bean and the name changetime before the assignment. The
        // LogLong is built from the current value, and its rollback writes _xdb_saved back into
        // the field.
        Logs.logIf(new LogKey(this, "changetime") {
            protected Log create() {
                return new LogLong(this, changetime) { 
                    public void rollback() { changetime = _xdb_saved; }
                };
            }
        });
        changetime = _v_;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        FactionTrainSwitch _o_ = null;
        // A Const compares as its outer bean, but a Data never equals a bean here, and Data.equals
        // rejects beans too, so equality never crosses forms.
        if (_o1_ instanceof FactionTrainSwitch) _o_ = (FactionTrainSwitch)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (changetime != _o_.changetime) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        // The cast keeps only the low 32 bits. A changetime of 4294967297 (2^32 + 1) hashes to 1,
        // the same as a changetime of 1.
        _h_ += (int)changetime;
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        // Formats the value in parentheses, for example (42).
        _sb_.append(changetime);
        _sb_.append(")");
        return _sb_.toString();
    }

    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        // Registers a change slot under changetime, the same name that the LogKey in setChangetime
        // uses.
        lb.add(new ListenableChanged().setVarName("changetime"));
        return lb;
    }

    /**
     * A read-only view bound to one outer bean. Reads and conversions delegate to that bean, while
     * setChangetime, unmarshal and the reset hooks throw UnsupportedOperationException.
     */
    private class Const implements xbean.FactionTrainSwitch {
        /**
         * The assign dispatch in the constructors, equals and PoolData.newData uses this to unwrap
         * a Const to the bean behind it.
         */
        FactionTrainSwitch nThis() {
            return FactionTrainSwitch.this;
        }

        public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
        public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

        @Override
        public xbean.FactionTrainSwitch copy() {
            return FactionTrainSwitch.this.copy();
        }

        @Override
        public xbean.FactionTrainSwitch toPoolData() {
            return FactionTrainSwitch.this.toPoolData();
        }

        @Override
        public xbean.FactionTrainSwitch toData() {
            return FactionTrainSwitch.this.toData();
        }

        @Override
        public xbean.FactionTrainSwitch toBean() {
            return FactionTrainSwitch.this.toBean();
        }

        @Override
        public xbean.FactionTrainSwitch toDataIf() {
            return FactionTrainSwitch.this.toDataIf();
        }

        @Override
        public xbean.FactionTrainSwitch toBeanIf() {
            return FactionTrainSwitch.this.toBeanIf();
        }

        public Bean toConst() {
            _xdb_verify_unsafe_();
            // The object is already a Const, so it returns itself rather than wrapping again.
            return this;
        }

        public boolean isConst() {
            _xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return FactionTrainSwitch.this.isData();
        }

        public long getChangetime() {
            _xdb_verify_unsafe_();
            // Reads the outer bean's field directly, so the value tracks any later setChangetime
            // on that bean.
            return changetime;
        }

        public void setChangetime(long _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return FactionTrainSwitch.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException { 
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        /**
         * These identity queries report the outer bean's placement, because the view has no
         * placement of its own.
         */
        public Bean xdbParent() {
            return FactionTrainSwitch.this.xdbParent();
        }

        public boolean xdbManaged() {
            return FactionTrainSwitch.this.xdbManaged();
        }

        public String xdbVarname() {
            return FactionTrainSwitch.this.xdbVarname();
        }

        public Long xdbObjId() {
            return FactionTrainSwitch.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            return FactionTrainSwitch.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return FactionTrainSwitch.this.hashCode();
        }

        @Override
        public String toString() {
            return FactionTrainSwitch.this.toString();
        }
    }

    /**
     * A detached plain copy with no parent, no logging and no verification. Its setChangetime
     * writes the field directly and cannot be rolled back.
     */
    public static class Data implements xbean.FactionTrainSwitch {
        protected long changetime;

        public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
        public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

        public Data() {
            changetime = 0L;
        }

        /**
         * Uses the same dispatch as the bean constructor but does not verify the source. A null
         * source or an unknown implementation throws UnsupportedOperationException.
         */
        Data(xbean.FactionTrainSwitch _o1_) {
            if (_o1_ instanceof FactionTrainSwitch) assign((FactionTrainSwitch)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(FactionTrainSwitch _o_) {
            changetime = _o_.changetime;
        }

        private void assign(Data _o_) {
            changetime = _o_.changetime;
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            // Writes the same layout as the bean's marshal, so bytes from one form can be
            // unmarshalled into the other.
            _os_.marshal((short)1);
            _os_.marshal((short)((5 << 11) + 1));
            _os_.marshal(changetime);
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case (5 << 11) + 1: {
                    changetime = _os_.unmarshal_long();
                    }
                    break;
                default:
                    skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.FactionTrainSwitch copy() {
            return new Data(this);
        }

        @Override
        public xbean.FactionTrainSwitch toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.FactionTrainSwitch toData() {
            return new Data(this);
        }

        @Override
        public xbean.FactionTrainSwitch toBean() {
            // Produces a detached bean with a null parent and name. Data.copy, by contrast, stays
            // a Data.
            return new FactionTrainSwitch(this, null, null);
        }

        @Override
        public xbean.FactionTrainSwitch toDataIf() {
            return this;
        }

        @Override
        public xbean.FactionTrainSwitch toBeanIf() {
            return new FactionTrainSwitch(this, null, null);
        }

        /**
         * Data is never attached to a parent, so the placement queries and toConst throw instead
         * of answering.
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
        public long getChangetime() {
            return changetime;
        }

        @Override
        public void setChangetime(long _v_) {
            changetime = _v_;
        }

        @Override
        public final boolean equals(Object _o1_) {
            // Only another Data, including a PoolData, can be equal. A bean or Const holding the
            // same value gives false.
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (changetime != _o_.changetime) return false;
                return true;
            } else return false;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            // Uses the same truncating hash as the bean, so a Data and a bean with equal values
            // hash alike even though they are not equal.
            _h_ += (int)changetime;
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(changetime);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    /**
     * Data instances are drawn from a shared BeanPool instead of being allocated for each
     * conversion.
     */
    public final static class PoolData extends Data {
        public static BeanPool<xbean.FactionTrainSwitch> dataPool = new BeanPool<xbean.FactionTrainSwitch>() {
            // newBean creates PoolData, the type that newData casts the result of dataPool.get()
            // to.
            protected xbean.FactionTrainSwitch newBean() { return new PoolData(); }
        };

        public static PoolData newData(xbean.FactionTrainSwitch _o1_) {
            PoolData data = (PoolData)dataPool.get();
            // The source type picks which assign runs. A null source throws NullPointerException,
            // and any other implementation throws UnsupportedOperationException.
            if (_o1_ == null) throw new NullPointerException();
            else if (_o1_ instanceof FactionTrainSwitch) data.assign((FactionTrainSwitch)_o1_);
            else if (_o1_ instanceof Data) data.assign((Data)_o1_);
            else if (_o1_ instanceof Const) data.assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        
            // Inside a running transaction the filled instance is passed to Procedure.paddData.
            // Outside a transaction it is returned without that step.
            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }

        @Override
        public final void _reset_unsafe_add_() {
            // Passes this instance to dataPool._reset_unsafe_add_, while _reset_unsafe_ below
            // stays empty.
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public final void _reset_unsafe_() { }

        /**
         * PoolData repeats the private assign overloads because newData calls them through a
         * PoolData reference, and private methods of Data are not inherited.
         */
        private void assign(FactionTrainSwitch _o_) {
            changetime = _o_.changetime;
        }

        private void assign(Data _o_) {
            changetime = _o_.changetime;
        }

        @Override
        public xbean.FactionTrainSwitch copy() {
            // Copies into another pooled instance, so a copy of a PoolData is also a PoolData and
            // joins the current transaction in the same way.
            return newData(this);
        }
    }
}
