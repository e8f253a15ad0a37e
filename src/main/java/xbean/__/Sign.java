/*
 * Holds one record of four values: an int status, a list of ints, an int count and a long
 * timestamp. The record comes in three forms that convert into each other: the managed Sign bean,
 * whose setters log the old value for rollback; a Const view that reads that bean but refuses
 * writes; and a detached Data copy, which PoolData recycles through a shared pool. Every form
 * writes the same tagged binary layout, so bytes written by one can be read into another. Each
 * conversion that builds a new object copies the list into a new or cleared list, so the source
 * and the result never share it.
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
 * Managed form, built with a parent and a variable name that go to XBean. Its accessors,
 * conversions, equals, hashCode and toString call _xdb_verify_unsafe_ before reading or writing
 * fields.
 */
public final class Sign extends XBean implements xbean.Sign {
    protected int rewardstatus; // 奖励状态
    /**
     * Never null: every constructor path allocates it or assigns a fresh copy, and the reset
     * methods only clear it.
     */
    protected LinkedList<Integer> accumulaterewardstatus; // 累积奖励领取状态
    protected int modifynum; // 修改次数
    protected long time; // 时间戳

    /**
     * The managed form has nothing to give back to a pool; only PoolData overrides this to return
     * itself to dataPool.
     */
    public void _reset_unsafe_add_() {
    }

    /**
     * Clears only the list; the three scalar fields keep their values.
     */
    public void _reset_unsafe_() {
        accumulaterewardstatus.clear();
    }

    /**
     * The int argument is ignored and only selects this overload. Scalars start at zero and the
     * list starts empty.
     */
    Sign(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        this.accumulaterewardstatus = new LinkedList<Integer>();
    }

    public Sign() {
        // A bean built this way has no parent and no variable name.
        this(0, null, null);
    }

    public Sign(Sign _o_) {
        this(_o_, null, null);
    }

    /**
     * Dispatches on the source's runtime type. A Const is unwrapped to the bean it views, and any
     * other implementation of xbean.Sign raises UnsupportedOperationException.
     */
    Sign(xbean.Sign _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof Sign) assign((Sign)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    private void assign(Sign _o_) {
        // Only a managed source is checked here; the Data overload below reads its source without
        // a check.
        _o_._xdb_verify_unsafe_();
        this.rewardstatus = _o_.rewardstatus;
        // A new list is built, so later edits to either bean never show in the other.
        this.accumulaterewardstatus = new LinkedList<Integer>();
        this.accumulaterewardstatus.addAll(_o_.accumulaterewardstatus);
        this.modifynum = _o_.modifynum;
        this.time = _o_.time;
    }

    private void assign(Data _o_) {
        this.rewardstatus = _o_.rewardstatus;
        this.accumulaterewardstatus = new LinkedList<Integer>();
        this.accumulaterewardstatus.addAll(_o_.accumulaterewardstatus);
        this.modifynum = _o_.modifynum;
        this.time = _o_.time;
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // Field count, which unmarshal reads back as its loop bound; it must change if a field is
        // added or removed. Each field follows as a short tag and then its value.
        _os_.marshal((short)4);
        // rewardstatus
        _os_.marshal((short)8193);
        _os_.marshal(this.rewardstatus);
        // accumulaterewardstatus
        _os_.marshal((short)20482);
        {
            // The list is first encoded into a scratch stream: a compact element count, then each
            // int. That stream is then appended to the outer stream as a single octets block.
            // Example: [1, 2] becomes a count of 2 and two ints inside one block.
            OctetsStream _temp_col_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(this.accumulaterewardstatus.size());
            for (Integer _v_ : this.accumulaterewardstatus) {
                _os_.marshal(_v_.intValue());
            }
            _temp_col_.marshal(_os_);
            // Restores the caller's stream, so the remaining fields and the return value use it
            // rather than the scratch stream.
            _os_ = _temp_col_;
        }
        // modifynum
        _os_.marshal((short)8195);
        _os_.marshal(this.modifynum);
        // time
        _os_.marshal((short)10244);
        _os_.marshal(this.time);
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Reads as many tagged fields as the leading count says. Tags may arrive in any order, and
        // a field absent from the input keeps its current value.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 8193: {
                this.rewardstatus = _os_.unmarshal_int();
                break;
            }
            case 20482: {
                OctetsStream _temp_col_ = _os_;
                // Takes the whole block that marshal wrote and decodes the elements from a stream
                // wrapped around it. The outer stream has then already moved past the entire list.
                _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                    int _v_ = 0;
                    _v_ = _os_.unmarshal_int();
                    // Appends to whatever the list already holds, so decoding into a new or reset
                    // bean reproduces exactly the encoded list.
                    this.accumulaterewardstatus.add(_v_);
                }
                _os_ = _temp_col_;
                break;
            }
            case 8195: {
                this.modifynum = _os_.unmarshal_int();
                break;
            }
            case 10244: {
                this.time = _os_.unmarshal_long();
                break;
            }
            default:
                // Unrecognized tags go to skipUnknownField together with the stream, and the loop
                // then moves on to the next counted field.
                skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    @Override
    public xbean.Sign copy() {
        _xdb_verify_unsafe_();
        return new Sign(this);
    }

