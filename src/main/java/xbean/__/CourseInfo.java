/*
 * Holds a course record made of an int id and a list of strings, in forms that convert into each
 * other. CourseInfo is the tracked bean: its setter and list getter route changes through xdb
 * logs. Const is a read-only view over one bean, Data is a detached copy, and PoolData is a Data
 * drawn from a shared pool. Each conversion copies the list into a new or cleared list rather than
 * sharing the source's. marshal and unmarshal share one tagged layout: a field count, then a short
 * tag and value for each field, with the list packed into its own nested octets block.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

import xdb.Bean;
import xdb.Log;
import xdb.LogKey;
import xdb.Logs;
import xdb.XBean;
import xdb.logs.ListenableChanged;
import xdb.logs.LogInt;

public final class CourseInfo extends XBean implements xbean.CourseInfo {

    public void _reset_unsafe_add_() {}

    /**
     * Empties the list but leaves id as it is.
     */
    public void _reset_unsafe_() {
        param.clear();
    }

    protected int id;

    /**
     * Starts empty; the assign methods replace it with a new list instead of sharing the source's.
     */
    protected ArrayList<String> param = new ArrayList<String>();

    /**
     * The int argument is unused; it only gives this constructor a signature distinct from the one
     * below, which also takes an object, a parent and a name.
     */
    CourseInfo(int _xdb_ignored_, XBean _xdb_parent_, String _xdb_varname_) {
        super(_xdb_parent_, _xdb_varname_);
    }

    public CourseInfo() {
        this(0, null, null);
    }

    /**
     * Public copy with no parent and no variable name.
     */
    public CourseInfo(CourseInfo _o_) {
        this(_o_, null, null);
    }

    /**
     * Picks an assign overload by the source's runtime type. A Const is unwrapped to the bean it
     * views, and any other implementation of xbean.CourseInfo throws
     * UnsupportedOperationException.
     */
    CourseInfo(xbean.CourseInfo _o1_, XBean _xdb_parent_, String _xdb_varname_) {
        super(_xdb_parent_, _xdb_varname_);
        if (_o1_ instanceof CourseInfo) {
            assign((CourseInfo)_o1_);
        } else if (_o1_ instanceof Data) {
            assign((Data)_o1_);
        } else if (_o1_ instanceof Const) {
            assign(((Const)_o1_).nThis());
        } else {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Verifies the source bean before reading it, then copies its list into a new ArrayList so
     * later edits to either side stay separate.
     */
    private void assign(CourseInfo _o_) {
        _o_._xdb_verify_unsafe_();
        id = _o_.id;
        param = new ArrayList<String>();
        param.addAll(_o_.param);
    }

    /**
     * A Data source gets no verify call; its list is copied the same way.
     */
    private void assign(Data _o_) {
        id = _o_.id;
        param = new ArrayList<String>();
        param.addAll(_o_.param);
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // Field count: unmarshal reads this and then expects that many tag-value pairs.
        _os_.marshal((short)2);
        // variable id
        _os_.marshal((short)8193);
        _os_.marshal(id);
        // variable param
        _os_.marshal((short)20482);
        // The list is written into a separate stream first and then appended to the outer one as a
        // single octets value, which unmarshal unwraps with unmarshal_Octets. For param ["a","b"],
        // the inner stream holds the count 2 followed by the two UTF-16LE strings.
        OctetsStream _os1_ = _os_;
        _os_ = new OctetsStream();
        _os_.compact_uint32(param.size());
        for (String _v_ : param) {
            _os_.marshal(_v_, "UTF-16LE");
        }
        _os1_.marshal(_os_);
        // Switches back to the outer stream, so the caller gets back the same object it passed in.
        _os_ = _os1_;
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Reads the field count, then one tag per field. The tags may come in any order, and each
        // known tag sets or extends its field.
        for(int _n_ = _os_.unmarshal_short(); _n_ > 0; _n_--) {
            short _t_ = _os_.unmarshal_short();
            switch(_t_) {
                case 8193: {
                    id = _os_.unmarshal_int();
                    break;
                }
                case 20482: {
                    OctetsStream _os1_ = _os_;
                    // Unwraps the nested block written by marshal and reads the list count and
                    // strings from it, then switches back to the outer stream.
                    _os_ = OctetsStream.wrap(_os1_.unmarshal_Octets());
                    for (int _k_ = _os_.uncompact_uint32(); _k_ > 0; _k_--) {
                    String _v_ = "";
                        _v_ = _os_.unmarshal_String("UTF-16LE");
                        // Strings are appended to the list as it stands; nothing here clears it
                        // first.
                        param.add(_v_);
                    }
                    _os_ = _os1_;
                    break;
                }
                default: {
                    // Tags not handled above go to skipUnknownField together with the stream.
                    skipUnknownField(_t_, _os_);
                }
            }
        }
        return _os_;
    }

    @Override
    public xbean.CourseInfo copy() {
        _xdb_verify_unsafe_();
        return new CourseInfo(this);
    }

    @Override
    public xbean.CourseInfo toPoolData() {
        // Unlike the other conversions, this one makes no verify call here and takes its instance
        // from the pool.
        return PoolData.newData(this);
    }

    @Override
    public xbean.CourseInfo toData() {
        _xdb_verify_unsafe_();
        // A detached Data snapshot; later changes to this bean do not reach it.
        return new Data(this);
    }

    @Override
    public xbean.CourseInfo toBean() {
        _xdb_verify_unsafe_();
        return new CourseInfo(this);
    }

    @Override
    public xbean.CourseInfo toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.CourseInfo toBeanIf() {
        _xdb_verify_unsafe_();
        // Already a bean, so this returns itself, while toBean above always builds a copy.
        return this;
    }

    public Bean toConst() {
        _xdb_verify_unsafe_();
        // Returns a new read-only view on each call; the view reads the live fields, not a
        // snapshot.
        return new Const();
    }

    @Override
    public int getId() {
        _xdb_verify_unsafe_();
        return id;
    }

    @Override
    public java.util.List<String> getParam() {
        _xdb_verify_unsafe_();
        // Hands out the list through Logs.logList, keyed on the name "param", the same name
        // newListenable registers.
        return Logs.logList(new LogKey(this, "param"), param);
    }

    @Override
    public java.util.List<String> getParamAsData() {
        _xdb_verify_unsafe_();
        final CourseInfo _o_ = this;
        java.util.List<String> param = new java.util.ArrayList<String>();
        param.addAll(_o_.param);
        return param;
    }

    @Override
    public void setId(int v) {
        _xdb_verify_unsafe_();
        // The log entry is built with the value id holds before the assignment below, and its
        // rollback writes the saved value back, so these two steps must stay in this order.
        Logs.logIf(new LogKey(this, "id") {
                @Override
                protected Log create() {
                    return new LogInt(this, id) {
                            @Override
                            public void rollback() {
                                id = _xdb_saved;
                            }
                        };
                }
            });
        id = v;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        CourseInfo _o_ = null;
        // A Const compares as the bean it wraps; a Data with the same values is not equal to a
        // bean.
        if (_o1_ instanceof CourseInfo) _o_ = (CourseInfo)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (id != _o_.id) return false;
        if (!param.equals(_o_.param)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        // The hash is the sum of id and the list hash, wrapping on int overflow. For example, id 3
        // with an empty list gives 3 + 1 = 4, since an empty List hashes to 1.
        _h_ += id;
        _h_ += param.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(id).append(",");
        _sb_.append(param).append(",");
        // Replaces the trailing comma with the closing bracket: id 5 and list [a, b] build "(5,[a,
        // b]," which becomes "(5,[a, b])".
        _sb_.setCharAt(_sb_.length() - 1, ')');
        return _sb_.toString();
    }

    /**
     * Read-only view of the enclosing bean. Reads and conversions go to the outer instance, while
     * setId, unmarshal and both reset methods throw UnsupportedOperationException.
     */
    private class Const implements xbean.CourseInfo {

        CourseInfo nThis() {
            return CourseInfo.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.CourseInfo copy() {
            return CourseInfo.this.copy();
        }

        @Override
        public xbean.CourseInfo toPoolData() {
            return CourseInfo.this.toPoolData();
        }

        @Override
        public xbean.CourseInfo toData() {
            return CourseInfo.this.toData();
        }

        @Override
        public xbean.CourseInfo toBean() {
            return CourseInfo.this.toBean();
        }

        @Override
        public xbean.CourseInfo toDataIf() {
            return CourseInfo.this.toDataIf();
        }

        @Override
        public xbean.CourseInfo toBeanIf() {
            return CourseInfo.this.toBeanIf();
        }

        @Override
        public int getId() {
            CourseInfo.this._xdb_verify_unsafe_();
            return CourseInfo.this.id;
        }

        @Override
        public java.util.List<String> getParam() {
            CourseInfo.this._xdb_verify_unsafe_();
            // Wraps the live list with xdb.Consts.constList instead of the logging wrapper the
            // bean uses.
            return xdb.Consts.constList(CourseInfo.this.param);
        }

        @Override
        public java.util.List<String> getParamAsData() {
            CourseInfo.this._xdb_verify_unsafe_();
            final CourseInfo _o_ = CourseInfo.this;
            java.util.List<String> param = new java.util.ArrayList<String>();
            param.addAll(_o_.param);
            return param;
        }

        @Override
        public void setId(int v) {
            CourseInfo.this._xdb_verify_unsafe_();
            // Verifies first, then refuses the write in every case.
            throw new UnsupportedOperationException();
        }

        public Bean toConst() {
            CourseInfo.this._xdb_verify_unsafe_();
            // Already a view, so it returns itself.
            return this;
        }

        public boolean isConst() {
            CourseInfo.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return CourseInfo.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return CourseInfo.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            CourseInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return CourseInfo.this.xdbParent();
        }

        public boolean xdbManaged() {
            return CourseInfo.this.xdbManaged();
        }

        public String xdbVarname() {
            return CourseInfo.this.xdbVarname();
        }

        public Long xdbObjId() {
            return CourseInfo.this.xdbObjId();
        }

        @Override
        public boolean equals(Object o) {
            return CourseInfo.this.equals(o);
        }

        @Override
        public int hashCode() {
            return CourseInfo.this.hashCode();
        }

        @Override
        public String toString() {
            return CourseInfo.this.toString();
        }

    }

    /**
     * Detached copy with no parent and no verify calls. Its setter writes the field directly, and
     * getParam returns the internal list itself, so edits to that list change this object.
     */
    public static class Data implements xbean.CourseInfo {

        protected int id;

        /**
         * Null until the public constructor or an assign method sets it.
         */
        protected ArrayList<String> param;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
            param = new ArrayList<String>();
        }

        /**
         * Uses the same dispatch as the bean constructor; the source's list is copied, never
         * shared.
         */
        Data(xbean.CourseInfo _o1_) {
            if (_o1_ instanceof CourseInfo) {
                assign((CourseInfo)_o1_);
            } else if (_o1_ instanceof Data) {
                assign((Data)_o1_);
            } else if (_o1_ instanceof Const) {
                assign(((Const)_o1_).nThis());
            } else {
                throw new UnsupportedOperationException();
            }
        }

        private void assign(CourseInfo _o_) {
            id = _o_.id;
            param = new ArrayList<String>();
            param.addAll(_o_.param);
        }

        private void assign(Data _o_) {
            id = _o_.id;
            param = new ArrayList<String>();
            param.addAll(_o_.param);
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)2);
            // variable id
            _os_.marshal((short)8193);
            _os_.marshal(id);
            // variable param
            _os_.marshal((short)20482);
            OctetsStream _os1_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(param.size());
            for (String _v_ : param) {
                _os_.marshal(_v_, "UTF-16LE");
            }
            _os1_.marshal(_os_);
            _os_ = _os1_;
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for(int _n_ = _os_.unmarshal_short(); _n_ > 0; _n_--) {
                short _t_ = _os_.unmarshal_short();
                switch(_t_) {
                    case 8193: {
                        id = _os_.unmarshal_int();
                        break;
                    }
                    case 20482: {
                        OctetsStream _os1_ = _os_;
                        _os_ = OctetsStream.wrap(_os1_.unmarshal_Octets());
                        for (int _k_ = _os_.uncompact_uint32(); _k_ > 0; _k_--) {
                        String _v_ = "";
                            _v_ = _os_.unmarshal_String("UTF-16LE");
                            param.add(_v_);
                        }
                        _os_ = _os1_;
                        break;
                    }
                    default: {
                        skipUnknownField(_t_, _os_);
                    }
                }
            }
            return _os_;
        }

        @Override
        public xbean.CourseInfo copy() {
            return new Data(this);
        }

        @Override
        public xbean.CourseInfo toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.CourseInfo toData() {
            return new Data(this);
        }

        @Override
        public xbean.CourseInfo toBean() {
            // Builds a new bean, with no parent, from this data.
            return new CourseInfo(this, null, null);
        }

        @Override
        public xbean.CourseInfo toDataIf() {
            // Already data, so it returns itself.
            return this;
        }

        @Override
        public xbean.CourseInfo toBeanIf() {
            return new CourseInfo(this, null, null);
        }

        /**
         * These xdb tree methods have no meaning for a detached copy and throw.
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
        public int getId() {
            return id;
        }

        @Override
        public java.util.List<String> getParam() {
            return param;
        }

        @Override
        public java.util.List<String> getParamAsData() {
            final Data _o_ = this;
            java.util.List<String> param = new java.util.ArrayList<String>();
            param.addAll(_o_.param);
            return param;
        }

        @Override
        public void setId(int v) {
            id = v;
        }

        @Override
        public final boolean equals(Object _o1_) {
            // Only another Data, including PoolData, can be equal; a bean with the same values
            // compares false here.
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (id != _o_.id) return false;
                if (!param.equals(_o_.param)) return false;
                return true;
            } else return false;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += id;
            _h_ += param.hashCode();
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(id).append(",");
            _sb_.append(param).append(",");
            _sb_.setCharAt(_sb_.length() - 1, ')');
            return _sb_.toString();
        }

    }

    /**
     * Data whose instances come from dataPool and go back to it through _reset_unsafe_add_. Its
     * assign methods reuse the existing list by clearing it instead of allocating a new one.
     */
    public final static class PoolData extends Data {

        public static xdb.util.BeanPool<xbean.CourseInfo> dataPool = new xdb.util.BeanPool<xbean.CourseInfo>() {

            @Override
            protected xbean.CourseInfo newBean() {
                // Factory the pool calls when it needs a new instance; that instance starts with
                // the empty list from Data's constructor.
                return new PoolData();
            }

        };

        public static PoolData newData(xbean.CourseInfo _o1_) {
            // Takes an instance from the pool before checking the argument, then fills it
            // according to the source's runtime type.
            PoolData _data_ = (PoolData)dataPool.get();
            if (_o1_ == null) throw new NullPointerException();
            if (_o1_ instanceof CourseInfo) {
                _data_.assign((CourseInfo)_o1_);
            } else if (_o1_ instanceof Data) {
                _data_.assign((Data)_o1_);
            } else if (_o1_ instanceof Const) {
                _data_.assign(((Const)_o1_).nThis());
            } else {
                throw new UnsupportedOperationException();
            }
            // Inside a running transaction the instance is handed to xdb.Procedure.paddData;
            // outside one, the caller simply receives it.
            if (xdb.Transaction.current() != null) {
                xdb.Procedure.paddData(_data_);
            }
            return _data_;
        }

        @Override
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }

        /**
         * Clears only the list; id keeps its last value until the next assign.
         */
        @Override
        public void _reset_unsafe_() {
            param.clear();
        }

        private void assign(CourseInfo _o_) {
            id = _o_.id;
            // Clears and refills the list that the pooled instance already owns.
            param.clear();
            param.addAll(_o_.param);
        }

        private void assign(Data _o_) {
            id = _o_.id;
            param.clear();
            param.addAll(_o_.param);
        }

        @Override
        public xbean.CourseInfo copy() {
            // Copies go through newData, so a copy of pooled data is also taken from the pool.
            return newData(this);
        }

    }
    /**
     * Registers a change listener for each field under the names used by the LogKey objects in
     * setId and getParam.
     */
    public xdb.logs.Listenable newListenable() {
        xdb.logs.ListenableBean _b_ = new xdb.logs.ListenableBean();
        _b_.add(new ListenableChanged().setVarName("id"));
        _b_.add(new ListenableChanged().setVarName("param"));
        return _b_;
    }

}
