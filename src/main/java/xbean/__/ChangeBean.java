/*
 * Holds one record of eight fields (a name string, a long roleid and six int fields) in three
 * forms that share the xbean.ChangeBean interface. ChangeBean is the transactional form: every
 * getter and setter calls the verification hook first, and each setter asks for an undo log before
 * it overwrites its field, so a rollback can restore the prior value. Const is a read-only inner
 * view over one ChangeBean that forwards reads and refuses writes. Data is a detached copy with
 * plain setters and no logging, and PoolData is a Data taken from a shared BeanPool. Copy
 * constructors and the to* methods convert between forms by checking the concrete class, and they
 * unwrap a Const to its outer ChangeBean. All forms use the same tagged wire format, so marshal
 * and unmarshal must keep their tag constants and field order in step.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import xdb.Bean;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.LogInt;
import xdb.logs.LogLong;
import xdb.logs.LogString;
import xdb.util.BeanPool;

/**
 * Transactional form of the record, attached at construction to a parent XBean under a variable
 * name; its fields are read directly by the assign methods of the nested classes.
 */
public final class ChangeBean extends XBean implements xbean.ChangeBean 
{
    /**
     * Treated as non-null: constructors and _reset_unsafe_ set it to "" and setName rejects null,
     * so equals and hashCode call methods on it without a null check.
     */
    protected String name;
    protected long roleid;
    protected int shape;
    protected int flag;
    protected int school;
    protected int fightpower;
    protected int isopen;
    protected int battleid;

    /**
     * Does nothing for this form; PoolData overrides it to pass the instance back to its pool.
     */
    public void _reset_unsafe_add_()
    {
    }

    /**
     * Resets only name to the empty string; the numeric fields keep whatever values they held.
     */
    public void _reset_unsafe_()
    {
        name = "";
    }

    /**
     * The int parameter is unused and only gives this constructor a signature distinct from the
     * copy constructor below; starting name at "" sets up the non-null rule for name.
     */
    ChangeBean(int __, XBean _xp_, String _vn_)
    {
        super(_xp_, _vn_);
        name = "";
    }

    /**
     * Creates a standalone bean with no parent and no variable name; the numeric fields start at
     * zero.
     */
    public ChangeBean()
    {
        this(0, null, null);
    }

    /**
     * Copies another transactional bean into a new one that has no parent.
     */
    public ChangeBean(ChangeBean _o_)
    {
        this(_o_, null, null);
    }

