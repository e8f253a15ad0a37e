/*
 * Holds one record made of scalar counters, three strings, two lists and eight maps, and moves it
 * between three forms. The forms are the transactional bean FactionInfo, the detached Data copy
 * with its pooled subclass PoolData, and the read-only Const view over a live bean. Bean setters
 * register an undo entry before they write, and bean collection getters return wrappers keyed by a
 * field name, so container edits go through the same logging. marshal writes a field count
 * followed by tag and value pairs, and both unmarshal methods loop over that count and dispatch on
 * each tag. The tag constants in the four serialization methods must therefore stay identical. The
 * assign overloads are chosen by instanceof and deep-copy nested values into whichever form is
 * being built.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.ArrayList;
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
import xdb.logs.LogLong;
import xdb.logs.LogString;
import xdb.util.BeanPool;

/**
 * Bean form of the record. It extends XBean, so the package-private constructors receive a parent
 * bean and a variable name. Most public methods begin with the inherited _xdb_verify_unsafe_
 * check. The containers have no setters: they change only through the wrapped collections the
 * getters return, or through unmarshal and the assign overloads.
 */
public final class FactionInfo extends XBean implements xbean.FactionInfo {
    protected int _camp_; // 阵营
    protected int _index_; // 序号
    /**
     * Plain long written under its own tag, copied by every assign overload, and settable like any
     * other scalar; nothing in this class ties it to the long keys of the maps below.
     */
    protected long _key_; // ID
    /**
     * Kept non-null: both constructors start it at "", the setters throw NullPointerException on
     * null, and equals and hashCode call methods on it without a null check. The same holds for
     * the aim and notice strings.
     */
    protected String _factionname_; // 公会名
    protected long _creator_;
    protected int _popularity_; // 人气
    /**
     * Starts at Java's default 0, while the level on the next line starts at 1 in both
     * constructors.
     */
    protected int _buildlevel_;
    protected int _factionlevel_;
    protected int _yesterdaybuildlevel_; // 前一天建设等级
    protected String _factionaim_; // 公会宗旨
    protected String _factionnotice_; // 公会公告
    protected long _factionmaster_;
    /**
     * Starts at -1L in both the bean and Data constructors, unlike the other long ids, which keep
     * the default 0. _reset_unsafe_ does not restore this value.
     */
    protected long _factionvicemaster_;
    protected int _factionrank_; // 公会排名
    /**
     * Ordered list of child beans. Each element is built with this bean as parent and the varname
     * "factioncourselist", and marshal writes the whole list as one nested block.
     */
    protected ArrayList<xbean.CourseInfo> _factioncourselist_;
    protected HashMap<Integer, xbean.FactionSkill> _factionskillmap_; // 公会技能
    /**
     * Keyed by long. Its LogKey, child beans and newListenable all use the varname "members"
     * rather than the field's own name, so any code that matches change names must use that
     * string.
     */
    protected HashMap<Long, xbean.FactionMemberInfo> _members_portingly_; // 成员列表
    /**
     * Long-to-long map with no nested beans, so copies move the boxed values as they are, and
     * serialization writes two longs per entry.
     */
    protected HashMap<Long, Long> _applicants_; // 申请列表
    /**
     * Map of nested beans whose children are created with the varname "factionmaps".
     */
    protected HashMap<Long, xbean.DynamicMapInfo> _factionmaps_;
    protected long _createtime_;
    /**
     * Int-to-int map copied entry by entry; its boxed values are immutable, so sharing them
     * between copies is harmless.
     */
    protected HashMap<Integer, Integer> _practices_; // 公会修行
    protected long _impeachtime_;
    protected int _impeachdays_;
    protected long _decaytime_;
    protected int _lowzerodays_;
    protected int _modifiednum_;
    protected int _factionbattlewin_; // 公会战胜场
    protected int _factionbattlelose_; // 公会战负场
    protected int _factioniconid_;
    /**
     * Map of nested beans keyed by int; each child is parented to this bean under "loginnumbers".
     */
    protected HashMap<Integer, xbean.FactionLoginNumInfo> _loginnumbers_;
    protected int _activescore_; // 活跃积分
    /**
     * Long-to-int map, serialized as a long key followed by an int value.
     */
    protected HashMap<Long, Integer> _hongbaotimes_;
    protected int _maxonlinenum_; // 峰值人数
    /**
     * Map with Float values. HashMap equality uses Float.equals, so 0.0f and -0.0f count as
     * different values and NaN counts as equal to NaN. This affects equals and hashCode of the
     * whole record.
     */
    protected HashMap<Integer, Float> _scorebytype_;
    protected long _bemergedfaction_;
    protected long _mergedfuturekey_;
    protected int _factionweiwang_; // 威望
    protected int _factionbooty_; // 战利品
    protected int _type_;
    /**
     * A LinkedList, unlike the ArrayList used for the course list. Every copy path and the AsData
     * getter also build a LinkedList for this field.
     */
    protected LinkedList<xbean.FactionAccountBookInfo> _factionaccountbook_;
    protected int _factionfiremembernum_;

    /**
     * Does nothing on the bean. The Data variant throws, and PoolData overrides it to return the
     * instance to its pool.
     */
    public void _reset_unsafe_add_() {
    }

    /**
     * Sets the three strings back to "" and empties every container in place, keeping the same
     * container objects. Scalars, including the level of 1 and vice master of -1 set by the
     * constructor, are left as they are.
     */
    public void _reset_unsafe_() {
        _factionname_ = "";
        _factionaim_ = "";
        _factionnotice_ = "";
        _factioncourselist_.clear();
        _factionskillmap_.clear();
        _members_portingly_.clear();
        _applicants_.clear();
        _factionmaps_.clear();
        _practices_.clear();
        _loginnumbers_.clear();
        _hongbaotimes_.clear();
        _scorebytype_.clear();
        _factionaccountbook_.clear();
    }

    /**
     * Base constructor. It passes parent and varname to XBean and installs defaults: level 1, vice
     * master -1, three empty strings and ten fresh containers. Every other numeric field keeps
     * Java's 0.
     */
    FactionInfo(int _xdb_n_, XBean _xdb_p_, String _xdb_v_) {
        super(_xdb_p_, _xdb_v_);
        _factionname_ = "";
        _factionlevel_ = 1;
        _yesterdaybuildlevel_ = 0;
        _factionaim_ = "";
        _factionnotice_ = "";
        _factionvicemaster_ = -1L;
        _factioncourselist_ = new ArrayList<xbean.CourseInfo>();
        _factionskillmap_ = new HashMap<Integer, xbean.FactionSkill>();
        _members_portingly_ = new HashMap<Long, xbean.FactionMemberInfo>();
        _applicants_ = new HashMap<Long, Long>();
        _factionmaps_ = new HashMap<Long, xbean.DynamicMapInfo>();
        _practices_ = new HashMap<Integer, Integer>();
        _modifiednum_ = 0;
        _factionbattlewin_ = 0;
        _factionbattlelose_ = 0;
        _factioniconid_ = 0;
        _loginnumbers_ = new HashMap<Integer, xbean.FactionLoginNumInfo>();
        _hongbaotimes_ = new HashMap<Long, Integer>();
        _scorebytype_ = new HashMap<Integer, Float>();
        _factionaccountbook_ = new LinkedList<xbean.FactionAccountBookInfo>();
    }

    /**
     * A standalone bean with no parent and no varname, holding the constructor defaults.
     */
    public FactionInfo() {
        this(0, null, null);
    }

    /**
     * Deep-copies another bean into a new standalone bean by way of the dispatching constructor
     * below.
     */
    public FactionInfo(FactionInfo _o_) {
        this(_o_, null, null);
    }

