/*
 * Holds one record of six fields (roleid, name, title, wuxun, level, school) in three forms that
 * share the xbean.HonourRecord interface. The first is the managed bean, whose setters give the
 * old value to Logs.logIf so a rollback can restore it. The second is a read-only Const view that
 * reads the enclosing bean's live fields and throws on every write. The third is a plain Data
 * holder with direct setters, plus a pooled PoolData subclass. The conversion methods (copy,
 * toData, toBean, toPoolData, toConst) move values between forms by copying field by field. The
 * bean and Data write the same tagged binary layout with strings in UTF-16LE, so either can read
 * what the other wrote.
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

/**
 * Managed form of the record. Most accessors call _xdb_verify_unsafe_ before touching a field, and
 * every setter records the old value before it writes.
 */
public final class HonourRecord extends XBean implements xbean.HonourRecord {
    protected long roleid;
    protected String name; // 角色名称
    protected String title; // 称号
    protected int wuxun; // 武勋
    protected int level; // 境界
    protected int school; // 师门

    
    /**
     * Does nothing for a plain bean. PoolData overrides it to put itself back into dataPool.
     */
    public void _reset_unsafe_add_() {
    }
    
    /**
     * Resets only the two strings to empty, so that equals and hashCode, which call name.equals
     * and name.hashCode, never meet null. The numeric fields keep their values.
     */
    public void _reset_unsafe_() {
        name = "";
        title = "";
    }
    
    /**
     * Passes the parent bean and variable name to XBean. The strings start empty and the numbers
     * start at zero.
     */
    HonourRecord(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        name = "";
        title = "";
    }

    /**
     * Builds a standalone bean with no parent and no variable name.
     */
    public HonourRecord() {
        this(0, null, null);
    }

    
    /**
     * Copy constructor. It goes through the dispatching constructor with a null parent, so the
     * copy is detached from any owner.
     */
    public HonourRecord(HonourRecord _o_) {
        this(_o_, null, null);
    }

    
    /**
     * Dispatches on the runtime type of the source. A Const is unwrapped to its enclosing bean
     * with nThis, and any other implementation throws UnsupportedOperationException. A null source
     * also throws, because instanceof is false for null.
     */
    HonourRecord(xbean.HonourRecord _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof HonourRecord) assign((HonourRecord)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Calls verify on the source before reading its fields. The String fields are shared by
     * reference, and they cannot be changed through that reference because String is immutable.
     */
    private void assign(HonourRecord _o_) {
        _o_._xdb_verify_unsafe_();
        roleid = _o_.roleid;
        name = _o_.name;
        title = _o_.title;
        wuxun = _o_.wuxun;
        level = _o_.level;
        school = _o_.school;
    }

    /**
     * Reads the Data fields directly, because Data has no verify step.
     */
    private void assign(Data _o_) {
        roleid = _o_.roleid;
        name = _o_.name;
        title = _o_.title;
        wuxun = _o_.wuxun;
        level = _o_.level;
        school = _o_.school;
    }


    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        // Writes a field count of 6, then for each field a short tag followed by its value.
        // Strings are written in UTF-16LE, the same encoding that unmarshal and the Octets
        // accessors use. The write order is fixed here, but unmarshal accepts the fields in any
        // order.
        _xdb_verify_unsafe_();
        _os_.marshal((short)6);
        _os_.marshal((short)10241);
        _os_.marshal(roleid);
        _os_.marshal((short)18434);
        _os_.marshal(name, "UTF-16LE");
        _os_.marshal((short)18435);
        _os_.marshal(title, "UTF-16LE");
        _os_.marshal((short)8196);
        _os_.marshal(wuxun);
        _os_.marshal((short)8197);
        _os_.marshal(level);
        _os_.marshal((short)8198);
        _os_.marshal(school);
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // Reads the count, then reads that many tag-and-value pairs. A count of 0 or below reads
        // nothing. Fields absent from the stream keep their current values; they are not reset.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
	        case (18434): {
	            name = _os_.unmarshal_String("UTF-16LE");
	            break;
	        }
	        case (18435): {
	            title = _os_.unmarshal_String("UTF-16LE");
	            break;
	        }
	        case (8196): {
	            wuxun = _os_.unmarshal_int();
	            break;
	        }
	        case (8197): {
	            level = _os_.unmarshal_int();
	            break;
	        }
	        case (8198): {
	            school = _os_.unmarshal_int();
	            break;
	        }
	        case (10241): {
	            roleid = _os_.unmarshal_long();
	            break;
	        }
                // An unrecognised tag is handed to XBean.skipUnknownField, and the loop still
                // counts it. A stream with extra fields therefore parses, and its known fields are
                // still read.
                default:
                    XBean.skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }


