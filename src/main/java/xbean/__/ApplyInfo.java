/*
 * Holds two values, an int key and a long time, in three forms that convert into one another: a
 * transactional bean whose setters record undo logs, a read-only view over such a bean, and a
 * detached plain copy that can come from a reuse pool. Bean reads and writes first call
 * _xdb_verify_unsafe_, while the detached copies skip that check. Every form writes the same wire
 * layout, a field count followed by tagged values, so one form can marshal data that another reads
 * back. Conversions branch on the concrete type of the source and unwrap a view to its bean before
 * copying.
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
import xdb.logs.LogInt;
import xdb.logs.LogLong;
import xdb.util.BeanPool;

/**
 * Setters log the old value before writing a field, while assign and unmarshal write the fields
 * directly without logging.
 */
public final class ApplyInfo extends XBean implements xbean.ApplyInfo {
    protected int applypetkey;
    protected long applytime;

    public void _reset_unsafe_add_() {
    }

    public void _reset_unsafe_() {
    }

    /**
     * The int argument is not read; the parent bean and variable name go straight to XBean.
     */
    ApplyInfo(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
    }

    public ApplyInfo() {
        this(0, null, null);
    }

    /**
     * Delegates to the three-argument constructor with no parent or name, so the new bean starts
     * with the source's two values.
     */
    public ApplyInfo(ApplyInfo _o_) {
        this(_o_, null, null);
    }

