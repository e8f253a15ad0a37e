/*
 * Keeps one integer visit counter as a transactional record in three forms. The managed bean logs
 * the old value on each set so that a rollback restores it. The inner read-only view forwards
 * reads to that bean and refuses writes. The detached Data copy has no parent and no logging.
 * Conversions between forms go through assign overloads chosen by runtime type, and all forms
 * share one wire format. PoolData instances come from a shared pool and are handed to
 * Procedure.paddData when created inside a transaction.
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

public final class GuardsBattleNpc extends XBean implements xbean.GuardsBattleNpc {

    /**
     * The counter itself. Data and PoolData copy it directly through their assign methods, and
     * every Const reads it live from its outer bean.
     */
    protected int visittimes;

    public void _reset_unsafe_add_() {
    }

    public void _reset_unsafe_() {
    }

    GuardsBattleNpc(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
    }

    /**
     * Builds a bean with no parent and no variable name; visittimes starts at the Java default of
     * 0.
     */
    public GuardsBattleNpc() {
        this(0, null, null);
    }

    public GuardsBattleNpc(GuardsBattleNpc _o_) {
        this(_o_, null, null);
    }

    /**
     * Copies from any of the three forms: a Const is unwrapped to its backing bean first, and any
     * other implementation of the interface throws UnsupportedOperationException.
     */
    GuardsBattleNpc(xbean.GuardsBattleNpc _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof GuardsBattleNpc) assign((GuardsBattleNpc)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    private void assign(GuardsBattleNpc _o_) {
        // Only the bean-form source is checked before its field is read; the Data overload reads
        // without a check.
        _o_._xdb_verify_unsafe_();
        visittimes = _o_.visittimes;
    }

    private void assign(Data _o_) {
        visittimes = _o_.visittimes;
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // Writes a field count of 1, then the field tag, then the int value; the tag must match
        // the case in unmarshal or the value is skipped on read.
        _os_.marshal((short)1);
        _os_.marshal((short)8193);
        _os_.marshal(visittimes);
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Reads the field count, then one tag per field: for example, the stream 1, 8193, 5 sets
        // visittimes to 5. Other tags go to XBean.skipUnknownField instead of failing, and a count
        // of 0 leaves the field unchanged. The field is written directly, without the undo log
        // used by setVisittimes.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 8193: {
                visittimes = _os_.unmarshal_int();
                break;
            }
            default:
                XBean.skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    @Override
    public xbean.GuardsBattleNpc copy() {
        _xdb_verify_unsafe_();
        return new GuardsBattleNpc(this);
    }

    @Override
    public xbean.GuardsBattleNpc toPoolData()
    {
        // Skips the check here; PoolData.newData reads the field itself through its assign
        // overload.
        return PoolData.newData(this);
    }

    @Override
    public xbean.GuardsBattleNpc toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.GuardsBattleNpc toBean() {
        _xdb_verify_unsafe_();
        return new GuardsBattleNpc(this);
    }

    @Override
    public xbean.GuardsBattleNpc toDataIf() {
        // A bean always yields a new Data copy here, while toBeanIf returns this because it is
        // already a bean; Data does the reverse.
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.GuardsBattleNpc toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    public Bean toConst() {
        _xdb_verify_unsafe_();
        // Each call makes a new Const wrapping this bean, so two views of one bean are distinct
        // objects sharing the same field.
        return new Const();
    }

    @Override
    public int getVisittimes() {
        _xdb_verify_unsafe_();
        return visittimes;
    }

    @Override
    public void setVisittimes(int _v_) {
        _xdb_verify_unsafe_();
        // The log entry is keyed by this bean and the name visittimes; LogInt captures the value
        // before the assignment below, and rollback writes it back. For example, with visittimes
        // at 3, setVisittimes(7) followed by a rollback restores 3. Logging must come first, or
        // the saved value would already be the new one.
        Logs.logIf(new LogKey(this, "visittimes") {
            @Override
            protected Log create() {
                return new LogInt(this, visittimes) {
                    @Override
                    public void rollback() { visittimes = _xdb_saved; }
                };
            }
        });
        visittimes = _v_;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        GuardsBattleNpc _o_ = null;
        // Accepts another bean or a Const, which is compared through its backing bean; any Data,
        // even one with the same count, is not equal to a bean.
        if (_o1_ instanceof GuardsBattleNpc) _o_ = (GuardsBattleNpc)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (visittimes != _o_.visittimes) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        // The hash is simply the counter, matching equals, which compares only that field.
        int _h_ = 0;
        _h_ += visittimes;
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(visittimes);
        _sb_.append(")");
        return _sb_.toString();
    }

    public Listenable newListenable() {
        // Exposes visittimes as the only changeable variable, for change listeners on this bean.
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("visittimes"));
        return lb;
    }

    /**
     * Read-only view of the outer bean: reads go to its live field, so later sets on the bean show
     * through. Setters, unmarshal and the reset hooks throw UnsupportedOperationException.
     */
    private class Const implements xbean.GuardsBattleNpc {

        /**
         * Used by the assign dispatch and by equals to reach the bean behind a view.
         */
        GuardsBattleNpc nThis() {
            return GuardsBattleNpc.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.GuardsBattleNpc copy() {
            return GuardsBattleNpc.this.copy();
        }

        @Override
        public xbean.GuardsBattleNpc toPoolData() {
            return GuardsBattleNpc.this.toPoolData();
        }

        @Override
        public xbean.GuardsBattleNpc toData() {
            return GuardsBattleNpc.this.toData();
        }

        @Override
        public xbean.GuardsBattleNpc toBean() {
            return GuardsBattleNpc.this.toBean();
        }

        @Override
        public xbean.GuardsBattleNpc toDataIf() {
            return GuardsBattleNpc.this.toDataIf();
        }

        @Override
        public xbean.GuardsBattleNpc toBeanIf() {
            return GuardsBattleNpc.this.toBeanIf();
        }

        @Override
        public int getVisittimes() {
            // Checks and reads the outer bean's field, not a copy.
            _xdb_verify_unsafe_();
            return visittimes;
        }

        @Override
        public void setVisittimes(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean toConst() {
            _xdb_verify_unsafe_();
            return this;
        }

        /**
         * Only this view reports true; Data and PoolData report false.
         */
        public boolean isConst() {
            _xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return GuardsBattleNpc.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream os) {
            return GuardsBattleNpc.this.marshal(os);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream os) throws MarshalException {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return GuardsBattleNpc.this.xdbParent();
        }

        public boolean xdbManaged() {
            return GuardsBattleNpc.this.xdbManaged();
        }

        public String xdbVarname() {
            return GuardsBattleNpc.this.xdbVarname();
        }

        public Long xdbObjId() {
            return GuardsBattleNpc.this.xdbObjId();
        }

        @Override
        public boolean equals(Object _o1_) {
            return GuardsBattleNpc.this.equals(_o1_);
        }

        @Override
        public int hashCode() {
            return GuardsBattleNpc.this.hashCode();
        }

        @Override
        public String toString() {
            return GuardsBattleNpc.this.toString();
        }
    }

    /**
     * Detached value with no parent or variable name: setVisittimes writes straight to the field
     * with nothing logged, so transaction rollback does not touch it, and the xdb identity methods
     * throw UnsupportedOperationException.
     */
    static public class Data implements xbean.GuardsBattleNpc {

        protected int visittimes;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }
        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
        }

        Data(xbean.GuardsBattleNpc _o1_) {
            // Same dispatch as the bean's copy constructor, but without checking the source bean
            // first.
            if (_o1_ instanceof GuardsBattleNpc) assign((GuardsBattleNpc)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(GuardsBattleNpc _o_) {
            visittimes = _o_.visittimes;
        }

        private void assign(Data _o_) {
            visittimes = _o_.visittimes;
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)1);
            _os_.marshal((short)8193);
            _os_.marshal(visittimes);
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 8193: {
                    visittimes = _os_.unmarshal_int();
                    break;
                }
                default:
                    XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.GuardsBattleNpc copy() {
            return new Data(this);
        }

        @Override
        public xbean.GuardsBattleNpc toPoolData()
        {
            return PoolData.newData(this);
        }

        @Override
        public xbean.GuardsBattleNpc toData() {
            return new Data(this);
        }

        @Override
        public xbean.GuardsBattleNpc toBean() {
            // Creates a fresh bean with no parent and no variable name, holding the same count.
            return new GuardsBattleNpc(this, null, null);
        }

        @Override
        public xbean.GuardsBattleNpc toDataIf() {
            // Already detached, so no copy is made; callers share this instance.
            return this;
        }

        @Override
        public xbean.GuardsBattleNpc toBeanIf() {
            return new GuardsBattleNpc(this, null, null);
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
        public int getVisittimes() {
            return visittimes;
        }

        @Override
        public void setVisittimes(int _v_) {
            visittimes = _v_;
        }

        @Override
        public final boolean equals(Object _o1_) {
            // Only Data instances can match, including PoolData as a subclass; a bean or Const
            // with the same count returns false.
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (visittimes != _o_.visittimes) return false;
                return true;
            } else return false;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += visittimes;
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(visittimes);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    /**
     * Data instance reused through a shared pool instead of being created fresh for each copy.
     */
    public static final class PoolData extends Data {

        /**
         * Shared by all threads through a static field; newBean supplies the PoolData instances
         * the pool hands out.
         */
        public static BeanPool<xbean.GuardsBattleNpc> dataPool = new BeanPool<xbean.GuardsBattleNpc>()
        {
            @Override
            protected xbean.GuardsBattleNpc newBean()
            {
                return new PoolData();
            }
        };

        public static PoolData newData(xbean.GuardsBattleNpc bean)
        {
            // An instance is taken from the pool before the source is checked; the dispatch below
            // then overwrites visittimes, so a reused instance never carries its old count out of
            // this method.
            PoolData data = (PoolData)dataPool.get();
            if (bean == null) {
                throw new NullPointerException();
            }
            if (bean instanceof GuardsBattleNpc) data.assign((GuardsBattleNpc)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();

            // Inside a running transaction the copy is handed to Procedure.paddData; outside one
            // it is returned with no registration.
            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
            // Puts this instance back into dataPool for later reuse by newData.
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {

        }

        private void assign(GuardsBattleNpc _o_) {
            // Writes the inherited field for newData, copying the count from whichever form it was
            // given.
            visittimes = _o_.visittimes;
        }

        private void assign(Data _o_) {
            visittimes = _o_.visittimes;
        }

        @Override
        public xbean.GuardsBattleNpc copy() {
            // Copying a pooled value yields another pooled instance rather than a plain Data.
            return newData(this);
        }
    }
}