    @Override
    public xbean.HonourRecord copy() {
        // Returns a new detached bean equal to this one, not the same object.
        _xdb_verify_unsafe_();
        return new HonourRecord(this);
    }

    @Override
    public xbean.HonourRecord toPoolData() {
        // Fills a PoolData taken from the shared pool; see newData for the type dispatch and
        // transaction handling.
        return PoolData.newData(this);
    }

    @Override
    public xbean.HonourRecord toData() {
        _xdb_verify_unsafe_();
        // toData and toDataIf both build a new Data snapshot, so later changes to this bean do not
        // show in the result.
        return new Data(this);
    }

    @Override
    public xbean.HonourRecord toBean() {
        _xdb_verify_unsafe_();
        // Unlike toBeanIf, this always returns a fresh detached copy.
        return new HonourRecord(this);
    }

    @Override
    public xbean.HonourRecord toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.HonourRecord toBeanIf() {
        _xdb_verify_unsafe_();
        // Returns this object itself, so changes made by the caller land in this managed bean and
        // are logged.
        return this;
    }

    public Bean toConst() {
        _xdb_verify_unsafe_();
        // Const is an inner class, so the view reads this bean's current values at each call
        // rather than a snapshot.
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
        // Encodes the current name in UTF-16LE, the same encoding marshal uses. For example, "ab"
        // becomes 4 bytes.
        return Octets.wrap(getName(), "UTF-16LE");
    }

    @Override
    public String getTitle() {
        _xdb_verify_unsafe_();
        return title;
    }

    @Override
    public Octets getTitleOctets() {
        _xdb_verify_unsafe_();
        return Octets.wrap(getTitle(), "UTF-16LE");
    }

    @Override
    public int getWuxun() {
        _xdb_verify_unsafe_();
        return wuxun;
    }

    @Override
    public int getLevel() {
        _xdb_verify_unsafe_();
        return level;
    }

    @Override
    public int getSchool() {
        _xdb_verify_unsafe_();
        return school;
    }

    @Override
    public void setRoleid(long _v_) {
        _xdb_verify_unsafe_();
        // Hands Logs.logIf a LogKey named after this field. Its create() builds a LogLong from the
        // current roleid, and its rollback writes that saved value back. The assignment comes
        // after this call on purpose: assigning first would save the new value instead of the old
        // one.
        Logs.logIf(new LogKey(this, "roleid") {
            protected Log create() {
                return new LogLong(this, roleid) {
                    public void rollback() { roleid = _xdb_saved; }
                };
            }
        });
        roleid = _v_;
    }

    @Override
    public void setName(String _v_) {
        _xdb_verify_unsafe_();
        // Rejects null before logging, so name is never null. equals and hashCode depend on that.
        if(null == _v_) throw new NullPointerException();
        Logs.logIf(new LogKey(this, "name") {
            protected Log create() {
                return new LogString(this, name) {
                    public void rollback() { name = _xdb_saved; }
                };
            }
        });
        name = _v_;
    }

    @Override
    public void setNameOctets(Octets _v_) {
        _xdb_verify_unsafe_();
        // Decodes the bytes as UTF-16LE and then goes through setName, so the null check and
        // logging still apply.
        setName(_v_.getString("UTF-16LE"));
    }

