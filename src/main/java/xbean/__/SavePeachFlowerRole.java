/*
 * Holds four numeric fields (one long, three ints) in three interchangeable forms: a managed bean
 * whose setters record undo logs for transactional rollback, a read-only Const view over that
 * bean, and a detached Data copy with a pooled PoolData subtype. Each form converts to the others
 * through copy/toData/toBean/toConst/toPoolData, and constructors accept any of the forms by
 * checking the runtime type. Serialization writes a field count followed by tag/value pairs, and
 * reading accepts the pairs in any order and hands unknown tags to skipUnknownField. Bean reads
 * and writes first call _xdb_verify_unsafe_, while Data and PoolData skip that check and keep no
 * logs.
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
 * Fields are protected and, outside the nested types, change only through the setters below, so
 * every change made through them is logged before it is applied.
 */
public final class SavePeachFlowerRole extends XBean implements xbean.SavePeachFlowerRole {
    protected long lastsavetime;
    protected int totalnum;
    protected int todaynum;
    protected int awardstatus;

    /**
     * Both reset hooks are empty on the bean; among the types here only PoolData gives
     * _reset_unsafe_add_ a body.
     */
    public void _reset_unsafe_add_() {
    }

    public void _reset_unsafe_() {
    }

    /**
     * Builds a bean with all four fields zero, attached to the given parent and variable name.
     */
    SavePeachFlowerRole(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
    }

    /**
     * Creates an unattached bean whose four fields are zero.
     */
    public SavePeachFlowerRole() {
        this(0, (XBean) null, (String) null);
    }

    public SavePeachFlowerRole(SavePeachFlowerRole _o_) {
        this(_o_, (XBean) null, (String) null);
    }

