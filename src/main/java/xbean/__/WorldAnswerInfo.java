/*
 * Holds one record with four fields (a list of AnswerOptions, an int curquestionid, a long
 * thisroundendtime and a list of long role ids) in three interchangeable forms behind the
 * xbean.WorldAnswerInfo interface. The outer bean is attached to a parent XBean under a variable
 * name and runs _xdb_verify_unsafe_ on access. Its scalar setters log the old value through
 * Logs.logIf so a rollback can restore it. Const is a read-only view over that same bean, Data is
 * a detached plain copy, and PoolData is a Data taken from a BeanPool; copy, toData, toBean,
 * toPoolData and toConst move values between these forms, copying answer elements deeply. Every
 * form writes and reads one wire layout: a field count, then tag-prefixed fields, with each list
 * wrapped in its own octets block.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;
import java.util.List;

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
import xdb.logs.LogInt;
import xdb.logs.LogLong;
import xdb.util.BeanPool;

public final class WorldAnswerInfo extends XBean implements xbean.WorldAnswerInfo {
    /**
     * Elements are AnswerOptions beans created with this bean as parent and "answers" as their
     * variable name, wherever this class builds them.
     */
    protected LinkedList<xbean.AnswerOptions> answers;
    protected int curquestionid;
    protected long thisroundendtime;
    /**
     * Role ids are boxed Long values; copies use addAll, so the copy and the source have separate
     * lists that hold the same Long objects.
     */
    protected LinkedList<Long> rolelist;

    /**
     * Does nothing for the bean form; in this class only PoolData overrides it, to return the
     * instance to its pool.
     */
    public void _reset_unsafe_add_() {
    }

    /**
     * Empties both lists in place, so references obtained earlier see them empty; curquestionid
     * and thisroundendtime keep their values.
     */
    public void _reset_unsafe_() {
        answers.clear();
        rolelist.clear();
    }

    /**
     * Base constructor: the int argument is ignored, the parent and variable name go to XBean, and
     * both lists start empty so unmarshal can append to them.
     */
    WorldAnswerInfo(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        answers = new LinkedList<xbean.AnswerOptions>();
        rolelist = new LinkedList<Long>();
    }

    public WorldAnswerInfo() {
        this(0, null, null);
    }

    /**
     * Produces a bean with no parent and no variable name that holds a deep copy of _o_.
     */
    public WorldAnswerInfo(WorldAnswerInfo _o_) {
        this(_o_, null, null);
    }

    /**
     * Accepts any of the three forms; a Const is unwrapped to its outer bean via nThis, and any
     * other implementation of the interface throws UnsupportedOperationException.
     */
    WorldAnswerInfo(xbean.WorldAnswerInfo _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof WorldAnswerInfo) assign((WorldAnswerInfo)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Runs the source's verify check, then rebuilds each answer as a new AnswerOptions owned by
     * this bean and copies the role ids into a fresh list.
     */
    private void assign(WorldAnswerInfo _o_) {
        _o_._xdb_verify_unsafe_();
        answers = new LinkedList<xbean.AnswerOptions>();
        for (xbean.AnswerOptions _v_ : _o_.answers)
            answers.add(new AnswerOptions(_v_, this, "answers"));
        curquestionid = _o_.curquestionid;
        thisroundendtime = _o_.thisroundendtime;
        rolelist = new LinkedList<Long>();
        rolelist.addAll(_o_.rolelist);
    }

    /**
     * Same copy from a detached Data, with no verify call on the source.
     */
    private void assign(Data _o_) {
        answers = new LinkedList<xbean.AnswerOptions>();
        for (xbean.AnswerOptions _v_ : _o_.answers)
            answers.add(new AnswerOptions(_v_, this, "answers"));
        curquestionid = _o_.curquestionid;
        thisroundendtime = _o_.thisroundendtime;
        rolelist = new LinkedList<Long>();
        rolelist.addAll(_o_.rolelist);
    }

    /**
     * Writes the field count 4, then four tag-value pairs in a fixed order; the count must equal
     * the number of pairs written, because unmarshal reads exactly that many tags.
     */
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        _os_.marshal((short)4);
        _os_.marshal((short)20481);
        { OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
        _os_.compact_uint32(answers.size());
        for (xbean.AnswerOptions _v_ : answers)
            _v_.marshal(_os_);
        _temp_col_.marshal(_os_); _os_ = _temp_col_; }
        _os_.marshal((short)8194);
        _os_.marshal(curquestionid);
        _os_.marshal((short)10243);
        _os_.marshal(thisroundendtime);
        _os_.marshal((short)20484);
        { OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
        _os_.compact_uint32(rolelist.size());
        for (Long _v_ : rolelist)
            _os_.marshal(_v_.longValue());
        _temp_col_.marshal(_os_); _os_ = _temp_col_; }
        return _os_;
    }

    /**
     * Reads the field count, then a tag and a value for each field, so tags may come in any order.
     * Unknown tags go to XBean.skipUnknownField, and fields missing from the stream keep their
     * current values. List entries are added to whatever the lists already hold. Example: a count
     * of 2 with only the curquestionid and rolelist tags leaves answers and thisroundendtime
     * untouched.
     */
    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 8194:
                curquestionid = _os_.unmarshal_int();
                break;
            case 10243:
                thisroundendtime = _os_.unmarshal_long();
                break;
            case 20481: {
                { OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                for (int size = _os_.uncompact_uint32(); size > 0; size--) {
                    // Each element is created with this bean as parent under the name "answers"
                    // before its fields are read into it.
                    xbean.AnswerOptions _v_ = new AnswerOptions(0, this, "answers");
                _v_.unmarshal(_os_);
                answers.add(_v_);
                }
                _os_ = _temp_col_; }
                } break;
            case 20484: {
                { OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                // Reads the compact element count, then that many longs; a count of 0 leaves
                // rolelist as it was.
                for (int size = _os_.uncompact_uint32(); size > 0; size--) {
                    {
        long _v_ = 0;
        _v_ = _os_.unmarshal_long();
        rolelist.add(_v_);
    }
                }
                _os_ = _temp_col_; }
                } break;
            default:
                XBean.skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    public xbean.WorldAnswerInfo copy() {
        _xdb_verify_unsafe_();
        return new WorldAnswerInfo(this);
    }

    /**
     * Returns a PoolData filled from this bean, taken from the pool instead of newly allocated.
     */
    public xbean.WorldAnswerInfo toPoolData() {
        return PoolData.newData(this);
    }

    /**
     * The snapshot holds AnswerOptions.Data copies and a separate role list, so later edits to
     * either side do not reach the other.
     */
    public xbean.WorldAnswerInfo toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    public xbean.WorldAnswerInfo toBean() {
        _xdb_verify_unsafe_();
        return new WorldAnswerInfo(this); // same as copy
    }

    public xbean.WorldAnswerInfo toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    /**
     * Already a bean, so this returns the same object, whereas toBean returns a copy.
     */
    public xbean.WorldAnswerInfo toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call builds a new read-only Const view, and every such view reads this bean's live
     * state.
     */
    public Bean toConst() { _xdb_verify_unsafe_(); return new Const(); }

    /**
     * Returns the live list wrapped by Logs.logList under the key name "answers", the same name
     * newListenable registers; the Const view returns Consts.constList instead.
     */
    public List<xbean.AnswerOptions> getAnswers() {
        _xdb_verify_unsafe_();
        return Logs.logList(new LogKey(this, "answers"), answers);
    }

    /**
     * Builds a new list of AnswerOptions.Data snapshots, so changes made to it do not reach the
     * bean.
     */
    public List<xbean.AnswerOptions> getAnswersAsData() {
        _xdb_verify_unsafe_();
        WorldAnswerInfo _o_ = this;
        List<xbean.AnswerOptions> answers = new LinkedList<xbean.AnswerOptions>();
        for (xbean.AnswerOptions _v_ : _o_.answers)
            answers.add(new AnswerOptions.Data(_v_));
        return answers;
    }

    public int getCurquestionid() {
        _xdb_verify_unsafe_();
        return curquestionid;
    }

    public long getThisroundendtime() {
        _xdb_verify_unsafe_();
        return thisroundendtime;
    }

    /**
     * Live role list wrapped by Logs.logList under the key name "rolelist".
     */
    public List<Long> getRolelist() {
        _xdb_verify_unsafe_();
        return Logs.logList(new LogKey(this, "rolelist"), rolelist);
    }

    public List<Long> getRolelistAsData() {
        _xdb_verify_unsafe_();
        WorldAnswerInfo _o_ = this;
        List<Long> rolelist = new LinkedList<Long>();
        rolelist.addAll(_o_.rolelist);
        return rolelist;
    }

    /**
     * The log entry is registered before the field changes, so the LogInt captures the old value,
     * and its rollback writes that value back. Example: with curquestionid at 3,
     * setCurquestionid(7) saves 3 and sets 7, and a rollback restores 3.
     */
    public void setCurquestionid(final int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "curquestionid") {
            protected Log create() {
                return new LogInt(this, curquestionid) {
                    public void rollback() {
                        curquestionid = _xdb_saved;
                    }
                };
            }
        });
        curquestionid = _v_;
    }

    /**
     * Same pattern as setCurquestionid, using a LogLong to save the previous end time for
     * rollback.
     */
    public void setThisroundendtime(final long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "thisroundendtime") {
            protected Log create() {
                return new LogLong(this, thisroundendtime) {
                    public void rollback() {
                        thisroundendtime = _xdb_saved;
                    }
                };
            }
        });
        thisroundendtime = _v_;
    }

    /**
     * Accepts another bean or a Const view, which nThis unwraps to its bean; a Data with the same
     * values compares unequal here. The lists are compared element by element, in order.
     */
    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        WorldAnswerInfo _o_ = null;
        if (_o1_ instanceof WorldAnswerInfo) _o_ = (WorldAnswerInfo)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (!answers.equals(_o_.answers)) return false;
        if (curquestionid != _o_.curquestionid) return false;
        if (thisroundendtime != _o_.thisroundendtime) return false;
        if (!rolelist.equals(_o_.rolelist)) return false;
        return true;
    }

    /**
     * Sums the parts; the long end time is added through an int compound assignment, so only its
     * low 32 bits count. Example: an end time of 4294967301 (2^32 + 5) adds 5.
     */
    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += answers.hashCode();
        _h_ += curquestionid;
        _h_ += thisroundendtime;
        _h_ += rolelist.hashCode();
        return _h_;
    }

    /**
     * Prints the four fields in declaration order, each list through its own toString, for example
     * ([],3,1000,[1, 2]).
     */
    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(answers);
        _sb_.append(",");
        _sb_.append(curquestionid);
        _sb_.append(",");
        _sb_.append(thisroundendtime);
        _sb_.append(",");
        _sb_.append(rolelist);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Registers one ListenableChanged for each field, using the same names as the LogKey keys in
     * the getters and setters.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("answers"));
        lb.add(new ListenableChanged().setVarName("curquestionid"));
        lb.add(new ListenableChanged().setVarName("thisroundendtime"));
        lb.add(new ListenableChanged().setVarName("rolelist"));
        return lb;
    }

    /**
     * Read-only view bound to the enclosing bean. Reads go to the bean's live fields, list getters
     * wrap them with Consts.constList, and every mutator, reset and unmarshal here throws
     * UnsupportedOperationException.
     */
    private class Const implements xbean.WorldAnswerInfo {
        /**
         * The bean's constructor, its equals, Data's constructor and PoolData.newData call this to
         * unwrap a view back to its bean.
         */
        WorldAnswerInfo nThis() {
            return WorldAnswerInfo.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public xbean.WorldAnswerInfo copy() {
            return WorldAnswerInfo.this.copy();
        }

        public xbean.WorldAnswerInfo toPoolData() {
            return WorldAnswerInfo.this.toPoolData();
        }

        public xbean.WorldAnswerInfo toData() {
            return WorldAnswerInfo.this.toData();
        }

        public xbean.WorldAnswerInfo toBean() {
            return WorldAnswerInfo.this.toBean();
        }

        public xbean.WorldAnswerInfo toDataIf() {
            return WorldAnswerInfo.this.toDataIf();
        }

        public xbean.WorldAnswerInfo toBeanIf() {
            return WorldAnswerInfo.this.toBeanIf();
        }

        public List<xbean.AnswerOptions> getAnswers() {
            WorldAnswerInfo.this._xdb_verify_unsafe_();
            return Consts.constList(WorldAnswerInfo.this.answers);
        }

        public List<xbean.AnswerOptions> getAnswersAsData() {
            WorldAnswerInfo.this._xdb_verify_unsafe_();
            WorldAnswerInfo _o_ = WorldAnswerInfo.this;
            List<xbean.AnswerOptions> answers = new LinkedList<xbean.AnswerOptions>();
            for (xbean.AnswerOptions _v_ : _o_.answers)
                answers.add(new AnswerOptions.Data(_v_));
            return answers;
        }

        public int getCurquestionid() {
            WorldAnswerInfo.this._xdb_verify_unsafe_();
            return WorldAnswerInfo.this.curquestionid;
        }

        public long getThisroundendtime() {
            WorldAnswerInfo.this._xdb_verify_unsafe_();
            return WorldAnswerInfo.this.thisroundendtime;
        }

        public List<Long> getRolelist() {
            WorldAnswerInfo.this._xdb_verify_unsafe_();
            return Consts.constList(WorldAnswerInfo.this.rolelist);
        }

        public List<Long> getRolelistAsData() {
            WorldAnswerInfo.this._xdb_verify_unsafe_();
            WorldAnswerInfo _o_ = WorldAnswerInfo.this;
            List<Long> rolelist = new LinkedList<Long>();
            rolelist.addAll(_o_.rolelist);
            return rolelist;
        }

        /**
         * Runs the bean's verify check and then throws in every case; the view never changes the
         * bean.
         */
        public void setCurquestionid(int _v_) { WorldAnswerInfo.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

        public void setThisroundendtime(long _v_) { WorldAnswerInfo.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

        public Bean toConst() { WorldAnswerInfo.this._xdb_verify_unsafe_(); return this; }

        public boolean isConst() { WorldAnswerInfo.this._xdb_verify_unsafe_(); return true; }
        public boolean isData() { return WorldAnswerInfo.this.isData(); }

        /**
         * Marshals the underlying bean, so a view and its bean write the same bytes.
         */
        public OctetsStream marshal(OctetsStream _os_) { return WorldAnswerInfo.this.marshal(_os_); }
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException { WorldAnswerInfo.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

        public Bean xdbParent() { return WorldAnswerInfo.this.xdbParent(); }
        public boolean xdbManaged() { return WorldAnswerInfo.this.xdbManaged(); }
        public String xdbVarname() { return WorldAnswerInfo.this.xdbVarname(); }
        public Long xdbObjId() { return WorldAnswerInfo.this.xdbObjId(); }

        /**
         * Delegates to the bean, so a view equals its own bean and any other view of that same
         * bean.
         */
        @Override
        public boolean equals(Object obj) { return WorldAnswerInfo.this.equals(obj); }

        @Override
        public int hashCode() { return WorldAnswerInfo.this.hashCode(); }

        @Override
        public String toString() { return WorldAnswerInfo.this.toString(); }

    }

    /**
     * Detached holder with the same fields and no parent, verify checks or logging; its getters
     * return the live lists and its setters assign directly.
     */
    public static class Data implements xbean.WorldAnswerInfo {
        protected LinkedList<xbean.AnswerOptions> answers;
        protected int curquestionid;
        protected long thisroundendtime;
        protected LinkedList<Long> rolelist;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
            answers = new LinkedList<xbean.AnswerOptions>();
            rolelist = new LinkedList<Long>();
        }

        /**
         * Used by toData and copy; accepts any of the three forms, unwraps a Const with nThis, and
         * throws for any other implementation.
         */
        Data(xbean.WorldAnswerInfo _o1_) {
            if (_o1_ instanceof WorldAnswerInfo) assign((WorldAnswerInfo)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        /**
         * Answers become AnswerOptions.Data snapshots rather than owned beans, and no verify call
         * is made on the source bean.
         */
        private void assign(WorldAnswerInfo _o_) {
            answers = new LinkedList<xbean.AnswerOptions>();
            for (xbean.AnswerOptions _v_ : _o_.answers)
                answers.add(new AnswerOptions.Data(_v_));
            curquestionid = _o_.curquestionid;
            thisroundendtime = _o_.thisroundendtime;
            rolelist = new LinkedList<Long>();
            rolelist.addAll(_o_.rolelist);
        }

        private void assign(Data _o_) {
            answers = new LinkedList<xbean.AnswerOptions>();
            for (xbean.AnswerOptions _v_ : _o_.answers)
                answers.add(new AnswerOptions.Data(_v_));
            curquestionid = _o_.curquestionid;
            thisroundendtime = _o_.thisroundendtime;
            rolelist = new LinkedList<Long>();
            rolelist.addAll(_o_.rolelist);
        }

        /**
         * Same wire layout as the bean's marshal, so bytes written by either form can be read by
         * the other.
         */
        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)4);
            _os_.marshal((short)20481);
            { OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
            _os_.compact_uint32(answers.size());
            for (xbean.AnswerOptions _v_ : answers)
                _v_.marshal(_os_);
            _temp_col_.marshal(_os_); _os_ = _temp_col_; }
            _os_.marshal((short)8194);
            _os_.marshal(curquestionid);
            _os_.marshal((short)10243);
            _os_.marshal(thisroundendtime);
            _os_.marshal((short)20484);
            { OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
            _os_.compact_uint32(rolelist.size());
            for (Long _v_ : rolelist)
                _os_.marshal(_v_.longValue());
            _temp_col_.marshal(_os_); _os_ = _temp_col_; }
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 8194:
                    curquestionid = _os_.unmarshal_int();
                    break;
                case 10243:
                    thisroundendtime = _os_.unmarshal_long();
                    break;
                case 20481: {
                    { OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0; size--) {
                        // Elements come from Pod.newAnswerOptionsData instead of being built with
                        // this as parent, because Data is not an XBean.
                        xbean.AnswerOptions _v_ = Pod.newAnswerOptionsData();
                    _v_.unmarshal(_os_);
                    answers.add(_v_);
                    }
                    _os_ = _temp_col_; }
                    } break;
                case 20484: {
                    { OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0; size--) {
                        {
        long _v_ = 0;
        _v_ = _os_.unmarshal_long();
        rolelist.add(_v_);
    }
                    }
                    _os_ = _temp_col_; }
                    } break;
                default:
                    XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        public xbean.WorldAnswerInfo copy() {
            return new Data(this);
        }

        public xbean.WorldAnswerInfo toPoolData() {
            return PoolData.newData(this);
        }

        public xbean.WorldAnswerInfo toData() {
            return new Data(this);
        }

        /**
         * Builds a new parentless bean from this snapshot; toBeanIf does the same, since a Data is
         * never itself a bean.
         */
        public xbean.WorldAnswerInfo toBean() {
            return new WorldAnswerInfo(this, null, null);
        }

        /**
         * Already detached, so this returns the same object without copying.
         */
        public xbean.WorldAnswerInfo toDataIf() {
            return this;
        }

        public xbean.WorldAnswerInfo toBeanIf() {
            return new WorldAnswerInfo(this, null, null);
        }

        /**
         * A detached holder has no owner, so each owner query throws.
         */
        public boolean xdbManaged() { throw new UnsupportedOperationException(); }
        public Bean xdbParent() { throw new UnsupportedOperationException(); }
        public String xdbVarname() { throw new UnsupportedOperationException(); }
        public Long xdbObjId() { throw new UnsupportedOperationException(); }

        public Bean toConst() { throw new UnsupportedOperationException(); }

        public boolean isConst() { return false; }
        public boolean isData() { return true; }

        /**
         * Returns the field itself, so callers edit this holder directly.
         */
        public List<xbean.AnswerOptions> getAnswers() {
            return answers;
        }

        public List<xbean.AnswerOptions> getAnswersAsData() {
            Data _o_ = this;
            List<xbean.AnswerOptions> answers = new LinkedList<xbean.AnswerOptions>();
            for (xbean.AnswerOptions _v_ : _o_.answers)
                answers.add(new AnswerOptions.Data(_v_));
            return answers;
        }

        public int getCurquestionid() {
            return curquestionid;
        }

        public long getThisroundendtime() {
            return thisroundendtime;
        }

        public List<Long> getRolelist() {
            return rolelist;
        }

        public List<Long> getRolelistAsData() {
            Data _o_ = this;
            List<Long> rolelist = new LinkedList<Long>();
            rolelist.addAll(_o_.rolelist);
            return rolelist;
        }

        public void setCurquestionid(int _v_) {
            curquestionid = _v_;
        }

        public void setThisroundendtime(long _v_) {
            thisroundendtime = _v_;
        }

        /**
         * Equal only to another Data, PoolData included, with equal fields; a bean or Const
         * holding the same values is not equal.
         */
        @Override
        public final boolean equals(Object _o1_) {
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (!answers.equals(_o_.answers)) return false;
                if (curquestionid != _o_.curquestionid) return false;
                if (thisroundendtime != _o_.thisroundendtime) return false;
                if (!rolelist.equals(_o_.rolelist)) return false;
                return true;
            } else {
                return false;
            }
        }

        /**
         * Same sum as the bean's hashCode, including the truncation of the long end time to its
         * low 32 bits.
         */
        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += answers.hashCode();
            _h_ += curquestionid;
            _h_ += thisroundendtime;
            _h_ += rolelist.hashCode();
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(answers);
            _sb_.append(",");
            _sb_.append(curquestionid);
            _sb_.append(",");
            _sb_.append(thisroundendtime);
            _sb_.append(",");
            _sb_.append(rolelist);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    /**
     * Data that is recycled through a shared BeanPool: newData takes an instance from the pool and
     * fills it, and _reset_unsafe_add_ hands the instance back.
     */
    public final static class PoolData extends Data {
        /**
         * Factory the pool calls to make a fresh PoolData; the new instance's lists come from the
         * Data constructor.
         */
        public static BeanPool<xbean.WorldAnswerInfo> dataPool = new BeanPool<xbean.WorldAnswerInfo>() {
            @Override
            protected xbean.WorldAnswerInfo newBean() {
                return new PoolData();
            }
        };

        /**
         * Takes an instance from the pool and fills it from bean, unwrapping a Const with nThis; a
         * null bean throws NullPointerException and an unknown implementation throws
         * UnsupportedOperationException.
         */
        public static PoolData newData(xbean.WorldAnswerInfo bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null)
                throw new NullPointerException();
            if (bean instanceof WorldAnswerInfo) data.assign((WorldAnswerInfo)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // The filled instance is passed to Procedure.paddData only while a transaction is
            // current; otherwise it is just returned.
            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
            // Clears the lists in place so a reused instance keeps its list objects; the next
            // assign overwrites the scalars.
            answers.clear();
            rolelist.clear();
        }

        /**
         * Clears and refills this instance's existing lists instead of allocating new ones,
         * because pooled instances keep their lists from one use to the next; each answer element
         * comes from AnswerOptions.PoolData.newData.
         */
        private void assign(WorldAnswerInfo _o_) {
            answers.clear();
            for (xbean.AnswerOptions _v_ : _o_.answers)
                answers.add(AnswerOptions.PoolData.newData(_v_));
            curquestionid = _o_.curquestionid;
            thisroundendtime = _o_.thisroundendtime;
            rolelist.clear();
            rolelist.addAll(_o_.rolelist);
        }

        private void assign(Data _o_) {
            answers.clear();
            for (xbean.AnswerOptions _v_ : _o_.answers)
                answers.add(AnswerOptions.PoolData.newData(_v_));
            curquestionid = _o_.curquestionid;
            thisroundendtime = _o_.thisroundendtime;
            rolelist.clear();
            rolelist.addAll(_o_.rolelist);
        }

        /**
         * Copies into another pooled instance rather than into a plain Data.
         */
        @Override
        public xbean.WorldAnswerInfo copy() {
            return newData(this);
        }

    }

}
