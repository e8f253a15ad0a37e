/*
 * Holds one record of fifteen int, long and String fields in four forms that copy into one
 * another. MarryInfo is the transactional bean: each setter logs the old value before writing so a
 * rollback can restore it. Const is a read-only view over the same bean, Data is a detached copy
 * with plain fields and no logging, and PoolData is a Data reused through a shared BeanPool. All
 * four write the same tagged stream of a count followed by tag/value pairs, and unmarshal reads
 * them back in any order. Constructors and setters keep every String field non-null, and equals,
 * hashCode and marshal depend on that.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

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
 * Most methods call _xdb_verify_unsafe_ before touching state; the constructors, toPoolData and
 * newListenable do not.
 */
public final class MarryInfo extends XBean implements xbean.MarryInfo {

    // 婚姻状态
    protected int marrystate;

    // 伴侣的角色Id
    protected long mateid;

    // 伴侣的角色名
    protected String matename;

    // 婚戒的类型
    protected int ringtype;

    // 订婚的时间
    protected long engagedtime;

    // 主动方的角色Id
    protected long activerid;

    // 誓词
    protected String vow1;

    // 誓词
    protected String vow2;

    /**
     * Stored as an int under tag 8201 in marshal and unmarshal; nothing else in this class reads
     * or interprets its value.
     */
    protected int order;

    // 结婚的时间
    protected long marrytime;

    // 结婚的类型
    protected int marrytype;

    /**
     * Starts as an empty string like the other three String fields, and is encoded as UTF-16LE
     * under tag 18444.
     */
    protected String titlename;

    // 申请离婚的发起者的角色Id
    protected long applydivorceid;

    // 开始离婚的时间
    protected long startdivorcetime;

    // 离婚的类型
    protected int divorcetype;

    /**
     * Does nothing on the bean itself; PoolData overrides the same hook to hand the instance back
     * to its pool.
     */
    public void _reset_unsafe_add_() {
    }

    /**
     * Resets only the four String fields to empty; the int and long fields keep whatever values
     * they held before.
     */
    public void _reset_unsafe_() {
        matename = "";
        vow1 = "";
        vow2 = "";
        titlename = "";
    }

    /**
     * The unused int parameter only separates this overload from the copy constructor below. The
     * parent and variable name go straight to XBean, and the strings start as "" so equals,
     * hashCode and marshal never meet a null.
     */
    MarryInfo(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        matename = "";
        vow1 = "";
        vow2 = "";
        titlename = "";
    }

    /**
     * Builds a bean with default values, no parent and no variable name.
     */
    public MarryInfo() {
        this(0, null, null);
    }

    /**
     * Copies another bean field by field into a new bean that has no parent.
     */
    public MarryInfo(MarryInfo _o_) {
        this(_o_, null, null);
    }

    /**
     * Accepts each of the three shown implementations. A Const is unwrapped to the bean it views
     * so its fields can be read directly. Any other implementation of xbean.MarryInfo throws
     * UnsupportedOperationException.
     */
    MarryInfo(xbean.MarryInfo _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof MarryInfo) assign((MarryInfo)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * The source is verified before it is read. String references are shared rather than
     * duplicated, which is enough because Java strings are immutable.
     */
    private void assign(MarryInfo _o_) {
        _o_._xdb_verify_unsafe_();
        marrystate = _o_.marrystate;
        mateid = _o_.mateid;
        matename = _o_.matename;
        ringtype = _o_.ringtype;
        engagedtime = _o_.engagedtime;
        activerid = _o_.activerid;
        vow1 = _o_.vow1;
        vow2 = _o_.vow2;
        order = _o_.order;
        marrytime = _o_.marrytime;
        marrytype = _o_.marrytype;
        titlename = _o_.titlename;
        applydivorceid = _o_.applydivorceid;
        startdivorcetime = _o_.startdivorcetime;
        divorcetype = _o_.divorcetype;
    }

    /**
     * Data has no verify hook, so this overload copies the fields without any check.
     */
    private void assign(Data _o_) {
        marrystate = _o_.marrystate;
        mateid = _o_.mateid;
        matename = _o_.matename;
        ringtype = _o_.ringtype;
        engagedtime = _o_.engagedtime;
        activerid = _o_.activerid;
        vow1 = _o_.vow1;
        vow2 = _o_.vow2;
        order = _o_.order;
        marrytime = _o_.marrytime;
        marrytype = _o_.marrytype;
        titlename = _o_.titlename;
        applydivorceid = _o_.applydivorceid;
        startdivorcetime = _o_.startdivorcetime;
        divorcetype = _o_.divorcetype;
    }

    /**
     * Writes a short count of 15, then one short tag before each value, with strings in UTF-16LE.
     * The count must equal the number of pairs written. A new field needs a higher count, a pair
     * here and in Data.marshal, and a matching case in both unmarshal switches.
     */
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // unmarshal uses this count as its loop bound, so a wrong value makes it read too few
        // pairs or run past the real ones.
        _os_.marshal((short)15);
        _os_.marshal((short)8193);
        _os_.marshal(marrystate);
        _os_.marshal((short)10242);
        _os_.marshal(mateid);
        _os_.marshal((short)18435);
        // The charset must match the one unmarshal and the Octets accessors use, or the text will
        // not round-trip.
        _os_.marshal(matename, "UTF-16LE");
        _os_.marshal((short)8196);
        _os_.marshal(ringtype);
        _os_.marshal((short)10245);
        _os_.marshal(engagedtime);
        _os_.marshal((short)10246);
        _os_.marshal(activerid);
        _os_.marshal((short)18439);
        _os_.marshal(vow1, "UTF-16LE");
        _os_.marshal((short)18440);
        _os_.marshal(vow2, "UTF-16LE");
        _os_.marshal((short)8201);
        _os_.marshal(order);
        _os_.marshal((short)10250);
        _os_.marshal(marrytime);
        _os_.marshal((short)8203);
        _os_.marshal(marrytype);
        _os_.marshal((short)18444);
        _os_.marshal(titlename, "UTF-16LE");
        _os_.marshal((short)10253);
        _os_.marshal(applydivorceid);
        _os_.marshal((short)10254);
        _os_.marshal(startdivorcetime);
        _os_.marshal((short)8207);
        _os_.marshal(divorcetype);
        return _os_;
    }

