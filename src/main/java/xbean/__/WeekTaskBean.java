/*
 * Holds one weekly task record of four numeric fields in three forms that share one interface: a
 * bean with a parent and variable name whose setters log each change so it can be rolled back, a
 * read-only Const view over that bean, and a plain Data copy with no logging, plus a pooled Data
 * subtype. Each form converts into the others through the copy, toData, toBean and pool methods,
 * which read fields directly through private assign overloads. Serialization writes a field count
 * followed by short-tagged values. Reading loops over that count, so unknown tags are skipped and
 * absent fields keep their current values.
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
 * Managed form: the base class receives a parent and variable name, and most methods here call the
 * base verification before they touch any field.
 */
public final class WeekTaskBean extends XBean implements xbean.WeekTaskBean {
    /**
     * 任务ID
     */
    protected int taskid;

    protected int addaward;

    protected int receicednum;

    protected long taskmirrorroleid;

    /**
     * Both reset hooks do nothing on the bean; only PoolData gives _reset_unsafe_add_ a body.
     */
    public void _reset_unsafe_add_() {
    }

    public void _reset_unsafe_() {
    }

    public WeekTaskBean() {
        // Delegates to the package-private constructor with a null parent and name, which leaves
        // all four fields at zero.
        this(0, null, null);
    }

    /**
     * 复制构造函数
     * @param _o_ 被复制的数据
     */
    public WeekTaskBean(WeekTaskBean _o_) {
        // Produces a detached copy with a null parent and variable name; only the field values are
        // taken from the source.
        this(_o_, null, null);
    }

    /**
     * 复制函数
     * @param _o_  被复制的对象
     */
    private void assign(WeekTaskBean _o_) {
        // The source bean runs its own verification before its fields are read.
        _o_._xdb_verify_unsafe_();
        
        taskid = _o_.taskid;
        addaward = _o_.addaward;
        receicednum = _o_.receicednum;
        taskmirrorroleid = _o_.taskmirrorroleid;
    }

