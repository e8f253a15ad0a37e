/*
 * Keeps two long values as a transactional xdb bean and offers it in four forms: the live bean, a
 * read-only Const view over it, a detached Data copy and a pooled PoolData copy. Setters on the
 * live bean register a LogLong through Logs.logIf before writing, and its rollback puts back the
 * value held before the write. marshal writes a field count and then tag/value pairs; unmarshal
 * reads pairs in any order and skips tags it does not know. The conversion methods move values
 * between the forms, and most of them on the live bean first call _xdb_verify_unsafe_.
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

public final class TimeLimitInfo extends XBean implements xbean.TimeLimitInfo {

    /**
     * Both reset hooks do nothing on the live bean; Const and Data throw from them, and only
     * PoolData gives _reset_unsafe_add_ a body.
     */
    public void _reset_unsafe_add_() {}

    public void _reset_unsafe_() {}

    /**
     * Both start at zero and go into the stream under their own tags, 10241 and 10242.
     */
    protected long requestname, activeuser;

    /**
     * The int argument is ignored. It makes this overload the one chosen by the no-arg
     * constructor, which gives a zeroed bean with no parent and no variable name.
     */
    TimeLimitInfo(int __, XBean _xp_, java.lang.String _vn_) {
        super(_xp_, _vn_);
    }

    public TimeLimitInfo() {
        this(0, null, null);
    }

    /**
     * Builds an unparented copy through the dispatching constructor below.
     */
    public TimeLimitInfo(TimeLimitInfo _o_) {
        this(_o_, null, null);
    }

    /**
     * Picks the copy source by runtime type, and a Const is unwrapped to the bean it views.
     * PoolData passes as Data. Null or any other implementation fails every instanceof test and
     * throws UnsupportedOperationException.
     */
    TimeLimitInfo(xbean.TimeLimitInfo _o1_, XBean _xp_, java.lang.String _vn_) {
        super(_xp_, _vn_);
       
        if (_o1_ instanceof TimeLimitInfo) assign((TimeLimitInfo)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    private void assign(TimeLimitInfo _o_) {
        // Verifies the source bean, not this one. A Data source has no such check.
        _o_._xdb_verify_unsafe_();
       
        requestname = _o_.requestname;
        activeuser = _o_.activeuser;
    }

    private void assign(Data _o_) {
        requestname = _o_.requestname;
        activeuser = _o_.activeuser;
    }

    /**
     * For a bean holding (5, 7) this writes 2, 10241, 5, 10242, 7. The leading 2 is the number of
     * tag/value pairs the reader loops over.
     */
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        _os_.marshal((short)2);
        _os_.marshal((short)10241);
        _os_.marshal(requestname);
        _os_.marshal((short)10242);
        _os_.marshal(activeuser);
        return _os_;
    }

    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Each pass reads a tag and then its value. A field missing from the stream keeps its
        // current value. A count of zero or less reads nothing. An unknown tag goes to
        // XBean.skipUnknownField, so a stream carrying extra fields still reads.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch(_tid_) {
                case 10241:
                    requestname = _os_.unmarshal_long();
                    break;
                case 10242:
                    activeuser = _os_.unmarshal_long();
                    break;
                default:
                    XBean.skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    /**
     * Returns a new bean with no parent that holds the same values.
     */
    public xbean.TimeLimitInfo copy() {
        _xdb_verify_unsafe_();
        return new TimeLimitInfo(this);
    }

    /**
     * Unlike its neighbours this skips the verify call and hands straight to PoolData.newData.
     */
    public xbean.TimeLimitInfo toPoolData() {
        return PoolData.newData(this);
    }

    public xbean.TimeLimitInfo toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    public xbean.TimeLimitInfo toBean() {
        _xdb_verify_unsafe_();
        return new TimeLimitInfo(this);
    }

    /**
     * On the live bean this always copies into a new Data, while Data.toDataIf returns itself.
     */
    public xbean.TimeLimitInfo toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    /**
     * Returns this bean itself, with no copy.
     */
    public xbean.TimeLimitInfo toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call makes a new Const view. The view reads the live fields, so later setter calls on
     * the bean show through it.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    public long getRequestname() {
        _xdb_verify_unsafe_();
        return requestname;
    }

    public long getActiveuser() {
        _xdb_verify_unsafe_();
        return activeuser;
    }

    /**
     * The log is created before the write, so LogLong captures the old value. Example: with
     * requestname at 5, setRequestname(9) saves 5, and rollback sets it back to 5.
     */
    public void setRequestname(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "requestname") { protected Log create() { return new LogLong(this, requestname) { public void rollback() {
            requestname = this._xdb_saved; } }; } });
        requestname = _v_;
    }

    public void setActiveuser(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "activeuser") { protected Log create() { return new LogLong(this, activeuser) { public void rollback() {
            activeuser = this._xdb_saved; } }; } });
        activeuser = _v_;
    }

    /**
     * Accepts a live bean or a Const view and compares both fields. A Data with equal values
     * returns false, because it matches neither type.
     */
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        TimeLimitInfo _o_ = null;
        if (_o1_ instanceof TimeLimitInfo) _o_ = (TimeLimitInfo)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (!(requestname == _o_.requestname)) return false;
        if (!(activeuser == _o_.activeuser)) return false;
        return true;
    }

    /**
     * The += on an int narrows each long sum to int. Example: requestname = 4294967296 and
     * activeuser = 0 give (int) 4294967296 = 0. (3, 4) and (4, 3) both hash to 7.
     */
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += requestname;
        _h_ += activeuser;
        return _h_;
    }

    /**
     * Gives "(requestname,activeuser)", for example "(5,7)".
     */
    public java.lang.String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(requestname).append(",");
        _sb_.append(activeuser);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Read-only view over the enclosing bean. Getters read its fields live. Setters and unmarshal
     * verify the bean and then throw, and the remaining calls go to the bean.
     */
    private class Const implements xbean.TimeLimitInfo {

        /**
         * Lets the constructors, equals and PoolData.newData unwrap a view to the bean behind it.
         */
        TimeLimitInfo nThis() {
            return TimeLimitInfo.this;
        }

        public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

        public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

        public xbean.TimeLimitInfo copy() {
            return TimeLimitInfo.this.copy();
        }

        public xbean.TimeLimitInfo toPoolData() {
            return TimeLimitInfo.this.toPoolData();
        }

        public xbean.TimeLimitInfo toData() {
            return TimeLimitInfo.this.toData();
        }

        public xbean.TimeLimitInfo toBean() {
            return TimeLimitInfo.this.toBean();
        }

        public xbean.TimeLimitInfo toDataIf() {
            return TimeLimitInfo.this.toDataIf();
        }

        public xbean.TimeLimitInfo toBeanIf() {
            return TimeLimitInfo.this.toBeanIf();
        }

        public long getRequestname() {
            TimeLimitInfo.this._xdb_verify_unsafe_();
            return requestname;
        }

        public long getActiveuser() {
            TimeLimitInfo.this._xdb_verify_unsafe_();
            return activeuser;
        }

        public void setRequestname(long _v_) {
            TimeLimitInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setActiveuser(long _v_) {
            TimeLimitInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean toConst() {
            TimeLimitInfo.this._xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            TimeLimitInfo.this._xdb_verify_unsafe_();
            return true;
        }

        public boolean isData() {
            return TimeLimitInfo.this.isData();
        }

        /**
         * Passes to the bean, so a view serializes to the same bytes as the bean.
         */
        public OctetsStream marshal(OctetsStream _os_) {
            return TimeLimitInfo.this.marshal(_os_);
        }

        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            TimeLimitInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return TimeLimitInfo.this.xdbParent();
        }

        public boolean xdbManaged() {
            return TimeLimitInfo.this.xdbManaged();
        }

        public java.lang.String xdbVarname() {
            return TimeLimitInfo.this.xdbVarname();
        }

        public Long xdbObjId() {
            return TimeLimitInfo.this.xdbObjId();
        }

        public boolean equals(Object obj) {
            return TimeLimitInfo.this.equals(obj);
        }

        public int hashCode() {
            return TimeLimitInfo.this.hashCode();
        }

        public java.lang.String toString() {
            return TimeLimitInfo.this.toString();
        }

    }

    /**
     * Detached value holder with no verify calls and no logging, so its setters write straight to
     * the fields. The xdb metadata methods and toConst throw.
     */
    public static class Data implements xbean.TimeLimitInfo {

        public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

        public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

        protected long requestname, activeuser;

        public Data() { }

        /**
         * Same type dispatch as the bean's constructor, including unwrapping Const and throwing on
         * null or any other type.
         */
        Data(xbean.TimeLimitInfo _o1_) {
            if (_o1_ instanceof TimeLimitInfo) assign((TimeLimitInfo)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(TimeLimitInfo _o_) {
            requestname = _o_.requestname;
            activeuser = _o_.activeuser;
        }

        private void assign(Data _o_) {
            requestname = _o_.requestname;
            activeuser = _o_.activeuser;
        }

        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)2);
            _os_.marshal((short)10241);
            _os_.marshal(requestname);
            _os_.marshal((short)10242);
            _os_.marshal(activeuser);
            return _os_;
        }

        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch(_tid_) {
                    case 10241:
                        requestname = _os_.unmarshal_long();
                        break;
                    case 10242:
                        activeuser = _os_.unmarshal_long();
                        break;
                    default:
                        XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        public xbean.TimeLimitInfo copy() {
            return new Data(this);
        }

        public xbean.TimeLimitInfo toPoolData() {
            return PoolData.newData(this);
        }

        public xbean.TimeLimitInfo toData() {
            return new Data(this);
        }

        /**
         * Both toBean forms wrap the values in a new unparented live bean.
         */
        public xbean.TimeLimitInfo toBean() {
            return new TimeLimitInfo(this, null, null);
        }

        /**
         * Returns this object, with no copy.
         */
        public xbean.TimeLimitInfo toDataIf() {
            return this;
        }

        public xbean.TimeLimitInfo toBeanIf() {
            return new TimeLimitInfo(this, null, null);
        }

        public boolean xdbManaged() {
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            throw new UnsupportedOperationException();
        }

        public java.lang.String xdbVarname() {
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

        public boolean isData() {
            return true;
        }

        public long getRequestname() {
            return requestname;
        }

        public long getActiveuser() {
            return activeuser;
        }

        public void setRequestname(long _v_) {
            requestname = _v_;
        }

        public void setActiveuser(long _v_) {
            activeuser = _v_;
        }

        /**
         * Only Data and PoolData can be equal here, so a live bean holding the same values
         * compares unequal.
         */
        public final boolean equals(Object _o1_) {
            if (!(_o1_ instanceof Data)) return false;
            Data _o_ = (Data)_o1_;
            if (!(requestname == _o_.requestname)) return false;
            if (!(activeuser == _o_.activeuser)) return false;
            return true;
        }

        /**
         * Same narrowing sum as the live bean, so equal values hash alike across both forms.
         */
        public final int hashCode() {
            int _h_ = 0;
            _h_ += requestname;
            _h_ += activeuser;
            return _h_;
        }

        public java.lang.String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(requestname).append(",");
            _sb_.append(activeuser);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    /**
     * Data whose instances come from the static dataPool instead of being built each time.
     */
    public static final class PoolData extends Data {
        public static BeanPool<xbean.TimeLimitInfo> dataPool = new BeanPool<xbean.TimeLimitInfo>() {
            protected xbean.TimeLimitInfo newBean() { return new PoolData(); }
        };

        /**
         * Takes an instance from the pool and copies the source values into it by the same type
         * dispatch. A null source throws NullPointerException. When a transaction is current, the
         * instance is also passed to Procedure.paddData.
         */
        public static PoolData newData(xbean.TimeLimitInfo bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null) throw new NullPointerException();
            if (bean instanceof TimeLimitInfo) data.assign((TimeLimitInfo)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            if (Transaction.current() != null) Procedure.paddData(data);
            return data;
        }

        /**
         * Passes this instance to the pool's _reset_unsafe_add_; _reset_unsafe_ does nothing here.
         */
        public void _reset_unsafe_add_() { dataPool._reset_unsafe_add_(this); }

        public void _reset_unsafe_() { }

        /**
         * These private copies are what data.assign in newData resolves to, since data is typed as
         * PoolData.
         */
        private void assign(TimeLimitInfo _o_) {
            requestname = _o_.requestname;
            activeuser = _o_.activeuser;
        }

        private void assign(Data _o_) {
            requestname = _o_.requestname;
            activeuser = _o_.activeuser;
        }

        /**
         * Copying a pooled value yields another pooled instance, not a plain Data.
         */
        public xbean.TimeLimitInfo copy() {
            return newData(this);
        }

    }

    /**
     * Adds one change listener per field, named with the same strings the setters use as their
     * LogKey names.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
       
        lb.add(new ListenableChanged().setVarName("requestname"));
        lb.add(new ListenableChanged().setVarName("activeuser"));
       
        return lb;
    }

}
