/*
 * Holds a single boolean status flag in three forms that share one interface: a transactional bean
 * whose writes are logged for rollback, a read-only Const view of that bean, and a detached Data
 * copy with an optional pooled subclass. Every form can be built from any other form by copying
 * the flag. Serialization is tagged, so marshal writes a field count and a tagged value, and
 * unmarshal reads tags in a loop and skips any it does not know. Conversions between forms go
 * through copy, toData, toBean, toConst and PoolData.newData.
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
import xdb.logs.LogObject;
import xdb.util.BeanPool;

public final class ShuShanPKGradeAward extends XBean implements xbean.ShuShanPKGradeAward {
    public void _reset_unsafe_add_() {
    }

    public void _reset_unsafe_() {
    }

    
    /**
     * Defaults to false. In the bean it is changed only through setStatus (which logs the old
     * value), assign or unmarshal.
     */
    protected boolean status;

    /**
     * Sets the parent bean and variable name in the base class and starts the flag at false; the
     * public no-argument constructor passes a null parent and name.
     */
    ShuShanPKGradeAward(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        status = false;
    }

    public ShuShanPKGradeAward() {
        this(0, null, null);
    }

    public ShuShanPKGradeAward(ShuShanPKGradeAward _o_) {
        this(_o_, null, null);
    }

    /**
     * Copies status from whichever form is given; a Const is unwrapped to its outer bean first,
     * and any other implementation raises UnsupportedOperationException.
     */
    ShuShanPKGradeAward(xbean.ShuShanPKGradeAward _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof ShuShanPKGradeAward) assign((ShuShanPKGradeAward)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    private void assign(ShuShanPKGradeAward _o_) {
        _o_._xdb_verify_unsafe_();
        status = _o_.status;
    }

    private void assign(Data _o_) {
        status = _o_.status;
    }

    /**
     * Writes the field count 1, then the tag 0x0801, then the boolean; unmarshal in this class and
     * in Data reads the same layout.
     */
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        _os_.marshal((short)1);
        _os_.marshal((short)0x0801);
        _os_.marshal(status);
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // The loop runs once per declared field; a count of zero or less leaves status as it was.
        // For example, the stream written by marshal with status true gives count 1, tag 0x0801,
        // value true, so the loop runs once and sets status to true.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
                case 0x0801: {
                    status = _os_.unmarshal_boolean();
                    break;
                }
                default:
                    // A tag this class does not handle is passed to XBean.skipUnknownField with
                    // the stream, so the loop can go on reading the next tag.
                    XBean.skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    @Override
    public xbean.ShuShanPKGradeAward copy() {
        _xdb_verify_unsafe_();
        return new ShuShanPKGradeAward(this);
    }

    @Override
    public xbean.ShuShanPKGradeAward toPoolData() {
        return PoolData.newData(this);
    }

    @Override
    public xbean.ShuShanPKGradeAward toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.ShuShanPKGradeAward toBean() {
        _xdb_verify_unsafe_();
        return new ShuShanPKGradeAward(this); // same as copy()
    }

    @Override
    public xbean.ShuShanPKGradeAward toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.ShuShanPKGradeAward toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    @Override
    public boolean getStatus() {
        _xdb_verify_unsafe_();
        return status;
    }

    /**
     * The log entry must be registered before the assignment, because create() reads status at
     * that moment and rollback writes that saved value back. For example, with status false,
     * setStatus(true) saves false, and a rollback restores false.
     */
    @Override
    public void setStatus(boolean _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "status") {
            protected Log create() {
                return new LogObject<Boolean>(this, status) {
                    public void rollback() { status = (Boolean)_xdb_saved; }};
            }});
        status = _v_;
    }

    /**
     * Matches another bean or a Const view by comparing the flag. A Data object with the same flag
     * is not equal here, because Data is neither of the accepted types.
     */
    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        ShuShanPKGradeAward _o_ = null;
        if ( _o1_ instanceof ShuShanPKGradeAward ) _o_ = (ShuShanPKGradeAward)_o1_;
        else if ( _o1_ instanceof Const ) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (status != _o_.status) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        // Uses the same constants as Boolean.hashCode, so true hashes to 1231 and false to 1237.
        _h_ += status ? 1231 : 1237;
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(status);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Registers "status" as the one variable whose changes listeners can observe.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("status"));
        return lb;
    }

    /**
     * A read-only view backed by the outer bean: reads and conversions go to the outer instance,
     * while setStatus and unmarshal raise UnsupportedOperationException.
     */
    private class Const implements xbean.ShuShanPKGradeAward {
        ShuShanPKGradeAward nThis() {
            return ShuShanPKGradeAward.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.ShuShanPKGradeAward copy() {
            return ShuShanPKGradeAward.this.copy();
        }

        @Override
        public xbean.ShuShanPKGradeAward toPoolData() {
            return ShuShanPKGradeAward.this.toPoolData();
        }

        @Override
        public xbean.ShuShanPKGradeAward toData() {
            return ShuShanPKGradeAward.this.toData();
        }

        public xbean.ShuShanPKGradeAward toBean() {
            return ShuShanPKGradeAward.this.toBean();
        }

        @Override
        public xbean.ShuShanPKGradeAward toDataIf() {
            return ShuShanPKGradeAward.this.toDataIf();
        }

        public xbean.ShuShanPKGradeAward toBeanIf() {
            return ShuShanPKGradeAward.this.toBeanIf();
        }

        /**
         * Reads the outer bean's field directly, so the view always shows the current value rather
         * than a snapshot.
         */
        @Override
        public boolean getStatus() {
            _xdb_verify_unsafe_();
            return status;
        }

        @Override
        public void setStatus(boolean _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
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
            return ShuShanPKGradeAward.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return ShuShanPKGradeAward.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return ShuShanPKGradeAward.this.xdbParent();
        }

        public boolean xdbManaged() {
            return ShuShanPKGradeAward.this.xdbManaged();
        }

        public String xdbVarname() {
            return ShuShanPKGradeAward.this.xdbVarname();
        }

        public Long xdbObjId() {
            return ShuShanPKGradeAward.this.xdbObjId();
        }
    
        /**
         * Delegates to the outer bean's equals, so a Const and its own bean compare equal in both
         * directions.
         */
        @Override
        public boolean equals(Object obj) {
            return ShuShanPKGradeAward.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return ShuShanPKGradeAward.this.hashCode();
        }

        @Override
        public String toString() {
            return ShuShanPKGradeAward.this.toString();
        }

    }

    /**
     * A detached value holder with no parent, variable name or verification checks; the xdb
     * metadata methods and toConst raise UnsupportedOperationException.
     */
    public static class Data implements xbean.ShuShanPKGradeAward {
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        
        protected boolean status;

        public Data() {
            status = false;
        }

        /**
         * Accepts the same three source forms as the bean's copy constructor and takes only the
         * flag.
         */
        Data(xbean.ShuShanPKGradeAward _o1_) {
            if (_o1_ instanceof ShuShanPKGradeAward) assign((ShuShanPKGradeAward)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(ShuShanPKGradeAward _o_) {
            status = _o_.status;
        }

        private void assign(Data _o_) {
            status = _o_.status;
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)1);
            _os_.marshal((short)0x0801);
            _os_.marshal(status);
            return _os_;
        }

        /**
         * Uses the same tagged layout as the bean's unmarshal, but skips the verification call.
         */
        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                    case 0x0801: {
                        status = _os_.unmarshal_boolean();
                        break;
                    }
                    default:
                        XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.ShuShanPKGradeAward copy() {
            return new Data(this);
        }

        @Override
        public xbean.ShuShanPKGradeAward toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.ShuShanPKGradeAward toData() {
            return new Data(this);
        }

        /**
         * Wraps this value in a new bean with no parent and no variable name. toBeanIf does the
         * same thing, because a Data object is never a bean itself.
         */
        public xbean.ShuShanPKGradeAward toBean() {
            return new ShuShanPKGradeAward(this, null, null);
        }

        /**
         * Returns this object itself, because it is already in Data form.
         */
        @Override
        public xbean.ShuShanPKGradeAward toDataIf() {
            return this;
        }

        public xbean.ShuShanPKGradeAward toBeanIf() {
            return new ShuShanPKGradeAward(this, null, null);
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
        public boolean getStatus() {
            return status;
        }

        @Override
        public void setStatus(boolean _v_) {
            status = _v_;
        }

        /**
         * Matches only Data instances, including PoolData, so a Data object never equals a bean or
         * a Const view, even when the flags match.
         */
        @Override
        public final boolean equals(Object _o1_) {
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (status != _o_.status) return false;
                return true;
            } else return false;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += status ? 1231 : 1237;
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(status);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    /**
     * Reusable Data objects that come from a shared BeanPool; dataPool creates a new PoolData when
     * the pool needs one.
     */
    public static final class PoolData extends Data {
        public static BeanPool<xbean.ShuShanPKGradeAward> dataPool = new BeanPool<xbean.ShuShanPKGradeAward>() {
            @Override
            protected xbean.ShuShanPKGradeAward newBean() {
                return new PoolData();
            }
        };

        /**
         * Takes an instance from the pool, checks that the source is not null, then copies the
         * flag. If a transaction is running on this thread, the object is also handed to
         * Procedure.paddData. For example, newData(bean) with status true inside a transaction
         * returns a pooled object whose flag is true and which is registered with the procedure.
         */
        public static PoolData newData(xbean.ShuShanPKGradeAward _o_) {
            PoolData data = (PoolData)dataPool.get();
            if (_o_ == null) throw new NullPointerException();
            if (_o_ instanceof ShuShanPKGradeAward) data.assign((ShuShanPKGradeAward)_o_);
            else if (_o_ instanceof Data) data.assign((Data)_o_);
            else if (_o_ instanceof Const) data.assign(((Const)_o_).nThis());
            else throw new UnsupportedOperationException();
            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }

        /**
         * Hands this instance back to dataPool through its _reset_unsafe_add_ method; the plain
         * Data version of this method throws instead.
         */
        @Override
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }

        /**
         * Does nothing here, because the flag is overwritten by assign on the next newData call.
         */
        @Override
        public void _reset_unsafe_() {
        }

        private void assign(ShuShanPKGradeAward _o_) {
            status = _o_.status;
        }

        private void assign(Data _o_) {
            status = _o_.status;
        }

        /**
         * Returns another pooled instance through newData rather than a plain Data, so the copy
         * also joins the current transaction when one is running.
         */
        @Override
        public xbean.ShuShanPKGradeAward copy() {
            return newData(this);
        }
    }

}
