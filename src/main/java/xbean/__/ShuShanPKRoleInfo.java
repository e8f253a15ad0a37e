/*
 * Holds twelve fields of role state (eight ints and longs, three booleans and a map from int keys
 * to ShuShanPKGradeAward values) as a transactional xdb bean, plus three companion forms: a
 * read-only Const view, a detached mutable Data copy and a pooled PoolData variant. Setters on the
 * bean pass the old value to Logs.logIf before assigning, so a transaction can roll the field
 * back, while Data and PoolData assign fields directly. Every form writes the same binary layout:
 * a field count, then tag/value pairs, with the map sent as one nested block. The conversion
 * methods move state between forms by copying each scalar and rebuilding each map value in the
 * target's own type.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

import xbean.Pod;

import xdb.Bean;
import xdb.Consts;
import xdb.Log;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.logs.ListenableMap;
import xdb.logs.LogInt;
import xdb.logs.LogLong;
import xdb.logs.LogObject;
import xdb.util.BeanPool;

/**
 * Bean form of the record, attached to a parent XBean and a variable name given at construction;
 * reads and writes go through the verify call and, for writes, the log machinery.
 */
public final class ShuShanPKRoleInfo extends XBean implements xbean.ShuShanPKRoleInfo {
    /**
     * Empty on the bean itself; only PoolData overrides this to hand the instance to its pool.
     */
    public void _reset_unsafe_add_() {
    }

    /**
     * The eight scalar fields below and the three after the map mirror, one for one, the fields of
     * Data, and every assign, marshal, equals, hashCode and toString touches all twelve in the
     * same order.
     */
    protected int score;
    protected int battlenum;
    protected int winnum;
    protected int todaywinnum;
    protected boolean firstwinaward;
    protected long todayjointime;
    protected int curseasonid;
    protected boolean seasonawardstatus;
    /**
     * Values are child beans created with this instance as parent and "gradeawards" as their
     * variable name, both in assign and in unmarshal.
     */
    protected HashMap<Integer, xbean.ShuShanPKGradeAward> gradeawards;
    protected int watchawardnum;
    protected int todaybattleawardnum;
    protected boolean seasonfirstspecialgrade;

    @Override
    public void _reset_unsafe_() {
        // Only the map is cleared; the scalar fields keep whatever they held.
        gradeawards.clear();
    }

    /**
     * Base constructor; the unused int only gives it a signature distinct from the copy
     * constructor, and the map is created here so it is never null on a freshly built bean.
     */
    ShuShanPKRoleInfo(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        firstwinaward = false;
        seasonawardstatus = false;
        gradeawards = new HashMap<Integer, xbean.ShuShanPKGradeAward>();
    }

    /**
     * Builds a detached bean with no parent and no variable name; all numbers start at zero and
     * all flags at false.
     */
    public ShuShanPKRoleInfo() {
        this(0, null, null);
    }

    /**
     * Copies another bean into a new detached one by going through the dispatching constructor
     * with a null parent and name.
     */
    public ShuShanPKRoleInfo(ShuShanPKRoleInfo _o_) {
        this(_o_, null, null);
    }

