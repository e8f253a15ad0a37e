/*
 * Holds one record made of twelve fields: five maps from long ids to nested beans, two sets of
 * long ids, one int-to-int map, one list of nested messages, and the scalars lastpushtime,
 * maxfriendlevel and isold. The outer bean passes its collections to Logs wrappers keyed by field
 * name and logs each scalar setter with a rollback. Const is a read-only view over a live bean,
 * Data is a detached copy with plain getters and setters, and PoolData is a Data reused through a
 * static BeanPool. Every form writes and reads the same tagged wire layout, and copy, toData,
 * toBean and toPoolData convert between the forms.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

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
import xdb.logs.ListenableSet;
import xdb.logs.LogInt;
import xdb.logs.LogLong;
import xdb.logs.LogObject;
import xdb.util.BeanPool;
import xdb.util.SetX;

/**
 * Managed form of the record. Each nested bean it builds, whether in assign or in unmarshal, is
 * constructed with this object as parent and the name of the field that holds it, so every nested
 * entry is tied to a specific field of this record.
 */
public final class FriendGroups extends XBean implements xbean.FriendGroups {
    /**
     * Five maps keyed by long ids hold nested beans. The getters below hand them out only through
     * Logs.logMap, and every nested value is parented to this bean under the field's own name.
     */
    protected HashMap<Long, xbean.StrangersInfo> blacklist;
    protected HashMap<Long, xbean.FriendsApplyInfo> friendsapply;
    protected HashMap<Long, xbean.FriendsInfo> friendsmaps;
    protected HashMap<Long, xbean.DeleteRoleInfo> delfriends;
    /**
     * Scalar fields are read directly and changed only through the logging setters further down.
     */
    protected long lastpushtime;
    /**
     * Ordered list of nested messages. Unlike the maps, it is marshalled in list order and, in
     * unmarshal, is appended to rather than replaced.
     */
    protected ArrayList<xbean.OfflineMsg> offlinemsglist;
    protected int maxfriendlevel;
    protected boolean isold;
    protected HashMap<Long, xbean.FriendsInfo> follows;
    /**
     * The two long-id sets use SetX in the bean but HashSet in Data, so the same ids live in
     * different set classes depending on the form.
     */
    protected SetX<Long> fans;
    /**
     * Int keys mapped to int values, stored as boxed Integers. Because there are no nested beans
     * here, copies take the entries as they are.
     */
    protected HashMap<Integer, Integer> offlineanonyflowers;
    protected SetX<Long> offlineanonyroleids;

    /**
     * Has an empty body in the managed bean. Only PoolData gives this hook a body, which hands the
     * instance back to its pool.
     */
    public void _reset_unsafe_add_() {
    }

    /**
     * Empties the nine collections directly on the backing fields, bypassing the logged getters.
     * lastpushtime, maxfriendlevel and isold keep their current values.
     */
    public void _reset_unsafe_() {
        blacklist.clear();
        friendsapply.clear();
        friendsmaps.clear();
        delfriends.clear();
        offlinemsglist.clear();
        follows.clear();
        fans.clear();
        offlineanonyflowers.clear();
        offlineanonyroleids.clear();
    }

    /**
     * Base constructor. The int argument is never read; it only keeps this overload apart from the
     * copying one that also takes a parent and a name. Collections start empty, lastpushtime at 0
     * and isold false, and maxfriendlevel keeps Java's default of 0.
     */
    FriendGroups(int __, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        blacklist = new HashMap<Long, xbean.StrangersInfo>();
        friendsapply = new HashMap<Long, xbean.FriendsApplyInfo>();
        friendsmaps = new HashMap<Long, xbean.FriendsInfo>();
        delfriends = new HashMap<Long, xbean.DeleteRoleInfo>();
        lastpushtime = 0;
        offlinemsglist = new ArrayList<xbean.OfflineMsg>();
        isold = false;
        follows = new HashMap<Long, xbean.FriendsInfo>();
        fans = new SetX();
        offlineanonyflowers = new HashMap<Integer, Integer>();
        offlineanonyroleids = new SetX();
    }

    /**
     * Standalone empty bean with no parent and no variable name.
     */
    public FriendGroups() {
        this(0, null, null);
    }

    /**
     * Resolves to the dispatching constructor below with a null parent and null name, so the copy
     * is not attached wherever the source sits.
     */
    public FriendGroups(FriendGroups _o_) {
        this(_o_, null, null);
    }

