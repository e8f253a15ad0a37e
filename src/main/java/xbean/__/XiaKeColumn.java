/*
 * Holds one record of six fields (two integer lists, two integer-keyed maps of nested beans and
 * two ints) in three forms that share one interface and one binary layout. XiaKeColumn is the
 * transactional form: its methods first call _xdb_verify_unsafe_, its collection getters return
 * Logs wrappers, and its int setters record the old value for rollback. Const is a read-only view
 * over a live XiaKeColumn, Data is a detached holder with no checks or logging, and PoolData is a
 * Data reused through a BeanPool. The copy constructors and assign overloads convert between the
 * forms, and marshal and unmarshal write and read the same tagged field stream for each.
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
import xdb.util.BeanPool;

/**
 * Nested map values created by this bean get it as their parent, along with their map's field
 * name, which ties them to this bean.
 */
public final class XiaKeColumn extends XBean implements xbean.XiaKeColumn {
    public void _reset_unsafe_add_() {
    }

    /**
     * Empties the four collections in place; formationindex and xiakescore keep their current
     * values.
     */
    public void _reset_unsafe_() {
        fightxiakes.clear();
        xiakes.clear();
        formationplan.clear();
        weekfreexiakes.clear();
    }

    /**
     * Builds a bean with empty collections and hands the parent and variable name to XBean; the
     * public no-arg constructor reaches it with 0 and two nulls, which gives a bean with no
     * parent.
     */
    XiaKeColumn(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        fightxiakes = new LinkedList<Integer>();
        xiakes = new HashMap<Integer, xbean.XiaKeInfo>();
        formationplan = new HashMap<Integer, xbean.ForMationPlan>();
        weekfreexiakes = new LinkedList<Integer>();
    }

    public XiaKeColumn() {
        this(0,null,null);
    }

    /**
     * Deep copy with no parent, made through the dispatching constructor below.
     */
    public XiaKeColumn(XiaKeColumn _o_) {
        this(_o_,null,null);
    }

