/*
 * Holds one friend-ranking entry (rank, role id, role name, level, friend level) in three forms
 * that share one interface. The outer bean is the transactional form: every read calls
 * _xdb_verify_unsafe_ first, and every setter registers a rollback log through Logs.logIf before
 * it writes. Const is a read-only view over a live bean. Data is a plain detached copy, and
 * PoolData is a Data that is reused through a BeanPool. Conversions such as toData, toBean and
 * copy move the five values between these forms. The same tagged layout is used for marshal and
 * unmarshal in both the bean and Data, so either form can read what the other wrote.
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
 * The five protected fields are read directly by the nested Const, Data and PoolData classes
 * through assign, equals and nThis, not only through the getters.
 */
public final class FriendRankRecord extends XBean implements xbean.FriendRankRecord {
    protected int rank;
    protected long roleid;
    protected String rolename;
    protected int level;
    protected int friendlevel;

    public void _reset_unsafe_add_()
    {
    }

    /**
     * Only rolename is reset, so it is never left null; the numeric fields keep whatever values
     * they already had.
     */
    public void _reset_unsafe_()
    {
        rolename = "";
    }

    /**
     * The int argument is never read. The rolename starts as "" so that equals, hashCode and
     * marshal, which call methods on it, work on a new bean.
     */
    FriendRankRecord(int __, XBean _xp_, String _vn_) {
        super(_xp_,_vn_);
        rolename = "";
    }

    public FriendRankRecord() {
        this(0, null, null);
    }

    public FriendRankRecord(FriendRankRecord _o_) {
        this(_o_, null, null);
    }

    /**
     * Accepts any of the three forms. A Const is unwrapped to the bean behind it, so the copy
     * reads the real fields. Any other implementation of the interface is rejected with
     * UnsupportedOperationException.
     */
    FriendRankRecord(xbean.FriendRankRecord _o1_, XBean _xp_, String _vn_) {
        super(_xp_,_vn_);
        if (_o1_ instanceof FriendRankRecord) assign((FriendRankRecord)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Calls _xdb_verify_unsafe_ on the source before reading it, which assign(Data) does not do.
     * The String reference is shared, and since Strings are immutable a later setRolename on
     * either side does not affect the other.
     */
    private void assign(FriendRankRecord _o_) {
        _o_._xdb_verify_unsafe_();
        rank = _o_.rank;
        roleid = _o_.roleid;
        rolename = _o_.rolename;
        level = _o_.level;
        friendlevel = _o_.friendlevel;
    }

    private void assign(Data _o_) {
        rank = _o_.rank;
        roleid = _o_.roleid;
        rolename = _o_.rolename;
        level = _o_.level;
        friendlevel = _o_.friendlevel;
    }

    /**
     * Writes a short count of 5, then five pairs, each a short tag followed by its value; the role
     * name is written as a UTF-16LE string. The tags and the count must stay the same as those in
     * unmarshal and in Data.marshal, or streams from one form cannot be read by the other.
     */
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        _os_.marshal((short)5);
        _os_.marshal((short)8193);
        _os_.marshal(rank);
        _os_.marshal((short)10242);
        _os_.marshal(roleid);
        _os_.marshal((short)18435);
        _os_.marshal(rolename, "UTF-16LE");
        _os_.marshal((short)8196);
        _os_.marshal(level);
        _os_.marshal((short)8197);
        _os_.marshal(friendlevel);
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Reads the count as a short and then one tag-and-value pair per turn, in any order. With
        // a count of 0 or less nothing is read. A field whose tag is absent keeps its current
        // value, so a stream that carries only three pairs changes only those three fields.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
            short _tid_  = _os_.unmarshal_short();
            switch (_tid_) {
                case 8193: {
                    rank = _os_.unmarshal_int();
                    break;
                }
                case 10242: {
                    roleid = _os_.unmarshal_long();
                    break;
                }
                case 18435: {
                    rolename = _os_.unmarshal_String("UTF-16LE");
                    break;
                }
                case 8196: {
                    level = _os_.unmarshal_int();
                    break;
                }
                case 8197: {
                    friendlevel = _os_.unmarshal_int();
                    break;
                }
                default:
                    // An unrecognised tag is passed to skipUnknownField with the stream, so
                    // decoding moves on to the next pair instead of failing.
                    XBean.skipUnknownField(_tid_, _os_);
                        break;
                }
            }
        return _os_;
    }

