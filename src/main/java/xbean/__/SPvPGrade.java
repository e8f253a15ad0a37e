/*
 * Holds one persistent record of ten fields: seven int or long scalars, the id lists juesairolesid
 * and outroleids, and the map enterrolesid from role id to EnterRole. It comes in four linked
 * forms. The managed SPvPGrade checks access through _xdb_verify_unsafe_ and logs every change so
 * a transaction can roll it back. Const is a read-only view over that same live object. Data is a
 * detached copy with no logging. PoolData is a Data whose instances are reused through a BeanPool.
 * Every form writes the same tagged binary layout, so bytes written by one form can be read by
 * another.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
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
import xdb.logs.LogLong;
import xdb.util.BeanPool;

/**
 * Managed form: each public accessor first calls _xdb_verify_unsafe_, and each write through a
 * setter or a logged collection view is recorded so it can be undone.
 */
public final class SPvPGrade extends XBean implements xbean.SPvPGrade {
    protected int currenttimes;
    protected int seasonid;
    protected long lastendtime;
    protected LinkedList<Long> juesairolesid;
    /**
     * Every value put here by this class is an EnterRole bean whose parent is this object and
     * whose var name is "enterrolesid".
     */
    protected HashMap<Long, xbean.EnterRole> enterrolesid;
    protected int outmapindex;
    protected long gjroleid;
    protected int firstclear;
    protected LinkedList<Long> outroleids;
    protected long seasonendtime;

    /**
     * Does nothing for the managed bean; only PoolData gives real meaning to this hook, by
     * returning itself to its pool.
     */
    public void _reset_unsafe_add_() { // 供内部调用
    }

    /**
     * Empties only the three collections; the seven scalar fields keep their current values.
     */
    public void _reset_unsafe_() { // 供内部调用
        juesairolesid.clear();
        enterrolesid.clear();
        outroleids.clear();
    }

    /**
     * The int parameter is ignored. The collections start empty so that unmarshal can fill them.
     */
    SPvPGrade(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        juesairolesid = new LinkedList<Long>();
        enterrolesid = new HashMap<Long, xbean.EnterRole>();
        outroleids = new LinkedList<Long>();
    }

    /**
     * Builds a bean with no parent and no var name.
     */
    public SPvPGrade() {
        this(0, null, null);
    }

    public SPvPGrade(SPvPGrade _o_) {
        this(_o_, null, null);
    }

    /**
     * Picks the copy routine by runtime type: a Const is unwrapped to the bean it views, and any
     * other implementation of the interface is refused with UnsupportedOperationException.
     */
    SPvPGrade(xbean.SPvPGrade _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof SPvPGrade) assign((SPvPGrade)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Deep copy: both lists get new LinkedLists, and each map value is rebuilt as an EnterRole
     * parented to this object, so the new bean shares no mutable collection with the source.
     * Access to the source is verified before its fields are read.
     */
    private void assign(SPvPGrade _o_) {
        _o_._xdb_verify_unsafe_();
        currenttimes = _o_.currenttimes;
        seasonid = _o_.seasonid;
        lastendtime = _o_.lastendtime;
        juesairolesid = new LinkedList<Long>();
        juesairolesid.addAll(_o_.juesairolesid);
        enterrolesid = new HashMap<Long, xbean.EnterRole>();
        for (Map.Entry<Long, xbean.EnterRole> _e_ : _o_.enterrolesid.entrySet())
            enterrolesid.put(_e_.getKey(), new EnterRole(_e_.getValue(), this, "enterrolesid"));
        outmapindex = _o_.outmapindex;
        gjroleid = _o_.gjroleid;
        firstclear = _o_.firstclear;
        outroleids = new LinkedList<Long>();
        outroleids.addAll(_o_.outroleids);
        seasonendtime = _o_.seasonendtime;
    }

    /**
     * Same deep copy taken from a detached Data. It makes no verify call because Data has no such
     * check.
     */
    private void assign(Data _o_) {
        currenttimes = _o_.currenttimes;
        seasonid = _o_.seasonid;
        lastendtime = _o_.lastendtime;
        juesairolesid = new LinkedList<Long>();
        juesairolesid.addAll(_o_.juesairolesid);
        enterrolesid = new HashMap<Long, xbean.EnterRole>();
        for (Map.Entry<Long, xbean.EnterRole> _e_ : _o_.enterrolesid.entrySet())
            enterrolesid.put(_e_.getKey(), new EnterRole(_e_.getValue(), this, "enterrolesid"));
        outmapindex = _o_.outmapindex;
        gjroleid = _o_.gjroleid;
        firstclear = _o_.firstclear;
        outroleids = new LinkedList<Long>();
        outroleids.addAll(_o_.outroleids);
        seasonendtime = _o_.seasonendtime;
    }

    /**
     * Writes a field count and then one short tag plus value per field. The count must equal the
     * number of tagged pairs written, ten here, because unmarshal reads exactly that many. A new
     * field needs a count change and a matching tag on both sides.
     */
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        _os_.marshal((short)10);
        _os_.marshal((short)8193); _os_.marshal(currenttimes);
        _os_.marshal((short)8194); _os_.marshal(seasonid);
        _os_.marshal((short)10243); _os_.marshal(lastendtime);
        _os_.marshal((short)20484);
        // Each collection is written into a fresh stream as a compact size followed by its items,
        // and that stream is then stored in the outer one as a single block. For example, [7, 9]
        // becomes size 2 followed by two longs inside one block. Setting _os_ back to the outer
        // stream is required, or every later field would go into the discarded temporary stream.
        OctetsStream _temp_col_ = _os_;
        _os_ = new OctetsStream();
        _os_.compact_uint32(juesairolesid.size());
        for (Long _v_ : juesairolesid)
            _os_.marshal(_v_.longValue());
        _temp_col_.marshal(_os_);
        _os_ = _temp_col_;
        _os_.marshal((short)22533);
        // Each map entry is written as its long key followed by EnterRole's own marshal output, so
        // the value layout is defined by EnterRole.
        OctetsStream _temp_map_ = _os_;
        _os_ = new OctetsStream();
        _os_.compact_uint32(enterrolesid.size());
        for (Map.Entry<Long, xbean.EnterRole> _e_ : enterrolesid.entrySet()) {
            _os_.marshal(_e_.getKey().longValue());
            _e_.getValue().marshal(_os_);
        }
        _temp_map_.marshal(_os_);
        _os_ = _temp_map_;
        _os_.marshal((short)8198); _os_.marshal(outmapindex);
        _os_.marshal((short)10247); _os_.marshal(gjroleid);
        _os_.marshal((short)8200); _os_.marshal(firstclear);
        _os_.marshal((short)20489);
        OctetsStream _temp_col_1 = _os_;
        _os_ = new OctetsStream();
        _os_.compact_uint32(outroleids.size());
        for (Long _v_ : outroleids)
            _os_.marshal(_v_.longValue());
        _temp_col_1.marshal(_os_);
        _os_ = _temp_col_1;
        // Returns the outer stream, now holding all ten fields.
        _os_.marshal((short)10250); _os_.marshal(seasonendtime);
        return _os_;
    }

