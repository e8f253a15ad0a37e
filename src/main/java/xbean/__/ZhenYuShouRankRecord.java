/*
 * Holds five values (rank, role id, role name, school and score) in three forms that share one
 * interface. The outer XBean registers an undo log before each write. The read-only Const view
 * reads the outer fields live and refuses every setter. The detached Data copy has plain setters,
 * and its PoolData subclass reuses instances from a static BeanPool. The conversion methods (copy,
 * toData, toBean, toConst and the If variants) move values between these forms. Every form writes
 * the same tagged binary layout: a field count, then each field preceded by its tag, with the role
 * name as UTF-16LE text, and unmarshal accepts fields in any order.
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
 * Every getter and setter of the bean calls the inherited _xdb_verify_unsafe_ before touching a
 * field, and each setter registers a log through Logs.logIf before it writes.
 */
public final class ZhenYuShouRankRecord extends XBean implements xbean.ZhenYuShouRankRecord {
    /**
     * Const, Data and PoolData read these fields directly, so adding or renaming one needs
     * matching changes in every assign, both marshal and unmarshal pairs, equals, hashCode,
     * toString and newListenable.
     */
    protected int rank;
    protected long roleid;
    protected String rolename;
    protected int school;
    protected int score;

    /**
     * Empty here; only PoolData overrides it, to hand an instance back to its pool.
     */
    public void _reset_unsafe_add_() {
    }

    /**
     * Restores only the name to empty; the numeric fields keep whatever values they held.
     */
    public void _reset_unsafe_() {
        rolename = "";
    }

    /**
     * The int argument is not read. Starting the name at empty matters because equals and hashCode
     * call methods on rolename and would fail on null.
     */
    ZhenYuShouRankRecord(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        rolename = "";
    }

    /**
     * Builds a bean with no parent and no variable name, all numbers zero and an empty name.
     */
    public ZhenYuShouRankRecord() {
        this(0, null, null);
    }

    public ZhenYuShouRankRecord(ZhenYuShouRankRecord _o_) {
        this(_o_, null, null);
    }