    @Override
    public xbean.Sign toPoolData() {
        // Fills a PoolData taken from the shared pool instead of allocating a plain Data.
        return PoolData.newData(this);
    }

    @Override
    public xbean.Sign toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.Sign toBean() {
        _xdb_verify_unsafe_();
        return new Sign(this); // same as copy()
    }

    @Override
    public xbean.Sign toDataIf() {
        _xdb_verify_unsafe_();
        // Unlike toBeanIf, this always copies, because the managed bean is never itself a Data.
        return new Data(this);
    }

    @Override
    public xbean.Sign toBeanIf() {
        _xdb_verify_unsafe_();
        // Returns this very bean, not a copy, so writes through the result go through the logging
        // setters.
        return this;
    }

    public Bean toConst() {
        _xdb_verify_unsafe_();
        // A new view is made on each call. Two views of one bean compare equal because
        // Const.equals delegates to the bean.
        return new Const();
    }

    @Override
    public int getRewardstatus() {
        _xdb_verify_unsafe_();
        return rewardstatus;
    }

    @Override
    public List<Integer> getAccumulaterewardstatus() {
        _xdb_verify_unsafe_();
        // Hands the list out through Logs.logList, keyed on this bean and the field name, instead
        // of returning the raw field. Use getAccumulaterewardstatusAsData for a detached copy.
        return Logs.logList(new LogKey(this, "accumulaterewardstatus"), this.accumulaterewardstatus);
    }

    @Override
    public List<Integer> getAccumulaterewardstatusAsData() {
        _xdb_verify_unsafe_();
        Sign _o_ = this;
        // A plain LinkedList that is not tied to this bean, so editing it changes nothing here.
        List<Integer> accumulaterewardstatus = new LinkedList<Integer>();
        accumulaterewardstatus.addAll(_o_.accumulaterewardstatus);
        return accumulaterewardstatus;
    }

    @Override
    public int getModifynum() {
        _xdb_verify_unsafe_();
        return modifynum;
    }

    @Override
    public long getTime() {
        _xdb_verify_unsafe_();
        return time;
    }

    @Override
    public void setRewardstatus(int _v_) {
        _xdb_verify_unsafe_();
        // The log is requested before the field changes, so create() can save the value still in
        // place. rollback writes that saved value back through Sign.this.
        Logs.logIf(new LogKey(this, "rewardstatus") {
            @Override
            protected Log create() {
                return new LogInt(this, Sign.this.rewardstatus) {
                    @Override
                    public void rollback() {
                        Sign.this.rewardstatus = _xdb_saved;
                    }
                };
            }
        });
        // Assigning before the logIf call would make the saved value, and so the rollback, equal
        // to the new value.
        this.rewardstatus = _v_;
    }

    @Override
    public void setModifynum(int _v_) {
        _xdb_verify_unsafe_();
        // Same pattern as setRewardstatus: first log the old count, then assign.
        Logs.logIf(new LogKey(this, "modifynum") {
            @Override
            protected Log create() {
                return new LogInt(this, Sign.this.modifynum) {
                    @Override
                    public void rollback() {
                        Sign.this.modifynum = _xdb_saved;
                    }
                };
            }
        });
        this.modifynum = _v_;
    }

    @Override
    public void setTime(long _v_) {
        _xdb_verify_unsafe_();
        // A long field, so LogLong holds the saved value that rollback restores.
        Logs.logIf(new LogKey(this, "time") {
            @Override
            protected Log create() {
                return new LogLong(this, Sign.this.time) {
                    @Override
                    public void rollback() {
                        Sign.this.time = _xdb_saved;
                    }
                };
            }
        });
        this.time = _v_;
    }

