/*
 * Holds a week number, a nested ReceiveChestInfo and two Integer-keyed maps of PlayActiveDay,
 * activedays and lastweekactivedays, in four interchangeable forms. The outer class is the managed
 * bean: setWeek and the map getters go through xdb Logs, and every nested value it builds gets
 * this bean as its parent. Const is a read-only view over a bean, Data is a detached copy with the
 * same fields, and PoolData is a Data that is taken from and handed back to a shared BeanPool. The
 * bean and Data write one tagged binary layout in marshal, so either can read the other's output
 * in unmarshal.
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

public final class PlayActiveRole extends XBean implements xbean.PlayActiveRole {
    /**
     * Changed through setWeek, so the change is logged and can be rolled back.
     */
    protected int week;
    protected xbean.ReceiveChestInfo receivechestinfo;
    /**
     * Every value this class puts here is built with this bean as parent and the varname
     * activedays.
     */
    protected HashMap<Integer, xbean.PlayActiveDay> activedays;
    /**
     * Same rule as activedays, with the varname lastweekactivedays.
     */
    protected HashMap<Integer, xbean.PlayActiveDay> lastweekactivedays;

    /**
     * Does nothing for the managed bean; only PoolData overrides it, to hand itself back to its
     * pool.
     */
    public void _reset_unsafe_add_() {
    }

    /**
     * Drops the nested bean and empties both maps in place. Afterwards receivechestinfo is null,
     * so marshal, equals, hashCode and getReceivechestinfoAsData throw NullPointerException until
     * the field is set again.
     */
    public void _reset_unsafe_() {
        receivechestinfo = null;
        activedays.clear();
        lastweekactivedays.clear();
    }

    /**
     * Used when this bean sits inside another one: the int argument is ignored, and the parent and
     * variable name go to XBean. The bean starts with week 0, a fresh ReceiveChestInfo whose
     * parent is this bean, and two empty maps.
     */
    PlayActiveRole(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        receivechestinfo = new ReceiveChestInfo(0, this, "receivechestinfo");
        activedays = new HashMap<Integer, xbean.PlayActiveDay>();
        lastweekactivedays = new HashMap<Integer, xbean.PlayActiveDay>();
    }

    /**
     * Top-level bean with no parent and no variable name.
     */
    public PlayActiveRole() {
        this(0, null, null);
    }

    public PlayActiveRole(PlayActiveRole _o_) {
        this(_o_, null, null);
    }

    /**
     * Accepts any of the three forms. A Const is unwrapped to the bean it views, and any other
     * implementation of the interface throws UnsupportedOperationException.
     */
    PlayActiveRole(xbean.PlayActiveRole _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof PlayActiveRole) assign((PlayActiveRole)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Deep copy: the nested bean and every map value are rebuilt with this bean as parent, so the
     * copy shares no PlayActiveDay or ReceiveChestInfo object with the source. The source bean is
     * checked with _xdb_verify_unsafe_ first; Data sources are read without that call.
     */
    private void assign(PlayActiveRole _o_) {
        _o_._xdb_verify_unsafe_();
        week = _o_.week;
        receivechestinfo = new ReceiveChestInfo(_o_.receivechestinfo, this, "receivechestinfo");
        activedays = new HashMap<Integer, xbean.PlayActiveDay>();
        for (Map.Entry<Integer, xbean.PlayActiveDay> _e_ : _o_.activedays.entrySet())
            activedays.put(_e_.getKey(), new PlayActiveDay(_e_.getValue(), this, "activedays"));
        lastweekactivedays = new HashMap<Integer, xbean.PlayActiveDay>();
        for (Map.Entry<Integer, xbean.PlayActiveDay> _e_ : _o_.lastweekactivedays.entrySet())
            lastweekactivedays.put(_e_.getKey(), new PlayActiveDay(_e_.getValue(), this, "lastweekactivedays"));
    }

    /**
     * Same deep copy from a Data: each value becomes a new managed PlayActiveDay owned by this
     * bean.
     */
    private void assign(Data _o_) {
        week = _o_.week;
        receivechestinfo = new ReceiveChestInfo(_o_.receivechestinfo, this, "receivechestinfo");
        activedays = new HashMap<Integer, xbean.PlayActiveDay>();
        for (Map.Entry<Integer, xbean.PlayActiveDay> _e_ : _o_.activedays.entrySet())
            activedays.put(_e_.getKey(), new PlayActiveDay(_e_.getValue(), this, "activedays"));
        lastweekactivedays = new HashMap<Integer, xbean.PlayActiveDay>();
        for (Map.Entry<Integer, xbean.PlayActiveDay> _e_ : _o_.lastweekactivedays.entrySet())
            lastweekactivedays.put(_e_.getKey(), new PlayActiveDay(_e_.getValue(), this, "lastweekactivedays"));
    }

    /**
     * Writes a field count of 4, then each field as a short tag followed by its value. The nested
     * bean and each map are first written into a scratch OctetsStream and then appended to the
     * outer stream as one Octets block, so unmarshal can read or skip each block as a unit. A map
     * block holds a compact uint32 entry count followed by int key and value pairs, in HashMap
     * iteration order.
     */
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // This count must equal the number of tagged fields written below, because unmarshal loops
        // exactly that many times.
        _os_.marshal((short)4);
        _os_.marshal((short)8193);
        _os_.marshal(week);
        _os_.marshal((short)24578);
        // Swaps in a scratch stream, lets the nested bean write into it, appends the result to the
        // outer stream as one value, then points _os_ back at the outer stream.
        OctetsStream _temp_xbean_ = _os_;
        _os_ = new OctetsStream();
        receivechestinfo.marshal(_os_);
        _temp_xbean_.marshal(_os_);
        _os_ = _temp_xbean_;
        _os_.marshal((short)22531);
        OctetsStream _temp_map_ = _os_;
        _os_ = new OctetsStream();
        // An empty map writes a count of 0 and no entries.
        _os_.compact_uint32(activedays.size());
        for (Map.Entry<Integer, xbean.PlayActiveDay> _e_ : activedays.entrySet()) {
            _os_.marshal(_e_.getKey().intValue());
            _e_.getValue().marshal(_os_);
        }
        _temp_map_.marshal(_os_);
        _os_ = _temp_map_;
        _os_.marshal((short)22532);
        OctetsStream _temp_map_1 = _os_;
        _os_ = new OctetsStream();
        _os_.compact_uint32(lastweekactivedays.size());
        for (Map.Entry<Integer, xbean.PlayActiveDay> _e_ : lastweekactivedays.entrySet()) {
            _os_.marshal(_e_.getKey().intValue());
            _e_.getValue().marshal(_os_);
        }
        _temp_map_1.marshal(_os_);
        _os_ = _temp_map_1;
        return _os_;
    }

    /**
     * Reads the field count, then handles each field by its tag. Unknown tags go to
     * XBean.skipUnknownField, so input that carries extra fields still loads. Fields may arrive in
     * any order, and a field missing from the input keeps its current value.
     */
    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 8193: {
                week = _os_.unmarshal_int();
                break;
            }
            case 24578: {
                OctetsStream _temp_xbean_ = _os_;
                // Reads the block that marshal wrote and wraps it in its own stream, so the nested
                // reader consumes only those bytes. The outer stream then carries on after the
                // block.
                _os_ = OctetsStream.wrap(_temp_xbean_.unmarshal_Octets());
                receivechestinfo.unmarshal(_os_);
                _os_ = _temp_xbean_;
                break;
            }
            case 22531: {
                OctetsStream _temp_map_ = _os_;
                _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                int size = _os_.uncompact_uint32();
                // At 12 or more entries the map is replaced by a new one presized to twice the
                // count, so 20 entries give capacity 40. Below 12 the existing map is kept and
                // entries are put into it, so keys already present that are not in the input stay.
                if (size >= 12)
                    activedays = new HashMap<Integer, xbean.PlayActiveDay>(size * 2);
                for (; size > 0; --size) {
                    int _k_;
                    _k_ = _os_.unmarshal_int();
                    xbean.PlayActiveDay _v_;
                    // Each value is created with this bean as parent before it is filled from the
                    // stream.
                    _v_ = new PlayActiveDay(0, this, "activedays");
                    _v_.unmarshal(_os_);
                    activedays.put(_k_, _v_);
                }
                _os_ = _temp_map_;
                break;
            }
            case 22532: {
                OctetsStream _temp_map_ = _os_;
                _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                int size = _os_.uncompact_uint32();
                // Same sizing rule as activedays: 12 entries replace the map with capacity 24,
                // while 11 go into the current map.
                if (size >= 12)
                    lastweekactivedays = new HashMap<Integer, xbean.PlayActiveDay>(size * 2);
                for (; size > 0; --size) {
                    int _k_;
                    _k_ = _os_.unmarshal_int();
                    xbean.PlayActiveDay _v_;
                    _v_ = new PlayActiveDay(0, this, "lastweekactivedays");
                    _v_.unmarshal(_os_);
                    lastweekactivedays.put(_k_, _v_);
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

    /**
     * New top-level managed bean with deep-copied contents.
     */
    public xbean.PlayActiveRole copy() {
        _xdb_verify_unsafe_();
        return new PlayActiveRole(this);
    }

    /**
     * Fills a pooled PoolData with pooled copies of every nested value. Unlike toData, it makes no
     * _xdb_verify_unsafe_ call here.
     */
    public xbean.PlayActiveRole toPoolData() {
        return PoolData.newData(this);
    }

    public xbean.PlayActiveRole toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    /**
     * Always a new bean, even though this object already is one.
     */
    public xbean.PlayActiveRole toBean() {
        _xdb_verify_unsafe_();
        return new PlayActiveRole(this);
    }

    /**
     * For this form it is the same as toData: a new detached copy on every call.
     */
    public xbean.PlayActiveRole toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    /**
     * Returns this bean itself rather than a copy, since it is already the managed form.
     */
    public xbean.PlayActiveRole toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call makes a new read-only view. The view reads the live fields, so later changes to
     * the bean show through it.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    public int getWeek() {
        _xdb_verify_unsafe_();
        return week;
    }

    /**
     * Returns the live nested bean, so changes made through it act on this bean's own state.
     */
    public xbean.ReceiveChestInfo getReceivechestinfo() {
        _xdb_verify_unsafe_();
        return receivechestinfo;
    }

    /**
     * Returns a Data copy made by the nested bean's toData, which the caller can change freely.
     */
    public xbean.ReceiveChestInfo getReceivechestinfoAsData() {
        return receivechestinfo.toData();
    }

    /**
     * Wraps the live map in Logs.logMap under a key of this bean and activedays, so changes made
     * through the returned map go through the log wrapper. Writing to the field directly skips it.
     */
    public Map<Integer, xbean.PlayActiveDay> getActivedays() {
        _xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "activedays"), activedays);
    }

    /**
     * New HashMap whose values are PlayActiveDay.Data copies; changing it leaves this bean
     * untouched.
     */
    public Map<Integer, xbean.PlayActiveDay> getActivedaysAsData() {
        _xdb_verify_unsafe_();
        PlayActiveRole _o_ = this;
        Map<Integer, xbean.PlayActiveDay> activedays = new HashMap<Integer, xbean.PlayActiveDay>();
        for (Map.Entry<Integer, xbean.PlayActiveDay> _e_ : _o_.activedays.entrySet())
            activedays.put(_e_.getKey(), new PlayActiveDay.Data(_e_.getValue()));
        return activedays;
    }

    public Map<Integer, xbean.PlayActiveDay> getLastweekactivedays() {
        _xdb_verify_unsafe_();
        // Logged wrapper over the live map, keyed by the varname lastweekactivedays.
        return Logs.logMap(new LogKey(this, "lastweekactivedays"), lastweekactivedays);
    }

    /**
     * Detached copy built the same way as getActivedaysAsData.
     */
    public Map<Integer, xbean.PlayActiveDay> getLastweekactivedaysAsData() {
        _xdb_verify_unsafe_();
        PlayActiveRole _o_ = this;
        Map<Integer, xbean.PlayActiveDay> lastweekactivedays = new HashMap<Integer, xbean.PlayActiveDay>();
        for (Map.Entry<Integer, xbean.PlayActiveDay> _e_ : _o_.lastweekactivedays.entrySet())
            lastweekactivedays.put(_e_.getKey(), new PlayActiveDay.Data(_e_.getValue()));
        return lastweekactivedays;
    }

    /**
     * create reads week, so the log has to be requested while the old value is still in place.
     * That is why logIf comes before the assignment; reversing them would make a rollback restore
     * the new value.
     */
    public void setWeek(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "week") {
            @Override
            protected Log create() {
                // The rollback writes the saved value straight into the field instead of calling
                // setWeek, so undoing a change logs nothing new.
                return new LogInt(this, week) {
                    @Override
                    public void rollback() { week = _xdb_saved; }
                };
            }});
        week = _v_;
    }

    /**
     * Accepts another managed bean or a Const view and compares all four fields. A Data with the
     * same contents is not equal, and Data.equals rejects beans too, so the two forms never
     * compare equal.
     */
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        PlayActiveRole _o_ = null;
        if (_o1_ instanceof PlayActiveRole) _o_ = (PlayActiveRole)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (week != _o_.week) return false;
        if (!receivechestinfo.equals(_o_.receivechestinfo)) return false;
        if (!activedays.equals(_o_.activedays)) return false;
        if (!lastweekactivedays.equals(_o_.lastweekactivedays)) return false;
        return true;
    }

    /**
     * Sums the field hashes, and int overflow wraps. For example, week 3 with two empty maps adds
     * 3 + 0 + 0 to the nested bean's hash. The sum matches Data.hashCode for the same contents.
     */
    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += week;
        _h_ += receivechestinfo.hashCode();
        _h_ += activedays.hashCode();
        _h_ += lastweekactivedays.hashCode();
        return _h_;
    }

    /**
     * Prints (week,receivechestinfo,activedays,lastweekactivedays) using each part's own toString;
     * maps print in HashMap order.
     */
    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(week);
        _sb_.append(",");
        _sb_.append(receivechestinfo);
        _sb_.append(",");
        _sb_.append(activedays);
        _sb_.append(",");
        _sb_.append(lastweekactivedays);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * One listener entry per field: week and the nested bean report as changed values, the two
     * maps as maps. The varnames are the same ones used in the LogKeys of setWeek and the map
     * getters.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("week"));
        lb.add(new ListenableChanged().setVarName("receivechestinfo"));
        lb.add(new ListenableMap().setVarName("activedays"));
        lb.add(new ListenableMap().setVarName("lastweekactivedays"));
        return lb;
    }

    /**
     * Read-only view over the enclosing bean. Its getters wrap nested values through
     * Consts.toConst and Consts.constMap, and setWeek, unmarshal and both reset methods throw
     * UnsupportedOperationException. Conversions, marshal, parent and identity queries, equality
     * and toString all go to the enclosing bean.
     */
    private class Const implements xbean.PlayActiveRole {
        /**
         * Lets the copy paths of every form reach the bean behind the view.
         */
        PlayActiveRole nThis() {
            return PlayActiveRole.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public xbean.PlayActiveRole copy() {
            return PlayActiveRole.this.copy();
        }

        public xbean.PlayActiveRole toPoolData() {
            return PlayActiveRole.this.toPoolData();
        }

        public xbean.PlayActiveRole toData() {
            return PlayActiveRole.this.toData();
        }

        public xbean.PlayActiveRole toBean() {
            return PlayActiveRole.this.toBean();
        }

        public xbean.PlayActiveRole toDataIf() {
            return PlayActiveRole.this.toDataIf();
        }

        public xbean.PlayActiveRole toBeanIf() {
            return PlayActiveRole.this.toBeanIf();
        }

        public int getWeek() {
            _xdb_verify_unsafe_();
            return week;
        }

        public xbean.ReceiveChestInfo getReceivechestinfo() {
            _xdb_verify_unsafe_();
            // The nested bean is returned only through Consts.toConst, never as the live object.
            return (xbean.ReceiveChestInfo)Consts.toConst(receivechestinfo);
        }

        /**
         * A Data copy, which callers may change without affecting the bean.
         */
        public xbean.ReceiveChestInfo getReceivechestinfoAsData() {
            return receivechestinfo.toData();
        }

        public Map<Integer, xbean.PlayActiveDay> getActivedays() {
            _xdb_verify_unsafe_();
            // Consts.constMap wrapper over the live map, in place of the logged wrapper that the
            // bean hands out.
            return Consts.constMap(activedays);
        }

        /**
         * Same detached copy as the bean's own getActivedaysAsData.
         */
        public Map<Integer, xbean.PlayActiveDay> getActivedaysAsData() {
            _xdb_verify_unsafe_();
            PlayActiveRole _o_ = PlayActiveRole.this;
            Map<Integer, xbean.PlayActiveDay> activedays = new HashMap<Integer, xbean.PlayActiveDay>();
            for (Map.Entry<Integer, xbean.PlayActiveDay> _e_ : _o_.activedays.entrySet())
                activedays.put(_e_.getKey(), new PlayActiveDay.Data(_e_.getValue()));
            return activedays;
        }

        public Map<Integer, xbean.PlayActiveDay> getLastweekactivedays() {
            _xdb_verify_unsafe_();
            return Consts.constMap(lastweekactivedays);
        }

        public Map<Integer, xbean.PlayActiveDay> getLastweekactivedaysAsData() {
            _xdb_verify_unsafe_();
            PlayActiveRole _o_ = PlayActiveRole.this;
            Map<Integer, xbean.PlayActiveDay> lastweekactivedays = new HashMap<Integer, xbean.PlayActiveDay>();
            for (Map.Entry<Integer, xbean.PlayActiveDay> _e_ : _o_.lastweekactivedays.entrySet())
                lastweekactivedays.put(_e_.getKey(), new PlayActiveDay.Data(_e_.getValue()));
            return lastweekactivedays;
        }

        public void setWeek(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        /**
         * Already a view, so it returns itself instead of wrapping again.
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
            return PlayActiveRole.this.isData();
        }

        /**
         * Writes the enclosing bean's bytes; reading is refused below.
         */
        public OctetsStream marshal(OctetsStream _os_) {
            return PlayActiveRole.this.marshal(_os_);
        }

        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return PlayActiveRole.this.xdbParent();
        }

        public boolean xdbManaged() {
            return PlayActiveRole.this.xdbManaged();
        }

        public String xdbVarname() {
            return PlayActiveRole.this.xdbVarname();
        }

        public Long xdbObjId() {
            return PlayActiveRole.this.xdbObjId();
        }

        /**
         * Delegates, so a Const equals the bean it views and any bean or Const with the same
         * fields.
         */
        public boolean equals(Object obj) {
            return PlayActiveRole.this.equals(obj);
        }

        public int hashCode() {
            return PlayActiveRole.this.hashCode();
        }

        public String toString() {
            return PlayActiveRole.this.toString();
        }
    }

    /**
     * Detached form with the same four fields and no parent, logging or verification calls. Its
     * getters return the live fields, so changes made through them act on this object directly.
     * Methods that ask about a place in xdb, such as parent, varname, object id or const view,
     * throw UnsupportedOperationException.
     */
    static public class Data implements xbean.PlayActiveRole {
        protected int week;
        protected xbean.ReceiveChestInfo receivechestinfo;
        protected HashMap<Integer, xbean.PlayActiveDay> activedays;
        protected HashMap<Integer, xbean.PlayActiveDay> lastweekactivedays;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        /**
         * Starts empty: week 0, a fresh ReceiveChestInfo.Data and two empty maps.
         */
        public Data() {
            receivechestinfo = new ReceiveChestInfo.Data();
            activedays = new HashMap<Integer, xbean.PlayActiveDay>();
            lastweekactivedays = new HashMap<Integer, xbean.PlayActiveDay>();
        }

        /**
         * Copies from any form; a Const is unwrapped to its bean first, and an unknown
         * implementation throws UnsupportedOperationException.
         */
        Data(xbean.PlayActiveRole _o1_) {
            if (_o1_ instanceof PlayActiveRole) assign((PlayActiveRole)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        /**
         * Deep copy into Data forms: the nested bean and every map value become new Data objects
         * built from the source, so nothing mutable is shared with it.
         */
        private void assign(PlayActiveRole _o_) {
            week = _o_.week;
            receivechestinfo = new ReceiveChestInfo.Data(_o_.receivechestinfo);
            activedays = new HashMap<Integer, xbean.PlayActiveDay>();
            for (Map.Entry<Integer, xbean.PlayActiveDay> _e_ : _o_.activedays.entrySet())
                activedays.put(_e_.getKey(), new PlayActiveDay.Data(_e_.getValue()));
            lastweekactivedays = new HashMap<Integer, xbean.PlayActiveDay>();
            for (Map.Entry<Integer, xbean.PlayActiveDay> _e_ : _o_.lastweekactivedays.entrySet())
                lastweekactivedays.put(_e_.getKey(), new PlayActiveDay.Data(_e_.getValue()));
        }

        private void assign(Data _o_) {
            week = _o_.week;
            receivechestinfo = new ReceiveChestInfo.Data(_o_.receivechestinfo);
            activedays = new HashMap<Integer, xbean.PlayActiveDay>();
            for (Map.Entry<Integer, xbean.PlayActiveDay> _e_ : _o_.activedays.entrySet())
                activedays.put(_e_.getKey(), new PlayActiveDay.Data(_e_.getValue()));
            lastweekactivedays = new HashMap<Integer, xbean.PlayActiveDay>();
            for (Map.Entry<Integer, xbean.PlayActiveDay> _e_ : _o_.lastweekactivedays.entrySet())
                lastweekactivedays.put(_e_.getKey(), new PlayActiveDay.Data(_e_.getValue()));
        }

        /**
         * Same layout and tags as the bean's marshal. The two have to change together so that each
         * can read what the other writes.
         */
        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)4);
            _os_.marshal((short)8193);
            _os_.marshal(week);
            _os_.marshal((short)24578);
            OctetsStream _temp_xbean_ = _os_;
            _os_ = new OctetsStream();
            receivechestinfo.marshal(_os_);
            _temp_xbean_.marshal(_os_);
            _os_ = _temp_xbean_;
            _os_.marshal((short)22531);
            OctetsStream _temp_map_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(activedays.size());
            for (Map.Entry<Integer, xbean.PlayActiveDay> _e_ : activedays.entrySet()) {
                _os_.marshal(_e_.getKey().intValue());
                _e_.getValue().marshal(_os_);
            }
            _temp_map_.marshal(_os_);
            _os_ = _temp_map_;
            _os_.marshal((short)22532);
            OctetsStream _temp_map_1 = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(lastweekactivedays.size());
            for (Map.Entry<Integer, xbean.PlayActiveDay> _e_ : lastweekactivedays.entrySet()) {
                _os_.marshal(_e_.getKey().intValue());
                _e_.getValue().marshal(_os_);
            }
            _temp_map_1.marshal(_os_);
            _os_ = _temp_map_1;
            return _os_;
        }

        /**
         * Same tag handling as the bean's unmarshal, except that map values come from
         * Pod.newPlayActiveDayData and have no parent.
         */
        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 8193: {
                    week = _os_.unmarshal_int();
                    break;
                }
                case 24578: {
                    OctetsStream _temp_xbean_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_xbean_.unmarshal_Octets());
                    receivechestinfo.unmarshal(_os_);
                    _os_ = _temp_xbean_;
                    break;
                }
                case 22531: {
                    OctetsStream _temp_map_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                    int size = _os_.uncompact_uint32();
                    // Same 12-entry rule: 12 entries replace the map with capacity 24, while 11
                    // are put into the existing map.
                    if (size >= 12)
                        activedays = new HashMap<Integer, xbean.PlayActiveDay>(size * 2);
                    for (; size > 0; --size) {
                        int _k_;
                        _k_ = _os_.unmarshal_int();
                        xbean.PlayActiveDay _v_;
                        _v_ = Pod.newPlayActiveDayData();
                        _v_.unmarshal(_os_);
                        activedays.put(_k_, _v_);
                    }
                    _os_ = _temp_map_;
                    break;
                }
                case 22532: {
                    OctetsStream _temp_map_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                    int size = _os_.uncompact_uint32();
                    if (size >= 12)
                        lastweekactivedays = new HashMap<Integer, xbean.PlayActiveDay>(size * 2);
                    for (; size > 0; --size) {
                        int _k_;
                        _k_ = _os_.unmarshal_int();
                        xbean.PlayActiveDay _v_;
                        _v_ = Pod.newPlayActiveDayData();
                        _v_.unmarshal(_os_);
                        lastweekactivedays.put(_k_, _v_);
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

        /**
         * A copy of a Data is another Data built by deep copy.
         */
        public xbean.PlayActiveRole copy() {
            return new Data(this);
        }

        public xbean.PlayActiveRole toPoolData() {
            return PoolData.newData(this);
        }

        public xbean.PlayActiveRole toData() {
            return new Data(this);
        }

        /**
         * Each call makes a new top-level managed bean from these contents.
         */
        public xbean.PlayActiveRole toBean() {
            return new PlayActiveRole(this, null, null);
        }

        /**
         * Returns this same object, not a copy.
         */
        public xbean.PlayActiveRole toDataIf() {
            return this;
        }

        public xbean.PlayActiveRole toBeanIf() {
            return new PlayActiveRole(this, null, null);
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

        public int getWeek() {
            return week;
        }

        public xbean.ReceiveChestInfo getReceivechestinfo() {
            return receivechestinfo;
        }

        public xbean.ReceiveChestInfo getReceivechestinfoAsData() {
            return receivechestinfo.toData();
        }

        public Map<Integer, xbean.PlayActiveDay> getActivedays() {
            return activedays;
        }

        public Map<Integer, xbean.PlayActiveDay> getActivedaysAsData() {
            Data _o_ = this;
            Map<Integer, xbean.PlayActiveDay> activedays = new HashMap<Integer, xbean.PlayActiveDay>();
            for (Map.Entry<Integer, xbean.PlayActiveDay> _e_ : _o_.activedays.entrySet())
                activedays.put(_e_.getKey(), new PlayActiveDay.Data(_e_.getValue()));
            return activedays;
        }

        public Map<Integer, xbean.PlayActiveDay> getLastweekactivedays() {
            return lastweekactivedays;
        }

        public Map<Integer, xbean.PlayActiveDay> getLastweekactivedaysAsData() {
            Data _o_ = this;
            Map<Integer, xbean.PlayActiveDay> lastweekactivedays = new HashMap<Integer, xbean.PlayActiveDay>();
            for (Map.Entry<Integer, xbean.PlayActiveDay> _e_ : _o_.lastweekactivedays.entrySet())
                lastweekactivedays.put(_e_.getKey(), new PlayActiveDay.Data(_e_.getValue()));
            return lastweekactivedays;
        }

        /**
         * Plain assignment with no log, so there is nothing to roll back.
         */
        public void setWeek(int _v_) {
            week = _v_;
        }

        /**
         * Only another Data, PoolData included since it extends Data, can be equal. A bean or a
         * Const with the same fields is not.
         */
        public final boolean equals(Object _o1_) {
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (week != _o_.week) return false;
                if (!receivechestinfo.equals(_o_.receivechestinfo)) return false;
                if (!activedays.equals(_o_.activedays)) return false;
                if (!lastweekactivedays.equals(_o_.lastweekactivedays)) return false;
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += week;
            _h_ += receivechestinfo.hashCode();
            _h_ += activedays.hashCode();
            _h_ += lastweekactivedays.hashCode();
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(week);
            _sb_.append(",");
            _sb_.append(receivechestinfo);
            _sb_.append(",");
            _sb_.append(activedays);
            _sb_.append(",");
            _sb_.append(lastweekactivedays);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    /**
     * Data whose instances come from a shared BeanPool. newData takes one from the pool and fills
     * it, _reset_unsafe_ empties it, and _reset_unsafe_add_ hands it back to the pool. Its maps
     * are cleared and refilled rather than replaced, and its nested values are themselves pooled
     * copies.
     */
    public final static class PoolData extends Data {
        /**
         * One pool for the whole class; newBean tells it how to create a PoolData.
         */
        public static BeanPool<xbean.PlayActiveRole> dataPool = new BeanPool<xbean.PlayActiveRole>() {
            @Override
            protected xbean.PlayActiveRole newBean() {
                return new PoolData();
            }
        };

        /**
         * Throws NullPointerException for a null bean and UnsupportedOperationException for an
         * unknown implementation; a Const is unwrapped first.
         */
        public static PoolData newData(xbean.PlayActiveRole bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null) throw new NullPointerException();
            if (bean instanceof PlayActiveRole) data.assign((PlayActiveRole)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // Inside a running transaction the object is also passed to Procedure.paddData;
            // outside one it is only returned to the caller.
            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }

        /**
         * Instead of doing nothing as the bean does, this hands the object back to the shared
         * pool.
         */
        @Override
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }

        /**
         * Leaves receivechestinfo null and both maps empty but still allocated, so the next assign
         * can refill the same maps.
         */
        @Override
        public void _reset_unsafe_() {
            receivechestinfo = null;
            activedays.clear();
            lastweekactivedays.clear();
        }

        /**
         * Clears the reused maps first so entries from the object's previous use do not survive.
         * It then fills them with pooled copies made by ReceiveChestInfo.PoolData and
         * PlayActiveDay.PoolData.
         */
        private void assign(PlayActiveRole _o_) {
            week = _o_.week;
            receivechestinfo = xbean.__.ReceiveChestInfo.PoolData.newData(_o_.receivechestinfo);
            activedays.clear();
            for (Map.Entry<Integer, xbean.PlayActiveDay> _e_ : _o_.activedays.entrySet())
                activedays.put(_e_.getKey(), xbean.__.PlayActiveDay.PoolData.newData(_e_.getValue()));
            lastweekactivedays.clear();
            for (Map.Entry<Integer, xbean.PlayActiveDay> _e_ : _o_.lastweekactivedays.entrySet())
                lastweekactivedays.put(_e_.getKey(), xbean.__.PlayActiveDay.PoolData.newData(_e_.getValue()));
        }

        /**
         * Same clear-and-refill, this time from a Data source.
         */
        private void assign(Data _o_) {
            week = _o_.week;
            receivechestinfo = xbean.__.ReceiveChestInfo.PoolData.newData(_o_.receivechestinfo);
            activedays.clear();
            for (Map.Entry<Integer, xbean.PlayActiveDay> _e_ : _o_.activedays.entrySet())
                activedays.put(_e_.getKey(), xbean.__.PlayActiveDay.PoolData.newData(_e_.getValue()));
            lastweekactivedays.clear();
            for (Map.Entry<Integer, xbean.PlayActiveDay> _e_ : _o_.lastweekactivedays.entrySet())
                lastweekactivedays.put(_e_.getKey(), xbean.__.PlayActiveDay.PoolData.newData(_e_.getValue()));
        }

        /**
         * A copy of a PoolData is another pooled object taken through newData, not a plain Data.
         */
        @Override
        public xbean.PlayActiveRole copy() {
            return newData(this);
        }

    }
}
