/*
 * Holds a fourteen-field record (two int-keyed maps of ChangeBean, a list of MessageBean, a list
 * of Integer, a string and nine numbers) in several forms that all implement
 * xbean.RolePKRefreshBean. The outer bean is the managed form: its getters and setters first call
 * _xdb_verify_unsafe_, scalar setters record a rollback log before writing, and collection getters
 * return Logs wrappers. Const is a read-only view over a live bean, Data is a detached copy with
 * plain fields and no checks, and PoolData is a Data recycled through a shared BeanPool. The forms
 * convert into one another through copy, toData, toBean and toPoolData, and all of them write the
 * same tagged binary layout, so bytes written by one can be read by another.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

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
import xdb.logs.LogString;
import xdb.util.BeanPool;

/**
 * Managed form of the record. It gets its parent and variable name through XBean, and every child
 * ChangeBean or MessageBean it owns is built with this bean as parent and the owning field's name.
 */
public final class RolePKRefreshBean extends XBean implements xbean.RolePKRefreshBean {

    /**
     * Values here are ChangeBean children whose variable name is "randomranks", both when copied
     * in by assign and when read by unmarshal.
     */
    protected java.util.HashMap<java.lang.Integer, xbean.ChangeBean> randomranks;
    /**
     * Same shape and parenting as randomranks, with "paiweiranks" as the children's variable name.
     */
    protected java.util.HashMap<java.lang.Integer, xbean.ChangeBean> paiweiranks;
    /**
     * One of the two long fields; marshal writes it and setslogantime as longs, and hashCode keeps
     * only their low 32 bits.
     */
    protected long lastreqtime;
    protected int currentpktimes;
    protected int takeawardflag;
    protected int maxpktimes;
    /**
     * Ordered list of MessageBean children with "messlist" as their variable name; unmarshal
     * appends to it in stream order.
     */
    protected java.util.LinkedList<xbean.MessageBean> messlist;
    protected int lastrank;
    protected int comwin;
    /**
     * Starts as the empty string, and setSlogan refuses null; equals, hashCode and marshal call
     * methods on it directly.
     */
    protected String slogan;
    protected long setslogantime;
    protected int maxrank;
    protected int lastclimbaward;
    /**
     * Plain boxed integers with no child beans. Copies share the Integer objects, which is enough
     * because an Integer cannot change.
     */
    protected java.util.LinkedList<Integer> fiverecord;

    /**
     * Does nothing on the managed bean; only PoolData gives this a body, where it returns the
     * instance to its pool.
     */
    public void _reset_unsafe_add_() {
    }

    /**
     * Empties the three collections and puts slogan back to "" but leaves all nine numeric fields
     * as they are. A caller that needs zeroed numbers must set them separately.
     */
    public void _reset_unsafe_() {
        randomranks.clear();
        paiweiranks.clear();
        messlist.clear();
        slogan = "";
        fiverecord.clear();
    }

    /**
     * Base constructor that the others reach. It passes parent and variable name to XBean, then
     * starts every collection empty and slogan as "", so no reference field is null after
     * construction; the numbers keep Java's default 0.
     */
    RolePKRefreshBean(int _xdb_override__, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        this.randomranks = new java.util.HashMap<java.lang.Integer, xbean.ChangeBean>();
        this.paiweiranks = new java.util.HashMap<java.lang.Integer, xbean.ChangeBean>();
        this.messlist = new java.util.LinkedList<xbean.MessageBean>();
        this.slogan = "";
        this.fiverecord = new java.util.LinkedList<Integer>();
    }

    /**
     * Top-level bean with no parent and no variable name, holding empty collections, an empty
     * slogan and zeros.
     */
    public RolePKRefreshBean() {
        this(0, null, null);
    }

    /**
     * Public deep copy. It goes through the dispatching constructor with no parent, so the new
     * bean's children are fresh objects parented to the new bean, not shared with the source.
     */
    public RolePKRefreshBean(RolePKRefreshBean _o_) {
        this(_o_, null, null);
    }

    /**
     * Accepts any of the forms. A bean or a Data is read directly, a Const is unwrapped to the
     * bean it views, and any other implementation of the interface is rejected with
     * UnsupportedOperationException. super runs first, so the parent is already set when assign
     * builds children with this bean as their parent.
     */
    RolePKRefreshBean(xbean.RolePKRefreshBean _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof RolePKRefreshBean) assign((RolePKRefreshBean)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Deep copy from a managed bean. It verifies the source, then builds new maps and lists and
     * wraps each ChangeBean and MessageBean in a new child parented to this bean under the same
     * field name. Numbers and the slogan are copied as values, and the Integer list is copied with
     * addAll.
     */
    private void assign(RolePKRefreshBean _o_) {
        _o_._xdb_verify_unsafe_();
        this.randomranks = new java.util.HashMap<java.lang.Integer, xbean.ChangeBean>();
        for (java.util.Map.Entry<java.lang.Integer, xbean.ChangeBean> _e_ : _o_.randomranks.entrySet())
            this.randomranks.put(_e_.getKey(), new xbean.__.ChangeBean(_e_.getValue(), this, "randomranks"));
        this.paiweiranks = new java.util.HashMap<java.lang.Integer, xbean.ChangeBean>();
        for (java.util.Map.Entry<java.lang.Integer, xbean.ChangeBean> _e_ : _o_.paiweiranks.entrySet())
            this.paiweiranks.put(_e_.getKey(), new xbean.__.ChangeBean(_e_.getValue(), this, "paiweiranks"));
        this.lastreqtime = _o_.lastreqtime;
        this.currentpktimes = _o_.currentpktimes;
        this.takeawardflag = _o_.takeawardflag;
        this.maxpktimes = _o_.maxpktimes;
        this.messlist = new java.util.LinkedList<xbean.MessageBean>();
        for (xbean.MessageBean _v_ : _o_.messlist)
            this.messlist.add(new xbean.__.MessageBean(_v_, this, "messlist"));
        this.lastrank = _o_.lastrank;
        this.comwin = _o_.comwin;
        this.slogan = _o_.slogan;
        this.setslogantime = _o_.setslogantime;
        this.maxrank = _o_.maxrank;
        this.lastclimbaward = _o_.lastclimbaward;
        this.fiverecord = new java.util.LinkedList<Integer>();
        this.fiverecord.addAll(_o_.fiverecord);
    }

    /**
     * Same deep copy as above but from a detached Data, so the source is not verified. Its
     * ChangeBean.Data and MessageBean.Data values become managed children of this bean.
     */
    private void assign(Data _o_) {
        this.randomranks = new java.util.HashMap<java.lang.Integer, xbean.ChangeBean>();
        for (java.util.Map.Entry<java.lang.Integer, xbean.ChangeBean> _e_ : _o_.randomranks.entrySet())
            this.randomranks.put(_e_.getKey(), new xbean.__.ChangeBean(_e_.getValue(), this, "randomranks"));
        this.paiweiranks = new java.util.HashMap<java.lang.Integer, xbean.ChangeBean>();
        for (java.util.Map.Entry<java.lang.Integer, xbean.ChangeBean> _e_ : _o_.paiweiranks.entrySet())
            this.paiweiranks.put(_e_.getKey(), new xbean.__.ChangeBean(_e_.getValue(), this, "paiweiranks"));
        this.lastreqtime = _o_.lastreqtime;
        this.currentpktimes = _o_.currentpktimes;
        this.takeawardflag = _o_.takeawardflag;
        this.maxpktimes = _o_.maxpktimes;
        this.messlist = new java.util.LinkedList<xbean.MessageBean>();
        for (xbean.MessageBean _v_ : _o_.messlist)
            this.messlist.add(new xbean.__.MessageBean(_v_, this, "messlist"));
        this.lastrank = _o_.lastrank;
        this.comwin = _o_.comwin;
        this.slogan = _o_.slogan;
        this.setslogantime = _o_.setslogantime;
        this.maxrank = _o_.maxrank;
        this.lastclimbaward = _o_.lastclimbaward;
        this.fiverecord = new java.util.LinkedList<Integer>();
        this.fiverecord.addAll(_o_.fiverecord);
    }

    /**
     * Writes the field count as a short, then each field as a short tag followed by its value, in
     * declaration order. A collection is first written into a scratch OctetsStream (a compact
     * size, then key and value per entry or one value per element). That scratch stream is then
     * appended to the outer stream as one octets value, so a reader can take or skip the whole
     * field in one step. The tags, charsets and nesting must match unmarshal and Data.marshal.
     */
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // Number of tagged fields that follow. Readers loop exactly this many times, so this count
        // must change together with the set of fields written below.
        _os_.marshal((short)14);
        {
            _os_.marshal((short)22529);
            // Swaps in a scratch stream and keeps the caller's stream in _temp_, so the entries
            // are built separately and can be appended as one block.
            OctetsStream _temp_ = _os_; _os_ = new OctetsStream();
            // The element count goes first in compact form, so the reader knows how many key/value
            // pairs to take from the block.
            _os_.compact_uint32(randomranks.size());
            for (java.util.Map.Entry<java.lang.Integer, xbean.ChangeBean> _e_ : randomranks.entrySet()) {
                _os_.marshal(_e_.getKey());
                _e_.getValue().marshal(_os_);
            }
            // Appends the finished scratch stream to the outer stream as a single octets value,
            // then switches back to the outer stream for the next field.
            _temp_.marshal(_os_); _os_ = _temp_;
        }
        {
            _os_.marshal((short)22530);
            OctetsStream _temp_ = _os_; _os_ = new OctetsStream();
            _os_.compact_uint32(paiweiranks.size());
            for (java.util.Map.Entry<java.lang.Integer, xbean.ChangeBean> _e_ : paiweiranks.entrySet()) {
                _os_.marshal(_e_.getKey());
                _e_.getValue().marshal(_os_);
            }
            _temp_.marshal(_os_); _os_ = _temp_;
        }
        _os_.marshal((short)10243);
        _os_.marshal(lastreqtime);
        _os_.marshal((short)8196);
        _os_.marshal(currentpktimes);
        _os_.marshal((short)8197);
        _os_.marshal(takeawardflag);
        _os_.marshal((short)8198);
        _os_.marshal(maxpktimes);
        {
            _os_.marshal((short)20487);
            OctetsStream _temp_ = _os_; _os_ = new OctetsStream();
            _os_.compact_uint32(messlist.size());
            for (xbean.MessageBean _v_ : messlist) {
                _v_.marshal(_os_);
            }
            _temp_.marshal(_os_); _os_ = _temp_;
        }
        _os_.marshal((short)8200);
        _os_.marshal(lastrank);
        _os_.marshal((short)8201);
        _os_.marshal(comwin);
        _os_.marshal((short)18442);
        // Written as UTF-16LE, the same charset that unmarshal and the octets accessors use. For
        // example, "ab" becomes four bytes, two per character.
        _os_.marshal(slogan, "UTF-16LE");
        _os_.marshal((short)10251);
        _os_.marshal(setslogantime);
        _os_.marshal((short)8204);
        _os_.marshal(maxrank);
        _os_.marshal((short)8205);
        _os_.marshal(lastclimbaward);
        {
            _os_.marshal((short)20494);
            OctetsStream _temp_ = _os_; _os_ = new OctetsStream();
            _os_.compact_uint32(fiverecord.size());
            for (Integer _v_ : fiverecord) {
                _os_.marshal(_v_);
            }
            _temp_.marshal(_os_); _os_ = _temp_;
        }
        // Returns the caller's stream after the swaps, so marshal calls can be chained.
        return _os_;
    }

