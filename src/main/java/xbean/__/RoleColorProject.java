/*
 * Holds a role's current color project id and a map from integer keys to XColorProject values, in
 * several forms. RoleColorProject is the transactional bean: its setter and its map getter record
 * changes through Logs, so the enclosing transaction can roll them back. Const is a read-only view
 * over that same bean, Data is a detached copy, and PoolData is a Data reused through a BeanPool.
 * Conversions between the forms go through the assign overloads, which copy the map entry by entry
 * into new child objects. Both marshal implementations write one tagged-field layout (a field
 * count, then a short tag and a value for each field), and both unmarshal implementations read it
 * back.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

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
import xdb.logs.ListenableMap;
import xdb.logs.LogInt;
import xdb.util.BeanPool;

public final class RoleColorProject extends XBean implements xbean.RoleColorProject {
    /**
     * Changed only through setCurprojectid on the bean, which logs the old value so it can be
     * rolled back.
     */
    protected int curprojectid;
    /**
     * Values are XColorProject beans parented to this object under the variable name
     * "projectinfo". That is the same name used for the LogKey in getProjectinfo and for the
     * listener in newListenable.
     */
    protected HashMap<Integer, xbean.XColorProject> projectinfo;

    /**
     * Does nothing for the transactional bean; PoolData overrides it to hand the instance back to
     * dataPool.
     */
    public void _reset_unsafe_add_() {
    }

    /**
     * Empties only the map; curprojectid keeps its current value.
     */
    public void _reset_unsafe_() {
        projectinfo.clear();
    }

    /**
     * The int argument is not used and only tells this constructor apart from the copying one.
     * _xp_ and _vn_ are the parent bean and the variable name passed up to XBean.
     */
    RoleColorProject(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        projectinfo = new HashMap<Integer, xbean.XColorProject>();
    }

    /**
     * Creates a root bean with no parent, id 0 and an empty map.
     */
    public RoleColorProject() {
        this(0, null, null);
    }

    public RoleColorProject(RoleColorProject _o_) {
        this(_o_, null, null);
    }

    /**
     * Accepts all three forms, and a Const is unwrapped to its outer bean first. Any other
     * implementation of the interface throws UnsupportedOperationException.
     */
    RoleColorProject(xbean.RoleColorProject _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof RoleColorProject) assign((RoleColorProject)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Verifies the source bean before reading it. It then builds a new map whose values are new
     * XColorProject children parented to this, so the copy shares no child beans with the source.
     */
    private void assign(RoleColorProject _o_) {
        _o_._xdb_verify_unsafe_();
        curprojectid = _o_.curprojectid;
        projectinfo = new HashMap<Integer, xbean.XColorProject>();
        for (java.util.Map.Entry<Integer, xbean.XColorProject> _e_ : _o_.projectinfo.entrySet())
            projectinfo.put(_e_.getKey(), new XColorProject(_e_.getValue(), this, "projectinfo"));
    }

    /**
     * A Data source has no transactional state, so it is read without verification; its values are
     * turned into child beans of this object.
     */
    private void assign(Data _o_) {
        curprojectid = _o_.curprojectid;
        projectinfo = new HashMap<Integer, xbean.XColorProject>();
        for (java.util.Map.Entry<Integer, xbean.XColorProject> _e_ : _o_.projectinfo.entrySet())
            projectinfo.put(_e_.getKey(), new XColorProject(_e_.getValue(), this, "projectinfo"));
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // The field count comes first. unmarshal loops exactly this many times reading tag and
        // value pairs, so adding a field means changing both the count and the tags.
        _os_.marshal((short)2);
        // Tag for curprojectid; it must equal the case label in both unmarshal methods.
        _os_.marshal((short)(8192|4));
        _os_.marshal(curprojectid);
        // Tag for projectinfo; it is followed by the whole map as a single Octets value.
        _os_.marshal((short)22533);
        {
            OctetsStream _temp_map_ = _os_;
            _os_ = new OctetsStream();
            // Entry count in compact form, followed by a key int and the value's own marshal
            // output for each entry. For example, two entries give count 2, key, value, key,
            // value.
            _os_.compact_uint32(projectinfo.size());
            for (java.util.Map.Entry<Integer, xbean.XColorProject> _e_ : projectinfo.entrySet()) {
                _os_.marshal(_e_.getKey().intValue());
                _e_.getValue().marshal(_os_);
            }
            _temp_map_.marshal(_os_);
            // Restores the caller's stream, so the stream returned is the one passed in.
            _os_ = _temp_map_;
        }
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Reads the field count, then one tag per field. Fields may arrive in any order, and a
        // field that is absent keeps its current value.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 8192|4:
                {
                    curprojectid = _os_.unmarshal_int();
                }
                break;
            case 22533:
                {
                    OctetsStream _temp_map_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                    int size = _os_.uncompact_uint32();
                    // With 12 or more entries, the map is replaced by a new one with capacity
                    // size*2 (20 entries give 40). With fewer, entries are put into the existing
                    // map. A repeated key overwrites the earlier value.
                    if (size >= 12) {
                        projectinfo = new HashMap<Integer, xbean.XColorProject>(size * 2);
                    }
                    for (; size > 0; size--) {
                        int _k_ = 0;
                        _k_ = _os_.unmarshal_int();
                        // Each value becomes a new child bean parented to this object and is
                        // filled by its own unmarshal.
                        xbean.XColorProject _v_ = new XColorProject(0, this, "projectinfo");
                        _v_.unmarshal(_os_);
                        projectinfo.put(_k_, _v_);
                    }
                    _os_ = _temp_map_;
                }
                break;
            default:
                    // Unrecognized tags are passed to XBean.skipUnknownField together with the
                    // stream.
                    XBean.skipUnknownField(_tid_, _os_);
                    break;
            }
        }
        return _os_;
    }

    @Override
    public xbean.RoleColorProject copy() {
        _xdb_verify_unsafe_();
        // Deep copy through the copy constructor; the result has no parent.
        return new RoleColorProject(this);
    }

    @Override
    public xbean.RoleColorProject toPoolData() {
        // Takes a pooled instance instead of allocating one; see PoolData.newData.
        return PoolData.newData(this);
    }

    @Override
    public xbean.RoleColorProject toData() {
        _xdb_verify_unsafe_();
        // Detached snapshot whose map holds XColorProject.Data values instead of child beans.
        return new Data(this);
    }

    @Override
    public xbean.RoleColorProject toBean() {
        _xdb_verify_unsafe_();
        return new RoleColorProject(this); // same as copy
    }

    @Override
    public xbean.RoleColorProject toDataIf() {
        _xdb_verify_unsafe_();
        // A bean always produces a new Data here, whereas Data.toDataIf returns itself.
        return new Data(this);
    }

    @Override
    public xbean.RoleColorProject toBeanIf() {
        _xdb_verify_unsafe_();
        // Returns this object without copying.
        return this;
    }

    public Bean toConst() {
        _xdb_verify_unsafe_();
        // The Const reads this bean's fields directly, so it shows later changes made to the bean.
        return new Const();
    }

    @Override
    public int getCurprojectid() {
        _xdb_verify_unsafe_();
        return curprojectid;
    }

    @Override
    public java.util.Map<Integer, xbean.XColorProject> getProjectinfo() {
        _xdb_verify_unsafe_();
        // Wraps the live map with Logs.logMap under a LogKey for this bean and "projectinfo".
        // Writes made through the returned map go through that wrapper.
        return Logs.logMap(new LogKey(this, "projectinfo"), projectinfo);
    }

    @Override
    public java.util.Map<Integer, xbean.XColorProject> getProjectinfoAsData() {
        _xdb_verify_unsafe_();
        RoleColorProject _o_ = this;
        java.util.Map<Integer, xbean.XColorProject> projectinfo = new HashMap<Integer, xbean.XColorProject>();
        for (java.util.Map.Entry<Integer, xbean.XColorProject> _e_ : _o_.projectinfo.entrySet())
            projectinfo.put(_e_.getKey(), new XColorProject.Data(_e_.getValue()));
        return projectinfo;
    }

    @Override
    public void setCurprojectid(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "curprojectid") {
                protected Log create() {
                    return new LogInt(this, RoleColorProject.this.curprojectid) {
                            public void rollback() {
                                RoleColorProject.this.curprojectid = _xdb_saved;
                            }
                        };
                }
            });
        curprojectid = _v_;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        RoleColorProject _o_ = null;
        // A Const compares as its outer bean. A Data never equals a bean, even when its values
        // match.
        if ( _o1_ instanceof RoleColorProject ) _o_ = (RoleColorProject)_o1_;
        else if ( _o1_ instanceof Const ) _o_ = ((Const)_o1_).nThis();
        else return false;
        if ( curprojectid != _o_.curprojectid ) return false;
        // HashMap.equals compares the entries, so it relies on XColorProject's equals.
        if (!projectinfo.equals(_o_.projectinfo)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        // The sum of the id and the map hash uses the same two fields as equals, so equal beans
        // hash alike.
        _h_ += curprojectid;
        _h_ += projectinfo.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        // With curprojectid 3 and an empty map the result is "(3,{})"; entries are formatted by
        // HashMap and XColorProject toString.
        _sb_.append("(");
        _sb_.append(curprojectid).append(",");
        _sb_.append(projectinfo);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * A change listener for curprojectid and a map listener for projectinfo. The names must match
     * the LogKey names used in the setter and in getProjectinfo.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("curprojectid"));
        lb.add(new ListenableMap().setVarName("projectinfo"));
        return lb;
    }

    /**
     * Read-only view of the outer bean: mutators and unmarshal throw
     * UnsupportedOperationException, while reads and conversions delegate to
     * RoleColorProject.this.
     */
    private class Const implements xbean.RoleColorProject {
        RoleColorProject nThis() {
            return RoleColorProject.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.RoleColorProject copy() {
            return RoleColorProject.this.copy();
        }

        @Override
        public xbean.RoleColorProject toPoolData() {
            return RoleColorProject.this.toPoolData();
        }

        @Override
        public xbean.RoleColorProject toData() {
            return RoleColorProject.this.toData();
        }

        @Override
        public xbean.RoleColorProject toBean() {
            return RoleColorProject.this.toBean();
        }

        @Override
        public xbean.RoleColorProject toDataIf() {
            return RoleColorProject.this.toDataIf();
        }

        @Override
        public xbean.RoleColorProject toBeanIf() {
            return RoleColorProject.this.toBeanIf();
        }

        @Override
        public int getCurprojectid() {
            RoleColorProject.this._xdb_verify_unsafe_();
            return curprojectid;
        }

        @Override
        public java.util.Map<Integer, xbean.XColorProject> getProjectinfo() {
            RoleColorProject.this._xdb_verify_unsafe_();
            // Wraps the live map with Consts.constMap instead of the logging wrapper used by the
            // bean.
            return Consts.constMap(projectinfo);
        }

        @Override
        public java.util.Map<Integer, xbean.XColorProject> getProjectinfoAsData() {
            RoleColorProject.this._xdb_verify_unsafe_();
            RoleColorProject _o_ = RoleColorProject.this;
            java.util.Map<Integer, xbean.XColorProject> projectinfo = new HashMap<Integer, xbean.XColorProject>();
            for (java.util.Map.Entry<Integer, xbean.XColorProject> _e_ : _o_.projectinfo.entrySet())
                projectinfo.put(_e_.getKey(), new XColorProject.Data(_e_.getValue()));
            return projectinfo;
        }

        @Override
        public void setCurprojectid(int _v_) {
            RoleColorProject.this._xdb_verify_unsafe_();
            // Verifies first and then always throws.
            throw new UnsupportedOperationException();
        }

        public Bean toConst() {
            RoleColorProject.this._xdb_verify_unsafe_();
            // Returns itself rather than a new Const.
            return this;
        }

        public boolean isConst() {
            RoleColorProject.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return RoleColorProject.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            // Only reads state, so it is allowed and uses the bean's own layout.
            return RoleColorProject.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            RoleColorProject.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return RoleColorProject.this.xdbParent();
        }

        public boolean xdbManaged() {
            return RoleColorProject.this.xdbManaged();
        }

        public String xdbVarname() {
            return RoleColorProject.this.xdbVarname();
        }

        public Long xdbObjId() {
            return RoleColorProject.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            return RoleColorProject.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return RoleColorProject.this.hashCode();
        }

        @Override
        public String toString() {
            return RoleColorProject.this.toString();
        }
    }

    /**
     * Detached copy with no parent, no verification and no logging; setters write the fields
     * directly. Members tied to a managed bean (xdbParent, xdbManaged, xdbVarname, xdbObjId,
     * toConst) throw.
     */
    public static class Data implements xbean.RoleColorProject {
        protected int curprojectid;
        protected HashMap<Integer, xbean.XColorProject> projectinfo;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
            projectinfo = new HashMap<Integer, xbean.XColorProject>();
        }

        /**
         * Same dispatch as the bean constructor, but values become XColorProject.Data. A bean
         * source is read without _xdb_verify_unsafe_.
         */
        Data(xbean.RoleColorProject _o1_) {
            if (_o1_ instanceof RoleColorProject) assign((RoleColorProject)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(RoleColorProject _o_) {
            curprojectid = _o_.curprojectid;
            projectinfo = new HashMap<Integer, xbean.XColorProject>();
            for (java.util.Map.Entry<Integer, xbean.XColorProject> _e_ : _o_.projectinfo.entrySet())
                projectinfo.put(_e_.getKey(), new XColorProject.Data(_e_.getValue()));
        }

        private void assign(Data _o_) {
            curprojectid = _o_.curprojectid;
            projectinfo = new HashMap<Integer, xbean.XColorProject>();
            for (java.util.Map.Entry<Integer, xbean.XColorProject> _e_ : _o_.projectinfo.entrySet())
                projectinfo.put(_e_.getKey(), new XColorProject.Data(_e_.getValue()));
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            // Same layout as the bean's marshal, so either form can read the other's output.
            _os_.marshal((short)2);
            _os_.marshal((short)(8192|4));
            _os_.marshal(curprojectid);
            _os_.marshal((short)22533);
            {
                OctetsStream _temp_map_ = _os_;
                _os_ = new OctetsStream();
                _os_.compact_uint32(projectinfo.size());
                for (java.util.Map.Entry<Integer, xbean.XColorProject> _e_ : projectinfo.entrySet()) {
                    _os_.marshal(_e_.getKey().intValue());
                    _e_.getValue().marshal(_os_);
                }
                _temp_map_.marshal(_os_);
                _os_ = _temp_map_;
            }
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 8192|4:
                    {
                        curprojectid = _os_.unmarshal_int();
                    }
                    break;
                case 22533:
                    {
                        OctetsStream _temp_map_ = _os_;
                        _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                        int size = _os_.uncompact_uint32();
                        // Same 12-entry threshold as the bean's unmarshal.
                        if (size >= 12) {
                            projectinfo = new HashMap<Integer, xbean.XColorProject>(size * 2);
                        }
                        for (; size > 0; size--) {
                            int _k_ = 0;
                            _k_ = _os_.unmarshal_int();
                            // Values come from Pod.newXColorProjectData instead of being built as
                            // child beans.
                            xbean.XColorProject _v_ = Pod.newXColorProjectData();
                            _v_.unmarshal(_os_);
                            projectinfo.put(_k_, _v_);
                        }
                        _os_ = _temp_map_;
                    }
                    break;
                default:
                        XBean.skipUnknownField(_tid_, _os_);
                        break;
                }
            }
            return _os_;
        }

        @Override
        public xbean.RoleColorProject copy() {
            return new Data(this);
        }

        @Override
        public xbean.RoleColorProject toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.RoleColorProject toData() {
            return new Data(this); // same as copy
        }

        @Override
        public xbean.RoleColorProject toBean() {
            // Builds a new root bean whose map holds new XColorProject beans made from these
            // values.
            return new RoleColorProject(this, null, null);
        }

        @Override
        public xbean.RoleColorProject toDataIf() {
            // Returns this object without copying.
            return this;
        }

        @Override
        public xbean.RoleColorProject toBeanIf() {
            return new RoleColorProject(this, null, null);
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
        public int getCurprojectid() {
            return curprojectid;
        }

        @Override
        public java.util.Map<Integer, xbean.XColorProject> getProjectinfo() {
            // Returns the live map, so changes go straight into this Data.
            return projectinfo;
        }

        @Override
        public java.util.Map<Integer, xbean.XColorProject> getProjectinfoAsData() {
            Data _o_ = this;
            java.util.Map<Integer, xbean.XColorProject> projectinfo = new HashMap<Integer, xbean.XColorProject>();
            for (java.util.Map.Entry<Integer, xbean.XColorProject> _e_ : _o_.projectinfo.entrySet())
                projectinfo.put(_e_.getKey(), new XColorProject.Data(_e_.getValue()));
            return projectinfo;
        }

        @Override
        public void setCurprojectid(int _v_) {
            curprojectid = _v_;
        }

        @Override
        public final boolean equals(Object _o1_) {
            // Only a Data, including a PoolData, can be equal; a bean with the same values is not.
            if (!(_o1_ instanceof Data)) return false;
            Data _o_ = (Data)_o1_;
            if ( curprojectid != _o_.curprojectid ) return false;
            if (!projectinfo.equals(_o_.projectinfo)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += curprojectid;
            _h_ += projectinfo.hashCode();
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(curprojectid).append(",");
            _sb_.append(projectinfo);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    /**
     * A Data reused through dataPool: newData fills an instance taken from the pool, and
     * _reset_unsafe_add_ gives it back.
     */
    public static final class PoolData extends Data {
        public static BeanPool<xbean.RoleColorProject> dataPool = new BeanPool<xbean.RoleColorProject>() {
                @Override
                protected xbean.RoleColorProject newBean() {
                    return new PoolData();
                }
            };

        public static PoolData newData(xbean.RoleColorProject _o_) {
           // The instance is taken from the pool before the null check, so a null argument throws
           // NullPointerException only after get.
           PoolData data = (PoolData)dataPool.get();
           if (_o_ == null)
               throw new NullPointerException();
           // Uses PoolData's own assign overloads, which refill the pooled instance's existing map
           // instead of allocating a new one.
           if (_o_ instanceof RoleColorProject) {
                data.assign((RoleColorProject)_o_);
            } else if (_o_ instanceof Data) {
                data.assign((Data)_o_);
            } else if (_o_ instanceof Const) {
                data.assign(((Const)_o_).nThis());
            } else {
                throw new UnsupportedOperationException();
            }

            // Inside a transaction, the instance is registered with Procedure.paddData; outside
            // one, nothing is registered.
            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
            // Hands this instance back to dataPool.
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
            // Empties the map; the id stays until the next assign overwrites it.
            projectinfo.clear();
        }

        private void assign(RoleColorProject _o_) {
            curprojectid = _o_.curprojectid;
            // The map is cleared instead of replaced so the pooled HashMap is reused, and values
            // are pooled XColorProject.PoolData instances.
            projectinfo.clear();
            for (java.util.Map.Entry<Integer, xbean.XColorProject> _e_ : _o_.projectinfo.entrySet())
                projectinfo.put(_e_.getKey(), XColorProject.PoolData.newData(_e_.getValue()));
        }

        private void assign(Data _o_) {
            curprojectid = _o_.curprojectid;
            projectinfo.clear();
            for (java.util.Map.Entry<Integer, xbean.XColorProject> _e_ : _o_.projectinfo.entrySet())
                projectinfo.put(_e_.getKey(), XColorProject.PoolData.newData(_e_.getValue()));
        }

        @Override
        public xbean.RoleColorProject copy() {
            // Draws the copy from the pool instead of allocating a new Data.
            return newData(this);
        }
    }

}