    @Override
    public xbean.FriendRankRecord copy() {
        _xdb_verify_unsafe_();
        return new FriendRankRecord(this);
    }

    /**
     * Takes a recycled PoolData from the pool rather than allocating one, and it does not call
     * _xdb_verify_unsafe_ directly the way toData does.
     */
    @Override
    public xbean.FriendRankRecord toPoolData() {
        return PoolData.newData(this);
    }

    @Override
    public xbean.FriendRankRecord toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.FriendRankRecord toBean() {
        _xdb_verify_unsafe_();
        return new FriendRankRecord(this);
    }

    @Override
    public xbean.FriendRankRecord toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    /**
     * Unlike toDataIf, which always allocates a new Data, this returns the bean itself, because it
     * is already in bean form.
     */
    @Override
    public xbean.FriendRankRecord toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call makes a new Const view over this same bean; it does not copy the fields, so later
     * changes to the bean show through the view.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    @Override
    public int getRank() {
        _xdb_verify_unsafe_();
        return rank;
    }

    @Override
    public long getRoleid() {
        _xdb_verify_unsafe_();
        return roleid;
    }

    @Override
    public String getRolename() {
        _xdb_verify_unsafe_();
        return rolename;
    }

    /**
     * Encodes the current name as UTF-16LE, the same charset used on the wire by marshal.
     */
    @Override
    public Octets getRolenameOctets() {
        _xdb_verify_unsafe_();
        return Octets.wrap(getRolename(), "UTF-16LE");
    }

    @Override
    public int getLevel() {
        _xdb_verify_unsafe_();
        return level;
    }

    @Override
    public int getFriendlevel() {
        _xdb_verify_unsafe_();
        return friendlevel;
    }

    @Override
    public void setRank(int _v_) {
        _xdb_verify_unsafe_();
        // The LogKey is named after the field, and its create() builds a LogInt from the current
        // rank. Its rollback writes _xdb_saved back into rank, which lets the change be undone.
        Logs.logIf(new LogKey(this, "rank") {
            @Override
            protected Log create() {
                return new LogInt(this, rank) {
                    @Override
                    public void rollback() { rank = _xdb_saved; }
                };
            }
        });
                // The assignment comes after logIf, so a log created during that call captures the
                // value from before the change.
                rank = _v_;
    }

