/*
 * Holds one record of six values (a long, four ints and a list of ints) in three interchangeable
 * forms that share one interface. The outer class is the managed bean: each setter registers a log
 * entry holding the old value before it writes, so rollback can restore it. Const is a read-only
 * view over a live bean, and Data and PoolData are detached copies with no logging. Conversions
 * between forms go through type-dispatching assign overloads. Every form writes the same tagged
 * binary layout, so any of them can read what another wrote.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;
import java.util.List;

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
import xdb.logs.LogInt;
import xdb.logs.LogLong;
import xdb.util.BeanPool;

/**
 * Managed form. Reads and writes call the base-class verification first, and changes made through
 * the setters or through the list returned by getTiliflag go through the Logs helpers.
 */
public final class PresentWelfare extends XBean implements xbean.PresentWelfare {
    protected long lastupdate;
    protected int days;
    protected int takeflags;
    protected int todaygainnum;
    /**
     * Set to a new empty list by the package constructor, replaced by a fresh list in each assign,
     * and added to element by element by unmarshal, so it is not null on any path shown here.
     */
    protected LinkedList<java.lang.Integer> tiliflag;
    protected int takelevelawardflag;

    /**
     * Does nothing in the managed bean; PoolData overrides it to hand the instance back to its
     * pool.
     */
    public void _reset_unsafe_add_() {
    }

    /**
     * Clears only the list. The five scalar fields keep whatever values they held.
     */
    public void _reset_unsafe_() {
        this.tiliflag.clear();
    }

    /**
     * Base constructor that the others chain to. It sets parent and variable name through the
     * superclass and starts with an empty list; the int argument is not read.
     */
    PresentWelfare(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        this.tiliflag = new LinkedList<java.lang.Integer>();
    }

    /**
     * Creates a standalone bean with no parent and no variable name, with all numbers zero and an
     * empty list.
     */
    public PresentWelfare() {
        this(0, null, null);
    }

    public PresentWelfare(PresentWelfare _o_) {
        this(_o_, null, null);
    }

