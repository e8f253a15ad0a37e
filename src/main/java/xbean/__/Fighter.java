/*
 * Holds one combatant's record as a transactional xdb bean and in detached forms, and converts
 * between those forms. Fighter is the managed form: its getters and setters call
 * _xdb_verify_unsafe_, its setters request rollback logs before writing, and its collection
 * getters hand out logged wrappers. Const is a read-only view bound to one Fighter, Data is a
 * plain copy with no logging, and PoolData is a Data that is reused through a BeanPool.
 * Conversions such as copy, toData, toBean and toPoolData go through private assign methods that
 * copy scalars and fill fresh or emptied maps and lists. Fighter and Data write one shared tagged
 * binary layout and read it back field by field, skipping tags they do not know.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xdb.Bean;
import xdb.Consts;
import xdb.Log;
import xdb.LogKey;
import xdb.Logs;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.LogInt;
import xdb.logs.LogLong;
import xdb.logs.LogObject;
import xdb.logs.LogString;
import xdb.util.BeanPool;

/**
 * Managed bean form of the record; the fields below are the 26 values it carries, in the order
 * marshal writes them. Every constructor path creates all five maps and the list, and unmarshal
 * only ever replaces a map with a new one, so the methods here dereference the collections without
 * null checks.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class Fighter extends XBean implements xbean.Fighter {
    // Scalar state. assign copies it by value, equals compares it with != and hashCode sums it; a
    // setter writes a field only after requesting a rollback log that holds the field's earlier
    // value.
    protected long uniqueid;
    protected int school;
    protected int prefix;
    protected String fightername;
    protected int subtype;
    protected int fightertype;
    protected int battleindex;
    protected int mappingindex;
    // fightername is kept non-null: the constructor starts it at "" and both setters reject null.
    // equals and hashCode call methods on it directly.
    protected int fighterkey;
    // Boolean fields are the only scalars logged through LogObject<Boolean> instead of a typed
    // log; see setIshost.
    protected boolean ishost;
    protected int round;
    protected int positionx;
    protected int positiony;
    protected int inihp;
    protected int iniwound;
    protected int inimp;
    protected int inisp;
    // Keyed counters held as boxed Integers. marshal unboxes each key and value with intValue(),
    // so a null key or value put into one of these maps would make marshal throw.
    protected HashMap<Integer, Integer> actioncount;
    protected HashMap<Integer, Integer> fightedpets;
    // Float-valued map. equals goes through HashMap.equals and thus Float.equals, so NaN matches
    // NaN while 0.0f and -0.0f count as different values.
    protected HashMap<Integer, Float> initattrs;
    protected HashMap<Integer, Integer> useditems;
    protected int initfightpet;
    protected HashMap<Integer, Integer> skillcooldown;
    protected boolean ismissdamageround;
    // Ordered list of ints. equals compares it element by element in order, and unmarshal appends
    // decoded entries to it instead of replacing it.
    protected LinkedList<Integer> shanxianlist;
    protected int xkbreaklv;

    // Has an empty body in the bean; PoolData overrides it to give its instance back to the pool.
    public void _reset_unsafe_add_() {
    }

    // Empties the name and every collection in place but leaves the scalar fields as they are.
    // Unlike the getters and setters, it neither runs the check nor requests logs.
    public void _reset_unsafe_() {
        fightername = "";
        actioncount.clear();
        fightedpets.clear();
        initattrs.clear();
        useditems.clear();
        skillcooldown.clear();
        shanxianlist.clear();
    }

    // Base constructor for a new bean; the parent bean and variable name go to XBean. It sets the
    // name to "" and creates empty maps and an empty list, which is the state the rest of the
    // class relies on.
    Fighter(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        this.fightername = "";
        // Both are already 0 by Java default; the explicit assignments change nothing.
        round = 0;
        iniwound = 0;
        actioncount = new HashMap();
        fightedpets = new HashMap();
        initattrs = new HashMap();
        useditems = new HashMap();
        skillcooldown = new HashMap();
        shanxianlist = new LinkedList();
    }

    // Creates a bean with no parent and no variable name.
    public Fighter() {
        this(0, null, null);
    }

    // Makes a detached duplicate. With a Fighter argument this call resolves to the dispatching
    // constructor below, which passes a null parent.
    public Fighter(Fighter _o_) {
        this(_o_, null, null);
    }

    // Builds a new bean from any of the three forms. A Const is unwrapped to its enclosing Fighter
    // through nThis. Any other xbean.Fighter implementation gets UnsupportedOperationException, so
    // only the types defined here can be copied.
    Fighter(xbean.Fighter _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof Fighter) assign((Fighter)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    // Copies another bean into this one. The check runs on the source, not on this. Scalars and
    // the name String are taken as they are, and each map and the list are rebuilt entry by entry,
    // so later edits to either bean do not reach the other.
    private void assign(Fighter _o_) {
        _o_._xdb_verify_unsafe_();
        this.uniqueid = _o_.uniqueid;
        this.school = _o_.school;
        this.prefix = _o_.prefix;
        this.fightername = _o_.fightername;
        this.subtype = _o_.subtype;
        this.fightertype = _o_.fightertype;
        this.battleindex = _o_.battleindex;
        this.mappingindex = _o_.mappingindex;
        this.fighterkey = _o_.fighterkey;
        this.ishost = _o_.ishost;
        this.round = _o_.round;
        this.positionx = _o_.positionx;
        this.positiony = _o_.positiony;
        this.inihp = _o_.inihp;
        this.iniwound = _o_.iniwound;
        this.inimp = _o_.inimp;
        this.inisp = _o_.inisp;
        // A new HashMap for each collection, filled from the source's entries, rather than a
        // shared reference. The keys and values are immutable Integer and Float objects, so the
        // copy is fully independent.
        this.actioncount = new HashMap();
        for (Map.Entry<Integer, Integer> _e_ : _o_.actioncount.entrySet())
            this.actioncount.put(_e_.getKey(), _e_.getValue());
        this.fightedpets = new HashMap();
        for (Map.Entry<Integer, Integer> _e_ : _o_.fightedpets.entrySet())
            this.fightedpets.put(_e_.getKey(), _e_.getValue());
        this.initattrs = new HashMap();
        for (Map.Entry<Integer, Float> _e_ : _o_.initattrs.entrySet())
            this.initattrs.put(_e_.getKey(), _e_.getValue());
        this.useditems = new HashMap();
        for (Map.Entry<Integer, Integer> _e_ : _o_.useditems.entrySet())
            this.useditems.put(_e_.getKey(), _e_.getValue());
        this.initfightpet = _o_.initfightpet;
        this.skillcooldown = new HashMap();
        for (Map.Entry<Integer, Integer> _e_ : _o_.skillcooldown.entrySet())
            this.skillcooldown.put(_e_.getKey(), _e_.getValue());
        this.ismissdamageround = _o_.ismissdamageround;
        // The list copy keeps the source's order, which equals depends on.
        this.shanxianlist = new LinkedList();
        this.shanxianlist.addAll(_o_.shanxianlist);
        this.xkbreaklv = _o_.xkbreaklv;
    }

    // Same copy as above with a Data as the source. A Data has no verify step, so none is called
    // here.
    private void assign(Data _o_) {
        this.uniqueid = _o_.uniqueid;
        this.school = _o_.school;
        this.prefix = _o_.prefix;
        this.fightername = _o_.fightername;
        this.subtype = _o_.subtype;
        this.fightertype = _o_.fightertype;
        this.battleindex = _o_.battleindex;
        this.mappingindex = _o_.mappingindex;
        this.fighterkey = _o_.fighterkey;
        this.ishost = _o_.ishost;
        this.round = _o_.round;
        this.positionx = _o_.positionx;
        this.positiony = _o_.positiony;
        this.inihp = _o_.inihp;
        this.iniwound = _o_.iniwound;
        this.inimp = _o_.inimp;
        this.inisp = _o_.inisp;
        this.actioncount = new HashMap();
        for (Map.Entry<Integer, Integer> _e_ : _o_.actioncount.entrySet())
            this.actioncount.put(_e_.getKey(), _e_.getValue());
        this.fightedpets = new HashMap();
        for (Map.Entry<Integer, Integer> _e_ : _o_.fightedpets.entrySet())
            this.fightedpets.put(_e_.getKey(), _e_.getValue());
        this.initattrs = new HashMap();
        for (Map.Entry<Integer, Float> _e_ : _o_.initattrs.entrySet())
            this.initattrs.put(_e_.getKey(), _e_.getValue());
        this.useditems = new HashMap();
        for (Map.Entry<Integer, Integer> _e_ : _o_.useditems.entrySet())
            this.useditems.put(_e_.getKey(), _e_.getValue());
        this.initfightpet = _o_.initfightpet;
        this.skillcooldown = new HashMap();
        for (Map.Entry<Integer, Integer> _e_ : _o_.skillcooldown.entrySet())
            this.skillcooldown.put(_e_.getKey(), _e_.getValue());
        this.ismissdamageround = _o_.ismissdamageround;
        this.shanxianlist = new LinkedList();
        this.shanxianlist.addAll(_o_.shanxianlist);
        this.xkbreaklv = _o_.xkbreaklv;
    }

    // Writes the record as a field count followed by, for each field, a short tag and then the
    // value. Tags and order must stay aligned with the switch in unmarshal and with Data.marshal;
    // a field added here without raising the count would leave that many trailing fields unread.
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // The count must equal the number of tag and value pairs written below, currently 26,
        // because unmarshal loops exactly that many times.
        _os_.marshal((short)26);
        _os_.marshal((short)10241);
        _os_.marshal(uniqueid);
        _os_.marshal((short)8194);
        _os_.marshal(school);
        _os_.marshal((short)8195);
        _os_.marshal(prefix);
        _os_.marshal((short)18436);
        // The name is written as UTF-16LE; unmarshal and the Octets accessors use the same
        // charset, so a different charset here would garble names on reload.
        _os_.marshal(fightername, "UTF-16LE");
        _os_.marshal((short)8197);
        _os_.marshal(subtype);
        _os_.marshal((short)8198);
        _os_.marshal(fightertype);
        _os_.marshal((short)8199);
        _os_.marshal(battleindex);
        _os_.marshal((short)8200);
        _os_.marshal(mappingindex);
        _os_.marshal((short)8201);
        _os_.marshal(fighterkey);
        _os_.marshal((short)2058);
        _os_.marshal(ishost);
        _os_.marshal((short)8203);
        _os_.marshal(round);
        _os_.marshal((short)8204);
        _os_.marshal(positionx);
        _os_.marshal((short)8205);
        _os_.marshal(positiony);
        _os_.marshal((short)8206);
        _os_.marshal(inihp);
        _os_.marshal((short)8207);
        _os_.marshal(iniwound);
        _os_.marshal((short)8208);
        _os_.marshal(inimp);
        _os_.marshal((short)8209);
        _os_.marshal(inisp);
        _os_.marshal((short)22546);
        {
            // Each collection is encoded into its own buffer. _os_1_ keeps the outer stream while
            // _os_ points at a new OctetsStream that collects the size and the entries. The whole
            // buffer is then written into the outer stream as one value, and _os_ is pointed back
            // so the remaining tags go to the outer stream.
            OctetsStream _os_1_ = _os_;
            {
                _os_ = new OctetsStream();
                // The entry count leads the buffer in compact form, and the reader's loop uses it
                // to know how many pairs follow.
                _os_.compact_uint32(actioncount.size());
                for (Map.Entry<Integer, Integer> _e_ : actioncount.entrySet()) {
                    _os_.marshal(_e_.getKey().intValue());
                    _os_.marshal(_e_.getValue().intValue());
                }
                // Embeds the finished inner buffer as a single value of the outer stream. The
                // reader extracts it with unmarshal_Octets before parsing the entries.
                _os_1_.marshal(_os_);
            }
            // Without this restore, every later field would be written into the inner buffer,
            // which is no longer referenced after this block.
            _os_ = _os_1_;
        }
        _os_.marshal((short)22547);
        {
            OctetsStream _os_1_ = _os_;
            {
                _os_ = new OctetsStream();
                _os_.compact_uint32(fightedpets.size());
                for (Map.Entry<Integer, Integer> _e_ : fightedpets.entrySet()) {
                    _os_.marshal(_e_.getKey().intValue());
                    _os_.marshal(_e_.getValue().intValue());
                }
                _os_1_.marshal(_os_);
            }
            _os_ = _os_1_;
        }
        _os_.marshal((short)22548);
        {
            OctetsStream _os_1_ = _os_;
            {
                _os_ = new OctetsStream();
                _os_.compact_uint32(initattrs.size());
                // For this map each entry is an int key followed by a float, and unmarshal reads
                // the pair back with unmarshal_int and unmarshal_float in the same order.
                for (Map.Entry<Integer, Float> _e_ : initattrs.entrySet()) {
                    _os_.marshal(_e_.getKey().intValue());
                    _os_.marshal(_e_.getValue().floatValue());
                }
                _os_1_.marshal(_os_);
            }
            _os_ = _os_1_;
        }
        _os_.marshal((short)22549);
        {
            OctetsStream _os_1_ = _os_;
            {
                _os_ = new OctetsStream();
                _os_.compact_uint32(useditems.size());
                for (Map.Entry<Integer, Integer> _e_ : useditems.entrySet()) {
                    _os_.marshal(_e_.getKey().intValue());
                    _os_.marshal(_e_.getValue().intValue());
                }
                _os_1_.marshal(_os_);
            }
            _os_ = _os_1_;
        }
        _os_.marshal((short)8214);
        _os_.marshal(initfightpet);
        _os_.marshal((short)22551);
        {
            OctetsStream _os_1_ = _os_;
            {
                _os_ = new OctetsStream();
                _os_.compact_uint32(skillcooldown.size());
                for (Map.Entry<Integer, Integer> _e_ : skillcooldown.entrySet()) {
                    _os_.marshal(_e_.getKey().intValue());
                    _os_.marshal(_e_.getValue().intValue());
                }
                _os_1_.marshal(_os_);
            }
            _os_ = _os_1_;
        }
        _os_.marshal((short)2072);
        _os_.marshal(ismissdamageround);
        _os_.marshal((short)20505);
        {
            OctetsStream _os_1_ = _os_;
            {
                _os_ = new OctetsStream();
                // The list is framed like the maps, but each entry is a single int written in list
                // order, so the order is kept across a round trip.
                _os_.compact_uint32(shanxianlist.size());
                for (Integer _v_ : shanxianlist) {
                    _os_.marshal(_v_.intValue());
                }
                _os_1_.marshal(_os_);
            }
            _os_ = _os_1_;
        }
        // Last field. The method returns the outer stream it was given, after the restores above,
        // so callers can keep chaining writes.
        _os_.marshal((short)8218);
        _os_.marshal(xkbreaklv);
        return _os_;
    }

    // Reads a record written by either marshal. A field whose tag is absent keeps its current
    // value, an unknown tag is skipped, and because each value is found by its tag, fields may
    // arrive in any order.
    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // The leading short gives the number of tag and value pairs. A count of zero or below
        // reads nothing and leaves the bean unchanged.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
            // Each pair starts with its tag, and the switch below decides how many bytes the value
            // takes.
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
                case 10241: {
                    this.uniqueid = _os_.unmarshal_long();
                    break;
                }
                case 8194: {
                    this.school = _os_.unmarshal_int();
                    break;
                }
                case 8195: {
                    this.prefix = _os_.unmarshal_int();
                    break;
                }
                // Decoded as UTF-16LE to match marshal; the result replaces the name outright.
                case 18436: {
                    this.fightername = _os_.unmarshal_String("UTF-16LE");
                    break;
                }
                case 8197: {
                    this.subtype = _os_.unmarshal_int();
                    break;
                }
                case 8198: {
                    this.fightertype = _os_.unmarshal_int();
                    break;
                }
                case 8199: {
                    this.battleindex = _os_.unmarshal_int();
                    break;
                }
                case 8200: {
                    this.mappingindex = _os_.unmarshal_int();
                    break;
                }
                case 8201: {
                    this.fighterkey = _os_.unmarshal_int();
                    break;
                }
                case 2058: {
                    this.ishost = _os_.unmarshal_boolean();
                    break;
                }
                case 8203: {
                    this.round = _os_.unmarshal_int();
                    break;
                }
                case 8204: {
                    this.positionx = _os_.unmarshal_int();
                    break;
                }
                case 8205: {
                    this.positiony = _os_.unmarshal_int();
                    break;
                }
                case 8206: {
                    this.inihp = _os_.unmarshal_int();
                    break;
                }
                case 8207: {
                    this.iniwound = _os_.unmarshal_int();
                    break;
                }
                case 8208: {
                    this.inimp = _os_.unmarshal_int();
                    break;
                }
                case 8209: {
                    this.inisp = _os_.unmarshal_int();
                    break;
                }
                case 22546: {
                    {
                        // Extracts the embedded buffer written by marshal and parses it as its own
                        // stream. The outer stream therefore moves past the whole collection even
                        // while the entries are being read from the inner one.
                        OctetsStream _os_1_ = OctetsStream.wrap(_os_.unmarshal_Octets());
                        int size = _os_1_.uncompact_uint32();
                        // Only counts of 12 or more replace the map, with a new HashMap sized at
                        // twice the count; 20 entries, for example, give an initial capacity of 40
                        // and drop the old contents. With 5 entries the pairs are put into the map
                        // already held, so keys not in the stream stay and keys in it are
                        // overwritten.
                        if (size >= 12) {
                            this.actioncount = new HashMap(size * 2);
                        }
                        // Reads exactly size key and value pairs from the inner stream. A count
                        // larger than the data present makes the read fail with an exception
                        // before the loop ends.
                        for (; size > 0; size--) {
                            int _k_ = 0;
                            _k_ = _os_1_.unmarshal_int();
                            int _v_ = 0;
                            _v_ = _os_1_.unmarshal_int();
                            this.actioncount.put(_k_, _v_);
                        }
                    }
                    break;
                }
                case 22547: {
                    {
                        OctetsStream _os_1_ = OctetsStream.wrap(_os_.unmarshal_Octets());
                        int size = _os_1_.uncompact_uint32();
                        if (size >= 12) {
                            this.fightedpets = new HashMap(size * 2);
                        }
                        for (; size > 0; size--) {
                            int _k_ = 0;
                            _k_ = _os_1_.unmarshal_int();
                            int _v_ = 0;
                            _v_ = _os_1_.unmarshal_int();
                            this.fightedpets.put(_k_, _v_);
                        }
                    }
                    break;
                }
                case 22548: {
                    {
                        OctetsStream _os_1_ = OctetsStream.wrap(_os_.unmarshal_Octets());
                        int size = _os_1_.uncompact_uint32();
                        if (size >= 12) {
                            this.initattrs = new HashMap(size * 2);
                        }
                        for (; size > 0; size--) {
                            int _k_ = 0;
                            _k_ = _os_1_.unmarshal_int();
                            // The float map differs from the int maps only in its value type; the
                            // same rule about a count of 12 decides whether the old map is kept.
                            float _v_ = 0.0f;
                            _v_ = _os_1_.unmarshal_float();
                            this.initattrs.put(_k_, _v_);
                        }
                    }
                    break;
                }
                case 22549: {
                    {
                        OctetsStream _os_1_ = OctetsStream.wrap(_os_.unmarshal_Octets());
                        int size = _os_1_.uncompact_uint32();
                        if (size >= 12) {
                            this.useditems = new HashMap(size * 2);
                        }
                        for (; size > 0; size--) {
                            int _k_ = 0;
                            _k_ = _os_1_.unmarshal_int();
                            int _v_ = 0;
                            _v_ = _os_1_.unmarshal_int();
                            this.useditems.put(_k_, _v_);
                        }
                    }
                    break;
                }
                case 8214: {
                    this.initfightpet = _os_.unmarshal_int();
                    break;
                }
                case 22551: {
                    {
                        OctetsStream _os_1_ = OctetsStream.wrap(_os_.unmarshal_Octets());
                        int size = _os_1_.uncompact_uint32();
                        if (size >= 12) {
                            this.skillcooldown = new HashMap(size * 2);
                        }
                        for (; size > 0; size--) {
                            int _k_ = 0;
                            _k_ = _os_1_.unmarshal_int();
                            int _v_ = 0;
                            _v_ = _os_1_.unmarshal_int();
                            this.skillcooldown.put(_k_, _v_);
                        }
                    }
                    break;
                }
                case 2072: {
                    this.ismissdamageround = _os_.unmarshal_boolean();
                    break;
                }
                case 20505: {
                    {
                        OctetsStream _os_1_ = OctetsStream.wrap(_os_.unmarshal_Octets());
                        // List entries are appended with add, with no count threshold and no
                        // clearing. Decoding into a bean whose list already holds [1, 2] from a
                        // stream carrying [3] gives [1, 2, 3].
                        for (int size = _os_1_.uncompact_uint32(); size > 0; size--) {
                            int _v_ = 0;
                            _v_ = _os_1_.unmarshal_int();
                            this.shanxianlist.add(_v_);
                        }
                    }
                    break;
                }
                case 8218: {
                    this.xkbreaklv = _os_.unmarshal_int();
                    break;
                }
                // A tag this version does not know is passed to XBean.skipUnknownField with the
                // stream, so that its value is consumed and later pairs stay aligned.
                default: {
                    XBean.skipUnknownField(_tid_, _os_);
                    break;
                }
            }
        }
        // Returns the outer stream, positioned after the last pair read.
        return _os_;
    }

    // A detached deep copy as a new bean with no parent, built through the copying constructor.
    @Override
    public xbean.Fighter copy() {
        this._xdb_verify_unsafe_();
        return new Fighter(this);
    }

    // Takes an instance from PoolData's pool and fills it from this bean; this method itself does
    // not run the check.
    @Override
    public xbean.Fighter toPoolData() {
        return PoolData.newData(this);
    }

    // A plain, unlogged Data snapshot with its own collections; later edits to this bean do not
    // reach it.
    @Override
    public xbean.Fighter toData() {
        this._xdb_verify_unsafe_();
        return new Data(this);
    }

    // Same result as copy: a new detached bean, not this one.
    @Override
    public xbean.Fighter toBean() {
        this._xdb_verify_unsafe_();
        return new Fighter(this);
    }

    // Always builds a new Data here, since this object is a bean and not a Data.
    @Override
    public xbean.Fighter toDataIf() {
        this._xdb_verify_unsafe_();
        return new Data(this);
    }

    // Returns this bean itself, not a copy, so writes through the result go to this bean and its
    // logs.
    @Override
    public xbean.Fighter toBeanIf() {
        this._xdb_verify_unsafe_();
        return this;
    }

    // Returns a new read-only view bound to this bean; the view reads this bean's current fields
    // rather than a snapshot.
    public Bean toConst() {
        this._xdb_verify_unsafe_();
        return new Const();
    }

    // Scalar getters run the check and then return the field itself.
    @Override
    public long getUniqueid() {
        this._xdb_verify_unsafe_();
        return this.uniqueid;
    }

    @Override
    public int getSchool() {
        this._xdb_verify_unsafe_();
        return this.school;
    }

    @Override
    public int getPrefix() {
        this._xdb_verify_unsafe_();
        return this.prefix;
    }

    @Override
    public String getFightername() {
        this._xdb_verify_unsafe_();
        return this.fightername;
    }

    // Encodes the current name as UTF-16LE bytes, two per character in the basic plane: "Ab"
    // becomes the four bytes 41 00 62 00.
    @Override
    public Octets getFighternameOctets() {
        this._xdb_verify_unsafe_();
        return Octets.wrap(this.getFightername(), "UTF-16LE");
    }

    @Override
    public int getSubtype() {
        this._xdb_verify_unsafe_();
        return this.subtype;
    }

    @Override
    public int getFightertype() {
        this._xdb_verify_unsafe_();
        return this.fightertype;
    }

    @Override
    public int getBattleindex() {
        this._xdb_verify_unsafe_();
        return this.battleindex;
    }

    @Override
    public int getMappingindex() {
        this._xdb_verify_unsafe_();
        return this.mappingindex;
    }

    @Override
    public int getFighterkey() {
        this._xdb_verify_unsafe_();
        return this.fighterkey;
    }

    @Override
    public boolean getIshost() {
        this._xdb_verify_unsafe_();
        return this.ishost;
    }

    @Override
    public int getRound() {
        this._xdb_verify_unsafe_();
        return this.round;
    }

    @Override
    public int getPositionx() {
        this._xdb_verify_unsafe_();
        return this.positionx;
    }

    @Override
    public int getPositiony() {
        this._xdb_verify_unsafe_();
        return this.positiony;
    }

    @Override
    public int getInihp() {
        this._xdb_verify_unsafe_();
        return this.inihp;
    }

    @Override
    public int getIniwound() {
        this._xdb_verify_unsafe_();
        return this.iniwound;
    }

    @Override
    public int getInimp() {
        this._xdb_verify_unsafe_();
        return this.inimp;
    }

    @Override
    public int getInisp() {
        this._xdb_verify_unsafe_();
        return this.inisp;
    }

    // Returns the live map wrapped by Logs.logMap under a LogKey named after the field, the same
    // key style the setters use for their logs. Changes made through the result act on this bean's
    // own map, not on a copy.
    @Override
    public Map<Integer, Integer> getActioncount() {
        this._xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "actioncount"), this.actioncount);
    }

    // Returns a new HashMap filled with the current entries. Editing it does not touch the bean or
    // go through Logs.
    @Override
    public Map<Integer, Integer> getActioncountAsData() {
        this._xdb_verify_unsafe_();
        Fighter _o_ = this;
        Map<Integer, Integer> actioncount = new HashMap();
        for (Map.Entry<Integer, Integer> _e_ : _o_.actioncount.entrySet())
            actioncount.put(_e_.getKey(), _e_.getValue());
        return actioncount;
    }

    @Override
    public Map<Integer, Integer> getFightedpets() {
        this._xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "fightedpets"), this.fightedpets);
    }

    @Override
    public Map<Integer, Integer> getFightedpetsAsData() {
        this._xdb_verify_unsafe_();
        Fighter _o_ = this;
        Map<Integer, Integer> fightedpets = new HashMap();
        for (Map.Entry<Integer, Integer> _e_ : _o_.fightedpets.entrySet())
            fightedpets.put(_e_.getKey(), _e_.getValue());
        return fightedpets;
    }

    // Logged wrapper over the float-valued map, keyed by "initattrs".
    @Override
    public Map<Integer, Float> getInitattrs() {
        this._xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "initattrs"), this.initattrs);
    }

    @Override
    public Map<Integer, Float> getInitattrsAsData() {
        this._xdb_verify_unsafe_();
        Fighter _o_ = this;
        Map<Integer, Float> initattrs = new HashMap();
        for (Map.Entry<Integer, Float> _e_ : _o_.initattrs.entrySet())
            initattrs.put(_e_.getKey(), _e_.getValue());
        return initattrs;
    }

    @Override
    public Map<Integer, Integer> getUseditems() {
        this._xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "useditems"), this.useditems);
    }

    @Override
    public Map<Integer, Integer> getUseditemsAsData() {
        this._xdb_verify_unsafe_();
        Fighter _o_ = this;
        Map<Integer, Integer> useditems = new HashMap();
        for (Map.Entry<Integer, Integer> _e_ : _o_.useditems.entrySet())
            useditems.put(_e_.getKey(), _e_.getValue());
        return useditems;
    }

    @Override
    public int getInitfightpet() {
        this._xdb_verify_unsafe_();
        return this.initfightpet;
    }

    @Override
    public Map<Integer, Integer> getSkillcooldown() {
        this._xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "skillcooldown"), this.skillcooldown);
    }

    @Override
    public Map<Integer, Integer> getSkillcooldownAsData() {
        this._xdb_verify_unsafe_();
        Fighter _o_ = this;
        Map<Integer, Integer> skillcooldown = new HashMap();
        for (Map.Entry<Integer, Integer> _e_ : _o_.skillcooldown.entrySet())
            skillcooldown.put(_e_.getKey(), _e_.getValue());
        return skillcooldown;
    }

    @Override
    public boolean getIsmissdamageround() {
        this._xdb_verify_unsafe_();
        return this.ismissdamageround;
    }

    // The list is wrapped by Logs.logList instead of logMap, under a key named after the field,
    // and backs onto the bean's own LinkedList.
    @Override
    public List<Integer> getShanxianlist() {
        this._xdb_verify_unsafe_();
        return Logs.logList(new LogKey(this, "shanxianlist"), this.shanxianlist);
    }

    // A fresh LinkedList with the same elements in the same order; changes to it do not reach the
    // bean.
    @Override
    public List<Integer> getShanxianlistAsData() {
        this._xdb_verify_unsafe_();
        Fighter _o_ = this;
        List<Integer> shanxianlist = new LinkedList();
        shanxianlist.addAll(_o_.shanxianlist);
        return shanxianlist;
    }

    @Override
    public int getXkbreaklv() {
        this._xdb_verify_unsafe_();
        return this.xkbreaklv;
    }

    // Each setter runs the check, then asks Logs.logIf for a log under a key named after the
    // field, and only then assigns. The anonymous LogKey's create builds a LogLong seeded with
    // uniqueid as it stands at that time, and its rollback writes that saved value back into this
    // bean.
    @Override
    public void setUniqueid(long _v_) {
        this._xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "uniqueid") {

            @Override
            protected Log create() {
                // The LogLong constructor reads the field's current value, and rollback restores
                // it from _xdb_saved. This is why the assignment must come after logIf: if the
                // field changed first, the log could save the new value.
                return new LogLong(this, uniqueid) {

                    @Override
                    public void rollback() {
                        uniqueid = _xdb_saved;
                    }
                };
            }
        });
        // The field is overwritten only after the log request above.
        this.uniqueid = _v_;
    }

    @Override
    public void setSchool(int _v_) {
        this._xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "school") {

            @Override
            protected Log create() {
                return new LogInt(this, school) {

                    @Override
                    public void rollback() {
                        school = _xdb_saved;
                    }
                };
            }
        });
        this.school = _v_;
    }

    @Override
    public void setPrefix(int _v_) {
        this._xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "prefix") {

            @Override
            protected Log create() {
                return new LogInt(this, prefix) {

                    @Override
                    public void rollback() {
                        prefix = _xdb_saved;
                    }
                };
            }
        });
        this.prefix = _v_;
    }

    // Null is rejected before any log is requested, so a failed call leaves neither a log nor a
    // change behind. This check is what keeps the non-null name that equals, hashCode and marshal
    // depend on.
    @Override
    public void setFightername(String _v_) {
        this._xdb_verify_unsafe_();
        if (null == _v_) throw new NullPointerException();
        Logs.logIf(new LogKey(this, "fightername") {

            @Override
            protected Log create() {
                return new LogString(this, fightername) {

                    @Override
                    public void rollback() {
                        fightername = _xdb_saved;
                    }
                };
            }
        });
        this.fightername = _v_;
    }

    // Decodes the bytes as UTF-16LE and goes through setFightername, so the null check and the
    // logging apply here as well. Two bytes 41 00 give the name "A".
    @Override
    public void setFighternameOctets(Octets _v_) {
        this._xdb_verify_unsafe_();
        this.setFightername(_v_.getString("UTF-16LE"));
    }

    @Override
    public void setSubtype(int _v_) {
        this._xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "subtype") {

            @Override
            protected Log create() {
                return new LogInt(this, subtype) {

                    @Override
                    public void rollback() {
                        subtype = _xdb_saved;
                    }
                };
            }
        });
        this.subtype = _v_;
    }

    @Override
    public void setFightertype(int _v_) {
        this._xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "fightertype") {

            @Override
            protected Log create() {
                return new LogInt(this, fightertype) {

                    @Override
                    public void rollback() {
                        fightertype = _xdb_saved;
                    }
                };
            }
        });
        this.fightertype = _v_;
    }

    @Override
    public void setBattleindex(int _v_) {
        this._xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "battleindex") {

            @Override
            protected Log create() {
                return new LogInt(this, battleindex) {

                    @Override
                    public void rollback() {
                        battleindex = _xdb_saved;
                    }
                };
            }
        });
        this.battleindex = _v_;
    }

    @Override
    public void setMappingindex(int _v_) {
        this._xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "mappingindex") {

            @Override
            protected Log create() {
                return new LogInt(this, mappingindex) {

                    @Override
                    public void rollback() {
                        mappingindex = _xdb_saved;
                    }
                };
            }
        });
        this.mappingindex = _v_;
    }

    @Override
    public void setFighterkey(int _v_) {
        this._xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "fighterkey") {

            @Override
            protected Log create() {
                return new LogInt(this, fighterkey) {

                    @Override
                    public void rollback() {
                        fighterkey = _xdb_saved;
                    }
                };
            }
        });
        this.fighterkey = _v_;
    }

    // A boolean has no dedicated log type here, so the old value is boxed into a
    // LogObject<Boolean>.
    @Override
    public void setIshost(boolean _v_) {
        this._xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "ishost") {

            @Override
            protected Log create() {
                return new LogObject<Boolean>(this, ishost) {

                    @Override
                    public void rollback() {
                        // _xdb_saved holds the boxed Boolean, and the cast unboxes it back into
                        // the primitive field.
                        ishost = (Boolean)_xdb_saved;
                    }
                };
            }
        });
        this.ishost = _v_;
    }

    @Override
    public void setRound(int _v_) {
        this._xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "round") {

            @Override
            protected Log create() {
                return new LogInt(this, round) {

                    @Override
                    public void rollback() {
                        round = _xdb_saved;
                    }
                };
            }
        });
        this.round = _v_;
    }

    @Override
    public void setPositionx(int _v_) {
        this._xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "positionx") {

            @Override
            protected Log create() {
                return new LogInt(this, positionx) {

                    @Override
                    public void rollback() {
                        positionx = _xdb_saved;
                    }
                };
            }
        });
        this.positionx = _v_;
    }

    @Override
    public void setPositiony(int _v_) {
        this._xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "positiony") {

            @Override
            protected Log create() {
                return new LogInt(this, positiony) {

                    @Override
                    public void rollback() {
                        positiony = _xdb_saved;
                    }
                };
            }
        });
        this.positiony = _v_;
    }

    @Override
    public void setInihp(int _v_) {
        this._xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "inihp") {

            @Override
            protected Log create() {
                return new LogInt(this, inihp) {

                    @Override
                    public void rollback() {
                        inihp = _xdb_saved;
                    }
                };
            }
        });
        this.inihp = _v_;
    }

    @Override
    public void setIniwound(int _v_) {
        this._xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "iniwound") {

            @Override
            protected Log create() {
                return new LogInt(this, iniwound) {

                    @Override
                    public void rollback() {
                        iniwound = _xdb_saved;
                    }
                };
            }
        });
        this.iniwound = _v_;
    }

    @Override
    public void setInimp(int _v_) {
        this._xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "inimp") {

            @Override
            protected Log create() {
                return new LogInt(this, inimp) {

                    @Override
                    public void rollback() {
                        inimp = _xdb_saved;
                    }
                };
            }
        });
        this.inimp = _v_;
    }

    @Override
    public void setInisp(int _v_) {
        this._xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "inisp") {

            @Override
            protected Log create() {
                return new LogInt(this, inisp) {

                    @Override
                    public void rollback() {
                        inisp = _xdb_saved;
                    }
                };
            }
        });
        this.inisp = _v_;
    }

    // Like the other int setters: the log captures initfightpet as it stands when the log is
    // created, and rollback puts that value back.
    @Override
    public void setInitfightpet(int _v_) {
        this._xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "initfightpet") {

            @Override
            protected Log create() {
                return new LogInt(this, initfightpet) {

                    @Override
                    public void rollback() {
                        initfightpet = _xdb_saved;
                    }
                };
            }
        });
        this.initfightpet = _v_;
    }

    // Logged in the same boxed way as setIshost.
    @Override
    public void setIsmissdamageround(boolean _v_) {
        this._xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "ismissdamageround") {

            @Override
            protected Log create() {
                return new LogObject<Boolean>(this, ismissdamageround) {

                    @Override
                    public void rollback() {
                        ismissdamageround = (Boolean)_xdb_saved;
                    }
                };
            }
        });
        this.ismissdamageround = _v_;
    }

    // Last setter. The five maps and the list have no setters; they change only through the logged
    // wrappers or through unmarshal.
    @Override
    public void setXkbreaklv(int _v_) {
        this._xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "xkbreaklv") {

            @Override
            protected Log create() {
                return new LogInt(this, xkbreaklv) {

                    @Override
                    public void rollback() {
                        xkbreaklv = _xdb_saved;
                    }
                };
            }
        });
        this.xkbreaklv = _v_;
    }

    // Compares all 26 fields. The argument must be a Fighter or a Const, which is unwrapped to its
    // bean. A Data with identical content returns false, since it matches neither branch.
    @Override
    public final boolean equals(Object _o1_) {
        this._xdb_verify_unsafe_();
        Fighter _o_ = null;
        if (_o1_ instanceof Fighter) {
            _o_ = (Fighter)_o1_;
        } else if (_o1_ instanceof Const) {
            _o_ = ((Const)_o1_).nThis();
        } else return false;
        if (this.uniqueid != _o_.uniqueid) return false;
        if (this.school != _o_.school) return false;
        if (this.prefix != _o_.prefix) return false;
        // Safe to call on this bean's name because the constructors and setters keep it non-null.
        if (!this.fightername.equals(_o_.fightername)) return false;
        if (this.subtype != _o_.subtype) return false;
        if (this.fightertype != _o_.fightertype) return false;
        if (this.battleindex != _o_.battleindex) return false;
        if (this.mappingindex != _o_.mappingindex) return false;
        if (this.fighterkey != _o_.fighterkey) return false;
        if (this.ishost != _o_.ishost) return false;
        if (this.round != _o_.round) return false;
        if (this.positionx != _o_.positionx) return false;
        if (this.positiony != _o_.positiony) return false;
        if (this.inihp != _o_.inihp) return false;
        if (this.iniwound != _o_.iniwound) return false;
        if (this.inimp != _o_.inimp) return false;
        if (this.inisp != _o_.inisp) return false;
        // Maps are compared by content through HashMap.equals, so iteration order and map capacity
        // do not matter.
        if (!this.actioncount.equals(_o_.actioncount)) return false;
        if (!this.fightedpets.equals(_o_.fightedpets)) return false;
        if (!this.initattrs.equals(_o_.initattrs)) return false;
        if (!this.useditems.equals(_o_.useditems)) return false;
        if (this.initfightpet != _o_.initfightpet) return false;
        if (!this.skillcooldown.equals(_o_.skillcooldown)) return false;
        if (this.ismissdamageround != _o_.ismissdamageround) return false;
        // The list must match element by element and in the same order.
        if (!this.shanxianlist.equals(_o_.shanxianlist)) return false;
        if (this.xkbreaklv != _o_.xkbreaklv) return false;
        return true;
    }

    // Adds each field's contribution into one int, in the same order as equals, so equal beans
    // give equal hashes. Sums past the int range wrap around.
    @Override
    public final int hashCode() {
        this._xdb_verify_unsafe_();
        int _h_ = 0;
        // Only the low 32 bits of the long count: a uniqueid of 4294967301 (0x100000005)
        // contributes 5, the same as a uniqueid of 5.
        _h_ += (int)this.uniqueid;
        _h_ += this.school;
        _h_ += this.prefix;
        _h_ += this.fightername.hashCode();
        _h_ += this.subtype;
        _h_ += this.fightertype;
        _h_ += this.battleindex;
        _h_ += this.mappingindex;
        _h_ += this.fighterkey;
        // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses.
        _h_ += this.ishost ? 1231 : 1237;
        _h_ += this.round;
        _h_ += this.positionx;
        _h_ += this.positiony;
        _h_ += this.inihp;
        _h_ += this.iniwound;
        _h_ += this.inimp;
        _h_ += this.inisp;
        _h_ += this.actioncount.hashCode();
        _h_ += this.fightedpets.hashCode();
        _h_ += this.initattrs.hashCode();
        _h_ += this.useditems.hashCode();
        _h_ += this.initfightpet;
        _h_ += this.skillcooldown.hashCode();
        _h_ += this.ismissdamageround ? 1231 : 1237;
        _h_ += this.shanxianlist.hashCode();
        _h_ += this.xkbreaklv;
        return _h_;
    }

    // Produces a parenthesised, comma-separated list of all 26 fields in declaration order. Maps
    // and the list print through their own toString as {k=v} and [a, b].
    @Override
    public String toString() {
        this._xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.uniqueid).append(",");
        _sb_.append(this.school).append(",");
        _sb_.append(this.prefix).append(",");
        // Only the name is wrapped in single quotes; a bean with uniqueid 7, school 0, prefix 0
        // and name "Ann" starts "(7,0,0,'Ann',".
        _sb_.append("'").append(this.fightername).append("'").append(",");
        _sb_.append(this.subtype).append(",");
        _sb_.append(this.fightertype).append(",");
        _sb_.append(this.battleindex).append(",");
        _sb_.append(this.mappingindex).append(",");
        _sb_.append(this.fighterkey).append(",");
        _sb_.append(this.ishost).append(",");
        _sb_.append(this.round).append(",");
        _sb_.append(this.positionx).append(",");
        _sb_.append(this.positiony).append(",");
        _sb_.append(this.inihp).append(",");
        _sb_.append(this.iniwound).append(",");
        _sb_.append(this.inimp).append(",");
        _sb_.append(this.inisp).append(",");
        _sb_.append(this.actioncount).append(",");
        _sb_.append(this.fightedpets).append(",");
        _sb_.append(this.initattrs).append(",");
        _sb_.append(this.useditems).append(",");
        _sb_.append(this.initfightpet).append(",");
        _sb_.append(this.skillcooldown).append(",");
        _sb_.append(this.ismissdamageround).append(",");
        _sb_.append(this.shanxianlist).append(",");
        _sb_.append(this.xkbreaklv).append(")");
        return _sb_.toString();
    }

    // Builds a listener description with one entry per field, each named exactly as the LogKey
    // names used by the setters and the logged getters.
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new xdb.logs.ListenableChanged().setVarName("uniqueid"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("school"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("prefix"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("fightername"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("subtype"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("fightertype"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("battleindex"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("mappingindex"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("fighterkey"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("ishost"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("round"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("positionx"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("positiony"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("inihp"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("iniwound"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("inimp"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("inisp"));
        // The four maps and the cooldown map are registered as ListenableMap entries.
        lb.add(new xdb.logs.ListenableMap().setVarName("actioncount"));
        lb.add(new xdb.logs.ListenableMap().setVarName("fightedpets"));
        lb.add(new xdb.logs.ListenableMap().setVarName("initattrs"));
        lb.add(new xdb.logs.ListenableMap().setVarName("useditems"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("initfightpet"));
        lb.add(new xdb.logs.ListenableMap().setVarName("skillcooldown"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("ismissdamageround"));
        // The list is registered with ListenableChanged, the same type the scalar fields use, and
        // not with ListenableMap.
        lb.add(new xdb.logs.ListenableChanged().setVarName("shanxianlist"));
        lb.add(new xdb.logs.ListenableChanged().setVarName("xkbreaklv"));
        return lb;
    }

    // Read-only view over the enclosing Fighter, created by toConst. It holds no fields: getters
    // run the outer bean's check and read its current fields, so later changes to the bean show
    // through. Every setter, both reset methods and unmarshal throw UnsupportedOperationException.
    private class Const implements xbean.Fighter {
        /**
         * Gives the constructors, equals and PoolData.newData the bean behind this view, so they
         * can read its fields directly.
         */
        Fighter nThis() {
            return Fighter.this;
        }

        /**
         * A view may not reset the bean it exposes; both reset entry points throw.
         */
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        /**
         * Conversions defer to the bean, so copying a view gives the same result as copying the
         * bean itself; toBeanIf through a view returns the bean, not the view.
         */
        @Override
        public xbean.Fighter copy() {
            return Fighter.this.copy();
        }

        @Override
        public xbean.Fighter toPoolData() {
            return Fighter.this.toPoolData();
        }

        @Override
        public xbean.Fighter toData() {
            return Fighter.this.toData();
        }

        @Override
        public xbean.Fighter toBean() {
            return Fighter.this.toBean();
        }

        @Override
        public xbean.Fighter toDataIf() {
            return Fighter.this.toDataIf();
        }

        @Override
        public xbean.Fighter toBeanIf() {
            return Fighter.this.toBeanIf();
        }

        /**
         * Scalar getters read the enclosing bean's fields after its check.
         */
        @Override
        public long getUniqueid() {
            Fighter.this._xdb_verify_unsafe_();
            return Fighter.this.uniqueid;
        }

        @Override
        public int getSchool() {
            Fighter.this._xdb_verify_unsafe_();
            return Fighter.this.school;
        }

        @Override
        public int getPrefix() {
            Fighter.this._xdb_verify_unsafe_();
            return Fighter.this.prefix;
        }

        @Override
        public String getFightername() {
            Fighter.this._xdb_verify_unsafe_();
            return Fighter.this.fightername;
        }

        @Override
        public Octets getFighternameOctets() {
            // Passes the call to the bean's own accessor, which runs the check again and encodes
            // the name as UTF-16LE.
            Fighter.this._xdb_verify_unsafe_();
            return Fighter.this.getFighternameOctets();
        }

        @Override
        public int getSubtype() {
            Fighter.this._xdb_verify_unsafe_();
            return Fighter.this.subtype;
        }

        @Override
        public int getFightertype() {
            Fighter.this._xdb_verify_unsafe_();
            return Fighter.this.fightertype;
        }

        @Override
        public int getBattleindex() {
            Fighter.this._xdb_verify_unsafe_();
            return Fighter.this.battleindex;
        }

        @Override
        public int getMappingindex() {
            Fighter.this._xdb_verify_unsafe_();
            return Fighter.this.mappingindex;
        }

        @Override
        public int getFighterkey() {
            Fighter.this._xdb_verify_unsafe_();
            return Fighter.this.fighterkey;
        }

        @Override
        public boolean getIshost() {
            Fighter.this._xdb_verify_unsafe_();
            return Fighter.this.ishost;
        }

        @Override
        public int getRound() {
            Fighter.this._xdb_verify_unsafe_();
            return Fighter.this.round;
        }

        @Override
        public int getPositionx() {
            Fighter.this._xdb_verify_unsafe_();
            return Fighter.this.positionx;
        }

        @Override
        public int getPositiony() {
            Fighter.this._xdb_verify_unsafe_();
            return Fighter.this.positiony;
        }

        @Override
        public int getInihp() {
            Fighter.this._xdb_verify_unsafe_();
            return Fighter.this.inihp;
        }

        @Override
        public int getIniwound() {
            Fighter.this._xdb_verify_unsafe_();
            return Fighter.this.iniwound;
        }

        @Override
        public int getInimp() {
            Fighter.this._xdb_verify_unsafe_();
            return Fighter.this.inimp;
        }

        @Override
        public int getInisp() {
            Fighter.this._xdb_verify_unsafe_();
            return Fighter.this.inisp;
        }

        /**
         * Wraps the bean's live map with Consts.constMap rather than Logs.logMap, so a view hands
         * out no logged wrapper.
         */
        @Override
        public Map<Integer, Integer> getActioncount() {
            Fighter.this._xdb_verify_unsafe_();
            return Consts.constMap(Fighter.this.actioncount);
        }

        /**
         * Gives a plain HashMap copy of the bean's current entries, the same as the bean's own
         * AsData getter.
         */
        @Override
        public Map<Integer, Integer> getActioncountAsData() {
            Fighter.this._xdb_verify_unsafe_();
            Fighter _o_ = Fighter.this;
            Map<Integer, Integer> actioncount = new HashMap();
            for (Map.Entry<Integer, Integer> _e_ : _o_.actioncount.entrySet())
                actioncount.put(_e_.getKey(), _e_.getValue());
            return actioncount;
        }

        @Override
        public Map<Integer, Integer> getFightedpets() {
            Fighter.this._xdb_verify_unsafe_();
            return Consts.constMap(Fighter.this.fightedpets);
        }

        @Override
        public Map<Integer, Integer> getFightedpetsAsData() {
            Fighter.this._xdb_verify_unsafe_();
            Fighter _o_ = Fighter.this;
            Map<Integer, Integer> fightedpets = new HashMap();
            for (Map.Entry<Integer, Integer> _e_ : _o_.fightedpets.entrySet())
                fightedpets.put(_e_.getKey(), _e_.getValue());
            return fightedpets;
        }

        @Override
        public Map<Integer, Float> getInitattrs() {
            Fighter.this._xdb_verify_unsafe_();
            return Consts.constMap(Fighter.this.initattrs);
        }

        @Override
        public Map<Integer, Float> getInitattrsAsData() {
            Fighter.this._xdb_verify_unsafe_();
            Fighter _o_ = Fighter.this;
            Map<Integer, Float> initattrs = new HashMap();
            for (Map.Entry<Integer, Float> _e_ : _o_.initattrs.entrySet())
                initattrs.put(_e_.getKey(), _e_.getValue());
            return initattrs;
        }

        @Override
        public Map<Integer, Integer> getUseditems() {
            Fighter.this._xdb_verify_unsafe_();
            return Consts.constMap(Fighter.this.useditems);
        }

        @Override
        public Map<Integer, Integer> getUseditemsAsData() {
            Fighter.this._xdb_verify_unsafe_();
            Fighter _o_ = Fighter.this;
            Map<Integer, Integer> useditems = new HashMap();
            for (Map.Entry<Integer, Integer> _e_ : _o_.useditems.entrySet())
                useditems.put(_e_.getKey(), _e_.getValue());
            return useditems;
        }

        @Override
        public int getInitfightpet() {
            Fighter.this._xdb_verify_unsafe_();
            return Fighter.this.initfightpet;
        }

        @Override
        public Map<Integer, Integer> getSkillcooldown() {
            Fighter.this._xdb_verify_unsafe_();
            return Consts.constMap(Fighter.this.skillcooldown);
        }

        @Override
        public Map<Integer, Integer> getSkillcooldownAsData() {
            Fighter.this._xdb_verify_unsafe_();
            Fighter _o_ = Fighter.this;
            Map<Integer, Integer> skillcooldown = new HashMap();
            for (Map.Entry<Integer, Integer> _e_ : _o_.skillcooldown.entrySet())
                skillcooldown.put(_e_.getKey(), _e_.getValue());
            return skillcooldown;
        }

        @Override
        public boolean getIsmissdamageround() {
            Fighter.this._xdb_verify_unsafe_();
            return Fighter.this.ismissdamageround;
        }

        @Override
        public List<Integer> getShanxianlist() {
            Fighter.this._xdb_verify_unsafe_();
            // The list is wrapped with Consts.constList, the list form of the wrapper used for the
            // maps.
            return Consts.constList(Fighter.this.shanxianlist);
        }

        @Override
        public List<Integer> getShanxianlistAsData() {
            Fighter.this._xdb_verify_unsafe_();
            Fighter _o_ = Fighter.this;
            List<Integer> shanxianlist = new LinkedList();
            shanxianlist.addAll(_o_.shanxianlist);
            return shanxianlist;
        }

        @Override
        public int getXkbreaklv() {
            Fighter.this._xdb_verify_unsafe_();
            return Fighter.this.xkbreaklv;
        }

        /**
         * Setters run the check first, then throw without touching the bean.
         */
        @Override
        public void setUniqueid(long _v_) {
            Fighter.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setSchool(int _v_) {
            Fighter.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setPrefix(int _v_) {
            Fighter.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setFightername(String _v_) {
            Fighter.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setFighternameOctets(Octets _v_) {
            Fighter.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setSubtype(int _v_) {
            Fighter.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setFightertype(int _v_) {
            Fighter.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setBattleindex(int _v_) {
            Fighter.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setMappingindex(int _v_) {
            Fighter.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setFighterkey(int _v_) {
            Fighter.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setIshost(boolean _v_) {
            Fighter.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setRound(int _v_) {
            Fighter.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setPositionx(int _v_) {
            Fighter.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setPositiony(int _v_) {
            Fighter.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setInihp(int _v_) {
            Fighter.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setIniwound(int _v_) {
            Fighter.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setInimp(int _v_) {
            Fighter.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setInisp(int _v_) {
            Fighter.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setInitfightpet(int _v_) {
            Fighter.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setIsmissdamageround(boolean _v_) {
            Fighter.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setXkbreaklv(int _v_) {
            Fighter.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        /**
         * A view is already constant, so it returns itself instead of building a new view.
         */
        public Bean toConst() {
            Fighter.this._xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            Fighter.this._xdb_verify_unsafe_();
            return true;
        }

        /**
         * Answers from the enclosing bean.
         */
        @Override
        public boolean isData() {
            return Fighter.this.isData();
        }

        /**
         * Writes the bean's bytes; the view has nothing of its own to encode.
         */
        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return Fighter.this.marshal(_os_);
        }

        /**
         * Decoding into a view would change the bean behind it, so this throws after the check.
         */
        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            Fighter.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        /**
         * Parent, managed flag, variable name and object id all come from the enclosing bean.
         */
        public Bean xdbParent() {
            return Fighter.this.xdbParent();
        }

        public boolean xdbManaged() {
            return Fighter.this.xdbManaged();
        }

        public String xdbVarname() {
            return Fighter.this.xdbVarname();
        }

        public Long xdbObjId() {
            return Fighter.this.xdbObjId();
        }

        /**
         * Equality, hashing and text come from the bean, so a view equals its bean. Fighter.equals
         * also accepts a Const, so the match works from both sides.
         */
        @Override
        public boolean equals(Object obj) {
            return Fighter.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return Fighter.this.hashCode();
        }

        @Override
        public String toString() {
            return Fighter.this.toString();
        }
    }

    // Standalone copy with the same 26 fields and no parent, checks or logs. Getters return the
    // live collections and setters assign directly, so changes made to a Data cannot be rolled
    // back.
    public static class Data
    implements xbean.Fighter {
        /**
         * Same fields and defaults as the bean's, which keeps marshal, equals and hashCode alike
         * in both classes.
         */
        protected long uniqueid;
        protected int school;
        protected int prefix;
        protected String fightername;
        protected int subtype;
        protected int fightertype;
        protected int battleindex;
        protected int mappingindex;
        protected int fighterkey;
        protected boolean ishost;
        protected int round;
        protected int positionx;
        protected int positiony;
        protected int inihp;
        protected int iniwound;
        protected int inimp;
        protected int inisp;
        protected HashMap<Integer, Integer> actioncount;
        protected HashMap<Integer, Integer> fightedpets;
        protected HashMap<Integer, Float> initattrs;
        protected HashMap<Integer, Integer> useditems;
        protected int initfightpet;
        protected HashMap<Integer, Integer> skillcooldown;
        protected boolean ismissdamageround;
        protected LinkedList<Integer> shanxianlist;
        protected int xkbreaklv;

        /**
         * A plain Data cannot be reset or returned to a pool; PoolData overrides both methods.
         */
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        /**
         * Defaults match the bean's: an empty name and empty collections. PoolData's implicit
         * constructor runs this, which is where pooled instances get the collections their assign
         * later clears and refills.
         */
        public Data() {
            this.fightername = "";
            this.round = 0;
            this.iniwound = 0;
            this.actioncount = new HashMap();
            this.fightedpets = new HashMap();
            this.initattrs = new HashMap();
            this.useditems = new HashMap();
            this.skillcooldown = new HashMap();
            this.shanxianlist = new LinkedList();
        }

        /**
         * Copy constructor with the same dispatch as the bean's: it accepts a Fighter, a Data or
         * PoolData, or a Const unwrapped to its bean, and throws UnsupportedOperationException for
         * anything else. assign sets every field, so no defaults are set first.
         */
        Data(xbean.Fighter _o1_) {
            if (_o1_ instanceof Fighter) this.assign(((Fighter)_o1_));
            else if (_o1_ instanceof Data) this.assign(((Data)_o1_));
            else if (_o1_ instanceof Const) this.assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        /**
         * Copies straight from the bean's fields. The maps and the list are rebuilt, so this Data
         * shares no collection with the bean; the name String is shared, which is harmless because
         * Strings are immutable.
         */
        private void assign(Fighter _o_) {
            this.uniqueid = _o_.uniqueid;
            this.school = _o_.school;
            this.prefix = _o_.prefix;
            this.fightername = _o_.fightername;
            this.subtype = _o_.subtype;
            this.fightertype = _o_.fightertype;
            this.battleindex = _o_.battleindex;
            this.mappingindex = _o_.mappingindex;
            this.fighterkey = _o_.fighterkey;
            this.ishost = _o_.ishost;
            this.round = _o_.round;
            this.positionx = _o_.positionx;
            this.positiony = _o_.positiony;
            this.inihp = _o_.inihp;
            this.iniwound = _o_.iniwound;
            this.inimp = _o_.inimp;
            this.inisp = _o_.inisp;
            this.actioncount = new HashMap();
            for (Map.Entry<Integer, Integer> _e_ : _o_.actioncount.entrySet())
                this.actioncount.put(_e_.getKey(), _e_.getValue());
            this.fightedpets = new HashMap();
            for (Map.Entry<Integer, Integer> _e_ : _o_.fightedpets.entrySet())
                this.fightedpets.put(_e_.getKey(), _e_.getValue());
            this.initattrs = new HashMap();
            for (Map.Entry<Integer, Float> _e_ : _o_.initattrs.entrySet())
                this.initattrs.put(_e_.getKey(), _e_.getValue());
            this.useditems = new HashMap();
            for (Map.Entry<Integer, Integer> _e_ : _o_.useditems.entrySet())
                this.useditems.put(_e_.getKey(), _e_.getValue());
            this.initfightpet = _o_.initfightpet;
            this.skillcooldown = new HashMap();
            for (Map.Entry<Integer, Integer> _e_ : _o_.skillcooldown.entrySet())
                this.skillcooldown.put(_e_.getKey(), _e_.getValue());
            this.ismissdamageround = _o_.ismissdamageround;
            this.shanxianlist = new LinkedList();
            this.shanxianlist.addAll(_o_.shanxianlist);
            this.xkbreaklv = _o_.xkbreaklv;
        }

        /**
         * Same copy from another Data, which also covers a PoolData source.
         */
        private void assign(Data _o_) {
            this.uniqueid = _o_.uniqueid;
            this.school = _o_.school;
            this.prefix = _o_.prefix;
            this.fightername = _o_.fightername;
            this.subtype = _o_.subtype;
            this.fightertype = _o_.fightertype;
            this.battleindex = _o_.battleindex;
            this.mappingindex = _o_.mappingindex;
            this.fighterkey = _o_.fighterkey;
            this.ishost = _o_.ishost;
            this.round = _o_.round;
            this.positionx = _o_.positionx;
            this.positiony = _o_.positiony;
            this.inihp = _o_.inihp;
            this.iniwound = _o_.iniwound;
            this.inimp = _o_.inimp;
            this.inisp = _o_.inisp;
            this.actioncount = new HashMap();
            for (Map.Entry<Integer, Integer> _e_ : _o_.actioncount.entrySet())
                this.actioncount.put(_e_.getKey(), _e_.getValue());
            this.fightedpets = new HashMap();
            for (Map.Entry<Integer, Integer> _e_ : _o_.fightedpets.entrySet())
                this.fightedpets.put(_e_.getKey(), _e_.getValue());
            this.initattrs = new HashMap();
            for (Map.Entry<Integer, Float> _e_ : _o_.initattrs.entrySet())
                this.initattrs.put(_e_.getKey(), _e_.getValue());
            this.useditems = new HashMap();
            for (Map.Entry<Integer, Integer> _e_ : _o_.useditems.entrySet())
                this.useditems.put(_e_.getKey(), _e_.getValue());
            this.initfightpet = _o_.initfightpet;
            this.skillcooldown = new HashMap();
            for (Map.Entry<Integer, Integer> _e_ : _o_.skillcooldown.entrySet())
                this.skillcooldown.put(_e_.getKey(), _e_.getValue());
            this.ismissdamageround = _o_.ismissdamageround;
            this.shanxianlist = new LinkedList();
            this.shanxianlist.addAll(_o_.shanxianlist);
            this.xkbreaklv = _o_.xkbreaklv;
        }

        /**
         * Writes the same layout as Fighter.marshal: the count 26, then the tag and value for each
         * field in the same order with the same nested buffers. Bytes from either class can
         * therefore be read by either unmarshal.
         */
        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            _os_.marshal((short)26);
            _os_.marshal((short)10241);
            _os_.marshal(this.uniqueid);
            _os_.marshal((short)8194);
            _os_.marshal(this.school);
            _os_.marshal((short)8195);
            _os_.marshal(this.prefix);
            _os_.marshal((short)18436);
            _os_.marshal(this.fightername, "UTF-16LE");
            _os_.marshal((short)8197);
            _os_.marshal(this.subtype);
            _os_.marshal((short)8198);
            _os_.marshal(this.fightertype);
            _os_.marshal((short)8199);
            _os_.marshal(this.battleindex);
            _os_.marshal((short)8200);
            _os_.marshal(this.mappingindex);
            _os_.marshal((short)8201);
            _os_.marshal(this.fighterkey);
            _os_.marshal((short)2058);
            _os_.marshal(this.ishost);
            _os_.marshal((short)8203);
            _os_.marshal(this.round);
            _os_.marshal((short)8204);
            _os_.marshal(this.positionx);
            _os_.marshal((short)8205);
            _os_.marshal(this.positiony);
            _os_.marshal((short)8206);
            _os_.marshal(this.inihp);
            _os_.marshal((short)8207);
            _os_.marshal(this.iniwound);
            _os_.marshal((short)8208);
            _os_.marshal(this.inimp);
            _os_.marshal((short)8209);
            _os_.marshal(this.inisp);
            _os_.marshal((short)22546);
            {
                OctetsStream _os_1_ = _os_;
                {
                    _os_ = new OctetsStream();
                    _os_.compact_uint32(this.actioncount.size());
                    for (Map.Entry<Integer, Integer> _e_ : this.actioncount.entrySet()) {
                        _os_.marshal(_e_.getKey().intValue());
                        _os_.marshal(_e_.getValue().intValue());
                    }
                    _os_1_.marshal(_os_);
                }
                _os_ = _os_1_;
            }
            _os_.marshal((short)22547);
            {
                OctetsStream _os_1_ = _os_;
                {
                    _os_ = new OctetsStream();
                    _os_.compact_uint32(this.fightedpets.size());
                    for (Map.Entry<Integer, Integer> _e_ : this.fightedpets.entrySet()) {
                        _os_.marshal(_e_.getKey().intValue());
                        _os_.marshal(_e_.getValue().intValue());
                    }
                    _os_1_.marshal(_os_);
                }
                _os_ = _os_1_;
            }
            _os_.marshal((short)22548);
            {
                OctetsStream _os_1_ = _os_;
                {
                    _os_ = new OctetsStream();
                    _os_.compact_uint32(this.initattrs.size());
                    for (Map.Entry<Integer, Float> _e_ : this.initattrs.entrySet()) {
                        _os_.marshal(_e_.getKey().intValue());
                        _os_.marshal(_e_.getValue().floatValue());
                    }
                    _os_1_.marshal(_os_);
                }
                _os_ = _os_1_;
            }
            _os_.marshal((short)22549);
            {
                OctetsStream _os_1_ = _os_;
                {
                    _os_ = new OctetsStream();
                    _os_.compact_uint32(this.useditems.size());
                    for (Map.Entry<Integer, Integer> _e_ : this.useditems.entrySet()) {
                        _os_.marshal(_e_.getKey().intValue());
                        _os_.marshal(_e_.getValue().intValue());
                    }
                    _os_1_.marshal(_os_);
                }
                _os_ = _os_1_;
            }
            _os_.marshal((short)8214);
            _os_.marshal(this.initfightpet);
            _os_.marshal((short)22551);
            {
                OctetsStream _os_1_ = _os_;
                {
                    _os_ = new OctetsStream();
                    _os_.compact_uint32(this.skillcooldown.size());
                    for (Map.Entry<Integer, Integer> _e_ : this.skillcooldown.entrySet()) {
                        _os_.marshal(_e_.getKey().intValue());
                        _os_.marshal(_e_.getValue().intValue());
                    }
                    _os_1_.marshal(_os_);
                }
                _os_ = _os_1_;
            }
            _os_.marshal((short)2072);
            _os_.marshal(this.ismissdamageround);
            _os_.marshal((short)20505);
            {
                OctetsStream _os_1_ = _os_;
                {
                    _os_ = new OctetsStream();
                    _os_.compact_uint32(this.shanxianlist.size());
                    for (Integer _v_ : this.shanxianlist) {
                        _os_.marshal(_v_.intValue());
                    }
                    _os_1_.marshal(_os_);
                }
                _os_ = _os_1_;
            }
            _os_.marshal((short)8218);
            _os_.marshal(this.xkbreaklv);
            return _os_;
        }

        /**
         * Same decoding as the bean's, including skipping unknown tags and appending to the list,
         * but with no check.
         */
        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                    case 10241: {
                        this.uniqueid = _os_.unmarshal_long();
                        break;
                    }
                    case 8194: {
                        this.school = _os_.unmarshal_int();
                        break;
                    }
                    case 8195: {
                        this.prefix = _os_.unmarshal_int();
                        break;
                    }
                    case 18436: {
                        this.fightername = _os_.unmarshal_String("UTF-16LE");
                        break;
                    }
                    case 8197: {
                        this.subtype = _os_.unmarshal_int();
                        break;
                    }
                    case 8198: {
                        this.fightertype = _os_.unmarshal_int();
                        break;
                    }
                    case 8199: {
                        this.battleindex = _os_.unmarshal_int();
                        break;
                    }
                    case 8200: {
                        this.mappingindex = _os_.unmarshal_int();
                        break;
                    }
                    case 8201: {
                        this.fighterkey = _os_.unmarshal_int();
                        break;
                    }
                    case 2058: {
                        this.ishost = _os_.unmarshal_boolean();
                        break;
                    }
                    case 8203: {
                        this.round = _os_.unmarshal_int();
                        break;
                    }
                    case 8204: {
                        this.positionx = _os_.unmarshal_int();
                        break;
                    }
                    case 8205: {
                        this.positiony = _os_.unmarshal_int();
                        break;
                    }
                    case 8206: {
                        this.inihp = _os_.unmarshal_int();
                        break;
                    }
                    case 8207: {
                        this.iniwound = _os_.unmarshal_int();
                        break;
                    }
                    case 8208: {
                        this.inimp = _os_.unmarshal_int();
                        break;
                    }
                    case 8209: {
                        this.inisp = _os_.unmarshal_int();
                        break;
                    }
                    case 22546: {
                        {
                            OctetsStream _os_1_ = OctetsStream.wrap(_os_.unmarshal_Octets());
                            int size = _os_1_.uncompact_uint32();
                            // Same rule as in the bean: a count of at least 12 replaces the map
                            // with one sized at twice the count, while a smaller count puts the
                            // entries into the map already held.
                            if (size >= 12) {
                                this.actioncount = new HashMap(size * 2);
                            }
                            for (; size > 0; size--) {
                                int _k_ = 0;
                                _k_ = _os_1_.unmarshal_int();
                                int _v_ = 0;
                                _v_ = _os_1_.unmarshal_int();
                                this.actioncount.put(_k_, _v_);
                            }
                        }
                        break;
                    }
                    case 22547: {
                        {
                            OctetsStream _os_1_ = OctetsStream.wrap(_os_.unmarshal_Octets());
                            int size = _os_1_.uncompact_uint32();
                            if (size >= 12) {
                                this.fightedpets = new HashMap(size * 2);
                            }
                            for (; size > 0; size--) {
                                int _k_ = 0;
                                _k_ = _os_1_.unmarshal_int();
                                int _v_ = 0;
                                _v_ = _os_1_.unmarshal_int();
                                this.fightedpets.put(_k_, _v_);
                            }
                        }
                        break;
                    }
                    case 22548: {
                        {
                            OctetsStream _os_1_ = OctetsStream.wrap(_os_.unmarshal_Octets());
                            int size = _os_1_.uncompact_uint32();
                            if (size >= 12) {
                                this.initattrs = new HashMap(size * 2);
                            }
                            for (; size > 0; size--) {
                                int _k_ = 0;
                                _k_ = _os_1_.unmarshal_int();
                                float _v_ = 0.0f;
                                _v_ = _os_1_.unmarshal_float();
                                this.initattrs.put(_k_, _v_);
                            }
                        }
                        break;
                    }
                    case 22549: {
                        {
                            OctetsStream _os_1_ = OctetsStream.wrap(_os_.unmarshal_Octets());
                            int size = _os_1_.uncompact_uint32();
                            if (size >= 12) {
                                this.useditems = new HashMap(size * 2);
                            }
                            for (; size > 0; size--) {
                                int _k_ = 0;
                                _k_ = _os_1_.unmarshal_int();
                                int _v_ = 0;
                                _v_ = _os_1_.unmarshal_int();
                                this.useditems.put(_k_, _v_);
                            }
                        }
                        break;
                    }
                    case 8214: {
                        this.initfightpet = _os_.unmarshal_int();
                        break;
                    }
                    case 22551: {
                        {
                            OctetsStream _os_1_ = OctetsStream.wrap(_os_.unmarshal_Octets());
                            int size = _os_1_.uncompact_uint32();
                            if (size >= 12) {
                                this.skillcooldown = new HashMap(size * 2);
                            }
                            for (; size > 0; size--) {
                                int _k_ = 0;
                                _k_ = _os_1_.unmarshal_int();
                                int _v_ = 0;
                                _v_ = _os_1_.unmarshal_int();
                                this.skillcooldown.put(_k_, _v_);
                            }
                        }
                        break;
                    }
                    case 2072: {
                        this.ismissdamageround = _os_.unmarshal_boolean();
                        break;
                    }
                    case 20505: {
                        {
                            OctetsStream _os_1_ = OctetsStream.wrap(_os_.unmarshal_Octets());
                            // Appended to the current contents, as in the bean.
                            for (int size = _os_1_.uncompact_uint32(); size > 0; size--) {
                                int _v_ = 0;
                                _v_ = _os_1_.unmarshal_int();
                                this.shanxianlist.add(_v_);
                            }
                        }
                        break;
                    }
                    case 8218: {
                        this.xkbreaklv = _os_.unmarshal_int();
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

        /**
         * Builds another plain Data; PoolData overrides this to take the copy from the pool
         * instead.
         */
        @Override
        public xbean.Fighter copy() {
            return new Data(this);
        }

        /**
         * Takes a pooled instance and fills it from this object.
         */
        @Override
        public xbean.Fighter toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.Fighter toData() {
            return new Data(this);
        }

        /**
         * Wraps a copy of this data in a new detached bean with no parent or variable name, so the
         * copy gets logged setters.
         */
        @Override
        public xbean.Fighter toBean() {
            return new Fighter(this, null, null);
        }

        /**
         * Already plain data, so it returns itself, not a copy.
         */
        @Override
        public xbean.Fighter toDataIf() {
            return this;
        }

        /**
         * Unlike the bean, a Data cannot be returned as itself here, so a new bean is built each
         * time.
         */
        @Override
        public xbean.Fighter toBeanIf() {
            return new Fighter(this, null, null);
        }

        /**
         * A Data is not an XBean, so it has no parent, variable name or object id, and each of
         * these queries throws.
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
         * No read-only view exists for a Data; only a bean can produce one.
         */
        public Bean toConst() {
            throw new UnsupportedOperationException();
        }

        /**
         * Fixed answers: a Data is never constant and always data.
         */
        public boolean isConst() {
            return false;
        }

        @Override
        public boolean isData() {
            return true;
        }

        /**
         * Plain getters return the field with no check.
         */
        @Override
        public long getUniqueid() {
            return this.uniqueid;
        }

        @Override
        public int getSchool() {
            return this.school;
        }

        @Override
        public int getPrefix() {
            return this.prefix;
        }

        @Override
        public String getFightername() {
            return this.fightername;
        }

        @Override
        public Octets getFighternameOctets() {
            return Octets.wrap(this.getFightername(), "UTF-16LE");
        }

        @Override
        public int getSubtype() {
            return this.subtype;
        }

        @Override
        public int getFightertype() {
            return this.fightertype;
        }

        @Override
        public int getBattleindex() {
            return this.battleindex;
        }

        @Override
        public int getMappingindex() {
            return this.mappingindex;
        }

        @Override
        public int getFighterkey() {
            return this.fighterkey;
        }

        @Override
        public boolean getIshost() {
            return this.ishost;
        }

        @Override
        public int getRound() {
            return this.round;
        }

        @Override
        public int getPositionx() {
            return this.positionx;
        }

        @Override
        public int getPositiony() {
            return this.positiony;
        }

        @Override
        public int getInihp() {
            return this.inihp;
        }

        @Override
        public int getIniwound() {
            return this.iniwound;
        }

        @Override
        public int getInimp() {
            return this.inimp;
        }

        @Override
        public int getInisp() {
            return this.inisp;
        }

        /**
         * Returns the field itself, so callers can change this Data's map directly; use the AsData
         * variant for an independent copy.
         */
        @Override
        public Map<Integer, Integer> getActioncount() {
            return this.actioncount;
        }

        /**
         * A new HashMap with the same entries, independent of this object.
         */
        @Override
        public Map<Integer, Integer> getActioncountAsData() {
            Data _o_ = this;
            Map<Integer, Integer> actioncount = new HashMap();
            for (Map.Entry<Integer, Integer> _e_ : _o_.actioncount.entrySet())
                actioncount.put(_e_.getKey(), _e_.getValue());
            return actioncount;
        }

        @Override
        public Map<Integer, Integer> getFightedpets() {
            return this.fightedpets;
        }

        @Override
        public Map<Integer, Integer> getFightedpetsAsData() {
            Data _o_ = this;
            Map<Integer, Integer> fightedpets = new HashMap();
            for (Map.Entry<Integer, Integer> _e_ : _o_.fightedpets.entrySet())
                fightedpets.put(_e_.getKey(), _e_.getValue());
            return fightedpets;
        }

        @Override
        public Map<Integer, Float> getInitattrs() {
            return this.initattrs;
        }

        @Override
        public Map<Integer, Float> getInitattrsAsData() {
            Data _o_ = this;
            Map<Integer, Float> initattrs = new HashMap();
            for (Map.Entry<Integer, Float> _e_ : _o_.initattrs.entrySet())
                initattrs.put(_e_.getKey(), _e_.getValue());
            return initattrs;
        }

        @Override
        public Map<Integer, Integer> getUseditems() {
            return this.useditems;
        }

        @Override
        public Map<Integer, Integer> getUseditemsAsData() {
            Data _o_ = this;
            Map<Integer, Integer> useditems = new HashMap();
            for (Map.Entry<Integer, Integer> _e_ : _o_.useditems.entrySet())
                useditems.put(_e_.getKey(), _e_.getValue());
            return useditems;
        }

        @Override
        public int getInitfightpet() {
            return this.initfightpet;
        }

        @Override
        public Map<Integer, Integer> getSkillcooldown() {
            return this.skillcooldown;
        }

        @Override
        public Map<Integer, Integer> getSkillcooldownAsData() {
            Data _o_ = this;
            Map<Integer, Integer> skillcooldown = new HashMap();
            for (Map.Entry<Integer, Integer> _e_ : _o_.skillcooldown.entrySet())
                skillcooldown.put(_e_.getKey(), _e_.getValue());
            return skillcooldown;
        }

        @Override
        public boolean getIsmissdamageround() {
            return this.ismissdamageround;
        }

        /**
         * The live list is returned as it is; changes to it alter this object.
         */
        @Override
        public List<Integer> getShanxianlist() {
            return this.shanxianlist;
        }

        @Override
        public List<Integer> getShanxianlistAsData() {
            Data _o_ = this;
            List<Integer> shanxianlist = new LinkedList();
            shanxianlist.addAll(_o_.shanxianlist);
            return shanxianlist;
        }

        @Override
        public int getXkbreaklv() {
            return this.xkbreaklv;
        }

        /**
         * Plain setters assign directly, with no log and nothing to roll back.
         */
        @Override
        public void setUniqueid(long _v_) {
            this.uniqueid = _v_;
        }

        @Override
        public void setSchool(int _v_) {
            this.school = _v_;
        }

        @Override
        public void setPrefix(int _v_) {
            this.prefix = _v_;
        }

        /**
         * Keeps the same non-null name rule as the bean, because equals and hashCode call methods
         * on the name.
         */
        @Override
        public void setFightername(String _v_) {
            if (null == _v_) throw new NullPointerException();
            this.fightername = _v_;
        }

        /**
         * Decodes UTF-16LE and goes through setFightername, so null handling stays in one place.
         */
        @Override
        public void setFighternameOctets(Octets _v_) {
            this.setFightername(_v_.getString("UTF-16LE"));
        }

        @Override
        public void setSubtype(int _v_) {
            this.subtype = _v_;
        }

        @Override
        public void setFightertype(int _v_) {
            this.fightertype = _v_;
        }

        @Override
        public void setBattleindex(int _v_) {
            this.battleindex = _v_;
        }

        @Override
        public void setMappingindex(int _v_) {
            this.mappingindex = _v_;
        }

        @Override
        public void setFighterkey(int _v_) {
            this.fighterkey = _v_;
        }

        @Override
        public void setIshost(boolean _v_) {
            this.ishost = _v_;
        }

        @Override
        public void setRound(int _v_) {
            this.round = _v_;
        }

        @Override
        public void setPositionx(int _v_) {
            this.positionx = _v_;
        }

        @Override
        public void setPositiony(int _v_) {
            this.positiony = _v_;
        }

        @Override
        public void setInihp(int _v_) {
            this.inihp = _v_;
        }

        @Override
        public void setIniwound(int _v_) {
            this.iniwound = _v_;
        }

        @Override
        public void setInimp(int _v_) {
            this.inimp = _v_;
        }

        @Override
        public void setInisp(int _v_) {
            this.inisp = _v_;
        }

        @Override
        public void setInitfightpet(int _v_) {
            this.initfightpet = _v_;
        }

        @Override
        public void setIsmissdamageround(boolean _v_) {
            this.ismissdamageround = _v_;
        }

        @Override
        public void setXkbreaklv(int _v_) {
            this.xkbreaklv = _v_;
        }

        /**
         * Accepts only a Data, which includes PoolData. A Fighter or Const with identical content
         * returns false, even though hashCode below uses the same formula as the bean.
         */
        @Override
        public final boolean equals(Object _o1_) {
            Data _o_ = null;
            if (_o1_ instanceof Data) {
                _o_ = (Data)_o1_;
            } else return false;
            if (this.uniqueid != _o_.uniqueid) return false;
            if (this.school != _o_.school) return false;
            if (this.prefix != _o_.prefix) return false;
            if (!this.fightername.equals(_o_.fightername)) return false;
            if (this.subtype != _o_.subtype) return false;
            if (this.fightertype != _o_.fightertype) return false;
            if (this.battleindex != _o_.battleindex) return false;
            if (this.mappingindex != _o_.mappingindex) return false;
            if (this.fighterkey != _o_.fighterkey) return false;
            if (this.ishost != _o_.ishost) return false;
            if (this.round != _o_.round) return false;
            if (this.positionx != _o_.positionx) return false;
            if (this.positiony != _o_.positiony) return false;
            if (this.inihp != _o_.inihp) return false;
            if (this.iniwound != _o_.iniwound) return false;
            if (this.inimp != _o_.inimp) return false;
            if (this.inisp != _o_.inisp) return false;
            if (!this.actioncount.equals(_o_.actioncount)) return false;
            if (!this.fightedpets.equals(_o_.fightedpets)) return false;
            if (!this.initattrs.equals(_o_.initattrs)) return false;
            if (!this.useditems.equals(_o_.useditems)) return false;
            if (this.initfightpet != _o_.initfightpet) return false;
            if (!this.skillcooldown.equals(_o_.skillcooldown)) return false;
            if (this.ismissdamageround != _o_.ismissdamageround) return false;
            if (!this.shanxianlist.equals(_o_.shanxianlist)) return false;
            if (this.xkbreaklv != _o_.xkbreaklv) return false;
            return true;
        }

        /**
         * The same field-by-field sum as Fighter.hashCode, including the truncated uniqueid and
         * the 1231 and 1237 boolean values.
         */
        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += (int)this.uniqueid;
            _h_ += this.school;
            _h_ += this.prefix;
            _h_ += this.fightername.hashCode();
            _h_ += this.subtype;
            _h_ += this.fightertype;
            _h_ += this.battleindex;
            _h_ += this.mappingindex;
            _h_ += this.fighterkey;
            _h_ += this.ishost ? 1231 : 1237;
            _h_ += this.round;
            _h_ += this.positionx;
            _h_ += this.positiony;
            _h_ += this.inihp;
            _h_ += this.iniwound;
            _h_ += this.inimp;
            _h_ += this.inisp;
            _h_ += this.actioncount.hashCode();
            _h_ += this.fightedpets.hashCode();
            _h_ += this.initattrs.hashCode();
            _h_ += this.useditems.hashCode();
            _h_ += this.initfightpet;
            _h_ += this.skillcooldown.hashCode();
            _h_ += this.ismissdamageround ? 1231 : 1237;
            _h_ += this.shanxianlist.hashCode();
            _h_ += this.xkbreaklv;
            return _h_;
        }

        /**
         * Same text format as the bean, so a bean and its Data copy print alike.
         */
        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(this.uniqueid).append(",");
            _sb_.append(this.school).append(",");
            _sb_.append(this.prefix).append(",");
            _sb_.append("'").append(this.fightername).append("'").append(",");
            _sb_.append(this.subtype).append(",");
            _sb_.append(this.fightertype).append(",");
            _sb_.append(this.battleindex).append(",");
            _sb_.append(this.mappingindex).append(",");
            _sb_.append(this.fighterkey).append(",");
            _sb_.append(this.ishost).append(",");
            _sb_.append(this.round).append(",");
            _sb_.append(this.positionx).append(",");
            _sb_.append(this.positiony).append(",");
            _sb_.append(this.inihp).append(",");
            _sb_.append(this.iniwound).append(",");
            _sb_.append(this.inimp).append(",");
            _sb_.append(this.inisp).append(",");
            _sb_.append(this.actioncount).append(",");
            _sb_.append(this.fightedpets).append(",");
            _sb_.append(this.initattrs).append(",");
            _sb_.append(this.useditems).append(",");
            _sb_.append(this.initfightpet).append(",");
            _sb_.append(this.skillcooldown).append(",");
            _sb_.append(this.ismissdamageround).append(",");
            _sb_.append(this.shanxianlist).append(",");
            _sb_.append(this.xkbreaklv).append(")");
            return _sb_.toString();
        }
    }

    // A Data whose instances are reused: newData takes one from dataPool and fills it, and
    // _reset_unsafe_add_ gives it back. Its assign methods clear and refill the existing
    // collections instead of allocating new ones.
    public static final class PoolData
    extends Data {
        /**
         * Shared by every caller in the process. When the pool needs another instance, newBean
         * supplies a fresh PoolData with empty collections.
         */
        public static BeanPool<xbean.Fighter> dataPool = new BeanPool<xbean.Fighter>(){

            @Override
            protected xbean.Fighter newBean() {
                return new PoolData();
            }
        };

        /**
         * Returns a pooled instance filled from the given record; bean must be non-null, and a
         * form other than the three known ones throws UnsupportedOperationException.
         */
        public static PoolData newData(xbean.Fighter bean) {
            // The cast relies on newBean above, the place where this pool's instances are created.
            PoolData data = (PoolData)dataPool.get();
            if (bean == null) throw new NullPointerException();
            // A Const is unwrapped to its bean; the calls resolve to PoolData's private assign
            // methods, which clear and refill rather than replace.
            if (bean instanceof Fighter) data.assign((Fighter)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // When a transaction is active, the filled instance is passed to
            // xdb.Procedure.paddData; outside one it is returned without that step.
            if (xdb.Transaction.current() != null) xdb.Procedure.paddData(data);
            return data;
        }

        /**
         * Gives this instance back to dataPool through the pool's own method; plain Data throws
         * here instead.
         */
        @Override
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }

        /**
         * Empties the name and the collections in place and leaves the scalars; the next assign
         * from newData overwrites all 26 fields anyway.
         */
        @Override
        public void _reset_unsafe_() {
            this.fightername = "";
            this.actioncount.clear();
            this.fightedpets.clear();
            this.initattrs.clear();
            this.useditems.clear();
            this.skillcooldown.clear();
            this.shanxianlist.clear();
        }

        /**
         * Refills this pooled instance from a bean: scalars are overwritten and each collection is
         * cleared and then filled, so the collection objects made by Data() are reused rather than
         * replaced.
         */
        private void assign(Fighter _o_) {
            this.uniqueid = _o_.uniqueid;
            this.school = _o_.school;
            this.prefix = _o_.prefix;
            this.fightername = _o_.fightername;
            this.subtype = _o_.subtype;
            this.fightertype = _o_.fightertype;
            this.battleindex = _o_.battleindex;
            this.mappingindex = _o_.mappingindex;
            this.fighterkey = _o_.fighterkey;
            this.ishost = _o_.ishost;
            this.round = _o_.round;
            this.positionx = _o_.positionx;
            this.positiony = _o_.positiony;
            this.inihp = _o_.inihp;
            this.iniwound = _o_.iniwound;
            this.inimp = _o_.inimp;
            this.inisp = _o_.inisp;
            // Clearing first matters: without it, keys left by the instance's earlier use would
            // survive next to the new ones. The list is cleared before addAll for the same reason.
            this.actioncount.clear();
            for (Map.Entry<Integer, Integer> _e_ : _o_.actioncount.entrySet())
                this.actioncount.put(_e_.getKey(), _e_.getValue());
            this.fightedpets.clear();
            for (Map.Entry<Integer, Integer> _e_ : _o_.fightedpets.entrySet())
                this.fightedpets.put(_e_.getKey(), _e_.getValue());
            this.initattrs.clear();
            for (Map.Entry<Integer, Float> _e_ : _o_.initattrs.entrySet())
                this.initattrs.put(_e_.getKey(), _e_.getValue());
            this.useditems.clear();
            for (Map.Entry<Integer, Integer> _e_ : _o_.useditems.entrySet())
                this.useditems.put(_e_.getKey(), _e_.getValue());
            this.initfightpet = _o_.initfightpet;
            this.skillcooldown.clear();
            for (Map.Entry<Integer, Integer> _e_ : _o_.skillcooldown.entrySet())
                this.skillcooldown.put(_e_.getKey(), _e_.getValue());
            this.ismissdamageround = _o_.ismissdamageround;
            this.shanxianlist.clear();
            this.shanxianlist.addAll(_o_.shanxianlist);
            this.xkbreaklv = _o_.xkbreaklv;
        }

        /**
         * Same refill with a Data or PoolData as the source.
         */
        private void assign(Data _o_) {
            this.uniqueid = _o_.uniqueid;
            this.school = _o_.school;
            this.prefix = _o_.prefix;
            this.fightername = _o_.fightername;
            this.subtype = _o_.subtype;
            this.fightertype = _o_.fightertype;
            this.battleindex = _o_.battleindex;
            this.mappingindex = _o_.mappingindex;
            this.fighterkey = _o_.fighterkey;
            this.ishost = _o_.ishost;
            this.round = _o_.round;
            this.positionx = _o_.positionx;
            this.positiony = _o_.positiony;
            this.inihp = _o_.inihp;
            this.iniwound = _o_.iniwound;
            this.inimp = _o_.inimp;
            this.inisp = _o_.inisp;
            this.actioncount.clear();
            for (Map.Entry<Integer, Integer> _e_ : _o_.actioncount.entrySet())
                this.actioncount.put(_e_.getKey(), _e_.getValue());
            this.fightedpets.clear();
            for (Map.Entry<Integer, Integer> _e_ : _o_.fightedpets.entrySet())
                this.fightedpets.put(_e_.getKey(), _e_.getValue());
            this.initattrs.clear();
            for (Map.Entry<Integer, Float> _e_ : _o_.initattrs.entrySet())
                this.initattrs.put(_e_.getKey(), _e_.getValue());
            this.useditems.clear();
            for (Map.Entry<Integer, Integer> _e_ : _o_.useditems.entrySet())
                this.useditems.put(_e_.getKey(), _e_.getValue());
            this.initfightpet = _o_.initfightpet;
            this.skillcooldown.clear();
            for (Map.Entry<Integer, Integer> _e_ : _o_.skillcooldown.entrySet())
                this.skillcooldown.put(_e_.getKey(), _e_.getValue());
            this.ismissdamageround = _o_.ismissdamageround;
            this.shanxianlist.clear();
            this.shanxianlist.addAll(_o_.shanxianlist);
            this.xkbreaklv = _o_.xkbreaklv;
        }

        /**
         * Copying a pooled instance yields another pooled instance from newData, not a plain Data.
         */
        @Override
        public xbean.Fighter copy() {
            return PoolData.newData(this);
        }
    }

}
