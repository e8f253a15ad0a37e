/*
 * Holds one ranking entry of six fields (rank, role id, role name, school, score, server id) in
 * forms that all implement xbean.CrossZongheRankRecord. The outer bean is the transactional form:
 * each setter logs the old value through Logs.logIf so that a rollback restores it, and marshal
 * and unmarshal write and read a tagged field stream. Const is a read-only view over a live bean,
 * Data is a detached plain copy whose changes are not logged, and PoolData is a Data drawn from a
 * shared BeanPool. Conversions between the forms go through assign overloads that dispatch on the
 * runtime type of the source.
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
import xdb.logs.LogInt;
import xdb.logs.LogLong;
import xdb.logs.LogString;

/**
 * Each getter and setter calls _xdb_verify_unsafe_ before touching a field; the Const and Data
 * forms below mirror the same six fields.
 */
public final class CrossZongheRankRecord extends XBean implements xbean.CrossZongheRankRecord {
    protected int rank;
    protected long roleid;
    /**
     * Constructors start it at "" and setRolename rejects null, which equals and hashCode rely on
     * when they call methods on it.
     */
    protected String rolename;
    protected int school;
    protected int score;
    protected int serverid;

    /**
     * Left empty here; PoolData's version of this hook is the one that returns an instance to
     * dataPool.
     */
    public void _reset_unsafe_add_() {
    }

    /**
     * Puts rolename back to ""; the numeric fields are left as they are.
     */
    public void _reset_unsafe_() {
        rolename = "";
    }

    /**
     * The int argument is never read; it only gives this constructor a signature distinct from the
     * copying one, which takes the same parent and variable-name arguments.
     */
    CrossZongheRankRecord(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        rolename = "";
    }

    /**
     * Builds a standalone bean with no parent and no variable name, all numbers zero and rolename
     * empty.
     */
    public CrossZongheRankRecord() {
        this(0, null, null);
    }

    public CrossZongheRankRecord(CrossZongheRankRecord _o_) {
        this(_o_, null, null);
    }

    /**
     * A bean source is copied field by field, and so is a Data (PoolData included); a Const is
     * unwrapped to the bean it views. Any other implementation of the interface throws
     * UnsupportedOperationException.
     */
    CrossZongheRankRecord(xbean.CrossZongheRankRecord _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);

        if (_o1_ instanceof CrossZongheRankRecord) {
            assign((CrossZongheRankRecord)_o1_);
        } else if (_o1_ instanceof Data) {
            assign((Data)_o1_);
        } else if (_o1_ instanceof Const) {
            assign(((Const)_o1_).nThis());
        } else {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Checks the source bean before reading its fields. rolename is shared by reference, which is
     * enough because String is immutable. The target fields are written directly, so no rollback
     * log is made.
     */
    private void assign(CrossZongheRankRecord _o_) {
        _o_._xdb_verify_unsafe_();

        rank = _o_.rank;
        roleid = _o_.roleid;
        rolename = _o_.rolename;
        school = _o_.school;
        score = _o_.score;
        serverid = _o_.serverid;
    }

    /**
     * Data has no verify hook, so its fields are copied straight across.
     */
    private void assign(Data _o_) {
        rank = _o_.rank;
        roleid = _o_.roleid;
        rolename = _o_.rolename;
        school = _o_.school;
        score = _o_.score;
        serverid = _o_.serverid;
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();

        // Writes the field count, then each field as a short tag followed by its value. The 6
        // matches the six tag/value pairs below, and unmarshal loops that many times. The tags
        // must stay in step with the cases in both unmarshal methods.
        _os_.marshal((short)6);
        _os_.marshal((short)8193);
        _os_.marshal(this.rank);
        _os_.marshal((short)10242);
        _os_.marshal(this.roleid);
        _os_.marshal((short)18435);
        // The name is written as a UTF-16LE string, the same charset that unmarshal and the Octets
        // accessors use.
        _os_.marshal(this.rolename, "UTF-16LE");
        _os_.marshal((short)8196);
        _os_.marshal(this.school);
        _os_.marshal((short)8197);
        _os_.marshal(this.score);
        _os_.marshal((short)8198);
        _os_.marshal(this.serverid);
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();

        // Reads the count, then that many tag/value pairs, so fields may arrive in any order and
        // any field missing from the stream keeps its current value. Example: a count of 2 with
        // the rank and score tags sets just those two fields. A count of zero or less reads
        // nothing more.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
            short _tid_ = _os_.unmarshal_short();
            switch(_tid_) {
            case (short)8193: {
                // These writes go straight to the fields, not through the setters, so they leave
                // no rollback log.
                this.rank = _os_.unmarshal_int();
                break;
            }
            case (short)10242: {
                this.roleid = _os_.unmarshal_long();
                break;
            }
            case (short)18435: {
                this.rolename = _os_.unmarshal_String("UTF-16LE");
                break;
            }
            case (short)8196: {
                this.school = _os_.unmarshal_int();
                break;
            }
            case (short)8197: {
                this.score = _os_.unmarshal_int();
                break;
            }
            case (short)8198: {
                this.serverid = _os_.unmarshal_int();
                break;
            }
            default: {
                // An unrecognized tag is handed to XBean.skipUnknownField with the stream, so the
                // later pairs can still be read.
                XBean.skipUnknownField(_tid_, _os_);
            }
            }
        }
        return _os_;
    }

