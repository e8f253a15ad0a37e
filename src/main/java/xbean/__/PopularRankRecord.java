/*
 * Holds one ranking row of five fields (rank, roleid, rolename, school, popularnum) in three forms
 * that share the xbean.PopularRankRecord interface. The forms are a managed bean whose setters
 * record undo logs, a Const view that reads the bean but refuses writes, and a detached Data copy
 * with a pooled PoolData subclass. Conversions such as copy, toData, toBean, toPoolData and
 * toConst move values between forms through assign methods that dispatch on the runtime kind of
 * the source. Every form writes the same tag-prefixed layout and reads it back tag by tag, so
 * fields may arrive in any order.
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
 * Managed form. Its fields are protected so that Const, Data and PoolData read them directly in
 * assign, equals and the conversions.
 */
public final class PopularRankRecord extends XBean implements xbean.PopularRankRecord {
    protected int rank;
    protected long roleid;
    protected String rolename;
    protected int school;
    protected int popularnum;

    /**
     * Empty here. Only PoolData gives this hook a body, where it returns the instance to its pool.
     */
    public void _reset_unsafe_add_() {
    }

    /**
     * Resets only rolename to the empty string; the numeric fields keep whatever they held.
     */
    public void _reset_unsafe_() {
        rolename = "";
    }

    /**
     * The int argument is not read. rolename starts non-null because equals and hashCode call
     * methods on it.
     */
    PopularRankRecord(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        rolename = "";
    }

    /**
     * Builds a detached bean with no parent and no variable name, all numbers zero and an empty
     * name.
     */
    public PopularRankRecord() {
        this(0, null, null);
    }

    public PopularRankRecord(PopularRankRecord _o_) {
        this(_o_, null, null);
    }

