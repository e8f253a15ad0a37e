/*
 * Holds a start time, an end time and an integer stage as an xdb bean, in four forms that share
 * one tagged wire format. The outer class is the live form: each setter registers a rollback log
 * through Logs.logIf before writing. Const wraps a live bean as a read-only view, Data is a
 * detached copy with plain fields and no logging, and PoolData is a Data taken from a BeanPool and
 * passed to Procedure.paddData when a transaction is current. Conversions such as toData, toBean
 * and copy move values between these forms by copying all three fields.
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
 * Live form, attached to a parent bean and variable name given to the XBean constructor; its
 * getters and setters run _xdb_verify_unsafe_ before touching a field.
 */
public final class LastTimeBattle extends XBean implements xbean.LastTimeBattle {

    protected long starttime; // 开始时间

    protected long endtime; // 结束时间

    protected int stage; // 时间段


    public void _reset_unsafe_add_() {

    }

    public void _reset_unsafe_() {

    }

    
    /**
     * The int argument is never read; it keeps this signature apart from the copying constructor,
     * so this(0, null, null) resolves here and all three fields keep their Java default of zero.
     */
    LastTimeBattle(int __, XBean _xp_, String _vn_) {
        super(_xp_,_vn_);
    }

    /**
     * Makes a standalone bean with no parent and no variable name.
     */
    public LastTimeBattle() {
        this(0, null, null);
    }

    /**
     * Copies the given bean into a new standalone bean with no parent, through the dispatching
     * constructor below.
     */
    public LastTimeBattle(LastTimeBattle _o_) {
        this(_o_, null, null);
    }

