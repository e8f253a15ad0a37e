/*
 * Holds one rank entry of five fields (a long roleid, a String name, and int camp, score and
 * school) in three forms that each implement xbean.CampBattleRankInfo. The outer bean's setters
 * record each old value through Logs.logIf so that a rollback can restore it. Const is a read-only
 * view over a live bean, and Data is a plain unlogged holder, with PoolData as a Data drawn from a
 * static BeanPool. Conversions among the forms run through constructors and assign overloads that
 * dispatch on the concrete class and throw UnsupportedOperationException for any other
 * implementation. Marshal writes a field count and then a tag before each field, and unmarshal
 * reads those tags back, so both must keep the same tag for each field.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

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
import xdb.logs.LogString;
import xdb.util.BeanPool;

public final class CampBattleRankInfo extends XBean implements xbean.CampBattleRankInfo {

    /**
     * State of the bean; each getter and setter below calls _xdb_verify_unsafe_ before touching
     * these fields, and only the setters log changes.
     */
    protected long roleid;
    protected String name;
    protected int camp;
    protected int score;
    protected int school;

    /**
     * Left empty here, while PoolData's override passes the instance to
     * dataPool._reset_unsafe_add_.
     */
    public void _reset_unsafe_add_() {
    }

    /**
     * Resets only name to the empty string; roleid, camp, score and school keep their values.
     */
    public void _reset_unsafe_() {
        this.name = "";
    }

    /**
     * Starts name as the empty string rather than null, because equals, hashCode and toString call
     * into it without a null check; the parent and variable name go to XBean.
     */
    CampBattleRankInfo(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        this.name = "";
    }

    /**
     * Builds a bean with no parent and no variable name, all numbers zero and name empty.
     */
    public CampBattleRankInfo() {
        this(0, null, null);
    }

    /**
     * Copies another bean's five fields into a new bean that has no parent.
     */
    public CampBattleRankInfo(CampBattleRankInfo _o_) {
        this(_o_, null, null);
    }

    /**
     * Dispatches on the concrete type of the source: a bean or Data is copied field by field, a
     * Const is unwrapped to the bean it views, and any other implementation throws
     * UnsupportedOperationException.
     */
    CampBattleRankInfo(xbean.CampBattleRankInfo _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);

        if (_o1_ instanceof CampBattleRankInfo) assign((CampBattleRankInfo)_o1_);
        else if (_o1_ instanceof CampBattleRankInfo.Data) assign((CampBattleRankInfo.Data)_o1_);
        else if (_o1_ instanceof CampBattleRankInfo.Const) assign(((CampBattleRankInfo.Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * The source bean is verified before its fields are read; name is copied by reference, and
     * since String is immutable a later setName on either bean never shows in the other.
     */
    private void assign(CampBattleRankInfo _o_) {
        _o_._xdb_verify_unsafe_();
        this.roleid = _o_.roleid;
        this.name = _o_.name;
        this.camp = _o_.camp;
        this.score = _o_.score;
        this.school = _o_.school;
    }

    /**
     * Data has no verify hook, so its fields are read directly.
     */
    private void assign(CampBattleRankInfo.Data _o_) {
        this.roleid = _o_.roleid;
        this.name = _o_.name;
        this.camp = _o_.camp;
        this.score = _o_.score;
        this.school = _o_.school;
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();

        // field count, then each field preceded by its type tag
        _os_.marshal((short)5);
        // Each tag written here must match the corresponding case in unmarshal; changing one side
        // alone sends the value to skipUnknownField or to the wrong field on read.
        _os_.marshal((short)10241);
        _os_.marshal(roleid);
        _os_.marshal((short)18434);
        // The name is written in UTF-16LE, the same charset that unmarshal, getNameOctets and
        // setNameOctets use.
        _os_.marshal(name, "UTF-16LE");
        _os_.marshal((short)8195);
        _os_.marshal(camp);
        _os_.marshal((short)8196);
        _os_.marshal(score);
        _os_.marshal((short)8197);
        _os_.marshal(school);
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();

        // Reads the field count first, then one tag and value per field, so fields may arrive in
        // any order. Fields missing from the stream keep their current values: a stream with count
        // 2 carrying only the roleid and score tags updates those two and leaves name, camp and
        // school as they were.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--)  {
            short _tid_ = _os_.unmarshal_short();
            switch(_tid_) {
                case 10241: {
                    this.roleid = _os_.unmarshal_long();
                    break;
                }
                case 18434: {
                    this.name = _os_.unmarshal_String("UTF-16LE");
                    break;
                }
                case 8195: {
                    this.camp = _os_.unmarshal_int();
                    break;
                }
                case 8196: {
                    this.score = _os_.unmarshal_int();
                    break;
                }
                case 8197: {
                    this.school = _os_.unmarshal_int();
                    break;
                }
                default: {
                    // Tags not listed here are handed to XBean.skipUnknownField together with the
                    // stream before the loop reads the next tag.
                    XBean.skipUnknownField(_tid_, _os_);
                    break;
                }
            }
        }
        return _os_;
    }

    @Override
    public xbean.CampBattleRankInfo copy() {
        _xdb_verify_unsafe_();
        // copy and toBean both return a new bean with no parent and the same five values.
        return new CampBattleRankInfo(this);
    }

    @Override
    public xbean.CampBattleRankInfo toPoolData() {
        // Unlike the other conversions, no verify call is made here; PoolData.newData takes a
        // holder from dataPool and copies the five fields into it.
        return PoolData.newData(this);
    }

    @Override
    public xbean.CampBattleRankInfo toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.CampBattleRankInfo toBean() {
        _xdb_verify_unsafe_();
        return new CampBattleRankInfo(this);
    }

    @Override
    public xbean.CampBattleRankInfo toDataIf() {
        _xdb_verify_unsafe_();
        // A bean's toDataIf always builds a new Data, while its toBeanIf returns itself; Data
        // mirrors this, so the If variants copy only when the requested form differs.
        return new Data(this);
    }

    @Override
    public xbean.CampBattleRankInfo toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    public Bean toConst() {
        _xdb_verify_unsafe_();
        // Each call creates a new Const view; the view reads this bean's current fields, so later
        // changes made through the setters show through it.
        return new Const();
    }

    @Override
    public long getRoleid() {
        _xdb_verify_unsafe_();
        return roleid;
    }

    @Override
    public String getName() {
        _xdb_verify_unsafe_();
        return name;
    }

    @Override
    public Octets getNameOctets() {
        _xdb_verify_unsafe_();
        // Encodes the current name as UTF-16LE octets.
        return Octets.wrap(getName(), "UTF-16LE");
    }

    @Override
    public int getCamp() {
        _xdb_verify_unsafe_();
        return camp;
    }

    @Override
    public int getScore() {
        _xdb_verify_unsafe_();
        return score;
    }

    @Override
    public int getSchool() {
        _xdb_verify_unsafe_();
        return school;
    }

    @Override
    public void setRoleid(long _v_) {
        _xdb_verify_unsafe_();
        // The log entry captures roleid before the assignment below, so its rollback writes the
        // old value back; assigning first would save the new value instead.
        Logs.logIf(new LogKey(this, "roleid") {
            protected Log create() {
                return new LogLong(this, CampBattleRankInfo.this.roleid) {
                    public void rollback() { CampBattleRankInfo.this.roleid = _xdb_saved; }
                };
            }});
        this.roleid = _v_;
    }

    @Override
    public void setName(String _v_) {
        _xdb_verify_unsafe_();
        // A null name is rejected before anything is logged, so the failed call leaves no log
        // entry and name unchanged.
        if (null == _v_)
            throw new NullPointerException();
        Logs.logIf(new LogKey(this, "name") {
            protected Log create() {
                return new LogString(this, CampBattleRankInfo.this.name) {
                    public void rollback() { CampBattleRankInfo.this.name = _xdb_saved; }
                };
            }});
        this.name = _v_;
    }

    @Override
    public void setNameOctets(Octets _v_) {
        _xdb_verify_unsafe_();
        // Decodes UTF-16LE and goes through setName, so the change is null-checked, logged and
        // rolled back exactly like a direct setName.
        setName(_v_.getString("UTF-16LE"));
    }

    @Override
    public void setCamp(int _v_) {
        _xdb_verify_unsafe_();
        // Same log-then-assign order as setRoleid, with LogInt holding the previous camp.
        Logs.logIf(new LogKey(this, "camp") {
            protected Log create() {
                return new LogInt(this, CampBattleRankInfo.this.camp) {
                    public void rollback() { CampBattleRankInfo.this.camp = _xdb_saved; }
                };
            }});
        this.camp = _v_;
    }

    @Override
    public void setScore(int _v_) {
        _xdb_verify_unsafe_();
        // score and school follow the same order, each with its own LogKey name.
        Logs.logIf(new LogKey(this, "score") {
            protected Log create() {
                return new LogInt(this, CampBattleRankInfo.this.score) {
                    public void rollback() { CampBattleRankInfo.this.score = _xdb_saved; }
                };
            }});
        this.score = _v_;
    }

    @Override
    public void setSchool(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "school") {
            protected Log create() {
                return new LogInt(this, CampBattleRankInfo.this.school) {
                    public void rollback() { CampBattleRankInfo.this.school = _xdb_saved; }
                };
            }});
        this.school = _v_;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        CampBattleRankInfo _o_ = null;
        // A Const is unwrapped to its bean, so a view equals the bean it wraps; a Data or any
        // other object compares unequal even with matching fields.
        if (_o1_ instanceof CampBattleRankInfo) _o_ = (CampBattleRankInfo)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (this.roleid != _o_.roleid) return false;
        if (!this.name.equals(_o_.name)) return false;
        if (this.camp != _o_.camp) return false;
        if (this.score != _o_.score) return false;
        if (this.school != _o_.school) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        // Sums the fields with int wraparound. The long roleid contributes only its low 32 bits,
        // so roleid 4294967297 adds 1, the same as roleid 1; camp 1 with score 2 also hashes like
        // camp 2 with score 1.
        int _h_ = 0;
        _h_ += (int)this.roleid;
        _h_ += this.name.hashCode();
        _h_ += this.camp;
        _h_ += this.score;
        _h_ += this.school;
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        // Produces the fields in order with the name quoted, e.g. (1001,'abc',2,350,3) for roleid
        // 1001, name abc, camp 2, score 350 and school 3.
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.roleid).append(",");
        _sb_.append("'").append(this.name).append("'").append(",");
        _sb_.append(this.camp).append(",");
        _sb_.append(this.score).append(",");
        _sb_.append(this.school);
        _sb_.append(")");
        return _sb_.toString();
    }

    public Listenable newListenable() {
        // Adds one change entry per field, using the same names the setters pass to LogKey.
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("roleid"));
        lb.add(new ListenableChanged().setVarName("name"));
        lb.add(new ListenableChanged().setVarName("camp"));
        lb.add(new ListenableChanged().setVarName("score"));
        lb.add(new ListenableChanged().setVarName("school"));
        return lb;
    }

    /**
     * Read-only view with no fields of its own: each getter reads the enclosing bean's current
     * values, while each setter, unmarshal and both reset methods throw
     * UnsupportedOperationException.
     */
    private class Const implements xbean.CampBattleRankInfo {

        /**
         * Lets the converting constructors, PoolData.newData and equals reach the bean behind the
         * view.
         */
        CampBattleRankInfo nThis() {
            return CampBattleRankInfo.this;
        }

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        @Override
        public xbean.CampBattleRankInfo copy() {
            return CampBattleRankInfo.this.copy();
        }

        @Override
        public xbean.CampBattleRankInfo toPoolData() {
            return CampBattleRankInfo.this.toPoolData();
        }

        @Override
        public xbean.CampBattleRankInfo toData() {
            return CampBattleRankInfo.this.toData();
        }

        @Override
        public xbean.CampBattleRankInfo toBean() {
            return CampBattleRankInfo.this.toBean();
        }

        @Override
        public xbean.CampBattleRankInfo toDataIf() {
            return CampBattleRankInfo.this.toDataIf();
        }

        @Override
        public xbean.CampBattleRankInfo toBeanIf() {
            return CampBattleRankInfo.this.toBeanIf();
        }

        @Override
        public long getRoleid() {
            CampBattleRankInfo.this._xdb_verify_unsafe_();
            return roleid;
        }

        @Override
        public String getName() {
            CampBattleRankInfo.this._xdb_verify_unsafe_();
            return name;
        }

        @Override
        public Octets getNameOctets() {
            CampBattleRankInfo.this._xdb_verify_unsafe_();
            // Delegates to the bean, which calls _xdb_verify_unsafe_ again before encoding.
            return CampBattleRankInfo.this.getNameOctets();
        }

        @Override
        public int getCamp() {
            CampBattleRankInfo.this._xdb_verify_unsafe_();
            return camp;
        }

        @Override
        public int getScore() {
            CampBattleRankInfo.this._xdb_verify_unsafe_();
            return score;
        }

        @Override
        public int getSchool() {
            CampBattleRankInfo.this._xdb_verify_unsafe_();
            return school;
        }

        @Override
        public void setRoleid(long _v_) {
            CampBattleRankInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setName(String _v_) {
            CampBattleRankInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setNameOctets(Octets _v_) {
            CampBattleRankInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setCamp(int _v_) {
            CampBattleRankInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setScore(int _v_) {
            CampBattleRankInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setSchool(int _v_) {
            CampBattleRankInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean toConst() {
            CampBattleRankInfo.this._xdb_verify_unsafe_();
            // Converting a view to const returns the same view.
            return this;
        }

        public boolean isConst() {
            CampBattleRankInfo.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return CampBattleRankInfo.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            // Marshal only reads the bean's fields and is therefore delegated; unmarshal, which
            // would write them, is refused below.
            return CampBattleRankInfo.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            CampBattleRankInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public xdb.Bean xdbParent() {
            // The parent, managed flag, variable name and object id all come from the viewed bean.
            return CampBattleRankInfo.this.xdbParent();
        }

        public boolean xdbManaged() {
            return CampBattleRankInfo.this.xdbManaged();
        }

        public String xdbVarname() {
            return CampBattleRankInfo.this.xdbVarname();
        }

        public Long xdbObjId() {
            return CampBattleRankInfo.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            return CampBattleRankInfo.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return CampBattleRankInfo.this.hashCode();
        }

        @Override
        public String toString() {
            return CampBattleRankInfo.this.toString();
        }
    }

    /**
     * Plain value holder with the same fields and wire format as the bean, but without verify
     * calls or change logging; its xdb parent queries, toConst and both reset methods throw
     * UnsupportedOperationException.
     */
    public static class Data implements xbean.CampBattleRankInfo {
        protected long roleid;
        protected String name;
        protected int camp;
        protected int score;
        protected int school;

        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        public Data() {
            // name starts empty for the same reason as in the bean: equals, hashCode and toString
            // call into it.
            name = "";
        }

        Data(xbean.CampBattleRankInfo _o1_) {
            // Same dispatch as the bean's converting constructor, except that a source bean's
            // fields are read without a verify call.
            if (_o1_ instanceof CampBattleRankInfo) assign((CampBattleRankInfo)_o1_);
            else if (_o1_ instanceof CampBattleRankInfo.Data) assign((CampBattleRankInfo.Data)_o1_);
            else if (_o1_ instanceof CampBattleRankInfo.Const) assign(((CampBattleRankInfo.Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(CampBattleRankInfo _o_) {
            this.roleid = _o_.roleid;
            this.name = _o_.name;
            this.camp = _o_.camp;
            this.score = _o_.score;
            this.school = _o_.school;
        }

        private void assign(CampBattleRankInfo.Data _o_) {
            this.roleid = _o_.roleid;
            this.name = _o_.name;
            this.camp = _o_.camp;
            this.score = _o_.score;
            this.school = _o_.school;
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            // field count, then each field preceded by its type tag
            _os_.marshal((short)5);
            _os_.marshal((short)10241);
            _os_.marshal(roleid);
            _os_.marshal((short)18434);
            _os_.marshal(name, "UTF-16LE");
            _os_.marshal((short)8195);
            _os_.marshal(camp);
            _os_.marshal((short)8196);
            _os_.marshal(score);
            _os_.marshal((short)8197);
            _os_.marshal(school);
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            // Tag handling is identical to the bean's unmarshal; both must change together
            // whenever a field or tag changes.
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--)  {
                short _tid_ = _os_.unmarshal_short();
                switch(_tid_) {
                    case 10241: {
                        this.roleid = _os_.unmarshal_long();
                        break;
                    }
                    case 18434: {
                        this.name = _os_.unmarshal_String("UTF-16LE");
                        break;
                    }
                    case 8195: {
                        this.camp = _os_.unmarshal_int();
                        break;
                    }
                    case 8196: {
                        this.score = _os_.unmarshal_int();
                        break;
                    }
                    case 8197: {
                        this.school = _os_.unmarshal_int();
                        break;
                    }
                    default: {
                        XBean.skipUnknownField(_tid_, _os_);
                        break;
                    }
                }
            }
            return _os_;
        }

        @Override
        public xbean.CampBattleRankInfo copy() {
            // Returns a plain Data; PoolData overrides this so that its copies stay pooled.
            return new Data(this);
        }

        @Override
        public xbean.CampBattleRankInfo toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.CampBattleRankInfo toData() {
            return new Data(this);
        }

        @Override
        public xbean.CampBattleRankInfo toBean() {
            // toBean and toBeanIf both build a new bean with no parent, because a Data is never a
            // bean itself.
            return new CampBattleRankInfo(this, null, null);
        }

        @Override
        public xbean.CampBattleRankInfo toDataIf() {
            // Already a Data, so no copy is made.
            return this;
        }

        @Override
        public xbean.CampBattleRankInfo toBeanIf() {
            return new CampBattleRankInfo(this, null, null);
        }

        public boolean xdbManaged() {
            throw new UnsupportedOperationException();
        }

        public xdb.Bean xdbParent() {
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
        public long getRoleid() {
            return roleid;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public Octets getNameOctets() {
            return Octets.wrap(getName(), "UTF-16LE");
        }

        @Override
        public int getCamp() {
            return camp;
        }

        @Override
        public int getScore() {
            return score;
        }

        @Override
        public int getSchool() {
            return school;
        }

        @Override
        public void setRoleid(long _v_) {
            roleid = _v_;
        }

        @Override
        public void setName(String _v_) {
            if (null == _v_)
                throw new NullPointerException();
            name = _v_;
        }

        @Override
        public void setNameOctets(Octets _v_) {
            setName(_v_.getString("UTF-16LE"));
        }

        @Override
        public void setCamp(int _v_) {
            camp = _v_;
        }

        @Override
        public void setScore(int _v_) {
            score = _v_;
        }

        @Override
        public void setSchool(int _v_) {
            school = _v_;
        }

        @Override
        public final boolean equals(Object _o1_) {
            // Accepts any Data, including PoolData, but never a bean or Const, so a Data and a
            // bean holding identical fields are unequal here.
            if (!(_o1_ instanceof Data)) return false;
            Data _o_ = (Data)_o1_;
            if (this.roleid != _o_.roleid) return false;
            if (!this.name.equals(_o_.name)) return false;
            if (this.camp != _o_.camp) return false;
            if (this.score != _o_.score) return false;
            if (this.school != _o_.school) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // Same sum as the bean's hashCode, so a Data and a bean with equal fields hash to the
            // same value.
            int _h_ = 0;
            _h_ += (int)this.roleid;
            _h_ += this.name.hashCode();
            _h_ += this.camp;
            _h_ += this.score;
            _h_ += this.school;
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(this.roleid).append(",");
            _sb_.append("'").append(this.name).append("'").append(",");
            _sb_.append(this.camp).append(",");
            _sb_.append(this.score).append(",");
            _sb_.append(this.school);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    /**
     * Data subclass whose instances are created by dataPool's newBean and filled by newData.
     */
    public static final class PoolData extends Data {
        /**
         * Single static pool for every caller; newBean is how it creates a fresh PoolData.
         */
        public static BeanPool<xbean.CampBattleRankInfo> dataPool = new BeanPool<xbean.CampBattleRankInfo>() {
            @Override
            protected xbean.CampBattleRankInfo newBean() {
                return new PoolData();
            }
        };

        public static PoolData newData(xbean.CampBattleRankInfo bean) {
            // Takes an instance from the pool, then overwrites all five fields from the source,
            // unwrapping a Const to its bean. A null source throws NullPointerException and an
            // unknown implementation throws UnsupportedOperationException.
            PoolData data = (PoolData)dataPool.get();
            if (bean == null)
                throw new NullPointerException();
            if (bean instanceof CampBattleRankInfo) data.assign((CampBattleRankInfo)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // Inside a current transaction the filled holder is registered with
            // Procedure.paddData; outside one it is returned unregistered.
            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
            // Passes this instance to dataPool._reset_unsafe_add_.
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_() {
            // Clears only name; the numbers keep their values until the next newData overwrites
            // all five fields.
            this.name = "";
        }

        private void assign(CampBattleRankInfo _o_) {
            this.roleid = _o_.roleid;
            this.name = _o_.name;
            this.camp = _o_.camp;
            this.score = _o_.score;
            this.school = _o_.school;
        }

        private void assign(Data _o_) {
            this.roleid = _o_.roleid;
            this.name = _o_.name;
            this.camp = _o_.camp;
            this.score = _o_.score;
            this.school = _o_.school;
        }

        @Override
        public xbean.CampBattleRankInfo copy() {
            // Copies stay pooled: newData fetches another instance and, inside a transaction,
            // registers that one as well.
            return newData(this);
        }
    }
}
