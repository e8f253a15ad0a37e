/*
 * Holds one role's record of three fields (a long id, a long time value and a name) as a
 * transactional database bean, with read-only and detached forms. The outer class is the managed
 * bean: each access first calls _xdb_verify_unsafe_, and each setter records the old value so a
 * rollback can restore it. Const is a read-only view over the same bean, and Data is a plain
 * detached copy with no checks or logging. PoolData reuses Data objects from a shared pool. All
 * forms write and read the same tagged binary layout, so any of them can be marshalled and loaded
 * back into any other.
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
import xdb.logs.LogLong;
import xdb.logs.LogString;
import xdb.util.BeanPool;

public final class SchoolCheckPointsRoleInfo extends XBean implements xbean.SchoolCheckPointsRoleInfo {
    protected long roleid;
    protected long usetime;
    protected String rolename;

    /**
     * Has no body in the managed bean; only PoolData gives this hook work, where it returns the
     * object to the pool.
     */
    public void _reset_unsafe_add_() {
    }

    /**
     * Clears only the name back to the empty string; the two numeric fields keep their current
     * values.
     */
    public void _reset_unsafe_() {
        rolename = "";
    }

    /**
     * Starts the name as the empty string rather than null, so equals, hashCode and marshal can
     * call methods on it without a null check; the numeric fields start at 0.
     */
    SchoolCheckPointsRoleInfo(int __, XBean _xp_, String _vn_) {
        super(_xp_,_vn_);
        rolename = "";
    }

    /**
     * Builds a bean with no parent and no variable name, so it starts outside any containing bean.
     */
    public SchoolCheckPointsRoleInfo() {
        this(0,null,null);
    }

    /**
     * Copies the given bean into a new bean that has no parent, through the converting constructor
     * below.
     */
    public SchoolCheckPointsRoleInfo(SchoolCheckPointsRoleInfo _o_) {
        this(_o_,null,null);
    }

    /**
     * Accepts any of the three shapes of this record: a bean, a Data, or a Const, which is
     * unwrapped to its bean. Any other implementation of the interface throws
     * UnsupportedOperationException.
     */
    SchoolCheckPointsRoleInfo(xbean.SchoolCheckPointsRoleInfo _o1_, XBean _xp_, String _vn_) {
        super(_xp_,_vn_);
        if (_o1_ instanceof SchoolCheckPointsRoleInfo) assign((SchoolCheckPointsRoleInfo)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    private void assign(SchoolCheckPointsRoleInfo _o_) {
        // The source bean is verified before its fields are read, so a copy goes through the same
        // access check as a getter on that bean.
        _o_._xdb_verify_unsafe_();
        roleid = _o_.roleid;
        usetime = _o_.usetime;
        rolename = _o_.rolename;
    }

    /**
     * Reads a detached Data, which has no access check, so this overload does not call
     * _xdb_verify_unsafe_.
     */
    private void assign(Data _o_) {
        roleid = _o_.roleid;
        usetime = _o_.usetime;
        rolename = _o_.rolename;
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // The leading count must equal the number of tag/value pairs written below; unmarshal
        // loops exactly that many times.
        _os_.marshal((short)3);
        _os_.marshal((short)10241);
        _os_.marshal(roleid);
        _os_.marshal((short)10242);
        _os_.marshal(usetime);
        _os_.marshal((short)18435);
        // The name is encoded as UTF-16LE, for example "ab" becomes four bytes, and unmarshal must
        // decode it with the same charset.
        _os_.marshal(rolename, "UTF-16LE");
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Reads the field count and then one tag followed by its value per field, so fields may
        // arrive in any order. A field absent from the stream keeps its current value, and a count
        // of zero or below changes nothing.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 10241:
                { roleid = _os_.unmarshal_long(); break; }
            case 10242:
                { usetime = _os_.unmarshal_long(); break; }
            case 18435:
                { rolename = _os_.unmarshal_String("UTF-16LE"); break; }
            default:
                // An unrecognised tag has its value skipped rather than rejected, so a stream that
                // carries extra fields still loads.
                XBean.skipUnknownField(_tid_,_os_);
            }
        }
        return _os_;
    }

    @Override
    public xbean.SchoolCheckPointsRoleInfo copy() {
        _xdb_verify_unsafe_();
        return new SchoolCheckPointsRoleInfo(this);
    }

    @Override
    public xbean.SchoolCheckPointsRoleInfo toPoolData() {
        // Takes a reusable object from the shared pool instead of allocating one; see
        // PoolData.newData.
        return PoolData.newData(this);
    }

    @Override
    public xbean.SchoolCheckPointsRoleInfo toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.SchoolCheckPointsRoleInfo toBean() {
        _xdb_verify_unsafe_();
        return new SchoolCheckPointsRoleInfo(this);
    }

    @Override
    public xbean.SchoolCheckPointsRoleInfo toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.SchoolCheckPointsRoleInfo toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call creates a new Const wrapper, and every wrapper shares this bean's fields.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    public long getRoleid() {
        _xdb_verify_unsafe_();
        return roleid;
    }

    public long getUsetime() {
        _xdb_verify_unsafe_();
        return usetime;
    }

    public String getRolename() {
        _xdb_verify_unsafe_();
        return rolename;
    }

    /**
     * Encodes the current name as UTF-16LE through getRolename, so it passes the same access
     * check.
     */
    public Octets getRolenameOctets() {
        _xdb_verify_unsafe_();
        return Octets.wrap(getRolename(), "UTF-16LE");
    }

    public void setRoleid(long _v_) { 
        _xdb_verify_unsafe_();
        // The old value is captured before the assignment on the next line; swapping the two would
        // save the new value, and a rollback would then restore nothing. The anonymous rollback
        // writes the saved value back into this field.
        Logs.logIf(new LogKey(this,"roleid") { protected Log create() { return new LogLong(this,SchoolCheckPointsRoleInfo.this.roleid){public void rollback(){ SchoolCheckPointsRoleInfo.this.roleid=_xdb_saved; } }; } });
        roleid = _v_;
    }

    public void setUsetime(long _v_) { 
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this,"usetime") { protected Log create() { return new LogLong(this,SchoolCheckPointsRoleInfo.this.usetime){public void rollback(){ SchoolCheckPointsRoleInfo.this.usetime=_xdb_saved; } }; } });
        usetime = _v_;
    }

    public void setRolename(String _v_) {
        _xdb_verify_unsafe_();
        // A null name is refused before anything is logged, which keeps the name non-null for
        // equals, hashCode and marshal.
        if (null == _v_)
            throw new NullPointerException();
        Logs.logIf(new LogKey(this,"rolename") { protected Log create() { return new LogString(this,SchoolCheckPointsRoleInfo.this.rolename){public void rollback(){ SchoolCheckPointsRoleInfo.this.rolename=_xdb_saved; } }; } });
        rolename = _v_;
    }

    public void setRolenameOctets(Octets _v_) {
        _xdb_verify_unsafe_();
        // Decodes as UTF-16LE and then goes through setRolename, so the null check and the
        // rollback log also apply to octet input.
        setRolename(_v_.getString("UTF-16LE"));
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        SchoolCheckPointsRoleInfo _o_ = null;
        // Matches a bean or a Const view of a bean only; a Data with identical fields is not equal
        // to a bean.
        if ( _o1_ instanceof SchoolCheckPointsRoleInfo ) _o_ = (SchoolCheckPointsRoleInfo)_o1_;
        else if ( _o1_ instanceof Const ) _o_ = ((Const)_o1_).nThis();
        else return false;
        if ( roleid != _o_.roleid ) return false;
        if ( usetime != _o_.usetime ) return false;
        if ( !rolename.equals(_o_.rolename) ) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        // The cast keeps only the low 32 bits, so roleid 4294967301 (2^32 + 5) contributes 5, the
        // same as roleid 5. The sum may overflow and wrap, which is harmless for a hash.
        _h_ += (int)roleid;
        _h_ += (int)usetime;
        _h_ += rolename.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(roleid).append(",");
        _sb_.append(usetime).append(",");
        // The name is quoted, so the id 7, time 30 and name Bob print as (7,30,'Bob').
        _sb_.append("'").append(rolename).append("'");
        _sb_.append(")");
        return _sb_.toString();
    }

    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        // Registers one change listener per field, using the same names the setters use as log
        // keys.
        lb.add(new ListenableChanged().setVarName("roleid"));
        lb.add(new ListenableChanged().setVarName("usetime"));
        lb.add(new ListenableChanged().setVarName("rolename"));
        return lb;
    }


    /**
     * A read-only view of the enclosing bean. Reads go to the live bean fields, so later changes
     * made through the bean are visible here. Every mutator throws UnsupportedOperationException.
     */
    private class Const implements xbean.SchoolCheckPointsRoleInfo {

        /**
         * Gives the converting constructors and equals the bean behind the view, so a Const is
         * copied and compared as that bean.
         */
        SchoolCheckPointsRoleInfo nThis() {
            return SchoolCheckPointsRoleInfo.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        /**
         * Conversions delegate to the bean, so copying a Const yields a modifiable bean or Data,
         * not another view.
         */
        public xbean.SchoolCheckPointsRoleInfo copy() {
            return SchoolCheckPointsRoleInfo.this.copy();
        }

        public xbean.SchoolCheckPointsRoleInfo toPoolData() {
            return SchoolCheckPointsRoleInfo.this.toPoolData();
        }

        public xbean.SchoolCheckPointsRoleInfo toData() {
            return SchoolCheckPointsRoleInfo.this.toData();
        }

        public xbean.SchoolCheckPointsRoleInfo toBean() {
            return SchoolCheckPointsRoleInfo.this.toBean();
        }

        public xbean.SchoolCheckPointsRoleInfo toDataIf() {
            return SchoolCheckPointsRoleInfo.this.toDataIf();
        }

        public xbean.SchoolCheckPointsRoleInfo toBeanIf() {
            return SchoolCheckPointsRoleInfo.this.toBeanIf();
        }

        public long getRoleid() {
            SchoolCheckPointsRoleInfo.this._xdb_verify_unsafe_();
            return roleid;
        }

        public long getUsetime() {
            SchoolCheckPointsRoleInfo.this._xdb_verify_unsafe_();
            return usetime;
        }

        public String getRolename() {
            SchoolCheckPointsRoleInfo.this._xdb_verify_unsafe_();
            return rolename;
        }

        public Octets getRolenameOctets() {
            SchoolCheckPointsRoleInfo.this._xdb_verify_unsafe_();
            return SchoolCheckPointsRoleInfo.this.getRolenameOctets();
        }

        public void setRoleid(long _v_) {
            // The access check runs before the refusal, so a call made outside a valid context
            // fails that check first.
            SchoolCheckPointsRoleInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setUsetime(long _v_) {
            SchoolCheckPointsRoleInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setRolename(String _v_) {
            SchoolCheckPointsRoleInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setRolenameOctets(Octets _v_) {
            SchoolCheckPointsRoleInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean toConst() {
            SchoolCheckPointsRoleInfo.this._xdb_verify_unsafe_();
            return this;
        }

        /**
         * Always true for this view; isData delegates to the bean instead.
         */
        public boolean isConst() {
            SchoolCheckPointsRoleInfo.this._xdb_verify_unsafe_();
            return true;
        }

        public boolean isData() {
            return SchoolCheckPointsRoleInfo.this.isData();
        }

        public OctetsStream marshal(OctetsStream _os_) {
            return SchoolCheckPointsRoleInfo.this.marshal(_os_);
        }

        /**
         * A read-only view cannot take in stream data, so this always throws after the access
         * check.
         */
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            SchoolCheckPointsRoleInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return SchoolCheckPointsRoleInfo.this.xdbParent();
        }

        public boolean xdbManaged() {
            return SchoolCheckPointsRoleInfo.this.xdbManaged();
        }

        public String xdbVarname() {
            return SchoolCheckPointsRoleInfo.this.xdbVarname();
        }

        public Long xdbObjId() {
            return SchoolCheckPointsRoleInfo.this.xdbObjId();
        }

        /**
         * Delegates to the bean, so a Const equals its own bean and any bean with the same field
         * values.
         */
        public boolean equals(Object obj) {
            return SchoolCheckPointsRoleInfo.this.equals(obj);
        }

        public int hashCode() {
            return SchoolCheckPointsRoleInfo.this.hashCode();
        }

        public String toString() {
            return SchoolCheckPointsRoleInfo.this.toString();
        }

    }

    /**
     * A detached copy of the record with no parent, no access checks and no rollback logging. Its
     * setters change only this object.
     */
    public static class Data implements xbean.SchoolCheckPointsRoleInfo {
        protected long roleid;
        protected long usetime;
        protected String rolename;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        /**
         * Starts the name as the empty string so it is never null.
         */
        public Data() {
            rolename = "";
        }

        /**
         * Converts from any of the three shapes, unwrapping a Const to its bean; any other
         * implementation throws UnsupportedOperationException.
         */
        Data(xbean.SchoolCheckPointsRoleInfo _o1_) {
            if (_o1_ instanceof SchoolCheckPointsRoleInfo) assign((SchoolCheckPointsRoleInfo)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        /**
         * Reads the bean's fields directly, without the bean's access check.
         */
        private void assign(SchoolCheckPointsRoleInfo _o_) {
            roleid = _o_.roleid;
            usetime = _o_.usetime;
            rolename = _o_.rolename;
        }

        private void assign(Data _o_) {
            roleid = _o_.roleid;
            usetime = _o_.usetime;
            rolename = _o_.rolename;
        }

        /**
         * Writes exactly the layout the managed bean writes, so data marshalled here can be
         * unmarshalled into a bean and the other way round.
         */
        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)3);
            _os_.marshal((short)10241);
            _os_.marshal(roleid);
            _os_.marshal((short)10242);
            _os_.marshal(usetime);
            _os_.marshal((short)18435);
            _os_.marshal(rolename, "UTF-16LE");
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            // Uses the same count-then-tagged-fields loop as the bean, skipping tags it does not
            // know.
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 10241:
                    { roleid = _os_.unmarshal_long(); break; }
                case 10242:
                    { usetime = _os_.unmarshal_long(); break; }
                case 18435:
                    { rolename = _os_.unmarshal_String("UTF-16LE"); break; }
                default:
                    XBean.skipUnknownField(_tid_,_os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.SchoolCheckPointsRoleInfo copy() {
            return new Data(this);
        }

        @Override
        public xbean.SchoolCheckPointsRoleInfo toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.SchoolCheckPointsRoleInfo toData() {
            return new Data(this);
        }

        /**
         * Creates a new managed bean with no parent; toBeanIf below does the same.
         */
        @Override
        public xbean.SchoolCheckPointsRoleInfo toBean() {
            return new SchoolCheckPointsRoleInfo(this,null,null);
        }

        @Override
        public xbean.SchoolCheckPointsRoleInfo toDataIf() {
            // Returns this object itself, since it is already a Data.
            return this;
        }

        @Override
        public xbean.SchoolCheckPointsRoleInfo toBeanIf() {
            return new SchoolCheckPointsRoleInfo(this,null,null);
        }

        /**
         * A Data is not attached to any database record, so the xdb identity queries throw rather
         * than return a value.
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

        /**
         * A detached copy has no read-only view, so this always throws.
         */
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

        public long getRoleid() {
            return roleid;
        }

        public long getUsetime() {
            return usetime;
        }

        public String getRolename() {
            return rolename;
        }

        public Octets getRolenameOctets() {
            return Octets.wrap(getRolename(), "UTF-16LE");
        }

        public void setRoleid(long _v_) { 
            roleid = _v_;
        }

        public void setUsetime(long _v_) { 
            usetime = _v_;
        }

        /**
         * A null name throws, keeping the same non-null rule as the bean.
         */
        public void setRolename(String _v_) {
            if (null == _v_)
                throw new NullPointerException();
            rolename = _v_;
        }

        public void setRolenameOctets(Octets _v_) {
            setRolename(_v_.getString("UTF-16LE"));
        }

        public final boolean equals(Object _o1_) {
            // Only another Data (which includes PoolData) can be equal; a bean or Const with
            // identical fields is not equal to a Data.
            if ( !(_o1_ instanceof Data) ) return false;
            Data _o_ = (Data)_o1_;
            if ( roleid != _o_.roleid ) return false;
            if ( usetime != _o_.usetime ) return false;
            if ( !rolename.equals(_o_.rolename) ) return false;
            return true;
        }

        public final int hashCode() {
            int _h_ = 0;
            // Uses the same formula as the bean's hashCode, so equal field values give equal
            // hashes across all the forms.
            _h_ += (int)roleid;
            _h_ += (int)usetime;
            _h_ += rolename.hashCode();
            return _h_;
        }

        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(roleid).append(",");
            _sb_.append(usetime).append(",");
            _sb_.append("'").append(rolename).append("'");
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    /**
     * A Data whose objects come from a shared pool and are returned to it through
     * _reset_unsafe_add_.
     */
    public static final class PoolData extends Data {

        public static PoolData newData(xbean.SchoolCheckPointsRoleInfo bean) {
            // The object is taken from the pool before the argument is checked. Every one of the
            // three fields is then overwritten by assign, so no value left from an earlier use
            // survives.
            PoolData data = (PoolData)dataPool.get();
            if (bean == null)
                throw new NullPointerException();
            if (bean instanceof SchoolCheckPointsRoleInfo) data.assign((SchoolCheckPointsRoleInfo)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // Inside a running transaction, the object is handed to the current procedure through
            // Procedure.paddData; outside a transaction it is only returned to the caller.
            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
            // Hands this object back to the shared pool, which can then give it out again from
            // newData.
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
            // Clears only the name; the numeric fields are reset by the next assign when the
            // object is reused.
            rolename = "";
        }

        private void assign(SchoolCheckPointsRoleInfo _o_) {
            roleid = _o_.roleid;
            usetime = _o_.usetime;
            rolename = _o_.rolename;
        }

        private void assign(Data _o_) {
            roleid = _o_.roleid;
            usetime = _o_.usetime;
            rolename = _o_.rolename;
        }

        /**
         * Allocates a new PoolData whenever the pool has nothing ready to hand out.
         */
        public static BeanPool<xbean.SchoolCheckPointsRoleInfo> dataPool = new BeanPool<xbean.SchoolCheckPointsRoleInfo>() {
            @Override protected xbean.SchoolCheckPointsRoleInfo newBean() {
                return new PoolData();
            }
        };

        @Override
        public xbean.SchoolCheckPointsRoleInfo copy() {
            // A copy also comes from the pool, so it follows the same rules as newData.
            return newData(this);
        }

    }
}