    /**
     * Accepts any of the three forms. A bean is copied after its own verify check, a Data is
     * copied directly, and a Const is first unwrapped to its enclosing bean. Any other
     * implementation of the interface throws UnsupportedOperationException.
     */
    PopularRankRecord(xbean.PopularRankRecord _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof PopularRankRecord) assign((PopularRankRecord)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Runs the verify check on the source bean before reading it. rolename is shared by reference,
     * which String immutability permits.
     */
    private void assign(PopularRankRecord _o_) {
        _o_._xdb_verify_unsafe_();
        rank = _o_.rank;
        roleid = _o_.roleid;
        rolename = _o_.rolename;
        school = _o_.school;
        popularnum = _o_.popularnum;
    }

    private void assign(Data _o_) {
        rank = _o_.rank;
        roleid = _o_.roleid;
        rolename = _o_.rolename;
        school = _o_.school;
        popularnum = _o_.popularnum;
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // Writes a short field count of 5, then, for each field, a short tag followed by its
        // value. The tags are the same constants unmarshal switches on, so the two methods must
        // change together. For example, a rank of 7 goes out as the short 8193 followed by the int
        // 7.
        _os_.marshal((short)5);
        _os_.marshal((short)8193);
        _os_.marshal(this.rank);
        _os_.marshal((short)10242);
        _os_.marshal(this.roleid);
        _os_.marshal((short)18435);
        // The name is encoded as UTF-16LE, the same charset that unmarshal and the Octets
        // accessors use.
        _os_.marshal(this.rolename, "UTF-16LE");
        _os_.marshal((short)8196);
        _os_.marshal(this.school);
        _os_.marshal((short)8197);
        _os_.marshal(this.popularnum);
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Reads the count, then that many tag/value pairs in any order. Unknown tags go to
        // XBean.skipUnknownField so the following tags stay aligned. A field that is absent keeps
        // its current value, and a count of zero or less reads nothing more. Fields are written
        // directly, without the undo logs the setters record.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 8193:
                this.rank = _os_.unmarshal_int();
                break;
            case 8196:
                this.school = _os_.unmarshal_int();
                break;
            case 8197:
                this.popularnum = _os_.unmarshal_int();
                break;
            case 10242:
                this.roleid = _os_.unmarshal_long();
                break;
            case 18435:
                this.rolename = _os_.unmarshal_String("UTF-16LE");
                break;
            default:
                XBean.skipUnknownField(_tid_, _os_);
                break;
            }
        }
        return _os_;
    }

    @Override
    public xbean.PopularRankRecord copy() {
        _xdb_verify_unsafe_();
        // Returns a new detached bean with the same values, not a Data.
        return new PopularRankRecord(this);
    }

    @Override
    public xbean.PopularRankRecord toPoolData() {
        // Takes an instance from the PoolData pool and fills it from this bean.
        return PoolData.newData(this);
    }

    @Override
    public xbean.PopularRankRecord toData() {
        _xdb_verify_unsafe_();
        // Always builds a new Data, whereas Data.toDataIf returns itself.
        return new Data(this);
    }

    @Override
    public xbean.PopularRankRecord toBean() {
        _xdb_verify_unsafe_();
        // Gives the same result as copy: a new detached bean.
        return new PopularRankRecord(this);
    }

    @Override
    public xbean.PopularRankRecord toDataIf() {
        _xdb_verify_unsafe_();
        // A bean is never a Data, so this always makes a fresh Data.
        return new Data(this);
    }

    @Override
    public xbean.PopularRankRecord toBeanIf() {
        _xdb_verify_unsafe_();
        // The object is already a bean, so it returns itself without copying.
        return this;
    }

    public Bean toConst() {
        _xdb_verify_unsafe_();
        // Each call creates a new view. The view stores no values of its own, so later changes to
        // this bean show through it.
        return new Const();
    }

    @Override
    public int getRank() {
        _xdb_verify_unsafe_();
        return this.rank;
    }

    @Override
    public long getRoleid() {
        _xdb_verify_unsafe_();
        return this.roleid;
    }

    @Override
    public String getRolename() {
        _xdb_verify_unsafe_();
        return this.rolename;
    }

    @Override
    public Octets getRolenameOctets() {
        _xdb_verify_unsafe_();
        // Encodes the current name as UTF-16LE, the charset marshal uses.
        return Octets.wrap(getRolename(), "UTF-16LE");
    }

    @Override
    public int getSchool() {
        _xdb_verify_unsafe_();
        return this.school;
    }

    @Override
    public int getPopularnum() {
        _xdb_verify_unsafe_();
        return this.popularnum;
    }

    @Override
    public void setRank(int _v_) {
        _xdb_verify_unsafe_();
        // Gives Logs.logIf a key named after the field. Its LogInt is built from the field's value
        // at the time create runs, and rollback writes that saved value back. Asking for the log
        // before the assignment below lets a log created in this call save the old value instead
        // of _v_.
        Logs.logIf(new LogKey(this, "rank") {
            protected Log create() { return new LogInt(this, PopularRankRecord.this.rank) {
                @Override
                public void rollback() { PopularRankRecord.this.rank = _xdb_saved; }
            };}
            });
        this.rank = _v_;
    }

    @Override
    public void setRoleid(long _v_) {
        _xdb_verify_unsafe_();
        // Follows the same undo-log pattern as setRank, using a LogLong for the long field.
        Logs.logIf(new LogKey(this, "roleid") {
            protected Log create() { return new LogLong(this, PopularRankRecord.this.roleid) {
                @Override
                public void rollback() { PopularRankRecord.this.roleid = _xdb_saved; }
            };}
            });
        this.roleid = _v_;
    }

    @Override
    public void setRolename(String _v_) {
        _xdb_verify_unsafe_();
        // Rejects null before anything is logged. Together with the constructor's empty default,
        // this keeps rolename non-null for equals and hashCode.
        if (null == _v_)
            throw new NullPointerException();
        Logs.logIf(new LogKey(this, "rolename") {
            protected Log create() { return new LogString(this, PopularRankRecord.this.rolename) {
                @Override
                public void rollback() { PopularRankRecord.this.rolename = _xdb_saved; }
            };}
            });
        this.rolename = _v_;
    }

    @Override
    public void setRolenameOctets(Octets _v_) {
        _xdb_verify_unsafe_();
        // Decodes as UTF-16LE and passes through setRolename, so the null check and the undo log
        // apply here too.
        setRolename(_v_.getString("UTF-16LE"));
    }

    @Override
    public void setSchool(int _v_) {
        _xdb_verify_unsafe_();
        // Follows the same undo-log pattern as setRank.
        Logs.logIf(new LogKey(this, "school") {
            protected Log create() { return new LogInt(this, PopularRankRecord.this.school) {
                @Override
                public void rollback() { PopularRankRecord.this.school = _xdb_saved; }
            };}
            });
        this.school = _v_;
    }

    @Override
    public void setPopularnum(int _v_) {
        _xdb_verify_unsafe_();
        // Follows the same undo-log pattern as setRank.
        Logs.logIf(new LogKey(this, "popularnum") {
            protected Log create() { return new LogInt(this, PopularRankRecord.this.popularnum) {
                @Override
                public void rollback() { PopularRankRecord.this.popularnum = _xdb_saved; }
            };}
            });
        this.popularnum = _v_;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        PopularRankRecord _o_ = null;
        // Accepts another bean, or a Const compared through its enclosing bean. A Data with equal
        // values, a null, or any other object gives false.
        if (_o1_ instanceof PopularRankRecord) _o_ = (PopularRankRecord)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (this.rank != _o_.rank) return false;
        if (this.roleid != _o_.roleid) return false;
        if (!this.rolename.equals(_o_.rolename)) return false;
        if (this.school != _o_.school) return false;
        if (this.popularnum != _o_.popularnum) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += this.rank;
        // Sums the fields. The compound += narrows each step back to int, so roleid contributes
        // only through the low 32 bits of the running sum. Example: rank 1, roleid 2, rolename "a"
        // (hash 97), school 3 and popularnum 4 give 1+2+97+3+4 = 107.
        _h_ += this.roleid;
        _h_ += this.rolename.hashCode();
        _h_ += this.school;
        _h_ += this.popularnum;
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        // Example: rank 1, roleid 2, rolename ab, school 3 and popularnum 4 print as
        // (1,2,'ab',3,4). Only the name is quoted.
        _sb_.append("(");
        _sb_.append(this.rank).append(",");
        _sb_.append(this.roleid).append(",");
        _sb_.append("'").append(this.rolename).append("'").append(",");
        _sb_.append(this.school).append(",");
        _sb_.append(this.popularnum);
        _sb_.append(")");
        return _sb_.toString();
    }

    public Listenable newListenable() {
        // Adds one change entry per field, named with the same strings the setters pass to LogKey.
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("rank"));
        lb.add(new ListenableChanged().setVarName("roleid"));
        lb.add(new ListenableChanged().setVarName("rolename"));
        lb.add(new ListenableChanged().setVarName("school"));
        lb.add(new ListenableChanged().setVarName("popularnum"));
        return lb;
    }


    /**
     * Read-only view over the enclosing bean. Getters read the bean's fields after its verify
     * check, and conversions and marshal delegate to the bean. Every setter, reset and unmarshal
     * throws UnsupportedOperationException.
     */
    private class Const implements xbean.PopularRankRecord {
        PopularRankRecord nThis() {
            // The dispatching constructors, the bean's equals and PoolData.newData use this to
            // reach the bean behind the view.
            return PopularRankRecord.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.PopularRankRecord copy() {
            // Delegates, so a copy of a view is a new writable detached bean, not another view.
            return PopularRankRecord.this.copy();
        }

        @Override
        public xbean.PopularRankRecord toPoolData() {
            return PopularRankRecord.this.toPoolData();
        }

        @Override
        public xbean.PopularRankRecord toData() {
            return PopularRankRecord.this.toData();
        }

        @Override
        public xbean.PopularRankRecord toBean() {
            return PopularRankRecord.this.toBean();
        }

        @Override
        public xbean.PopularRankRecord toDataIf() {
            return PopularRankRecord.this.toDataIf();
        }

        @Override
        public xbean.PopularRankRecord toBeanIf() {
            return PopularRankRecord.this.toBeanIf();
        }

        @Override
        public int getRank() {
            PopularRankRecord.this._xdb_verify_unsafe_();
            return PopularRankRecord.this.rank;
        }

        @Override
        public long getRoleid() {
            PopularRankRecord.this._xdb_verify_unsafe_();
            return PopularRankRecord.this.roleid;
        }

        @Override
        public String getRolename() {
            PopularRankRecord.this._xdb_verify_unsafe_();
            return PopularRankRecord.this.rolename;
        }

        @Override
        public Octets getRolenameOctets() {
            PopularRankRecord.this._xdb_verify_unsafe_();
            return PopularRankRecord.this.getRolenameOctets();
        }

        @Override
        public int getSchool() {
            PopularRankRecord.this._xdb_verify_unsafe_();
            return PopularRankRecord.this.school;
        }

        @Override
        public int getPopularnum() {
            PopularRankRecord.this._xdb_verify_unsafe_();
            return PopularRankRecord.this.popularnum;
        }

        @Override
        public void setRank(int _v_) {
            PopularRankRecord.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setRoleid(long _v_) {
            PopularRankRecord.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setRolename(String _v_) {
            PopularRankRecord.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setRolenameOctets(Octets _v_) {
            PopularRankRecord.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setSchool(int _v_) {
            PopularRankRecord.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setPopularnum(int _v_) {
            PopularRankRecord.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean toConst() {
            PopularRankRecord.this._xdb_verify_unsafe_();
            // The object is already a view, so it returns itself instead of wrapping again.
            return this;
        }

        public boolean isConst() {
            PopularRankRecord.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return PopularRankRecord.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            // Marshalling the view writes the bean's current values, while unmarshal into a view
            // is refused below.
            return PopularRankRecord.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            PopularRankRecord.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return PopularRankRecord.this.xdbParent();
        }
    
        public boolean xdbManaged() {
            return PopularRankRecord.this.xdbManaged();
        }
    
        public String xdbVarname() {
            return PopularRankRecord.this.xdbVarname();
        }

        public Long xdbObjId() {
            return PopularRankRecord.this.xdbObjId();
        }
    
        @Override
        public boolean equals(Object obj) {
            // Equality comes from the bean, so a view equals its own bean. Because the bean's
            // equals also unwraps a Const, the result holds in both directions.
            return PopularRankRecord.this.equals(obj);
        }

        @Override
        public int hashCode() {
            // Uses the bean's hash, so a view and its bean hash alike, as their equality requires.
            return PopularRankRecord.this.hashCode();
        }

        @Override
        public String toString() {
            return PopularRankRecord.this.toString();
        }
    }

    /**
     * Detached value copy with no parent, no undo logging and no verify checks. Setters assign
     * directly, and the xdb tree accessors and toConst throw UnsupportedOperationException.
     */
    public static class Data implements xbean.PopularRankRecord {
        protected int rank;
        protected long roleid;
        protected String rolename;
        protected int school;
        protected int popularnum;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }


        /**
         * rolename starts as an empty string, as it does in the bean.
         */
        public Data() {
            rolename = "";
        }

        /**
         * Copies from any of the three forms, unwrapping a Const to its bean first; other
         * implementations throw.
         */
        Data(xbean.PopularRankRecord _o1_) {
            if (_o1_ instanceof PopularRankRecord) assign((PopularRankRecord)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(PopularRankRecord _o_) {
            rank = _o_.rank;
            roleid = _o_.roleid;
            rolename = _o_.rolename;
            school = _o_.school;
            popularnum = _o_.popularnum;
        }

        private void assign(Data _o_) {
            rank = _o_.rank;
            roleid = _o_.roleid;
            rolename = _o_.rolename;
            school = _o_.school;
            popularnum = _o_.popularnum;
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            // Uses the same layout and tags as the bean's marshal, so bytes written by either form
            // decode into the other.
            _os_.marshal((short)5);
            _os_.marshal((short)8193);
            _os_.marshal(this.rank);
            _os_.marshal((short)10242);
            _os_.marshal(this.roleid);
            _os_.marshal((short)18435);
            _os_.marshal(this.rolename, "UTF-16LE");
            _os_.marshal((short)8196);
            _os_.marshal(this.school);
            _os_.marshal((short)8197);
            _os_.marshal(this.popularnum);
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            // Decodes tag by tag like the bean's unmarshal. Fields absent from the stream keep
            // their current values.
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 8193:
                    this.rank = _os_.unmarshal_int();
                    break;
                case 8196:
                    this.school = _os_.unmarshal_int();
                    break;
                case 8197:
                    this.popularnum = _os_.unmarshal_int();
                    break;
                case 10242:
                    this.roleid = _os_.unmarshal_long();
                    break;
                case 18435:
                    this.rolename = _os_.unmarshal_String("UTF-16LE");
                    break;
                default:
                    XBean.skipUnknownField(_tid_, _os_);
                    break;
                }
            }
            return _os_;
        }

        @Override
        public xbean.PopularRankRecord copy() {
            // Returns a new Data with the same values. PoolData overrides this to draw from the
            // pool instead.
            return new Data(this);
        }

        @Override
        public xbean.PopularRankRecord toPoolData() {
            // Even a Data is copied into a pooled instance rather than returned as is.
            return PoolData.newData(this);
        }

        @Override
        public xbean.PopularRankRecord toData() {
            return new Data(this);
        }

        @Override
        public xbean.PopularRankRecord toBean() {
            // Builds a detached bean with a null parent and name.
            return new PopularRankRecord(this, null, null);
        }

        @Override
        public xbean.PopularRankRecord toDataIf() {
            // The object is already a Data, so no copy is made and the caller shares this
            // instance.
            return this;
        }

        @Override
        public xbean.PopularRankRecord toBeanIf() {
            return new PopularRankRecord(this, null, null);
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
        public int getRank() {
            return this.rank;
        }

        @Override
        public long getRoleid() {
            return this.roleid;
        }

        @Override
        public String getRolename() {
            return this.rolename;
        }

        @Override
        public Octets getRolenameOctets() {
            return Octets.wrap(getRolename(), "UTF-16LE");
        }

        @Override
        public int getSchool() {
            return this.school;
        }

        @Override
        public int getPopularnum() {
            return this.popularnum;
        }

        @Override
        public void setRank(int _v_) {
            this.rank = _v_;
        }

        @Override
        public void setRoleid(long _v_) {
            this.roleid = _v_;
        }

        @Override
        public void setRolename(String _v_) {
            if (null == _v_)
                throw new NullPointerException();
            this.rolename = _v_;
        }

        @Override
        public void setRolenameOctets(Octets _v_) {
            setRolename(_v_.getString("UTF-16LE"));
        }

        @Override
        public void setSchool(int _v_) {
            this.school = _v_;
        }

        @Override
        public void setPopularnum(int _v_) {
            this.popularnum = _v_;
        }

        @Override
        public final boolean equals(Object _o1_) {
            // Only another Data, including a PoolData, can be equal. A bean or Const with the same
            // values is not, so comparing across forms requires converting with toData first.
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (this.rank != _o_.rank) return false;
                if (this.roleid != _o_.roleid) return false;
                if (!this.rolename.equals(_o_.rolename)) return false;
                if (this.school != _o_.school) return false;
                if (this.popularnum != _o_.popularnum) return false;
                return true;
            } else {
                return false;
            }
        }

        @Override
        public final int hashCode() {
            // Computes the same sum as the bean's hashCode, so a bean and its Data copy hash alike
            // even though equals treats them as different.
            int _h_ = 0;
            _h_ += this.rank;
            _h_ += this.roleid;
            _h_ += this.rolename.hashCode();
            _h_ += this.school;
            _h_ += this.popularnum;
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(this.rank).append(",");
            _sb_.append(this.roleid).append(",");
            _sb_.append("'").append(this.rolename).append("'").append(",");
            _sb_.append(this.school).append(",");
            _sb_.append(this.popularnum);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    /**
     * Data subclass whose instances come from, and go back to, the shared static pool below.
     */
    public static final class PoolData extends Data {

        /**
         * Every newData call draws from this static pool. Its newBean override creates PoolData
         * instances, which is why the cast in newData holds for beans the pool creates.
         */
        public static BeanPool<xbean.PopularRankRecord> dataPool = new BeanPool<xbean.PopularRankRecord>() {
            @Override
            protected xbean.PopularRankRecord newBean() {
                return new PoolData();
            }
        };

        public static PoolData newData(xbean.PopularRankRecord bean) {
            PoolData data = (PoolData)dataPool.get();

            if(bean == null)
                throw new NullPointerException();

            // Fills all five fields from the source, using the same dispatch as Data's
            // constructor.
            if (bean instanceof PopularRankRecord)
                data.assign((PopularRankRecord)bean);
            else if (bean instanceof Data)
                data.assign((Data)bean);
            else if (bean instanceof Const)
                data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();

            // Inside a transaction, the filled instance is registered with Procedure.paddData.
            // Outside one, it is returned without registering.
            if(Transaction.current() != null) {
                Procedure.paddData(data);
            }

            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
        	// Hands this instance back to dataPool so a later newData can reuse it.
        	dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
        	// Clears only rolename. The numbers stay as they are, but newData overwrites all five
        	// fields when it reuses the instance.
        	this.rolename = "";
        }


        /**
         * Field copy used by newData when the source is a bean or an unwrapped Const.
         */
        private void assign(PopularRankRecord _o_) {
            this.rank = _o_.rank;
            this.roleid = _o_.roleid;
            this.rolename = _o_.rolename;
            this.school = _o_.school;
            this.popularnum = _o_.popularnum;
        }

        /**
         * Field copy used by newData when the source is a Data or PoolData.
         */
        private void assign(Data _o_) {
            this.rank = _o_.rank;
            this.roleid = _o_.roleid;
            this.rolename = _o_.rolename;
            this.school = _o_.school;
            this.popularnum = _o_.popularnum;
        }

        @Override
        public xbean.PopularRankRecord copy() {
            // A copy of a pooled Data is also pooled and, inside a transaction, registered the
            // same way through newData.
            return newData(this);
        }

    }

}
