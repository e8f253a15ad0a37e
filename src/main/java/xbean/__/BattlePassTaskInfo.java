/*
 * Stores one boolean flag and two int counters in three forms: a transactional bean whose setters
 * record undo logs, a read-only Const view over such a bean, and detached Data objects, with
 * PoolData reusing instances from a shared pool. Conversions move values between the forms by
 * copying the three fields, and each form dispatches on the concrete class of its source. All
 * forms marshal the same tagged layout, so a stream written by one can be read by another. Edits
 * to the bean go through setters so a transaction can undo them.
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
import xdb.logs.LogObject;
import xdb.util.BeanPool;

public final class BattlePassTaskInfo extends XBean implements xbean.BattlePassTaskInfo {

    public void _reset_unsafe_add_() {
    }

    public void _reset_unsafe_() {
    }

    /**
     * Read directly by the assign, equals and Const methods of this file; setters are the only
     * writers that record a rollback log.
     */
    protected boolean status;
    protected int num;
    protected int receivenum;

    /**
     * Passes the parent bean and variable name to XBean; the fields keep their Java defaults of
     * false, 0 and 0.
     */
    BattlePassTaskInfo(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
    }

    /**
     * Builds a bean with no parent and no variable name, holding false, 0 and 0.
     */
    public BattlePassTaskInfo() {
        this(0, null, null);
    }

    public BattlePassTaskInfo(BattlePassTaskInfo _o_) {
        this(_o_, null, null);
    }

    /**
     * Picks the assign overload by the source's class; a Const is unwrapped to the bean it views,
     * and a null or any other implementation ends in UnsupportedOperationException.
     */
    BattlePassTaskInfo(xbean.BattlePassTaskInfo _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof BattlePassTaskInfo) {
            assign((BattlePassTaskInfo) _o1_);
        } else if (_o1_ instanceof Data) {
            assign((Data) _o1_);
        } else if (_o1_ instanceof Const) {
            assign(((Const) _o1_).nThis());
        } else {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Unlike the Data overload, this one calls the source bean's verify hook before reading its
     * fields.
     */
    private void assign(BattlePassTaskInfo _o_) {
        _o_._xdb_verify_unsafe_();
        status = _o_.status;
        num = _o_.num;
        receivenum = _o_.receivenum;
    }

    private void assign(Data _o_) {
        status = _o_.status;
        num = _o_.num;
        receivenum = _o_.receivenum;
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        _os_.marshal((short)3);
        _os_.marshal((short)0x0801);
        _os_.marshal(this.status);
        _os_.marshal((short)0x2002);
        _os_.marshal(this.num);
        _os_.marshal((short)0x2003);
        _os_.marshal(this.receivenum);
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Reads a count, then that many tag and value pairs in any order; a field whose tag is
        // absent keeps its current value, a repeated tag keeps the last value read, and a count of
        // zero or less reads nothing more.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case (short)0x0801: {
                this.status = _os_.unmarshal_boolean();
                break;
            }
            case (short)0x2002: {
                this.num = _os_.unmarshal_int();
                break;
            }
            case (short)0x2003: {
                this.receivenum = _os_.unmarshal_int();
                break;
            }
            default: {
                // Passes any tag this bean does not know to XBean.skipUnknownField, so a stream
                // carrying extra fields can still be read.
                XBean.skipUnknownField(_tid_, _os_);
                break;
            }
            }
        }
        return _os_;
    }

    @Override
    public xbean.BattlePassTaskInfo copy() {
        _xdb_verify_unsafe_();
        return new BattlePassTaskInfo(this);
    }

    @Override
    public xbean.BattlePassTaskInfo toPoolData() {
        // Takes a pooled PoolData filled with this bean's values instead of allocating a plain
        // Data.
        return PoolData.newData(this);
    }

    @Override
    public xbean.BattlePassTaskInfo toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.BattlePassTaskInfo toBean() {
        _xdb_verify_unsafe_();
        return new BattlePassTaskInfo(this);
    }

    @Override
    public xbean.BattlePassTaskInfo toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.BattlePassTaskInfo toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    public Bean toConst() {
        _xdb_verify_unsafe_();
        // Returns a fresh Const wrapper each time; every Const reads the live fields of this bean,
        // so later setter calls show through it.
        return new Const();
    }

    @Override
    public boolean getStatus() {
        _xdb_verify_unsafe_();
        return status;
    }

    @Override
    public int getNum() {
        _xdb_verify_unsafe_();
        return num;
    }

    @Override
    public int getReceivenum() {
        _xdb_verify_unsafe_();
        return receivenum;
    }

    @Override
    public void setStatus(boolean _v_) {
        _xdb_verify_unsafe_();
        // The log is created before the assignment below so it captures the old value; rollback
        // writes that saved value back into the field.
        Logs.logIf(new LogKey(this, "status") {
            protected Log create() {
                // The boolean is boxed into a LogObject, and rollback casts the saved Boolean back
                // to the primitive field.
                return new LogObject<Boolean>(this, status) {
                    public void rollback() { status = (Boolean)_xdb_saved; }
                };
            }
        });
        status = _v_;
    }

    @Override
    public void setNum(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "num") {
            protected Log create() {
                return new LogInt(this, num) {
                    public void rollback() { num = _xdb_saved; }
                };
            }
        });
        num = _v_;
    }

    @Override
    public void setReceivenum(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "receivenum") {
            protected Log create() {
                return new LogInt(this, receivenum) {
                    public void rollback() { receivenum = _xdb_saved; }
                };
            }
        });
        receivenum = _v_;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        BattlePassTaskInfo _o_ = null;
        if (_o1_ instanceof BattlePassTaskInfo) {
            _o_ = (BattlePassTaskInfo)_o1_;
        } else if (_o1_ instanceof Const) {
            _o_ = ((Const)_o1_).nThis();
        } else {
            return false;
        }
        if (status != _o_.status) return false;
        if (num != _o_.num) return false;
        if (receivenum != _o_.receivenum) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        // Uses the same constants as Boolean.hashCode, then adds both counters with wrapping int
        // arithmetic, so true, 5 and 2 hash to 1231 + 5 + 2 = 1238.
        _h_ += status ? 1231 : 1237;
        _h_ += num;
        _h_ += receivenum;
        return _h_;
    }

    @Override
    public String toString() {
        // Builds the fields in declaration order, so true, 5 and 2 give "(true,5,2)".
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(status).append(",");
        _sb_.append(num).append(",");
        _sb_.append(receivenum);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Registers one change listener per field, under the same names that the setters pass to
     * LogKey.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("status"));
        lb.add(new ListenableChanged().setVarName("num"));
        lb.add(new ListenableChanged().setVarName("receivenum"));
        return lb;
    }

    /**
     * Read-only view over the enclosing bean: getters read its live fields, every setter,
     * unmarshal and reset throws UnsupportedOperationException, and the other calls forward to the
     * bean.
     */
    private class Const implements xbean.BattlePassTaskInfo {

        /**
         * Gives the copy constructors, assign callers and equals access to the wrapped bean so
         * they can read its fields directly.
         */
        BattlePassTaskInfo nThis() {
            return BattlePassTaskInfo.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }
        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.BattlePassTaskInfo copy() {
            return BattlePassTaskInfo.this.copy();
        }

        @Override
        public xbean.BattlePassTaskInfo toPoolData() {
            return BattlePassTaskInfo.this.toPoolData();
        }

        @Override
        public xbean.BattlePassTaskInfo toData() {
            return BattlePassTaskInfo.this.toData();
        }

        @Override
        public xbean.BattlePassTaskInfo toBean() {
            return BattlePassTaskInfo.this.toBean();
        }

        @Override
        public xbean.BattlePassTaskInfo toDataIf() {
            return BattlePassTaskInfo.this.toDataIf();
        }

        @Override
        public xbean.BattlePassTaskInfo toBeanIf() {
            return BattlePassTaskInfo.this.toBeanIf();
        }


        @Override
        public boolean getStatus() {
            BattlePassTaskInfo.this._xdb_verify_unsafe_();
            return status;
        }

        @Override
        public int getNum() {
            BattlePassTaskInfo.this._xdb_verify_unsafe_();
            return num;
        }

        @Override
        public int getReceivenum() {
            BattlePassTaskInfo.this._xdb_verify_unsafe_();
            return receivenum;
        }

        @Override
        public void setStatus(boolean _v_) {
            // The verify hook runs before the exception, so its own checks are applied even though
            // the write is always refused.
            BattlePassTaskInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setNum(int _v_) {
            BattlePassTaskInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setReceivenum(int _v_) {
            BattlePassTaskInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean toConst() {
            BattlePassTaskInfo.this._xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            BattlePassTaskInfo.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return BattlePassTaskInfo.this.isData();
        }



        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return BattlePassTaskInfo.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            BattlePassTaskInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return BattlePassTaskInfo.this.xdbParent();
        }

        public boolean xdbManaged() {
            return BattlePassTaskInfo.this.xdbManaged();
        }

        public String xdbVarname() {
            return BattlePassTaskInfo.this.xdbVarname();
        }

        public Long xdbObjId() {
            return BattlePassTaskInfo.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            return BattlePassTaskInfo.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return BattlePassTaskInfo.this.hashCode();
        }

        @Override
        public String toString() {
            return BattlePassTaskInfo.this.toString();
        }

    }

    /**
     * Detached copy with no parent and no logging: setters assign directly, and methods about
     * parent, variable name, object id and const view throw UnsupportedOperationException.
     */
    public static class Data implements xbean.BattlePassTaskInfo {

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }
        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }


        protected boolean status;
        protected int num;
        protected int receivenum;

        public Data() {
        }

        /**
         * Same dispatch as the bean's copy constructor, including the unwrapping of a Const, but
         * this constructor runs no verify hook on the source.
         */
        Data(xbean.BattlePassTaskInfo _o1_) {
            if (_o1_ instanceof BattlePassTaskInfo) {
                assign((BattlePassTaskInfo) _o1_);
            } else if (_o1_ instanceof Data) {
                assign((Data) _o1_);
            } else if (_o1_ instanceof Const) {
                assign(((Const) _o1_).nThis());
            } else {
                throw new UnsupportedOperationException();
            }
        }

        private void assign(BattlePassTaskInfo _o_) {
            status = _o_.status;
            num = _o_.num;
            receivenum = _o_.receivenum;
        }

        private void assign(Data _o_) {
            status = _o_.status;
            num = _o_.num;
            receivenum = _o_.receivenum;
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)3);
            _os_.marshal((short)0x0801);
            _os_.marshal(this.status);
            _os_.marshal((short)0x2002);
            _os_.marshal(this.num);
            _os_.marshal((short)0x2003);
            _os_.marshal(this.receivenum);
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case (short)0x0801: {
                    this.status = _os_.unmarshal_boolean();
                    break;
                }
                case (short)0x2002: {
                    this.num = _os_.unmarshal_int();
                    break;
                }
                case (short)0x2003: {
                    this.receivenum = _os_.unmarshal_int();
                    break;
                }
                default: {
                    XBean.skipUnknownField(_tid_, _os_);
                    break;
                }
                }
            }
            return _os_;
        }

        @Override
        public xbean.BattlePassTaskInfo copy() {
            // Returns a plain Data even when the receiver is a PoolData; PoolData overrides this
            // method to return a pooled copy instead.
            return new Data(this);
        }

        @Override
        public xbean.BattlePassTaskInfo toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.BattlePassTaskInfo toData() {
            return new Data(this);
        }

        @Override
        public xbean.BattlePassTaskInfo toBean() {
            // Builds a new bean with no parent or variable name; toBeanIf below does the same,
            // since a Data is never a bean.
            return new BattlePassTaskInfo(this, null, null);
        }

        @Override
        public xbean.BattlePassTaskInfo toDataIf() {
            return this;
        }

        @Override
        public xbean.BattlePassTaskInfo toBeanIf() {
            return new BattlePassTaskInfo(this, null, null);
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
        public boolean getStatus() {
            return status;
        }

        @Override
        public int getNum() {
            return num;
        }

        @Override
        public int getReceivenum() {
            return receivenum;
        }

        @Override
        public void setStatus(boolean _v_) {
            status = _v_;
        }

        @Override
        public void setNum(int _v_) {
            num = _v_;
        }

        @Override
        public void setReceivenum(int _v_) {
            receivenum = _v_;
        }

        @Override
        public final boolean equals(Object _o1_) {
            Data _o_ = null;
            if (_o1_ instanceof Data) {
                _o_ = (Data)_o1_;
            } else {
                return false;
            }
            if (status != _o_.status) return false;
            if (num != _o_.num) return false;
            if (receivenum != _o_.receivenum) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += status ? 1231 : 1237;
            _h_ += num;
            _h_ += receivenum;
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(status).append(",");
            _sb_.append(num).append(",");
            _sb_.append(receivenum);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    /**
     * Data whose instances are taken from and handed back to the static dataPool instead of being
     * left to the garbage collector.
     */
    public static final class PoolData extends Data {

        /**
         * The pool's factory creates PoolData, which newData relies on when it casts the result of
         * get.
         */
        public static BeanPool<xbean.BattlePassTaskInfo> dataPool = new BeanPool<xbean.BattlePassTaskInfo>() {
            @Override
            protected xbean.BattlePassTaskInfo newBean() {
                return new PoolData();
            }
        };

        /**
         * Fills a pooled instance from a bean, Const or Data; a null source throws
         * NullPointerException and any other implementation throws UnsupportedOperationException.
         */
        public static PoolData newData(xbean.BattlePassTaskInfo bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null)
                throw new NullPointerException();
            if (bean instanceof BattlePassTaskInfo) {
                data.assign((BattlePassTaskInfo)bean);
            }
            else if (bean instanceof Data) {
                data.assign((Data)bean);
            }
            else if (bean instanceof Const) {
                data.assign(((Const)bean).nThis());
            }
            else {
                throw new UnsupportedOperationException();
            }
            // Only inside a running transaction is the new object passed to Procedure.paddData;
            // outside one the caller just receives it.
            if (Transaction.current() != null) {
                Procedure.paddData(data);
            }
            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }
        /**
         * Left empty, so returning an instance to the pool does not clear its three fields.
         */
        @Override
        public void _reset_unsafe_() {
        }

        /**
         * Same copy as Data's assign, written out again for PoolData, which newData calls on the
         * object taken from the pool.
         */
        private void assign(BattlePassTaskInfo _o_) {
            status = _o_.status;
            num = _o_.num;
            receivenum = _o_.receivenum;
        }

        private void assign(Data _o_) {
            status = _o_.status;
            num = _o_.num;
            receivenum = _o_.receivenum;
        }

        @Override
        public xbean.BattlePassTaskInfo copy() {
            return newData(this);
        }

    }


}
