/*
 * Holds a transactional record of an int, a String and a long in three forms sharing the
 * xbean.TestS interface: the managed bean, a read-only Const view over a bean, and a detached Data
 * copy with a pooled PoolData subclass. Bean setters register a log entry holding the old value
 * before writing, so rollback can restore it, while Data setters write straight to their fields.
 * Bean and Data marshal the same tagged layout: a field count, then each field's short tag and
 * value. Unmarshal accepts tags in any order. The copy and conversion methods move values between
 * the forms by assigning the fields one by one.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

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
import xdb.logs.LogString;
import xdb.util.BeanPool;

/**
 * Managed form; every public accessor first calls _xdb_verify_unsafe_, and writes go through the
 * transaction log so they can be undone.
 */
public final class TestS extends XBean implements xbean.TestS {
    protected int intv;
    protected String stringv;
    protected long longv;

    public void _reset_unsafe_add_() {
    }

    /**
     * Resets only stringv, back to the empty string; intv and longv keep whatever values they had.
     */
    public void _reset_unsafe_() {
        stringv = ""; // default value of stringv
    }

    /**
     * Starts stringv at "" so it is never null, which equals, hashCode and marshal all depend on.
     */
    TestS(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        stringv = ""; // default value of stringv
    }

    public TestS() {
        this(0, null, null);
    }

    /**
     * Delegates with a null parent and variable name, so the copy is not attached to any
     * container.
     */
    public TestS(TestS _o_) {
        this(_o_, null, null);
    }

