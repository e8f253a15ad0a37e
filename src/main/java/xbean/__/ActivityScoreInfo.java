/*
 * Holds three stored values, zqhdtime (a long) and the ints currentzqhdscore and zqhdfighttimes,
 * in interchangeable forms of the xbean.ActivityScoreInfo interface. The outer class is the
 * transactional bean: its setters record a field's previous value through Logs.logIf so a rollback
 * can restore it, and most of its methods first call _xdb_verify_unsafe_. Const is a read-only
 * view onto one bean, Data is a detached plain copy with no logging, and PoolData is a Data taken
 * from a shared BeanPool and, inside a transaction, passed to Procedure.paddData. Conversions such
 * as toData, toBean and toPoolData copy the three fields between these forms. The bean and Data
 * write and read the same tagged byte layout, and Const writes through its bean.
 */
package xbean.__;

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
 * The logged, parent-aware form; reads and writes of its fields go through _xdb_verify_unsafe_
 * first.
 */
public final class ActivityScoreInfo extends XBean implements xbean.ActivityScoreInfo {
    /**
     * Does nothing for the bean form; Data throws here, and PoolData uses it to hand itself back
     * to dataPool.
     */
    public void _reset_unsafe_add_() {
        {
        }
    }

    public void _reset_unsafe_() {
        {
        }
    }

    /**
     * Sets only the parent bean and variable name; the three fields keep Java's default of zero.
     */
    ActivityScoreInfo(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
    }

    /**
     * A standalone bean with no parent and no variable name, all three fields zero.
     */
    public ActivityScoreInfo() {
        this(0, null, null);
    }

    public ActivityScoreInfo(ActivityScoreInfo _o_) {
        this(_o_, null, null);
    }