    /**
     * Reads the count, then reads that many tag/value pairs, assigning each by tag. Fields whose
     * tag is absent keep their current values. For example, a count of 2 with tags 8193 and 8207
     * changes only marrystate and divorcetype. Assignments go straight to the fields, so no log is
     * recorded for them.
     */
    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // A zero or negative count runs the loop no times and leaves the bean unchanged.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            // Each tag must equal the one marshal writes before that field, or the value goes to
            // the default branch instead of the field.
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            case 8193: {
                marrystate = _os_.unmarshal_int();
                break;
            }
            case 10242: {
                mateid = _os_.unmarshal_long();
                break;
            }
            case 18435: {
                matename = _os_.unmarshal_String("UTF-16LE");
                break;
            }
            case 8196: {
                ringtype = _os_.unmarshal_int();
                break;
            }
            case 10245: {
                engagedtime = _os_.unmarshal_long();
                break;
            }
            case 10246: {
                activerid = _os_.unmarshal_long();
                break;
            }
            case 18439: {
                vow1 = _os_.unmarshal_String("UTF-16LE");
                break;
            }
            case 18440: {
                vow2 = _os_.unmarshal_String("UTF-16LE");
                break;
            }
            case 8201: {
                order = _os_.unmarshal_int();
                break;
            }
            case 10250: {
                marrytime = _os_.unmarshal_long();
                break;
            }
            case 8203: {
                marrytype = _os_.unmarshal_int();
                break;
            }
            case 18444: {
                titlename = _os_.unmarshal_String("UTF-16LE");
                break;
            }
            case 10253: {
                applydivorceid = _os_.unmarshal_long();
                break;
            }
            case 10254: {
                startdivorcetime = _os_.unmarshal_long();
                break;
            }
            case 8207: {
                divorcetype = _os_.unmarshal_int();
                break;
            }
            // Unknown tags are passed to XBean.skipUnknownField with the stream, so the loop can
            // continue past fields this class does not declare.
            default:
                XBean.skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    /**
     * Returns a new standalone bean, not this one and not a Data.
     */
    @Override
    public xbean.MarryInfo copy() {
        _xdb_verify_unsafe_();
        return new MarryInfo(this);
    }

    /**
     * Does not verify here; PoolData.newData reads the fields directly and may register the result
     * with the running procedure.
     */
    @Override
    public xbean.MarryInfo toPoolData() {
        return PoolData.newData(this);
    }

    /**
     * The returned Data is detached, so later changes to either object do not show in the other.
     */
    @Override
    public xbean.MarryInfo toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    /**
     * Always allocates a new bean, unlike toBeanIf, which returns this same instance.
     */
    @Override
    public xbean.MarryInfo toBean() {
        _xdb_verify_unsafe_();
        return new MarryInfo(this);
    }

    /**
     * The bean is never a Data itself, so this always allocates a new copy.
     */
    @Override
    public xbean.MarryInfo toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    /**
     * Returns this same object, so any writes through the result reach this bean and its logs.
     */
    @Override
    public xbean.MarryInfo toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call wraps this bean in a new Const. The wrapper holds no fields of its own, so its
     * reads show later changes to this bean.
     */
    public xdb.Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    /**
     * Bean getters verify first and then return the field as it stands, with no copy.
     */
    @Override
    public int getMarrystate() {
        _xdb_verify_unsafe_();
        return marrystate;
    }

    @Override
    public long getMateid() {
        _xdb_verify_unsafe_();
        return mateid;
    }

    /**
     * Never returns null: the constructors set "" and setMatename rejects null.
     */
    @Override
    public String getMatename() {
        _xdb_verify_unsafe_();
        return matename;
    }

    /**
     * Encodes the current string as UTF-16LE, the same charset marshal uses.
     */
    @Override
    public Octets getMatenameOctets() {
        _xdb_verify_unsafe_();
        return Octets.wrap(getMatename(), "UTF-16LE");
    }

    @Override
    public int getRingtype() {
        _xdb_verify_unsafe_();
        return ringtype;
    }

    @Override
    public long getEngagedtime() {
        _xdb_verify_unsafe_();
        return engagedtime;
    }

    @Override
    public long getActiverid() {
        _xdb_verify_unsafe_();
        return activerid;
    }

    @Override
    public String getVow1() {
        _xdb_verify_unsafe_();
        return vow1;
    }

    /**
     * Same encoding as getMatenameOctets, applied to vow1.
     */
    @Override
    public Octets getVow1Octets() {
        _xdb_verify_unsafe_();
        return Octets.wrap(getVow1(), "UTF-16LE");
    }

    @Override
    public String getVow2() {
        _xdb_verify_unsafe_();
        return vow2;
    }

    @Override
    public Octets getVow2Octets() {
        _xdb_verify_unsafe_();
        return Octets.wrap(getVow2(), "UTF-16LE");
    }

    @Override
    public int getOrder() {
        _xdb_verify_unsafe_();
        return order;
    }

    @Override
    public long getMarrytime() {
        _xdb_verify_unsafe_();
        return marrytime;
    }

    @Override
    public int getMarrytype() {
        _xdb_verify_unsafe_();
        return marrytype;
    }

    /**
     * Never null for the same reason as matename: the constructors set "" and setTitlename rejects
     * null.
     */
    @Override
    public String getTitlename() {
        _xdb_verify_unsafe_();
        return titlename;
    }