    /**
     * Accepts any of the three forms; a Const is unwrapped to the bean it views, and any other
     * implementation, including null (instanceof is false), throws UnsupportedOperationException.
     */
    TestS(xbean.TestS _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof TestS) assign((TestS)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Verifies the source bean before reading its fields; the string is shared by reference, which
     * is harmless because String is immutable.
     */
    private void assign(TestS _o_) {
        _o_._xdb_verify_unsafe_();
        intv = _o_.intv;
        stringv = _o_.stringv;
        longv = _o_.longv;
    }

    /**
     * Data has no verification step, so its fields are read directly.
     */
    private void assign(Data _o_) {
        intv = _o_.intv;
        stringv = _o_.stringv;
        longv = _o_.longv;
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // Writes the field count first; unmarshal reads exactly that many tag and value pairs.
        _os_.marshal((short)3);
        // Each value is preceded by its short tag, and unmarshal switches on these same tags to
        // route the value back to the right field.
        _os_.marshal((short)8193);
        _os_.marshal(intv);
        _os_.marshal((short)18434);
        // Strings are written in UTF-16LE, the same charset used by unmarshal and the Octets
        // accessors.
        _os_.marshal(stringv, "UTF-16LE");
        _os_.marshal((short)10243);
        _os_.marshal(longv);
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Fields not present in the stream keep their current values, and unknown tags are skipped
        // by XBean.skipUnknownField, so a stream with extra fields still decodes; for example, a
        // count of 2 carrying only the intv and longv tags leaves stringv unchanged, and a count
        // of 0 reads nothing.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 8193:
                intv = _os_.unmarshal_int();
                break;
            case 10243:
                longv = _os_.unmarshal_long();
                break;
            case 18434:
                stringv = _os_.unmarshal_String("UTF-16LE");
                break;
            default:
                XBean.skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    @Override
    public xbean.TestS copy() {
        _xdb_verify_unsafe_();
        return new TestS(this);
    }

    @Override
    public xbean.TestS toPoolData() {
        // Takes a pooled Data from PoolData rather than allocating, and unlike the other
        // conversions it skips the verify call.
        return PoolData.newData(this);
    }

    @Override
    public xbean.TestS toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.TestS toBean() {
        _xdb_verify_unsafe_();
        return new TestS(this);
    }

    @Override
    public xbean.TestS toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.TestS toBeanIf() {
        _xdb_verify_unsafe_();
        // Already the bean form, so no copy is made; toBeanIf on Data, by contrast, builds a new
        // bean.
        return this;
    }

    public Bean toConst() {
        _xdb_verify_unsafe_();
        // Each call makes a new Const view that reads this bean's live fields; writes through it
        // throw.
        return new Const();
    }

    @Override
    public int getIntv() {
        _xdb_verify_unsafe_();
        return intv;
    }

    @Override
    public String getStringv() {
        _xdb_verify_unsafe_();
        return stringv;
    }

    @Override
    public Octets getStringvOctets() {
        _xdb_verify_unsafe_();
        // Encodes the current string as UTF-16LE octets each time it is called.
        return Octets.wrap(getStringv(), "UTF-16LE");
    }

    @Override
    public long getLongv() {
        _xdb_verify_unsafe_();
        return longv;
    }

    @Override
    public void setIntv(final int _v_) {
        _xdb_verify_unsafe_();
        // The log entry must be created before the assignment below, because LogInt captures
        // intv's current value as _xdb_saved; logging after the write would save the new value and
        // rollback would restore nothing.
        Logs.logIf(new LogKey(this, "intv") {
            protected Log create() {
                return new LogInt(this, intv) {
                    public void rollback() {
                        // Undoes the write by putting back the value captured when the log entry
                        // was made.
                        intv = _xdb_saved;
                    }
                };
            }
        });
        intv = _v_;
    }

    @Override
    public void setStringv(final String _v_) {
        _xdb_verify_unsafe_();
        // Null is rejected before any log entry is made, so a failed set leaves no log entry and
        // stringv stays non-null.
        if (null == _v_)
            throw new NullPointerException();
        Logs.logIf(new LogKey(this, "stringv") {
            protected Log create() {
                return new LogString(this, stringv) {
                    public void rollback() {
                        stringv = _xdb_saved;
                    }
                };
            }
        });
        stringv = _v_;
    }

    @Override
    public void setStringvOctets(Octets _v_) {
        _xdb_verify_unsafe_();
        // Decodes as UTF-16LE and routes through setStringv, so the null check and logging apply
        // here too.
        setStringv(_v_.getString("UTF-16LE"));
    }

    @Override
    public void setLongv(final long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "longv") {
            protected Log create() {
                return new LogLong(this, longv) {
                    public void rollback() {
                        longv = _xdb_saved;
                    }
                };
            }
        });
        longv = _v_;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        TestS _o_ = null;
        // Only another bean, or a Const over one, can compare equal; a Data with identical values
        // returns false.
        if (_o1_ instanceof TestS) _o_ = (TestS)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (intv != _o_.intv) return false;
        if (!stringv.equals(_o_.stringv)) return false;
        if (longv != _o_.longv) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        // Sums the three field hashes; the compound += narrows the long back to int. For example,
        // intv 1, stringv "" (hash 0) and longv 4294967301 give (int)4294967302 = 6.
        _h_ += intv;
        _h_ += stringv.hashCode();
        _h_ += longv;
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        // Produces the form (intv,'stringv',longv), for example (1,'abc',2).
        _sb_.append("(");
        _sb_.append(intv).append(",");
        _sb_.append("'").append(stringv).append("'").append(",");
        _sb_.append(longv);
        _sb_.append(")");
        return _sb_.toString();
    }

    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        // The variable names match the LogKey names used by the setters, one listener per field.
        lb.add(new ListenableChanged().setVarName("intv"));
        lb.add(new ListenableChanged().setVarName("stringv"));
        lb.add(new ListenableChanged().setVarName("longv"));
        return lb;
    }

    /**
     * Inner, non-static view bound to its enclosing bean; reads see the bean's current values,
     * conversions delegate to the bean, and setters, resets and unmarshal throw. Its
     * _xdb_verify_unsafe_ calls resolve to the enclosing bean, since Const itself does not extend
     * XBean.
     */
    private class Const implements xbean.TestS {
        /**
         * Gives the bean's assign, equals and constructor code access to the wrapped bean.
         */
        TestS nThis() {
            return TestS.this;
        }

        public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
        public void _reset_unsafe_() { throw new UnsupportedOperationException(); }
        @Override
        public xbean.TestS copy() { return TestS.this.copy(); }

        @Override
        public xbean.TestS toPoolData() { return TestS.this.toPoolData(); }

        @Override
        public xbean.TestS toData() { return TestS.this.toData(); }

        @Override
        public xbean.TestS toBean() { return TestS.this.toBean(); }
        @Override
        public xbean.TestS toDataIf() { return TestS.this.toDataIf(); }
        @Override
        public xbean.TestS toBeanIf() { return TestS.this.toBeanIf(); }

        @Override
        public int getIntv() { _xdb_verify_unsafe_(); return TestS.this.intv; }
        @Override
        public String getStringv() { _xdb_verify_unsafe_(); return TestS.this.stringv; }
        @Override
        public Octets getStringvOctets() { _xdb_verify_unsafe_(); return TestS.this.getStringvOctets(); }
        @Override
        public long getLongv() { _xdb_verify_unsafe_(); return TestS.this.longv; }

        @Override
        public void setIntv(int _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }
        @Override
        public void setStringv(String _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }
        @Override
        public void setStringvOctets(Octets _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }
        @Override
        public void setLongv(long _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

        /**
         * Returns itself rather than making a new view, because it is already read-only.
         */
        public Bean toConst() { _xdb_verify_unsafe_(); return this; }
        public boolean isConst() { _xdb_verify_unsafe_(); return true; }
        @Override
        public boolean isData() { return TestS.this.isData(); }

        @Override
        public OctetsStream marshal(OctetsStream _os_) { return TestS.this.marshal(_os_); }
        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

        public Bean xdbParent() { return TestS.this.xdbParent(); }
        public boolean xdbManaged() { return TestS.this.xdbManaged(); }
        public String xdbVarname() { return TestS.this.xdbVarname(); }
        public Long xdbObjId() { return TestS.this.xdbObjId(); }
        @Override
        public boolean equals(Object obj) { return TestS.this.equals(obj); }
        @Override
        public int hashCode() { return TestS.this.hashCode(); }
        @Override
        public String toString() { return TestS.this.toString(); }
    }

    /**
     * Static, detached holder with its own copies of the fields; it does no verification or
     * logging, so writes cannot be rolled back.
     */
    public static class Data implements xbean.TestS {
        protected int intv;
        protected String stringv;
        protected long longv;

        public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
        public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

        public Data() {
            stringv = "";
        }

        /**
         * Uses the same form dispatch as the bean's copy constructor; null or an unknown
         * implementation throws UnsupportedOperationException.
         */
        Data(xbean.TestS _o1_) {
            if (_o1_ instanceof TestS) assign((TestS)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(TestS _o_) {
            intv = _o_.intv;
            stringv = _o_.stringv;
            longv = _o_.longv;
        }

        private void assign(Data _o_) {
            intv = _o_.intv;
            stringv = _o_.stringv;
            longv = _o_.longv;
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)3);
            _os_.marshal((short)8193);
            _os_.marshal(intv);
            _os_.marshal((short)18434);
            _os_.marshal(stringv, "UTF-16LE");
            _os_.marshal((short)10243);
            _os_.marshal(longv);
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 8193:
                    intv = _os_.unmarshal_int();
                    break;
                case 10243:
                    longv = _os_.unmarshal_long();
                    break;
                case 18434:
                    stringv = _os_.unmarshal_String("UTF-16LE");
                    break;
                default:
                    XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.TestS copy() {
            return new Data(this);
        }

        @Override
        public xbean.TestS toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.TestS toData() {
            return new Data(this);
        }

        @Override
        public xbean.TestS toBean() {
            // Builds a fresh bean with no parent or variable name from these values.
            return new TestS(this, null, null);
        }

        @Override
        public xbean.TestS toDataIf() {
            // Already a Data, so it returns itself instead of copying.
            return this;
        }

        @Override
        public xbean.TestS toBeanIf() {
            return new TestS(this, null, null);
        }

        /**
         * A detached copy has no container, so the xdb identity queries throw.
         */
        public boolean xdbManaged() { throw new UnsupportedOperationException(); }
        public Bean xdbParent() { throw new UnsupportedOperationException(); }
        public String xdbVarname() { throw new UnsupportedOperationException(); }
        public Long xdbObjId() { throw new UnsupportedOperationException(); }

        public Bean toConst() { throw new UnsupportedOperationException(); }
        public boolean isConst() { return false; }
        @Override
        public boolean isData() { return true; }

        @Override
        public int getIntv() { return intv; }
        @Override
        public String getStringv() { return stringv; }
        @Override
        public Octets getStringvOctets() { return Octets.wrap(getStringv(), "UTF-16LE"); }
        @Override
        public long getLongv() { return longv; }

        @Override
        public void setIntv(int _v_) { intv = _v_; }
        @Override
        public void setStringv(String _v_) {
            if (null == _v_)
                throw new NullPointerException();
            stringv = _v_;
        }
        @Override
        public void setStringvOctets(Octets _v_) { setStringv(_v_.getString("UTF-16LE")); }
        @Override
        public void setLongv(long _v_) { longv = _v_; }

        @Override
        public final boolean equals(Object _o1_) {
            // PoolData extends Data, so pooled and plain copies can compare equal, but a bean
            // never equals a Data.
            if (!(_o1_ instanceof Data)) return false;
            Data _o_ = (Data)_o1_;
            if (intv != _o_.intv) return false;
            if (!stringv.equals(_o_.stringv)) return false;
            if (longv != _o_.longv) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            // Same formula as the bean's hashCode, so a bean and a Data with equal values hash
            // alike even though equals between them is false.
            _h_ += intv;
            _h_ += stringv.hashCode();
            _h_ += longv;
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(intv).append(",");
            _sb_.append("'").append(stringv).append("'").append(",");
            _sb_.append(longv);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    /**
     * Data instances drawn from and returned to a shared BeanPool instead of being allocated on
     * each toPoolData call.
     */
    public static final class PoolData extends Data {

        public static BeanPool<xbean.TestS> dataPool = new BeanPool<xbean.TestS>() {
            @Override
            protected xbean.TestS newBean() {
                // Factory the pool uses when it has no free instance to hand out.
                return new PoolData();
            }
        };

        public static PoolData newData(xbean.TestS bean) {
            // The pooled instance may hold values from an earlier use; the assign below overwrites
            // all three fields.
            final PoolData data = (PoolData)dataPool.get();
            if (bean == null)
                throw new NullPointerException();
            // These calls resolve to PoolData's own private assign methods, since Data's private
            // ones are not inherited.
            if (bean instanceof TestS) data.assign((TestS)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();

            // Registers the data with Procedure only when a transaction is current; outside one,
            // nothing is registered.
            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
            // Hands this instance back to the shared pool.
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
            // Like the bean reset, only stringv is restored to its default; intv and longv keep
            // their values.
            stringv = ""; // default value of stringv
        }

        private void assign(TestS _o_) {
            intv = _o_.intv;
            stringv = _o_.stringv;
            longv = _o_.longv;
        }

        private void assign(Data _o_) {
            intv = _o_.intv;
            stringv = _o_.stringv;
            longv = _o_.longv;
        }

        @Override
        public xbean.TestS copy() {
            // Copies into another pooled instance, so the copy also comes from dataPool.
            return newData(this);
        }
    }

}
