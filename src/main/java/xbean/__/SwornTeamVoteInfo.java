/*
 * Holds one record with a name string, an end time and a map from long keys to boolean flags, in
 * three forms: a logged bean, a read-only view of it (Const) and plain copies (Data, and PoolData
 * taken from a reuse pool). The bean's setters and its members map go through xdb's Logs, so each
 * change carries a rollback record, while Data and PoolData assign fields directly. Every form
 * writes the same tagged binary layout, and each one can be converted into the others through
 * copy, toData, toBean, toPoolData and the dispatching constructors. Conversions always copy the
 * map entry by entry, so the result never shares a map with its source.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.HashMap;
import java.util.Map;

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
import xdb.logs.LogLong;
import xdb.logs.LogString;
import xdb.util.BeanPool;

/**
 * Bean form; field writes go through Logs.logIf or Logs.logMap so a rollback can undo them, and
 * nearly every method first calls _xdb_verify_unsafe_.
 */
public final class SwornTeamVoteInfo extends XBean implements xbean.SwornTeamVoteInfo {
    /**
     * Never null, because the constructors start it at new_swronname and setSwronname rejects
     * null; equals, hashCode and toString call methods on it without checking.
     */
    protected String swronname;
    protected final static String new_swronname = "";
    protected long endtime;
    /**
     * Keys are longs and values are booleans; a caller reaching it through getMembers gets a
     * logging wrapper, not this map itself.
     */
    protected HashMap /*<long,boolean>*/<Long, Boolean> members;

    public void _reset_unsafe_add_() {
    }

    /**
     * Restores swronname to its default and empties members in place, keeping the same map object.
     */
    public void _reset_unsafe_() {
        swronname = new_swronname;
        members.clear();
    }

    @SuppressWarnings("OctetsStringEquals")
    SwornTeamVoteInfo(int __, XBean _xp_, String _vn_) {
        // The int parameter is unused and only keeps this signature apart from the copying
        // constructor that takes the same parent and name.
        super(_xp_, _vn_);
        this.swronname = new_swronname;
        this.members = new HashMap();
    }

    public SwornTeamVoteInfo() {
        this(0, null, null);
    }

    public SwornTeamVoteInfo(SwornTeamVoteInfo _o_) {
        this(_o_, null, null);
    }