    /**
     * Reads the field count, then for each field a short tag and its value. Fields may arrive in
     * any order, and a tag not handled below goes to XBean.skipUnknownField so that the following
     * fields can still be read. A field missing from the stream keeps its current value, and list
     * elements are added after whatever the lists already hold.
     */
    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // _var_num_ counts down from the stored count, so a stored count of zero reads no fields
        // at all.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            short _tid_ = _os_.unmarshal_short();
            switch(_tid_) {
            case 22529:
                {
                // The map arrives as one octets block. The block is read from the outer stream and
                // its entries are parsed through a wrapped stream, then the outer stream is
                // restored, positioned after the block.
                OctetsStream _temp_ = _os_; _os_ = OctetsStream.wrap(_temp_.unmarshal_Octets());
                int _size_ = _os_.uncompact_uint32();
                // With 12 or more entries, the map is replaced by a new one presized to twice the
                // count (for example, 20 entries gives an initial capacity of 40), which drops any
                // entries it held before. With fewer than 12, the existing map is kept and filled.
                if (_size_ >= 12) this.randomranks = new java.util.HashMap<java.lang.Integer, xbean.ChangeBean>(_size_ * 2);
                for (; _size_ > 0; --_size_) {
                    java.lang.Integer _k_ = 0;
                    _k_ = _os_.unmarshal_int();
                    // Each value is created as a child parented to this bean under the field name
                    // before it reads its own fields from the block.
                    xbean.ChangeBean _v_ = new xbean.__.ChangeBean(0, this, "randomranks");
                    _v_.unmarshal(_os_);
                    // A key that appears twice in the block keeps the later value, as HashMap.put
                    // overwrites.
                    this.randomranks.put(_k_, _v_);
                }
                _os_ = _temp_;
                }
                break;
            case 22530:
                {
                OctetsStream _temp_ = _os_; _os_ = OctetsStream.wrap(_temp_.unmarshal_Octets());
                int _size_ = _os_.uncompact_uint32();
                if (_size_ >= 12) this.paiweiranks = new java.util.HashMap<java.lang.Integer, xbean.ChangeBean>(_size_ * 2);
                for (; _size_ > 0; --_size_) {
                    java.lang.Integer _k_ = 0;
                    _k_ = _os_.unmarshal_int();
                    xbean.ChangeBean _v_ = new xbean.__.ChangeBean(0, this, "paiweiranks");
                    _v_.unmarshal(_os_);
                    this.paiweiranks.put(_k_, _v_);
                }
                _os_ = _temp_;
                }
                break;
            case 10243:
                this.lastreqtime = _os_.unmarshal_long();
                break;
            case 8196:
                this.currentpktimes = _os_.unmarshal_int();
                break;
            case 8197:
                this.takeawardflag = _os_.unmarshal_int();
                break;
            case 8198:
                this.maxpktimes = _os_.unmarshal_int();
                break;
            case 20487:
                {
                OctetsStream _temp_ = _os_; _os_ = OctetsStream.wrap(_temp_.unmarshal_Octets());
                int _size_ = _os_.uncompact_uint32();
                // Lists are never presized or replaced here; each MessageBean read is appended to
                // the current list.
                for (; _size_ > 0; --_size_) {
                    xbean.MessageBean _v_ = new xbean.__.MessageBean(0, this, "messlist");
                    _v_.unmarshal(_os_);
                    this.messlist.add(_v_);
                }
                _os_ = _temp_;
                }
                break;
            case 8200:
                this.lastrank = _os_.unmarshal_int();
                break;
            case 8201:
                this.comwin = _os_.unmarshal_int();
                break;
            case 18442:
                // Decoded with the same UTF-16LE charset that marshal writes with.
                this.slogan = _os_.unmarshal_String("UTF-16LE");
                break;
            case 10251:
                this.setslogantime = _os_.unmarshal_long();
                break;
            case 8204:
                this.maxrank = _os_.unmarshal_int();
                break;
            case 8205:
                this.lastclimbaward = _os_.unmarshal_int();
                break;
            case 20494:
                {
                OctetsStream _temp_ = _os_; _os_ = OctetsStream.wrap(_temp_.unmarshal_Octets());
                int _size_ = _os_.uncompact_uint32();
                for (; _size_ > 0; --_size_) {
                    java.lang.Integer _v_ = 0;
                    _v_ = _os_.unmarshal_int();
                    this.fiverecord.add(_v_);
                }
                _os_ = _temp_;
                }
                break;
            default:
                // An unrecognised tag is skipped rather than treated as an error, so the remaining
                // fields in the count are still read.
                XBean.skipUnknownField(_tid_, _os_);
            }
        }
        // Returns the caller's stream, which by now is positioned after the last field read.
        return _os_;
    }

    /**
     * Deep copy as a new managed bean with no parent, the same result as toBean.
     */
    @Override
    public xbean.RolePKRefreshBean copy() {
        _xdb_verify_unsafe_();
        return new RolePKRefreshBean(this);
    }

    /**
     * Delegates to PoolData.newData, which takes an instance from the shared pool and fills it
     * from this bean.
     */
    @Override
    public xbean.RolePKRefreshBean toPoolData() {
        return PoolData.newData(this);
    }

    /**
     * Detached copy. Its maps and lists are rebuilt, with each child wrapped in a new
     * ChangeBean.Data or MessageBean.Data.
     */
    @Override
    public xbean.RolePKRefreshBean toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.RolePKRefreshBean toBean() {
        _xdb_verify_unsafe_();
        return new RolePKRefreshBean(this);
    }

    /**
     * A managed bean cannot also be a Data, so this always copies, exactly like toData; Data's own
     * toDataIf returns itself instead.
     */
    @Override
    public xbean.RolePKRefreshBean toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    /**
     * Already a bean, so this returns the same object with no copy, and changes to the result
     * change this bean.
     */
    @Override
    public xbean.RolePKRefreshBean toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Returns a new Const view over this bean. The view shares the bean's state rather than
     * copying it, so later changes to the bean show through it.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    /**
     * Returns the live map wrapped by Logs.logMap under a LogKey naming this field, rather than
     * the raw HashMap, so callers reach it through the xdb log layer.
     */
    @Override
    public java.util.Map<java.lang.Integer, xbean.ChangeBean> getRandomranks() {
        _xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "randomranks"), randomranks);
    }

    /**
     * Builds a new HashMap that holds a ChangeBean.Data copy of each value under the same key. The
     * result is detached from this bean and is not logged.
     */
    @Override
    public java.util.Map<java.lang.Integer, xbean.ChangeBean> getRandomranksAsData() {
        _xdb_verify_unsafe_();
        RolePKRefreshBean _o_ = this;
        java.util.Map<java.lang.Integer, xbean.ChangeBean> randomranks = new java.util.HashMap<java.lang.Integer, xbean.ChangeBean>();
        for (java.util.Map.Entry<java.lang.Integer, xbean.ChangeBean> _e_ : _o_.randomranks.entrySet())
            randomranks.put(_e_.getKey(), new xbean.__.ChangeBean.Data(_e_.getValue()));
        return randomranks;
    }

    @Override
    public java.util.Map<java.lang.Integer, xbean.ChangeBean> getPaiweiranks() {
        _xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "paiweiranks"), paiweiranks);
    }

    @Override
    public java.util.Map<java.lang.Integer, xbean.ChangeBean> getPaiweiranksAsData() {
        _xdb_verify_unsafe_();
        RolePKRefreshBean _o_ = this;
        java.util.Map<java.lang.Integer, xbean.ChangeBean> paiweiranks = new java.util.HashMap<java.lang.Integer, xbean.ChangeBean>();
        for (java.util.Map.Entry<java.lang.Integer, xbean.ChangeBean> _e_ : _o_.paiweiranks.entrySet())
            paiweiranks.put(_e_.getKey(), new xbean.__.ChangeBean.Data(_e_.getValue()));
        return paiweiranks;
    }

    /**
     * Scalar getters only verify and return the field; reads create no log entries.
     */
    @Override
    public long getLastreqtime() {
        _xdb_verify_unsafe_();
        return lastreqtime;
    }

    @Override
    public int getCurrentpktimes() {
        _xdb_verify_unsafe_();
        return currentpktimes;
    }

    @Override
    public int getTakeawardflag() {
        _xdb_verify_unsafe_();
        return takeawardflag;
    }

    @Override
    public int getMaxpktimes() {
        _xdb_verify_unsafe_();
        return maxpktimes;
    }

    /**
     * Live list wrapped by Logs.logList under a LogKey for "messlist", in the same way as the map
     * getters.
     */
    @Override
    public java.util.List<xbean.MessageBean> getMesslist() {
        _xdb_verify_unsafe_();
        return Logs.logList(new LogKey(this, "messlist"), messlist);
    }

    /**
     * Builds a new LinkedList of MessageBean.Data copies in the same order, detached from this
     * bean.
     */
    @Override
    public java.util.List<xbean.MessageBean> getMesslistAsData() {
        _xdb_verify_unsafe_();
        RolePKRefreshBean _o_ = this;
        java.util.List<xbean.MessageBean> messlist = new java.util.LinkedList<xbean.MessageBean>();
        for (xbean.MessageBean _v_ : _o_.messlist)
            messlist.add(new xbean.__.MessageBean.Data(_v_));
        return messlist;
    }

    @Override
    public int getLastrank() {
        _xdb_verify_unsafe_();
        return lastrank;
    }

    @Override
    public int getComwin() {
        _xdb_verify_unsafe_();
        return comwin;
    }

    @Override
    public String getSlogan() {
        _xdb_verify_unsafe_();
        return slogan;
    }

    /**
     * Encodes the current slogan as UTF-16LE into new Octets, two bytes per basic-plane character,
     * so "ab" gives four bytes. It reads the slogan through getSlogan, so verification runs twice.
     */
    @Override
    public Octets getSloganOctets() {
        _xdb_verify_unsafe_();
        return Octets.wrap(getSlogan(), "UTF-16LE");
    }

    @Override
    public long getSetslogantime() {
        _xdb_verify_unsafe_();
        return setslogantime;
    }

    @Override
    public int getMaxrank() {
        _xdb_verify_unsafe_();
        return maxrank;
    }

    @Override
    public int getLastclimbaward() {
        _xdb_verify_unsafe_();
        return lastclimbaward;
    }

    /**
     * Live Integer list wrapped by Logs.logList under a LogKey for "fiverecord".
     */
    @Override
    public java.util.List<Integer> getFiverecord() {
        _xdb_verify_unsafe_();
        return Logs.logList(new LogKey(this, "fiverecord"), fiverecord);
    }

    /**
     * Copies the boxed values into a new LinkedList; sharing them is enough because Integer cannot
     * change.
     */
    @Override
    public java.util.List<Integer> getFiverecordAsData() {
        _xdb_verify_unsafe_();
        RolePKRefreshBean _o_ = this;
        java.util.List<Integer> fiverecord = new java.util.LinkedList<Integer>();
        fiverecord.addAll(_o_.fiverecord);
        return fiverecord;
    }

    /**
     * Records a LogLong that holds the current value before overwriting it, so rolling back
     * restores the old value. For example, with lastreqtime 5, setting 9 saves 5 and rollback
     * writes 5 back. The log is built from the field as it stands, which is why logIf comes before
     * the assignment; reversed, the saved value would be the new one.
     */
    @Override
    public void setLastreqtime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "lastreqtime") { 
            @Override
            protected Log create() {
                // LogLong keeps the value passed here in _xdb_saved, and rollback copies it back
                // into the field.
                return new LogLong(this, lastreqtime) {
                    @Override
                    public void rollback() { lastreqtime = _xdb_saved; }
                };
            }});
        lastreqtime = _v_;
    }

    /**
     * Same log-then-write pattern with LogInt. For example, currentpktimes 3 set to 4 saves 3,
     * which rollback restores.
     */
    @Override
    public void setCurrentpktimes(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "currentpktimes") { 
            @Override
            protected Log create() {
                return new LogInt(this, currentpktimes) {
                    @Override
                    public void rollback() { currentpktimes = _xdb_saved; }
                };
            }});
        currentpktimes = _v_;
    }

    /**
     * Same LogInt pattern as the other int setters, keyed by "takeawardflag".
     */
    @Override
    public void setTakeawardflag(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "takeawardflag") { 
            @Override
            protected Log create() {
                return new LogInt(this, takeawardflag) {
                    @Override
                    public void rollback() { takeawardflag = _xdb_saved; }
                };
            }});
        takeawardflag = _v_;
    }

    @Override
    public void setMaxpktimes(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "maxpktimes") { 
            @Override
            protected Log create() {
                return new LogInt(this, maxpktimes) {
                    @Override
                    public void rollback() { maxpktimes = _xdb_saved; }
                };
            }});
        maxpktimes = _v_;
    }

    @Override
    public void setLastrank(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "lastrank") { 
            @Override
            protected Log create() {
                return new LogInt(this, lastrank) {
                    @Override
                    public void rollback() { lastrank = _xdb_saved; }
                };
            }});
        lastrank = _v_;
    }

    @Override
    public void setComwin(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "comwin") { 
            @Override
            protected Log create() {
                return new LogInt(this, comwin) {
                    @Override
                    public void rollback() { comwin = _xdb_saved; }
                };
            }});
        comwin = _v_;
    }

    /**
     * Null is rejected before any log is made, so a failed call leaves neither a log entry nor a
     * change, and slogan stays non-null. Otherwise LogString saves the old text for rollback.
     */
    @Override
    public void setSlogan(String _v_) {
        _xdb_verify_unsafe_();
        if (null == _v_)
            throw new NullPointerException();
        // The LogKey name must be "slogan" so that it matches the name newListenable registers for
        // this field.
        Logs.logIf(new LogKey(this, "slogan") { 
            @Override
            protected Log create() {
                return new LogString(this, slogan) {
                    @Override
                    public void rollback() { slogan = _xdb_saved; }
                };
            }});
        slogan = _v_;
    }

    /**
     * Decodes the octets as UTF-16LE and passes the text to setSlogan, so the change is logged and
     * the null check still applies. A null Octets fails in getString before any log is made.
     */
    @Override
    public void setSloganOctets(Octets _v_) {
        _xdb_verify_unsafe_();
        setSlogan(_v_.getString("UTF-16LE"));
    }

    @Override
    public void setSetslogantime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "setslogantime") { 
            @Override
            protected Log create() {
                return new LogLong(this, setslogantime) {
                    @Override
                    public void rollback() { setslogantime = _xdb_saved; }
                };
            }});
        setslogantime = _v_;
    }

    @Override
    public void setMaxrank(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "maxrank") { 
            @Override
            protected Log create() {
                return new LogInt(this, maxrank) {
                    @Override
                    public void rollback() { maxrank = _xdb_saved; }
                };
            }});
        maxrank = _v_;
    }

    @Override
    public void setLastclimbaward(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "lastclimbaward") { 
            @Override
            protected Log create() {
                return new LogInt(this, lastclimbaward) {
                    @Override
                    public void rollback() { lastclimbaward = _xdb_saved; }
                };
            }});
        lastclimbaward = _v_;
    }

    /**
     * Equal only to another managed bean or to a Const view, which is compared through the bean it
     * wraps. A Data with identical values is not equal, and null gives false through instanceof.
     * Fields are checked in declaration order and the first difference returns false; map and list
     * equality rests on the equals of ChangeBean and MessageBean.
     */
    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        RolePKRefreshBean _o_ = null;
        // A Const is unwrapped, so comparing a bean with its own view gives true.
        if (_o1_ instanceof RolePKRefreshBean) _o_ = (RolePKRefreshBean)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        // HashMap.equals compares key sets and values without regard to order; LinkedList.equals
        // below compares element by element in order.
        if (!randomranks.equals(_o_.randomranks)) return false;
        if (!paiweiranks.equals(_o_.paiweiranks)) return false;
        if (lastreqtime != _o_.lastreqtime) return false;
        if (currentpktimes != _o_.currentpktimes) return false;
        if (takeawardflag != _o_.takeawardflag) return false;
        if (maxpktimes != _o_.maxpktimes) return false;
        if (!messlist.equals(_o_.messlist)) return false;
        if (lastrank != _o_.lastrank) return false;
        if (comwin != _o_.comwin) return false;
        if (!slogan.equals(_o_.slogan)) return false;
        if (setslogantime != _o_.setslogantime) return false;
        if (maxrank != _o_.maxrank) return false;
        if (lastclimbaward != _o_.lastclimbaward) return false;
        if (!fiverecord.equals(_o_.fiverecord)) return false;
        return true;
    }

    /**
     * Sums the field hashes, letting int overflow wrap. Because addition does not care about
     * order, swapping the values of two int fields (for example, lastrank 1 and comwin 2 becoming
     * 2 and 1) gives the same hash.
     */
    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += randomranks.hashCode();
        _h_ += paiweiranks.hashCode();
        // The cast keeps only the low 32 bits, so lastreqtime 4294967297 adds 1, the same as a
        // value of 1 would.
        _h_ += (int)lastreqtime;
        _h_ += currentpktimes;
        _h_ += takeawardflag;
        _h_ += maxpktimes;
        _h_ += messlist.hashCode();
        _h_ += lastrank;
        _h_ += comwin;
        _h_ += slogan.hashCode();
        _h_ += (int)setslogantime;
        _h_ += maxrank;
        _h_ += lastclimbaward;
        _h_ += fiverecord.hashCode();
        return _h_;
    }

    /**
     * Produces parenthesised, comma-separated values in declaration order. For example, a new bean
     * prints ({},{},0,0,0,0,[],0,0,'',0,0,0,[]).
     */
    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(randomranks);
        _sb_.append(",");
        _sb_.append(paiweiranks);
        _sb_.append(",");
        _sb_.append(lastreqtime);
        _sb_.append(",");
        _sb_.append(currentpktimes);
        _sb_.append(",");
        _sb_.append(takeawardflag);
        _sb_.append(",");
        _sb_.append(maxpktimes);
        _sb_.append(",");
        _sb_.append(messlist);
        _sb_.append(",");
        _sb_.append(lastrank);
        _sb_.append(",");
        _sb_.append(comwin);
        _sb_.append(",");
        // The slogan is the only field wrapped in single quotes, so an empty slogan shows as ''.
        _sb_.append("'").append(slogan).append("'");
        _sb_.append(",");
        _sb_.append(setslogantime);
        _sb_.append(",");
        _sb_.append(maxrank);
        _sb_.append(",");
        _sb_.append(lastclimbaward);
        _sb_.append(",");
        _sb_.append(fiverecord);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Registers one listenable entry per field, named with the same strings used in the LogKeys
     * above.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        // The two maps are registered as ListenableMap.
        lb.add(new ListenableMap().setVarName("randomranks"));
        lb.add(new ListenableMap().setVarName("paiweiranks"));
        // The other twelve fields, the two lists included, are registered as ListenableChanged.
        lb.add(new ListenableChanged().setVarName("lastreqtime"));
        lb.add(new ListenableChanged().setVarName("currentpktimes"));
        lb.add(new ListenableChanged().setVarName("takeawardflag"));
        lb.add(new ListenableChanged().setVarName("maxpktimes"));
        lb.add(new ListenableChanged().setVarName("messlist"));
        lb.add(new ListenableChanged().setVarName("lastrank"));
        lb.add(new ListenableChanged().setVarName("comwin"));
        lb.add(new ListenableChanged().setVarName("slogan"));
        lb.add(new ListenableChanged().setVarName("setslogantime"));
        lb.add(new ListenableChanged().setVarName("maxrank"));
        lb.add(new ListenableChanged().setVarName("lastclimbaward"));
        lb.add(new ListenableChanged().setVarName("fiverecord"));
        return lb;
    }

    /**
     * Read-only view over the enclosing bean. It has no state of its own: it reads the bean's
     * fields directly, returns collections through Consts.constMap and Consts.constList, and
     * throws UnsupportedOperationException from every setter, both reset methods and unmarshal.
     * Conversions, marshal, equals, hashCode, toString and the xdb parent, name and id queries
     * delegate to the bean, so a view and its bean compare equal and hash alike.
     */
    private class Const implements xbean.RolePKRefreshBean {
        /**
         * Gives back the wrapped bean. The copy constructors, equals and PoolData.newData use it
         * to unwrap a Const.
         */
        RolePKRefreshBean nThis() {
            return RolePKRefreshBean.this;
        }

        /**
         * A view can never be reset, since that would change the bean behind it.
         */
        public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
        public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

        /**
         * Copying a view produces a managed copy of the bean, not another view.
         */
        @Override
        public xbean.RolePKRefreshBean copy() {
            return RolePKRefreshBean.this.copy();
        }

        @Override
        public xbean.RolePKRefreshBean toPoolData() {
            return RolePKRefreshBean.this.toPoolData();
        }

        @Override
        public xbean.RolePKRefreshBean toData() {
            return RolePKRefreshBean.this.toData();
        }

        @Override
        public xbean.RolePKRefreshBean toBean() {
            return RolePKRefreshBean.this.toBean();
        }

        @Override
        public xbean.RolePKRefreshBean toDataIf() {
            return RolePKRefreshBean.this.toDataIf();
        }

        @Override
        public xbean.RolePKRefreshBean toBeanIf() {
            return RolePKRefreshBean.this.toBeanIf();
        }

        /**
         * Wraps the bean's live map with Consts.constMap instead of the logging wrapper that the
         * bean's own getter uses.
         */
        @Override
        public java.util.Map<java.lang.Integer, xbean.ChangeBean> getRandomranks() {
            _xdb_verify_unsafe_();
            return Consts.constMap(randomranks);
        }

        /**
         * Same detached copy as the bean's own method, built from the enclosing bean's fields.
         */
        @Override
        public java.util.Map<java.lang.Integer, xbean.ChangeBean> getRandomranksAsData() {
            _xdb_verify_unsafe_();
            RolePKRefreshBean _o_ = RolePKRefreshBean.this;
            java.util.Map<java.lang.Integer, xbean.ChangeBean> randomranks = new java.util.HashMap<java.lang.Integer, xbean.ChangeBean>();
            for (java.util.Map.Entry<java.lang.Integer, xbean.ChangeBean> _e_ : _o_.randomranks.entrySet())
                randomranks.put(_e_.getKey(), new xbean.__.ChangeBean.Data(_e_.getValue()));
            return randomranks;
        }

        @Override
        public java.util.Map<java.lang.Integer, xbean.ChangeBean> getPaiweiranks() {
            _xdb_verify_unsafe_();
            return Consts.constMap(paiweiranks);
        }

        @Override
        public java.util.Map<java.lang.Integer, xbean.ChangeBean> getPaiweiranksAsData() {
            _xdb_verify_unsafe_();
            RolePKRefreshBean _o_ = RolePKRefreshBean.this;
            java.util.Map<java.lang.Integer, xbean.ChangeBean> paiweiranks = new java.util.HashMap<java.lang.Integer, xbean.ChangeBean>();
            for (java.util.Map.Entry<java.lang.Integer, xbean.ChangeBean> _e_ : _o_.paiweiranks.entrySet())
                paiweiranks.put(_e_.getKey(), new xbean.__.ChangeBean.Data(_e_.getValue()));
            return paiweiranks;
        }

        @Override
        public long getLastreqtime() {
            _xdb_verify_unsafe_();
            return lastreqtime;
        }

        @Override
        public int getCurrentpktimes() {
            _xdb_verify_unsafe_();
            return currentpktimes;
        }

        @Override
        public int getTakeawardflag() {
            _xdb_verify_unsafe_();
            return takeawardflag;
        }

        @Override
        public int getMaxpktimes() {
            _xdb_verify_unsafe_();
            return maxpktimes;
        }

        @Override
        public java.util.List<xbean.MessageBean> getMesslist() {
            _xdb_verify_unsafe_();
            return Consts.constList(messlist);
        }

        @Override
        public java.util.List<xbean.MessageBean> getMesslistAsData() {
            _xdb_verify_unsafe_();
            RolePKRefreshBean _o_ = RolePKRefreshBean.this;
            java.util.List<xbean.MessageBean> messlist = new java.util.LinkedList<xbean.MessageBean>();
            for (xbean.MessageBean _v_ : _o_.messlist)
                messlist.add(new xbean.__.MessageBean.Data(_v_));
            return messlist;
        }

        @Override
        public int getLastrank() {
            _xdb_verify_unsafe_();
            return lastrank;
        }

        @Override
        public int getComwin() {
            _xdb_verify_unsafe_();
            return comwin;
        }

        @Override
        public String getSlogan() {
            _xdb_verify_unsafe_();
            return slogan;
        }

        /**
         * Delegates to the bean, so the encoding is the same UTF-16LE.
         */
        @Override
        public Octets getSloganOctets() {
            _xdb_verify_unsafe_();
            return RolePKRefreshBean.this.getSloganOctets();
        }

        @Override
        public long getSetslogantime() {
            _xdb_verify_unsafe_();
            return setslogantime;
        }

        @Override
        public int getMaxrank() {
            _xdb_verify_unsafe_();
            return maxrank;
        }

        @Override
        public int getLastclimbaward() {
            _xdb_verify_unsafe_();
            return lastclimbaward;
        }

        @Override
        public java.util.List<Integer> getFiverecord() {
            _xdb_verify_unsafe_();
            return Consts.constList(fiverecord);
        }

        @Override
        public java.util.List<Integer> getFiverecordAsData() {
            _xdb_verify_unsafe_();
            RolePKRefreshBean _o_ = RolePKRefreshBean.this;
            java.util.List<Integer> fiverecord = new java.util.LinkedList<Integer>();
            fiverecord.addAll(_o_.fiverecord);
            return fiverecord;
        }

        /**
         * Each setter verifies and then throws UnsupportedOperationException; a view never changes
         * the bean.
         */
        @Override
        public void setLastreqtime(long _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setCurrentpktimes(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setTakeawardflag(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setMaxpktimes(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setLastrank(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setComwin(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setSlogan(String _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setSloganOctets(Octets _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setSetslogantime(long _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setMaxrank(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setLastclimbaward(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }
        /**
         * Already a view, so this returns itself.
         */
        public Bean toConst() {
            RolePKRefreshBean.this._xdb_verify_unsafe_();
            return this;
        }

        /**
         * Unlike the bean and Data, a view reports itself as const.
         */
        public boolean isConst() {
            RolePKRefreshBean.this._xdb_verify_unsafe_();
            return true;
        }

        @Override
        public boolean isData() {
            return RolePKRefreshBean.this.isData();
        }

        /**
         * Delegates to the bean, so a view writes exactly the bytes its bean writes.
         */
        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return RolePKRefreshBean.this.marshal(_os_);
        }

        /**
         * Reading into a view is refused, because it would change the bean.
         */
        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            RolePKRefreshBean.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        public Bean xdbParent() {
            return RolePKRefreshBean.this.xdbParent();
        }

        public boolean xdbManaged() {
            return RolePKRefreshBean.this.xdbManaged();
        }

        public String xdbVarname() {
            return RolePKRefreshBean.this.xdbVarname();
        }

        public Long xdbObjId() {
            return RolePKRefreshBean.this.xdbObjId();
        }

        /**
         * Delegates to the bean, so view.equals(bean) and bean.equals(view) agree.
         */
        @Override
        public boolean equals(Object obj) {
            return RolePKRefreshBean.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return RolePKRefreshBean.this.hashCode();
        }

        @Override
        public String toString() {
            return RolePKRefreshBean.this.toString();
        }
    }

    /**
     * Detached, unmanaged copy of the same fourteen fields, with no verification, no logging and
     * no parent. Its getters return the raw collections and its setters assign directly. Children
     * are ChangeBean.Data and MessageBean.Data values instead of managed child beans. The xdb
     * parent, name, id and managed queries and toConst throw UnsupportedOperationException.
     */
    public static class Data implements xbean.RolePKRefreshBean {
        /**
         * These fields mirror the bean's, and the no-argument constructor gives them the same
         * defaults.
         */
        protected java.util.HashMap<java.lang.Integer, xbean.ChangeBean> randomranks;
        protected java.util.HashMap<java.lang.Integer, xbean.ChangeBean> paiweiranks;
        protected long lastreqtime;
        protected int currentpktimes;
        protected int takeawardflag;
        protected int maxpktimes;
        protected java.util.LinkedList<xbean.MessageBean> messlist;
        protected int lastrank;
        protected int comwin;
        protected String slogan;
        protected long setslogantime;
        protected int maxrank;
        protected int lastclimbaward;
        protected java.util.LinkedList<Integer> fiverecord;

        /**
         * Plain Data is not pooled, so neither reset is supported here; PoolData overrides both.
         */
        public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
        public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

        /**
         * Empty record with empty collections, an empty slogan and zeros. PoolData relies on these
         * collections existing, because its assign clears them instead of creating new ones.
         */
        public Data() {
            this.randomranks = new java.util.HashMap<java.lang.Integer, xbean.ChangeBean>();
            this.paiweiranks = new java.util.HashMap<java.lang.Integer, xbean.ChangeBean>();
            this.messlist = new java.util.LinkedList<xbean.MessageBean>();
            this.slogan = "";
            this.fiverecord = new java.util.LinkedList<Integer>();
        }

        /**
         * Same three-way dispatch as the bean's copy constructor. No collections are allocated up
         * front here, because each assign creates them.
         */
        Data(xbean.RolePKRefreshBean _o1_) {
            if (_o1_ instanceof RolePKRefreshBean) assign((RolePKRefreshBean)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        /**
         * Deep copy from a managed bean into unparented ChangeBean.Data and MessageBean.Data
         * values. The source is not verified here; bean callers such as toData verify before
         * calling.
         */
        private void assign(RolePKRefreshBean _o_) {
            this.randomranks = new java.util.HashMap<java.lang.Integer, xbean.ChangeBean>();
            for (java.util.Map.Entry<java.lang.Integer, xbean.ChangeBean> _e_ : _o_.randomranks.entrySet())
                this.randomranks.put(_e_.getKey(), new xbean.__.ChangeBean.Data(_e_.getValue()));
            this.paiweiranks = new java.util.HashMap<java.lang.Integer, xbean.ChangeBean>();
            for (java.util.Map.Entry<java.lang.Integer, xbean.ChangeBean> _e_ : _o_.paiweiranks.entrySet())
                this.paiweiranks.put(_e_.getKey(), new xbean.__.ChangeBean.Data(_e_.getValue()));
            this.lastreqtime = _o_.lastreqtime;
            this.currentpktimes = _o_.currentpktimes;
            this.takeawardflag = _o_.takeawardflag;
            this.maxpktimes = _o_.maxpktimes;
            this.messlist = new java.util.LinkedList<xbean.MessageBean>();
            for (xbean.MessageBean _v_ : _o_.messlist)
                this.messlist.add(new xbean.__.MessageBean.Data(_v_));
            this.lastrank = _o_.lastrank;
            this.comwin = _o_.comwin;
            this.slogan = _o_.slogan;
            this.setslogantime = _o_.setslogantime;
            this.maxrank = _o_.maxrank;
            this.lastclimbaward = _o_.lastclimbaward;
            this.fiverecord = new java.util.LinkedList<Integer>();
            this.fiverecord.addAll(_o_.fiverecord);
        }

        /**
         * Deep copy from another Data, rebuilding every collection, so the two Data objects share
         * no maps, lists or child values.
         */
        private void assign(Data _o_) {
            this.randomranks = new java.util.HashMap<java.lang.Integer, xbean.ChangeBean>();
            for (java.util.Map.Entry<java.lang.Integer, xbean.ChangeBean> _e_ : _o_.randomranks.entrySet())
                this.randomranks.put(_e_.getKey(), new xbean.__.ChangeBean.Data(_e_.getValue()));
            this.paiweiranks = new java.util.HashMap<java.lang.Integer, xbean.ChangeBean>();
            for (java.util.Map.Entry<java.lang.Integer, xbean.ChangeBean> _e_ : _o_.paiweiranks.entrySet())
                this.paiweiranks.put(_e_.getKey(), new xbean.__.ChangeBean.Data(_e_.getValue()));
            this.lastreqtime = _o_.lastreqtime;
            this.currentpktimes = _o_.currentpktimes;
            this.takeawardflag = _o_.takeawardflag;
            this.maxpktimes = _o_.maxpktimes;
            this.messlist = new java.util.LinkedList<xbean.MessageBean>();
            for (xbean.MessageBean _v_ : _o_.messlist)
                this.messlist.add(new xbean.__.MessageBean.Data(_v_));
            this.lastrank = _o_.lastrank;
            this.comwin = _o_.comwin;
            this.slogan = _o_.slogan;
            this.setslogantime = _o_.setslogantime;
            this.maxrank = _o_.maxrank;
            this.lastclimbaward = _o_.lastclimbaward;
            this.fiverecord = new java.util.LinkedList<Integer>();
            this.fiverecord.addAll(_o_.fiverecord);
        }

        /**
         * Uses the same tags, order, nesting and charset as the bean's marshal, without
         * verification, so output from either form can be read by either form.
         */
        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)14);
            {
                _os_.marshal((short)22529);
                OctetsStream _temp_ = _os_; _os_ = new OctetsStream();
                _os_.compact_uint32(randomranks.size());
                for (java.util.Map.Entry<java.lang.Integer, xbean.ChangeBean> _e_ : randomranks.entrySet()) {
                    _os_.marshal(_e_.getKey());
                    _e_.getValue().marshal(_os_);
                }
                _temp_.marshal(_os_); _os_ = _temp_;
            }
            {
                _os_.marshal((short)22530);
                OctetsStream _temp_ = _os_; _os_ = new OctetsStream();
                _os_.compact_uint32(paiweiranks.size());
                for (java.util.Map.Entry<java.lang.Integer, xbean.ChangeBean> _e_ : paiweiranks.entrySet()) {
                    _os_.marshal(_e_.getKey());
                    _e_.getValue().marshal(_os_);
                }
                _temp_.marshal(_os_); _os_ = _temp_;
            }
            _os_.marshal((short)10243);
            _os_.marshal(lastreqtime);
            _os_.marshal((short)8196);
            _os_.marshal(currentpktimes);
            _os_.marshal((short)8197);
            _os_.marshal(takeawardflag);
            _os_.marshal((short)8198);
            _os_.marshal(maxpktimes);
            {
                _os_.marshal((short)20487);
                OctetsStream _temp_ = _os_; _os_ = new OctetsStream();
                _os_.compact_uint32(messlist.size());
                for (xbean.MessageBean _v_ : messlist) {
                    _v_.marshal(_os_);
                }
                _temp_.marshal(_os_); _os_ = _temp_;
            }
            _os_.marshal((short)8200);
            _os_.marshal(lastrank);
            _os_.marshal((short)8201);
            _os_.marshal(comwin);
            _os_.marshal((short)18442);
            _os_.marshal(slogan, "UTF-16LE");
            _os_.marshal((short)10251);
            _os_.marshal(setslogantime);
            _os_.marshal((short)8204);
            _os_.marshal(maxrank);
            _os_.marshal((short)8205);
            _os_.marshal(lastclimbaward);
            {
                _os_.marshal((short)20494);
                OctetsStream _temp_ = _os_; _os_ = new OctetsStream();
                _os_.compact_uint32(fiverecord.size());
                for (Integer _v_ : fiverecord) {
                    _os_.marshal(_v_);
                }
                _temp_.marshal(_os_); _os_ = _temp_;
            }
            return _os_;
        }

        /**
         * Same parsing as the bean's unmarshal. The difference is that map values and messages
         * come from Pod.newChangeBeanData and Pod.newMessageBeanData instead of child beans with a
         * parent.
         */
        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch(_tid_) {
                case 22529:
                    {
                    OctetsStream _temp_ = _os_; _os_ = OctetsStream.wrap(_temp_.unmarshal_Octets());
                    int _size_ = _os_.uncompact_uint32();
                    // Same rule as the bean: 12 or more entries replaces the map with one of
                    // capacity twice the count, dropping existing entries, while smaller counts
                    // fill the current map.
                    if (_size_ >= 12) this.randomranks = new java.util.HashMap<java.lang.Integer, xbean.ChangeBean>(_size_ * 2);
                    for (; _size_ > 0; --_size_) {
                        java.lang.Integer _k_ = 0;
                        _k_ = _os_.unmarshal_int();
                        // Each value is created unparented and then reads its own fields from the
                        // block.
                        xbean.ChangeBean _v_ = Pod.newChangeBeanData();
                        _v_.unmarshal(_os_);
                        this.randomranks.put(_k_, _v_);
                    }
                    _os_ = _temp_;
                    }
                    break;
                case 22530:
                    {
                    OctetsStream _temp_ = _os_; _os_ = OctetsStream.wrap(_temp_.unmarshal_Octets());
                    int _size_ = _os_.uncompact_uint32();
                    if (_size_ >= 12) this.paiweiranks = new java.util.HashMap<java.lang.Integer, xbean.ChangeBean>(_size_ * 2);
                    for (; _size_ > 0; --_size_) {
                        java.lang.Integer _k_ = 0;
                        _k_ = _os_.unmarshal_int();
                        xbean.ChangeBean _v_ = Pod.newChangeBeanData();
                        _v_.unmarshal(_os_);
                        this.paiweiranks.put(_k_, _v_);
                    }
                    _os_ = _temp_;
                    }
                    break;
                case 10243:
                    this.lastreqtime = _os_.unmarshal_long();
                    break;
                case 8196:
                    this.currentpktimes = _os_.unmarshal_int();
                    break;
                case 8197:
                    this.takeawardflag = _os_.unmarshal_int();
                    break;
                case 8198:
                    this.maxpktimes = _os_.unmarshal_int();
                    break;
                case 20487:
                    {
                    OctetsStream _temp_ = _os_; _os_ = OctetsStream.wrap(_temp_.unmarshal_Octets());
                    int _size_ = _os_.uncompact_uint32();
                    for (; _size_ > 0; --_size_) {
                        // Messages are appended after any already in the list.
                        xbean.MessageBean _v_ = Pod.newMessageBeanData();
                        _v_.unmarshal(_os_);
                        this.messlist.add(_v_);
                    }
                    _os_ = _temp_;
                    }
                    break;
                case 8200:
                    this.lastrank = _os_.unmarshal_int();
                    break;
                case 8201:
                    this.comwin = _os_.unmarshal_int();
                    break;
                case 18442:
                    this.slogan = _os_.unmarshal_String("UTF-16LE");
                    break;
                case 10251:
                    this.setslogantime = _os_.unmarshal_long();
                    break;
                case 8204:
                    this.maxrank = _os_.unmarshal_int();
                    break;
                case 8205:
                    this.lastclimbaward = _os_.unmarshal_int();
                    break;
                case 20494:
                    {
                    OctetsStream _temp_ = _os_; _os_ = OctetsStream.wrap(_temp_.unmarshal_Octets());
                    int _size_ = _os_.uncompact_uint32();
                    for (; _size_ > 0; --_size_) {
                        java.lang.Integer _v_ = 0;
                        _v_ = _os_.unmarshal_int();
                        this.fiverecord.add(_v_);
                    }
                    _os_ = _temp_;
                    }
                    break;
                default:
                    // Unknown tags are skipped, as in the bean.
                    XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        /**
         * Another independent Data with rebuilt collections.
         */
        @Override
        public xbean.RolePKRefreshBean copy() {
            return new Data(this);
        }

        /**
         * Fills a pooled instance from this Data.
         */
        @Override
        public xbean.RolePKRefreshBean toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.RolePKRefreshBean toData() {
            return new Data(this);
        }

        /**
         * New managed bean with no parent and no variable name, whose children are rebuilt as
         * child beans.
         */
        @Override
        public xbean.RolePKRefreshBean toBean() {
            return new RolePKRefreshBean(this, null, null);
        }

        /**
         * Already Data, so this returns the same object with no copy.
         */
        @Override
        public xbean.RolePKRefreshBean toDataIf() {
            return this;
        }

        @Override
        public xbean.RolePKRefreshBean toBeanIf() {
            // Always builds a new managed bean, because this object is not one.
            return new RolePKRefreshBean(this, null, null);
        }

        /**
         * A detached Data belongs to no table or parent, so the xdb bookkeeping queries below are
         * refused.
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

        /**
         * Only a managed bean can hand out a Const view.
         */
        public Bean toConst() { throw new UnsupportedOperationException(); }

        /**
         * isConst is false and isData is true, which is what Const.isData reports only when its
         * bean does.
         */
        public boolean isConst() { return false; }

        @Override
        public boolean isData() {
            return true;
        }

        /**
         * Returns the raw map, not a copy or wrapper, so changes through it change this Data
         * directly and are not logged.
         */
        @Override
        public java.util.Map<java.lang.Integer, xbean.ChangeBean> getRandomranks() {
            return randomranks;
        }

        /**
         * Builds a fresh map of ChangeBean.Data copies, independent of this Data's own map.
         */
        @Override
        public java.util.Map<java.lang.Integer, xbean.ChangeBean> getRandomranksAsData() {
            Data _o_ = this;
            java.util.Map<java.lang.Integer, xbean.ChangeBean> randomranks = new java.util.HashMap<java.lang.Integer, xbean.ChangeBean>();
            for (java.util.Map.Entry<java.lang.Integer, xbean.ChangeBean> _e_ : _o_.randomranks.entrySet())
                randomranks.put(_e_.getKey(), new xbean.__.ChangeBean.Data(_e_.getValue()));
            return randomranks;
        }

        @Override
        public java.util.Map<java.lang.Integer, xbean.ChangeBean> getPaiweiranks() {
            return paiweiranks;
        }

        @Override
        public java.util.Map<java.lang.Integer, xbean.ChangeBean> getPaiweiranksAsData() {
            Data _o_ = this;
            java.util.Map<java.lang.Integer, xbean.ChangeBean> paiweiranks = new java.util.HashMap<java.lang.Integer, xbean.ChangeBean>();
            for (java.util.Map.Entry<java.lang.Integer, xbean.ChangeBean> _e_ : _o_.paiweiranks.entrySet())
                paiweiranks.put(_e_.getKey(), new xbean.__.ChangeBean.Data(_e_.getValue()));
            return paiweiranks;
        }

        @Override
        public long getLastreqtime() {
            return lastreqtime;
        }

        @Override
        public int getCurrentpktimes() {
            return currentpktimes;
        }

        @Override
        public int getTakeawardflag() {
            return takeawardflag;
        }

        @Override
        public int getMaxpktimes() {
            return maxpktimes;
        }

        /**
         * Raw list, changeable by the caller.
         */
        @Override
        public java.util.List<xbean.MessageBean> getMesslist() {
            return messlist;
        }

        @Override
        public java.util.List<xbean.MessageBean> getMesslistAsData() {
            Data _o_ = this;
            java.util.List<xbean.MessageBean> messlist = new java.util.LinkedList<xbean.MessageBean>();
            for (xbean.MessageBean _v_ : _o_.messlist)
                messlist.add(new xbean.__.MessageBean.Data(_v_));
            return messlist;
        }

        @Override
        public int getLastrank() {
            return lastrank;
        }

        @Override
        public int getComwin() {
            return comwin;
        }

        @Override
        public String getSlogan() {
            return slogan;
        }

        /**
         * Same UTF-16LE encoding as the bean, with "ab" giving four bytes.
         */
        @Override
        public Octets getSloganOctets() {
            return Octets.wrap(getSlogan(), "UTF-16LE");
        }

        @Override
        public long getSetslogantime() {
            return setslogantime;
        }

        @Override
        public int getMaxrank() {
            return maxrank;
        }

        @Override
        public int getLastclimbaward() {
            return lastclimbaward;
        }

        @Override
        public java.util.List<Integer> getFiverecord() {
            return fiverecord;
        }

        @Override
        public java.util.List<Integer> getFiverecordAsData() {
            Data _o_ = this;
            java.util.List<Integer> fiverecord = new java.util.LinkedList<Integer>();
            fiverecord.addAll(_o_.fiverecord);
            return fiverecord;
        }

        /**
         * Plain assignment with no log, so a transaction rollback has nothing to restore for this
         * object.
         */
        @Override
        public void setLastreqtime(long _v_) {
            lastreqtime = _v_;
        }

        @Override
        public void setCurrentpktimes(int _v_) {
            currentpktimes = _v_;
        }

        @Override
        public void setTakeawardflag(int _v_) {
            takeawardflag = _v_;
        }

        @Override
        public void setMaxpktimes(int _v_) {
            maxpktimes = _v_;
        }

        @Override
        public void setLastrank(int _v_) {
            lastrank = _v_;
        }

        @Override
        public void setComwin(int _v_) {
            comwin = _v_;
        }

        /**
         * Keeps the bean's rule that slogan is never null, because equals, hashCode and marshal
         * dereference it.
         */
        @Override
        public void setSlogan(String _v_) {
            if (null == _v_)
                throw new NullPointerException();
            slogan = _v_;
        }

        /**
         * Decodes UTF-16LE and goes through setSlogan, so the null check still applies.
         */
        @Override
        public void setSloganOctets(Octets _v_) {
            setSlogan(_v_.getString("UTF-16LE"));
        }

        @Override
        public void setSetslogantime(long _v_) {
            setslogantime = _v_;
        }

        @Override
        public void setMaxrank(int _v_) {
            maxrank = _v_;
        }

        @Override
        public void setLastclimbaward(int _v_) {
            lastclimbaward = _v_;
        }

        /**
         * Equal only to another Data, PoolData included as a subclass, with matching fields. A
         * managed bean or a Const with the same values compares unequal.
         */
        @Override
        public final boolean equals(Object _o1_) {
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (!randomranks.equals(_o_.randomranks)) return false;
                if (!paiweiranks.equals(_o_.paiweiranks)) return false;
                if (lastreqtime != _o_.lastreqtime) return false;
                if (currentpktimes != _o_.currentpktimes) return false;
                if (takeawardflag != _o_.takeawardflag) return false;
                if (maxpktimes != _o_.maxpktimes) return false;
                if (!messlist.equals(_o_.messlist)) return false;
                if (lastrank != _o_.lastrank) return false;
                if (comwin != _o_.comwin) return false;
                if (!slogan.equals(_o_.slogan)) return false;
                if (setslogantime != _o_.setslogantime) return false;
                if (maxrank != _o_.maxrank) return false;
                if (lastclimbaward != _o_.lastclimbaward) return false;
                if (!fiverecord.equals(_o_.fiverecord)) return false;
                return true;
            } else {
                return false;
            }
        }

        /**
         * Same sum-with-truncated-longs formula as the bean's hashCode.
         */
        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += randomranks.hashCode();
            _h_ += paiweiranks.hashCode();
            _h_ += (int)lastreqtime;
            _h_ += currentpktimes;
            _h_ += takeawardflag;
            _h_ += maxpktimes;
            _h_ += messlist.hashCode();
            _h_ += lastrank;
            _h_ += comwin;
            _h_ += slogan.hashCode();
            _h_ += (int)setslogantime;
            _h_ += maxrank;
            _h_ += lastclimbaward;
            _h_ += fiverecord.hashCode();
            return _h_;
        }

        /**
         * Same format as the bean's toString.
         */
        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(randomranks);
            _sb_.append(",");
            _sb_.append(paiweiranks);
            _sb_.append(",");
            _sb_.append(lastreqtime);
            _sb_.append(",");
            _sb_.append(currentpktimes);
            _sb_.append(",");
            _sb_.append(takeawardflag);
            _sb_.append(",");
            _sb_.append(maxpktimes);
            _sb_.append(",");
            _sb_.append(messlist);
            _sb_.append(",");
            _sb_.append(lastrank);
            _sb_.append(",");
            _sb_.append(comwin);
            _sb_.append(",");
            _sb_.append("'").append(slogan).append("'");
            _sb_.append(",");
            _sb_.append(setslogantime);
            _sb_.append(",");
            _sb_.append(maxrank);
            _sb_.append(",");
            _sb_.append(lastclimbaward);
            _sb_.append(",");
            _sb_.append(fiverecord);
            _sb_.append(")");
            return _sb_.toString();
        }

    }

    /**
     * A Data whose instances are recycled through the static dataPool. newData takes an instance
     * and fills it, _reset_unsafe_add_ hands it back to the pool, and _reset_unsafe_ clears it.
     * Its assign methods clear and refill the existing collections instead of allocating new ones,
     * and they take child values from the children's own pools.
     */
    public static final class PoolData extends Data {
        /**
         * newBean is how the pool creates an instance: an empty PoolData built by Data's
         * no-argument constructor, so its collections exist for assign to clear.
         */
        public static BeanPool<xbean.RolePKRefreshBean> dataPool = new BeanPool<xbean.RolePKRefreshBean>() {
			@Override
			protected xbean.RolePKRefreshBean newBean() {
				return new PoolData();
			} };;

        /**
         * Fills a pooled instance from a bean, a Data or a Const (unwrapped to its bean). Null is
         * rejected with NullPointerException and any other type with
         * UnsupportedOperationException. Inside a transaction the result is also passed to
         * Procedure.paddData; outside one it is returned without that step.
         */
        public static PoolData newData(xbean.RolePKRefreshBean bean) {
            // The cast relies on the pool holding PoolData instances, which is what newBean
            // creates.
            PoolData data = (PoolData)dataPool.get();
            if (bean == null)
                throw new NullPointerException();
            // data has the static type PoolData, so these calls reach PoolData's own private
            // assign methods, which reuse the collections, and not Data's, which replace them.
            if (bean instanceof RolePKRefreshBean)
                data.assign((RolePKRefreshBean)bean);
            else if (bean instanceof Data)
                data.assign((Data)bean);
            else if (bean instanceof Const)
                data.assign(((Const)bean).nThis());
            else
                throw new UnsupportedOperationException();
            // Only when a transaction is current is the filled instance registered with the
            // running procedure.
            if(Transaction.current()!=null)
            {
                	Procedure.paddData(data);
            }
            return data;
        }

        /**
         * Hands this instance back to dataPool for later reuse by newData.
         */
        @Override
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }

        /**
         * Clears the collections and resets slogan but keeps the numbers. Every assign overwrites
         * all nine numeric fields, so after newData a reused instance shows no earlier numbers.
         */
        @Override
        public void _reset_unsafe_() {
            randomranks.clear();
            paiweiranks.clear();
            messlist.clear();
            slogan = "";
            fiverecord.clear();
        }

        /**
         * Clears each collection before refilling, so entries from an earlier use do not remain.
         * Map values and messages are taken from ChangeBean.PoolData.newData and
         * MessageBean.PoolData.newData; the Integer list is refilled with addAll.
         */
        private void assign(RolePKRefreshBean _o_) {
            this.randomranks.clear();
            for (java.util.Map.Entry<java.lang.Integer, xbean.ChangeBean> _e_ : _o_.randomranks.entrySet())
                this.randomranks.put(_e_.getKey(), xbean.__.ChangeBean.PoolData.newData(_e_.getValue()));
            this.paiweiranks.clear();
            for (java.util.Map.Entry<java.lang.Integer, xbean.ChangeBean> _e_ : _o_.paiweiranks.entrySet())
                this.paiweiranks.put(_e_.getKey(), xbean.__.ChangeBean.PoolData.newData(_e_.getValue()));
            this.lastreqtime = _o_.lastreqtime;
            this.currentpktimes = _o_.currentpktimes;
            this.takeawardflag = _o_.takeawardflag;
            this.maxpktimes = _o_.maxpktimes;
            this.messlist.clear();
            for (xbean.MessageBean _v_ : _o_.messlist)
                this.messlist.add(xbean.__.MessageBean.PoolData.newData(_v_));
            this.lastrank = _o_.lastrank;
            this.comwin = _o_.comwin;
            this.slogan = _o_.slogan;
            this.setslogantime = _o_.setslogantime;
            this.maxrank = _o_.maxrank;
            this.lastclimbaward = _o_.lastclimbaward;
            this.fiverecord.clear();
            this.fiverecord.addAll(_o_.fiverecord);
        }

        /**
         * Same clear-and-refill copy, this time from a Data source, with pooled children.
         */
        private void assign(Data _o_) {
            this.randomranks.clear();
            for (java.util.Map.Entry<java.lang.Integer, xbean.ChangeBean> _e_ : _o_.randomranks.entrySet())
                this.randomranks.put(_e_.getKey(), xbean.__.ChangeBean.PoolData.newData(_e_.getValue()));
            this.paiweiranks.clear();
            for (java.util.Map.Entry<java.lang.Integer, xbean.ChangeBean> _e_ : _o_.paiweiranks.entrySet())
                this.paiweiranks.put(_e_.getKey(), xbean.__.ChangeBean.PoolData.newData(_e_.getValue()));
            this.lastreqtime = _o_.lastreqtime;
            this.currentpktimes = _o_.currentpktimes;
            this.takeawardflag = _o_.takeawardflag;
            this.maxpktimes = _o_.maxpktimes;
            this.messlist.clear();
            for (xbean.MessageBean _v_ : _o_.messlist)
                this.messlist.add(xbean.__.MessageBean.PoolData.newData(_v_));
            this.lastrank = _o_.lastrank;
            this.comwin = _o_.comwin;
            this.slogan = _o_.slogan;
            this.setslogantime = _o_.setslogantime;
            this.maxrank = _o_.maxrank;
            this.lastclimbaward = _o_.lastclimbaward;
            this.fiverecord.clear();
            this.fiverecord.addAll(_o_.fiverecord);
        }

        /**
         * Copies into another pooled instance, not into a plain Data.
         */
        @Override
        public xbean.RolePKRefreshBean copy() {
            return newData(this);
        }

    }

}