    /**
     * Accepts any of the three forms and copies its state; a Const is first unwrapped to the bean
     * it views.
     */
    ShuShanPKRoleInfo(xbean.ShuShanPKRoleInfo _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        // A null argument matches none of the instanceof tests and so ends in
        // UnsupportedOperationException, as does any other implementation of the interface.
        if (_o1_ instanceof ShuShanPKRoleInfo) assign((ShuShanPKRoleInfo)_o1_);
        else if (_o1_ instanceof ShuShanPKRoleInfo.Data) assign((ShuShanPKRoleInfo.Data)_o1_);
        else if (_o1_ instanceof ShuShanPKRoleInfo.Const) assign(((ShuShanPKRoleInfo.Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Copies every field of another bean; the scalars are copied by value and the map is rebuilt
     * rather than shared.
     */
    private void assign(ShuShanPKRoleInfo _o_) {
        // The verify call runs on the source, not on this, because the source's fields are what is
        // read.
        _o_._xdb_verify_unsafe_();
        score = _o_.score;
        battlenum = _o_.battlenum;
        winnum = _o_.winnum;
        todaywinnum = _o_.todaywinnum;
        firstwinaward = _o_.firstwinaward;
        todayjointime = _o_.todayjointime;
        curseasonid = _o_.curseasonid;
        seasonawardstatus = _o_.seasonawardstatus;
        // A new HashMap with new child beans parented to this instance, so later changes to the
        // source's map or its values are not seen through the copy.
        gradeawards = new HashMap<Integer, xbean.ShuShanPKGradeAward>();
        for (java.util.Map.Entry<Integer, xbean.ShuShanPKGradeAward> _e_ : _o_.gradeawards.entrySet())
            gradeawards.put(_e_.getKey(), new ShuShanPKGradeAward(_e_.getValue(), this, "gradeawards"));
        watchawardnum = _o_.watchawardnum;
        todaybattleawardnum = _o_.todaybattleawardnum;
        seasonfirstspecialgrade = _o_.seasonfirstspecialgrade;
    }

    /**
     * Same copy as above but from a detached Data, with no verify call on the source since Data
     * has none.
     */
    private void assign(ShuShanPKRoleInfo.Data _o_) {
        score = _o_.score;
        battlenum = _o_.battlenum;
        winnum = _o_.winnum;
        todaywinnum = _o_.todaywinnum;
        firstwinaward = _o_.firstwinaward;
        todayjointime = _o_.todayjointime;
        curseasonid = _o_.curseasonid;
        seasonawardstatus = _o_.seasonawardstatus;
        gradeawards = new HashMap<Integer, xbean.ShuShanPKGradeAward>();
        for (java.util.Map.Entry<Integer, xbean.ShuShanPKGradeAward> _e_ : _o_.gradeawards.entrySet())
            gradeawards.put(_e_.getKey(), new ShuShanPKGradeAward(_e_.getValue(), this, "gradeawards"));
        watchawardnum = _o_.watchawardnum;
        todaybattleawardnum = _o_.todaybattleawardnum;
        seasonfirstspecialgrade = _o_.seasonfirstspecialgrade;
    }

    /**
     * Writes the count 12 and then each field as a short tag followed by its value; unmarshal
     * below switches on these same tags, so a tag changed here must change there and in Data too.
     */
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // Field count read back by unmarshal as the number of tag/value pairs to consume; it
        // equals the twelve pairs written below.
        _os_.marshal((short)12);
        _os_.marshal((short)8193);
        _os_.marshal(score);
        _os_.marshal((short)8194);
        _os_.marshal(battlenum);
        _os_.marshal((short)8195);
        _os_.marshal(winnum);
        _os_.marshal((short)8196);
        _os_.marshal(todaywinnum);
        _os_.marshal((short)2053);
        _os_.marshal(firstwinaward);
        _os_.marshal((short)10246);
        _os_.marshal(todayjointime);
        _os_.marshal((short)8199);
        _os_.marshal(curseasonid);
        _os_.marshal((short)2056);
        _os_.marshal(seasonawardstatus);
        _os_.marshal((short)22537);
        { OctetsStream _temp_map_ = _os_;
            _os_ = new OctetsStream();
            // Entry count first, then each key as an int followed by the value's own marshal
            // output; for example two entries give the count 2, key, value, key, value.
            _os_.compact_uint32(gradeawards.size());
            for (java.util.Map.Entry<Integer, xbean.ShuShanPKGradeAward> _e_ : gradeawards.entrySet()) {
                _os_.marshal(_e_.getKey().intValue());
                _e_.getValue().marshal(_os_);
            }
            // After writing the block the outer stream is restored, so the returned stream is the
            // caller's one, not the temporary.
            _temp_map_.marshal(_os_); _os_ = _temp_map_; }
        _os_.marshal((short)8202);
        _os_.marshal(watchawardnum);
        _os_.marshal((short)8203);
        _os_.marshal(todaybattleawardnum);
        _os_.marshal((short)2060);
        _os_.marshal(seasonfirstspecialgrade);
        return _os_;
    }

    /**
     * Reads the count, then that many tag/value pairs in any order; a repeated tag overwrites the
     * earlier value and a field whose tag is absent keeps its current value.
     */
    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // The count is read as a short, so a stream declaring zero or a negative count reads no
        // fields.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 8193: {
                score = _os_.unmarshal_int();
                break;
            }
            case 8194: {
                battlenum = _os_.unmarshal_int();
                break;
            }
            case 8195: {
                winnum = _os_.unmarshal_int();
                break;
            }
            case 8196: {
                todaywinnum = _os_.unmarshal_int();
                break;
            }
            case 2053: {
                firstwinaward = _os_.unmarshal_boolean();
                break;
            }
            case 10246: {
                todayjointime = _os_.unmarshal_long();
                break;
            }
            case 8199: {
                curseasonid = _os_.unmarshal_int();
                break;
            }
            case 2056: {
                seasonawardstatus = _os_.unmarshal_boolean();
                break;
            }
            case 22537: {
                { OctetsStream _temp_map_ = _os_; _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                    { int size = _os_.uncompact_uint32();
                        // Only at 12 or more entries is a new map presized to twice the count (20
                        // entries give capacity 40); below that the existing map is kept and
                        // entries are put into it, with put replacing any value already under the
                        // same key.
                        if (size >= 12) gradeawards = new HashMap<Integer, xbean.ShuShanPKGradeAward>(size * 2);
                        for (; size > 0; --size) {
                            int _k_ = 0;
                            _k_ = _os_.unmarshal_int();
                            // Each value is built as a child bean of this instance under
                            // "gradeawards" and then filled from the stream.
                            xbean.ShuShanPKGradeAward _v_ = new ShuShanPKGradeAward(0, this, "gradeawards");
                            _v_.unmarshal(_os_);
                            gradeawards.put(_k_, _v_);
                        }
                    }
                    _os_ = _temp_map_; }
                break;
            }
            case 8202: {
                watchawardnum = _os_.unmarshal_int();
                break;
            }
            case 8203: {
                todaybattleawardnum = _os_.unmarshal_int();
                break;
            }
            case 2060: {
                seasonfirstspecialgrade = _os_.unmarshal_boolean();
                break;
            }
            default:
                // Tags not handled above are passed to XBean.skipUnknownField with the stream, so
                // the loop can continue with the next pair.
                XBean.skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    @Override
    public xbean.ShuShanPKRoleInfo copy() {
        _xdb_verify_unsafe_();
        return new ShuShanPKRoleInfo(this);
    }

    @Override
    public xbean.ShuShanPKRoleInfo toPoolData() {
        return PoolData.newData(this);
    }

    @Override
    public xbean.ShuShanPKRoleInfo toData() {
        _xdb_verify_unsafe_();
        return new ShuShanPKRoleInfo.Data(this);
    }

    @Override
    public xbean.ShuShanPKRoleInfo toBean() {
        _xdb_verify_unsafe_();
        return new ShuShanPKRoleInfo(this);
    }

    @Override
    public xbean.ShuShanPKRoleInfo toDataIf() {
        _xdb_verify_unsafe_();
        return new ShuShanPKRoleInfo.Data(this);
    }

    @Override
    public xbean.ShuShanPKRoleInfo toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    @Override
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    /**
     * Pooled Data variant: instances come from dataPool, are filled by newData and refill their
     * existing map instead of allocating a new one.
     */
    public static final class PoolData extends xbean.__.ShuShanPKRoleInfo.Data {
        /**
         * One pool shared by the whole class; newBean is called by the pool to create an instance,
         * and it builds an empty PoolData through Data's constructor.
         */
        public static BeanPool<xbean.ShuShanPKRoleInfo> dataPool = new BeanPool<xbean.ShuShanPKRoleInfo>() {
            @Override
            protected xbean.ShuShanPKRoleInfo newBean() {
                return new PoolData();
            }
        };

        /**
         * Takes a pooled instance, copies the given form into it and, inside a transaction,
         * registers it with Procedure.paddData before returning it.
         */
        public static PoolData newData(xbean.ShuShanPKRoleInfo bean) {
            // The cast holds because newBean above only ever creates PoolData instances.
            PoolData data = (PoolData)dataPool.get();
            // The pooled instance is taken before this null check, so a null argument ends in
            // NullPointerException after the get.
            if (bean == null) throw new NullPointerException();
            if (bean instanceof ShuShanPKRoleInfo) data.assign((ShuShanPKRoleInfo) bean);
            else if (bean instanceof ShuShanPKRoleInfo.Data) data.assign((ShuShanPKRoleInfo.Data) bean);
            else if (bean instanceof ShuShanPKRoleInfo.Const) data.assign(((ShuShanPKRoleInfo.Const) bean).nThis());
            else throw new UnsupportedOperationException();
            // Outside a transaction Transaction.current() is null and the instance is returned
            // without being registered.
            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
            // Passes this instance to dataPool._reset_unsafe_add_.
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
            // Clears only the map; newData always calls assign right after get, and assign
            // overwrites all twelve fields, so scalars left from an earlier use are replaced on
            // that path.
            gradeawards.clear();
        }

        /**
         * Reads the bean's fields directly with no verify call on the source, and refills this
         * instance's own map.
         */
        private void assign(ShuShanPKRoleInfo _o_) {
            score = _o_.score;
            battlenum = _o_.battlenum;
            winnum = _o_.winnum;
            todaywinnum = _o_.todaywinnum;
            firstwinaward = _o_.firstwinaward;
            todayjointime = _o_.todayjointime;
            curseasonid = _o_.curseasonid;
            seasonawardstatus = _o_.seasonawardstatus;
            // Clearing keeps the pooled map object and drops entries from an earlier use before
            // the new ones are put.
            gradeawards.clear();
            for (Map.Entry<Integer, xbean.ShuShanPKGradeAward> _e_ : _o_.gradeawards.entrySet())
                gradeawards.put(_e_.getKey(), ShuShanPKGradeAward.PoolData.newData(_e_.getValue()));
            watchawardnum = _o_.watchawardnum;
            todaybattleawardnum = _o_.todaybattleawardnum;
            seasonfirstspecialgrade = _o_.seasonfirstspecialgrade;
        }

        private void assign(ShuShanPKRoleInfo.Data _o_) {
            score = _o_.score;
            battlenum = _o_.battlenum;
            winnum = _o_.winnum;
            todaywinnum = _o_.todaywinnum;
            firstwinaward = _o_.firstwinaward;
            todayjointime = _o_.todayjointime;
            curseasonid = _o_.curseasonid;
            seasonawardstatus = _o_.seasonawardstatus;
            gradeawards.clear();
            for (Map.Entry<Integer, xbean.ShuShanPKGradeAward> _e_ : _o_.gradeawards.entrySet())
                gradeawards.put(_e_.getKey(), ShuShanPKGradeAward.PoolData.newData(_e_.getValue()));
            watchawardnum = _o_.watchawardnum;
            todaybattleawardnum = _o_.todaybattleawardnum;
            seasonfirstspecialgrade = _o_.seasonfirstspecialgrade;
        }

        @Override
        public xbean.ShuShanPKRoleInfo copy() {
            return newData(this);
        }
    }

    @Override
    public int getScore() {
        _xdb_verify_unsafe_();
        return score;
    }

    @Override
    public int getBattlenum() {
        _xdb_verify_unsafe_();
        return battlenum;
    }

    @Override
    public int getWinnum() {
        _xdb_verify_unsafe_();
        return winnum;
    }

    @Override
    public int getTodaywinnum() {
        _xdb_verify_unsafe_();
        return todaywinnum;
    }

    @Override
    public boolean getFirstwinaward() {
        _xdb_verify_unsafe_();
        return firstwinaward;
    }

    @Override
    public long getTodayjointime() {
        _xdb_verify_unsafe_();
        return todayjointime;
    }

    @Override
    public int getCurseasonid() {
        _xdb_verify_unsafe_();
        return curseasonid;
    }

    @Override
    public boolean getSeasonawardstatus() {
        _xdb_verify_unsafe_();
        return seasonawardstatus;
    }

    @Override
    public Map<Integer, xbean.ShuShanPKGradeAward> getGradeawards() {
        _xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "gradeawards"), gradeawards);
    }