    @Override
    public void setTitle(String _v_) {
        _xdb_verify_unsafe_();
        if(null == _v_) throw new NullPointerException();
        // Same log-then-assign order as setName, with the saved title restored on rollback.
        Logs.logIf(new LogKey(this, "title") {
            protected Log create() {
                return new LogString(this, title) {
                    public void rollback() { title = _xdb_saved; }
                };
            }
        });
        title = _v_;
    }

    @Override
    public void setTitleOctets(Octets _v_) {
        _xdb_verify_unsafe_();
        // Decodes the bytes as UTF-16LE and routes through setTitle for its checks and logging.
        setTitle(_v_.getString("UTF-16LE"));
    }

    @Override
    public void setWuxun(int _v_) {
        _xdb_verify_unsafe_();
        // Same pattern with a LogInt. The rollback puts back the wuxun value held before this
        // call.
        Logs.logIf(new LogKey(this, "wuxun") {
            protected Log create() {
                return new LogInt(this, wuxun) {
                    public void rollback() { wuxun = _xdb_saved; }
                };
            }
        });
        wuxun = _v_;
    }

    @Override
    public void setLevel(int _v_) {
        _xdb_verify_unsafe_();
        // The LogInt saves level before the assignment below, so a rollback restores the earlier
        // level.
        Logs.logIf(new LogKey(this, "level") {
            protected Log create() {
                return new LogInt(this, level) {
                    public void rollback() { level = _xdb_saved; }
                };
            }
        });
        level = _v_;
    }

