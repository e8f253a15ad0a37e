/*
 * Holds a pair of int values, remainnum and confid, in four forms that convert into one another.
 * ChargeGiveScore is the transactional bean whose setters record an undo entry before writing.
 * Const is a read-only view that reads through to its enclosing bean. Data is a detached copy with
 * no logging, and PoolData is a Data taken from a shared BeanPool. Every form writes the same
 * tagged wire format, so any of them can read bytes written by another.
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
import xdb.util.BeanPool;

// 充值送积分状态
public final class ChargeGiveScore extends XBean implements xbean.ChargeGiveScore {
    /**
     * Carried under tag 8193 in the serialized form; setRemainnum saves the previous value so
     * rollback() can restore it.
     */
    protected int remainnum; // 剩余达成的次数
    /**
     * Carried under tag 8194 in the serialized form, with the same undo handling as remainnum in
     * setConfid.
     */
    protected int confid; // 当前的配置ID

    /**
     * Both reset hooks do nothing on the bean, whereas Data throws UnsupportedOperationException
     * from them and PoolData hands itself back to the pool.
     */
    @Override
    public void _reset_unsafe_add_() {
    }

    @Override
    public void _reset_unsafe_() {
    }

    /**
     * The int argument is ignored; it gives the no-argument constructor a separate overload that
     * passes only the parent bean and variable name to XBean.
     */
    ChargeGiveScore(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
    }

    /**
     * A detached bean with no parent or variable name, with both fields at the int default of 0.
     */
    public ChargeGiveScore() {
        this(0, null, null);
    }

    /**
     * Routes to the general copy constructor with a null parent and variable name, so the copy is
     * detached from any enclosing bean.
     */
    public ChargeGiveScore(ChargeGiveScore _o_) {
        this(_o_, null, null);
    }

    /**
     * Dispatches on the runtime type of the source: a Const is unwrapped to its enclosing bean
     * through nThis(), and any other implementation is rejected. A null source matches no
     * instanceof test and also ends in UnsupportedOperationException.
     */
    ChargeGiveScore(xbean.ChargeGiveScore _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof ChargeGiveScore) assign((ChargeGiveScore)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Runs the base-class check on the source before reading its fields directly.
     */
    private void assign(ChargeGiveScore _o_) {
        _o_._xdb_verify_unsafe_();
        remainnum = _o_.remainnum;
        confid = _o_.confid;
    }

    private void assign(Data _o_) {
        remainnum = _o_.remainnum;
        confid = _o_.confid;
    }

    /**
     * Layout is a short field count of 2, then for each field a short tag followed by its int
     * value; for example, remainnum 3 and confid 7 write 2, 8193, 3, 8194, 7.
     */
    @Override
    public  final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // write fields
        _os_.marshal((short)2);
        _os_.marshal((short)8193);
        _os_.marshal(remainnum);
        _os_.marshal((short)8194);
        _os_.marshal(confid);
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Reads the field count, then that many tag and value pairs, so fields may arrive in any
        // order. A field missing from the stream keeps its current value, and an unknown tag is
        // passed to skipUnknownField so the following pairs still line up.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 8193: {
                remainnum = _os_.unmarshal_int();
                break;
            }
            case 8194: {
                confid = _os_.unmarshal_int();
                break;
            }
            default: {
                skipUnknownField(_tid_, _os_);
                break;
            }
            } // end switch
        }
        return _os_;
    }

    /**
     * copy() and toBean() both return a new detached bean holding the same values, while
     * toBeanIf() returns this bean itself.
     */
    @Override
    public xbean.ChargeGiveScore copy() {
        _xdb_verify_unsafe_();
        return new ChargeGiveScore(this);
    }

    /**
     * Fills a pooled object obtained through PoolData.newData instead of allocating a plain Data.
     */
    @Override
    public xbean.ChargeGiveScore toPoolData() {
        return PoolData.newData(this);
    }

    @Override
    public xbean.ChargeGiveScore toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.ChargeGiveScore toBean() {
        _xdb_verify_unsafe_();
        return new ChargeGiveScore(this);
    }

    /**
     * A bean is never already a Data, so this always builds a new one; Data.toDataIf returns the
     * Data itself.
     */
    @Override
    public xbean.ChargeGiveScore toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.ChargeGiveScore toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call makes a new Const wrapper; it reads through to this bean, so later changes to the
     * bean show in the view.
     */
    @Override
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    @Override
    public int getRemainnum() {
        _xdb_verify_unsafe_();
        return remainnum;
    }

    @Override
    public int getConfid() {
        _xdb_verify_unsafe_();
        return confid;
    }

    @Override
    public void setRemainnum(int _v_) {
        _xdb_verify_unsafe_();
        // The LogInt is built from the field's current value before the assignment below, so
        // rollback() writes the old value back. Moving the assignment above this call would save
        // the new value.
        Logs.logIf(new LogKey(this, "remainnum") {
            @Override
            protected Log create() {
                return new LogInt(this, remainnum) {
                    @Override
                    public void rollback() { remainnum = _xdb_saved; }
                };
            }
        });
        remainnum = _v_;
    }

    @Override
    public void setConfid(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "confid") {
            @Override
            protected Log create() {
                return new LogInt(this, confid) {
                    @Override
                    public void rollback() { confid = _xdb_saved; }
                };
            }
        });
        confid = _v_;
    }

    /**
     * Accepts a bean or a Const view, comparing both fields. A Data with the same values is not
     * equal, because it matches neither instanceof test.
     */
    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        ChargeGiveScore _o_ = null;
        if (_o1_ instanceof ChargeGiveScore) _o_ = (ChargeGiveScore)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (remainnum != _o_.remainnum) return false;
        if (confid != _o_.confid) return false;
        return true;
    }

    /**
     * Sums the two fields with int overflow wrapping, so swapped pairs collide: (3, 7) and (7, 3)
     * both hash to 10.
     */
    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += remainnum;
        _h_ += confid;
        return _h_;
    }

    /**
     * Output has the form "(3,7)": remainnum, then confid.
     */
    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(remainnum).append(",");
        _sb_.append(confid);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Registers one ListenableChanged per field, using the same names as the LogKey entries in the
     * setters.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("remainnum"));
        lb.add(new ListenableChanged().setVarName("confid"));
        return lb;
    }

    /**
     * Reads come straight from the enclosing bean's fields; setters, unmarshal and both reset
     * hooks throw UnsupportedOperationException.
     */
    private class Const implements xbean.ChargeGiveScore {
        /**
         * Gives the constructors, assign, equals and PoolData.newData access to the wrapped bean.
         */
        ChargeGiveScore nThis() {
            return ChargeGiveScore.this;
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
         * Every conversion delegates to the enclosing bean, so copying a Const yields a mutable
         * detached bean.
         */
        @Override
        public xbean.ChargeGiveScore copy() {
            return ChargeGiveScore.this.copy();
        }

        @Override
        public xbean.ChargeGiveScore toPoolData() {
            return ChargeGiveScore.this.toPoolData();
        }

        @Override
        public xbean.ChargeGiveScore toData() {
            return ChargeGiveScore.this.toData();
        }

        @Override
        public xbean.ChargeGiveScore toBean() {
            return ChargeGiveScore.this.toBean();
        }

        @Override
        public xbean.ChargeGiveScore toDataIf() {
            return ChargeGiveScore.this.toDataIf();
        }

        @Override
        public xbean.ChargeGiveScore toBeanIf() {
            return ChargeGiveScore.this.toBeanIf();
        }

        /**
         * The inner class reads the enclosing bean's fields directly and runs the bean's check
         * first, as the bean's own getters do.
         */
        @Override
        public int getRemainnum() {
            _xdb_verify_unsafe_();
            return remainnum;
        }

        @Override
        public int getConfid() {
            _xdb_verify_unsafe_();
            return confid;
        }

        /**
         * The check runs before the throw, so that check's outcome takes precedence over the
         * UnsupportedOperationException.
         */
        @Override
        public void setRemainnum(int _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

        @Override
        public void setConfid(int _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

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

        /**
         * Delegating here means a Const reports the same isData() value as the bean it wraps.
         */
        @Override
        public boolean isData() {
            return ChargeGiveScore.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return ChargeGiveScore.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public Bean xdbParent() {
            return ChargeGiveScore.this.xdbParent();
        }

        @Override
        public boolean xdbManaged() {
            return ChargeGiveScore.this.xdbManaged();
        }

        @Override
        public String xdbVarname() {
            return ChargeGiveScore.this.xdbVarname();
        }

        @Override
        public Long xdbObjId() {
            return ChargeGiveScore.this.xdbObjId();
        }

        /**
         * Delegation makes a Const equal to its bean and to any bean with the same values.
         */
        @Override
        public boolean equals(Object obj) {
            return ChargeGiveScore.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return ChargeGiveScore.this.hashCode();
        }

        @Override
        public String toString() {
            return ChargeGiveScore.this.toString();
        }
    }

    /**
     * Has no parent, no variable name and no undo logging. Methods that need bean identity
     * (xdbParent, xdbManaged, xdbVarname, xdbObjId, toConst) throw UnsupportedOperationException.
     */
    public static class Data implements xbean.ChargeGiveScore {
        protected int remainnum;
        protected int confid;

        @Override
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
        }

        /**
         * Uses the same runtime-type dispatch as the bean's copy constructor; a null argument also
         * ends in UnsupportedOperationException.
         */
        Data(xbean.ChargeGiveScore _o1_) {
            if (_o1_ instanceof ChargeGiveScore) assign((ChargeGiveScore)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        /**
         * Reads the bean's fields directly without calling its check.
         */
        private void assign(ChargeGiveScore _o_) {
            remainnum = _o_.remainnum;
            confid = _o_.confid;
        }

        private void assign(Data _o_) {
            remainnum = _o_.remainnum;
            confid = _o_.confid;
        }

        /**
         * Writes the same count, tag and value layout as the bean, so a bean can unmarshal what a
         * Data marshals and the reverse.
         */
        @Override
        public  final OctetsStream marshal(OctetsStream _os_) {
            // write fields
            _os_.marshal((short)2);
            _os_.marshal((short)8193);
            _os_.marshal(remainnum);
            _os_.marshal((short)8194);
            _os_.marshal(confid);
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 8193: {
                    remainnum = _os_.unmarshal_int();
                    break;
                }
                case 8194: {
                    confid = _os_.unmarshal_int();
                    break;
                }
                default: {
                    skipUnknownField(_tid_, _os_);
                    break;
                }
                } // end switch
            }
            return _os_;
        }

        @Override
        public xbean.ChargeGiveScore copy() {
            return new Data(this);
        }

        @Override
        public xbean.ChargeGiveScore toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.ChargeGiveScore toData() {
            return new Data(this);
        }

        /**
         * toBean() and toBeanIf() both build a new detached bean from these values, because a Data
         * is never already a bean.
         */
        @Override
        public xbean.ChargeGiveScore toBean() {
            return new ChargeGiveScore(this, null, null);
        }

        /**
         * Returns this object unchanged, so changes to the result also change this Data.
         */
        @Override
        public xbean.ChargeGiveScore toDataIf() {
            return this;
        }

        @Override
        public xbean.ChargeGiveScore toBeanIf() {
            return new ChargeGiveScore(this, null, null);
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
        public int getRemainnum() {
            return remainnum;
        }

        @Override
        public int getConfid() {
            return confid;
        }

        /**
         * Setters write directly with no undo record, so a transaction rollback does not restore
         * them.
         */
        @Override
        public void setRemainnum(int _v_) { remainnum = _v_; }

        @Override
        public void setConfid(int _v_) { confid = _v_; }

        /**
         * Only Data instances, including PoolData, can be equal; a bean or Const with the same
         * values compares false.
         */
        @Override
        public final boolean equals(Object _o1_) {
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (remainnum != _o_.remainnum) return false;
                if (confid != _o_.confid) return false;
                return true;
            } else {
                return false;
            }
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += remainnum;
            _h_ += confid;
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(remainnum).append(",");
            _sb_.append(confid);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    /**
     * Instances come from dataPool rather than new, and copy() returns a pooled object as well.
     */
    public static final class PoolData extends Data {
        /**
         * One static pool shared by all callers; the anonymous subclass builds a new PoolData when
         * newBean() is called.
         */
        public static BeanPool<xbean.ChargeGiveScore> dataPool = new BeanPool<xbean.ChargeGiveScore>() { @Override protected xbean.ChargeGiveScore newBean() { return new PoolData(); } };

        /**
         * Takes an object from the pool, throws NullPointerException for a null source, and then
         * copies fields from a bean, Const or Data source; any other type throws
         * UnsupportedOperationException.
         */
        public static PoolData newData(xbean.ChargeGiveScore bean) {
            PoolData data = (PoolData) dataPool.get();
            if (bean == null)
                throw new NullPointerException();
            if (bean instanceof ChargeGiveScore)
                data.assign((ChargeGiveScore)bean);
            else if (bean instanceof Data)
                data.assign((Data)bean);
            else if (bean instanceof Const)
                data.assign(((Const)bean).nThis());
            else
                throw new UnsupportedOperationException();
            // The object is passed to Procedure.paddData only when Transaction.current() is not
            // null; outside a transaction it is returned without that call.
            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }

        /**
         * Passes this object to the pool's _reset_unsafe_add_, unlike Data, which throws from this
         * hook.
         */
        @Override
        public void _reset_unsafe_add_() { dataPool._reset_unsafe_add_(this); }

        @Override
        public void _reset_unsafe_() {
        }

        private void assign(ChargeGiveScore _o_) {
            remainnum = _o_.remainnum;
            confid = _o_.confid;
        }

        private void assign(Data _o_) {
            remainnum = _o_.remainnum;
            confid = _o_.confid;
        }

        /**
         * Copies by way of newData, so a copy of pooled data is itself pooled and goes through the
         * same transaction check.
         */
        @Override
        public xbean.ChargeGiveScore copy() {
            return newData(this);
        }

    }

}
