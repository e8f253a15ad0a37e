/*
 * Defines a database record with six fields (rank, roleid, rolename, school, score and serverid)
 * in three forms that share one binary layout. The outer bean sits inside a parent XBean and
 * records every field change through Logs so that a rollback can restore the old value. Const is a
 * read-only view that reads the bean's fields live. Data is a detached copy with plain setters.
 * PoolData is a Data drawn from a BeanPool and, when a transaction is current, handed to
 * Procedure. Copy constructors and assign overloads check the runtime type, so any of the four
 * forms can be converted into any other.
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

public final class CrossFormationRankRecord extends XBean implements xbean.CrossFormationRankRecord {
    /**
     * Empty on the bean itself; only PoolData overrides it to hand the instance back to its pool.
     */
    public void _reset_unsafe_add_() {

    }

    /**
     * Resets only rolename to the empty string; the numeric fields keep their current values.
     */
    public void _reset_unsafe_() {
        rolename = "";
    }

    /**
     * The int parameter is ignored and serves only to tell this constructor apart from the copy
     * constructor. The parent and variable name go to XBean, and rolename starts as "" so that
     * equals, hashCode and marshal never meet a null name on a new bean.
     */
    CrossFormationRankRecord(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        rolename = "";
    }

    /**
     * Creates a bean with no parent and no variable name, with every number at 0 and an empty
     * rolename.
     */
    public CrossFormationRankRecord() {
        this(0, null, null);
    }

    /**
     * Copies another bean into a new bean that has no parent.
     */
    public CrossFormationRankRecord(CrossFormationRankRecord _o_) {
        this(_o_, null, null);
    }

    /**
     * Chooses the assign overload by the runtime type of the source; any other implementation of
     * the interface throws UnsupportedOperationException.
     */
    CrossFormationRankRecord(xbean.CrossFormationRankRecord _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        // A Const has no fields of its own, so it is unwrapped to the bean it views and copied
        // from there.
        if (_o1_ instanceof CrossFormationRankRecord)
            assign((CrossFormationRankRecord)_o1_);
        else if (_o1_ instanceof Data)
            assign((Data)_o1_);
        else if (_o1_ instanceof Const)
            assign(((Const)_o1_).nThis());
        else
            throw new UnsupportedOperationException();
    }

    /**
     * Checks the source bean with _xdb_verify_unsafe_ before reading its fields. rolename is
     * shared by reference, which is harmless because Java strings are immutable.
     */
    private void assign(CrossFormationRankRecord _o_) {
        _o_._xdb_verify_unsafe_();
        rank = _o_.rank;
        roleid = _o_.roleid;
        rolename = _o_.rolename;
        school = _o_.school;
        score = _o_.score;
        serverid = _o_.serverid;
    }

    /**
     * Data needs no verify call because it belongs to no parent bean.
     */
    private void assign(Data _o_) {
        rank = _o_.rank;
        roleid = _o_.roleid;
        rolename = _o_.rolename;
        school = _o_.school;
        score = _o_.score;
        serverid = _o_.serverid;
    }

    /**
     * Writes a field count, then one short tag and one value for each field. unmarshal matches
     * these tags, so a tag must stay the same in marshal and unmarshal in every class here.
     */
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // The count must equal the number of tag and value pairs written below (six); adding a
        // field means raising it.
        _os_.marshal((short)6);
        _os_.marshal((short)8193);
        _os_.marshal(rank);
        _os_.marshal((short)10242);
        _os_.marshal(roleid);
        _os_.marshal((short)18435);
        // The name is encoded as UTF-16LE, the same charset that unmarshal and the Octets
        // accessors use.
        _os_.marshal(rolename, "UTF-16LE");
        _os_.marshal((short)8196);
        _os_.marshal(school);
        _os_.marshal((short)8197);
        _os_.marshal(score);
        _os_.marshal((short)8198);
        _os_.marshal(serverid);
        return _os_;
    }

    /**
     * Reads the count, then that many tag and value pairs in any order. A field whose tag is
     * absent keeps its current value. If a tag repeats, the last value wins. For example, a stream
     * with count 2 and tags 8193 and 8197 sets only rank and score.
     */
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // A count of zero or less reads nothing beyond the count itself.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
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
            case 8198: {
                serverid = _os_.unmarshal_int();
                break;
            }
            default:
                // A tag not listed above is passed to skipUnknownField, which lets the loop go on
                // to the next pair.
                skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    /**
     * Returns a new bean with no parent, not one attached where this bean sits.
     */
    public xbean.CrossFormationRankRecord copy() {
        _xdb_verify_unsafe_();
        return new CrossFormationRankRecord(this);
    }

    /**
     * Takes a PoolData from the shared pool and fills it from this bean.
     */
    public xbean.CrossFormationRankRecord toPoolData() {
        return PoolData.newData(this);
    }

    /**
     * toData and toDataIf both return a new Data snapshot, so later changes to the bean do not
     * reach it.
     */
    public xbean.CrossFormationRankRecord toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    public xbean.CrossFormationRankRecord toBean() {
        _xdb_verify_unsafe_();
        return new CrossFormationRankRecord(this);
    }

    public xbean.CrossFormationRankRecord toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    /**
     * Already a bean, so it returns itself without copying.
     */
    public xbean.CrossFormationRankRecord toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call makes a new Const wrapper, and every wrapper reads this bean's live fields.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    public int getRank() {
        _xdb_verify_unsafe_();
        return rank;
    }

    public long getRoleid() {
        _xdb_verify_unsafe_();
        return roleid;
    }

    public String getRolename() {
        _xdb_verify_unsafe_();
        return rolename;
    }

    /**
     * Encodes the current name as UTF-16LE bytes on each call.
     */
    public Octets getRolenameOctets() {
        _xdb_verify_unsafe_();
        return Octets.wrap(getRolename(), "UTF-16LE");
    }

    public int getSchool() {
        _xdb_verify_unsafe_();
        return school;
    }

    public int getScore() {
        _xdb_verify_unsafe_();
        return score;
    }

    public int getServerid() {
        _xdb_verify_unsafe_();
        return serverid;
    }

    /**
     * A read-only view tied to its enclosing bean. Getters read the outer fields directly,
     * conversions and marshal go to the outer bean, and every mutator or reset throws
     * UnsupportedOperationException.
     */
    private class Const implements xbean.CrossFormationRankRecord {
        /**
         * Gives the constructors and equals access to the bean that this view wraps.
         */
        CrossFormationRankRecord nThis() {
            return CrossFormationRankRecord.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public xbean.CrossFormationRankRecord copy() {
            return CrossFormationRankRecord.this.copy();
        }

        public xbean.CrossFormationRankRecord toPoolData() {
            return CrossFormationRankRecord.this.toPoolData();
        }

        public xbean.CrossFormationRankRecord toData() {
            return CrossFormationRankRecord.this.toData();
        }

        public xbean.CrossFormationRankRecord toBean() {
            return CrossFormationRankRecord.this.toBean();
        }

        public xbean.CrossFormationRankRecord toDataIf() {
            return CrossFormationRankRecord.this.toDataIf();
        }

        public xbean.CrossFormationRankRecord toBeanIf() {
            return CrossFormationRankRecord.this.toBeanIf();
        }

        /**
         * The getters read the outer bean's fields at call time, so they show later changes made
         * through the bean.
         */
        public int getRank() {
            _xdb_verify_unsafe_();
            return rank;
        }

        public long getRoleid() {
            _xdb_verify_unsafe_();
            return roleid;
        }

        public String getRolename() {
            _xdb_verify_unsafe_();
            return rolename;
        }

        public Octets getRolenameOctets() {
            _xdb_verify_unsafe_();
            return CrossFormationRankRecord.this.getRolenameOctets();
        }

        public int getSchool() {
            _xdb_verify_unsafe_();
            return school;
        }

        public int getScore() {
            _xdb_verify_unsafe_();
            return score;
        }

        public int getServerid() {
            _xdb_verify_unsafe_();
            return serverid;
        }

        /**
         * The setters run the verify check first and then always throw, so a Const cannot change
         * the record.
         */
        public void setRank(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setRoleid(long _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setRolename(String _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setRolenameOctets(Octets _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setSchool(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setScore(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setServerid(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean toConst() {
            _xdb_verify_unsafe_();
            return this;
        }

        /**
         * Always true for this view; isData goes to the outer bean instead.
         */
        public boolean isConst() {
            _xdb_verify_unsafe_();
            return true;
        }

        public boolean isData() {
            return CrossFormationRankRecord.this.isData();
        }

        public OctetsStream marshal(OctetsStream _os_) {
            return CrossFormationRankRecord.this.marshal(_os_);
        }

        /**
         * Reading a stream into a read-only view is rejected after the verify check.
         */
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return CrossFormationRankRecord.this.xdbParent();
        }

        public boolean xdbManaged() {
            return CrossFormationRankRecord.this.xdbManaged();
        }

        public String xdbVarname() {
            return CrossFormationRankRecord.this.xdbVarname();
        }

        public Long xdbObjId() {
            return CrossFormationRankRecord.this.xdbObjId();
        }

        /**
         * Goes to the outer bean's equals, which unwraps a Const argument too, so a view and its
         * bean compare equal in either direction.
         */
        public boolean equals(Object obj) {
            return CrossFormationRankRecord.this.equals(obj);
        }

        public int hashCode() {
            return CrossFormationRankRecord.this.hashCode();
        }

        public String toString() {
            return CrossFormationRankRecord.this.toString();
        }
    }

    /**
     * A detached value holder with the same fields and wire layout as the bean. It has no parent,
     * no change logging and no verify checks.
     */
    public static class Data implements xbean.CrossFormationRankRecord {
        protected int rank;
        protected long roleid;
        protected String rolename;
        protected int school;
        protected int score;
        protected int serverid;

        /**
         * Both reset hooks throw on a plain Data; PoolData overrides them for pool reuse.
         */
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        /**
         * Starts with an empty rolename so that equals and hashCode do not hit a null.
         */
        public Data() {
            rolename = "";
        }

        /**
         * Uses the same type check as the bean's copy constructor; a Const source is copied from
         * the bean behind it.
         */
        Data(xbean.CrossFormationRankRecord _o1_) {
            if (_o1_ instanceof CrossFormationRankRecord)
                assign((CrossFormationRankRecord)_o1_);
            else if (_o1_ instanceof Data)
                assign((Data)_o1_);
            else if (_o1_ instanceof Const)
                assign(((Const)_o1_).nThis());
            else
                throw new UnsupportedOperationException();
        }

        private void assign(CrossFormationRankRecord _o_) {
            rank = _o_.rank;
            roleid = _o_.roleid;
            rolename = _o_.rolename;
            school = _o_.school;
            score = _o_.score;
            serverid = _o_.serverid;
        }

        private void assign(Data _o_) {
            rank = _o_.rank;
            roleid = _o_.roleid;
            rolename = _o_.rolename;
            school = _o_.school;
            score = _o_.score;
            serverid = _o_.serverid;
        }

        /**
         * Writes bytes identical to the bean's marshal, so the two forms can read each other's
         * output.
         */
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)6);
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
            _os_.marshal((short)8198);
            _os_.marshal(serverid);
            return _os_;
        }

        /**
         * Has the same loop rules as the bean: absent tags leave fields untouched, and unknown
         * tags are skipped.
         */
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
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
                case 8198: {
                    serverid = _os_.unmarshal_int();
                    break;
                }
                default:
                    skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        /**
         * Returns a new plain Data, unlike PoolData.copy, which draws from the pool.
         */
        public xbean.CrossFormationRankRecord copy() {
            return new Data(this);
        }

        public xbean.CrossFormationRankRecord toPoolData() {
            return PoolData.newData(this);
        }

        public xbean.CrossFormationRankRecord toData() {
            return new Data(this);
        }

        /**
         * toBean and toBeanIf both create a new bean with no parent from these values.
         */
        public xbean.CrossFormationRankRecord toBean() {
            return new CrossFormationRankRecord(this, null, null);
        }

        /**
         * Already a Data, so it returns itself.
         */
        public xbean.CrossFormationRankRecord toDataIf() {
            return this;
        }

        public xbean.CrossFormationRankRecord toBeanIf() {
            return new CrossFormationRankRecord(this, null, null);
        }

        /**
         * A detached Data has no parent, managed flag, name or object id, so these xdb queries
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

        /**
         * Data has no read-only view and throws here.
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
            return rank;
        }

        public long getRoleid() {
            return roleid;
        }

        public String getRolename() {
            return rolename;
        }

        public Octets getRolenameOctets() {
            return Octets.wrap(getRolename(), "UTF-16LE");
        }

        public int getSchool() {
            return school;
        }

        public int getScore() {
            return score;
        }

        public int getServerid() {
            return serverid;
        }

        public void setRank(int _v_) {
            rank = _v_;
        }

        public void setRoleid(long _v_) {
            roleid = _v_;
        }

        /**
         * Rejects null so that rolename stays non-null for equals, hashCode and marshal.
         */
        public void setRolename(String _v_) {
            if (null == _v_)
                throw new NullPointerException();
            rolename = _v_;
        }

        /**
         * Decodes the bytes as UTF-16LE and goes through setRolename, which applies the same null
         * check.
         */
        public void setRolenameOctets(Octets _v_) {
            setRolename(_v_.getString("UTF-16LE"));
        }

        public void setSchool(int _v_) {
            school = _v_;
        }

        public void setScore(int _v_) {
            score = _v_;
        }

        public void setServerid(int _v_) {
            serverid = _v_;
        }

        /**
         * Equal only to another Data (including PoolData) with all six fields equal; a bean or
         * Const with the same values returns false here.
         */
        public final boolean equals(Object _o1_) {
            if (!(_o1_ instanceof Data))
                return false;
            Data _o_ = (Data)_o1_;
            if (rank != _o_.rank)
                return false;
            if (roleid != _o_.roleid)
                return false;
            if (!rolename.equals(_o_.rolename))
                return false;
            if (school != _o_.school)
                return false;
            if (score != _o_.score)
                return false;
            if (serverid != _o_.serverid)
                return false;
            return true;
        }

        /**
         * Adds the fields together. The long roleid is narrowed to its low 32 bits by the compound
         * assignment, so roleid 4294967297 adds 1. Overflow wraps silently.
         */
        public final int hashCode() {
            int _h_ = 0;
            _h_ += rank;
            _h_ += roleid;
            _h_ += rolename.hashCode();
            _h_ += school;
            _h_ += score;
            _h_ += serverid;
            return _h_;
        }

        /**
         * Produces, for example, (3,1001,'abc',2,500,7), with the name in single quotes and no
         * field labels.
         */
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(rank).append(",");
            _sb_.append(roleid).append(",");
            _sb_.append("'").append(rolename).append("'").append(",");
            _sb_.append(school).append(",");
            _sb_.append(score).append(",");
            _sb_.append(serverid);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    /**
     * A Data whose instances come from and go back to dataPool. A copy made inside a transaction
     * is registered with Procedure.
     */
    public static final class PoolData extends Data {
        /**
         * Shared by every thread and caller; newBean makes a new PoolData when the pool has none
         * to hand out.
         */
        public static BeanPool<xbean.CrossFormationRankRecord> dataPool = new BeanPool<xbean.CrossFormationRankRecord>() {
            protected xbean.CrossFormationRankRecord newBean() {
                return new PoolData();
            }
        };

        /**
         * Takes an instance from the pool, fills it by the source's runtime type, and registers it
         * with Procedure.paddData when Transaction.current() is not null.
         */
        public static PoolData newData(xbean.CrossFormationRankRecord bean) {
            // The instance is taken from the pool before the null check below runs.
            PoolData data = (PoolData)dataPool.get();
            if (bean == null)
                throw new NullPointerException();
            if (bean instanceof CrossFormationRankRecord)
                data.assign((CrossFormationRankRecord)bean);
            else if (bean instanceof Data)
                data.assign((Data)bean);
            else if (bean instanceof Const)
                data.assign(((Const)bean).nThis());
            else
                throw new UnsupportedOperationException();
            // Outside a transaction the caller gets the instance unregistered.
            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }

        /**
         * Passes this instance to the pool's _reset_unsafe_add_.
         */
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }

        /**
         * Clears only rolename, so the numbers of a reused instance stay until assign overwrites
         * them.
         */
        public void _reset_unsafe_() {
            rolename = "";
        }

        /**
         * Copies all six fields from a bean without a verify call, the same way as the Data
         * overloads.
         */
        private void assign(CrossFormationRankRecord _o_) {
            rank = _o_.rank;
            roleid = _o_.roleid;
            rolename = _o_.rolename;
            school = _o_.school;
            score = _o_.score;
            serverid = _o_.serverid;
        }

        private void assign(Data _o_) {
            rank = _o_.rank;
            roleid = _o_.roleid;
            rolename = _o_.rolename;
            school = _o_.school;
            score = _o_.score;
            serverid = _o_.serverid;
        }

        /**
         * Unlike Data.copy, the copy comes from the pool and passes through the transaction
         * registration in newData.
         */
        public xbean.CrossFormationRankRecord copy() {
            return newData(this);
        }

    }

    /**
     * Each setter follows the same pattern: verify, register a log under the field's name, then
     * assign.
     */
    public void setRank(final int _v_) {
        _xdb_verify_unsafe_();
        // logIf runs before the assignment so that any log it creates reads the field's old value;
        // the rollback writes that saved value back into the field.
        Logs.logIf(new LogKey(this, "rank") {
            protected Log create() {
                return new LogInt(this, rank) {
                    public void rollback() {
                        rank = _xdb_saved;
                    }
                };
            }
        });
        rank = _v_;
    }

    public void setRoleid(final long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "roleid") {
            protected Log create() {
                return new LogLong(this, roleid) {
                    public void rollback() {
                        roleid = _xdb_saved;
                    }
                };
            }
        });
        roleid = _v_;
    }

    /**
     * The null check comes before logging, so a rejected name leaves neither a log entry nor a
     * change.
     */
    public void setRolename(final String _v_) {
        _xdb_verify_unsafe_();
        if (null == _v_)
            throw new NullPointerException();
        Logs.logIf(new LogKey(this, "rolename") {
            protected Log create() {
                return new LogString(this, rolename) {
                    public void rollback() {
                        rolename = _xdb_saved;
                    }
                };
            }
        });
        rolename = _v_;
    }

    /**
     * Decodes the bytes as UTF-16LE and then takes the logged setRolename path.
     */
    public void setRolenameOctets(Octets _v_) {
        _xdb_verify_unsafe_();
        setRolename(_v_.getString("UTF-16LE"));
    }

    public void setSchool(final int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "school") {
            protected Log create() {
                return new LogInt(this, school) {
                    public void rollback() {
                        school = _xdb_saved;
                    }
                };
            }
        });
        school = _v_;
    }

    public void setScore(final int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "score") {
            protected Log create() {
                return new LogInt(this, score) {
                    public void rollback() {
                        score = _xdb_saved;
                    }
                };
            }
        });
        score = _v_;
    }

    public void setServerid(final int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "serverid") {
            protected Log create() {
                return new LogInt(this, serverid) {
                    public void rollback() {
                        serverid = _xdb_saved;
                    }
                };
            }
        });
        serverid = _v_;
    }

    /**
     * Accepts another bean, or a Const that is unwrapped to its bean. A Data with the same fields
     * returns false.
     */
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        CrossFormationRankRecord _o_ = null;
        if ( _o1_ instanceof CrossFormationRankRecord ) _o_ = (CrossFormationRankRecord)_o1_;
        else if ( _o1_ instanceof Const ) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (rank != _o_.rank) return false;
        if (roleid != _o_.roleid) return false;
        if (!rolename.equals(_o_.rolename)) return false;
        if (school != _o_.school) return false;
        if (score != _o_.score) return false;
        if (serverid != _o_.serverid) return false;
        return true;
    }

    /**
     * Uses the same sum formula as Data, so a bean and a Data with equal fields hash alike even
     * though equals between them returns false.
     */
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += rank;
        _h_ += roleid;
        _h_ += rolename.hashCode();
        _h_ += school;
        _h_ += score;
        _h_ += serverid;
        return _h_;
    }

    /**
     * Gives the same format as Data.toString, after the verify check.
     */
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(rank).append(",");
        _sb_.append(roleid).append(",");
        _sb_.append("'").append(rolename).append("'").append(",");
        _sb_.append(school).append(",");
        _sb_.append(score).append(",");
        _sb_.append(serverid);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * These fields are read directly by Const, and by the assign methods of Data and PoolData.
     */
    protected int rank;
    protected long roleid;
    /**
     * Held non-null by the constructors, the reset hooks and the null check in setRolename.
     */
    protected String rolename;
    protected int school;
    protected int score;
    protected int serverid;

    /**
     * Registers one change listener for each field, named with the same strings that the setters
     * pass to LogKey; when a field is added or renamed, both places need the matching name.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("rank"));
        lb.add(new ListenableChanged().setVarName("roleid"));
        lb.add(new ListenableChanged().setVarName("rolename"));
        lb.add(new ListenableChanged().setVarName("school"));
        lb.add(new ListenableChanged().setVarName("score"));
        lb.add(new ListenableChanged().setVarName("serverid"));
        return lb;
    }
}