    /**
     * Accepts any of the three forms. A Const is unwrapped to the bean it views. Any other
     * implementation of the interface gets UnsupportedOperationException, so a new form needs a
     * branch here and in Data and PoolData.
     */
    PresentWelfare(xbean.PresentWelfare _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof PresentWelfare) assign((PresentWelfare)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Copies from another managed bean after running that bean's verification. The source's list
     * is copied into a new list, so later edits to either bean do not reach the other.
     */
    private void assign(PresentWelfare _o_) {
        _o_._xdb_verify_unsafe_();
        this.lastupdate = _o_.lastupdate;
        this.days = _o_.days;
        this.takeflags = _o_.takeflags;
        this.todaygainnum = _o_.todaygainnum;
        this.tiliflag = new LinkedList<java.lang.Integer>();
        this.tiliflag.addAll(_o_.tiliflag);
        this.takelevelawardflag = _o_.takelevelawardflag;
    }

    /**
     * Same copy as the bean overload, but a Data source has no verification to call.
     */
    private void assign(Data _o_) {
        this.lastupdate = _o_.lastupdate;
        this.days = _o_.days;
        this.takeflags = _o_.takeflags;
        this.todaygainnum = _o_.todaygainnum;
        this.tiliflag = new LinkedList<java.lang.Integer>();
        this.tiliflag.addAll(_o_.tiliflag);
        this.takelevelawardflag = _o_.takelevelawardflag;
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // The first short is the field count a reader loops over. If a field is added or removed,
        // this count, the tags below and both unmarshal switches must change together.
        _os_.marshal((short)6); // variable count
        _os_.marshal((short)10241);
        _os_.marshal(lastupdate);
        _os_.marshal((short)8194);
        _os_.marshal(days);
        _os_.marshal((short)8195);
        _os_.marshal(takeflags);
        _os_.marshal((short)8196);
        _os_.marshal(todaygainnum);
        _os_.marshal((short)20485);
        // The list goes into its own stream: a compact size, then each int. The whole sub-stream
        // is then written into the outer stream as one octets value, so a reader that does not
        // know this tag can skip it as a block. The outer stream is restored before the last
        // field.
        OctetsStream _temp_col_ = _os_;
        _os_ = new OctetsStream();
        _os_.compact_uint32(tiliflag.size());
        for (java.lang.Integer _v_ : tiliflag) {
            _os_.marshal(_v_.intValue());
        }
        _temp_col_.marshal(_os_);
        _os_ = _temp_col_;
        _os_.marshal((short)8198);
        _os_.marshal(takelevelawardflag);
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Reads as many tag/value pairs as the leading count says. Tags may come in any order, and
        // a missing tag leaves that field unchanged.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 10241: {
                lastupdate = _os_.unmarshal_long();
                break;
            }
            case 8194: {
                days = _os_.unmarshal_int();
                break;
            }
            case 8195: {
                takeflags = _os_.unmarshal_int();
                break;
            }
            case 8196: {
                todaygainnum = _os_.unmarshal_int();
                break;
            }
            case 20485: {
                // Mirrors marshal: reads the nested octets, wraps them as a stream, reads the
                // compact size and that many ints, then switches back to the outer stream. Values
                // are appended to the list as it stands.
                OctetsStream _temp_col_ = _os_;
                _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                for (int size = _os_.uncompact_uint32(); size > 0; size--) {
                    int _v_ = 0;
                    _v_ = _os_.unmarshal_int();
                    tiliflag.add(_v_);
                }
                _os_ = _temp_col_;
                break;
            }
            case 8198: {
                takelevelawardflag = _os_.unmarshal_int();
                break;
            }
            // An unknown tag is passed to skipUnknownField, so data written with extra fields
            // still loads.
            default:
                skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    /**
     * Returns a new managed bean with no parent, built through the copy constructor, so its list
     * is independent of this one.
     */
    @Override
    public xbean.PresentWelfare copy() {
        _xdb_verify_unsafe_();
        return new PresentWelfare(this);
    }

    /**
     * Takes a pooled Data instance and fills it from this bean; see PoolData.newData for how it is
     * tied to the current transaction.
     */
    @Override
    public xbean.PresentWelfare toPoolData() {
        return PoolData.newData(this);
    }

    @Override
    public xbean.PresentWelfare toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.PresentWelfare toBean() {
        _xdb_verify_unsafe_();
        return new PresentWelfare(this);
    }

    /**
     * For the managed bean the data form always means a new detached Data copy, while toBeanIf
     * below returns this bean itself.
     */
    @Override
    public xbean.PresentWelfare toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.PresentWelfare toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Returns a new Const view each call. The view reads this bean's live fields, so later changes
     * to the bean show through it.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    @Override
    public long getLastupdate() {
        _xdb_verify_unsafe_();
        return lastupdate;
    }

    @Override
    public int getDays() {
        _xdb_verify_unsafe_();
        return days;
    }

    @Override
    public int getTakeflags() {
        _xdb_verify_unsafe_();
        return takeflags;
    }

    @Override
    public int getTodaygainnum() {
        _xdb_verify_unsafe_();
        return todaygainnum;
    }

    @Override
    public List<Integer> getTiliflag() {
        _xdb_verify_unsafe_();
        // Returns the list wrapped by Logs.logList under the key "tiliflag", not the raw field.
        // Edits should be made through this wrapper so they are logged for the transaction.
        return Logs.logList(new LogKey(this, "tiliflag"), tiliflag);
    }

    /**
     * Returns a plain LinkedList copy. Changes to it are neither logged nor seen by the bean.
     */
    @Override
    public List<Integer> getTiliflagAsData() {
        _xdb_verify_unsafe_();
        final PresentWelfare _o_ = this;
        List<Integer> tiliflag = new LinkedList<java.lang.Integer>();
        tiliflag.addAll(_o_.tiliflag);
        return tiliflag;
    }

    @Override
    public int getTakelevelawardflag() {
        _xdb_verify_unsafe_();
        return takelevelawardflag;
    }

    @Override
    public void setLastupdate(long _v_) {
        _xdb_verify_unsafe_();
        // The log entry is registered before the assignment, so the LogLong captures the old
        // value. Its rollback writes that saved value back into the field. If the assignment came
        // first, rollback would restore the new value.
        Logs.logIf(new LogKey(this, "lastupdate") {
            @Override
            protected Log create() {
                return new LogLong(this, lastupdate) {
                    @Override
                    public void rollback() {
                        lastupdate = _xdb_saved;
                    }
                };
            }
        });
        lastupdate = _v_;
    }

    @Override
    public void setDays(int _v_) {
        _xdb_verify_unsafe_();
        // Same pattern as setLastupdate, using LogInt for an int field.
        Logs.logIf(new LogKey(this, "days") {
            @Override
            protected Log create() {
                return new LogInt(this, days) {
                    @Override
                    public void rollback() {
                        days = _xdb_saved;
                    }
                };
            }
        });
        days = _v_;
    }

    @Override
    public void setTakeflags(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "takeflags") {
            @Override
            protected Log create() {
                return new LogInt(this, takeflags) {
                    @Override
                    public void rollback() {
                        takeflags = _xdb_saved;
                    }
                };
            }
        });
        takeflags = _v_;
    }

    @Override
    public void setTodaygainnum(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "todaygainnum") {
            @Override
            protected Log create() {
                return new LogInt(this, todaygainnum) {
                    @Override
                    public void rollback() {
                        todaygainnum = _xdb_saved;
                    }
                };
            }
        });
        todaygainnum = _v_;
    }

    @Override
    public void setTakelevelawardflag(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "takelevelawardflag") {
            @Override
            protected Log create() {
                return new LogInt(this, takelevelawardflag) {
                    @Override
                    public void rollback() {
                        takelevelawardflag = _xdb_saved;
                    }
                };
            }
        });
        takelevelawardflag = _v_;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        PresentWelfare _o_ = null;
        // A Const compares equal to the bean it views because it is unwrapped here. A Data copy
        // with the same values does not compare equal, since it is neither type.
        if (_o1_ instanceof PresentWelfare) _o_ = (PresentWelfare)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (lastupdate != _o_.lastupdate) return false;
        if (days != _o_.days) return false;
        if (takeflags != _o_.takeflags) return false;
        if (todaygainnum != _o_.todaygainnum) return false;
        // The list comparison is by element and order, so [1, 2] and [2, 1] differ.
        if (!tiliflag.equals(_o_.tiliflag)) return false;
        if (takelevelawardflag != _o_.takelevelawardflag) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        // Sums the fields, with the long cut to its low 32 bits. Example: lastupdate 4294967297
        // casts to 1; with days 3, an empty list (hash 1) and every other field 0, the result is
        // 1+3+0+0+1+0 = 5. Overflow wraps silently.
        int _h_ = 0;
        _h_ += (int)lastupdate;
        _h_ += days;
        _h_ += takeflags;
        _h_ += todaygainnum;
        _h_ += tiliflag.hashCode();
        _h_ += takelevelawardflag;
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        // Prints the fields in declaration order. Example: lastupdate 5, days 3, list [1, 2] and
        // the other fields 0 give "(5,3,0,0,[1, 2],0)".
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(lastupdate).append(",");
        _sb_.append(days).append(",");
        _sb_.append(takeflags).append(",");
        _sb_.append(todaygainnum).append(",");
        _sb_.append(tiliflag).append(",");
        _sb_.append(takelevelawardflag);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Builds one change listener per field. The names match the LogKey strings used by the setters
     * and getTiliflag, so renaming a field means changing both places.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("lastupdate"));
        lb.add(new ListenableChanged().setVarName("days"));
        lb.add(new ListenableChanged().setVarName("takeflags"));
        lb.add(new ListenableChanged().setVarName("todaygainnum"));
        lb.add(new ListenableChanged().setVarName("tiliflag"));
        lb.add(new ListenableChanged().setVarName("takelevelawardflag"));
        return lb;
    }

    /**
     * Read-only view of the enclosing bean. Getters read the outer fields directly, conversions
     * delegate to the outer bean, and every mutator throws UnsupportedOperationException.
     */
    private class Const implements xbean.PresentWelfare {
        PresentWelfare nThis() {
            return PresentWelfare.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.PresentWelfare copy() {
            return PresentWelfare.this.copy();
        }

        @Override
        public xbean.PresentWelfare toPoolData() {
            return PresentWelfare.this.toPoolData();
        }

        @Override
        public xbean.PresentWelfare toData() {
            return PresentWelfare.this.toData();
        }

        @Override
        public xbean.PresentWelfare toBean() {
            return PresentWelfare.this.toBean();
        }

        @Override
        public xbean.PresentWelfare toDataIf() {
            return PresentWelfare.this.toDataIf();
        }

        @Override
        public xbean.PresentWelfare toBeanIf() {
            return PresentWelfare.this.toBeanIf();
        }

        @Override
        public long getLastupdate() {
            _xdb_verify_unsafe_();
            return lastupdate;
        }

        @Override
        public int getDays() {
            _xdb_verify_unsafe_();
            return days;
        }

        @Override
        public int getTakeflags() {
            _xdb_verify_unsafe_();
            return takeflags;
        }

        @Override
        public int getTodaygainnum() {
            _xdb_verify_unsafe_();
            return todaygainnum;
        }

        @Override
        public List<Integer> getTiliflag() {
            _xdb_verify_unsafe_();
            // The list is handed out through Consts.constList rather than the logged wrapper the
            // bean returns.
            return Consts.constList(tiliflag);
        }

        @Override
        public List<Integer> getTiliflagAsData() {
            _xdb_verify_unsafe_();
            final PresentWelfare _o_ = PresentWelfare.this;
            List<Integer> tiliflag = new LinkedList<java.lang.Integer>();
            tiliflag.addAll(_o_.tiliflag);
            return tiliflag;
        }

        @Override
        public int getTakelevelawardflag() {
            _xdb_verify_unsafe_();
            return takelevelawardflag;
        }

        /**
         * Setters run the verification first and then always throw, so the view never changes the
         * bean.
         */
        @Override
        public void setLastupdate(long _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setDays(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setTakeflags(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setTodaygainnum(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setTakelevelawardflag(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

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
            return PresentWelfare.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return PresentWelfare.this.marshal(_os_);
        }

        /**
         * Reading into a view is refused, while marshal above delegates to the bean and works.
         */
        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return PresentWelfare.this.xdbParent();
        }

        public boolean xdbManaged() {
            return PresentWelfare.this.xdbManaged();
        }

        public String xdbVarname() {
            return PresentWelfare.this.xdbVarname();
        }

        public Long xdbObjId() {
            return PresentWelfare.this.xdbObjId();
        }

        /**
         * Equality, hash and text all come from the viewed bean, so the view and the bean agree
         * with each other in both directions.
         */
        @Override
        public boolean equals(Object obj) {
            return PresentWelfare.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return PresentWelfare.this.hashCode();
        }

        @Override
        public String toString() {
            return PresentWelfare.this.toString();
        }
    }

    /**
     * Detached form with no parent and no logging. Setters write fields directly, and the xdb
     * ownership queries throw because a Data belongs to no table.
     */
    public static class Data implements xbean.PresentWelfare {
        protected long lastupdate;
        protected int days;
        protected int takeflags;
        protected int todaygainnum;
        protected LinkedList<java.lang.Integer> tiliflag;
        protected int takelevelawardflag;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        /**
         * Public constructor for an empty record. The copying constructor below is package-private
         * and is reached through toData and copy.
         */
        public Data() {
            this.tiliflag = new LinkedList<java.lang.Integer>();
        }

        /**
         * Same three-way dispatch as the bean copy constructor. A Const source is unwrapped and
         * read like a bean.
         */
        Data(xbean.PresentWelfare _o1_) {
            if (_o1_ instanceof PresentWelfare) assign((PresentWelfare)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(PresentWelfare _o_) {
            this.lastupdate = _o_.lastupdate;
            this.days = _o_.days;
            this.takeflags = _o_.takeflags;
            this.todaygainnum = _o_.todaygainnum;
            this.tiliflag = new LinkedList<java.lang.Integer>();
            this.tiliflag.addAll(_o_.tiliflag);
            this.takelevelawardflag = _o_.takelevelawardflag;
        }

        private void assign(Data _o_) {
            this.lastupdate = _o_.lastupdate;
            this.days = _o_.days;
            this.takeflags = _o_.takeflags;
            this.todaygainnum = _o_.todaygainnum;
            this.tiliflag = new LinkedList<java.lang.Integer>();
            this.tiliflag.addAll(_o_.tiliflag);
            this.takelevelawardflag = _o_.takelevelawardflag;
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            // Byte-for-byte the same layout as the bean's marshal, so a Data and a bean with equal
            // values write the same stream.
            _os_.marshal((short)6); // variable count
            _os_.marshal((short)10241);
            _os_.marshal(lastupdate);
            _os_.marshal((short)8194);
            _os_.marshal(days);
            _os_.marshal((short)8195);
            _os_.marshal(takeflags);
            _os_.marshal((short)8196);
            _os_.marshal(todaygainnum);
            _os_.marshal((short)20485);
            OctetsStream _temp_col_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(tiliflag.size());
            for (java.lang.Integer _v_ : tiliflag) {
                _os_.marshal(_v_.intValue());
            }
            _temp_col_.marshal(_os_);
            _os_ = _temp_col_;
            _os_.marshal((short)8198);
            _os_.marshal(takelevelawardflag);
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            // Same loop and tags as the bean's unmarshal, without verification. List entries are
            // appended to the current list.
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 10241: {
                    lastupdate = _os_.unmarshal_long();
                    break;
                }
                case 8194: {
                    days = _os_.unmarshal_int();
                    break;
                }
                case 8195: {
                    takeflags = _os_.unmarshal_int();
                    break;
                }
                case 8196: {
                    todaygainnum = _os_.unmarshal_int();
                    break;
                }
                case 20485: {
                    OctetsStream _temp_col_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0; size--) {
                        int _v_ = 0;
                        _v_ = _os_.unmarshal_int();
                        tiliflag.add(_v_);
                    }
                    _os_ = _temp_col_;
                    break;
                }
                case 8198: {
                    takelevelawardflag = _os_.unmarshal_int();
                    break;
                }
                default:
                    skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.PresentWelfare copy() {
            return new Data(this);
        }

        @Override
        public xbean.PresentWelfare toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.PresentWelfare toData() {
            return new Data(this);
        }

        /**
         * Both bean conversions build a fresh unmanaged bean, because Data is never itself a bean.
         */
        @Override
        public xbean.PresentWelfare toBean() {
            return new PresentWelfare(this, null, null);
        }

        @Override
        public xbean.PresentWelfare toDataIf() {
            return this;
        }

        @Override
        public xbean.PresentWelfare toBeanIf() {
            return new PresentWelfare(this, null, null);
        }

        /**
         * Ownership queries throw for a detached copy; callers must check isData before asking.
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
        public long getLastupdate() {
            return lastupdate;
        }

        @Override
        public int getDays() {
            return days;
        }

        @Override
        public int getTakeflags() {
            return takeflags;
        }

        @Override
        public int getTodaygainnum() {
            return todaygainnum;
        }

        @Override
        public List<Integer> getTiliflag() {
            // Unlike the bean, this returns the internal list itself, so edits to the result
            // change this Data directly.
            return tiliflag;
        }

        @Override
        public List<Integer> getTiliflagAsData() {
            final Data _o_ = this;
            List<Integer> tiliflag = new LinkedList<java.lang.Integer>();
            tiliflag.addAll(_o_.tiliflag);
            return tiliflag;
        }

        @Override
        public int getTakelevelawardflag() {
            return takelevelawardflag;
        }

        @Override
        public void setLastupdate(long _v_) {
            lastupdate = _v_;
        }

        @Override
        public void setDays(int _v_) {
            days = _v_;
        }

        @Override
        public void setTakeflags(int _v_) {
            takeflags = _v_;
        }

        @Override
        public void setTodaygainnum(int _v_) {
            todaygainnum = _v_;
        }

        @Override
        public void setTakelevelawardflag(int _v_) {
            takelevelawardflag = _v_;
        }

        @Override
        public final boolean equals(Object _o1_) {
            Data _o_ = null;
            // Only Data and its subclass PoolData match, so a Data never equals a managed bean
            // even with the same values, although both compute the same hash.
            if (_o1_ instanceof Data) _o_ = (Data)_o1_;
            else return false;
            if (lastupdate != _o_.lastupdate) return false;
            if (days != _o_.days) return false;
            if (takeflags != _o_.takeflags) return false;
            if (todaygainnum != _o_.todaygainnum) return false;
            if (!tiliflag.equals(_o_.tiliflag)) return false;
            if (takelevelawardflag != _o_.takelevelawardflag) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // Same formula as the bean's hashCode, so equal values give equal hashes across both
            // forms.
            int _h_ = 0;
            _h_ += (int)lastupdate;
            _h_ += days;
            _h_ += takeflags;
            _h_ += todaygainnum;
            _h_ += tiliflag.hashCode();
            _h_ += takelevelawardflag;
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(lastupdate).append(",");
            _sb_.append(days).append(",");
            _sb_.append(takeflags).append(",");
            _sb_.append(todaygainnum).append(",");
            _sb_.append(tiliflag).append(",");
            _sb_.append(takelevelawardflag);
            _sb_.append(")");
            return _sb_.toString();
        }
    }
    /**
     * Data instances kept in a shared BeanPool. The pool's factory creates a new PoolData when it
     * has none to hand out.
     */
    public static final class PoolData extends Data {
        public static BeanPool<xbean.PresentWelfare> dataPool = new BeanPool<xbean.PresentWelfare>() {
            @Override
            protected xbean.PresentWelfare newBean() {
                return new PoolData();
            }
        };

        public static PoolData newData(xbean.PresentWelfare bean) {
            // Takes an instance from the pool before checking the argument. A null bean then
            // throws NullPointerException after that take.
            PoolData data = (PoolData)dataPool.get();
            if (bean == null) throw new NullPointerException();
            // Uses the PoolData assign overloads, which keep the pooled list object and refill it
            // instead of allocating a new one.
            if (bean instanceof PresentWelfare) data.assign((PresentWelfare)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // Inside a transaction the filled instance is passed to Procedure.paddData. Outside
            // one it is returned without being registered.
            if (Transaction.current() != null) Procedure.paddData(data);
            return data;
        }
        /**
         * Hands this instance to the pool through the pool's own reset-add call instead of doing
         * nothing as the bean does.
         */
        @Override
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }

        /**
         * Empties the list for reuse, leaving the scalar fields as they are. The next newData
         * overwrites all six fields.
         */
        @Override
        public void _reset_unsafe_() {
            this.tiliflag.clear();
        }

        /**
         * Clears and refills the existing list rather than replacing it. Example: a pooled list
         * [4, 5] copied from a source holding [1] ends as [1].
         */
        private void assign(PresentWelfare _o_) {
            this.lastupdate = _o_.lastupdate;
            this.days = _o_.days;
            this.takeflags = _o_.takeflags;
            this.todaygainnum = _o_.todaygainnum;
            this.tiliflag.clear();
            this.tiliflag.addAll(_o_.tiliflag);
            this.takelevelawardflag = _o_.takelevelawardflag;
        }

        private void assign(Data _o_) {
            this.lastupdate = _o_.lastupdate;
            this.days = _o_.days;
            this.takeflags = _o_.takeflags;
            this.todaygainnum = _o_.todaygainnum;
            this.tiliflag.clear();
            this.tiliflag.addAll(_o_.tiliflag);
            this.takelevelawardflag = _o_.takelevelawardflag;
        }

        /**
         * Copies through the pool, so the copy is itself pooled and, inside a transaction,
         * registered like any other newData result.
         */
        @Override
        public xbean.PresentWelfare copy() {
            return newData(this);
        }
    }
}
