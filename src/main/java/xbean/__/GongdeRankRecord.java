/*
 * Holds one ranking entry of five fields (rank, role id, role name, gongde, school) in four forms:
 * a transactional bean, a read-only Const view over it, a detached Data copy, and a pooled
 * PoolData. Bean getters and setters first call _xdb_verify_unsafe_, and each setter registers an
 * undo log entry holding the old value before writing, so a rollback restores it. Conversions
 * between forms copy fields through assign overloads that dispatch on the source's runtime type.
 * The bean and Data share one tagged binary layout, so either can read what the other writes.
 * newListenable exposes change listeners under the same field names the setters log.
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
 * The bean is built with a parent and variable name passed to XBean. Public accessors call
 * _xdb_verify_unsafe_ before touching state, and setters log the prior value so rollback() can
 * write it back.
 */
public final class GongdeRankRecord extends XBean implements xbean.GongdeRankRecord {
    protected int rank;
    protected long roleid;
    /**
     * Constructors and _reset_unsafe_ set this to "" and setRolename rejects null; equals,
     * hashCode and toString call methods on it without a null check.
     */
    protected String rolename; // default: ""
    protected int gongde;
    protected int school;

    /**
     * Nothing to do for the bean form; only PoolData overrides this to hand itself back to a pool.
     */
    public void _reset_unsafe_add_() {
    }

    /**
     * Resets only rolename to ""; rank, roleid, gongde and school keep their current values.
     */
    public void _reset_unsafe_() {
        rolename = "";
    }

    /**
     * The unused int parameter gives this constructor a signature distinct from the copying one,
     * so this(0, null, null) resolves here and yields a bean with all numbers 0 and an empty name.
     */
    GongdeRankRecord(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        rolename = "";
    }

    public GongdeRankRecord() {
        this(0, null, null);
    }

    /**
     * Produces an unattached copy: parent and variable name are passed as null, whatever the
     * source's were.
     */
    public GongdeRankRecord(GongdeRankRecord _o_) {
        this(_o_, null, null);
    }

    /**
     * Dispatches on the runtime type of the source; a Const is unwrapped to the bean it views, and
     * any other implementation of the interface raises UnsupportedOperationException.
     */
    GongdeRankRecord(xbean.GongdeRankRecord _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof GongdeRankRecord) assign((GongdeRankRecord)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Runs the source bean's access check before reading its fields; the name String is shared by
     * reference, and Java strings are immutable.
     */
    private void assign(GongdeRankRecord _o_) {
        _o_._xdb_verify_unsafe_();
        rank = _o_.rank;
        roleid = _o_.roleid;
        rolename = _o_.rolename;
        gongde = _o_.gongde;
        school = _o_.school;
    }

    /**
     * A Data carries no xdb state, so no access check is made on it.
     */
    private void assign(Data _o_) {
        rank = _o_.rank;
        roleid = _o_.roleid;
        rolename = _o_.rolename;
        gongde = _o_.gongde;
        school = _o_.school;
    }

    /**
     * Writes the count 5, then each field as a short tag followed by its value, with rolename
     * encoded as UTF-16LE. Data.marshal writes the identical layout.
     */
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // This count must equal the number of tag/value pairs that follow, because the reader
        // loops exactly that many times.
        _os_.marshal((short)5);
        _os_.marshal((short)8193);
        _os_.marshal(rank);
        _os_.marshal((short)10242);
        _os_.marshal(roleid);
        _os_.marshal((short)18435);
        _os_.marshal(rolename, "UTF-16LE");
        _os_.marshal((short)8196);
        _os_.marshal(gongde);
        _os_.marshal((short)8197);
        _os_.marshal(school);

        return _os_;
    }

