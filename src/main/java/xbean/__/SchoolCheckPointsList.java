/*
 * Holds an ordered list of role-info records for the xdb bean framework in four forms: the managed
 * bean, a private Const read-only view over it, a detached Data copy, and a pooled PoolData
 * variant of Data. Converting between forms copies each element into a new role-info object, so
 * the source and the copy share no elements. The bean and Data write the same wire layout, so
 * bytes written by one can be read by the other. Managed-bean methods such as getRolelist, marshal
 * and copy call _xdb_verify_unsafe_ before touching state; Data and PoolData never call it.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;
import java.util.List;

import xbean.Pod;

public final class SchoolCheckPointsList extends xdb.XBean implements xbean.SchoolCheckPointsList {
    public void _reset_unsafe_add_() {
        
    }

    /**
     * Elements created here by assign and unmarshal get this bean as parent and the var name
     * "rolelist". Callers reach the list through getRolelist, which wraps it.
     */
    protected LinkedList<xbean.SchoolCheckPointsRoleInfo> rolelist;

    public void _reset_unsafe_() {
        // Clears in place, so the field keeps the same LinkedList object.
        rolelist.clear();
        
    }

    /**
     * The int only selects this overload over the copy constructor. Its value is never read.
     */
    SchoolCheckPointsList(int __, xdb.XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        rolelist = new LinkedList<xbean.SchoolCheckPointsRoleInfo>();
    }

    public SchoolCheckPointsList() {
        this(0, null, null);
    }

    public SchoolCheckPointsList(SchoolCheckPointsList _o_) {
        this(_o_, null, null);
    }

    SchoolCheckPointsList(xbean.SchoolCheckPointsList _o1_, xdb.XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        // Dispatches on the runtime type of the source. A Const is unwrapped to the bean it views,
        // and any other implementation is rejected with UnsupportedOperationException.
        if (_o1_ instanceof SchoolCheckPointsList) assign((SchoolCheckPointsList)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    private void assign(SchoolCheckPointsList _o_) {
        _o_._xdb_verify_unsafe_();
        // Replaces the empty list the chained constructor built, so the copy starts empty before
        // the elements are added.
        rolelist = new LinkedList<xbean.SchoolCheckPointsRoleInfo>();
        // Each element becomes a new SchoolCheckPointsRoleInfo parented to this bean, so the copy
        // never holds the source's element objects.
        for (xbean.SchoolCheckPointsRoleInfo _v_ : _o_.rolelist)
            rolelist.add(new SchoolCheckPointsRoleInfo(_v_, this, "rolelist"));
    }

    private void assign(Data _o_) {
        rolelist = new LinkedList<xbean.SchoolCheckPointsRoleInfo>();
        // A Data source is copied the same way: its detached elements become managed children of
        // this bean.
        for (xbean.SchoolCheckPointsRoleInfo _v_ : _o_.rolelist)
            rolelist.add(new SchoolCheckPointsRoleInfo(_v_, this, "rolelist"));
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // Layout: a short field count (1), the short tag 20481, then one nested octets block. With
        // two roles, the block holds compact_uint32(2) followed by each role's own marshal output.
        _os_.marshal((short)1);
        _os_.marshal((short)20481);
        // The size and the elements are written into a fresh stream, which is then written into
        // the outer stream as one block. A reader can therefore take or skip the whole field at
        // once.
        OctetsStream _temp_col_ = _os_;
        _os_ = new OctetsStream();
        _os_.compact_uint32(rolelist.size());
        for (xbean.SchoolCheckPointsRoleInfo _v_ : rolelist) {
            _v_.marshal(_os_);
        }
        _temp_col_.marshal(_os_);
        _os_ = _temp_col_;
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
        _xdb_verify_unsafe_();
        // Reads the field count, then a tag for each field. Tag 20481 fills rolelist, and any
        // other tag goes to skipUnknownField, so a stream carrying extra fields can still be read.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 20481: {
                OctetsStream _temp_col_ = _os_;
                // The size and element loop read from the wrapped block only. After the loop the
                // outer stream resumes just past that block.
                _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                for (int size = _os_.uncompact_uint32(); size > 0; size--) {
                    // Each new element is parented to this bean before it reads its own fields.
                    xbean.SchoolCheckPointsRoleInfo _v_ = new SchoolCheckPointsRoleInfo(0, this, "rolelist");
                    _v_.unmarshal(_os_);
                    rolelist.add(_v_);
                }
                _os_ = _temp_col_;
                break;
            }
            default:
                xdb.XBean.skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    @Override
    public xbean.SchoolCheckPointsList copy() {
        _xdb_verify_unsafe_();
        return new SchoolCheckPointsList(this);
    }

    @Override
    public xbean.SchoolCheckPointsList toPoolData() {
        // Returns a pooled copy built by PoolData.newData rather than a new Data.
        return PoolData.newData(this);
    }

    @Override
    public xbean.SchoolCheckPointsList toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.SchoolCheckPointsList toBean() {
        _xdb_verify_unsafe_();
        return new SchoolCheckPointsList(this);
    }

    @Override
    public xbean.SchoolCheckPointsList toDataIf() {
        // On the bean, toDataIf always builds a new Data copy, while toBeanIf returns this bean
        // itself.
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.SchoolCheckPointsList toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    public xdb.Bean toConst() {
        _xdb_verify_unsafe_();
        // Each call returns a new Const over the same live state, so later changes to the bean
        // show through the view.
        return new Const();
    }

    @Override
    public List<xbean.SchoolCheckPointsRoleInfo> getRolelist() {
        _xdb_verify_unsafe_();
        // Returns the list as wrapped by xdb.Logs.logList under a LogKey made of this bean and
        // "rolelist". It is not a copy.
        return xdb.Logs.logList(new xdb.LogKey(this, "rolelist"), rolelist);
    }

    @Override
    public List<xbean.SchoolCheckPointsRoleInfo> getRolelistAsData() {
        _xdb_verify_unsafe_();
        SchoolCheckPointsList _o_ = this;
        // The returned list holds new SchoolCheckPointsRoleInfo.Data copies, so editing it leaves
        // the bean unchanged.
        List<xbean.SchoolCheckPointsRoleInfo> rolelist = new LinkedList<xbean.SchoolCheckPointsRoleInfo>();
        for (xbean.SchoolCheckPointsRoleInfo _v_ : _o_.rolelist)
            rolelist.add(new SchoolCheckPointsRoleInfo.Data(_v_));
        return rolelist;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        SchoolCheckPointsList _o_ = null;
        // A Const argument is compared through the bean it views. A Data argument, even with equal
        // contents, gives false.
        if ( _o1_ instanceof SchoolCheckPointsList ) _o_ = (SchoolCheckPointsList)_o1_;
        else if ( _o1_ instanceof Const ) _o_ = ((Const)_o1_).nThis();
        else return false;
        // List.equals checks size, order and each element's equals. For example, [a, b] and [b, a]
        // are not equal.
        if (!rolelist.equals(_o_.rolelist)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        // The hash comes from rolelist alone, matching the single field equals compares.
        _h_ += rolelist.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        // A LinkedList prints as "[x, y]", so two roles give "([x, y])" and an empty list gives
        // "([])".
        _sb_.append(rolelist);
        _sb_.append(")");
        return _sb_.toString();
    }

    public xdb.logs.Listenable newListenable() {
        xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
        // Registers a single ListenableChanged for the name "rolelist".
        lb.add(new xdb.logs.ListenableChanged().setVarName("rolelist"));
        return lb;
    }

    /**
     * A read-only view: reads and conversions delegate to the outer bean, while _reset_unsafe_,
     * _reset_unsafe_add_ and unmarshal throw.
     */
    private class Const implements xbean.SchoolCheckPointsList {
        SchoolCheckPointsList nThis() {
            return SchoolCheckPointsList.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.SchoolCheckPointsList copy() {
            return SchoolCheckPointsList.this.copy();
        }

        @Override
        public xbean.SchoolCheckPointsList toPoolData() {
            return SchoolCheckPointsList.this.toPoolData();
        }

        @Override
        public xbean.SchoolCheckPointsList toData() {
            return SchoolCheckPointsList.this.toData();
        }

        @Override
        public xbean.SchoolCheckPointsList toBean() {
            return SchoolCheckPointsList.this.toBean();
        }

        @Override
        public xbean.SchoolCheckPointsList toDataIf() {
            return SchoolCheckPointsList.this.toDataIf();
        }

        @Override
        public xbean.SchoolCheckPointsList toBeanIf() {
            return SchoolCheckPointsList.this.toBeanIf();
        }

        @Override
        public List<xbean.SchoolCheckPointsRoleInfo> getRolelist() {
            SchoolCheckPointsList.this._xdb_verify_unsafe_();
            // Returns the live list as wrapped by xdb.Consts.constList instead of the logged
            // wrapper the bean hands out.
            return xdb.Consts.constList(SchoolCheckPointsList.this.rolelist);
        }

        @Override
        public List<xbean.SchoolCheckPointsRoleInfo> getRolelistAsData() {
            SchoolCheckPointsList.this._xdb_verify_unsafe_();
            SchoolCheckPointsList _o_ = SchoolCheckPointsList.this;
            List<xbean.SchoolCheckPointsRoleInfo> rolelist = new LinkedList<xbean.SchoolCheckPointsRoleInfo>();
            for (xbean.SchoolCheckPointsRoleInfo _v_ : _o_.rolelist)
                rolelist.add(new SchoolCheckPointsRoleInfo.Data(_v_));
            return rolelist;
        }

        @Override
        public xdb.Bean toConst() {
            SchoolCheckPointsList.this._xdb_verify_unsafe_();
            // This view is already the const form, so it returns itself.
            return this;
        }

        public boolean isConst() {
            SchoolCheckPointsList.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return SchoolCheckPointsList.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return SchoolCheckPointsList.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
            SchoolCheckPointsList.this._xdb_verify_unsafe_();
            // Verifies the outer bean first, then always throws UnsupportedOperationException, so
            // reading into the view is refused.
            throw new UnsupportedOperationException();
        }

        @Override
        public xdb.Bean xdbParent() {
            return SchoolCheckPointsList.this.xdbParent();
        }

        @Override
        public boolean xdbManaged() {
            return SchoolCheckPointsList.this.xdbManaged();
        }

        @Override
        public String xdbVarname() {
            return SchoolCheckPointsList.this.xdbVarname();
        }

        @Override
        public Long xdbObjId() {
            return SchoolCheckPointsList.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            return SchoolCheckPointsList.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return SchoolCheckPointsList.this.hashCode();
        }

        @Override
        public String toString() {
            return SchoolCheckPointsList.this.toString();
        }
    }

    /**
     * A standalone copy with no parent: xdbParent, xdbManaged, xdbVarname, xdbObjId and toConst
     * all throw UnsupportedOperationException.
     */
    public static class Data implements xbean.SchoolCheckPointsList {
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        protected LinkedList<xbean.SchoolCheckPointsRoleInfo> rolelist;

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
            rolelist = new java.util.LinkedList<xbean.SchoolCheckPointsRoleInfo>();
        }

        Data(xbean.SchoolCheckPointsList _o1_) {
            // Uses the same dispatch as the bean's constructor, but stores
            // SchoolCheckPointsRoleInfo.Data copies instead of managed children.
            if (_o1_ instanceof SchoolCheckPointsList) assign((SchoolCheckPointsList)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(SchoolCheckPointsList _o_) {
            rolelist = new java.util.LinkedList<xbean.SchoolCheckPointsRoleInfo>();
            for (xbean.SchoolCheckPointsRoleInfo _v_ : _o_.rolelist)
                rolelist.add(new SchoolCheckPointsRoleInfo.Data(_v_));
        }

        private void assign(Data _o_) {
            rolelist = new java.util.LinkedList<xbean.SchoolCheckPointsRoleInfo>();
            for (xbean.SchoolCheckPointsRoleInfo _v_ : _o_.rolelist)
                rolelist.add(new SchoolCheckPointsRoleInfo.Data(_v_));
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            // Writes byte for byte the layout the bean's marshal writes.
            _os_.marshal((short)1);
            _os_.marshal((short)20481);
            OctetsStream _temp_col_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(rolelist.size());
            for (xbean.SchoolCheckPointsRoleInfo _v_ : rolelist) {
                _v_.marshal(_os_);
            }
            _temp_col_.marshal(_os_);
            _os_ = _temp_col_;
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 20481: {
                    OctetsStream _temp_col_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0; size--) {
                        // Each element comes from Pod.newSchoolCheckPointsRoleInfoData and is read
                        // before it is added to the list.
                        xbean.SchoolCheckPointsRoleInfo _v_ = Pod.newSchoolCheckPointsRoleInfoData();
                        _v_.unmarshal(_os_);
                        rolelist.add(_v_);
                    }
                    _os_ = _temp_col_;
                    break;
                }
                default:
                    xdb.XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.SchoolCheckPointsList copy() {
            return new Data(this);
        }

        @Override
        public xbean.SchoolCheckPointsList toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.SchoolCheckPointsList toData() {
            return new Data(this);
        }

        @Override
        public xbean.SchoolCheckPointsList toBean() {
            // Builds a managed bean with a null parent and a null var name, copying each element.
            return new SchoolCheckPointsList(this, null, null);
        }

        @Override
        public xbean.SchoolCheckPointsList toDataIf() {
            // Already data, so it returns itself without copying.
            return this;
        }

        @Override
        public xbean.SchoolCheckPointsList toBeanIf() {
            return new SchoolCheckPointsList(this, null, null);
        }

        @Override
        public boolean xdbManaged() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xdb.Bean xdbParent() {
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
        public xdb.Bean toConst() {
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
        public List<xbean.SchoolCheckPointsRoleInfo> getRolelist() {
            // Returns the field itself, so changes through the returned list act directly on this
            // Data.
            return rolelist;
        }

        @Override
        public List<xbean.SchoolCheckPointsRoleInfo> getRolelistAsData() {
            Data _o_ = this;
            java.util.List<xbean.SchoolCheckPointsRoleInfo> rolelist = new java.util.LinkedList<xbean.SchoolCheckPointsRoleInfo>();
            for (xbean.SchoolCheckPointsRoleInfo _v_ : _o_.rolelist)
                rolelist.add(new SchoolCheckPointsRoleInfo.Data(_v_));
            return rolelist;
        }

        @Override
        public final boolean equals(Object _o1_) {
            // Matches only Data, including PoolData, so a bean with the same roles compares
            // unequal to a Data.
            if ( _o1_ instanceof Data ) {
                Data _o_ = (Data)_o1_;
                if (!rolelist.equals(_o_.rolelist)) return false;
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += rolelist.hashCode();
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(rolelist);
            _sb_.append(")");
            return _sb_.toString();
        }


    }

    /**
     * A Data whose instances come from a shared pool. Its element copies are pooled too, through
     * SchoolCheckPointsRoleInfo.PoolData.
     */
    public static final class PoolData extends xbean.__.SchoolCheckPointsList.Data {
        /**
         * Static and shared by every caller. newBean supplies an empty PoolData whenever the pool
         * needs a new object.
         */
        public static xdb.util.BeanPool<xbean.SchoolCheckPointsList> dataPool = new xdb.util.BeanPool<xbean.SchoolCheckPointsList>() {
            protected xbean.SchoolCheckPointsList newBean() {
                return new PoolData();
            }
        };
        public static PoolData newData(xbean.SchoolCheckPointsList bean) {
            // The object is taken from the pool before the null check, so a null bean throws only
            // after get has been called.
            PoolData data = (PoolData)dataPool.get();
            if (bean == null) throw new NullPointerException();
            // data is typed PoolData, so the PoolData assign overloads run, clearing the list and
            // filling it with pooled element copies.
            if (bean instanceof SchoolCheckPointsList) data.assign((SchoolCheckPointsList)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();

            // The copy is handed to xdb.Procedure.paddData only while xdb.Transaction.current() is
            // non-null. Outside a transaction it is just returned.
            if (xdb.Transaction.current() != null)
                xdb.Procedure.paddData(data);
            return data;
        }
        public void _reset_unsafe_add_() {
            // Hands this object to dataPool._reset_unsafe_add_.
            dataPool._reset_unsafe_add_(this);
        }

        public void _reset_unsafe_() {
            // Clears the list in place; the pooled object keeps its LinkedList instance.
            rolelist.clear();
        }

        private void assign(SchoolCheckPointsList _o_) {
            // Clearing first keeps the copy from mixing with entries a reused pooled object may
            // still hold.
            rolelist.clear();
            for (xbean.SchoolCheckPointsRoleInfo _v_ : _o_.rolelist)
                rolelist.add(SchoolCheckPointsRoleInfo.PoolData.newData(_v_));
        }

        private void assign(Data _o_) {
            rolelist.clear();
            for (xbean.SchoolCheckPointsRoleInfo _v_ : _o_.rolelist)
                rolelist.add(SchoolCheckPointsRoleInfo.PoolData.newData(_v_));
        }
        @Override
        public xbean.SchoolCheckPointsList copy() {
            // Returns another pooled object through newData, not a plain Data as Data.copy does.
            return newData(this);
        }

    }
}
