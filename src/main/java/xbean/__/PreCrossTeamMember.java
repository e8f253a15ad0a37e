/*
 * Holds one long, roleid, in four forms: a transactional bean, a read-only Const view of that
 * bean, a detached Data copy, and a pooled PoolData copy. Writes through the bean's setRoleid are
 * recorded with Logs.logIf so they can be rolled back. Const reads through to its enclosing bean,
 * while Data and PoolData hold their own value. All forms share one wire format: a short field
 * count, then a short tag and a long value for each field. The copy, toData, toBean and toPoolData
 * methods move roleid between the forms.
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

public final class PreCrossTeamMember extends XBean implements xbean.PreCrossTeamMember {
    /**
     * getRoleid and setRoleid both call _xdb_verify_unsafe_ before they touch this field.
     */
    protected long roleid; // 角色
    /**
     * The reset hooks do nothing here; Data's versions throw, and PoolData uses the add variant to
     * give itself back to the pool.
     */
    public void _reset_unsafe_add_() {}
    public void _reset_unsafe_() {}

    /**
     * Binds the bean to its parent bean and variable name; both are null for a free-standing bean.
     */
    PreCrossTeamMember(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
    }
    public PreCrossTeamMember() { this(0, null, null);  }
    public PreCrossTeamMember(PreCrossTeamMember _o_) {this(_o_, null, null);}
    /**
     * Dispatches on the concrete source. A Const is unwrapped to its enclosing bean, and any other
     * implementation throws UnsupportedOperationException.
     */
    PreCrossTeamMember(xbean.PreCrossTeamMember _o1_, XBean _xp_, String _vn_) { super(_xp_, _vn_);
        if (_o1_ instanceof PreCrossTeamMember) assign((PreCrossTeamMember)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    private void assign(PreCrossTeamMember _o_) {
        // The source is a bean, so its access check runs before its field is read.
        _o_._xdb_verify_unsafe_();
        roleid = _o_.roleid;
    }

    private void assign(Data _o_) {
        roleid = _o_.roleid;
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // Writes the count 1, then tag 10241 and the long, so the stream holds short, short, long.
        _os_.marshal((short)1);
        _os_.marshal((short)10241);
        _os_.marshal(this.roleid);
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Reads the count, then one tag and its value per field. If the count is 0, or tag 10241
        // never appears, roleid keeps its current value. Unknown tags go to skipUnknownField, so
        // the loop keeps reading after fields that this code has no case for.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch(_tid_) {
                case 10241: {
                    this.roleid = _os_.unmarshal_long();
                    break;
                }
                default: skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    @Override
    public xbean.PreCrossTeamMember copy() {
        _xdb_verify_unsafe_();
        // The copy has no parent or variable name.
        return new PreCrossTeamMember(this);
    }

    @Override
    public xbean.PreCrossTeamMember toPoolData() {
        return PoolData.newData(this);
    }

    @Override
    public xbean.PreCrossTeamMember toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.PreCrossTeamMember toBean() {
        _xdb_verify_unsafe_();
        return new PreCrossTeamMember(this); // same as copy
    }

    @Override
    public xbean.PreCrossTeamMember toDataIf() { _xdb_verify_unsafe_(); return new Data(this); }
    @Override
    public xbean.PreCrossTeamMember toBeanIf() { _xdb_verify_unsafe_(); return this; }

    /**
     * Each call makes a new Const, which reads this bean's live roleid.
     */
    public Bean  toConst() { _xdb_verify_unsafe_(); return new Const(); }

    @Override
    public long getRoleid() {
        _xdb_verify_unsafe_();
        return roleid;
    }

    @Override
    public void setRoleid(long _v_) {
        _xdb_verify_unsafe_();
        // The log is keyed by this bean and "roleid". create captures roleid as _xdb_saved when it
        // runs, and rollback writes that saved value back. The log call comes before the
        // assignment below.
        Logs.logIf(new LogKey(this, "roleid") {
            protected Log create() {
                return new LogLong(this, roleid) {
                    public void rollback() { roleid = _xdb_saved; }
                };
            }
        });
        roleid = _v_;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        PreCrossTeamMember _o_ = null;
        // Accepts a bean or a Const (unwrapped), but not a Data. A Data with the same roleid
        // therefore compares unequal to a bean.
        if (_o1_ instanceof PreCrossTeamMember) _o_ = (PreCrossTeamMember)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (this.roleid != _o_.roleid) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        // The compound add narrows the long to an int. For example, roleid 4294967297 (2^32 + 1)
        // gives a hash of 1.
        _h_ += this.roleid;
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        // Produces the value in parentheses; roleid 42 gives "(42)".
        _sb_.append("(");
        _sb_.append(roleid);
        _sb_.append(")");
        return _sb_.toString();
    }

    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        // One change listener, named "roleid" to match the LogKey name used in setRoleid.
        lb.add(new ListenableChanged().setVarName("roleid"));
        return lb;
    }

    /**
     * A read-only view of the enclosing bean. Conversions, marshal, equals and hashCode delegate
     * to that bean, while setRoleid and unmarshal throw.
     */
    private class Const implements xbean.PreCrossTeamMember {
        PreCrossTeamMember nThis() {
            return PreCrossTeamMember.this;
        }

        public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
        public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

        @Override
        public xbean.PreCrossTeamMember copy() {
            return PreCrossTeamMember.this.copy();
        }

        @Override
        public xbean.PreCrossTeamMember toPoolData() {
            return PreCrossTeamMember.this.toPoolData();
        }

        @Override
        public xbean.PreCrossTeamMember toData() {
            return PreCrossTeamMember.this.toData();
        }

        @Override
        public xbean.PreCrossTeamMember toBean() {
            return PreCrossTeamMember.this.toBean();
        }

        @Override
        public xbean.PreCrossTeamMember toDataIf() {
            return PreCrossTeamMember.this.toDataIf();
        }

        @Override
        public xbean.PreCrossTeamMember toBeanIf() {
            return PreCrossTeamMember.this.toBeanIf();
        }

        @Override
        public long getRoleid() {
            // Returns the enclosing bean's current field, so later writes through the bean show up
            // here.
            _xdb_verify_unsafe_();
            return roleid;
        }

        @Override
        public void setRoleid(long _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean  toConst() { _xdb_verify_unsafe_(); return this; }

        public boolean isConst() { _xdb_verify_unsafe_(); return true; }

        @Override
        public boolean isData() { return PreCrossTeamMember.this.isData(); }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return PreCrossTeamMember.this.marshal(_os_);
        }
        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() { return PreCrossTeamMember.this.xdbParent(); }
        public boolean xdbManaged() { return PreCrossTeamMember.this.xdbManaged(); }
        public String xdbVarname() { return PreCrossTeamMember.this.xdbVarname(); }
        public Long xdbObjId() { return PreCrossTeamMember.this.xdbObjId(); }

        @Override
        public boolean equals(Object obj) {
            return PreCrossTeamMember.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return PreCrossTeamMember.this.hashCode();
        }

        @Override
        public String toString() {
            return PreCrossTeamMember.this.toString();
        }
    }

    /**
     * A detached copy with no access checks and no logging. setRoleid writes the field directly,
     * and the xdb* methods and toConst throw because a Data has no parent.
     */
    public static class Data implements xbean.PreCrossTeamMember { 
        protected long roleid; // 角色
        public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
        public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

        public Data() { 
        }
        /**
         * Uses the same dispatch as the bean's copy constructor; a Const is read through its
         * enclosing bean.
         */
        Data(xbean.PreCrossTeamMember _o1_) {
            if (_o1_ instanceof PreCrossTeamMember) assign((PreCrossTeamMember)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }
        private void assign(PreCrossTeamMember _o_) {
            // The source bean's field is read directly, with no _xdb_verify_unsafe_ call.
            this.roleid = _o_.roleid;
        }
        private void assign(Data _o_) {
            this.roleid = _o_.roleid;
        }
        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)1);
            _os_.marshal((short)10241);
            _os_.marshal(this.roleid);
            return _os_;
        }
        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch(_tid_) {
                    case 10241: {
                        this.roleid = _os_.unmarshal_long();
                        break;
                    }
                    default: skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }
        @Override
        public xbean.PreCrossTeamMember copy() {
            return new Data(this);
        }

        @Override
        public xbean.PreCrossTeamMember toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.PreCrossTeamMember toData() {
            return new Data(this);
        }
        @Override
        public xbean.PreCrossTeamMember toBean() {
            // toBean and toBeanIf both build a new free-standing bean with a null parent.
            return new PreCrossTeamMember(this, null, null);
        }
        @Override
        public xbean.PreCrossTeamMember toDataIf() {
            // Returns itself, since this object is already a Data.
            return this;
        }
        @Override
        public xbean.PreCrossTeamMember toBeanIf() {
            return new PreCrossTeamMember(this, null, null);
        }
        public boolean xdbManaged() { throw new UnsupportedOperationException(); }
        public Bean    xdbParent() { throw new UnsupportedOperationException(); }
        public String  xdbVarname() { throw new UnsupportedOperationException(); }
        public Long    xdbObjId() { throw new UnsupportedOperationException(); }
        public Bean    toConst() { throw new UnsupportedOperationException(); }
        public boolean isConst() { return false; }
        @Override
        public boolean isData() { return true; }
        @Override
        public long getRoleid() { return this.roleid; }
        @Override
        public void setRoleid(long _v_) { this.roleid = _v_; }
        @Override
        public final boolean equals(Object _o1_) {
            Data _o_ = null;
            // Matches any Data, including a PoolData, but not a bean or a Const.
            if (_o1_ instanceof Data) _o_ = (Data)_o1_;
            else return false;
            if (this.roleid != _o_.roleid) return false;
            return true;
        }
        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += this.roleid;
            return _h_;
        }
        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(roleid);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    /**
     * A Data whose instances come from the shared dataPool rather than from new.
     */
    public static final class PoolData extends Data {
        public static BeanPool<xbean.PreCrossTeamMember> dataPool = new BeanPool<xbean.PreCrossTeamMember>() {
            // Supplies fresh PoolData instances to the pool.
            protected xbean.PreCrossTeamMember newBean() { return new PoolData(); }
        };


        /**
         * Takes an instance from the pool and overwrites its roleid with the source's value. A
         * null bean throws NullPointerException after the instance has been taken. A source that
         * is not a bean, a Data or a Const throws UnsupportedOperationException.
         */
        public static PoolData newData(xbean.PreCrossTeamMember bean) {
            PoolData data = (PoolData)dataPool.get();
            if(bean == null)
            	throw new NullPointerException();
            if (bean instanceof PreCrossTeamMember) data.assign((PreCrossTeamMember)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            
            // Inside a transaction the instance is passed to Procedure.paddData; outside one, the
            // caller alone holds it.
            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }

        @Override
        public void _reset_unsafe_add_() { dataPool._reset_unsafe_add_(this); } 
        @Override
        public void _reset_unsafe_() {} 
        
        /**
         * newData calls these overloads to replace whatever roleid the pooled instance held
         * before.
         */
        private void assign(PreCrossTeamMember _o_) {
    	    this.roleid = _o_.roleid;
        }
        private void assign(Data _o_) {
    	    this.roleid = _o_.roleid;
        }
        @Override
        public xbean.PreCrossTeamMember copy() {
            // A copy of a PoolData is another pooled instance, not a plain Data.
            return newData(this);
        }
    }

}