    /**
     * Reads the field count and then handles each tag in whatever order it arrives. A tag not
     * listed below goes to XBean.skipUnknownField, so such a stream still parses. A field whose
     * tag never appears keeps its current value.
     */
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 8193: currenttimes = _os_.unmarshal_int(); break;
            case 8194: seasonid = _os_.unmarshal_int(); break;
            case 10243: lastendtime = _os_.unmarshal_long(); break;
            case 20484:
                {
                    OctetsStream _temp_col_ = _os_;
                    // Reads the nested block and parses it on its own wrapped stream. The outer
                    // stream is restored afterward so the next tag is read from the correct
                    // position.
                    _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                        long _v_=0;
                        _v_ = _os_.unmarshal_long();
                        // Items are appended after anything the list already holds; the list is
                        // not cleared first.
                        juesairolesid.add(_v_);
                    }
                    _os_ = _temp_col_;
                }
                break;
            case 22533:
                {
                    OctetsStream _temp_map_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                    int size = _os_.uncompact_uint32();
                    // With 12 or more entries the map is replaced by a new one with initial
                    // capacity size*2; for example, 20 entries give capacity 40, and earlier
                    // entries are dropped. Below 12 the existing map is kept, and put overwrites
                    // any key that repeats.
                    if (size >= 12) 
                        enterrolesid = new HashMap<Long, xbean.EnterRole>(size * 2);
                    for (; size > 0; --size) {
                        long _k_ = 0;
                        _k_ = _os_.unmarshal_long();
                        // Each value is created as a child bean of this object before its own
                        // fields are read in.
                        xbean.EnterRole _v_ = new EnterRole(0, this, "enterrolesid");
                        _v_.unmarshal(_os_);
                        enterrolesid.put(_k_, _v_);
                    }
                    _os_ = _temp_map_;
                }
                break;
            case 8198: outmapindex = _os_.unmarshal_int(); break;
            case 10247: gjroleid = _os_.unmarshal_long(); break;
            case 8200: firstclear = _os_.unmarshal_int(); break;
            case 20489:
                {
                    OctetsStream _temp_col_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                        long _v_=0;
                        _v_ = _os_.unmarshal_long();
                        outroleids.add(_v_);
                    }
                    _os_ = _temp_col_;
                }
                break;
            case 10250: seasonendtime = _os_.unmarshal_long(); break;
            default: XBean.skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    /**
     * Returns a new unowned deep copy built by the copy constructor.
     */
    public xbean.SPvPGrade copy() {
        _xdb_verify_unsafe_();
        return new SPvPGrade(this);
    }

    /**
     * Returns a pooled detached copy rather than a new Data.
     */
    public xbean.SPvPGrade toPoolData() {
        return PoolData.newData(this);
    }

    public xbean.SPvPGrade toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    public xbean.SPvPGrade toBean() {
        _xdb_verify_unsafe_();
        return new SPvPGrade(this); // same as copy
    }

    public xbean.SPvPGrade toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    /**
     * Returns this object itself, not a copy, so the caller shares its state.
     */
    public xbean.SPvPGrade toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call makes a new Const, and that view reads this bean's live fields.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    public int getCurrenttimes() {
        _xdb_verify_unsafe_();
        return currenttimes;
    }

    public int getSeasonid() {
        _xdb_verify_unsafe_();
        return seasonid;
    }

    public long getLastendtime() {
        _xdb_verify_unsafe_();
        return lastendtime;
    }

    /**
     * Returns a view that records each change under the key "juesairolesid" so a rollback can undo
     * it. Changing the field directly would skip that record.
     */
    public List<Long> getJuesairolesid() {
        _xdb_verify_unsafe_();
        return Logs.logList(new LogKey(this, "juesairolesid"), juesairolesid);
    }

    /**
     * Returns a detached LinkedList copy; changes to it never reach this bean.
     */
    public List<Long> getJuesairolesidAsData() {
        _xdb_verify_unsafe_();
        SPvPGrade _o_ = this;
        List<Long> juesairolesid = new LinkedList<Long>();
        juesairolesid.addAll(_o_.juesairolesid);
        return juesairolesid;
    }

    /**
     * Map changes made through this view are logged under "enterrolesid".
     */
    public Map<Long, xbean.EnterRole> getEnterrolesid() {
        _xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "enterrolesid"), enterrolesid);
    }

    /**
     * Each value is converted to EnterRole.Data, so the result is a deep snapshot that holds no
     * managed child beans.
     */
    public Map<Long, xbean.EnterRole> getEnterrolesidAsData() {
        _xdb_verify_unsafe_();
        SPvPGrade _o_ = this;
        Map<Long, xbean.EnterRole> enterrolesid = new HashMap<Long, xbean.EnterRole>();
        for (Map.Entry<Long, xbean.EnterRole> _e_ : _o_.enterrolesid.entrySet())
            enterrolesid.put(_e_.getKey(), new EnterRole.Data(_e_.getValue()));
        return enterrolesid;
    }

    public int getOutmapindex() {
        _xdb_verify_unsafe_();
        return outmapindex;
    }

    public long getGjroleid() {
        _xdb_verify_unsafe_();
        return gjroleid;
    }

    public int getFirstclear() {
        _xdb_verify_unsafe_();
        return firstclear;
    }

    /**
     * Same logged-list view as the one for juesairolesid, but keyed "outroleids".
     */
    public List<Long> getOutroleids() {
        _xdb_verify_unsafe_();
        return Logs.logList(new LogKey(this, "outroleids"), outroleids);
    }

    public List<Long> getOutroleidsAsData() {
        _xdb_verify_unsafe_();
        SPvPGrade _o_ = this;
        List<Long> outroleids = new LinkedList<Long>();
        outroleids.addAll(_o_.outroleids);
        return outroleids;
    }

    public long getSeasonendtime() {
        _xdb_verify_unsafe_();
        return seasonendtime;
    }

    /**
     * The anonymous LogKey supplies create, which Logs.logIf may call. create builds a LogInt
     * holding the value as it is before the assignment below, and rollback writes that saved value
     * back. If the assignment ran first, rollback would restore the new value instead of the old
     * one.
     */
    public void setCurrenttimes(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "currenttimes") {
            protected Log create() { return new LogInt(this, currenttimes) { public void rollback() { currenttimes = _xdb_saved; }}; }});
        currenttimes = _v_;
    }

    public void setSeasonid(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "seasonid") {
            protected Log create() { return new LogInt(this, seasonid) { public void rollback() { seasonid = _xdb_saved; }}; }});
        seasonid = _v_;
    }

    /**
     * Long fields follow the same pattern but use LogLong to save the old value.
     */
    public void setLastendtime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "lastendtime") {
            protected Log create() { return new LogLong(this, lastendtime) { public void rollback() { lastendtime = _xdb_saved; }}; }});
        lastendtime = _v_;
    }

    public void setOutmapindex(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "outmapindex") {
            protected Log create() { return new LogInt(this, outmapindex) { public void rollback() { outmapindex = _xdb_saved; }}; }});
        outmapindex = _v_;
    }

    public void setGjroleid(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "gjroleid") {
            protected Log create() { return new LogLong(this, gjroleid) { public void rollback() { gjroleid = _xdb_saved; }}; }});
        gjroleid = _v_;
    }

    public void setFirstclear(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "firstclear") {
            protected Log create() { return new LogInt(this, firstclear) { public void rollback() { firstclear = _xdb_saved; }}; }});
        firstclear = _v_;
    }

    public void setSeasonendtime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "seasonendtime") {
            protected Log create() { return new LogLong(this, seasonendtime) { public void rollback() { seasonendtime = _xdb_saved; }}; }});
        seasonendtime = _v_;
    }

    /**
     * Accepts a bean or a Const, which is unwrapped; anything else, including a Data with equal
     * values, compares unequal. Lists compare in order, and the map compares by its key and value
     * pairs.
     */
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        SPvPGrade _o_ = null;
        if (_o1_ instanceof SPvPGrade) _o_ = (SPvPGrade)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (currenttimes != _o_.currenttimes) return false;
        if (seasonid != _o_.seasonid) return false;
        if (lastendtime != _o_.lastendtime) return false;
        if (!juesairolesid.equals(_o_.juesairolesid)) return false;
        if (!enterrolesid.equals(_o_.enterrolesid)) return false;
        if (outmapindex != _o_.outmapindex) return false;
        if (gjroleid != _o_.gjroleid) return false;
        if (firstclear != _o_.firstclear) return false;
        if (!outroleids.equals(_o_.outroleids)) return false;
        if (seasonendtime != _o_.seasonendtime) return false;
        return true;
    }

    /**
     * Adds every field into an int. The compound += casts each long sum back to int, so only its
     * low 32 bits are kept; adding 5000000000L to 0 leaves 705032704. Because it reads the same
     * ten fields as equals, equal beans get equal hashes.
     */
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += currenttimes;
        _h_ += seasonid;
        _h_ += lastendtime;
        _h_ += juesairolesid.hashCode();
        _h_ += enterrolesid.hashCode();
        _h_ += outmapindex;
        _h_ += gjroleid;
        _h_ += firstclear;
        _h_ += outroleids.hashCode();
        _h_ += seasonendtime;
        return _h_;
    }

    /**
     * Prints the fields in marshal order as "(a,b,...)", using each collection's own toString.
     */
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(currenttimes).append(",");
        _sb_.append(seasonid).append(",");
        _sb_.append(lastendtime).append(",");
        _sb_.append(juesairolesid).append(",");
        _sb_.append(enterrolesid).append(",");
        _sb_.append(outmapindex).append(",");
        _sb_.append(gjroleid).append(",");
        _sb_.append(firstclear).append(",");
        _sb_.append(outroleids).append(",");
        _sb_.append(seasonendtime);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Registers one listener per field under its var name. The map gets a ListenableMap, and all
     * other fields, including both lists, get ListenableChanged.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("currenttimes"));
        lb.add(new ListenableChanged().setVarName("seasonid"));
        lb.add(new ListenableChanged().setVarName("lastendtime"));
        lb.add(new ListenableChanged().setVarName("juesairolesid"));
        lb.add(new ListenableMap().setVarName("enterrolesid"));
        lb.add(new ListenableChanged().setVarName("outmapindex"));
        lb.add(new ListenableChanged().setVarName("gjroleid"));
        lb.add(new ListenableChanged().setVarName("firstclear"));
        lb.add(new ListenableChanged().setVarName("outroleids"));
        lb.add(new ListenableChanged().setVarName("seasonendtime"));
        return lb;
    }

    /**
     * Read-only view over the enclosing bean. Its getters read live fields rather than a snapshot,
     * its collection getters return unmodifiable wrappers, and its setters and unmarshal throw.
     */
    private class Const implements xbean.SPvPGrade {
        /**
         * Lets the constructors, equals and PoolData.newData reach the bean behind this view.
         */
        SPvPGrade nThis() {
            return SPvPGrade.this;
        }

        public void _reset_unsafe_add_() { // 供内部调用
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() { // 供内部调用
            throw new UnsupportedOperationException();
        }

        public xbean.SPvPGrade copy() {
            return SPvPGrade.this.copy();
        }

        public xbean.SPvPGrade toPoolData() {
            return SPvPGrade.this.toPoolData();
        }

        public xbean.SPvPGrade toData() {
            return SPvPGrade.this.toData();
        }

        public xbean.SPvPGrade toBean() {
            return SPvPGrade.this.toBean();
        }

        public xbean.SPvPGrade toDataIf() {
            return SPvPGrade.this.toDataIf();
        }

        public xbean.SPvPGrade toBeanIf() {
            return SPvPGrade.this.toBeanIf();
        }

        /**
         * Reads the enclosing field directly; nothing is logged because nothing can change through
         * this view.
         */
        public int getCurrenttimes() {
            SPvPGrade.this._xdb_verify_unsafe_();
            return currenttimes;
        }

        public int getSeasonid() {
            SPvPGrade.this._xdb_verify_unsafe_();
            return seasonid;
        }

        public long getLastendtime() {
            SPvPGrade.this._xdb_verify_unsafe_();
            return lastendtime;
        }

        /**
         * Wraps the list with Consts.constList instead of the logged view the bean returns.
         */
        public List<Long> getJuesairolesid() {
            SPvPGrade.this._xdb_verify_unsafe_();
            return Consts.constList(juesairolesid);
        }

        public List<Long> getJuesairolesidAsData() {
            SPvPGrade.this._xdb_verify_unsafe_();
            SPvPGrade _o_ = SPvPGrade.this;
            List<Long> juesairolesid = new LinkedList<Long>();
            juesairolesid.addAll(_o_.juesairolesid);
            return juesairolesid;
        }

        public Map<Long, xbean.EnterRole> getEnterrolesid() {
            SPvPGrade.this._xdb_verify_unsafe_();
            // The map is wrapped with Consts.constMap rather than with the logged view.
            return Consts.constMap(enterrolesid);
        }

        public Map<Long, xbean.EnterRole> getEnterrolesidAsData() {
            SPvPGrade.this._xdb_verify_unsafe_();
            SPvPGrade _o_ = SPvPGrade.this;
            Map<Long, xbean.EnterRole> enterrolesid = new HashMap<Long, xbean.EnterRole>();
            for (Map.Entry<Long, xbean.EnterRole> _e_ : _o_.enterrolesid.entrySet())
                enterrolesid.put(_e_.getKey(), new EnterRole.Data(_e_.getValue()));
            return enterrolesid;
        }

        public int getOutmapindex() {
            SPvPGrade.this._xdb_verify_unsafe_();
            return outmapindex;
        }

        public long getGjroleid() {
            SPvPGrade.this._xdb_verify_unsafe_();
            return gjroleid;
        }

        public int getFirstclear() {
            SPvPGrade.this._xdb_verify_unsafe_();
            return firstclear;
        }

        public List<Long> getOutroleids() {
            SPvPGrade.this._xdb_verify_unsafe_();
            return Consts.constList(outroleids);
        }

        public List<Long> getOutroleidsAsData() {
            SPvPGrade.this._xdb_verify_unsafe_();
            SPvPGrade _o_ = SPvPGrade.this;
            List<Long> outroleids = new LinkedList<Long>();
            outroleids.addAll(_o_.outroleids);
            return outroleids;
        }

        public long getSeasonendtime() {
            SPvPGrade.this._xdb_verify_unsafe_();
            return seasonendtime;
        }

        /**
         * Every setter on this view checks access and then throws UnsupportedOperationException.
         */
        public void setCurrenttimes(int _v_) {
            SPvPGrade.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setSeasonid(int _v_) {
            SPvPGrade.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setLastendtime(long _v_) {
            SPvPGrade.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setOutmapindex(int _v_) {
            SPvPGrade.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setGjroleid(long _v_) {
            SPvPGrade.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setFirstclear(int _v_) {
            SPvPGrade.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setSeasonendtime(long _v_) {
            SPvPGrade.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        /**
         * Returns itself, where the bean's toConst makes a new view on each call.
         */
        public Bean toConst() {
            SPvPGrade.this._xdb_verify_unsafe_();
            return this;
        }

        /**
         * Always reports true, unlike the enclosing bean.
         */
        public boolean isConst() {
            SPvPGrade.this._xdb_verify_unsafe_();
            return true;
        }

        public boolean isData() {
            return SPvPGrade.this.isData();
        }

        /**
         * Writes the enclosing bean's fields; reading into this view is refused by unmarshal
         * below.
         */
        public OctetsStream marshal(OctetsStream _os_) {
            return SPvPGrade.this.marshal(_os_);
        }

        public OctetsStream unmarshal(OctetsStream arg0) throws MarshalException {
            SPvPGrade.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return SPvPGrade.this.xdbParent();
        }

        public boolean xdbManaged() {
            return SPvPGrade.this.xdbManaged();
        }

        public String xdbVarname() {
            return SPvPGrade.this.xdbVarname();
        }

        public Long xdbObjId() {
            return SPvPGrade.this.xdbObjId();
        }

        /**
         * Delegates to the bean, so a Const equals the bean it wraps. The bean's equals also
         * unwraps a Const, so the two agree in both directions.
         */
        public boolean equals(Object obj) {
            return SPvPGrade.this.equals(obj);
        }

        public int hashCode() {
            return SPvPGrade.this.hashCode();
        }

        public String toString() {
            return SPvPGrade.this.toString();
        }

    }

    /**
     * Detached plain copy with the same fields: there are no access checks and no logging, getters
     * return the live collections, and the owner queries throw.
     */
    public static class Data implements xbean.SPvPGrade {
        protected int currenttimes;
        protected int seasonid;
        protected long lastendtime;
        protected LinkedList<Long> juesairolesid;
        protected HashMap<Long, xbean.EnterRole> enterrolesid;
        protected int outmapindex;
        protected long gjroleid;
        protected int firstclear;
        protected LinkedList<Long> outroleids;
        protected long seasonendtime;

        public void _reset_unsafe_add_() { // 供内部调用
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() { // 供内部调用
            throw new UnsupportedOperationException();
        }

        /**
         * Public constructor that starts with empty collections and zero scalars.
         */
        public Data() {
            juesairolesid = new LinkedList<Long>();
            enterrolesid = new HashMap<Long, xbean.EnterRole>();
            outroleids = new LinkedList<Long>();
        }

        /**
         * Same type dispatch as the bean's constructor, with a Const unwrapped to its bean.
         */
        Data(xbean.SPvPGrade _o1_) {
            if (_o1_ instanceof SPvPGrade) assign((SPvPGrade)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        /**
         * Copies from a managed bean, turning each map value into EnterRole.Data so that no
         * managed child is kept. Unlike the bean's own assign, it does not verify the source.
         */
        private void assign(SPvPGrade _o_) {
            currenttimes = _o_.currenttimes;
            seasonid = _o_.seasonid;
            lastendtime = _o_.lastendtime;
            juesairolesid = new LinkedList<Long>();
            juesairolesid.addAll(_o_.juesairolesid);
            enterrolesid = new HashMap<Long, xbean.EnterRole>();
            for (Map.Entry<Long, xbean.EnterRole> _e_ : _o_.enterrolesid.entrySet())
                enterrolesid.put(_e_.getKey(), new EnterRole.Data(_e_.getValue()));
            outmapindex = _o_.outmapindex;
            gjroleid = _o_.gjroleid;
            firstclear = _o_.firstclear;
            outroleids = new LinkedList<Long>();
            outroleids.addAll(_o_.outroleids);
            seasonendtime = _o_.seasonendtime;
        }

        private void assign(Data _o_) {
            currenttimes = _o_.currenttimes;
            seasonid = _o_.seasonid;
            lastendtime = _o_.lastendtime;
            juesairolesid = new LinkedList<Long>();
            juesairolesid.addAll(_o_.juesairolesid);
            enterrolesid = new HashMap<Long, xbean.EnterRole>();
            for (Map.Entry<Long, xbean.EnterRole> _e_ : _o_.enterrolesid.entrySet())
                enterrolesid.put(_e_.getKey(), new EnterRole.Data(_e_.getValue()));
            outmapindex = _o_.outmapindex;
            gjroleid = _o_.gjroleid;
            firstclear = _o_.firstclear;
            outroleids = new LinkedList<Long>();
            outroleids.addAll(_o_.outroleids);
            seasonendtime = _o_.seasonendtime;
        }

        /**
         * Same layout and tags as the bean's marshal, so bytes from either form can be read by the
         * other.
         */
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)10);
            _os_.marshal((short)8193); _os_.marshal(currenttimes);
            _os_.marshal((short)8194); _os_.marshal(seasonid);
            _os_.marshal((short)10243); _os_.marshal(lastendtime);
            _os_.marshal((short)20484);
            OctetsStream _temp_col_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(juesairolesid.size());
            for (Long _v_ : juesairolesid)
                _os_.marshal(_v_.longValue());
            _temp_col_.marshal(_os_);
            _os_ = _temp_col_;
            _os_.marshal((short)22533);
            OctetsStream _temp_map_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(enterrolesid.size());
            for (Map.Entry<Long, xbean.EnterRole> _e_ : enterrolesid.entrySet()) {
                _os_.marshal(_e_.getKey().longValue());
                _e_.getValue().marshal(_os_);
            }
            _temp_map_.marshal(_os_);
            _os_ = _temp_map_;
            _os_.marshal((short)8198); _os_.marshal(outmapindex);
            _os_.marshal((short)10247); _os_.marshal(gjroleid);
            _os_.marshal((short)8200); _os_.marshal(firstclear);
            _os_.marshal((short)20489);
            OctetsStream _temp_col_1 = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(outroleids.size());
            for (Long _v_ : outroleids)
                _os_.marshal(_v_.longValue());
            _temp_col_1.marshal(_os_);
            _os_ = _temp_col_1;
            _os_.marshal((short)10250); _os_.marshal(seasonendtime);
            return _os_;
        }

        /**
         * Same parsing rules as the bean's unmarshal, including appending to the lists. The
         * difference is that map values come from Pod.newEnterRoleData, so they have no parent.
         */
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 8193: currenttimes = _os_.unmarshal_int(); break;
                case 8194: seasonid = _os_.unmarshal_int(); break;
                case 10243: lastendtime = _os_.unmarshal_long(); break;
                case 20484:
                    {
                        OctetsStream _temp_col_ = _os_;
                        _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                        for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                            long _v_=0;
                            _v_ = _os_.unmarshal_long();
                            juesairolesid.add(_v_);
                        }
                        _os_ = _temp_col_;
                    }
                    break;
                case 22533:
                    {
                        OctetsStream _temp_map_ = _os_;
                        _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                        int size = _os_.uncompact_uint32();
                        // Same rule as the bean: 12 or more entries replace the map, and fewer
                        // reuse it.
                        if (size >= 12) 
                            enterrolesid = new HashMap<Long, xbean.EnterRole>(size * 2);
                        for (; size > 0; --size) {
                            long _k_ = 0;
                            _k_ = _os_.unmarshal_long();
                            xbean.EnterRole _v_ = Pod.newEnterRoleData();
                            _v_.unmarshal(_os_);
                            enterrolesid.put(_k_, _v_);
                        }
                        _os_ = _temp_map_;
                    }
                    break;
                case 8198: outmapindex = _os_.unmarshal_int(); break;
                case 10247: gjroleid = _os_.unmarshal_long(); break;
                case 8200: firstclear = _os_.unmarshal_int(); break;
                case 20489:
                    {
                        OctetsStream _temp_col_ = _os_;
                        _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                        for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                            long _v_=0;
                            _v_ = _os_.unmarshal_long();
                            outroleids.add(_v_);
                        }
                        _os_ = _temp_col_;
                    }
                    break;
                case 10250: seasonendtime = _os_.unmarshal_long(); break;
                default: XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        /**
         * Returns a new plain Data, not a pooled one.
         */
        public xbean.SPvPGrade copy() {
            return new Data(this);
        }

        public xbean.SPvPGrade toPoolData() {
            return PoolData.newData(this);
        }

        public xbean.SPvPGrade toData() {
            return new Data(this);
        }

        /**
         * Builds a new unowned bean from this data; toBeanIf below does the same.
         */
        public xbean.SPvPGrade toBean() {
            return new SPvPGrade(this, null, null);
        }

        /**
         * Already detached, so it returns itself without copying.
         */
        public xbean.SPvPGrade toDataIf() {
            return this;
        }

        public xbean.SPvPGrade toBeanIf() {
            return new SPvPGrade(this, null, null);
        }

        /**
         * Data has no owner, so this and the other owner queries throw.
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

        public boolean isData() {
            return true;
        }

        public int getCurrenttimes() {
            return currenttimes;
        }

        public int getSeasonid() {
            return seasonid;
        }

        public long getLastendtime() {
            return lastendtime;
        }

        /**
         * Returns the field itself; changes through it affect this Data and are not logged.
         */
        public List<Long> getJuesairolesid() {
            return juesairolesid;
        }

        public List<Long> getJuesairolesidAsData() {
            Data _o_ = this;
            List<Long> juesairolesid = new LinkedList<Long>();
            juesairolesid.addAll(_o_.juesairolesid);
            return juesairolesid;
        }

        public Map<Long, xbean.EnterRole> getEnterrolesid() {
            return enterrolesid;
        }

        public Map<Long, xbean.EnterRole> getEnterrolesidAsData() {
            Data _o_ = this;
            Map<Long, xbean.EnterRole> enterrolesid = new HashMap<Long, xbean.EnterRole>();
            for (Map.Entry<Long, xbean.EnterRole> _e_ : _o_.enterrolesid.entrySet())
                enterrolesid.put(_e_.getKey(), new EnterRole.Data(_e_.getValue()));
            return enterrolesid;
        }

        public int getOutmapindex() {
            return outmapindex;
        }

        public long getGjroleid() {
            return gjroleid;
        }

        public int getFirstclear() {
            return firstclear;
        }

        public List<Long> getOutroleids() {
            return outroleids;
        }

        public List<Long> getOutroleidsAsData() {
            Data _o_ = this;
            List<Long> outroleids = new LinkedList<Long>();
            outroleids.addAll(_o_.outroleids);
            return outroleids;
        }

        public long getSeasonendtime() {
            return seasonendtime;
        }

        public void setCurrenttimes(int _v_) {
            currenttimes = _v_;
        }

        public void setSeasonid(int _v_) {
            seasonid = _v_;
        }

        public void setLastendtime(long _v_) {
            lastendtime = _v_;
        }

        public void setOutmapindex(int _v_) {
            outmapindex = _v_;
        }

        public void setGjroleid(long _v_) {
            gjroleid = _v_;
        }

        public void setFirstclear(int _v_) {
            firstclear = _v_;
        }

        public void setSeasonendtime(long _v_) {
            seasonendtime = _v_;
        }

        /**
         * Only another Data can be equal; a bean or Const with the same values is not.
         */
        public final boolean equals(Object _o1_) {
            if (!(_o1_ instanceof Data)) return false;
            Data _o_ = (Data)_o1_;
            if (currenttimes != _o_.currenttimes) return false;
            if (seasonid != _o_.seasonid) return false;
            if (lastendtime != _o_.lastendtime) return false;
            if (!juesairolesid.equals(_o_.juesairolesid)) return false;
            if (!enterrolesid.equals(_o_.enterrolesid)) return false;
            if (outmapindex != _o_.outmapindex) return false;
            if (gjroleid != _o_.gjroleid) return false;
            if (firstclear != _o_.firstclear) return false;
            if (!outroleids.equals(_o_.outroleids)) return false;
            if (seasonendtime != _o_.seasonendtime) return false;
            return true;
        }

        /**
         * Same narrowing sum as the bean's hashCode.
         */
        public final int hashCode() {
            int _h_ = 0;
            _h_ += currenttimes;
            _h_ += seasonid;
            _h_ += lastendtime;
            _h_ += juesairolesid.hashCode();
            _h_ += enterrolesid.hashCode();
            _h_ += outmapindex;
            _h_ += gjroleid;
            _h_ += firstclear;
            _h_ += outroleids.hashCode();
            _h_ += seasonendtime;
            return _h_;
        }

        /**
         * Same "(a,b,...)" layout as the bean's toString.
         */
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(currenttimes).append(",");
            _sb_.append(seasonid).append(",");
            _sb_.append(lastendtime).append(",");
            _sb_.append(juesairolesid).append(",");
            _sb_.append(enterrolesid).append(",");
            _sb_.append(outmapindex).append(",");
            _sb_.append(gjroleid).append(",");
            _sb_.append(firstclear).append(",");
            _sb_.append(outroleids).append(",");
            _sb_.append(seasonendtime);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    /**
     * Data whose instances are reused through dataPool. Its collections are cleared and refilled
     * instead of being replaced.
     */
    public static final class PoolData extends Data {
        /**
         * newBean supplies a fresh PoolData whenever the pool needs to create one.
         */
        public static BeanPool<xbean.SPvPGrade> dataPool = new BeanPool<xbean.SPvPGrade>() {
            protected xbean.SPvPGrade newBean() {
                return new PoolData();
            }
        };

        /**
         * Takes an instance from the pool and fills it from the given bean, Data or Const. When a
         * transaction is running, the instance is registered through Procedure.paddData; outside a
         * transaction nothing registers it.
         */
        public static PoolData newData(xbean.SPvPGrade bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null)
                throw new NullPointerException();
            if (bean instanceof SPvPGrade) data.assign((SPvPGrade)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // Transaction.current() is null outside a transaction, so registration happens only
            // inside one.
            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }

        /**
         * Hands this instance back to dataPool.
         */
        public void _reset_unsafe_add_() { // 供内部调用
            dataPool._reset_unsafe_add_(this);
        }

        /**
         * Clears only the collections; the scalars need no reset because both assign overloads
         * overwrite every scalar.
         */
        public void _reset_unsafe_() { // 供内部调用
            juesairolesid.clear();
            enterrolesid.clear();
            outroleids.clear();
        }

        /**
         * Each collection is cleared before it is refilled, because a reused instance may still
         * hold a previous record's ids; without this, old entries would mix with new ones. Map
         * values come from EnterRole.PoolData.newData, so the nested records are pooled as well.
         */
        private void assign(SPvPGrade _o_) {
            currenttimes = _o_.currenttimes;
            seasonid = _o_.seasonid;
            lastendtime = _o_.lastendtime;
            juesairolesid.clear();
            juesairolesid.addAll(_o_.juesairolesid);
            enterrolesid.clear();
            for (Map.Entry<Long, xbean.EnterRole> _e_ : _o_.enterrolesid.entrySet())
                enterrolesid.put(_e_.getKey(), EnterRole.PoolData.newData(_e_.getValue()));
            outmapindex = _o_.outmapindex;
            gjroleid = _o_.gjroleid;
            firstclear = _o_.firstclear;
            outroleids.clear();
            outroleids.addAll(_o_.outroleids);
            seasonendtime = _o_.seasonendtime;
        }

        /**
         * Same clear-and-refill copy, taken from a Data.
         */
        private void assign(Data _o_) {
            currenttimes = _o_.currenttimes;
            seasonid = _o_.seasonid;
            lastendtime = _o_.lastendtime;
            juesairolesid.clear();
            juesairolesid.addAll(_o_.juesairolesid);
            enterrolesid.clear();
            for (Map.Entry<Long, xbean.EnterRole> _e_ : _o_.enterrolesid.entrySet())
                enterrolesid.put(_e_.getKey(), EnterRole.PoolData.newData(_e_.getValue()));
            outmapindex = _o_.outmapindex;
            gjroleid = _o_.gjroleid;
            firstclear = _o_.firstclear;
            outroleids.clear();
            outroleids.addAll(_o_.outroleids);
            seasonendtime = _o_.seasonendtime;
        }

        /**
         * Copies into another pooled instance rather than into a plain Data.
         */
        public xbean.SPvPGrade copy() {
            return newData(this);
        }

    }

}