    @Override
    public Map<Integer, xbean.ShuShanPKGradeAward> getGradeawardsAsData() {
        _xdb_verify_unsafe_();
        ShuShanPKRoleInfo _o_ = this;
        Map<Integer, xbean.ShuShanPKGradeAward> gradeawards = new HashMap<Integer, xbean.ShuShanPKGradeAward>();
        for (java.util.Map.Entry<Integer, xbean.ShuShanPKGradeAward> _e_ : _o_.gradeawards.entrySet())
            gradeawards.put(_e_.getKey(), new ShuShanPKGradeAward.Data(_e_.getValue()));
        return gradeawards;
    }

    @Override
    public int getWatchawardnum() {
        _xdb_verify_unsafe_();
        return watchawardnum;
    }

    @Override
    public int getTodaybattleawardnum() {
        _xdb_verify_unsafe_();
        return todaybattleawardnum;
    }

    @Override
    public boolean getSeasonfirstspecialgrade() {
        _xdb_verify_unsafe_();
        return seasonfirstspecialgrade;
    }

    @Override
    public void setScore(int _v_) {
        _xdb_verify_unsafe_();
        // The log's create method captures the field's current value into the LogInt, and its
        // rollback writes that saved value back into the field.
        Logs.logIf(new LogKey(this, "score") {
            @Override protected Log create() {
                return new LogInt(this, ShuShanPKRoleInfo.this.score) {
                    public void rollback() { ShuShanPKRoleInfo.this.score = _xdb_saved; }
                };
            }
        });
        // The assignment comes after logIf so that a log built at that point holds the old value;
        // assigning first would leave rollback with the new one.
        score = _v_;
    }