    @Override
    public xbean.CrossZongheRankRecord copy() {
        _xdb_verify_unsafe_();
        // Both copy and toBean return a new standalone bean with the same values and no parent.
        return new CrossZongheRankRecord(this);
    }

    @Override
    public xbean.CrossZongheRankRecord toPoolData() {
        // Takes an instance from PoolData's dataPool and fills it from this bean; see
        // PoolData.newData.
        return PoolData.newData(this);
    }

    @Override
    public xbean.CrossZongheRankRecord toData() {
        _xdb_verify_unsafe_();
        // A detached Data snapshot: later changes to this bean do not show in it.
        return new Data(this);
    }

    @Override
    public xbean.CrossZongheRankRecord toBean() {
        _xdb_verify_unsafe_();
        return new CrossZongheRankRecord(this);
    }

    @Override
    public xbean.CrossZongheRankRecord toDataIf() {
        _xdb_verify_unsafe_();
        // On the bean, toDataIf still builds a new Data, because the bean is not a Data.
        return new Data(this);
    }

    @Override
    public xbean.CrossZongheRankRecord toBeanIf() {
        _xdb_verify_unsafe_();
        // Already a bean, so it returns this same object; toBean would copy instead.
        return this;
    }

    public Bean toConst() {
        _xdb_verify_unsafe_();
        // Returns a new read-only Const view that reads this bean's current fields rather than a
        // copy of them.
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

    @Override
    public Octets getRolenameOctets() {
        _xdb_verify_unsafe_();
        // Encodes the current name as UTF-16LE, two bytes for each character in the basic plane,
        // so "ab" gives four bytes.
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

    @Override
    public int getServerid() {
        _xdb_verify_unsafe_();
        return serverid;
    }

    @Override
    public void setRank(final int _v_) {
        _xdb_verify_unsafe_();
        // The anonymous LogKey's create() builds a LogInt holding the value rank has when create
        // runs, and its rollback writes that saved value back. The logging call stands before the
        // assignment so the saved value is the old one. Example: rank 5 set to 9 saves 5, and a
        // rollback returns it to 5.
        Logs.logIf(new LogKey(this, "rank") {
            protected Log create() {
                return new LogInt(this, rank) {
                    @Override
                    public void rollback() {
                        rank = _xdb_saved;
                    }
                };
            }
        });
        rank = _v_;
    }

    @Override
    public void setRoleid(final long _v_) {
        _xdb_verify_unsafe_();
        // Same pattern as setRank, with LogLong for the long field.
        Logs.logIf(new LogKey(this, "roleid") {
            protected Log create() {
                return new LogLong(this, roleid) {
                    @Override
                    public void rollback() {
                        roleid = _xdb_saved;
                    }
                };
            }
        });
        roleid = _v_;
    }

    @Override
    public void setRolename(final String _v_) {
        _xdb_verify_unsafe_();
        // Null is refused before anything is logged, so a failed call leaves neither a log entry
        // nor a change.
        if (null == _v_)
            throw new NullPointerException();
        // LogString saves the old name reference, and rollback puts it back.
        Logs.logIf(new LogKey(this, "rolename") {
            protected Log create() {
                return new LogString(this, rolename) {
                    @Override
                    public void rollback() {
                        rolename = _xdb_saved;
                    }
                };
            }
        });
        rolename = _v_;
    }

    @Override
    public void setRolenameOctets(Octets _v_) {
        _xdb_verify_unsafe_();
        // Decodes the bytes as UTF-16LE and goes through setRolename, so the change is logged like
        // any other name change.
        setRolename(_v_.getString("UTF-16LE"));
    }

    @Override
    public void setSchool(final int _v_) {
        _xdb_verify_unsafe_();
        // Same log-then-assign pattern as setRank.
        Logs.logIf(new LogKey(this, "school") {
            protected Log create() {
                return new LogInt(this, school) {
                    @Override
                    public void rollback() {
                        school = _xdb_saved;
                    }
                };
            }
        });
        school = _v_;
    }

    @Override
    public void setScore(final int _v_) {
        _xdb_verify_unsafe_();
        // Same log-then-assign pattern as setRank.
        Logs.logIf(new LogKey(this, "score") {
            protected Log create() {
                return new LogInt(this, score) {
                    @Override
                    public void rollback() {
                        score = _xdb_saved;
                    }
                };
            }
        });
        score = _v_;
    }

    @Override
    public void setServerid(final int _v_) {
        _xdb_verify_unsafe_();
        // Same log-then-assign pattern as setRank.
        Logs.logIf(new LogKey(this, "serverid") {
            protected Log create() {
                return new LogInt(this, serverid) {
                    @Override
                    public void rollback() {
                        serverid = _xdb_saved;
                    }
                };
            }
        });
        serverid = _v_;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        CrossZongheRankRecord _o_ = null;
        // Accepts another bean, or a Const unwrapped to its bean. Any other type, Data and
        // PoolData included, gives false even when the fields match.
        if (_o1_ instanceof CrossZongheRankRecord) _o_ = (CrossZongheRankRecord)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (rank != _o_.rank) return false;
        if (roleid != _o_.roleid) return false;
        // Names are compared by value, not by reference.
        if (!rolename.equals(_o_.rolename)) return false;
        if (school != _o_.school) return false;
        if (score != _o_.score) return false;
        if (serverid != _o_.serverid) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        // Adds the fields together and lets int overflow wrap. The cast keeps only roleid's low 32
        // bits. Example: rank 3, roleid 4294967297, rolename "" and the other fields 0 give 3 + 1
        // + 0 = 4, since "".hashCode() is 0.
        int _h_ = 0;
        _h_ += rank;
        _h_ += (int)roleid;
        _h_ += rolename.hashCode();
        _h_ += school;
        _h_ += score;
        _h_ += serverid;
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        // Renders the fields in declaration order with the name quoted, for example
        // (3,1001,'abc',2,500,7).
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(rank).append(",");
        _sb_.append(roleid).append(",");
        _sb_.append("'").append(rolename).append("'").append(",");
        _sb_.append(school).append(",");
        _sb_.append(score).append(",");
        _sb_.append(serverid).append(")");
        return _sb_.toString();
    }

    public Listenable newListenable() {
        // Builds one change listener per field, named with the same strings that the setters pass
        // to LogKey.
        xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
        lb.add(new xdb.logs.ListenableChanged().setVarName("rank"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("roleid"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("rolename"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("school"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("score"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("serverid"));
        return lb;
    }

    /**
     * Read-only view bound to the enclosing bean: getters read its live fields, and every setter
     * and unmarshal throw UnsupportedOperationException. Copy, the conversions, marshal, equality
     * and the xdb parent queries forward to the bean.
     */
    private class Const implements xbean.CrossZongheRankRecord {
        /**
         * Used by the assign, equals and newData dispatch to reach the bean behind a Const.
         */
        CrossZongheRankRecord nThis() {
            return CrossZongheRankRecord.this;
        }

        /**
         * Both reset hooks refuse to run on the read-only view.
         */
        public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

        public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

        @Override
        public xbean.CrossZongheRankRecord copy() {
            // Copies go through the bean, so the result is a writable bean, not another view.
            return CrossZongheRankRecord.this.copy();
        }

        @Override
        public xbean.CrossZongheRankRecord toPoolData() {
            return CrossZongheRankRecord.this.toPoolData();
        }

        @Override
        public xbean.CrossZongheRankRecord toData() {
            return CrossZongheRankRecord.this.toData();
        }

        @Override
        public xbean.CrossZongheRankRecord toBean() {
            return CrossZongheRankRecord.this.toBean();
        }

        @Override
        public xbean.CrossZongheRankRecord toDataIf() {
            return CrossZongheRankRecord.this.toDataIf();
        }

        @Override
        public xbean.CrossZongheRankRecord toBeanIf() {
            return CrossZongheRankRecord.this.toBeanIf();
        }

        @Override
        public int getRank() {
            _xdb_verify_unsafe_();
            return CrossZongheRankRecord.this.rank;
        }

        @Override
        public long getRoleid() {
            _xdb_verify_unsafe_();
            return CrossZongheRankRecord.this.roleid;
        }

        @Override
        public String getRolename() {
            _xdb_verify_unsafe_();
            return CrossZongheRankRecord.this.rolename;
        }

        @Override
        public Octets getRolenameOctets() {
            _xdb_verify_unsafe_();
            return CrossZongheRankRecord.this.getRolenameOctets();
        }

        @Override
        public int getSchool() {
            _xdb_verify_unsafe_();
            return CrossZongheRankRecord.this.school;
        }

        @Override
        public int getScore() {
            _xdb_verify_unsafe_();
            return CrossZongheRankRecord.this.score;
        }

        @Override
        public int getServerid() {
            _xdb_verify_unsafe_();
            return CrossZongheRankRecord.this.serverid;
        }

        @Override
        public void setRank(final int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setRoleid(final long _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setRolename(final String _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setRolenameOctets(Octets _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setSchool(final int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setScore(final int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setServerid(final int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public Bean toConst() {
            CrossZongheRankRecord.this._xdb_verify_unsafe_();
            return this;
        }

        @Override
        public boolean isConst() {
            CrossZongheRankRecord.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return CrossZongheRankRecord.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return CrossZongheRankRecord.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            CrossZongheRankRecord.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public Bean xdbParent() {
            return CrossZongheRankRecord.this.xdbParent();
        }

        @Override
        public boolean xdbManaged() {
            return CrossZongheRankRecord.this.xdbManaged();
        }

        @Override
        public String xdbVarname() {
            return CrossZongheRankRecord.this.xdbVarname();
        }

        @Override
        public Long xdbObjId() {
            return CrossZongheRankRecord.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            return CrossZongheRankRecord.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return CrossZongheRankRecord.this.hashCode();
        }

        @Override
        public String toString() {
            return CrossZongheRankRecord.this.toString();
        }

    }

    /**
     * Plain value holder with no parent, logging or verification: setters assign directly, the xdb
     * parent queries and toConst throw, and isData reports true.
     */
    public static class Data implements xbean.CrossZongheRankRecord {
        /**
         * Both reset hooks are refused here; PoolData overrides them.
         */
        public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

        public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

        protected int rank;
        protected long roleid;
        protected String rolename;
        protected int school;
        protected int score;
        protected int serverid;

        /**
         * Starts rolename at "" so that equals and hashCode can call methods on it.
         */
        public Data() {
            this.rolename = "";
        }

        /**
         * Copies from any of the three forms and unwraps a Const to its bean. Unlike the bean's
         * own assign, copying from a bean here skips its verify call.
         */
        Data(xbean.CrossZongheRankRecord _o1_) {
            if (_o1_ instanceof CrossZongheRankRecord) assign((CrossZongheRankRecord)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(CrossZongheRankRecord _o_) {
            this.rank = _o_.rank;
            this.roleid = _o_.roleid;
            this.rolename = _o_.rolename;
            this.school = _o_.school;
            this.score = _o_.score;
            this.serverid = _o_.serverid;
        }

        private void assign(Data _o_) {
            this.rank = _o_.rank;
            this.roleid = _o_.roleid;
            this.rolename = _o_.rolename;
            this.school = _o_.school;
            this.score = _o_.score;
            this.serverid = _o_.serverid;
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)6);
            _os_.marshal((short)8193);
            _os_.marshal(this.rank);
            _os_.marshal((short)10242);
            _os_.marshal(this.roleid);
            _os_.marshal((short)18435);
            _os_.marshal(this.rolename, "UTF-16LE");
            _os_.marshal((short)8196);
            _os_.marshal(this.school);
            _os_.marshal((short)8197);
            _os_.marshal(this.score);
            _os_.marshal((short)8198);
            _os_.marshal(this.serverid);
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
                short _tid_ = _os_.unmarshal_short();
                switch(_tid_) {
                case (short)8193: {
                    this.rank = _os_.unmarshal_int();
                    break;
                }
                case (short)10242: {
                    this.roleid = _os_.unmarshal_long();
                    break;
                }
                case (short)18435: {
                    this.rolename = _os_.unmarshal_String("UTF-16LE");
                    break;
                }
                case (short)8196: {
                    this.school = _os_.unmarshal_int();
                    break;
                }
                case (short)8197: {
                    this.score = _os_.unmarshal_int();
                    break;
                }
                case (short)8198: {
                    this.serverid = _os_.unmarshal_int();
                    break;
                }
                default: {
                    XBean.skipUnknownField(_tid_, _os_);
                }
                }
            }
            return _os_;
        }

        @Override
        public xbean.CrossZongheRankRecord copy() {
            return new Data(this);
        }

        @Override
        public xbean.CrossZongheRankRecord toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.CrossZongheRankRecord toData() {
            return new Data(this);
        }

        @Override
        public xbean.CrossZongheRankRecord toBean() {
            return new CrossZongheRankRecord(this, null, null);
        }

        @Override
        public xbean.CrossZongheRankRecord toDataIf() {
            return this;
        }

        @Override
        public xbean.CrossZongheRankRecord toBeanIf() {
            return new CrossZongheRankRecord(this, null, null);
        }

        /**
         * The Data form has no parent, variable name or object id to report, so these queries
         * throw.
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
        public int getSchool() {
            return school;
        }

        @Override
        public int getScore() {
            return score;
        }

        @Override
        public int getServerid() {
            return serverid;
        }

        @Override
        public void setRank(final int _v_) {
            rank = _v_;
        }

        @Override
        public void setRoleid(final long _v_) {
            roleid = _v_;
        }

        @Override
        public void setRolename(final String _v_) {
            if (null == _v_)
                throw new NullPointerException();
            rolename = _v_;
        }

        @Override
        public void setRolenameOctets(Octets _v_) {
            setRolename(_v_.getString("UTF-16LE"));
        }

        @Override
        public void setSchool(final int _v_) {
            school = _v_;
        }

        @Override
        public void setScore(final int _v_) {
            score = _v_;
        }

        @Override
        public void setServerid(final int _v_) {
            serverid = _v_;
        }

        @Override
        public final boolean equals(Object _o1_) {
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (rank != _o_.rank) return false;
                if (roleid != _o_.roleid) return false;
                if (!rolename.equals(_o_.rolename)) return false;
                if (school != _o_.school) return false;
                if (score != _o_.score) return false;
                if (serverid != _o_.serverid) return false;
                return true;
            } else {
                return false;
            }
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += rank;
            _h_ += (int)roleid;
            _h_ += rolename.hashCode();
            _h_ += school;
            _h_ += score;
            _h_ += serverid;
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
            _sb_.append(score).append(",");
            _sb_.append(serverid).append(")");
            return _sb_.toString();
        }

    }

    /**
     * Data instances recycled through the shared dataPool: newData fills one from a source record,
     * and _reset_unsafe_add_ hands it back.
     */
    public static final class PoolData extends Data {
        public static xdb.util.BeanPool<xbean.CrossZongheRankRecord> dataPool = new xdb.util.BeanPool<xbean.CrossZongheRankRecord>() {
            // The factory the pool calls when it needs a fresh PoolData.
            protected xbean.CrossZongheRankRecord newBean() {
                return new PoolData();
            }
        };

        /**
         * Takes an instance from the pool and copies all six fields from the source form. When a
         * transaction is current, it also registers the instance with Procedure.paddData. A null
         * source throws NullPointerException, and an unknown implementation throws
         * UnsupportedOperationException.
         */
        public static PoolData newData(xbean.CrossZongheRankRecord bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null)
                throw new NullPointerException();
            if (bean instanceof CrossZongheRankRecord) data.assign((CrossZongheRankRecord)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // Outside a transaction, the instance is returned without registration.
            if (Transaction.current() != null) {
                Procedure.paddData(data);
            }
            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
            rolename = "";
        }

        /**
         * Field-by-field copy used by newData; the source bean is not verified here.
         */
        private void assign(CrossZongheRankRecord _o_) {
            this.rank = _o_.rank;
            this.roleid = _o_.roleid;
            this.rolename = _o_.rolename;
            this.school = _o_.school;
            this.score = _o_.score;
            this.serverid = _o_.serverid;
        }

        private void assign(Data _o_) {
            this.rank = _o_.rank;
            this.roleid = _o_.roleid;
            this.rolename = _o_.rolename;
            this.school = _o_.school;
            this.score = _o_.score;
            this.serverid = _o_.serverid;
        }

        @Override
        public xbean.CrossZongheRankRecord copy() {
            return newData(this);
        }

    }
}