    /**
     * Accepts any of the three forms, and PoolData counts as Data here. A Const is unwrapped to
     * its outer bean, and any other implementation of the interface throws
     * UnsupportedOperationException.
     */
    ZhenYuShouRankRecord(xbean.ZhenYuShouRankRecord _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof ZhenYuShouRankRecord)
            assign((ZhenYuShouRankRecord)_o1_);
        else if (_o1_ instanceof Data)
            assign((Data)_o1_);
        else if (_o1_ instanceof Const)
            assign(((Const)_o1_).nThis());
        else
            throw new UnsupportedOperationException();
    }

    /**
     * Verifies the source bean before reading it. The name reference is shared rather than copied,
     * which is harmless because String is immutable.
     */
    private void assign(ZhenYuShouRankRecord _o_) {
        _o_._xdb_verify_unsafe_();
        rank = _o_.rank;
        roleid = _o_.roleid;
        rolename = _o_.rolename;
        school = _o_.school;
        score = _o_.score;
    }

    /**
     * A Data source has no xdb state, so no verification is done on it.
     */
    private void assign(Data _o_) {
        rank = _o_.rank;
        roleid = _o_.roleid;
        rolename = _o_.rolename;
        school = _o_.school;
        score = _o_.score;
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // This count must equal the number of tag and value pairs that follow, because unmarshal
        // loops exactly that many times.
        _os_.marshal((short)5);
        _os_.marshal((short)8193);
        _os_.marshal(rank);
        _os_.marshal((short)10242);
        _os_.marshal(roleid);
        _os_.marshal((short)18435);
        // The same UTF-16LE charset is used by unmarshal and by the Octets getter and setter.
        _os_.marshal(rolename, "UTF-16LE");
        _os_.marshal((short)8196);
        _os_.marshal(school);
        _os_.marshal((short)8197);
        _os_.marshal(score);
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // A count of zero or less reads no fields.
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
            default:
                // Tags not listed above are not treated as an error here; they are passed with the
                // stream to XBean.skipUnknownField.
                XBean.skipUnknownField(_tid_, _os_);
                break;
            }
        }
        return _os_;
    }

    @Override
    public xbean.ZhenYuShouRankRecord copy() {
        _xdb_verify_unsafe_();
        return new ZhenYuShouRankRecord(this);
    }

    @Override
    public xbean.ZhenYuShouRankRecord toPoolData() {
        return PoolData.newData(this);
    }

    @Override
    public xbean.ZhenYuShouRankRecord toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.ZhenYuShouRankRecord toBean() {
        _xdb_verify_unsafe_();
        return new ZhenYuShouRankRecord(this); // same as copy
    }

    /**
     * Always builds a new Data, because this object is a bean and not already Data.
     */
    @Override
    public xbean.ZhenYuShouRankRecord toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    /**
     * Returns itself without copying, so writes through the result land on this bean and are
     * logged.
     */
    @Override
    public xbean.ZhenYuShouRankRecord toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call makes a new read-only view over this same object, so later writes to the bean show
     * through it.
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

    @Override
    public void setRank(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "rank") {
                protected Log create() {
                    return new LogInt(this, ZhenYuShouRankRecord.this.rank) {
                        public void rollback() {
                            ZhenYuShouRankRecord.this.rank = _xdb_saved;
                        }
                    };
                }
            });
        rank = _v_;
    }

    @Override
    public void setRoleid(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "roleid") {
                protected Log create() {
                    return new LogLong(this, ZhenYuShouRankRecord.this.roleid) {
                        public void rollback() {
                            ZhenYuShouRankRecord.this.roleid = _xdb_saved;
                        }
                    };
                }
            });
        roleid = _v_;
    }

    @Override
    public void setRolename(String _v_) {
        _xdb_verify_unsafe_();
        if (null == _v_)
            throw new NullPointerException();
        Logs.logIf(new LogKey(this, "rolename") {
                protected Log create() {
                    return new LogString(this, ZhenYuShouRankRecord.this.rolename) {
                        public void rollback() {
                            ZhenYuShouRankRecord.this.rolename = _xdb_saved;
                        }
                    };
                }
            });
        rolename = _v_;
    }

    @Override
    public void setRolenameOctets(Octets _v_) {
        _xdb_verify_unsafe_();
        setRolename(_v_.getString("UTF-16LE"));
    }

    @Override
    public void setSchool(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "school") {
                protected Log create() {
                    return new LogInt(this, ZhenYuShouRankRecord.this.school) {
                        public void rollback() {
                            ZhenYuShouRankRecord.this.school = _xdb_saved;
                        }
                    };
                }
            });
        school = _v_;
    }

    @Override
    public void setScore(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "score") {
                protected Log create() {
                    return new LogInt(this, ZhenYuShouRankRecord.this.score) {
                        public void rollback() {
                            ZhenYuShouRankRecord.this.score = _xdb_saved;
                        }
                    };
                }
            });
        score = _v_;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        ZhenYuShouRankRecord _o_ = null;
        if (_o1_ instanceof ZhenYuShouRankRecord) _o_ = (ZhenYuShouRankRecord)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (rank != _o_.rank) return false;
        if (roleid != _o_.roleid) return false;
        if (!rolename.equals(_o_.rolename)) return false;
        if (school != _o_.school) return false;
        if (score != _o_.score) return false;
        return true;
    }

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
     * Registers one change listener per field. The names match the LogKey names used by the
     * setters.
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
     * Read-only view bound to its outer bean. Getters read the outer fields live, while
     * conversions, marshal, equals, hashCode and toString delegate to the outer object. Every
     * setter and unmarshal throws UnsupportedOperationException.
     */
    private class Const implements xbean.ZhenYuShouRankRecord {
        /**
         * Lets constructors, assign methods and equals unwrap a view to the bean behind it.
         */
        ZhenYuShouRankRecord nThis() {
            return ZhenYuShouRankRecord.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.ZhenYuShouRankRecord copy() {
            return ZhenYuShouRankRecord.this.copy();
        }

        @Override
        public xbean.ZhenYuShouRankRecord toPoolData() {
            return ZhenYuShouRankRecord.this.toPoolData();
        }

        @Override
        public xbean.ZhenYuShouRankRecord toData() {
            return ZhenYuShouRankRecord.this.toData();
        }

        public xbean.ZhenYuShouRankRecord toBean() {
            return ZhenYuShouRankRecord.this.toBean();
        }

        @Override
        public xbean.ZhenYuShouRankRecord toDataIf() {
            return ZhenYuShouRankRecord.this.toDataIf();
        }

        public xbean.ZhenYuShouRankRecord toBeanIf() {
            return ZhenYuShouRankRecord.this.toBeanIf();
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
            return ZhenYuShouRankRecord.this.getRolenameOctets();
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
        public void setRank(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setRoleid(long _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setRolename(String _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setRolenameOctets(Octets _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setSchool(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setScore(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean toConst() {
            // Already a view, so it returns itself instead of wrapping again.
            _xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            _xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return ZhenYuShouRankRecord.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return ZhenYuShouRankRecord.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return ZhenYuShouRankRecord.this.xdbParent();
        }

        public boolean xdbManaged() {
            return ZhenYuShouRankRecord.this.xdbManaged();
        }

        public String xdbVarname() {
            return ZhenYuShouRankRecord.this.xdbVarname();
        }

        public Long xdbObjId() {
            return ZhenYuShouRankRecord.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            return ZhenYuShouRankRecord.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return ZhenYuShouRankRecord.this.hashCode();
        }

        @Override
        public String toString() {
            return ZhenYuShouRankRecord.this.toString();
        }
    }

    /**
     * Detached copy with its own fields and no parent, logging or verification. Setters write
     * directly, while the xdb identity methods and toConst throw UnsupportedOperationException.
     */
    public static class Data implements xbean.ZhenYuShouRankRecord {
        protected int rank;
        protected long roleid;
        protected String rolename;
        protected int school;
        protected int score;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
            rolename = "";
        }

        /**
         * Uses the same dispatch as the bean's copying constructor: a Const is unwrapped, and any
         * other type throws.
         */
        Data(xbean.ZhenYuShouRankRecord _o1_) {
            if (_o1_ instanceof ZhenYuShouRankRecord)
                assign((ZhenYuShouRankRecord)_o1_);
            else if (_o1_ instanceof Data)
                assign((Data)_o1_);
            else if (_o1_ instanceof Const)
                assign(((Const)_o1_).nThis());
            else
                throw new UnsupportedOperationException();
        }

        /**
         * Unlike the bean's own assign, this does not verify the source bean before reading its
         * fields.
         */
        private void assign(ZhenYuShouRankRecord _o_) {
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

        @Override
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
                default:
                    XBean.skipUnknownField(_tid_, _os_);
                    break;
                }
            }
            return _os_;
        }

        @Override
        public xbean.ZhenYuShouRankRecord copy() {
            return new Data(this);
        }

        @Override
        public xbean.ZhenYuShouRankRecord toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.ZhenYuShouRankRecord toData() {
            return new Data(this);
        }

        @Override
        public xbean.ZhenYuShouRankRecord toBean() {
            return new ZhenYuShouRankRecord(this, null, null);
        }

        @Override
        public xbean.ZhenYuShouRankRecord toDataIf() {
            return this;
        }

        @Override
        public xbean.ZhenYuShouRankRecord toBeanIf() {
            return new ZhenYuShouRankRecord(this, null, null);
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

        @Override
        public final boolean equals(Object _o1_) {
            if (!(_o1_ instanceof Data)) return false;
            Data _o_ = (Data)_o1_;
            if (rank != _o_.rank) return false;
            if (roleid != _o_.roleid) return false;
            if (!rolename.equals(_o_.rolename)) return false;
            if (school != _o_.school) return false;
            if (score != _o_.score) return false;
            return true;
        }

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
     * Data whose instances come from the shared dataPool and go back to it through
     * _reset_unsafe_add_.
     */
    public static final class PoolData extends Data {
        /**
         * newBean supplies the instances this pool hands out, which is why newData can cast the
         * result of get to PoolData.
         */
        public static BeanPool<xbean.ZhenYuShouRankRecord> dataPool = new BeanPool<xbean.ZhenYuShouRankRecord>() {
            @Override
            protected xbean.ZhenYuShouRankRecord newBean() {
                return new PoolData();
            }
        };

        /**
         * Copies the five values of any form into a pooled instance, unwrapping a Const, and
         * throws on null or on an unknown implementation.
         */
        public static PoolData newData(xbean.ZhenYuShouRankRecord bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null) throw new NullPointerException();
            if (bean instanceof ZhenYuShouRankRecord)
                data.assign((ZhenYuShouRankRecord)bean);
            else if (bean instanceof Data)
                data.assign((Data)bean);
            else if (bean instanceof Const)
                data.assign(((Const)bean).nThis());
            else
                throw new UnsupportedOperationException();
            // With a transaction current, the copy is passed to Procedure.paddData; outside one it
            // is returned without that step.
            if (Transaction.current() != null)
                Procedure.paddData(data);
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
         * newData calls these assign methods on a PoolData reference.
         */
        private void assign(ZhenYuShouRankRecord _o_) {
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
        public xbean.ZhenYuShouRankRecord copy() {
            return newData(this);
        }
    }
}
