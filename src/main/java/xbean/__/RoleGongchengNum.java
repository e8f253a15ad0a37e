/*
 * Holds an int num and a long lastsettime in three forms behind the xbean.RoleGongchengNum
 * interface: the transactional bean, a read-only Const view over that bean, and a detached Data
 * copy, with PoolData as a pooled Data. Bean setters register an undo log through Logs.logIf
 * before writing, so a rollback can restore the previous value, and bean accessors call
 * _xdb_verify_unsafe_ first. Every form serializes alike: a short field count, then a short tag
 * and value per field. Conversions copy both fields, dispatching on the runtime class and throwing
 * UnsupportedOperationException for any other implementation.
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

public final class RoleGongchengNum extends XBean implements xbean.RoleGongchengNum {
    protected int num;
    protected long lastsettime;

    
    /**
     * Does nothing on the bean. Only PoolData gives this hook work, by handing itself back to its
     * pool, while Const and Data throw.
     */
    public void _reset_unsafe_add_() {
    }

    
    public void _reset_unsafe_() {
    }

    /**
     * Leaves both fields at zero and passes the parent bean and variable name to XBean; the int
     * argument only picks this overload.
     */
    RoleGongchengNum(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
    }

    public RoleGongchengNum() {
        this(0, null, null);
    }

    /**
     * Copies another bean into a new one with no parent or variable name.
     */
    public RoleGongchengNum(RoleGongchengNum _o_) {
        this(_o_, null, null);
    }

    /**
     * A Const is unwrapped to the bean it views, so copying a read-only view copies that bean's
     * current values.
     */
    RoleGongchengNum(xbean.RoleGongchengNum _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof RoleGongchengNum) assign((RoleGongchengNum)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Verifies the source bean before reading its fields directly.
     */
    private void assign(RoleGongchengNum _o_) {
        _o_._xdb_verify_unsafe_();
        num = _o_.num;
        lastsettime = _o_.lastsettime;
    }

    private void assign(Data _o_) {
        num = _o_.num;
        lastsettime = _o_.lastsettime;
    }

    /**
     * Writes the count 2, then each field after its tag. The tags must match the case labels in
     * both unmarshal methods, or a reader skips the field as unknown.
     */
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        _os_.marshal((short)2);
        _os_.marshal((short)8193);_os_.marshal(num);
        _os_.marshal((short)10242);_os_.marshal(lastsettime);
        return _os_;
    }

    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Reads the field count, then one tag and value per field. Unknown tags are skipped via
        // skipUnknownField so streams with extra fields still load. A field missing from the
        // stream keeps its current value: a count of 1 with only tag 8193 sets num and leaves
        // lastsettime as it was.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 8193: {
                num = _os_.unmarshal_int();
                break;
            }
            case 10242: {
                lastsettime = _os_.unmarshal_long();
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

    public xbean.RoleGongchengNum copy() {
        _xdb_verify_unsafe_();
        return new RoleGongchengNum(this);
    }

    /**
     * Takes an instance from the PoolData pool and fills it; see PoolData.newData for transaction
     * registration.
     */
    public xbean.RoleGongchengNum toPoolData() {
        return PoolData.newData(this);
    }

    public xbean.RoleGongchengNum toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    public xbean.RoleGongchengNum toBean() {
        _xdb_verify_unsafe_();
        return new RoleGongchengNum(this);
    }

    /**
     * On the bean this always builds a new Data, and toBeanIf returns the bean itself; Data does
     * the reverse.
     */
    public xbean.RoleGongchengNum toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    public xbean.RoleGongchengNum toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call makes a new Const that reads this bean's fields live, so later setter calls show
     * through it.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    public int getNum() {
        _xdb_verify_unsafe_();
        return num;
    }

    public long getLastsettime() {
        _xdb_verify_unsafe_();
        return lastsettime;
    }

    /**
     * The LogKey names this bean and "num"; the log's create reads num before the assignment
     * below, so the saved value is the old one and rollback writes it back. Assigning before
     * logging would save the new value instead.
     */
    public void setNum(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "num") {
            protected Log create() {
                return new LogInt(this,num) {
                    public void rollback() { num = _xdb_saved; }
                };
            }
        });
        num = _v_;
    }

    /**
     * Same undo pattern as setNum, keyed on "lastsettime" with a long log.
     */
    public void setLastsettime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "lastsettime") {
            protected Log create() {
                return new LogLong(this,lastsettime) {
                    public void rollback() { lastsettime = _xdb_saved; }
                };
            }
        });
        lastsettime = _v_;
    }

    /**
     * Accepts another bean or a Const (compared through the bean it views) and compares both
     * fields; a Data with equal values is not equal to a bean.
     */
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        RoleGongchengNum _o_ = null;
        if (_o1_ instanceof RoleGongchengNum) _o_ = (RoleGongchengNum)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (num != _o_.num) return false;
        if (lastsettime != _o_.lastsettime) return false;
        return true;
    }

    /**
     * Sums num and the low 32 bits of lastsettime, wrapping on overflow. Example: num 3 and
     * lastsettime 4294967301 (2^32 + 5) give 3 + 5 = 8.
     */
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += num;
        _h_ += (int)lastsettime;
        return _h_;
    }

    /**
     * Formats as "(num,lastsettime)", for example "(3,1000)".
     */
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(num);
        _sb_.append(",");
        _sb_.append(lastsettime);
        _sb_.append(")");
        return _sb_.toString();
    }

    
    /**
     * Read-only view over the enclosing bean. Getters read the bean's fields at call time, and
     * setters, unmarshal and the reset hooks throw; every other method delegates to the bean.
     */
    private class Const implements xbean.RoleGongchengNum {
        RoleGongchengNum nThis() {
            return RoleGongchengNum.this;
        }

        
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        
        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public xbean.RoleGongchengNum copy() {
            return RoleGongchengNum.this.copy();
        }

        public xbean.RoleGongchengNum toPoolData() {
            return RoleGongchengNum.this.toPoolData();
        }

        public xbean.RoleGongchengNum toData() {
            return RoleGongchengNum.this.toData();
        }

        public xbean.RoleGongchengNum toBean() {
            return RoleGongchengNum.this.toBean();
        }

        public xbean.RoleGongchengNum toDataIf() {
            return RoleGongchengNum.this.toDataIf();
        }

        public xbean.RoleGongchengNum toBeanIf() {
            return RoleGongchengNum.this.toBeanIf();
        }

        public int getNum() {
            _xdb_verify_unsafe_();
            return num;
        }

        public long getLastsettime() {
            _xdb_verify_unsafe_();
            return lastsettime;
        }

        /**
         * Verifies first, then always throws, so the view never writes the bean.
         */
        public void setNum(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setLastsettime(long _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        /**
         * Returns this view rather than a new one.
         */
        public Bean toConst() {
            _xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            _xdb_verify_unsafe_();
            return true;
        }

        public boolean isData() {
            return RoleGongchengNum.this.isData();
        }

        public OctetsStream marshal(OctetsStream _os_) {
            return RoleGongchengNum.this.marshal(_os_);
        }

        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return RoleGongchengNum.this.xdbParent();
        }

        public boolean xdbManaged() {
            return RoleGongchengNum.this.xdbManaged();
        }

        public String xdbVarname() {
            return RoleGongchengNum.this.xdbVarname();
        }

        public Long xdbObjId() {
            return RoleGongchengNum.this.xdbObjId();
        }

        /**
         * Delegates to the bean, so a Const equals its bean and any bean or Const with the same
         * values.
         */
        public boolean equals(Object obj) {
            return RoleGongchengNum.this.equals(obj);
        }

        public int hashCode() {
            return RoleGongchengNum.this.hashCode();
        }

        public String toString() {
            return RoleGongchengNum.this.toString();
        }
    }

    /**
     * Plain value holder outside the transaction machinery. It has no undo logs, no verification
     * and no parent; the xdb accessors and toConst throw.
     */
    public static class Data implements xbean.RoleGongchengNum {
        protected int num;
        protected long lastsettime;

        
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        
        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
        }

        /**
         * Same dispatch as the bean constructor; a Const source copies the bean it views.
         */
        Data(xbean.RoleGongchengNum _o1_) {
            if (_o1_ instanceof RoleGongchengNum) assign((RoleGongchengNum)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(RoleGongchengNum _o_) {
            num = _o_.num;
            lastsettime = _o_.lastsettime;
        }

        private void assign(Data _o_) {
            num = _o_.num;
            lastsettime = _o_.lastsettime;
        }

        /**
         * Same layout and tags as the bean's marshal, so bytes from either form load into the
         * other.
         */
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)2);
            _os_.marshal((short)8193);_os_.marshal(num);
            _os_.marshal((short)10242);_os_.marshal(lastsettime);
            return _os_;
        }

        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 8193: {
                    num = _os_.unmarshal_int();
                    break;
                }
                case 10242: {
                    lastsettime = _os_.unmarshal_long();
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

        /**
         * copy and toData return a new Data; toDataIf returns this instance, so changes through
         * the result change this object.
         */
        public xbean.RoleGongchengNum copy() {
            return new Data(this);
        }

        public xbean.RoleGongchengNum toPoolData() {
            return PoolData.newData(this);
        }

        public xbean.RoleGongchengNum toData() {
            return new Data(this);
        }

        /**
         * Both toBean and toBeanIf build a new standalone bean with no parent or variable name.
         */
        public xbean.RoleGongchengNum toBean() {
            return new RoleGongchengNum(this, null, null);
        }

        public xbean.RoleGongchengNum toDataIf() {
            return this;
        }

        public xbean.RoleGongchengNum toBeanIf() {
            return new RoleGongchengNum(this, null, null);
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

        public boolean isData() {
            return true;
        }

        public int getNum() {
            return num;
        }

        public long getLastsettime() {
            return lastsettime;
        }

        /**
         * Writes directly with no undo log, so a transaction rollback does not restore the old
         * value.
         */
        public void setNum(int _v_) {
            num = _v_;
        }

        public void setLastsettime(long _v_) {
            lastsettime = _v_;
        }

        /**
         * Accepts only Data, including PoolData; a bean or Const with equal values compares
         * unequal.
         */
        public final boolean equals(Object _o1_) {
            if (!(_o1_ instanceof Data)) return false;
            Data _o_ = (Data)_o1_;
            if (num != _o_.num) return false;
            if (lastsettime != _o_.lastsettime) return false;
            return true;
        }

        /**
         * Same sum as the bean's hashCode, so equal values hash alike in both forms.
         */
        public final int hashCode() {
            int _h_ = 0;
            _h_ += num;
            _h_ += (int)lastsettime;
            return _h_;
        }

        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(num);
            _sb_.append(",");
            _sb_.append(lastsettime);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    /**
     * Data taken from and returned to a shared BeanPool instead of allocated fresh each time.
     */
    public final static class PoolData extends Data {
        /**
         * newBean supplies new PoolData instances to the pool; newData casts the result back to
         * PoolData.
         */
        public static BeanPool<xbean.RoleGongchengNum> dataPool = new BeanPool<xbean.RoleGongchengNum>() {
            protected xbean.RoleGongchengNum newBean() { return new PoolData(); }
        };

        /**
         * Fills a pooled instance from any of the three forms and throws NullPointerException for
         * a null bean. Inside a transaction the instance is registered with Procedure.paddData;
         * outside one nothing registers it.
         */
        public static PoolData newData(xbean.RoleGongchengNum bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null) throw new NullPointerException();
            if (bean instanceof RoleGongchengNum) data.assign((RoleGongchengNum)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            if (Transaction.current() != null) Procedure.paddData(data);
            return data;
        }

        /**
         * Hands this instance back to dataPool; _reset_unsafe_ leaves the fields as they are, so
         * newData must overwrite both.
         */
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }

        public void _reset_unsafe_() {
        }

        private void assign(RoleGongchengNum _o_) {
            num = _o_.num;
            lastsettime = _o_.lastsettime;
        }

        private void assign(Data _o_) {
            num = _o_.num;
            lastsettime = _o_.lastsettime;
        }

        /**
         * Unlike Data.copy, draws another pooled instance instead of allocating.
         */
        public xbean.RoleGongchengNum copy() {
            return newData(this);
        }
    }

    /**
     * Adds one change listener entry per field. The names must equal the LogKey names used in
     * setNum and setLastsettime.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("num"));
        lb.add(new ListenableChanged().setVarName("lastsettime"));
        return lb;
    }

}
