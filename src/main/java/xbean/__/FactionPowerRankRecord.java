/*
 * Holds one faction ranking entry of six fields (rank, faction key, name, camp, score, level) in
 * three forms that share the xbean.FactionPowerRankRecord interface. The managed bean logs each
 * change from its setters so a transaction can roll it back. A read-only Const view reads through
 * to the bean and rejects writes. A plain Data copy has no logging, and its PoolData subtype is
 * drawn from a shared pool. The conversion methods move values between the forms by copying all
 * six fields, and the bean and Data write the same tagged layout, so either can read what the
 * other wrote.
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
 * Managed form of the record: nearly every method first calls _xdb_verify_unsafe_, and each setter
 * registers the old value before overwriting it.
 */
public final class FactionPowerRankRecord extends XBean implements xbean.FactionPowerRankRecord {
    /**
     * These fields are read directly by the assign methods of the bean, Data and PoolData, so
     * renaming or adding a field means changing every assign copy as well as marshal, unmarshal,
     * equals, hashCode and toString.
     */
    protected int rank;
    protected long factionkey;
    protected String factionname;
    protected int camp;
    protected int score;
    protected int level;

    /**
     * Does nothing for the bean; PoolData overrides this to hand itself back to its pool.
     */
    public void _reset_unsafe_add_() {
    }

    /**
     * Resets only the name, to an empty string; the numeric fields keep their current values.
     */
    public void _reset_unsafe_() {
        factionname = "";
    }

    /**
     * The name starts as an empty string rather than null, so equals, hashCode and marshal can
     * call methods on it. The int argument is not read; the XBean arguments are the parent bean
     * and variable name.
     */
    FactionPowerRankRecord(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        factionname = "";
    }

    /**
     * Creates a detached bean with no parent or variable name, numbers at zero and an empty name.
     */
    public FactionPowerRankRecord() {
        this(0, null, null);
    }

    public FactionPowerRankRecord(FactionPowerRankRecord _o_) {
        this(_o_, null, null);
    }

