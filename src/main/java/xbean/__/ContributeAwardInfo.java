/*
 * Stores one award record, made of a role id, an item id and an item count, in forms that convert
 * into one another. The outer bean calls _xdb_verify_unsafe_ before its getters and setters touch
 * a field, and each setter records the old value through Logs.logIf so a rollback can restore it.
 * Const is a read-only view over the same bean whose setters and unmarshal throw. Data is a
 * separate copy with plain fields and no logging, and PoolData is a Data taken from a shared
 * BeanPool and filled by newData. Every form writes the same tagged binary layout, so any form can
 * read what another wrote.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import xdb.Bean;
import xdb.Log;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.LogInt;
import xdb.logs.LogLong;
import xdb.util.BeanPool;

public final
class ContributeAwardInfo extends XBean implements xbean.ContributeAwardInfo
{
    /**
     * Within this class the setters change these fields with logging, while assign and unmarshal
     * write them directly without logging.
     */
    protected long roleid;
    protected int itemid;
    protected int itemnum;

    public void _reset_unsafe_add_() {}
    public void _reset_unsafe_() {}

    /**
     * Passes the parent bean _xp_ and variable name _vn_ to XBean. The public no-argument
     * constructor passes null for both, so all three fields start at zero.
     */
    ContributeAwardInfo(int __, XBean _xp_, String _vn_)
    {
        super(_xp_, _vn_);
    }

    public ContributeAwardInfo()
    {
        this(0, null, null);
    }

    /**
     * The copy gets a null parent and a null variable name instead of the source's, and it takes
     * the source's three values.
     */
    public ContributeAwardInfo(ContributeAwardInfo _o_)
    {
        this(_o_, null, null);
    }

    /**
     * Picks the source's form from its class. A Const is unwrapped to the bean it views. Any other
     * implementation of the interface throws UnsupportedOperationException.
     */
    ContributeAwardInfo(xbean.ContributeAwardInfo _o1_, XBean _xp_, String _vn_)
    {
        super(_xp_, _vn_);
        if (_o1_ instanceof ContributeAwardInfo) assign((ContributeAwardInfo)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    private void assign(ContributeAwardInfo _o_)
    {
        // The source bean is verified before its fields are read. The Data overload below has no
        // such call.
        _o_._xdb_verify_unsafe_();
        roleid = _o_.roleid;
        itemid = _o_.itemid;
        itemnum = _o_.itemnum;
    }

    private void assign(Data _o_)
    {
        roleid = _o_.roleid;
        itemid = _o_.itemid;
        itemnum = _o_.itemnum;
    }

    @Override
    public final OctetsStream marshal(OctetsStream _os_)
    {
        _xdb_verify_unsafe_();
        // Writes a field count of 3, then a short tag and the value for each field. Both unmarshal
        // methods switch on these same tags, and Data.marshal repeats this layout, so a tag
        // changed here must be changed in all four places.
        _os_.marshal((short)3);
        _os_.marshal((short)0x2801);
        _os_.marshal(this.roleid);
        _os_.marshal((short)0x2002);
        _os_.marshal(this.itemid);
        _os_.marshal((short)0x2003);
        _os_.marshal(this.itemnum);
        return _os_;
    }

    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
        _xdb_verify_unsafe_();
        // Reads the field count first and then, for each field, a tag and its value. A field whose
        // tag never appears keeps its current value. For example, a stream with count 2 and tags
        // 0x2002 and 0x2003 sets itemid and itemnum and leaves roleid alone. A count of zero or
        // less reads nothing after the count.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
        {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_)
            {
            case 0x2801:
                {
                this.roleid = _os_.unmarshal_long();
                break;
                }
            case 0x2002:
                {
                this.itemid = _os_.unmarshal_int();
                break;
                }
            case 0x2003:
                {
                this.itemnum = _os_.unmarshal_int();
                break;
                }
            default:
                // An unrecognised tag goes to XBean.skipUnknownField, which moves the stream past
                // that entry so the loop can go on.
                XBean.skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    @Override
    public xbean.ContributeAwardInfo copy()
    {
        _xdb_verify_unsafe_();
        // Returns a new bean built by the copy constructor, so it has no parent and changes to it
        // do not reach this bean.
        return new ContributeAwardInfo(this);
    }

    @Override
    public xbean.ContributeAwardInfo toPoolData()
    {
        // The object comes from PoolData's shared pool, not from new. Unlike toData, this method
        // does not call _xdb_verify_unsafe_ first.
        return PoolData.newData(this);
    }

    @Override
    public xbean.ContributeAwardInfo toData()
    {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.ContributeAwardInfo toBean()
    {
        _xdb_verify_unsafe_();
        return new ContributeAwardInfo(this);
    }

    @Override
    public xbean.ContributeAwardInfo toDataIf()
    {
        _xdb_verify_unsafe_();
        // On the bean this always builds a new Data, whereas Data.toDataIf returns the Data
        // itself.
        return new Data(this);
    }

    @Override
    public xbean.ContributeAwardInfo toBeanIf()
    {
        _xdb_verify_unsafe_();
        // Returns this bean itself, not a copy, so setters called on the result are logged against
        // this bean.
        return this;
    }

    public Bean toConst()
    {
        _xdb_verify_unsafe_();
        // The returned view reads this bean's fields live, so later sets on the bean show through
        // it.
        return new Const();
    }

    @Override
    public long getRoleid()
    {
        _xdb_verify_unsafe_();
        return roleid;
    }

    @Override
    public int getItemid()
    {
        _xdb_verify_unsafe_();
        return itemid;
    }

    @Override
    public int getItemnum()
    {
        _xdb_verify_unsafe_();
        return itemnum;
    }

    @Override
    public void setRoleid(long _v_)
    {
        _xdb_verify_unsafe_();
        // The LogKey is made before the assignment, so the LogLong records the old value as
        // _xdb_saved, and rollback writes that value back. Assigning first would log the new value
        // and make rollback a no-op. setItemid and setItemnum follow the same order with LogInt.
        Logs.logIf(new LogKey(this, "roleid") { @Override protected Log create() { return new LogLong(this, ContributeAwardInfo.this.roleid) { @Override public void rollback() { ContributeAwardInfo.this.roleid = _xdb_saved; } }; } });
        roleid = _v_;
    }

    @Override
    public void setItemid(int _v_)
    {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "itemid") { @Override protected Log create() { return new LogInt(this, ContributeAwardInfo.this.itemid) { @Override public void rollback() { ContributeAwardInfo.this.itemid = _xdb_saved; } }; } });
        itemid = _v_;
    }

    @Override
    public void setItemnum(int _v_)
    {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "itemnum") { @Override protected Log create() { return new LogInt(this, ContributeAwardInfo.this.itemnum) { @Override public void rollback() { ContributeAwardInfo.this.itemnum = _xdb_saved; } }; } });
        itemnum = _v_;
    }

    @Override
    public final boolean equals(Object _o1_)
    {
        _xdb_verify_unsafe_();
        ContributeAwardInfo _o_ = null;
        // A Const is compared through the bean it wraps. A Data never equals the bean, even with
        // the same three values.
        if ( _o1_ instanceof ContributeAwardInfo ) _o_ = (ContributeAwardInfo)_o1_;
        else if ( _o1_ instanceof Const ) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (this.roleid != _o_.roleid) return false;
        if (this.itemid != _o_.itemid) return false;
        if (this.itemnum != _o_.itemnum) return false;
        return true;
    }

    @Override
    public final int hashCode()
    {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        // The cast keeps only the low 32 bits of roleid, and the sum may overflow and wrap. For
        // example, roleid 4294967301 (2^32+5) adds 5, and with itemid 3 and itemnum 2 the hash is
        // 10.
        _h_ += (int)this.roleid;
        _h_ += this.itemid;
        _h_ += this.itemnum;
        return _h_;
    }

    @Override
    public String toString()
    {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        // Gives the values in field order, for example (1001,7,3).
        _sb_.append("(");
        _sb_.append(this.roleid).append(",");
        _sb_.append(this.itemid).append(",");
        _sb_.append(this.itemnum);
        _sb_.append(")");
        return _sb_.toString();
    }

    public xdb.logs.Listenable newListenable()
    {
        xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
        // These names are the same strings used as LogKey names in the setters, so renaming a
        // field means changing both.
        lb.add(new xdb.logs.ListenableChanged().setVarName("roleid"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("itemid"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("itemnum"));
        return lb;
    }

    /**
     * A read-only view bound to its outer bean. Reads and conversions go to the outer bean, and
     * any attempt to change it throws.
     */
    private class Const implements xbean.ContributeAwardInfo
    {
        ContributeAwardInfo nThis()
        {
            return ContributeAwardInfo.this;
        }

        public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

        public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

        @Override
        public xbean.ContributeAwardInfo copy()
        {
            return ContributeAwardInfo.this.copy();
        }

        @Override
        public xbean.ContributeAwardInfo toPoolData()
        {
            return ContributeAwardInfo.this.toPoolData();
        }

        @Override
        public xbean.ContributeAwardInfo toData()
        {
            return ContributeAwardInfo.this.toData();
        }

        @Override
        public xbean.ContributeAwardInfo toBean()
        {
            return ContributeAwardInfo.this.toBean();
        }

        @Override
        public xbean.ContributeAwardInfo toDataIf()
        {
            return ContributeAwardInfo.this.toDataIf();
        }

        @Override
        public xbean.ContributeAwardInfo toBeanIf()
        {
            return ContributeAwardInfo.this.toBeanIf();
        }

        @Override
        public long getRoleid()
        {
            ContributeAwardInfo.this._xdb_verify_unsafe_();
            // Reads the outer bean's field at call time, after verifying the outer bean.
            return roleid;
        }

        @Override
        public int getItemid()
        {
            ContributeAwardInfo.this._xdb_verify_unsafe_();
            return itemid;
        }

        @Override
        public int getItemnum()
        {
            ContributeAwardInfo.this._xdb_verify_unsafe_();
            return itemnum;
        }

        @Override
        public void setRoleid(long _v_)
        {
            ContributeAwardInfo.this._xdb_verify_unsafe_();
            // Verification runs before the throw, so a failing check would surface in place of
            // UnsupportedOperationException.
            throw new UnsupportedOperationException();
        }

        @Override
        public void setItemid(int _v_)
        {
            ContributeAwardInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setItemnum(int _v_)
        {
            ContributeAwardInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean isData()
        {
            return ContributeAwardInfo.this.isData();
        }

        public Bean toConst()
        {
            ContributeAwardInfo.this._xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst()
        {
            ContributeAwardInfo.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public OctetsStream marshal(OctetsStream _os_)
        {
            return ContributeAwardInfo.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
        {
            ContributeAwardInfo.this._xdb_verify_unsafe_();
            // Reading a stream into a view is refused, because that would change the outer bean
            // without logging.
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent()
        {
            return ContributeAwardInfo.this.xdbParent();
        }

        public boolean xdbManaged()
        {
            return ContributeAwardInfo.this.xdbManaged();
        }

        public String xdbVarname()
        {
            return ContributeAwardInfo.this.xdbVarname();
        }

        public Long xdbObjId()
        {
            return ContributeAwardInfo.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj)
        {
            // Delegates in both directions, so a Const and its bean compare equal, and both give
            // the same hashCode and toString.
            return ContributeAwardInfo.this.equals(obj);
        }

        @Override
        public int hashCode()
        {
            return ContributeAwardInfo.this.hashCode();
        }

        @Override
        public String toString()
        {
            return ContributeAwardInfo.this.toString();
        }
    }

    /**
     * A standalone value holder. Its setters assign directly with no log and no verification, and
     * it has no parent, variable name or object id.
     */
    public static class Data implements xbean.ContributeAwardInfo
    {
        protected long roleid;
        protected int itemid;
        protected int itemnum;

        public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

        public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

        public Data()
        {
        }

        Data(xbean.ContributeAwardInfo _o1_)
        {
            // Uses the same dispatch as the bean constructor. Values are copied, so later changes
            // to the source do not affect this Data.
            if (_o1_ instanceof ContributeAwardInfo) assign((ContributeAwardInfo)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(ContributeAwardInfo _o_)
        {
            roleid = _o_.roleid;
            itemid = _o_.itemid;
            itemnum = _o_.itemnum;
        }

        private void assign(Data _o_)
        {
            roleid = _o_.roleid;
            itemid = _o_.itemid;
            itemnum = _o_.itemnum;
        }

        @Override
        public final OctetsStream marshal(OctetsStream _os_)
        {
            _os_.marshal((short)3);
            _os_.marshal((short)0x2801);
            _os_.marshal(this.roleid);
            _os_.marshal((short)0x2002);
            _os_.marshal(this.itemid);
            _os_.marshal((short)0x2003);
            _os_.marshal(this.itemnum);
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
        {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
            {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_)
                {
                case 0x2801:
                    {
                    this.roleid = _os_.unmarshal_long();
                    break;
                    }
                case 0x2002:
                    {
                    this.itemid = _os_.unmarshal_int();
                    break;
                    }
                case 0x2003:
                    {
                    this.itemnum = _os_.unmarshal_int();
                    break;
                    }
                default:
                    XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.ContributeAwardInfo copy()
        {
            return new Data(this);
        }

        @Override
        public xbean.ContributeAwardInfo toPoolData()
        {
            return PoolData.newData(this);
        }

        @Override
        public xbean.ContributeAwardInfo toData()
        {
            return new Data(this);
        }

        @Override
        public xbean.ContributeAwardInfo toBean()
        {
            return new ContributeAwardInfo(this, null, null);
        }

        @Override
        public xbean.ContributeAwardInfo toDataIf()
        {
            return this;
        }

        @Override
        public xbean.ContributeAwardInfo toBeanIf()
        {
            return new ContributeAwardInfo(this, null, null);
        }

        public boolean xdbManaged()
        {
            // Data is not attached to any parent, so each xdb query here throws rather than return
            // a value.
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

        @Override
        public boolean isData()
        {
            return true;
        }

        @Override
        public long getRoleid()
        {
            return roleid;
        }

        @Override
        public int getItemid()
        {
            return itemid;
        }

        @Override
        public int getItemnum()
        {
            return itemnum;
        }

        @Override
        public void setRoleid(long _v_)
        {
            roleid = _v_;
        }

        @Override
        public void setItemid(int _v_)
        {
            itemid = _v_;
        }

        @Override
        public void setItemnum(int _v_)
        {
            itemnum = _v_;
        }

        @Override
        public final boolean equals(Object _o1_)
        {
            // Accepts only Data or a subclass such as PoolData, so comparing a Data with a bean or
            // a Const returns false even when all fields match.
            if ( _o1_ instanceof Data ) {}
            else return false;
            Data _o_ = (Data)_o1_;
            if (this.roleid != _o_.roleid) return false;
            if (this.itemid != _o_.itemid) return false;
            if (this.itemnum != _o_.itemnum) return false;
            return true;
        }

        @Override
        public final int hashCode()
        {
            int _h_ = 0;
            // Uses the same formula as the bean's hashCode, so a Data and a bean with equal fields
            // produce equal hashes.
            _h_ += (int)this.roleid;
            _h_ += this.itemid;
            _h_ += this.itemnum;
            return _h_;
        }

        @Override
        public String toString()
        {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(this.roleid).append(",");
            _sb_.append(this.itemid).append(",");
            _sb_.append(this.itemnum);
            _sb_.append(")");
            return _sb_.toString();
        }
    }

    public static final class PoolData extends Data
    {
        /**
         * A single shared pool for the whole process. It creates a new PoolData through newBean
         * when it has to make one.
         */
        public static BeanPool<xbean.ContributeAwardInfo> dataPool = new BeanPool<xbean.ContributeAwardInfo>() {
            @Override
            protected xbean.ContributeAwardInfo newBean() {
                return new PoolData();
            }
        };

        public static PoolData newData(xbean.ContributeAwardInfo bean)
        {
            // The object is taken from the pool before the null check. Its previous contents are
            // overwritten by the assign below, and all three fields are set.
            PoolData data = (PoolData)(dataPool.get());
            if (bean == null) throw new NullPointerException();
            if (bean instanceof ContributeAwardInfo) data.assign((ContributeAwardInfo)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // Only inside a current transaction is the filled object passed to Procedure.paddData.
            // Outside one it is just returned.
            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }

        @Override
        public void _reset_unsafe_add_() { dataPool._reset_unsafe_add_(this); }

        @Override
        public void _reset_unsafe_() {  }

        /**
         * Data's private assign methods are not inherited, so PoolData declares its own for the
         * static newData to call.
         */
        private void assign(ContributeAwardInfo _o_)
        {
            roleid = _o_.roleid;
            itemid = _o_.itemid;
            itemnum = _o_.itemnum;
        }

        private void assign(Data _o_)
        {
            roleid = _o_.roleid;
            itemid = _o_.itemid;
            itemnum = _o_.itemnum;
        }

        @Override
        public xbean.ContributeAwardInfo copy()
        {
            // The copy is another pooled object from newData, so inside a transaction it is also
            // passed to Procedure.paddData.
            return newData(this);
        }
    }
}