    @Override
    public Octets getTitlenameOctets() {
        _xdb_verify_unsafe_();
        return Octets.wrap(getTitlename(), "UTF-16LE");
    }

    @Override
    public long getApplydivorceid() {
        _xdb_verify_unsafe_();
        return applydivorceid;
    }

    @Override
    public long getStartdivorcetime() {
        _xdb_verify_unsafe_();
        return startdivorcetime;
    }

    @Override
    public int getDivorcetype() {
        _xdb_verify_unsafe_();
        return divorcetype;
    }

    /**
     * Registers a log keyed by this bean and the field name before assigning. create() saves the
     * value held at that moment, and rollback writes it back. The log must be registered before
     * the assignment; otherwise the saved value would be the new one and a rollback would change
     * nothing.
     */
    @Override
    public void setMarrystate(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "marrystate") {
            @Override
            protected xdb.Log create() {
                return new LogInt(this, marrystate) {
                    @Override
                    public void rollback() {
                        // Writes the field directly rather than calling the setter, so restoring a
                        // value does not record another log.
                        marrystate = _xdb_saved;
                    }
                };
            }
        });
        marrystate = _v_;
    }

    /**
     * Long fields use LogLong with the same pattern that int fields follow with LogInt.
     */
    @Override
    public void setMateid(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "mateid") {
            @Override
            protected xdb.Log create() {
                return new LogLong(this, mateid) {
                    @Override
                    public void rollback() {
                        mateid = _xdb_saved;
                    }
                };
            }
        });
        mateid = _v_;
    }

    /**
     * The null check comes before logging, so a rejected value leaves neither a log nor a change
     * behind.
     */
    @Override
    public void setMatename(String _v_) {
        _xdb_verify_unsafe_();
        if (null == _v_)
            throw new NullPointerException();
        Logs.logIf(new LogKey(this, "matename") {
            @Override
            protected xdb.Log create() {
                // Strings are logged with LogString, which saves the old reference for rollback.
                return new LogString(this, matename) {
                    @Override
                    public void rollback() {
                        matename = _xdb_saved;
                    }
                };
            }
        });
        matename = _v_;
    }

    /**
     * Decodes the bytes as UTF-16LE and goes through setMatename, so the null check and logging
     * still apply. A null Octets throws NullPointerException when getString is called on it.
     */
    @Override
    public void setMatenameOctets(Octets _v_) {
        _xdb_verify_unsafe_();
        setMatename(_v_.getString("UTF-16LE"));
    }

    @Override
    public void setRingtype(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "ringtype") {
            @Override
            protected xdb.Log create() {
                return new LogInt(this, ringtype) {
                    @Override
                    public void rollback() {
                        ringtype = _xdb_saved;
                    }
                };
            }
        });
        ringtype = _v_;
    }

    @Override
    public void setEngagedtime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "engagedtime") {
            @Override
            protected xdb.Log create() {
                return new LogLong(this, engagedtime) {
                    @Override
                    public void rollback() {
                        engagedtime = _xdb_saved;
                    }
                };
            }
        });
        engagedtime = _v_;
    }

    @Override
    public void setActiverid(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "activerid") {
            @Override
            protected xdb.Log create() {
                return new LogLong(this, activerid) {
                    @Override
                    public void rollback() {
                        activerid = _xdb_saved;
                    }
                };
            }
        });
        activerid = _v_;
    }

    /**
     * Follows the same null check, log and assign steps as setMatename, for vow1.
     */
    @Override
    public void setVow1(String _v_) {
        _xdb_verify_unsafe_();
        if (null == _v_)
            throw new NullPointerException();
        Logs.logIf(new LogKey(this, "vow1") {
            @Override
            protected xdb.Log create() {
                return new LogString(this, vow1) {
                    @Override
                    public void rollback() {
                        vow1 = _xdb_saved;
                    }
                };
            }
        });
        vow1 = _v_;
    }

    /**
     * Routed through setVow1 so the decoded text is logged like any other write.
     */
    @Override
    public void setVow1Octets(Octets _v_) {
        _xdb_verify_unsafe_();
        setVow1(_v_.getString("UTF-16LE"));
    }

    @Override
    public void setVow2(String _v_) {
        _xdb_verify_unsafe_();
        if (null == _v_)
            throw new NullPointerException();
        Logs.logIf(new LogKey(this, "vow2") {
            @Override
            protected xdb.Log create() {
                return new LogString(this, vow2) {
                    @Override
                    public void rollback() {
                        vow2 = _xdb_saved;
                    }
                };
            }
        });
        vow2 = _v_;
    }

    @Override
    public void setVow2Octets(Octets _v_) {
        _xdb_verify_unsafe_();
        setVow2(_v_.getString("UTF-16LE"));
    }

    /**
     * Follows the plain LogInt pattern; any int value is accepted without a range check.
     */
    @Override
    public void setOrder(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "order") {
            @Override
            protected xdb.Log create() {
                return new LogInt(this, order) {
                    @Override
                    public void rollback() {
                        order = _xdb_saved;
                    }
                };
            }
        });
        order = _v_;
    }

    @Override
    public void setMarrytime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "marrytime") {
            @Override
            protected xdb.Log create() {
                return new LogLong(this, marrytime) {
                    @Override
                    public void rollback() {
                        marrytime = _xdb_saved;
                    }
                };
            }
        });
        marrytime = _v_;
    }

    @Override
    public void setMarrytype(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "marrytype") {
            @Override
            protected xdb.Log create() {
                return new LogInt(this, marrytype) {
                    @Override
                    public void rollback() {
                        marrytype = _xdb_saved;
                    }
                };
            }
        });
        marrytype = _v_;
    }

    /**
     * The key string "titlename" matches the name registered in newListenable; keep the two in
     * step when renaming.
     */
    @Override
    public void setTitlename(String _v_) {
        _xdb_verify_unsafe_();
        if (null == _v_)
            throw new NullPointerException();
        Logs.logIf(new LogKey(this, "titlename") {
            @Override
            protected xdb.Log create() {
                return new LogString(this, titlename) {
                    @Override
                    public void rollback() {
                        titlename = _xdb_saved;
                    }
                };
            }
        });
        titlename = _v_;
    }

    /**
     * A decoded empty byte sequence is an empty string, which the setter accepts.
     */
    @Override
    public void setTitlenameOctets(Octets _v_) {
        _xdb_verify_unsafe_();
        setTitlename(_v_.getString("UTF-16LE"));
    }

    @Override
    public void setApplydivorceid(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "applydivorceid") {
            @Override
            protected xdb.Log create() {
                return new LogLong(this, applydivorceid) {
                    @Override
                    public void rollback() {
                        applydivorceid = _xdb_saved;
                    }
                };
            }
        });
        applydivorceid = _v_;
    }

    @Override
    public void setStartdivorcetime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "startdivorcetime") {
            @Override
            protected xdb.Log create() {
                return new LogLong(this, startdivorcetime) {
                    @Override
                    public void rollback() {
                        startdivorcetime = _xdb_saved;
                    }
                };
            }
        });
        startdivorcetime = _v_;
    }

    /**
     * The last logged setter, for divorcetype. Each field has its own LogKey name, so a change to
     * one field is logged apart from every other.
     */
    @Override
    public void setDivorcetype(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "divorcetype") {
            @Override
            protected xdb.Log create() {
                return new LogInt(this, divorcetype) {
                    @Override
                    public void rollback() {
                        divorcetype = _xdb_saved;
                    }
                };
            }
        });
        divorcetype = _v_;
    }

    /**
     * Accepts only another bean or a Const, which is unwrapped to its bean; null, Data and any
     * other type return false. Data.equals also rejects beans, so a bean and a Data with identical
     * fields are unequal from either side. The String comparisons rely on this object's strings
     * never being null.
     */
    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        MarryInfo _o_ = null;
        if (_o1_ instanceof MarryInfo) _o_ = (MarryInfo)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (marrystate != _o_.marrystate) return false;
        if (mateid != _o_.mateid) return false;
        if (!matename.equals(_o_.matename)) return false;
        if (ringtype != _o_.ringtype) return false;
        if (engagedtime != _o_.engagedtime) return false;
        if (activerid != _o_.activerid) return false;
        if (!vow1.equals(_o_.vow1)) return false;
        if (!vow2.equals(_o_.vow2)) return false;
        if (order != _o_.order) return false;
        if (marrytime != _o_.marrytime) return false;
        if (marrytype != _o_.marrytype) return false;
        if (!titlename.equals(_o_.titlename)) return false;
        if (applydivorceid != _o_.applydivorceid) return false;
        if (startdivorcetime != _o_.startdivorcetime) return false;
        if (divorcetype != _o_.divorcetype) return false;
        return true;
    }

    /**
     * Adds up every field, truncating each long to its low 32 bits with the int cast, and lets
     * overflow wrap. For example, mateid values 1 and 4294967297 contribute the same 1. Swapping
     * the values of marrystate and ringtype gives the same sum too, and equals tells such objects
     * apart.
     */
    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += marrystate;
        _h_ += (int)mateid;
        _h_ += matename.hashCode();
        _h_ += ringtype;
        _h_ += (int)engagedtime;
        _h_ += (int)activerid;
        _h_ += vow1.hashCode();
        _h_ += vow2.hashCode();
        _h_ += order;
        _h_ += (int)marrytime;
        _h_ += marrytype;
        _h_ += titlename.hashCode();
        _h_ += (int)applydivorceid;
        _h_ += (int)startdivorcetime;
        _h_ += divorcetype;
        return _h_;
    }

    /**
     * Lists the fields in declaration order, comma-separated inside parentheses, with each string
     * in single quotes and no escaping. A new default bean prints
     * (0,0,'',0,0,0,'','',0,0,0,'',0,0,0).
     */
    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(marrystate).append(",");
        _sb_.append(mateid).append(",");
        _sb_.append("'").append(matename).append("'").append(",");
        _sb_.append(ringtype).append(",");
        _sb_.append(engagedtime).append(",");
        _sb_.append(activerid).append(",");
        _sb_.append("'").append(vow1).append("'").append(",");
        _sb_.append("'").append(vow2).append("'").append(",");
        _sb_.append(order).append(",");
        _sb_.append(marrytime).append(",");
        _sb_.append(marrytype).append(",");
        _sb_.append("'").append(titlename).append("'").append(",");
        _sb_.append(applydivorceid).append(",");
        _sb_.append(startdivorcetime).append(",");
        _sb_.append(divorcetype).append(")");
        return _sb_.toString();
    }

    /**
     * Registers one change listener per field. The names are the same strings the setters pass to
     * LogKey.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("marrystate"));
        lb.add(new ListenableChanged().setVarName("mateid"));
        lb.add(new ListenableChanged().setVarName("matename"));
        lb.add(new ListenableChanged().setVarName("ringtype"));
        lb.add(new ListenableChanged().setVarName("engagedtime"));
        lb.add(new ListenableChanged().setVarName("activerid"));
        lb.add(new ListenableChanged().setVarName("vow1"));
        lb.add(new ListenableChanged().setVarName("vow2"));
        lb.add(new ListenableChanged().setVarName("order"));
        lb.add(new ListenableChanged().setVarName("marrytime"));
        lb.add(new ListenableChanged().setVarName("marrytype"));
        lb.add(new ListenableChanged().setVarName("titlename"));
        lb.add(new ListenableChanged().setVarName("applydivorceid"));
        lb.add(new ListenableChanged().setVarName("startdivorcetime"));
        lb.add(new ListenableChanged().setVarName("divorcetype"));
        return lb;
    }

    /**
     * A read-only view over the outer bean. Getters read the outer fields live, while setters,
     * unmarshal and the reset hooks throw UnsupportedOperationException. Conversion calls go to
     * the outer bean, so toBeanIf on a Const returns the writable outer bean itself.
     */
    private class Const implements xbean.MarryInfo {

        /**
         * Used by the constructors, the assign dispatch and equals to reach the fields of the bean
         * behind this view.
         */
        MarryInfo nThis() {
            return MarryInfo.this;
        }

        /**
         * The view cannot reset the bean, so both reset hooks refuse.
         */
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        /**
         * Copies are taken from the outer bean, so they carry its current values and are writable.
         */
        @Override
        public xbean.MarryInfo copy() {
            return MarryInfo.this.copy();
        }

        @Override
        public xbean.MarryInfo toPoolData() {
            return MarryInfo.this.toPoolData();
        }

        @Override
        public xbean.MarryInfo toData() {
            return MarryInfo.this.toData();
        }

        @Override
        public xbean.MarryInfo toBean() {
            return MarryInfo.this.toBean();
        }

        @Override
        public xbean.MarryInfo toDataIf() {
            return MarryInfo.this.toDataIf();
        }

        @Override
        public xbean.MarryInfo toBeanIf() {
            return MarryInfo.this.toBeanIf();
        }


        /**
         * Each getter checks the outer bean and then reads its field, with no cached value.
         */
        @Override
        public int getMarrystate() {
            MarryInfo.this._xdb_verify_unsafe_();
            return marrystate;
        }

        @Override
        public long getMateid() {
            MarryInfo.this._xdb_verify_unsafe_();
            return mateid;
        }

        @Override
        public String getMatename() {
            MarryInfo.this._xdb_verify_unsafe_();
            return matename;
        }

        /**
         * Delegates to the outer Octets getter, which verifies a second time before encoding.
         */
        @Override
        public Octets getMatenameOctets() {
            MarryInfo.this._xdb_verify_unsafe_();
            return MarryInfo.this.getMatenameOctets();
        }

        @Override
        public int getRingtype() {
            MarryInfo.this._xdb_verify_unsafe_();
            return ringtype;
        }

        @Override
        public long getEngagedtime() {
            MarryInfo.this._xdb_verify_unsafe_();
            return engagedtime;
        }

        @Override
        public long getActiverid() {
            MarryInfo.this._xdb_verify_unsafe_();
            return activerid;
        }

        @Override
        public String getVow1() {
            MarryInfo.this._xdb_verify_unsafe_();
            return vow1;
        }

        @Override
        public Octets getVow1Octets() {
            MarryInfo.this._xdb_verify_unsafe_();
            return MarryInfo.this.getVow1Octets();
        }

        @Override
        public String getVow2() {
            MarryInfo.this._xdb_verify_unsafe_();
            return vow2;
        }

        @Override
        public Octets getVow2Octets() {
            MarryInfo.this._xdb_verify_unsafe_();
            return MarryInfo.this.getVow2Octets();
        }

        @Override
        public int getOrder() {
            MarryInfo.this._xdb_verify_unsafe_();
            return order;
        }

        @Override
        public long getMarrytime() {
            MarryInfo.this._xdb_verify_unsafe_();
            return marrytime;
        }

        @Override
        public int getMarrytype() {
            MarryInfo.this._xdb_verify_unsafe_();
            return marrytype;
        }

        @Override
        public String getTitlename() {
            MarryInfo.this._xdb_verify_unsafe_();
            return titlename;
        }

        @Override
        public Octets getTitlenameOctets() {
            MarryInfo.this._xdb_verify_unsafe_();
            return MarryInfo.this.getTitlenameOctets();
        }

        @Override
        public long getApplydivorceid() {
            MarryInfo.this._xdb_verify_unsafe_();
            return applydivorceid;
        }

        @Override
        public long getStartdivorcetime() {
            MarryInfo.this._xdb_verify_unsafe_();
            return startdivorcetime;
        }

        @Override
        public int getDivorcetype() {
            MarryInfo.this._xdb_verify_unsafe_();
            return divorcetype;
        }

        /**
         * Setters verify the outer bean first and throw only after that check.
         */
        @Override
        public void setMarrystate(int _v_) {
            MarryInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setMateid(long _v_) {
            MarryInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setMatename(String _v_) {
            MarryInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setMatenameOctets(Octets _v_) {
            MarryInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setRingtype(int _v_) {
            MarryInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setEngagedtime(long _v_) {
            MarryInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setActiverid(long _v_) {
            MarryInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setVow1(String _v_) {
            MarryInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setVow1Octets(Octets _v_) {
            MarryInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setVow2(String _v_) {
            MarryInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setVow2Octets(Octets _v_) {
            MarryInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setOrder(int _v_) {
            MarryInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setMarrytime(long _v_) {
            MarryInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setMarrytype(int _v_) {
            MarryInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setTitlename(String _v_) {
            MarryInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setTitlenameOctets(Octets _v_) {
            MarryInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setApplydivorceid(long _v_) {
            MarryInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setStartdivorcetime(long _v_) {
            MarryInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setDivorcetype(int _v_) {
            MarryInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        /**
         * Returns this view rather than wrapping it a second time.
         */
        public xdb.Bean toConst() {
            MarryInfo.this._xdb_verify_unsafe_();
            return this;
        }

        /**
         * Returns true without reading any field.
         */
        public boolean isConst() {
            MarryInfo.this._xdb_verify_unsafe_();
            return true;
        }

        /**
         * Reports whatever the outer bean reports.
         */
        @Override
        public boolean isData() {
            return MarryInfo.this.isData();
        }

        /**
         * Marshal only reads state, so the view allows it and delegates to the outer bean.
         */
        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return MarryInfo.this.marshal(_os_);
        }

        /**
         * Refused because reading a stream would write the bean's fields.
         */
        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            MarryInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        /**
         * The xdb tree accessors delegate, so the view reports the bean's parent, managed flag,
         * variable name and object id.
         */
        @SuppressWarnings("unchecked")
        public xdb.Bean xdbParent() {
            return MarryInfo.this.xdbParent();
        }

        public boolean xdbManaged() {
            return MarryInfo.this.xdbManaged();
        }

        public String xdbVarname() {
            return MarryInfo.this.xdbVarname();
        }

        public Long xdbObjId() {
            return MarryInfo.this.xdbObjId();
        }

        /**
         * Delegates to the bean's equals, so a Const equals a bean or another Const over equal
         * fields, but never a Data.
         */
        public boolean equals(Object obj) {
            return MarryInfo.this.equals(obj);
        }

        public int hashCode() {
            return MarryInfo.this.hashCode();
        }

        public String toString() {
            return MarryInfo.this.toString();
        }

    }

    /**
     * A detached value holder with the same fifteen fields in the same order. It does not extend
     * XBean, records no logs and performs no verify calls. The xdb tree accessors and toConst
     * throw.
     */
    public static class Data implements xbean.MarryInfo {
        protected int marrystate;
        protected long mateid;
        protected String matename;
        protected int ringtype;
        protected long engagedtime;
        protected long activerid;
        protected String vow1;
        protected String vow2;
        protected int order;
        protected long marrytime;
        protected int marrytype;
        protected String titlename;
        protected long applydivorceid;
        protected long startdivorcetime;
        protected int divorcetype;

        /**
         * Plain Data cannot be reset; PoolData overrides both hooks so it can be recycled.
         */
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        /**
         * Starts with empty strings and zero numbers, matching a new bean.
         */
        public Data() {
            matename = "";
            vow1 = "";
            vow2 = "";
            titlename = "";
        }

        /**
         * Copies from a bean, a Data (which covers PoolData) or a Const unwrapped to its bean; any
         * other type throws.
         */
        Data(xbean.MarryInfo _o1_) {
            if (_o1_ instanceof MarryInfo) assign((MarryInfo)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        /**
         * Reads the bean's fields directly, without the verify call the bean's own assign makes.
         */
        private void assign(MarryInfo _o_) {
            marrystate = _o_.marrystate;
            mateid = _o_.mateid;
            matename = _o_.matename;
            ringtype = _o_.ringtype;
            engagedtime = _o_.engagedtime;
            activerid = _o_.activerid;
            vow1 = _o_.vow1;
            vow2 = _o_.vow2;
            order = _o_.order;
            marrytime = _o_.marrytime;
            marrytype = _o_.marrytype;
            titlename = _o_.titlename;
            applydivorceid = _o_.applydivorceid;
            startdivorcetime = _o_.startdivorcetime;
            divorcetype = _o_.divorcetype;
        }

        private void assign(Data _o_) {
            marrystate = _o_.marrystate;
            mateid = _o_.mateid;
            matename = _o_.matename;
            ringtype = _o_.ringtype;
            engagedtime = _o_.engagedtime;
            activerid = _o_.activerid;
            vow1 = _o_.vow1;
            vow2 = _o_.vow2;
            order = _o_.order;
            marrytime = _o_.marrytime;
            marrytype = _o_.marrytype;
            titlename = _o_.titlename;
            applydivorceid = _o_.applydivorceid;
            startdivorcetime = _o_.startdivorcetime;
            divorcetype = _o_.divorcetype;
        }

        /**
         * Writes exactly the same count, tags and encoding as the bean, so bytes from either form
         * can be read into the other.
         */
        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)15);
            _os_.marshal((short)8193);
            _os_.marshal(marrystate);
            _os_.marshal((short)10242);
            _os_.marshal(mateid);
            _os_.marshal((short)18435);
            _os_.marshal(matename, "UTF-16LE");
            _os_.marshal((short)8196);
            _os_.marshal(ringtype);
            _os_.marshal((short)10245);
            _os_.marshal(engagedtime);
            _os_.marshal((short)10246);
            _os_.marshal(activerid);
            _os_.marshal((short)18439);
            _os_.marshal(vow1, "UTF-16LE");
            _os_.marshal((short)18440);
            _os_.marshal(vow2, "UTF-16LE");
            _os_.marshal((short)8201);
            _os_.marshal(order);
            _os_.marshal((short)10250);
            _os_.marshal(marrytime);
            _os_.marshal((short)8203);
            _os_.marshal(marrytype);
            _os_.marshal((short)18444);
            _os_.marshal(titlename, "UTF-16LE");
            _os_.marshal((short)10253);
            _os_.marshal(applydivorceid);
            _os_.marshal((short)10254);
            _os_.marshal(startdivorcetime);
            _os_.marshal((short)8207);
            _os_.marshal(divorcetype);
            return _os_;
        }

        /**
         * Same tag dispatch as the bean's unmarshal, including keeping fields whose tags are
         * absent and skipping unknown tags.
         */
        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 8193: {
                    marrystate = _os_.unmarshal_int();
                    break;
                }
                case 10242: {
                    mateid = _os_.unmarshal_long();
                    break;
                }
                case 18435: {
                    matename = _os_.unmarshal_String("UTF-16LE");
                    break;
                }
                case 8196: {
                    ringtype = _os_.unmarshal_int();
                    break;
                }
                case 10245: {
                    engagedtime = _os_.unmarshal_long();
                    break;
                }
                case 10246: {
                    activerid = _os_.unmarshal_long();
                    break;
                }
                case 18439: {
                    vow1 = _os_.unmarshal_String("UTF-16LE");
                    break;
                }
                case 18440: {
                    vow2 = _os_.unmarshal_String("UTF-16LE");
                    break;
                }
                case 8201: {
                    order = _os_.unmarshal_int();
                    break;
                }
                case 10250: {
                    marrytime = _os_.unmarshal_long();
                    break;
                }
                case 8203: {
                    marrytype = _os_.unmarshal_int();
                    break;
                }
                case 18444: {
                    titlename = _os_.unmarshal_String("UTF-16LE");
                    break;
                }
                case 10253: {
                    applydivorceid = _os_.unmarshal_long();
                    break;
                }
                case 10254: {
                    startdivorcetime = _os_.unmarshal_long();
                    break;
                }
                case 8207: {
                    divorcetype = _os_.unmarshal_int();
                    break;
                }
                default:
                    XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        /**
         * Plain Data copies into a new Data; PoolData overrides this to draw from the pool
         * instead.
         */
        @Override
        public xbean.MarryInfo copy() {
            return new Data(this);
        }

        @Override
        public xbean.MarryInfo toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.MarryInfo toData() {
            return new Data(this);
        }

        /**
         * Builds a new bean through the three-argument constructor, with no parent and no variable
         * name.
         */
        @Override
        public xbean.MarryInfo toBean() {
            return new MarryInfo(this, null, null);
        }

        /**
         * Already detached data, so it returns this same object; writes through the result change
         * this instance.
         */
        @Override
        public xbean.MarryInfo toDataIf() {
            return this;
        }

        /**
         * Data is never a bean, so this always allocates one.
         */
        @Override
        public xbean.MarryInfo toBeanIf() {
            return new MarryInfo(this, null, null);
        }

        /**
         * Data is not attached to any xdb structure, so each tree accessor throws
         * UnsupportedOperationException.
         */
        @SuppressWarnings("unchecked")
        public boolean xdbManaged() {
            throw new UnsupportedOperationException();
        }

        @SuppressWarnings("unchecked")
        public xdb.Bean xdbParent() {
            throw new UnsupportedOperationException();
        }

        public String xdbVarname() {
            throw new UnsupportedOperationException();
        }

        public Long xdbObjId() {
            throw new UnsupportedOperationException();
        }

        /**
         * No read-only view exists for Data.
         */
        @SuppressWarnings("unchecked")
        public xdb.Bean toConst() {
            throw new UnsupportedOperationException();
        }

        /**
         * Data is neither a Const view nor a bean.
         */
        public boolean isConst() {
            return false;
        }

        @Override
        public boolean isData() {
            return true;
        }


        /**
         * Getters return the fields directly, with no checks.
         */
        @Override
        public int getMarrystate() {
            return marrystate;
        }

        @Override
        public long getMateid() {
            return mateid;
        }

        @Override
        public String getMatename() {
            return matename;
        }

        @Override
        public Octets getMatenameOctets() {
            return Octets.wrap(getMatename(), "UTF-16LE");
        }

        @Override
        public int getRingtype() {
            return ringtype;
        }

        @Override
        public long getEngagedtime() {
            return engagedtime;
        }

        @Override
        public long getActiverid() {
            return activerid;
        }

        @Override
        public String getVow1() {
            return vow1;
        }

        @Override
        public Octets getVow1Octets() {
            return Octets.wrap(getVow1(), "UTF-16LE");
        }

        @Override
        public String getVow2() {
            return vow2;
        }

        @Override
        public Octets getVow2Octets() {
            return Octets.wrap(getVow2(), "UTF-16LE");
        }

        @Override
        public int getOrder() {
            return order;
        }

        @Override
        public long getMarrytime() {
            return marrytime;
        }

        @Override
        public int getMarrytype() {
            return marrytype;
        }

        @Override
        public String getTitlename() {
            return titlename;
        }

        @Override
        public Octets getTitlenameOctets() {
            return Octets.wrap(getTitlename(), "UTF-16LE");
        }

        @Override
        public long getApplydivorceid() {
            return applydivorceid;
        }

        @Override
        public long getStartdivorcetime() {
            return startdivorcetime;
        }

        @Override
        public int getDivorcetype() {
            return divorcetype;
        }

        /**
         * Setters assign directly and record no log.
         */
        @Override
        public void setMarrystate(int _v_) {
            marrystate = _v_;
        }

        @Override
        public void setMateid(long _v_) {
            mateid = _v_;
        }

        /**
         * Rejects null, as the bean does, so the String fields used by equals and hashCode stay
         * non-null.
         */
        @Override
        public void setMatename(String _v_) {
            if (null == _v_)
                throw new NullPointerException();
            matename = _v_;
        }

        /**
         * Decodes UTF-16LE and reuses setMatename's null check.
         */
        @Override
        public void setMatenameOctets(Octets _v_) {
            setMatename(_v_.getString("UTF-16LE"));
        }

        @Override
        public void setRingtype(int _v_) {
            ringtype = _v_;
        }

        @Override
        public void setEngagedtime(long _v_) {
            engagedtime = _v_;
        }

        @Override
        public void setActiverid(long _v_) {
            activerid = _v_;
        }

        @Override
        public void setVow1(String _v_) {
            if (null == _v_)
                throw new NullPointerException();
            vow1 = _v_;
        }

        @Override
        public void setVow1Octets(Octets _v_) {
            setVow1(_v_.getString("UTF-16LE"));
        }

        @Override
        public void setVow2(String _v_) {
            if (null == _v_)
                throw new NullPointerException();
            vow2 = _v_;
        }

        @Override
        public void setVow2Octets(Octets _v_) {
            setVow2(_v_.getString("UTF-16LE"));
        }

        @Override
        public void setOrder(int _v_) {
            order = _v_;
        }

        @Override
        public void setMarrytime(long _v_) {
            marrytime = _v_;
        }

        @Override
        public void setMarrytype(int _v_) {
            marrytype = _v_;
        }

        @Override
        public void setTitlename(String _v_) {
            if (null == _v_)
                throw new NullPointerException();
            titlename = _v_;
        }

        @Override
        public void setTitlenameOctets(Octets _v_) {
            setTitlename(_v_.getString("UTF-16LE"));
        }

        @Override
        public void setApplydivorceid(long _v_) {
            applydivorceid = _v_;
        }

        @Override
        public void setStartdivorcetime(long _v_) {
            startdivorcetime = _v_;
        }

        @Override
        public void setDivorcetype(int _v_) {
            divorcetype = _v_;
        }

        /**
         * Compares only with other Data, including PoolData, field by field; a bean or a Const
         * returns false even when all fields match.
         */
        @Override
        public final boolean equals(Object _o1_) {
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (marrystate != _o_.marrystate) return false;
                if (mateid != _o_.mateid) return false;
                if (!matename.equals(_o_.matename)) return false;
                if (ringtype != _o_.ringtype) return false;
                if (engagedtime != _o_.engagedtime) return false;
                if (activerid != _o_.activerid) return false;
                if (!vow1.equals(_o_.vow1)) return false;
                if (!vow2.equals(_o_.vow2)) return false;
                if (order != _o_.order) return false;
                if (marrytime != _o_.marrytime) return false;
                if (marrytype != _o_.marrytype) return false;
                if (!titlename.equals(_o_.titlename)) return false;
                if (applydivorceid != _o_.applydivorceid) return false;
                if (startdivorcetime != _o_.startdivorcetime) return false;
                if (divorcetype != _o_.divorcetype) return false;
                return true;
            } else {
                return false;
            }
        }

        /**
         * Same formula as the bean's hashCode, so a bean and its Data copy hash alike although
         * equals keeps them apart.
         */
        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += marrystate;
            _h_ += (int)mateid;
            _h_ += matename.hashCode();
            _h_ += ringtype;
            _h_ += (int)engagedtime;
            _h_ += (int)activerid;
            _h_ += vow1.hashCode();
            _h_ += vow2.hashCode();
            _h_ += order;
            _h_ += (int)marrytime;
            _h_ += marrytype;
            _h_ += titlename.hashCode();
            _h_ += (int)applydivorceid;
            _h_ += (int)startdivorcetime;
            _h_ += divorcetype;
            return _h_;
        }

        /**
         * Produces the same text as the bean's toString for equal field values.
         */
        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(marrystate).append(",");
            _sb_.append(mateid).append(",");
            _sb_.append("'").append(matename).append("'").append(",");
            _sb_.append(ringtype).append(",");
            _sb_.append(engagedtime).append(",");
            _sb_.append(activerid).append(",");
            _sb_.append("'").append(vow1).append("'").append(",");
            _sb_.append("'").append(vow2).append("'").append(",");
            _sb_.append(order).append(",");
            _sb_.append(marrytime).append(",");
            _sb_.append(marrytype).append(",");
            _sb_.append("'").append(titlename).append("'").append(",");
            _sb_.append(applydivorceid).append(",");
            _sb_.append(startdivorcetime).append(",");
            _sb_.append(divorcetype).append(")");
            return _sb_.toString();
        }

    }

    /**
     * A Data drawn from one static pool shared by all callers, so instances are reused rather than
     * always allocated.
     */
    public static final class PoolData extends Data {
        /**
         * The factory the pool uses to create a new PoolData. The cast in newData relies on this
         * pool holding only PoolData.
         */
        public static BeanPool<xbean.MarryInfo> dataPool = new BeanPool<xbean.MarryInfo>() {
            @Override
            protected xbean.MarryInfo newBean() {
                return new PoolData();
            }
        };

        /**
         * Takes an instance from the pool, then overwrites all fifteen fields from the source
         * bean, Data or Const. When a transaction is current, the instance is also passed to
         * Procedure.paddData. Values left over from the instance's earlier use never survive,
         * because every field is assigned.
         */
        public static PoolData newData(xbean.MarryInfo bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null)
                throw new NullPointerException();

            if (bean instanceof MarryInfo) data.assign((MarryInfo)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();

            // Outside a transaction, the instance is only returned to the caller.
            if (Transaction.current() != null) {
                Procedure.paddData(data);
            }
            return data;
        }

        /**
         * Puts this instance back into the shared pool through the pool's own hook.
         */
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }

        /**
         * Clears only the strings; numeric fields keep stale values until newData assigns all of
         * them again.
         */
        public void _reset_unsafe_() {
            matename = "";
            vow1 = "";
            vow2 = "";
            titlename = "";
        }

        /**
         * Copies each field from the bean into this pooled instance without a verify call.
         */
        private void assign(MarryInfo _o_) {
            marrystate = _o_.marrystate;
            mateid = _o_.mateid;
            matename = _o_.matename;
            ringtype = _o_.ringtype;
            engagedtime = _o_.engagedtime;
            activerid = _o_.activerid;
            vow1 = _o_.vow1;
            vow2 = _o_.vow2;
            order = _o_.order;
            marrytime = _o_.marrytime;
            marrytype = _o_.marrytype;
            titlename = _o_.titlename;
            applydivorceid = _o_.applydivorceid;
            startdivorcetime = _o_.startdivorcetime;
            divorcetype = _o_.divorcetype;
        }

        /**
         * Copies each field from another Data, including another PoolData.
         */
        private void assign(Data _o_) {
            marrystate = _o_.marrystate;
            mateid = _o_.mateid;
            matename = _o_.matename;
            ringtype = _o_.ringtype;
            engagedtime = _o_.engagedtime;
            activerid = _o_.activerid;
            vow1 = _o_.vow1;
            vow2 = _o_.vow2;
            order = _o_.order;
            marrytime = _o_.marrytime;
            marrytype = _o_.marrytype;
            titlename = _o_.titlename;
            applydivorceid = _o_.applydivorceid;
            startdivorcetime = _o_.startdivorcetime;
            divorcetype = _o_.divorcetype;
        }

        /**
         * A copy of pooled data is itself pooled, so it goes through newData and may be registered
         * with the current transaction.
         */
        @Override
        public xbean.MarryInfo copy() {
            return newData(this);
        }

    }
}
