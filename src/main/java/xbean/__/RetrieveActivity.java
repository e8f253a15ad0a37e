/*
 * Holds two boolean flags, free and useitem, in three forms: the transactional bean itself, a
 * read-only Const view over it, and a detached Data copy, with PoolData as a pooled Data. Bean
 * setters register a rollback log before assigning, while Data setters assign directly. Every form
 * writes the same tagged layout and reads it back by tag, so field order does not matter and
 * unknown tags are skipped. Conversions copy field by field between forms, and toBeanIf and
 * toDataIf return the receiver when it already has the requested form.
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

public final class RetrieveActivity extends XBean implements xbean.RetrieveActivity {
    /**
     * Both flags start false, because no constructor sets them unless it is copying from another
     * instance.
     */
    protected boolean free;
    protected boolean useitem;

    @Override
    public void _reset_unsafe_add_() {
    }

    @Override
    public void _reset_unsafe_() {
    }

    /**
     * The int argument is not read. Only the parent and variable name reach the superclass.
     */
    RetrieveActivity(int _xdb_id_, XBean _xdb_parent_, String _xdb_varname_) {
        super(_xdb_parent_, _xdb_varname_);
    }

    public RetrieveActivity() {
        this(0, null, null);
    }

    public RetrieveActivity(RetrieveActivity _o1_) {
        this(_o1_, null, null);
    }

    /**
     * Accepts any of the three forms. PoolData matches the Data branch because it extends Data, a
     * Const is unwrapped to its outer bean, and any other type, including null, ends in
     * UnsupportedOperationException.
     */
    RetrieveActivity(xbean.RetrieveActivity _o_, XBean _xdb_parent_, String _xdb_varname_) {
        super(_xdb_parent_, _xdb_varname_);
        if (_o_ instanceof RetrieveActivity) assign((RetrieveActivity)_o_);
        else if (_o_ instanceof Data) assign((Data)_o_);
        else if (_o_ instanceof Const) assign(((Const)_o_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * The source bean is verified before its fields are read. The Data overload below reads plain
     * fields without that call.
     */
    private void assign(RetrieveActivity _o_) {
        _o_._xdb_verify_unsafe_();
        free = _o_.free;
        useitem = _o_.useitem;
    }

    private void assign(Data _o_) {
        free = _o_.free;
        useitem = _o_.useitem;
    }

    /**
     * Writes a field count of 2, then each field as a short tag followed by its boolean: 2049 for
     * free and 2050 for useitem. The unmarshal methods and Data.marshal depend on these same tags.
     */
    @Override
    public final OctetsStream marshal(final OctetsStream _os_) {
        _xdb_verify_unsafe_();
        _os_.marshal((short)2);
        _os_.marshal((short)2049);
        _os_.marshal(this.free);
        _os_.marshal((short)2050);
        _os_.marshal(this.useitem);
        return _os_;
    }

    /**
     * Reads as many tag/value pairs as the leading count says, in any order. A count of 0 or less
     * reads nothing and leaves both fields unchanged, and a field whose tag is absent also keeps
     * its current value.
     */
    @Override
    public final OctetsStream unmarshal(final OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        for (int _size_ = _os_.unmarshal_short(); _size_ > 0; --_size_) {
            short tag = _os_.unmarshal_short();
            switch (tag) {
            case 2049:
                this.free = _os_.unmarshal_boolean();
                break;
            case 2050:
                this.useitem = _os_.unmarshal_boolean();
                break;
            default:
                // Unknown tags go to XBean.skipUnknownField so the loop can carry on past fields
                // that this class does not define.
                XBean.skipUnknownField(tag, _os_);
            }
        }
        return _os_;
    }

    @Override
    public xbean.RetrieveActivity copy() {
        _xdb_verify_unsafe_();
        return new RetrieveActivity(this);
    }

    /**
     * Draws from the shared pool rather than allocating a new object. See PoolData.newData for the
     * copy and the transaction registration.
     */
    @Override
    public xbean.RetrieveActivity toPoolData() {
        return PoolData.newData(this);
    }

    @Override
    public xbean.RetrieveActivity toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.RetrieveActivity toBean() {
        _xdb_verify_unsafe_();
        return new RetrieveActivity(this);
    }

    /**
     * Always builds a new Data copy, because a bean is never already in Data form.
     */
    @Override
    public xbean.RetrieveActivity toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    /**
     * A bean is already in bean form, so this returns the same instance and not a copy.
     */
    @Override
    public xbean.RetrieveActivity toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call wraps this bean in a new Const view. The view reads the live fields instead of a
     * snapshot.
     */
    @Override
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    @Override
    public boolean getFree() {
        _xdb_verify_unsafe_();
        return this.free;
    }

    @Override
    public boolean getUseitem() {
        _xdb_verify_unsafe_();
        return this.useitem;
    }

    /**
     * The log saves the field's current value before the assignment, and its rollback writes that
     * saved value back, so the order of these two steps matters.
     */
    @Override
    public void setFree(boolean _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "free") {
            @Override
            protected Log create() {
                return new LogObject<Boolean>(this, RetrieveActivity.this.free) {
                    @Override
                    public void rollback() { RetrieveActivity.this.free = (Boolean)_xdb_saved; }
                }; 
            } 
        });
        this.free = _v_;
    }

    /**
     * Same pattern as setFree: the log captures the old useitem value first, and only then does
     * the field change.
     */
    @Override
    public void setUseitem(boolean _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "useitem") {
            @Override
            protected Log create() {
                return new LogObject<Boolean>(this, RetrieveActivity.this.useitem) {
                    @Override
                    public void rollback() { RetrieveActivity.this.useitem = (Boolean)_xdb_saved; }
                }; 
            } 
        });
        this.useitem = _v_;
    }

    /**
     * A Const is compared through the bean it wraps. A Data or PoolData with the same flags still
     * returns false here, because neither is a RetrieveActivity.
     */
    @Override
    public final boolean equals(final Object _o1_) {
        _xdb_verify_unsafe_();
        RetrieveActivity _o_ = null;
        if (_o1_ instanceof RetrieveActivity) _o_ = (RetrieveActivity)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (this.free != _o_.free) return false;
        if (this.useitem != _o_.useitem) return false;
        return true;
    }

    /**
     * Adds 1231 for each true flag and 1237 for each false one. For example, (true,false) gives
     * 2468, the same as (false,true), while (true,true) gives 2462.
     */
    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += (this.free ? 1231 : 1237);
        _h_ += (this.useitem ? 1231 : 1237);
        return _h_;
    }

    /**
     * Produces the two flags in field order, for example "(true,false)".
     */
    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.free);
        _sb_.append(",");
        _sb_.append(this.useitem);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Declares one change listener slot for each field, named exactly like the strings given to
     * LogKey in the setters.
     */
    @Override
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("free"));
        lb.add(new ListenableChanged().setVarName("useitem"));
        return lb;
    }

    /**
     * A read-only view bound to its outer bean. Reads and conversions go to the bean, while
     * setters, unmarshal and the reset methods throw UnsupportedOperationException.
     */
    private class Const implements xbean.RetrieveActivity {
        /**
         * Lets the constructors, equals and PoolData.newData unwrap a view back to the bean it
         * reads from.
         */
        RetrieveActivity nThis() {
            return RetrieveActivity.this;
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
        public xbean.RetrieveActivity copy() {
            return RetrieveActivity.this.copy();
        }

        @Override
        public xbean.RetrieveActivity toData() {
            return RetrieveActivity.this.toData();
        }

        @Override
        public xbean.RetrieveActivity toPoolData() {
            return RetrieveActivity.this.toPoolData();
        }

        @Override
        public xbean.RetrieveActivity toBean() {
            return RetrieveActivity.this.toBean();
        }

        @Override
        public xbean.RetrieveActivity toDataIf() {
            return RetrieveActivity.this.toDataIf();
        }

        @Override
        public xbean.RetrieveActivity toBeanIf() {
            return RetrieveActivity.this.toBeanIf();
        }

        @Override
        public boolean getFree() {
            _xdb_verify_unsafe_();
            return RetrieveActivity.this.free;
        }

        @Override
        public boolean getUseitem() {
            _xdb_verify_unsafe_();
            return RetrieveActivity.this.useitem;
        }

        @Override
        public void setFree(boolean _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setUseitem(boolean _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        /**
         * The view is already constant, so it returns itself instead of creating another wrapper.
         */
        @Override
        public Bean toConst() {
            _xdb_verify_unsafe_();
            return this;
        }

        @Override
        public boolean isConst() {
            _xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return RetrieveActivity.this.isData();
        }

        /**
         * Writes the outer bean's current values, so the output is the same as marshalling the
         * bean directly.
         */
        @Override
        public final OctetsStream marshal(final OctetsStream _os_) {
            return RetrieveActivity.this.marshal(_os_);
        }

        @Override
        public final OctetsStream unmarshal(final OctetsStream _os_) throws MarshalException {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public xdb.Bean xdbParent() {
            return RetrieveActivity.this.xdbParent();
        }

        @Override
        public boolean xdbManaged() {
            return RetrieveActivity.this.xdbManaged();
        }

        @Override
        public String xdbVarname() {
            return RetrieveActivity.this.xdbVarname();
        }

        @Override
        public Long xdbObjId() {
            return RetrieveActivity.this.xdbObjId();
        }

        @Override
        public final boolean equals(final Object _o_) {
            return RetrieveActivity.this.equals(_o_);
        }

        @Override
        public final int hashCode() {
            return RetrieveActivity.this.hashCode();
        }

        @Override
        public String toString() {
            return RetrieveActivity.this.toString();
        }
    }

    /**
     * A standalone copy with no parent, so the xdb parent, name, id and toConst methods throw.
     * Setters assign directly and create no log entry, which means changes to a Data are never
     * rolled back.
     */
    public static class Data implements xbean.RetrieveActivity {
        protected boolean free;
        protected boolean useitem;

        @Override
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {}

        /**
         * Uses the same dispatch as the bean constructor, but does not call _xdb_verify_unsafe_ on
         * the source before copying.
         */
        Data(xbean.RetrieveActivity _o_) {
            if (_o_ instanceof RetrieveActivity) assign((RetrieveActivity)_o_);
            else if (_o_ instanceof Data) assign((Data)_o_);
            else if (_o_ instanceof Const) assign(((Const)_o_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(RetrieveActivity _o_) {
            this.free = _o_.free;
            this.useitem = _o_.useitem;
        }

        private void assign(Data _o_) {
            this.free = _o_.free;
            this.useitem = _o_.useitem;
        }

        /**
         * Must stay byte-for-byte compatible with the bean's marshal, so that either form can read
         * what the other wrote.
         */
        @Override
        public final OctetsStream marshal(final OctetsStream _os_) {
            _os_.marshal((short)2);
            _os_.marshal((short)2049);
            _os_.marshal(this.free);
            _os_.marshal((short)2050);
            _os_.marshal(this.useitem);
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(final OctetsStream _os_) throws MarshalException {
            for (int _size_ = _os_.unmarshal_short(); _size_ > 0; --_size_) {
                short tag = _os_.unmarshal_short();
                switch (tag) {
                case 2049:
                    this.free = _os_.unmarshal_boolean();
                    break;
                case 2050:
                    this.useitem = _os_.unmarshal_boolean();
                    break;
                default:
                    XBean.skipUnknownField(tag, _os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.RetrieveActivity copy() {
            return new Data(this);
        }

        @Override
        public xbean.RetrieveActivity toData() {
            return new Data(this);
        }

        @Override
        public xbean.RetrieveActivity toPoolData() {
            return PoolData.newData(this);
        }

        /**
         * Builds a new bean with no parent and no variable name from this copy.
         */
        @Override
        public xbean.RetrieveActivity toBean() {
            return new RetrieveActivity(this, null, null);
        }

        /**
         * Already in Data form, so this returns itself and not a copy.
         */
        @Override
        public xbean.RetrieveActivity toDataIf() {
            return this;
        }

        @Override
        public xbean.RetrieveActivity toBeanIf() {
            return new RetrieveActivity(this, null, null);
        }

        @Override
        public boolean xdbManaged() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Bean xdbParent() {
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
        public Bean toConst() {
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
        public boolean getFree() {
            return this.free;
        }

        @Override
        public boolean getUseitem() {
            return this.useitem;
        }

        @Override
        public void setFree(boolean _v_) {
            this.free = _v_;
        }

        @Override
        public void setUseitem(boolean _v_) {
            this.useitem = _v_;
        }

        /**
         * Only a Data or one of its subclasses can be equal to this object. A bean with the same
         * flags returns false here.
         */
        @Override
        public final boolean equals(final Object _o1_) {
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (this.free != _o_.free) return false;
                if (this.useitem != _o_.useitem) return false;
                return true;
            }
            return false;
        }

        /**
         * Uses the same sum as the bean, so a Data and a bean holding the same flags have the same
         * hash. For example, (false,false) gives 2474 for both.
         */
        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += (this.free ? 1231 : 1237);
            _h_ += (this.useitem ? 1231 : 1237);
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(this.free);
            _sb_.append(",");
            _sb_.append(this.useitem);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    /**
     * A Data whose instances come from dataPool. _reset_unsafe_add_ hands them back to that pool.
     */
    public final static class PoolData extends Data {
        /**
         * The pool builds a fresh PoolData through newBean when it has to create one, which is why
         * newData can cast the result.
         */
        public static BeanPool<xbean.RetrieveActivity> dataPool = new BeanPool<xbean.RetrieveActivity>() {
            @Override
            protected xbean.RetrieveActivity newBean() {
                return new PoolData();
            }
        };

        /**
         * Takes an instance from the pool and copies both flags from any of the three forms. A
         * null source throws NullPointerException, and an unsupported type throws
         * UnsupportedOperationException.
         */
        public static PoolData newData(final xbean.RetrieveActivity _o_) {
            final PoolData _d_ = (PoolData)dataPool.get();
            if (_o_ == null) throw new NullPointerException();
            if (_o_ instanceof RetrieveActivity) _d_.assign((RetrieveActivity)_o_);
            else if (_o_ instanceof Data) _d_.assign((Data)_o_);
            else if (_o_ instanceof Const) _d_.assign(((Const)_o_).nThis());
            else throw new UnsupportedOperationException();
            // Inside a running transaction, the pooled copy is passed to Procedure.paddData.
            // Outside a transaction it is only returned.
            if (Transaction.current() != null) Procedure.paddData(_d_);
            return _d_;
        }

        @Override
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }

        /**
         * Unlike Data, this does not throw. It just leaves the fields as they are.
         */
        @Override
        public void _reset_unsafe_() {
        }

        /**
         * The copy methods in Data are private, so this class needs its own versions for newData
         * to call on a pooled instance.
         */
        private void assign(RetrieveActivity _o_) {
            this.free = _o_.free;
            this.useitem = _o_.useitem;
        }

        private void assign(Data _o_) {
            this.free = _o_.free;
            this.useitem = _o_.useitem;
        }

        /**
         * Copying a pooled instance gives another pooled instance, which goes through the same
         * pool and transaction registration as newData.
         */
        @Override
        public xbean.RetrieveActivity copy() {
            return newData(this);
        }
    }
}