    @Override
    public void setBattlenum(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "battlenum") {
            @Override protected Log create() {
                return new LogInt(this, ShuShanPKRoleInfo.this.battlenum) {
                    public void rollback() { ShuShanPKRoleInfo.this.battlenum = _xdb_saved; }
                };
            }
        });
        battlenum = _v_;
    }

    @Override
    public void setWinnum(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "winnum") {
            @Override protected Log create() {
                return new LogInt(this, ShuShanPKRoleInfo.this.winnum) {
                    public void rollback() { ShuShanPKRoleInfo.this.winnum = _xdb_saved; }
                };
            }
        });
        winnum = _v_;
    }

    @Override
    public void setTodaywinnum(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "todaywinnum") {
            @Override protected Log create() {
                return new LogInt(this, ShuShanPKRoleInfo.this.todaywinnum) {
                    public void rollback() { ShuShanPKRoleInfo.this.todaywinnum = _xdb_saved; }
                };
            }
        });
        todaywinnum = _v_;
    }

    @Override
    public void setFirstwinaward(boolean _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "firstwinaward") {
            @Override protected Log create() {
                // Booleans are logged through LogObject<Boolean>, so the old value is boxed when
                // saved and unboxed by the cast in rollback.
                return new LogObject<Boolean>(this, ShuShanPKRoleInfo.this.firstwinaward) {
                    public void rollback() { ShuShanPKRoleInfo.this.firstwinaward = (Boolean)_xdb_saved; }
                };
            }
        });
        firstwinaward = _v_;
    }

    @Override
    public void setTodayjointime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "todayjointime") {
            @Override protected Log create() {
                // The long field uses LogLong, the 64-bit counterpart of the LogInt used by the
                // int setters.
                return new LogLong(this, ShuShanPKRoleInfo.this.todayjointime) {
                    public void rollback() { ShuShanPKRoleInfo.this.todayjointime = _xdb_saved; }
                };
            }
        });
        todayjointime = _v_;
    }

    @Override
    public void setCurseasonid(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "curseasonid") {
            @Override protected Log create() {
                return new LogInt(this, ShuShanPKRoleInfo.this.curseasonid) {
                    public void rollback() { ShuShanPKRoleInfo.this.curseasonid = _xdb_saved; }
                };
            }
        });
        curseasonid = _v_;
    }

    @Override
    public void setSeasonawardstatus(boolean _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "seasonawardstatus") {
            @Override protected Log create() {
                return new LogObject<Boolean>(this, ShuShanPKRoleInfo.this.seasonawardstatus) {
                    public void rollback() { ShuShanPKRoleInfo.this.seasonawardstatus = (Boolean)_xdb_saved; }
                };
            }
        });
        seasonawardstatus = _v_;
    }

    @Override
    public void setWatchawardnum(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "watchawardnum") {
            @Override protected Log create() {
                return new LogInt(this, ShuShanPKRoleInfo.this.watchawardnum) {
                    public void rollback() { ShuShanPKRoleInfo.this.watchawardnum = _xdb_saved; }
                };
            }
        });
        watchawardnum = _v_;
    }

    @Override
    public void setTodaybattleawardnum(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "todaybattleawardnum") {
            @Override protected Log create() {
                return new LogInt(this, ShuShanPKRoleInfo.this.todaybattleawardnum) {
                    public void rollback() { ShuShanPKRoleInfo.this.todaybattleawardnum = _xdb_saved; }
                };
            }
        });
        todaybattleawardnum = _v_;
    }

    @Override
    public void setSeasonfirstspecialgrade(boolean _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "seasonfirstspecialgrade") {
            @Override protected Log create() {
                return new LogObject<Boolean>(this, ShuShanPKRoleInfo.this.seasonfirstspecialgrade) {
                    public void rollback() { ShuShanPKRoleInfo.this.seasonfirstspecialgrade = (Boolean)_xdb_saved; }
                };
            }
        });
        seasonfirstspecialgrade = _v_;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        ShuShanPKRoleInfo _o_ = null;
        if (_o1_ instanceof ShuShanPKRoleInfo) _o_ = (ShuShanPKRoleInfo)_o1_;
        else if (_o1_ instanceof ShuShanPKRoleInfo.Const) _o_ = ((ShuShanPKRoleInfo.Const)_o1_).nThis();
        else return false;
        if (score != _o_.score) return false;
        if (battlenum != _o_.battlenum) return false;
        if (winnum != _o_.winnum) return false;
        if (todaywinnum != _o_.todaywinnum) return false;
        if (firstwinaward != _o_.firstwinaward) return false;
        if (todayjointime != _o_.todayjointime) return false;
        if (curseasonid != _o_.curseasonid) return false;
        if (seasonawardstatus != _o_.seasonawardstatus) return false;
        // Map equality compares entries with the values' own equals, so two beans with equal
        // scalars differ if any grade award differs.
        if (!gradeawards.equals(_o_.gradeawards)) return false;
        if (watchawardnum != _o_.watchawardnum) return false;
        if (todaybattleawardnum != _o_.todaybattleawardnum) return false;
        if (seasonfirstspecialgrade != _o_.seasonfirstspecialgrade) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += score;
        _h_ += battlenum;
        _h_ += winnum;
        _h_ += todaywinnum;
        _h_ += firstwinaward ? 1231 : 1237;
        // The cast keeps only the low 32 bits; two timestamps that differ only in the high 32 bits
        // add the same amount.
        _h_ += (int)todayjointime;
        _h_ += curseasonid;
        _h_ += seasonawardstatus ? 1231 : 1237;
        // An empty HashMap adds 0, so with score 5 and every other field zero or false the sum is
        // 5 + 3 × 1237 = 3716.
        _h_ += gradeawards.hashCode();
        _h_ += watchawardnum;
        _h_ += todaybattleawardnum;
        _h_ += seasonfirstspecialgrade ? 1231 : 1237;
        // Int addition wraps on overflow, which is harmless for a hash.
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(score).append(",");
        _sb_.append(battlenum).append(",");
        _sb_.append(winnum).append(",");
        _sb_.append(todaywinnum).append(",");
        _sb_.append(firstwinaward).append(",");
        _sb_.append(todayjointime).append(",");
        _sb_.append(curseasonid).append(",");
        _sb_.append(seasonawardstatus).append(",");
        _sb_.append(gradeawards).append(",");
        _sb_.append(watchawardnum).append(",");
        _sb_.append(todaybattleawardnum).append(",");
        _sb_.append(seasonfirstspecialgrade).append(")");
        return _sb_.toString();
    }

    public Listenable newListenable() {
        // Builds one listener entry per field, named with the same strings used for the LogKey in
        // each setter and in getGradeawards.
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("score"));
        lb.add(new ListenableChanged().setVarName("battlenum"));
        lb.add(new ListenableChanged().setVarName("winnum"));
        lb.add(new ListenableChanged().setVarName("todaywinnum"));
        lb.add(new ListenableChanged().setVarName("firstwinaward"));
        lb.add(new ListenableChanged().setVarName("todayjointime"));
        lb.add(new ListenableChanged().setVarName("curseasonid"));
        lb.add(new ListenableChanged().setVarName("seasonawardstatus"));
        // The map gets a ListenableMap entry while every scalar gets a ListenableChanged one.
        lb.add(new ListenableMap().setVarName("gradeawards"));
        lb.add(new ListenableChanged().setVarName("watchawardnum"));
        lb.add(new ListenableChanged().setVarName("todaybattleawardnum"));
        lb.add(new ListenableChanged().setVarName("seasonfirstspecialgrade"));
        return lb;
    }

    /**
     * Read-only view over the enclosing bean: reads, marshal, equals, hashCode, toString and the
     * xdb queries delegate to it, while setters, reset calls and unmarshal throw
     * UnsupportedOperationException.
     */
    private class Const implements xbean.ShuShanPKRoleInfo {
        /**
         * Gives the other forms' constructors and assign methods the bean behind this view, so
         * they can read its fields directly.
         */
        ShuShanPKRoleInfo nThis() {
            return ShuShanPKRoleInfo.this;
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
        public xbean.ShuShanPKRoleInfo copy() {
            return ShuShanPKRoleInfo.this.copy();
        }

        @Override
        public xbean.ShuShanPKRoleInfo toPoolData() {
            return ShuShanPKRoleInfo.this.toPoolData();
        }

        @Override
        public xbean.ShuShanPKRoleInfo toData() {
            return ShuShanPKRoleInfo.this.toData();
        }

        @Override
        public xbean.ShuShanPKRoleInfo toBean() {
            return ShuShanPKRoleInfo.this.toBean();
        }

        @Override
        public xbean.ShuShanPKRoleInfo toDataIf() {
            return ShuShanPKRoleInfo.this.toDataIf();
        }

        @Override
        public xbean.ShuShanPKRoleInfo toBeanIf() {
            return ShuShanPKRoleInfo.this.toBeanIf();
        }

        @Override
        public int getScore() {
            _xdb_verify_unsafe_();
            return score;
        }

        @Override
        public int getBattlenum() {
            _xdb_verify_unsafe_();
            return battlenum;
        }

        @Override
        public int getWinnum() {
            _xdb_verify_unsafe_();
            return winnum;
        }

        @Override
        public int getTodaywinnum() {
            _xdb_verify_unsafe_();
            return todaywinnum;
        }

        @Override
        public boolean getFirstwinaward() {
            _xdb_verify_unsafe_();
            return firstwinaward;
        }

        @Override
        public long getTodayjointime() {
            _xdb_verify_unsafe_();
            return todayjointime;
        }

        @Override
        public int getCurseasonid() {
            _xdb_verify_unsafe_();
            return curseasonid;
        }

        @Override
        public boolean getSeasonawardstatus() {
            _xdb_verify_unsafe_();
            return seasonawardstatus;
        }

        @Override
        public Map<Integer, xbean.ShuShanPKGradeAward> getGradeawards() {
            _xdb_verify_unsafe_();
            return Consts.constMap(gradeawards);
        }

        @Override
        public Map<Integer, xbean.ShuShanPKGradeAward> getGradeawardsAsData() {
            _xdb_verify_unsafe_();
            ShuShanPKRoleInfo _o_ = ShuShanPKRoleInfo.this;
            Map<Integer, xbean.ShuShanPKGradeAward> gradeawards = new HashMap<Integer, xbean.ShuShanPKGradeAward>();
            for (java.util.Map.Entry<Integer, xbean.ShuShanPKGradeAward> _e_ : _o_.gradeawards.entrySet())
                gradeawards.put(_e_.getKey(), new ShuShanPKGradeAward.Data(_e_.getValue()));
            return gradeawards;
        }

        @Override
        public int getWatchawardnum() {
            _xdb_verify_unsafe_();
            return watchawardnum;
        }

        @Override
        public int getTodaybattleawardnum() {
            _xdb_verify_unsafe_();
            return todaybattleawardnum;
        }

        @Override
        public boolean getSeasonfirstspecialgrade() {
            _xdb_verify_unsafe_();
            return seasonfirstspecialgrade;
        }

        @Override
        public void setScore(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setBattlenum(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setWinnum(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setTodaywinnum(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setFirstwinaward(boolean _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setTodayjointime(long _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setCurseasonid(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setSeasonawardstatus(boolean _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setWatchawardnum(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setTodaybattleawardnum(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setSeasonfirstspecialgrade(boolean _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public Bean toConst() {
            _xdb_verify_unsafe_();
            return this;
        }

        @Override
        public boolean isConst() {
            _xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return ShuShanPKRoleInfo.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return ShuShanPKRoleInfo.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public Bean xdbParent() {
            return ShuShanPKRoleInfo.this.xdbParent();
        }

        @Override
        public boolean xdbManaged() {
            return ShuShanPKRoleInfo.this.xdbManaged();
        }

        @Override
        public String xdbVarname() {
            return ShuShanPKRoleInfo.this.xdbVarname();
        }

        @Override
        public Long xdbObjId() {
            return ShuShanPKRoleInfo.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            return ShuShanPKRoleInfo.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return ShuShanPKRoleInfo.this.hashCode();
        }

        @Override
        public String toString() {
            return ShuShanPKRoleInfo.this.toString();
        }
    }

    /**
     * Detached mutable copy with no parent, no logging and no verify calls; setters assign
     * directly and the xdb parent, variable-name and id queries throw.
     */
    public static class Data implements xbean.ShuShanPKRoleInfo {
        protected int score;
        protected int battlenum;
        protected int winnum;
        protected int todaywinnum;
        protected boolean firstwinaward;
        protected long todayjointime;
        protected int curseasonid;
        protected boolean seasonawardstatus;
        protected HashMap<Integer, xbean.ShuShanPKGradeAward> gradeawards;
        protected int watchawardnum;
        protected int todaybattleawardnum;
        protected boolean seasonfirstspecialgrade;

        public void _reset_unsafe_add_() {
            // Both reset methods throw on plain Data; PoolData overrides them for pooled use.
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        /**
         * Creates the map so a new Data is never left with a null map; the flags are false and the
         * numbers zero.
         */
        public Data() {
            firstwinaward = false;
            seasonawardstatus = false;
            gradeawards = new HashMap<Integer, xbean.ShuShanPKGradeAward>();
        }

        /**
         * Dispatches on the runtime form like the bean's constructor; null or any other
         * implementation throws UnsupportedOperationException, and the map is created inside
         * assign.
         */
        Data(xbean.ShuShanPKRoleInfo _o1_) {
            if (_o1_ instanceof ShuShanPKRoleInfo) assign((ShuShanPKRoleInfo)_o1_);
            else if (_o1_ instanceof ShuShanPKRoleInfo.Data) assign((ShuShanPKRoleInfo.Data)_o1_);
            else if (_o1_ instanceof ShuShanPKRoleInfo.Const) assign(((ShuShanPKRoleInfo.Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        /**
         * Copies a bean's fields and rebuilds the map with ShuShanPKGradeAward.Data values, so the
         * result does not share child objects with the bean.
         */
        private void assign(ShuShanPKRoleInfo _o_) {
            score = _o_.score;
            battlenum = _o_.battlenum;
            winnum = _o_.winnum;
            todaywinnum = _o_.todaywinnum;
            firstwinaward = _o_.firstwinaward;
            todayjointime = _o_.todayjointime;
            curseasonid = _o_.curseasonid;
            seasonawardstatus = _o_.seasonawardstatus;
            // A fresh map per assign, unlike PoolData, which clears and refills its existing one.
            gradeawards = new HashMap<Integer, xbean.ShuShanPKGradeAward>();
            for (java.util.Map.Entry<Integer, xbean.ShuShanPKGradeAward> _e_ : _o_.gradeawards.entrySet())
                gradeawards.put(_e_.getKey(), new ShuShanPKGradeAward.Data(_e_.getValue()));
            watchawardnum = _o_.watchawardnum;
            todaybattleawardnum = _o_.todaybattleawardnum;
            seasonfirstspecialgrade = _o_.seasonfirstspecialgrade;
        }

        private void assign(ShuShanPKRoleInfo.Data _o_) {
            score = _o_.score;
            battlenum = _o_.battlenum;
            winnum = _o_.winnum;
            todaywinnum = _o_.todaywinnum;
            firstwinaward = _o_.firstwinaward;
            todayjointime = _o_.todayjointime;
            curseasonid = _o_.curseasonid;
            seasonawardstatus = _o_.seasonawardstatus;
            gradeawards = new HashMap<Integer, xbean.ShuShanPKGradeAward>();
            for (java.util.Map.Entry<Integer, xbean.ShuShanPKGradeAward> _e_ : _o_.gradeawards.entrySet())
                gradeawards.put(_e_.getKey(), new ShuShanPKGradeAward.Data(_e_.getValue()));
            watchawardnum = _o_.watchawardnum;
            todaybattleawardnum = _o_.todaybattleawardnum;
            seasonfirstspecialgrade = _o_.seasonfirstspecialgrade;
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)12);
            _os_.marshal((short)8193);
            _os_.marshal(score);
            _os_.marshal((short)8194);
            _os_.marshal(battlenum);
            _os_.marshal((short)8195);
            _os_.marshal(winnum);
            _os_.marshal((short)8196);
            _os_.marshal(todaywinnum);
            _os_.marshal((short)2053);
            _os_.marshal(firstwinaward);
            _os_.marshal((short)10246);
            _os_.marshal(todayjointime);
            _os_.marshal((short)8199);
            _os_.marshal(curseasonid);
            _os_.marshal((short)2056);
            _os_.marshal(seasonawardstatus);
            _os_.marshal((short)22537);
            { OctetsStream _temp_map_ = _os_;
                _os_ = new OctetsStream();
                _os_.compact_uint32(gradeawards.size());
                for (java.util.Map.Entry<Integer, xbean.ShuShanPKGradeAward> _e_ : gradeawards.entrySet()) {
                    _os_.marshal(_e_.getKey().intValue());
                    _e_.getValue().marshal(_os_);
                }
                _temp_map_.marshal(_os_); _os_ = _temp_map_; }
            _os_.marshal((short)8202);
            _os_.marshal(watchawardnum);
            _os_.marshal((short)8203);
            _os_.marshal(todaybattleawardnum);
            _os_.marshal((short)2060);
            _os_.marshal(seasonfirstspecialgrade);
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 8193: {
                    score = _os_.unmarshal_int();
                    break;
                }
                case 8194: {
                    battlenum = _os_.unmarshal_int();
                    break;
                }
                case 8195: {
                    winnum = _os_.unmarshal_int();
                    break;
                }
                case 8196: {
                    todaywinnum = _os_.unmarshal_int();
                    break;
                }
                case 2053: {
                    firstwinaward = _os_.unmarshal_boolean();
                    break;
                }
                case 10246: {
                    todayjointime = _os_.unmarshal_long();
                    break;
                }
                case 8199: {
                    curseasonid = _os_.unmarshal_int();
                    break;
                }
                case 2056: {
                    seasonawardstatus = _os_.unmarshal_boolean();
                    break;
                }
                case 22537: {
                    { OctetsStream _temp_map_ = _os_; _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                        { int size = _os_.uncompact_uint32();
                            // As in the bean, a map is presized to twice the count only at 12 or
                            // more entries; smaller counts put into the existing map.
                            if (size >= 12) gradeawards = new HashMap<Integer, xbean.ShuShanPKGradeAward>(size * 2);
                            for (; size > 0; --size) {
                                int _k_ = 0;
                                _k_ = _os_.unmarshal_int();
                                // Values come from Pod.newShuShanPKGradeAwardData rather than
                                // being built as child beans, since Data has no parent to attach
                                // them to.
                                xbean.ShuShanPKGradeAward _v_ = Pod.newShuShanPKGradeAwardData();
                                _v_.unmarshal(_os_);
                                gradeawards.put(_k_, _v_);
                            }
                        }
                        _os_ = _temp_map_; }
                    break;
                }
                case 8202: {
                    watchawardnum = _os_.unmarshal_int();
                    break;
                }
                case 8203: {
                    todaybattleawardnum = _os_.unmarshal_int();
                    break;
                }
                case 2060: {
                    seasonfirstspecialgrade = _os_.unmarshal_boolean();
                    break;
                }
                default:
                    XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.ShuShanPKRoleInfo copy() {
            return new Data(this);
        }

        @Override
        public xbean.ShuShanPKRoleInfo toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.ShuShanPKRoleInfo toData() {
            return new ShuShanPKRoleInfo.Data(this);
        }

        @Override
        public xbean.ShuShanPKRoleInfo toBean() {
            return new ShuShanPKRoleInfo(this, null, null);
        }

        @Override
        public xbean.ShuShanPKRoleInfo toDataIf() {
            return this;
        }

        @Override
        public xbean.ShuShanPKRoleInfo toBeanIf() {
            return new ShuShanPKRoleInfo(this, null, null);
        }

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
        public int getScore() {
            return score;
        }

        @Override
        public int getBattlenum() {
            return battlenum;
        }

        @Override
        public int getWinnum() {
            return winnum;
        }

        @Override
        public int getTodaywinnum() {
            return todaywinnum;
        }

        @Override
        public boolean getFirstwinaward() {
            return firstwinaward;
        }

        @Override
        public long getTodayjointime() {
            return todayjointime;
        }

        @Override
        public int getCurseasonid() {
            return curseasonid;
        }

        @Override
        public boolean getSeasonawardstatus() {
            return seasonawardstatus;
        }

        @Override
        public Map<Integer, xbean.ShuShanPKGradeAward> getGradeawards() {
            return gradeawards;
        }

        @Override
        public Map<Integer, xbean.ShuShanPKGradeAward> getGradeawardsAsData() {
            Data _o_ = this;
            Map<Integer, xbean.ShuShanPKGradeAward> gradeawards = new HashMap<Integer, xbean.ShuShanPKGradeAward>();
            for (java.util.Map.Entry<Integer, xbean.ShuShanPKGradeAward> _e_ : _o_.gradeawards.entrySet())
                gradeawards.put(_e_.getKey(), new ShuShanPKGradeAward.Data(_e_.getValue()));
            return gradeawards;
        }

        @Override
        public int getWatchawardnum() {
            return watchawardnum;
        }

        @Override
        public int getTodaybattleawardnum() {
            return todaybattleawardnum;
        }

        @Override
        public boolean getSeasonfirstspecialgrade() {
            return seasonfirstspecialgrade;
        }

        @Override
        public void setScore(int _v_) {
            score = _v_;
        }

        @Override
        public void setBattlenum(int _v_) {
            battlenum = _v_;
        }

        @Override
        public void setWinnum(int _v_) {
            winnum = _v_;
        }

        @Override
        public void setTodaywinnum(int _v_) {
            todaywinnum = _v_;
        }

        @Override
        public void setFirstwinaward(boolean _v_) {
            firstwinaward = _v_;
        }

        @Override
        public void setTodayjointime(long _v_) {
            todayjointime = _v_;
        }

        @Override
        public void setCurseasonid(int _v_) {
            curseasonid = _v_;
        }

        @Override
        public void setSeasonawardstatus(boolean _v_) {
            seasonawardstatus = _v_;
        }

        @Override
        public void setWatchawardnum(int _v_) {
            watchawardnum = _v_;
        }

        @Override
        public void setTodaybattleawardnum(int _v_) {
            todaybattleawardnum = _v_;
        }

        @Override
        public void setSeasonfirstspecialgrade(boolean _v_) {
            seasonfirstspecialgrade = _v_;
        }

        @Override
        public final boolean equals(Object _o1_) {
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (score != _o_.score) return false;
                if (battlenum != _o_.battlenum) return false;
                if (winnum != _o_.winnum) return false;
                if (todaywinnum != _o_.todaywinnum) return false;
                if (firstwinaward != _o_.firstwinaward) return false;
                if (todayjointime != _o_.todayjointime) return false;
                if (curseasonid != _o_.curseasonid) return false;
                if (seasonawardstatus != _o_.seasonawardstatus) return false;
                if (!gradeawards.equals(_o_.gradeawards)) return false;
                if (watchawardnum != _o_.watchawardnum) return false;
                if (todaybattleawardnum != _o_.todaybattleawardnum) return false;
                if (seasonfirstspecialgrade != _o_.seasonfirstspecialgrade) return false;
                return true;
            } else {
                return false;
            }
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += score;
            _h_ += battlenum;
            _h_ += winnum;
            _h_ += todaywinnum;
            _h_ += firstwinaward ? 1231 : 1237;
            _h_ += (int)todayjointime;
            _h_ += curseasonid;
            _h_ += seasonawardstatus ? 1231 : 1237;
            _h_ += gradeawards.hashCode();
            _h_ += watchawardnum;
            _h_ += todaybattleawardnum;
            _h_ += seasonfirstspecialgrade ? 1231 : 1237;
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(score).append(",");
            _sb_.append(battlenum).append(",");
            _sb_.append(winnum).append(",");
            _sb_.append(todaywinnum).append(",");
            _sb_.append(firstwinaward).append(",");
            _sb_.append(todayjointime).append(",");
            _sb_.append(curseasonid).append(",");
            _sb_.append(seasonawardstatus).append(",");
            _sb_.append(gradeawards).append(",");
            _sb_.append(watchawardnum).append(",");
            _sb_.append(todaybattleawardnum).append(",");
            _sb_.append(seasonfirstspecialgrade).append(")");
            return _sb_.toString();
        }
    }

}