    /**
     * Accepts any of the three forms: a Const is unwrapped with nThis so its outer bean's fields
     * are copied, and any other implementation of the interface is rejected with
     * UnsupportedOperationException.
     */
    ChangeBean(xbean.ChangeBean _o1_, XBean _xp_, String _vn_)
    {
        super(_xp_, _vn_);
        if (_o1_ instanceof ChangeBean) assign((ChangeBean)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Verifies the source before reading it, unlike the Data overload, because the source is
     * itself a transactional bean. The name reference is shared rather than copied, which is
     * enough because String is immutable.
     */
    private void assign(ChangeBean _o_)
    {
        _o_._xdb_verify_unsafe_();
        name = _o_.name;
        roleid = _o_.roleid;
        shape = _o_.shape;
        flag = _o_.flag;
        school = _o_.school;
        fightpower = _o_.fightpower;
        isopen = _o_.isopen;
        battleid = _o_.battleid;
    }

    private void assign(Data _o_)
    {
        name = _o_.name;
        roleid = _o_.roleid;
        shape = _o_.shape;
        flag = _o_.flag;
        school = _o_.school;
        fightpower = _o_.fightpower;
        isopen = _o_.isopen;
        battleid = _o_.battleid;
    }

    /**
     * Writes a short count followed by tag/value pairs, one pair per field; the count 8 must equal
     * the number of pairs that follow, or unmarshal will read too few or too many. name is written
     * as UTF-16LE text, the same charset that unmarshal, getNameOctets and setNameOctets use.
     */
    public final OctetsStream marshal(OctetsStream _os_)
    {
        _xdb_verify_unsafe_();
        _os_.marshal((short)8);
        _os_.marshal((short)18433);
        _os_.marshal(name, "UTF-16LE");
        _os_.marshal((short)10242);
        _os_.marshal(roleid);
        _os_.marshal((short)8195);
        _os_.marshal(shape);
        _os_.marshal((short)8196);
        _os_.marshal(flag);
        _os_.marshal((short)8197);
        _os_.marshal(school);
        _os_.marshal((short)8198);
        _os_.marshal(fightpower);
        _os_.marshal((short)8199);
        _os_.marshal(isopen);
        _os_.marshal((short)8200);
        _os_.marshal(battleid);
        return _os_;
    }

    /**
     * Reads a count, then that many tag/value pairs, and matches each tag against the constants
     * marshal writes. Fields whose tags are absent keep their current values, a repeated tag
     * leaves the last value read, and unknown tags go to skipUnknownField so their data is stepped
     * over. A count of zero or less reads nothing. Fields are assigned directly here, so no undo
     * logs are recorded.
     */
    public final OctetsStream unmarshal(OctetsStream _os_)
        throws MarshalException
    {
        _xdb_verify_unsafe_();
        for (int _var_num_ = _os_.unmarshal_short();_var_num_ > 0; --_var_num_)
        {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_)
            {
            case 18433:
                {
                    name = _os_.unmarshal_String("UTF-16LE");
                    break;
                }
            case 10242:
                {
                    roleid = _os_.unmarshal_long();
                    break;
                }
            case 8195:
                {
                    shape = _os_.unmarshal_int();
                    break;
                }
            case 8196:
                {
                    flag = _os_.unmarshal_int();
                    break;
                }
            case 8197:
                {
                    school = _os_.unmarshal_int();
                    break;
                }
            case 8198:
                {
                    fightpower = _os_.unmarshal_int();
                    break;
                }
            case 8199:
                {
                    isopen = _os_.unmarshal_int();
                    break;
                }
            case 8200:
                {
                    battleid = _os_.unmarshal_int();
                    break;
                }
            default:
                {
                    XBean.skipUnknownField(_tid_, _os_);
                    break;
                }
            }
        }
        return _os_;
    }

    /**
     * copy and toBean both build a new detached ChangeBean with no parent.
     */
    public xbean.ChangeBean copy()
    {
        _xdb_verify_unsafe_();
        return new ChangeBean(this);
    }

    /**
     * Takes a PoolData from the shared pool and fills it from this bean; PoolData.newData also
     * handles registration with a current transaction.
     */
    public xbean.ChangeBean toPoolData()
    {
        return PoolData.newData(this);
    }

    /**
     * Snapshots the fields into a new Data that no longer tracks changes or rollbacks.
     */
    public xbean.ChangeBean toData()
    {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    public xbean.ChangeBean toBean()
    {
        _xdb_verify_unsafe_();
        return new ChangeBean(this);
    }

    /**
     * Builds a new Data here, whereas Data.toDataIf returns itself.
     */
    public xbean.ChangeBean toDataIf()
    {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    /**
     * Already the bean form, so this returns itself without copying; changes made through the
     * result affect this bean.
     */
    public xbean.ChangeBean toBeanIf()
    {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call creates a new Const view. The views read this bean's fields live, so later writes
     * to the bean show through them.
     */
    public Bean toConst()
    {
        _xdb_verify_unsafe_();
        return new Const();
    }

    public String getName()
    {
        _xdb_verify_unsafe_();
        return name;
    }

    /**
     * Encodes name as UTF-16LE, the same charset marshal uses.
     */
    public Octets getNameOctets()
    {
        _xdb_verify_unsafe_();
        return Octets.wrap(getName(), "UTF-16LE");
    }

    public long getRoleid()
    {
        _xdb_verify_unsafe_();
        return roleid;
    }

    public int getShape()
    {
        _xdb_verify_unsafe_();
        return shape;
    }

    public int getFlag()
    {
        _xdb_verify_unsafe_();
        return flag;
    }

    public int getSchool()
    {
        _xdb_verify_unsafe_();
        return school;
    }

    public int getFightpower()
    {
        _xdb_verify_unsafe_();
        return fightpower;
    }

    public int getIsopen()
    {
        _xdb_verify_unsafe_();
        return isopen;
    }

    public int getBattleid()
    {
        _xdb_verify_unsafe_();
        return battleid;
    }

    /**
     * Rejects null before logging, so a failed set requests no log entry. The LogKey pairs this
     * bean with the field name. Its create() builds a LogString from name as it stands when the
     * log is built, and rollback writes that saved value back. The log request comes before the
     * assignment so that the saved value is the one being replaced.
     */
    public void setName(String _v_)
    {
        _xdb_verify_unsafe_();
        if (_v_ == null)
        {
            throw new NullPointerException();
        }
        Logs.logIf(new LogKey(this, "name")
        {
            protected xdb.Log create()
            {
                return new LogString(this, name)
                {
                    public void rollback()
                    {
                        name = _xdb_saved;
                    }

                };
            }
        }
        );
        name = _v_;
    }

    /**
     * Decodes the octets as UTF-16LE and goes through setName, so the null check and the undo log
     * both apply.
     */
    public void setNameOctets(Octets _v_)
    {
        _xdb_verify_unsafe_();
        setName(_v_.getString("UTF-16LE"));
    }

    /**
     * Same pattern as setName: request a LogLong holding the current roleid, then overwrite the
     * field.
     */
    public void setRoleid(long _v_)
    {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "roleid")
        {
            protected xdb.Log create()
            {
                return new LogLong(this, roleid)
                {
                    public void rollback()
                    {
                        roleid = _xdb_saved;
                    }

                };
            }
        }
        );
        roleid = _v_;
    }

    /**
     * Each int setter follows this order with a LogInt whose rollback restores the field; the
     * string passed to LogKey matches the name registered in newListenable.
     */
    public void setShape(int _v_)
    {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "shape")
        {
            protected xdb.Log create()
            {
                return new LogInt(this, shape)
                {
                    public void rollback()
                    {
                        shape = _xdb_saved;
                    }

                };
            }
        }
        );
        shape = _v_;
    }