    @Override
    public void setSchool(int _v_) {
        _xdb_verify_unsafe_();
        // The LogInt saves school before the assignment below, so a rollback restores the earlier
        // school.
        Logs.logIf(new LogKey(this, "school") {
            protected Log create() {
                return new LogInt(this, school) {
                    public void rollback() { school = _xdb_saved; }
                };
            }
        });
        school = _v_;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        HonourRecord _o_ = null;
        if (_o1_ instanceof HonourRecord) {
            _o_ = (HonourRecord)_o1_;
        } else if (_o1_ instanceof Const) {
            _o_ = ((Const)_o1_).nThis();
        } else {
            return false;
        }
        if (roleid != _o_.roleid) return false;
        if (!name.equals(_o_.name)) return false;
        if (!title.equals(_o_.title)) return false;
        if (wuxun != _o_.wuxun) return false;
        if (level != _o_.level) return false;
        if (school != _o_.school) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        // Adds the fields together. roleid is added and then cast to int, which keeps its low 32
        // bits; for example, a roleid of 4294967297 contributes 1. Overflow wraps silently. Equal
        // beans still hash alike because equals compares the same six fields.
        int _h_ = 0;
        _h_ = (int)(_h_ + roleid);
        _h_ += name.hashCode();
        _h_ += title.hashCode();
        _h_ += wuxun;
        _h_ += level;
        _h_ += school;
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        // Produces a form such as (7,'a','b',1,2,3), with the two strings in quotes.
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(roleid);
        _sb_.append(",");
        _sb_.append("'").append(name).append("'");
        _sb_.append(",");
        _sb_.append("'").append(title).append("'");
        _sb_.append(",");
        _sb_.append(wuxun);
        _sb_.append(",");
        _sb_.append(level);
        _sb_.append(",");
        _sb_.append(school);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Adds one change entry for each field. The variable names are the same strings each setter
     * passes to its LogKey.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("roleid"));
        lb.add(new ListenableChanged().setVarName("name"));
        lb.add(new ListenableChanged().setVarName("title"));
        lb.add(new ListenableChanged().setVarName("wuxun"));
        lb.add(new ListenableChanged().setVarName("level"));
        lb.add(new ListenableChanged().setVarName("school"));
        return lb;
    }


    /**
     * Read-only view over the enclosing bean. Getters read the outer fields directly. Setters and
     * unmarshal call verify and then throw UnsupportedOperationException. Conversions, marshal,
     * equals, hashCode and toString forward to the outer bean.
     */
    private class Const implements xbean.HonourRecord {
        /**
         * Used by the constructors, equals and newData to turn a Const back into the bean it
         * views.
         */
        HonourRecord nThis() {
            return HonourRecord.this;
        }

        
        /**
         * Both reset methods throw, so the view cannot clear the bean's fields.
         */
        public void _reset_unsafe_add_() {throw new UnsupportedOperationException();}
        public void _reset_unsafe_() {throw new UnsupportedOperationException();}
        
        /**
         * Returns a mutable detached bean, not another Const.
         */
        public xbean.HonourRecord copy() {
            return HonourRecord.this.copy();
        }

        @Override
        public xbean.HonourRecord toPoolData() {
            return HonourRecord.this.toPoolData();
        }

        @Override
        public xbean.HonourRecord toData() {
            return HonourRecord.this.toData();
        }

        @Override
        public xbean.HonourRecord toBean() {
            return HonourRecord.this.toBean();
        }

        @Override
        public xbean.HonourRecord toDataIf() {
            return HonourRecord.this.toDataIf();
        }

        @Override
        public xbean.HonourRecord toBeanIf() {
            return HonourRecord.this.toBeanIf();
        }

        @Override
        public long getRoleid() {
            HonourRecord.this._xdb_verify_unsafe_();
            return HonourRecord.this.roleid;
        }

        @Override
        public String getName() {
            HonourRecord.this._xdb_verify_unsafe_();
            return HonourRecord.this.name;
        }

        @Override
        public Octets getNameOctets() {
            HonourRecord.this._xdb_verify_unsafe_();
            // Forwards to the outer bean's method, which encodes in UTF-16LE.
            return HonourRecord.this.getNameOctets();
        }

        @Override
        public String getTitle() {
            HonourRecord.this._xdb_verify_unsafe_();
            return HonourRecord.this.title;
        }

        @Override
        public Octets getTitleOctets() {
            HonourRecord.this._xdb_verify_unsafe_();
            return HonourRecord.this.getTitleOctets();
        }

        @Override
        public int getWuxun() {
            HonourRecord.this._xdb_verify_unsafe_();
            return HonourRecord.this.wuxun;
        }

        @Override
        public int getLevel() {
            HonourRecord.this._xdb_verify_unsafe_();
            return HonourRecord.this.level;
        }

        @Override
        public int getSchool() {
            HonourRecord.this._xdb_verify_unsafe_();
            return HonourRecord.this.school;
        }

        @Override
        public void setRoleid(long _v_) {
            HonourRecord.this._xdb_verify_unsafe_();
            // Writes through the view are refused after the verify step.
            throw new UnsupportedOperationException();
        }

        @Override
        public void setName(String _v_) {
            HonourRecord.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setNameOctets(Octets _v_) {
            HonourRecord.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setTitle(String _v_) {
            HonourRecord.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setTitleOctets(Octets _v_) {
            HonourRecord.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setWuxun(int _v_) {
            HonourRecord.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setLevel(int _v_) {
            HonourRecord.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setSchool(int _v_) {
            HonourRecord.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }


        public Bean toConst() {
            HonourRecord.this._xdb_verify_unsafe_();
            return this;
        }

        /**
         * Always reports true, while isData forwards to the outer bean.
         */
        public boolean isConst() {
            HonourRecord.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return HonourRecord.this.isData();
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            // Writes the outer bean's fields, so a Const marshals exactly like its bean.
            return HonourRecord.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            HonourRecord.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        /**
         * The xdb metadata methods forward, so the view reports the same parent, variable name and
         * object id as its bean.
         */
        public Bean xdbParent() {
            return HonourRecord.this.xdbParent();
        }

        public boolean xdbManaged() {
            return HonourRecord.this.xdbManaged();
        }

        public String xdbVarname() {
            return HonourRecord.this.xdbVarname();
        }

        public Long xdbObjId() {
            return HonourRecord.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            // Forwarding makes a Const equal to any bean, or Const, whose fields match. Because
            // bean.equals unwraps a Const, the comparison holds in both directions.
            return HonourRecord.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return HonourRecord.this.hashCode();
        }

        @Override
        public String toString() {
            return HonourRecord.this.toString();
        }
    }

    /**
     * Plain holder with no verify steps. Setters assign directly without logging, and the xdb
     * metadata methods and toConst throw UnsupportedOperationException.
     */
    public static class Data implements xbean.HonourRecord {
        protected long roleid;
        protected String name; // 角色名称
        protected String title; // 称号
        protected int wuxun; // 武勋
        protected int level; // 境界
        protected int school; // 师门


        /**
         * Both reset methods throw for a plain Data; PoolData overrides both of them.
         */
        public void _reset_unsafe_add_() {throw new UnsupportedOperationException();}
        public void _reset_unsafe_() {throw new UnsupportedOperationException();}

        /**
         * The strings start empty so that equals and hashCode do not meet null.
         */
        public Data() {
            name = "";
            title = "";
        }

        /**
         * Same dispatch as the bean's constructor. A null or unknown source throws
         * UnsupportedOperationException.
         */
        Data(xbean.HonourRecord _o1_) {
            if (_o1_ instanceof HonourRecord) assign((HonourRecord)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(HonourRecord _o_) {
            roleid = _o_.roleid;
            name = _o_.name;
            title = _o_.title;
            wuxun = _o_.wuxun;
            level = _o_.level;
            school = _o_.school;
        }

        private void assign(Data _o_) {
            roleid = _o_.roleid;
            name = _o_.name;
            title = _o_.title;
            wuxun = _o_.wuxun;
            level = _o_.level;
            school = _o_.school;
        }


        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            // Uses the same layout as the bean's marshal, so Data output can be read back by
            // either form's unmarshal.
            _os_.marshal((short)6);
            _os_.marshal((short)10241);
            _os_.marshal(roleid);
            _os_.marshal((short)18434);
            _os_.marshal(name, "UTF-16LE");
            _os_.marshal((short)18435);
            _os_.marshal(title, "UTF-16LE");
            _os_.marshal((short)8196);
            _os_.marshal(wuxun);
            _os_.marshal((short)8197);
            _os_.marshal(level);
            _os_.marshal((short)8198);
            _os_.marshal(school);
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            // Same count-driven loop as the bean's unmarshal. Missing fields keep their values and
            // unknown tags are skipped.
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
	        case (18434): {
	            name = _os_.unmarshal_String("UTF-16LE");
	            break;
	        }
	        case (18435): {
	            title = _os_.unmarshal_String("UTF-16LE");
	            break;
	        }
	        case (8196): {
	            wuxun = _os_.unmarshal_int();
	            break;
	        }
	        case (8197): {
	            level = _os_.unmarshal_int();
	            break;
	        }
	        case (8198): {
	            school = _os_.unmarshal_int();
	            break;
	        }
	        case (10241): {
	            roleid = _os_.unmarshal_long();
	            break;
	        }
                    default:
                        XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }


        @Override
        public xbean.HonourRecord copy() {
            // Returns a plain Data. PoolData overrides copy to take its copy from the pool
            // instead.
            return new Data(this);
        }

        @Override
        public xbean.HonourRecord toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.HonourRecord toData() {
            return new Data(this);
        }

        @Override
        public xbean.HonourRecord toBean() {
            // Builds a detached bean with a null parent. toBeanIf does the same, since a Data is
            // never a bean, while toDataIf returns this.
            return new HonourRecord(this, null, null);
        }

        @Override
        public xbean.HonourRecord toDataIf() {
            return this;
        }

        @Override
        public xbean.HonourRecord toBeanIf() {
            return new HonourRecord(this, null, null);
        }

        /**
         * A Data has no parent, variable name or object id, so each of these throws.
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
        public String getTitle() {
            return title;
        }

        @Override
        public Octets getTitleOctets() {
            return Octets.wrap(getTitle(), "UTF-16LE");
        }

        @Override
        public int getWuxun() {
            return wuxun;
        }

        @Override
        public int getLevel() {
            return level;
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
            // Keeps name non-null, which equals and hashCode need.
            if(null == _v_) throw new NullPointerException();
            name = _v_;
        }

        @Override
        public void setNameOctets(Octets _v_) {
            // Decodes the bytes as UTF-16LE and goes through setName so the null check applies.
            setName(_v_.getString("UTF-16LE"));
        }

        @Override
        public void setTitle(String _v_) {
            // Keeps title non-null, which equals and hashCode need.
            if(null == _v_) throw new NullPointerException();
            title = _v_;
        }

        @Override
        public void setTitleOctets(Octets _v_) {
            setTitle(_v_.getString("UTF-16LE"));
        }

        @Override
        public void setWuxun(int _v_) {
            wuxun = _v_;
        }

        @Override
        public void setLevel(int _v_) {
            level = _v_;
        }

        @Override
        public void setSchool(int _v_) {
            school = _v_;
        }

        @Override
        public final boolean equals(Object _o1_) {
            // Matches only Data objects, PoolData included. A bean or Const returns false even
            // when every field is equal.
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (roleid != _o_.roleid) return false;
                if (!name.equals(_o_.name)) return false;
                if (!title.equals(_o_.title)) return false;
                if (wuxun != _o_.wuxun) return false;
                if (level != _o_.level) return false;
                if (school != _o_.school) return false;
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            // Uses the same formula as the bean, so a Data and a bean with equal fields hash alike
            // even though they are not equal.
            _h_ = (int)(_h_ + roleid);
            _h_ += name.hashCode();
            _h_ += title.hashCode();
            _h_ += wuxun;
            _h_ += level;
            _h_ += school;
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(roleid);
            _sb_.append(",");
            _sb_.append("'").append(name).append("'");
            _sb_.append(",");
            _sb_.append("'").append(title).append("'");
            _sb_.append(",");
            _sb_.append(wuxun);
            _sb_.append(",");
            _sb_.append(level);
            _sb_.append(",");
            _sb_.append(school);
            _sb_.append(")");
            return _sb_.toString();
        }
    }



    /**
     * A Data taken from the shared dataPool. newData fills it, and _reset_unsafe_add_ hands it
     * back to the pool for reuse.
     */
    public static final class PoolData extends Data {
        /**
         * A single static pool serves all PoolData instances, and newBean is how the pool builds a
         * fresh PoolData.
         */
        public static BeanPool<xbean.HonourRecord> dataPool = new BeanPool<xbean.HonourRecord>() {
            protected xbean.HonourRecord newBean() {
                return new PoolData();
            }
        };

        public static PoolData newData(xbean.HonourRecord bean) {
            // The cast holds because newBean and _reset_unsafe_add_ only ever supply PoolData
            // instances to the pool.
            PoolData data = (PoolData)dataPool.get();
            if (bean == null) throw new NullPointerException();
            // Same type dispatch as the constructors: a Const is unwrapped, and any other type
            // throws. Every one of the six fields is overwritten, so values left over from earlier
            // use of a pooled object do not remain.
            if (bean instanceof HonourRecord) data.assign((HonourRecord)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // Inside an active transaction the object is passed to Procedure.paddData; outside one
            // it is simply returned.
            if (Transaction.current() != null) Procedure.paddData(data);
            return data;
        }

        @Override
        public void _reset_unsafe_add_() {
            // Puts this object back into dataPool so a later get can reuse it.
            dataPool._reset_unsafe_add_(this);
        }
        
        @Override
        public void _reset_unsafe_() {
            // Clears only the strings, like the bean's reset. The numeric fields are replaced on
            // the next newData call anyway.
            name = "";
            title = "";
        }

        /**
         * Copies the same six fields as Data's assign; newData calls it on a pooled object.
         */
        private void assign(HonourRecord _o_) {
            roleid = _o_.roleid;
            name = _o_.name;
            title = _o_.title;
            wuxun = _o_.wuxun;
            level = _o_.level;
            school = _o_.school;
        }

        private void assign(Data _o_) {
            roleid = _o_.roleid;
            name = _o_.name;
            title = _o_.title;
            wuxun = _o_.wuxun;
            level = _o_.level;
            school = _o_.school;
        }

        @Override
        public xbean.HonourRecord copy() {
            // Takes the copy from the pool, so it can also be returned with _reset_unsafe_add_.
            return newData(this);
        }
    }

}