    /**
     * Accepts any of the three forms: a Const is unwrapped to the bean it views, and a PoolData
     * takes the Data branch because it is a subclass. Any other implementation of the interface
     * raises UnsupportedOperationException.
     */
    XiaKeColumn(xbean.XiaKeColumn _o1_, XBean _xp_, String _vn_) {
        super(_xp_,_vn_);
        if (_o1_ instanceof XiaKeColumn) assign((XiaKeColumn)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Copies a live bean: the lists are copied element by element, and each map value is rebuilt
     * as a new XiaKeInfo or ForMationPlan under this bean with its map's field name.
     */
    private void assign(XiaKeColumn _o_) {
        // The source's fields are read directly below rather than through its getters, so its
        // access check runs here first.
        _o_._xdb_verify_unsafe_();
        fightxiakes = new LinkedList<Integer>();
        fightxiakes.addAll(_o_.fightxiakes);
        xiakes = new HashMap<Integer, xbean.XiaKeInfo>();
        for (Map.Entry<Integer, xbean.XiaKeInfo> _e_ : _o_.xiakes.entrySet())
            xiakes.put(_e_.getKey(), new XiaKeInfo(_e_.getValue(), this, "xiakes"));
        formationplan = new HashMap<Integer, xbean.ForMationPlan>();
        for (Map.Entry<Integer, xbean.ForMationPlan> _e_ : _o_.formationplan.entrySet())
            formationplan.put(_e_.getKey(), new ForMationPlan(_e_.getValue(), this, "formationplan"));
        formationindex = _o_.formationindex;
        xiakescore = _o_.xiakescore;
        weekfreexiakes = new LinkedList<Integer>();
        weekfreexiakes.addAll(_o_.weekfreexiakes);
    }

    /**
     * The same copy as above, made from a detached Data, which has no access check to call.
     */
    private void assign(Data _o_) {
        fightxiakes = new LinkedList<Integer>();
        fightxiakes.addAll(_o_.fightxiakes);
        xiakes = new HashMap<Integer, xbean.XiaKeInfo>();
        for (Map.Entry<Integer, xbean.XiaKeInfo> _e_ : _o_.xiakes.entrySet())
            xiakes.put(_e_.getKey(), new XiaKeInfo(_e_.getValue(), this, "xiakes"));
        formationplan = new HashMap<Integer, xbean.ForMationPlan>();
        for (Map.Entry<Integer, xbean.ForMationPlan> _e_ : _o_.formationplan.entrySet())
            formationplan.put(_e_.getKey(), new ForMationPlan(_e_.getValue(), this, "formationplan"));
        formationindex = _o_.formationindex;
        xiakescore = _o_.xiakescore;
        weekfreexiakes = new LinkedList<Integer>();
        weekfreexiakes.addAll(_o_.weekfreexiakes);
    }

    /**
     * Writes a short field count of 6, then each field as a short tag followed by its payload.
     * unmarshal matches on these same tags, so the tags and payload formats must stay in step with
     * unmarshal and with Data.marshal.
     */
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        _os_.marshal((short)6);
        _os_.marshal((short)20481);
        { OctetsStream _temp_col_ = _os_;
        _os_ = new OctetsStream();
        _os_.compact_uint32(fightxiakes.size());
        for (Integer _v_ : fightxiakes)
            _os_.marshal(_v_);
        // Puts the outer stream back so later fields go to the caller's stream, which is also the
        // one returned.
        _temp_col_.marshal(_os_); _os_ = _temp_col_; }
        _os_.marshal((short)22530);
        { OctetsStream _temp_map_ = _os_;
        _os_ = new OctetsStream();
        _os_.compact_uint32(xiakes.size());
        for (Map.Entry<Integer, xbean.XiaKeInfo> _e_ : xiakes.entrySet()) {
            _os_.marshal(_e_.getKey());
            _e_.getValue().marshal(_os_); }
        _temp_map_.marshal(_os_); _os_ = _temp_map_; }
        _os_.marshal((short)22531);
        { OctetsStream _temp_map_ = _os_;
        _os_ = new OctetsStream();
        _os_.compact_uint32(formationplan.size());
        for (Map.Entry<Integer, xbean.ForMationPlan> _e_ : formationplan.entrySet()) {
            _os_.marshal(_e_.getKey());
            _e_.getValue().marshal(_os_); }
        _temp_map_.marshal(_os_); _os_ = _temp_map_; }
        // The two ints are written inline after their tags, with no nested block.
        _os_.marshal((short)8196);
        _os_.marshal(formationindex);
        _os_.marshal((short)8197);
        _os_.marshal(xiakescore);
        _os_.marshal((short)20486);
        { OctetsStream _temp_col_ = _os_;
        _os_ = new OctetsStream();
        _os_.compact_uint32(weekfreexiakes.size());
        for (Integer _v_ : weekfreexiakes)
            _os_.marshal(_v_);
        _temp_col_.marshal(_os_); _os_ = _temp_col_; }
        return _os_;
    }

    /**
     * Reads the field count, then for each field a tag and its payload, in whatever order they
     * arrive. A map read with 12 or more entries replaces the current map. Smaller maps and all
     * list reads add to whatever the collections already hold.
     */
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // A count of zero or less skips the loop and leaves every field as it was.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
        {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_)
            {
            case 8196:
                { formationindex = _os_.unmarshal_int(); }
                break;
            case 8197:
                { xiakescore = _os_.unmarshal_int(); }
                break;
            case 20481:
                { int _v_ = 0;
                { OctetsStream _temp_col_ = _os_;
                // The field's block is read as one octets value and wrapped, so the element loop
                // reads only inside that block; the outer stream is restored afterwards.
                _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                _v_ = 0;
                _v_ = _os_.unmarshal_int();
                fightxiakes.add(_v_); }
                _os_ = _temp_col_; } }
                break;
            case 20486:
                { int _v_ = 0;
                { OctetsStream _temp_col_ = _os_;
                // Same nested-block read as fightxiakes, appending to weekfreexiakes.
                _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                _v_ = 0;
                _v_ = _os_.unmarshal_int();
                weekfreexiakes.add(_v_); }
                _os_ = _temp_col_; } }
                break;
            case 22530:
                { int _k_ = 0;
                xbean.XiaKeInfo _v_ = null;
                { OctetsStream _temp_map_ = _os_;
                _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                // The compact count read first tells how many key and value pairs the block holds.
                int size = _os_.uncompact_uint32();
                // For 12 or more entries a new map is created with twice that capacity; for
                // example, 20 entries request a capacity of 40, which holds them without resizing
                // under the default load factor. Below 12 the current map is filled as it stands.
                if (size >= 12)
                    xiakes = new HashMap<Integer, xbean.XiaKeInfo>(size * 2);
                for (; size > 0; --size) {
                _k_ = 0;
                _v_ = null;
                _k_ = _os_.unmarshal_int();
                // Each value is created with this bean as parent under the name xiakes, then reads
                // its own fields from the block.
                _v_ = new XiaKeInfo(0, this, "xiakes");
                _v_.unmarshal(_os_);
                xiakes.put(_k_, _v_); }
                _os_ = _temp_map_; } }
                break;
            case 22531:
                { int _k_ = 0;
                xbean.ForMationPlan _v_ = null;
                { OctetsStream _temp_map_ = _os_;
                _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                int size = _os_.uncompact_uint32();
                // Same sizing rule as for xiakes.
                if (size >= 12)
                    formationplan = new HashMap<Integer, xbean.ForMationPlan>(size * 2);
                for (; size > 0; --size) {
                _k_ = 0;
                _v_ = null;
                _k_ = _os_.unmarshal_int();
                // Values are parented to this bean under the name formationplan before they read
                // their fields.
                _v_ = new ForMationPlan(0, this, "formationplan");
                _v_.unmarshal(_os_);
                formationplan.put(_k_, _v_); }
                _os_ = _temp_map_; } }
                break;
            default:
                XBean.skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    /**
     * Deep copy with no parent, built through the public copy constructor; toBean below does the
     * same.
     */
    public xbean.XiaKeColumn copy() {
        _xdb_verify_unsafe_();
        return new XiaKeColumn(this);
    }