    /**
     * Copying constructor used by copy, toBean and the Data conversions; a Data or PoolData source
     * matches the second branch because PoolData extends Data.
     */
    SwornTeamVoteInfo(xbean.SwornTeamVoteInfo _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        // A Const is unwrapped with nThis so its fields are read from the bean behind it; any
        // other implementation of the interface throws UnsupportedOperationException.
        if (_o1_ instanceof SwornTeamVoteInfo) assign((SwornTeamVoteInfo)_o1_);
        else if (_o1_ instanceof SwornTeamVoteInfo.Data) assign((SwornTeamVoteInfo.Data)_o1_);
        else if (_o1_ instanceof SwornTeamVoteInfo.Const) assign(((SwornTeamVoteInfo.Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    @SuppressWarnings("OctetsStringEquals")
    private void assign(SwornTeamVoteInfo _o_) {
        _o_._xdb_verify_unsafe_();
        this.swronname = _o_.swronname;
        this.endtime = _o_.endtime;
        // A new map is built so that later changes to either bean never show in the other.
        this.members = new HashMap();
        for (Map.Entry</*long,boolean*/Long, Boolean> _e_ : _o_.members.entrySet())
            this.members.put(_e_.getKey(), _e_.getValue());
    }

    @SuppressWarnings("OctetsStringEquals")
    private void assign(SwornTeamVoteInfo.Data _o_) {
        this.swronname = _o_.swronname;
        this.endtime = _o_.endtime;
        this.members = new HashMap();
        for (Map.Entry</*long,boolean*/Long, Boolean> _e_ : _o_.members.entrySet())
            this.members.put(_e_.getKey(), _e_.getValue());
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // Field count; unmarshal loops exactly this many times, so it must match the number of
        // tagged fields written below.
        _os_.marshal((short)3);
        // Each field is preceded by a short tag, and unmarshal's switch must use the same three
        // tag values to find the field again.
        _os_.marshal((short)18433);
        // Written as UTF-16LE, the same charset used by unmarshal and by the Octets getter and
        // setter.
        _os_.marshal(swronname, "UTF-16LE");
        _os_.marshal((short)10242);
        _os_.marshal(endtime);
        _os_.marshal((short)22531);
        OctetsStream _temp_map_ = _os_;
        // The map goes into a separate stream first so that it can be added to the outer stream as
        // one nested block, which unmarshal reads back whole with unmarshal_Octets.
        _os_ = new OctetsStream();
        // Entry count comes first, then one long key and one boolean per entry; for {7=true} the
        // block holds count 1, key 7 and true.
        _os_.compact_uint32(members.size());
        for (Map.Entry</*long,boolean*/Long, Boolean> _e_ : members.entrySet()) {
            _os_.marshal(_e_.getKey());
            _os_.marshal(_e_.getValue());
        }
        _temp_map_.marshal(_os_);
        // Puts back the caller's stream so that the returned stream is the outer one and not the
        // temporary buffer.
        _os_ = _temp_map_;
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Fields may arrive in any order, and a field that is absent from the stream leaves its
        // current value untouched.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 18433:
                {
                swronname = _os_.unmarshal_String("UTF-16LE");
                break;
                }
            case 10242:
                {
                endtime = _os_.unmarshal_long();
                break;
                }
            case 22531:
                {
                OctetsStream _temp_map_ = _os_;
                // Reads the whole nested map block and parses it from its own buffer, so the entry
                // loop cannot run past the end of the block.
                _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                int size = _os_.uncompact_uint32();
                // large maps get a fresh replacement that grows as entries are read
                if (size >= 12) {
                    members = new HashMap();
                }
                for (; size > 0; --size) {
                    long _k_ = 0;
                    _k_ = _os_.unmarshal_long();
                    boolean _v_ = false;
                    _v_ = _os_.unmarshal_boolean();
                    members.put(_k_, _v_);
                }
                // Switches back to the outer stream so that the following tags are read from after
                // the map block.
                _os_ = _temp_map_;
                break;
                }
            default:
                // Skips a field with an unrecognised tag, which lets a stream carrying extra
                // fields still load the three known ones.
                XBean.skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    @Override
    public xbean.SwornTeamVoteInfo copy() {
        _xdb_verify_unsafe_();
        return new SwornTeamVoteInfo(this);
    }

    @Override
    public xbean.SwornTeamVoteInfo toPoolData() {
        // Unlike the other converters this does not call _xdb_verify_unsafe_ itself;
        // PoolData.newData fills a pooled instance from this bean.
        return SwornTeamVoteInfo.PoolData.newData(this);
    }

    @Override
    public xbean.SwornTeamVoteInfo toData() {
        _xdb_verify_unsafe_();
        return new SwornTeamVoteInfo.Data(this);
    }

    @Override
    public xbean.SwornTeamVoteInfo toBean() {
        _xdb_verify_unsafe_();
        return new SwornTeamVoteInfo(this); // same as copy
    }

    @Override
    public xbean.SwornTeamVoteInfo toDataIf() {
        _xdb_verify_unsafe_();
        return new SwornTeamVoteInfo.Data(this);
    }

    @Override
    public xbean.SwornTeamVoteInfo toBeanIf() {
        _xdb_verify_unsafe_();
        // Already a bean, so it returns itself instead of making a copy.
        return this;
    }

    public Bean toConst() {
        _xdb_verify_unsafe_();
        // Each call returns a new read-only view over this same bean, so it shows later changes to
        // the bean.
        return new Const();
    }

    @Override
    public String getSwronname() {
        _xdb_verify_unsafe_();
        return swronname;
    }

    @Override
    public Octets getSwronnameOctets() {
        _xdb_verify_unsafe_();
        // Encodes the current name as UTF-16LE bytes, the same encoding that marshal writes.
        return Octets.wrap(getSwronname(), "UTF-16LE");
    }

    @Override
    public long getEndtime() {
        _xdb_verify_unsafe_();
        return endtime;
    }

    @Override
    public Map</*long,boolean*/Long, Boolean> getMembers() {
        _xdb_verify_unsafe_();
        // The returned wrapper is keyed by the field name, so puts and removes made through it are
        // logged against this bean.
        return Logs.logMap(new LogKey(this, "members"), members);
    }

    @Override
    public Map</*long,boolean*/Long, Boolean> getMembersAsData() {
        _xdb_verify_unsafe_();
        SwornTeamVoteInfo _o_ = this;
        // Detached copy: changes to the returned map are not logged and do not reach the bean.
        Map</*long,boolean*/Long, Boolean> members = new HashMap/*<long,boolean>*/();
        for (Map.Entry</*long,boolean*/Long, Boolean> _e_ : _o_.members.entrySet())
            members.put(_e_.getKey(), _e_.getValue());
        return members;
    }

    @Override
    public void setSwronname(String _v_) {
        _xdb_verify_unsafe_();
        if (null == _v_)
            throw new NullPointerException();
        // The rollback record is registered before the assignment, so a log built here holds the
        // value being replaced and rollback writes that value back.
        Logs.logIf(new LogKey(this, "swronname") {
            @Override
            protected Log create() {
                return new LogString(this, swronname) {
                    @Override
                    public void rollback() { swronname = _xdb_saved; }
                };
            }
        });
        swronname = _v_;
    }

    @Override
    public void setSwronnameOctets(Octets _v_) {
        _xdb_verify_unsafe_();
        // Decodes as UTF-16LE and goes through setSwronname, so the null check and the logging
        // still apply.
        setSwronname(_v_.getString("UTF-16LE"));
    }

    @Override
    public void setEndtime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "endtime") {
            @Override
            protected Log create() {
                return new LogLong(this, endtime) {
                    @Override
                    public void rollback() { endtime = _xdb_saved; }
                };
            }
        });
        endtime = _v_;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        SwornTeamVoteInfo _o_ = null;
        // A Const view is compared through the bean behind it; Data objects and any other type
        // give false.
        if (_o1_ instanceof SwornTeamVoteInfo) _o_ = (SwornTeamVoteInfo)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (!swronname.equals(_o_.swronname)) return false;
        if (endtime != _o_.endtime) return false;
        if (!members.equals(_o_.members)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += swronname.hashCode();
        // The compound assignment narrows the long sum back to an int: with _h_ at 7 and endtime
        // at 4294967301, the sum 4294967308 keeps its low 32 bits and becomes 12.
        _h_ += endtime;
        _h_ += members.hashCode();
        return _h_;
    }

    @SuppressWarnings("CheckReturnValue")
    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        // Output has the form ('abc',100,{1=true}), with the map printed by HashMap's own
        // toString.
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append("'").append(swronname).append("'");
        _sb_.append(",");
        _sb_.append(endtime);
        _sb_.append(",");
        _sb_.append(members);
        _sb_.append(")");
        return _sb_.toString();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Listenable newListenable() {
        // One change listener for each of the two scalar fields and one map listener for members,
        // each named after its field.
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("swronname"));
        lb.add(new ListenableChanged().setVarName("endtime"));
        lb.add(new ListenableMap().setVarName("members"));
        return lb;
    }

    /**
     * Read-only view over the enclosing bean: reads come from the live outer fields, while
     * setters, resets and unmarshal throw UnsupportedOperationException.
     */
    @SuppressWarnings("override")
    private class Const implements xbean.SwornTeamVoteInfo {
        /**
         * Used by the assign dispatch code to reach the real bean behind a view.
         */
        SwornTeamVoteInfo nThis() {
            return SwornTeamVoteInfo.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }
        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.SwornTeamVoteInfo copy() {
            // Conversions delegate to the outer bean, so they return a writable bean or data copy,
            // not another view.
            return SwornTeamVoteInfo.this.copy();
        }

        @Override
        public xbean.SwornTeamVoteInfo toPoolData() {
            return SwornTeamVoteInfo.this.toPoolData();
        }

        @Override
        public xbean.SwornTeamVoteInfo toData() {
            return SwornTeamVoteInfo.this.toData();
        }

        @Override
        public xbean.SwornTeamVoteInfo toBean() {
            return SwornTeamVoteInfo.this.toBean();
        }

        @Override
        public xbean.SwornTeamVoteInfo toDataIf() {
            return SwornTeamVoteInfo.this.toDataIf();
        }

        @Override
        public xbean.SwornTeamVoteInfo toBeanIf() {
            return SwornTeamVoteInfo.this.toBeanIf();
        }

        @Override
        public String getSwronname() {
            SwornTeamVoteInfo.this._xdb_verify_unsafe_();
            return swronname;
        }

        @Override
        public Octets getSwronnameOctets() {
            SwornTeamVoteInfo.this._xdb_verify_unsafe_();
            return SwornTeamVoteInfo.this.getSwronnameOctets();
        }

        @Override
        public long getEndtime() {
            SwornTeamVoteInfo.this._xdb_verify_unsafe_();
            return endtime;
        }

        @Override
        public Map</*long,boolean*/Long, Boolean> getMembers() {
            SwornTeamVoteInfo.this._xdb_verify_unsafe_();
            // Hands the outer map to Consts.constMap rather than to the logging wrapper.
            return Consts.constMap(members);
        }

        @Override
        public Map</*long,boolean*/Long, Boolean> getMembersAsData() {
            SwornTeamVoteInfo.this._xdb_verify_unsafe_();
            SwornTeamVoteInfo _o_ = SwornTeamVoteInfo.this;
            Map</*long,boolean*/Long, Boolean> members = new HashMap/*<long,boolean>*/();
            for (Map.Entry</*long,boolean*/Long, Boolean> _e_ : _o_.members.entrySet())
                members.put(_e_.getKey(), _e_.getValue());
            return members;
        }

        @Override
        public void setSwronname(String _v_) {
            SwornTeamVoteInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setSwronnameOctets(Octets _v_) {
            SwornTeamVoteInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setEndtime(long _v_) {
            SwornTeamVoteInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean toConst() {
            SwornTeamVoteInfo.this._xdb_verify_unsafe_();
            // Already a view, so it returns itself instead of wrapping again.
            return this;
        }

        public boolean isConst() {
            SwornTeamVoteInfo.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return SwornTeamVoteInfo.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            // Same bytes as the outer bean; only unmarshal is refused, because loading would write
            // to the fields.
            return SwornTeamVoteInfo.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            SwornTeamVoteInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return SwornTeamVoteInfo.this.xdbParent();
        }

        public boolean xdbManaged() {
            return SwornTeamVoteInfo.this.xdbManaged();
        }

        public String xdbVarname() {
            return SwornTeamVoteInfo.this.xdbVarname();
        }

        public Long xdbObjId() {
            return SwornTeamVoteInfo.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            // Delegates so that a view and its bean compare and hash the same as each other.
            return SwornTeamVoteInfo.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return SwornTeamVoteInfo.this.hashCode();
        }

        @Override
        public String toString() {
            return SwornTeamVoteInfo.this.toString();
        }
    }

    /**
     * Plain copy with no parent, no logging and no _xdb_verify_unsafe_ checks; the xdb* identity
     * methods and toConst throw UnsupportedOperationException.
     */
    public static class Data implements xbean.SwornTeamVoteInfo {
        protected String swronname;
        protected final static String new_swronname = "";
        protected long endtime;
        protected HashMap /*<long,boolean>*/<Long, Boolean> members;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @SuppressWarnings("OctetsStringEquals")
        public Data() {
            this.swronname = new_swronname;
            this.members = new HashMap();
        }

        @SuppressWarnings("OctetsStringEquals")
        Data(xbean.SwornTeamVoteInfo _o1_) {
            // Same dispatch as the bean's copying constructor: a Const is unwrapped, and an
            // unknown implementation throws.
            if (_o1_ instanceof SwornTeamVoteInfo) assign((SwornTeamVoteInfo)_o1_);
            else if (_o1_ instanceof SwornTeamVoteInfo.Data) assign((SwornTeamVoteInfo.Data)_o1_);
            else if (_o1_ instanceof SwornTeamVoteInfo.Const) assign(((SwornTeamVoteInfo.Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        @SuppressWarnings("OctetsStringEquals")
        private void assign(SwornTeamVoteInfo _o_) {
            this.swronname = _o_.swronname;
            this.endtime = _o_.endtime;
            this.members = new HashMap();
            for (Map.Entry</*long,boolean*/Long, Boolean> _e_ : _o_.members.entrySet())
                this.members.put(_e_.getKey(), _e_.getValue());
        }

        @SuppressWarnings("OctetsStringEquals")
        private void assign(SwornTeamVoteInfo.Data _o_) {
            this.swronname = _o_.swronname;
            this.endtime = _o_.endtime;
            this.members = new HashMap();
            for (Map.Entry</*long,boolean*/Long, Boolean> _e_ : _o_.members.entrySet())
                this.members.put(_e_.getKey(), _e_.getValue());
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            // Same layout as the bean's marshal, so bytes can move between the two forms in either
            // direction.
            _os_.marshal((short)3);
            _os_.marshal((short)18433);
            _os_.marshal(swronname, "UTF-16LE");
            _os_.marshal((short)10242);
            _os_.marshal(endtime);
            _os_.marshal((short)22531);
            OctetsStream _temp_map_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(members.size());
            for (Map.Entry</*long,boolean*/Long, Boolean> _e_ : members.entrySet()) {
                _os_.marshal(_e_.getKey());
                _os_.marshal(_e_.getValue());
            }
            _temp_map_.marshal(_os_);
            _os_ = _temp_map_;
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            // Same parsing as the bean's unmarshal, but without any logging.
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 18433:
                    {
                    swronname = _os_.unmarshal_String("UTF-16LE");
                    break;
                    }
                case 10242:
                    {
                    endtime = _os_.unmarshal_long();
                    break;
                    }
                case 22531:
                    {
                    OctetsStream _temp_map_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                    int size = _os_.uncompact_uint32();
                    // large maps get a fresh replacement that grows as entries are read
                    if (size >= 12) {
                        members = new HashMap();
                    }
                    for (; size > 0; --size) {
                        long _k_ = 0;
                        _k_ = _os_.unmarshal_long();
                        boolean _v_ = false;
                        _v_ = _os_.unmarshal_boolean();
                        members.put(_k_, _v_);
                    }
                    _os_ = _temp_map_;
                    break;
                    }
                default:
                    XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.SwornTeamVoteInfo copy() {
            // Returns a new Data object; the PoolData subclass overrides this method to draw from
            // the pool instead.
            return new SwornTeamVoteInfo.Data(this);
        }

        @Override
        public xbean.SwornTeamVoteInfo toPoolData() {
            return SwornTeamVoteInfo.PoolData.newData(this);
        }

        @Override
        public xbean.SwornTeamVoteInfo toData() {
            return new SwornTeamVoteInfo.Data(this);
        }

        @Override
        public xbean.SwornTeamVoteInfo toBean() {
            // Builds a new bean with no parent and no variable name from this data.
            return new SwornTeamVoteInfo(this, null, null);
        }

        @Override
        public xbean.SwornTeamVoteInfo toDataIf() {
            // Already data, so it returns itself; toData makes a new copy instead.
            return this;
        }

        @Override
        public xbean.SwornTeamVoteInfo toBeanIf() {
            return new SwornTeamVoteInfo(this, null, null);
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
        public String getSwronname() {
            return swronname;
        }

        @Override
        public Octets getSwronnameOctets() {
            return Octets.wrap(getSwronname(), "UTF-16LE");
        }

        @Override
        public long getEndtime() {
            return endtime;
        }

        @Override
        public Map</*long,boolean*/Long, Boolean> getMembers() {
            // Returns the backing map itself, so changes made through it alter this object
            // directly.
            return members;
        }

        @Override
        public Map</*long,boolean*/Long, Boolean> getMembersAsData() {
            SwornTeamVoteInfo.Data _o_ = this;
            Map</*long,boolean*/Long, Boolean> members = new HashMap/*<long,boolean>*/();
            for (Map.Entry</*long,boolean*/Long, Boolean> _e_ : _o_.members.entrySet())
                members.put(_e_.getKey(), _e_.getValue());
            return members;
        }

        @Override
        public void setSwronname(String _v_) {
            if (null == _v_)
                throw new NullPointerException();
            // Direct assignment with no rollback record, unlike the bean's setter.
            swronname = _v_;
        }

        @Override
        public void setSwronnameOctets(Octets _v_) {
            setSwronname(_v_.getString("UTF-16LE"));
        }

        @Override
        public void setEndtime(long _v_) {
            endtime = _v_;
        }

        @Override
        public final boolean equals(Object _o1_) {
            // Only Data objects (PoolData included) can be equal here; a bean holding the same
            // values compares unequal.
            if (_o1_ instanceof SwornTeamVoteInfo.Data) {
                SwornTeamVoteInfo.Data _o_ = (SwornTeamVoteInfo.Data)_o1_;
                if (!swronname.equals(_o_.swronname)) return false;
                if (endtime != _o_.endtime) return false;
                if (!members.equals(_o_.members)) return false;
                return true;
            } else return false;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += swronname.hashCode();
            // Narrows to an int the same way as in the bean's hashCode, so equal contents give
            // equal hashes in both forms.
            _h_ += endtime;
            _h_ += members.hashCode();
            return _h_;
        }

        @SuppressWarnings("CheckReturnValue")
        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append("'").append(swronname).append("'");
            _sb_.append(",");
            _sb_.append(endtime);
            _sb_.append(",");
            _sb_.append(members);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    /**
     * Reusable Data; instances come from dataPool and are refilled by their own assign methods,
     * which clear and refill the existing map instead of allocating a new one.
     */
    public final static class PoolData extends Data {
        /**
         * Shared static pool; newBean supplies a fresh PoolData when the pool has none to hand
         * out.
         */
        public static BeanPool</*SwornTeamVoteInfo*/xbean.SwornTeamVoteInfo> dataPool = new BeanPool</*SwornTeamVoteInfo*/xbean.SwornTeamVoteInfo>() {
            @Override
            protected /*SwornTeamVoteInfo*/xbean.SwornTeamVoteInfo newBean() {
                return new SwornTeamVoteInfo.PoolData();
            }
        };

        public static SwornTeamVoteInfo.PoolData newData(xbean.SwornTeamVoteInfo bean) {
            // Takes a pooled instance before the null check, then overwrites its fields with the
            // source's values.
            SwornTeamVoteInfo.PoolData data = (SwornTeamVoteInfo.PoolData)dataPool.get();
            if (bean == null)
                throw new NullPointerException();
            // These calls resolve to PoolData's own private assign methods, because the call is
            // made inside PoolData on a PoolData reference.
            if (bean instanceof SwornTeamVoteInfo) data.assign((SwornTeamVoteInfo)bean);
            else if (bean instanceof SwornTeamVoteInfo.Data) data.assign((SwornTeamVoteInfo.Data)bean);
            else if (bean instanceof SwornTeamVoteInfo.Const) data.assign(((SwornTeamVoteInfo.Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // Passed to Procedure.paddData only when a transaction is current; outside a
            // transaction the caller simply gets the filled instance.
            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }

        public PoolData() {
        }

        @Override
        public void _reset_unsafe_add_() {
            // Hands this instance back to dataPool.
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
            // Restores the default name and empties the map, keeping the same map object for
            // reuse.
            swronname = new_swronname;
            members.clear();
        }

        @SuppressWarnings("OctetsStringEquals")
        private void assign(SwornTeamVoteInfo _o_) {
            this.swronname = _o_.swronname;
            this.endtime = _o_.endtime;
            // Clears rather than replaces the map, so a reused instance keeps one allocation
            // across refills.
            this.members.clear();
            for (Map.Entry</*long,boolean*/Long, Boolean> _e_ : _o_.members.entrySet())
                this.members.put(_e_.getKey(), _e_.getValue());
        }

        @SuppressWarnings("OctetsStringEquals")
        private void assign(SwornTeamVoteInfo.Data _o_) {
            this.swronname = _o_.swronname;
            this.endtime = _o_.endtime;
            this.members.clear();
            for (Map.Entry</*long,boolean*/Long, Boolean> _e_ : _o_.members.entrySet())
                this.members.put(_e_.getKey(), _e_.getValue());
        }

        @Override
        public xbean.SwornTeamVoteInfo copy() {
            // A copy of pooled data is itself drawn from the pool, and it is not a plain Data
            // object.
            return SwornTeamVoteInfo.PoolData.newData(this);
        }
    }
}