    /**
     * Copies from any of the three implementations; a Const is unwrapped to its bean first, and
     * any other implementation throws UnsupportedOperationException.
     */
    ActivityScoreInfo(xbean.ActivityScoreInfo _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof ActivityScoreInfo) assign((ActivityScoreInfo) _o1_);
        else if (_o1_ instanceof Data) assign((Data) _o1_);
        else if (_o1_ instanceof Const) assign(((Const) _o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    @SuppressWarnings("hiding")
    private void assign(ActivityScoreInfo _o_) {
        // Fields are copied directly rather than through the setters, so building a bean this way
        // records no rollback logs.
        _o_._xdb_verify_unsafe_();
        zqhdtime = _o_.zqhdtime;
        currentzqhdscore = _o_.currentzqhdscore;
        zqhdfighttimes = _o_.zqhdfighttimes;
    }

    @SuppressWarnings("hiding")
    private void assign(Data _o_) {
        // A Data source has no check of its own, so its fields are read as they are.
        zqhdtime = _o_.zqhdtime;
        currentzqhdscore = _o_.currentzqhdscore;
        zqhdfighttimes = _o_.zqhdfighttimes;
    }

    // field count, then a tag before each value
    @Override
    public final com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // The count written here must equal the number of tag and value pairs that follow; adding
        // a field means raising it, writing a new tag, and adding a matching case to both
        // unmarshal methods.
        _os_.marshal((short) 3);
        // Each tag must match a case label in unmarshal; zqhdtime is written as a long and the
        // other two as ints, and the reader must use the same widths.
        _os_.marshal((short) 10241);
        _os_.marshal(zqhdtime);
        _os_.marshal((short) 8194);
        _os_.marshal(currentzqhdscore);

        _os_.marshal((short) 8195);
        _os_.marshal(zqhdfighttimes);
        return _os_;
    }

    @Override
    public final com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
        _xdb_verify_unsafe_();
        // Reads the field count, then one tag and its value per pass. Order does not matter, a
        // repeated tag keeps the last value read, a field whose tag never appears keeps its
        // current value, and a count of zero or less reads nothing.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
                case 10241: {
                    zqhdtime = _os_.unmarshal_long();
                }
                break;
                case 8194: {
                    currentzqhdscore = _os_.unmarshal_int();
                }
                break;
                case 8195: {
                    zqhdfighttimes = _os_.unmarshal_int();
                }
                break;
                // An unknown tag is handed, with the stream, to XBean.skipUnknownField instead of
                // ending the loop.
                default:
                    XBean.skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    @Override
    public xbean.ActivityScoreInfo copy() {
        _xdb_verify_unsafe_();
        // Returns a new standalone bean, with no parent and no variable name, holding the same
        // three values.
        return new ActivityScoreInfo(this);
    }

    @Override
    public xbean.ActivityScoreInfo toPoolData() {
        // Takes a PoolData from the shared pool and fills it from this bean; PoolData.newData also
        // handles the transaction registration.
        return PoolData.newData(this);
    }

    @Override
    public xbean.ActivityScoreInfo toData() {
        _xdb_verify_unsafe_();
        // The fields are primitives, so later changes to the bean and to the returned Data do not
        // affect each other.
        return new Data(this);
    }

    @Override
    public xbean.ActivityScoreInfo toBean() {
        _xdb_verify_unsafe_();
        return new ActivityScoreInfo(this);
    }

    @Override
    public xbean.ActivityScoreInfo toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.ActivityScoreInfo toBeanIf() {
        _xdb_verify_unsafe_();
        // Already a bean, so this instance itself is returned, not a copy; toDataIf, by contrast,
        // always builds a new Data.
        return this;
    }

    public Bean toConst() {
        _xdb_verify_unsafe_();
        // The returned view reads this bean's live fields, so it shows changes made later through
        // the bean.
        return new Const();
    }

    /**
     * Backing fields; the setters change them only after calling Logs.logIf, while assign and
     * unmarshal write them directly.
     */
    protected long zqhdtime;
    protected int currentzqhdscore;
    protected int zqhdfighttimes;

    @Override
    public long getZqhdtime() {
        _xdb_verify_unsafe_();
        return zqhdtime;
    }

    @Override
    public int getCurrentzqhdscore() {
        _xdb_verify_unsafe_();
        return currentzqhdscore;
    }

    @Override
    public int getZqhdfighttimes() {
        _xdb_verify_unsafe_();
        return zqhdfighttimes;
    }

    @Override
    public void setZqhdtime(long _v_) {
        _xdb_verify_unsafe_();
        // Logs.logIf is called before the field is overwritten, so a LogLong created at that point
        // captures the previous zqhdtime, and rollback writes that saved value back. The key pairs
        // this bean with the name zqhdtime.
        Logs.logIf(new LogKey(this, "zqhdtime") {
            @Override
            protected Log create() {
                return new LogLong(this, zqhdtime) {
                    @Override
                    public void rollback() {
                        zqhdtime = _xdb_saved;
                    }
                };
            }
        });
        zqhdtime = _v_;
    }

    @Override
    public void setCurrentzqhdscore(int _v_) {
        _xdb_verify_unsafe_();
        // Same pattern as setZqhdtime, with a LogInt holding the old currentzqhdscore.
        Logs.logIf(new LogKey(this, "currentzqhdscore") {
            @Override
            protected Log create() {
                return new LogInt(this, currentzqhdscore) {
                    @Override
                    public void rollback() {
                        currentzqhdscore = _xdb_saved;
                    }
                };
            }
        });
        currentzqhdscore = _v_;
    }

    @Override
    public void setZqhdfighttimes(int _v_) {
        _xdb_verify_unsafe_();
        // Same pattern again, with a LogInt holding the old zqhdfighttimes.
        Logs.logIf(new LogKey(this, "zqhdfighttimes") {
            @Override
            protected Log create() {
                return new LogInt(this, zqhdfighttimes) {
                    @Override
                    public void rollback() {
                        zqhdfighttimes = _xdb_saved;
                    }
                };
            }
        });
        zqhdfighttimes = _v_;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        ActivityScoreInfo _o_ = null;
        // Accepts another bean or a Const, which is unwrapped to its bean; a Data is neither, so
        // it compares unequal here even with the same values.
        if (_o1_ instanceof ActivityScoreInfo) _o_ = (ActivityScoreInfo) _o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const) _o1_).nThis();
        else return false;
        if (zqhdtime != _o_.zqhdtime) return false;
        if (currentzqhdscore != _o_.currentzqhdscore) return false;
        if (zqhdfighttimes != _o_.zqhdfighttimes) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        // Sums the low 32 bits of zqhdtime with the two ints, letting int overflow wrap; for
        // example 5, 10 and 2 give 17, and Data.hashCode gives the same number for the same
        // values.
        _h_ += (int) zqhdtime;
        _h_ += currentzqhdscore;
        _h_ += zqhdfighttimes;
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        // Writes the values in declaration order, e.g. (5,10,2); Data prints the same format.
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(zqhdtime);
        _sb_.append(",");
        _sb_.append(currentzqhdscore);
        _sb_.append(",");
        _sb_.append(zqhdfighttimes);
        _sb_.append(")");
        return _sb_.toString();
    }

    public Listenable newListenable() {
        // Adds one ListenableChanged per field, named with the same strings the setters pass to
        // LogKey.
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("zqhdtime"));
        lb.add(new ListenableChanged().setVarName("currentzqhdscore"));
        lb.add(new ListenableChanged().setVarName("zqhdfighttimes"));
        return lb;
    }

    /**
     * Read-only view sharing the enclosing bean's fields: its getters read them live, its setters,
     * unmarshal and reset methods throw UnsupportedOperationException, and the other methods
     * forward to the bean.
     */
    private class Const implements xbean.ActivityScoreInfo {
        ActivityScoreInfo nThis() {
            // Lets the copy constructors, PoolData.newData and equals unwrap a Const to the bean
            // it views.
            return ActivityScoreInfo.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.ActivityScoreInfo copy() {
            return ActivityScoreInfo.this.copy();
        }

        @Override
        public xbean.ActivityScoreInfo toPoolData() {
            return ActivityScoreInfo.this.toPoolData();
        }

        @Override
        public xbean.ActivityScoreInfo toData() {
            return ActivityScoreInfo.this.toData();
        }

        @Override
        public xbean.ActivityScoreInfo toBean() {
            return ActivityScoreInfo.this.toBean();
        }

        @Override
        public xbean.ActivityScoreInfo toDataIf() {
            return ActivityScoreInfo.this.toDataIf();
        }

        @Override
        public xbean.ActivityScoreInfo toBeanIf() {
            return ActivityScoreInfo.this.toBeanIf();
        }

        @Override
        public long getZqhdtime() {
            // These getters read the enclosing bean's fields directly, so a value set through the
            // bean shows here at once.
            _xdb_verify_unsafe_();
            return zqhdtime;
        }

        @Override
        public int getCurrentzqhdscore() {
            _xdb_verify_unsafe_();
            return currentzqhdscore;
        }

        @Override
        public int getZqhdfighttimes() {
            _xdb_verify_unsafe_();
            return zqhdfighttimes;
        }

        @Override
        public void setZqhdtime(long _v_) {
            _xdb_verify_unsafe_();
            // The check runs first, then the write is refused.
            throw new UnsupportedOperationException();
        }

        @Override
        public void setCurrentzqhdscore(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setZqhdfighttimes(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean toConst() {
            _xdb_verify_unsafe_();
            // Already the read-only view, so it returns itself rather than a new Const.
            return this;
        }

        public boolean isConst() {
            _xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return ActivityScoreInfo.this.isData();
        }

        @Override
        public com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
            // Writes through the bean, producing the same bytes it would; reading into a Const is
            // refused below.
            return ActivityScoreInfo.this.marshal(_os_);
        }

        @Override
        public com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return ActivityScoreInfo.this.xdbParent();
        }

        public boolean xdbManaged() {
            return ActivityScoreInfo.this.xdbManaged();
        }

        public String xdbVarname() {
            return ActivityScoreInfo.this.xdbVarname();
        }

        public Long xdbObjId() {
            return ActivityScoreInfo.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            return ActivityScoreInfo.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return ActivityScoreInfo.this.hashCode();
        }

        @Override
        public String toString() {
            return ActivityScoreInfo.this.toString();
        }
    }

    /**
     * Detached value holder with plain fields, no logging and no checks; it has no parent, so
     * xdbParent, xdbVarname, xdbObjId, xdbManaged and toConst throw UnsupportedOperationException.
     */
    public static class Data implements xbean.ActivityScoreInfo {
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        protected long zqhdtime;
        protected int currentzqhdscore;
        protected int zqhdfighttimes;

        public Data() {
        }

        /**
         * Same dispatch as the bean's copy constructor: bean, Data or Const, otherwise
         * UnsupportedOperationException.
         */
        Data(xbean.ActivityScoreInfo _o1_) {
            if (_o1_ instanceof ActivityScoreInfo) assign((ActivityScoreInfo) _o1_);
            else if (_o1_ instanceof Data) assign((Data) _o1_);
            else if (_o1_ instanceof Const) assign(((Const) _o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        @SuppressWarnings("hiding")
        private void assign(ActivityScoreInfo _o_) {
            zqhdtime = _o_.zqhdtime;
            currentzqhdscore = _o_.currentzqhdscore;
            zqhdfighttimes = _o_.zqhdfighttimes;
        }

        @SuppressWarnings("hiding")
        private void assign(Data _o_) {
            zqhdtime = _o_.zqhdtime;
            currentzqhdscore = _o_.currentzqhdscore;
            zqhdfighttimes = _o_.zqhdfighttimes;
        }

        @Override
        public final com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
            // Same count, tags and widths as the bean's marshal, so bytes written by one form can
            // be read by the other.
            _os_.marshal((short) 3);
            _os_.marshal((short) 10241);
            _os_.marshal(zqhdtime);
            _os_.marshal((short) 8194);
            _os_.marshal(currentzqhdscore);

            _os_.marshal((short) 8195);
            _os_.marshal(zqhdfighttimes);
            return _os_;
        }

        @Override
        public final com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
            // Same tag handling as the bean's unmarshal: any order, last duplicate wins, unknown
            // tags skipped.
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                    case 10241: {
                        zqhdtime = _os_.unmarshal_long();
                    }
                    break;
                    case 8194: {
                        currentzqhdscore = _os_.unmarshal_int();
                    }
                    break;
                    case 8195: {
                        zqhdfighttimes = _os_.unmarshal_int();
                    }
                    break;
                    default:
                        XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.ActivityScoreInfo copy() {
            return new Data(this);
        }

        @Override
        public xbean.ActivityScoreInfo toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.ActivityScoreInfo toData() {
            return new Data(this);
        }

        @Override
        public xbean.ActivityScoreInfo toBean() {
            // Builds a new standalone bean on each call; this Data is not attached to it.
            return new ActivityScoreInfo(this, null, null);
        }

        @Override
        public xbean.ActivityScoreInfo toDataIf() {
            // Returns this same object, so changes made through the result change this Data.
            return this;
        }

        @Override
        public xbean.ActivityScoreInfo toBeanIf() {
            return new ActivityScoreInfo(this, null, null);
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
        public long getZqhdtime() {
            return zqhdtime;
        }

        @Override
        public int getCurrentzqhdscore() {
            return currentzqhdscore;
        }

        @Override
        public int getZqhdfighttimes() {
            return zqhdfighttimes;
        }

        @Override
        public void setZqhdtime(long _v_) {
            // Plain assignment: nothing is logged, so a transaction rollback does not restore
            // changes made to a Data.
            zqhdtime = _v_;
        }

        @Override
        public void setCurrentzqhdscore(int _v_) {
            currentzqhdscore = _v_;
        }

        @Override
        public void setZqhdfighttimes(int _v_) {
            zqhdfighttimes = _v_;
        }

        @Override
        public final boolean equals(Object _o1_) {
            // Only another Data, including a PoolData, can be equal; a bean or Const with the same
            // values is not.
            if (_o1_ instanceof Data) {
                Data _o_ = (Data) _o1_;
                if (zqhdtime != _o_.zqhdtime) return false;
                if (currentzqhdscore != _o_.currentzqhdscore) return false;
                if (zqhdfighttimes != _o_.zqhdfighttimes) return false;
                return true;
            } else return false;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            // Same formula as the bean's hashCode, so equal values give equal hashes across both
            // forms.
            _h_ += (int) zqhdtime;
            _h_ += currentzqhdscore;
            _h_ += zqhdfighttimes;
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(zqhdtime);
            _sb_.append(",");
            _sb_.append(currentzqhdscore);
            _sb_.append(",");
            _sb_.append(zqhdfighttimes);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    /**
     * A Data that is recycled through dataPool instead of being allocated each time; newData is
     * what fills it.
     */
    public static final class PoolData extends Data {
        /**
         * A single static pool shared by all callers; newBean tells it how to build a fresh
         * PoolData.
         */
        public static BeanPool<xbean.ActivityScoreInfo> dataPool = new BeanPool<xbean.ActivityScoreInfo>() {
            @Override
            protected xbean.ActivityScoreInfo newBean() {
                return new PoolData();
            }
        };

        public static PoolData newData(xbean.ActivityScoreInfo bean) {
            // Whatever values a recycled instance held are replaced, since each assign overload
            // writes all three fields.
            PoolData v = (PoolData) dataPool.get();
            if (bean == null)
                throw new NullPointerException();
            if (bean instanceof ActivityScoreInfo) v.assign((ActivityScoreInfo) bean);
            else if (bean instanceof Data) v.assign((Data) bean);
            else if (bean instanceof Const) v.assign(((Const) bean).nThis());
            else
                throw new UnsupportedOperationException();
            // Inside a transaction the filled instance is passed to Procedure.paddData; outside
            // one it is simply returned.
            if (Transaction.current() != null)
                Procedure.paddData(v);
            return v;
        }

        @Override
        public void _reset_unsafe_add_() {
            // Hands this instance to dataPool's _reset_unsafe_add_; the fields are not cleared
            // here, and the next newData overwrites them.
            dataPool._reset_unsafe_add_(this);
        }

        /**
         * Replaces Data's throwing version with a no-op.
         */
        @Override
        public void _reset_unsafe_() {
        }

        /**
         * PoolData's own assign helpers, which newData calls through v.assign.
         */
        @SuppressWarnings("hiding")
        private void assign(ActivityScoreInfo _o_) {
            zqhdtime = _o_.zqhdtime;
            currentzqhdscore = _o_.currentzqhdscore;
            zqhdfighttimes = _o_.zqhdfighttimes;
        }

        @SuppressWarnings("hiding")
        private void assign(Data _o_) {
            zqhdtime = _o_.zqhdtime;
            currentzqhdscore = _o_.currentzqhdscore;
            zqhdfighttimes = _o_.zqhdfighttimes;
        }

        @Override
        public xbean.ActivityScoreInfo copy() {
            // A copy of a PoolData is another pooled instance, registered with the current
            // transaction in the same way.
            return newData(this);
        }
    }
}
