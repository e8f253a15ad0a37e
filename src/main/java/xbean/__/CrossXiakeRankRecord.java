/*
 * Holds one ranking entry with six fields (rank, role id, role name, level, score, server id) in
 * four forms that share one binary layout. The outer class is the xdb bean: each getter and setter
 * first calls _xdb_verify_unsafe_, and each setter records an undo log through Logs.logIf so a
 * rollback restores the old value. Const is a read-only view that reads the outer bean's live
 * fields, while Data is a detached copy with no checks and no logging. PoolData is a Data taken
 * from a BeanPool and, inside a transaction, handed to Procedure.paddData. The marshal methods
 * write a field count and then tag/value pairs, and the unmarshal methods read them back by tag in
 * any order.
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

public final class CrossXiakeRankRecord extends XBean implements xbean.CrossXiakeRankRecord {
    protected int rank;
    protected long roleid;
    protected String rolename;
    protected int level;
    protected int score;
    /**
     * rolename starts as an empty string in every constructor and reset, and the setters reject
     * null; equals and hashCode call methods on it without a null check.
     */
    protected int serverid;

    /**
     * Does nothing for the managed bean; PoolData overrides it to return the instance to its pool.
     */
    public void _reset_unsafe_add_() {
    }

    /**
     * Resets only rolename; the numeric fields keep whatever values they held.
     */
    public void _reset_unsafe_() {
        rolename = "";
    }

    /**
     * The unused int parameter keeps this overload apart from the copy constructor below, which
     * takes the same parent and variable name.
     */
    CrossXiakeRankRecord(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);

        rolename = "";
    }

    /**
     * Builds a detached root bean with no parent and no variable name; rolename is empty and every
     * number is zero.
     */
    public CrossXiakeRankRecord() {
        this(0, (XBean)null, (String)null);
    }

    /**
     * The casts select the three-argument copy constructor rather than the int overload, so the
     * new bean copies all six fields and has no parent.
     */
    public CrossXiakeRankRecord(CrossXiakeRankRecord _o_) {
        this((CrossXiakeRankRecord)_o_, (XBean)null, (String)null);
    }

    /**
     * Chooses the copy source by its concrete type, and a Const is unwrapped to the bean behind
     * it. Any other implementation, and a null argument (instanceof is false for null), throws
     * UnsupportedOperationException.
     */
    CrossXiakeRankRecord(xbean.CrossXiakeRankRecord _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);

        if (_o1_ instanceof CrossXiakeRankRecord) {
            this.assign((CrossXiakeRankRecord)_o1_);
        } else if (_o1_ instanceof CrossXiakeRankRecord.Data) {
            this.assign((Data)_o1_);
        } else if (_o1_ instanceof CrossXiakeRankRecord.Const) {
            this.assign(((CrossXiakeRankRecord.Const)_o1_).nThis());
        } else {
            throw new UnsupportedOperationException();
        }

    }

    /**
     * Calls the source's own verify before reading its fields. rolename is copied by reference,
     * and because String is immutable a later setRolename on either bean leaves the other
     * unchanged.
     */
    private void assign(CrossXiakeRankRecord _o_) {
        _o_._xdb_verify_unsafe_();

        this.rank = _o_.rank;
        this.roleid = _o_.roleid;
        this.rolename = _o_.rolename;
        this.level = _o_.level;
        this.score = _o_.score;
        this.serverid = _o_.serverid;
    }

    /**
     * Data has no verify step, so its fields are read directly.
     */
    private void assign(CrossXiakeRankRecord.Data _o_) {
        this.rank = _o_.rank;
        this.roleid = _o_.roleid;
        this.rolename = _o_.rolename;
        this.level = _o_.level;
        this.score = _o_.score;
        this.serverid = _o_.serverid;
    }

    /**
     * Writes the count 6 and then one short tag before each field value, in the order rank,
     * roleid, rolename, level, score, serverid. rolename is written as UTF-16LE, the same encoding
     * that getRolenameOctets uses.
     */
    public final OctetsStream marshal(OctetsStream _os_) {
        this._xdb_verify_unsafe_();
        _os_.marshal((short)6);
        _os_.marshal((short)8193);
        _os_.marshal(this.rank);
        _os_.marshal((short)10242);
        _os_.marshal(this.roleid);
        _os_.marshal((short)18435);
        _os_.marshal(this.rolename, "UTF-16LE");
        _os_.marshal((short)8196);
        _os_.marshal(this.level);
        _os_.marshal((short)8197);
        _os_.marshal(this.score);
        _os_.marshal((short)8198);
        _os_.marshal(this.serverid);
        return _os_;
    }

    /**
     * Reads the count and then that many tag/value pairs, so fields may arrive in any order. A
     * field missing from the stream keeps its current value, and a count of zero or less changes
     * nothing. Fields are assigned directly here, with no Logs.logIf call.
     */
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        this._xdb_verify_unsafe_();

        for(int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch(_tid_) {
            case 8193:
                this.rank = _os_.unmarshal_int();
                break;
            case 8196:
                this.level = _os_.unmarshal_int();
                break;
            case 8197:
                this.score = _os_.unmarshal_int();
                break;
            case 8198:
                this.serverid = _os_.unmarshal_int();
                break;
            case 10242:
                this.roleid = _os_.unmarshal_long();
                break;
            case 18435:
                this.rolename = _os_.unmarshal_String("UTF-16LE");
                break;
            // An unrecognised tag is passed to XBean.skipUnknownField, so a stream holding extra
            // fields still loads the six known ones.
            default:
                XBean.skipUnknownField(_tid_, _os_);
            }
        }

        return _os_;
    }

    /**
     * Returns a new detached bean with the same values, not attached to this bean's parent.
     */
    public xbean.CrossXiakeRankRecord copy() {
        this._xdb_verify_unsafe_();
        return new CrossXiakeRankRecord(this);
    }

    /**
     * Copies the current values into a pooled Data object through PoolData.newData.
     */
    public xbean.CrossXiakeRankRecord toPoolData() {
        return PoolData.newData(this);
    }

    /**
     * Takes a snapshot, so later setters on this bean do not change the returned Data.
     */
    public xbean.CrossXiakeRankRecord toData() {
        this._xdb_verify_unsafe_();
        return new CrossXiakeRankRecord.Data(this);
    }

    public xbean.CrossXiakeRankRecord toBean() {
        this._xdb_verify_unsafe_();
        return new CrossXiakeRankRecord(this);
    }

    /**
     * A managed bean always yields a new Data here; Data.toDataIf returns itself instead.
     */
    public xbean.CrossXiakeRankRecord toDataIf() {
        this._xdb_verify_unsafe_();
        return new CrossXiakeRankRecord.Data(this);
    }

    /**
     * Already a bean, so this bean itself is returned rather than a copy.
     */
    public xbean.CrossXiakeRankRecord toBeanIf() {
        this._xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call wraps this bean in a new Const view; reads through the view see later changes to
     * this bean.
     */
    public Bean toConst() {
        this._xdb_verify_unsafe_();
        return new CrossXiakeRankRecord.Const();
    }

    public int getRank() {
        this._xdb_verify_unsafe_();
        return this.rank;
    }

    public long getRoleid() {
        this._xdb_verify_unsafe_();
        return this.roleid;
    }

    public String getRolename() {
        this._xdb_verify_unsafe_();
        return this.rolename;
    }

    /**
     * Encodes the name as UTF-16LE, matching the encoding used by marshal and setRolenameOctets.
     */
    public Octets getRolenameOctets() {
        this._xdb_verify_unsafe_();
        return Octets.wrap(this.getRolename(), "UTF-16LE");
    }

    public int getLevel() {
        this._xdb_verify_unsafe_();
        return this.level;
    }

    public int getScore() {
        this._xdb_verify_unsafe_();
        return this.score;
    }

    public int getServerid() {
        this._xdb_verify_unsafe_();
        return this.serverid;
    }

    /**
     * The log is built before the assignment so it saves the old value. For example, if rank is 5,
     * setRank(2) is called and the transaction rolls back, rollback writes 5 back.
     */
    public void setRank(int _v_) {
        this._xdb_verify_unsafe_();
        // The key pairs this bean with the field name "rank", the same name that newListenable
        // registers.
        Logs.logIf(new LogKey(this, "rank") {
            protected Log create() {
                return new LogInt(this, CrossXiakeRankRecord.this.rank) {
                    public void rollback() {
                        CrossXiakeRankRecord.this.rank = this._xdb_saved;
                    }
                };
            }
        });
        this.rank = _v_;
    }

    /**
     * Same pattern as setRank, but a LogLong saves the 64-bit value.
     */
    public void setRoleid(long _v_) {
        this._xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "roleid") {
            protected Log create() {
                return new LogLong(this, CrossXiakeRankRecord.this.roleid) {
                    public void rollback() {
                        CrossXiakeRankRecord.this.roleid = this._xdb_saved;
                    }
                };
            }
        });
        this.roleid = _v_;
    }

    /**
     * A null name throws NullPointerException before any log is made, so the field and the
     * transaction log stay untouched.
     */
    public void setRolename(String _v_) {
        this._xdb_verify_unsafe_();
        if (null == _v_) {
            throw new NullPointerException();
        } else {
            Logs.logIf(new LogKey(this, "rolename") {
                protected Log create() {
                    return new LogString(this, CrossXiakeRankRecord.this.rolename) {
                        public void rollback() {
                            CrossXiakeRankRecord.this.rolename = this._xdb_saved;
                        }
                    };
                }
            });
            this.rolename = _v_;
        }
    }

    /**
     * Decodes the bytes as UTF-16LE and goes through setRolename, so the change is logged and null
     * rules apply. A null Octets throws NullPointerException from the getString call.
     */
    public void setRolenameOctets(Octets _v_) {
        this._xdb_verify_unsafe_();
        this.setRolename(_v_.getString("UTF-16LE"));
    }

    /**
     * Same log-then-assign pattern as setRank, keyed by "level".
     */
    public void setLevel(int _v_) {
        this._xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "level") {
            protected Log create() {
                return new LogInt(this, CrossXiakeRankRecord.this.level) {
                    public void rollback() {
                        CrossXiakeRankRecord.this.level = this._xdb_saved;
                    }
                };
            }
        });
        this.level = _v_;
    }

    /**
     * Same log-then-assign pattern, keyed by "score".
     */
    public void setScore(int _v_) {
        this._xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "score") {
            protected Log create() {
                return new LogInt(this, CrossXiakeRankRecord.this.score) {
                    public void rollback() {
                        CrossXiakeRankRecord.this.score = this._xdb_saved;
                    }
                };
            }
        });
        this.score = _v_;
    }

    /**
     * Same log-then-assign pattern, keyed by "serverid".
     */
    public void setServerid(int _v_) {
        this._xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "serverid") {
            protected Log create() {
                return new LogInt(this, CrossXiakeRankRecord.this.serverid) {
                    public void rollback() {
                        CrossXiakeRankRecord.this.serverid = this._xdb_saved;
                    }
                };
            }
        });
        this.serverid = _v_;
    }

    /**
     * Matches only another bean or a Const, which is unwrapped to its bean. A Data or PoolData
     * with identical values, or null, gives false, and all six fields must be equal to give true.
     */
    public final boolean equals(Object _o1_) {
        this._xdb_verify_unsafe_();
        CrossXiakeRankRecord _o_ = null;
        if (_o1_ instanceof CrossXiakeRankRecord) {
            _o_ = (CrossXiakeRankRecord)_o1_;
        } else {
            if (!(_o1_ instanceof CrossXiakeRankRecord.Const)) {
                return false;
            }

            _o_ = ((CrossXiakeRankRecord.Const)_o1_).nThis();
        }

        if (this.rank != _o_.rank) {
            return false;
        } else if (this.roleid != _o_.roleid) {
            return false;
        } else if (!this.rolename.equals(_o_.rolename)) {
            return false;
        } else if (this.level != _o_.level) {
            return false;
        } else if (this.score != _o_.score) {
            return false;
        } else if (this.serverid != _o_.serverid) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Adds the six fields. roleid is added in long arithmetic and then cut to int. For example,
     * with rank 1 and roleid 4294967301, the sum is 4294967302, which becomes 6 before the other
     * fields are added.
     */
    public final int hashCode() {
        this._xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += this.rank;
        _h_ = (int)((long)_h_ + this.roleid);
        _h_ += this.rolename.hashCode();
        _h_ += this.level;
        _h_ += this.score;
        _h_ += this.serverid;
        return _h_;
    }

    /**
     * Produces text such as (1,100,'abc',30,500,2), with the name in single quotes and the fields
     * in marshal order.
     */
    public String toString() {
        this._xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.rank);
        _sb_.append(",");
        _sb_.append(this.roleid);
        _sb_.append(",");
        _sb_.append("'").append(this.rolename).append("'");
        _sb_.append(",");
        _sb_.append(this.level);
        _sb_.append(",");
        _sb_.append(this.score);
        _sb_.append(",");
        _sb_.append(this.serverid);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Registers one change listener for each field, using the same names as the LogKey objects in
     * the setters.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("rank"));
        lb.add(new ListenableChanged().setVarName("roleid"));
        lb.add(new ListenableChanged().setVarName("rolename"));
        lb.add(new ListenableChanged().setVarName("level"));
        lb.add(new ListenableChanged().setVarName("score"));
        lb.add(new ListenableChanged().setVarName("serverid"));
        return lb;
    }

    /**
     * A read-only view over the outer bean. Getters verify on the outer bean and read its live
     * fields, and the setters, unmarshal and both reset methods throw
     * UnsupportedOperationException. copy and the to* conversions delegate to the outer bean, so
     * toBeanIf returns the outer bean itself.
     */
    private class Const implements xbean.CrossXiakeRankRecord {
        /**
         * Exposes the outer bean so constructors, equals and PoolData.newData can read its fields
         * directly.
         */
        CrossXiakeRankRecord nThis() {
            return CrossXiakeRankRecord.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public xbean.CrossXiakeRankRecord copy() {
            return CrossXiakeRankRecord.this.copy();
        }

        public xbean.CrossXiakeRankRecord toPoolData() {
            return CrossXiakeRankRecord.this.toPoolData();
        }

        public xbean.CrossXiakeRankRecord toData() {
            return CrossXiakeRankRecord.this.toData();
        }

        public xbean.CrossXiakeRankRecord toBean() {
            return CrossXiakeRankRecord.this.toBean();
        }

        public xbean.CrossXiakeRankRecord toDataIf() {
            return CrossXiakeRankRecord.this.toDataIf();
        }

        public xbean.CrossXiakeRankRecord toBeanIf() {
            return CrossXiakeRankRecord.this.toBeanIf();
        }

        public int getRank() {
            CrossXiakeRankRecord.this._xdb_verify_unsafe_();
            return CrossXiakeRankRecord.this.rank;
        }

        public long getRoleid() {
            CrossXiakeRankRecord.this._xdb_verify_unsafe_();
            return CrossXiakeRankRecord.this.roleid;
        }

        public String getRolename() {
            CrossXiakeRankRecord.this._xdb_verify_unsafe_();
            return CrossXiakeRankRecord.this.rolename;
        }

        /**
         * Verifies and then calls the outer getRolenameOctets, which verifies again before
         * encoding.
         */
        public Octets getRolenameOctets() {
            CrossXiakeRankRecord.this._xdb_verify_unsafe_();
            return CrossXiakeRankRecord.this.getRolenameOctets();
        }

        public int getLevel() {
            CrossXiakeRankRecord.this._xdb_verify_unsafe_();
            return CrossXiakeRankRecord.this.level;
        }

        public int getScore() {
            CrossXiakeRankRecord.this._xdb_verify_unsafe_();
            return CrossXiakeRankRecord.this.score;
        }

        public int getServerid() {
            CrossXiakeRankRecord.this._xdb_verify_unsafe_();
            return CrossXiakeRankRecord.this.serverid;
        }

        /**
         * Each setter runs the outer bean's verify before refusing, so that check's error takes
         * precedence over UnsupportedOperationException.
         */
        public void setRank(int _v_) {
            CrossXiakeRankRecord.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setRoleid(long _v_) {
            CrossXiakeRankRecord.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setRolename(String _v_) {
            CrossXiakeRankRecord.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setRolenameOctets(Octets _v_) {
            CrossXiakeRankRecord.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setLevel(int _v_) {
            CrossXiakeRankRecord.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setScore(int _v_) {
            CrossXiakeRankRecord.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setServerid(int _v_) {
            CrossXiakeRankRecord.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        /**
         * The view is already constant, so it returns itself instead of creating a new Const.
         */
        public Bean toConst() {
            CrossXiakeRankRecord.this._xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            CrossXiakeRankRecord.this._xdb_verify_unsafe_();
            return true;
        }

        /**
         * Reports whatever the outer bean reports, while isConst above is always true for the
         * view.
         */
        public boolean isData() {
            return CrossXiakeRankRecord.this.isData();
        }

        /**
         * Writing is allowed because it only reads fields, whereas unmarshal below would change
         * them and throws.
         */
        public OctetsStream marshal(OctetsStream _os_) {
            return CrossXiakeRankRecord.this.marshal(_os_);
        }

        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            CrossXiakeRankRecord.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return CrossXiakeRankRecord.this.xdbParent();
        }

        public boolean xdbManaged() {
            return CrossXiakeRankRecord.this.xdbManaged();
        }

        public String xdbVarname() {
            return CrossXiakeRankRecord.this.xdbVarname();
        }

        public Long xdbObjId() {
            return CrossXiakeRankRecord.this.xdbObjId();
        }

        /**
         * Delegates to the outer bean, so a view equals any bean or view holding the same six
         * values.
         */
        public boolean equals(Object obj) {
            return CrossXiakeRankRecord.this.equals(obj);
        }

        public int hashCode() {
            return CrossXiakeRankRecord.this.hashCode();
        }

        public String toString() {
            return CrossXiakeRankRecord.this.toString();
        }
    }

    /**
     * A detached value holder with no verify calls and no undo logs. The xdb* methods, toConst and
     * both resets throw, because it has no parent or transaction context.
     */
    public static class Data implements xbean.CrossXiakeRankRecord {
        protected int rank;
        protected long roleid;
        protected String rolename;
        protected int level;
        protected int score;
        protected int serverid;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        /**
         * Starts with an empty name and zeros, matching a new bean.
         */
        public Data() {
            this.rolename = "";
        }

        /**
         * Accepts a bean, another Data or a Const; any other type, or null, throws
         * UnsupportedOperationException.
         */
        Data(xbean.CrossXiakeRankRecord _o1_) {
            if (_o1_ instanceof CrossXiakeRankRecord) {
                this.assign((CrossXiakeRankRecord)_o1_);
            } else if (_o1_ instanceof CrossXiakeRankRecord.Data) {
                this.assign((Data)_o1_);
            } else if (_o1_ instanceof CrossXiakeRankRecord.Const) {
                this.assign(((CrossXiakeRankRecord.Const)_o1_).nThis());
            } else {
                throw new UnsupportedOperationException();
            }

        }

        /**
         * Reads the bean's fields directly without the bean's verify call.
         */
        private void assign(CrossXiakeRankRecord _o_) {
            this.rank = _o_.rank;
            this.roleid = _o_.roleid;
            this.rolename = _o_.rolename;
            this.level = _o_.level;
            this.score = _o_.score;
            this.serverid = _o_.serverid;
        }

        private void assign(Data _o_) {
            this.rank = _o_.rank;
            this.roleid = _o_.roleid;
            this.rolename = _o_.rolename;
            this.level = _o_.level;
            this.score = _o_.score;
            this.serverid = _o_.serverid;
        }

        /**
         * Uses the same count, tags and order as the bean's marshal, so bytes from either form
         * decode into the other.
         */
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)6);
            _os_.marshal((short)8193);
            _os_.marshal(this.rank);
            _os_.marshal((short)10242);
            _os_.marshal(this.roleid);
            _os_.marshal((short)18435);
            _os_.marshal(this.rolename, "UTF-16LE");
            _os_.marshal((short)8196);
            _os_.marshal(this.level);
            _os_.marshal((short)8197);
            _os_.marshal(this.score);
            _os_.marshal((short)8198);
            _os_.marshal(this.serverid);
            return _os_;
        }

        /**
         * Same tag handling as the bean's unmarshal: fields not present keep their values, and
         * unknown tags are skipped.
         */
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for(int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch(_tid_) {
                case 8193:
                    this.rank = _os_.unmarshal_int();
                    break;
                case 8196:
                    this.level = _os_.unmarshal_int();
                    break;
                case 8197:
                    this.score = _os_.unmarshal_int();
                    break;
                case 8198:
                    this.serverid = _os_.unmarshal_int();
                    break;
                case 10242:
                    this.roleid = _os_.unmarshal_long();
                    break;
                case 18435:
                    this.rolename = _os_.unmarshal_String("UTF-16LE");
                    break;
                default:
                    XBean.skipUnknownField(_tid_, _os_);
                }
            }

            return _os_;
        }

        /**
         * Returns a plain Data copy; PoolData overrides this to take a pooled instance instead.
         */
        public xbean.CrossXiakeRankRecord copy() {
            return new Data(this);
        }

        public xbean.CrossXiakeRankRecord toPoolData() {
            return PoolData.newData(this);
        }

        public xbean.CrossXiakeRankRecord toData() {
            return new Data(this);
        }

        /**
         * Builds a new detached bean from these values, with no parent or variable name.
         */
        public xbean.CrossXiakeRankRecord toBean() {
            return new CrossXiakeRankRecord(this, (XBean)null, (String)null);
        }

        /**
         * Returns this object itself, because it is already detached data.
         */
        public xbean.CrossXiakeRankRecord toDataIf() {
            return this;
        }

        public xbean.CrossXiakeRankRecord toBeanIf() {
            return new CrossXiakeRankRecord(this, (XBean)null, (String)null);
        }

        /**
         * Data has no owning bean, so the xdb metadata queries throw instead of returning a
         * default.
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
         * A Const view only exists over a managed bean, so Data refuses to create one.
         */
        public Bean toConst() {
            throw new UnsupportedOperationException();
        }

        public boolean isConst() {
            return false;
        }

        public boolean isData() {
            return true;
        }

        public int getRank() {
            return this.rank;
        }

        public long getRoleid() {
            return this.roleid;
        }

        public String getRolename() {
            return this.rolename;
        }

        public Octets getRolenameOctets() {
            return Octets.wrap(this.getRolename(), "UTF-16LE");
        }

        public int getLevel() {
            return this.level;
        }

        public int getScore() {
            return this.score;
        }

        public int getServerid() {
            return this.serverid;
        }

        public void setRank(int _v_) {
            this.rank = _v_;
        }

        public void setRoleid(long _v_) {
            this.roleid = _v_;
        }

        /**
         * Rejects null like the bean's setter, but records no undo log, so changes cannot be
         * rolled back.
         */
        public void setRolename(String _v_) {
            if (null == _v_) {
                throw new NullPointerException();
            } else {
                this.rolename = _v_;
            }
        }

        /**
         * Decodes UTF-16LE and reuses setRolename's null check.
         */
        public void setRolenameOctets(Octets _v_) {
            this.setRolename(_v_.getString("UTF-16LE"));
        }

        public void setLevel(int _v_) {
            this.level = _v_;
        }

        public void setScore(int _v_) {
            this.score = _v_;
        }

        public void setServerid(int _v_) {
            this.serverid = _v_;
        }

        /**
         * Matches only Data and its PoolData subclass, so a bean with the same values is not equal
         * to a Data. All six fields are compared.
         */
        public final boolean equals(Object _o1_) {
            if (!(_o1_ instanceof Data)) {
                return false;
            } else {
                Data _o_ = (Data)_o1_;
                if (this.rank != _o_.rank) {
                    return false;
                } else if (this.roleid != _o_.roleid) {
                    return false;
                } else if (!this.rolename.equals(_o_.rolename)) {
                    return false;
                } else if (this.level != _o_.level) {
                    return false;
                } else if (this.score != _o_.score) {
                    return false;
                } else if (this.serverid != _o_.serverid) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        /**
         * Uses the same formula as the bean's hashCode, including the long-to-int step for roleid.
         */
        public final int hashCode() {
            int _h_ = 0;
            _h_ += this.rank;
            _h_ = (int)((long)_h_ + this.roleid);
            _h_ += this.rolename.hashCode();
            _h_ += this.level;
            _h_ += this.score;
            _h_ += this.serverid;
            return _h_;
        }

        /**
         * Same output format as the bean's toString.
         */
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(this.rank);
            _sb_.append(",");
            _sb_.append(this.roleid);
            _sb_.append(",");
            _sb_.append("'").append(this.rolename).append("'");
            _sb_.append(",");
            _sb_.append(this.level);
            _sb_.append(",");
            _sb_.append(this.score);
            _sb_.append(",");
            _sb_.append(this.serverid);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    /**
     * A Data whose instances come from a BeanPool and can be given back through
     * _reset_unsafe_add_.
     */
    public static final class PoolData extends Data {
        /**
         * Supplies fresh PoolData objects through newBean; the pool is static, so all callers
         * share it.
         */
        public static BeanPool<xbean.CrossXiakeRankRecord> dataPool = new BeanPool<xbean.CrossXiakeRankRecord>() {
            protected xbean.CrossXiakeRankRecord newBean() {
                return new PoolData();
            }
        };

        /**
         * Takes an instance from the pool and copies all six fields from a bean, Data or Const. A
         * null argument throws NullPointerException, and any other type throws
         * UnsupportedOperationException.
         */
        public static PoolData newData(xbean.CrossXiakeRankRecord bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null) {
                throw new NullPointerException();
            } else if (bean instanceof CrossXiakeRankRecord) {
                data.assign((CrossXiakeRankRecord)bean);
            } else if (bean instanceof CrossXiakeRankRecord.Data) {
                data.assign((Data)bean);
            } else if (bean instanceof CrossXiakeRankRecord.Const) {
                data.assign(((CrossXiakeRankRecord.Const)bean).nThis());
            } else {
                throw new UnsupportedOperationException();
            }
            // The copy is registered with Procedure.paddData only while a transaction is current;
            // outside one, the caller just receives the object.
            if (Transaction.current() != null) {
                Procedure.paddData(data);
            }
            return data;
        }

        /**
         * Hands this instance back to dataPool.
         */
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_((xbean.CrossXiakeRankRecord)this);
        }

        /**
         * Clears only rolename, so the numbers from the previous use stay until the next assign
         * overwrites them.
         */
        public void _reset_unsafe_() {
            this.rolename = "";
        }

        /**
         * PoolData declares its own assign overloads because the private methods of Data are not
         * inherited members of PoolData.
         */
        private void assign(CrossXiakeRankRecord _o_) {
            this.rank = _o_.rank;
            this.roleid = _o_.roleid;
            this.rolename = _o_.rolename;
            this.level = _o_.level;
            this.score = _o_.score;
            this.serverid = _o_.serverid;
        }

        private void assign(Data _o_) {
            this.rank = _o_.rank;
            this.roleid = _o_.roleid;
            this.rolename = _o_.rolename;
            this.level = _o_.level;
            this.score = _o_.score;
            this.serverid = _o_.serverid;
        }

        /**
         * A copy of pooled data is itself taken from the pool and, inside a transaction,
         * registered in the same way as newData.
         */
        public xbean.CrossXiakeRankRecord copy() {
            return newData(this);
        }
    }
}
