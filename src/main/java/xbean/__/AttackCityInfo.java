/*
 * Holds three long values (starttime, endtime, timefuture) in three forms that convert into one
 * another through overloaded assign methods. The managed bean records each old value in a
 * transaction log before a setter changes it, so the change can be rolled back. Const is a
 * read-only view that forwards reads to its bean and rejects every write. Data and its pooled
 * subclass PoolData are plain detached copies with no logging. Every form writes the same tagged
 * layout, a field count followed by tag/value pairs, and reading skips tags it does not recognise.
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
 * Managed form: getters and setters call _xdb_verify_unsafe_ first, and setters record a rollback
 * log, so it is meant to be used inside a transaction.
 */
public final class AttackCityInfo extends XBean implements xbean.AttackCityInfo {
    /**
     * All three fields default to 0 and are read directly by the Const view, by Data's constructor
     * and by PoolData.newData.
     */
    protected long starttime;
    protected long endtime;
    protected long timefuture;

    /**
     * Both reset hooks do nothing for the managed bean; the Const and Data forms throw instead,
     * and PoolData overrides them to recycle itself.
     */
    public void _reset_unsafe_add_() {
    }

    public void _reset_unsafe_() {
    }

    /**
     * The int argument only sets this constructor's signature apart from the copying one below and
     * is never read.
     */
    AttackCityInfo(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
    }

    public AttackCityInfo() {
        this(0, null, null);
    }

    public AttackCityInfo(AttackCityInfo _o_) {
        this(_o_, null, null);
    }