    @Override
    public final boolean equals(Object _o1_) {
        // Accepts a Sign, or a Const unwrapped to its bean. Anything else is unequal, including a
        // Data holding the same values.
        _xdb_verify_unsafe_();
        Sign _o_ = null;
        if ( _o1_ instanceof Sign ) _o_ = (Sign)_o1_;
        else if ( _o1_ instanceof Const ) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (this.rewardstatus != _o_.rewardstatus) return false;
        // LinkedList equality depends on order, so [1, 2] and [2, 1] differ.
        if (!this.accumulaterewardstatus.equals(_o_.accumulaterewardstatus)) return false;
        if (this.modifynum != _o_.modifynum) return false;
        if (this.time != _o_.time) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        // Sums the fields with int wraparound. The compound += narrows the long time, so only its
        // low 32 bits count; for example, time 4294967301 adds 5.
        int _h_ = 0;
        _h_ += this.rewardstatus;
        _h_ += this.accumulaterewardstatus.hashCode();
        _h_ += this.modifynum;
        _h_ += this.time;
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        // Example: status 1, list [2, 3], count 0 and time 9 give "(1,[2, 3],0,9)". The list part
        // uses LinkedList's own format.
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(rewardstatus).append(",");
        _sb_.append(accumulaterewardstatus).append(",");
        _sb_.append(modifynum).append(",");
        _sb_.append(time);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * One change entry per field. The names match the LogKey names used by the setters and by the
     * list getter.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("rewardstatus"));
        lb.add(new ListenableChanged().setVarName("accumulaterewardstatus"));
        lb.add(new ListenableChanged().setVarName("modifynum"));
        lb.add(new ListenableChanged().setVarName("time"));
        return lb;
    }

    /**
     * Read-only view over the enclosing bean. Its getters read the bean's live fields, so later
     * changes to the bean show through. Every setter, unmarshal and both resets throw
     * UnsupportedOperationException. Conversions, marshal and the xdb identity methods delegate to
     * the bean.
     */
    private class Const implements xbean.Sign {
        /**
         * Lets the constructors, equals and PoolData.newData reach the bean behind a view.
         */
        Sign nThis() {
            return Sign.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.Sign copy() {
            return Sign.this.copy();
        }

        @Override
        public xbean.Sign toPoolData() {
            return Sign.this.toPoolData();
        }

        @Override
        public xbean.Sign toData() {
            return Sign.this.toData();
        }

        @Override
        public xbean.Sign toBean() {
            return Sign.this.toBean();
        }

        @Override
        public xbean.Sign toDataIf() {
            return Sign.this.toDataIf();
        }

        @Override
        public xbean.Sign toBeanIf() {
            return Sign.this.toBeanIf();
        }

        @Override
        public int getRewardstatus() {
            _xdb_verify_unsafe_();
            return rewardstatus;
        }

        @Override
        public List<Integer> getAccumulaterewardstatus() {
            _xdb_verify_unsafe_();
            // Wraps the bean's list with Consts.constList rather than the logging wrapper that the
            // bean's own getter uses.
            return xdb.Consts.constList(Sign.this.accumulaterewardstatus);
        }

        @Override
        public List<Integer> getAccumulaterewardstatusAsData() {
            _xdb_verify_unsafe_();
            Sign _o_ = Sign.this;
            List<Integer> accumulaterewardstatus = new LinkedList<Integer>();
            accumulaterewardstatus.addAll(_o_.accumulaterewardstatus);
            return accumulaterewardstatus;
        }

        @Override
        public int getModifynum() {
            _xdb_verify_unsafe_();
            return modifynum;
        }

        @Override
        public long getTime() {
            _xdb_verify_unsafe_();
            return time;
        }

        @Override
        public void setRewardstatus(int _v_) {
            _xdb_verify_unsafe_();
            // The enclosing bean's check runs before the refusal, so a failing check is what the
            // caller sees first.
            throw new UnsupportedOperationException();
        }

        @Override
        public void setModifynum(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setTime(long _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean toConst() {
            _xdb_verify_unsafe_();
            // Already a view, so no new one is made.
            return this;
        }

        public boolean isConst() {
            _xdb_verify_unsafe_();
            return true;
        }

        @Override
		public boolean isData() {
			return Sign.this.isData();
		}

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return Sign.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return Sign.this.xdbParent();
        }

        public boolean xdbManaged() {
            return Sign.this.xdbManaged();
        }

        public String xdbVarname() {
            return Sign.this.xdbVarname();
        }

        public Long xdbObjId() {
            return Sign.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            return Sign.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return Sign.this.hashCode();
        }

        @Override
        public String toString() {
            return Sign.this.toString();
        }

    }

    /**
     * Detached copy with the same fields and wire format, but with no parent, no access checks and
     * no logging. Setters just assign, while the xdb identity methods and toConst throw.
     */
    public static class Data implements xbean.Sign {
        protected int rewardstatus; // 奖励状态
        protected LinkedList<Integer> accumulaterewardstatus; // 累积奖励领取状态
        protected int modifynum; // 修改次数
        protected long time; // 时间戳

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        /**
         * Only the list needs setting up. PoolData depends on this allocation, because its assign
         * methods clear and refill the list rather than replace it.
         */
        public Data() {
            this.accumulaterewardstatus = new LinkedList<Integer>();
        }

        /**
         * Same type dispatch as the bean's constructor. A PoolData source takes the Data branch
         * because it is a subclass of Data.
         */
        Data(xbean.Sign _o1_) {
            if (_o1_ instanceof Sign) assign((Sign)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        /**
         * Unlike Sign.assign(Sign), this reads the bean's fields without calling its access check.
         */
        private void assign(Sign _o_) {
            this.rewardstatus = _o_.rewardstatus;
            this.accumulaterewardstatus = new LinkedList<Integer>();
            this.accumulaterewardstatus.addAll(_o_.accumulaterewardstatus);
            this.modifynum = _o_.modifynum;
            this.time = _o_.time;
        }

        private void assign(Data _o_) {
            this.rewardstatus = _o_.rewardstatus;
            this.accumulaterewardstatus = new LinkedList<Integer>();
            this.accumulaterewardstatus.addAll(_o_.accumulaterewardstatus);
            this.modifynum = _o_.modifynum;
            this.time = _o_.time;
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            // Must stay byte-for-byte the same as Sign.marshal, so each form can read what the
            // other wrote.
            _os_.marshal((short)4);
            // rewardstatus
            _os_.marshal((short)8193);
            _os_.marshal(this.rewardstatus);
            // accumulaterewardstatus
            _os_.marshal((short)20482);
            {
                OctetsStream _temp_col_ = _os_;
                _os_ = new OctetsStream();
                _os_.compact_uint32(this.accumulaterewardstatus.size());
                for (Integer _v_ : this.accumulaterewardstatus) {
                    _os_.marshal(_v_.intValue());
                }
                _temp_col_.marshal(_os_);
                _os_ = _temp_col_;
            }
            // modifynum
            _os_.marshal((short)8195);
            _os_.marshal(this.modifynum);
            // time
            _os_.marshal((short)10244);
            _os_.marshal(this.time);
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            // Same decoding as Sign.unmarshal, without the access check. List elements are
            // appended here too.
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 8193: {
                    this.rewardstatus = _os_.unmarshal_int();
                    break;
                }
                case 20482: {
                    OctetsStream _temp_col_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                        int _v_ = 0;
                        _v_ = _os_.unmarshal_int();
                        this.accumulaterewardstatus.add(_v_);
                    }
                    _os_ = _temp_col_;
                    break;
                }
                case 8195: {
                    this.modifynum = _os_.unmarshal_int();
                    break;
                }
                case 10244: {
                    this.time = _os_.unmarshal_long();
                    break;
                }
                default:
                    XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.Sign copy() {
            // In Data, copy and toData both return a new plain Data; PoolData overrides copy to
            // draw from the pool instead.
            return new Data(this);
        }

        @Override
        public xbean.Sign toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.Sign toData() {
            return new Data(this); // same as copy()
        }

        @Override
        public xbean.Sign toBean() {
            // A new managed bean with no parent and no name, filled from this copy.
            return new Sign(this, null, null);
        }

        @Override
        public xbean.Sign toDataIf() {
            // Returns this object itself, so edits to the result change this Data.
            return this;
        }

        @Override
        public xbean.Sign toBeanIf() {
            return new Sign(this, null, null);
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
        public int getRewardstatus() {
            return rewardstatus;
        }

        @Override
        public List<Integer> getAccumulaterewardstatus() {
            // Returns the live field, so edits to the returned list change this Data directly.
            return accumulaterewardstatus;
        }

        @Override
        public List<Integer> getAccumulaterewardstatusAsData() {
            Data _o_ = this;
            List<Integer> accumulaterewardstatus = new LinkedList<Integer>();
            accumulaterewardstatus.addAll(_o_.accumulaterewardstatus);
            return accumulaterewardstatus;
        }

        @Override
        public int getModifynum() {
            return modifynum;
        }

        @Override
        public long getTime() {
            return time;
        }

        @Override
        public void setRewardstatus(int _v_) {
            this.rewardstatus = _v_;
        }

        @Override
        public void setModifynum(int _v_) {
            this.modifynum = _v_;
        }

        @Override
        public void setTime(long _v_) {
            this.time = _v_;
        }

        @Override
        public final boolean equals(Object _o1_) {
            // Only a Data, including a PoolData, can compare equal. A Sign with the same values
            // does not, so a hash set holding both keeps both.
            if ( _o1_ instanceof Data ) {
                Data _o_ = (Data)_o1_;
                if (this.rewardstatus != _o_.rewardstatus) return false;
                if (!this.accumulaterewardstatus.equals(_o_.accumulaterewardstatus)) return false;
                if (this.modifynum != _o_.modifynum) return false;
                if (this.time != _o_.time) return false;
                return true;
            } else {
                return false;
            }
        }

        @Override
        public final int hashCode() {
            // Same formula as the bean's hashCode, so equal values hash alike across forms.
            int _h_ = 0;
            _h_ += this.rewardstatus;
            _h_ += this.accumulaterewardstatus.hashCode();
            _h_ += this.modifynum;
            _h_ += this.time;
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(rewardstatus).append(",");
            _sb_.append(accumulaterewardstatus).append(",");
            _sb_.append(modifynum).append(",");
            _sb_.append(time);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    /**
     * Data recycled through a shared static pool. newData fills a pooled instance,
     * _reset_unsafe_add_ hands it back, and _reset_unsafe_ empties its list.
     */
    public static final class PoolData extends Data {
        /**
         * newBean is how the pool makes a fresh PoolData.
         */
        public static BeanPool<xbean.Sign> dataPool = new BeanPool<xbean.Sign>() {
            @Override
            protected xbean.Sign newBean() {
                return new PoolData();
            }
        };

        public static PoolData newData(xbean.Sign bean) {
            // The cast relies on the pool holding PoolData objects, which is what newBean makes.
            // Source dispatch follows the constructors: a Const is unwrapped, a null source raises
            // NullPointerException and an unknown type raises UnsupportedOperationException.
            PoolData data = (PoolData) dataPool.get();
            if (bean == null) {
                throw new NullPointerException();
            } else if (bean instanceof Sign) {
                data.assign((Sign)bean);
            } else if (bean instanceof Data) {
                data.assign((Data)bean);
            } else if (bean instanceof Const) {
                data.assign(((Const)bean).nThis());
            } else {
                throw new UnsupportedOperationException();
            }
            // Inside a current transaction the filled object is also passed to Procedure.paddData;
            // outside one it is simply returned.
            if (Transaction.current() != null) {
                Procedure.paddData(data);
            }
            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
            // Gives this object back to dataPool for a later newData to reuse.
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
            // Empties only the list; the next assign overwrites all three scalars anyway.
            accumulaterewardstatus.clear();
        }

        private void assign(Sign _o_) {
            this.rewardstatus = _o_.rewardstatus;
            // Clears and refills the existing list, so one list object is kept across reuses
            // rather than a new one being allocated.
            this.accumulaterewardstatus.clear();
            this.accumulaterewardstatus.addAll(_o_.accumulaterewardstatus);
            this.modifynum = _o_.modifynum;
            this.time = _o_.time;
        }

        private void assign(Data _o_) {
            this.rewardstatus = _o_.rewardstatus;
            this.accumulaterewardstatus.clear();
            this.accumulaterewardstatus.addAll(_o_.accumulaterewardstatus);
            this.modifynum = _o_.modifynum;
            this.time = _o_.time;
        }

        @Override
        public xbean.Sign copy() {
            // A copy of a pooled object is itself taken from the pool and filled by newData.
            return newData(this);
        }
    }

}