    /**
     * Returns a pooled detached copy; see PoolData.newData for how it is filled and registered.
     */
    public xbean.XiaKeColumn toPoolData() {
        return PoolData.newData(this);
    }

    /**
     * Detached copy in which nested map values become XiaKeInfo.Data and ForMationPlan.Data.
     */
    public xbean.XiaKeColumn toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    public xbean.XiaKeColumn toBean() {
        _xdb_verify_unsafe_();
        return new XiaKeColumn(this); // same as copy
    }

    /**
     * Data.toDataIf returns itself, but a bean makes a new Data here.
     */
    public xbean.XiaKeColumn toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    /**
     * A bean is already in bean form, so it returns itself rather than a copy.
     */
    public xbean.XiaKeColumn toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Returns a new read-only view over this same bean, not a copy, so later changes to the bean
     * show through it.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    /**
     * Returns the live list inside the Logs.logList wrapper keyed fightxiakes, so edits made
     * through the result pass through that wrapper rather than straight to the field.
     */
    public List<Integer> getFightxiakes() {
        _xdb_verify_unsafe_();
        return Logs.logList(new LogKey(this, "fightxiakes"), fightxiakes);
    }

    /**
     * Returns a separate LinkedList copy; changing it does not touch this bean.
     */
    public List<Integer> getFightxiakesAsData() {
        _xdb_verify_unsafe_();
        XiaKeColumn _o_ = this;
        List<Integer> fightxiakes = new LinkedList<Integer>();
        fightxiakes.addAll(_o_.fightxiakes);
        return fightxiakes;
    }