    /**
     * Copies values from any of the three forms, unwrapping a Const to its enclosing bean. Any
     * other implementation, and also null (every instanceof test fails), throws
     * UnsupportedOperationException.
     */
    SavePeachFlowerRole(xbean.SavePeachFlowerRole _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof SavePeachFlowerRole) {
            this.assign((SavePeachFlowerRole) _o1_);
        } else if (_o1_ instanceof Data) {
            this.assign((Data) _o1_);
        } else if (_o1_ instanceof Const) {
            this.assign(((Const) _o1_).nThis());
        } else {
            throw new UnsupportedOperationException();
        }
    }

    private void assign(SavePeachFlowerRole _o_) {
        // The source bean is verified before its fields are read, the same check its getters make;
        // the Data overload below has no such check because Data carries none.
        _o_._xdb_verify_unsafe_();
        this.lastsavetime = _o_.lastsavetime;
        this.totalnum = _o_.totalnum;
        this.todaynum = _o_.todaynum;
        this.awardstatus = _o_.awardstatus;
    }

    private void assign(Data _o_) {
        this.lastsavetime = _o_.lastsavetime;
        this.totalnum = _o_.totalnum;
        this.todaynum = _o_.todaynum;
        this.awardstatus = _o_.awardstatus;
    }

    /**
     * Wire format: a short count of 4, then for each field a short tag followed by its value, in
     * the order lastsavetime, totalnum, todaynum, awardstatus.
     */
    public final OctetsStream marshal(OctetsStream _os_) {
        this._xdb_verify_unsafe_();
        _os_.marshal((short) 4);
        // The char literal cast to short is 10241, the same tag unmarshal matches for
        // lastsavetime.
        _os_.marshal((short) '\u2801');
        _os_.marshal(this.lastsavetime);
        _os_.marshal((short) 8194);
        _os_.marshal(this.totalnum);
        _os_.marshal((short) 8195);
        _os_.marshal(this.todaynum);
        _os_.marshal((short) 8196);
        _os_.marshal(this.awardstatus);
        return _os_;
    }

    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        this._xdb_verify_unsafe_();

        // Runs once per pair announced by the leading count, so pairs may arrive in any order; a
        // count of zero or less reads nothing, and fields with no pair keep their current values.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
                case 8194:
                    this.totalnum = _os_.unmarshal_int();
                    break;
                case 8195:
                    this.todaynum = _os_.unmarshal_int();
                    break;
                case 8196:
                    this.awardstatus = _os_.unmarshal_int();
                    break;
                case 10241:
                    this.lastsavetime = _os_.unmarshal_long();
                    break;
                default:
                    // An unrecognised tag is passed to skipUnknownField together with the stream,
                    // so any pairs after it can still be read.
                    skipUnknownField(_tid_, _os_);
            }
        }

        return _os_;
    }

    /**
     * copy and toBean both return a new unattached bean holding the same four values.
     */
    public xbean.SavePeachFlowerRole copy() {
        this._xdb_verify_unsafe_();
        return new SavePeachFlowerRole(this);
    }

    /**
     * Takes a PoolData instance from the shared pool and fills it from this bean.
     */
    public xbean.SavePeachFlowerRole toPoolData() {
        return SavePeachFlowerRole.PoolData.newData((xbean.SavePeachFlowerRole) this);
    }

    public xbean.SavePeachFlowerRole toData() {
        this._xdb_verify_unsafe_();
        return new Data(this);
    }

    public xbean.SavePeachFlowerRole toBean() {
        this._xdb_verify_unsafe_();
        return new SavePeachFlowerRole(this);
    }

    public xbean.SavePeachFlowerRole toDataIf() {
        this._xdb_verify_unsafe_();
        return new Data(this);
    }

    /**
     * Returns this bean itself, not a copy, while toDataIf above always builds a new Data; Data
     * does the reverse.
     */
    public xbean.SavePeachFlowerRole toBeanIf() {
        this._xdb_verify_unsafe_();
        return this;
    }

    /**
     * The Const view shares this bean's state, so later changes through the setters show through
     * it.
     */
    public Bean toConst() {
        this._xdb_verify_unsafe_();
        return this.new Const();
    }

    public long getLastsavetime() {
        this._xdb_verify_unsafe_();
        return this.lastsavetime;
    }

    public int getTotalnum() {
        this._xdb_verify_unsafe_();
        return this.totalnum;
    }

    public int getTodaynum() {
        this._xdb_verify_unsafe_();
        return this.todaynum;
    }

    public int getAwardstatus() {
        this._xdb_verify_unsafe_();
        return this.awardstatus;
    }

    /**
     * Each setter logs under the key (this bean, field name); create() passes the field's value at
     * the moment it runs to LogLong or LogInt as the saved value, and rollback writes that saved
     * value back. Logging comes before the assignment, so a create() that runs during logIf
     * captures the old value.
     */
    public void setLastsavetime(long _v_) {
        this._xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "lastsavetime") {
            protected Log create() {
                return new LogLong(this, SavePeachFlowerRole.this.lastsavetime) {
                    public void rollback() {
                        SavePeachFlowerRole.this.lastsavetime = this._xdb_saved;
                    }
                };
            }
        });
        this.lastsavetime = _v_;
    }

    public void setTotalnum(int _v_) {
        this._xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "totalnum") {
            protected Log create() {
                return new LogInt(this, SavePeachFlowerRole.this.totalnum) {
                    public void rollback() {
                        SavePeachFlowerRole.this.totalnum = this._xdb_saved;
                    }
                };
            }
        });
        this.totalnum = _v_;
    }

    public void setTodaynum(int _v_) {
        this._xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "todaynum") {
            protected Log create() {
                return new LogInt(this, SavePeachFlowerRole.this.todaynum) {
                    public void rollback() {
                        SavePeachFlowerRole.this.todaynum = this._xdb_saved;
                    }
                };
            }
        });
        this.todaynum = _v_;
    }

    public void setAwardstatus(int _v_) {
        this._xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "awardstatus") {
            protected Log create() {
                return new LogInt(this, SavePeachFlowerRole.this.awardstatus) {
                    public void rollback() {
                        SavePeachFlowerRole.this.awardstatus = this._xdb_saved;
                    }
                };
            }
        });
        this.awardstatus = _v_;
    }

    /**
     * Accepts a bean or a Const (unwrapped to its bean) and compares all four fields; a Data or
     * PoolData never matches here, even with equal values, because neither is a bean or a Const.
     */
    public final boolean equals(Object _o1_) {
        this._xdb_verify_unsafe_();
        SavePeachFlowerRole _o_;
        if (_o1_ instanceof SavePeachFlowerRole) {
            _o_ = (SavePeachFlowerRole) _o1_;
        } else {
            if (!(_o1_ instanceof Const)) {
                return false;
            }

            _o_ = ((Const) _o1_).nThis();
        }

        if (this.lastsavetime != _o_.lastsavetime) {
            return false;
        } else if (this.totalnum != _o_.totalnum) {
            return false;
        } else if (this.todaynum != _o_.todaynum) {
            return false;
        } else if (this.awardstatus != _o_.awardstatus) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Sums the fields. lastsavetime is added as a long and then truncated to its low 32 bits, and
     * the int additions wrap on overflow. For example, lastsavetime 4294967297, totalnum 2,
     * todaynum 3 and awardstatus 0 give 1 + 2 + 3 + 0 = 6.
     */
    public final int hashCode() {
        this._xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ = (int) ((long) _h_ + this.lastsavetime);
        _h_ += this.totalnum;
        _h_ += this.todaynum;
        _h_ += this.awardstatus;
        return _h_;
    }

    /**
     * Produces the four values in field order, e.g. "(100,5,1,0)".
     */
    public String toString() {
        this._xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.lastsavetime);
        _sb_.append(",");
        _sb_.append(this.totalnum);
        _sb_.append(",");
        _sb_.append(this.todaynum);
        _sb_.append(",");
        _sb_.append(this.awardstatus);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * One change listener per field; the variable names match the LogKey names the setters use.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add((new ListenableChanged()).setVarName("lastsavetime"));
        lb.add((new ListenableChanged()).setVarName("totalnum"));
        lb.add((new ListenableChanged()).setVarName("todaynum"));
        lb.add((new ListenableChanged()).setVarName("awardstatus"));
        return lb;
    }

    /**
     * Read-only view over the enclosing bean. Getters read its live fields after verification;
     * setters and unmarshal verify and then throw; conversions, marshal, equality and the xdb
     * accessors delegate to the bean.
     */
    private class Const implements xbean.SavePeachFlowerRole {
        SavePeachFlowerRole nThis() {
            return SavePeachFlowerRole.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public xbean.SavePeachFlowerRole copy() {
            return SavePeachFlowerRole.this.copy();
        }

        public xbean.SavePeachFlowerRole toPoolData() {
            return SavePeachFlowerRole.this.toPoolData();
        }

        public xbean.SavePeachFlowerRole toData() {
            return SavePeachFlowerRole.this.toData();
        }

        public xbean.SavePeachFlowerRole toBean() {
            return SavePeachFlowerRole.this.toBean();
        }

        public xbean.SavePeachFlowerRole toDataIf() {
            return SavePeachFlowerRole.this.toDataIf();
        }

        public xbean.SavePeachFlowerRole toBeanIf() {
            return SavePeachFlowerRole.this.toBeanIf();
        }

        public long getLastsavetime() {
            SavePeachFlowerRole.this._xdb_verify_unsafe_();
            return SavePeachFlowerRole.this.lastsavetime;
        }

        public int getTotalnum() {
            SavePeachFlowerRole.this._xdb_verify_unsafe_();
            return SavePeachFlowerRole.this.totalnum;
        }

        public int getTodaynum() {
            SavePeachFlowerRole.this._xdb_verify_unsafe_();
            return SavePeachFlowerRole.this.todaynum;
        }

        public int getAwardstatus() {
            SavePeachFlowerRole.this._xdb_verify_unsafe_();
            return SavePeachFlowerRole.this.awardstatus;
        }

        public void setLastsavetime(long _v_) {
            SavePeachFlowerRole.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setTotalnum(int _v_) {
            SavePeachFlowerRole.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setTodaynum(int _v_) {
            SavePeachFlowerRole.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setAwardstatus(int _v_) {
            SavePeachFlowerRole.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        /**
         * Returns this same view, not a new wrapper.
         */
        public Bean toConst() {
            SavePeachFlowerRole.this._xdb_verify_unsafe_();
            return this;
        }

        /**
         * Returns true after verification, unlike Data, whose isConst always returns false.
         */
        public boolean isConst() {
            SavePeachFlowerRole.this._xdb_verify_unsafe_();
            return true;
        }

        public boolean isData() {
            return SavePeachFlowerRole.this.isData();
        }

        public OctetsStream marshal(OctetsStream _os_) {
            return SavePeachFlowerRole.this.marshal(_os_);
        }

        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            SavePeachFlowerRole.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return SavePeachFlowerRole.this.xdbParent();
        }

        public boolean xdbManaged() {
            return SavePeachFlowerRole.this.xdbManaged();
        }

        public String xdbVarname() {
            return SavePeachFlowerRole.this.xdbVarname();
        }

        public Long xdbObjId() {
            return SavePeachFlowerRole.this.xdbObjId();
        }

        public boolean equals(Object obj) {
            return SavePeachFlowerRole.this.equals(obj);
        }

        public int hashCode() {
            return SavePeachFlowerRole.this.hashCode();
        }

        public String toString() {
            return SavePeachFlowerRole.this.toString();
        }
    }

    /**
     * Detached holder of the four values with no verification and no undo logging; it has no
     * parent, so the xdb accessors and toConst throw.
     */
    public static class Data implements xbean.SavePeachFlowerRole {
        protected long lastsavetime;
        protected int totalnum;
        protected int todaynum;
        protected int awardstatus;

        /**
         * Reset hooks throw on plain Data; PoolData overrides both.
         */
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
        }

        /**
         * Same type dispatch as the bean constructor; null or any other implementation throws
         * UnsupportedOperationException.
         */
        Data(xbean.SavePeachFlowerRole _o1_) {
            if (_o1_ instanceof SavePeachFlowerRole) {
                this.assign((SavePeachFlowerRole) _o1_);
            } else if (_o1_ instanceof Data) {
                this.assign((Data) _o1_);
            } else if (_o1_ instanceof Const) {
                this.assign(((Const) _o1_).nThis());
            } else {
                throw new UnsupportedOperationException();
            }

        }

        private void assign(SavePeachFlowerRole _o_) {
            this.lastsavetime = _o_.lastsavetime;
            this.totalnum = _o_.totalnum;
            this.todaynum = _o_.todaynum;
            this.awardstatus = _o_.awardstatus;
        }

        private void assign(Data _o_) {
            this.lastsavetime = _o_.lastsavetime;
            this.totalnum = _o_.totalnum;
            this.todaynum = _o_.todaynum;
            this.awardstatus = _o_.awardstatus;
        }

        /**
         * Writes the same format as the bean's marshal, so data written by either form can be read
         * by the other's unmarshal.
         */
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short) 4);
            _os_.marshal((short) '\u2801');
            _os_.marshal(this.lastsavetime);
            _os_.marshal((short) 8194);
            _os_.marshal(this.totalnum);
            _os_.marshal((short) 8195);
            _os_.marshal(this.todaynum);
            _os_.marshal((short) 8196);
            _os_.marshal(this.awardstatus);
            return _os_;
        }

        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                    case 8194:
                        this.totalnum = _os_.unmarshal_int();
                        break;
                    case 8195:
                        this.todaynum = _os_.unmarshal_int();
                        break;
                    case 8196:
                        this.awardstatus = _os_.unmarshal_int();
                        break;
                    case 10241:
                        this.lastsavetime = _os_.unmarshal_long();
                        break;
                    default:
                        skipUnknownField(_tid_, _os_);
                }
            }

            return _os_;
        }

        public xbean.SavePeachFlowerRole copy() {
            return new Data(this);
        }

        /**
         * Even a plain Data yields a pooled copy taken from the shared pool.
         */
        public xbean.SavePeachFlowerRole toPoolData() {
            return SavePeachFlowerRole.PoolData.newData((xbean.SavePeachFlowerRole) this);
        }

        public xbean.SavePeachFlowerRole toData() {
            return new Data(this);
        }

        /**
         * toBean and toBeanIf both build a new unattached bean from these values.
         */
        public xbean.SavePeachFlowerRole toBean() {
            return new SavePeachFlowerRole(this, (XBean) null, (String) null);
        }

        /**
         * Returns this object, so changes made through the result also change this Data.
         */
        public xbean.SavePeachFlowerRole toDataIf() {
            return this;
        }

        public xbean.SavePeachFlowerRole toBeanIf() {
            return new SavePeachFlowerRole(this, (XBean) null, (String) null);
        }

        /**
         * Data is never attached to a parent, so these xdb accessors have nothing to report and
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

        public boolean isData() {
            return true;
        }

        public long getLastsavetime() {
            return this.lastsavetime;
        }

        public int getTotalnum() {
            return this.totalnum;
        }

        public int getTodaynum() {
            return this.todaynum;
        }

        public int getAwardstatus() {
            return this.awardstatus;
        }

        /**
         * Setters assign directly with no log, so a transaction rollback does not restore these
         * values.
         */
        public void setLastsavetime(long _v_) {
            this.lastsavetime = _v_;
        }

        public void setTotalnum(int _v_) {
            this.totalnum = _v_;
        }

        public void setTodaynum(int _v_) {
            this.todaynum = _v_;
        }

        public void setAwardstatus(int _v_) {
            this.awardstatus = _v_;
        }

        /**
         * Only another Data, including a PoolData, can match; a bean with equal values does not.
         */
        public final boolean equals(Object _o1_) {
            if (!(_o1_ instanceof Data)) {
                return false;
            } else {
                Data _o_ = (Data) _o1_;
                if (this.lastsavetime != _o_.lastsavetime) {
                    return false;
                } else if (this.totalnum != _o_.totalnum) {
                    return false;
                } else if (this.todaynum != _o_.todaynum) {
                    return false;
                } else if (this.awardstatus != _o_.awardstatus) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        /**
         * Same formula as the bean's hashCode, so a bean and a Data with equal values hash alike
         * even though equals tells them apart.
         */
        public final int hashCode() {
            int _h_ = 0;
            _h_ = (int) ((long) _h_ + this.lastsavetime);
            _h_ += this.totalnum;
            _h_ += this.todaynum;
            _h_ += this.awardstatus;
            return _h_;
        }

        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(this.lastsavetime);
            _sb_.append(",");
            _sb_.append(this.totalnum);
            _sb_.append(",");
            _sb_.append(this.todaynum);
            _sb_.append(",");
            _sb_.append(this.awardstatus);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    /**
     * Data subtype whose instances come from a shared static pool and are refilled on reuse.
     */
    public static final class PoolData extends SavePeachFlowerRole.Data {
        /**
         * newBean is the factory the pool uses to make a PoolData instance.
         */
        public static BeanPool<xbean.SavePeachFlowerRole> dataPool = new BeanPool<xbean.SavePeachFlowerRole>() {
            protected xbean.SavePeachFlowerRole newBean() {
                return new PoolData();
            }
        };

        /**
         * Takes an instance from the pool, then rejects null with NullPointerException and copies
         * all four values from any of the three forms; other types throw
         * UnsupportedOperationException.
         */
        public static PoolData newData(xbean.SavePeachFlowerRole bean) {
            PoolData data = (PoolData) dataPool.get();
            if (bean == null) {
                throw new NullPointerException();
            } else {
                if (bean instanceof SavePeachFlowerRole) {
                    data.assign((SavePeachFlowerRole) bean);
                } else if (bean instanceof Data) {
                    data.assign((Data) bean);
                } else if (bean instanceof Const) {
                    data.assign(((Const) bean).nThis());
                } else {
                    throw new UnsupportedOperationException();
                }

                // The copy is registered with Procedure.paddData only when a transaction is
                // current; outside one the caller simply keeps the returned instance.
                if (Transaction.current() != null) {
                    Procedure.paddData(data);
                }

                return data;
            }
        }

        /**
         * Hands this instance back to the pool through dataPool.
         */
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }

        /**
         * Fields are not cleared here; newData overwrites all four whenever the instance is
         * reused.
         */
        public void _reset_unsafe_() {
        }

        /**
         * newData calls these copies, which write every field, so no value left over from an
         * earlier use survives.
         */
        private void assign(SavePeachFlowerRole _o_) {
            this.lastsavetime = _o_.lastsavetime;
            this.totalnum = _o_.totalnum;
            this.todaynum = _o_.todaynum;
            this.awardstatus = _o_.awardstatus;
        }

        private void assign(Data _o_) {
            this.lastsavetime = _o_.lastsavetime;
            this.totalnum = _o_.totalnum;
            this.todaynum = _o_.todaynum;
            this.awardstatus = _o_.awardstatus;
        }

        /**
         * Returns another pooled instance rather than a plain Data.
         */
        public xbean.SavePeachFlowerRole copy() {
            return newData(this);
        }
    }
}