    /**
     * 复制函数
     * @param _o_  被复制的对象
     */
    private void assign(Data _o_) {
        // No verification here, because Data has no such check; the four values are copied as they
        // are.
        taskid = _o_.taskid;
        addaward = _o_.addaward;
        receicednum = _o_.receicednum;
        taskmirrorroleid = _o_.taskmirrorroleid;
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // The field count goes first, then each field as a short tag followed by its value, always
        // in this order. Readers match on the count and the tags, not on the position of a field.
        _os_.marshal((short) 4);
        _os_.marshal((short) 8193);
        _os_.marshal(taskid);
        _os_.marshal((short) 8194);
        _os_.marshal(addaward);
        _os_.marshal((short) 8195);
        _os_.marshal(receicednum);
        _os_.marshal((short) 10244);
        _os_.marshal(taskmirrorroleid);
        return _os_;
    }
    
    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Reads as many tag and value pairs as the leading count gives. A count of zero or below
        // reads nothing and leaves every field unchanged. A stream with count 1 and tag 8195 sets
        // only receicednum.
        for (int _size_ = _os_.unmarshal_short(); _size_ > 0; --_size_) {
            short _tag_ = _os_.unmarshal_short();
            switch (_tag_) {
            case 8193: { // xdb - taskid
                taskid = _os_.unmarshal_int();
                break;
            }
            case 8194: { // xdb - addaward
                addaward = _os_.unmarshal_int();
                break;
            }
            case 8195: { // xdb - receicednum
                receicednum = _os_.unmarshal_int();
                break;
            }
            case 10244: { // xdb - taskmirrorroleid
                taskmirrorroleid = _os_.unmarshal_long();
                break;
            }
            default:
                // Any other tag is passed to XBean.skipUnknownField instead of failing the read.
                XBean.skipUnknownField(_tag_, _os_);
            }
        }
        return _os_;
    }

    @Override
    public xbean.WeekTaskBean copy() {
        _xdb_verify_unsafe_();
        // The copy is detached, with no parent or variable name, even when this bean has both.
        return new WeekTaskBean(this);
    }

    @Override
    public xbean.WeekTaskBean toPoolData() {
        // Fills a reused instance from the shared pool rather than allocating a new Data; see
        // PoolData.newData.
        return PoolData.newData(this);
    }

    @Override
    public xbean.WeekTaskBean toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.WeekTaskBean toBean() {
        _xdb_verify_unsafe_();
        return new WeekTaskBean(this); // same as copy
    }

    @Override
    public xbean.WeekTaskBean toDataIf() {
        _xdb_verify_unsafe_();
        // On the bean, toDataIf always builds a new Data, while toBeanIf returns this same
        // instance. Data reverses this: its toDataIf returns itself and its toBeanIf builds a new
        // bean.
        return new Data(this);
    }

    @Override
    public xbean.WeekTaskBean toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    public Bean toConst() {
        _xdb_verify_unsafe_();
        // Each call makes a new read-only view over this same bean, so later changes to the bean
        // show through every view.
        return new Const();
    }
    
    @Override
    public int getTaskid() {
        _xdb_verify_unsafe_();
        return taskid;
    }

    @Override
    public int getAddaward() {
        _xdb_verify_unsafe_();
        return addaward;
    }

    @Override
    public int getReceicednum() {
        _xdb_verify_unsafe_();
        return receicednum;
    }

    @Override
    public long getTaskmirrorroleid() {
        _xdb_verify_unsafe_();
        return taskmirrorroleid;
    }

    @Override
    public void setTaskid(int _v_) {
        _xdb_verify_unsafe_();
        // The change log is registered before the assignment, so a LogInt built now records the
        // old value. Its rollback writes that value back into the field. Inside the anonymous
        // LogKey, this refers to the key, not the bean.
        Logs.logIf(new LogKey(this, "taskid") {
            @Override
            protected Log create() {
                return new LogInt(this, taskid) {
                    @Override
                    public void rollback() {
                        taskid = _xdb_saved;
                    }
                };
            }
        });
        taskid = _v_;
    }

    @Override
    public void setAddaward(int _v_) {
        _xdb_verify_unsafe_();
        // Same logging pattern as setTaskid, keyed by the string addaward.
        Logs.logIf(new LogKey(this, "addaward") {
            @Override
            protected Log create() {
                return new LogInt(this, addaward) {
                    @Override
                    public void rollback() {
                        addaward = _xdb_saved;
                    }
                };
            }
        });
        addaward = _v_;
    }

    @Override
    public void setReceicednum(int _v_) {
        _xdb_verify_unsafe_();
        // Same logging pattern, keyed by the string receicednum.
        Logs.logIf(new LogKey(this, "receicednum") {
            @Override
            protected Log create() {
                return new LogInt(this, receicednum) {
                    @Override
                    public void rollback() {
                        receicednum = _xdb_saved;
                    }
                };
            }
        });
        receicednum = _v_;
    }

    @Override
    public void setTaskmirrorroleid(long _v_) {
        _xdb_verify_unsafe_();
        // Same pattern, but with LogLong because the field is a long.
        Logs.logIf(new LogKey(this, "taskmirrorroleid") {
            @Override
            protected Log create() {
                return new LogLong(this, taskmirrorroleid) {
                    @Override
                    public void rollback() {
                        taskmirrorroleid = _xdb_saved;
                    }
                };
            }
        });
        taskmirrorroleid = _v_;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        WeekTaskBean _o_ = null;
        // Accepts another bean, or a Const view, which is unwrapped to its bean. Anything else,
        // including a Data with equal values, compares unequal.
        if (_o1_ instanceof WeekTaskBean) _o_ = (WeekTaskBean)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        
        if (taskid != _o_.taskid) return false;
        if (addaward != _o_.addaward) return false;
        if (receicednum != _o_.receicednum) return false;
        if (taskmirrorroleid != _o_.taskmirrorroleid) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        // Adds the fields with int wraparound: taskid 3, addaward 1, receicednum 2 and
        // taskmirrorroleid 4294967301 give 3+1+2+5 = 11.
        _h_ += taskid;
        _h_ += addaward;
        _h_ += receicednum;
        // The cast keeps only the low 32 bits of the long, so 4294967301 contributes 5.
        _h_ += (int)taskmirrorroleid;
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        // The example values above print as (3,1,2,4294967301).
        _sb_.append("(");
        _sb_.append(taskid).append(",");
        _sb_.append(addaward).append(",");
        _sb_.append(receicednum).append(",");
        _sb_.append(taskmirrorroleid);
        _sb_.append(")");
        return _sb_.toString();
    }

    public Listenable newListenable() {
        // Adds one change entry per field, named with the same strings the setters use as log
        // keys.
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("taskid"));
        lb.add(new ListenableChanged().setVarName("addaward"));
        lb.add(new ListenableChanged().setVarName("receicednum"));
        lb.add(new ListenableChanged().setVarName("taskmirrorroleid"));
        return lb;
    }

    /**
     * The int argument is never read; it only gives this constructor a different signature from
     * the copying one. Fields stay at zero.
     */
    WeekTaskBean(int _xdb_unused_flag_, XBean _xdb_parent_, String _xdb_varname_) {
        super(_xdb_parent_, _xdb_varname_);
    }

    WeekTaskBean(xbean.WeekTaskBean _o1_, XBean _xdb_parent_, String _xdb_varname_) {
        super(_xdb_parent_, _xdb_varname_);
        // Dispatches on the runtime type, unwrapping a Const to its bean. Any other
        // implementation, and null, fails the instanceof tests and throws
        // UnsupportedOperationException.
        if (_o1_ instanceof WeekTaskBean) assign((WeekTaskBean)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Read-only view bound to the enclosing bean. Getters read its live fields after its
     * verification. Setters, unmarshal and both resets throw. Copy, conversion, marshal, equality,
     * hashing and identity calls go to the bean.
     */
    private class Const implements xbean.WeekTaskBean {
        WeekTaskBean nThis() {
            return WeekTaskBean.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }
        
        @Override
        public xbean.WeekTaskBean copy() {
            return WeekTaskBean.this.copy();
        }

        @Override
        public xbean.WeekTaskBean toPoolData() {
            return WeekTaskBean.this.toPoolData();
        }

        @Override
        public xbean.WeekTaskBean toData() {
            return WeekTaskBean.this.toData();
        }

        @Override
        public xbean.WeekTaskBean toBean() {
            return WeekTaskBean.this.toBean();
        }

        @Override
        public xbean.WeekTaskBean toDataIf() {
            return WeekTaskBean.this.toDataIf();
        }

        @Override
        public xbean.WeekTaskBean toBeanIf() {
            return WeekTaskBean.this.toBeanIf();
        }

        @Override
        public int getTaskid() {
            WeekTaskBean.this._xdb_verify_unsafe_();
            // Reads the enclosing bean's field directly, so the value is current, not a snapshot.
            return taskid;
        }

        @Override
        public int getAddaward() {
            WeekTaskBean.this._xdb_verify_unsafe_();
            return addaward;
        }

        @Override
        public int getReceicednum() {
            WeekTaskBean.this._xdb_verify_unsafe_();
            return receicednum;
        }

        @Override
        public long getTaskmirrorroleid() {
            WeekTaskBean.this._xdb_verify_unsafe_();
            return taskmirrorroleid;
        }

        @Override
        public void setTaskid(int _v_) {
            WeekTaskBean.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setAddaward(int _v_) {
            WeekTaskBean.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setReceicednum(int _v_) {
            WeekTaskBean.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setTaskmirrorroleid(long _v_) {
            WeekTaskBean.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean toConst() {
            WeekTaskBean.this._xdb_verify_unsafe_();
            // Already a view, so this returns itself instead of wrapping again.
            return this;
        }
        
        public boolean isConst() {
            WeekTaskBean.this._xdb_verify_unsafe_();
            return true;
        }
        
        @Override
        public boolean isData() {
            return WeekTaskBean.this.isData();
        }
        
        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            // Marshal is allowed because it only reads. Unmarshal below would write, so it throws.
            return WeekTaskBean.this.marshal(_os_);
        }
        
        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            WeekTaskBean.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return WeekTaskBean.this.xdbParent();
        }

        public boolean xdbManaged() {
            return WeekTaskBean.this.xdbManaged();
        }

        public String xdbVarname() {
            return WeekTaskBean.this.xdbVarname();
        }

        public Long xdbObjId() {
            return WeekTaskBean.this.xdbObjId();
        }

        @Override
        public boolean equals(Object o) {
            // Delegating equals and hashCode makes a view equal to its own bean and gives it the
            // same hash.
            return WeekTaskBean.this.equals(o);
        }

        @Override
        public int hashCode() {
            return WeekTaskBean.this.hashCode();
        }

        @Override
        public String toString() {
            return WeekTaskBean.this.toString();
        }
    }

    /**
     * Detached value form with no parent, no change logs and no verification; setters assign
     * directly. Queries for parent, name, object id or managed state throw
     * UnsupportedOperationException, and so does toConst.
     */
    static public class Data implements xbean.WeekTaskBean {
        /**
         * 任务ID
         */
        protected int taskid;

        protected int addaward;

        protected int receicednum;

        protected long taskmirrorroleid;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
        }

        Data(xbean.WeekTaskBean _o1_) {
            // Uses the same dispatch as the bean constructor: a Const is unwrapped, and null or
            // any other implementation throws UnsupportedOperationException.
            if (_o1_ instanceof WeekTaskBean) assign((WeekTaskBean)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        /**
         * 复制函数
         * @param _o_  被复制的对象
         */
        private void assign(WeekTaskBean _o_) {
            taskid = _o_.taskid;
            addaward = _o_.addaward;
            receicednum = _o_.receicednum;
            taskmirrorroleid = _o_.taskmirrorroleid;
        }

        /**
         * 复制函数
         * @param _o_  被复制的对象
         */
        private void assign(Data _o_) {
            taskid = _o_.taskid;
            addaward = _o_.addaward;
            receicednum = _o_.receicednum;
            taskmirrorroleid = _o_.taskmirrorroleid;
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            // Writes the same layout as the bean's marshal, so either form can read what the other
            // wrote.
            _os_.marshal((short) 4);
            
            _os_.marshal((short) 8193);
            _os_.marshal(taskid);
            
            _os_.marshal((short) 8194);
            _os_.marshal(addaward);
            
            _os_.marshal((short) 8195);
            _os_.marshal(receicednum);
            
            _os_.marshal((short) 10244);
            _os_.marshal(taskmirrorroleid);
            return _os_;
        }
        
        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            // Follows the same reading rules as the bean's unmarshal, without verification.
            for (int _size_ = _os_.unmarshal_short(); _size_ > 0; --_size_) {
                short _tag_ = _os_.unmarshal_short();
                switch (_tag_) {
                case 8193: { // xdb - taskid
                    taskid = _os_.unmarshal_int();
                    break;
                }
                case 8194: { // xdb - addaward
                    addaward = _os_.unmarshal_int();
                    break;
                }
                case 8195: { // xdb - receicednum
                    receicednum = _os_.unmarshal_int();
                    break;
                }
                case 10244: { // xdb - taskmirrorroleid
                    taskmirrorroleid = _os_.unmarshal_long();
                    break;
                }
                default:
                    XBean.skipUnknownField(_tag_, _os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.WeekTaskBean copy() {
            return new Data(this);
        }

        @Override
        public xbean.WeekTaskBean toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.WeekTaskBean toData() {
            return new Data(this);
        }

        @Override
        public xbean.WeekTaskBean toBean() {
            // Builds a new detached bean on every call; toBeanIf below does the same.
            return new WeekTaskBean(this, null, null); 
        }

        @Override
        public xbean.WeekTaskBean toDataIf() {
            // Returns this instance itself, not a copy, so writes through the result reach this
            // Data.
            return this;
        }

        @Override
        public xbean.WeekTaskBean toBeanIf() {
            return new WeekTaskBean(this, null, null); 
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
        public int getTaskid() {
            return taskid;
        }

        @Override
        public int getAddaward() {
            return addaward;
        }

        @Override
        public int getReceicednum() {
            return receicednum;
        }

        @Override
        public long getTaskmirrorroleid() {
            return taskmirrorroleid;
        }

        @Override
        public void setTaskid(int _v_) {
            taskid = _v_;
        }

        @Override
        public void setAddaward(int _v_) {
            addaward = _v_;
        }

        @Override
        public void setReceicednum(int _v_) {
            receicednum = _v_;
        }

        @Override
        public void setTaskmirrorroleid(long _v_) {
            taskmirrorroleid = _v_;
        }

        @Override
        public final boolean equals(Object _o1_) {
            // Only another Data, PoolData included, can compare equal. A bean or Const view
            // holding the same values gives false.
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (taskid != _o_.taskid) return false;
                if (addaward != _o_.addaward) return false;
                if (receicednum != _o_.receicednum) return false;
                if (taskmirrorroleid != _o_.taskmirrorroleid) return false;
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Same sum as the bean's hashCode, so a Data and a bean with equal values hash alike
            // even though Data's equals rejects the bean.
            int _h_ = 0;
            _h_ += taskid;
            _h_ += addaward;
            _h_ += receicednum;
            _h_ += (int)taskmirrorroleid;
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(taskid).append(",");
            _sb_.append(addaward).append(",");
            _sb_.append(receicednum).append(",");
            _sb_.append(taskmirrorroleid);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    /**
     * Data subtype whose instances come from one static BeanPool. Its copy also draws from that
     * pool instead of allocating a new object.
     */
    static public final class PoolData extends Data {

        /**
         * Shared by all callers. The pool builds new instances through newBean, which only ever
         * creates a PoolData; the cast in newData relies on that.
         */
        public static BeanPool<xbean.WeekTaskBean> dataPool = new BeanPool<xbean.WeekTaskBean>() {
            @Override
            protected xbean.WeekTaskBean newBean() {
                return new PoolData();
            }
        };
        
        public static PoolData newData(xbean.WeekTaskBean bean) {
            // The instance is taken from the pool before the argument is checked. A null argument
            // throws NullPointerException, and an unknown implementation throws
            // UnsupportedOperationException.
            PoolData data = (PoolData) dataPool.get();
            if (bean == null)
                throw new NullPointerException();
            if (bean instanceof WeekTaskBean)
                data.assign((WeekTaskBean)bean);
            else if (bean instanceof Data)
                data.assign((Data)bean);
            else if (bean instanceof Const)
                data.assign(((Const)bean).nThis());
            else
                throw new UnsupportedOperationException();
            // Inside a running transaction, the filled instance is registered through
            // Procedure.paddData. Outside one, it is returned without that step.
            if (Transaction.current() != null)
                Procedure.paddData(data);

            return data;
        }
        
        @Override
        public void _reset_unsafe_add_() {
            // Hands this instance back to the shared pool through the pool's _reset_unsafe_add_.
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
        }
        
        /**
         * Field copies that newData calls on a pooled instance; they copy the same four fields as
         * Data's own assign overloads.
         */
        private void assign(WeekTaskBean _o_) {
            taskid = _o_.taskid;
            addaward = _o_.addaward;
            receicednum = _o_.receicednum;
            taskmirrorroleid = _o_.taskmirrorroleid;
        }

        private void assign(Data _o_) {
            taskid = _o_.taskid;
            addaward = _o_.addaward;
            receicednum = _o_.receicednum;
            taskmirrorroleid = _o_.taskmirrorroleid;
        }

        @Override
        public xbean.WeekTaskBean copy() {
            // Unlike Data.copy, this takes another pooled instance and, inside a transaction,
            // registers it too.
            return newData(this);
        }
    }
}
