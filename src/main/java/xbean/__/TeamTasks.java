/*
 * Holds a map from int keys to team task info records in three forms: a tracked bean, a detached
 * Data copy, and a pooled PoolData copy. Every conversion copies each entry into the target's own
 * TeamTaskInfo kind: child beans parented to this bean under "tasks", TeamTaskInfo.Data, or
 * TeamTaskInfo.PoolData. The inner Const view forwards most calls to its enclosing bean. Const
 * returns a constMap for the tasks, and it throws on unmarshal and on reset. Marshal writes a
 * field count of one, a field tag, and then the map as a nested octets block. Unmarshal reads the
 * fields by tag and passes any unknown tag to XBean.skipUnknownField.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

import xbean.Pod;

import xdb.Bean;
import xdb.Consts;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableMap;
import xdb.util.BeanPool;

public final class TeamTasks extends XBean implements xbean.TeamTasks {
    /**
     * Each value stored here is a TeamTaskInfo bean whose parent is this bean and whose variable
     * name is "tasks", as set by assign and unmarshal.
     */
    protected HashMap<Integer,xbean.TeamTaskInfo> tasks;

    /**
     * Does nothing for a tracked bean, unlike PoolData, where this call returns the instance to
     * its pool.
     */
    public void _reset_unsafe_add_() {
    }

    /**
     * Empties the map in place, so the map object stays the same and is not replaced.
     */
    public void _reset_unsafe_() {
        tasks.clear();
    }

    /**
     * The int argument is never read; it only selects this overload, which starts with an empty
     * map.
     */
    TeamTasks(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        tasks = new HashMap<Integer,xbean.TeamTaskInfo>();
    }

    /**
     * Builds a root bean with no parent and no variable name.
     */
    public TeamTasks() {
        this(0, null, null);
    }

    public TeamTasks(TeamTasks _o_) {
        this(_o_, null, null);
    }

    /**
     * Dispatches on the source's concrete kind, and a Const view is unwrapped to its enclosing
     * bean. Any other implementation of the interface throws.
     */
    TeamTasks(xbean.TeamTasks _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof TeamTasks) assign((TeamTasks)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Makes a deep copy by wrapping each source value in a new TeamTaskInfo parented to this bean.
     * It replaces the map rather than clearing it.
     */
    private void assign(TeamTasks _o_) {
        _o_._xdb_verify_unsafe_();
        tasks = new HashMap<Integer,xbean.TeamTaskInfo>();
        for (Map.Entry<Integer,xbean.TeamTaskInfo> _e_ : _o_.tasks.entrySet())
            tasks.put(_e_.getKey(), new TeamTaskInfo(_e_.getValue(), this, "tasks"));
    }

    /**
     * Converts a detached Data back into child beans of this bean, entry by entry.
     */
    private void assign(Data _o_) {
        tasks = new HashMap<Integer,xbean.TeamTaskInfo>();
        for (Map.Entry<Integer, xbean.TeamTaskInfo> _e_ : _o_.tasks.entrySet()) {
            tasks.put(_e_.getKey(), new TeamTaskInfo(_e_.getValue(), this, "tasks"));
        }
    }

    /**
     * With two entries, this writes short 1, then the tag, then one octets block holding compact
     * size 2 followed by key, value, key, value.
     */
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        _os_.marshal((short)1);
        _os_.marshal((short)22529);
        {
            // The map is encoded into a separate stream and written as a single octets block. That
            // lets unmarshal wrap exactly this block and then resume the outer stream after it.
            OctetsStream _temp_map_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(tasks.size());
            for (Map.Entry<Integer,xbean.TeamTaskInfo> _e_ : tasks.entrySet()) {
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
        _xdb_verify_unsafe_();
        // The first short is the number of fields, and each field starts with its tag. Tags other
        // than the map's tag are skipped, so streams that carry extra fields still read.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
                case 22529: {
                    {
                        OctetsStream _temp_map_ = _os_;
                        // Reads only from the nested block, so the map entries cannot consume
                        // bytes beyond it. The outer stream is restored after the loop.
                        _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                        int size = _os_.uncompact_uint32();
                        // Counts of 12 or more get a fresh map presized to twice the count; a
                        // count of 20, for example, gives capacity 40. Smaller counts reuse the
                        // current map and add into it.
                        if (size >= 12)
                            tasks = new HashMap<Integer,xbean.TeamTaskInfo>(size * 2);
                        while (size > 0) {
                            int _k_ = 0;
                            _k_ = _os_.unmarshal_int();
                            // Each value is created as a child of this bean named "tasks" and then
                            // filled from the stream. A repeated key overwrites the earlier entry.
                            xbean.TeamTaskInfo _v_ = new TeamTaskInfo(0, this, "tasks");
                            _v_.unmarshal(_os_);
                            tasks.put(_k_, _v_);
                            --size;
                        }
                        _os_ = _temp_map_;
                    }
                    break;
                }
                default:
                    XBean.skipUnknownField(_tid_, _os_);
                    break;
            }
        }
        return _os_;
    }

    @Override
    public xbean.TeamTasks copy() {
        _xdb_verify_unsafe_();
        return new TeamTasks(this);
    }

    @Override
    public xbean.TeamTasks toPoolData() {
        return PoolData.newData(this);
    }

    @Override
    public xbean.TeamTasks toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.TeamTasks toBean() {
        _xdb_verify_unsafe_();
        return new TeamTasks(this);
    }

    @Override
    public xbean.TeamTasks toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.TeamTasks toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call creates a new Const view that reads this bean's own map.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    @Override
    public Map<Integer,xbean.TeamTaskInfo> getTasks() {
        _xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "tasks"), tasks);
    }

    @Override
    public Map<Integer,xbean.TeamTaskInfo> getTasksAsData() {
        _xdb_verify_unsafe_();
        TeamTasks _o_ = this;
        Map<Integer,xbean.TeamTaskInfo> tasks = new HashMap<Integer,xbean.TeamTaskInfo>();
        for (Map.Entry<Integer,xbean.TeamTaskInfo> _e_ : _o_.tasks.entrySet())
            tasks.put(_e_.getKey(), (xbean.TeamTaskInfo)new TeamTaskInfo.Data(_e_.getValue()));
        return tasks;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        TeamTasks _o_ = null;
        if (_o1_ instanceof TeamTasks) _o_ = (TeamTasks)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (!tasks.equals(_o_.tasks)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += tasks.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(tasks);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Declares one listenable map named "tasks", the same variable name used in the LogKey from
     * getTasks.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableMap().setVarName("tasks"));
        return lb;
    }

    /**
     * A read-only view that shares the enclosing bean's map. Its conversions and serialization
     * forward to that bean.
     */
    private class Const implements xbean.TeamTasks {
        TeamTasks nThis() {
            return TeamTasks.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.TeamTasks copy() {
            return TeamTasks.this.copy();
        }

        @Override
        public xbean.TeamTasks toPoolData() {
            return TeamTasks.this.toPoolData();
        }

        @Override
        public xbean.TeamTasks toData() {
            return TeamTasks.this.toData();
        }

        @Override
        public xbean.TeamTasks toBean() {
            return TeamTasks.this.toBean();
        }

        @Override
        public xbean.TeamTasks toDataIf() {
            return TeamTasks.this.toDataIf();
        }

        @Override
        public xbean.TeamTasks toBeanIf() {
            return TeamTasks.this.toBeanIf();
        }

        /**
         * Gives a constMap over the enclosing map instead of the logging wrapper that the bean
         * returns.
         */
        @Override
        public Map<Integer,xbean.TeamTaskInfo> getTasks() {
            TeamTasks.this._xdb_verify_unsafe_();
            return Consts.constMap(TeamTasks.this.tasks);
        }

        /**
         * Builds the same detached snapshot as the bean's own method.
         */
        @Override
        public Map<Integer,xbean.TeamTaskInfo> getTasksAsData() {
            TeamTasks.this._xdb_verify_unsafe_();
            TeamTasks _o_ = TeamTasks.this;
            Map<Integer,xbean.TeamTaskInfo> tasks = new HashMap<Integer,xbean.TeamTaskInfo>();
            for (Map.Entry<Integer,xbean.TeamTaskInfo> _e_ : _o_.tasks.entrySet())
                tasks.put(_e_.getKey(), (xbean.TeamTaskInfo)new TeamTaskInfo.Data(_e_.getValue()));
            return tasks;
        }

        public Bean toConst() {
            TeamTasks.this._xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            TeamTasks.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return TeamTasks.this.isData();
        }

        @Override
        public OctetsStream marshal(final OctetsStream _os_) {
            return TeamTasks.this.marshal(_os_);
        }

        /**
         * A read-only view cannot be filled from a stream, so this throws after the verify call.
         */
        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            TeamTasks.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return TeamTasks.this.xdbParent();
        }

        public boolean xdbManaged() {
            return TeamTasks.this.xdbManaged();
        }

        public String xdbVarname() {
            return TeamTasks.this.xdbVarname();
        }

        public Long xdbObjId() {
            return TeamTasks.this.xdbObjId();
        }

        /**
         * Forwards to the bean's equals, so the view compares against the bean's map and never
         * equals its own bean's Data copies.
         */
        @Override
        public boolean equals(Object obj) {
            return TeamTasks.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return TeamTasks.this.hashCode();
        }

        @Override
        public String toString() {
            return TeamTasks.this.toString();
        }
    }

    /**
     * A plain holder outside any bean tree. Calls that need a parent or a managed state throw, and
     * its values are TeamTaskInfo.Data rather than child beans.
     */
    public static class Data implements xbean.TeamTasks {
        protected HashMap<Integer,xbean.TeamTaskInfo> tasks;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
            tasks = new HashMap<Integer,xbean.TeamTaskInfo>();
        }

        /**
         * Copies from any of the three forms. Values become TeamTaskInfo.Data, and a Const view is
         * read through its enclosing bean.
         */
        Data(xbean.TeamTasks _o1_) {
            if (_o1_ instanceof TeamTasks) assign((TeamTasks)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(TeamTasks _o_) {
            tasks = new HashMap<Integer,xbean.TeamTaskInfo>();
            for (Map.Entry<Integer,xbean.TeamTaskInfo> _e_ : _o_.tasks.entrySet())
                tasks.put(_e_.getKey(), (xbean.TeamTaskInfo)new TeamTaskInfo.Data(_e_.getValue()));
        }

        private void assign(Data _o_) {
            tasks = new HashMap<Integer,xbean.TeamTaskInfo>();
            for (Map.Entry<Integer,xbean.TeamTaskInfo> _e_ : _o_.tasks.entrySet())
                tasks.put(_e_.getKey(), (xbean.TeamTaskInfo)new TeamTaskInfo.Data(_e_.getValue()));
        }

        /**
         * Produces the same byte layout as the bean's marshal, so either form can read what the
         * other writes.
         */
        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)1);
            _os_.marshal((short)22529);
            {
                OctetsStream _temp_map_ = _os_;
                _os_ = new OctetsStream();
                _os_.compact_uint32(tasks.size());
                for (Map.Entry<Integer,xbean.TeamTaskInfo> _e_ : tasks.entrySet()) {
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
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                    case 22529: {
                        {
                            OctetsStream _temp_map_ = _os_;
                            _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                            int size = _os_.uncompact_uint32();
                            if (size >= 12)
                                tasks = new HashMap<Integer,xbean.TeamTaskInfo>(size * 2);
                            while (size > 0) {
                                int _k_ = 0;
                                _k_ = _os_.unmarshal_int();
                                // Values here come from Pod.newTeamTaskInfoData rather than from
                                // child beans.
                                xbean.TeamTaskInfo _v_ = Pod.newTeamTaskInfoData();
                                _v_.unmarshal(_os_);
                                tasks.put(_k_, _v_);
                                --size;
                            }
                            _os_ = _temp_map_;
                        }
                        break;
                    }
                    default:
                        XBean.skipUnknownField(_tid_, _os_);
                        break;
                }
            }
            return _os_;
        }

        @Override
        public xbean.TeamTasks copy() {
            return new Data(this);
        }

        @Override
        public xbean.TeamTasks toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.TeamTasks toData() {
            return new Data(this);
        }

        @Override
        public xbean.TeamTasks toBean() {
            // Creates a new root bean with no parent from this data.
            return new TeamTasks(this, null, null);
        }

        @Override
        public xbean.TeamTasks toDataIf() {
            // Already Data, so this returns itself without copying.
            return this;
        }

        @Override
        public xbean.TeamTasks toBeanIf() {
            return new TeamTasks(this, null, null);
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
        public Map<Integer,xbean.TeamTaskInfo> getTasks() {
            return tasks;
        }

        @Override
        public Map<Integer,xbean.TeamTaskInfo> getTasksAsData() {
            Data _o_ = this;
            Map<Integer,xbean.TeamTaskInfo> tasks = new HashMap<Integer,xbean.TeamTaskInfo>();
            for (Map.Entry<Integer,xbean.TeamTaskInfo> _e_ : _o_.tasks.entrySet())
                tasks.put(_e_.getKey(), (xbean.TeamTaskInfo)new TeamTaskInfo.Data(_e_.getValue()));
            return tasks;
        }

        @Override
        public final boolean equals(Object _o1_) {
            Data _o_ = null;
            if (_o1_ instanceof Data) _o_ = (Data)_o1_;
            else return false;
            if (!tasks.equals(_o_.tasks)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += tasks.hashCode();
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(tasks);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    /**
     * A Data instance that is reused through dataPool. Its assign methods clear the existing map
     * instead of replacing it, because the instance may already hold entries from earlier use.
     */
    public static final class PoolData extends Data {
        public static BeanPool<xbean.TeamTasks> dataPool =
                new BeanPool<xbean.TeamTasks>() {
                    @Override
                    protected xbean.TeamTasks newBean() {
                        return new PoolData();
                    }
                };

        /**
         * Takes an instance from the pool and fills it from any of the three forms. A null
         * argument throws NullPointerException, and an unknown kind throws
         * UnsupportedOperationException.
         */
        public static PoolData newData(xbean.TeamTasks bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null) throw new NullPointerException();
            if (bean instanceof TeamTasks) data.assign((TeamTasks)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // The copy is registered with the current procedure only inside a transaction; outside
            // a transaction, it goes only to the caller.
            if (Transaction.current() != null) Procedure.paddData(data);
            return data;
        }

        /**
         * Hands this instance back to dataPool.
         */
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }
        public void _reset_unsafe_() {
            tasks.clear();
        }
        /**
         * Values are copied through TeamTaskInfo.PoolData.newData, so the nested entries are
         * pooled too.
         */
        private void assign(TeamTasks _o_) {
            tasks.clear();
            for (Map.Entry<Integer, xbean.TeamTaskInfo> _e_ : _o_.tasks.entrySet()) {
                tasks.put(_e_.getKey(), TeamTaskInfo.PoolData.newData(_e_.getValue()));
            }
        }
        private void assign(Data _o_) {
            tasks.clear();
            for (Map.Entry<Integer, xbean.TeamTaskInfo> _e_ : _o_.tasks.entrySet()) {
                tasks.put(_e_.getKey(), TeamTaskInfo.PoolData.newData(_e_.getValue()));
            }
        }

        /**
         * Returns a new pooled copy, not a plain Data.
         */
        @Override
        public xbean.TeamTasks copy() {
            return newData(this);
        }
    }

}