    /**
     * Reads a short count, then that many tag/value pairs; a known tag overwrites its field.
     * Fields absent from the stream keep their values: a count of 2 carrying only rank and school
     * leaves roleid, rolename and gongde unchanged. A count of zero or less reads nothing more.
     * These direct writes make no undo log entries, unlike the setters.
     */
    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
                case 8193: rank = _os_.unmarshal_int(); break;
                case 10242: roleid = _os_.unmarshal_long(); break;
                case 18435: rolename = _os_.unmarshal_String("UTF-16LE"); break;
                case 8196: gongde = _os_.unmarshal_int(); break;
                case 8197: school = _os_.unmarshal_int(); break;
                // Unknown tags are passed to skipUnknownField instead of failing, so a stream
                // carrying extra fields still reads.
                default: skipUnknownField(_tid_, _os_); break;
            }
        }
        return _os_;
    }

    /**
     * A fresh unattached bean with equal field values; toBean builds the same.
     */
    @Override
    public xbean.GongdeRankRecord copy() {
        _xdb_verify_unsafe_();
        return new GongdeRankRecord(this);
    }

    /**
     * Fills an instance drawn from PoolData's shared pool rather than allocating a plain Data.
     */
    @Override
    public xbean.GongdeRankRecord toPoolData() {
        return PoolData.newData(this);
    }

    /**
     * Always a new Data; later changes to this bean do not reach it.
     */
    @Override
    public xbean.GongdeRankRecord toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.GongdeRankRecord toBean() {
        _xdb_verify_unsafe_();
        return new GongdeRankRecord(this); // same as copy
    }

    /**
     * The "If" variants return the receiver when it already has the requested form; a bean asked
     * for data still builds a new Data.
     */
    @Override
    public xbean.GongdeRankRecord toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    /**
     * Returns this bean itself, so writes through the result are logged writes on this bean.
     */
    @Override
    public xbean.GongdeRankRecord toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call makes a new Const with no fields of its own; it reads this bean's live values, so
     * later changes show through it.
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
     * Encodes with UTF-16LE, the same charset marshal uses for this field.
     */
    @Override
    public Octets getRolenameOctets() {
        _xdb_verify_unsafe_();
        return Octets.wrap(getRolename(), "UTF-16LE");
    }

    @Override
    public int getGongde() {
        _xdb_verify_unsafe_();
        return gongde;
    }

    @Override
    public int getSchool() {
        _xdb_verify_unsafe_();
        return school;
    }

    /**
     * The log entry is registered before assigning: the LogInt is created holding the current
     * rank, and rollback writes that saved value back. Assigning first would save the new value
     * and make rollback a no-op.
     */
    @Override
    public void setRank(final int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this,"rank") {
            protected Log create() {
                return new LogInt(this, rank) {
                    public void rollback() { rank = _xdb_saved; }
                };
            }
        });
        rank = _v_;
    }

    @Override
    public void setRoleid(final long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this,"roleid") {
            protected Log create() {
                return new LogLong(this, roleid) {
                    public void rollback() { roleid = _xdb_saved; }
                };
            }
        });
        roleid = _v_;
    }

    /**
     * Null is rejected before any log entry is registered, so a rejected call changes neither the
     * field nor the log.
     */
    @Override
    public void setRolename(final String _v_) {
        _xdb_verify_unsafe_();
        if (null == _v_)
            throw new NullPointerException();
        Logs.logIf(new LogKey(this,"rolename") {
            protected Log create() {
                return new LogString(this, rolename) {
                    public void rollback() { rolename = _xdb_saved; }
                };
            }
        });
        rolename = _v_;
    }

    /**
     * Decodes as UTF-16LE to match getRolenameOctets and marshal, and routes through setRolename
     * so the write is null checked and logged.
     */
    @Override
    public void setRolenameOctets(Octets _v_) {
        _xdb_verify_unsafe_();
        setRolename(_v_.getString("UTF-16LE"));
    }

    @Override
    public void setGongde(final int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this,"gongde") {
            protected Log create() {
                return new LogInt(this, gongde) {
                    public void rollback() { gongde = _xdb_saved; }
                };
            }
        });
        gongde = _v_;
    }

    @Override
    public void setSchool(final int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this,"school") {
            protected Log create() {
                return new LogInt(this, school) {
                    public void rollback() { school = _xdb_saved; }
                };
            }
        });
        school = _v_;
    }

    /**
     * Accepts another bean, or a Const compared through the bean it wraps, and compares all five
     * fields. A Data holding the same values returns false, because it is neither type.
     */
    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        GongdeRankRecord _o_ = null;
        if (_o1_ instanceof GongdeRankRecord) _o_ = (GongdeRankRecord)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (rank != _o_.rank) return false;
        if (roleid != _o_.roleid) return false;
        if (!rolename.equals(_o_.rolename)) return false;
        if (gongde != _o_.gongde) return false;
        if (school != _o_.school) return false;
        return true;
    }

    /**
     * Adds the fields together; the long roleid goes through int compound assignment, so the sum
     * is narrowed to int. Example: rank 1, roleid 2, empty name (hash 0), gongde 3 and school 4
     * give 10. Data uses the same sum, so equal values hash alike across forms even though equals
     * tells the forms apart.
     */
    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += rank;
        _h_ += roleid;
        _h_ += rolename.hashCode();
        _h_ += gongde;
        _h_ += school;
        return _h_;
    }

    /**
     * Prints fields in declaration order with the name quoted: rank 1, roleid 2, name a, gongde 3
     * and school 4 print as (1,2,'a',3,4).
     */
    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(rank).append(",");
        _sb_.append(roleid).append(",");
        _sb_.append("'").append(rolename).append("'").append(",");
        _sb_.append(gongde).append(",");
        _sb_.append(school);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * A read-only view of the enclosing bean. Getters read the outer fields directly after the
     * outer access check. Every setter, unmarshal and both reset methods throw
     * UnsupportedOperationException. Conversions, marshal, equals, hashCode and toString delegate
     * to the outer bean.
     */
    private class Const implements xbean.GongdeRankRecord {
        /**
         * Lets the conversion code and equals reach the bean behind the view.
         */
        GongdeRankRecord nThis() {
            return GongdeRankRecord.this;
        }

        public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
        public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

        @Override
        public xbean.GongdeRankRecord copy() {
            return GongdeRankRecord.this.copy();
        }

        @Override
        public xbean.GongdeRankRecord toPoolData() {
            return GongdeRankRecord.this.toPoolData();
        }

        @Override
        public xbean.GongdeRankRecord toData() {
            return GongdeRankRecord.this.toData();
        }

        @Override
        public xbean.GongdeRankRecord toBean() {
            return GongdeRankRecord.this.toBean();
        }

        @Override
        public xbean.GongdeRankRecord toDataIf() {
            return GongdeRankRecord.this.toDataIf();
        }

        @Override
        public xbean.GongdeRankRecord toBeanIf() {
            return GongdeRankRecord.this.toBeanIf();
        }

        @Override
        public int getRank() {
            GongdeRankRecord.this._xdb_verify_unsafe_();
            return rank;
        }

        @Override
        public long getRoleid() {
            GongdeRankRecord.this._xdb_verify_unsafe_();
            return roleid;
        }

        @Override
        public String getRolename() {
            GongdeRankRecord.this._xdb_verify_unsafe_();
            return rolename;
        }

        @Override
        public Octets getRolenameOctets() {
            GongdeRankRecord.this._xdb_verify_unsafe_();
            return GongdeRankRecord.this.getRolenameOctets();
        }

        @Override
        public int getGongde() {
            GongdeRankRecord.this._xdb_verify_unsafe_();
            return gongde;
        }

        @Override
        public int getSchool() {
            GongdeRankRecord.this._xdb_verify_unsafe_();
            return school;
        }

        @Override
        public void setRank(int _v_) {
            GongdeRankRecord.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setRoleid(long _v_) {
            GongdeRankRecord.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setRolename(String _v_) {
            GongdeRankRecord.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setRolenameOctets(Octets _v_) {
            GongdeRankRecord.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setGongde(int _v_) {
            GongdeRankRecord.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setSchool(int _v_) {
            GongdeRankRecord.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        /**
         * Already a Const, so it returns itself instead of wrapping again.
         */
        public Bean toConst() {
            GongdeRankRecord.this._xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            GongdeRankRecord.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return GongdeRankRecord.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return GongdeRankRecord.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream os) throws MarshalException {
            GongdeRankRecord.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return GongdeRankRecord.this.xdbParent();
        }

        public boolean xdbManaged() {
            return GongdeRankRecord.this.xdbManaged();
        }

        public String xdbVarname() {
            return GongdeRankRecord.this.xdbVarname();
        }

        public Long xdbObjId() {
            return GongdeRankRecord.this.xdbObjId();
        }

        /**
         * Because the bean's equals unwraps Const, a view equals its own bean and any other view
         * of that bean.
         */
        @Override
        public boolean equals(Object obj) {
            return GongdeRankRecord.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return GongdeRankRecord.this.hashCode();
        }

        @Override
        public String toString() {
            return GongdeRankRecord.this.toString();
        }
    }

    /**
     * A detached copy of the five fields with no transaction bookkeeping: no access checks and no
     * log entries. The xdb parent, name and id queries, toConst and both reset methods throw;
     * PoolData overrides the resets.
     */
    public static class Data implements xbean.GongdeRankRecord {
        protected int rank;
        protected long roleid;
        protected String rolename; // default: ""
        protected int gongde;
        protected int school;

        public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
        public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

        /**
         * Starts with an empty name so rolename is non-null; the numbers default to 0.
         */
        public Data() {
            rolename = "";
        }

        /**
         * Same type dispatch as the bean's copying constructor; a Const source is read through its
         * bean.
         */
        Data(xbean.GongdeRankRecord _o1_) {
            if (_o1_ instanceof GongdeRankRecord) assign((GongdeRankRecord)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(GongdeRankRecord _o_) {
            rank = _o_.rank;
            roleid = _o_.roleid;
            rolename = _o_.rolename;
            gongde = _o_.gongde;
            school = _o_.school;
        }

        private void assign(Data _o_) {
            rank = _o_.rank;
            roleid = _o_.roleid;
            rolename = _o_.rolename;
            gongde = _o_.gongde;
            school = _o_.school;
        }

        /**
         * Same layout as the bean's marshal, so a bean can unmarshal Data output and vice versa.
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
            _os_.marshal(gongde);
            _os_.marshal((short)8197);
            _os_.marshal(school);

            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            // Same count-and-tag loop as the bean's unmarshal, without the access check.
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                    case 8193: rank = _os_.unmarshal_int(); break;
                    case 10242: roleid = _os_.unmarshal_long(); break;
                    case 18435: rolename = _os_.unmarshal_String("UTF-16LE"); break;
                    case 8196: gongde = _os_.unmarshal_int(); break;
                    case 8197: school = _os_.unmarshal_int(); break;
                    default: skipUnknownField(_tid_, _os_); break;
                }
            }
            return _os_;
        }

        @Override
        public xbean.GongdeRankRecord copy() {
            return new Data(this);
        }

        @Override
        public xbean.GongdeRankRecord toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.GongdeRankRecord toData() {
            return new Data(this);
        }

        /**
         * Builds an unattached bean; toBeanIf does the same, since a Data is never already a bean.
         */
        @Override
        public xbean.GongdeRankRecord toBean() {
            return new GongdeRankRecord(this, null, null);
        }

        /**
         * Already data, so it returns itself rather than a copy.
         */
        @Override
        public xbean.GongdeRankRecord toDataIf() {
            return this;
        }

        @Override
        public xbean.GongdeRankRecord toBeanIf() {
            return new GongdeRankRecord(this, null, null);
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
        public int getGongde() {
            return gongde;
        }

        @Override
        public int getSchool() {
            return school;
        }

        @Override
        public void setRank(int _v_) {
            rank = _v_;
        }

        @Override
        public void setRoleid(long _v_) {
            roleid = _v_;
        }

        /**
         * Same null rule as the bean setter, but the write is immediate and leaves no log entry.
         */
        @Override
        public void setRolename(String _v_) {
            if (null == _v_)
                throw new NullPointerException();
            rolename = _v_;
        }

        @Override
        public void setRolenameOctets(Octets _v_) {
            setRolename(_v_.getString("UTF-16LE"));
        }

        @Override
        public void setGongde(int _v_) {
            gongde = _v_;
        }

        @Override
        public void setSchool(int _v_) {
            school = _v_;
        }

        /**
         * Only another Data, PoolData included, can be equal; a bean or Const with the same values
         * gives false.
         */
        @Override
        public final boolean equals(Object _o1_) {
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (rank != _o_.rank) return false;
                if (roleid != _o_.roleid) return false;
                if (!rolename.equals(_o_.rolename)) return false;
                if (gongde != _o_.gongde) return false;
                if (school != _o_.school) return false;
                return true;
            } else {
                return false;
            }
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += rank;
            _h_ += roleid;
            _h_ += rolename.hashCode();
            _h_ += gongde;
            _h_ += school;
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(rank).append(",");
            _sb_.append(roleid).append(",");
            _sb_.append("'").append(rolename).append("'").append(",");
            _sb_.append(gongde).append(",");
            _sb_.append(school);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    /**
     * A Data whose instances come from the shared dataPool. newData fills one from any form, and
     * _reset_unsafe_add_ hands it back to the pool.
     */
    public static final class PoolData extends Data {
        /**
         * newBean supplies fresh PoolData instances to the pool.
         */
        public static BeanPool<xbean.GongdeRankRecord> dataPool = new BeanPool<xbean.GongdeRankRecord>() {
            @Override
            protected xbean.GongdeRankRecord newBean() { return new PoolData(); }
        };

        /**
         * Takes an instance from the pool, then copies the source's five fields using the usual
         * type dispatch. When a transaction is current, the filled instance is also passed to
         * Procedure.paddData; otherwise that step is skipped.
         */
        public static PoolData newData(xbean.GongdeRankRecord bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null)
                throw new NullPointerException();
            if (bean instanceof GongdeRankRecord) data.assign((GongdeRankRecord)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }

        /**
         * Hands this instance back to dataPool.
         */
        @Override
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }

        /**
         * Clears only the name to ""; the numeric fields keep old values until the next newData
         * overwrites all five.
         */
        @Override
        public void _reset_unsafe_() {
            rolename = "";
        }

        private void assign(GongdeRankRecord _o_) {
            rank = _o_.rank;
            roleid = _o_.roleid;
            rolename = _o_.rolename;
            gongde = _o_.gongde;
            school = _o_.school;
        }

        private void assign(Data _o_) {
            rank = _o_.rank;
            roleid = _o_.roleid;
            rolename = _o_.rolename;
            gongde = _o_.gongde;
            school = _o_.school;
        }

        /**
         * The copy is also drawn from the pool, so copying pooled data yields pooled data.
         */
        @Override
        public xbean.GongdeRankRecord copy() {
            return newData(this);
        }
    }

    /**
     * Builds one change listener per field; each name matches the LogKey name its setter logs
     * under.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("rank"));
        lb.add(new ListenableChanged().setVarName("roleid"));
        lb.add(new ListenableChanged().setVarName("rolename"));
        lb.add(new ListenableChanged().setVarName("gongde"));
        lb.add(new ListenableChanged().setVarName("school"));
        return lb;
    }

}
