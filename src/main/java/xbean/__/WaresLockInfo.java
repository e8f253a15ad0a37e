/*
 * A transactional record that holds one int, wareslockstatus, in three forms. The managed bean
 * logs each write so the current transaction can undo it. The Const inner class is a read-only
 * view over the same bean. Data and PoolData are detached snapshots that do no logging. The forms
 * convert into one another by copying the single field through assign overloads chosen by runtime
 * type. Marshalling writes a field count, a short tag and the int, and unmarshal skips any tag it
 * does not know.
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
import xdb.util.BeanPool;

public final class WaresLockInfo extends XBean implements xbean.WaresLockInfo {
    /**
     * The only stored value. assign, marshal, unmarshal and the Const view read or write it
     * directly without going through the logging setter.
     */
    protected int wareslockstatus;

    /**
     * Does nothing on the managed bean; only PoolData overrides this to hand itself back to its
     * pool.
     */
    public void _reset_unsafe_add_() {
    }

    public void _reset_unsafe_() {
    }

    /**
     * The int argument is ignored and serves only to pick this overload. With it, this(0, null,
     * null) cannot clash with the copying constructor, and a new bean starts with wareslockstatus
     * 0 by Java default.
     */
    WaresLockInfo(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
    }

    public WaresLockInfo() {
        this(0, null, null);
    }

    /**
     * The copy gets a null parent and variable name, so it is not attached under any other bean.
     */
    public WaresLockInfo(WaresLockInfo _o_) {
        this(_o_, null, null);
    }

    /**
     * A Const source is unwrapped to its owning bean before copying. Any other implementation, and
     * also a null argument (instanceof is false for null), ends in UnsupportedOperationException.
     */
    WaresLockInfo(xbean.WaresLockInfo _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof WaresLockInfo) {
            this.assign((WaresLockInfo) _o1_);
        } else if (_o1_ instanceof Data) {
            this.assign((Data) _o1_);
        } else if (_o1_ instanceof Const) {
            this.assign(((Const) _o1_).nThis());
        } else {
            throw new UnsupportedOperationException();
        }
    }

    private void assign(WaresLockInfo _o_) {
        // Only the managed source is verified before its field is read; the Data overload below
        // reads with no check.
        _o_._xdb_verify_unsafe_();
        this.wareslockstatus = _o_.wareslockstatus;
    }

    private void assign(Data _o_) {
        this.wareslockstatus = _o_.wareslockstatus;
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        this._xdb_verify_unsafe_();
        // Writes the field count first, so a reader loops exactly once here, then the tag that
        // identifies the int that follows.
        _os_.marshal((short) 1);
        _os_.marshal((short) 8193);
        _os_.marshal(wareslockstatus);
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        this._xdb_verify_unsafe_();
        // Runs as many times as the count read from the stream says. A tag not handled here is
        // skipped, so extra fields do not stop loading. If tag 8193 is absent, wareslockstatus
        // keeps its current value.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 8193: {
                this.wareslockstatus = _os_.unmarshal_int();
                break;
            }
            default:
                XBean.skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    @Override
    public xbean.WaresLockInfo copy() {
        this._xdb_verify_unsafe_();
        // Like toBean, this returns a new unattached bean rather than this instance.
        return new WaresLockInfo(this);
    }

    @Override
    public xbean.WaresLockInfo toPoolData() {
        // Unlike the other conversions, this method does not verify first; newData reads the field
        // directly.
        return PoolData.newData(this);
    }

    @Override
    public xbean.WaresLockInfo toData() {
        this._xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.WaresLockInfo toBean() {
        this._xdb_verify_unsafe_();
        return new WaresLockInfo(this);
    }

    @Override
    public xbean.WaresLockInfo toDataIf() {
        this._xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.WaresLockInfo toBeanIf() {
        this._xdb_verify_unsafe_();
        // The bean is already in bean form, so the same instance comes back and no copy is made.
        return this;
    }

    public Bean toConst() {
        this._xdb_verify_unsafe_();
        // Each call builds a new wrapper. It shares this bean's field rather than copying it, so
        // later writes to the bean show through the wrapper.
        return new Const();
    }

    public int getWareslockstatus() {
        this._xdb_verify_unsafe_();
        return wareslockstatus;
    }

    public void setWareslockstatus(int _v_) {
        this._xdb_verify_unsafe_();
        // The log entry is built before the assignment so that LogInt saves the old value.
        // rollback writes that saved value back. The key uses the same field name that
        // newListenable registers.
        Logs.logIf(new LogKey(this, "wareslockstatus") {
            protected Log create() {
                return new LogInt(this, wareslockstatus) {
                    @Override
                    public void rollback() {
                        wareslockstatus = this._xdb_saved;
                    }
                };
            }
        });
        this.wareslockstatus = _v_;
    }

    @Override
    public final boolean equals(Object _o1_) {
        this._xdb_verify_unsafe_();
        WaresLockInfo _o_ = null;
        // Accepts a bean or a Const view. A Data with the same value still compares unequal,
        // because it is neither type.
        if (_o1_ instanceof WaresLockInfo) {
            _o_ = (WaresLockInfo) _o1_;
        } else if (_o1_ instanceof Const) {
            _o_ = ((Const) _o1_).nThis();
        } else {
            return false;
        }
        if (this.wareslockstatus != _o_.wareslockstatus) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        this._xdb_verify_unsafe_();
        int _h_ = 0;
        // The hash is the value itself; for example, status 7 gives hash 7, which matches
        // Data.hashCode for the same value.
        _h_ += this.wareslockstatus;
        return _h_;
    }

    @Override
    public String toString() {
        this._xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        // Produces the value in parentheses, such as "(7)" for status 7.
        _sb_.append("(");
        _sb_.append(this.wareslockstatus);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * A read-only view over the enclosing bean. Reads and conversions are forwarded to that bean,
     * and setWareslockstatus and unmarshal throw after verifying.
     */
    private class Const implements xbean.WaresLockInfo {
        WaresLockInfo nThis() {
            return WaresLockInfo.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.WaresLockInfo copy() {
            return WaresLockInfo.this.copy();
        }

        @Override
        public xbean.WaresLockInfo toPoolData() {
            return WaresLockInfo.this.toPoolData();
        }

        @Override
        public xbean.WaresLockInfo toData() {
            return WaresLockInfo.this.toData();
        }

        @Override
        public xbean.WaresLockInfo toBean() {
            return WaresLockInfo.this.toBean();
        }

        @Override
        public xbean.WaresLockInfo toDataIf() {
            return WaresLockInfo.this.toDataIf();
        }

        @Override
        public xbean.WaresLockInfo toBeanIf() {
            return WaresLockInfo.this.toBeanIf();
        }

        @Override
        public int getWareslockstatus() {
            WaresLockInfo.this._xdb_verify_unsafe_();
            return wareslockstatus;
        }

        @Override
        public void setWareslockstatus(int _v_) {
            WaresLockInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean toConst() {
            WaresLockInfo.this._xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            WaresLockInfo.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return WaresLockInfo.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            // Forwarding means the bytes written are the bean's current value and layout.
            return WaresLockInfo.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            WaresLockInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return WaresLockInfo.this.xdbParent();
        }

        public boolean xdbManaged() {
            return WaresLockInfo.this.xdbManaged();
        }

        public String xdbVarname() {
            return WaresLockInfo.this.xdbVarname();
        }

        public Long xdbObjId() {
            return WaresLockInfo.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            // Forwarding lets a Const equal its own bean, or another bean, holding the same
            // status.
            return WaresLockInfo.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return WaresLockInfo.this.hashCode();
        }

        @Override
        public String toString() {
            return WaresLockInfo.this.toString();
        }
    }

    /**
     * A plain snapshot with no verify step, no undo logging and no parent. The xdb identity
     * methods and toConst throw, and it does not reset itself.
     */
    public static class Data implements xbean.WaresLockInfo {
        protected int wareslockstatus;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        /**
         * Starts at 0, the same default as a new managed bean.
         */
        public Data() {
            this.wareslockstatus = 0;
        }

        /**
         * A Const source is unwrapped to its bean, and the field is read without verifying that
         * bean. Null or an unknown implementation throws.
         */
        Data(xbean.WaresLockInfo _o1_) {
            if (_o1_ instanceof WaresLockInfo) {
                this.assign((WaresLockInfo) _o1_);
            } else if (_o1_ instanceof Data) {
                this.assign((Data) _o1_);
            } else if (_o1_ instanceof Const) {
                this.assign(((Const) _o1_).nThis());
            } else {
                throw new UnsupportedOperationException();
            }
        }

        private void assign(WaresLockInfo _o_) {
            this.wareslockstatus = _o_.wareslockstatus;
        }

        private void assign(Data _o_) {
            this.wareslockstatus = _o_.wareslockstatus;
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short) 1);
            _os_.marshal((short) 8193);
            _os_.marshal(wareslockstatus);
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 8193: {
                    this.wareslockstatus = _os_.unmarshal_int();
                    break;
                }
                default:
                    XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.WaresLockInfo copy() {
            return new Data(this);
        }

        @Override
        public xbean.WaresLockInfo toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.WaresLockInfo toData() {
            return new Data(this);
        }

        @Override
        public xbean.WaresLockInfo toBean() {
            return new WaresLockInfo(this, null, null);
        }

        @Override
        public xbean.WaresLockInfo toDataIf() {
            // Already a Data, so the same instance is returned with no copy.
            return this;
        }

        @Override
        public xbean.WaresLockInfo toBeanIf() {
            // Both bean conversions build a fresh managed bean with no parent and no variable
            // name.
            return new WaresLockInfo(this, null, null);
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

        public int getWareslockstatus() {
            return wareslockstatus;
        }

        public void setWareslockstatus(int _v_) {
            this.wareslockstatus = _v_;
        }

        @Override
        public final boolean equals(Object _o1_) {
            // PoolData counts as Data here, since it is a subclass, but a managed bean or a Const
            // never equals a Data.
            if (_o1_ instanceof Data) {
                Data _o_ = (Data) _o1_;
                if (this.wareslockstatus != _o_.wareslockstatus) return false;
                return true;
            } else {
                return false;
            }
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += this.wareslockstatus;
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(this.wareslockstatus);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    /**
     * A Data taken from the shared dataPool instead of newly allocated. newData fills it from any
     * of the three forms. Inside a transaction it also registers the instance with
     * Procedure.paddData; outside one, no registration happens.
     */
    public static final class PoolData extends Data {
        public static PoolData newData(xbean.WaresLockInfo bean) {
            // The cast relies on the pool creating only PoolData through newBean, and on only
            // PoolData handing itself back through _reset_unsafe_add_.
            PoolData data = (PoolData) dataPool.get();
            if (bean == null) throw new NullPointerException();
            if (bean instanceof WaresLockInfo) {
                data.assign((WaresLockInfo) bean);
            } else if (bean instanceof Data) {
                data.assign((Data) bean);
            } else if (bean instanceof Const) {
                data.assign(((Const) bean).nThis()); 
            } else {
                throw new UnsupportedOperationException();
            }
            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
            // Hands this instance back to dataPool. The companion _reset_unsafe_ leaves the field
            // as it is, and the next newData overwrites it through assign.
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
        }

        private void assign(WaresLockInfo _o_) {
            this.wareslockstatus = _o_.wareslockstatus;
        }

        private void assign(Data _o_) {
            this.wareslockstatus = _o_.wareslockstatus;
        }

        @Override
        public xbean.WaresLockInfo copy() {
            // Copying goes through the pool again, so inside a transaction the copy is also
            // registered with the procedure.
            return newData(this);
        }

        /**
         * A single static pool shared by every PoolData. newBean is called only when the pool has
         * to build a new instance.
         */
        public static BeanPool<xbean.WaresLockInfo> dataPool = new BeanPool<xbean.WaresLockInfo>() {
            protected xbean.WaresLockInfo newBean() {
                return new PoolData();
            }
        };
    }

    public Listenable newListenable() {
        // Registers one change entry under the field name "wareslockstatus", the same name the
        // setter uses for its LogKey.
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("wareslockstatus"));
        return lb;
    }
}