    /**
     * Accepts a live bean, a Data (PoolData included) or a Const, which is unwrapped to the bean
     * it views; any other implementation of the interface throws UnsupportedOperationException.
     */
    LastTimeBattle(xbean.LastTimeBattle _o1_, XBean _xp_, String _vn_) {
        super(_xp_,_vn_);
        if (_o1_ instanceof LastTimeBattle) assign((LastTimeBattle)_o1_);
        else if (_o1_ instanceof LastTimeBattle.Data) assign((LastTimeBattle.Data)_o1_);
        else if (_o1_ instanceof LastTimeBattle.Const) assign(((LastTimeBattle.Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * The source bean runs its own check before its fields are read, which the Data overload below
     * has no need to do.
     */
    private void assign(LastTimeBattle _o_) {
        _o_._xdb_verify_unsafe_();
        starttime = _o_.starttime;
        endtime = _o_.endtime;
        stage = _o_.stage;
    }

    private void assign(LastTimeBattle.Data _o_) {
        starttime = _o_.starttime;
        endtime = _o_.endtime;
        stage = _o_.stage;
    }

    /**
     * Writes a short field count of 3, then for each field a short tag followed by its value;
     * unmarshal and Data.unmarshal match on these same tags, so a tag changed here must be changed
     * there too.
     */
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        _os_.marshal((short)3);
        _os_.marshal((short)10241);
        _os_.marshal(starttime);
        _os_.marshal((short)10242);
        _os_.marshal(endtime);
        _os_.marshal((short)8195);
        _os_.marshal(stage);
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Reads the field count, then that many tag and value pairs in any order; fields whose tag
        // does not appear keep their current value, so a stream with count 1 and only the endtime
        // tag changes endtime alone.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
        short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 10241: {
                starttime =_os_.unmarshal_long();
                break;
            }
            case 10242: {
                endtime =_os_.unmarshal_long();
                break;
            }
            case 8195: {
                stage =_os_.unmarshal_int();
                break;
            }
            default:
                // An unrecognised tag is passed to XBean.skipUnknownField with the stream so
                // reading can go on to the next pair.
                XBean.skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    @Override
    public xbean.LastTimeBattle copy() {
        _xdb_verify_unsafe_();
        // The copy is a new bean with no parent, built through the copy constructor, so it does
        // not share fields with this one.
        return new LastTimeBattle(this);
    }

    @Override
    public xbean.LastTimeBattle toPoolData() {
        // Returns a pooled Data holding these values, obtained through PoolData.newData.
        return LastTimeBattle.PoolData.newData(this);
    }

    @Override
    public xbean.LastTimeBattle toData() {
        _xdb_verify_unsafe_();
        return new LastTimeBattle.Data(this);
    }

    @Override
    public xbean.LastTimeBattle toBean() {
        _xdb_verify_unsafe_();
        return new LastTimeBattle(this);
    }

    @Override
    public xbean.LastTimeBattle toDataIf() {
        _xdb_verify_unsafe_();
        return new LastTimeBattle.Data(this);
    }

    @Override
    public xbean.LastTimeBattle toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * The returned view reads this bean's fields directly, so later changes to this bean are seen
     * through it.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    @Override
    public long getStarttime() {
        _xdb_verify_unsafe_();
        return starttime;
    }

    @Override
    public long getEndtime() {
        _xdb_verify_unsafe_();
        return endtime;
    }

    @Override
    public int getStage() {
        _xdb_verify_unsafe_();
        return stage;
    }

    @Override
    public void setStarttime(long _v_) {
        _xdb_verify_unsafe_();
        // The LogLong is built from the field's value before the assignment below, which is why
        // logging must come first; its rollback writes that saved value back into this bean.
        Logs.logIf(new LogKey(this, "starttime") {
            protected Log create() {
                return new LogLong(this, LastTimeBattle.this.starttime) {
                    public void rollback() { LastTimeBattle.this.starttime = _xdb_saved; }
                };
            }
        });
        starttime = _v_;
    }

    @Override
    public void setEndtime(long _v_) {
        // Same logging pattern as setStarttime, keyed by the name endtime.
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "endtime") {
            protected Log create() {
                return new LogLong(this, LastTimeBattle.this.endtime) {
                    public void rollback() { LastTimeBattle.this.endtime = _xdb_saved; }
                };
            }
        });
        endtime = _v_;
    }

    @Override
    public void setStage(int _v_) {
        _xdb_verify_unsafe_();
        // Same logging pattern, using LogInt because stage is an int.
        Logs.logIf(new LogKey(this, "stage") {
            protected Log create() {
                return new LogInt(this, LastTimeBattle.this.stage) {
                    public void rollback() { LastTimeBattle.this.stage = _xdb_saved; }
                };
            }
        });
        stage = _v_;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        LastTimeBattle _o_ = null;
        // A Const is compared through the bean it wraps; a Data, even with equal values, never
        // equals a live bean and falls into the false branch.
        if (_o1_ instanceof LastTimeBattle) _o_ = (LastTimeBattle)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (starttime != _o_.starttime) return false;
        if (endtime != _o_.endtime) return false;
        if (stage != _o_.stage) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        // Sums the three fields into an int; each += narrows the long sum to its low 32 bits, so
        // starttime 5, endtime 7 and stage 2 give 14.
        int _h_ = 0;
        _h_ += starttime;
        _h_ += endtime;
        _h_ += stage;
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        // Builds the values in field order inside parentheses, so starttime 100, endtime 200 and
        // stage 1 print as (100,200,1).
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(starttime);
        _sb_.append(",");
        _sb_.append(endtime);
        _sb_.append(",");
        _sb_.append(stage);
        _sb_.append(")");
        return _sb_.toString();
    }

	/**
	 * Registers one change listener entry per field, using the same names as the LogKeys in the
	 * setters, so the two lists should be kept in step when a field is added or renamed.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("starttime"));
		lb.add(new ListenableChanged().setVarName("endtime"));
		lb.add(new ListenableChanged().setVarName("stage"));
		return lb;
	}

    /**
     * Read-only view of the enclosing bean: getters read its live fields, conversions delegate to
     * it, and setters, unmarshal and the two reset methods throw UnsupportedOperationException.
     */
    private class Const implements xbean.LastTimeBattle {
        LastTimeBattle nThis() {
            return LastTimeBattle.this;
        }


        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.LastTimeBattle copy() {
            return LastTimeBattle.this.copy();
        }

        @Override
        public xbean.LastTimeBattle toPoolData() {
            return LastTimeBattle.this.toPoolData();
        }

        @Override
        public xbean.LastTimeBattle toData() {
            return LastTimeBattle.this.toData();
        }

        @Override
        public xbean.LastTimeBattle toBean() {
            return LastTimeBattle.this.toBean();
        }

        @Override
        public xbean.LastTimeBattle toDataIf() {
            return LastTimeBattle.this.toDataIf();
        }

        @Override
        public xbean.LastTimeBattle toBeanIf() {
            return LastTimeBattle.this.toBeanIf();
        }

        /**
         * Reads the enclosing bean's field at call time rather than a snapshot taken when the view
         * was made.
         */
        @Override
        public long getStarttime() {
            LastTimeBattle.this._xdb_verify_unsafe_();
            return LastTimeBattle.this.starttime;
        }

        @Override
        public long getEndtime() {
            LastTimeBattle.this._xdb_verify_unsafe_();
            return LastTimeBattle.this.endtime;
        }

        @Override
        public int getStage() {
            LastTimeBattle.this._xdb_verify_unsafe_();
            return LastTimeBattle.this.stage;
        }

        @Override
        public void setStarttime(long _v_) {
            // The check runs before the exception, so a failing check is reported ahead of the
            // read-only refusal.
            LastTimeBattle.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setEndtime(long _v_) {
            LastTimeBattle.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setStage(int _v_) {
            LastTimeBattle.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean toConst() {
            LastTimeBattle.this._xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() { 
            LastTimeBattle.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            // Delegates to the enclosing bean, so the view reports the same answer as the bean it
            // wraps.
            return LastTimeBattle.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream os) {
            return LastTimeBattle.this.marshal(os);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream os) throws MarshalException {
            // A read-only view cannot take new values from a stream, so reading always throws
            // after the check.
            LastTimeBattle.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return LastTimeBattle.this.xdbParent();
        }

        public boolean xdbManaged() {
            return LastTimeBattle.this.xdbManaged();
        }

        public String xdbVarname() {
            return LastTimeBattle.this.xdbVarname();
        }

        public Long xdbObjId() {
            return LastTimeBattle.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            // Delegating both equals and hashCode keeps a view equal to, and hashed the same as,
            // the bean it wraps.
            return LastTimeBattle.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return LastTimeBattle.this.hashCode();
        }

        @Override
        public String toString() {
            return LastTimeBattle.this.toString();
        }

    }

    /**
     * Detached form holding plain copies of the three fields; setters write directly with no
     * rollback log, and the parent, variable name and object id methods throw because it has none.
     */
    public static class Data implements xbean.LastTimeBattle {
        protected long starttime; // 开始时间
        protected long endtime; // 结束时间
        protected int stage; // 时间段


    public void _reset_unsafe_add_() {
        throw new UnsupportedOperationException();
    }

    public void _reset_unsafe_() {
        throw new UnsupportedOperationException();
    }

        public Data() {
        }

        /**
         * Same dispatch as the bean's copying constructor, but reads the source fields without
         * running the source bean's check.
         */
        Data(xbean.LastTimeBattle _o1_) {
            if (_o1_ instanceof LastTimeBattle) assign((LastTimeBattle)_o1_);
            else if (_o1_ instanceof LastTimeBattle.Data) assign((LastTimeBattle.Data)_o1_);
            else if (_o1_ instanceof LastTimeBattle.Const) assign(((LastTimeBattle.Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(LastTimeBattle _o_) {
            starttime = _o_.starttime;
            endtime = _o_.endtime;
            stage = _o_.stage;
        }

        private void assign(LastTimeBattle.Data _o_) {
            starttime = _o_.starttime;
            endtime = _o_.endtime;
            stage = _o_.stage;
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)3);
            _os_.marshal((short)10241);
            _os_.marshal(starttime);
            _os_.marshal((short)10242);
            _os_.marshal(endtime);
            _os_.marshal((short)8195);
            _os_.marshal(stage);
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 10241: {
                    starttime =_os_.unmarshal_long();
                    break;
                }
                case 10242: {
                    endtime =_os_.unmarshal_long();
                    break;
                }
                case 8195: {
                    stage =_os_.unmarshal_int();
                    break;
                }
                default:
                    XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.LastTimeBattle copy() {
            return new LastTimeBattle.Data(this);
        }

        @Override
        public xbean.LastTimeBattle toPoolData() {
            return LastTimeBattle.PoolData.newData(this);
        }

        @Override
        public xbean.LastTimeBattle toData() {
            return new LastTimeBattle.Data(this);
        }

        /**
         * Builds a new live bean with no parent from these values; toBeanIf does the same, since a
         * Data is never itself a bean.
         */
        @Override
        public xbean.LastTimeBattle toBean() {
            return new LastTimeBattle(this, null, null);
        }

        @Override
        public xbean.LastTimeBattle toDataIf() {
            // Already a Data, so this instance is returned without copying.
            return this;
        }

        @Override
        public xbean.LastTimeBattle toBeanIf() {
            return new LastTimeBattle(this, null, null);
        }

        /**
         * A Data has no parent or variable name, so these owner queries and toConst throw
         * UnsupportedOperationException.
         */
        public boolean xdbManaged() { throw new UnsupportedOperationException(); }

        public Bean xdbParent() { throw new UnsupportedOperationException(); }

        public String xdbVarname() { throw new UnsupportedOperationException(); }

        public Long xdbObjId() { throw new UnsupportedOperationException(); }

        public Bean toConst() { throw new UnsupportedOperationException(); }

        public boolean isConst() { return false; }

        @Override
        public boolean isData() {
            return true;
        }

        @Override
        public long getStarttime() {
            return starttime;
        }

        @Override
        public long getEndtime() {
            return endtime;
        }

        @Override
        public int getStage() {
            return stage;
        }

        @Override
        public void setStarttime(long _v_) {
            starttime = _v_;
        }

        @Override
        public void setEndtime(long _v_) {
            endtime = _v_;
        }

        @Override
        public void setStage(int _v_) {
            stage = _v_;
        }

        @Override
        public final boolean equals(Object _o1_) {
            // Any Data, PoolData included, compares by value; a live bean or a Const is never
            // equal to a Data.
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (starttime != _o_.starttime) return false;
                if (endtime != _o_.endtime) return false;
                if (stage != _o_.stage) return false;
                return true;
            } else {
                return false;
            }
        }

        @Override
        public final int hashCode() {
            // Same sum as the bean's hashCode, so a Data and a bean with equal fields hash alike
            // even though they do not compare equal.
            int _h_ = 0;
            _h_ += starttime;
            _h_ += endtime;
            _h_ += stage;
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(starttime);
            _sb_.append(",");
            _sb_.append(endtime);
            _sb_.append(",");
            _sb_.append(stage);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    /**
     * Data whose instances come from dataPool; copy also returns a pooled instance rather than a
     * plain Data.
     */
    public static final class PoolData extends Data {
        
        /**
         * Shared by all callers; newBean supplies a fresh PoolData when the pool has none to hand
         * out.
         */
        public static BeanPool<xbean.LastTimeBattle> dataPool = new BeanPool<xbean.LastTimeBattle>() {
            @Override
            protected xbean.LastTimeBattle newBean() {
                return new PoolData();
            }
        };

        public static PoolData newData(xbean.LastTimeBattle bean) {
            // The instance may have held earlier values, but the assign calls below overwrite all
            // three fields.
            PoolData data = (PoolData) dataPool.get();

            // A null source throws NullPointerException after the pooled instance has already been
            // taken.
            if (bean == null)
                throw new NullPointerException();
            if (bean instanceof LastTimeBattle) data.assign((LastTimeBattle)bean);
            else if (bean instanceof LastTimeBattle.Data) data.assign((LastTimeBattle.Data)bean);
            else if (bean instanceof LastTimeBattle.Const) data.assign(((LastTimeBattle.Const)bean).nThis());
            else throw new UnsupportedOperationException();

            // Outside a transaction the instance is returned without being passed to
            // Procedure.paddData.
            if (Transaction.current() != null) {
                Procedure.paddData(data);
            }

            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
            // Passes this instance to the pool's own _reset_unsafe_add_ method.
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
        }

        private void assign(LastTimeBattle _o_) {
            starttime = _o_.starttime;
            endtime = _o_.endtime;
            stage = _o_.stage;
        }

        private void assign(LastTimeBattle.Data _o_) {
            starttime = _o_.starttime;
            endtime = _o_.endtime;
            stage = _o_.stage;
        }

        @Override
        public xbean.LastTimeBattle copy() {
            // Copies into another pooled instance through newData, so it follows the same pool and
            // transaction steps.
            return newData(this);
        }

    }

}
