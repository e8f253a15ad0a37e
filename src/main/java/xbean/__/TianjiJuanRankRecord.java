/*
 * Holds one rank entry of five fields (rank, role id, role name, school, score) in three forms
 * that share one interface: the transactional bean, a read-only Const view over that bean, and the
 * detached Data copy with its pooled PoolData subclass. Bean setters log the old value through
 * Logs.logIf before assigning, so a transaction can roll the field back, and most bean accessors
 * first call _xdb_verify_unsafe_. Conversions move values between forms: toData and toPoolData
 * copy into Data, toBean copies into a fresh bean, and toConst wraps the bean without copying. The
 * bean and Data use the same count-then-tagged-field layout in marshal and unmarshal, so either
 * form can read what the other wrote.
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
 * Transactional form. Its methods call _xdb_verify_unsafe_ before touching fields, and its setters
 * log each change so that the enclosing transaction can undo it.
 */
public final class TianjiJuanRankRecord extends XBean implements xbean.TianjiJuanRankRecord {
    protected int rank;

    protected long roleid;

    /**
     * Constructors start rolename as the empty string, and both setRolename variants reject null.
     * equals and hashCode call rolename.equals and rolename.hashCode with no null check.
     */
    protected String rolename;

    protected int school;

    protected int score;

    @Override
    public void _reset_unsafe_add_() {
    }

    @Override
    public void _reset_unsafe_() {
        rolename = "";
    }

    /**
     * Base constructor used by the others. The int argument is unused, and the parent bean and
     * variable name go to XBean. rolename is set here so that a new instance never starts with a
     * null name.
     */
    TianjiJuanRankRecord(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        rolename = "";
    }

    /**
     * Creates a bean with a null parent and a null variable name, all numeric fields zero and an
     * empty name.
     */
    public TianjiJuanRankRecord() {
        this(0, null, null);
    }

    /**
     * Copy constructor. It goes through the dispatching constructor below with a null parent and a
     * null name.
     */
    public TianjiJuanRankRecord(TianjiJuanRankRecord _o_) {
        this(_o_, null, null);
    }