    /**
     * Accepts any of the three forms. A Const is unwrapped to the bean it views, so the copy takes
     * that bean's live values. Any other implementation of the interface throws
     * UnsupportedOperationException.
     */
    FactionPowerRankRecord(xbean.FactionPowerRankRecord _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof FactionPowerRankRecord)
            assign((FactionPowerRankRecord) _o1_);
        else if (_o1_ instanceof Data)
            assign((Data) _o1_);
        else if (_o1_ instanceof Const)
            assign(((Const) _o1_).nThis());
        else
            throw new UnsupportedOperationException();
    }

    /**
     * The source bean is checked before its fields are read. Strings are immutable, so sharing the
     * name reference does not tie the two records together.
     */
    private void assign(FactionPowerRankRecord _o_) {
        _o_._xdb_verify_unsafe_();
        rank = _o_.rank;
        factionkey = _o_.factionkey;
        factionname = _o_.factionname;
        camp = _o_.camp;
        score = _o_.score;
        level = _o_.level;
    }

    /**
     * Data has no check method, so its fields are read directly.
     */
    private void assign(Data _o_) {
        rank = _o_.rank;
        factionkey = _o_.factionkey;
        factionname = _o_.factionname;
        camp = _o_.camp;
        score = _o_.score;
        level = _o_.level;
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // The count must equal the number of tag/value pairs written below, since unmarshal reads
        // exactly that many pairs.
        _os_.marshal((short) 6);
        _os_.marshal((short) 8193);
        _os_.marshal(this.rank);
        _os_.marshal((short) 10242);
        _os_.marshal(this.factionkey);
        _os_.marshal((short) 18435);
        _os_.marshal(this.factionname, "UTF-16LE");
        _os_.marshal((short) 8196);
        _os_.marshal(this.camp);
        _os_.marshal((short) 8197);
        _os_.marshal(this.score);
        _os_.marshal((short) 8198);
        _os_.marshal(this.level);
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Reads as many tag/value pairs as the leading count says; a count of zero or less leaves
        // every field as it was. Fields may arrive in any order, and a field absent from the
        // stream keeps its current value.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 8193: {
                this.rank = _os_.unmarshal_int();
                break;
            }
            case 10242: {
                this.factionkey = _os_.unmarshal_long();
                break;
            }
            case 18435: {
                this.factionname = _os_.unmarshal_String("UTF-16LE");
                break;
            }
            case 8196: {
                this.camp = _os_.unmarshal_int();
                break;
            }
            case 8197: {
                this.score = _os_.unmarshal_int();
                break;
            }
            case 8198: {
                this.level = _os_.unmarshal_int();
                break;
            }
            default:
                // A tag not listed above goes to skipUnknownField with the stream, so the known
                // fields around it still load.
                skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    @Override
    public xbean.FactionPowerRankRecord copy() {
        _xdb_verify_unsafe_();
        return new FactionPowerRankRecord(this);
    }

    @Override
    public xbean.FactionPowerRankRecord toPoolData() {
        return PoolData.newData(this);
    }

    @Override
    public xbean.FactionPowerRankRecord toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.FactionPowerRankRecord toBean() {
        _xdb_verify_unsafe_();
        return new FactionPowerRankRecord(this);
    }

    @Override
    public xbean.FactionPowerRankRecord toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.FactionPowerRankRecord toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call wraps this bean in a new read-only Const view.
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
    public long getFactionkey() {
        _xdb_verify_unsafe_();
        return factionkey;
    }

    @Override
    public String getFactionname() {
        _xdb_verify_unsafe_();
        return factionname;
    }

    @Override
    public Octets getFactionnameOctets() {
        _xdb_verify_unsafe_();
        return Octets.wrap(getFactionname(), "UTF-16LE");
    }

    @Override
    public int getCamp() {
        _xdb_verify_unsafe_();
        return camp;
    }

    @Override
    public int getScore() {
        _xdb_verify_unsafe_();
        return score;
    }

    @Override
    public int getLevel() {
        _xdb_verify_unsafe_();
        return level;
    }

    @Override
    public void setRank(int _v_) {
        _xdb_verify_unsafe_();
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

    @Override
    public void setFactionkey(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "factionkey") {
                protected Log create() {
                    return new LogLong(this, factionkey) {
                            public void rollback() {
                                factionkey = _xdb_saved;
                            }
                        };
                }
            });
        factionkey = _v_;
    }

    @Override
    public void setFactionname(String _v_) {
        _xdb_verify_unsafe_();
        // Null is rejected before anything is logged, so a failed call leaves no log entry and the
        // name never becomes null.
        if (null == _v_)
            throw new NullPointerException();
        Logs.logIf(new LogKey(this, "factionname") {
                protected Log create() {
                    return new LogString(this, factionname) {
                            public void rollback() {
                                factionname = _xdb_saved;
                            }
                        };
                }
            });
        factionname = _v_;
    }

    @Override
    public void setFactionnameOctets(Octets _v_) {
        _xdb_verify_unsafe_();
        setFactionname(_v_.getString("UTF-16LE"));
    }

    @Override
    public void setCamp(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "camp") {
                protected Log create() {
                    return new LogInt(this, camp) {
                            public void rollback() {
                                camp = _xdb_saved;
                            }
                        };
                }
            });
        camp = _v_;
    }

    @Override
    public void setScore(int _v_) {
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

    @Override
    public void setLevel(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "level") {
                protected Log create() {
                    return new LogInt(this, level) {
                            public void rollback() {
                                level = _xdb_saved;
                            }
                        };
                }
            });
        level = _v_;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        FactionPowerRankRecord _o_ = null;
        if (_o1_ instanceof FactionPowerRankRecord)
            _o_ = (FactionPowerRankRecord) _o1_;
        else if (_o1_ instanceof Const)
            _o_ = ((Const) _o1_).nThis();
        else
            return false;
        // Fields are compared in declaration order, and the first difference returns false.
        if (rank != _o_.rank)
            return false;
        if (factionkey != _o_.factionkey)
            return false;
        if (!factionname.equals(_o_.factionname))
            return false;
        if (camp != _o_.camp)
            return false;
        if (score != _o_.score)
            return false;
        if (level != _o_.level)
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += rank;
        // The cast keeps only the low 32 bits of the key: a key of 4294967297 (2^32 + 1) adds 1,
        // the same as a key of 1.
        _h_ += (int) factionkey;
        _h_ += factionname.hashCode();
        _h_ += camp;
        _h_ += score;
        _h_ += level;
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(rank);
        _sb_.append(",");
        _sb_.append(factionkey);
        _sb_.append(",");
        _sb_.append("'").append(factionname).append("'");
        _sb_.append(",");
        _sb_.append(camp);
        _sb_.append(",");
        _sb_.append(score);
        _sb_.append(",");
        _sb_.append(level);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Builds a listener description with one change entry per field. The names are the same
     * strings the setters pass to LogKey.
     */
    public Listenable newListenable() {
        xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
        lb.add(new xdb.logs.ListenableChanged().setVarName("rank"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("factionkey"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("factionname"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("camp"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("score"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("level"));
        return lb;
    }

    /**
     * Read-only view over the enclosing bean. Its getters read the bean's current fields, so later
     * writes to the bean show through. Every setter, unmarshal and both reset methods throw
     * UnsupportedOperationException.
     */
    private class Const implements xbean.FactionPowerRankRecord {
        /**
         * Returns the bean behind this view; the assign, equals and newData paths use it to treat
         * a Const like its bean.
         */
        FactionPowerRankRecord nThis() {
            return FactionPowerRankRecord.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.FactionPowerRankRecord copy() {
            return FactionPowerRankRecord.this.copy();
        }

        @Override
        public xbean.FactionPowerRankRecord toPoolData() {
            return FactionPowerRankRecord.this.toPoolData();
        }

        @Override
        public xbean.FactionPowerRankRecord toData() {
            return FactionPowerRankRecord.this.toData();
        }

        @Override
        public xbean.FactionPowerRankRecord toBean() {
            return FactionPowerRankRecord.this.toBean();
        }

        @Override
        public xbean.FactionPowerRankRecord toDataIf() {
            return FactionPowerRankRecord.this.toDataIf();
        }

        @Override
        public xbean.FactionPowerRankRecord toBeanIf() {
            return FactionPowerRankRecord.this.toBeanIf();
        }

        @Override
        public int getRank() {
            _xdb_verify_unsafe_();
            return rank;
        }

        @Override
        public long getFactionkey() {
            _xdb_verify_unsafe_();
            return factionkey;
        }

        @Override
        public String getFactionname() {
            _xdb_verify_unsafe_();
            return factionname;
        }

        @Override
        public Octets getFactionnameOctets() {
            _xdb_verify_unsafe_();
            return FactionPowerRankRecord.this.getFactionnameOctets();
        }

        @Override
        public int getCamp() {
            _xdb_verify_unsafe_();
            return camp;
        }

        @Override
        public int getScore() {
            _xdb_verify_unsafe_();
            return score;
        }

        @Override
        public int getLevel() {
            _xdb_verify_unsafe_();
            return level;
        }

        @Override
        public void setRank(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setFactionkey(long _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setFactionname(String _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setFactionnameOctets(Octets _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setCamp(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setScore(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setLevel(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        /**
         * Already a view, so this returns itself rather than wrapping again.
         */
        public Bean toConst() {
            _xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            _xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return FactionPowerRankRecord.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return FactionPowerRankRecord.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream arg0) throws MarshalException {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        /**
         * The parent, managed flag, variable name and object id all come from the bean, so the
         * view reports the bean's place in the tree.
         */
        public Bean xdbParent() {
            return FactionPowerRankRecord.this.xdbParent();
        }

        public boolean xdbManaged() {
            return FactionPowerRankRecord.this.xdbManaged();
        }

        public String xdbVarname() {
            return FactionPowerRankRecord.this.xdbVarname();
        }

        public Long xdbObjId() {
            return FactionPowerRankRecord.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            return FactionPowerRankRecord.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return FactionPowerRankRecord.this.hashCode();
        }

        @Override
        public String toString() {
            return FactionPowerRankRecord.this.toString();
        }

    }

    /**
     * Unmanaged copy of the six fields. It has no check and no logging, so setters write directly
     * and nothing rolls back. The xdb tree queries and toConst throw, and both reset methods throw
     * unless PoolData overrides them.
     */
    public static class Data implements xbean.FactionPowerRankRecord {
        protected int rank;
        protected long factionkey;
        protected String factionname;
        protected int camp;
        protected int score;
        protected int level;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        /**
         * Starts with zero numbers and an empty name, matching a new bean.
         */
        public Data() {
            factionname = "";
        }

        /**
         * Same dispatch as the bean's copying constructor, but a bean source is read without
         * calling its check.
         */
        Data(xbean.FactionPowerRankRecord _o1_) {
            if (_o1_ instanceof FactionPowerRankRecord)
                assign((FactionPowerRankRecord) _o1_);
            else if (_o1_ instanceof Data)
                assign((Data) _o1_);
            else if (_o1_ instanceof Const)
                assign(((Const) _o1_).nThis());
            else
                throw new UnsupportedOperationException();
        }

        private void assign(FactionPowerRankRecord _o_) {
            rank = _o_.rank;
            factionkey = _o_.factionkey;
            factionname = _o_.factionname;
            camp = _o_.camp;
            score = _o_.score;
            level = _o_.level;
        }

        private void assign(Data _o_) {
            rank = _o_.rank;
            factionkey = _o_.factionkey;
            factionname = _o_.factionname;
            camp = _o_.camp;
            score = _o_.score;
            level = _o_.level;
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short) 6);
            _os_.marshal((short) 8193);
            _os_.marshal(this.rank);
            _os_.marshal((short) 10242);
            _os_.marshal(this.factionkey);
            _os_.marshal((short) 18435);
            _os_.marshal(this.factionname, "UTF-16LE");
            _os_.marshal((short) 8196);
            _os_.marshal(this.camp);
            _os_.marshal((short) 8197);
            _os_.marshal(this.score);
            _os_.marshal((short) 8198);
            _os_.marshal(this.level);
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 8193: {
                    this.rank = _os_.unmarshal_int();
                    break;
                }
                case 10242: {
                    this.factionkey = _os_.unmarshal_long();
                    break;
                }
                case 18435: {
                    this.factionname = _os_.unmarshal_String("UTF-16LE");
                    break;
                }
                case 8196: {
                    this.camp = _os_.unmarshal_int();
                    break;
                }
                case 8197: {
                    this.score = _os_.unmarshal_int();
                    break;
                }
                case 8198: {
                    this.level = _os_.unmarshal_int();
                    break;
                }
                default:
                    skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.FactionPowerRankRecord copy() {
            return new Data(this);
        }

        @Override
        public xbean.FactionPowerRankRecord toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.FactionPowerRankRecord toData() {
            return new Data(this);
        }

        @Override
        public xbean.FactionPowerRankRecord toBean() {
            return new FactionPowerRankRecord(this, null, null);
        }

        @Override
        public xbean.FactionPowerRankRecord toDataIf() {
            return this;
        }

        @Override
        public xbean.FactionPowerRankRecord toBeanIf() {
            return new FactionPowerRankRecord(this, null, null);
        }

        /**
         * A Data has no place in a bean tree, so these tree queries throw.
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
         * A Data cannot give a Const view, because Const wraps a bean.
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

        @Override
        public int getRank() {
            return rank;
        }

        @Override
        public long getFactionkey() {
            return factionkey;
        }

        @Override
        public String getFactionname() {
            return factionname;
        }

        @Override
        public Octets getFactionnameOctets() {
            return Octets.wrap(getFactionname(), "UTF-16LE");
        }

        @Override
        public int getCamp() {
            return camp;
        }

        @Override
        public int getScore() {
            return score;
        }

        @Override
        public int getLevel() {
            return level;
        }

        @Override
        public void setRank(int _v_) {
            rank = _v_;
        }

        @Override
        public void setFactionkey(long _v_) {
            factionkey = _v_;
        }

        @Override
        public void setFactionname(String _v_) {
            // Null is rejected so equals and hashCode can call methods on the name.
            if (null == _v_)
                throw new NullPointerException();
            factionname = _v_;
        }

        @Override
        public void setFactionnameOctets(Octets _v_) {
            // Decodes as UTF-16LE and goes through setFactionname, so a null result is rejected
            // there.
            setFactionname(_v_.getString("UTF-16LE"));
        }

        @Override
        public void setCamp(int _v_) {
            camp = _v_;
        }

        @Override
        public void setScore(int _v_) {
            score = _v_;
        }

        @Override
        public void setLevel(int _v_) {
            level = _v_;
        }

        @Override
        public final boolean equals(Object _o1_) {
            if (!(_o1_ instanceof Data))
                return false;
            Data _o_ = (Data) _o1_;
            if (rank != _o_.rank)
                return false;
            if (factionkey != _o_.factionkey)
                return false;
            if (!factionname.equals(_o_.factionname))
                return false;
            if (camp != _o_.camp)
                return false;
            if (score != _o_.score)
                return false;
            if (level != _o_.level)
                return false;
            return true;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += rank;
            _h_ += (int) factionkey;
            _h_ += factionname.hashCode();
            _h_ += camp;
            _h_ += score;
            _h_ += level;
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(rank);
            _sb_.append(",");
            _sb_.append(factionkey);
            _sb_.append(",");
            _sb_.append("'").append(factionname).append("'");
            _sb_.append(",");
            _sb_.append(camp);
            _sb_.append(",");
            _sb_.append(score);
            _sb_.append(",");
            _sb_.append(level);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    /**
     * A Data taken from a shared BeanPool; newData fills it and _reset_unsafe_add_ hands it back
     * to the pool.
     */
    public static final class PoolData extends Data {
        /**
         * Shared static pool; newBean supplies fresh PoolData objects for the pool to hand out.
         */
        public static BeanPool<xbean.FactionPowerRankRecord> dataPool
            = new BeanPool<xbean.FactionPowerRankRecord>() {
                    @Override
                    protected xbean.FactionPowerRankRecord newBean() {
                        return new PoolData();
                    }
                };

        /**
         * Takes a PoolData from the pool and overwrites all six fields from the source, so values
         * from an earlier use never remain. A null source throws NullPointerException, and an
         * unrecognised implementation throws UnsupportedOperationException.
         */
        public static PoolData newData(xbean.FactionPowerRankRecord bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null)
                throw new NullPointerException();
            if (bean instanceof FactionPowerRankRecord)
                data.assign((FactionPowerRankRecord)bean);
            else if (bean instanceof Data)
                data.assign((Data)bean);
            else if (bean instanceof Const)
                data.assign(((Const)bean).nThis());
            else
                throw new UnsupportedOperationException();
            // Inside a transaction the pooled object is passed to Procedure.paddData; outside one
            // it is returned without that call.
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
            factionname = "";
        }

        /**
         * Private copies of Data's assign methods, called by newData on the pooled object.
         */
        private void assign(FactionPowerRankRecord _o_) {
            rank = _o_.rank;
            factionkey = _o_.factionkey;
            factionname = _o_.factionname;
            camp = _o_.camp;
            score = _o_.score;
            level = _o_.level;
        }

        private void assign(Data _o_) {
            rank = _o_.rank;
            factionkey = _o_.factionkey;
            factionname = _o_.factionname;
            camp = _o_.camp;
            score = _o_.score;
            level = _o_.level;
        }

        @Override
        public xbean.FactionPowerRankRecord copy() {
            return newData(this);
        }

    }

}
