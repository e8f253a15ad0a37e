/*
 * Holds one boolean flag, isreceive, as a transactional xdb bean with three companion forms. Const
 * is a read-only view that forwards to its owning bean and rejects writes. Data is a detached
 * plain copy with no parent or log, and PoolData is a Data drawn from a shared BeanPool.
 * Conversions between the forms (toData, toBean, toConst, toPoolData, copy) copy the flag through
 * private assign overloads chosen by the source's runtime type. Bean writes go through
 * setIsreceive, which logs the old value for rollback; bean and Data write the same wire layout.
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

/**
 * Managed form of the record; its parent and variable name are handed to XBean so the flag can be
 * tracked inside its owning structure.
 */
public final class UnLimitShopAwardInfo extends XBean implements xbean.UnLimitShopAwardInfo {
    protected boolean isreceive;

    public void _reset_unsafe_add_() {
    }

    public void _reset_unsafe_() {
    }

    /**
     * The unused int parameter only separates this constructor's signature from the copy
     * constructor below.
     */
    UnLimitShopAwardInfo(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
    }

    public UnLimitShopAwardInfo() {
        this(0, null, null);
    }

    public UnLimitShopAwardInfo(UnLimitShopAwardInfo _o_) {
        this(_o_, null, null);
    }

    /**
     * Accepts any of the three forms. A Const is unwrapped to its owning bean so the copy reads
     * the live field; any other implementation of the interface is rejected.
     */
    UnLimitShopAwardInfo(xbean.UnLimitShopAwardInfo _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof UnLimitShopAwardInfo)
            assign((UnLimitShopAwardInfo)_o1_);
        else if (_o1_ instanceof Data)
            assign((Data)_o1_);
        else if (_o1_ instanceof Const)
            assign(((Const)_o1_).nThis());
        else
            throw new UnsupportedOperationException();
    }

    /**
     * The source bean is checked with _xdb_verify_unsafe_ before its field is read; the Data
     * overload below skips that check because Data has no xdb context.
     */
    private void assign(UnLimitShopAwardInfo _o_) {
        _o_._xdb_verify_unsafe_();
        isreceive = _o_.isreceive;
    }

    private void assign(Data _o_) {
        isreceive = _o_.isreceive;
    }

    /**
     * Writes a field count of 1, then the tag 0x0801, then the boolean; unmarshal in both this
     * class and Data reads this exact layout.
     */
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        _os_.marshal((short)1);
        _os_.marshal((short)0x0801);
        _os_.marshal(this.isreceive);
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 0x0801:
                this.isreceive = _os_.unmarshal_boolean();
                break;
            default:
                XBean.skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    @Override
    public xbean.UnLimitShopAwardInfo copy() {
        _xdb_verify_unsafe_();
        return new UnLimitShopAwardInfo(this);
    }

    @Override
    public xbean.UnLimitShopAwardInfo toPoolData() {
        return PoolData.newData(this);
    }

    @Override
    public xbean.UnLimitShopAwardInfo toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.UnLimitShopAwardInfo toBean() {
        _xdb_verify_unsafe_();
        return new UnLimitShopAwardInfo(this);
    }

    @Override
    public xbean.UnLimitShopAwardInfo toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.UnLimitShopAwardInfo toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call builds a new Const view over this bean; the view copies nothing, so it shows later
     * changes to the flag.
     */
    @Override
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    @Override
    public boolean getIsreceive() {
        _xdb_verify_unsafe_();
        return isreceive;
    }

    /**
     * The LogObject is built with the current value before the assignment runs, so its rollback
     * puts back the value that was there before this call.
     */
    @Override
    public void setIsreceive(boolean _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "isreceive") {
            protected Log create() { return new LogObject<Boolean>(this, isreceive) {
                public void rollback() { isreceive = (Boolean)_xdb_saved; } }; }});
        isreceive = _v_;
    }

    /**
     * Matches only another bean or a Const view of one; a Data with the same flag is not equal,
     * because Data falls into the final return false.
     */
    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        UnLimitShopAwardInfo _o_ = null;
        if (_o1_ instanceof UnLimitShopAwardInfo)
            _o_ = (UnLimitShopAwardInfo)_o1_;
        else if (_o1_ instanceof Const)
            _o_ = ((Const)_o1_).nThis();
        else
            return false;
        if (this.isreceive != _o_.isreceive) return false;
        return true;
    }

    /**
     * Uses 1231 for true and 1237 for false, the same values as Boolean.hashCode, so bean, Const
     * and Data with equal flags hash alike.
     */
    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += this.isreceive ? 1231 : 1237;
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.isreceive);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Registers a single change listener entry under the name "isreceive", the same name
     * setIsreceive uses as its log key.
     */
    @Override
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("isreceive"));
        return lb;
    }

    /**
     * Read-only view bound to its enclosing bean. Reads, serialization and conversions forward to
     * that bean, and every mutator throws UnsupportedOperationException.
     */
    private class Const implements xbean.UnLimitShopAwardInfo {
        UnLimitShopAwardInfo nThis() {
            return UnLimitShopAwardInfo.this;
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
        public xbean.UnLimitShopAwardInfo copy() {
            return UnLimitShopAwardInfo.this.copy();
        }

        @Override
        public xbean.UnLimitShopAwardInfo toPoolData() {
            return UnLimitShopAwardInfo.this.toPoolData();
        }


        @Override
        public xbean.UnLimitShopAwardInfo toData() {
            return UnLimitShopAwardInfo.this.toData();
        }

        @Override
        public xbean.UnLimitShopAwardInfo toBean() {
            return UnLimitShopAwardInfo.this.toBean();
        }

        @Override
        public xbean.UnLimitShopAwardInfo toDataIf() {
            return UnLimitShopAwardInfo.this.toDataIf();
        }

        @Override
        public xbean.UnLimitShopAwardInfo toBeanIf() {
            return UnLimitShopAwardInfo.this.toBeanIf();
        }

        /**
         * Reads the enclosing bean's field directly, so the value reflects any change made to the
         * bean after the view was created.
         */
        public boolean getIsreceive() {
            UnLimitShopAwardInfo.this._xdb_verify_unsafe_();
            return isreceive;
        }

        /**
         * The verify call runs before the throw, so a write attempt in a bad context can fail at
         * the check rather than with UnsupportedOperationException.
         */
        public void setIsreceive(boolean _v_) {
            UnLimitShopAwardInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public Bean toConst() {
            UnLimitShopAwardInfo.this._xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            UnLimitShopAwardInfo.this._xdb_verify_unsafe_();
            return true;
        }
        /**
         * Not fixed to false like isConst; the answer is whatever the enclosing bean reports.
         */
        public boolean isData() { return UnLimitShopAwardInfo.this.isData(); }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return UnLimitShopAwardInfo.this.marshal(_os_);
        }

        /**
         * A read-only view cannot be filled from a stream; use the bean's own unmarshal.
         */
        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            UnLimitShopAwardInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public Bean xdbParent() {
            return UnLimitShopAwardInfo.this.xdbParent();
        }

        @Override
        public boolean xdbManaged() {
            return UnLimitShopAwardInfo.this.xdbManaged();
        }

        @Override
        public String xdbVarname() {
            return UnLimitShopAwardInfo.this.xdbVarname();
        }

        @Override
        public Long xdbObjId() {
            return UnLimitShopAwardInfo.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            return UnLimitShopAwardInfo.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return UnLimitShopAwardInfo.this.hashCode();
        }

        @Override
        public String toString() {
            return UnLimitShopAwardInfo.this.toString();
        }
    }

    /**
     * Plain detached holder of the flag. It has no parent, log or verification, so its xdb
     * bookkeeping accessors and toConst throw.
     */
    public static class Data implements xbean.UnLimitShopAwardInfo {
        protected boolean isreceive;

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

        /**
         * Same runtime-type dispatch as the bean's constructor, but it copies the field without
         * checking the source bean's context.
         */
        Data(xbean.UnLimitShopAwardInfo _o1_) {
            if (_o1_ instanceof UnLimitShopAwardInfo)
                assign((UnLimitShopAwardInfo)_o1_);
            else if (_o1_ instanceof Data)
                assign((Data)_o1_);
            else if (_o1_ instanceof Const)
                assign(((Const)_o1_).nThis());
            else
                throw new UnsupportedOperationException();
        }

        private void assign(UnLimitShopAwardInfo _o_) {
            this.isreceive = _o_.isreceive;
        }

        private void assign(Data _o_) {
            this.isreceive = _o_.isreceive;
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)1);
            _os_.marshal((short)0x0801);
            _os_.marshal(this.isreceive);
            return _os_;
        }

        /**
         * Same loop as the bean's unmarshal, without verification: unknown tags are skipped and
         * the count controls how many fields are read.
         */
        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 0x0801:
                    this.isreceive = _os_.unmarshal_boolean();
                    break;
                default:
                    XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.UnLimitShopAwardInfo copy() {
            return new Data(this);
        }

        @Override
        public xbean.UnLimitShopAwardInfo toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.UnLimitShopAwardInfo toData() {
            return new Data(this);
        }

        /**
         * toBean and toBeanIf both build a new unmanaged bean, because a Data never has a managed
         * bean to return as-is.
         */
        @Override
        public xbean.UnLimitShopAwardInfo toBean() {
            return new UnLimitShopAwardInfo(this, null, null);
        }

        /**
         * Returns this Data itself, with no copy, since it is already in the requested form.
         */
        @Override
        public xbean.UnLimitShopAwardInfo toDataIf() {
            return this;
        }

        @Override
        public xbean.UnLimitShopAwardInfo toBeanIf() {
            return new UnLimitShopAwardInfo(this, null, null);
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

        @Override
        public Bean toConst() {
            throw new UnsupportedOperationException();
        }

        public boolean isConst() {
            return false;
        }
        public boolean isData() { return true; }

        @Override
        public boolean getIsreceive() {
            return isreceive;
        }

        /**
         * Plain assignment with no transaction log, so a change here cannot be rolled back.
         */
        @Override
        public void setIsreceive(boolean _v_) {
            isreceive = _v_;
        }

        /**
         * Accepts any Data, including a PoolData, but never a bean or Const, so equality does not
         * hold across forms even when the flags agree.
         */
        @Override
        public final boolean equals(Object _o1_) {
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (this.isreceive != _o_.isreceive) return false;
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += this.isreceive ? 1231 : 1237;
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(this.isreceive);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    /**
     * Data instances that are reused through a static BeanPool instead of being freshly allocated
     * each time.
     */
    public static final class PoolData extends Data {
        public static BeanPool<xbean.UnLimitShopAwardInfo> dataPool = new BeanPool<xbean.UnLimitShopAwardInfo>() {
            @Override
            protected xbean.UnLimitShopAwardInfo newBean() {
                return new PoolData();
            }
        };

        /**
         * Takes an instance from the pool before checking the argument, so a null bean throws
         * NullPointerException after that take. When a transaction is current, the copy is also
         * registered with Procedure.paddData.
         */
        public static PoolData newData(xbean.UnLimitShopAwardInfo bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null) throw new NullPointerException();
            if (bean instanceof UnLimitShopAwardInfo)
                data.assign((UnLimitShopAwardInfo)bean);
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
         * Passes this instance to the pool's _reset_unsafe_add_, while _reset_unsafe_ below does
         * nothing.
         */
        @Override
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }
        @Override
        public void _reset_unsafe_() {
        }

        /**
         * Private copies of Data's assign overloads, called by newData on a PoolData instance.
         */
        private void assign(UnLimitShopAwardInfo _o_) {
            this.isreceive = _o_.isreceive;
        }

        private void assign(Data _o_) {
            this.isreceive = _o_.isreceive;
        }

        /**
         * Copying a pooled instance yields another pooled instance through newData, not a plain
         * Data.
         */
        @Override
        public xbean.UnLimitShopAwardInfo copy() {
            return newData(this);
        }
    }

}