    public void setFlag(int _v_)
    {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "flag")
        {
            protected xdb.Log create()
            {
                return new LogInt(this, flag)
                {
                    public void rollback()
                    {
                        flag = _xdb_saved;
                    }

                };
            }
        }
        );
        flag = _v_;
    }

    public void setSchool(int _v_)
    {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "school")
        {
            protected xdb.Log create()
            {
                return new LogInt(this, school)
                {
                    public void rollback()
                    {
                        school = _xdb_saved;
                    }

                };
            }
        }
        );
        school = _v_;
    }

    public void setFightpower(int _v_)
    {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "fightpower")
        {
            protected xdb.Log create()
            {
                return new LogInt(this, fightpower)
                {
                    public void rollback()
                    {
                        fightpower = _xdb_saved;
                    }

                };
            }
        }
        );
        fightpower = _v_;
    }

    public void setIsopen(int _v_)
    {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "isopen")
        {
            protected xdb.Log create()
            {
                return new LogInt(this, isopen)
                {
                    public void rollback()
                    {
                        isopen = _xdb_saved;
                    }

                };
            }
        }
        );
        isopen = _v_;
    }

    public void setBattleid(int _v_)
    {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "battleid")
        {
            protected xdb.Log create()
            {
                return new LogInt(this, battleid)
                {
                    public void rollback()
                    {
                        battleid = _xdb_saved;
                    }

                };
            }
        }
        );
        battleid = _v_;
    }

    /**
     * Accepts a ChangeBean, or a Const compared through its outer bean, so a bean equals a Const
     * view of an equal bean. A Data with the same values is not equal because it is neither type.
     * Fields are compared in order, and the first mismatch returns false.
     */
    public final boolean equals(Object _o1_)
    {
        _xdb_verify_unsafe_();
        ChangeBean _o_ = null;
        if (_o1_ instanceof ChangeBean) _o_ = (ChangeBean)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (!name.equals(_o_.name)) return false;
        if (roleid != _o_.roleid) return false;
        if (shape != _o_.shape) return false;
        if (flag != _o_.flag) return false;
        if (school != _o_.school) return false;
        if (fightpower != _o_.fightpower) return false;
        if (isopen != _o_.isopen) return false;
        if (battleid != _o_.battleid) return false;
        return true;
    }

    /**
     * Sums the name hash and all numeric fields and lets int overflow wrap; the cast keeps only
     * the low 32 bits of roleid. For example, name "" (hash 0), roleid 5000000000 and shape 1 with
     * the rest zero give 705032704 + 1 = 705032705. Beans that are equal under equals produce the
     * same sum.
     */
    public final int hashCode()
    {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += name.hashCode();
        _h_ += (int)roleid;
        _h_ += shape;
        _h_ += flag;
        _h_ += school;
        _h_ += fightpower;
        _h_ += isopen;
        _h_ += battleid;
        return _h_;
    }

    /**
     * Produces a parenthesized, comma-separated list in field order with name in single quotes;
     * name "a", roleid 7 and the rest zero print as ('a',7,0,0,0,0,0,0).
     */
    public String toString()
    {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append("'").append(name).append("'");
        _sb_.append(",");
        _sb_.append(roleid);
        _sb_.append(",");
        _sb_.append(shape);
        _sb_.append(",");
        _sb_.append(flag);
        _sb_.append(",");
        _sb_.append(school);
        _sb_.append(",");
        _sb_.append(fightpower);
        _sb_.append(",");
        _sb_.append(isopen);
        _sb_.append(",");
        _sb_.append(battleid);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Registers one change entry per field, using the same names the setters pass to LogKey, so a
     * renamed field must be changed in both places.
     */
    public xdb.logs.Listenable newListenable()
    {
        xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
        lb.add(new xdb.logs.ListenableChanged().setVarName("name"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("roleid"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("shape"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("flag"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("school"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("fightpower"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("isopen"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("battleid"));
        return lb;
    }

    /**
     * Read-only view bound to the outer bean. Getters read the outer fields live, while setters,
     * unmarshal and both reset methods throw UnsupportedOperationException. Conversions, marshal,
     * equality and the xdb tree queries are forwarded to the outer bean.
     */
    private class Const implements xbean.ChangeBean
    {
        /**
         * Used by the copy constructors, equals and PoolData.newData to reach the wrapped bean's
         * fields.
         */
        ChangeBean nThis()
        {
            return ChangeBean.this;
        }

        public void _reset_unsafe_add_()
        {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_()
        {
            throw new UnsupportedOperationException();
        }

        public xbean.ChangeBean copy()
        {
            return ChangeBean.this.copy();
        }

        public xbean.ChangeBean toPoolData()
        {
            return ChangeBean.this.toPoolData();
        }

        public xbean.ChangeBean toData()
        {
            return ChangeBean.this.toData();
        }

        public xbean.ChangeBean toBean()
        {
            return ChangeBean.this.toBean();
        }

        public xbean.ChangeBean toDataIf()
        {
            return ChangeBean.this.toDataIf();
        }

        public xbean.ChangeBean toBeanIf()
        {
            return ChangeBean.this.toBeanIf();
        }

        public String getName()
        {
            ChangeBean.this._xdb_verify_unsafe_();
            return ChangeBean.this.name;
        }

        /**
         * The verification hook runs here and again inside the outer getNameOctets.
         */
        public Octets getNameOctets()
        {
            ChangeBean.this._xdb_verify_unsafe_();
            return ChangeBean.this.getNameOctets();
        }

        public long getRoleid()
        {
            ChangeBean.this._xdb_verify_unsafe_();
            return ChangeBean.this.roleid;
        }

        public int getShape()
        {
            ChangeBean.this._xdb_verify_unsafe_();
            return ChangeBean.this.shape;
        }

        public int getFlag()
        {
            ChangeBean.this._xdb_verify_unsafe_();
            return ChangeBean.this.flag;
        }

        public int getSchool()
        {
            ChangeBean.this._xdb_verify_unsafe_();
            return ChangeBean.this.school;
        }

        public int getFightpower()
        {
            ChangeBean.this._xdb_verify_unsafe_();
            return ChangeBean.this.fightpower;
        }

        public int getIsopen()
        {
            ChangeBean.this._xdb_verify_unsafe_();
            return ChangeBean.this.isopen;
        }

        public int getBattleid()
        {
            ChangeBean.this._xdb_verify_unsafe_();
            return ChangeBean.this.battleid;
        }

        /**
         * Each setter in this view refuses the write, so the bean is never changed through a
         * Const.
         */
        public void setName(String _v_)
        {
            ChangeBean.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setNameOctets(Octets _v_)
        {
            ChangeBean.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setRoleid(long _v_)
        {
            ChangeBean.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setShape(int _v_)
        {
            ChangeBean.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setFlag(int _v_)
        {
            ChangeBean.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setSchool(int _v_)
        {
            ChangeBean.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setFightpower(int _v_)
        {
            ChangeBean.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setIsopen(int _v_)
        {
            ChangeBean.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setBattleid(int _v_)
        {
            ChangeBean.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        /**
         * Already a Const, so it returns itself rather than wrapping again.
         */
        public Bean toConst()
        {
            ChangeBean.this._xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst()
        {
            ChangeBean.this._xdb_verify_unsafe_();
            return true;
        }

        /**
         * Returns whatever the outer bean answers, unlike isConst, which is fixed at true.
         */
        public boolean isData()
        {
            return ChangeBean.this.isData();
        }

        /**
         * Reading the outer bean's fields out is allowed through the view, while unmarshal below
         * refuses to write into them.
         */
        public OctetsStream marshal(OctetsStream _os_)
        {
            return ChangeBean.this.marshal(_os_);
        }

        public OctetsStream unmarshal(OctetsStream _os_)
            throws MarshalException
        {
            ChangeBean.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent()
        {
            return ChangeBean.this.xdbParent();
        }

        public boolean xdbManaged()
        {
            return ChangeBean.this.xdbManaged();
        }

        public String xdbVarname()
        {
            return ChangeBean.this.xdbVarname();
        }

        public Long xdbObjId()
        {
            return ChangeBean.this.xdbObjId();
        }

        /**
         * Delegating equals and hashCode makes a view compare and hash exactly like its outer
         * bean.
         */
        public boolean equals(Object obj)
        {
            return ChangeBean.this.equals(obj);
        }

        public int hashCode()
        {
            return ChangeBean.this.hashCode();
        }

        public String toString()
        {
            return ChangeBean.this.toString();
        }

    }

    /**
     * Detached value copy with the same fields and wire format. Setters assign directly with no
     * verification or undo logging. A Data holds no parent, so the xdb tree queries, toConst and
     * both reset methods throw UnsupportedOperationException.
     */
    public static class Data implements xbean.ChangeBean
    {
        protected String name;
        protected long roleid;
        protected int shape;
        protected int flag;
        protected int school;
        protected int fightpower;
        protected int isopen;
        protected int battleid;

        public void _reset_unsafe_add_()
        {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_()
        {
            throw new UnsupportedOperationException();
        }

        /**
         * Starts name at "" so equals and hashCode can call methods on it; the numeric fields
         * start at zero.
         */
        public Data()
        {
            name = "";
        }

        /**
         * Same class dispatch as the ChangeBean copy constructor, but without verifying the
         * source.
         */
        Data(xbean.ChangeBean _o1_)
        {
            if (_o1_ instanceof ChangeBean) assign((ChangeBean)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        /**
         * Reads a ChangeBean's fields directly, bypassing the verification hook that the bean's
         * own getters call.
         */
        private void assign(ChangeBean _o_)
        {
            name = _o_.name;
            roleid = _o_.roleid;
            shape = _o_.shape;
            flag = _o_.flag;
            school = _o_.school;
            fightpower = _o_.fightpower;
            isopen = _o_.isopen;
            battleid = _o_.battleid;
        }

        private void assign(Data _o_)
        {
            name = _o_.name;
            roleid = _o_.roleid;
            shape = _o_.shape;
            flag = _o_.flag;
            school = _o_.school;
            fightpower = _o_.fightpower;
            isopen = _o_.isopen;
            battleid = _o_.battleid;
        }

        /**
         * Must stay identical to ChangeBean.marshal so that either form can read what the other
         * writes.
         */
        public final OctetsStream marshal(OctetsStream _os_)
        {
            _os_.marshal((short)8);
            _os_.marshal((short)18433);
            _os_.marshal(name, "UTF-16LE");
            _os_.marshal((short)10242);
            _os_.marshal(roleid);
            _os_.marshal((short)8195);
            _os_.marshal(shape);
            _os_.marshal((short)8196);
            _os_.marshal(flag);
            _os_.marshal((short)8197);
            _os_.marshal(school);
            _os_.marshal((short)8198);
            _os_.marshal(fightpower);
            _os_.marshal((short)8199);
            _os_.marshal(isopen);
            _os_.marshal((short)8200);
            _os_.marshal(battleid);
            return _os_;
        }

        /**
         * Same decoding rules as ChangeBean.unmarshal: absent fields keep their values, unknown
         * tags are skipped, and a repeated tag keeps the last value.
         */
        public final OctetsStream unmarshal(OctetsStream _os_)
            throws MarshalException
        {
            for (int _var_num_ = _os_.unmarshal_short();_var_num_ > 0; --_var_num_)
            {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_)
                {
                case 18433:
                    {
                        name = _os_.unmarshal_String("UTF-16LE");
                        break;
                    }
                case 10242:
                    {
                        roleid = _os_.unmarshal_long();
                        break;
                    }
                case 8195:
                    {
                        shape = _os_.unmarshal_int();
                        break;
                    }
                case 8196:
                    {
                        flag = _os_.unmarshal_int();
                        break;
                    }
                case 8197:
                    {
                        school = _os_.unmarshal_int();
                        break;
                    }
                case 8198:
                    {
                        fightpower = _os_.unmarshal_int();
                        break;
                    }
                case 8199:
                    {
                        isopen = _os_.unmarshal_int();
                        break;
                    }
                case 8200:
                    {
                        battleid = _os_.unmarshal_int();
                        break;
                    }
                default:
                    {
                        XBean.skipUnknownField(_tid_, _os_);
                        break;
                    }
                }
            }
            return _os_;
        }

        /**
         * copy and toData both return a new Data that is independent of this one.
         */
        public xbean.ChangeBean copy()
        {
            return new Data(this);
        }

        public xbean.ChangeBean toPoolData()
        {
            return PoolData.newData(this);
        }

        public xbean.ChangeBean toData()
        {
            return new Data(this);
        }

        /**
         * toBean and toBeanIf both build a new ChangeBean with no parent from copies of these
         * fields.
         */
        public xbean.ChangeBean toBean()
        {
            return new ChangeBean(this, null, null);
        }

        /**
         * Already a Data, so no copy is made; changes made through the result affect this object.
         */
        public xbean.ChangeBean toDataIf()
        {
            return this;
        }

        public xbean.ChangeBean toBeanIf()
        {
            return new ChangeBean(this, null, null);
        }

        public boolean xdbManaged()
        {
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent()
        {
            throw new UnsupportedOperationException();
        }

        public String xdbVarname()
        {
            throw new UnsupportedOperationException();
        }

        public Long xdbObjId()
        {
            throw new UnsupportedOperationException();
        }

        public Bean toConst()
        {
            throw new UnsupportedOperationException();
        }

        public boolean isConst()
        {
            return false;
        }

        public boolean isData()
        {
            return true;
        }

        /**
         * Data getters read their fields directly, with no verification hook.
         */
        public String getName()
        {
            return name;
        }

        public Octets getNameOctets()
        {
            return Octets.wrap(getName(), "UTF-16LE");
        }

        public long getRoleid()
        {
            return roleid;
        }

        public int getShape()
        {
            return shape;
        }

        public int getFlag()
        {
            return flag;
        }

        public int getSchool()
        {
            return school;
        }

        public int getFightpower()
        {
            return fightpower;
        }

        public int getIsopen()
        {
            return isopen;
        }

        public int getBattleid()
        {
            return battleid;
        }

        /**
         * Keeps the non-null rule for name even without logging.
         */
        public void setName(String _v_)
        {
            if (_v_ == null)
            {
                throw new NullPointerException();
            }
            name = _v_;
        }

        public void setNameOctets(Octets _v_)
        {
            setName(_v_.getString("UTF-16LE"));
        }

        /**
         * Plain assignment: no log is kept, so a change to a Data cannot be rolled back.
         */
        public void setRoleid(long _v_)
        {
            roleid = _v_;
        }

        public void setShape(int _v_)
        {
            shape = _v_;
        }

        public void setFlag(int _v_)
        {
            flag = _v_;
        }

        public void setSchool(int _v_)
        {
            school = _v_;
        }

        public void setFightpower(int _v_)
        {
            fightpower = _v_;
        }

        public void setIsopen(int _v_)
        {
            isopen = _v_;
        }

        public void setBattleid(int _v_)
        {
            battleid = _v_;
        }

        /**
         * Only another Data can be equal, so a Data never equals a ChangeBean or Const with the
         * same values, and the reverse holds as well.
         */
        public final boolean equals(Object _o1_)
        {
            if (!(_o1_ instanceof Data)) return false;
            Data _o_ = (Data)_o1_;
            if (!name.equals(_o_.name)) return false;
            if (roleid != _o_.roleid) return false;
            if (shape != _o_.shape) return false;
            if (flag != _o_.flag) return false;
            if (school != _o_.school) return false;
            if (fightpower != _o_.fightpower) return false;
            if (isopen != _o_.isopen) return false;
            if (battleid != _o_.battleid) return false;
            return true;
        }

        /**
         * Same sum as ChangeBean.hashCode, so a Data and a bean with equal fields hash alike even
         * though equals returns false between them.
         */
        public final int hashCode()
        {
            int _h_ = 0;
            _h_ += name.hashCode();
            _h_ += (int)roleid;
            _h_ += shape;
            _h_ += flag;
            _h_ += school;
            _h_ += fightpower;
            _h_ += isopen;
            _h_ += battleid;
            return _h_;
        }

        public String toString()
        {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append("'").append(name).append("'");
            _sb_.append(",");
            _sb_.append(roleid);
            _sb_.append(",");
            _sb_.append(shape);
            _sb_.append(",");
            _sb_.append(flag);
            _sb_.append(",");
            _sb_.append(school);
            _sb_.append(",");
            _sb_.append(fightpower);
            _sb_.append(",");
            _sb_.append(isopen);
            _sb_.append(",");
            _sb_.append(battleid);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    /**
     * A Data whose instances are drawn from the shared static dataPool; newData is the way to
     * obtain one filled with values.
     */
    public final static class PoolData extends Data
    {
        /**
         * newBean is the factory the pool uses whenever it needs to create a fresh PoolData.
         */
        public static BeanPool<xbean.ChangeBean> dataPool = new BeanPool<xbean.ChangeBean>()
        {
            protected xbean.ChangeBean newBean()
            {
                return new PoolData();
            }

        };

        /**
         * Takes an instance from the pool and copies all eight fields from any of the three forms,
         * reading a Const through its outer bean. A null argument and unknown implementations are
         * both rejected.
         */
        public static PoolData newData(xbean.ChangeBean bean)
        {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null)
            {
                throw new NullPointerException();
            }
            if (bean instanceof ChangeBean) 
            {
                data.assign((ChangeBean)bean);
            }
            else if (bean instanceof Data) 
            {
                data.assign((Data)bean);
            }
            else if (bean instanceof Const) 
            {
                data.assign(((Const)bean).nThis());
            }
            else
            {
                throw new UnsupportedOperationException();
            }
            // Inside a transaction the filled instance is registered with Procedure.paddData;
            // outside one it is returned without registration.
            if (Transaction.current() != null) Procedure.paddData(data);
            return data;
        }

        /**
         * Passes this instance to the pool's reset-and-add routine, so a later newData call may
         * return the same object, refilled by assign.
         */
        public void _reset_unsafe_add_()
        {
            dataPool._reset_unsafe_add_(this);
        }

        /**
         * Clears only name. The numeric fields keep their old values until the next newData, whose
         * assign overwrites all eight.
         */
        public void _reset_unsafe_()
        {
            name = "";
        }

        /**
         * PoolData keeps its own copies of both assign overloads, and newData calls these on the
         * pooled instance.
         */
        private void assign(ChangeBean _o_)
        {
            name = _o_.name;
            roleid = _o_.roleid;
            shape = _o_.shape;
            flag = _o_.flag;
            school = _o_.school;
            fightpower = _o_.fightpower;
            isopen = _o_.isopen;
            battleid = _o_.battleid;
        }

        private void assign(Data _o_)
        {
            name = _o_.name;
            roleid = _o_.roleid;
            shape = _o_.shape;
            flag = _o_.flag;
            school = _o_.school;
            fightpower = _o_.fightpower;
            isopen = _o_.isopen;
            battleid = _o_.battleid;
        }

        /**
         * Unlike Data.copy, this copy also comes from the pool and is registered with the current
         * transaction when one exists.
         */
        public  xbean.ChangeBean copy()
        {
            return newData(this);
        }

    }

}
