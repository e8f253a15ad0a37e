/*
 * Holds a set of per-role int and long counters and timestamps in three forms that share one
 * interface: the transactional bean itself, a detached Data copy, and a read-only Const view over
 * a live bean. The bean's setters record each old value through Logs.logIf so a rollback can
 * restore it, while Data and its pooled subclass PoolData are plain holders with no logging. Every
 * form writes the same tagged binary layout through marshal and reads it back through unmarshal.
 * Conversions such as toData, toBean and toPoolData copy field by field through the assign
 * overloads.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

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
import xdb.util.BeanPool;

/**
 * The bean form. Its getters and setters first call _xdb_verify_unsafe_, inherited from XBean.
 * Setters log before writing so a transaction rollback can put the old value back. marshal,
 * unmarshal, equals, hashCode and toString run the same check before touching any field.
 */
public final class FactionRoleInfo extends XBean implements xbean.FactionRoleInfo {
    /**
     * Sixteen values: nine int and seven long. Every list that walks them (assign, marshal,
     * unmarshal, equals, hashCode, toString, newListenable) keeps this declaration order. A new
     * field therefore has to be added to each of those lists, and to the matching lists in Data
     * and PoolData.
     */
    protected int qidaonum;
    protected int totalcontribution;
    protected int currentcontribution;
    protected int historycontribution;
    protected long lastfactionid;
    protected long lastfreshtime;
    protected int lastweekcontribution;
    protected int thisweekcontribution;
    protected long moveweekcontributiontime;
    protected int changenoticetimes;
    protected long changenoticecleartime;
    protected int yesterdaycontribution;
    protected int todaycontribution;
    protected long movedaycontributiontime;
    protected int contributionscore;
    protected long clearscoretime;

    /**
     * Both reset methods do nothing on the bean. In this file only PoolData gives
     * _reset_unsafe_add_ a body, while Data and Const throw UnsupportedOperationException from
     * both.
     */
    public void _reset_unsafe_add_() {
    }

    public void _reset_unsafe_() {
    }

    /**
     * The int argument is ignored. _xp_ goes to XBean as the parent and _vn_ as the variable name,
     * and every field starts at zero by Java default.
     */
    FactionRoleInfo(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
    }

    /**
     * A detached bean with null parent, null variable name and all sixteen fields zero.
     */
    public FactionRoleInfo() {
        this(0, null, null);
    }

    /**
     * Goes through the dispatching constructor with null parent and name, so the copy is not
     * attached to any parent even when the source is.
     */
    public FactionRoleInfo(FactionRoleInfo _o_) {
        this(_o_, null, null);
    }

    /**
     * Copies from any of the three forms. PoolData extends Data, so it falls into the Data branch.
     * A null argument matches no instanceof test and raises UnsupportedOperationException rather
     * than NullPointerException. Any other implementation of the interface raises the same
     * exception.
     */
    FactionRoleInfo(xbean.FactionRoleInfo _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof FactionRoleInfo) assign((FactionRoleInfo)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Field-by-field copy from another bean. The source's own _xdb_verify_unsafe_ runs first, so
     * reading it goes through the same check its getters use. The fields are written directly
     * rather than through the setters, so these assignments leave no rollback log.
     */
    private void assign(FactionRoleInfo _o_) {
        _o_._xdb_verify_unsafe_();
        qidaonum = _o_.qidaonum;
        totalcontribution = _o_.totalcontribution;
        currentcontribution = _o_.currentcontribution;
        historycontribution = _o_.historycontribution;
        lastfactionid = _o_.lastfactionid;
        lastfreshtime = _o_.lastfreshtime;
        lastweekcontribution = _o_.lastweekcontribution;
        thisweekcontribution = _o_.thisweekcontribution;
        moveweekcontributiontime = _o_.moveweekcontributiontime;
        changenoticetimes = _o_.changenoticetimes;
        changenoticecleartime = _o_.changenoticecleartime;
        yesterdaycontribution = _o_.yesterdaycontribution;
        todaycontribution = _o_.todaycontribution;
        movedaycontributiontime = _o_.movedaycontributiontime;
        contributionscore = _o_.contributionscore;
        clearscoretime = _o_.clearscoretime;
    }

    /**
     * Copy from a Data or PoolData. No verify check runs on the source, since Data has none.
     */
    private void assign(Data _o_) {
        qidaonum = _o_.qidaonum;
        totalcontribution = _o_.totalcontribution;
        currentcontribution = _o_.currentcontribution;
        historycontribution = _o_.historycontribution;
        lastfactionid = _o_.lastfactionid;
        lastfreshtime = _o_.lastfreshtime;
        lastweekcontribution = _o_.lastweekcontribution;
        thisweekcontribution = _o_.thisweekcontribution;
        moveweekcontributiontime = _o_.moveweekcontributiontime;
        changenoticetimes = _o_.changenoticetimes;
        changenoticecleartime = _o_.changenoticecleartime;
        yesterdaycontribution = _o_.yesterdaycontribution;
        todaycontribution = _o_.todaycontribution;
        movedaycontributiontime = _o_.movedaycontributiontime;
        contributionscore = _o_.contributionscore;
        clearscoretime = _o_.clearscoretime;
    }

    /**
     * Writes a short count, then for each field a short tag followed by its value: marshal(int)
     * for the nine int fields and marshal(long) for the seven long ones. unmarshal uses the
     * leading count as its loop bound, so adding or removing a pair means changing the count too.
     * The tags are the keys unmarshal switches on, and they must stay in step with its cases and
     * with Data.marshal.
     */
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // The count written here is 16, which equals the number of tag-and-value blocks that
        // follow.
        _os_.marshal((short)16);
        {
            // Each brace block groups one tag with one value. The pairs are independent, so their
            // order here does not bind the reader.
            _os_.marshal((short)8193);
            _os_.marshal(qidaonum);
        }
        {
            _os_.marshal((short)8194);
            _os_.marshal(totalcontribution);
        }
        {
            _os_.marshal((short)8195);
            _os_.marshal(currentcontribution);
        }
        {
            _os_.marshal((short)8196);
            _os_.marshal(historycontribution);
        }
        {
            // First long field. The tag is followed by an eight-byte marshal(long), so the reader
            // must use unmarshal_long for this tag; any other width misaligns every read after it.
            _os_.marshal((short)10245);
            _os_.marshal(lastfactionid);
        }
        {
            _os_.marshal((short)10246);
            _os_.marshal(lastfreshtime);
        }
        {
            _os_.marshal((short)8199);
            _os_.marshal(lastweekcontribution);
        }
        {
            _os_.marshal((short)8200);
            _os_.marshal(thisweekcontribution);
        }
        {
            _os_.marshal((short)10249);
            _os_.marshal(moveweekcontributiontime);
        }
        {
            _os_.marshal((short)8202);
            _os_.marshal(changenoticetimes);
        }
        {
            _os_.marshal((short)10251);
            _os_.marshal(changenoticecleartime);
        }
        {
            _os_.marshal((short)8204);
            _os_.marshal(yesterdaycontribution);
        }
        {
            _os_.marshal((short)8205);
            _os_.marshal(todaycontribution);
        }
        {
            _os_.marshal((short)10254);
            _os_.marshal(movedaycontributiontime);
        }
        {
            _os_.marshal((short)8207);
            _os_.marshal(contributionscore);
        }
        {
            _os_.marshal((short)10256);
            _os_.marshal(clearscoretime);
        }
        return _os_;
    }