    /**
     * Copies from any of the three forms; a Const view is unwrapped with nThis so its outer bean's
     * fields are read, and any other implementation of the interface throws
     * UnsupportedOperationException.
     */
    ApplyInfo(xbean.ApplyInfo _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof ApplyInfo) assign((ApplyInfo)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * The check runs on the source bean, because its fields are read directly rather than through
     * getters that would check.
     */
    private void assign(ApplyInfo _o_) {
        _o_._xdb_verify_unsafe_();
        applypetkey = _o_.applypetkey;
        applytime = _o_.applytime;
    }

    private void assign(Data _o_) {
        applypetkey = _o_.applypetkey;
        applytime = _o_.applytime;
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // Writes the count 2 first, then each value after its short tag; unmarshal matches the
        // same tags, so the count and tags must change together with the field list.
        _os_.marshal((short)2);
        _os_.marshal((short)8193);
        _os_.marshal(this.applypetkey);
        _os_.marshal((short)10242);
        _os_.marshal(this.applytime);
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Reads the field count, then that many tag and value pairs. An unmatched tag goes to
        // skipUnknownField, and a field whose tag never appears keeps its current value. Example:
        // count 1 followed by tag 10242 and a long sets only applytime.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 8193:
                this.applypetkey = _os_.unmarshal_int();
                break;
            case 10242:
                this.applytime = _os_.unmarshal_long();
                break;
            default:
                XBean.skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    @Override
    public xbean.ApplyInfo copy() {
        _xdb_verify_unsafe_();
        return new ApplyInfo(this);
    }

    @Override
    public xbean.ApplyInfo toPoolData() {
        // Unlike the other conversions, takes a pooled instance and runs no unsafe check here.
        return PoolData.newData(this);
    }

    @Override
    public xbean.ApplyInfo toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.ApplyInfo toBean() {
        _xdb_verify_unsafe_();
        return new ApplyInfo(this);
    }

    @Override
    public xbean.ApplyInfo toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.ApplyInfo toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    public Bean toConst() {
        // Returns a fresh read-only view on each call; views are not cached, but every view reads
        // through this one bean.
        _xdb_verify_unsafe_();
        return new Const();
    }

    @Override
    public int getApplypetkey() {
        _xdb_verify_unsafe_();
        return applypetkey;
    }

    @Override
    public long getApplytime() {
        _xdb_verify_unsafe_();
        return applytime;
    }

    @Override
    public void setApplypetkey(int _v_) {
        _xdb_verify_unsafe_();
        // The log entry is created before the field changes, so LogInt captures the old value, and
        // rollback writes that saved value back. Swapping the two steps would make rollback
        // restore the new value. The key string matches the name newListenable registers.
        Logs.logIf(new LogKey(this, "applypetkey") {
            protected Log create() { return new LogInt(this, applypetkey) { public void rollback() { applypetkey = _xdb_saved; }}; }});
        applypetkey = _v_;
    }

    @Override
    public void setApplytime(long _v_) {
        _xdb_verify_unsafe_();
        // Same order as setApplypetkey, with LogLong saving the old long value for rollback.
        Logs.logIf(new LogKey(this, "applytime") {
            protected Log create() { return new LogLong(this, applytime) { public void rollback() { applytime = _xdb_saved; }}; }});
        applytime = _v_;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        // A Const view counts as its outer bean, so a bean equals a view of an equal bean; a Data
        // copy with the same values returns false.
        ApplyInfo _o_ = null;
        if ( _o1_ instanceof ApplyInfo ) _o_ = (ApplyInfo)_o1_;
        else if ( _o1_ instanceof Const ) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (this.applypetkey != _o_.applypetkey) return false;
        if (this.applytime != _o_.applytime) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += this.applypetkey;
        // The compound += narrows the long sum to int, which drops the high bits of applytime. For
        // example, key 5 and time 10 hash to 15.
        _h_ += this.applytime;
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        // Prints as (key,time), for example (5,10).
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(applypetkey);
        _sb_.append(",");
        _sb_.append(applytime);
        _sb_.append(")");
        return _sb_.toString();
    }

    public Listenable newListenable() {
        // Adds one change listener per field, named with the same strings the setters use as log
        // keys.
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("applypetkey"));
        lb.add(new ListenableChanged().setVarName("applytime"));
        return lb;
    }

    /**
     * Read-only view bound to its outer bean: reads, conversions and marshal go to that bean,
     * while setters, unmarshal and the reset methods throw UnsupportedOperationException.
     */
    private class Const implements xbean.ApplyInfo {
        ApplyInfo nThis() {
            return ApplyInfo.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.ApplyInfo copy() {
            return ApplyInfo.this.copy();
        }

        @Override
        public xbean.ApplyInfo toPoolData() {
            return ApplyInfo.this.toPoolData();
        }

        @Override
        public xbean.ApplyInfo toData() {
            return ApplyInfo.this.toData();
        }

        @Override
        public xbean.ApplyInfo toBean() {
            return ApplyInfo.this.toBean();
        }

        @Override
        public xbean.ApplyInfo toDataIf() {
            return ApplyInfo.this.toDataIf();
        }

        @Override
        public xbean.ApplyInfo toBeanIf() {
            return ApplyInfo.this.toBeanIf();
        }

        @Override
        public int getApplypetkey() {
            // Reads the outer bean's field after running the outer bean's check.
            ApplyInfo.this._xdb_verify_unsafe_();
            return applypetkey;
        }

        @Override
        public long getApplytime() {
            ApplyInfo.this._xdb_verify_unsafe_();
            return applytime;
        }

        @Override
        public void setApplypetkey(int _v_) {
            ApplyInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setApplytime(long _v_) {
            ApplyInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean toConst() {
            ApplyInfo.this._xdb_verify_unsafe_();
            return this;
        }

        /**
         * Reports true itself, while isData defers to the outer bean.
         */
        public boolean isConst() {
            ApplyInfo.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return ApplyInfo.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return ApplyInfo.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            ApplyInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return ApplyInfo.this.xdbParent();
        }

        public boolean xdbManaged() {
            return ApplyInfo.this.xdbManaged();
        }

        public String xdbVarname() {
            return ApplyInfo.this.xdbVarname();
        }

        public Long xdbObjId() {
            return ApplyInfo.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            return ApplyInfo.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return ApplyInfo.this.hashCode();
        }

        @Override
        public String toString() {
            return ApplyInfo.this.toString();
        }
    }

    /**
     * Detached holder of the same two values with no transaction logging and no unsafe checks; the
     * xdb bookkeeping methods throw UnsupportedOperationException, as does toConst.
     */
    public static class Data implements xbean.ApplyInfo {
        protected int applypetkey;
        protected long applytime;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
        }

        /**
         * Same type dispatch as the bean's copy constructor; a Const source is read through its
         * outer bean.
         */
        Data(xbean.ApplyInfo _o1_) {
            if (_o1_ instanceof ApplyInfo) assign((ApplyInfo)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(ApplyInfo _o_) {
            applypetkey = _o_.applypetkey;
            applytime = _o_.applytime;
        }

        private void assign(Data _o_) {
            applypetkey = _o_.applypetkey;
            applytime = _o_.applytime;
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            // Writes the same layout as the bean, so a marshalled Data can be unmarshalled into a
            // bean and the reverse.
            _os_.marshal((short)2);
            _os_.marshal((short)8193);
            _os_.marshal(this.applypetkey);
            _os_.marshal((short)10242);
            _os_.marshal(this.applytime);
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 8193:
                    this.applypetkey = _os_.unmarshal_int();
                    break;
                case 10242:
                    this.applytime = _os_.unmarshal_long();
                    break;
                default:
                    XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.ApplyInfo copy() {
            return new Data(this);
        }

        @Override
        public xbean.ApplyInfo toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.ApplyInfo toData() {
            return new Data(this);
        }

        @Override
        public xbean.ApplyInfo toBean() {
            // Both toBean and toBeanIf build a new bean with no parent or name.
            return new ApplyInfo(this, null, null);
        }

        @Override
        public xbean.ApplyInfo toDataIf() {
            return this;
        }

        @Override
        public xbean.ApplyInfo toBeanIf() {
            return new ApplyInfo(this, null, null);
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
        public int getApplypetkey() {
            return applypetkey;
        }

        @Override
        public long getApplytime() {
            return applytime;
        }

        @Override
        public void setApplypetkey(int _v_) {
            // Plain field write; no log entry is recorded here for rollback.
            applypetkey = _v_;
        }

        @Override
        public void setApplytime(long _v_) {
            applytime = _v_;
        }

        @Override
        public final boolean equals(Object _o1_) {
            // Only another Data, PoolData included as a subclass, can be equal; a bean with the
            // same values returns false.
            if ( _o1_ instanceof Data ) {} else return false;
            Data _o_ = (Data)_o1_;
            if (this.applypetkey != _o_.applypetkey) return false;
            if (this.applytime != _o_.applytime) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // Same narrowing sum as the bean's hashCode, so a Data and a bean with equal values
            // hash the same even though equals tells them apart.
            int _h_ = 0;
            _h_ += this.applypetkey;
            _h_ += this.applytime;
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(applypetkey);
            _sb_.append(",");
            _sb_.append(applytime);
            _sb_.append(")");
            return _sb_.toString();
        }
    }
    /**
     * A Data reused through dataPool; newData fills it from a source, and copy returns another
     * pooled instance.
     */
    public static final class PoolData extends Data {
        /**
         * newBean builds PoolData objects, and newData casts what get returns to PoolData.
         */
        public static BeanPool<xbean.ApplyInfo> dataPool = new BeanPool<xbean.ApplyInfo>() {
            @Override
            protected xbean.ApplyInfo newBean() {
                return new PoolData();
            }
        };

        public static PoolData newData(xbean.ApplyInfo bean) {
            PoolData data = (PoolData) dataPool.get();
            if (null == bean) throw new NullPointerException();
            // Same type dispatch as the Data constructor, using PoolData's own assign overloads on
            // the pooled instance.
            if (bean instanceof ApplyInfo) data.assign((ApplyInfo)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // When a transaction is current, the filled data goes to Procedure.paddData; outside a
            // transaction it is returned without that step.
            if (null != Transaction.current())
                Procedure.paddData(data);
            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
            // Hands this instance to dataPool through the pool's _reset_unsafe_add_. The values
            // are not cleared, since _reset_unsafe_ is empty and newData overwrites both fields
            // when the instance is reused.
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
        }

        /**
         * newData calls these on the pooled instance; they copy both fields without the source
         * check that the bean's assign runs.
         */
        private void assign(ApplyInfo _o_) {
            applypetkey = _o_.applypetkey;
            applytime = _o_.applytime;
        }

        private void assign(Data _o_) {
            applypetkey = _o_.applypetkey;
            applytime = _o_.applytime;
        }

        @Override
        public xbean.ApplyInfo copy() {
            // Copies into another pooled instance rather than a plain Data, so the copy also
            // passes through paddData whenever a transaction is current.
            return newData(this);
        }
    }

}