    /**
     * Live map inside the Logs.logMap wrapper keyed xiakes.
     */
    public Map<Integer, xbean.XiaKeInfo> getXiakes() {
        _xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "xiakes"), xiakes);
    }

    /**
     * The returned map is separate from this bean's, and each value is copied into a
     * XiaKeInfo.Data.
     */
    public Map<Integer, xbean.XiaKeInfo> getXiakesAsData() {
        _xdb_verify_unsafe_();
        XiaKeColumn _o_ = this;
        Map<Integer, xbean.XiaKeInfo> xiakes = new HashMap<Integer, xbean.XiaKeInfo>();
        for (Map.Entry<Integer, xbean.XiaKeInfo> _e_ : _o_.xiakes.entrySet())
            xiakes.put(_e_.getKey(), new XiaKeInfo.Data(_e_.getValue()));
        return xiakes;
    }

    /**
     * Live map inside the Logs.logMap wrapper keyed formationplan.
     */
    public Map<Integer, xbean.ForMationPlan> getFormationplan() {
        _xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "formationplan"), formationplan);
    }

    /**
     * Separate map in which each value is copied into a ForMationPlan.Data.
     */
    public Map<Integer, xbean.ForMationPlan> getFormationplanAsData() {
        _xdb_verify_unsafe_();
        XiaKeColumn _o_ = this;
        Map<Integer, xbean.ForMationPlan> formationplan = new HashMap<Integer, xbean.ForMationPlan>();
        for (Map.Entry<Integer, xbean.ForMationPlan> _e_ : _o_.formationplan.entrySet())
            formationplan.put(_e_.getKey(), new ForMationPlan.Data(_e_.getValue()));
        return formationplan;
    }

    public int getFormationindex() {
        _xdb_verify_unsafe_();
        return formationindex;
    }

    public int getXiakescore() {
        _xdb_verify_unsafe_();
        return xiakescore;
    }

    /**
     * Live list inside the Logs.logList wrapper keyed weekfreexiakes.
     */
    public List<Integer> getWeekfreexiakes() {
        _xdb_verify_unsafe_();
        return Logs.logList(new LogKey(this, "weekfreexiakes"), weekfreexiakes);
    }

    /**
     * Separate copy that is not tied to this bean.
     */
    public List<Integer> getWeekfreexiakesAsData() {
        _xdb_verify_unsafe_();
        XiaKeColumn _o_ = this;
        List<Integer> weekfreexiakes = new LinkedList<Integer>();
        weekfreexiakes.addAll(_o_.weekfreexiakes);
        return weekfreexiakes;
    }

    /**
     * Logs.logIf receives a key whose create() builds a LogInt from the current formationindex,
     * and whose rollback writes that saved value back. It is called before the assignment so that
     * the value it reads is the old one.
     */
    public void setFormationindex(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "formationindex") { protected Log create() { return new LogInt(this, formationindex) {
            public void rollback() { formationindex = _xdb_saved; }}; }});
        formationindex = _v_;
    }

    /**
     * Same logging pattern as setFormationindex, applied to xiakescore.
     */
    public void setXiakescore(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "xiakescore") { protected Log create() { return new LogInt(this, xiakescore) {
            public void rollback() { xiakescore = _xdb_saved; }}; }});
        xiakescore = _v_;
    }

    /**
     * Compares field by field against another bean or a Const, which is unwrapped to the bean it
     * views. A Data or PoolData never equals a bean, even with identical contents.
     */
    @SuppressWarnings("unchecked")
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        XiaKeColumn _o_ = null;
        if (_o1_ instanceof XiaKeColumn) _o_ = (XiaKeColumn)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (!fightxiakes.equals(_o_.fightxiakes)) return false;
        if (!xiakes.equals(_o_.xiakes)) return false;
        if (!formationplan.equals(_o_.formationplan)) return false;
        if (formationindex != _o_.formationindex) return false;
        if (xiakescore != _o_.xiakescore) return false;
        if (!weekfreexiakes.equals(_o_.weekfreexiakes)) return false;
        return true;
    }

    /**
     * Sums the parts' hash codes with the two ints, covering the same fields that equals compares.
     * With empty collections, formationindex 2 and xiakescore 5, the result is 1 + 0 + 0 + 2 + 5 +
     * 1 = 9, because an empty list hashes to 1 and an empty map to 0.
     */
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += fightxiakes.hashCode();
        _h_ += xiakes.hashCode();
        _h_ += formationplan.hashCode();
        _h_ += formationindex;
        _h_ += xiakescore;
        _h_ += weekfreexiakes.hashCode();
        return _h_;
    }

    /**
     * Fields appear in declaration order, comma separated inside parentheses, for example ([3,
     * 7],{},{},2,5,[]).
     */
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(fightxiakes);
        _sb_.append(",");
        _sb_.append(xiakes);
        _sb_.append(",");
        _sb_.append(formationplan);
        _sb_.append(",");
        _sb_.append(formationindex);
        _sb_.append(",");
        _sb_.append(xiakescore);
        _sb_.append(",");
        _sb_.append(weekfreexiakes);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Builds one listener per field, using the same names as the LogKey names; the two maps get
     * ListenableMap and the other four fields get ListenableChanged.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("fightxiakes"));
        lb.add(new ListenableMap().setVarName("xiakes"));
        lb.add(new ListenableMap().setVarName("formationplan"));
        lb.add(new ListenableChanged().setVarName("formationindex"));
        lb.add(new ListenableChanged().setVarName("xiakescore"));
        lb.add(new ListenableChanged().setVarName("weekfreexiakes"));
        return lb;
    }

    /**
     * Read-only view over the enclosing bean. Reads go to the bean's fields after its access
     * check, collections come back through Consts wrappers, and the setters, both resets and
     * unmarshal raise UnsupportedOperationException.
     */
    private class Const implements xbean.XiaKeColumn {
        /**
         * Lets the copy constructors, equals and PoolData.newData reach the bean behind a view.
         */
        XiaKeColumn nThis() {
            return XiaKeColumn.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        /**
         * The conversions delegate to the bean, so each gives the same result as calling it on the
         * bean.
         */
        public xbean.XiaKeColumn copy() {
            return XiaKeColumn.this.copy();
        }

        public xbean.XiaKeColumn toPoolData() {
            return XiaKeColumn.this.toPoolData();
        }

        public xbean.XiaKeColumn toData() {
            return XiaKeColumn.this.toData();
        }

        public xbean.XiaKeColumn toBean() {
            return XiaKeColumn.this.toBean();
        }

        public xbean.XiaKeColumn toDataIf() {
            return XiaKeColumn.this.toDataIf();
        }

        public xbean.XiaKeColumn toBeanIf() {
            return XiaKeColumn.this.toBeanIf();
        }

        /**
         * Consts.constList wraps the bean's live list for reading instead of copying it.
         */
        public List<Integer> getFightxiakes() {
            XiaKeColumn.this._xdb_verify_unsafe_();
            return Consts.constList(fightxiakes);
        }

        /**
         * Detached copy, the same as the bean's own AsData getter.
         */
        public List<Integer> getFightxiakesAsData() {
            XiaKeColumn.this._xdb_verify_unsafe_();
            XiaKeColumn _o_ = XiaKeColumn.this;
            List<Integer> fightxiakes = new LinkedList<Integer>();
            fightxiakes.addAll(_o_.fightxiakes);
            return fightxiakes;
        }

        /**
         * Consts.constMap wraps the bean's live map.
         */
        public Map<Integer, xbean.XiaKeInfo> getXiakes() {
            XiaKeColumn.this._xdb_verify_unsafe_();
            return Consts.constMap(xiakes);
        }

        public Map<Integer, xbean.XiaKeInfo> getXiakesAsData() {
            XiaKeColumn.this._xdb_verify_unsafe_();
            XiaKeColumn _o_ = XiaKeColumn.this;
            Map<Integer, xbean.XiaKeInfo> xiakes = new HashMap<Integer, xbean.XiaKeInfo>();
            for (Map.Entry<Integer, xbean.XiaKeInfo> _e_ : _o_.xiakes.entrySet())
                xiakes.put(_e_.getKey(), new XiaKeInfo.Data(_e_.getValue()));
            return xiakes;
        }

        public Map<Integer, xbean.ForMationPlan> getFormationplan() {
            XiaKeColumn.this._xdb_verify_unsafe_();
            return Consts.constMap(formationplan);
        }

        public Map<Integer, xbean.ForMationPlan> getFormationplanAsData() {
            XiaKeColumn.this._xdb_verify_unsafe_();
            XiaKeColumn _o_ = XiaKeColumn.this;
            Map<Integer, xbean.ForMationPlan> formationplan = new HashMap<Integer, xbean.ForMationPlan>();
            for (Map.Entry<Integer, xbean.ForMationPlan> _e_ : _o_.formationplan.entrySet())
                formationplan.put(_e_.getKey(), new ForMationPlan.Data(_e_.getValue()));
            return formationplan;
        }

        public int getFormationindex() {
            XiaKeColumn.this._xdb_verify_unsafe_();
            return formationindex;
        }

        public int getXiakescore() {
            XiaKeColumn.this._xdb_verify_unsafe_();
            return xiakescore;
        }

        public List<Integer> getWeekfreexiakes() {
            XiaKeColumn.this._xdb_verify_unsafe_();
            return Consts.constList(weekfreexiakes);
        }

        public List<Integer> getWeekfreexiakesAsData() {
            XiaKeColumn.this._xdb_verify_unsafe_();
            XiaKeColumn _o_ = XiaKeColumn.this;
            List<Integer> weekfreexiakes = new LinkedList<Integer>();
            weekfreexiakes.addAll(_o_.weekfreexiakes);
            return weekfreexiakes;
        }

        /**
         * Checks access, then refuses the write.
         */
        public void setFormationindex(int _v_) {
            XiaKeColumn.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setXiakescore(int _v_) {
            XiaKeColumn.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        /**
         * Already a view, so it returns itself.
         */
        public Bean toConst() {
            XiaKeColumn.this._xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            XiaKeColumn.this._xdb_verify_unsafe_();
            return true;
        }

        public boolean isData() {
            return XiaKeColumn.this.isData();
        }

        /**
         * Serialises the bean, so the bytes match marshalling the bean directly.
         */
        public OctetsStream marshal(OctetsStream _os_) {
            return XiaKeColumn.this.marshal(_os_);
        }

        /**
         * A view cannot be filled from a stream.
         */
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            XiaKeColumn.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }
        /**
         * Parent, identity, equality and text all come from the bean, so a Const equals whatever
         * its bean equals and hashes the same.
         */
        public Bean xdbParent() { return XiaKeColumn.this.xdbParent(); }
        public boolean xdbManaged() { return XiaKeColumn.this.xdbManaged(); }
        public String xdbVarname() { return XiaKeColumn.this.xdbVarname(); }
        public Long xdbObjId() { return XiaKeColumn.this.xdbObjId(); }
        public boolean equals(Object obj) { return XiaKeColumn.this.equals(obj); }
        public int hashCode() { return XiaKeColumn.this.hashCode(); }
        public String toString() { return XiaKeColumn.this.toString(); }
    }

    /**
     * The fields are shared by the bean and its Const view; the getters and setters add the access
     * check and logging on top of them.
     */
    protected LinkedList<Integer> fightxiakes;
    protected HashMap<Integer, xbean.XiaKeInfo> xiakes;
    protected HashMap<Integer, xbean.ForMationPlan> formationplan;
    protected int formationindex;
    protected int xiakescore;
    protected LinkedList<Integer> weekfreexiakes;

    /**
     * Detached holder with the same fields and stream layout as the bean, but with no parent,
     * access check or logging. Its getters hand out the live collections, and its setters assign
     * directly.
     */
    public static class Data implements xbean.XiaKeColumn {
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        /**
         * Gives empty collections and both ints at zero.
         */
        public Data() {
            fightxiakes = new LinkedList<Integer>();
            xiakes = new HashMap<Integer, xbean.XiaKeInfo>();
            formationplan = new HashMap<Integer, xbean.ForMationPlan>();
            weekfreexiakes = new LinkedList<Integer>();
        }

        /**
         * Dispatches on the source form in the same way as the bean's copy constructor; a Const is
         * unwrapped to its bean.
         */
        Data(xbean.XiaKeColumn _o1_) {
            if (_o1_ instanceof XiaKeColumn) assign((XiaKeColumn)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        /**
         * Copies from a bean without calling its access check, and turns nested values into
         * XiaKeInfo.Data and ForMationPlan.Data.
         */
        private void assign(XiaKeColumn _o_) {
            fightxiakes = new LinkedList<Integer>();
            fightxiakes.addAll(_o_.fightxiakes);
            xiakes = new HashMap<Integer, xbean.XiaKeInfo>();
            for (Map.Entry<Integer, xbean.XiaKeInfo> _e_ : _o_.xiakes.entrySet())
                xiakes.put(_e_.getKey(), new XiaKeInfo.Data(_e_.getValue()));
            formationplan = new HashMap<Integer, xbean.ForMationPlan>();
            for (Map.Entry<Integer, xbean.ForMationPlan> _e_ : _o_.formationplan.entrySet())
                formationplan.put(_e_.getKey(), new ForMationPlan.Data(_e_.getValue()));
            formationindex = _o_.formationindex;
            xiakescore = _o_.xiakescore;
            weekfreexiakes = new LinkedList<Integer>();
            weekfreexiakes.addAll(_o_.weekfreexiakes);
        }

        /**
         * Same copy from another Data or PoolData.
         */
        private void assign(Data _o_) {
            fightxiakes = new LinkedList<Integer>();
            fightxiakes.addAll(_o_.fightxiakes);
            xiakes = new HashMap<Integer, xbean.XiaKeInfo>();
            for (Map.Entry<Integer, xbean.XiaKeInfo> _e_ : _o_.xiakes.entrySet())
                xiakes.put(_e_.getKey(), new XiaKeInfo.Data(_e_.getValue()));
            formationplan = new HashMap<Integer, xbean.ForMationPlan>();
            for (Map.Entry<Integer, xbean.ForMationPlan> _e_ : _o_.formationplan.entrySet())
                formationplan.put(_e_.getKey(), new ForMationPlan.Data(_e_.getValue()));
            formationindex = _o_.formationindex;
            xiakescore = _o_.xiakescore;
            weekfreexiakes = new LinkedList<Integer>();
            weekfreexiakes.addAll(_o_.weekfreexiakes);
        }

        /**
         * Same layout as XiaKeColumn.marshal, tag for tag, so a stream written by either form can
         * be read by the other.
         */
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)6);
            _os_.marshal((short)20481);
            { OctetsStream _temp_col_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(fightxiakes.size());
            for (Integer _v_ : fightxiakes)
                _os_.marshal(_v_);
            _temp_col_.marshal(_os_); _os_ = _temp_col_; }
            _os_.marshal((short)22530);
            { OctetsStream _temp_map_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(xiakes.size());
            for (Map.Entry<Integer, xbean.XiaKeInfo> _e_ : xiakes.entrySet()) {
                _os_.marshal(_e_.getKey());
                _e_.getValue().marshal(_os_); }
            _temp_map_.marshal(_os_); _os_ = _temp_map_; }
            _os_.marshal((short)22531);
            { OctetsStream _temp_map_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(formationplan.size());
            for (Map.Entry<Integer, xbean.ForMationPlan> _e_ : formationplan.entrySet()) {
                _os_.marshal(_e_.getKey());
                _e_.getValue().marshal(_os_); }
            _temp_map_.marshal(_os_); _os_ = _temp_map_; }
            _os_.marshal((short)8196);
            _os_.marshal(formationindex);
            _os_.marshal((short)8197);
            _os_.marshal(xiakescore);
            _os_.marshal((short)20486);
            { OctetsStream _temp_col_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(weekfreexiakes.size());
            for (Integer _v_ : weekfreexiakes)
                _os_.marshal(_v_);
            _temp_col_.marshal(_os_); _os_ = _temp_col_; }
            return _os_;
        }

        /**
         * Mirrors the bean's unmarshal, including the 12-entry rule for replacing a map, but
         * nested values come from Pod factories and get no parent.
         */
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
            {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_)
                {
                case 8196:
                    { formationindex = _os_.unmarshal_int(); }
                    break;
                case 8197:
                    { xiakescore = _os_.unmarshal_int(); }
                    break;
                case 20481:
                    { int _v_ = 0;
                    { OctetsStream _temp_col_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                    _v_ = 0;
                    _v_ = _os_.unmarshal_int();
                    fightxiakes.add(_v_); }
                    _os_ = _temp_col_; } }
                    break;
                case 20486:
                    { int _v_ = 0;
                    { OctetsStream _temp_col_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0; --size) {
                    _v_ = 0;
                    _v_ = _os_.unmarshal_int();
                    weekfreexiakes.add(_v_); }
                    _os_ = _temp_col_; } }
                    break;
                case 22530:
                    { int _k_ = 0;
                    xbean.XiaKeInfo _v_ = null;
                    { OctetsStream _temp_map_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                    int size = _os_.uncompact_uint32();
                    if (size >= 12)
                        xiakes = new HashMap<Integer, xbean.XiaKeInfo>(size * 2);
                    for (; size > 0; --size) {
                    _k_ = 0;
                    _v_ = null;
                    _k_ = _os_.unmarshal_int();
                    // Pod.newXiaKeInfoData supplies the value, which then reads its own fields
                    // from the block.
                    _v_ = Pod.newXiaKeInfoData();
                    _v_.unmarshal(_os_);
                    xiakes.put(_k_, _v_); }
                    _os_ = _temp_map_; } }
                    break;
                case 22531:
                    { int _k_ = 0;
                    xbean.ForMationPlan _v_ = null;
                    { OctetsStream _temp_map_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                    int size = _os_.uncompact_uint32();
                    if (size >= 12)
                        formationplan = new HashMap<Integer, xbean.ForMationPlan>(size * 2);
                    for (; size > 0; --size) {
                    _k_ = 0;
                    _v_ = null;
                    _k_ = _os_.unmarshal_int();
                    // Pod.newForMationPlanData supplies the value for each formationplan entry.
                    _v_ = Pod.newForMationPlanData();
                    _v_.unmarshal(_os_);
                    formationplan.put(_k_, _v_); }
                    _os_ = _temp_map_; } }
                    break;
                default:
                    XBean.skipUnknownField(_tid_,_os_);
                }
            }
            return _os_;
        }

        /**
         * Plain Data copy; PoolData overrides this to draw from the pool.
         */
        public xbean.XiaKeColumn copy() {
            return new Data(this);
        }

        public xbean.XiaKeColumn toPoolData() {
            return PoolData.newData(this);
        }

        public xbean.XiaKeColumn toData() {
            return new Data(this);
        }

        /**
         * A bean built from a Data has no parent.
         */
        public xbean.XiaKeColumn toBean() {
            return new XiaKeColumn(this, null, null);
        }

        /**
         * Data is already the detached form, so it returns itself.
         */
        public xbean.XiaKeColumn toDataIf() {
            return this;
        }

        public xbean.XiaKeColumn toBeanIf() {
            return new XiaKeColumn(this, null, null);
        }

        /**
         * A Data has no place in a bean tree, so these queries are refused.
         */
        public boolean xdbManaged() { throw new UnsupportedOperationException(); }
        public Bean xdbParent() { throw new UnsupportedOperationException(); }
        public String xdbVarname() { throw new UnsupportedOperationException(); }
        public Long xdbObjId() { throw new UnsupportedOperationException(); }

        /**
         * Only a bean offers a read-only view; a Data does not.
         */
        public Bean toConst() {
            throw new UnsupportedOperationException();
        }

        public boolean isConst() { return false; }
        public boolean isData() { return true; }
        protected LinkedList<Integer> fightxiakes;
        protected HashMap<Integer, xbean.XiaKeInfo> xiakes;
        protected HashMap<Integer, xbean.ForMationPlan> formationplan;
        protected int formationindex;
        protected int xiakescore;
        protected LinkedList<Integer> weekfreexiakes;

        /**
         * Returns the field itself, so changes made through it change this Data directly.
         */
        public List<Integer> getFightxiakes() {
            return fightxiakes;
        }

        public List<Integer> getFightxiakesAsData() {
            Data _o_ = this;
            List<Integer> fightxiakes = new LinkedList<Integer>();
            fightxiakes.addAll(_o_.fightxiakes);
            return fightxiakes;
        }

        public Map<Integer, xbean.XiaKeInfo> getXiakes() {
            return xiakes;
        }

        public Map<Integer, xbean.XiaKeInfo> getXiakesAsData() {
            Data _o_ = this;
            Map<Integer, xbean.XiaKeInfo> xiakes = new HashMap<Integer, xbean.XiaKeInfo>();
            for (Map.Entry<Integer, xbean.XiaKeInfo> _e_ : _o_.xiakes.entrySet())
                xiakes.put(_e_.getKey(), new XiaKeInfo.Data(_e_.getValue()));
            return xiakes;
        }

        public Map<Integer, xbean.ForMationPlan> getFormationplan() {
            return formationplan;
        }

        public Map<Integer, xbean.ForMationPlan> getFormationplanAsData() {
            Data _o_ = this;
            Map<Integer, xbean.ForMationPlan> formationplan = new HashMap<Integer, xbean.ForMationPlan>();
            for (Map.Entry<Integer, xbean.ForMationPlan> _e_ : _o_.formationplan.entrySet())
                formationplan.put(_e_.getKey(), new ForMationPlan.Data(_e_.getValue()));
            return formationplan;
        }

        public int getFormationindex() {
            return formationindex;
        }

        public int getXiakescore() {
            return xiakescore;
        }

        public List<Integer> getWeekfreexiakes() {
            return weekfreexiakes;
        }

        public List<Integer> getWeekfreexiakesAsData() {
            Data _o_ = this;
            List<Integer> weekfreexiakes = new LinkedList<Integer>();
            weekfreexiakes.addAll(_o_.weekfreexiakes);
            return weekfreexiakes;
        }

        /**
         * Plain assignment with no log, since the detached form keeps nothing to roll back.
         */
        public void setFormationindex(int _v_) {
            formationindex = _v_;
        }

        public void setXiakescore(int _v_) {
            xiakescore = _v_;
        }

        /**
         * Only another Data, including a PoolData, can be equal; a bean or Const with the same
         * contents is not.
         */
        @SuppressWarnings("unchecked")
        public final boolean equals(Object _o1_) {
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (!fightxiakes.equals(_o_.fightxiakes)) return false;
                if (!xiakes.equals(_o_.xiakes)) return false;
                if (!formationplan.equals(_o_.formationplan)) return false;
                if (formationindex != _o_.formationindex) return false;
                if (xiakescore != _o_.xiakescore) return false;
                if (!weekfreexiakes.equals(_o_.weekfreexiakes)) return false;
                return true;
            } else {
                return false;
            }
        }

        /**
         * Same formula as the bean's hashCode, so equal contents give equal hashes in either form.
         */
        public final int hashCode() {
            int _h_ = 0;
            _h_ += fightxiakes.hashCode();
            _h_ += xiakes.hashCode();
            _h_ += formationplan.hashCode();
            _h_ += formationindex;
            _h_ += xiakescore;
            _h_ += weekfreexiakes.hashCode();
            return _h_;
        }

        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(fightxiakes);
            _sb_.append(",");
            _sb_.append(xiakes);
            _sb_.append(",");
            _sb_.append(formationplan);
            _sb_.append(",");
            _sb_.append(formationindex);
            _sb_.append(",");
            _sb_.append(xiakescore);
            _sb_.append(",");
            _sb_.append(weekfreexiakes);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    /**
     * A Data taken from and returned to a shared BeanPool, so instances and their collections are
     * reused instead of reallocated.
     */
    public static final class PoolData extends Data
    {
        /**
         * The pool's newBean builds a fresh PoolData, whose Data constructor creates the four
         * collections that assign later clears and refills.
         */
        public static BeanPool<xbean.XiaKeColumn> dataPool = new BeanPool<xbean.XiaKeColumn>() {
            protected xbean.XiaKeColumn newBean() { return new PoolData(); }
        };

        /**
         * Takes an instance from the pool, fills it from a bean, Data or Const, and registers it
         * with Procedure.paddData when a transaction is running. A null bean raises
         * NullPointerException; other implementations of the interface raise
         * UnsupportedOperationException.
         */
        public static PoolData newData(xbean.XiaKeColumn bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null)
                throw new NullPointerException();
            if (bean instanceof XiaKeColumn) data.assign((XiaKeColumn)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // Registration happens only when Transaction.current() is non-null.
            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }

        /**
         * Returns this instance to dataPool through the pool's _reset_unsafe_add_.
         */
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }

        /**
         * Empties the collections but keeps the two ints; the next assign overwrites both.
         */
        public void _reset_unsafe_() {
            fightxiakes.clear();
            xiakes.clear();
            formationplan.clear();
            weekfreexiakes.clear();
        }

        /**
         * Clears and refills the collections this instance already owns instead of making new
         * ones, and takes nested values from the XiaKeInfo and ForMationPlan pools.
         */
        private void assign(XiaKeColumn _o_) {
            fightxiakes.clear();
            fightxiakes.addAll(_o_.fightxiakes);
            xiakes.clear();
            for (Map.Entry<Integer, xbean.XiaKeInfo> _e_ : _o_.xiakes.entrySet())
                xiakes.put(_e_.getKey(), XiaKeInfo.PoolData.newData(_e_.getValue()));
            formationplan.clear();
            for (Map.Entry<Integer, xbean.ForMationPlan> _e_ : _o_.formationplan.entrySet())
                formationplan.put(_e_.getKey(), ForMationPlan.PoolData.newData(_e_.getValue()));
            formationindex = _o_.formationindex;
            xiakescore = _o_.xiakescore;
            weekfreexiakes.clear();
            weekfreexiakes.addAll(_o_.weekfreexiakes);
        }

        /**
         * Same refill from another Data, with nested values again drawn from their pools.
         */
        private void assign(Data _o_) {
            fightxiakes.clear();
            fightxiakes.addAll(_o_.fightxiakes);
            xiakes.clear();
            for (Map.Entry<Integer, xbean.XiaKeInfo> _e_ : _o_.xiakes.entrySet())
                xiakes.put(_e_.getKey(), XiaKeInfo.PoolData.newData(_e_.getValue()));
            formationplan.clear();
            for (Map.Entry<Integer, xbean.ForMationPlan> _e_ : _o_.formationplan.entrySet())
                formationplan.put(_e_.getKey(), ForMationPlan.PoolData.newData(_e_.getValue()));
            formationindex = _o_.formationindex;
            xiakescore = _o_.xiakescore;
            weekfreexiakes.clear();
            weekfreexiakes.addAll(_o_.weekfreexiakes);
        }

        /**
         * Copies into another pooled instance, so the copy is also registered when a transaction
         * is running.
         */
        public xbean.XiaKeColumn copy() {
            return newData(this);
        }
    }
}