    @Override
    public void setRoleid(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "roleid") {
            @Override
            protected Log create() {
                return new LogLong(this, roleid) {
                    @Override
                    public void rollback() { roleid = _xdb_saved; }
                };
            }
        });
                roleid = _v_;
    }

    @Override
    public void setRolename(String _v_) {
        _xdb_verify_unsafe_();
        // Rejecting null before any log is made keeps rolename non-null, which equals, hashCode
        // and marshal depend on, since they call methods on it.
        if (null == _v_)
            throw new NullPointerException();
        Logs.logIf(new LogKey(this, "rolename") {
            @Override
            protected Log create() {
                return new LogString(this, rolename) {
                    @Override
                    public void rollback() { rolename = _xdb_saved; }
                };
            }
        });
                rolename = _v_;
    }

    @Override
    public void setRolenameOctets(Octets _v_) {
        _xdb_verify_unsafe_();
        // Decodes the bytes as UTF-16LE and then goes through setRolename, so the null check and
        // the rollback log apply here too.
        setRolename(_v_.getString("UTF-16LE"));
    }

    @Override
    public void setLevel(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "level") {
            @Override
            protected Log create() {
                return new LogInt(this, level) {
                    @Override
                    public void rollback() { level = _xdb_saved; }
                };
            }
        });
                level = _v_;
    }

    @Override
    public void setFriendlevel(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "friendlevel") {
            @Override
            protected Log create() {
                return new LogInt(this, friendlevel) {
                    @Override
                    public void rollback() { friendlevel = _xdb_saved; }
                };
            }
        });
                friendlevel = _v_;
    }

    /**
     * A Const argument is unwrapped to its bean and compared field by field. A Data is not an
     * instance of either type, so comparing a bean with a Data holding the same values returns
     * false.
     */
    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        FriendRankRecord _o_ = null;
        if (_o1_ instanceof FriendRankRecord) _o_ = (FriendRankRecord)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (rank != _o_.rank) return false;
        if (roleid != _o_.roleid) return false;
        if (!rolename.equals(_o_.rolename)) return false;
        if (level != _o_.level) return false;
        if (friendlevel != _o_.friendlevel) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += rank;
        // The cast keeps only the low 32 bits. For example, roleid 4294967297 adds 1, the same as
        // roleid 1.
        _h_ += (int)roleid;
        _h_ += rolename.hashCode();
        _h_ += level;
        _h_ += friendlevel;
        return _h_;
    }

    /**
     * With rank 3, roleid 42, rolename Ann, level 10 and friendlevel 2 this yields
     * (3,42,'Ann',10,2); only the name is put in quotes.
     */
    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(rank).append(",");
        _sb_.append(roleid).append(",");
        _sb_.append("'").append(rolename).append("'").append(",");
        _sb_.append(level).append(",");
        _sb_.append(friendlevel);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Registers one ListenableChanged per field, using the same names that the setters pass to
     * LogKey.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("rank"));
        lb.add(new ListenableChanged().setVarName("roleid"));
        lb.add(new ListenableChanged().setVarName("rolename"));
        lb.add(new ListenableChanged().setVarName("level"));
        lb.add(new ListenableChanged().setVarName("friendlevel"));
        return lb;
    }

    /**
     * Read-only view of the enclosing bean. Getters verify through the outer bean and read its
     * fields, conversion methods delegate to it, and every mutator, reset and unmarshal throws
     * UnsupportedOperationException.
     */
    private class Const implements xbean.FriendRankRecord {
        /**
         * Gives the enclosing bean to the constructors, equals and PoolData.newData, so a Const is
         * treated exactly like the bean it wraps.
         */
        FriendRankRecord nThis() {
            return FriendRankRecord.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.FriendRankRecord copy() {
            return FriendRankRecord.this.copy();
        }

        @Override
        public xbean.FriendRankRecord toPoolData() {
            return FriendRankRecord.this.toPoolData();
        }

        @Override
        public xbean.FriendRankRecord toData() {
            return FriendRankRecord.this.toData();
        }

        @Override
        public xbean.FriendRankRecord toBean() {
            return FriendRankRecord.this.toBean();
        }

        @Override
        public xbean.FriendRankRecord toDataIf() {
            return FriendRankRecord.this.toDataIf();
        }

        @Override
        public xbean.FriendRankRecord toBeanIf() {
            return FriendRankRecord.this.toBeanIf();
        }

        @Override
        public int getRank() {
            FriendRankRecord.this._xdb_verify_unsafe_();
            return FriendRankRecord.this.rank;
        }

        @Override
        public long getRoleid() {
            FriendRankRecord.this._xdb_verify_unsafe_();
            return FriendRankRecord.this.roleid;
        }

        @Override
        public String getRolename() {
            FriendRankRecord.this._xdb_verify_unsafe_();
            return FriendRankRecord.this.rolename;
        }

        @Override
        public Octets getRolenameOctets() {
            FriendRankRecord.this._xdb_verify_unsafe_();
            return FriendRankRecord.this.getRolenameOctets();
        }

        @Override
        public int getLevel() {
            FriendRankRecord.this._xdb_verify_unsafe_();
            return FriendRankRecord.this.level;
        }

        @Override
        public int getFriendlevel() {
            FriendRankRecord.this._xdb_verify_unsafe_();
            return FriendRankRecord.this.friendlevel;
        }

        /**
         * The outer bean is checked before the throw, so a failure from _xdb_verify_unsafe_ can
         * come before the UnsupportedOperationException.
         */
        @Override
        public void setRank(int _v_) {
            FriendRankRecord.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setRoleid(long _v_) {
            FriendRankRecord.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setRolename(String _v_) {
            FriendRankRecord.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setRolenameOctets(Octets _v_) {
            FriendRankRecord.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setLevel(int _v_) {
            FriendRankRecord.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setFriendlevel(int _v_) {
            FriendRankRecord.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean toConst() {
            FriendRankRecord.this._xdb_verify_unsafe_();
            return this;
        }

        /**
         * Always reports true, while isData is left to the outer bean.
         */
        public boolean isConst() {
            FriendRankRecord.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return FriendRankRecord.this.isData();
        }

        /**
         * Marshalling only reads state, so it is allowed through the view and produces the same
         * bytes as the bean itself.
         */
        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return FriendRankRecord.this.marshal(_os_);
        }

        /**
         * Decoding would write the fields, which this view must not do, so it always throws.
         */
        @Override
        public OctetsStream unmarshal(OctetsStream arg0) throws MarshalException {
            FriendRankRecord.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public xdb.Bean xdbParent() {
            return FriendRankRecord.this.xdbParent();
        }

        public boolean xdbManaged() {
            return FriendRankRecord.this.xdbManaged();
        }

        public String xdbVarname() {
            return FriendRankRecord.this.xdbVarname();
        }

        public Long xdbObjId() {
            return FriendRankRecord.this.xdbObjId();
        }

        /**
         * Delegates to the outer bean, so the result is the same as calling equals on the bean
         * itself.
         */
        @Override
        public boolean equals(Object obj) {
            return FriendRankRecord.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return FriendRankRecord.this.hashCode();
        }

        @Override
        public String toString() {
            return FriendRankRecord.this.toString();
        }
    }

    /**
     * Detached copy of the record. Accessors read and write the fields directly, with no verify
     * call and no rollback log. The xdb link methods and toConst throw
     * UnsupportedOperationException, because a Data has no parent, variable name or object id.
     */
    public static class Data implements xbean.FriendRankRecord {
        protected int rank;
        protected long roleid;
        protected String rolename;
        protected int level;
        protected int friendlevel;

        public void _reset_unsafe_add_()
        {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_()
        {
            throw new UnsupportedOperationException();
        }

        public Data() {
            rolename = "";
        }

        /**
         * Accepts the same three source forms as the bean constructor; a Const is copied from the
         * bean it wraps.
         */
        Data(xbean.FriendRankRecord _o1_) {
            if (_o1_ instanceof FriendRankRecord) assign((FriendRankRecord)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(FriendRankRecord _o_) {
            rank = _o_.rank;
            roleid = _o_.roleid;
            rolename = _o_.rolename;
            level = _o_.level;
            friendlevel = _o_.friendlevel;
        }

        private void assign(Data _o_) {
            rank = _o_.rank;
            roleid = _o_.roleid;
            rolename = _o_.rolename;
            level = _o_.level;
            friendlevel = _o_.friendlevel;
        }

        /**
         * Must write exactly the same count, tags, order and charset as the bean's marshal, so
         * that either form can unmarshal the result.
         */
        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)5);
            _os_.marshal((short)8193);
            _os_.marshal(rank);
            _os_.marshal((short)10242);
            _os_.marshal(roleid);
            _os_.marshal((short)18435);
            _os_.marshal(rolename, "UTF-16LE");
            _os_.marshal((short)8196);
            _os_.marshal(level);
            _os_.marshal((short)8197);
            _os_.marshal(friendlevel);
            return _os_;
        }

        /**
         * Same loop as the bean's unmarshal: fields whose tags are missing keep their values, and
         * unknown tags are skipped.
         */
        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
                short _tid_  = _os_.unmarshal_short();
                switch (_tid_) {
                    case 8193: {
                        rank = _os_.unmarshal_int();
                        break;
                    }
                    case 10242: {
                        roleid = _os_.unmarshal_long();
                        break;
                    }
                    case 18435: {
                        rolename = _os_.unmarshal_String("UTF-16LE");
                        break;
                    }
                    case 8196: {
                        level = _os_.unmarshal_int();
                        break;
                    }
                    case 8197: {
                        friendlevel = _os_.unmarshal_int();
                        break;
                    }
                    default:
                        XBean.skipUnknownField(_tid_, _os_);
                        break;
                    }
                }
            return _os_;
        }

        /**
         * Each call makes a new Data; PoolData overrides this to take a copy from the pool
         * instead.
         */
        @Override
        public xbean.FriendRankRecord copy() {
            return new Data(this);
        }

        @Override
        public xbean.FriendRankRecord toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.FriendRankRecord toData() {
            return new Data(this);
        }

        /**
         * Builds an unmanaged bean with no parent and no variable name from this copy's values.
         */
        @Override
        public xbean.FriendRankRecord toBean() {
            return new FriendRankRecord(this, null, null);
        }

        /**
         * This object is already in data form, so it is returned as is and no copy is made.
         */
        @Override
        public xbean.FriendRankRecord toDataIf() {
            return this;
        }

        @Override
        public xbean.FriendRankRecord toBeanIf() {
            return new FriendRankRecord(this, null, null);
        }

        public boolean xdbManaged() {
            throw new UnsupportedOperationException();
        }

        public xdb.Bean xdbParent() {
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
            return rank;
        }

        @Override
        public long getRoleid() {
            return roleid;
        }

        @Override
        public String getRolename() {
            return rolename;
        }

        @Override
        public Octets getRolenameOctets() {
            return Octets.wrap(getRolename(), "UTF-16LE");
        }

        @Override
        public int getLevel() {
            return level;
        }

        @Override
        public int getFriendlevel() {
            return friendlevel;
        }

        @Override
        public void setRank(int _v_){
                rank = _v_;
        }

        @Override
        public void setRoleid(long _v_){
                roleid = _v_;
        }

        /**
         * Null is refused here too, to keep rolename non-null for equals, hashCode and marshal.
         */
        @Override
        public void setRolename(String _v_){
                if (null == _v_)
                    throw new NullPointerException();
                rolename = _v_;
        }

        @Override
        public void setRolenameOctets(Octets _v_) {
            setRolename(_v_.getString("UTF-16LE"));
        }

        @Override
        public void setLevel(int _v_){
                level = _v_;
        }

        @Override
        public void setFriendlevel(int _v_){
                friendlevel = _v_;
        }

        /**
         * Only another Data or PoolData can be equal; a bean or Const with the same five values
         * gives false.
         */
        @Override
        public final boolean equals(Object _o1_) {
            if (!(_o1_ instanceof Data)) return false;
            Data _o_ = (Data)_o1_;
            if (rank != _o_.rank) return false;
            if (roleid != _o_.roleid) return false;
            if (!rolename.equals(_o_.rolename)) return false;
            if (level != _o_.level) return false;
            if (friendlevel != _o_.friendlevel) return false;
            return true;
        }

        /**
         * Same formula as the bean's hashCode, so a bean and its Data copy give equal hashes even
         * though equals between them is false.
         */
        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += rank;
            _h_ += (int)roleid;
            _h_ += rolename.hashCode();
            _h_ += level;
            _h_ += friendlevel;
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(rank).append(",");
            _sb_.append(roleid).append(",");
            _sb_.append("'").append(rolename).append("'").append(",");
            _sb_.append(level).append(",");
            _sb_.append(friendlevel);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    /**
     * Data instance that is reused through dataPool. It is handed out by newData, filled by its
     * own assign methods, and given back through _reset_unsafe_add_.
     */
    public static final class PoolData extends Data {
        /**
         * A single static pool for all records of this type; newBean is called to make a fresh
         * PoolData when the pool has none to give.
         */
        public static BeanPool<xbean.FriendRankRecord> dataPool = new BeanPool<xbean.FriendRankRecord>() {
            protected xbean.FriendRankRecord newBean() {
                return new PoolData();
            }
        };

        /**
         * Takes an instance from the pool before checking the argument, then copies all five
         * fields from a bean, a Data or the bean behind a Const. Any other implementation is
         * rejected with UnsupportedOperationException.
         */
        public static PoolData newData(xbean.FriendRankRecord bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null) {
                throw new NullPointerException();
            } else if (bean instanceof FriendRankRecord) { 
                data.assign((FriendRankRecord)bean);
            } else if (bean instanceof Data) { 
                data.assign((Data)bean);
            } else if (bean instanceof Const) { 
                data.assign(((Const)bean).nThis());
            } else {
                throw new UnsupportedOperationException();
            }
            // The instance is passed to Procedure.paddData only when a transaction is current;
            // outside a transaction it is simply returned.
            if (Transaction.current() != null) {
                Procedure.paddData(data);
            }
            return data;
        }

        /**
         * Gives this instance back to dataPool; it should not be used after this call, since the
         * pool may hand it out again.
         */
        @Override
        public void _reset_unsafe_add_()
        {
            dataPool._reset_unsafe_add_(this);
        }

        /**
         * Resets only the name to ""; the other four fields keep stale values until newData's
         * assign overwrites all five.
         */
        @Override
        public void _reset_unsafe_() {
            rolename = "";
        }

        private void assign(FriendRankRecord _o_) {
            rank = _o_.rank;
            roleid = _o_.roleid;
            rolename = _o_.rolename;
            level = _o_.level;
            friendlevel = _o_.friendlevel;
        }

        private void assign(Data _o_) {
            rank = _o_.rank;
            roleid = _o_.roleid;
            rolename = _o_.rolename;
            level = _o_.level;
            friendlevel = _o_.friendlevel;
        }

        /**
         * Copies come from the pool as well, so they follow the same newData rules, including
         * registration with Procedure inside a transaction.
         */
        @Override
        public xbean.FriendRankRecord copy() {
            return PoolData.newData(this);
        }
    }
}