    /**
     * Copies from any of the three forms by checking the runtime type. A bean or a Data is copied
     * field by field, and a Const is first unwrapped with nThis to its bean. Any other
     * implementation of the interface throws UnsupportedOperationException. The name string is
     * shared rather than re-created, which is harmless because String is immutable.
     */
    TianjiJuanRankRecord(xbean.TianjiJuanRankRecord _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof TianjiJuanRankRecord) assign((TianjiJuanRankRecord)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Verifies the source bean, not this one, before reading its fields directly.
     */
    private void assign(TianjiJuanRankRecord _o_) {
        _o_._xdb_verify_unsafe_();
        rank = _o_.rank;
        roleid = _o_.roleid;
        rolename = _o_.rolename;
        school = _o_.school;
        score = _o_.score;
    }

    private void assign(Data _o_) {
        rank = _o_.rank;
        roleid = _o_.roleid;
        rolename = _o_.rolename;
        school = _o_.school;
        score = _o_.score;
    }

    /**
     * Writes the field count 5, then each field as a short tag followed by its value, with
     * rolename encoded as UTF-16LE. unmarshal below and Data.unmarshal read this same layout.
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
        _os_.marshal(school);
        _os_.marshal((short)8197);
        _os_.marshal(score);
        return _os_;
    }

    /**
     * Reads a count, then that many tag-value pairs, and assigns each value by its tag rather than
     * by position, so field order in the stream does not matter. Unknown tags are skipped with
     * XBean.skipUnknownField. Fields whose tags are absent keep their current values: a stream
     * with count 2 carrying only rank and score leaves roleid, rolename and school untouched.
     */
    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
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
                school = _os_.unmarshal_int();
                break;
            }
            case 8197: {
                score = _os_.unmarshal_int();
                break;
            }
            default: {
                XBean.skipUnknownField(_tid_, _os_);
                break;
            }
            }
        }
        return _os_;
    }

    /**
     * copy, like toBean, returns a new bean built by the copy constructor, never this instance.
     */
    @Override
    public xbean.TianjiJuanRankRecord copy() {
        _xdb_verify_unsafe_();
        return new TianjiJuanRankRecord(this);
    }

    /**
     * Delegates to PoolData.newData, which fills a pooled Data from this bean and registers it
     * with the current procedure when a transaction is running.
     */
    @Override
    public xbean.TianjiJuanRankRecord toPoolData() {
        return PoolData.newData(this);
    }

    @Override
    public xbean.TianjiJuanRankRecord toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.TianjiJuanRankRecord toBean() {
        _xdb_verify_unsafe_();
        return new TianjiJuanRankRecord(this);
    }

    /**
     * toDataIf always makes a new Data copy. toBeanIf below returns this bean itself without
     * copying, so a caller that changes the result of toBeanIf changes this record.
     */
    @Override
    public xbean.TianjiJuanRankRecord toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.TianjiJuanRankRecord toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Returns a new read-only Const view backed by this bean. The view holds no copy, so later
     * changes to the bean show through it.
     */
    @Override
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

    /**
     * Returns the stored string as is; by the setters' rule it is not null.
     */
    @Override
    public String getRolename() {
        _xdb_verify_unsafe_();
        return rolename;
    }

    /**
     * Encodes the current name as UTF-16LE octets, the same encoding that marshal uses and that
     * setRolenameOctets decodes with, so a round trip keeps the name.
     */
    @Override
    public Octets getRolenameOctets() {
        _xdb_verify_unsafe_();
        return Octets.wrap(getRolename(), "UTF-16LE");
    }

    @Override
    public int getSchool() {
        _xdb_verify_unsafe_();
        return school;
    }

    @Override
    public int getScore() {
        _xdb_verify_unsafe_();
        return score;
    }

    /**
     * Each setter registers a log keyed by this bean and the field name, whose create captures the
     * field's current value; the log's rollback writes that saved value back. The log is requested
     * before the assignment so that, when create reads the field, it still holds the old value.
     */
    @Override
    public void setRank(final int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "rank") {
            protected Log create() {
                return new LogInt(this, TianjiJuanRankRecord.this.rank) {
                    public void rollback()
                    {
                        TianjiJuanRankRecord.this.rank = _xdb_saved;
                    }
                };
            }
        });
        rank = _v_;
    }

    @Override
    public void setRoleid(final long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "roleid") {
            protected Log create() {
                return new LogLong(this, TianjiJuanRankRecord.this.roleid) {
                    public void rollback()
                    {
                        TianjiJuanRankRecord.this.roleid = _xdb_saved;
                    }
                };
            }
        });
        roleid = _v_;
    }

    @Override
    public void setRolename(final String _v_) {
        _xdb_verify_unsafe_();
        // A null name is rejected before anything is logged, so a failed call changes neither the
        // field nor the transaction log.
        if (null == _v_)
            throw new NullPointerException();
        Logs.logIf(new LogKey(this, "rolename") {
            protected Log create() {
                return new LogString(this, TianjiJuanRankRecord.this.rolename) {
                    public void rollback()
                    {
                        TianjiJuanRankRecord.this.rolename = _xdb_saved;
                    }
                };
            }
        });
        rolename = _v_;
    }

    /**
     * Decodes the octets as UTF-16LE and goes through setRolename, so the change is logged and the
     * null check applies.
     */
    @Override
    public void setRolenameOctets(Octets _v_) {
        _xdb_verify_unsafe_();
        setRolename(_v_.getString("UTF-16LE"));
    }

    @Override
    public void setSchool(final int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "school") {
            protected Log create() {
                return new LogInt(this, TianjiJuanRankRecord.this.school) {
                    public void rollback()
                    {
                        TianjiJuanRankRecord.this.school = _xdb_saved;
                    }
                };
            }
        });
        school = _v_;
    }

    @Override
    public void setScore(final int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "score") {
            protected Log create() {
                return new LogInt(this, TianjiJuanRankRecord.this.score) {
                    public void rollback()
                    {
                        TianjiJuanRankRecord.this.score = _xdb_saved;
                    }
                };
            }
        });
        score = _v_;
    }

    /**
     * Accepts another bean or a Const, unwrapping the Const to its bean. A Data with identical
     * values compares unequal, because Data is neither type. Fields are compared one by one,
     * stopping at the first difference.
     */
    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        TianjiJuanRankRecord _o_ = null;
        if (_o1_ instanceof TianjiJuanRankRecord) _o_ = (TianjiJuanRankRecord)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (rank != _o_.rank) return false;
        if (roleid != _o_.roleid) return false;
        if (!rolename.equals(_o_.rolename)) return false;
        if (school != _o_.school) return false;
        if (score != _o_.score) return false;
        return true;
    }

    /**
     * Sums the five fields with int overflow wrapping, and roleid is cast to int, keeping its low
     * 32 bits. Example: with rank 1, roleid 2^32 + 5 (which becomes 5), an empty name (hash 0),
     * school 2 and score 3, the sum is 1 + 5 + 0 + 2 + 3 = 11.
     */
    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += rank;
        _h_ += (int)roleid;
        _h_ += rolename.hashCode();
        _h_ += school;
        _h_ += score;
        return _h_;
    }

    /**
     * Lists the fields in declaration order inside parentheses, with the name in single quotes.
     * For example, rank 1, roleid 7, name "a", school 2 and score 30 give (1,7,'a',2,30).
     */
    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(rank).append(",");
        _sb_.append(roleid).append(",");
        _sb_.append("'").append(rolename).append("'").append(",");
        _sb_.append(school).append(",");
        _sb_.append(score);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Builds one change listener per field, and the variable names are the same strings the
     * setters pass to LogKey.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("rank"));
        lb.add(new ListenableChanged().setVarName("roleid"));
        lb.add(new ListenableChanged().setVarName("rolename"));
        lb.add(new ListenableChanged().setVarName("school"));
        lb.add(new ListenableChanged().setVarName("score"));
        return lb;
    }

    /**
     * Read-only view of the enclosing bean. Getters read the bean's fields after verifying it,
     * conversions and marshal delegate to the bean, and every setter, unmarshal and both reset
     * methods throw UnsupportedOperationException.
     */
    private class Const implements xbean.TianjiJuanRankRecord {
        /**
         * Gives the copying constructors, assign paths and equals access to the bean behind the
         * view.
         */
        TianjiJuanRankRecord nThis() {
            return TianjiJuanRankRecord.this;
        }

        @Override
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.TianjiJuanRankRecord copy() {
            return TianjiJuanRankRecord.this.copy();
        }

        @Override
        public xbean.TianjiJuanRankRecord toPoolData() {
            return TianjiJuanRankRecord.this.toPoolData();
        }

        @Override
        public xbean.TianjiJuanRankRecord toData() {
            return TianjiJuanRankRecord.this.toData();
        }

        @Override
        public xbean.TianjiJuanRankRecord toBean() {
            return TianjiJuanRankRecord.this.toBean();
        }

        @Override
        public xbean.TianjiJuanRankRecord toDataIf() {
            return TianjiJuanRankRecord.this.toDataIf();
        }

        @Override
        public xbean.TianjiJuanRankRecord toBeanIf() {
            return TianjiJuanRankRecord.this.toBeanIf();
        }

        @Override
        public int getRank() {
            TianjiJuanRankRecord.this._xdb_verify_unsafe_();
            return rank;
        }

        @Override
        public long getRoleid() {
            TianjiJuanRankRecord.this._xdb_verify_unsafe_();
            return roleid;
        }

        @Override
        public String getRolename() {
            TianjiJuanRankRecord.this._xdb_verify_unsafe_();
            return rolename;
        }

        @Override
        public Octets getRolenameOctets() {
            TianjiJuanRankRecord.this._xdb_verify_unsafe_();
            return TianjiJuanRankRecord.this.getRolenameOctets();
        }

        @Override
        public int getSchool() {
            TianjiJuanRankRecord.this._xdb_verify_unsafe_();
            return school;
        }

        @Override
        public int getScore() {
            TianjiJuanRankRecord.this._xdb_verify_unsafe_();
            return score;
        }

        @Override
        public void setRank(int _v_) {
            TianjiJuanRankRecord.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setRoleid(long _v_) {
            TianjiJuanRankRecord.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setRolename(String _v_) {
            TianjiJuanRankRecord.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setRolenameOctets(Octets _v_) {
            TianjiJuanRankRecord.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setSchool(int _v_) {
            TianjiJuanRankRecord.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setScore(int _v_) {
            TianjiJuanRankRecord.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        /**
         * Already a Const, so toConst returns this view rather than wrapping it again.
         */
        @Override
        public Bean toConst() {
            TianjiJuanRankRecord.this._xdb_verify_unsafe_();
            return this;
        }

        @Override
        public boolean isConst() {
            TianjiJuanRankRecord.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return TianjiJuanRankRecord.this.isData();
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            return TianjiJuanRankRecord.this.marshal(_os_);
        }

        /**
         * Throws, since filling a read-only view from a stream would change the bean behind it.
         */
        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            TianjiJuanRankRecord.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public Bean xdbParent() {
            return TianjiJuanRankRecord.this.xdbParent();
        }

        @Override
        public boolean xdbManaged() {
            return TianjiJuanRankRecord.this.xdbManaged();
        }

        @Override
        public String xdbVarname() {
            return TianjiJuanRankRecord.this.xdbVarname();
        }

        @Override
        public Long xdbObjId() {
            return TianjiJuanRankRecord.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            return TianjiJuanRankRecord.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return TianjiJuanRankRecord.this.hashCode();
        }

        @Override
        public String toString() {
            return TianjiJuanRankRecord.this.toString();
        }

    }

    /**
     * Detached plain copy with the same five fields. Setters assign directly with no logging or
     * verification, so no transaction rollback restores a Data's fields.
     */
    public static class Data implements xbean.TianjiJuanRankRecord {
        protected int rank;

        protected long roleid;

        protected String rolename;

        protected int school;

        protected int score;

        @Override
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        /**
         * Starts with an empty name so that equals and hashCode can call methods on rolename.
         */
        public Data() {
            rolename = "";
        }

        /**
         * Uses the same runtime-type dispatch as the bean's copying constructor. Copying from a
         * bean here reads its fields without calling _xdb_verify_unsafe_.
         */
        Data(xbean.TianjiJuanRankRecord _o1_) {
            if (_o1_ instanceof TianjiJuanRankRecord) assign((TianjiJuanRankRecord)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(TianjiJuanRankRecord _o_) {
            rank = _o_.rank;
            roleid = _o_.roleid;
            rolename = _o_.rolename;
            school = _o_.school;
            score = _o_.score;
        }

        private void assign(Data _o_) {
            rank = _o_.rank;
            roleid = _o_.roleid;
            rolename = _o_.rolename;
            school = _o_.school;
            score = _o_.score;
        }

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
            _os_.marshal(school);
            _os_.marshal((short)8197);
            _os_.marshal(score);
            return _os_;
        }

        /**
         * Same tag-by-tag reading as the bean's unmarshal, but without verification: absent tags
         * leave their fields unchanged and unknown tags are skipped.
         */
        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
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
                    school = _os_.unmarshal_int();
                    break;
                }
                case 8197: {
                    score = _os_.unmarshal_int();
                    break;
                }
                default: {
                    XBean.skipUnknownField(_tid_, _os_);
                    break;
                }
                }
            }
            return _os_;
        }

        @Override
        public xbean.TianjiJuanRankRecord copy() {
            return new Data(this);
        }

        @Override
        public xbean.TianjiJuanRankRecord toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.TianjiJuanRankRecord toData() {
            return new Data(this);
        }

        /**
         * toBean and toBeanIf both build a new bean, with a null parent and a null name, copied
         * from this Data.
         */
        @Override
        public xbean.TianjiJuanRankRecord toBean() {
            return new TianjiJuanRankRecord(this, null, null);
        }

        /**
         * Returns this Data itself, with no copy.
         */
        @Override
        public xbean.TianjiJuanRankRecord toDataIf() {
            return this;
        }

        @Override
        public xbean.TianjiJuanRankRecord toBeanIf() {
            return new TianjiJuanRankRecord(this, null, null);
        }

        /**
         * Ownership queries are not supported on Data and throw UnsupportedOperationException, as
         * toConst does.
         */
        @Override
        public boolean xdbManaged() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Bean xdbParent() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String xdbVarname() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Long xdbObjId() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Bean toConst() {
            throw new UnsupportedOperationException();
        }

        @Override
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
        public int getSchool() {
            return school;
        }

        @Override
        public int getScore() {
            return score;
        }

        @Override
        public void setRank(int _v_) {
            rank = _v_;
        }

        @Override
        public void setRoleid(long _v_) {
            roleid = _v_;
        }

        @Override
        public void setRolename(String _v_) {
            if (null == _v_)
                throw new NullPointerException();
            rolename = _v_;
        }

        /**
         * Decodes as UTF-16LE and goes through setRolename, so a decoded null name is still
         * rejected.
         */
        @Override
        public void setRolenameOctets(Octets _v_) {
            setRolename(_v_.getString("UTF-16LE"));
        }

        @Override
        public void setSchool(int _v_) {
            school = _v_;
        }

        @Override
        public void setScore(int _v_) {
            score = _v_;
        }

        /**
         * Equal only to another Data, including a PoolData, with the same five values. A bean with
         * the same values compares unequal.
         */
        @Override
        public final boolean equals(Object _o1_) {
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (rank != _o_.rank) return false;
                if (roleid != _o_.roleid) return false;
                if (!rolename.equals(_o_.rolename)) return false;
                if (school != _o_.school) return false;
                if (score != _o_.score) return false;
                return true;
            } else {
                return false;
            }
        }

        /**
         * Same summing as the bean's hashCode, so a Data and a bean with equal fields get equal
         * hashes even though equals returns false between them.
         */
        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += rank;
            _h_ += (int)roleid;
            _h_ += rolename.hashCode();
            _h_ += school;
            _h_ += score;
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(rank).append(",");
            _sb_.append(roleid).append(",");
            _sb_.append("'").append(rolename).append("'").append(",");
            _sb_.append(school).append(",");
            _sb_.append(score);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    /**
     * Data instance that is taken from a shared BeanPool instead of being allocated with new by
     * its callers.
     */
    public static final class PoolData extends Data {
        /**
         * Pool shared by all callers; newBean is how the pool makes a fresh PoolData.
         */
        public static BeanPool<xbean.TianjiJuanRankRecord> dataPool = new BeanPool<xbean.TianjiJuanRankRecord>() {
            protected xbean.TianjiJuanRankRecord newBean() {
                return new PoolData();
            }
        };

        /**
         * Takes an instance from the pool, copies the source into it by runtime type and, if a
         * transaction is current, hands the instance to Procedure.paddData. A null source throws
         * NullPointerException, and an unknown implementation throws
         * UnsupportedOperationException.
         */
        public static PoolData newData(xbean.TianjiJuanRankRecord bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null) throw new NullPointerException();
            if (bean instanceof TianjiJuanRankRecord) data.assign((TianjiJuanRankRecord)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }

        /**
         * Hands this instance to dataPool._reset_unsafe_add_, whereas the reset methods of a plain
         * Data throw.
         */
        @Override
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }

        /**
         * Clears the name back to empty. The numeric fields keep their values until the next
         * assign in newData overwrites all five.
         */
        @Override
        public void _reset_unsafe_() {
            rolename = "";
        }

        private void assign(TianjiJuanRankRecord _o_) {
            rank = _o_.rank;
            roleid = _o_.roleid;
            rolename = _o_.rolename;
            school = _o_.school;
            score = _o_.score;
        }

        private void assign(Data _o_) {
            rank = _o_.rank;
            roleid = _o_.roleid;
            rolename = _o_.rolename;
            school = _o_.school;
            score = _o_.score;
        }

        /**
         * Copies also come from the pool through newData rather than as a plain Data.
         */
        @Override
        public xbean.TianjiJuanRankRecord copy() {
            return newData(this);
        }

    }

}
