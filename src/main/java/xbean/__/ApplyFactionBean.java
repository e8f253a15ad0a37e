/*
 * Holds one faction-join application record in several interchangeable shapes behind the
 * xbean.ApplyFactionBean interface: a target faction key, that faction's index, and an entry time.
 * The outer XBean is the transactional form, and each of its setters registers a rollback log
 * through Logs.logIf before writing. Const is a read-only view over a live bean. Data is a
 * detached plain copy with unlogged setters, and PoolData is a Data subclass handed out from a
 * shared BeanPool. The conversion methods move values between these shapes by field-by-field
 * assignment, and every shape writes the same tagged binary layout in marshal.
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
import xdb.logs.LogInt;
import xdb.logs.LogLong;
import xdb.util.BeanPool;

public final class ApplyFactionBean extends XBean implements xbean.ApplyFactionBean {
    protected long factionkey; // 要加入的帮派的key
    protected int factionindex; // 要加入的帮派在帮派列表存储的属性的下标
    protected long entertime; // 申请加入时间

    public void _reset_unsafe_add_() {
    }

    public void _reset_unsafe_() {
    }

    /**
     * Base constructor: passes the parent bean and variable name to XBean and leaves all three
     * fields at zero.
     */
    ApplyFactionBean(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
    }

    /**
     * Standalone bean with no parent and no variable name; every field starts at 0.
     */
    public ApplyFactionBean() {
        this(0, null, null);
    }

    /**
     * Copy constructor; the copy gets a null parent and variable name, so it is detached from
     * wherever the source lives.
     */
    public ApplyFactionBean(ApplyFactionBean _o_) {
        this(_o_, null, null);
    }

    /**
     * Copies from any of the three known shapes: a bean directly, a Data from its fields, and a
     * Const unwrapped to the bean it views. Any other implementation of the interface throws
     * UnsupportedOperationException, so a new implementing class would need a branch here and in
     * the matching dispatch in Data and PoolData.newData.
     */
    ApplyFactionBean(xbean.ApplyFactionBean _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof ApplyFactionBean)
            assign((ApplyFactionBean)_o1_);
        else if (_o1_ instanceof Data)
            assign((Data)_o1_);
        else if (_o1_ instanceof Const)
            assign(((Const)_o1_).nThis());
        else
            throw new UnsupportedOperationException();
    }

    /**
     * Calls the source's _xdb_verify_unsafe_ before reading it, which the Data overload below does
     * not do. It is only reached from the constructor, so plain assignment without rollback logs
     * is enough.
     */
    private void assign(ApplyFactionBean _o_) {
        _o_._xdb_verify_unsafe_();
        factionkey = _o_.factionkey;
        factionindex = _o_.factionindex;
        entertime = _o_.entertime;
    }

    private void assign(Data _o_) {
        factionkey = _o_.factionkey;
        factionindex = _o_.factionindex;
        entertime = _o_.entertime;
    }

    /**
     * Writes a field count of 3, then a short tag and the value for each field. The count must
     * equal the number of tag/value pairs, and each tag must match a case in unmarshal, or a
     * reader will read values under the wrong field.
     */
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        _os_.marshal((short)3);
        _os_.marshal((short)10241);
        _os_.marshal(factionkey);
        _os_.marshal((short)8194);
        _os_.marshal(factionindex);
        _os_.marshal((short)10243);
        _os_.marshal(entertime);
        return _os_;
    }

    /**
     * Reads a count, then that many tag/value pairs, assigning each known tag to its field. A
     * field whose tag is absent keeps its current value, so a stream holding only the factionindex
     * pair changes only that field. Assignments bypass the setters, so no rollback logs are
     * recorded.
     */
    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // A count read as zero or negative skips the loop, leaving all fields unchanged.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 10241: {
                factionkey = _os_.unmarshal_long();
                break;
            }
            case 8194: {
                factionindex = _os_.unmarshal_int();
                break;
            }
            case 10243: {
                entertime = _os_.unmarshal_long();
                break;
            }
            // Tags with no case here are passed to skipUnknownField instead of being assigned.
            default:
                skipUnknownField(_tid_, _os_);
                break;
            }
        }
        return _os_;
    }

    @Override
    public xbean.ApplyFactionBean copy() {
        _xdb_verify_unsafe_();
        return new ApplyFactionBean(this);
    }

    /**
     * Borrows a PoolData from the shared pool and fills it with this bean's values.
     */
    @Override
    public xbean.ApplyFactionBean toPoolData() {
        return PoolData.newData(this);
    }

    /**
     * Snapshot: later writes to this bean do not show in the returned Data.
     */
    @Override
    public xbean.ApplyFactionBean toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.ApplyFactionBean toBean() {
        _xdb_verify_unsafe_();
        return new ApplyFactionBean(this); // same as copy
    }

    /**
     * For a bean this behaves like toData and always builds a new Data.
     */
    @Override
    public xbean.ApplyFactionBean toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    /**
     * Returns this same bean, not a copy, so writes through the result go straight to this bean
     * and are logged.
     */
    @Override
    public xbean.ApplyFactionBean toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Builds a new Const wrapper on each call, and each wrapper views this bean.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    @Override
    public long getFactionkey() {
        _xdb_verify_unsafe_();
        return factionkey;
    }

    @Override
    public int getFactionindex() {
        _xdb_verify_unsafe_();
        return factionindex;
    }

    @Override
    public long getEntertime() {
        _xdb_verify_unsafe_();
        return entertime;
    }

    /**
     * The log key is registered before the assignment so that LogLong captures the old value in
     * _xdb_saved, and rollback writes that saved value back. Assigning first would make a rollback
     * restore the new value instead.
     */
    @Override
    public void setFactionkey(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "factionkey") {
            protected Log create() { return new LogLong(this, factionkey) {
                public void rollback() { factionkey = _xdb_saved; }}; }});
        factionkey = _v_;
    }

    /**
     * Same log-then-assign order as setFactionkey, using LogInt for the int field.
     */
    @Override
    public void setFactionindex(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "factionindex") {
            protected Log create() { return new LogInt(this, factionindex) {
                public void rollback() { factionindex = _xdb_saved; }}; }});
        factionindex = _v_;
    }

    /**
     * Same log-then-assign order as setFactionkey.
     */
    @Override
    public void setEntertime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "entertime") {
            protected Log create() { return new LogLong(this, entertime) {
                public void rollback() { entertime = _xdb_saved; }}; }});
        entertime = _v_;
    }

    /**
     * Accepts another bean, or a Const compared through the bean it wraps, and then compares all
     * three fields. A Data holding the same values is not equal here, because it is neither case.
     */
    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        ApplyFactionBean _o_ = null;
        if (_o1_ instanceof ApplyFactionBean)
            _o_ = (ApplyFactionBean)_o1_;
        else if (_o1_ instanceof Const)
            _o_ = ((Const)_o1_).nThis();
        else
            return false;
        if (factionkey != _o_.factionkey)
            return false;
        if (factionindex != _o_.factionindex)
            return false;
        if (entertime != _o_.entertime)
            return false;
        return true;
    }

    /**
     * Sums the three fields into an int. Each compound add narrows the result to int, dropping the
     * upper bits of a long sum. Example: factionkey 5, factionindex 2 and entertime 10 give 17.
     * Beans that equals treats as equal get equal sums because both use the same three fields.
     */
    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += factionkey;
        _h_ += factionindex;
        _h_ += entertime;
        return _h_;
    }

    /**
     * Example output for the values 5, 2 and 10: "(5,2,10)".
     */
    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
         _sb_.append(factionkey);
        _sb_.append(",");
         _sb_.append(factionindex);
        _sb_.append(",");
         _sb_.append(entertime);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Builds one change listener per field, using the same variable names as the LogKey entries in
     * the setters.
     */
    public xdb.logs.Listenable newListenable() {
        xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
        lb.add(new xdb.logs.ListenableChanged().setVarName("factionkey"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("factionindex"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("entertime"));
        return lb;
    }

    /**
     * Read-only view of the enclosing bean. Getters read the bean's fields at call time, so the
     * view shows later writes to the bean. Setters and unmarshal throw
     * UnsupportedOperationException, while the conversions, marshal, equals, hashCode and the
     * parent/variable queries delegate to the bean.
     */
    private class Const implements xbean.ApplyFactionBean {
        /**
         * Used by the copy dispatchers and by equals to unwrap a Const to the bean it views.
         */
        ApplyFactionBean nThis() {
            return ApplyFactionBean.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.ApplyFactionBean copy() {
            return ApplyFactionBean.this.copy();
        }

        @Override
        public xbean.ApplyFactionBean toPoolData() {
            return ApplyFactionBean.this.toPoolData();
        }

        @Override
        public xbean.ApplyFactionBean toData() {
            return ApplyFactionBean.this.toData();
        }

        @Override
        public xbean.ApplyFactionBean toBean() {
            return ApplyFactionBean.this.toBean();
        }

        @Override
        public xbean.ApplyFactionBean toDataIf() {
            return ApplyFactionBean.this.toDataIf();
        }

        @Override
        public xbean.ApplyFactionBean toBeanIf() {
            return ApplyFactionBean.this.toBeanIf();
        }

        @Override
        public long getFactionkey() {
            ApplyFactionBean.this._xdb_verify_unsafe_();
            return factionkey;
        }

        @Override
        public int getFactionindex() {
            ApplyFactionBean.this._xdb_verify_unsafe_();
            return factionindex;
        }

        @Override
        public long getEntertime() {
            ApplyFactionBean.this._xdb_verify_unsafe_();
            return entertime;
        }

        @Override
        public void setFactionkey(long _v_) {
            ApplyFactionBean.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setFactionindex(int _v_) {
            ApplyFactionBean.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setEntertime(long _v_) {
            ApplyFactionBean.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean toConst() {
            ApplyFactionBean.this._xdb_verify_unsafe_();
            return this;
        }

        /**
         * The only shape in this file that reports itself as const.
         */
        public boolean isConst() {
            ApplyFactionBean.this._xdb_verify_unsafe_();
            return true;
        }

        /**
         * Delegates, so the view reports whatever the wrapped bean reports.
         */
        @Override
        public boolean isData() {
            return ApplyFactionBean.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream os) {
            return ApplyFactionBean.this.marshal(os);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream os) throws MarshalException {
            ApplyFactionBean.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return ApplyFactionBean.this.xdbParent();
        }

        public boolean xdbManaged() {
            return ApplyFactionBean.this.xdbManaged();
        }

        public String xdbVarname() {
            return ApplyFactionBean.this.xdbVarname();
        }

        public Long xdbObjId() {
            return ApplyFactionBean.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            return ApplyFactionBean.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return ApplyFactionBean.this.hashCode();
        }

        @Override
        public String toString() {
            return ApplyFactionBean.this.toString();
        }

    }

    /**
     * Detached value holder. Setters write fields directly with no verification or rollback
     * logging, and the parent, managed, variable-name, object-id and toConst queries throw because
     * it is not attached to any bean.
     */
    public static class Data implements xbean.ApplyFactionBean {
        protected long factionkey; // 要加入的帮派的key
        protected int factionindex; // 要加入的帮派在帮派列表存储的属性的下标
        protected long entertime; // 申请加入时间

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
        }

        /**
         * Same three-way dispatch as the bean constructor, but reads a source bean without calling
         * its _xdb_verify_unsafe_.
         */
        Data(xbean.ApplyFactionBean _o1_) {
            if (_o1_ instanceof ApplyFactionBean)
                assign((ApplyFactionBean)_o1_);
            else if (_o1_ instanceof Data)
                assign((Data)_o1_);
            else if (_o1_ instanceof Const)
                assign(((Const)_o1_).nThis());
            else
                throw new UnsupportedOperationException();
        }

        private void assign(ApplyFactionBean _o_) {
            factionkey = _o_.factionkey;
            factionindex = _o_.factionindex;
            entertime = _o_.entertime;
        }

        private void assign(Data _o_) {
            factionkey = _o_.factionkey;
            factionindex = _o_.factionindex;
            entertime = _o_.entertime;
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)3);
            _os_.marshal((short)10241);
            _os_.marshal(factionkey);
            _os_.marshal((short)8194);
            _os_.marshal(factionindex);
            _os_.marshal((short)10243);
            _os_.marshal(entertime);
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 10241: {
                    factionkey = _os_.unmarshal_long();
                    break;
                }
                case 8194: {
                    factionindex = _os_.unmarshal_int();
                    break;
                }
                case 10243: {
                    entertime = _os_.unmarshal_long();
                    break;
                }
                default:
                    skipUnknownField(_tid_, _os_);
                    break;
                }
            }
            return _os_;
        }

        /**
         * Returns a fresh Data, not a pooled instance.
         */
        @Override
        public xbean.ApplyFactionBean copy() {
            return new Data(this);
        }

        @Override
        public xbean.ApplyFactionBean toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.ApplyFactionBean toData() {
            return new Data(this);
        }

        /**
         * The new bean has no parent or variable name.
         */
        @Override
        public xbean.ApplyFactionBean toBean() {
            return new ApplyFactionBean(this, null, null);
        }

        /**
         * Already a Data, so it returns itself rather than a copy.
         */
        @Override
        public xbean.ApplyFactionBean toDataIf() {
            return this;
        }

        /**
         * Always builds a new bean, unlike the bean's toBeanIf, which returns itself.
         */
        @Override
        public xbean.ApplyFactionBean toBeanIf() {
            return new ApplyFactionBean(this, null, null);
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
        public long getFactionkey() {
            return factionkey;
        }

        @Override
        public int getFactionindex() {
            return factionindex;
        }

        @Override
        public long getEntertime() {
            return entertime;
        }

        @Override
        public void setFactionkey(long _v_) {
            factionkey = _v_;
        }

        @Override
        public void setFactionindex(int _v_) {
            factionindex = _v_;
        }

        @Override
        public void setEntertime(long _v_) {
            entertime = _v_;
        }

        /**
         * Matches only a Data or a subclass such as PoolData with the same three values, so a Data
         * and a PoolData holding equal fields compare equal.
         */
        @Override
        public final boolean equals(Object _o1_) {
            if (!(_o1_ instanceof Data))
                return false;
            Data _o_ = (Data) _o1_;
            if (factionkey != _o_.factionkey)
                return false;
            if (factionindex != _o_.factionindex)
                return false;
            if (entertime != _o_.entertime)
                return false;
            return true;
        }

        /**
         * Same sum as the bean's hashCode, so a bean and a Data with equal fields hash alike.
         * Example: 5, 2 and 10 give 17.
         */
        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += factionkey;
            _h_ += factionindex;
            _h_ += entertime;
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
             _sb_.append(factionkey);
            _sb_.append(",");
             _sb_.append(factionindex);
            _sb_.append(",");
             _sb_.append(entertime);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    /**
     * Pooled Data: instances come from dataPool through newData. Copying one yields another pooled
     * instance.
     */
    public static final class PoolData extends Data {
        /**
         * Shared by all callers; newBean supplies a fresh PoolData whenever the pool asks for one.
         */
        public static BeanPool<xbean.ApplyFactionBean> dataPool = new BeanPool<xbean.ApplyFactionBean>() {
            @Override
            protected xbean.ApplyFactionBean newBean() {
                return new PoolData();
            }
        };

        /**
         * Takes an instance from dataPool, then throws NullPointerException for a null source,
         * then copies the fields using the same three-way dispatch as the constructors. When a
         * transaction is current, the instance is also passed to Procedure.paddData; outside a
         * transaction the caller simply gets the filled instance.
         */
        public static PoolData newData(xbean.ApplyFactionBean bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null) throw new NullPointerException();
            if (bean instanceof ApplyFactionBean)
                data.assign((ApplyFactionBean)bean);
            else if (bean instanceof Data)
                data.assign((Data)bean);
            else if (bean instanceof Const)
                data.assign(((Const)bean).nThis());
            else
                throw new UnsupportedOperationException();
            if (Transaction.current() != null)
                 Procedure.paddData(data);
            return data;
        }

        /**
         * Hands this instance to dataPool._reset_unsafe_add_, whereas plain Data throws here.
         */
        @Override
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }

        /**
         * Does nothing here, replacing the UnsupportedOperationException thrown by Data.
         */
        @Override
        public void _reset_unsafe_() {
        }

        /**
         * Overwrites all three fields, so no value left by an earlier use of a pooled instance
         * survives.
         */
        private void assign(ApplyFactionBean _o_) {
            factionkey = _o_.factionkey;
            factionindex = _o_.factionindex;
            entertime = _o_.entertime;
        }

        /**
         * Same full overwrite as above, with a Data or PoolData as the source.
         */
        private void assign(Data _o_) {
            factionkey = _o_.factionkey;
            factionindex = _o_.factionindex;
            entertime = _o_.entertime;
        }

        /**
         * Goes through newData, so the copy is also drawn from the pool and registered when a
         * transaction is current.
         */
        @Override
        public xbean.ApplyFactionBean copy() {
            return newData(this);
        }
    }

}
