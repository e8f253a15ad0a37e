/*
 * Holds a record of an integer platform, an ordered list of token strings and an account string in
 * three forms: a transactional bean (Apns), a read-only view over that bean (Const), and detached
 * copies (Data and the pooled PoolData). The bean checks access through _xdb_verify_unsafe_ and
 * logs each field's old value before a change so a rollback can restore it. Conversions between
 * forms copy the three fields, giving the copy its own token list so that editing one form never
 * changes another. marshal and unmarshal share a tagged binary layout, and Data repeats it so
 * bytes move freely between forms.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.LinkedList;
import java.util.List;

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
import xdb.logs.LogInt;
import xdb.logs.LogString;
import xdb.util.BeanPool;

public final class Apns extends XBean implements xbean.Apns
{
    protected int platform;
    /**
     * Order and duplicates count: equals compares these lists element by element in order.
     */
    protected LinkedList<String> tokens;
    /**
     * setAccount rejects null, and equals, hashCode and toString use this field directly, so it is
     * expected to hold a string, starting as "".
     */
    protected String account;

    public void _reset_unsafe_add_()
    {
    }

    /**
     * Clears tokens and account; platform keeps its value.
     */
    public void _reset_unsafe_()
    {
        tokens.clear();
        account = "";
    }

    /**
     * Builds an empty bean attached to the parent _xp_ under the variable name _vn_; platform
     * starts at 0 by Java default.
     */
    Apns(int __, XBean _xp_, String _vn_)
    {
        super(_xp_, _vn_);
        tokens = new LinkedList<String>();
        account = "";
    }

    public Apns()
    {
        this(0, null, null);
    }

    public Apns(Apns _o1_)
    {
        this(_o1_, null, null);
    }

    /**
     * Picks the copy routine by the source's runtime form, unwrapping a Const view to the bean
     * behind it; any other implementation, and also null, ends in UnsupportedOperationException.
     */
    Apns(xbean.Apns _o_, XBean _xp_, String _vn_)
    {
        super(_xp_, _vn_);
        if (_o_ instanceof Apns) assign((Apns)_o_);
        else if (_o_ instanceof Data) assign((Data)_o_);
        else if (_o_ instanceof Const) assign(((Const)_o_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * The source is verified before its fields are read; the tokens are copied into a fresh list,
     * so later edits to either bean leave the other untouched.
     */
    private void assign(Apns _o_)
    {
        _o_._xdb_verify_unsafe_();
        platform = _o_.platform;
        tokens = new LinkedList<String>();
        tokens.addAll(_o_.tokens);
        account = _o_.account;
    }

    private void assign(Data _o_)
    {
        platform = _o_.platform;
        tokens = new LinkedList<String>();
        tokens.addAll(_o_.tokens);
        account = _o_.account;
    }

    /**
     * Writes a field count of 3, then each field as a short tag followed by its value, strings in
     * UTF-16LE; the tags must match the cases in both unmarshal methods.
     */
    public final OctetsStream marshal(OctetsStream _os_)
    {
        _xdb_verify_unsafe_();
        _os_.marshal((short)3);
        _os_.marshal((short)8193);
        _os_.marshal(platform);
        _os_.marshal((short)20482);
        {
            // The token list is written to a scratch stream, a compact count followed by each
            // string, and that stream is then written into the outer one as a single octets value;
            // for ["a","b"] the block holds the count 2 and then the two strings. Swapping _os_
            // back afterwards makes the account field follow the block.
            OctetsStream _ps_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(tokens.size());
            for (String _v_ : tokens)
            {
                _os_.marshal(_v_,"UTF-16LE");
            }
            _ps_.marshal(_os_);
            _os_ = _ps_;
        }
        _os_.marshal((short)18435);
        _os_.marshal(account,"UTF-16LE");
        return _os_;
    }

    /**
     * Reads the field count and then one tag and value per field. A field missing from the input
     * keeps its current value, and a count of zero or less reads nothing. Fields are assigned
     * directly rather than through the setters, so no rollback log entries are made.
     */
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
        _xdb_verify_unsafe_();
        for (int _n_ = _os_.unmarshal_short(); _n_ > 0 ; --_n_)
        {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_)
            {
                case 8193:
                {
                    platform = _os_.unmarshal_int();
                }
                break;

                case 20482:
                {
                    // The token block is read as one octets value and wrapped in its own stream,
                    // so the count and strings are read only from inside the block; restoring _ps_
                    // resumes the outer stream just past it.
                    OctetsStream _ps_ = _os_;
                    _os_ = OctetsStream.wrap(_ps_.unmarshal_Octets());
                    for (int _i_ = _os_.uncompact_uint32(); _i_ > 0 ; --_i_)
                    {
                        String _v_ = "";
                        _v_ = _os_.unmarshal_String("UTF-16LE");
                        // Tokens are appended, not replaced, so unmarshalling into a bean that
                        // already holds ["x"] and reading ["y"] leaves ["x","y"].
                        tokens.add(_v_);
                    }
                    _os_ = _ps_;
                }
                break;

                case 18435:
                {
                    account = _os_.unmarshal_String("UTF-16LE");
                }
                break;

                default:
                    // An unrecognised tag is passed to skipUnknownField, so input carrying fields
                    // this class does not handle still parses.
                    XBean.skipUnknownField(_tid_, _os_);
            }
        }
        return _os_;
    }

    /**
     * copy and toBean both return a new, unattached bean (parent and variable name null) with its
     * own token list.
     */
    public xbean.Apns copy()
    {
        _xdb_verify_unsafe_();
        return new Apns(this);
    }

    public xbean.Apns toPoolData()
    {
        return PoolData.newData(this);
    }

    public xbean.Apns toData()
    {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    public xbean.Apns toBean()
    {
        _xdb_verify_unsafe_();
        return new Apns(this);
    }

    /**
     * A bean is never a Data, so toDataIf always builds a copy, while toBeanIf returns this bean
     * itself.
     */
    public xbean.Apns toDataIf()
    {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    public xbean.Apns toBeanIf()
    {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call returns a new Const; it reads this bean's fields live, so it shows later changes.
     */
    public Bean toConst()
    {
        _xdb_verify_unsafe_();
        return new Const();
    }

    public int getPlatform()
    {
        _xdb_verify_unsafe_();
        return platform;
    }

    public List<String> getTokens()
    {
        _xdb_verify_unsafe_();
        // Returns the live list wrapped by Logs.logList under the key "tokens", so edits through
        // it go through the same logging as the setters.
        return Logs.logList(new LogKey(this, "tokens"), tokens);
    }

    /**
     * Returns a separate LinkedList snapshot; changing it does not touch the bean and nothing is
     * logged.
     */
    public List<String> getTokensAsData()
    {
        _xdb_verify_unsafe_();
        Apns _o_ = this;
        List<String> tokens = new LinkedList<String>();
        tokens.addAll(_o_.tokens);
        return tokens;
    }

    public String getAccount()
    {
        _xdb_verify_unsafe_();
        return account;
    }

    public Octets getAccountOctets()
    {
        _xdb_verify_unsafe_();
        // Uses UTF-16LE, the same encoding marshal uses for the account.
        return Octets.wrap(getAccount(), "UTF-16LE");
    }

    public void setPlatform(int _v_)
    {
        _xdb_verify_unsafe_();
        // The log entry saves the value current when it is created, so it has to come before the
        // assignment; rollback writes that saved platform back.
        Logs.logIf(new LogKey(this, "platform") {
            protected Log create() { return new LogInt(this, Apns.this.platform) {
                public void rollback() { Apns.this.platform = _xdb_saved; }
            }; }});
        platform = _v_;
    }

    public void setAccount(String _v_)
    {
        _xdb_verify_unsafe_();
        // Null is rejected before any logging, so a refused value leaves neither a log entry nor a
        // change.
        if (null == _v_)
            throw new NullPointerException();
        Logs.logIf(new LogKey(this, "account") {
            protected Log create() { return new LogString(this, Apns.this.account) {
                public void rollback() { Apns.this.account = _xdb_saved; }
            }; }});
        account = _v_;
    }

    public void setAccountOctets(Octets _v_)
    {
        _xdb_verify_unsafe_();
        // Decodes the octets as UTF-16LE and goes through setAccount, so the null check and
        // logging still apply.
        setAccount(_v_.getString("UTF-16LE"));
    }

    /**
     * Accepts another bean or a Const view, which is unwrapped to its bean; a Data with the same
     * fields is not equal to a bean.
     */
    public final boolean equals(Object _o1_)
    {
        _xdb_verify_unsafe_();
        Apns _o_ = null;
        if ( _o1_ instanceof Apns ) _o_ = (Apns)_o1_;
        else if ( _o1_ instanceof Const ) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (platform != _o_.platform) return false;
        // Order-sensitive: tokens ["a","b"] and ["b","a"] make the records unequal.
        if (!tokens.equals(_o_.tokens)) return false;
        if (!account.equals(_o_.account)) return false;
        return true;
    }

    /**
     * Adds up the three field hashes in int arithmetic, which wraps on overflow; equal records
     * hash alike because the same fields feed both methods.
     */
    public final int hashCode()
    {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += platform;
        _h_ += tokens.hashCode();
        _h_ += account.hashCode();
        return _h_;
    }

    /**
     * For platform 1, tokens [t] and account u this yields (1,[t],'u').
     */
    public String toString()
    {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(platform).append(",");
        _sb_.append(tokens).append(",");
        _sb_.append("'").append(account).append("'");
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Registers a change listener for each field; the names must match the LogKey names used by
     * the setters and getTokens.
     */
    public Listenable newListenable()
    {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("platform"));
        lb.add(new ListenableChanged().setVarName("tokens"));
        lb.add(new ListenableChanged().setVarName("account"));
        return lb;
    }

    /**
     * Read-only view over the enclosing bean: reads and conversions go to the outer object, and
     * every mutator, reset and unmarshal throws UnsupportedOperationException.
     */
    private class Const implements xbean.Apns
    {
        Apns nThis()
        {
            return Apns.this;
        }

        public void _reset_unsafe_add_()
        {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_()
        {
            throw new UnsupportedOperationException();
        }

        public xbean.Apns copy()
        {
            return Apns.this.copy();
        }

        public xbean.Apns toPoolData()
        {
            return Apns.this.toPoolData();
        }

        public xbean.Apns toData()
        {
            return Apns.this.toData();
        }

        public xbean.Apns toBean()
        {
            return Apns.this.toBean();
        }

        public xbean.Apns toDataIf()
        {
            return Apns.this.toDataIf();
        }

        public xbean.Apns toBeanIf()
        {
            return Apns.this.toBeanIf();
        }

        public int getPlatform()
        {
            _xdb_verify_unsafe_();
            return platform;
        }

        public List<String> getTokens()
        {
            _xdb_verify_unsafe_();
            // Passes the live list through Consts.constList instead of the logging wrapper the
            // bean's own getTokens returns.
            return Consts.constList(tokens);
        }

        public List<String> getTokensAsData()
        {
            Apns.this._xdb_verify_unsafe_();
            Apns _o_ = Apns.this;
            List<String> tokens = new LinkedList<String>();
            tokens.addAll(_o_.tokens);
            return tokens;
        }

        public String getAccount()
        {
            _xdb_verify_unsafe_();
            return account;
        }

        public Octets getAccountOctets()
        {
            Apns.this._xdb_verify_unsafe_();
            return Apns.this.getAccountOctets();
        }

        public void setPlatform(int _v_)
        {
            Apns.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setAccount(String _v_)
        {
            Apns.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public void setAccountOctets(Octets _v_)
        {
            Apns.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        /**
         * Returns this view itself instead of building another one.
         */
        public Bean toConst()
        {
            Apns.this._xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst()
        {
            Apns.this._xdb_verify_unsafe_();
            return true;
        }

        public boolean isData()
        {
            return Apns.this.isData();
        }

        public OctetsStream marshal(OctetsStream _os_)
        {
            return Apns.this.marshal(_os_);
        }

        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
        {
            Apns.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent()
        {
            return Apns.this.xdbParent();
        }

        public boolean xdbManaged()
        {
            return Apns.this.xdbManaged();
        }

        public String xdbVarname()
        {
            return Apns.this.xdbVarname();
        }

        public Long xdbObjId()
        {
            return Apns.this.xdbObjId();
        }

        public boolean equals(Object _o_)
        {
            return Apns.this.equals(_o_);
        }

        public int hashCode()
        {
            return Apns.this.hashCode();
        }

        public String toString()
        {
            return Apns.this.toString();
        }

    }

    /**
     * Detached copy of the three fields with no parent, access check or logging; setters assign
     * directly, and the xdb bookkeeping methods and toConst throw UnsupportedOperationException.
     */
    public static class Data implements xbean.Apns
    {
        protected int platform;
        protected LinkedList<String> tokens;
        protected String account;

        public void _reset_unsafe_add_()
        {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_()
        {
            throw new UnsupportedOperationException();
        }

        public Data()
        {
            tokens = new LinkedList<String>();
            account = "";
        }

        /**
         * Same dispatch as the bean's copying constructor: a Const is unwrapped, and anything
         * else, including null, throws.
         */
        Data(xbean.Apns _o_)
        {
            if (_o_ instanceof Apns) assign((Apns)_o_);
            else if (_o_ instanceof Data) assign((Data)_o_);
            else if (_o_ instanceof Const) assign(((Const)_o_).nThis());
            else throw new UnsupportedOperationException();
        }

        private void assign(Apns _o_)
        {
            platform = _o_.platform;
            tokens = new LinkedList<String>();
            tokens.addAll(_o_.tokens);
            account = _o_.account;
        }

        private void assign(Data _o_)
        {
            platform = _o_.platform;
            tokens = new LinkedList<String>();
            tokens.addAll(_o_.tokens);
            account = _o_.account;
        }

        /**
         * Must write exactly the same layout as Apns.marshal, since bytes from either form are
         * read by either unmarshal.
         */
        public final OctetsStream marshal(OctetsStream _os_)
        {
            _os_.marshal((short)3);
            _os_.marshal((short)8193);
            _os_.marshal(platform);
            _os_.marshal((short)20482);
            {
                OctetsStream _ps_ = _os_;
                _os_ = new OctetsStream();
                _os_.compact_uint32(tokens.size());
                for (String _v_ : tokens)
                {
                    _os_.marshal(_v_,"UTF-16LE");
                }
                _ps_.marshal(_os_);
                _os_ = _ps_;
            }
            _os_.marshal((short)18435);
            _os_.marshal(account,"UTF-16LE");
            return _os_;
        }

        /**
         * As in the bean, absent fields keep their values and tokens are appended to the existing
         * list.
         */
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
        {
            for (int _n_ = _os_.unmarshal_short(); _n_ > 0 ; --_n_)
            {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_)
                {
                    case 8193:
                    {
                        platform = _os_.unmarshal_int();
                    }
                    break;

                    case 20482:
                    {
                        OctetsStream _ps_ = _os_;
                        _os_ = OctetsStream.wrap(_ps_.unmarshal_Octets());
                        for (int _i_ = _os_.uncompact_uint32(); _i_ > 0 ; --_i_)
                        {
                            String _v_ = "";
                            _v_ = _os_.unmarshal_String("UTF-16LE");
                            tokens.add(_v_);
                        }
                        _os_ = _ps_;
                    }
                    break;

                    case 18435:
                    {
                        account = _os_.unmarshal_String("UTF-16LE");
                    }
                    break;

                    default:
                        XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        public xbean.Apns copy()
        {
            return new Data(this);
        }

        public xbean.Apns toPoolData()
        {
            return PoolData.newData(this);
        }

        public xbean.Apns toData()
        {
            return new Data(this);
        }

        /**
         * A Data is never a bean, so toBean and toBeanIf both build a new unattached Apns, while
         * toDataIf returns this object.
         */
        public xbean.Apns toBean()
        {
            return new Apns(this, null, null);
        }

        public xbean.Apns toDataIf()
        {
            return this;
        }

        public xbean.Apns toBeanIf()
        {
            return new Apns(this, null, null);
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

        public int getPlatform()
        {
            return platform;
        }

        /**
         * Hands out the internal list itself, so changes made through it change this Data.
         */
        public List<String> getTokens()
        {
            return tokens;
        }

        public List<String> getTokensAsData()
        {
            Data _o_ = this;
            List<String> tokens = new LinkedList<String>();
            tokens.addAll(_o_.tokens);
            return tokens;
        }

        public String getAccount()
        {
            return account;
        }

        public Octets getAccountOctets()
        {
            return Octets.wrap(getAccount(), "UTF-16LE");
        }

        public void setPlatform(int _v_)
        {
            platform = _v_;
        }

        public void setAccount(String _v_)
        {
            if (null == _v_)
                throw new NullPointerException();
            account = _v_;
        }

        public void setAccountOctets(Octets _v_)
        {
            setAccount(_v_.getString("UTF-16LE"));
        }

        public final boolean equals(Object _o1_)
        {
            // PoolData extends Data, so a pooled copy and a plain copy with the same fields
            // compare equal; a bean or Const never does.
            if ( _o1_ instanceof Data ) {} else return false;
            Data _o_ = (Data)_o1_;
            if (platform != _o_.platform) return false;
            if (!tokens.equals(_o_.tokens)) return false;
            if (!account.equals(_o_.account)) return false;
            return true;
        }

        public final int hashCode()
        {
            int _h_ = 0;
            _h_ += platform;
            _h_ += tokens.hashCode();
            _h_ += account.hashCode();
            return _h_;
        }

        public String toString()
        {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(platform).append(",");
            _sb_.append(tokens).append(",");
            _sb_.append("'").append(account).append("'");
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    /**
     * Data copies taken from and returned to the shared dataPool, so their objects, token lists
     * included, are reused instead of allocated each time.
     */
    public static final class PoolData extends Data
    {
        public static BeanPool<xbean.Apns> dataPool = new BeanPool<xbean.Apns>()
        {
            protected xbean.Apns newBean() { return new PoolData(); }
        };

        /**
         * Takes an instance from the pool and overwrites its fields from the source, unwrapping a
         * Const as elsewhere; inside a transaction the instance is also registered with
         * Procedure.paddData.
         */
        public static PoolData newData(xbean.Apns _o_)
        {
            PoolData _d_ = (PoolData)dataPool.get();
            if (null == _o_) throw new NullPointerException();
            if (_o_ instanceof Apns) _d_.assign((Apns)_o_);
            else if (_o_ instanceof Data) _d_.assign((Data)_o_);
            else if (_o_ instanceof Const) _d_.assign(((Const)_o_).nThis());
            else throw new UnsupportedOperationException();
            if (Transaction.current() != null) Procedure.paddData(_d_);
            return _d_;
        }

        /**
         * Returns this instance to dataPool through the pool's _reset_unsafe_add_.
         */
        public void _reset_unsafe_add_()
        {
            dataPool._reset_unsafe_add_(this);
        }

        /**
         * Clears tokens and account for reuse; platform is left as is, but every assign overwrites
         * it.
         */
        public void _reset_unsafe_()
        {
            tokens.clear();
            account = "";
        }

        /**
         * Empties and refills the existing list instead of replacing it, so a pooled instance
         * keeps its list object. These assign methods are separate from Data's private ones, and
         * newData calls them because _d_ is a PoolData.
         */
        private void assign(Apns _o_)
        {
            platform = _o_.platform;
            tokens.clear();
            tokens.addAll(_o_.tokens);
            account = _o_.account;
        }

        private void assign(Data _o_)
        {
            platform = _o_.platform;
            tokens.clear();
            tokens.addAll(_o_.tokens);
            account = _o_.account;
        }

        /**
         * Copies into another pooled instance through newData, unlike Data.copy, which builds a
         * plain Data.
         */
        public xbean.Apns copy()
        {
            return newData(this);
        }

    }

}