    /**
     * Picks the assign overload by the runtime type of _o1_: another bean, a Data, or a Const,
     * which is unwrapped to the bean it views. Because PoolData extends Data, pooled values take
     * the Data branch. Any other implementation of the interface, and null (instanceof is false
     * for null), ends in UnsupportedOperationException.
     */
    FactionInfo(xbean.FactionInfo _o1_, XBean _xdb_p_, String _xdb_v_) {
        super(_xdb_p_, _xdb_v_);
        if (_o1_ instanceof FactionInfo) assign((FactionInfo)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Deep copy from another bean. The source passes its own verify check first. Scalars and the
     * immutable strings are copied directly, and primitive-valued maps are copied entry by entry.
     * Each nested bean is rebuilt as a child of this object under the same varname the getters log
     * with. Every container is freshly allocated, so no container object is shared with the
     * source.
     */
    private void assign(FactionInfo _o_) {
        _o_._xdb_verify_unsafe_();
        _camp_ = _o_._camp_;
        _index_ = _o_._index_;
        _key_ = _o_._key_;
        _factionname_ = _o_._factionname_;
        _creator_ = _o_._creator_;
        _popularity_ = _o_._popularity_;
        _buildlevel_ = _o_._buildlevel_;
        _factionlevel_ = _o_._factionlevel_;
        _yesterdaybuildlevel_ = _o_._yesterdaybuildlevel_;
        _factionaim_ = _o_._factionaim_;
        _factionnotice_ = _o_._factionnotice_;
        _factionmaster_ = _o_._factionmaster_;
        _factionvicemaster_ = _o_._factionvicemaster_;
        _factionrank_ = _o_._factionrank_;
        // Each element is re-created as a CourseInfo child of this bean rather than added as it
        // is, so the new list owns its elements and the source's elements keep their own parent.
        _factioncourselist_ = new ArrayList<xbean.CourseInfo>();
        for (xbean.CourseInfo _v_ : _o_._factioncourselist_)
            _factioncourselist_.add(new CourseInfo(_v_, this, "factioncourselist"));
        _factionskillmap_ = new HashMap<Integer, xbean.FactionSkill>();
        for (Map.Entry<Integer, xbean.FactionSkill> _e_ : _o_._factionskillmap_.entrySet())
            _factionskillmap_.put(_e_.getKey(), new FactionSkill(_e_.getValue(), this, "factionskillmap"));
        _members_portingly_ = new HashMap<Long, xbean.FactionMemberInfo>();
        for (Map.Entry<Long, xbean.FactionMemberInfo> _e_ : _o_._members_portingly_.entrySet())
            _members_portingly_.put(_e_.getKey(), new FactionMemberInfo(_e_.getValue(), this, "members"));
        _applicants_ = new HashMap<Long, Long>();
        for (Map.Entry<Long, Long> _e_ : _o_._applicants_.entrySet())
            _applicants_.put(_e_.getKey(), _e_.getValue());
        _factionmaps_ = new HashMap<Long, xbean.DynamicMapInfo>();
        for (Map.Entry<Long, xbean.DynamicMapInfo> _e_ : _o_._factionmaps_.entrySet())
            _factionmaps_.put(_e_.getKey(), new DynamicMapInfo(_e_.getValue(), this, "factionmaps"));
        _createtime_ = _o_._createtime_;
        _practices_ = new HashMap<Integer, Integer>();
        for (Map.Entry<Integer, Integer> _e_ : _o_._practices_.entrySet())
            _practices_.put(_e_.getKey(), _e_.getValue());
        _impeachtime_ = _o_._impeachtime_;
        _impeachdays_ = _o_._impeachdays_;
        _decaytime_ = _o_._decaytime_;
        _lowzerodays_ = _o_._lowzerodays_;
        _modifiednum_ = _o_._modifiednum_;
        _factionbattlewin_ = _o_._factionbattlewin_;
        _factionbattlelose_ = _o_._factionbattlelose_;
        _factioniconid_ = _o_._factioniconid_;
        _loginnumbers_ = new HashMap<Integer, xbean.FactionLoginNumInfo>();
        for (Map.Entry<Integer, xbean.FactionLoginNumInfo> _e_ : _o_._loginnumbers_.entrySet())
            _loginnumbers_.put(_e_.getKey(), new FactionLoginNumInfo(_e_.getValue(), this, "loginnumbers"));
        _activescore_ = _o_._activescore_;
        _hongbaotimes_ = new HashMap<Long, Integer>();
        for (Map.Entry<Long, Integer> _e_ : _o_._hongbaotimes_.entrySet())
            _hongbaotimes_.put(_e_.getKey(), _e_.getValue());
        _maxonlinenum_ = _o_._maxonlinenum_;
        _scorebytype_ = new HashMap<Integer, Float>();
        for (Map.Entry<Integer, Float> _e_ : _o_._scorebytype_.entrySet())
            _scorebytype_.put(_e_.getKey(), _e_.getValue());
        _bemergedfaction_ = _o_._bemergedfaction_;
        _mergedfuturekey_ = _o_._mergedfuturekey_;
        _factionweiwang_ = _o_._factionweiwang_;
        _factionbooty_ = _o_._factionbooty_;
        _type_ = _o_._type_;
        _factionaccountbook_ = new LinkedList<xbean.FactionAccountBookInfo>();
        for (xbean.FactionAccountBookInfo _v_ : _o_._factionaccountbook_)
            _factionaccountbook_.add(new FactionAccountBookInfo(_v_, this, "factionaccountbook"));
        _factionfiremembernum_ = _o_._factionfiremembernum_;
    }

    /**
     * Same deep copy from a Data source, but it makes no verify call on the source. Nested Data
     * values are turned into child beans of this object by the same constructors the bean-to-bean
     * copy uses.
     */
    private void assign(Data _o_) {
        _camp_ = _o_._camp_;
        _index_ = _o_._index_;
        _key_ = _o_._key_;
        _factionname_ = _o_._factionname_;
        _creator_ = _o_._creator_;
        _popularity_ = _o_._popularity_;
        _buildlevel_ = _o_._buildlevel_;
        _factionlevel_ = _o_._factionlevel_;
        _yesterdaybuildlevel_ = _o_._yesterdaybuildlevel_;
        _factionaim_ = _o_._factionaim_;
        _factionnotice_ = _o_._factionnotice_;
        _factionmaster_ = _o_._factionmaster_;
        _factionvicemaster_ = _o_._factionvicemaster_;
        _factionrank_ = _o_._factionrank_;
        _factioncourselist_ = new ArrayList<xbean.CourseInfo>();
        for (xbean.CourseInfo _v_ : _o_._factioncourselist_)
            _factioncourselist_.add(new CourseInfo(_v_, this, "factioncourselist"));
        _factionskillmap_ = new HashMap<Integer, xbean.FactionSkill>();
        for (Map.Entry<Integer, xbean.FactionSkill> _e_ : _o_._factionskillmap_.entrySet())
            _factionskillmap_.put(_e_.getKey(), new FactionSkill(_e_.getValue(), this, "factionskillmap"));
        _members_portingly_ = new HashMap<Long, xbean.FactionMemberInfo>();
        for (Map.Entry<Long, xbean.FactionMemberInfo> _e_ : _o_._members_portingly_.entrySet())
            _members_portingly_.put(_e_.getKey(), new FactionMemberInfo(_e_.getValue(), this, "members"));
        _applicants_ = new HashMap<Long, Long>();
        for (Map.Entry<Long, Long> _e_ : _o_._applicants_.entrySet())
            _applicants_.put(_e_.getKey(), _e_.getValue());
        _factionmaps_ = new HashMap<Long, xbean.DynamicMapInfo>();
        for (Map.Entry<Long, xbean.DynamicMapInfo> _e_ : _o_._factionmaps_.entrySet())
            _factionmaps_.put(_e_.getKey(), new DynamicMapInfo(_e_.getValue(), this, "factionmaps"));
        _createtime_ = _o_._createtime_;
        _practices_ = new HashMap<Integer, Integer>();
        for (Map.Entry<Integer, Integer> _e_ : _o_._practices_.entrySet())
            _practices_.put(_e_.getKey(), _e_.getValue());
        _impeachtime_ = _o_._impeachtime_;
        _impeachdays_ = _o_._impeachdays_;
        _decaytime_ = _o_._decaytime_;
        _lowzerodays_ = _o_._lowzerodays_;
        _modifiednum_ = _o_._modifiednum_;
        _factionbattlewin_ = _o_._factionbattlewin_;
        _factionbattlelose_ = _o_._factionbattlelose_;
        _factioniconid_ = _o_._factioniconid_;
        _loginnumbers_ = new HashMap<Integer, xbean.FactionLoginNumInfo>();
        for (Map.Entry<Integer, xbean.FactionLoginNumInfo> _e_ : _o_._loginnumbers_.entrySet())
            _loginnumbers_.put(_e_.getKey(), new FactionLoginNumInfo(_e_.getValue(), this, "loginnumbers"));
        _activescore_ = _o_._activescore_;
        _hongbaotimes_ = new HashMap<Long, Integer>();
        for (Map.Entry<Long, Integer> _e_ : _o_._hongbaotimes_.entrySet())
            _hongbaotimes_.put(_e_.getKey(), _e_.getValue());
        _maxonlinenum_ = _o_._maxonlinenum_;
        _scorebytype_ = new HashMap<Integer, Float>();
        for (Map.Entry<Integer, Float> _e_ : _o_._scorebytype_.entrySet())
            _scorebytype_.put(_e_.getKey(), _e_.getValue());
        _bemergedfaction_ = _o_._bemergedfaction_;
        _mergedfuturekey_ = _o_._mergedfuturekey_;
        _factionweiwang_ = _o_._factionweiwang_;
        _factionbooty_ = _o_._factionbooty_;
        _type_ = _o_._type_;
        _factionaccountbook_ = new LinkedList<xbean.FactionAccountBookInfo>();
        for (xbean.FactionAccountBookInfo _v_ : _o_._factionaccountbook_)
            _factionaccountbook_.add(new FactionAccountBookInfo(_v_, this, "factionaccountbook"));
        _factionfiremembernum_ = _o_._factionfiremembernum_;
    }

    /**
     * Writes a short field count, then a short tag and the value for each field in declaration
     * order. Adding or removing a field means changing the count, adding the tag here, and adding
     * a matching case to both unmarshal methods. Data.marshal must be changed in the same way, or
     * a record written by one form cannot be read by the other.
     */
    @Override
    public final OctetsStream marshal(OctetsStream _os_) {
        _xdb_verify_unsafe_();
        // Number of tag and value pairs that follow. unmarshal reads it back as its loop bound, so
        // it must equal the number of fields written below, which is 41.
        _os_.marshal((short)41);
        _os_.marshal((short)8193);

        _os_.marshal(_camp_);
        _os_.marshal((short)8194);

        _os_.marshal(_index_);
        _os_.marshal((short)10243);

        _os_.marshal(_key_);
        _os_.marshal((short)18436);

        // Strings are encoded as UTF-16LE. unmarshal decodes with the same charset, and the Octets
        // getters and setters use it as well, so all of them must agree.
        _os_.marshal(_factionname_, "UTF-16LE");
        _os_.marshal((short)10245);

        _os_.marshal(_creator_);
        _os_.marshal((short)8198);

        _os_.marshal(_popularity_);
        _os_.marshal((short)8199);

        _os_.marshal(_buildlevel_);
        _os_.marshal((short)8200);

        _os_.marshal(_factionlevel_);
        _os_.marshal((short)8201);

        _os_.marshal(_yesterdaybuildlevel_);
        _os_.marshal((short)18442);

        _os_.marshal(_factionaim_, "UTF-16LE");
        _os_.marshal((short)18443);

        _os_.marshal(_factionnotice_, "UTF-16LE");
        _os_.marshal((short)10252);

        _os_.marshal(_factionmaster_);
        _os_.marshal((short)10253);

        _os_.marshal(_factionvicemaster_);
        _os_.marshal((short)8206);

        _os_.marshal(_factionrank_);
        _os_.marshal((short)20495);

        {
            // The list is first written into a fresh stream as a compact uint32 count followed by
            // each element's own encoding. That stream is then written into the outer one as a
            // single octets value after the tag, which unmarshal reads back with unmarshal_Octets.
            // For two courses, the block holds the count 2 and then both encodings. _os_ must be
            // pointed back at the outer stream afterwards, or later fields would go into the
            // already-copied nested buffer and be lost.
            OctetsStream _temp_col_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(_factioncourselist_.size());
            for (xbean.CourseInfo _v_ : _factioncourselist_)
            {
                _v_.marshal(_os_);
            }
            _temp_col_.marshal(_os_);
            _os_ = _temp_col_;
        }
        _os_.marshal((short)22544);

        {
            // Maps use the same nesting: a compact uint32 entry count, then key and value for each
            // entry in HashMap iteration order. That order is unsorted, so two maps with equal
            // content but different capacities can write their entries in different byte order.
            OctetsStream _temp_map_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(_factionskillmap_.size());
            for (Map.Entry<Integer, xbean.FactionSkill> _e_ : _factionskillmap_.entrySet()) {
                // The key is unboxed with intValue, so a null key put into the map through the
                // getter would throw NullPointerException at this point.
                _os_.marshal(_e_.getKey().intValue());
                _e_.getValue().marshal(_os_);
            }
            _temp_map_.marshal(_os_);
            _os_ = _temp_map_;
        }
        _os_.marshal((short)22545);

        {
            OctetsStream _temp_map_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(_members_portingly_.size());
            for (Map.Entry<Long, xbean.FactionMemberInfo> _e_ : _members_portingly_.entrySet()) {
                // Member ids are written as full longs, matching unmarshal_long on the read side.
                _os_.marshal(_e_.getKey().longValue());
                _e_.getValue().marshal(_os_);
            }
            _temp_map_.marshal(_os_);
            _os_ = _temp_map_;
        }
        _os_.marshal((short)22546);

        {
            OctetsStream _temp_map_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(_applicants_.size());
            for (Map.Entry<Long, Long> _e_ : _applicants_.entrySet()) {
                _os_.marshal(_e_.getKey().longValue());
                // Both halves of an applicant entry are plain longs; no nested marshal is
                // involved.
                _os_.marshal(_e_.getValue().longValue());
            }
            _temp_map_.marshal(_os_);
            _os_ = _temp_map_;
        }
        _os_.marshal((short)22547);

        {
            OctetsStream _temp_map_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(_factionmaps_.size());
            for (Map.Entry<Long, xbean.DynamicMapInfo> _e_ : _factionmaps_.entrySet()) {
                _os_.marshal(_e_.getKey().longValue());
                _e_.getValue().marshal(_os_);
            }
            _temp_map_.marshal(_os_);
            _os_ = _temp_map_;
        }
        _os_.marshal((short)10260);

        // A scalar written between two map blocks. The order here only needs to match the tags,
        // since unmarshal dispatches by tag rather than by position.
        _os_.marshal(_createtime_);
        _os_.marshal((short)22549);

        {
            OctetsStream _temp_map_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(_practices_.size());
            for (Map.Entry<Integer, Integer> _e_ : _practices_.entrySet()) {
                _os_.marshal(_e_.getKey().intValue());
                // Both key and value are unboxed ints, in the order key then value that the reader
                // expects.
                _os_.marshal(_e_.getValue().intValue());
            }
            _temp_map_.marshal(_os_);
            _os_ = _temp_map_;
        }
        _os_.marshal((short)10262);

        _os_.marshal(_impeachtime_);
        _os_.marshal((short)8215);

        _os_.marshal(_impeachdays_);
        _os_.marshal((short)10264);

        _os_.marshal(_decaytime_);
        _os_.marshal((short)8217);

        _os_.marshal(_lowzerodays_);
        _os_.marshal((short)8218);

        _os_.marshal(_modifiednum_);
        _os_.marshal((short)8219);

        _os_.marshal(_factionbattlewin_);
        _os_.marshal((short)8220);

        _os_.marshal(_factionbattlelose_);
        _os_.marshal((short)8221);

        _os_.marshal(_factioniconid_);
        _os_.marshal((short)22558);

        {
            OctetsStream _temp_map_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(_loginnumbers_.size());
            for (Map.Entry<Integer, xbean.FactionLoginNumInfo> _e_ : _loginnumbers_.entrySet()) {
                _os_.marshal(_e_.getKey().intValue());
                // Nested login entries serialize themselves into the same temporary stream right
                // after their int key.
                _e_.getValue().marshal(_os_);
            }
            _temp_map_.marshal(_os_);
            _os_ = _temp_map_;
        }
        _os_.marshal((short)8223);

        _os_.marshal(_activescore_);
        _os_.marshal((short)22560);

        {
            OctetsStream _temp_map_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(_hongbaotimes_.size());
            for (Map.Entry<Long, Integer> _e_ : _hongbaotimes_.entrySet()) {
                _os_.marshal(_e_.getKey().longValue());
                // Writes a long key followed by an int value, the mixed widths unmarshal reads
                // back for this map.
                _os_.marshal(_e_.getValue().intValue());
            }
            _temp_map_.marshal(_os_);
            _os_ = _temp_map_;
        }
        _os_.marshal((short)8225);

        _os_.marshal(_maxonlinenum_);
        _os_.marshal((short)22562);

        {
            OctetsStream _temp_map_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(_scorebytype_.size());
            for (Map.Entry<Integer, Float> _e_ : _scorebytype_.entrySet()) {
                _os_.marshal(_e_.getKey().intValue());
                // Values go out as 32-bit floats through floatValue, and unmarshal_float reads
                // them back.
                _os_.marshal(_e_.getValue().floatValue());
            }
            _temp_map_.marshal(_os_);
            _os_ = _temp_map_;
        }
        _os_.marshal((short)10275);

        _os_.marshal(_bemergedfaction_);
        _os_.marshal((short)10276);

        _os_.marshal(_mergedfuturekey_);
        _os_.marshal((short)8229);

        _os_.marshal(_factionweiwang_);
        _os_.marshal((short)8230);

        _os_.marshal(_factionbooty_);
        _os_.marshal((short)8231);

        _os_.marshal(_type_);
        _os_.marshal((short)20520);

        {
            OctetsStream _temp_col_ = _os_;
            _os_ = new OctetsStream();
            // The account book uses the list layout: a count followed by the elements in list
            // order, with no keys.
            _os_.compact_uint32(_factionaccountbook_.size());
            for (xbean.FactionAccountBookInfo _v_ : _factionaccountbook_)
            {
                _v_.marshal(_os_);
            }
            _temp_col_.marshal(_os_);
            _os_ = _temp_col_;
        }
        _os_.marshal((short)8233);

        // Last pair written; the 41 pairs end here.
        _os_.marshal(_factionfiremembernum_);
        // Returns the stream that was passed in, restored after every nested block, so calls can
        // be chained on it.
        return _os_;
    }

    /**
     * Reads the field count, then that many tag and value pairs, routing each tag to the field
     * marshal wrote under it. Fields absent from the stream keep their current values, so a fresh
     * bean keeps its constructor defaults for them. For example, a count of 3 with the tags for
     * camp, key and name sets only those three fields. Nothing is cleared first: lists are
     * appended to, and maps receive puts.
     */
    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        _xdb_verify_unsafe_();
        // The count is read as a short. A count of 41 runs the loop 41 times and reads 41 tags,
        // while a count of zero or less reads none.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
            short _xdb_tag_ = _os_.unmarshal_short();
            switch (_xdb_tag_) {
            case 8193: {
                _camp_ = _os_.unmarshal_int();
                break;
            }
            case 8194: {
                _index_ = _os_.unmarshal_int();
                break;
            }
            case 10243: {
                _key_ = _os_.unmarshal_long();
                break;
            }
            case 18436: {
                _factionname_ = _os_.unmarshal_String("UTF-16LE");
                break;
            }
            case 10245: {
                _creator_ = _os_.unmarshal_long();
                break;
            }
            case 8198: {
                _popularity_ = _os_.unmarshal_int();
                break;
            }
            case 8199: {
                _buildlevel_ = _os_.unmarshal_int();
                break;
            }
            case 8200: {
                _factionlevel_ = _os_.unmarshal_int();
                break;
            }
            case 8201: {
                _yesterdaybuildlevel_ = _os_.unmarshal_int();
                break;
            }
            case 18442: {
                _factionaim_ = _os_.unmarshal_String("UTF-16LE");
                break;
            }
            case 18443: {
                _factionnotice_ = _os_.unmarshal_String("UTF-16LE");
                break;
            }
            case 10252: {
                _factionmaster_ = _os_.unmarshal_long();
                break;
            }
            case 10253: {
                _factionvicemaster_ = _os_.unmarshal_long();
                break;
            }
            case 8206: {
                _factionrank_ = _os_.unmarshal_int();
                break;
            }
            case 20495: {
                {
                    OctetsStream _temp_col_ = _os_;
                    // Pulls the whole nested octets block off the outer stream at once and parses
                    // the list from a wrapper around it. _os_ is restored before the break, so the
                    // next tag is read from the outer stream just past the block.
                    _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0; size--) {
                        // Each element is created as a child of this bean with varname
                        // "factioncourselist", filled from the stream, and appended after any
                        // elements already in the list.
                        xbean.CourseInfo _v_ = new CourseInfo(0, this, "factioncourselist");
                        _v_.unmarshal(_os_);
                        _factioncourselist_.add(_v_);
                    }
                    _os_ = _temp_col_;
                }
                break;
            }
            case 22544: {
                {
                    OctetsStream _temp_map_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                    int size = _os_.uncompact_uint32();
                    // With 12 or more entries, the field is replaced by a new HashMap presized to
                    // twice the count. For example, 20 entries give an initial capacity of 40,
                    // which holds them at the default 0.75 load factor without rehashing. The
                    // replacement drops any entries the map already had. Below 12 entries, the
                    // entries are put into the existing map, and older entries survive unless a
                    // key is overwritten.
                    if (size >= 12) {
                        _factionskillmap_ = new HashMap<Integer, xbean.FactionSkill>(size * 2);
                    }
                    for (; size > 0; size--) {
                        // The key is read before the value because marshal writes the key first;
                        // reversing these two reads would misparse every entry.
                        int _k_ = 0;
                        _k_ = _os_.unmarshal_int();
                        xbean.FactionSkill _v_ = new FactionSkill(0, this, "factionskillmap");
                        _v_.unmarshal(_os_);
                        // A key that appears twice in the stream overwrites the earlier value,
                        // since put replaces it; the map never holds two entries for one key.
                        _factionskillmap_.put(_k_, _v_);
                    }
                    _os_ = _temp_map_;
                }
                break;
            }
            case 22545: {
                {
                    OctetsStream _temp_map_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                    int size = _os_.uncompact_uint32();
                    if (size >= 12) {
                        _members_portingly_ = new HashMap<Long, xbean.FactionMemberInfo>(size * 2);
                    }
                    for (; size > 0; size--) {
                        long _k_ = 0L;
                        _k_ = _os_.unmarshal_long();
                        // Member values are built as children of this bean under "members" before
                        // they are filled from the stream.
                        xbean.FactionMemberInfo _v_ = new FactionMemberInfo(0, this, "members");
                        _v_.unmarshal(_os_);
                        _members_portingly_.put(_k_, _v_);
                    }
                    _os_ = _temp_map_;
                }
                break;
            }
            case 22546: {
                {
                    OctetsStream _temp_map_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                    int size = _os_.uncompact_uint32();
                    // Same presizing rule for applicants. For example, 5 entries are merged into
                    // the existing map, while 30 entries replace it with one of capacity 60.
                    if (size >= 12) {
                        _applicants_ = new HashMap<Long, Long>(size * 2);
                    }
                    for (; size > 0; size--) {
                        long _k_ = 0L;
                        _k_ = _os_.unmarshal_long();
                        long _v_ = 0L;
                        _v_ = _os_.unmarshal_long();
                        // The two longs are autoboxed on put.
                        _applicants_.put(_k_, _v_);
                    }
                    _os_ = _temp_map_;
                }
                break;
            }
            case 22547: {
                {
                    OctetsStream _temp_map_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                    int size = _os_.uncompact_uint32();
                    if (size >= 12) {
                        _factionmaps_ = new HashMap<Long, xbean.DynamicMapInfo>(size * 2);
                    }
                    for (; size > 0; size--) {
                        long _k_ = 0L;
                        _k_ = _os_.unmarshal_long();
                        // Nested map values are created with this bean as parent before they read
                        // their own fields.
                        xbean.DynamicMapInfo _v_ = new DynamicMapInfo(0, this, "factionmaps");
                        _v_.unmarshal(_os_);
                        _factionmaps_.put(_k_, _v_);
                    }
                    _os_ = _temp_map_;
                }
                break;
            }
            case 10260: {
                _createtime_ = _os_.unmarshal_long();
                break;
            }
            case 22549: {
                {
                    OctetsStream _temp_map_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                    int size = _os_.uncompact_uint32();
                    // Same threshold of 12 as the other maps; below it, practices already present
                    // are kept unless a key is overwritten.
                    if (size >= 12) {
                        _practices_ = new HashMap<Integer, Integer>(size * 2);
                    }
                    for (; size > 0; size--) {
                        int _k_ = 0;
                        _k_ = _os_.unmarshal_int();
                        int _v_ = 0;
                        _v_ = _os_.unmarshal_int();
                        _practices_.put(_k_, _v_);
                    }
                    _os_ = _temp_map_;
                }
                break;
            }
            case 10262: {
                _impeachtime_ = _os_.unmarshal_long();
                break;
            }
            case 8215: {
                _impeachdays_ = _os_.unmarshal_int();
                break;
            }
            case 10264: {
                _decaytime_ = _os_.unmarshal_long();
                break;
            }
            case 8217: {
                _lowzerodays_ = _os_.unmarshal_int();
                break;
            }
            case 8218: {
                _modifiednum_ = _os_.unmarshal_int();
                break;
            }
            case 8219: {
                _factionbattlewin_ = _os_.unmarshal_int();
                break;
            }
            case 8220: {
                _factionbattlelose_ = _os_.unmarshal_int();
                break;
            }
            case 8221: {
                _factioniconid_ = _os_.unmarshal_int();
                break;
            }
            case 22558: {
                {
                    OctetsStream _temp_map_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                    int size = _os_.uncompact_uint32();
                    if (size >= 12) {
                        _loginnumbers_ = new HashMap<Integer, xbean.FactionLoginNumInfo>(size * 2);
                    }
                    for (; size > 0; size--) {
                        int _k_ = 0;
                        _k_ = _os_.unmarshal_int();
                        // Login entries are parented to this bean under "loginnumbers", the
                        // varname its getter also logs with.
                        xbean.FactionLoginNumInfo _v_ = new FactionLoginNumInfo(0, this, "loginnumbers");
                        _v_.unmarshal(_os_);
                        _loginnumbers_.put(_k_, _v_);
                    }
                    _os_ = _temp_map_;
                }
                break;
            }
            case 8223: {
                _activescore_ = _os_.unmarshal_int();
                break;
            }
            case 22560: {
                {
                    OctetsStream _temp_map_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                    int size = _os_.uncompact_uint32();
                    if (size >= 12) {
                        _hongbaotimes_ = new HashMap<Long, Integer>(size * 2);
                    }
                    // Reads pairs until the counted size reaches zero; a size of 0 leaves the map
                    // as it was.
                    for (; size > 0; size--) {
                        long _k_ = 0L;
                        _k_ = _os_.unmarshal_long();
                        int _v_ = 0;
                        _v_ = _os_.unmarshal_int();
                        _hongbaotimes_.put(_k_, _v_);
                    }
                    _os_ = _temp_map_;
                }
                break;
            }
            case 8225: {
                _maxonlinenum_ = _os_.unmarshal_int();
                break;
            }
            case 22562: {
                {
                    OctetsStream _temp_map_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                    int size = _os_.uncompact_uint32();
                    if (size >= 12) {
                        _scorebytype_ = new HashMap<Integer, Float>(size * 2);
                    }
                    for (; size > 0; size--) {
                        int _k_ = 0;
                        _k_ = _os_.unmarshal_int();
                        // Reads a 32-bit float to match floatValue on the write side, then
                        // autoboxes it into the map.
                        float _v_ = 0.0F;
                        _v_ = _os_.unmarshal_float();
                        _scorebytype_.put(_k_, _v_);
                    }
                    _os_ = _temp_map_;
                }
                break;
            }
            case 10275: {
                _bemergedfaction_ = _os_.unmarshal_long();
                break;
            }
            case 10276: {
                _mergedfuturekey_ = _os_.unmarshal_long();
                break;
            }
            case 8229: {
                _factionweiwang_ = _os_.unmarshal_int();
                break;
            }
            case 8230: {
                _factionbooty_ = _os_.unmarshal_int();
                break;
            }
            case 8231: {
                _type_ = _os_.unmarshal_int();
                break;
            }
            case 20520: {
                {
                    OctetsStream _temp_col_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0; size--) {
                        // Account book entries are appended in stream order after any entries
                        // already present.
                        xbean.FactionAccountBookInfo _v_ = new FactionAccountBookInfo(0, this, "factionaccountbook");
                        _v_.unmarshal(_os_);
                        _factionaccountbook_.add(_v_);
                    }
                    _os_ = _temp_col_;
                }
                break;
            }
            case 8233: {
                _factionfiremembernum_ = _os_.unmarshal_int();
                break;
            }
            default:
                // Tags with no case here are handed to XBean.skipUnknownField, so a stream
                // carrying extra tagged fields still parses the fields this class knows.
                XBean.skipUnknownField(_xdb_tag_, _os_);
            }
        }
        // Returns the same outer stream, positioned after the last pair it read.
        return _os_;
    }

    @Override
    public xbean.FactionInfo copy() {
        _xdb_verify_unsafe_();
        return new FactionInfo(this);
    }

    @Override
    public xbean.FactionInfo toPoolData() {
        return PoolData.newData(this);
    }

    @Override
    public xbean.FactionInfo toData() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.FactionInfo toBean() {
        _xdb_verify_unsafe_();
        return new FactionInfo(this); // same as copy
    }

    @Override
    public xbean.FactionInfo toDataIf() {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    @Override
    public xbean.FactionInfo toBeanIf() {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Creates a new Const view on each call; the view reads this bean's fields whenever its
     * getters run.
     */
    public Bean toConst() {
        _xdb_verify_unsafe_();
        return new Const();
    }

    /**
     * Scalar getters only read: they call the check and return the field, and register nothing
     * with Logs.
     */
    public int getCamp() {
        _xdb_verify_unsafe_();
        return _camp_;
    }

    public int getIndex() {
        _xdb_verify_unsafe_();
        return _index_;
    }

    public long getKey() {
        _xdb_verify_unsafe_();
        return _key_;
    }

    public String getFactionname() {
        _xdb_verify_unsafe_();
        return _factionname_;
    }

    /**
     * Encodes the current name as UTF-16LE each time it is called. The String itself is immutable,
     * so nothing done to the returned Octets changes the stored name.
     */
    public Octets getFactionnameOctets() {
        _xdb_verify_unsafe_();
        return Octets.wrap(getFactionname(), "UTF-16LE");
    }

    public long getCreator() {
        _xdb_verify_unsafe_();
        return _creator_;
    }

    public int getPopularity() {
        _xdb_verify_unsafe_();
        return _popularity_;
    }

    public int getBuildlevel() {
        _xdb_verify_unsafe_();
        return _buildlevel_;
    }

    public int getFactionlevel() {
        _xdb_verify_unsafe_();
        return _factionlevel_;
    }

    public int getYesterdaybuildlevel() {
        _xdb_verify_unsafe_();
        return _yesterdaybuildlevel_;
    }

    public String getFactionaim() {
        _xdb_verify_unsafe_();
        return _factionaim_;
    }

    public Octets getFactionaimOctets() {
        _xdb_verify_unsafe_();
        return Octets.wrap(getFactionaim(), "UTF-16LE");
    }

    public String getFactionnotice() {
        _xdb_verify_unsafe_();
        return _factionnotice_;
    }

    public Octets getFactionnoticeOctets() {
        _xdb_verify_unsafe_();
        return Octets.wrap(getFactionnotice(), "UTF-16LE");
    }

    public long getFactionmaster() {
        _xdb_verify_unsafe_();
        return _factionmaster_;
    }

    public long getFactionvicemaster() {
        _xdb_verify_unsafe_();
        return _factionvicemaster_;
    }

    public int getFactionrank() {
        _xdb_verify_unsafe_();
        return _factionrank_;
    }

    /**
     * Returns the list through Logs.logList under the key (this, "factioncourselist"), so edits
     * made through the returned list pass through the xdb logging layer under that name.
     */
    public List<xbean.CourseInfo> getFactioncourselist() {
        _xdb_verify_unsafe_();
        return Logs.logList(new LogKey(this, "factioncourselist"), _factioncourselist_);
    }

    /**
     * Detached snapshot: a new ArrayList of CourseInfo.Data copies. Editing it or its elements
     * leaves this bean unchanged. The local variable shadows the field, which is why the field is
     * read through _o_.
     */
    public List<xbean.CourseInfo> getFactioncourselistAsData() {
        _xdb_verify_unsafe_();
        FactionInfo _o_ = this;
        List<xbean.CourseInfo> _factioncourselist_ = new ArrayList<xbean.CourseInfo>();
        for (xbean.CourseInfo _v_ : _o_._factioncourselist_)
            _factioncourselist_.add(new CourseInfo.Data(_v_));
        return _factioncourselist_;
    }

    /**
     * Map counterpart of the list getter above, with the key name "factionskillmap".
     */
    public Map<Integer, xbean.FactionSkill> getFactionskillmap() {
        _xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "factionskillmap"), _factionskillmap_);
    }

    /**
     * Builds a plain HashMap whose values are FactionSkill.Data copies; keys are shared because
     * boxed Integers are immutable.
     */
    public Map<Integer, xbean.FactionSkill> getFactionskillmapAsData() {
        _xdb_verify_unsafe_();
        FactionInfo _o_ = this;
        Map<Integer, xbean.FactionSkill> _factionskillmap_ = new HashMap<Integer, xbean.FactionSkill>();
        for (Map.Entry<Integer, xbean.FactionSkill> _e_ : _o_._factionskillmap_.entrySet())
            _factionskillmap_.put(_e_.getKey(), new FactionSkill.Data(_e_.getValue()));
        return _factionskillmap_;
    }

    /**
     * Logged under "members", the same name the member children and the listenable use.
     */
    public Map<Long, xbean.FactionMemberInfo> getMembers() {
        _xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "members"), _members_portingly_);
    }

    public Map<Long, xbean.FactionMemberInfo> getMembersAsData() {
        _xdb_verify_unsafe_();
        FactionInfo _o_ = this;
        Map<Long, xbean.FactionMemberInfo> _members_portingly_ = new HashMap<Long, xbean.FactionMemberInfo>();
        for (Map.Entry<Long, xbean.FactionMemberInfo> _e_ : _o_._members_portingly_.entrySet())
            _members_portingly_.put(_e_.getKey(), new FactionMemberInfo.Data(_e_.getValue()));
        return _members_portingly_;
    }

    public Map<Long, Long> getApplicants() {
        _xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "applicants"), _applicants_);
    }

    /**
     * The values are boxed Longs, so copying the references gives an independent map without
     * per-entry conversion.
     */
    public Map<Long, Long> getApplicantsAsData() {
        _xdb_verify_unsafe_();
        FactionInfo _o_ = this;
        Map<Long, Long> _applicants_ = new HashMap<Long, Long>();
        for (Map.Entry<Long, Long> _e_ : _o_._applicants_.entrySet())
            _applicants_.put(_e_.getKey(), _e_.getValue());
        return _applicants_;
    }

    /**
     * Dynamic map entries are exposed through Logs.logMap under "factionmaps".
     */
    public Map<Long, xbean.DynamicMapInfo> getFactionmaps() {
        _xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "factionmaps"), _factionmaps_);
    }

    public Map<Long, xbean.DynamicMapInfo> getFactionmapsAsData() {
        _xdb_verify_unsafe_();
        FactionInfo _o_ = this;
        Map<Long, xbean.DynamicMapInfo> _factionmaps_ = new HashMap<Long, xbean.DynamicMapInfo>();
        for (Map.Entry<Long, xbean.DynamicMapInfo> _e_ : _o_._factionmaps_.entrySet())
            _factionmaps_.put(_e_.getKey(), new DynamicMapInfo.Data(_e_.getValue()));
        return _factionmaps_;
    }

    public long getCreatetime() {
        _xdb_verify_unsafe_();
        return _createtime_;
    }

    /**
     * Practices have no nested beans, but edits still go through the logging wrapper under
     * "practices".
     */
    public Map<Integer, Integer> getPractices() {
        _xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "practices"), _practices_);
    }

    public Map<Integer, Integer> getPracticesAsData() {
        _xdb_verify_unsafe_();
        FactionInfo _o_ = this;
        Map<Integer, Integer> _practices_ = new HashMap<Integer, Integer>();
        for (Map.Entry<Integer, Integer> _e_ : _o_._practices_.entrySet())
            _practices_.put(_e_.getKey(), _e_.getValue());
        return _practices_;
    }

    public long getImpeachtime() {
        _xdb_verify_unsafe_();
        return _impeachtime_;
    }

    public int getImpeachdays() {
        _xdb_verify_unsafe_();
        return _impeachdays_;
    }

    public long getDecaytime() {
        _xdb_verify_unsafe_();
        return _decaytime_;
    }

    public int getLowzerodays() {
        _xdb_verify_unsafe_();
        return _lowzerodays_;
    }

    public int getModifiednum() {
        _xdb_verify_unsafe_();
        return _modifiednum_;
    }

    public int getFactionbattlewin() {
        _xdb_verify_unsafe_();
        return _factionbattlewin_;
    }

    public int getFactionbattlelose() {
        _xdb_verify_unsafe_();
        return _factionbattlelose_;
    }

    public int getFactioniconid() {
        _xdb_verify_unsafe_();
        return _factioniconid_;
    }

    /**
     * Returns the login map wrapped under "loginnumbers".
     */
    public Map<Integer, xbean.FactionLoginNumInfo> getLoginnumbers() {
        _xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "loginnumbers"), _loginnumbers_);
    }

    public Map<Integer, xbean.FactionLoginNumInfo> getLoginnumbersAsData() {
        _xdb_verify_unsafe_();
        FactionInfo _o_ = this;
        Map<Integer, xbean.FactionLoginNumInfo> _loginnumbers_ = new HashMap<Integer, xbean.FactionLoginNumInfo>();
        for (Map.Entry<Integer, xbean.FactionLoginNumInfo> _e_ : _o_._loginnumbers_.entrySet())
            _loginnumbers_.put(_e_.getKey(), new FactionLoginNumInfo.Data(_e_.getValue()));
        return _loginnumbers_;
    }

    public int getActivescore() {
        _xdb_verify_unsafe_();
        return _activescore_;
    }

    /**
     * Returns the long-to-int map through the logging wrapper under "hongbaotimes".
     */
    public Map<Long, Integer> getHongbaotimes() {
        _xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "hongbaotimes"), _hongbaotimes_);
    }

    public Map<Long, Integer> getHongbaotimesAsData() {
        _xdb_verify_unsafe_();
        FactionInfo _o_ = this;
        Map<Long, Integer> _hongbaotimes_ = new HashMap<Long, Integer>();
        for (Map.Entry<Long, Integer> _e_ : _o_._hongbaotimes_.entrySet())
            _hongbaotimes_.put(_e_.getKey(), _e_.getValue());
        return _hongbaotimes_;
    }

    public int getMaxonlinenum() {
        _xdb_verify_unsafe_();
        return _maxonlinenum_;
    }

    public Map<Integer, Float> getScorebytype() {
        _xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "scorebytype"), _scorebytype_);
    }

    /**
     * The copied Float values are immutable, so the returned map can be edited freely without
     * affecting the bean.
     */
    public Map<Integer, Float> getScorebytypeAsData() {
        _xdb_verify_unsafe_();
        FactionInfo _o_ = this;
        Map<Integer, Float> _scorebytype_ = new HashMap<Integer, Float>();
        for (Map.Entry<Integer, Float> _e_ : _o_._scorebytype_.entrySet())
            _scorebytype_.put(_e_.getKey(), _e_.getValue());
        return _scorebytype_;
    }

    public long getBemergedfaction() {
        _xdb_verify_unsafe_();
        return _bemergedfaction_;
    }

    public long getMergedfuturekey() {
        _xdb_verify_unsafe_();
        return _mergedfuturekey_;
    }

    public int getFactionweiwang() {
        _xdb_verify_unsafe_();
        return _factionweiwang_;
    }

    public int getFactionbooty() {
        _xdb_verify_unsafe_();
        return _factionbooty_;
    }

    public int getType() {
        _xdb_verify_unsafe_();
        return _type_;
    }

    /**
     * The account book list goes through Logs.logList, like the course list.
     */
    public List<xbean.FactionAccountBookInfo> getFactionaccountbook() {
        _xdb_verify_unsafe_();
        return Logs.logList(new LogKey(this, "factionaccountbook"), _factionaccountbook_);
    }

    /**
     * Returns a LinkedList of FactionAccountBookInfo.Data copies, keeping the list type of the
     * field.
     */
    public List<xbean.FactionAccountBookInfo> getFactionaccountbookAsData() {
        _xdb_verify_unsafe_();
        FactionInfo _o_ = this;
        List<xbean.FactionAccountBookInfo> _factionaccountbook_ = new LinkedList<xbean.FactionAccountBookInfo>();
        for (xbean.FactionAccountBookInfo _v_ : _o_._factionaccountbook_)
            _factionaccountbook_.add(new FactionAccountBookInfo.Data(_v_));
        return _factionaccountbook_;
    }

    public int getFactionfiremembernum() {
        _xdb_verify_unsafe_();
        return _factionfiremembernum_;
    }

    /**
     * Every bean setter follows this shape: check, register a LogKey named after the field, then
     * assign. The key's create() builds a LogInt holding the value the field has when it runs, and
     * its rollback writes that saved value back. The registration precedes the assignment, so the
     * value captured when logIf builds the entry here is the one being replaced.
     */
    public void setCamp(final int _v_) {
        _xdb_verify_unsafe_();
        // The name "camp" matches the name newListenable registers for this field.
        Logs.logIf(new LogKey(this, "camp") {
            @Override
            protected Log create() {
                return new LogInt(this, _camp_) {
                    @Override
                    public void rollback() { _camp_ = _xdb_saved; }
                };
            }
        });
        _camp_ = _v_;
    }

    /**
     * Same log-then-assign order; the saved int is what a rollback puts back into _index_.
     */
    public void setIndex(final int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "index") {
            @Override
            protected Log create() {
                return new LogInt(this, _index_) {
                    @Override
                    public void rollback() { _index_ = _xdb_saved; }
                };
            }
        });
        _index_ = _v_;
    }

    /**
     * Long fields use LogLong instead of LogInt, so the saved value keeps all 64 bits.
     */
    public void setKey(final long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "key") {
            @Override
            protected Log create() {
                return new LogLong(this, _key_) {
                    @Override
                    public void rollback() { _key_ = _xdb_saved; }
                };
            }
        });
        _key_ = _v_;
    }

    /**
     * Rejects null before anything is logged, so a failed call leaves neither a log entry nor a
     * changed field. This keeps the name non-null for equals, hashCode and marshal.
     */
    public void setFactionname(final String _v_) {
        _xdb_verify_unsafe_();
        if (null == _v_)
            throw new NullPointerException();
        Logs.logIf(new LogKey(this, "factionname") {
            @Override
            protected Log create() {
                return new LogString(this, _factionname_) {
                    @Override
                    public void rollback() { _factionname_ = _xdb_saved; }
                };
            }
        });
        _factionname_ = _v_;
    }

    /**
     * Decodes the octets as UTF-16LE and passes the result to setFactionname, so the change is
     * logged and the null check applies. A null Octets throws NullPointerException at getString.
     */
    public void setFactionnameOctets(Octets _v_) {
        _xdb_verify_unsafe_();
        setFactionname(_v_.getString("UTF-16LE"));
    }

    public void setCreator(final long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "creator") {
            @Override
            protected Log create() {
                return new LogLong(this, _creator_) {
                    @Override
                    public void rollback() { _creator_ = _xdb_saved; }
                };
            }
        });
        _creator_ = _v_;
    }

    public void setPopularity(final int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "popularity") {
            @Override
            protected Log create() {
                return new LogInt(this, _popularity_) {
                    @Override
                    public void rollback() { _popularity_ = _xdb_saved; }
                };
            }
        });
        _popularity_ = _v_;
    }

    /**
     * The build level is logged and rolled back independently of the faction level; nothing here
     * keeps the two consistent with each other.
     */
    public void setBuildlevel(final int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "buildlevel") {
            @Override
            protected Log create() {
                return new LogInt(this, _buildlevel_) {
                    @Override
                    public void rollback() { _buildlevel_ = _xdb_saved; }
                };
            }
        });
        _buildlevel_ = _v_;
    }

    public void setFactionlevel(final int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "factionlevel") {
            @Override
            protected Log create() {
                return new LogInt(this, _factionlevel_) {
                    @Override
                    public void rollback() { _factionlevel_ = _xdb_saved; }
                };
            }
        });
        _factionlevel_ = _v_;
    }

    /**
     * A plain logged int; nothing in this class derives it from the current build level.
     */
    public void setYesterdaybuildlevel(final int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "yesterdaybuildlevel") {
            @Override
            protected Log create() {
                return new LogInt(this, _yesterdaybuildlevel_) {
                    @Override
                    public void rollback() { _yesterdaybuildlevel_ = _xdb_saved; }
                };
            }
        });
        _yesterdaybuildlevel_ = _v_;
    }

    /**
     * Same null rule and string log as the name setter, applied to the aim string.
     */
    public void setFactionaim(final String _v_) {
        _xdb_verify_unsafe_();
        if (null == _v_)
            throw new NullPointerException();
        Logs.logIf(new LogKey(this, "factionaim") {
            @Override
            protected Log create() {
                return new LogString(this, _factionaim_) {
                    @Override
                    public void rollback() { _factionaim_ = _xdb_saved; }
                };
            }
        });
        _factionaim_ = _v_;
    }

    public void setFactionaimOctets(Octets _v_) {
        _xdb_verify_unsafe_();
        setFactionaim(_v_.getString("UTF-16LE"));
    }

    /**
     * Notice text follows the same rules: it must not be null, and it is logged as a LogString
     * before the assignment.
     */
    public void setFactionnotice(final String _v_) {
        _xdb_verify_unsafe_();
        if (null == _v_)
            throw new NullPointerException();
        Logs.logIf(new LogKey(this, "factionnotice") {
            @Override
            protected Log create() {
                return new LogString(this, _factionnotice_) {
                    @Override
                    public void rollback() { _factionnotice_ = _xdb_saved; }
                };
            }
        });
        _factionnotice_ = _v_;
    }

    public void setFactionnoticeOctets(Octets _v_) {
        _xdb_verify_unsafe_();
        setFactionnotice(_v_.getString("UTF-16LE"));
    }

    public void setFactionmaster(final long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "factionmaster") {
            @Override
            protected Log create() {
                return new LogLong(this, _factionmaster_) {
                    @Override
                    public void rollback() { _factionmaster_ = _xdb_saved; }
                };
            }
        });
        _factionmaster_ = _v_;
    }

    /**
     * Any long is accepted, including the -1 the constructors start with.
     */
    public void setFactionvicemaster(final long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "factionvicemaster") {
            @Override
            protected Log create() {
                return new LogLong(this, _factionvicemaster_) {
                    @Override
                    public void rollback() { _factionvicemaster_ = _xdb_saved; }
                };
            }
        });
        _factionvicemaster_ = _v_;
    }

    public void setFactionrank(final int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "factionrank") {
            @Override
            protected Log create() {
                return new LogInt(this, _factionrank_) {
                    @Override
                    public void rollback() { _factionrank_ = _xdb_saved; }
                };
            }
        });
        _factionrank_ = _v_;
    }

    /**
     * The creation time is an ordinary logged long; the constructors leave it at 0, and only this
     * setter, unmarshal or assign change it.
     */
    public void setCreatetime(final long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "createtime") {
            @Override
            protected Log create() {
                return new LogLong(this, _createtime_) {
                    @Override
                    public void rollback() { _createtime_ = _xdb_saved; }
                };
            }
        });
        _createtime_ = _v_;
    }

    public void setImpeachtime(final long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "impeachtime") {
            @Override
            protected Log create() {
                return new LogLong(this, _impeachtime_) {
                    @Override
                    public void rollback() { _impeachtime_ = _xdb_saved; }
                };
            }
        });
        _impeachtime_ = _v_;
    }

    public void setImpeachdays(final int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "impeachdays") {
            @Override
            protected Log create() {
                return new LogInt(this, _impeachdays_) {
                    @Override
                    public void rollback() { _impeachdays_ = _xdb_saved; }
                };
            }
        });
        _impeachdays_ = _v_;
    }

    public void setDecaytime(final long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "decaytime") {
            @Override
            protected Log create() {
                return new LogLong(this, _decaytime_) {
                    @Override
                    public void rollback() { _decaytime_ = _xdb_saved; }
                };
            }
        });
        _decaytime_ = _v_;
    }

    public void setLowzerodays(final int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "lowzerodays") {
            @Override
            protected Log create() {
                return new LogInt(this, _lowzerodays_) {
                    @Override
                    public void rollback() { _lowzerodays_ = _xdb_saved; }
                };
            }
        });
        _lowzerodays_ = _v_;
    }

    /**
     * Setting the same value again still goes through logIf; no equality shortcut skips the log.
     */
    public void setModifiednum(final int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "modifiednum") {
            @Override
            protected Log create() {
                return new LogInt(this, _modifiednum_) {
                    @Override
                    public void rollback() { _modifiednum_ = _xdb_saved; }
                };
            }
        });
        _modifiednum_ = _v_;
    }

    public void setFactionbattlewin(final int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "factionbattlewin") {
            @Override
            protected Log create() {
                return new LogInt(this, _factionbattlewin_) {
                    @Override
                    public void rollback() { _factionbattlewin_ = _xdb_saved; }
                };
            }
        });
        _factionbattlewin_ = _v_;
    }

    public void setFactionbattlelose(final int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "factionbattlelose") {
            @Override
            protected Log create() {
                return new LogInt(this, _factionbattlelose_) {
                    @Override
                    public void rollback() { _factionbattlelose_ = _xdb_saved; }
                };
            }
        });
        _factionbattlelose_ = _v_;
    }

    public void setFactioniconid(final int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "factioniconid") {
            @Override
            protected Log create() {
                return new LogInt(this, _factioniconid_) {
                    @Override
                    public void rollback() { _factioniconid_ = _xdb_saved; }
                };
            }
        });
        _factioniconid_ = _v_;
    }

    public void setActivescore(final int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "activescore") {
            @Override
            protected Log create() {
                return new LogInt(this, _activescore_) {
                    @Override
                    public void rollback() { _activescore_ = _xdb_saved; }
                };
            }
        });
        _activescore_ = _v_;
    }

    public void setMaxonlinenum(final int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "maxonlinenum") {
            @Override
            protected Log create() {
                return new LogInt(this, _maxonlinenum_) {
                    @Override
                    public void rollback() { _maxonlinenum_ = _xdb_saved; }
                };
            }
        });
        _maxonlinenum_ = _v_;
    }

    /**
     * Logged long whose rollback restores the previous value of _bemergedfaction_.
     */
    public void setBemergedfaction(final long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "bemergedfaction") {
            @Override
            protected Log create() {
                return new LogLong(this, _bemergedfaction_) {
                    @Override
                    public void rollback() { _bemergedfaction_ = _xdb_saved; }
                };
            }
        });
        _bemergedfaction_ = _v_;
    }

    public void setMergedfuturekey(final long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "mergedfuturekey") {
            @Override
            protected Log create() {
                return new LogLong(this, _mergedfuturekey_) {
                    @Override
                    public void rollback() { _mergedfuturekey_ = _xdb_saved; }
                };
            }
        });
        _mergedfuturekey_ = _v_;
    }

    public void setFactionweiwang(final int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "factionweiwang") {
            @Override
            protected Log create() {
                return new LogInt(this, _factionweiwang_) {
                    @Override
                    public void rollback() { _factionweiwang_ = _xdb_saved; }
                };
            }
        });
        _factionweiwang_ = _v_;
    }

    public void setFactionbooty(final int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "factionbooty") {
            @Override
            protected Log create() {
                return new LogInt(this, _factionbooty_) {
                    @Override
                    public void rollback() { _factionbooty_ = _xdb_saved; }
                };
            }
        });
        _factionbooty_ = _v_;
    }

    public void setType(final int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "type") {
            @Override
            protected Log create() {
                return new LogInt(this, _type_) {
                    @Override
                    public void rollback() { _type_ = _xdb_saved; }
                };
            }
        });
        _type_ = _v_;
    }

    /**
     * Last setter; its log key name "factionfiremembernum" matches the final entry in
     * newListenable.
     */
    public void setFactionfiremembernum(final int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "factionfiremembernum") {
            @Override
            protected Log create() {
                return new LogInt(this, _factionfiremembernum_) {
                    @Override
                    public void rollback() { _factionfiremembernum_ = _xdb_saved; }
                };
            }
        });
        _factionfiremembernum_ = _v_;
    }

    @Override
    public final boolean equals(Object _o1_) {
        _xdb_verify_unsafe_();
        FactionInfo _o_ = null;
        if (_o1_ instanceof FactionInfo) _o_ = (FactionInfo)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (_camp_ != _o_._camp_) return false;
        if (_index_ != _o_._index_) return false;
        if (_key_ != _o_._key_) return false;
        // String comparison with equals relies on the name never being null, which the
        // constructors and setters guarantee.
        if (!_factionname_.equals(_o_._factionname_)) return false;
        if (_creator_ != _o_._creator_) return false;
        if (_popularity_ != _o_._popularity_) return false;
        if (_buildlevel_ != _o_._buildlevel_) return false;
        if (_factionlevel_ != _o_._factionlevel_) return false;
        if (_yesterdaybuildlevel_ != _o_._yesterdaybuildlevel_) return false;
        if (!_factionaim_.equals(_o_._factionaim_)) return false;
        if (!_factionnotice_.equals(_o_._factionnotice_)) return false;
        if (_factionmaster_ != _o_._factionmaster_) return false;
        if (_factionvicemaster_ != _o_._factionvicemaster_) return false;
        if (_factionrank_ != _o_._factionrank_) return false;
        // List equality is ordered, so the same courses in a different order make two records
        // unequal, whereas the map comparisons below ignore order.
        if (!_factioncourselist_.equals(_o_._factioncourselist_)) return false;
        if (!_factionskillmap_.equals(_o_._factionskillmap_)) return false;
        if (!_members_portingly_.equals(_o_._members_portingly_)) return false;
        if (!_applicants_.equals(_o_._applicants_)) return false;
        if (!_factionmaps_.equals(_o_._factionmaps_)) return false;
        if (_createtime_ != _o_._createtime_) return false;
        if (!_practices_.equals(_o_._practices_)) return false;
        if (_impeachtime_ != _o_._impeachtime_) return false;
        if (_impeachdays_ != _o_._impeachdays_) return false;
        if (_decaytime_ != _o_._decaytime_) return false;
        if (_lowzerodays_ != _o_._lowzerodays_) return false;
        if (_modifiednum_ != _o_._modifiednum_) return false;
        if (_factionbattlewin_ != _o_._factionbattlewin_) return false;
        if (_factionbattlelose_ != _o_._factionbattlelose_) return false;
        if (_factioniconid_ != _o_._factioniconid_) return false;
        if (!_loginnumbers_.equals(_o_._loginnumbers_)) return false;
        if (_activescore_ != _o_._activescore_) return false;
        if (!_hongbaotimes_.equals(_o_._hongbaotimes_)) return false;
        if (_maxonlinenum_ != _o_._maxonlinenum_) return false;
        if (!_scorebytype_.equals(_o_._scorebytype_)) return false;
        if (_bemergedfaction_ != _o_._bemergedfaction_) return false;
        if (_mergedfuturekey_ != _o_._mergedfuturekey_) return false;
        if (_factionweiwang_ != _o_._factionweiwang_) return false;
        if (_factionbooty_ != _o_._factionbooty_) return false;
        if (_type_ != _o_._type_) return false;
        if (!_factionaccountbook_.equals(_o_._factionaccountbook_)) return false;
        if (_factionfiremembernum_ != _o_._factionfiremembernum_) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += _camp_;
        _h_ += _index_;
        _h_ += _key_;
        _h_ += _factionname_.hashCode();
        _h_ += _creator_;
        _h_ += _popularity_;
        _h_ += _buildlevel_;
        _h_ += _factionlevel_;
        _h_ += _yesterdaybuildlevel_;
        _h_ += _factionaim_.hashCode();
        _h_ += _factionnotice_.hashCode();
        _h_ += _factionmaster_;
        _h_ += _factionvicemaster_;
        _h_ += _factionrank_;
        _h_ += _factioncourselist_.hashCode();
        _h_ += _factionskillmap_.hashCode();
        _h_ += _members_portingly_.hashCode();
        _h_ += _applicants_.hashCode();
        _h_ += _factionmaps_.hashCode();
        _h_ += _createtime_;
        _h_ += _practices_.hashCode();
        _h_ += _impeachtime_;
        _h_ += _impeachdays_;
        _h_ += _decaytime_;
        _h_ += _lowzerodays_;
        _h_ += _modifiednum_;
        _h_ += _factionbattlewin_;
        _h_ += _factionbattlelose_;
        _h_ += _factioniconid_;
        _h_ += _loginnumbers_.hashCode();
        _h_ += _activescore_;
        _h_ += _hongbaotimes_.hashCode();
        _h_ += _maxonlinenum_;
        _h_ += _scorebytype_.hashCode();
        _h_ += _bemergedfaction_;
        _h_ += _mergedfuturekey_;
        _h_ += _factionweiwang_;
        _h_ += _factionbooty_;
        _h_ += _type_;
        _h_ += _factionaccountbook_.hashCode();
        _h_ += _factionfiremembernum_;
        return _h_;
    }

    @Override
    public String toString() {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(_camp_).append(",");
        _sb_.append(_index_).append(",");
        _sb_.append(_key_).append(",");
        _sb_.append("'").append(_factionname_).append("'").append(",");
        _sb_.append(_creator_).append(",");
        _sb_.append(_popularity_).append(",");
        _sb_.append(_buildlevel_).append(",");
        _sb_.append(_factionlevel_).append(",");
        _sb_.append(_yesterdaybuildlevel_).append(",");
        _sb_.append("'").append(_factionaim_).append("'").append(",");
        _sb_.append("'").append(_factionnotice_).append("'").append(",");
        _sb_.append(_factionmaster_).append(",");
        _sb_.append(_factionvicemaster_).append(",");
        _sb_.append(_factionrank_).append(",");
        _sb_.append(_factioncourselist_).append(",");
        _sb_.append(_factionskillmap_).append(",");
        _sb_.append(_members_portingly_).append(",");
        _sb_.append(_applicants_).append(",");
        _sb_.append(_factionmaps_).append(",");
        _sb_.append(_createtime_).append(",");
        _sb_.append(_practices_).append(",");
        _sb_.append(_impeachtime_).append(",");
        _sb_.append(_impeachdays_).append(",");
        _sb_.append(_decaytime_).append(",");
        _sb_.append(_lowzerodays_).append(",");
        _sb_.append(_modifiednum_).append(",");
        _sb_.append(_factionbattlewin_).append(",");
        _sb_.append(_factionbattlelose_).append(",");
        _sb_.append(_factioniconid_).append(",");
        _sb_.append(_loginnumbers_).append(",");
        _sb_.append(_activescore_).append(",");
        _sb_.append(_hongbaotimes_).append(",");
        _sb_.append(_maxonlinenum_).append(",");
        _sb_.append(_scorebytype_).append(",");
        _sb_.append(_bemergedfaction_).append(",");
        _sb_.append(_mergedfuturekey_).append(",");
        _sb_.append(_factionweiwang_).append(",");
        _sb_.append(_factionbooty_).append(",");
        _sb_.append(_type_).append(",");
        _sb_.append(_factionaccountbook_).append(",");
        _sb_.append(_factionfiremembernum_).append(")");
        return _sb_.toString();
    }

    /**
     * Registers one descriptor per field, by the same names used as LogKey names. The eight maps
     * get ListenableMap, while scalars, strings and both lists get ListenableChanged.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("camp"));
        lb.add(new ListenableChanged().setVarName("index"));
        lb.add(new ListenableChanged().setVarName("key"));
        lb.add(new ListenableChanged().setVarName("factionname"));
        lb.add(new ListenableChanged().setVarName("creator"));
        lb.add(new ListenableChanged().setVarName("popularity"));
        lb.add(new ListenableChanged().setVarName("buildlevel"));
        lb.add(new ListenableChanged().setVarName("factionlevel"));
        lb.add(new ListenableChanged().setVarName("yesterdaybuildlevel"));
        lb.add(new ListenableChanged().setVarName("factionaim"));
        lb.add(new ListenableChanged().setVarName("factionnotice"));
        lb.add(new ListenableChanged().setVarName("factionmaster"));
        lb.add(new ListenableChanged().setVarName("factionvicemaster"));
        lb.add(new ListenableChanged().setVarName("factionrank"));
        lb.add(new ListenableChanged().setVarName("factioncourselist"));
        // The first map field, so the descriptor type switches to ListenableMap here.
        lb.add(new ListenableMap().setVarName("factionskillmap"));
        // Uses "members", not the Java field name, matching getMembers and the member children.
        lb.add(new ListenableMap().setVarName("members"));
        lb.add(new ListenableMap().setVarName("applicants"));
        lb.add(new ListenableMap().setVarName("factionmaps"));
        lb.add(new ListenableChanged().setVarName("createtime"));
        lb.add(new ListenableMap().setVarName("practices"));
        lb.add(new ListenableChanged().setVarName("impeachtime"));
        lb.add(new ListenableChanged().setVarName("impeachdays"));
        lb.add(new ListenableChanged().setVarName("decaytime"));
        lb.add(new ListenableChanged().setVarName("lowzerodays"));
        lb.add(new ListenableChanged().setVarName("modifiednum"));
        lb.add(new ListenableChanged().setVarName("factionbattlewin"));
        lb.add(new ListenableChanged().setVarName("factionbattlelose"));
        lb.add(new ListenableChanged().setVarName("factioniconid"));
        lb.add(new ListenableMap().setVarName("loginnumbers"));
        lb.add(new ListenableChanged().setVarName("activescore"));
        lb.add(new ListenableMap().setVarName("hongbaotimes"));
        lb.add(new ListenableChanged().setVarName("maxonlinenum"));
        lb.add(new ListenableMap().setVarName("scorebytype"));
        lb.add(new ListenableChanged().setVarName("bemergedfaction"));
        lb.add(new ListenableChanged().setVarName("mergedfuturekey"));
        lb.add(new ListenableChanged().setVarName("factionweiwang"));
        lb.add(new ListenableChanged().setVarName("factionbooty"));
        lb.add(new ListenableChanged().setVarName("type"));
        // The account book is a list and is registered with ListenableChanged, like the course
        // list, not with ListenableMap.
        lb.add(new ListenableChanged().setVarName("factionaccountbook"));
        lb.add(new ListenableChanged().setVarName("factionfiremembernum"));
        return lb;
    }

    /**
     * Read-only view bound to the enclosing bean. Reads go to the outer bean's fields after its
     * verify check. Every setter, unmarshal and both reset methods throw
     * UnsupportedOperationException. Conversions, marshal, equals, hashCode and toString delegate
     * to the bean.
     */
    private class Const implements xbean.FactionInfo {
        /**
         * Lets the assign dispatchers and equals reach the bean behind a view.
         */
        FactionInfo nThis() {
            return FactionInfo.this;
        }

        /**
         * Neither reset is allowed through a view, so a Const cannot clear the bean it wraps.
         */
        public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
        public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

        @Override
        public xbean.FactionInfo copy() {
            return FactionInfo.this.copy();
        }

        @Override
        public xbean.FactionInfo toPoolData() {
            return FactionInfo.this.toPoolData();
        }

        @Override
        public xbean.FactionInfo toData() {
            return FactionInfo.this.toData();
        }

        @Override
        public xbean.FactionInfo toBean() {
            return FactionInfo.this.toBean();
        }

        @Override
        public xbean.FactionInfo toDataIf() {
            return FactionInfo.this.toDataIf();
        }

        @Override
        public xbean.FactionInfo toBeanIf() {
            return FactionInfo.this.toBeanIf();
        }

        public int getCamp() {
            FactionInfo.this._xdb_verify_unsafe_();
            // Const has no fields of its own; the name resolves to the enclosing bean's field.
            return _camp_;
        }

        public int getIndex() {
            FactionInfo.this._xdb_verify_unsafe_();
            return _index_;
        }

        public long getKey() {
            FactionInfo.this._xdb_verify_unsafe_();
            return _key_;
        }

        public String getFactionname() {
            FactionInfo.this._xdb_verify_unsafe_();
            return _factionname_;
        }

        /**
         * Runs the check and then calls the bean's own Octets getter, which checks again before
         * encoding.
         */
        public Octets getFactionnameOctets() {
            FactionInfo.this._xdb_verify_unsafe_();
            return FactionInfo.this.getFactionnameOctets();
        }

        public long getCreator() {
            FactionInfo.this._xdb_verify_unsafe_();
            return _creator_;
        }

        public int getPopularity() {
            FactionInfo.this._xdb_verify_unsafe_();
            return _popularity_;
        }

        public int getBuildlevel() {
            FactionInfo.this._xdb_verify_unsafe_();
            return _buildlevel_;
        }

        public int getFactionlevel() {
            FactionInfo.this._xdb_verify_unsafe_();
            return _factionlevel_;
        }

        public int getYesterdaybuildlevel() {
            FactionInfo.this._xdb_verify_unsafe_();
            return _yesterdaybuildlevel_;
        }

        public String getFactionaim() {
            FactionInfo.this._xdb_verify_unsafe_();
            return _factionaim_;
        }

        public Octets getFactionaimOctets() {
            FactionInfo.this._xdb_verify_unsafe_();
            return FactionInfo.this.getFactionaimOctets();
        }

        public String getFactionnotice() {
            FactionInfo.this._xdb_verify_unsafe_();
            return _factionnotice_;
        }

        public Octets getFactionnoticeOctets() {
            FactionInfo.this._xdb_verify_unsafe_();
            return FactionInfo.this.getFactionnoticeOctets();
        }

        public long getFactionmaster() {
            FactionInfo.this._xdb_verify_unsafe_();
            return _factionmaster_;
        }

        public long getFactionvicemaster() {
            FactionInfo.this._xdb_verify_unsafe_();
            return _factionvicemaster_;
        }

        public int getFactionrank() {
            FactionInfo.this._xdb_verify_unsafe_();
            return _factionrank_;
        }

        /**
         * Passes the bean's own list to Consts.constList rather than to the Logs.logList wrapper
         * the bean's getter uses.
         */
        public List<xbean.CourseInfo> getFactioncourselist() {
            FactionInfo.this._xdb_verify_unsafe_();
            return Consts.constList(_factioncourselist_);
        }

        public List<xbean.CourseInfo> getFactioncourselistAsData() {
            // Builds the same detached Data snapshot as the bean's method, read from the enclosing
            // bean's list.
            FactionInfo.this._xdb_verify_unsafe_();
            FactionInfo _o_ = FactionInfo.this;
            List<xbean.CourseInfo> _factioncourselist_ = new ArrayList<xbean.CourseInfo>();
            for (xbean.CourseInfo _v_ : _o_._factioncourselist_)
                _factioncourselist_.add(new CourseInfo.Data(_v_));
            return _factioncourselist_;
        }

        /**
         * Maps are handed to Consts.constMap instead of Logs.logMap.
         */
        public Map<Integer, xbean.FactionSkill> getFactionskillmap() {
            FactionInfo.this._xdb_verify_unsafe_();
            return Consts.constMap(_factionskillmap_);
        }

        public Map<Integer, xbean.FactionSkill> getFactionskillmapAsData() {
            FactionInfo.this._xdb_verify_unsafe_();
            FactionInfo _o_ = FactionInfo.this;
            Map<Integer, xbean.FactionSkill> _factionskillmap_ = new HashMap<Integer, xbean.FactionSkill>();
            for (Map.Entry<Integer, xbean.FactionSkill> _e_ : _o_._factionskillmap_.entrySet())
                _factionskillmap_.put(_e_.getKey(), new FactionSkill.Data(_e_.getValue()));
            return _factionskillmap_;
        }

        public Map<Long, xbean.FactionMemberInfo> getMembers() {
            FactionInfo.this._xdb_verify_unsafe_();
            // Member map passed to Consts.constMap; the view exposes no logged path for changing
            // it.
            return Consts.constMap(_members_portingly_);
        }

        public Map<Long, xbean.FactionMemberInfo> getMembersAsData() {
            FactionInfo.this._xdb_verify_unsafe_();
            FactionInfo _o_ = FactionInfo.this;
            Map<Long, xbean.FactionMemberInfo> _members_portingly_ = new HashMap<Long, xbean.FactionMemberInfo>();
            for (Map.Entry<Long, xbean.FactionMemberInfo> _e_ : _o_._members_portingly_.entrySet())
                _members_portingly_.put(_e_.getKey(), new FactionMemberInfo.Data(_e_.getValue()));
            return _members_portingly_;
        }

        public Map<Long, Long> getApplicants() {
            FactionInfo.this._xdb_verify_unsafe_();
            return Consts.constMap(_applicants_);
        }

        public Map<Long, Long> getApplicantsAsData() {
            FactionInfo.this._xdb_verify_unsafe_();
            FactionInfo _o_ = FactionInfo.this;
            Map<Long, Long> _applicants_ = new HashMap<Long, Long>();
            for (Map.Entry<Long, Long> _e_ : _o_._applicants_.entrySet())
                _applicants_.put(_e_.getKey(), _e_.getValue());
            return _applicants_;
        }

        public Map<Long, xbean.DynamicMapInfo> getFactionmaps() {
            FactionInfo.this._xdb_verify_unsafe_();
            return Consts.constMap(_factionmaps_);
        }

        public Map<Long, xbean.DynamicMapInfo> getFactionmapsAsData() {
            FactionInfo.this._xdb_verify_unsafe_();
            FactionInfo _o_ = FactionInfo.this;
            Map<Long, xbean.DynamicMapInfo> _factionmaps_ = new HashMap<Long, xbean.DynamicMapInfo>();
            for (Map.Entry<Long, xbean.DynamicMapInfo> _e_ : _o_._factionmaps_.entrySet())
                _factionmaps_.put(_e_.getKey(), new DynamicMapInfo.Data(_e_.getValue()));
            return _factionmaps_;
        }

        public long getCreatetime() {
            FactionInfo.this._xdb_verify_unsafe_();
            return _createtime_;
        }

        public Map<Integer, Integer> getPractices() {
            FactionInfo.this._xdb_verify_unsafe_();
            return Consts.constMap(_practices_);
        }

        public Map<Integer, Integer> getPracticesAsData() {
            FactionInfo.this._xdb_verify_unsafe_();
            FactionInfo _o_ = FactionInfo.this;
            Map<Integer, Integer> _practices_ = new HashMap<Integer, Integer>();
            for (Map.Entry<Integer, Integer> _e_ : _o_._practices_.entrySet())
                _practices_.put(_e_.getKey(), _e_.getValue());
            return _practices_;
        }

        public long getImpeachtime() {
            FactionInfo.this._xdb_verify_unsafe_();
            return _impeachtime_;
        }

        public int getImpeachdays() {
            FactionInfo.this._xdb_verify_unsafe_();
            return _impeachdays_;
        }

        public long getDecaytime() {
            FactionInfo.this._xdb_verify_unsafe_();
            return _decaytime_;
        }

        public int getLowzerodays() {
            FactionInfo.this._xdb_verify_unsafe_();
            return _lowzerodays_;
        }

        public int getModifiednum() {
            FactionInfo.this._xdb_verify_unsafe_();
            return _modifiednum_;
        }

        public int getFactionbattlewin() {
            FactionInfo.this._xdb_verify_unsafe_();
            return _factionbattlewin_;
        }

        public int getFactionbattlelose() {
            FactionInfo.this._xdb_verify_unsafe_();
            return _factionbattlelose_;
        }

        public int getFactioniconid() {
            FactionInfo.this._xdb_verify_unsafe_();
            return _factioniconid_;
        }

        public Map<Integer, xbean.FactionLoginNumInfo> getLoginnumbers() {
            FactionInfo.this._xdb_verify_unsafe_();
            // Same constMap treatment for the login map.
            return Consts.constMap(_loginnumbers_);
        }

        public Map<Integer, xbean.FactionLoginNumInfo> getLoginnumbersAsData() {
            FactionInfo.this._xdb_verify_unsafe_();
            FactionInfo _o_ = FactionInfo.this;
            Map<Integer, xbean.FactionLoginNumInfo> _loginnumbers_ = new HashMap<Integer, xbean.FactionLoginNumInfo>();
            for (Map.Entry<Integer, xbean.FactionLoginNumInfo> _e_ : _o_._loginnumbers_.entrySet())
                _loginnumbers_.put(_e_.getKey(), new FactionLoginNumInfo.Data(_e_.getValue()));
            return _loginnumbers_;
        }

        public int getActivescore() {
            FactionInfo.this._xdb_verify_unsafe_();
            return _activescore_;
        }

        public Map<Long, Integer> getHongbaotimes() {
            FactionInfo.this._xdb_verify_unsafe_();
            return Consts.constMap(_hongbaotimes_);
        }

        public Map<Long, Integer> getHongbaotimesAsData() {
            FactionInfo.this._xdb_verify_unsafe_();
            FactionInfo _o_ = FactionInfo.this;
            Map<Long, Integer> _hongbaotimes_ = new HashMap<Long, Integer>();
            for (Map.Entry<Long, Integer> _e_ : _o_._hongbaotimes_.entrySet())
                _hongbaotimes_.put(_e_.getKey(), _e_.getValue());
            return _hongbaotimes_;
        }

        public int getMaxonlinenum() {
            FactionInfo.this._xdb_verify_unsafe_();
            return _maxonlinenum_;
        }

        public Map<Integer, Float> getScorebytype() {
            FactionInfo.this._xdb_verify_unsafe_();
            return Consts.constMap(_scorebytype_);
        }

        public Map<Integer, Float> getScorebytypeAsData() {
            FactionInfo.this._xdb_verify_unsafe_();
            FactionInfo _o_ = FactionInfo.this;
            Map<Integer, Float> _scorebytype_ = new HashMap<Integer, Float>();
            for (Map.Entry<Integer, Float> _e_ : _o_._scorebytype_.entrySet())
                _scorebytype_.put(_e_.getKey(), _e_.getValue());
            return _scorebytype_;
        }

        public long getBemergedfaction() {
            FactionInfo.this._xdb_verify_unsafe_();
            return _bemergedfaction_;
        }

        public long getMergedfuturekey() {
            FactionInfo.this._xdb_verify_unsafe_();
            return _mergedfuturekey_;
        }

        public int getFactionweiwang() {
            FactionInfo.this._xdb_verify_unsafe_();
            return _factionweiwang_;
        }

        public int getFactionbooty() {
            FactionInfo.this._xdb_verify_unsafe_();
            return _factionbooty_;
        }

        public int getType() {
            FactionInfo.this._xdb_verify_unsafe_();
            return _type_;
        }

        public List<xbean.FactionAccountBookInfo> getFactionaccountbook() {
            FactionInfo.this._xdb_verify_unsafe_();
            // The account book is exposed through Consts.constList, like the course list.
            return Consts.constList(_factionaccountbook_);
        }

        public List<xbean.FactionAccountBookInfo> getFactionaccountbookAsData() {
            FactionInfo.this._xdb_verify_unsafe_();
            FactionInfo _o_ = FactionInfo.this;
            List<xbean.FactionAccountBookInfo> _factionaccountbook_ = new LinkedList<xbean.FactionAccountBookInfo>();
            for (xbean.FactionAccountBookInfo _v_ : _o_._factionaccountbook_)
                _factionaccountbook_.add(new FactionAccountBookInfo.Data(_v_));
            return _factionaccountbook_;
        }

        public int getFactionfiremembernum() {
            FactionInfo.this._xdb_verify_unsafe_();
            return _factionfiremembernum_;
        }

        /**
         * Runs the check, then refuses: no argument makes a Const change the bean.
         */
        public void setCamp(int _v_) { FactionInfo.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

        public void setIndex(int _v_) { FactionInfo.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

        public void setKey(long _v_) { FactionInfo.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

        /**
         * String and Octets setters throw as well, before any null check could apply.
         */
        public void setFactionname(String _v_) { FactionInfo.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

        public void setFactionnameOctets(Octets _v_) { FactionInfo.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

        public void setCreator(long _v_) { FactionInfo.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

        public void setPopularity(int _v_) { FactionInfo.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

        public void setBuildlevel(int _v_) { FactionInfo.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

        public void setFactionlevel(int _v_) { FactionInfo.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

        public void setYesterdaybuildlevel(int _v_) { FactionInfo.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

        public void setFactionaim(String _v_) { FactionInfo.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

        public void setFactionaimOctets(Octets _v_) { FactionInfo.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

        public void setFactionnotice(String _v_) { FactionInfo.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

        public void setFactionnoticeOctets(Octets _v_) { FactionInfo.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

        public void setFactionmaster(long _v_) { FactionInfo.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

        public void setFactionvicemaster(long _v_) { FactionInfo.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

        public void setFactionrank(int _v_) { FactionInfo.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

        public void setCreatetime(long _v_) { FactionInfo.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

        public void setImpeachtime(long _v_) { FactionInfo.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

        public void setImpeachdays(int _v_) { FactionInfo.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

        public void setDecaytime(long _v_) { FactionInfo.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

        public void setLowzerodays(int _v_) { FactionInfo.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

        public void setModifiednum(int _v_) { FactionInfo.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

        public void setFactionbattlewin(int _v_) { FactionInfo.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

        public void setFactionbattlelose(int _v_) { FactionInfo.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

        public void setFactioniconid(int _v_) { FactionInfo.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

        public void setActivescore(int _v_) { FactionInfo.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

        public void setMaxonlinenum(int _v_) { FactionInfo.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

        public void setBemergedfaction(long _v_) { FactionInfo.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

        public void setMergedfuturekey(long _v_) { FactionInfo.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

        public void setFactionweiwang(int _v_) { FactionInfo.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

        public void setFactionbooty(int _v_) { FactionInfo.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

        public void setType(int _v_) { FactionInfo.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

        public void setFactionfiremembernum(int _v_) { FactionInfo.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

        /**
         * Returns this view itself rather than creating a new Const.
         */
        public Bean toConst() { FactionInfo.this._xdb_verify_unsafe_(); return this; }
        /**
         * Reports true after the check; Data answers false, and the bean inherits its answer from
         * XBean.
         */
        public boolean isConst() { FactionInfo.this._xdb_verify_unsafe_(); return true; }
        @Override
        public boolean isData() { return FactionInfo.this.isData(); }

        @Override
        public OctetsStream marshal(OctetsStream _os_) {
            return FactionInfo.this.marshal(_os_);
        }

        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            FactionInfo.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        /**
         * The xdb metadata calls report the enclosing bean's parent, managed state, varname and
         * object id.
         */
        public Bean xdbParent() {
            return FactionInfo.this.xdbParent();
        }

        public boolean xdbManaged() {
            return FactionInfo.this.xdbManaged();
        }

        public String xdbVarname() {
            return FactionInfo.this.xdbVarname();
        }

        public Long xdbObjId() {
            return FactionInfo.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) { return FactionInfo.this.equals(obj); }

        @Override
        public int hashCode() { return FactionInfo.this.hashCode(); }

        @Override
        public String toString() { return FactionInfo.this.toString(); }
    }

    /**
     * Detached form of the same fields, with no parent, no logging and no verify calls. Setters
     * assign directly, collection getters return the containers themselves, and the xdb metadata
     * calls throw. Defaults and the serialized layout match the bean's, so either form can read
     * what the other writes.
     */
    public static class Data implements xbean.FactionInfo {
        protected int _camp_; // 阵营
        protected int _index_; // 序号
        protected long _key_; // ID
        protected String _factionname_; // 公会名
        protected long _creator_;
        protected int _popularity_; // 人气
        protected int _buildlevel_;
        protected int _factionlevel_;
        protected int _yesterdaybuildlevel_; // 前一天建设等级
        protected String _factionaim_; // 公会宗旨
        protected String _factionnotice_; // 公会公告
        protected long _factionmaster_;
        protected long _factionvicemaster_;
        protected int _factionrank_; // 公会排名
        protected ArrayList<xbean.CourseInfo> _factioncourselist_;
        protected HashMap<Integer, xbean.FactionSkill> _factionskillmap_; // 公会技能
        protected HashMap<Long, xbean.FactionMemberInfo> _members_portingly_; // 成员列表
        protected HashMap<Long, Long> _applicants_; // 申请列表
        protected HashMap<Long, xbean.DynamicMapInfo> _factionmaps_;
        protected long _createtime_;
        protected HashMap<Integer, Integer> _practices_; // 公会修行
        protected long _impeachtime_;
        protected int _impeachdays_;
        protected long _decaytime_;
        protected int _lowzerodays_;
        protected int _modifiednum_;
        protected int _factionbattlewin_; // 公会战胜场
        protected int _factionbattlelose_; // 公会战负场
        protected int _factioniconid_;
        protected HashMap<Integer, xbean.FactionLoginNumInfo> _loginnumbers_;
        protected int _activescore_; // 活跃积分
        protected HashMap<Long, Integer> _hongbaotimes_;
        protected int _maxonlinenum_; // 峰值人数
        protected HashMap<Integer, Float> _scorebytype_;
        protected long _bemergedfaction_;
        protected long _mergedfuturekey_;
        protected int _factionweiwang_; // 威望
        protected int _factionbooty_; // 战利品
        protected int _type_;
        protected LinkedList<xbean.FactionAccountBookInfo> _factionaccountbook_;
        protected int _factionfiremembernum_;

        /**
         * Both resets throw on a plain Data; PoolData overrides them.
         */
        public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
        public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

        /**
         * Installs the same defaults as the bean constructor: level 1, vice master -1, empty
         * strings and fresh containers.
         */
        public Data() {
            _factionname_ = "";
            _factionlevel_ = 1;
            _yesterdaybuildlevel_ = 0;
            _factionaim_ = "";
            _factionnotice_ = "";
            _factionvicemaster_ = -1L;
            _factioncourselist_ = new ArrayList<xbean.CourseInfo>();
            _factionskillmap_ = new HashMap<Integer, xbean.FactionSkill>();
            _members_portingly_ = new HashMap<Long, xbean.FactionMemberInfo>();
            _applicants_ = new HashMap<Long, Long>();
            _factionmaps_ = new HashMap<Long, xbean.DynamicMapInfo>();
            _practices_ = new HashMap<Integer, Integer>();
            _modifiednum_ = 0;
            _factionbattlewin_ = 0;
            _factionbattlelose_ = 0;
            _factioniconid_ = 0;
            _loginnumbers_ = new HashMap<Integer, xbean.FactionLoginNumInfo>();
            _hongbaotimes_ = new HashMap<Long, Integer>();
            _scorebytype_ = new HashMap<Integer, Float>();
            _factionaccountbook_ = new LinkedList<xbean.FactionAccountBookInfo>();
        }

        /**
         * Dispatches like the bean's copy constructor. Null and unknown implementations end in
         * UnsupportedOperationException, and a Const is unwrapped to its bean.
         */
        Data(xbean.FactionInfo _o1_) {
            if (_o1_ instanceof FactionInfo) assign((FactionInfo)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        /**
         * Copies a bean into this Data. Nested values become .Data copies instead of child beans,
         * and the source bean is read without a verify call here.
         */
        private void assign(FactionInfo _o_) {
            _camp_ = _o_._camp_;
            _index_ = _o_._index_;
            _key_ = _o_._key_;
            _factionname_ = _o_._factionname_;
            _creator_ = _o_._creator_;
            _popularity_ = _o_._popularity_;
            _buildlevel_ = _o_._buildlevel_;
            _factionlevel_ = _o_._factionlevel_;
            _yesterdaybuildlevel_ = _o_._yesterdaybuildlevel_;
            _factionaim_ = _o_._factionaim_;
            _factionnotice_ = _o_._factionnotice_;
            _factionmaster_ = _o_._factionmaster_;
            _factionvicemaster_ = _o_._factionvicemaster_;
            _factionrank_ = _o_._factionrank_;
            _factioncourselist_ = new ArrayList<xbean.CourseInfo>();
            for (xbean.CourseInfo _v_ : _o_._factioncourselist_)
                _factioncourselist_.add(new CourseInfo.Data(_v_));
            _factionskillmap_ = new HashMap<Integer, xbean.FactionSkill>();
            for (Map.Entry<Integer, xbean.FactionSkill> _e_ : _o_._factionskillmap_.entrySet())
                _factionskillmap_.put(_e_.getKey(), new FactionSkill.Data(_e_.getValue()));
            _members_portingly_ = new HashMap<Long, xbean.FactionMemberInfo>();
            for (Map.Entry<Long, xbean.FactionMemberInfo> _e_ : _o_._members_portingly_.entrySet())
                _members_portingly_.put(_e_.getKey(), new FactionMemberInfo.Data(_e_.getValue()));
            _applicants_ = new HashMap<Long, Long>();
            for (Map.Entry<Long, Long> _e_ : _o_._applicants_.entrySet())
                _applicants_.put(_e_.getKey(), _e_.getValue());
            _factionmaps_ = new HashMap<Long, xbean.DynamicMapInfo>();
            for (Map.Entry<Long, xbean.DynamicMapInfo> _e_ : _o_._factionmaps_.entrySet())
                _factionmaps_.put(_e_.getKey(), new DynamicMapInfo.Data(_e_.getValue()));
            _createtime_ = _o_._createtime_;
            _practices_ = new HashMap<Integer, Integer>();
            for (Map.Entry<Integer, Integer> _e_ : _o_._practices_.entrySet())
                _practices_.put(_e_.getKey(), _e_.getValue());
            _impeachtime_ = _o_._impeachtime_;
            _impeachdays_ = _o_._impeachdays_;
            _decaytime_ = _o_._decaytime_;
            _lowzerodays_ = _o_._lowzerodays_;
            _modifiednum_ = _o_._modifiednum_;
            _factionbattlewin_ = _o_._factionbattlewin_;
            _factionbattlelose_ = _o_._factionbattlelose_;
            _factioniconid_ = _o_._factioniconid_;
            _loginnumbers_ = new HashMap<Integer, xbean.FactionLoginNumInfo>();
            for (Map.Entry<Integer, xbean.FactionLoginNumInfo> _e_ : _o_._loginnumbers_.entrySet())
                _loginnumbers_.put(_e_.getKey(), new FactionLoginNumInfo.Data(_e_.getValue()));
            _activescore_ = _o_._activescore_;
            _hongbaotimes_ = new HashMap<Long, Integer>();
            for (Map.Entry<Long, Integer> _e_ : _o_._hongbaotimes_.entrySet())
                _hongbaotimes_.put(_e_.getKey(), _e_.getValue());
            _maxonlinenum_ = _o_._maxonlinenum_;
            _scorebytype_ = new HashMap<Integer, Float>();
            for (Map.Entry<Integer, Float> _e_ : _o_._scorebytype_.entrySet())
                _scorebytype_.put(_e_.getKey(), _e_.getValue());
            _bemergedfaction_ = _o_._bemergedfaction_;
            _mergedfuturekey_ = _o_._mergedfuturekey_;
            _factionweiwang_ = _o_._factionweiwang_;
            _factionbooty_ = _o_._factionbooty_;
            _type_ = _o_._type_;
            _factionaccountbook_ = new LinkedList<xbean.FactionAccountBookInfo>();
            for (xbean.FactionAccountBookInfo _v_ : _o_._factionaccountbook_)
                _factionaccountbook_.add(new FactionAccountBookInfo.Data(_v_));
            _factionfiremembernum_ = _o_._factionfiremembernum_;
        }

        /**
         * Copies another Data. Every container is freshly allocated and every nested value
         * re-copied, so the two Data objects share nothing mutable.
         */
        private void assign(Data _o_) {
            _camp_ = _o_._camp_;
            _index_ = _o_._index_;
            _key_ = _o_._key_;
            _factionname_ = _o_._factionname_;
            _creator_ = _o_._creator_;
            _popularity_ = _o_._popularity_;
            _buildlevel_ = _o_._buildlevel_;
            _factionlevel_ = _o_._factionlevel_;
            _yesterdaybuildlevel_ = _o_._yesterdaybuildlevel_;
            _factionaim_ = _o_._factionaim_;
            _factionnotice_ = _o_._factionnotice_;
            _factionmaster_ = _o_._factionmaster_;
            _factionvicemaster_ = _o_._factionvicemaster_;
            _factionrank_ = _o_._factionrank_;
            _factioncourselist_ = new ArrayList<xbean.CourseInfo>();
            for (xbean.CourseInfo _v_ : _o_._factioncourselist_)
                _factioncourselist_.add(new CourseInfo.Data(_v_));
            _factionskillmap_ = new HashMap<Integer, xbean.FactionSkill>();
            for (Map.Entry<Integer, xbean.FactionSkill> _e_ : _o_._factionskillmap_.entrySet())
                _factionskillmap_.put(_e_.getKey(), new FactionSkill.Data(_e_.getValue()));
            _members_portingly_ = new HashMap<Long, xbean.FactionMemberInfo>();
            for (Map.Entry<Long, xbean.FactionMemberInfo> _e_ : _o_._members_portingly_.entrySet())
                _members_portingly_.put(_e_.getKey(), new FactionMemberInfo.Data(_e_.getValue()));
            _applicants_ = new HashMap<Long, Long>();
            for (Map.Entry<Long, Long> _e_ : _o_._applicants_.entrySet())
                _applicants_.put(_e_.getKey(), _e_.getValue());
            _factionmaps_ = new HashMap<Long, xbean.DynamicMapInfo>();
            for (Map.Entry<Long, xbean.DynamicMapInfo> _e_ : _o_._factionmaps_.entrySet())
                _factionmaps_.put(_e_.getKey(), new DynamicMapInfo.Data(_e_.getValue()));
            _createtime_ = _o_._createtime_;
            _practices_ = new HashMap<Integer, Integer>();
            for (Map.Entry<Integer, Integer> _e_ : _o_._practices_.entrySet())
                _practices_.put(_e_.getKey(), _e_.getValue());
            _impeachtime_ = _o_._impeachtime_;
            _impeachdays_ = _o_._impeachdays_;
            _decaytime_ = _o_._decaytime_;
            _lowzerodays_ = _o_._lowzerodays_;
            _modifiednum_ = _o_._modifiednum_;
            _factionbattlewin_ = _o_._factionbattlewin_;
            _factionbattlelose_ = _o_._factionbattlelose_;
            _factioniconid_ = _o_._factioniconid_;
            _loginnumbers_ = new HashMap<Integer, xbean.FactionLoginNumInfo>();
            for (Map.Entry<Integer, xbean.FactionLoginNumInfo> _e_ : _o_._loginnumbers_.entrySet())
                _loginnumbers_.put(_e_.getKey(), new FactionLoginNumInfo.Data(_e_.getValue()));
            _activescore_ = _o_._activescore_;
            _hongbaotimes_ = new HashMap<Long, Integer>();
            for (Map.Entry<Long, Integer> _e_ : _o_._hongbaotimes_.entrySet())
                _hongbaotimes_.put(_e_.getKey(), _e_.getValue());
            _maxonlinenum_ = _o_._maxonlinenum_;
            _scorebytype_ = new HashMap<Integer, Float>();
            for (Map.Entry<Integer, Float> _e_ : _o_._scorebytype_.entrySet())
                _scorebytype_.put(_e_.getKey(), _e_.getValue());
            _bemergedfaction_ = _o_._bemergedfaction_;
            _mergedfuturekey_ = _o_._mergedfuturekey_;
            _factionweiwang_ = _o_._factionweiwang_;
            _factionbooty_ = _o_._factionbooty_;
            _type_ = _o_._type_;
            _factionaccountbook_ = new LinkedList<xbean.FactionAccountBookInfo>();
            for (xbean.FactionAccountBookInfo _v_ : _o_._factionaccountbook_)
                _factionaccountbook_.add(new FactionAccountBookInfo.Data(_v_));
            _factionfiremembernum_ = _o_._factionfiremembernum_;
        }

        /**
         * Same count, tags and order as the bean's marshal, but without the verify call. The two
         * must be kept in step, since either form may read the other's output.
         */
        @Override
        public final OctetsStream marshal(OctetsStream _os_) {
            // Must equal the number of pairs written below, exactly as in the bean's version.
            _os_.marshal((short)41);
            _os_.marshal((short)8193);

            _os_.marshal(_camp_);
            _os_.marshal((short)8194);

            _os_.marshal(_index_);
            _os_.marshal((short)10243);

            _os_.marshal(_key_);
            _os_.marshal((short)18436);

            _os_.marshal(_factionname_, "UTF-16LE");
            _os_.marshal((short)10245);

            _os_.marshal(_creator_);
            _os_.marshal((short)8198);

            _os_.marshal(_popularity_);
            _os_.marshal((short)8199);

            _os_.marshal(_buildlevel_);
            _os_.marshal((short)8200);

            _os_.marshal(_factionlevel_);
            _os_.marshal((short)8201);

            _os_.marshal(_yesterdaybuildlevel_);
            _os_.marshal((short)18442);

            _os_.marshal(_factionaim_, "UTF-16LE");
            _os_.marshal((short)18443);

            _os_.marshal(_factionnotice_, "UTF-16LE");
            _os_.marshal((short)10252);

            _os_.marshal(_factionmaster_);
            _os_.marshal((short)10253);

            _os_.marshal(_factionvicemaster_);
            _os_.marshal((short)8206);

            _os_.marshal(_factionrank_);
            _os_.marshal((short)20495);

            {
                // Same nested-block layout as the bean: a compact count, the elements, then the
                // block written as one octets value, after which _os_ is restored.
                OctetsStream _temp_col_ = _os_;
                _os_ = new OctetsStream();
                _os_.compact_uint32(_factioncourselist_.size());
                for (xbean.CourseInfo _v_ : _factioncourselist_)
                {
                    _v_.marshal(_os_);
                }
                _temp_col_.marshal(_os_);
                _os_ = _temp_col_;
            }
            _os_.marshal((short)22544);

            {
                OctetsStream _temp_map_ = _os_;
                _os_ = new OctetsStream();
                // Entry count first, then key and value per entry in HashMap iteration order.
                _os_.compact_uint32(_factionskillmap_.size());
                for (Map.Entry<Integer, xbean.FactionSkill> _e_ : _factionskillmap_.entrySet()) {
                    _os_.marshal(_e_.getKey().intValue());
                    _e_.getValue().marshal(_os_);
                }
                _temp_map_.marshal(_os_);
                _os_ = _temp_map_;
            }
            _os_.marshal((short)22545);

            {
                OctetsStream _temp_map_ = _os_;
                _os_ = new OctetsStream();
                _os_.compact_uint32(_members_portingly_.size());
                for (Map.Entry<Long, xbean.FactionMemberInfo> _e_ : _members_portingly_.entrySet()) {
                    _os_.marshal(_e_.getKey().longValue());
                    _e_.getValue().marshal(_os_);
                }
                _temp_map_.marshal(_os_);
                _os_ = _temp_map_;
            }
            _os_.marshal((short)22546);

            {
                OctetsStream _temp_map_ = _os_;
                _os_ = new OctetsStream();
                _os_.compact_uint32(_applicants_.size());
                for (Map.Entry<Long, Long> _e_ : _applicants_.entrySet()) {
                    _os_.marshal(_e_.getKey().longValue());
                    _os_.marshal(_e_.getValue().longValue());
                }
                _temp_map_.marshal(_os_);
                _os_ = _temp_map_;
            }
            _os_.marshal((short)22547);

            {
                OctetsStream _temp_map_ = _os_;
                _os_ = new OctetsStream();
                _os_.compact_uint32(_factionmaps_.size());
                for (Map.Entry<Long, xbean.DynamicMapInfo> _e_ : _factionmaps_.entrySet()) {
                    _os_.marshal(_e_.getKey().longValue());
                    _e_.getValue().marshal(_os_);
                }
                _temp_map_.marshal(_os_);
                _os_ = _temp_map_;
            }
            _os_.marshal((short)10260);

            _os_.marshal(_createtime_);
            _os_.marshal((short)22549);

            {
                OctetsStream _temp_map_ = _os_;
                _os_ = new OctetsStream();
                _os_.compact_uint32(_practices_.size());
                for (Map.Entry<Integer, Integer> _e_ : _practices_.entrySet()) {
                    _os_.marshal(_e_.getKey().intValue());
                    _os_.marshal(_e_.getValue().intValue());
                }
                _temp_map_.marshal(_os_);
                _os_ = _temp_map_;
            }
            _os_.marshal((short)10262);

            _os_.marshal(_impeachtime_);
            _os_.marshal((short)8215);

            _os_.marshal(_impeachdays_);
            _os_.marshal((short)10264);

            _os_.marshal(_decaytime_);
            _os_.marshal((short)8217);

            _os_.marshal(_lowzerodays_);
            _os_.marshal((short)8218);

            _os_.marshal(_modifiednum_);
            _os_.marshal((short)8219);

            _os_.marshal(_factionbattlewin_);
            _os_.marshal((short)8220);

            _os_.marshal(_factionbattlelose_);
            _os_.marshal((short)8221);

            _os_.marshal(_factioniconid_);
            _os_.marshal((short)22558);

            {
                OctetsStream _temp_map_ = _os_;
                _os_ = new OctetsStream();
                _os_.compact_uint32(_loginnumbers_.size());
                for (Map.Entry<Integer, xbean.FactionLoginNumInfo> _e_ : _loginnumbers_.entrySet()) {
                    _os_.marshal(_e_.getKey().intValue());
                    _e_.getValue().marshal(_os_);
                }
                _temp_map_.marshal(_os_);
                _os_ = _temp_map_;
            }
            _os_.marshal((short)8223);

            _os_.marshal(_activescore_);
            _os_.marshal((short)22560);

            {
                OctetsStream _temp_map_ = _os_;
                _os_ = new OctetsStream();
                // Long key and int value per entry, the widths Data.unmarshal reads back.
                _os_.compact_uint32(_hongbaotimes_.size());
                for (Map.Entry<Long, Integer> _e_ : _hongbaotimes_.entrySet()) {
                    _os_.marshal(_e_.getKey().longValue());
                    _os_.marshal(_e_.getValue().intValue());
                }
                _temp_map_.marshal(_os_);
                _os_ = _temp_map_;
            }
            _os_.marshal((short)8225);

            _os_.marshal(_maxonlinenum_);
            _os_.marshal((short)22562);

            {
                OctetsStream _temp_map_ = _os_;
                _os_ = new OctetsStream();
                _os_.compact_uint32(_scorebytype_.size());
                for (Map.Entry<Integer, Float> _e_ : _scorebytype_.entrySet()) {
                    _os_.marshal(_e_.getKey().intValue());
                    _os_.marshal(_e_.getValue().floatValue());
                }
                _temp_map_.marshal(_os_);
                _os_ = _temp_map_;
            }
            _os_.marshal((short)10275);

            _os_.marshal(_bemergedfaction_);
            _os_.marshal((short)10276);

            _os_.marshal(_mergedfuturekey_);
            _os_.marshal((short)8229);

            _os_.marshal(_factionweiwang_);
            _os_.marshal((short)8230);

            _os_.marshal(_factionbooty_);
            _os_.marshal((short)8231);

            _os_.marshal(_type_);
            _os_.marshal((short)20520);

            {
                OctetsStream _temp_col_ = _os_;
                _os_ = new OctetsStream();
                _os_.compact_uint32(_factionaccountbook_.size());
                for (xbean.FactionAccountBookInfo _v_ : _factionaccountbook_)
                {
                    _v_.marshal(_os_);
                }
                _temp_col_.marshal(_os_);
                _os_ = _temp_col_;
            }
            _os_.marshal((short)8233);

            _os_.marshal(_factionfiremembernum_);
            // Returns the caller's stream after the last pair.
            return _os_;
        }

        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
                short _xdb_tag_ = _os_.unmarshal_short();
                switch (_xdb_tag_) {
                case 8193: {
                    _camp_ = _os_.unmarshal_int();
                    break;
                }
                case 8194: {
                    _index_ = _os_.unmarshal_int();
                    break;
                }
                case 10243: {
                    _key_ = _os_.unmarshal_long();
                    break;
                }
                case 18436: {
                    _factionname_ = _os_.unmarshal_String("UTF-16LE");
                    break;
                }
                case 10245: {
                    _creator_ = _os_.unmarshal_long();
                    break;
                }
                case 8198: {
                    _popularity_ = _os_.unmarshal_int();
                    break;
                }
                case 8199: {
                    _buildlevel_ = _os_.unmarshal_int();
                    break;
                }
                case 8200: {
                    _factionlevel_ = _os_.unmarshal_int();
                    break;
                }
                case 8201: {
                    _yesterdaybuildlevel_ = _os_.unmarshal_int();
                    break;
                }
                case 18442: {
                    _factionaim_ = _os_.unmarshal_String("UTF-16LE");
                    break;
                }
                case 18443: {
                    _factionnotice_ = _os_.unmarshal_String("UTF-16LE");
                    break;
                }
                case 10252: {
                    _factionmaster_ = _os_.unmarshal_long();
                    break;
                }
                case 10253: {
                    _factionvicemaster_ = _os_.unmarshal_long();
                    break;
                }
                case 8206: {
                    _factionrank_ = _os_.unmarshal_int();
                    break;
                }
                case 20495: {
                    {
                        OctetsStream _temp_col_ = _os_;
                        _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                        for (int size = _os_.uncompact_uint32(); size > 0; size--) {
                            // Pod.newCourseInfoData supplies each element, where the bean builds a
                            // child bean parented to itself; a Data has no parent to give.
                            xbean.CourseInfo _v_ = Pod.newCourseInfoData();
                            _v_.unmarshal(_os_);
                            _factioncourselist_.add(_v_);
                        }
                        _os_ = _temp_col_;
                    }
                    break;
                }
                case 22544: {
                    {
                        OctetsStream _temp_map_ = _os_;
                        _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                        int size = _os_.uncompact_uint32();
                        // Same presizing rule: 12 or more entries replace the map with one of
                        // capacity twice the count, such as 24 for 12, dropping any entries it
                        // held.
                        if (size >= 12) {
                            _factionskillmap_ = new HashMap<Integer, xbean.FactionSkill>(size * 2);
                        }
                        for (; size > 0; size--) {
                            int _k_ = 0;
                            _k_ = _os_.unmarshal_int();
                            xbean.FactionSkill _v_ = Pod.newFactionSkillData();
                            _v_.unmarshal(_os_);
                            _factionskillmap_.put(_k_, _v_);
                        }
                        _os_ = _temp_map_;
                    }
                    break;
                }
                case 22545: {
                    {
                        OctetsStream _temp_map_ = _os_;
                        _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                        int size = _os_.uncompact_uint32();
                        if (size >= 12) {
                            _members_portingly_ = new HashMap<Long, xbean.FactionMemberInfo>(size * 2);
                        }
                        for (; size > 0; size--) {
                            long _k_ = 0L;
                            _k_ = _os_.unmarshal_long();
                            // Member values are made by Pod.newFactionMemberInfoData and filled in
                            // place from the stream.
                            xbean.FactionMemberInfo _v_ = Pod.newFactionMemberInfoData();
                            _v_.unmarshal(_os_);
                            _members_portingly_.put(_k_, _v_);
                        }
                        _os_ = _temp_map_;
                    }
                    break;
                }
                case 22546: {
                    {
                        OctetsStream _temp_map_ = _os_;
                        _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                        int size = _os_.uncompact_uint32();
                        if (size >= 12) {
                            _applicants_ = new HashMap<Long, Long>(size * 2);
                        }
                        for (; size > 0; size--) {
                            long _k_ = 0L;
                            _k_ = _os_.unmarshal_long();
                            long _v_ = 0L;
                            _v_ = _os_.unmarshal_long();
                            _applicants_.put(_k_, _v_);
                        }
                        _os_ = _temp_map_;
                    }
                    break;
                }
                case 22547: {
                    {
                        OctetsStream _temp_map_ = _os_;
                        _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                        int size = _os_.uncompact_uint32();
                        if (size >= 12) {
                            _factionmaps_ = new HashMap<Long, xbean.DynamicMapInfo>(size * 2);
                        }
                        for (; size > 0; size--) {
                            long _k_ = 0L;
                            _k_ = _os_.unmarshal_long();
                            xbean.DynamicMapInfo _v_ = Pod.newDynamicMapInfoData();
                            _v_.unmarshal(_os_);
                            _factionmaps_.put(_k_, _v_);
                        }
                        _os_ = _temp_map_;
                    }
                    break;
                }
                case 10260: {
                    _createtime_ = _os_.unmarshal_long();
                    break;
                }
                case 22549: {
                    {
                        OctetsStream _temp_map_ = _os_;
                        _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                        int size = _os_.uncompact_uint32();
                        if (size >= 12) {
                            _practices_ = new HashMap<Integer, Integer>(size * 2);
                        }
                        for (; size > 0; size--) {
                            int _k_ = 0;
                            _k_ = _os_.unmarshal_int();
                            int _v_ = 0;
                            _v_ = _os_.unmarshal_int();
                            _practices_.put(_k_, _v_);
                        }
                        _os_ = _temp_map_;
                    }
                    break;
                }
                case 10262: {
                    _impeachtime_ = _os_.unmarshal_long();
                    break;
                }
                case 8215: {
                    _impeachdays_ = _os_.unmarshal_int();
                    break;
                }
                case 10264: {
                    _decaytime_ = _os_.unmarshal_long();
                    break;
                }
                case 8217: {
                    _lowzerodays_ = _os_.unmarshal_int();
                    break;
                }
                case 8218: {
                    _modifiednum_ = _os_.unmarshal_int();
                    break;
                }
                case 8219: {
                    _factionbattlewin_ = _os_.unmarshal_int();
                    break;
                }
                case 8220: {
                    _factionbattlelose_ = _os_.unmarshal_int();
                    break;
                }
                case 8221: {
                    _factioniconid_ = _os_.unmarshal_int();
                    break;
                }
                case 22558: {
                    {
                        OctetsStream _temp_map_ = _os_;
                        _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                        int size = _os_.uncompact_uint32();
                        if (size >= 12) {
                            _loginnumbers_ = new HashMap<Integer, xbean.FactionLoginNumInfo>(size * 2);
                        }
                        for (; size > 0; size--) {
                            int _k_ = 0;
                            _k_ = _os_.unmarshal_int();
                            // Login values come from Pod.newFactionLoginNumInfoData rather than
                            // being parented to this object.
                            xbean.FactionLoginNumInfo _v_ = Pod.newFactionLoginNumInfoData();
                            _v_.unmarshal(_os_);
                            _loginnumbers_.put(_k_, _v_);
                        }
                        _os_ = _temp_map_;
                    }
                    break;
                }
                case 8223: {
                    _activescore_ = _os_.unmarshal_int();
                    break;
                }
                case 22560: {
                    {
                        OctetsStream _temp_map_ = _os_;
                        _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                        int size = _os_.uncompact_uint32();
                        if (size >= 12) {
                            _hongbaotimes_ = new HashMap<Long, Integer>(size * 2);
                        }
                        for (; size > 0; size--) {
                            long _k_ = 0L;
                            _k_ = _os_.unmarshal_long();
                            int _v_ = 0;
                            _v_ = _os_.unmarshal_int();
                            _hongbaotimes_.put(_k_, _v_);
                        }
                        _os_ = _temp_map_;
                    }
                    break;
                }
                case 8225: {
                    _maxonlinenum_ = _os_.unmarshal_int();
                    break;
                }
                case 22562: {
                    {
                        OctetsStream _temp_map_ = _os_;
                        _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
                        int size = _os_.uncompact_uint32();
                        if (size >= 12) {
                            _scorebytype_ = new HashMap<Integer, Float>(size * 2);
                        }
                        for (; size > 0; size--) {
                            int _k_ = 0;
                            _k_ = _os_.unmarshal_int();
                            float _v_ = 0.0F;
                            _v_ = _os_.unmarshal_float();
                            _scorebytype_.put(_k_, _v_);
                        }
                        _os_ = _temp_map_;
                    }
                    break;
                }
                case 10275: {
                    _bemergedfaction_ = _os_.unmarshal_long();
                    break;
                }
                case 10276: {
                    _mergedfuturekey_ = _os_.unmarshal_long();
                    break;
                }
                case 8229: {
                    _factionweiwang_ = _os_.unmarshal_int();
                    break;
                }
                case 8230: {
                    _factionbooty_ = _os_.unmarshal_int();
                    break;
                }
                case 8231: {
                    _type_ = _os_.unmarshal_int();
                    break;
                }
                case 20520: {
                    {
                        OctetsStream _temp_col_ = _os_;
                        _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                        for (int size = _os_.uncompact_uint32(); size > 0; size--) {
                            xbean.FactionAccountBookInfo _v_ = Pod.newFactionAccountBookInfoData();
                            _v_.unmarshal(_os_);
                            _factionaccountbook_.add(_v_);
                        }
                        _os_ = _temp_col_;
                    }
                    break;
                }
                case 8233: {
                    _factionfiremembernum_ = _os_.unmarshal_int();
                    break;
                }
                default:
                    // Unknown tags are skipped the same way as in the bean, so the two forms
                    // tolerate the same extra fields.
                    XBean.skipUnknownField(_xdb_tag_, _os_);
                }
            }
            return _os_;
        }

        @Override
        public xbean.FactionInfo copy() {
            return new Data(this);
        }

        @Override
        public xbean.FactionInfo toPoolData() {
            return PoolData.newData(this);
        }

        @Override
        public xbean.FactionInfo toData() {
            return new Data(this);
        }

        @Override
        public xbean.FactionInfo toBean() {
            return new FactionInfo(this, null, null);
        }

        @Override
        public xbean.FactionInfo toDataIf() {
            return this;
        }

        @Override
        public xbean.FactionInfo toBeanIf() {
            return new FactionInfo(this, null, null);
        }

        /**
         * A Data is not attached to any parent or table, so each metadata query throws.
         */
        public boolean xdbManaged() { throw new UnsupportedOperationException(); }
        public Bean xdbParent() { throw new UnsupportedOperationException(); }
        public String xdbVarname() { throw new UnsupportedOperationException(); }
        public Long xdbObjId() { throw new UnsupportedOperationException(); }

        /**
         * There is no view over a Data; only beans produce Const.
         */
        public Bean toConst() { throw new UnsupportedOperationException(); }
        /**
         * Reports false where Const reports true, and isData reports true.
         */
        public boolean isConst() { return false; }
        @Override
        public boolean isData() { return true; }

        public int getCamp() {
            return _camp_;
        }

        public int getIndex() {
            return _index_;
        }

        public long getKey() {
            return _key_;
        }

        public String getFactionname() {
            return _factionname_;
        }

        public Octets getFactionnameOctets() {
            return Octets.wrap(getFactionname(), "UTF-16LE");
        }

        public long getCreator() {
            return _creator_;
        }

        public int getPopularity() {
            return _popularity_;
        }

        public int getBuildlevel() {
            return _buildlevel_;
        }

        public int getFactionlevel() {
            return _factionlevel_;
        }

        public int getYesterdaybuildlevel() {
            return _yesterdaybuildlevel_;
        }

        public String getFactionaim() {
            return _factionaim_;
        }

        public Octets getFactionaimOctets() {
            return Octets.wrap(getFactionaim(), "UTF-16LE");
        }

        public String getFactionnotice() {
            return _factionnotice_;
        }

        public Octets getFactionnoticeOctets() {
            return Octets.wrap(getFactionnotice(), "UTF-16LE");
        }

        public long getFactionmaster() {
            return _factionmaster_;
        }

        public long getFactionvicemaster() {
            return _factionvicemaster_;
        }

        public int getFactionrank() {
            return _factionrank_;
        }

        /**
         * No wrapper: callers edit this Data's own list directly, with no logging.
         */
        public List<xbean.CourseInfo> getFactioncourselist() {
            return _factioncourselist_;
        }

        /**
         * Returns a second, independent Data snapshot rather than the live list the previous
         * getter returns.
         */
        public List<xbean.CourseInfo> getFactioncourselistAsData() {
            Data _o_ = this;
            List<xbean.CourseInfo> _factioncourselist_ = new ArrayList<xbean.CourseInfo>();
            for (xbean.CourseInfo _v_ : _o_._factioncourselist_)
                _factioncourselist_.add(new CourseInfo.Data(_v_));
            return _factioncourselist_;
        }

        /**
         * The raw map is returned; puts and removes change this Data immediately.
         */
        public Map<Integer, xbean.FactionSkill> getFactionskillmap() {
            return _factionskillmap_;
        }

        public Map<Integer, xbean.FactionSkill> getFactionskillmapAsData() {
            Data _o_ = this;
            Map<Integer, xbean.FactionSkill> _factionskillmap_ = new HashMap<Integer, xbean.FactionSkill>();
            for (Map.Entry<Integer, xbean.FactionSkill> _e_ : _o_._factionskillmap_.entrySet())
                _factionskillmap_.put(_e_.getKey(), new FactionSkill.Data(_e_.getValue()));
            return _factionskillmap_;
        }

        public Map<Long, xbean.FactionMemberInfo> getMembers() {
            return _members_portingly_;
        }

        public Map<Long, xbean.FactionMemberInfo> getMembersAsData() {
            Data _o_ = this;
            Map<Long, xbean.FactionMemberInfo> _members_portingly_ = new HashMap<Long, xbean.FactionMemberInfo>();
            for (Map.Entry<Long, xbean.FactionMemberInfo> _e_ : _o_._members_portingly_.entrySet())
                _members_portingly_.put(_e_.getKey(), new FactionMemberInfo.Data(_e_.getValue()));
            return _members_portingly_;
        }

        public Map<Long, Long> getApplicants() {
            return _applicants_;
        }

        public Map<Long, Long> getApplicantsAsData() {
            Data _o_ = this;
            Map<Long, Long> _applicants_ = new HashMap<Long, Long>();
            for (Map.Entry<Long, Long> _e_ : _o_._applicants_.entrySet())
                _applicants_.put(_e_.getKey(), _e_.getValue());
            return _applicants_;
        }

        public Map<Long, xbean.DynamicMapInfo> getFactionmaps() {
            return _factionmaps_;
        }

        public Map<Long, xbean.DynamicMapInfo> getFactionmapsAsData() {
            Data _o_ = this;
            Map<Long, xbean.DynamicMapInfo> _factionmaps_ = new HashMap<Long, xbean.DynamicMapInfo>();
            for (Map.Entry<Long, xbean.DynamicMapInfo> _e_ : _o_._factionmaps_.entrySet())
                _factionmaps_.put(_e_.getKey(), new DynamicMapInfo.Data(_e_.getValue()));
            return _factionmaps_;
        }

        public long getCreatetime() {
            return _createtime_;
        }

        public Map<Integer, Integer> getPractices() {
            return _practices_;
        }

        public Map<Integer, Integer> getPracticesAsData() {
            Data _o_ = this;
            Map<Integer, Integer> _practices_ = new HashMap<Integer, Integer>();
            for (Map.Entry<Integer, Integer> _e_ : _o_._practices_.entrySet())
                _practices_.put(_e_.getKey(), _e_.getValue());
            return _practices_;
        }

        public long getImpeachtime() {
            return _impeachtime_;
        }

        public int getImpeachdays() {
            return _impeachdays_;
        }

        public long getDecaytime() {
            return _decaytime_;
        }

        public int getLowzerodays() {
            return _lowzerodays_;
        }

        public int getModifiednum() {
            return _modifiednum_;
        }

        public int getFactionbattlewin() {
            return _factionbattlewin_;
        }

        public int getFactionbattlelose() {
            return _factionbattlelose_;
        }

        public int getFactioniconid() {
            return _factioniconid_;
        }

        public Map<Integer, xbean.FactionLoginNumInfo> getLoginnumbers() {
            return _loginnumbers_;
        }

        public Map<Integer, xbean.FactionLoginNumInfo> getLoginnumbersAsData() {
            Data _o_ = this;
            Map<Integer, xbean.FactionLoginNumInfo> _loginnumbers_ = new HashMap<Integer, xbean.FactionLoginNumInfo>();
            for (Map.Entry<Integer, xbean.FactionLoginNumInfo> _e_ : _o_._loginnumbers_.entrySet())
                _loginnumbers_.put(_e_.getKey(), new FactionLoginNumInfo.Data(_e_.getValue()));
            return _loginnumbers_;
        }

        public int getActivescore() {
            return _activescore_;
        }

        public Map<Long, Integer> getHongbaotimes() {
            return _hongbaotimes_;
        }

        public Map<Long, Integer> getHongbaotimesAsData() {
            Data _o_ = this;
            Map<Long, Integer> _hongbaotimes_ = new HashMap<Long, Integer>();
            for (Map.Entry<Long, Integer> _e_ : _o_._hongbaotimes_.entrySet())
                _hongbaotimes_.put(_e_.getKey(), _e_.getValue());
            return _hongbaotimes_;
        }

        public int getMaxonlinenum() {
            return _maxonlinenum_;
        }

        public Map<Integer, Float> getScorebytype() {
            return _scorebytype_;
        }

        public Map<Integer, Float> getScorebytypeAsData() {
            Data _o_ = this;
            Map<Integer, Float> _scorebytype_ = new HashMap<Integer, Float>();
            for (Map.Entry<Integer, Float> _e_ : _o_._scorebytype_.entrySet())
                _scorebytype_.put(_e_.getKey(), _e_.getValue());
            return _scorebytype_;
        }

        public long getBemergedfaction() {
            return _bemergedfaction_;
        }

        public long getMergedfuturekey() {
            return _mergedfuturekey_;
        }

        public int getFactionweiwang() {
            return _factionweiwang_;
        }

        public int getFactionbooty() {
            return _factionbooty_;
        }

        public int getType() {
            return _type_;
        }

        public List<xbean.FactionAccountBookInfo> getFactionaccountbook() {
            return _factionaccountbook_;
        }

        public List<xbean.FactionAccountBookInfo> getFactionaccountbookAsData() {
            Data _o_ = this;
            List<xbean.FactionAccountBookInfo> _factionaccountbook_ = new LinkedList<xbean.FactionAccountBookInfo>();
            for (xbean.FactionAccountBookInfo _v_ : _o_._factionaccountbook_)
                _factionaccountbook_.add(new FactionAccountBookInfo.Data(_v_));
            return _factionaccountbook_;
        }

        public int getFactionfiremembernum() {
            return _factionfiremembernum_;
        }

        /**
         * Plain assignment with nothing logged or checked; a Data has no rollback.
         */
        public void setCamp(int _v_) {
            _camp_ = _v_;
        }

        public void setIndex(int _v_) {
            _index_ = _v_;
        }

        public void setKey(long _v_) {
            _key_ = _v_;
        }

        /**
         * The null check is kept even here, so equals and hashCode on a Data can rely on a
         * non-null name.
         */
        public void setFactionname(String _v_) {
            if (null == _v_)
                throw new NullPointerException();
            _factionname_ = _v_;
        }

        /**
         * Decodes UTF-16LE and reuses the null-checked setter.
         */
        public void setFactionnameOctets(Octets _v_) {
            setFactionname(_v_.getString("UTF-16LE"));
        }

        public void setCreator(long _v_) {
            _creator_ = _v_;
        }

        public void setPopularity(int _v_) {
            _popularity_ = _v_;
        }

        public void setBuildlevel(int _v_) {
            _buildlevel_ = _v_;
        }

        public void setFactionlevel(int _v_) {
            _factionlevel_ = _v_;
        }

        public void setYesterdaybuildlevel(int _v_) {
            _yesterdaybuildlevel_ = _v_;
        }

        /**
         * The aim string follows the same null rule as the name.
         */
        public void setFactionaim(String _v_) {
            if (null == _v_)
                throw new NullPointerException();
            _factionaim_ = _v_;
        }

        public void setFactionaimOctets(Octets _v_) {
            setFactionaim(_v_.getString("UTF-16LE"));
        }

        /**
         * The notice string follows the same null rule as the name.
         */
        public void setFactionnotice(String _v_) {
            if (null == _v_)
                throw new NullPointerException();
            _factionnotice_ = _v_;
        }

        public void setFactionnoticeOctets(Octets _v_) {
            setFactionnotice(_v_.getString("UTF-16LE"));
        }

        public void setFactionmaster(long _v_) {
            _factionmaster_ = _v_;
        }

        public void setFactionvicemaster(long _v_) {
            _factionvicemaster_ = _v_;
        }

        public void setFactionrank(int _v_) {
            _factionrank_ = _v_;
        }

        public void setCreatetime(long _v_) {
            _createtime_ = _v_;
        }

        public void setImpeachtime(long _v_) {
            _impeachtime_ = _v_;
        }

        public void setImpeachdays(int _v_) {
            _impeachdays_ = _v_;
        }

        public void setDecaytime(long _v_) {
            _decaytime_ = _v_;
        }

        public void setLowzerodays(int _v_) {
            _lowzerodays_ = _v_;
        }

        public void setModifiednum(int _v_) {
            _modifiednum_ = _v_;
        }

        public void setFactionbattlewin(int _v_) {
            _factionbattlewin_ = _v_;
        }

        public void setFactionbattlelose(int _v_) {
            _factionbattlelose_ = _v_;
        }

        public void setFactioniconid(int _v_) {
            _factioniconid_ = _v_;
        }

        public void setActivescore(int _v_) {
            _activescore_ = _v_;
        }

        public void setMaxonlinenum(int _v_) {
            _maxonlinenum_ = _v_;
        }

        public void setBemergedfaction(long _v_) {
            _bemergedfaction_ = _v_;
        }

        public void setMergedfuturekey(long _v_) {
            _mergedfuturekey_ = _v_;
        }

        public void setFactionweiwang(int _v_) {
            _factionweiwang_ = _v_;
        }

        public void setFactionbooty(int _v_) {
            _factionbooty_ = _v_;
        }

        public void setType(int _v_) {
            _type_ = _v_;
        }

        public void setFactionfiremembernum(int _v_) {
            _factionfiremembernum_ = _v_;
        }

        @Override
        public final boolean equals(Object _o1_) {
            if (_o1_ instanceof Data) {
                Data _o_ = (Data)_o1_;
                if (_camp_ != _o_._camp_) return false;
                if (_index_ != _o_._index_) return false;
                if (_key_ != _o_._key_) return false;
                if (!_factionname_.equals(_o_._factionname_)) return false;
                if (_creator_ != _o_._creator_) return false;
                if (_popularity_ != _o_._popularity_) return false;
                if (_buildlevel_ != _o_._buildlevel_) return false;
                if (_factionlevel_ != _o_._factionlevel_) return false;
                if (_yesterdaybuildlevel_ != _o_._yesterdaybuildlevel_) return false;
                if (!_factionaim_.equals(_o_._factionaim_)) return false;
                if (!_factionnotice_.equals(_o_._factionnotice_)) return false;
                if (_factionmaster_ != _o_._factionmaster_) return false;
                if (_factionvicemaster_ != _o_._factionvicemaster_) return false;
                if (_factionrank_ != _o_._factionrank_) return false;
                // Compares lists in order, like the bean: reordering the courses breaks equality.
                if (!_factioncourselist_.equals(_o_._factioncourselist_)) return false;
                if (!_factionskillmap_.equals(_o_._factionskillmap_)) return false;
                if (!_members_portingly_.equals(_o_._members_portingly_)) return false;
                if (!_applicants_.equals(_o_._applicants_)) return false;
                if (!_factionmaps_.equals(_o_._factionmaps_)) return false;
                if (_createtime_ != _o_._createtime_) return false;
                if (!_practices_.equals(_o_._practices_)) return false;
                if (_impeachtime_ != _o_._impeachtime_) return false;
                if (_impeachdays_ != _o_._impeachdays_) return false;
                if (_decaytime_ != _o_._decaytime_) return false;
                if (_lowzerodays_ != _o_._lowzerodays_) return false;
                if (_modifiednum_ != _o_._modifiednum_) return false;
                if (_factionbattlewin_ != _o_._factionbattlewin_) return false;
                if (_factionbattlelose_ != _o_._factionbattlelose_) return false;
                if (_factioniconid_ != _o_._factioniconid_) return false;
                if (!_loginnumbers_.equals(_o_._loginnumbers_)) return false;
                if (_activescore_ != _o_._activescore_) return false;
                if (!_hongbaotimes_.equals(_o_._hongbaotimes_)) return false;
                if (_maxonlinenum_ != _o_._maxonlinenum_) return false;
                if (!_scorebytype_.equals(_o_._scorebytype_)) return false;
                if (_bemergedfaction_ != _o_._bemergedfaction_) return false;
                if (_mergedfuturekey_ != _o_._mergedfuturekey_) return false;
                if (_factionweiwang_ != _o_._factionweiwang_) return false;
                if (_factionbooty_ != _o_._factionbooty_) return false;
                if (_type_ != _o_._type_) return false;
                if (!_factionaccountbook_.equals(_o_._factionaccountbook_)) return false;
                if (_factionfiremembernum_ != _o_._factionfiremembernum_) return false;
                return true;
            } else {
                return false;
            }
        }

        @Override
        public final int hashCode() {
            int _h_ = 0;
            _h_ += _camp_;
            _h_ += _index_;
            _h_ += _key_;
            _h_ += _factionname_.hashCode();
            _h_ += _creator_;
            _h_ += _popularity_;
            _h_ += _buildlevel_;
            _h_ += _factionlevel_;
            _h_ += _yesterdaybuildlevel_;
            _h_ += _factionaim_.hashCode();
            _h_ += _factionnotice_.hashCode();
            _h_ += _factionmaster_;
            _h_ += _factionvicemaster_;
            _h_ += _factionrank_;
            _h_ += _factioncourselist_.hashCode();
            _h_ += _factionskillmap_.hashCode();
            _h_ += _members_portingly_.hashCode();
            _h_ += _applicants_.hashCode();
            _h_ += _factionmaps_.hashCode();
            _h_ += _createtime_;
            _h_ += _practices_.hashCode();
            _h_ += _impeachtime_;
            _h_ += _impeachdays_;
            _h_ += _decaytime_;
            _h_ += _lowzerodays_;
            _h_ += _modifiednum_;
            _h_ += _factionbattlewin_;
            _h_ += _factionbattlelose_;
            _h_ += _factioniconid_;
            _h_ += _loginnumbers_.hashCode();
            _h_ += _activescore_;
            _h_ += _hongbaotimes_.hashCode();
            _h_ += _maxonlinenum_;
            _h_ += _scorebytype_.hashCode();
            _h_ += _bemergedfaction_;
            _h_ += _mergedfuturekey_;
            _h_ += _factionweiwang_;
            _h_ += _factionbooty_;
            _h_ += _type_;
            _h_ += _factionaccountbook_.hashCode();
            _h_ += _factionfiremembernum_;
            return _h_;
        }

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(_camp_).append(",");
            _sb_.append(_index_).append(",");
            _sb_.append(_key_).append(",");
            _sb_.append("'").append(_factionname_).append("'").append(",");
            _sb_.append(_creator_).append(",");
            _sb_.append(_popularity_).append(",");
            _sb_.append(_buildlevel_).append(",");
            _sb_.append(_factionlevel_).append(",");
            _sb_.append(_yesterdaybuildlevel_).append(",");
            _sb_.append("'").append(_factionaim_).append("'").append(",");
            _sb_.append("'").append(_factionnotice_).append("'").append(",");
            _sb_.append(_factionmaster_).append(",");
            _sb_.append(_factionvicemaster_).append(",");
            _sb_.append(_factionrank_).append(",");
            _sb_.append(_factioncourselist_).append(",");
            _sb_.append(_factionskillmap_).append(",");
            _sb_.append(_members_portingly_).append(",");
            _sb_.append(_applicants_).append(",");
            _sb_.append(_factionmaps_).append(",");
            _sb_.append(_createtime_).append(",");
            _sb_.append(_practices_).append(",");
            _sb_.append(_impeachtime_).append(",");
            _sb_.append(_impeachdays_).append(",");
            _sb_.append(_decaytime_).append(",");
            _sb_.append(_lowzerodays_).append(",");
            _sb_.append(_modifiednum_).append(",");
            _sb_.append(_factionbattlewin_).append(",");
            _sb_.append(_factionbattlelose_).append(",");
            _sb_.append(_factioniconid_).append(",");
            _sb_.append(_loginnumbers_).append(",");
            _sb_.append(_activescore_).append(",");
            _sb_.append(_hongbaotimes_).append(",");
            _sb_.append(_maxonlinenum_).append(",");
            _sb_.append(_scorebytype_).append(",");
            _sb_.append(_bemergedfaction_).append(",");
            _sb_.append(_mergedfuturekey_).append(",");
            _sb_.append(_factionweiwang_).append(",");
            _sb_.append(_factionbooty_).append(",");
            _sb_.append(_type_).append(",");
            _sb_.append(_factionaccountbook_).append(",");
            _sb_.append(_factionfiremembernum_).append(")");
            return _sb_.toString();
        }
    }

    /**
     * Recyclable Data. Instances come from the static dataPool, are filled by newData, and are
     * handed back through _reset_unsafe_add_. Its assign overloads clear and refill the existing
     * containers with pooled nested values, where Data allocates new containers.
     */
    public static final class PoolData extends Data {
        /**
         * Shared by every PoolData; newBean tells the pool how to build an instance of this class.
         */
        public static BeanPool<xbean.FactionInfo> dataPool = 
            new BeanPool<xbean.FactionInfo>() {
            @Override
            protected xbean.FactionInfo newBean() {
                return new PoolData();
            }
        };

        /**
         * Takes an instance from the pool, then rejects a null source with NullPointerException.
         * The dispatch order matters: PoolData extends Data, so a PoolData source goes through
         * assign(Data), and a Const is unwrapped to its bean. With a current Transaction the
         * instance is passed to Procedure.paddData; outside one it is only returned.
         */
        public static PoolData newData(xbean.FactionInfo _o1_) {
            PoolData _data_ = (PoolData)dataPool.get();
            if (null == _o1_) throw new NullPointerException();
            if (_o1_ instanceof FactionInfo) _data_.assign((FactionInfo)_o1_);
            else if (_o1_ instanceof Data) _data_.assign((Data)_o1_);
            else if (_o1_ instanceof Const) _data_.assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
            // Registration happens only inside a transaction; outside one, the caller alone holds
            // the pooled instance.
            if (Transaction.current() != null) {
                Procedure.paddData(_data_);
            }
            return _data_;
        }

        @Override
        public void _reset_unsafe_add_() { dataPool._reset_unsafe_add_(this); }
        @Override
        public void _reset_unsafe_() {
            _factionname_ = "";
            _factionaim_ = "";
            _factionnotice_ = "";
            _factioncourselist_.clear();
            _factionskillmap_.clear();
            _members_portingly_.clear();
            _applicants_.clear();
            _factionmaps_.clear();
            _practices_.clear();
            _loginnumbers_.clear();
            _hongbaotimes_.clear();
            _scorebytype_.clear();
            _factionaccountbook_.clear();
        }

        /**
         * Copies a bean into this recycled instance. Each container is cleared before it is
         * refilled, so the result does not depend on what the instance held in an earlier use.
         * Nested values come from their own PoolData pools.
         */
        private void assign(FactionInfo _o_) {
            _camp_ = _o_._camp_;
            _index_ = _o_._index_;
            _key_ = _o_._key_;
            _factionname_ = _o_._factionname_;
            _creator_ = _o_._creator_;
            _popularity_ = _o_._popularity_;
            _buildlevel_ = _o_._buildlevel_;
            _factionlevel_ = _o_._factionlevel_;
            _yesterdaybuildlevel_ = _o_._yesterdaybuildlevel_;
            _factionaim_ = _o_._factionaim_;
            _factionnotice_ = _o_._factionnotice_;
            _factionmaster_ = _o_._factionmaster_;
            _factionvicemaster_ = _o_._factionvicemaster_;
            _factionrank_ = _o_._factionrank_;
            _factioncourselist_.clear();
            for (xbean.CourseInfo _v_ : _o_._factioncourselist_)
                _factioncourselist_.add(CourseInfo.PoolData.newData(_v_));
            _factionskillmap_.clear();
            for (Map.Entry<Integer, xbean.FactionSkill> _e_ : _o_._factionskillmap_.entrySet())
                _factionskillmap_.put(_e_.getKey(), FactionSkill.PoolData.newData(_e_.getValue()));
            _members_portingly_.clear();
            for (Map.Entry<Long, xbean.FactionMemberInfo> _e_ : _o_._members_portingly_.entrySet())
                _members_portingly_.put(_e_.getKey(), FactionMemberInfo.PoolData.newData(_e_.getValue()));
            _applicants_.clear();
            for (Map.Entry<Long, Long> _e_ : _o_._applicants_.entrySet())
                _applicants_.put(_e_.getKey(), _e_.getValue());
            _factionmaps_.clear();
            for (Map.Entry<Long, xbean.DynamicMapInfo> _e_ : _o_._factionmaps_.entrySet())
                _factionmaps_.put(_e_.getKey(), DynamicMapInfo.PoolData.newData(_e_.getValue()));
            _createtime_ = _o_._createtime_;
            _practices_.clear();
            for (Map.Entry<Integer, Integer> _e_ : _o_._practices_.entrySet())
                _practices_.put(_e_.getKey(), _e_.getValue());
            _impeachtime_ = _o_._impeachtime_;
            _impeachdays_ = _o_._impeachdays_;
            _decaytime_ = _o_._decaytime_;
            _lowzerodays_ = _o_._lowzerodays_;
            _modifiednum_ = _o_._modifiednum_;
            _factionbattlewin_ = _o_._factionbattlewin_;
            _factionbattlelose_ = _o_._factionbattlelose_;
            _factioniconid_ = _o_._factioniconid_;
            _loginnumbers_.clear();
            for (Map.Entry<Integer, xbean.FactionLoginNumInfo> _e_ : _o_._loginnumbers_.entrySet())
                _loginnumbers_.put(_e_.getKey(), FactionLoginNumInfo.PoolData.newData(_e_.getValue()));
            _activescore_ = _o_._activescore_;
            _hongbaotimes_.clear();
            for (Map.Entry<Long, Integer> _e_ : _o_._hongbaotimes_.entrySet())
                _hongbaotimes_.put(_e_.getKey(), _e_.getValue());
            _maxonlinenum_ = _o_._maxonlinenum_;
            _scorebytype_.clear();
            for (Map.Entry<Integer, Float> _e_ : _o_._scorebytype_.entrySet())
                _scorebytype_.put(_e_.getKey(), _e_.getValue());
            _bemergedfaction_ = _o_._bemergedfaction_;
            _mergedfuturekey_ = _o_._mergedfuturekey_;
            _factionweiwang_ = _o_._factionweiwang_;
            _factionbooty_ = _o_._factionbooty_;
            _type_ = _o_._type_;
            _factionaccountbook_.clear();
            for (xbean.FactionAccountBookInfo _v_ : _o_._factionaccountbook_)
                _factionaccountbook_.add(FactionAccountBookInfo.PoolData.newData(_v_));
            _factionfiremembernum_ = _o_._factionfiremembernum_;
        }

        /**
         * Same clear-and-refill copy from a Data source. Copying a PoolData into itself would
         * clear the source's containers before reading them, so source and target must differ.
         */
        private void assign(Data _o_) {
            _camp_ = _o_._camp_;
            _index_ = _o_._index_;
            _key_ = _o_._key_;
            _factionname_ = _o_._factionname_;
            _creator_ = _o_._creator_;
            _popularity_ = _o_._popularity_;
            _buildlevel_ = _o_._buildlevel_;
            _factionlevel_ = _o_._factionlevel_;
            _yesterdaybuildlevel_ = _o_._yesterdaybuildlevel_;
            _factionaim_ = _o_._factionaim_;
            _factionnotice_ = _o_._factionnotice_;
            _factionmaster_ = _o_._factionmaster_;
            _factionvicemaster_ = _o_._factionvicemaster_;
            _factionrank_ = _o_._factionrank_;
            _factioncourselist_.clear();
            for (xbean.CourseInfo _v_ : _o_._factioncourselist_)
                _factioncourselist_.add(CourseInfo.PoolData.newData(_v_));
            _factionskillmap_.clear();
            for (Map.Entry<Integer, xbean.FactionSkill> _e_ : _o_._factionskillmap_.entrySet())
                _factionskillmap_.put(_e_.getKey(), FactionSkill.PoolData.newData(_e_.getValue()));
            _members_portingly_.clear();
            for (Map.Entry<Long, xbean.FactionMemberInfo> _e_ : _o_._members_portingly_.entrySet())
                _members_portingly_.put(_e_.getKey(), FactionMemberInfo.PoolData.newData(_e_.getValue()));
            _applicants_.clear();
            for (Map.Entry<Long, Long> _e_ : _o_._applicants_.entrySet())
                _applicants_.put(_e_.getKey(), _e_.getValue());
            _factionmaps_.clear();
            for (Map.Entry<Long, xbean.DynamicMapInfo> _e_ : _o_._factionmaps_.entrySet())
                _factionmaps_.put(_e_.getKey(), DynamicMapInfo.PoolData.newData(_e_.getValue()));
            _createtime_ = _o_._createtime_;
            _practices_.clear();
            for (Map.Entry<Integer, Integer> _e_ : _o_._practices_.entrySet())
                _practices_.put(_e_.getKey(), _e_.getValue());
            _impeachtime_ = _o_._impeachtime_;
            _impeachdays_ = _o_._impeachdays_;
            _decaytime_ = _o_._decaytime_;
            _lowzerodays_ = _o_._lowzerodays_;
            _modifiednum_ = _o_._modifiednum_;
            _factionbattlewin_ = _o_._factionbattlewin_;
            _factionbattlelose_ = _o_._factionbattlelose_;
            _factioniconid_ = _o_._factioniconid_;
            _loginnumbers_.clear();
            for (Map.Entry<Integer, xbean.FactionLoginNumInfo> _e_ : _o_._loginnumbers_.entrySet())
                _loginnumbers_.put(_e_.getKey(), FactionLoginNumInfo.PoolData.newData(_e_.getValue()));
            _activescore_ = _o_._activescore_;
            _hongbaotimes_.clear();
            for (Map.Entry<Long, Integer> _e_ : _o_._hongbaotimes_.entrySet())
                _hongbaotimes_.put(_e_.getKey(), _e_.getValue());
            _maxonlinenum_ = _o_._maxonlinenum_;
            _scorebytype_.clear();
            for (Map.Entry<Integer, Float> _e_ : _o_._scorebytype_.entrySet())
                _scorebytype_.put(_e_.getKey(), _e_.getValue());
            _bemergedfaction_ = _o_._bemergedfaction_;
            _mergedfuturekey_ = _o_._mergedfuturekey_;
            _factionweiwang_ = _o_._factionweiwang_;
            _factionbooty_ = _o_._factionbooty_;
            _type_ = _o_._type_;
            _factionaccountbook_.clear();
            for (xbean.FactionAccountBookInfo _v_ : _o_._factionaccountbook_)
                _factionaccountbook_.add(FactionAccountBookInfo.PoolData.newData(_v_));
            _factionfiremembernum_ = _o_._factionfiremembernum_;
        }

        @Override
        public xbean.FactionInfo copy() {
            return newData(this);
        }

    }

}
