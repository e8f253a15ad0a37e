/*
 * Holds one int and one long in three forms: a live transactional bean (the outer class), a
 * detached copy (Data, with a pooled subclass PoolData), and a read-only view over a live bean
 * (Const). Conversions between the forms copy both fields through overloaded assign methods,
 * unwrapping a Const to its outer bean first. Setters on the live bean record an undo log before
 * writing, so a transaction can restore the old value. Serialization writes a field count followed
 * by tag/value pairs. Reading loops over that count and matches tags, so a stream with missing or
 * extra fields still loads.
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

public final class CampFactionInfo extends XBean implements xbean.CampFactionInfo {
    /**
     * Detached value holder: its getters and setters touch the fields directly, with no verify
     * check and no undo logging.
     */
    public static class Data implements xbean.CampFactionInfo {
        public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
        public void _reset_unsafe_() { throw new UnsupportedOperationException(); }
        protected int subfactionmoney;
        protected long lastsubfactionmoneytime;

        public Data() {
        }

        /**
         * Accepts any of the three forms and copies both fields. A Const is unwrapped to its live
         * bean, while null or any other implementation fails every instanceof test and throws
         * UnsupportedOperationException.
         */
        Data(xbean.CampFactionInfo _o1_) {
            if (_o1_ instanceof CampFactionInfo) assign((CampFactionInfo)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(CampFactionInfo _o_) {
            subfactionmoney = _o_.subfactionmoney;
            lastsubfactionmoneytime = _o_.lastsubfactionmoneytime;
        }

        private void assign(Data _o_) {
            subfactionmoney = _o_.subfactionmoney;
            lastsubfactionmoneytime = _o_.lastsubfactionmoneytime;
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            // Writes the count 2 and then two tag/value pairs. The count must equal the number of
            // pairs written, and each tag must match a case in unmarshal or that field will not be
            // read back.
            _os_.marshal((short)2);
            _os_.marshal((short)8193); _os_.marshal(subfactionmoney);
            _os_.marshal((short)10242); _os_.marshal(lastsubfactionmoneytime);
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            // Reads the count, then one tag per entry. Unknown tags are passed to
            // XBean.skipUnknownField, and a field whose tag never appears keeps its current value
            // rather than being reset.
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 8193: subfactionmoney = _os_.unmarshal_int(); break;
                case 10242: lastsubfactionmoneytime = _os_.unmarshal_long(); break;
                default: XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.CampFactionInfo copy() {
            // Returns a plain heap Data, not a pooled one; PoolData overrides this method.
            return new Data(this);
        }

        @Override
        public xbean.CampFactionInfo toPoolData() {
            // Copies into an instance taken from the shared PoolData pool.
            return PoolData.newData(this);
        }

        @Override
        public xbean.CampFactionInfo toData() {
            return new Data(this);
        }

    
        @Override
        public xbean.CampFactionInfo toBean() {
            return new CampFactionInfo(this, null, null);
        }

        /**
         * No copy is made, so the caller shares this object; toBeanIf, by contrast, builds a new
         * bean with no parent and no variable name.
         */
        @Override
        public xbean.CampFactionInfo toDataIf() { return this; }

        @Override
        public xbean.CampFactionInfo toBeanIf() { return new CampFactionInfo(this, null, null); }

    
        /**
         * A detached Data has no owning bean or record, so these xdb queries and toConst throw.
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
        public int getSubfactionmoney() { return subfactionmoney; }

        @Override
        public long getLastsubfactionmoneytime() { return lastsubfactionmoneytime; }

        @Override
        public void setSubfactionmoney(int _v_) { subfactionmoney = _v_; }

        @Override
        public void setLastsubfactionmoneytime(long _v_) { lastsubfactionmoneytime = _v_; }

        @Override
        public final boolean equals(Object _o1_) {
            // Only another Data, including a PoolData, can compare equal; a live bean or Const
            // with the same values returns false.
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (subfactionmoney != _o_.subfactionmoney) return false;
                if (lastsubfactionmoneytime != _o_.lastsubfactionmoneytime) return false;
                return true;
            }
    
            return false;
        }

        @Override
        public final int hashCode() {
            // The long is added and the sum is narrowed back to int by the compound assignment.
            // For example, 5 and 4294967299 give (int)4294967304, which is 8.
            int _h_ = 0;
            _h_ += subfactionmoney;
            _h_ += lastsubfactionmoneytime;
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(subfactionmoney).append(",");
            _sb_.append(lastsubfactionmoneytime);
            _sb_.append(")");
            return _sb_.toString();
        }

    
    }

    /**
     * A Data whose instances come from a BeanPool instead of being allocated with new.
     */
    public static final class PoolData extends Data {
        public static BeanPool<xbean.CampFactionInfo> dataPool = new BeanPool<xbean.CampFactionInfo>() {
            @Override
            protected xbean.CampFactionInfo newBean() {
                return new PoolData();
            }
        };

        /**
         * Takes a pooled instance and overwrites both fields from the source. A null source throws
         * NullPointerException, and an unsupported implementation throws
         * UnsupportedOperationException.
         */
        public static PoolData newData(xbean.CampFactionInfo bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null) throw new NullPointerException();
            if (bean instanceof CampFactionInfo) data.assign((CampFactionInfo)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // When a transaction is active, the pooled data is registered through
            // Procedure.paddData; outside a transaction, only the caller holds it.
            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
            // Hands this instance to dataPool's method of the same name.
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
        }

        private void assign(CampFactionInfo _o_) {
            subfactionmoney = _o_.subfactionmoney;
            lastsubfactionmoneytime = _o_.lastsubfactionmoneytime;
        }

        private void assign(Data _o_) {
            subfactionmoney = _o_.subfactionmoney;
            lastsubfactionmoneytime = _o_.lastsubfactionmoneytime;
        }

        /**
         * Unlike Data.copy, this returns another pooled instance registered the same way as in
         * newData.
         */
        @Override
        public xbean.CampFactionInfo copy() {
            return newData(this);
        }
    }

    /**
     * Live state: change it only through the setters so that each change is logged for rollback.
     */
    protected int subfactionmoney;
    protected long lastsubfactionmoneytime;

    public void _reset_unsafe_add_() {
    }

    public void _reset_unsafe_() {
    }

    /**
     * Both fields start at 0; the parent bean and variable name go to XBean.
     */
    CampFactionInfo(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
    }

    public CampFactionInfo() {
        this(0, null, null);
    }

    /**
     * The copy has no parent and no variable name.
     */
    public CampFactionInfo(CampFactionInfo _o_) {
        this(_o_, null, null);
    }

    /**
     * Same dispatch as Data's copy constructor: a Const is unwrapped, and null or other
     * implementations throw UnsupportedOperationException.
     */
    CampFactionInfo(xbean.CampFactionInfo _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof CampFactionInfo) assign((CampFactionInfo)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    private void assign(CampFactionInfo _o_) {
        // The source bean is verified before its fields are read directly.
        _o_._xdb_verify_unsafe_();
        subfactionmoney = _o_.subfactionmoney;
        lastsubfactionmoneytime = _o_.lastsubfactionmoneytime;
    }

    private void assign(Data _o_) {
        subfactionmoney = _o_.subfactionmoney;
        lastsubfactionmoneytime = _o_.lastsubfactionmoneytime;
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        // Same wire format as Data.marshal, so output from either form can be read by the other.
        _xdb_verify_unsafe_();
        _os_.marshal((short)2);
        _os_.marshal((short)8193); _os_.marshal(subfactionmoney);
        _os_.marshal((short)10242); _os_.marshal(lastsubfactionmoneytime);
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        // Assigns fields directly rather than through the setters, so no undo log is recorded for
        // values read here.
        _xdb_verify_unsafe_();
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 8193: subfactionmoney = _os_.unmarshal_int(); break;
                    case 10242: lastsubfactionmoneytime = _os_.unmarshal_long(); break;
            default: XBean.skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    @Override
    public xbean.CampFactionInfo copy() {
        // Returns a new unparented live bean, not a Data.
        _xdb_verify_unsafe_();
        return new CampFactionInfo(this);
    }

    @Override
    public xbean.CampFactionInfo toPoolData() {
        return PoolData.newData(this);
    }

    @Override
    public xbean.CampFactionInfo toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.CampFactionInfo toBean() {
        _xdb_verify_unsafe_();
        return new CampFactionInfo(this);
    }

    @Override
    public xbean.CampFactionInfo toDataIf() { _xdb_verify_unsafe_(); return new Data(this); }

    @Override
    public xbean.CampFactionInfo toBeanIf() { _xdb_verify_unsafe_(); return this; }

    
    public Bean toConst() {
        _xdb_verify_unsafe_();
        // Each call creates a new view over this bean; the view reads current values rather than a
        // snapshot.
        return new Const();
    }

    @Override
    public int getSubfactionmoney() {
        _xdb_verify_unsafe_();
        return subfactionmoney;
    }

    @Override
    public long getLastsubfactionmoneytime() {
        _xdb_verify_unsafe_();
        return lastsubfactionmoneytime;
    }

    @Override
    public void setSubfactionmoney(int _v_) {
        _xdb_verify_unsafe_();
        // The log is created before the assignment, so LogInt captures the old value in _xdb_saved
        // and rollback writes it back. For example, if the value is 10 and it is set to 25, a
        // rollback restores 10. The key uses this bean plus the field name.
        Logs.logIf(new LogKey(this, "subfactionmoney") {
            protected Log create() {
                return new LogInt(this, subfactionmoney) {
                    public void rollback() { subfactionmoney = _xdb_saved; }
                };
            }
        });

        subfactionmoney = _v_;
    }

    @Override
    public void setLastsubfactionmoneytime(long _v_) {
        _xdb_verify_unsafe_();
        // Same pattern as setSubfactionmoney, using LogLong so the saved value keeps the full 64
        // bits.
        Logs.logIf(new LogKey(this, "lastsubfactionmoneytime") {
            protected Log create() {
                return new LogLong(this, lastsubfactionmoneytime) {
                    public void rollback() { lastsubfactionmoneytime = _xdb_saved; }
                };
            }
        });

        lastsubfactionmoneytime = _v_;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        // A Const is compared through its outer bean; a Data returns false even when both values
        // match.
        CampFactionInfo _o_ = null;
        if (_o1_ instanceof CampFactionInfo) _o_ = (CampFactionInfo)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (subfactionmoney != _o_.subfactionmoney) return false;
        if (lastsubfactionmoneytime != _o_.lastsubfactionmoneytime) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        // Uses the same formula as Data.hashCode, so equal values give equal hashes in either
        // form.
        int _h_ = 0;
        _h_ += subfactionmoney;
        _h_ += lastsubfactionmoneytime;
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(subfactionmoney).append(",");
        _sb_.append(lastsubfactionmoneytime);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Registers one change listener per field, named with the same strings used as LogKey names in
     * the setters; the two must stay in step.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("subfactionmoney"));
        lb.add(new ListenableChanged().setVarName("lastsubfactionmoneytime"));
        return lb;
    }

    /**
     * Read-only view tied to the enclosing instance. Reads go to the live fields, and writes
     * throw.
     */
    private class Const implements xbean.CampFactionInfo {
        CampFactionInfo nThis() {
            return CampFactionInfo.this;
        }

        public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
        public void _reset_unsafe_() { throw new UnsupportedOperationException(); }
        @Override
        public xbean.CampFactionInfo copy() {
            return CampFactionInfo.this.copy();
        }

        @Override
        public xbean.CampFactionInfo toPoolData() {
            return CampFactionInfo.this.toPoolData();
        }

        @Override
        public xbean.CampFactionInfo toData() {
            return CampFactionInfo.this.toData();
        }

        @Override
        public xbean.CampFactionInfo toBean() {
            return CampFactionInfo.this.toBean();
        }

        @Override
        public xbean.CampFactionInfo toDataIf() {
            return CampFactionInfo.this.toDataIf();
        }

        @Override
        public xbean.CampFactionInfo toBeanIf() {
            return CampFactionInfo.this.toBeanIf();
        }

    
        @Override
        public int getSubfactionmoney() {
            // Verifies the outer bean, then reads its current field value.
            CampFactionInfo.this._xdb_verify_unsafe_();
            return subfactionmoney;
        }

        @Override
        public long getLastsubfactionmoneytime() {
            CampFactionInfo.this._xdb_verify_unsafe_();
            return lastsubfactionmoneytime;
        }

        @Override
        public void setSubfactionmoney(int _v_) {
            // Verifies the outer bean and then always throws, so a Const can never change the
            // bean.
            CampFactionInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setLastsubfactionmoneytime(long _v_) {
            CampFactionInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

    
        public Bean toConst() {
            CampFactionInfo.this._xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            CampFactionInfo.this._xdb_verify_unsafe_();
            return true;
        }

    
        @Override
        public boolean isData() {
            // Delegates to the outer bean instead of returning a fixed value as isConst does.
            return CampFactionInfo.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            // Marshalling delegates to the outer bean, while unmarshal below always throws because
            // the view cannot be written.
            return CampFactionInfo.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            CampFactionInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() { return CampFactionInfo.this.xdbParent(); }
        public boolean xdbManaged() { return CampFactionInfo.this.xdbManaged(); }
        public String xdbVarname() { return CampFactionInfo.this.xdbVarname(); }
        public Long xdbObjId() { return CampFactionInfo.this.xdbObjId(); }
        @Override
        public boolean equals(Object obj) {
            // equals, hashCode and toString all delegate, so a Const compares and prints exactly
            // like its outer bean.
            return CampFactionInfo.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return CampFactionInfo.this.hashCode();
        }

        @Override
        public String toString() {
            return CampFactionInfo.this.toString();
        }

    }
}
