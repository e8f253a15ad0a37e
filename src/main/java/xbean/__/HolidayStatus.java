/*
 * Holds one int field, state, as an xdb record in three forms that convert into each other through
 * instanceof-dispatched assign overloads. The managed bean logs every change to state so that a
 * transaction rollback can restore it. Const is a read-only view over a bean. Data and PoolData
 * are detached copies with no transaction link, and PoolData instances come from a shared pool.
 * Both bean and Data serialize as a field count, then a tag and value for each field. Bean methods
 * call _xdb_verify_unsafe_ before touching state.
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

public final class HolidayStatus extends XBean implements xbean.HolidayStatus {
    /**
     * The only persisted field; setState records its old value before overwriting it, and rollback
     * puts that value back.
     */
    protected int state;

    /**
     * No-op on the bean, whereas Const and plain Data throw here and PoolData hands itself back to
     * its pool.
     */
    public void _reset_unsafe_add_() {
    }

    public void _reset_unsafe_() {
    }

    /**
     * The int argument only picks this overload; the parent bean and variable name go straight to
     * XBean.
     */
    HolidayStatus(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
    }

    public HolidayStatus() {
        this(0, null, null);
    }

    public HolidayStatus(HolidayStatus _o_) {
        this(_o_, null, null);
    }

    /**
     * Copies from any of the three forms: a Const is unwrapped to its outer bean, and any other
     * implementation of xbean.HolidayStatus is rejected with UnsupportedOperationException.
     */
    HolidayStatus(xbean.HolidayStatus _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof HolidayStatus) {
            assign((HolidayStatus) _o1_);
        } else if (_o1_ instanceof Data) {
            assign((Data) _o1_);
        } else if (_o1_ instanceof Const) {
            assign(((Const) _o1_).nThis());
        } else {
            throw new UnsupportedOperationException();
        }
    }

    private void assign(HolidayStatus _o_) {
        // The source is checked as well because its field is read directly rather than through
        // getState.
        _o_._xdb_verify_unsafe_();
        state = _o_.state;
    }

    private void assign(Data _o_) {
        state = _o_.state;
    }

    /**
     * The layout is a field count, a tag, then the value; with state 5 the stream receives short
     * 1, short 0x2001 and int 5.
     */
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        {
            _os_.marshal((short) 1);
            _os_.marshal((short) 0x2001);
            {
                _os_.marshal(state);
            }
        }
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // The count comes first and bounds the loop, so a count of 0 leaves state untouched.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
                case 0x2001: {
                    state = _os_.unmarshal_int();
                    break;
                }
                default:
                    // Tags other than 0x2001 are skipped, so a stream carrying extra fields still
                    // loads this one.
                    XBean.skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    @Override
    public xbean.HolidayStatus copy() {
        _xdb_verify_unsafe_();
        return new HolidayStatus(this);
    }

    /**
     * Borrows a PoolData from the shared pool instead of allocating a plain Data.
     */
    @Override
    public xbean.HolidayStatus toPoolData() {
        return PoolData.newData(this);
    }

    @Override
    public xbean.HolidayStatus toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.HolidayStatus toBean() {
        _xdb_verify_unsafe_();
        return new HolidayStatus(this);
    }

    @Override
    public xbean.HolidayStatus toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    /**
     * Unlike toDataIf, which always copies, this returns the same instance with no copy, because
     * the object is already a bean.
     */
    @Override
    public xbean.HolidayStatus toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call builds a new Const, but every view reads this bean's live state rather than a
     * snapshot.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    @Override
    public int getState() {
        _xdb_verify_unsafe_();
        return state;
    }

    @Override
    public void setState(int _v_) {
        _xdb_verify_unsafe_();
        // The LogInt is created before the assignment below, so it captures the old value; on
        // rollback that saved value is written back into this bean.
        Logs.logIf(new LogKey(this, "state") {
            @Override
            protected Log create() {
                return new LogInt(this, HolidayStatus.this.state) {
                    @Override
                    public void rollback() {
                        HolidayStatus.this.state = _xdb_saved;
                    }
                };
            }
        });

        // Assigned only after logging; reversing the order would make rollback restore the new
        // value instead of the old one.
        state = _v_;
    }

    /**
     * Accepts a bean or a Const view, comparing state only; a Data with the same state is not
     * equal because it falls through to false.
     */
    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        HolidayStatus _o_ = null;
        if (_o1_ instanceof HolidayStatus) _o_ = (HolidayStatus) _o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const) _o1_).nThis();
        else return false;
        if (state != _o_.state) return false;
        return true;
    }

    /**
     * The hash is just the state value, so state 7 hashes to 7, matching equals, which compares
     * only state.
     */
    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += state;
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(state);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Registers a single changed-listener under the variable name "state", the same name used in
     * the LogKey of setState.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("state"));
        return lb;
    }

    /**
     * Read-only wrapper: setState, unmarshal and both reset methods throw, while reads,
     * conversions and identity methods delegate to the outer bean.
     */
    private class Const implements xbean.HolidayStatus {
        @Override
        public xbean.HolidayStatus copy() {
            return HolidayStatus.this.copy();
        }

        @Override
        public xbean.HolidayStatus toPoolData() {
            return HolidayStatus.this.toPoolData();
        }

        @Override
        public xbean.HolidayStatus toData() {
            return HolidayStatus.this.toData();
        }

        @Override
        public xbean.HolidayStatus toBean() {
            return HolidayStatus.this.toBean();
        }

        @Override
        public xbean.HolidayStatus toDataIf() {
            return HolidayStatus.this.toDataIf();
        }

        @Override
        public xbean.HolidayStatus toBeanIf() {
            return HolidayStatus.this.toBeanIf();
        }

        /**
         * Lets the copy constructors and equals reach the underlying bean's field directly.
         */
        HolidayStatus nThis() {
            return HolidayStatus.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public int getState() {
            // Verifies and reads through the outer bean, so the view sees later writes made via
            // the bean.
            _xdb_verify_unsafe_();
            return state;
        }

        @Override
        public void setState(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean toConst() {
            _xdb_verify_unsafe_();
            return this;
        }

        @Override
        public boolean isData() {
            return HolidayStatus.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return HolidayStatus.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream os) throws MarshalException {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return HolidayStatus.this.xdbParent();
        }

        public boolean xdbManaged() {
            return HolidayStatus.this.xdbManaged();
        }

        public String xdbVarname() {
            return HolidayStatus.this.xdbVarname();
        }

        public Long xdbObjId() {
            return HolidayStatus.this.xdbObjId();
        }

        @Override
        public boolean isConst() {
            _xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean equals(Object _o1_) {
            return HolidayStatus.this.equals(_o1_);
        }

        @Override
        public int hashCode() {
            return HolidayStatus.this.hashCode();
        }

        @Override
        public String toString() {
            return HolidayStatus.this.toString();
        }

    }

    /**
     * Detached value copy: setState writes the field with no logging, and the xdb linkage methods
     * throw because there is no parent or owner.
     */
    public static class Data implements xbean.HolidayStatus {
        protected int state;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
        }

        /**
         * Same dispatch as the bean's copy constructor but without verification, since only the
         * source's field is read.
         */
        Data(xbean.HolidayStatus _o1_) {
            if (_o1_ instanceof HolidayStatus) {
                assign((HolidayStatus) _o1_);
            } else if (_o1_ instanceof Data) {
                assign((Data) _o1_);
            } else if (_o1_ instanceof Const) {
                assign(((Const) _o1_).nThis());
            } else {
                throw new UnsupportedOperationException();
            }
        }

        private void assign(HolidayStatus _o_) {
            state = _o_.state;
        }

        private void assign(Data _o_) {
            state = _o_.state;
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            {
                _os_.marshal((short) 1);
                _os_.marshal((short) 0x2001);
                {
                    _os_.marshal(state);
                }
            }
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                    case 0x2001: {
                        state = _os_.unmarshal_int();
                        break;
                    }
                    default:
                        XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.HolidayStatus copy() {
            return new Data(this);
        }

        @Override
        public xbean.HolidayStatus toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.HolidayStatus toData() {
            return new Data(this);
        }

        @Override
        public xbean.HolidayStatus toBean() {
            // Produces a new unmanaged bean with a null parent and null variable name, not one
            // attached to any record.
            return new HolidayStatus(this, null, null);
        }

        @Override
        public xbean.HolidayStatus toDataIf() {
            // Already a Data, so no copy is made; callers that mutate the result change this
            // object.
            return this;
        }

        @Override
        public xbean.HolidayStatus toBeanIf() {
            return new HolidayStatus(this, null, null);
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
        public int getState() {
            return state;
        }

        @Override
        public void setState(int _v_) {
            state = _v_;
        }

        /**
         * Only Data instances, including PoolData, compare equal; a bean with the same state
         * returns false, so equality is not symmetric across forms.
         */
        @Override
        public final boolean equals(Object _o1_) {
            if (_o1_ instanceof Data) {
                Data _o_ = (Data) _o1_;
                if (state != _o_.state) return false;
                return true;
            } else {
                return false;
            }
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += state;
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(state);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    /**
     * Data subclass whose instances are recycled through dataPool.
     */
    public final static class PoolData extends Data {
        /**
         * Shared by every caller; newBean supplies a fresh PoolData whenever the pool has none to
         * hand out.
         */
        public static BeanPool<xbean.HolidayStatus> dataPool = new BeanPool<xbean.HolidayStatus>() {
            @Override
            protected xbean.HolidayStatus newBean() {
                return new PoolData();
            }
        };

        /**
         * Takes an instance from the pool first and only then rejects a null source, copies state
         * by form, and when a transaction is running passes the object to Procedure.paddData.
         */
        public static PoolData newData(xbean.HolidayStatus bean) {
            PoolData data = (PoolData) dataPool.get();
            if (bean == null) {
                throw new NullPointerException();
            }
            if (bean instanceof HolidayStatus) {
                data.assign((HolidayStatus) bean);
            } else if (bean instanceof Data) {
                data.assign((Data) bean);
            } else if (bean instanceof Const) {
                data.assign(((Const) bean).nThis());
            } else {
                throw new UnsupportedOperationException();
            }
            if (Transaction.current() != null) {
                Procedure.paddData(data);
            }
            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
            // Gives this instance back to dataPool, which is what PoolData does in place of the
            // throwing reset in Data.
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
        }

        /**
         * These private overloads are the ones newData calls, since Data's private assign methods
         * are not reachable from here.
         */
        private void assign(HolidayStatus _o_) {
            state = _o_.state;
        }

        private void assign(Data _o_) {
            state = _o_.state;
        }

        /**
         * Overrides Data.copy so a pooled instance yields another pooled instance, registered the
         * same way through newData.
         */
        @Override
        public xbean.HolidayStatus copy() {
            return newData(this);
        }
    }
}