    /**
     * Accepts any of the three forms; a Const is unwrapped to the bean it views, and any other
     * implementation of the interface is rejected with UnsupportedOperationException.
     */
    AttackCityInfo(xbean.AttackCityInfo _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof AttackCityInfo) {
            assign((AttackCityInfo) _o1_);
        } else if (_o1_ instanceof Data) {
            assign((Data) _o1_);
        } else if (_o1_ instanceof Const) {
            assign(((Const) _o1_).nThis());
        } else {
            throw new UnsupportedOperationException();
        }
    }

    private void assign(AttackCityInfo _o_) {
        // The source bean is verified as well, because its fields are read directly, not through
        // its getters.
        _o_._xdb_verify_unsafe_();
        starttime = _o_.starttime;
        endtime = _o_.endtime;
        timefuture = _o_.timefuture;
    }

    private void assign(Data _o_) {
        starttime = _o_.starttime;
        endtime = _o_.endtime;
        timefuture = _o_.timefuture;
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // The leading count must equal the number of tag/value pairs written after it, because
        // unmarshal loops exactly that many times.
        _os_.marshal((short) 3);
        _os_.marshal((short) 10241);
        _os_.marshal(this.starttime);
        _os_.marshal((short) 10242);
        _os_.marshal(this.endtime);
        _os_.marshal((short) 10243);
        _os_.marshal(this.timefuture);
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Each field is read only when its tag appears, so a field missing from the stream keeps
        // its current value; for example, a stream with count 1 and only tag 10242 changes endtime
        // and leaves starttime and timefuture as they were.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
                case 10241:
                    this.starttime = _os_.unmarshal_long();
                    break;
                case 10242:
                    this.endtime = _os_.unmarshal_long();
                    break;
                case 10243:
                    this.timefuture = _os_.unmarshal_long();
                    break;
                default:
                    // An unrecognised tag is skipped together with its value, so the pairs that
                    // follow it are still read in step.
                    XBean.skipUnknownField(_tid_, _os_);
                    break;
            }
        }
        return _os_;
    }

    @Override
    public xbean.AttackCityInfo copy() {
        _xdb_verify_unsafe_();
        // Returns a fresh managed bean with no parent, not a Data copy.
        return new AttackCityInfo(this);
    }

    @Override
    public xbean.AttackCityInfo toPoolData() {
        // Takes a recycled PoolData from the shared pool instead of allocating a new Data.
        return PoolData.newData(this);
    }

    public xbean.AttackCityInfo toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.AttackCityInfo toBean() {
        _xdb_verify_unsafe_();
        return new AttackCityInfo(this);
    }

    public xbean.AttackCityInfo toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    /**
     * Unlike toDataIf, which always copies, this returns the same instance, so writes through the
     * result change this bean.
     */
    public xbean.AttackCityInfo toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call creates a new Const view; no view is cached.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    public long getStarttime() {
        _xdb_verify_unsafe_();
        return this.starttime;
    }

    public long getEndtime() {
        _xdb_verify_unsafe_();
        return this.endtime;
    }

    public long getTimefuture() {
        _xdb_verify_unsafe_();
        return this.timefuture;
    }

    @Override
    public void setStarttime(long _v_) {
        _xdb_verify_unsafe_();
        // The log entry is built by create() while the field still holds its old value, which
        // becomes _xdb_saved; if the assignment on the next statement ran first, rollback would
        // restore the new value.
        Logs.logIf(new LogKey(this, "starttime")
        {
            @Override
            protected Log create() {
                return new LogLong(this, starttime)
                {
                    @Override
                    public void rollback() {
                        // Rollback writes the field directly rather than calling the setter, so
                        // undoing a change does not log a new entry.
                        starttime = _xdb_saved;
                    }
                };
            }
        });
        this.starttime = _v_;
    }

    @Override
    public void setEndtime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "endtime")
        {
            @Override
            protected Log create() {
                return new LogLong(this, endtime)
                {
                    @Override
                    public void rollback() {
                        endtime = _xdb_saved;
                    }
                };
            }
        });
        this.endtime = _v_;
    }

    @Override
    public void setTimefuture(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "timefuture")
        {
            @Override
            protected Log create() {
                return new LogLong(this, timefuture)
                {
                    @Override
                    public void rollback() {
                        timefuture = _xdb_saved;
                    }
                };
            }
        });
        this.timefuture = _v_;
    }

    /**
     * A Const viewing an equal bean compares equal, but a Data with the same values does not,
     * because Data falls to the final branch.
     */
    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        AttackCityInfo _o_ = null;
        if (_o1_ instanceof AttackCityInfo) {
            _o_ = (AttackCityInfo) _o1_;
        } else if (_o1_ instanceof Const) {
            _o_ = ((Const) _o1_).nThis();
        } else {
            return false;
        }
        if (this.starttime != _o_.starttime) {
            return false;
        }
        if (this.endtime != _o_.endtime) {
            return false;
        }
        if (this.timefuture != _o_.timefuture) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        // Each addition is done in long and then cut to int, so high bits are lost; for example,
        // starttime 4294967301 (2^32 + 5) adds only 5, and values 1, 2, 3 give 6.
        _h_ = (int) (_h_ + this.starttime);
        _h_ = (int) (_h_ + this.endtime);
        _h_ = (int) (_h_ + this.timefuture);
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.starttime);
        _sb_.append(",");
        _sb_.append(this.endtime);
        _sb_.append(",");
        _sb_.append(this.timefuture);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * The variable names given to the listeners are the same strings used as LogKey names in the
     * three setters, and field changes are matched to listeners by these names.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("starttime"));
        lb.add(new ListenableChanged().setVarName("endtime"));
        lb.add(new ListenableChanged().setVarName("timefuture"));
        return lb;
    }

    /**
     * Read-only view bound to its enclosing bean; reads and conversions go to that bean, so the
     * view shows later changes made through the bean.
     */
    private class Const implements xbean.AttackCityInfo {
        AttackCityInfo nThis() {
            return AttackCityInfo.this;
        }

        /**
         * Resetting is refused because a view owns no state of its own.
         */
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public xbean.AttackCityInfo copy() {
            return AttackCityInfo.this.copy();
        }

        @Override
        public xbean.AttackCityInfo toPoolData() {
            return AttackCityInfo.this.toPoolData();
        }

        public xbean.AttackCityInfo toData() {
            return AttackCityInfo.this.toData();
        }

        @Override
        public xbean.AttackCityInfo toBean() {
            return AttackCityInfo.this.toBean();
        }

        public xbean.AttackCityInfo toDataIf() {
            return AttackCityInfo.this.toDataIf();
        }

        @Override
        public xbean.AttackCityInfo toBeanIf() {
            return AttackCityInfo.this.toBeanIf();
        }

        public long getStarttime() {
            AttackCityInfo.this._xdb_verify_unsafe_();
            return AttackCityInfo.this.starttime;
        }

        public long getEndtime() {
            AttackCityInfo.this._xdb_verify_unsafe_();
            return AttackCityInfo.this.endtime;
        }

        public long getTimefuture() {
            AttackCityInfo.this._xdb_verify_unsafe_();
            return AttackCityInfo.this.timefuture;
        }

        @Override
        public void setStarttime(long _v_) {
            AttackCityInfo.this._xdb_verify_unsafe_();
            // The bean is verified before the write is refused, so a verification failure surfaces
            // ahead of the unsupported-operation error.
            throw new UnsupportedOperationException();
        }

        @Override
        public void setEndtime(long _v_) {
            AttackCityInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setTimefuture(long _v_) {
            AttackCityInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean toConst() {
            AttackCityInfo.this._xdb_verify_unsafe_();
            return this;
        }

        /**
         * isConst is answered here, while isData is forwarded to the bean.
         */
        public boolean isConst() {
            AttackCityInfo.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return AttackCityInfo.this.isData();
        }

        public OctetsStream marshal(OctetsStream _os_) {
            return AttackCityInfo.this.marshal(_os_);
        }

        /**
         * Reading from a stream would modify the bean, so the view refuses it like the setters.
         */
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            AttackCityInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return AttackCityInfo.this.xdbParent();
        }

        public boolean xdbManaged() {
            return AttackCityInfo.this.xdbManaged();
        }

        public String xdbVarname() {
            return AttackCityInfo.this.xdbVarname();
        }

        public Long xdbObjId() {
            return AttackCityInfo.this.xdbObjId();
        }

        @Override
        public boolean equals(Object _o1_) {
            return AttackCityInfo.this.equals(_o1_);
        }

        @Override
        public int hashCode() {
            return AttackCityInfo.this.hashCode();
        }

        @Override
        public String toString() {
            return AttackCityInfo.this.toString();
        }
    }

    /**
     * Detached copy: no verification, no logging, no parent, so setters change only this object
     * and nothing can be rolled back.
     */
    public static class Data implements xbean.AttackCityInfo {
        protected long starttime;
        protected long endtime;
        protected long timefuture;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
        }

        /**
         * Same dispatch as the bean's copying constructor, but the source bean is not verified
         * before its fields are read.
         */
        Data(xbean.AttackCityInfo _o1_) {
            if (_o1_ instanceof AttackCityInfo) {
                assign((AttackCityInfo) _o1_);
            } else if (_o1_ instanceof Data) {
                assign((Data) _o1_);
            } else if (_o1_ instanceof Const) {
                assign(((Const) _o1_).nThis());
            } else {
                throw new UnsupportedOperationException();
            }
        }

        private void assign(AttackCityInfo _o_) {
            this.starttime = _o_.starttime;
            this.endtime = _o_.endtime;
            this.timefuture = _o_.timefuture;
        }

        private void assign(Data _o_) {
            this.starttime = _o_.starttime;
            this.endtime = _o_.endtime;
            this.timefuture = _o_.timefuture;
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short) 3);
            _os_.marshal((short) 10241);
            _os_.marshal(this.starttime);
            _os_.marshal((short) 10242);
            _os_.marshal(this.endtime);
            _os_.marshal((short) 10243);
            _os_.marshal(this.timefuture);
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                    case 10241:
                        this.starttime = _os_.unmarshal_long();
                        break;
                    case 10242:
                        this.endtime = _os_.unmarshal_long();
                        break;
                    case 10243:
                        this.timefuture = _os_.unmarshal_long();
                        break;
                    default:
                        XBean.skipUnknownField(_tid_, _os_);
                        break;
                }
            }
            return _os_;
        }

        @Override
        public xbean.AttackCityInfo copy() {
            return new Data(this);
        }

        @Override
        public xbean.AttackCityInfo toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.AttackCityInfo toData() {
            return new Data(this);
        }

        @Override
        public xbean.AttackCityInfo toBean() {
            // Builds a managed bean with no parent or variable name from this copy's values.
            return new AttackCityInfo(this, null, null);
        }

        @Override
        public xbean.AttackCityInfo toDataIf() {
            // Returns this object itself, not a copy.
            return this;
        }

        @Override
        public xbean.AttackCityInfo toBeanIf() {
            return new AttackCityInfo(this, null, null);
        }

        /**
         * A detached copy has no place in a managed tree, so every query about one throws.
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
        public long getStarttime() {
            return this.starttime;
        }

        @Override
        public long getEndtime() {
            return this.endtime;
        }

        @Override
        public long getTimefuture() {
            return this.timefuture;
        }

        @Override
        public void setStarttime(long _v_) {
            this.starttime = _v_;
        }

        @Override
        public void setEndtime(long _v_) {
            this.endtime = _v_;
        }

        @Override
        public void setTimefuture(long _v_) {
            this.timefuture = _v_;
        }

        @Override
        public final boolean equals(Object _o1_) {
            // Only Data and its PoolData subclass can compare equal; a managed bean with the same
            // values gives false.
            if (!(_o1_ instanceof Data)) {
                return false;
            } else {
                Data _o_ = (Data) _o1_;
                if (this.starttime != _o_.starttime) {
                    return false;
                } else if (this.endtime != _o_.endtime) {
                    return false;
                } else if (this.timefuture != _o_.timefuture) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ = (int) (_h_ + this.starttime);
            _h_ = (int) (_h_ + this.endtime);
            _h_ = (int) (_h_ + this.timefuture);
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(this.starttime);
            _sb_.append(",");
            _sb_.append(this.endtime);
            _sb_.append(",");
            _sb_.append(this.timefuture);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    /**
     * Data copies taken from a shared BeanPool; newData fills a recycled instance, and
     * _reset_unsafe_add_ gives it back to the pool.
     */
    public static final class PoolData extends Data {
        /**
         * The pool calls newBean to create a PoolData when it has none to hand out.
         */
        public static BeanPool<xbean.AttackCityInfo> dataPool = new BeanPool<xbean.AttackCityInfo>() {
            @Override
            protected xbean.AttackCityInfo newBean() {
                return new PoolData();
            }
        };

        public static PoolData newData(xbean.AttackCityInfo bean) {
            // The instance is taken from the pool before the null check, so a null argument still
            // draws one from the pool before the NullPointerException is thrown.
            PoolData data = (PoolData) dataPool.get();
            if (bean == null) {
                throw new NullPointerException();
            } else {
                if (bean instanceof AttackCityInfo) {
                    data.assign((AttackCityInfo) bean);
                } else if (bean instanceof Data) {
                    data.assign((Data) bean);
                } else if (bean instanceof Const) {
                    data.assign(((Const) bean).nThis());
                } else {
                    throw new UnsupportedOperationException();
                }
                // The copy is passed to Procedure.paddData only when a transaction is running;
                // outside one, the caller alone holds it.
                if (Transaction.current() != null) {
                    Procedure.paddData(data);
                }
                return data;
            }
        }

        @Override
        public void _reset_unsafe_add_() {
            // Hands this object back to the pool; callers must not use it after this call.
            dataPool._reset_unsafe_add_(this);
        }

        /**
         * Unlike the Data base class, resetting here does nothing rather than throwing.
         */
        @Override
        public void _reset_unsafe_() {
        }

        /**
         * These assign methods copy all three fields into the recycled instance; any field not
         * overwritten would keep a value from its previous use.
         */
        private void assign(AttackCityInfo _o_) {
            this.starttime = _o_.starttime;
            this.endtime = _o_.endtime;
            this.timefuture = _o_.timefuture;
        }

        private void assign(Data _o_) {
            this.starttime = _o_.starttime;
            this.endtime = _o_.endtime;
            this.timefuture = _o_.timefuture;
        }

        @Override
        public xbean.AttackCityInfo copy() {
            // Unlike Data.copy, this takes its copy from the pool through newData, so inside a
            // transaction the copy is also passed to Procedure.paddData.
            return newData(this);
        }
    }
}