    /**
     * Dispatches on the concrete source form. A bean or a Data is copied directly, and a Const is
     * unwrapped to the bean it views. Any other implementation of the interface throws
     * UnsupportedOperationException. A PoolData source is a Data, so it takes the second branch.
     */
    FriendGroups(xbean.FriendGroups _o1_, XBean _xp_, String _vn_) {
        super(_xp_, _vn_);
        if (_o1_ instanceof FriendGroups) assign((FriendGroups)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Deep copy from another bean. The source is checked with _xdb_verify_unsafe_ before any field
     * is read. Every map and the list are then rebuilt with new nested beans parented to this
     * object under the matching field name. Sets and the int map hold immutable boxed values, so
     * they are filled element by element.
     */
    private void assign(FriendGroups _o_) {
        _o_._xdb_verify_unsafe_();
        blacklist = new HashMap<Long, xbean.StrangersInfo>();
        // Each StrangersInfo entry is rebuilt by the nested constructor with this bean as parent
        // under "blacklist", rather than keeping the source's object and parent.
        for (Map.Entry<Long, xbean.StrangersInfo> _e_ : _o_.blacklist.entrySet())
            blacklist.put(_e_.getKey(), new StrangersInfo(_e_.getValue(), this, "blacklist"));
        friendsapply = new HashMap<Long, xbean.FriendsApplyInfo>();
        for (Map.Entry<Long, xbean.FriendsApplyInfo> _e_ : _o_.friendsapply.entrySet())
            friendsapply.put(_e_.getKey(), new FriendsApplyInfo(_e_.getValue(), this, "friendsapply"));
        friendsmaps = new HashMap<Long, xbean.FriendsInfo>();
        for (Map.Entry<Long, xbean.FriendsInfo> _e_ : _o_.friendsmaps.entrySet())
            friendsmaps.put(_e_.getKey(), new FriendsInfo(_e_.getValue(), this, "friendsmaps"));
        delfriends = new HashMap<Long, xbean.DeleteRoleInfo>();
        for (Map.Entry<Long, xbean.DeleteRoleInfo> _e_ : _o_.delfriends.entrySet())
            delfriends.put(_e_.getKey(), new DeleteRoleInfo(_e_.getValue(), this, "delfriends"));
        // Scalars are plain values and are copied as they are.
        lastpushtime = _o_.lastpushtime;
        offlinemsglist = new ArrayList<xbean.OfflineMsg>();
        for (xbean.OfflineMsg _v_ : _o_.offlinemsglist)
            offlinemsglist.add(new OfflineMsg(_v_, this, "offlinemsglist"));
        maxfriendlevel = _o_.maxfriendlevel;
        isold = _o_.isold;
        follows = new HashMap<Long, xbean.FriendsInfo>();
        for (Map.Entry<Long, xbean.FriendsInfo> _e_ : _o_.follows.entrySet())
            follows.put(_e_.getKey(), new FriendsInfo(_e_.getValue(), this, "follows"));
        // A new SetX is created before addAll, so the two beans never share one set object.
        fans = new SetX();
        fans.addAll(_o_.fans);
        offlineanonyflowers = new HashMap<Integer, Integer>();
        for (Map.Entry<Integer, Integer> _e_ : _o_.offlineanonyflowers.entrySet())
            offlineanonyflowers.put(_e_.getKey(), _e_.getValue());
        offlineanonyroleids = new SetX();
        offlineanonyroleids.addAll(_o_.offlineanonyroleids);
    }

    /**
     * Same deep copy as the bean version, but from a Data source, which has no verification hook,
     * so nothing is checked first. Each nested Data value is passed to the nested bean constructor
     * together with this object and the field name.
     */
    private void assign(Data _o_) {
        blacklist = new HashMap<Long, xbean.StrangersInfo>();
        for (Map.Entry<Long, xbean.StrangersInfo> _e_ : _o_.blacklist.entrySet())
            blacklist.put(_e_.getKey(), new StrangersInfo(_e_.getValue(), this, "blacklist"));
        friendsapply = new HashMap<Long, xbean.FriendsApplyInfo>();
        for (Map.Entry<Long, xbean.FriendsApplyInfo> _e_ : _o_.friendsapply.entrySet())
            friendsapply.put(_e_.getKey(), new FriendsApplyInfo(_e_.getValue(), this, "friendsapply"));
        friendsmaps = new HashMap<Long, xbean.FriendsInfo>();
        for (Map.Entry<Long, xbean.FriendsInfo> _e_ : _o_.friendsmaps.entrySet())
            friendsmaps.put(_e_.getKey(), new FriendsInfo(_e_.getValue(), this, "friendsmaps"));
        delfriends = new HashMap<Long, xbean.DeleteRoleInfo>();
        for (Map.Entry<Long, xbean.DeleteRoleInfo> _e_ : _o_.delfriends.entrySet())
            delfriends.put(_e_.getKey(), new DeleteRoleInfo(_e_.getValue(), this, "delfriends"));
        lastpushtime = _o_.lastpushtime;
        offlinemsglist = new ArrayList<xbean.OfflineMsg>();
        for (xbean.OfflineMsg _v_ : _o_.offlinemsglist)
            offlinemsglist.add(new OfflineMsg(_v_, this, "offlinemsglist"));
        maxfriendlevel = _o_.maxfriendlevel;
        isold = _o_.isold;
        follows = new HashMap<Long, xbean.FriendsInfo>();
        for (Map.Entry<Long, xbean.FriendsInfo> _e_ : _o_.follows.entrySet())
            follows.put(_e_.getKey(), new FriendsInfo(_e_.getValue(), this, "follows"));
        fans = new SetX();
        fans.addAll(_o_.fans);
        offlineanonyflowers = new HashMap<Integer, Integer>();
        for (Map.Entry<Integer, Integer> _e_ : _o_.offlineanonyflowers.entrySet())
            offlineanonyflowers.put(_e_.getKey(), _e_.getValue());
        offlineanonyroleids = new SetX();
        offlineanonyroleids.addAll(_o_.offlineanonyroleids);
    }

    /**
     * Writes a field count, then each field as a short tag followed by its value. The count 12
     * equals the number of tag writes below. Adding or removing a field means changing this count,
     * the tag writes and the tags that unmarshal's switch recognises together, or a reader will
     * consume the wrong number of fields.
     */
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        _os_.marshal((short)12);
        // Each collection is first written into a scratch OctetsStream and then appended to the
        // outer stream as one block. The block holds the element count as a compact uint32,
        // followed by each key and value. For example, a blacklist with two entries writes 2,
        // key1, value1, key2, value2. unmarshal reads the block back with unmarshal_Octets.
        _os_.marshal((short) 22529); { OctetsStream _temp_map_ = _os_; _os_ = new OctetsStream();
            _os_.compact_uint32(blacklist.size());
            for (Map.Entry<Long, xbean.StrangersInfo> _e_ : blacklist.entrySet()) {
                _os_.marshal(_e_.getKey().longValue());
                _e_.getValue().marshal(_os_);
            }
            // _os_ must be pointed back at the outer stream here. Without this swap, every later
            // tag and value would land in the scratch stream instead of the result.
            _temp_map_.marshal(_os_); _os_ = _temp_map_; }
        _os_.marshal((short) 22530); { OctetsStream _temp_map_ = _os_; _os_ = new OctetsStream();
            _os_.compact_uint32(friendsapply.size());
            for (Map.Entry<Long, xbean.FriendsApplyInfo> _e_ : friendsapply.entrySet()) {
                _os_.marshal(_e_.getKey().longValue());
                _e_.getValue().marshal(_os_);
            }
            _temp_map_.marshal(_os_); _os_ = _temp_map_; }
        _os_.marshal((short) 22531); { OctetsStream _temp_map_ = _os_; _os_ = new OctetsStream();
            _os_.compact_uint32(friendsmaps.size());
            for (Map.Entry<Long, xbean.FriendsInfo> _e_ : friendsmaps.entrySet()) {
                _os_.marshal(_e_.getKey().longValue());
                _e_.getValue().marshal(_os_);
            }
            _temp_map_.marshal(_os_); _os_ = _temp_map_; }
        _os_.marshal((short) 22532); { OctetsStream _temp_map_ = _os_; _os_ = new OctetsStream();
            _os_.compact_uint32(delfriends.size());
            for (Map.Entry<Long, xbean.DeleteRoleInfo> _e_ : delfriends.entrySet()) {
                _os_.marshal(_e_.getKey().longValue());
                _e_.getValue().marshal(_os_);
            }
            _temp_map_.marshal(_os_); _os_ = _temp_map_; }
        // Scalars are written inline right after their tag, with no enclosing block.
        _os_.marshal((short) 10245);
        _os_.marshal(lastpushtime);
        // The list is written in its own order. The map blocks follow HashMap iteration order,
        // which the contents alone do not fix, so two equal records can produce different bytes.
        _os_.marshal((short) 20486); { OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
            _os_.compact_uint32(offlinemsglist.size());
            for (xbean.OfflineMsg _v_ : offlinemsglist)
                _v_.marshal(_os_);
            _temp_col_.marshal(_os_); _os_ = _temp_col_; }
        _os_.marshal((short) 8199);
        // The int is written as it is, with no range check; any value, including a negative one,
        // is encoded.
        _os_.marshal(maxfriendlevel);
        _os_.marshal((short) 2056);
        _os_.marshal(isold);
        _os_.marshal((short) 22537); { OctetsStream _temp_map_ = _os_; _os_ = new OctetsStream();
            _os_.compact_uint32(follows.size());
            for (Map.Entry<Long, xbean.FriendsInfo> _e_ : follows.entrySet()) {
                _os_.marshal(_e_.getKey().longValue());
                _e_.getValue().marshal(_os_);
            }
            _temp_map_.marshal(_os_); _os_ = _temp_map_; }
        // Set elements are written as raw longs with no nested beans; the count again comes first.
        _os_.marshal((short) 20490); { OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
            _os_.compact_uint32(fans.size());
            for (Long _v_ : fans)
                _os_.marshal(_v_.longValue());
            _temp_col_.marshal(_os_); _os_ = _temp_col_; }
        // Each entry of the int map is written as two ints, key first and then value.
        _os_.marshal((short) 22539); { OctetsStream _temp_map_ = _os_; _os_ = new OctetsStream();
            _os_.compact_uint32(offlineanonyflowers.size());
            for (Map.Entry<Integer, Integer> _e_ : offlineanonyflowers.entrySet()) {
                _os_.marshal(_e_.getKey().intValue());
                _os_.marshal(_e_.getValue().intValue());
            }
            _temp_map_.marshal(_os_); _os_ = _temp_map_; }
        _os_.marshal((short) 20492); { OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
            _os_.compact_uint32(offlineanonyroleids.size());
            for (Long _v_ : offlineanonyroleids)
                _os_.marshal(_v_.longValue());
            _temp_col_.marshal(_os_); _os_ = _temp_col_; }
        // Returns the same outer stream that was passed in, now extended with all twelve fields.
        return _os_;
    }

    /**
     * Reads a field count as a short, then that many tag-and-value pairs, and dispatches on each
     * tag. Fields may arrive in any order, and any of them may be missing; a missing field keeps
     * whatever value it held before the call. Tags not listed here are passed to
     * XBean.skipUnknownField together with the stream.
     */
    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // A count of zero or below reads no fields at all, so only the count itself is consumed.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_) {
            // Scalar tags read their value inline from the outer stream, matching how marshal
            // wrote them.
            case 2056: {
                isold = _os_.unmarshal_boolean();
                break;
            }
            case 8199: {
                maxfriendlevel = _os_.unmarshal_int();
                break;
            }
            case 10245: {
                lastpushtime = _os_.unmarshal_long();
                break;
            }
            // The list block is wrapped in its own stream, and the decoded messages are appended
            // after whatever the list already holds. Unmarshalling into a bean that has three
            // messages and reading two more leaves five.
            case 20486: { OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                for (int size = _os_.uncompact_uint32(); size > 0; size--) {
                    // Each message starts empty, parented to this bean under "offlinemsglist", and
                    // is filled by its own unmarshal from the wrapped block.
                    xbean.OfflineMsg _v_ = new OfflineMsg(0, this, "offlinemsglist");
                    _v_.unmarshal(_os_);
                    offlinemsglist.add(_v_);
                }
                _os_ = _temp_col_;
                break;
            }
            // Ids are added to the existing set, so an id already present, or repeated in the
            // block, ends up as a single element.
            case 20490: { OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                for (int size = _os_.uncompact_uint32(); size > 0; size--) {
                    long _v_ = 0;
                    _v_ = _os_.unmarshal_long();
                    fans.add(_v_);
                }
                _os_ = _temp_col_;
                break;
            }
            case 20492: { OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                for (int size = _os_.uncompact_uint32(); size > 0; size--) {
                    long _v_ = 0;
                    _v_ = _os_.unmarshal_long();
                    offlineanonyroleids.add(_v_);
                }
                _os_ = _temp_col_;
                break;
            }
            // Map blocks: when the count is 12 or more, the field is replaced by a new HashMap
            // with initial capacity size*2 (a count of 20 gives capacity 40), which drops any
            // entries it held before. With fewer than 12 entries, the current map is kept and the
            // decoded entries are added to it. A repeated key overwrites the earlier value.
            case 22529: { OctetsStream _temp_map_ = _os_; _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                int size = _os_.uncompact_uint32();
                if (size >= 12) {
                    blacklist = new HashMap<Long, xbean.StrangersInfo>(size * 2);
                }
                for (; size > 0; size--) {
                    long _k_ = 0;
                    _k_ = _os_.unmarshal_long();
                    // The value is created empty, parented to this bean under "blacklist", and
                    // filled in place before it is put into the map.
                    xbean.StrangersInfo _v_ = new StrangersInfo(0, this, "blacklist");
                    _v_.unmarshal(_os_);
                    blacklist.put(_k_, _v_);
                }
                // _os_ is pointed back at the outer stream so that the next tag is read from there
                // and not from the block.
                _os_ = _temp_map_;
                break;
            }
            case 22530: { OctetsStream _temp_map_ = _os_; _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                int size = _os_.uncompact_uint32();
                if (size >= 12) {
                    friendsapply = new HashMap<Long, xbean.FriendsApplyInfo>(size * 2);
                }
                for (; size > 0; size--) {
                    long _k_ = 0;
                    _k_ = _os_.unmarshal_long();
                    // Same parenting rule as blacklist; the nested value gets this bean and the
                    // field name "friendsapply".
                    xbean.FriendsApplyInfo _v_ = new FriendsApplyInfo(0, this, "friendsapply");
                    _v_.unmarshal(_os_);
                    friendsapply.put(_k_, _v_);
                }
                _os_ = _temp_map_;
                break;
            }
            case 22531: { OctetsStream _temp_map_ = _os_; _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                int size = _os_.uncompact_uint32();
                if (size >= 12) {
                    friendsmaps = new HashMap<Long, xbean.FriendsInfo>(size * 2);
                }
                for (; size > 0; size--) {
                    long _k_ = 0;
                    _k_ = _os_.unmarshal_long();
                    // friendsmaps and follows both decode FriendsInfo values but give them
                    // different field names, so each entry stays tied to the map it was read into.
                    xbean.FriendsInfo _v_ = new FriendsInfo(0, this, "friendsmaps");
                    _v_.unmarshal(_os_);
                    friendsmaps.put(_k_, _v_);
                }
                _os_ = _temp_map_;
                break;
            }
            case 22532: { OctetsStream _temp_map_ = _os_; _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                int size = _os_.uncompact_uint32();
                if (size >= 12) {
                    delfriends = new HashMap<Long, xbean.DeleteRoleInfo>(size * 2);
                }
                for (; size > 0; size--) {
                    long _k_ = 0;
                    _k_ = _os_.unmarshal_long();
                    // DeleteRoleInfo values follow the same rule; each is parented under
                    // "delfriends".
                    xbean.DeleteRoleInfo _v_ = new DeleteRoleInfo(0, this, "delfriends");
                    _v_.unmarshal(_os_);
                    delfriends.put(_k_, _v_);
                }
                _os_ = _temp_map_;
                break;
            }
            case 22537: { OctetsStream _temp_map_ = _os_; _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                int size = _os_.uncompact_uint32();
                if (size >= 12) {
                    follows = new HashMap<Long, xbean.FriendsInfo>(size * 2);
                }
                for (; size > 0; size--) {
                    long _k_ = 0;
                    _k_ = _os_.unmarshal_long();
                    xbean.FriendsInfo _v_ = new FriendsInfo(0, this, "follows");
                    _v_.unmarshal(_os_);
                    follows.put(_k_, _v_);
                }
                _os_ = _temp_map_;
                break;
            }
            // Same sizing threshold as the other maps. Keys and values are plain ints, so no
            // nested beans are created.
            case 22539: { OctetsStream _temp_map_ = _os_; _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                int size = _os_.uncompact_uint32();
                if (size >= 12) {
                    offlineanonyflowers = new HashMap<Integer, Integer>(size * 2);
                }
                for (; size > 0; size--) {
                    int _k_ = 0;
                    _k_ = _os_.unmarshal_int();
                    int _v_ = 0;
                    _v_ = _os_.unmarshal_int();
                    offlineanonyflowers.put(_k_, _v_);
                }
                _os_ = _temp_map_;
                break;
            }
            // An unrecognised tag is handed to skipUnknownField so that the loop can go on to the
            // next field.
            default:
                XBean.skipUnknownField(_tid_, _os_);
            }
        }
        // Returns the outer stream, positioned after the last field that was read.
        return _os_;
    }

    /**
     * Returns a new bean made by the copy constructor, with no parent and no variable name.
     */
    @Override
    public xbean.FriendGroups copy() {
        _xdb_verify_unsafe_();
        return new FriendGroups(this);
    }

    /**
     * Takes a PoolData from the shared pool and fills it from this bean. PoolData.newData adds the
     * transaction step.
     */
    @Override
    public xbean.FriendGroups toPoolData() {
        return PoolData.newData(this);
    }

    /**
     * Always builds a new Data, turning each nested bean into a new nested Data object.
     */
    @Override
    public xbean.FriendGroups toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    /**
     * Always returns a fresh bean copy and never this object. toBeanIf further down is the variant
     * that returns this.
     */
    @Override
    public xbean.FriendGroups toBean() {
        _xdb_verify_unsafe_();
        return new FriendGroups(this);
    }

    /**
     * A bean is never already a Data, so this behaves the same as toData.
     */
    @Override
    public xbean.FriendGroups toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    /**
     * The bean is already the managed form, so it returns itself without copying.
     */
    @Override
    public xbean.FriendGroups toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call creates a new Const view over this bean. The view reads this bean's own fields, so
     * it shows changes made later through the bean.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    /**
     * Returns the live map passed to Logs.logMap together with a LogKey that names this bean and
     * the field. newListenable uses the same field name string, so both refer to the field as
     * "blacklist".
     */
    @Override
    public Map<Long, xbean.StrangersInfo> getBlacklist() {
        _xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "blacklist"), blacklist);
    }

    /**
     * Builds a new HashMap whose values are new StrangersInfo.Data objects. Putting into or
     * removing from the result leaves this bean's map as it was, and no log is involved.
     */
    @Override
    public Map<Long, xbean.StrangersInfo> getBlacklistAsData() {
        _xdb_verify_unsafe_();
        FriendGroups _o_ = this;
        Map<Long, xbean.StrangersInfo> blacklist = new HashMap<>();
        for (Map.Entry<Long, xbean.StrangersInfo> _e_ : _o_.blacklist.entrySet())
            blacklist.put(_e_.getKey(), new StrangersInfo.Data(_e_.getValue()));
        return blacklist;
    }

    /**
     * Like the other collection getters, this returns the field through Logs.logMap and never as
     * the bare HashMap.
     */
    @Override
    public Map<Long, xbean.FriendsApplyInfo> getFriendsapply() {
        _xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "friendsapply"), friendsapply);
    }

    /**
     * A detached copy whose values are FriendsApplyInfo.Data objects, built after the same
     * verification check as the live getter.
     */
    @Override
    public Map<Long, xbean.FriendsApplyInfo> getFriendsapplyAsData() {
        _xdb_verify_unsafe_();
        FriendGroups _o_ = this;
        Map<Long, xbean.FriendsApplyInfo> friendsapply = new HashMap<>();
        for (Map.Entry<Long, xbean.FriendsApplyInfo> _e_ : _o_.friendsapply.entrySet())
            friendsapply.put(_e_.getKey(), new FriendsApplyInfo.Data(_e_.getValue()));
        return friendsapply;
    }

    /**
     * Wraps friendsmaps with a LogKey named "friendsmaps". follows holds the same value type but
     * is wrapped under its own key.
     */
    @Override
    public Map<Long, xbean.FriendsInfo> getFriendsmaps() {
        _xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "friendsmaps"), friendsmaps);
    }

    @Override
    public Map<Long, xbean.FriendsInfo> getFriendsmapsAsData() {
        _xdb_verify_unsafe_();
        FriendGroups _o_ = this;
        Map<Long, xbean.FriendsInfo> friendsmaps = new HashMap<>();
        for (Map.Entry<Long, xbean.FriendsInfo> _e_ : _o_.friendsmaps.entrySet())
            friendsmaps.put(_e_.getKey(), new FriendsInfo.Data(_e_.getValue()));
        return friendsmaps;
    }

    /**
     * Live access to delfriends through Logs.logMap under the key "delfriends".
     */
    @Override
    public Map<Long, xbean.DeleteRoleInfo> getDelfriends() {
        _xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "delfriends"), delfriends);
    }

    @Override
    public Map<Long, xbean.DeleteRoleInfo> getDelfriendsAsData() {
        _xdb_verify_unsafe_();
        FriendGroups _o_ = this;
        Map<Long, xbean.DeleteRoleInfo> delfriends = new HashMap<>();
        for (Map.Entry<Long, xbean.DeleteRoleInfo> _e_ : _o_.delfriends.entrySet())
            delfriends.put(_e_.getKey(), new DeleteRoleInfo.Data(_e_.getValue()));
        return delfriends;
    }

    /**
     * Scalars are returned by value after the verification check; only the collection getters go
     * through Logs.
     */
    @Override
    public long getLastpushtime() {
        _xdb_verify_unsafe_();
        return lastpushtime;
    }

    /**
     * The list goes through Logs.logList. newListenable, however, registers this field as
     * ListenableChanged rather than as a map or set listener.
     */
    @Override
    public List<xbean.OfflineMsg> getOfflinemsglist() {
        _xdb_verify_unsafe_();
        return Logs.logList(new LogKey(this, "offlinemsglist"), offlinemsglist);
    }

    /**
     * Returns a new ArrayList of OfflineMsg.Data copies in the same order as the bean's list.
     */
    @Override
    public List<xbean.OfflineMsg> getOfflinemsglistAsData() {
        _xdb_verify_unsafe_();
        FriendGroups _o_ = this;
        List<xbean.OfflineMsg> offlinemsglist = new ArrayList<>();
        for (xbean.OfflineMsg _v_ : _o_.offlinemsglist)
            offlinemsglist.add(new OfflineMsg.Data(_v_));
        return offlinemsglist;
    }

    /**
     * Plain read of the int after the verification check.
     */
    @Override
    public int getMaxfriendlevel() {
        _xdb_verify_unsafe_();
        return maxfriendlevel;
    }

    @Override
    public boolean getIsold() {
        _xdb_verify_unsafe_();
        return isold;
    }

    /**
     * Wraps the live follows map under the key "follows".
     */
    @Override
    public Map<Long, xbean.FriendsInfo> getFollows() {
        _xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "follows"), follows);
    }

    @Override
    public Map<Long, xbean.FriendsInfo> getFollowsAsData() {
        _xdb_verify_unsafe_();
        FriendGroups _o_ = this;
        Map<Long, xbean.FriendsInfo> follows = new HashMap<>();
        for (Map.Entry<Long, xbean.FriendsInfo> _e_ : _o_.follows.entrySet())
            follows.put(_e_.getKey(), new FriendsInfo.Data(_e_.getValue()));
        return follows;
    }

    /**
     * Sets go through Logs.logSet, keyed by the field name "fans".
     */
    @Override
    public Set<Long> getFans() {
        _xdb_verify_unsafe_();
        return Logs.logSet(new LogKey(this, "fans"), fans);
    }

    /**
     * Returns a new SetX holding the same Long values; changing it does not touch the bean's set.
     */
    @Override
    public Set<Long> getFansAsData() {
        _xdb_verify_unsafe_();
        FriendGroups _o_ = this;
        Set<Long> fans = new SetX();
        fans.addAll(_o_.fans);
        return fans;
    }

    @Override
    public Map<Integer, Integer> getOfflineanonyflowers() {
        _xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "offlineanonyflowers"), offlineanonyflowers);
    }

    /**
     * Values are boxed Integers, so copying the entries is enough to give a fully separate map.
     */
    @Override
    public Map<Integer, Integer> getOfflineanonyflowersAsData() {
        _xdb_verify_unsafe_();
        FriendGroups _o_ = this;
        Map<Integer, Integer> offlineanonyflowers = new HashMap<>();
        for (Map.Entry<Integer, Integer> _e_ : _o_.offlineanonyflowers.entrySet())
            offlineanonyflowers.put(_e_.getKey(), _e_.getValue());
        return offlineanonyflowers;
    }

    /**
     * Live access to the second long set, keyed "offlineanonyroleids".
     */
    @Override
    public Set<Long> getOfflineanonyroleids() {
        _xdb_verify_unsafe_();
        return Logs.logSet(new LogKey(this, "offlineanonyroleids"), offlineanonyroleids);
    }

    /**
     * Copy of the ids in a new SetX, detached from the bean.
     */
    @Override
    public Set<Long> getOfflineanonyroleidsAsData() {
        _xdb_verify_unsafe_();
        FriendGroups _o_ = this;
        Set<Long> offlineanonyroleids = new SetX();
        offlineanonyroleids.addAll(_o_.offlineanonyroleids);
        return offlineanonyroleids;
    }

    /**
     * Logs.logIf is called before the assignment. Any LogLong it creates is given the current
     * lastpushtime, and its rollback writes that saved value back. If the assignment came first,
     * the saved value would already be the new one, and a rollback would restore nothing.
     */
    @Override
    public void setLastpushtime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "lastpushtime") {
                protected Log create() {
                    return new LogLong(this, lastpushtime) {
                        public void rollback() { lastpushtime = _xdb_saved; }
                    };
                }
            });
        lastpushtime = _v_;
    }

    /**
     * Same pattern with LogInt. For example, changing 30 to 40 saves 30 first, so a rollback sets
     * maxfriendlevel back to 30.
     */
    @Override
    public void setMaxfriendlevel(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "maxfriendlevel") {
                protected Log create() {
                    return new LogInt(this, maxfriendlevel) {
                        public void rollback() { maxfriendlevel = _xdb_saved; }
                    };
                }
            });
        maxfriendlevel = _v_;
    }

    /**
     * The boolean is saved through a generic LogObject, so the rollback casts the saved value back
     * to Boolean before it is unboxed into isold.
     */
    @Override
    public void setIsold(boolean _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "isold") {
                protected Log create() {
                    return new LogObject<Boolean>(this, isold) {
                        public void rollback() { isold = (Boolean)_xdb_saved; }
                    };
                }
            });
        isold = _v_;
    }

    /**
     * Accepts another bean or a Const view, which is compared through the bean it wraps. A Data
     * with the same contents is never equal, and null falls through to false. Fields are compared
     * in declaration order, and the first difference returns false.
     */
    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        FriendGroups _o_ = null;
        if (_o1_ instanceof FriendGroups) _o_ = (FriendGroups)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (!blacklist.equals(_o_.blacklist)) return false;
        if (!friendsapply.equals(_o_.friendsapply)) return false;
        if (!friendsmaps.equals(_o_.friendsmaps)) return false;
        if (!delfriends.equals(_o_.delfriends)) return false;
        if (lastpushtime != _o_.lastpushtime) return false;
        if (!offlinemsglist.equals(_o_.offlinemsglist)) return false;
        if (maxfriendlevel != _o_.maxfriendlevel) return false;
        if (isold != _o_.isold) return false;
        if (!follows.equals(_o_.follows)) return false;
        if (!fans.equals(_o_.fans)) return false;
        if (!offlineanonyflowers.equals(_o_.offlineanonyflowers)) return false;
        if (!offlineanonyroleids.equals(_o_.offlineanonyroleids)) return false;
        return true;
    }

    /**
     * Sums the hash of every field, so two beans that equals accepts have equal sums. lastpushtime
     * adds only its low 32 bits through the int cast: 4294967297 adds 1, the same as a
     * lastpushtime of 1. isold adds 1231 or 1237, the values Boolean.hashCode uses. The sum may
     * overflow and wrap, which is fine for a hash.
     */
    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += blacklist.hashCode();
        _h_ += friendsapply.hashCode();
        _h_ += friendsmaps.hashCode();
        _h_ += delfriends.hashCode();
        _h_ += (int)lastpushtime;
        _h_ += offlinemsglist.hashCode();
        _h_ += maxfriendlevel;
        _h_ += isold ? 1231 : 1237;
        _h_ += follows.hashCode();
        _h_ += fans.hashCode();
        _h_ += offlineanonyflowers.hashCode();
        _h_ += offlineanonyroleids.hashCode();
        return _h_;
    }

    /**
     * Prints all twelve fields in declaration order, comma-separated inside parentheses, using
     * each collection's own toString. For an empty bean, the first eight fields read
     * "({},{},{},{},0,[],0,false,".
     */
    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(blacklist);
        _sb_.append(",");
        _sb_.append(friendsapply);
        _sb_.append(",");
        _sb_.append(friendsmaps);
        _sb_.append(",");
        _sb_.append(delfriends);
        _sb_.append(",");
        _sb_.append(lastpushtime);
        _sb_.append(",");
        _sb_.append(offlinemsglist);
        _sb_.append(",");
        _sb_.append(maxfriendlevel);
        _sb_.append(",");
        _sb_.append(isold);
        _sb_.append(",");
        _sb_.append(follows);
        _sb_.append(",");
        _sb_.append(fans);
        _sb_.append(",");
        _sb_.append(offlineanonyflowers);
        _sb_.append(",");
        _sb_.append(offlineanonyroleids);
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Builds a listener description with one entry per field, named exactly like the LogKeys used
     * by the getters and setters. The maps get ListenableMap, the two long sets get ListenableSet,
     * and the scalars and offlinemsglist get ListenableChanged.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableMap().setVarName("blacklist"));
        lb.add(new ListenableMap().setVarName("friendsapply"));
        lb.add(new ListenableMap().setVarName("friendsmaps"));
        lb.add(new ListenableMap().setVarName("delfriends"));
        lb.add(new ListenableChanged().setVarName("lastpushtime"));
        lb.add(new ListenableChanged().setVarName("offlinemsglist"));
        lb.add(new ListenableChanged().setVarName("maxfriendlevel"));
        lb.add(new ListenableChanged().setVarName("isold"));
        lb.add(new ListenableMap().setVarName("follows"));
        lb.add(new ListenableSet().setVarName("fans"));
        lb.add(new ListenableMap().setVarName("offlineanonyflowers"));
        lb.add(new ListenableSet().setVarName("offlineanonyroleids"));
        return lb;
    }

    /**
     * Read-only view over the enclosing bean. Reads go straight to the outer fields, and the
     * collection getters pass them to Consts.constMap, constList or constSet. Every mutator,
     * meaning the setters, unmarshal and both resets, throws UnsupportedOperationException.
     * Conversions, marshal, equals, hashCode, toString and the xdb accessors all delegate to the
     * outer bean.
     */
    private class Const implements xbean.FriendGroups {
        /**
         * Returns the bean behind the view. The dispatching constructors and equals use it so that
         * a Const is handled as the bean it wraps.
         */
        FriendGroups nThis() {
            return FriendGroups.this;
        }

        /**
         * Resetting through a view is refused, so a Const can never empty the bean it views.
         */
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        /**
         * copy and the to-conversions return the outer bean's results. toBeanIf on a view
         * therefore returns the bean itself, not the view.
         */
        @Override
        public xbean.FriendGroups copy() {
            return FriendGroups.this.copy();
        }

        @Override
        public xbean.FriendGroups toPoolData() {
            return FriendGroups.this.toPoolData();
        }

        @Override
        public xbean.FriendGroups toData() {
            return FriendGroups.this.toData();
        }

        @Override
        public xbean.FriendGroups toBean() {
            return FriendGroups.this.toBean();
        }

        @Override
        public xbean.FriendGroups toDataIf() {
            return FriendGroups.this.toDataIf();
        }

        @Override
        public xbean.FriendGroups toBeanIf() {
            return FriendGroups.this.toBeanIf();
        }

        /**
         * Passes the outer bean's own blacklist map to Consts.constMap. No LogKey is built here,
         * unlike in the bean's getter.
         */
        @Override
        public Map<Long, xbean.StrangersInfo> getBlacklist() {
            _xdb_verify_unsafe_();
            return Consts.constMap(blacklist);
        }

        /**
         * AsData on a view still returns fresh Data copies built from the outer bean's map, so
         * callers may change them without any effect on the bean.
         */
        @Override
        public Map<Long, xbean.StrangersInfo> getBlacklistAsData() {
            _xdb_verify_unsafe_();
            FriendGroups _o_ = FriendGroups.this;
            Map<Long, xbean.StrangersInfo> blacklist = new HashMap<>();
            for (Map.Entry<Long, xbean.StrangersInfo> _e_ : _o_.blacklist.entrySet())
                blacklist.put(_e_.getKey(), new StrangersInfo.Data(_e_.getValue()));
            return blacklist;
        }

        @Override
        public Map<Long, xbean.FriendsApplyInfo> getFriendsapply() {
            _xdb_verify_unsafe_();
            return Consts.constMap(friendsapply);
        }

        @Override
        public Map<Long, xbean.FriendsApplyInfo> getFriendsapplyAsData() {
            _xdb_verify_unsafe_();
            FriendGroups _o_ = FriendGroups.this;
            Map<Long, xbean.FriendsApplyInfo> friendsapply = new HashMap<>();
            for (Map.Entry<Long, xbean.FriendsApplyInfo> _e_ : _o_.friendsapply.entrySet())
                friendsapply.put(_e_.getKey(), new FriendsApplyInfo.Data(_e_.getValue()));
            return friendsapply;
        }

        @Override
        public Map<Long, xbean.FriendsInfo> getFriendsmaps() {
            _xdb_verify_unsafe_();
            return Consts.constMap(friendsmaps);
        }

        @Override
        public Map<Long, xbean.FriendsInfo> getFriendsmapsAsData() {
            _xdb_verify_unsafe_();
            FriendGroups _o_ = FriendGroups.this;
            Map<Long, xbean.FriendsInfo> friendsmaps = new HashMap<>();
            for (Map.Entry<Long, xbean.FriendsInfo> _e_ : _o_.friendsmaps.entrySet())
                friendsmaps.put(_e_.getKey(), new FriendsInfo.Data(_e_.getValue()));
            return friendsmaps;
        }

        @Override
        public Map<Long, xbean.DeleteRoleInfo> getDelfriends() {
            _xdb_verify_unsafe_();
            return Consts.constMap(delfriends);
        }

        @Override
        public Map<Long, xbean.DeleteRoleInfo> getDelfriendsAsData() {
            _xdb_verify_unsafe_();
            FriendGroups _o_ = FriendGroups.this;
            Map<Long, xbean.DeleteRoleInfo> delfriends = new HashMap<>();
            for (Map.Entry<Long, xbean.DeleteRoleInfo> _e_ : _o_.delfriends.entrySet())
                delfriends.put(_e_.getKey(), new DeleteRoleInfo.Data(_e_.getValue()));
            return delfriends;
        }

        /**
         * Scalar reads on the view return the outer field's current value.
         */
        @Override
        public long getLastpushtime() {
            _xdb_verify_unsafe_();
            return lastpushtime;
        }

        /**
         * The list is passed to Consts.constList; the view's other collections go through constMap
         * or constSet.
         */
        @Override
        public List<xbean.OfflineMsg> getOfflinemsglist() {
            _xdb_verify_unsafe_();
            return Consts.constList(offlinemsglist);
        }

        @Override
        public List<xbean.OfflineMsg> getOfflinemsglistAsData() {
            _xdb_verify_unsafe_();
            FriendGroups _o_ = FriendGroups.this;
            List<xbean.OfflineMsg> offlinemsglist = new ArrayList<>();
            for (xbean.OfflineMsg _v_ : _o_.offlinemsglist)
                offlinemsglist.add(new OfflineMsg.Data(_v_));
            return offlinemsglist;
        }

        @Override
        public int getMaxfriendlevel() {
            _xdb_verify_unsafe_();
            return maxfriendlevel;
        }

        @Override
        public boolean getIsold() {
            _xdb_verify_unsafe_();
            return isold;
        }

        @Override
        public Map<Long, xbean.FriendsInfo> getFollows() {
            _xdb_verify_unsafe_();
            return Consts.constMap(follows);
        }

        @Override
        public Map<Long, xbean.FriendsInfo> getFollowsAsData() {
            _xdb_verify_unsafe_();
            FriendGroups _o_ = FriendGroups.this;
            Map<Long, xbean.FriendsInfo> follows = new HashMap<>();
            for (Map.Entry<Long, xbean.FriendsInfo> _e_ : _o_.follows.entrySet())
                follows.put(_e_.getKey(), new FriendsInfo.Data(_e_.getValue()));
            return follows;
        }

        @Override
        public Set<Long> getFans() {
            _xdb_verify_unsafe_();
            return Consts.constSet(fans);
        }

        @Override
        public Set<Long> getFansAsData() {
            _xdb_verify_unsafe_();
            FriendGroups _o_ = FriendGroups.this;
            Set<Long> fans = new SetX();
            fans.addAll(_o_.fans);
            return fans;
        }

        @Override
        public Map<Integer, Integer> getOfflineanonyflowers() {
            _xdb_verify_unsafe_();
            return Consts.constMap(offlineanonyflowers);
        }

        @Override
        public Map<Integer, Integer> getOfflineanonyflowersAsData() {
            _xdb_verify_unsafe_();
            FriendGroups _o_ = FriendGroups.this;
            Map<Integer, Integer> offlineanonyflowers = new HashMap<>();
            for (Map.Entry<Integer, Integer> _e_ : _o_.offlineanonyflowers.entrySet())
                offlineanonyflowers.put(_e_.getKey(), _e_.getValue());
            return offlineanonyflowers;
        }

        @Override
        public Set<Long> getOfflineanonyroleids() {
            _xdb_verify_unsafe_();
            return Consts.constSet(offlineanonyroleids);
        }

        @Override
        public Set<Long> getOfflineanonyroleidsAsData() {
            _xdb_verify_unsafe_();
            FriendGroups _o_ = FriendGroups.this;
            Set<Long> offlineanonyroleids = new SetX();
            offlineanonyroleids.addAll(_o_.offlineanonyroleids);
            return offlineanonyroleids;
        }

        /**
         * Each setter runs the verification check and then always throws, so no call through a
         * view can change the value.
         */
        @Override
        public void setLastpushtime(long _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setMaxfriendlevel(int _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setIsold(boolean _v_) {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        /**
         * A view is already constant, so it returns itself.
         */
        public Bean toConst() {
            _xdb_verify_unsafe_();
            return this;
        }

        public boolean isConst() {
            _xdb_verify_unsafe_();
            return true;
        }

        /**
         * Reports the outer bean's isData answer rather than a fixed value.
         */
        @Override
        public boolean isData() {
            return FriendGroups.this.isData();
        }

        /**
         * Marshalling a view writes what the bean would write, since it delegates; only unmarshal
         * is refused.
         */
        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return FriendGroups.this.marshal(_os_);
        }

        /**
         * Decoding into a view always throws after the check, because it would have to change the
         * bean's fields.
         */
        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            _xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        /**
         * The parent, managed flag, variable name and object id all come from the outer bean, so a
         * view reports the same position as the bean.
         */
        public Bean xdbParent() {
            return FriendGroups.this.xdbParent();
        }

        public boolean xdbManaged() {
            return FriendGroups.this.xdbManaged();
        }

        public String xdbVarname() {
            return FriendGroups.this.xdbVarname();
        }

        public Long xdbObjId() {
            return FriendGroups.this.xdbObjId();
        }

        /**
         * Equality is the outer bean's: a view equals its own bean, and any bean or view with the
         * same contents.
         */
        @Override
        public boolean equals(Object obj) {
            return FriendGroups.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return FriendGroups.this.hashCode();
        }

        @Override
        public String toString() {
            return FriendGroups.this.toString();
        }

    }
    /**
     * Detached plain copy with no parent, no verification checks and no logging. Getters return
     * the live fields and setters assign directly. Nested values are held in their Data forms, and
     * the two long sets are HashSets.
     */
    public static class Data implements xbean.FriendGroups {
        protected HashMap<Long, xbean.StrangersInfo> blacklist;
        protected HashMap<Long, xbean.FriendsApplyInfo> friendsapply;
        protected HashMap<Long, xbean.FriendsInfo> friendsmaps;
        protected HashMap<Long, xbean.DeleteRoleInfo> delfriends;
        protected long lastpushtime;
        protected ArrayList<xbean.OfflineMsg> offlinemsglist;
        protected int maxfriendlevel;
        protected boolean isold;
        protected HashMap<Long, xbean.FriendsInfo> follows;
        protected HashSet<Long> fans;
        protected HashMap<Integer, Integer> offlineanonyflowers;
        protected HashSet<Long> offlineanonyroleids;

        /**
         * A plain Data cannot be reset in place, so both resets throw. PoolData overrides them so
         * that pooled instances can be cleared and returned.
         */
        public void _reset_unsafe_add_() {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_() {
            throw new UnsupportedOperationException();
        }

        /**
         * Public empty Data. Collections start empty, lastpushtime at 0, isold false, and
         * maxfriendlevel keeps Java's default of 0.
         */
        public Data() {
            blacklist = new HashMap<Long, xbean.StrangersInfo>();
            friendsapply = new HashMap<Long, xbean.FriendsApplyInfo>();
            friendsmaps = new HashMap<Long, xbean.FriendsInfo>();
            delfriends = new HashMap<Long, xbean.DeleteRoleInfo>();
            lastpushtime = 0;
            offlinemsglist = new ArrayList<xbean.OfflineMsg>();
            isold = false;
            follows = new HashMap<Long, xbean.FriendsInfo>();
            fans = new HashSet<Long>();
            offlineanonyflowers = new HashMap<Integer, Integer>();
            offlineanonyroleids = new HashSet<Long>();
        }

        /**
         * Package-visible copying constructor with the same three-way dispatch as the bean's. A
         * PoolData source takes the Data branch.
         */
        Data(xbean.FriendGroups _o1_) {
            if (_o1_ instanceof FriendGroups) assign((FriendGroups)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        /**
         * Copies from a bean without calling its verification check, turning every nested bean
         * into a new nested Data object, with no parent to pass along.
         */
        private void assign(FriendGroups _o_) {
            blacklist = new HashMap<Long, xbean.StrangersInfo>();
            for (Map.Entry<Long, xbean.StrangersInfo> _e_ : _o_.blacklist.entrySet())
                blacklist.put(_e_.getKey(), new StrangersInfo.Data(_e_.getValue()));
            friendsapply = new HashMap<Long, xbean.FriendsApplyInfo>();
            for (Map.Entry<Long, xbean.FriendsApplyInfo> _e_ : _o_.friendsapply.entrySet())
                friendsapply.put(_e_.getKey(), new FriendsApplyInfo.Data(_e_.getValue()));
            friendsmaps = new HashMap<Long, xbean.FriendsInfo>();
            for (Map.Entry<Long, xbean.FriendsInfo> _e_ : _o_.friendsmaps.entrySet())
                friendsmaps.put(_e_.getKey(), new FriendsInfo.Data(_e_.getValue()));
            delfriends = new HashMap<Long, xbean.DeleteRoleInfo>();
            for (Map.Entry<Long, xbean.DeleteRoleInfo> _e_ : _o_.delfriends.entrySet())
                delfriends.put(_e_.getKey(), new DeleteRoleInfo.Data(_e_.getValue()));
            lastpushtime = _o_.lastpushtime;
            offlinemsglist = new ArrayList<xbean.OfflineMsg>();
            for (xbean.OfflineMsg _v_ : _o_.offlinemsglist)
                offlinemsglist.add(new OfflineMsg.Data(_v_));
            maxfriendlevel = _o_.maxfriendlevel;
            isold = _o_.isold;
            follows = new HashMap<Long, xbean.FriendsInfo>();
            for (Map.Entry<Long, xbean.FriendsInfo> _e_ : _o_.follows.entrySet())
                follows.put(_e_.getKey(), new FriendsInfo.Data(_e_.getValue()));
            // The bean's SetX contents are copied into a new HashSet, which is the set class Data
            // uses.
            fans = new HashSet<Long>();
            fans.addAll(_o_.fans);
            offlineanonyflowers = new HashMap<Integer, Integer>();
            for (Map.Entry<Integer, Integer> _e_ : _o_.offlineanonyflowers.entrySet())
                offlineanonyflowers.put(_e_.getKey(), _e_.getValue());
            offlineanonyroleids = new HashSet<Long>();
            offlineanonyroleids.addAll(_o_.offlineanonyroleids);
        }

        /**
         * Copy from another Data. Each nested value is wrapped in a new nested Data, so the two
         * Data objects share no collection.
         */
        private void assign(Data _o_) {
            blacklist = new HashMap<Long, xbean.StrangersInfo>();
            for (Map.Entry<Long, xbean.StrangersInfo> _e_ : _o_.blacklist.entrySet())
                blacklist.put(_e_.getKey(), new StrangersInfo.Data(_e_.getValue()));
            friendsapply = new HashMap<Long, xbean.FriendsApplyInfo>();
            for (Map.Entry<Long, xbean.FriendsApplyInfo> _e_ : _o_.friendsapply.entrySet())
                friendsapply.put(_e_.getKey(), new FriendsApplyInfo.Data(_e_.getValue()));
            friendsmaps = new HashMap<Long, xbean.FriendsInfo>();
            for (Map.Entry<Long, xbean.FriendsInfo> _e_ : _o_.friendsmaps.entrySet())
                friendsmaps.put(_e_.getKey(), new FriendsInfo.Data(_e_.getValue()));
            delfriends = new HashMap<Long, xbean.DeleteRoleInfo>();
            for (Map.Entry<Long, xbean.DeleteRoleInfo> _e_ : _o_.delfriends.entrySet())
                delfriends.put(_e_.getKey(), new DeleteRoleInfo.Data(_e_.getValue()));
            lastpushtime = _o_.lastpushtime;
            offlinemsglist = new ArrayList<xbean.OfflineMsg>();
            for (xbean.OfflineMsg _v_ : _o_.offlinemsglist)
                offlinemsglist.add(new OfflineMsg.Data(_v_));
            maxfriendlevel = _o_.maxfriendlevel;
            isold = _o_.isold;
            follows = new HashMap<Long, xbean.FriendsInfo>();
            for (Map.Entry<Long, xbean.FriendsInfo> _e_ : _o_.follows.entrySet())
                follows.put(_e_.getKey(), new FriendsInfo.Data(_e_.getValue()));
            fans = new HashSet<Long>();
            fans.addAll(_o_.fans);
            offlineanonyflowers = new HashMap<Integer, Integer>();
            for (Map.Entry<Integer, Integer> _e_ : _o_.offlineanonyflowers.entrySet())
                offlineanonyflowers.put(_e_.getKey(), _e_.getValue());
            offlineanonyroleids = new HashSet<Long>();
            offlineanonyroleids.addAll(_o_.offlineanonyroleids);
        }

        /**
         * Same count, tags and layout as the bean's marshal, so either form's unmarshal can read
         * what this writes. It skips the verification check.
         */
        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            // The 12 here must stay equal to the number of tagged fields written below, exactly as
            // in the bean's marshal.
            _os_.marshal((short)12);
            _os_.marshal((short) 22529); { OctetsStream _temp_map_ = _os_; _os_ = new OctetsStream();
                _os_.compact_uint32(blacklist.size());
                for (Map.Entry<Long, xbean.StrangersInfo> _e_ : blacklist.entrySet()) {
                    _os_.marshal(_e_.getKey().longValue());
                    _e_.getValue().marshal(_os_);
                }
                _temp_map_.marshal(_os_); _os_ = _temp_map_; }
            _os_.marshal((short) 22530); { OctetsStream _temp_map_ = _os_; _os_ = new OctetsStream();
                _os_.compact_uint32(friendsapply.size());
                for (Map.Entry<Long, xbean.FriendsApplyInfo> _e_ : friendsapply.entrySet()) {
                    _os_.marshal(_e_.getKey().longValue());
                    _e_.getValue().marshal(_os_);
                }
                _temp_map_.marshal(_os_); _os_ = _temp_map_; }
            _os_.marshal((short) 22531); { OctetsStream _temp_map_ = _os_; _os_ = new OctetsStream();
                _os_.compact_uint32(friendsmaps.size());
                for (Map.Entry<Long, xbean.FriendsInfo> _e_ : friendsmaps.entrySet()) {
                    _os_.marshal(_e_.getKey().longValue());
                    _e_.getValue().marshal(_os_);
                }
                _temp_map_.marshal(_os_); _os_ = _temp_map_; }
            _os_.marshal((short) 22532); { OctetsStream _temp_map_ = _os_; _os_ = new OctetsStream();
                _os_.compact_uint32(delfriends.size());
                for (Map.Entry<Long, xbean.DeleteRoleInfo> _e_ : delfriends.entrySet()) {
                    _os_.marshal(_e_.getKey().longValue());
                    _e_.getValue().marshal(_os_);
                }
                _temp_map_.marshal(_os_); _os_ = _temp_map_; }
            _os_.marshal((short) 10245);
            _os_.marshal(lastpushtime);
            // The list is again written as one block: its count, then each message's own encoding.
            _os_.marshal((short) 20486); { OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
                _os_.compact_uint32(offlinemsglist.size());
                for (xbean.OfflineMsg _v_ : offlinemsglist)
                    _v_.marshal(_os_);
                _temp_col_.marshal(_os_); _os_ = _temp_col_; }
            _os_.marshal((short) 8199);
            _os_.marshal(maxfriendlevel);
            _os_.marshal((short) 2056);
            _os_.marshal(isold);
            _os_.marshal((short) 22537); { OctetsStream _temp_map_ = _os_; _os_ = new OctetsStream();
                _os_.compact_uint32(follows.size());
                for (Map.Entry<Long, xbean.FriendsInfo> _e_ : follows.entrySet()) {
                    _os_.marshal(_e_.getKey().longValue());
                    _e_.getValue().marshal(_os_);
                }
                _temp_map_.marshal(_os_); _os_ = _temp_map_; }
            _os_.marshal((short) 20490); { OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
                _os_.compact_uint32(fans.size());
                for (Long _v_ : fans)
                    _os_.marshal(_v_.longValue());
                _temp_col_.marshal(_os_); _os_ = _temp_col_; }
            _os_.marshal((short) 22539); { OctetsStream _temp_map_ = _os_; _os_ = new OctetsStream();
                _os_.compact_uint32(offlineanonyflowers.size());
                for (Map.Entry<Integer, Integer> _e_ : offlineanonyflowers.entrySet()) {
                    _os_.marshal(_e_.getKey().intValue());
                    _os_.marshal(_e_.getValue().intValue());
                }
                _temp_map_.marshal(_os_); _os_ = _temp_map_; }
            _os_.marshal((short) 20492); { OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
                _os_.compact_uint32(offlineanonyroleids.size());
                for (Long _v_ : offlineanonyroleids)
                    _os_.marshal(_v_.longValue());
                _temp_col_.marshal(_os_); _os_ = _temp_col_; }
            return _os_;
        }

        /**
         * Same decoding as the bean's, including appending to the list and sets. The nested
         * values, however, come from the Pod factories instead of constructors that take this
         * object as parent.
         */
        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_) {
                case 2056: {
                    isold = _os_.unmarshal_boolean();
                    break;
                }
                case 8199: {
                    maxfriendlevel = _os_.unmarshal_int();
                    break;
                }
                case 10245: {
                    lastpushtime = _os_.unmarshal_long();
                    break;
                }
                case 20486: { OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0; size--) {
                        // Each list element is a fresh object from Pod.newOfflineMsgData, filled
                        // from the wrapped block and then appended.
                        xbean.OfflineMsg _v_ = Pod.newOfflineMsgData();
                        _v_.unmarshal(_os_);
                        offlinemsglist.add(_v_);
                    }
                    _os_ = _temp_col_;
                    break;
                }
                case 20490: { OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0; size--) {
                        long _v_ = 0;
                        _v_ = _os_.unmarshal_long();
                        fans.add(_v_);
                    }
                    _os_ = _temp_col_;
                    break;
                }
                case 20492: { OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0; size--) {
                        long _v_ = 0;
                        _v_ = _os_.unmarshal_long();
                        offlineanonyroleids.add(_v_);
                    }
                    _os_ = _temp_col_;
                    break;
                }
                case 22529: { OctetsStream _temp_map_ = _os_; _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                    int size = _os_.uncompact_uint32();
                    // Same threshold: 12 or more entries replace the map with one of capacity
                    // size*2 and discard earlier entries; with fewer, the entries are added to the
                    // current map.
                    if (size >= 12) {
                        blacklist = new HashMap<Long, xbean.StrangersInfo>(size * 2);
                    }
                    for (; size > 0; size--) {
                        long _k_ = 0;
                        _k_ = _os_.unmarshal_long();
                        // Map values also come from Pod factories here, one per entry, and are
                        // filled in place before being put.
                        xbean.StrangersInfo _v_ = Pod.newStrangersInfoData();
                        _v_.unmarshal(_os_);
                        blacklist.put(_k_, _v_);
                    }
                    _os_ = _temp_map_;
                    break;
                }
                case 22530: { OctetsStream _temp_map_ = _os_; _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                    int size = _os_.uncompact_uint32();
                    if (size >= 12) {
                        friendsapply = new HashMap<Long, xbean.FriendsApplyInfo>(size * 2);
                    }
                    for (; size > 0; size--) {
                        long _k_ = 0;
                        _k_ = _os_.unmarshal_long();
                        xbean.FriendsApplyInfo _v_ = Pod.newFriendsApplyInfoData();
                        _v_.unmarshal(_os_);
                        friendsapply.put(_k_, _v_);
                    }
                    _os_ = _temp_map_;
                    break;
                }
                case 22531: { OctetsStream _temp_map_ = _os_; _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                    int size = _os_.uncompact_uint32();
                    if (size >= 12) {
                        friendsmaps = new HashMap<Long, xbean.FriendsInfo>(size * 2);
                    }
                    for (; size > 0; size--) {
                        long _k_ = 0;
                        _k_ = _os_.unmarshal_long();
                        xbean.FriendsInfo _v_ = Pod.newFriendsInfoData();
                        _v_.unmarshal(_os_);
                        friendsmaps.put(_k_, _v_);
                    }
                    _os_ = _temp_map_;
                    break;
                }
                case 22532: { OctetsStream _temp_map_ = _os_; _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                    int size = _os_.uncompact_uint32();
                    if (size >= 12) {
                        delfriends = new HashMap<Long, xbean.DeleteRoleInfo>(size * 2);
                    }
                    for (; size > 0; size--) {
                        long _k_ = 0;
                        _k_ = _os_.unmarshal_long();
                        xbean.DeleteRoleInfo _v_ = Pod.newDeleteRoleInfoData();
                        _v_.unmarshal(_os_);
                        delfriends.put(_k_, _v_);
                    }
                    _os_ = _temp_map_;
                    break;
                }
                case 22537: { OctetsStream _temp_map_ = _os_; _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                    int size = _os_.uncompact_uint32();
                    if (size >= 12) {
                        follows = new HashMap<Long, xbean.FriendsInfo>(size * 2);
                    }
                    for (; size > 0; size--) {
                        long _k_ = 0;
                        _k_ = _os_.unmarshal_long();
                        xbean.FriendsInfo _v_ = Pod.newFriendsInfoData();
                        _v_.unmarshal(_os_);
                        follows.put(_k_, _v_);
                    }
                    _os_ = _temp_map_;
                    break;
                }
                case 22539: { OctetsStream _temp_map_ = _os_; _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                    int size = _os_.uncompact_uint32();
                    if (size >= 12) {
                        offlineanonyflowers = new HashMap<Integer, Integer>(size * 2);
                    }
                    for (; size > 0; size--) {
                        int _k_ = 0;
                        _k_ = _os_.unmarshal_int();
                        int _v_ = 0;
                        _v_ = _os_.unmarshal_int();
                        offlineanonyflowers.put(_k_, _v_);
                    }
                    _os_ = _temp_map_;
                    break;
                }
                default:
                    // Unknown tags are skipped exactly as in the bean's unmarshal.
                    XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        /**
         * Plain Data copies are never pooled; PoolData overrides this to draw from the pool
         * instead.
         */
        @Override
        public xbean.FriendGroups copy() {
            return new Data(this);
        }

        @Override
        public xbean.FriendGroups toPoolData() {
            return PoolData.newData(this);
        }

        /**
         * Always a new Data, even though this object already is one; toDataIf is the variant that
         * returns this.
         */
        @Override
        public xbean.FriendGroups toData() {
            return new Data(this);
        }

        /**
         * Builds a new bean with no parent; the bean's assign turns the nested Data values into
         * nested beans.
         */
        @Override
        public xbean.FriendGroups toBean() {
            return new FriendGroups(this, null, null);
        }

        /**
         * Returns this object itself, so any change made through the result also changes this
         * Data.
         */
        @Override
        public xbean.FriendGroups toDataIf() {
            return this;
        }

        /**
         * A Data is never a bean, so this always builds a new one, just like toBean.
         */
        @Override
        public xbean.FriendGroups toBeanIf() {
            return new FriendGroups(this, null, null);
        }

        /**
         * A Data is never attached to a parent, so the four xdb accessors and toConst all throw
         * instead of returning a value.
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

        /**
         * Fixed answers for this form: never constant, always data.
         */
        public boolean isConst() {
            return false;
        }

        @Override
        public boolean isData() {
            return true;
        }

        /**
         * Returns the field itself. Changes made through it go straight into this Data, with no
         * log or wrapper.
         */
        @Override
        public Map<Long, xbean.StrangersInfo> getBlacklist() {
            return blacklist;
        }

        /**
         * Still returns a full copy of nested Data values, even though the plain getter above
         * already gives direct access.
         */
        @Override
        public Map<Long, xbean.StrangersInfo> getBlacklistAsData() {
            Data _o_ = this;
            Map<Long, xbean.StrangersInfo> blacklist = new HashMap<>();
            for (Map.Entry<Long, xbean.StrangersInfo> _e_ : _o_.blacklist.entrySet())
                blacklist.put(_e_.getKey(), new StrangersInfo.Data(_e_.getValue()));
            return blacklist;
        }

        @Override
        public Map<Long, xbean.FriendsApplyInfo> getFriendsapply() {
            return friendsapply;
        }

        @Override
        public Map<Long, xbean.FriendsApplyInfo> getFriendsapplyAsData() {
            Data _o_ = this;
            Map<Long, xbean.FriendsApplyInfo> friendsapply = new HashMap<>();
            for (Map.Entry<Long, xbean.FriendsApplyInfo> _e_ : _o_.friendsapply.entrySet())
                friendsapply.put(_e_.getKey(), new FriendsApplyInfo.Data(_e_.getValue()));
            return friendsapply;
        }

        @Override
        public Map<Long, xbean.FriendsInfo> getFriendsmaps() {
            return friendsmaps;
        }

        @Override
        public Map<Long, xbean.FriendsInfo> getFriendsmapsAsData() {
            Data _o_ = this;
            Map<Long, xbean.FriendsInfo> friendsmaps = new HashMap<>();
            for (Map.Entry<Long, xbean.FriendsInfo> _e_ : _o_.friendsmaps.entrySet())
                friendsmaps.put(_e_.getKey(), new FriendsInfo.Data(_e_.getValue()));
            return friendsmaps;
        }

        @Override
        public Map<Long, xbean.DeleteRoleInfo> getDelfriends() {
            return delfriends;
        }

        @Override
        public Map<Long, xbean.DeleteRoleInfo> getDelfriendsAsData() {
            Data _o_ = this;
            Map<Long, xbean.DeleteRoleInfo> delfriends = new HashMap<>();
            for (Map.Entry<Long, xbean.DeleteRoleInfo> _e_ : _o_.delfriends.entrySet())
                delfriends.put(_e_.getKey(), new DeleteRoleInfo.Data(_e_.getValue()));
            return delfriends;
        }

        @Override
        public long getLastpushtime() {
            return lastpushtime;
        }

        /**
         * Direct list access; adding to the returned list changes this Data's list.
         */
        @Override
        public List<xbean.OfflineMsg> getOfflinemsglist() {
            return offlinemsglist;
        }

        @Override
        public List<xbean.OfflineMsg> getOfflinemsglistAsData() {
            Data _o_ = this;
            List<xbean.OfflineMsg> offlinemsglist = new ArrayList<>();
            for (xbean.OfflineMsg _v_ : _o_.offlinemsglist)
                offlinemsglist.add(new OfflineMsg.Data(_v_));
            return offlinemsglist;
        }

        @Override
        public int getMaxfriendlevel() {
            return maxfriendlevel;
        }

        @Override
        public boolean getIsold() {
            return isold;
        }

        @Override
        public Map<Long, xbean.FriendsInfo> getFollows() {
            return follows;
        }

        @Override
        public Map<Long, xbean.FriendsInfo> getFollowsAsData() {
            Data _o_ = this;
            Map<Long, xbean.FriendsInfo> follows = new HashMap<>();
            for (Map.Entry<Long, xbean.FriendsInfo> _e_ : _o_.follows.entrySet())
                follows.put(_e_.getKey(), new FriendsInfo.Data(_e_.getValue()));
            return follows;
        }

        /**
         * Returns the HashSet field itself, not a copy.
         */
        @Override
        public Set<Long> getFans() {
            return fans;
        }

        /**
         * A new HashSet with the same ids. The bean's version of this method returns a SetX
         * instead.
         */
        @Override
        public Set<Long> getFansAsData() {
            Data _o_ = this;
            Set<Long> fans = new HashSet<>();
            fans.addAll(_o_.fans);
            return fans;
        }

        @Override
        public Map<Integer, Integer> getOfflineanonyflowers() {
            return offlineanonyflowers;
        }

        @Override
        public Map<Integer, Integer> getOfflineanonyflowersAsData() {
            Data _o_ = this;
            Map<Integer, Integer> offlineanonyflowers = new HashMap<>();
            for (Map.Entry<Integer, Integer> _e_ : _o_.offlineanonyflowers.entrySet())
                offlineanonyflowers.put(_e_.getKey(), _e_.getValue());
            return offlineanonyflowers;
        }

        @Override
        public Set<Long> getOfflineanonyroleids() {
            return offlineanonyroleids;
        }

        @Override
        public Set<Long> getOfflineanonyroleidsAsData() {
            Data _o_ = this;
            Set<Long> offlineanonyroleids = new HashSet<>();
            offlineanonyroleids.addAll(_o_.offlineanonyroleids);
            return offlineanonyroleids;
        }

        /**
         * Plain assignment. There is no log, so nothing can roll this change back.
         */
        @Override
        public void setLastpushtime(long _v_) {
            lastpushtime = _v_;
        }

        @Override
        public void setMaxfriendlevel(int _v_) {
            maxfriendlevel = _v_;
        }

        @Override
        public void setIsold(boolean _v_) {
            isold = _v_;
        }

        /**
         * Only another Data, including a PoolData, can be equal; a bean or Const with the same
         * contents is not. Fields are compared in the same order as in the bean.
         */
        @Override
        public final boolean equals(Object _o1_) {
            if (!(_o1_ instanceof Data)) return false;
            Data _o_ = (Data)_o1_;
            if (!blacklist.equals(_o_.blacklist)) return false;
            if (!friendsapply.equals(_o_.friendsapply)) return false;
            if (!friendsmaps.equals(_o_.friendsmaps)) return false;
            if (!delfriends.equals(_o_.delfriends)) return false;
            if (lastpushtime != _o_.lastpushtime) return false;
            if (!offlinemsglist.equals(_o_.offlinemsglist)) return false;
            if (maxfriendlevel != _o_.maxfriendlevel) return false;
            if (isold != _o_.isold) return false;
            if (!follows.equals(_o_.follows)) return false;
            if (!fans.equals(_o_.fans)) return false;
            if (!offlineanonyflowers.equals(_o_.offlineanonyflowers)) return false;
            if (!offlineanonyroleids.equals(_o_.offlineanonyroleids)) return false;
            return true;
        }

        /**
         * Same summing formula as the bean's. lastpushtime again adds only its low 32 bits, and
         * isold adds 1231 or 1237.
         */
        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += blacklist.hashCode();
            _h_ += friendsapply.hashCode();
            _h_ += friendsmaps.hashCode();
            _h_ += delfriends.hashCode();
            _h_ += (int)lastpushtime;
            _h_ += offlinemsglist.hashCode();
            _h_ += maxfriendlevel;
            _h_ += isold ? 1231 : 1237;
            _h_ += follows.hashCode();
            _h_ += fans.hashCode();
            _h_ += offlineanonyflowers.hashCode();
            _h_ += offlineanonyroleids.hashCode();
            return _h_;
        }

        /**
         * Same format as the bean's toString: all twelve fields in parentheses, separated by
         * commas.
         */
        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(blacklist);
            _sb_.append(",");
            _sb_.append(friendsapply);
            _sb_.append(",");
            _sb_.append(friendsmaps);
            _sb_.append(",");
            _sb_.append(delfriends);
            _sb_.append(",");
            _sb_.append(lastpushtime);
            _sb_.append(",");
            _sb_.append(offlinemsglist);
            _sb_.append(",");
            _sb_.append(maxfriendlevel);
            _sb_.append(",");
            _sb_.append(isold);
            _sb_.append(",");
            _sb_.append(follows);
            _sb_.append(",");
            _sb_.append(fans);
            _sb_.append(",");
            _sb_.append(offlineanonyflowers);
            _sb_.append(",");
            _sb_.append(offlineanonyroleids);
            _sb_.append(")");
            return _sb_.toString();
        }
    }
    /**
     * Data whose instances are reused. newData takes one from the static dataPool and refills it,
     * and _reset_unsafe_add_ hands it back to that pool. assign clears and refills the existing
     * collections instead of replacing them, so a pooled instance keeps the same collection
     * objects from one use to the next.
     */
    public final static class PoolData extends Data {
        /**
         * A single static pool shared by every caller. Its newBean creates PoolData objects, which
         * the cast in newData relies on.
         */
        public static BeanPool<xbean.FriendGroups> dataPool = new BeanPool<xbean.FriendGroups>() {
            protected xbean.FriendGroups newBean() {
                return new PoolData();
            }
        };

        /**
         * Steps in order: take an instance from the pool, reject a null source with
         * NullPointerException, copy the source according to its concrete form, and, only when
         * Transaction.current() is not null, pass the instance to Procedure.paddData. Outside a
         * transaction, the filled instance is returned without that last step.
         */
        public static PoolData newData(xbean.FriendGroups bean) {
            PoolData data = (PoolData)dataPool.get();
            if (bean == null) throw new NullPointerException();
            // The same dispatch as the constructors, but it calls PoolData's own assign overloads,
            // which refill the existing collections in place.
            if (bean instanceof FriendGroups) data.assign((FriendGroups)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            if (Transaction.current() != null) Procedure.paddData(data);
            return data;
        }

        /**
         * Hands this instance to dataPool._reset_unsafe_add_ so that it can be given out again.
         */
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }

        /**
         * Clears the nine collections but not the three scalars. Those are overwritten by the next
         * assign, which always sets all three.
         */
        public void _reset_unsafe_() {
            blacklist.clear();
            friendsapply.clear();
            friendsmaps.clear();
            delfriends.clear();
            offlinemsglist.clear();
            follows.clear();
            fans.clear();
            offlineanonyflowers.clear();
            offlineanonyroleids.clear();
        }

        /**
         * Refills from a bean: each collection is cleared and then filled with nested values
         * obtained from that nested type's PoolData.newData. One call can therefore draw many
         * instances from the nested pools.
         */
        private void assign(FriendGroups _o_) {
            blacklist.clear();
            for (Map.Entry<Long, xbean.StrangersInfo> _e_ : _o_.blacklist.entrySet())
                blacklist.put(_e_.getKey(), StrangersInfo.PoolData.newData(_e_.getValue()));
            friendsapply.clear();
            for (Map.Entry<Long, xbean.FriendsApplyInfo> _e_ : _o_.friendsapply.entrySet())
                friendsapply.put(_e_.getKey(), FriendsApplyInfo.PoolData.newData(_e_.getValue()));
            friendsmaps.clear();
            for (Map.Entry<Long, xbean.FriendsInfo> _e_ : _o_.friendsmaps.entrySet())
                friendsmaps.put(_e_.getKey(), FriendsInfo.PoolData.newData(_e_.getValue()));
            delfriends.clear();
            for (Map.Entry<Long, xbean.DeleteRoleInfo> _e_ : _o_.delfriends.entrySet())
                delfriends.put(_e_.getKey(), DeleteRoleInfo.PoolData.newData(_e_.getValue()));
            // Scalars are assigned here and never cleared, which is what makes the partial reset
            // above sufficient.
            lastpushtime = _o_.lastpushtime;
            offlinemsglist.clear();
            for (xbean.OfflineMsg _v_ : _o_.offlinemsglist)
                offlinemsglist.add(OfflineMsg.PoolData.newData(_v_));
            maxfriendlevel = _o_.maxfriendlevel;
            isold = _o_.isold;
            follows.clear();
            for (Map.Entry<Long, xbean.FriendsInfo> _e_ : _o_.follows.entrySet())
                follows.put(_e_.getKey(), FriendsInfo.PoolData.newData(_e_.getValue()));
            // The HashSet inherited from Data is cleared and refilled with the bean's ids; no new
            // set object is created.
            fans.clear();
            fans.addAll(_o_.fans);
            offlineanonyflowers.clear();
            for (Map.Entry<Integer, Integer> _e_ : _o_.offlineanonyflowers.entrySet())
                offlineanonyflowers.put(_e_.getKey(), _e_.getValue());
            offlineanonyroleids.clear();
            offlineanonyroleids.addAll(_o_.offlineanonyroleids);
        }

        /**
         * Same refill from a Data or PoolData source, again drawing each nested value from its own
         * pool.
         */
        private void assign(Data _o_) {
            blacklist.clear();
            for (Map.Entry<Long, xbean.StrangersInfo> _e_ : _o_.blacklist.entrySet())
                blacklist.put(_e_.getKey(), StrangersInfo.PoolData.newData(_e_.getValue()));
            friendsapply.clear();
            for (Map.Entry<Long, xbean.FriendsApplyInfo> _e_ : _o_.friendsapply.entrySet())
                friendsapply.put(_e_.getKey(), FriendsApplyInfo.PoolData.newData(_e_.getValue()));
            friendsmaps.clear();
            for (Map.Entry<Long, xbean.FriendsInfo> _e_ : _o_.friendsmaps.entrySet())
                friendsmaps.put(_e_.getKey(), FriendsInfo.PoolData.newData(_e_.getValue()));
            delfriends.clear();
            for (Map.Entry<Long, xbean.DeleteRoleInfo> _e_ : _o_.delfriends.entrySet())
                delfriends.put(_e_.getKey(), DeleteRoleInfo.PoolData.newData(_e_.getValue()));
            lastpushtime = _o_.lastpushtime;
            offlinemsglist.clear();
            for (xbean.OfflineMsg _v_ : _o_.offlinemsglist)
                offlinemsglist.add(OfflineMsg.PoolData.newData(_v_));
            maxfriendlevel = _o_.maxfriendlevel;
            isold = _o_.isold;
            follows.clear();
            for (Map.Entry<Long, xbean.FriendsInfo> _e_ : _o_.follows.entrySet())
                follows.put(_e_.getKey(), FriendsInfo.PoolData.newData(_e_.getValue()));
            fans.clear();
            fans.addAll(_o_.fans);
            offlineanonyflowers.clear();
            for (Map.Entry<Integer, Integer> _e_ : _o_.offlineanonyflowers.entrySet())
                offlineanonyflowers.put(_e_.getKey(), _e_.getValue());
            offlineanonyroleids.clear();
            offlineanonyroleids.addAll(_o_.offlineanonyroleids);
        }

        /**
         * Copies into another pooled instance through newData, so a copy made inside a transaction
         * also goes through Procedure.paddData.
         */
        @Override
        public xbean.FriendGroups copy() {
            return newData(this);
        }
    }

}