    /**
     * Reads the count written by marshal, then that many tag-and-value pairs. Fields are matched
     * by tag, not by position, so pairs may arrive in any order. A field whose tag is absent keeps
     * whatever value it already held, and a tag seen twice leaves the last value read. Fields are
     * assigned directly rather than through the setters, so these writes create no rollback log
     * entries.
     */
    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // The loop bound is the leading short. A stream from marshal gives 16, so the body runs
        // sixteen times; a count of zero or less reads no pairs at all.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            // The width read in each case must match what marshal wrote for that tag:
            // unmarshal_int for the int fields and unmarshal_long for the long fields.
            switch (_tid_) {
                case 8193: {
                    qidaonum = _os_.unmarshal_int();
                    break;
                }
                case 8194: {
                    totalcontribution = _os_.unmarshal_int();
                    break;
                }
                case 8195: {
                    currentcontribution = _os_.unmarshal_int();
                    break;
                }
                case 8196: {
                    historycontribution = _os_.unmarshal_int();
                    break;
                }
                case 10245: {
                    lastfactionid = _os_.unmarshal_long();
                    break;
                }
                case 10246: {
                    lastfreshtime = _os_.unmarshal_long();
                    break;
                }
                case 8199: {
                    lastweekcontribution = _os_.unmarshal_int();
                    break;
                }
                case 8200: {
                    thisweekcontribution = _os_.unmarshal_int();
                    break;
                }
                case 10249: {
                    moveweekcontributiontime = _os_.unmarshal_long();
                    break;
                }
                case 8202: {
                    changenoticetimes = _os_.unmarshal_int();
                    break;
                }
                case 10251: {
                    changenoticecleartime = _os_.unmarshal_long();
                    break;
                }
                case 8204: {
                    yesterdaycontribution = _os_.unmarshal_int();
                    break;
                }
                case 8205: {
                    todaycontribution = _os_.unmarshal_int();
                    break;
                }
                case 10254: {
                    movedaycontributiontime = _os_.unmarshal_long();
                    break;
                }
                case 8207: {
                    contributionscore = _os_.unmarshal_int();
                    break;
                }
                case 10256: {
                    clearscoretime = _os_.unmarshal_long();
                    break;
                }
                // A tag with no case here is handed, with the stream, to XBean.skipUnknownField.
                // None of this bean's fields changes for such a tag, and the loop then moves on to
                // the next pair.
                default: {
                    XBean.skipUnknownField(_tid_, _os_);
                }
            }
        }
        return _os_;
    }

    /**
     * Returns a new detached bean with the same values and with null parent and name. Later
     * changes to either bean do not affect the other, since every field is a primitive copied by
     * value.
     */
    @Override
    public xbean.FactionRoleInfo copy() {
        _xdb_verify_unsafe_();
        return new FactionRoleInfo(this);
    }

    /**
     * Takes a PoolData from the shared pool and fills it from this bean; PoolData.newData also
     * registers it with the running transaction, if there is one.
     */
    @Override
    public xbean.FactionRoleInfo toPoolData() {
        return PoolData.newData(this);
    }

    /**
     * A new, unpooled Data snapshot of the sixteen values. Setters called on this bean afterwards
     * do not reach it.
     */
    @Override
    public xbean.FactionRoleInfo toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    /**
     * Always a new bean, like copy. toBeanIf is the variant that returns this.
     */
    @Override
    public xbean.FactionRoleInfo toBean() {
        _xdb_verify_unsafe_();
        return new FactionRoleInfo(this);
    }

    /**
     * On the bean, toDataIf always builds a new Data while toBeanIf returns this. On Data the
     * roles are reversed: toDataIf returns this and toBeanIf builds a bean.
     */
    @Override
    public xbean.FactionRoleInfo toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.FactionRoleInfo toBeanIf() {
        // Returns this same bean rather than a copy, so writes through the result go through this
        // bean's logged setters.
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Builds a new Const on each call. The view reads this bean's fields live rather than holding
     * a snapshot, so later setter calls show through it.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    /**
     * Each getter runs the verify check and then returns the field as it stands now, including any
     * change made earlier through a setter in the same transaction.
     */
    @Override
    public int getQidaonum() {
        _xdb_verify_unsafe_();
        return qidaonum;
    }

    @Override
    public int getTotalcontribution() {
        _xdb_verify_unsafe_();
        return totalcontribution;
    }

    @Override
    public int getCurrentcontribution() {
        _xdb_verify_unsafe_();
        return currentcontribution;
    }

    @Override
    public int getHistorycontribution() {
        _xdb_verify_unsafe_();
        return historycontribution;
    }

    /**
     * Long getters follow the same pattern. Note that the hashCode below uses only the low 32 bits
     * of these long values.
     */
    @Override
    public long getLastfactionid() {
        _xdb_verify_unsafe_();
        return lastfactionid;
    }

    @Override
    public long getLastfreshtime() {
        _xdb_verify_unsafe_();
        return lastfreshtime;
    }

    @Override
    public int getLastweekcontribution() {
        _xdb_verify_unsafe_();
        return lastweekcontribution;
    }

    @Override
    public int getThisweekcontribution() {
        _xdb_verify_unsafe_();
        return thisweekcontribution;
    }

    @Override
    public long getMoveweekcontributiontime() {
        _xdb_verify_unsafe_();
        return moveweekcontributiontime;
    }

    @Override
    public int getChangenoticetimes() {
        _xdb_verify_unsafe_();
        return changenoticetimes;
    }

    @Override
    public long getChangenoticecleartime() {
        _xdb_verify_unsafe_();
        return changenoticecleartime;
    }

    @Override
    public int getYesterdaycontribution() {
        _xdb_verify_unsafe_();
        return yesterdaycontribution;
    }

    @Override
    public int getTodaycontribution() {
        _xdb_verify_unsafe_();
        return todaycontribution;
    }

    @Override
    public long getMovedaycontributiontime() {
        _xdb_verify_unsafe_();
        return movedaycontributiontime;
    }

    @Override
    public int getContributionscore() {
        _xdb_verify_unsafe_();
        return contributionscore;
    }

    @Override
    public long getClearscoretime() {
        _xdb_verify_unsafe_();
        return clearscoretime;
    }

    /**
     * Each setter logs, then assigns. Logs.logIf receives a LogKey naming this bean and the field.
     * Its create() builds a LogInt from the field's value as it stands, and the anonymous
     * rollback() copies that saved value (_xdb_saved) back. Because create() reads the field
     * directly, the log request has to come before the assignment for the saved value to be the
     * old one.
     */
    @Override
    public void setQidaonum(int _v_) {
        _xdb_verify_unsafe_();
        // The LogKey pairs this bean with the string "qidaonum". newListenable uses the same
        // string for this field.
        Logs.logIf(new LogKey(this, "qidaonum") {
                @Override
                protected Log create() {
                    return new LogInt(this, qidaonum) {
                        @Override
                        public void rollback() {
                            // rollback writes the saved value straight into the field without
                            // going through the setter, so undoing a change does not log again.
                            qidaonum = _xdb_saved;
                        }
                    };
                }
            });
        qidaonum = _v_;
    }

    /**
     * Same log-then-assign pattern as setQidaonum, keyed by "totalcontribution". Every setter here
     * uses a LogKey string equal to its field name.
     */
    @Override
    public void setTotalcontribution(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "totalcontribution") {
                @Override
                protected Log create() {
                    return new LogInt(this, totalcontribution) {
                        @Override
                        public void rollback() {
                            totalcontribution = _xdb_saved;
                        }
                    };
                }
            });
        totalcontribution = _v_;
    }

    @Override
    public void setCurrentcontribution(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "currentcontribution") {
                @Override
                protected Log create() {
                    return new LogInt(this, currentcontribution) {
                        @Override
                        public void rollback() {
                            currentcontribution = _xdb_saved;
                        }
                    };
                }
            });
        currentcontribution = _v_;
    }

    @Override
    public void setHistorycontribution(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "historycontribution") {
                @Override
                protected Log create() {
                    return new LogInt(this, historycontribution) {
                        @Override
                        public void rollback() {
                            historycontribution = _xdb_saved;
                        }
                    };
                }
            });
        historycontribution = _v_;
    }

    /**
     * Long fields use LogLong instead of LogInt; otherwise the pattern matches the int setters,
     * with the saved long restored on rollback.
     */
    @Override
    public void setLastfactionid(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "lastfactionid") {
                @Override
                protected Log create() {
                    return new LogLong(this, lastfactionid) {
                        @Override
                        public void rollback() {
                            lastfactionid = _xdb_saved;
                        }
                    };
                }
            });
        lastfactionid = _v_;
    }

    @Override
    public void setLastfreshtime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "lastfreshtime") {
                @Override
                protected Log create() {
                    return new LogLong(this, lastfreshtime) {
                        @Override
                        public void rollback() {
                            lastfreshtime = _xdb_saved;
                        }
                    };
                }
            });
        lastfreshtime = _v_;
    }

    @Override
    public void setLastweekcontribution(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "lastweekcontribution") {
                @Override
                protected Log create() {
                    return new LogInt(this, lastweekcontribution) {
                        @Override
                        public void rollback() {
                            lastweekcontribution = _xdb_saved;
                        }
                    };
                }
            });
        lastweekcontribution = _v_;
    }

    @Override
    public void setThisweekcontribution(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "thisweekcontribution") {
                @Override
                protected Log create() {
                    return new LogInt(this, thisweekcontribution) {
                        @Override
                        public void rollback() {
                            thisweekcontribution = _xdb_saved;
                        }
                    };
                }
            });
        thisweekcontribution = _v_;
    }

    /**
     * Same pattern with LogLong. Each field has its own LogKey string, so setting several fields
     * gives each one its own key.
     */
    @Override
    public void setMoveweekcontributiontime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "moveweekcontributiontime") {
                @Override
                protected Log create() {
                    return new LogLong(this, moveweekcontributiontime) {
                        @Override
                        public void rollback() {
                            moveweekcontributiontime = _xdb_saved;
                        }
                    };
                }
            });
        moveweekcontributiontime = _v_;
    }

    @Override
    public void setChangenoticetimes(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "changenoticetimes") {
                @Override
                protected Log create() {
                    return new LogInt(this, changenoticetimes) {
                        @Override
                        public void rollback() {
                            changenoticetimes = _xdb_saved;
                        }
                    };
                }
            });
        changenoticetimes = _v_;
    }

    @Override
    public void setChangenoticecleartime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "changenoticecleartime") {
                @Override
                protected Log create() {
                    return new LogLong(this, changenoticecleartime) {
                        @Override
                        public void rollback() {
                            changenoticecleartime = _xdb_saved;
                        }
                    };
                }
            });
        changenoticecleartime = _v_;
    }

    @Override
    public void setYesterdaycontribution(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "yesterdaycontribution") {
                @Override
                protected Log create() {
                    return new LogInt(this, yesterdaycontribution) {
                        @Override
                        public void rollback() {
                            yesterdaycontribution = _xdb_saved;
                        }
                    };
                }
            });
        yesterdaycontribution = _v_;
    }

    @Override
    public void setTodaycontribution(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "todaycontribution") {
                @Override
                protected Log create() {
                    return new LogInt(this, todaycontribution) {
                        @Override
                        public void rollback() {
                            todaycontribution = _xdb_saved;
                        }
                    };
                }
            });
        todaycontribution = _v_;
    }

    @Override
    public void setMovedaycontributiontime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "movedaycontributiontime") {
                @Override
                protected Log create() {
                    return new LogLong(this, movedaycontributiontime) {
                        @Override
                        public void rollback() {
                            movedaycontributiontime = _xdb_saved;
                        }
                    };
                }
            });
        movedaycontributiontime = _v_;
    }

    @Override
    public void setContributionscore(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "contributionscore") {
                @Override
                protected Log create() {
                    return new LogInt(this, contributionscore) {
                        @Override
                        public void rollback() {
                            contributionscore = _xdb_saved;
                        }
                    };
                }
            });
        contributionscore = _v_;
    }

    /**
     * Last setter in the declaration order. It follows the same LogLong pattern, with rollback
     * restoring the earlier clearscoretime.
     */
    @Override
    public void setClearscoretime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "clearscoretime") {
                @Override
                protected Log create() {
                    return new LogLong(this, clearscoretime) {
                        @Override
                        public void rollback() {
                            clearscoretime = _xdb_saved;
                        }
                    };
                }
            });
        clearscoretime = _v_;
    }

    /**
     * Accepts another bean, or a Const view, which it unwraps to the bean that view reads.
     * Anything else gives false, including null and a Data or PoolData with equal values. Fields
     * are compared with != in declaration order, and the first difference returns false. Since
     * Data.equals accepts only Data, a bean and a Data are never equal in either direction.
     */
    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        FactionRoleInfo _o_ = null;
        if (_o1_ instanceof FactionRoleInfo) _o_ = (FactionRoleInfo)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (qidaonum != _o_.qidaonum) return false;
        if (totalcontribution != _o_.totalcontribution) return false;
        if (currentcontribution != _o_.currentcontribution) return false;
        if (historycontribution != _o_.historycontribution) return false;
        if (lastfactionid != _o_.lastfactionid) return false;
        if (lastfreshtime != _o_.lastfreshtime) return false;
        if (lastweekcontribution != _o_.lastweekcontribution) return false;
        if (thisweekcontribution != _o_.thisweekcontribution) return false;
        if (moveweekcontributiontime != _o_.moveweekcontributiontime) return false;
        if (changenoticetimes != _o_.changenoticetimes) return false;
        if (changenoticecleartime != _o_.changenoticecleartime) return false;
        if (yesterdaycontribution != _o_.yesterdaycontribution) return false;
        if (todaycontribution != _o_.todaycontribution) return false;
        if (movedaycontributiontime != _o_.movedaycontributiontime) return false;
        if (contributionscore != _o_.contributionscore) return false;
        if (clearscoretime != _o_.clearscoretime) return false;
        return true;
    }

    /**
     * Sums all sixteen fields, with int overflow wrapping. Long fields are cast with (int), which
     * keeps only their low 32 bits: a lastfactionid of 4294967301 adds 5. As a plain sum, it
     * ignores which field holds which value, so qidaonum 3 with totalcontribution 7 hashes to 10,
     * and so do 7 and 3. Data.hashCode uses the same formula, so a bean and a Data with equal
     * values hash alike even though equals reports them unequal.
     */
    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += qidaonum;
        _h_ += totalcontribution;
        _h_ += currentcontribution;
        _h_ += historycontribution;
        _h_ += (int)lastfactionid;
        _h_ += (int)lastfreshtime;
        _h_ += lastweekcontribution;
        _h_ += thisweekcontribution;
        _h_ += (int)moveweekcontributiontime;
        _h_ += changenoticetimes;
        _h_ += (int)changenoticecleartime;
        _h_ += yesterdaycontribution;
        _h_ += todaycontribution;
        _h_ += (int)movedaycontributiontime;
        _h_ += contributionscore;
        _h_ += (int)clearscoretime;
        return _h_;
    }

    /**
     * Prints the sixteen values in declaration order, comma-separated inside parentheses and
     * without field names. A bean with every field zero prints (0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0),
     * and Data.toString gives the same text for the same values.
     */
    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(qidaonum);
        _sb_.append(",");
        _sb_.append(totalcontribution);
        _sb_.append(",");
        _sb_.append(currentcontribution);
        _sb_.append(",");
        _sb_.append(historycontribution);
        _sb_.append(",");
        _sb_.append(lastfactionid);
        _sb_.append(",");
        _sb_.append(lastfreshtime);
        _sb_.append(",");
        _sb_.append(lastweekcontribution);
        _sb_.append(",");
        _sb_.append(thisweekcontribution);
        _sb_.append(",");
        _sb_.append(moveweekcontributiontime);
        _sb_.append(",");
        _sb_.append(changenoticetimes);
        _sb_.append(",");
        _sb_.append(changenoticecleartime);
        _sb_.append(",");
        _sb_.append(yesterdaycontribution);
        _sb_.append(",");
        _sb_.append(todaycontribution);
        _sb_.append(",");
        _sb_.append(movedaycontributiontime);
        _sb_.append(",");
        _sb_.append(contributionscore);
        _sb_.append(",");
        _sb_.append(clearscoretime);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Builds one ListenableChanged per field, named with the same strings the setters pass to
     * LogKey, all grouped under a new ListenableBean. Each call returns a fresh object.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("qidaonum"));
        lb.add(new ListenableChanged().setVarName("totalcontribution"));
        lb.add(new ListenableChanged().setVarName("currentcontribution"));
        lb.add(new ListenableChanged().setVarName("historycontribution"));
        lb.add(new ListenableChanged().setVarName("lastfactionid"));
        lb.add(new ListenableChanged().setVarName("lastfreshtime"));
        lb.add(new ListenableChanged().setVarName("lastweekcontribution"));
        lb.add(new ListenableChanged().setVarName("thisweekcontribution"));
        lb.add(new ListenableChanged().setVarName("moveweekcontributiontime"));
        lb.add(new ListenableChanged().setVarName("changenoticetimes"));
        lb.add(new ListenableChanged().setVarName("changenoticecleartime"));
        lb.add(new ListenableChanged().setVarName("yesterdaycontribution"));
        lb.add(new ListenableChanged().setVarName("todaycontribution"));
        lb.add(new ListenableChanged().setVarName("movedaycontributiontime"));
        lb.add(new ListenableChanged().setVarName("contributionscore"));
        lb.add(new ListenableChanged().setVarName("clearscoretime"));
        return lb;
    }

    /**
     * Read-only view bound to the enclosing bean. nThis exposes that bean so equals, the assign
     * callers and the Data constructor can unwrap a Const. Getters read the outer fields live, so
     * the view reflects later changes to the bean. Every setter and unmarshal runs the outer
     * verify check and then throws UnsupportedOperationException. The two reset methods throw
     * without running the check.
     */
    private class Const implements xbean.FactionRoleInfo {
        FactionRoleInfo nThis() {
            return FactionRoleInfo.this;
        }

        @Override
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        /**
         * Copy and conversion calls go to the outer bean, so they return ordinary bean or Data
         * results, not further Const views.
         */
        @Override
        public xbean.FactionRoleInfo copy() {
            return FactionRoleInfo.this.copy();
        }

        @Override
        public xbean.FactionRoleInfo toPoolData() {
            return FactionRoleInfo.this.toPoolData();
        }

        @Override
        public xbean.FactionRoleInfo toData() {
            return FactionRoleInfo.this.toData();
        }

        @Override
        public xbean.FactionRoleInfo toBean() {
            return FactionRoleInfo.this.toBean();
        }

        @Override
        public xbean.FactionRoleInfo toDataIf() {
            return FactionRoleInfo.this.toDataIf();
        }

        @Override
        public xbean.FactionRoleInfo toBeanIf() {
            return FactionRoleInfo.this.toBeanIf();
        }

        /**
         * Reads the outer bean's field after the outer bean's verify check. The view keeps no copy
         * of its own.
         */
        @Override
        public int getQidaonum() {
            FactionRoleInfo.this._xdb_verify_unsafe_();
            return qidaonum;
        }

        @Override
        public int getTotalcontribution() {
            FactionRoleInfo.this._xdb_verify_unsafe_();
            return totalcontribution;
        }

        @Override
        public int getCurrentcontribution() {
            FactionRoleInfo.this._xdb_verify_unsafe_();
            return currentcontribution;
        }

        @Override
        public int getHistorycontribution() {
            FactionRoleInfo.this._xdb_verify_unsafe_();
            return historycontribution;
        }

        @Override
        public long getLastfactionid() {
            FactionRoleInfo.this._xdb_verify_unsafe_();
            return lastfactionid;
        }

        @Override
        public long getLastfreshtime() {
            FactionRoleInfo.this._xdb_verify_unsafe_();
            return lastfreshtime;
        }

        @Override
        public int getLastweekcontribution() {
            FactionRoleInfo.this._xdb_verify_unsafe_();
            return lastweekcontribution;
        }

        @Override
        public int getThisweekcontribution() {
            FactionRoleInfo.this._xdb_verify_unsafe_();
            return thisweekcontribution;
        }

        @Override
        public long getMoveweekcontributiontime() {
            FactionRoleInfo.this._xdb_verify_unsafe_();
            return moveweekcontributiontime;
        }

        @Override
        public int getChangenoticetimes() {
            FactionRoleInfo.this._xdb_verify_unsafe_();
            return changenoticetimes;
        }

        @Override
        public long getChangenoticecleartime() {
            FactionRoleInfo.this._xdb_verify_unsafe_();
            return changenoticecleartime;
        }

        @Override
        public int getYesterdaycontribution() {
            FactionRoleInfo.this._xdb_verify_unsafe_();
            return yesterdaycontribution;
        }

        @Override
        public int getTodaycontribution() {
            FactionRoleInfo.this._xdb_verify_unsafe_();
            return todaycontribution;
        }

        @Override
        public long getMovedaycontributiontime() {
            FactionRoleInfo.this._xdb_verify_unsafe_();
            return movedaycontributiontime;
        }

        @Override
        public int getContributionscore() {
            FactionRoleInfo.this._xdb_verify_unsafe_();
            return contributionscore;
        }

        @Override
        public long getClearscoretime() {
            FactionRoleInfo.this._xdb_verify_unsafe_();
            return clearscoretime;
        }

        /**
         * Writes are refused. The outer verify check still runs before the
         * UnsupportedOperationException is thrown, as in every setter of this view.
         */
        @Override
        public void setQidaonum(int _v_) {
            FactionRoleInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setTotalcontribution(int _v_) {
            FactionRoleInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setCurrentcontribution(int _v_) {
            FactionRoleInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setHistorycontribution(int _v_) {
            FactionRoleInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setLastfactionid(long _v_) {
            FactionRoleInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setLastfreshtime(long _v_) {
            FactionRoleInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setLastweekcontribution(int _v_) {
            FactionRoleInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setThisweekcontribution(int _v_) {
            FactionRoleInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setMoveweekcontributiontime(long _v_) {
            FactionRoleInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setChangenoticetimes(int _v_) {
            FactionRoleInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setChangenoticecleartime(long _v_) {
            FactionRoleInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setYesterdaycontribution(int _v_) {
            FactionRoleInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setTodaycontribution(int _v_) {
            FactionRoleInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setMovedaycontributiontime(long _v_) {
            FactionRoleInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setContributionscore(int _v_) {
            FactionRoleInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setClearscoretime(long _v_) {
            FactionRoleInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        /**
         * Already a Const, so it returns itself instead of wrapping the bean again.
         */
        @Override
        public Bean toConst() {
            FactionRoleInfo.this._xdb_verify_unsafe_();
            return this;
        }

        @Override
        public boolean isConst() {
            FactionRoleInfo.this._xdb_verify_unsafe_();
            return true;
        }

        /**
         * isData, marshal and the xdb accessors are forwarded to the outer bean, so marshal on a
         * view writes exactly the bytes the bean would.
         */
        @Override
        public boolean isData() {
            return FactionRoleInfo.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return FactionRoleInfo.this.marshal(_os_);
        }

        /**
         * A view never loads from a stream. It throws after the verify check, and the bean stays
         * unchanged.
         */
        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            FactionRoleInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public Bean xdbParent() {
            return FactionRoleInfo.this.xdbParent();
        }

        @Override
        public boolean xdbManaged() {
            return FactionRoleInfo.this.xdbManaged();
        }

        @Override
        public String xdbVarname() {
            return FactionRoleInfo.this.xdbVarname();
        }

        @Override
        public Long xdbObjId() {
            return FactionRoleInfo.this.xdbObjId();
        }

        /**
         * equals, hashCode and toString forward to the outer bean. As a result, a Const equals the
         * bean it views, equals other Const views over an equal bean, and hashes the same as that
         * bean.
         */
        @Override
        public boolean equals(Object obj) {
            return FactionRoleInfo.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return FactionRoleInfo.this.hashCode();
        }

        @Override
        public String toString() {
            return FactionRoleInfo.this.toString();
        }

    }

    /**
     * Detached holder with the same sixteen fields and interface but none of the bean machinery:
     * no verify check and no rollback log. xdbManaged, xdbParent, xdbVarname, xdbObjId and toConst
     * all throw UnsupportedOperationException. toData returns this type, and its setters assign
     * directly.
     */
    public static class Data implements xbean.FactionRoleInfo {
        /**
         * Mirrors the bean's sixteen fields one for one, in the same order and with the same int
         * and long types, so the assign overloads and both marshal layouts line up.
         */
        protected int qidaonum;
        protected int totalcontribution;
        protected int currentcontribution;
        protected int historycontribution;
        protected long lastfactionid;
        protected long lastfreshtime;
        protected int lastweekcontribution;
        protected int thisweekcontribution;
        protected long moveweekcontributiontime;
        protected int changenoticetimes;
        protected long changenoticecleartime;
        protected int yesterdaycontribution;
        protected int todaycontribution;
        protected long movedaycontributiontime;
        protected int contributionscore;
        protected long clearscoretime;

        /**
         * Both reset methods throw here. PoolData overrides them with its own bodies.
         */
        @Override
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        /**
         * An empty Data with every field zero. The PoolData objects made by the pool's newBean are
         * built through this constructor, via the implicit super call.
         */
        public Data() {
        }

        /**
         * Same dispatch as the bean's copying constructor: a bean, a Data (PoolData included) or a
         * Const unwrapped to its bean. Null or any other implementation raises
         * UnsupportedOperationException.
         */
        Data(xbean.FactionRoleInfo _o1_) {
            if (_o1_ instanceof FactionRoleInfo) assign((FactionRoleInfo)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        /**
         * Reads the bean's fields directly. Unlike the bean's own assign, it does not run the
         * source's verify check first.
         */
        private void assign(FactionRoleInfo _o_) {
            qidaonum = _o_.qidaonum;
            totalcontribution = _o_.totalcontribution;
            currentcontribution = _o_.currentcontribution;
            historycontribution = _o_.historycontribution;
            lastfactionid = _o_.lastfactionid;
            lastfreshtime = _o_.lastfreshtime;
            lastweekcontribution = _o_.lastweekcontribution;
            thisweekcontribution = _o_.thisweekcontribution;
            moveweekcontributiontime = _o_.moveweekcontributiontime;
            changenoticetimes = _o_.changenoticetimes;
            changenoticecleartime = _o_.changenoticecleartime;
            yesterdaycontribution = _o_.yesterdaycontribution;
            todaycontribution = _o_.todaycontribution;
            movedaycontributiontime = _o_.movedaycontributiontime;
            contributionscore = _o_.contributionscore;
            clearscoretime = _o_.clearscoretime;
        }

        private void assign(Data _o_) {
            qidaonum = _o_.qidaonum;
            totalcontribution = _o_.totalcontribution;
            currentcontribution = _o_.currentcontribution;
            historycontribution = _o_.historycontribution;
            lastfactionid = _o_.lastfactionid;
            lastfreshtime = _o_.lastfreshtime;
            lastweekcontribution = _o_.lastweekcontribution;
            thisweekcontribution = _o_.thisweekcontribution;
            moveweekcontributiontime = _o_.moveweekcontributiontime;
            changenoticetimes = _o_.changenoticetimes;
            changenoticecleartime = _o_.changenoticecleartime;
            yesterdaycontribution = _o_.yesterdaycontribution;
            todaycontribution = _o_.todaycontribution;
            movedaycontributiontime = _o_.movedaycontributiontime;
            contributionscore = _o_.contributionscore;
            clearscoretime = _o_.clearscoretime;
        }

        /**
         * Same layout as the bean's marshal, tag for tag and width for width, so bytes from a Data
         * can be read into a bean and the other way round. The two methods have to be changed
         * together.
         */
        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            // Pair count; as in the bean, it has to equal the sixteen blocks below.
            _os_.marshal((short)16);
            {
                _os_.marshal((short)8193);
                _os_.marshal(qidaonum);
            }
            {
                _os_.marshal((short)8194);
                _os_.marshal(totalcontribution);
            }
            {
                _os_.marshal((short)8195);
                _os_.marshal(currentcontribution);
            }
            {
                _os_.marshal((short)8196);
                _os_.marshal(historycontribution);
            }
            {
                // Long tags in Data must match the bean's in both value and width, or a stream
                // written by one form misreads in the other.
                _os_.marshal((short)10245);
                _os_.marshal(lastfactionid);
            }
            {
                _os_.marshal((short)10246);
                _os_.marshal(lastfreshtime);
            }
            {
                _os_.marshal((short)8199);
                _os_.marshal(lastweekcontribution);
            }
            {
                _os_.marshal((short)8200);
                _os_.marshal(thisweekcontribution);
            }
            {
                _os_.marshal((short)10249);
                _os_.marshal(moveweekcontributiontime);
            }
            {
                _os_.marshal((short)8202);
                _os_.marshal(changenoticetimes);
            }
            {
                _os_.marshal((short)10251);
                _os_.marshal(changenoticecleartime);
            }
            {
                _os_.marshal((short)8204);
                _os_.marshal(yesterdaycontribution);
            }
            {
                _os_.marshal((short)8205);
                _os_.marshal(todaycontribution);
            }
            {
                _os_.marshal((short)10254);
                _os_.marshal(movedaycontributiontime);
            }
            {
                _os_.marshal((short)8207);
                _os_.marshal(contributionscore);
            }
            {
                _os_.marshal((short)10256);
                _os_.marshal(clearscoretime);
            }
            return _os_;
        }

        /**
         * Same tag matching as the bean's unmarshal, without the verify check. Absent tags leave
         * fields unchanged, and unlisted tags go to XBean.skipUnknownField.
         */
        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            // A stream written by either marshal carries 16 here, so the loop reads sixteen pairs.
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                    case 8193: {
                        qidaonum = _os_.unmarshal_int();
                        break;
                    }
                    case 8194: {
                        totalcontribution = _os_.unmarshal_int();
                        break;
                    }
                    case 8195: {
                        currentcontribution = _os_.unmarshal_int();
                        break;
                    }
                    case 8196: {
                        historycontribution = _os_.unmarshal_int();
                        break;
                    }
                    case 10245: {
                        lastfactionid = _os_.unmarshal_long();
                        break;
                    }
                    case 10246: {
                        lastfreshtime = _os_.unmarshal_long();
                        break;
                    }
                    case 8199: {
                        lastweekcontribution = _os_.unmarshal_int();
                        break;
                    }
                    case 8200: {
                        thisweekcontribution = _os_.unmarshal_int();
                        break;
                    }
                    case 10249: {
                        moveweekcontributiontime = _os_.unmarshal_long();
                        break;
                    }
                    case 8202: {
                        changenoticetimes = _os_.unmarshal_int();
                        break;
                    }
                    case 10251: {
                        changenoticecleartime = _os_.unmarshal_long();
                        break;
                    }
                    case 8204: {
                        yesterdaycontribution = _os_.unmarshal_int();
                        break;
                    }
                    case 8205: {
                        todaycontribution = _os_.unmarshal_int();
                        break;
                    }
                    case 10254: {
                        movedaycontributiontime = _os_.unmarshal_long();
                        break;
                    }
                    case 8207: {
                        contributionscore = _os_.unmarshal_int();
                        break;
                    }
                    case 10256: {
                        clearscoretime = _os_.unmarshal_long();
                        break;
                    }
                    default: {
                        XBean.skipUnknownField(_tid_, _os_);
                    }
                }
            }
            return _os_;
        }

        /**
         * Returns a new unpooled Data. PoolData overrides this to draw its copy from the pool
         * instead.
         */
        @Override
        public xbean.FactionRoleInfo copy() {
            return new Data(this);
        }

        /**
         * Copies into a pooled object even when this is already a Data, so the result is a
         * separate instance.
         */
        @Override
        public xbean.FactionRoleInfo toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.FactionRoleInfo toData() {
            return new Data(this);
        }

        /**
         * toBean and toBeanIf both build a new detached bean with null parent and name, filled
         * through the bean constructor's Data branch.
         */
        @Override
        public xbean.FactionRoleInfo toBean() {
            return new FactionRoleInfo(this, null, null);
        }

        /**
         * Returns this Data itself, so later setter calls on the result change this object.
         */
        @Override
        public xbean.FactionRoleInfo toDataIf() {
            return this;
        }

        @Override
        public xbean.FactionRoleInfo toBeanIf() {
            return new FactionRoleInfo(this, null, null);
        }

        /**
         * None of the xdb accessors is answered by a Data; each one throws
         * UnsupportedOperationException.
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

        /**
         * isConst is false and isData is true for every Data, PoolData included.
         */
        @Override
        public boolean isConst() {
            return false;
        }

        @Override
        public boolean isData() {
            return true;
        }

        /**
         * Getters and setters on Data touch the field directly, with no check and no log. A change
         * made here leaves no log entry to roll back and does not reach any bean it was copied
         * from.
         */
        @Override
        public int getQidaonum() {
            return qidaonum;
        }

        @Override
        public int getTotalcontribution() {
            return totalcontribution;
        }

        @Override
        public int getCurrentcontribution() {
            return currentcontribution;
        }

        @Override
        public int getHistorycontribution() {
            return historycontribution;
        }

        @Override
        public long getLastfactionid() {
            return lastfactionid;
        }

        @Override
        public long getLastfreshtime() {
            return lastfreshtime;
        }

        @Override
        public int getLastweekcontribution() {
            return lastweekcontribution;
        }

        @Override
        public int getThisweekcontribution() {
            return thisweekcontribution;
        }

        @Override
        public long getMoveweekcontributiontime() {
            return moveweekcontributiontime;
        }

        @Override
        public int getChangenoticetimes() {
            return changenoticetimes;
        }

        @Override
        public long getChangenoticecleartime() {
            return changenoticecleartime;
        }

        @Override
        public int getYesterdaycontribution() {
            return yesterdaycontribution;
        }

        @Override
        public int getTodaycontribution() {
            return todaycontribution;
        }

        @Override
        public long getMovedaycontributiontime() {
            return movedaycontributiontime;
        }

        @Override
        public int getContributionscore() {
            return contributionscore;
        }

        @Override
        public long getClearscoretime() {
            return clearscoretime;
        }

        /**
         * Plain assignment with no range check. Any int or long value, negative ones included, is
         * stored as given.
         */
        @Override
        public void setQidaonum(int _v_) {
            qidaonum = _v_;
        }

        @Override
        public void setTotalcontribution(int _v_) {
            totalcontribution = _v_;
        }

        @Override
        public void setCurrentcontribution(int _v_) {
            currentcontribution = _v_;
        }

        @Override
        public void setHistorycontribution(int _v_) {
            historycontribution = _v_;
        }

        @Override
        public void setLastfactionid(long _v_) {
            lastfactionid = _v_;
        }

        @Override
        public void setLastfreshtime(long _v_) {
            lastfreshtime = _v_;
        }

        @Override
        public void setLastweekcontribution(int _v_) {
            lastweekcontribution = _v_;
        }

        @Override
        public void setThisweekcontribution(int _v_) {
            thisweekcontribution = _v_;
        }

        @Override
        public void setMoveweekcontributiontime(long _v_) {
            moveweekcontributiontime = _v_;
        }

        @Override
        public void setChangenoticetimes(int _v_) {
            changenoticetimes = _v_;
        }

        @Override
        public void setChangenoticecleartime(long _v_) {
            changenoticecleartime = _v_;
        }

        @Override
        public void setYesterdaycontribution(int _v_) {
            yesterdaycontribution = _v_;
        }

        @Override
        public void setTodaycontribution(int _v_) {
            todaycontribution = _v_;
        }

        @Override
        public void setMovedaycontributiontime(long _v_) {
            movedaycontributiontime = _v_;
        }

        @Override
        public void setContributionscore(int _v_) {
            contributionscore = _v_;
        }

        @Override
        public void setClearscoretime(long _v_) {
            clearscoretime = _v_;
        }

        /**
         * Only a Data, or its subclass PoolData, can equal a Data. A bean or Const with the same
         * values gives false, and so does null. Fields are compared in declaration order, stopping
         * at the first difference.
         */
        @Override
        public final boolean equals(Object _o1_) {
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (qidaonum != _o_.qidaonum) return false;
                if (totalcontribution != _o_.totalcontribution) return false;
                if (currentcontribution != _o_.currentcontribution) return false;
                if (historycontribution != _o_.historycontribution) return false;
                if (lastfactionid != _o_.lastfactionid) return false;
                if (lastfreshtime != _o_.lastfreshtime) return false;
                if (lastweekcontribution != _o_.lastweekcontribution) return false;
                if (thisweekcontribution != _o_.thisweekcontribution) return false;
                if (moveweekcontributiontime != _o_.moveweekcontributiontime) return false;
                if (changenoticetimes != _o_.changenoticetimes) return false;
                if (changenoticecleartime != _o_.changenoticecleartime) return false;
                if (yesterdaycontribution != _o_.yesterdaycontribution) return false;
                if (todaycontribution != _o_.todaycontribution) return false;
                if (movedaycontributiontime != _o_.movedaycontributiontime) return false;
                if (contributionscore != _o_.contributionscore) return false;
                if (clearscoretime != _o_.clearscoretime) return false;
                return true;
            } else {
                return false;
            }
        }

        /**
         * Same sum as the bean's hashCode, with long fields cut to their low 32 bits by the (int)
         * cast and overflow wrapping.
         */
        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += qidaonum;
            _h_ += totalcontribution;
            _h_ += currentcontribution;
            _h_ += historycontribution;
            _h_ += (int)lastfactionid;
            _h_ += (int)lastfreshtime;
            _h_ += lastweekcontribution;
            _h_ += thisweekcontribution;
            _h_ += (int)moveweekcontributiontime;
            _h_ += changenoticetimes;
            _h_ += (int)changenoticecleartime;
            _h_ += yesterdaycontribution;
            _h_ += todaycontribution;
            _h_ += (int)movedaycontributiontime;
            _h_ += contributionscore;
            _h_ += (int)clearscoretime;
            return _h_;
        }

        /**
         * Same text as the bean's toString for the same values, produced without any verify check.
         */
        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(qidaonum);
            _sb_.append(",");
            _sb_.append(totalcontribution);
            _sb_.append(",");
            _sb_.append(currentcontribution);
            _sb_.append(",");
            _sb_.append(historycontribution);
            _sb_.append(",");
            _sb_.append(lastfactionid);
            _sb_.append(",");
            _sb_.append(lastfreshtime);
            _sb_.append(",");
            _sb_.append(lastweekcontribution);
            _sb_.append(",");
            _sb_.append(thisweekcontribution);
            _sb_.append(",");
            _sb_.append(moveweekcontributiontime);
            _sb_.append(",");
            _sb_.append(changenoticetimes);
            _sb_.append(",");
            _sb_.append(changenoticecleartime);
            _sb_.append(",");
            _sb_.append(yesterdaycontribution);
            _sb_.append(",");
            _sb_.append(todaycontribution);
            _sb_.append(",");
            _sb_.append(movedaycontributiontime);
            _sb_.append(",");
            _sb_.append(contributionscore);
            _sb_.append(",");
            _sb_.append(clearscoretime);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    /**
     * Data objects handed out from a shared BeanPool. newData fetches one and fills it. copy also
     * goes through newData, so copies of pooled data are pooled too. _reset_unsafe_add_ passes
     * this object to dataPool._reset_unsafe_add_.
     */
    public static final class PoolData extends Data {
        /**
         * A single static pool shared across the whole process. Its newBean supplies an empty
         * PoolData whenever the pool creates a new object.
         */
        public static BeanPool<xbean.FactionRoleInfo> dataPool = new BeanPool<xbean.FactionRoleInfo>() {
            @Override
            protected xbean.FactionRoleInfo newBean() {
                return new PoolData();
            }
        };

        /**
         * Fetches a PoolData from dataPool and copies the given object into it field by field. The
         * assign overload is chosen by type: bean, Data or PoolData, or Const unwrapped to its
         * bean. A null argument throws NullPointerException, and an unknown implementation throws
         * UnsupportedOperationException.
         */
        public static PoolData newData(xbean.FactionRoleInfo bean) {
            // The cast relies on newBean returning PoolData objects for this pool.
            PoolData data = (PoolData)dataPool.get();
            // A null bean is rejected here; otherwise it would fail every instanceof test and
            // reach the UnsupportedOperationException branch.
            if (bean == null) throw new NullPointerException();
            if (bean instanceof FactionRoleInfo)data.assign((FactionRoleInfo)bean);
            else if (bean instanceof Data)data.assign((Data)bean);
            else if (bean instanceof Const)data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // Inside a running transaction, the filled object is passed to Procedure.paddData.
            // Outside any transaction it is returned without that registration.
            if (Transaction.current() != null) Procedure.paddData(data);
            return data;
        }

        /**
         * Passes this object to the pool's _reset_unsafe_add_, whereas the Data version throws.
         */
        @Override
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }

        /**
         * Does nothing. Every newData call overwrites all sixteen fields through assign before
         * returning the object, so values from an earlier use do not survive into the next one.
         */
        @Override
        public void _reset_unsafe_() {
        }

        /**
         * PoolData keeps its own assign overloads, which write the sixteen fields inherited from
         * Data. Like Data's, they run no verify check on a bean source.
         */
        private void assign(FactionRoleInfo _o_) {
            qidaonum = _o_.qidaonum;
            totalcontribution = _o_.totalcontribution;
            currentcontribution = _o_.currentcontribution;
            historycontribution = _o_.historycontribution;
            lastfactionid = _o_.lastfactionid;
            lastfreshtime = _o_.lastfreshtime;
            lastweekcontribution = _o_.lastweekcontribution;
            thisweekcontribution = _o_.thisweekcontribution;
            moveweekcontributiontime = _o_.moveweekcontributiontime;
            changenoticetimes = _o_.changenoticetimes;
            changenoticecleartime = _o_.changenoticecleartime;
            yesterdaycontribution = _o_.yesterdaycontribution;
            todaycontribution = _o_.todaycontribution;
            movedaycontributiontime = _o_.movedaycontributiontime;
            contributionscore = _o_.contributionscore;
            clearscoretime = _o_.clearscoretime;
        }

        private void assign(Data _o_) {
            qidaonum = _o_.qidaonum;
            totalcontribution = _o_.totalcontribution;
            currentcontribution = _o_.currentcontribution;
            historycontribution = _o_.historycontribution;
            lastfactionid = _o_.lastfactionid;
            lastfreshtime = _o_.lastfreshtime;
            lastweekcontribution = _o_.lastweekcontribution;
            thisweekcontribution = _o_.thisweekcontribution;
            moveweekcontributiontime = _o_.moveweekcontributiontime;
            changenoticetimes = _o_.changenoticetimes;
            changenoticecleartime = _o_.changenoticecleartime;
            yesterdaycontribution = _o_.yesterdaycontribution;
            todaycontribution = _o_.todaycontribution;
            movedaycontributiontime = _o_.movedaycontributiontime;
            contributionscore = _o_.contributionscore;
            clearscoretime = _o_.clearscoretime;
        }

        /**
         * Copies into another pooled object through newData, so inside a transaction the copy is
         * registered with Procedure.paddData as well.
         */
        @Override
        public xbean.FactionRoleInfo copy() {
            return newData(this);
        }

    }

}
