/*
 * Holds one record of 22 fields (long and int values, two lists of ChestInfo and one list of Long)
 * in several forms that share one binary layout. The outer bean works inside transactions: each
 * read and write first calls _xdb_verify_unsafe_, each scalar setter records a rollback entry
 * before writing, and the list getters return logged wrappers. Const is a read-only view over a
 * bean. Data is a detached copy with plain fields, and PoolData is a Data that is taken from and
 * handed back to a BeanPool. Conversions between the forms go through the assign overloads, which
 * deep-copy nested ChestInfo and copy the Long list.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;
import java.util.List;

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
import xdb.logs.LogInt;
import xdb.logs.LogLong;
import xdb.util.BeanPool;

//------------------------------------------------------------
// XBean
//------------------------------------------------------------

public final class SPvPRole extends XBean implements xbean.SPvPRole
{
    /**
     * The 22 fields below appear in the same order in marshal, toString and newListenable (indices
     * 0 to 21). Adding a field means updating each of those places, both unmarshal switches, and
     * the Data and PoolData copies.
     */
    protected long _lastbattletime_;
    protected long _lastbattletimeweek_;
    protected int _combowinnum_;
    protected int _maxcombowinnum_;
    protected int _firstwinaward_;
    /**
     * Each element is a ChestInfo bean whose parent is this bean and whose var name is
     * combobattleaward, the same name the getter's LogKey uses.
     */
    protected LinkedList<xbean.ChestInfo> _combobattleaward_;
    /**
     * Each element is owned by this bean under the var name winbattleaward, matching the getter's
     * LogKey.
     */
    protected LinkedList<xbean.ChestInfo> _winbattleaward_;
    protected int _battlenum_;
    protected int _winnum_;
    protected long _lastenemyid_;
    protected long _lastentertime_;
    protected int _allbattlenum_;
    protected int _allwinnum_;
    protected long _cleartime_;
    protected int _captainwinnum_;
    protected int _combowlosenum_;
    protected int _spvpscore_;
    protected int _lastseasonid_;
    /**
     * Holds boxed Long values; copies use addAll, sharing the Long objects, which cannot change.
     */
    protected LinkedList<Long> _lastfightroleids_;
    protected int _battlewin_;
    protected int _battlelost_;
    protected long _lastoutbattletime_;

    /**
     * Does nothing for a bean; PoolData overrides it to hand the instance back to its pool.
     */
    public void _reset_unsafe_add_()
    {
    }

    /**
     * Empties the three lists but leaves every scalar field at its current value.
     */
    public void _reset_unsafe_()
    {
        _combobattleaward_.clear();
        _winbattleaward_.clear();
        _lastfightroleids_.clear();
    }

    /**
     * Base constructor. The int argument is never read; it only keeps this signature apart from
     * the copy constructor. Parent and var name go to XBean, and the three lists start empty, so a
     * bean made here marshals zeros and empty lists for all 22 fields.
     */
    SPvPRole(int __, XBean _xp_, String _vn_)
    {
        super(_xp_, _vn_);
        _combobattleaward_ = new LinkedList<xbean.ChestInfo>();
        _winbattleaward_ = new LinkedList<xbean.ChestInfo>();
        _lastfightroleids_ = new LinkedList<Long>();
    }

    /**
     * Makes a bean with no parent and no var name.
     */
    public SPvPRole()
    {
        this(0, null, null);
    }

    /**
     * Copies another bean into a new bean with no parent, through the dispatching constructor
     * below.
     */
    public SPvPRole(SPvPRole _o_)
    {
        this(_o_, null, null);
    }

    /**
     * Accepts any of the three forms. A bean is copied with the verifying assign, a Const is first
     * unwrapped through nThis to the bean it views, and a Data uses the plain assign. Because
     * PoolData extends Data, a pooled copy takes the Data branch. Any other implementation of the
     * interface throws UnsupportedOperationException.
     */
    SPvPRole(xbean.SPvPRole _o1_, XBean _xp_, String _vn_)
    {
        super(_xp_, _vn_);
        if (_o1_ instanceof SPvPRole) assign((SPvPRole)_o1_);
        else if (_o1_ instanceof Data) assign((Data)_o1_);
        else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
        else throw new UnsupportedOperationException();
    }

    /**
     * Deep copy from another bean. The source is verified first. Scalars are copied by value, and
     * each ChestInfo is rebuilt as a new bean owned by this one under the var name its getter logs
     * with. The Long list goes into a new LinkedList, so later changes to either bean do not reach
     * the other.
     */
    private void assign(SPvPRole _o_)
    {
        _o_._xdb_verify_unsafe_();
        _lastbattletime_ = _o_._lastbattletime_;
        _lastbattletimeweek_ = _o_._lastbattletimeweek_;
        _combowinnum_ = _o_._combowinnum_;
        _maxcombowinnum_ = _o_._maxcombowinnum_;
        _firstwinaward_ = _o_._firstwinaward_;
        // A new list replaces the empty one made by the base constructor instead of clearing it;
        // either way this bean ends with only the source's elements.
        _combobattleaward_ = new LinkedList<xbean.ChestInfo>();
        for (xbean.ChestInfo _v_ : _o_._combobattleaward_)
            _combobattleaward_.add(new ChestInfo(_v_, this, "combobattleaward"));
        _winbattleaward_ = new LinkedList<xbean.ChestInfo>();
        for (xbean.ChestInfo _v_ : _o_._winbattleaward_)
            _winbattleaward_.add(new ChestInfo(_v_, this, "winbattleaward"));
        _battlenum_ = _o_._battlenum_;
        _winnum_ = _o_._winnum_;
        _lastenemyid_ = _o_._lastenemyid_;
        _lastentertime_ = _o_._lastentertime_;
        _allbattlenum_ = _o_._allbattlenum_;
        _allwinnum_ = _o_._allwinnum_;
        _cleartime_ = _o_._cleartime_;
        _captainwinnum_ = _o_._captainwinnum_;
        _combowlosenum_ = _o_._combowlosenum_;
        _spvpscore_ = _o_._spvpscore_;
        _lastseasonid_ = _o_._lastseasonid_;
        _lastfightroleids_ = new LinkedList<Long>();
        _lastfightroleids_.addAll(_o_._lastfightroleids_);
        _battlewin_ = _o_._battlewin_;
        _battlelost_ = _o_._battlelost_;
        _lastoutbattletime_ = _o_._lastoutbattletime_;
    }

    /**
     * The same deep copy, taken from a detached Data. Data carries no transaction state, so there
     * is nothing to verify on the source.
     */
    private void assign(Data _o_)
    {
        _lastbattletime_ = _o_._lastbattletime_;
        _lastbattletimeweek_ = _o_._lastbattletimeweek_;
        _combowinnum_ = _o_._combowinnum_;
        _maxcombowinnum_ = _o_._maxcombowinnum_;
        _firstwinaward_ = _o_._firstwinaward_;
        _combobattleaward_ = new LinkedList<xbean.ChestInfo>();
        for (xbean.ChestInfo _v_ : _o_._combobattleaward_)
            _combobattleaward_.add(new ChestInfo(_v_, this, "combobattleaward"));
        _winbattleaward_ = new LinkedList<xbean.ChestInfo>();
        for (xbean.ChestInfo _v_ : _o_._winbattleaward_)
            _winbattleaward_.add(new ChestInfo(_v_, this, "winbattleaward"));
        _battlenum_ = _o_._battlenum_;
        _winnum_ = _o_._winnum_;
        _lastenemyid_ = _o_._lastenemyid_;
        _lastentertime_ = _o_._lastentertime_;
        _allbattlenum_ = _o_._allbattlenum_;
        _allwinnum_ = _o_._allwinnum_;
        _cleartime_ = _o_._cleartime_;
        _captainwinnum_ = _o_._captainwinnum_;
        _combowlosenum_ = _o_._combowlosenum_;
        _spvpscore_ = _o_._spvpscore_;
        _lastseasonid_ = _o_._lastseasonid_;
        _lastfightroleids_ = new LinkedList<Long>();
        _lastfightroleids_.addAll(_o_._lastfightroleids_);
        _battlewin_ = _o_._battlewin_;
        _battlelost_ = _o_._battlelost_;
        _lastoutbattletime_ = _o_._lastoutbattletime_;
    }

    /**
     * Writes a pair count of 22, then one short tag plus value for each field, in field order.
     * unmarshal reads the count and dispatches on each tag, so each tag must stay unique and its
     * value type must be the same on both sides. A new field needs the count raised, a tag here,
     * and a case in both unmarshal methods.
     */
    @Override
    public final OctetsStream marshal(OctetsStream _os_)
    {
        _xdb_verify_unsafe_();
        // The number of tag/value pairs that follow; unmarshal uses it as its loop count.
        _os_.marshal((short)22);
        _os_.marshal((short)10241);_os_.marshal(_lastbattletime_);
        _os_.marshal((short)10242);_os_.marshal(_lastbattletimeweek_);
        _os_.marshal((short)8195);_os_.marshal(_combowinnum_);
        _os_.marshal((short)8196);_os_.marshal(_maxcombowinnum_);
        _os_.marshal((short)8197);_os_.marshal(_firstwinaward_);
        // The list goes into its own stream: a compact size, then each element. That stream is
        // appended as one octets block, so the reader can wrap the block by itself and
        // skipUnknownField can step over it as a unit.
        _os_.marshal((short)20486);
        {
            // The outer stream is saved so that _os_ can point at the nested stream while elements
            // are written; it is restored before the next tag.
            OctetsStream _temp_col_ = _os_;
        _os_ = new OctetsStream();
        _os_.compact_uint32(_combobattleaward_.size());
        for (xbean.ChestInfo _v_ : _combobattleaward_)
            _v_.marshal(_os_);
            // Appends the nested stream to the outer one and switches _os_ back. Without the
            // switch, every later field would be written into the nested block.
            _temp_col_.marshal(_os_);_os_ = _temp_col_;
        }
        // Same nested-block encoding as the list above, for the second ChestInfo list.
        _os_.marshal((short)20487);
        {
            OctetsStream _temp_col_ = _os_;
        _os_ = new OctetsStream();
        _os_.compact_uint32(_winbattleaward_.size());
        for (xbean.ChestInfo _v_ : _winbattleaward_)
            _v_.marshal(_os_);
            _temp_col_.marshal(_os_);_os_ = _temp_col_;
        }
        _os_.marshal((short)8200);_os_.marshal(_battlenum_);
        _os_.marshal((short)8201);_os_.marshal(_winnum_);
        _os_.marshal((short)10250);_os_.marshal(_lastenemyid_);
        _os_.marshal((short)10251);_os_.marshal(_lastentertime_);
        _os_.marshal((short)8204);_os_.marshal(_allbattlenum_);
        _os_.marshal((short)8205);_os_.marshal(_allwinnum_);
        _os_.marshal((short)10254);_os_.marshal(_cleartime_);
        _os_.marshal((short)8207);_os_.marshal(_captainwinnum_);
        _os_.marshal((short)8208);_os_.marshal(_combowlosenum_);
        _os_.marshal((short)8209);_os_.marshal(_spvpscore_);
        _os_.marshal((short)8210);_os_.marshal(_lastseasonid_);
        // Each id is written as a raw long inside its own block; an empty list yields a block that
        // holds only the size 0.
        _os_.marshal((short)20499);
        {
            OctetsStream _temp_col_ = _os_;
        _os_ = new OctetsStream();
        _os_.compact_uint32(_lastfightroleids_.size());
        for (Long _v_ : _lastfightroleids_)
        {
            _os_.marshal(_v_.longValue());
        }
            _temp_col_.marshal(_os_);_os_ = _temp_col_;
        }
        _os_.marshal((short)8212);_os_.marshal(_battlewin_);
        _os_.marshal((short)8213);_os_.marshal(_battlelost_);
        _os_.marshal((short)10262);_os_.marshal(_lastoutbattletime_);
        // Returns the outer stream that was passed in, so calls can be chained.
        return _os_;
    }

    /**
     * Reads the pair count, then for each pair a short tag and the value its case expects. Tags
     * may come in any order. A tag missing from the stream leaves its field unchanged. A tag with
     * no case is skipped, so data carrying extra fields still loads. List cases append to whatever
     * the list already holds, so decoding into a bean that has elements adds to them.
     */
    @Override
    public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
        _xdb_verify_unsafe_();
        // Example: a count of 2, then tag 8195 with an int and tag 10241 with a long, sets
        // _combowinnum_ and _lastbattletime_ and leaves the other 20 fields as they were.
        for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
        {
            short _tid_ = _os_.unmarshal_short();
            switch (_tid_)
            {
            case 10241:
                _lastbattletime_ = _os_.unmarshal_long();
                break;
            case 10242:
                _lastbattletimeweek_ = _os_.unmarshal_long();
                break;
            case 8195:
                _combowinnum_ = _os_.unmarshal_int();
                break;
            case 8196:
                _maxcombowinnum_ = _os_.unmarshal_int();
                break;
            case 8197:
                _firstwinaward_ = _os_.unmarshal_int();
                break;
            case 20486:
                {
                    OctetsStream _temp_col_ = _os_;
                    // unmarshal_Octets reads the whole length-prefixed block that marshal wrote,
                    // and wrap gives a stream over just those bytes, so the element reads draw
                    // only on that block.
                    _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0; --size)
                    {
                        // Each element is created as a ChestInfo bean owned by this bean under the
                        // list's var name, then reads its own fields from the block.
                        xbean.ChestInfo _v_ = new ChestInfo(0, this, "combobattleaward");
                        _v_.unmarshal(_os_);
                        _combobattleaward_.add(_v_);
                    }
                    // Restores the outer stream so the next tag is read from just past the block.
                    _os_ = _temp_col_;
                }
                break;
            case 20487:
                {
                    OctetsStream _temp_col_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0; --size)
                    {
                        xbean.ChestInfo _v_ = new ChestInfo(0, this, "winbattleaward");
                        _v_.unmarshal(_os_);
                        _winbattleaward_.add(_v_);
                    }
                    _os_ = _temp_col_;
                }
                break;
            case 8200:
                _battlenum_ = _os_.unmarshal_int();
                break;
            case 8201:
                _winnum_ = _os_.unmarshal_int();
                break;
            case 10250:
                _lastenemyid_ = _os_.unmarshal_long();
                break;
            case 10251:
                _lastentertime_ = _os_.unmarshal_long();
                break;
            case 8204:
                _allbattlenum_ = _os_.unmarshal_int();
                break;
            case 8205:
                _allwinnum_ = _os_.unmarshal_int();
                break;
            case 10254:
                _cleartime_ = _os_.unmarshal_long();
                break;
            case 8207:
                _captainwinnum_ = _os_.unmarshal_int();
                break;
            case 8208:
                _combowlosenum_ = _os_.unmarshal_int();
                break;
            case 8209:
                _spvpscore_ = _os_.unmarshal_int();
                break;
            case 8210:
                _lastseasonid_ = _os_.unmarshal_int();
                break;
            case 20499:
                {
                    OctetsStream _temp_col_ = _os_;
                    _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                    for (int size = _os_.uncompact_uint32(); size > 0; --size)
                    {
                        // Each id is read as a long and boxed when added to the list.
                        long _v_ = 0;
                        _v_ = _os_.unmarshal_long();
                        _lastfightroleids_.add(_v_);
                    }
                    _os_ = _temp_col_;
                }
                break;
            case 8212:
                _battlewin_ = _os_.unmarshal_int();
                break;
            case 8213:
                _battlelost_ = _os_.unmarshal_int();
                break;
            case 10262:
                _lastoutbattletime_ = _os_.unmarshal_long();
                break;
            // Unknown tags are consumed rather than rejected, which keeps the loop aligned on the
            // next pair.
            default:
                XBean.skipUnknownField(_tid_, _os_);
            }
        }
        // The returned stream is the outer one, positioned after the last pair read.
        return _os_;
    }

    /**
     * Returns a new bean, with no parent, that holds a deep copy of this one's state.
     */
    @Override
    public xbean.SPvPRole copy()
    {
        _xdb_verify_unsafe_();
        return new SPvPRole(this);
    }

    /**
     * Delegates to PoolData.newData, which reuses an instance from the shared pool and, inside a
     * transaction, registers it with the running procedure.
     */
    @Override
    public xbean.SPvPRole toPoolData()
    {
        return PoolData.newData(this);
    }

    /**
     * Builds a detached Data; nested ChestInfo become ChestInfo.Data, so the copy holds no
     * references into this bean.
     */
    @Override
    public xbean.SPvPRole toData()
    {
        _xdb_verify_unsafe_();
        return new Data(this);
    }

    /**
     * Produces exactly what copy produces: a new bean with no parent.
     */
    @Override
    public xbean.SPvPRole toBean()
    {
        _xdb_verify_unsafe_();
        return new SPvPRole(this); // same as copy
    }

    /**
     * Unlike Data.toDataIf, which returns itself, a bean always builds a new Data here.
     */
    @Override
    public xbean.SPvPRole toDataIf()
    {
        _xdb_verify_unsafe_();
        return new Data(this); 
    }

    /**
     * Already a bean, so this returns the same instance without copying.
     */
    @Override
    public xbean.SPvPRole toBeanIf()
    {
        _xdb_verify_unsafe_();
        return this;
    }

    /**
     * Each call makes a new read-only view over this same bean, so later changes to the bean show
     * through the view.
     */
    public Bean toConst()
    {
        _xdb_verify_unsafe_();
        return new Const();
    }

    /**
     * Scalar getters verify the bean and then return the field; a read needs no log entry.
     */
    @Override
    public long getLastbattletime()
    {
        _xdb_verify_unsafe_();
        return _lastbattletime_;
    }

    @Override
    public long getLastbattletimeweek()
    {
        _xdb_verify_unsafe_();
        return _lastbattletimeweek_;
    }

    @Override
    public int getCombowinnum()
    {
        _xdb_verify_unsafe_();
        return _combowinnum_;
    }

    @Override
    public int getMaxcombowinnum()
    {
        _xdb_verify_unsafe_();
        return _maxcombowinnum_;
    }

    @Override
    public int getFirstwinaward()
    {
        _xdb_verify_unsafe_();
        return _firstwinaward_;
    }

    /**
     * Returns the live list wrapped by Logs.logList under the key of this bean plus
     * combobattleaward. Adds and removes made through the wrapper are recorded and can be rolled
     * back with the transaction.
     */
    @Override
    public List<xbean.ChestInfo> getCombobattleaward()
    {
        _xdb_verify_unsafe_();
        return Logs.logList(new LogKey(this, "combobattleaward"), _combobattleaward_);
    }

    /**
     * Returns a new LinkedList of ChestInfo.Data copies. Changing it or its elements does not
     * touch this bean and logs nothing.
     */
    @Override
    public List<xbean.ChestInfo> getCombobattleawardAsData()
    {
        _xdb_verify_unsafe_();
        SPvPRole _o_ = this;
        List<xbean.ChestInfo> combobattleaward = new LinkedList<xbean.ChestInfo>();
        for (xbean.ChestInfo _v_ : _o_._combobattleaward_)
            combobattleaward.add(new ChestInfo.Data(_v_));
        return combobattleaward;
    }

    /**
     * Logged wrapper over the live list, keyed by winbattleaward, the same name its elements carry
     * as var name.
     */
    @Override
    public List<xbean.ChestInfo> getWinbattleaward()
    {
        _xdb_verify_unsafe_();
        return Logs.logList(new LogKey(this, "winbattleaward"), _winbattleaward_);
    }

    /**
     * Detached list of ChestInfo.Data copies, in the same order as the bean's list.
     */
    @Override
    public List<xbean.ChestInfo> getWinbattleawardAsData()
    {
        _xdb_verify_unsafe_();
        SPvPRole _o_ = this;
        List<xbean.ChestInfo> winbattleaward = new LinkedList<xbean.ChestInfo>();
        for (xbean.ChestInfo _v_ : _o_._winbattleaward_)
            winbattleaward.add(new ChestInfo.Data(_v_));
        return winbattleaward;
    }

    /**
     * The remaining scalar getters follow the same verify-then-return pattern.
     */
    @Override
    public int getBattlenum()
    {
        _xdb_verify_unsafe_();
        return _battlenum_;
    }

    @Override
    public int getWinnum()
    {
        _xdb_verify_unsafe_();
        return _winnum_;
    }

    @Override
    public long getLastenemyid()
    {
        _xdb_verify_unsafe_();
        return _lastenemyid_;
    }

    @Override
    public long getLastentertime()
    {
        _xdb_verify_unsafe_();
        return _lastentertime_;
    }

    @Override
    public int getAllbattlenum()
    {
        _xdb_verify_unsafe_();
        return _allbattlenum_;
    }

    @Override
    public int getAllwinnum()
    {
        _xdb_verify_unsafe_();
        return _allwinnum_;
    }

    @Override
    public long getCleartime()
    {
        _xdb_verify_unsafe_();
        return _cleartime_;
    }

    @Override
    public int getCaptainwinnum()
    {
        _xdb_verify_unsafe_();
        return _captainwinnum_;
    }

    @Override
    public int getCombowlosenum()
    {
        _xdb_verify_unsafe_();
        return _combowlosenum_;
    }

    @Override
    public int getSpvpscore()
    {
        _xdb_verify_unsafe_();
        return _spvpscore_;
    }

    @Override
    public int getLastseasonid()
    {
        _xdb_verify_unsafe_();
        return _lastseasonid_;
    }

    /**
     * Logged wrapper over the live id list, so changes through it roll back with the transaction.
     */
    @Override
    public List<Long> getLastfightroleids()
    {
        _xdb_verify_unsafe_();
        return Logs.logList(new LogKey(this, "lastfightroleids"), _lastfightroleids_);
    }

    /**
     * Plain copy of the ids into a new LinkedList; changing that list does not reach the bean.
     */
    @Override
    public List<Long> getLastfightroleidsAsData()
    {
        _xdb_verify_unsafe_();
        SPvPRole _o_ = this;
        List<Long> lastfightroleids = new LinkedList<Long>();
        lastfightroleids.addAll(_o_._lastfightroleids_);
        return lastfightroleids;
    }

    @Override
    public int getBattlewin()
    {
        _xdb_verify_unsafe_();
        return _battlewin_;
    }

    @Override
    public int getBattlelost()
    {
        _xdb_verify_unsafe_();
        return _battlelost_;
    }

    @Override
    public long getLastoutbattletime()
    {
        _xdb_verify_unsafe_();
        return _lastoutbattletime_;
    }

    /**
     * Verifies the bean, then calls Logs.logIf with a LogKey for this field. Its create builds a
     * LogLong that saves the field's current value, and rollback writes that saved value back.
     * Because the log is set up before the assignment, the saved value is the old one; putting the
     * assignment first would make rollback restore the new value.
     */
    @Override
    public void setLastbattletime(long _v_)
    {
            _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "lastbattletime") {
            @Override
            protected Log create() { return new LogLong(this, _lastbattletime_) {
                @Override
                public void rollback() { _lastbattletime_ = _xdb_saved; }};};});
        _lastbattletime_ = _v_;
    }

    /**
     * Same log-then-write pattern. Example: the field holds 100, it is set to 200, and the
     * transaction rolls back; rollback writes the saved 100 back.
     */
    @Override
    public void setLastbattletimeweek(long _v_)
    {
            _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "lastbattletimeweek") {
            @Override
            protected Log create() { return new LogLong(this, _lastbattletimeweek_) {
                @Override
                public void rollback() { _lastbattletimeweek_ = _xdb_saved; }};};});
        _lastbattletimeweek_ = _v_;
    }

    /**
     * Int fields use LogInt instead of LogLong; otherwise the pattern is the same.
     */
    @Override
    public void setCombowinnum(int _v_)
    {
            _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "combowinnum") {
            @Override
            protected Log create() { return new LogInt(this, _combowinnum_) {
                @Override
                public void rollback() { _combowinnum_ = _xdb_saved; }};};});
        _combowinnum_ = _v_;
    }

    /**
     * Writes the value as given, with no check against _combowinnum_ or any other field.
     */
    @Override
    public void setMaxcombowinnum(int _v_)
    {
            _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "maxcombowinnum") {
            @Override
            protected Log create() { return new LogInt(this, _maxcombowinnum_) {
                @Override
                public void rollback() { _maxcombowinnum_ = _xdb_saved; }};};});
        _maxcombowinnum_ = _v_;
    }

    /**
     * Logged int write; the saved value is the one before this call.
     */
    @Override
    public void setFirstwinaward(int _v_)
    {
            _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "firstwinaward") {
            @Override
            protected Log create() { return new LogInt(this, _firstwinaward_) {
                @Override
                public void rollback() { _firstwinaward_ = _xdb_saved; }};};});
        _firstwinaward_ = _v_;
    }

    /**
     * Logged int write; none of the other counters change with it.
     */
    @Override
    public void setBattlenum(int _v_)
    {
            _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "battlenum") {
            @Override
            protected Log create() { return new LogInt(this, _battlenum_) {
                @Override
                public void rollback() { _battlenum_ = _xdb_saved; }};};});
        _battlenum_ = _v_;
    }

    /**
     * Logged int write; only this one field changes.
     */
    @Override
    public void setWinnum(int _v_)
    {
            _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "winnum") {
            @Override
            protected Log create() { return new LogInt(this, _winnum_) {
                @Override
                public void rollback() { _winnum_ = _xdb_saved; }};};});
        _winnum_ = _v_;
    }

    /**
     * Logged long write with a LogLong entry.
     */
    @Override
    public void setLastenemyid(long _v_)
    {
            _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "lastenemyid") {
            @Override
            protected Log create() { return new LogLong(this, _lastenemyid_) {
                @Override
                public void rollback() { _lastenemyid_ = _xdb_saved; }};};});
        _lastenemyid_ = _v_;
    }

    /**
     * Logged long write; rollback restores the value the field held before.
     */
    @Override
    public void setLastentertime(long _v_)
    {
            _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "lastentertime") {
            @Override
            protected Log create() { return new LogLong(this, _lastentertime_) {
                @Override
                public void rollback() { _lastentertime_ = _xdb_saved; }};};});
        _lastentertime_ = _v_;
    }

    /**
     * Logged int write; it does not adjust _battlenum_ or any other field.
     */
    @Override
    public void setAllbattlenum(int _v_)
    {
            _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "allbattlenum") {
            @Override
            protected Log create() { return new LogInt(this, _allbattlenum_) {
                @Override
                public void rollback() { _allbattlenum_ = _xdb_saved; }};};});
        _allbattlenum_ = _v_;
    }

    /**
     * Logged int write; no other field changes with it.
     */
    @Override
    public void setAllwinnum(int _v_)
    {
            _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "allwinnum") {
            @Override
            protected Log create() { return new LogInt(this, _allwinnum_) {
                @Override
                public void rollback() { _allwinnum_ = _xdb_saved; }};};});
        _allwinnum_ = _v_;
    }

    /**
     * Logged long write; it does not clear or reset any other field.
     */
    @Override
    public void setCleartime(long _v_)
    {
            _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "cleartime") {
            @Override
            protected Log create() { return new LogLong(this, _cleartime_) {
                @Override
                public void rollback() { _cleartime_ = _xdb_saved; }};};});
        _cleartime_ = _v_;
    }

    /**
     * Logged int write of one counter.
     */
    @Override
    public void setCaptainwinnum(int _v_)
    {
            _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "captainwinnum") {
            @Override
            protected Log create() { return new LogInt(this, _captainwinnum_) {
                @Override
                public void rollback() { _captainwinnum_ = _xdb_saved; }};};});
        _captainwinnum_ = _v_;
    }

    /**
     * Logged int write; _combowinnum_ is left as it is.
     */
    @Override
    public void setCombowlosenum(int _v_)
    {
            _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "combowlosenum") {
            @Override
            protected Log create() { return new LogInt(this, _combowlosenum_) {
                @Override
                public void rollback() { _combowlosenum_ = _xdb_saved; }};};});
        _combowlosenum_ = _v_;
    }

    /**
     * Logged int write; any value, including negative ones, is stored as given.
     */
    @Override
    public void setSpvpscore(int _v_)
    {
            _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "spvpscore") {
            @Override
            protected Log create() { return new LogInt(this, _spvpscore_) {
                @Override
                public void rollback() { _spvpscore_ = _xdb_saved; }};};});
        _spvpscore_ = _v_;
    }

    /**
     * Logged int write; it does not reset any other field.
     */
    @Override
    public void setLastseasonid(int _v_)
    {
            _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "lastseasonid") {
            @Override
            protected Log create() { return new LogInt(this, _lastseasonid_) {
                @Override
                public void rollback() { _lastseasonid_ = _xdb_saved; }};};});
        _lastseasonid_ = _v_;
    }

    /**
     * Logged int write; _winnum_ and _allwinnum_ are left untouched.
     */
    @Override
    public void setBattlewin(int _v_)
    {
            _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "battlewin") {
            @Override
            protected Log create() { return new LogInt(this, _battlewin_) {
                @Override
                public void rollback() { _battlewin_ = _xdb_saved; }};};});
        _battlewin_ = _v_;
    }

    /**
     * Logged int write of one counter.
     */
    @Override
    public void setBattlelost(int _v_)
    {
            _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "battlelost") {
            @Override
            protected Log create() { return new LogInt(this, _battlelost_) {
                @Override
                public void rollback() { _battlelost_ = _xdb_saved; }};};});
        _battlelost_ = _v_;
    }

    /**
     * Logged long write, the last of the 22 fields.
     */
    @Override
    public void setLastoutbattletime(long _v_)
    {
            _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "lastoutbattletime") {
            @Override
            protected Log create() { return new LogLong(this, _lastoutbattletime_) {
                @Override
                public void rollback() { _lastoutbattletime_ = _xdb_saved; }};};});
        _lastoutbattletime_ = _v_;
    }

    /**
     * Accepts a bean, or a Const compared through the bean it views. Anything else is unequal,
     * including a Data with the same values. All 22 fields must match, and lists compare element
     * by element in order, so the same chests in a different order are unequal.
     */
    @Override
    public final boolean equals(Object _o1_)
    {
        _xdb_verify_unsafe_();
        SPvPRole _o_ = null;
        if (_o1_ instanceof SPvPRole) _o_ = (SPvPRole)_o1_;
        else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
        else return false;
        if (_lastbattletime_ != _o_._lastbattletime_) return false;
        if (_lastbattletimeweek_ != _o_._lastbattletimeweek_) return false;
        if (_combowinnum_ != _o_._combowinnum_) return false;
        if (_maxcombowinnum_ != _o_._maxcombowinnum_) return false;
        if (_firstwinaward_ != _o_._firstwinaward_) return false;
        if (!_combobattleaward_.equals(_o_._combobattleaward_)) return false;
        if (!_winbattleaward_.equals(_o_._winbattleaward_)) return false;
        if (_battlenum_ != _o_._battlenum_) return false;
        if (_winnum_ != _o_._winnum_) return false;
        if (_lastenemyid_ != _o_._lastenemyid_) return false;
        if (_lastentertime_ != _o_._lastentertime_) return false;
        if (_allbattlenum_ != _o_._allbattlenum_) return false;
        if (_allwinnum_ != _o_._allwinnum_) return false;
        if (_cleartime_ != _o_._cleartime_) return false;
        if (_captainwinnum_ != _o_._captainwinnum_) return false;
        if (_combowlosenum_ != _o_._combowlosenum_) return false;
        if (_spvpscore_ != _o_._spvpscore_) return false;
        if (_lastseasonid_ != _o_._lastseasonid_) return false;
        if (!_lastfightroleids_.equals(_o_._lastfightroleids_)) return false;
        if (_battlewin_ != _o_._battlewin_) return false;
        if (_battlelost_ != _o_._battlelost_) return false;
        if (_lastoutbattletime_ != _o_._lastoutbattletime_) return false;
        return true;
    }

    /**
     * Adds each field's contribution, and int overflow simply wraps. Long fields are cast to int,
     * which keeps only the low 32 bits. Example: a _lastbattletime_ of 4294967301 adds 5, the same
     * as a value of 5. Beans that are equal add the same terms, so they get the same hash.
     */
    @Override
    public final int hashCode()
    {
        _xdb_verify_unsafe_();
        int _h_ = 0;
        _h_ += (int)_lastbattletime_;
        _h_ += (int)_lastbattletimeweek_;
        _h_ += _combowinnum_;
        _h_ += _maxcombowinnum_;
        _h_ += _firstwinaward_;
        _h_ += _combobattleaward_.hashCode();
        _h_ += _winbattleaward_.hashCode();
        _h_ += _battlenum_;
        _h_ += _winnum_;
        _h_ += (int)_lastenemyid_;
        _h_ += (int)_lastentertime_;
        _h_ += _allbattlenum_;
        _h_ += _allwinnum_;
        _h_ += (int)_cleartime_;
        _h_ += _captainwinnum_;
        _h_ += _combowlosenum_;
        _h_ += _spvpscore_;
        _h_ += _lastseasonid_;
        _h_ += _lastfightroleids_.hashCode();
        _h_ += _battlewin_;
        _h_ += _battlelost_;
        _h_ += (int)_lastoutbattletime_;
        return _h_;
    }

    /**
     * Prints the 22 fields in declaration order, comma-separated inside parentheses. Lists print
     * through their own toString, so a new bean starts (0,0,0,0,0,[],[],0, and continues the same
     * way.
     */
    @Override
    public String toString()
    {
        _xdb_verify_unsafe_();
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(_lastbattletime_).append(",");
        _sb_.append(_lastbattletimeweek_).append(",");
        _sb_.append(_combowinnum_).append(",");
        _sb_.append(_maxcombowinnum_).append(",");
        _sb_.append(_firstwinaward_).append(",");
        _sb_.append(_combobattleaward_).append(",");
        _sb_.append(_winbattleaward_).append(",");
        _sb_.append(_battlenum_).append(",");
        _sb_.append(_winnum_).append(",");
        _sb_.append(_lastenemyid_).append(",");
        _sb_.append(_lastentertime_).append(",");
        _sb_.append(_allbattlenum_).append(",");
        _sb_.append(_allwinnum_).append(",");
        _sb_.append(_cleartime_).append(",");
        _sb_.append(_captainwinnum_).append(",");
        _sb_.append(_combowlosenum_).append(",");
        _sb_.append(_spvpscore_).append(",");
        _sb_.append(_lastseasonid_).append(",");
        _sb_.append(_lastfightroleids_).append(",");
        _sb_.append(_battlewin_).append(",");
        _sb_.append(_battlelost_).append(",");
        _sb_.append(_lastoutbattletime_).append(")");
        return _sb_.toString();
    }

    /**
     * Builds one change entry per field, numbered 0 to 21 in field order. Each var name is the
     * same string as the LogKey name used by that field's setter or list getter.
     */
    public Listenable newListenable()
    {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("lastbattletime")); // 0
        lb.add(new ListenableChanged().setVarName("lastbattletimeweek")); // 1
        lb.add(new ListenableChanged().setVarName("combowinnum")); // 2
        lb.add(new ListenableChanged().setVarName("maxcombowinnum")); // 3
        lb.add(new ListenableChanged().setVarName("firstwinaward")); // 4
        lb.add(new ListenableChanged().setVarName("combobattleaward")); // 5
        lb.add(new ListenableChanged().setVarName("winbattleaward")); // 6
        lb.add(new ListenableChanged().setVarName("battlenum")); // 7
        lb.add(new ListenableChanged().setVarName("winnum")); // 8
        lb.add(new ListenableChanged().setVarName("lastenemyid")); // 9
        lb.add(new ListenableChanged().setVarName("lastentertime")); // 10
        lb.add(new ListenableChanged().setVarName("allbattlenum")); // 11
        lb.add(new ListenableChanged().setVarName("allwinnum")); // 12
        lb.add(new ListenableChanged().setVarName("cleartime")); // 13
        lb.add(new ListenableChanged().setVarName("captainwinnum")); // 14
        lb.add(new ListenableChanged().setVarName("combowlosenum")); // 15
        lb.add(new ListenableChanged().setVarName("spvpscore")); // 16
        lb.add(new ListenableChanged().setVarName("lastseasonid")); // 17
        lb.add(new ListenableChanged().setVarName("lastfightroleids")); // 18
        lb.add(new ListenableChanged().setVarName("battlewin")); // 19
        lb.add(new ListenableChanged().setVarName("battlelost")); // 20
        lb.add(new ListenableChanged().setVarName("lastoutbattletime")); // 21
        return lb;
    }

    //----------------------------------------------------------------
    private class Const implements xbean.SPvPRole
    {
        /**
         * Returns the bean this view wraps. The dispatching constructors, PoolData.newData and the
         * bean's equals use it to reach the bean's fields.
         */
        SPvPRole nThis()
        {
            return SPvPRole.this;
        }

        /**
         * A view cannot be reset; both reset hooks throw.
         */
        public void _reset_unsafe_add_()
        {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_()
        {
            throw new UnsupportedOperationException();
        }

        /**
         * Conversions delegate to the wrapped bean, so a copy made from a view is the same as one
         * made from the bean.
         */
        @Override
        public xbean.SPvPRole copy()
        {
            return SPvPRole.this.copy();
        }

        @Override
        public xbean.SPvPRole toPoolData()
        {
            return SPvPRole.this.toPoolData();
        }

        @Override
        public xbean.SPvPRole toData()
        {
            return SPvPRole.this.toData();
        }

        @Override
        public xbean.SPvPRole toBean()
        {
            return SPvPRole.this.toBean();
        }

        @Override
        public xbean.SPvPRole toDataIf()
        {
            return SPvPRole.this.toDataIf();
        }

        @Override
        public xbean.SPvPRole toBeanIf()
        {
            return SPvPRole.this.toBeanIf();
        }

        /**
         * Each read verifies the wrapped bean and then returns that bean's field; the view holds
         * no fields of its own.
         */
        @Override
        public long getLastbattletime()
        {
            SPvPRole.this._xdb_verify_unsafe_();
            return _lastbattletime_;
        }

        @Override
        public long getLastbattletimeweek()
        {
            SPvPRole.this._xdb_verify_unsafe_();
            return _lastbattletimeweek_;
        }

        @Override
        public int getCombowinnum()
        {
            SPvPRole.this._xdb_verify_unsafe_();
            return _combowinnum_;
        }

        @Override
        public int getMaxcombowinnum()
        {
            SPvPRole.this._xdb_verify_unsafe_();
            return _maxcombowinnum_;
        }

        @Override
        public int getFirstwinaward()
        {
            SPvPRole.this._xdb_verify_unsafe_();
            return _firstwinaward_;
        }

        /**
         * Returns the bean's live list wrapped by Consts.constList, instead of the logged wrapper
         * the bean itself returns.
         */
        @Override
        public List<xbean.ChestInfo> getCombobattleaward()
        {
            SPvPRole.this._xdb_verify_unsafe_();
            return Consts.constList(_combobattleaward_);
        }

        /**
         * Detached copies, exactly as the bean's own AsData getter builds them.
         */
        @Override
        public List<xbean.ChestInfo> getCombobattleawardAsData()
        {
            SPvPRole.this._xdb_verify_unsafe_();
            SPvPRole _o_ = SPvPRole.this;
            List<xbean.ChestInfo> combobattleaward = new LinkedList<xbean.ChestInfo>();
            for (xbean.ChestInfo _v_ : _o_._combobattleaward_)
                combobattleaward.add(new ChestInfo.Data(_v_));
            return combobattleaward;
        }

        @Override
        public List<xbean.ChestInfo> getWinbattleaward()
        {
            SPvPRole.this._xdb_verify_unsafe_();
            return Consts.constList(_winbattleaward_);
        }

        @Override
        public List<xbean.ChestInfo> getWinbattleawardAsData()
        {
            SPvPRole.this._xdb_verify_unsafe_();
            SPvPRole _o_ = SPvPRole.this;
            List<xbean.ChestInfo> winbattleaward = new LinkedList<xbean.ChestInfo>();
            for (xbean.ChestInfo _v_ : _o_._winbattleaward_)
                winbattleaward.add(new ChestInfo.Data(_v_));
            return winbattleaward;
        }

        @Override
        public int getBattlenum()
        {
            SPvPRole.this._xdb_verify_unsafe_();
            return _battlenum_;
        }

        @Override
        public int getWinnum()
        {
            SPvPRole.this._xdb_verify_unsafe_();
            return _winnum_;
        }

        @Override
        public long getLastenemyid()
        {
            SPvPRole.this._xdb_verify_unsafe_();
            return _lastenemyid_;
        }

        @Override
        public long getLastentertime()
        {
            SPvPRole.this._xdb_verify_unsafe_();
            return _lastentertime_;
        }

        @Override
        public int getAllbattlenum()
        {
            SPvPRole.this._xdb_verify_unsafe_();
            return _allbattlenum_;
        }

        @Override
        public int getAllwinnum()
        {
            SPvPRole.this._xdb_verify_unsafe_();
            return _allwinnum_;
        }

        @Override
        public long getCleartime()
        {
            SPvPRole.this._xdb_verify_unsafe_();
            return _cleartime_;
        }

        @Override
        public int getCaptainwinnum()
        {
            SPvPRole.this._xdb_verify_unsafe_();
            return _captainwinnum_;
        }

        @Override
        public int getCombowlosenum()
        {
            SPvPRole.this._xdb_verify_unsafe_();
            return _combowlosenum_;
        }

        @Override
        public int getSpvpscore()
        {
            SPvPRole.this._xdb_verify_unsafe_();
            return _spvpscore_;
        }

        @Override
        public int getLastseasonid()
        {
            SPvPRole.this._xdb_verify_unsafe_();
            return _lastseasonid_;
        }

        /**
         * Consts.constList wrapper over the bean's id list.
         */
        @Override
        public List<Long> getLastfightroleids()
        {
            SPvPRole.this._xdb_verify_unsafe_();
            return Consts.constList(_lastfightroleids_);
        }

        @Override
        public List<Long> getLastfightroleidsAsData()
        {
            SPvPRole.this._xdb_verify_unsafe_();
            SPvPRole _o_ = SPvPRole.this;
            List<Long> lastfightroleids = new LinkedList<Long>();
            lastfightroleids.addAll(_o_._lastfightroleids_);
            return lastfightroleids;
        }

        @Override
        public int getBattlewin()
        {
            SPvPRole.this._xdb_verify_unsafe_();
            return _battlewin_;
        }

        @Override
        public int getBattlelost()
        {
            SPvPRole.this._xdb_verify_unsafe_();
            return _battlelost_;
        }

        @Override
        public long getLastoutbattletime()
        {
            SPvPRole.this._xdb_verify_unsafe_();
            return _lastoutbattletime_;
        }

        /**
         * Every setter on the view verifies the bean and then throws
         * UnsupportedOperationException, so writes through a view always fail.
         */
        @Override
        public void setLastbattletime(long _v_)
        {
            SPvPRole.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setLastbattletimeweek(long _v_)
        {
            SPvPRole.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setCombowinnum(int _v_)
        {
            SPvPRole.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setMaxcombowinnum(int _v_)
        {
            SPvPRole.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setFirstwinaward(int _v_)
        {
            SPvPRole.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setBattlenum(int _v_)
        {
            SPvPRole.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setWinnum(int _v_)
        {
            SPvPRole.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setLastenemyid(long _v_)
        {
            SPvPRole.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setLastentertime(long _v_)
        {
            SPvPRole.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setAllbattlenum(int _v_)
        {
            SPvPRole.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setAllwinnum(int _v_)
        {
            SPvPRole.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setCleartime(long _v_)
        {
            SPvPRole.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setCaptainwinnum(int _v_)
        {
            SPvPRole.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setCombowlosenum(int _v_)
        {
            SPvPRole.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setSpvpscore(int _v_)
        {
            SPvPRole.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setLastseasonid(int _v_)
        {
            SPvPRole.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setBattlewin(int _v_)
        {
            SPvPRole.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setBattlelost(int _v_)
        {
            SPvPRole.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        @Override
        public void setLastoutbattletime(long _v_)
        {
            SPvPRole.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        /**
         * Already a view, so this returns itself instead of making another.
         */
        public Bean toConst()
        {
            SPvPRole.this._xdb_verify_unsafe_();
            return this;
        }

        /**
         * Marks this object as the read-only form after verifying the bean.
         */
        public boolean isConst()
        {
            SPvPRole.this._xdb_verify_unsafe_();
            return true;
        }

        /**
         * Reports whatever the wrapped bean reports.
         */
        @Override
        public boolean isData()
        {
            return SPvPRole.this.isData();
        }

        /**
         * Delegates to the bean, so a view and its bean marshal to the same bytes.
         */
        @Override
        public OctetsStream marshal(OctetsStream _os_)
        {
            return SPvPRole.this.marshal(_os_);
        }

        /**
         * Decoding into a view is refused after the bean is verified.
         */
        @Override
        public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
        {
            SPvPRole.this._xdb_verify_unsafe_();
            throw new UnsupportedOperationException();
        }

        /**
         * Parent, managed state, var name and object id are all those of the wrapped bean.
         */
        public Bean xdbParent()
        {
            return SPvPRole.this.xdbParent();
        }

        public boolean xdbManaged()
        {
            return SPvPRole.this.xdbManaged();
        }

        public String xdbVarname()
        {
            return SPvPRole.this.xdbVarname();
        }

        public Long xdbObjId()
        {
            return SPvPRole.this.xdbObjId();
        }

        /**
         * Delegates to the bean's equals. The reverse direction also holds, because the bean's
         * equals unwraps a Const through nThis.
         */
        @Override
        public boolean equals(Object obj)
        {
            return SPvPRole.this.equals(obj);
        }

        @Override
        public int hashCode()
        {
            return SPvPRole.this.hashCode();
        }

        @Override
        public String toString()
        {
            return SPvPRole.this.toString();
        }
    }

    //----------------------------------------------------------------
    public static class Data implements xbean.SPvPRole
    {
        /**
         * The same 22 fields as the bean, held with no parent, no logging and no verify calls.
         */
        protected long _lastbattletime_;
        protected long _lastbattletimeweek_;
        protected int _combowinnum_;
        protected int _maxcombowinnum_;
        protected int _firstwinaward_;
        protected LinkedList<xbean.ChestInfo> _combobattleaward_;
        protected LinkedList<xbean.ChestInfo> _winbattleaward_;
        protected int _battlenum_;
        protected int _winnum_;
        protected long _lastenemyid_;
        protected long _lastentertime_;
        protected int _allbattlenum_;
        protected int _allwinnum_;
        protected long _cleartime_;
        protected int _captainwinnum_;
        protected int _combowlosenum_;
        protected int _spvpscore_;
        protected int _lastseasonid_;
        protected LinkedList<Long> _lastfightroleids_;
        protected int _battlewin_;
        protected int _battlelost_;
        protected long _lastoutbattletime_;

        /**
         * Plain Data cannot be reset; PoolData overrides both hooks.
         */
        public void _reset_unsafe_add_()
        {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_()
        {
            throw new UnsupportedOperationException();
        }

        /**
         * An empty record: zero scalars and three empty lists.
         */
        public Data()
        {
            _combobattleaward_ = new LinkedList<xbean.ChestInfo>();
            _winbattleaward_ = new LinkedList<xbean.ChestInfo>();
            _lastfightroleids_ = new LinkedList<Long>();
        }

        /**
         * Dispatches on the source form the same way the bean's constructor does, reaching a
         * Const's fields through nThis.
         */
        Data(xbean.SPvPRole _o1_)
        {
            if (_o1_ instanceof SPvPRole) assign((SPvPRole)_o1_);
            else if (_o1_ instanceof Data) assign((Data)_o1_);
            else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
            else throw new UnsupportedOperationException();
        }

        /**
         * Copies from a bean without verifying it. Nested chests become ChestInfo.Data and the ids
         * go into a new list, so the copy shares no mutable state with the bean.
         */
        private void assign(SPvPRole _o_)
        {
            _lastbattletime_ = _o_._lastbattletime_;
            _lastbattletimeweek_ = _o_._lastbattletimeweek_;
            _combowinnum_ = _o_._combowinnum_;
            _maxcombowinnum_ = _o_._maxcombowinnum_;
            _firstwinaward_ = _o_._firstwinaward_;
            _combobattleaward_ = new LinkedList<xbean.ChestInfo>();
            for (xbean.ChestInfo _v_ : _o_._combobattleaward_)
                _combobattleaward_.add(new ChestInfo.Data(_v_));
            _winbattleaward_ = new LinkedList<xbean.ChestInfo>();
            for (xbean.ChestInfo _v_ : _o_._winbattleaward_)
                _winbattleaward_.add(new ChestInfo.Data(_v_));
            _battlenum_ = _o_._battlenum_;
            _winnum_ = _o_._winnum_;
            _lastenemyid_ = _o_._lastenemyid_;
            _lastentertime_ = _o_._lastentertime_;
            _allbattlenum_ = _o_._allbattlenum_;
            _allwinnum_ = _o_._allwinnum_;
            _cleartime_ = _o_._cleartime_;
            _captainwinnum_ = _o_._captainwinnum_;
            _combowlosenum_ = _o_._combowlosenum_;
            _spvpscore_ = _o_._spvpscore_;
            _lastseasonid_ = _o_._lastseasonid_;
            _lastfightroleids_ = new LinkedList<Long>();
            _lastfightroleids_.addAll(_o_._lastfightroleids_);
            _battlewin_ = _o_._battlewin_;
            _battlelost_ = _o_._battlelost_;
            _lastoutbattletime_ = _o_._lastoutbattletime_;
        }

        /**
         * The same copy from another Data; each nested chest is copied again, not shared.
         */
        private void assign(Data _o_)
        {
            _lastbattletime_ = _o_._lastbattletime_;
            _lastbattletimeweek_ = _o_._lastbattletimeweek_;
            _combowinnum_ = _o_._combowinnum_;
            _maxcombowinnum_ = _o_._maxcombowinnum_;
            _firstwinaward_ = _o_._firstwinaward_;
            _combobattleaward_ = new LinkedList<xbean.ChestInfo>();
            for (xbean.ChestInfo _v_ : _o_._combobattleaward_)
                _combobattleaward_.add(new ChestInfo.Data(_v_));
            _winbattleaward_ = new LinkedList<xbean.ChestInfo>();
            for (xbean.ChestInfo _v_ : _o_._winbattleaward_)
                _winbattleaward_.add(new ChestInfo.Data(_v_));
            _battlenum_ = _o_._battlenum_;
            _winnum_ = _o_._winnum_;
            _lastenemyid_ = _o_._lastenemyid_;
            _lastentertime_ = _o_._lastentertime_;
            _allbattlenum_ = _o_._allbattlenum_;
            _allwinnum_ = _o_._allwinnum_;
            _cleartime_ = _o_._cleartime_;
            _captainwinnum_ = _o_._captainwinnum_;
            _combowlosenum_ = _o_._combowlosenum_;
            _spvpscore_ = _o_._spvpscore_;
            _lastseasonid_ = _o_._lastseasonid_;
            _lastfightroleids_ = new LinkedList<Long>();
            _lastfightroleids_.addAll(_o_._lastfightroleids_);
            _battlewin_ = _o_._battlewin_;
            _battlelost_ = _o_._battlelost_;
            _lastoutbattletime_ = _o_._lastoutbattletime_;
        }

        /**
         * Writes the same layout and tags as the bean's marshal, so bytes from either form can be
         * read by either unmarshal.
         */
        @Override
        public final OctetsStream marshal(OctetsStream _os_)
        {
            _os_.marshal((short)22);
            _os_.marshal((short)10241);_os_.marshal(_lastbattletime_);
            _os_.marshal((short)10242);_os_.marshal(_lastbattletimeweek_);
            _os_.marshal((short)8195);_os_.marshal(_combowinnum_);
            _os_.marshal((short)8196);_os_.marshal(_maxcombowinnum_);
            _os_.marshal((short)8197);_os_.marshal(_firstwinaward_);
            _os_.marshal((short)20486);
            {
                OctetsStream _temp_col_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(_combobattleaward_.size());
            for (xbean.ChestInfo _v_ : _combobattleaward_)
                _v_.marshal(_os_);
                _temp_col_.marshal(_os_);_os_ = _temp_col_;
            }
            _os_.marshal((short)20487);
            {
                OctetsStream _temp_col_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(_winbattleaward_.size());
            for (xbean.ChestInfo _v_ : _winbattleaward_)
                _v_.marshal(_os_);
                _temp_col_.marshal(_os_);_os_ = _temp_col_;
            }
            _os_.marshal((short)8200);_os_.marshal(_battlenum_);
            _os_.marshal((short)8201);_os_.marshal(_winnum_);
            _os_.marshal((short)10250);_os_.marshal(_lastenemyid_);
            _os_.marshal((short)10251);_os_.marshal(_lastentertime_);
            _os_.marshal((short)8204);_os_.marshal(_allbattlenum_);
            _os_.marshal((short)8205);_os_.marshal(_allwinnum_);
            _os_.marshal((short)10254);_os_.marshal(_cleartime_);
            _os_.marshal((short)8207);_os_.marshal(_captainwinnum_);
            _os_.marshal((short)8208);_os_.marshal(_combowlosenum_);
            _os_.marshal((short)8209);_os_.marshal(_spvpscore_);
            _os_.marshal((short)8210);_os_.marshal(_lastseasonid_);
            _os_.marshal((short)20499);
            {
                OctetsStream _temp_col_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(_lastfightroleids_.size());
            for (Long _v_ : _lastfightroleids_)
            {
                _os_.marshal(_v_.longValue());
            }
                _temp_col_.marshal(_os_);_os_ = _temp_col_;
            }
            _os_.marshal((short)8212);_os_.marshal(_battlewin_);
            _os_.marshal((short)8213);_os_.marshal(_battlelost_);
            _os_.marshal((short)10262);_os_.marshal(_lastoutbattletime_);
            return _os_;
        }

        /**
         * The same tag dispatch as the bean's unmarshal, without verify calls. List cases still
         * append to whatever the lists already hold.
         */
        @Override
        public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
        {
            for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
            {
                short _tid_ = _os_.unmarshal_short();
                switch (_tid_)
                {
                case 10241:
                    _lastbattletime_ = _os_.unmarshal_long();
                    break;
                case 10242:
                    _lastbattletimeweek_ = _os_.unmarshal_long();
                    break;
                case 8195:
                    _combowinnum_ = _os_.unmarshal_int();
                    break;
                case 8196:
                    _maxcombowinnum_ = _os_.unmarshal_int();
                    break;
                case 8197:
                    _firstwinaward_ = _os_.unmarshal_int();
                    break;
                case 20486:
                    {
                        OctetsStream _temp_col_ = _os_;
                        _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                        for (int size = _os_.uncompact_uint32(); size > 0; --size)
                        {
                            // Elements come from Pod.newChestInfoData instead of bean-owned
                            // ChestInfo, then read their own fields from the block.
                            xbean.ChestInfo _v_ = Pod.newChestInfoData();
                            _v_.unmarshal(_os_);
                            _combobattleaward_.add(_v_);
                        }
                        _os_ = _temp_col_;
                    }
                    break;
                case 20487:
                    {
                        OctetsStream _temp_col_ = _os_;
                        _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                        for (int size = _os_.uncompact_uint32(); size > 0; --size)
                        {
                            xbean.ChestInfo _v_ = Pod.newChestInfoData();
                            _v_.unmarshal(_os_);
                            _winbattleaward_.add(_v_);
                        }
                        _os_ = _temp_col_;
                    }
                    break;
                case 8200:
                    _battlenum_ = _os_.unmarshal_int();
                    break;
                case 8201:
                    _winnum_ = _os_.unmarshal_int();
                    break;
                case 10250:
                    _lastenemyid_ = _os_.unmarshal_long();
                    break;
                case 10251:
                    _lastentertime_ = _os_.unmarshal_long();
                    break;
                case 8204:
                    _allbattlenum_ = _os_.unmarshal_int();
                    break;
                case 8205:
                    _allwinnum_ = _os_.unmarshal_int();
                    break;
                case 10254:
                    _cleartime_ = _os_.unmarshal_long();
                    break;
                case 8207:
                    _captainwinnum_ = _os_.unmarshal_int();
                    break;
                case 8208:
                    _combowlosenum_ = _os_.unmarshal_int();
                    break;
                case 8209:
                    _spvpscore_ = _os_.unmarshal_int();
                    break;
                case 8210:
                    _lastseasonid_ = _os_.unmarshal_int();
                    break;
                case 20499:
                    {
                        OctetsStream _temp_col_ = _os_;
                        _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
                        for (int size = _os_.uncompact_uint32(); size > 0; --size)
                        {
                            long _v_ = 0;
                            _v_ = _os_.unmarshal_long();
                            _lastfightroleids_.add(_v_);
                        }
                        _os_ = _temp_col_;
                    }
                    break;
                case 8212:
                    _battlewin_ = _os_.unmarshal_int();
                    break;
                case 8213:
                    _battlelost_ = _os_.unmarshal_int();
                    break;
                case 10262:
                    _lastoutbattletime_ = _os_.unmarshal_long();
                    break;
                default:
                    XBean.skipUnknownField(_tid_, _os_);
                }
            }
            return _os_;
        }

        /**
         * Returns a new Data with nested chests copied as ChestInfo.Data.
         */
        @Override
        public xbean.SPvPRole copy()
        {
            return new Data(this);
        }

        /**
         * Takes an instance from the shared pool and fills it from this record.
         */
        @Override
        public xbean.SPvPRole toPoolData()
        {
            return PoolData.newData(this);
        }

        @Override
        public xbean.SPvPRole toData()
        {
            return new Data(this);
        }

        /**
         * Builds a new bean with no parent; nested chests become ChestInfo beans owned by it.
         */
        @Override
        public xbean.SPvPRole toBean()
        {
            return new SPvPRole(this, null, null);
        }

        /**
         * Already a Data, so this returns the same instance.
         */
        @Override
        public xbean.SPvPRole toDataIf()
        {
            return this;
        }

        /**
         * Always builds a new bean, the same as toBean.
         */
        @Override
        public xbean.SPvPRole toBeanIf()
        {
            return new SPvPRole(this, null, null);
        }

        /**
         * A Data has no owner, so asking for managed state, parent, var name or object id throws.
         */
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

        /**
         * No read-only view exists for a Data; this throws.
         */
        public Bean toConst()
        {
            throw new UnsupportedOperationException();
        }

        /**
         * Data reports isConst false and isData true; Const reports isConst true.
         */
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
        public long getLastbattletime()
        {
            return _lastbattletime_;
        }

        @Override
        public long getLastbattletimeweek()
        {
            return _lastbattletimeweek_;
        }

        @Override
        public int getCombowinnum()
        {
            return _combowinnum_;
        }

        @Override
        public int getMaxcombowinnum()
        {
            return _maxcombowinnum_;
        }

        @Override
        public int getFirstwinaward()
        {
            return _firstwinaward_;
        }

        /**
         * Returns the field itself, so changes made through it alter this Data directly and are
         * not logged.
         */
        @Override
        public List<xbean.ChestInfo> getCombobattleaward()
        {
            return _combobattleaward_;
        }

        /**
         * Returns new ChestInfo.Data copies, so changes to the result stay out of this record.
         */
        @Override
        public List<xbean.ChestInfo> getCombobattleawardAsData()
        {
            Data _o_ = this;
            List<xbean.ChestInfo> combobattleaward = new LinkedList<xbean.ChestInfo>();
            for (xbean.ChestInfo _v_ : _o_._combobattleaward_)
                combobattleaward.add(new ChestInfo.Data(_v_));
            return combobattleaward;
        }

        @Override
        public List<xbean.ChestInfo> getWinbattleaward()
        {
            return _winbattleaward_;
        }

        @Override
        public List<xbean.ChestInfo> getWinbattleawardAsData()
        {
            Data _o_ = this;
            List<xbean.ChestInfo> winbattleaward = new LinkedList<xbean.ChestInfo>();
            for (xbean.ChestInfo _v_ : _o_._winbattleaward_)
                winbattleaward.add(new ChestInfo.Data(_v_));
            return winbattleaward;
        }

        @Override
        public int getBattlenum()
        {
            return _battlenum_;
        }

        @Override
        public int getWinnum()
        {
            return _winnum_;
        }

        @Override
        public long getLastenemyid()
        {
            return _lastenemyid_;
        }

        @Override
        public long getLastentertime()
        {
            return _lastentertime_;
        }

        @Override
        public int getAllbattlenum()
        {
            return _allbattlenum_;
        }

        @Override
        public int getAllwinnum()
        {
            return _allwinnum_;
        }

        @Override
        public long getCleartime()
        {
            return _cleartime_;
        }

        @Override
        public int getCaptainwinnum()
        {
            return _captainwinnum_;
        }

        @Override
        public int getCombowlosenum()
        {
            return _combowlosenum_;
        }

        @Override
        public int getSpvpscore()
        {
            return _spvpscore_;
        }

        @Override
        public int getLastseasonid()
        {
            return _lastseasonid_;
        }

        /**
         * The live id list; changes made through it are not logged.
         */
        @Override
        public List<Long> getLastfightroleids()
        {
            return _lastfightroleids_;
        }

        @Override
        public List<Long> getLastfightroleidsAsData()
        {
            Data _o_ = this;
            List<Long> lastfightroleids = new LinkedList<Long>();
            lastfightroleids.addAll(_o_._lastfightroleids_);
            return lastfightroleids;
        }

        @Override
        public int getBattlewin()
        {
            return _battlewin_;
        }

        @Override
        public int getBattlelost()
        {
            return _battlelost_;
        }

        @Override
        public long getLastoutbattletime()
        {
            return _lastoutbattletime_;
        }

        /**
         * Data setters are plain assignments: no verify, no log, nothing to roll back.
         */
        @Override
        public void setLastbattletime(long _v_)
        {
            _lastbattletime_ = _v_;
        }

        @Override
        public void setLastbattletimeweek(long _v_)
        {
            _lastbattletimeweek_ = _v_;
        }

        @Override
        public void setCombowinnum(int _v_)
        {
            _combowinnum_ = _v_;
        }

        @Override
        public void setMaxcombowinnum(int _v_)
        {
            _maxcombowinnum_ = _v_;
        }

        @Override
        public void setFirstwinaward(int _v_)
        {
            _firstwinaward_ = _v_;
        }

        @Override
        public void setBattlenum(int _v_)
        {
            _battlenum_ = _v_;
        }

        @Override
        public void setWinnum(int _v_)
        {
            _winnum_ = _v_;
        }

        @Override
        public void setLastenemyid(long _v_)
        {
            _lastenemyid_ = _v_;
        }

        @Override
        public void setLastentertime(long _v_)
        {
            _lastentertime_ = _v_;
        }

        @Override
        public void setAllbattlenum(int _v_)
        {
            _allbattlenum_ = _v_;
        }

        @Override
        public void setAllwinnum(int _v_)
        {
            _allwinnum_ = _v_;
        }

        @Override
        public void setCleartime(long _v_)
        {
            _cleartime_ = _v_;
        }

        @Override
        public void setCaptainwinnum(int _v_)
        {
            _captainwinnum_ = _v_;
        }

        @Override
        public void setCombowlosenum(int _v_)
        {
            _combowlosenum_ = _v_;
        }

        @Override
        public void setSpvpscore(int _v_)
        {
            _spvpscore_ = _v_;
        }

        @Override
        public void setLastseasonid(int _v_)
        {
            _lastseasonid_ = _v_;
        }

        @Override
        public void setBattlewin(int _v_)
        {
            _battlewin_ = _v_;
        }

        @Override
        public void setBattlelost(int _v_)
        {
            _battlelost_ = _v_;
        }

        @Override
        public void setLastoutbattletime(long _v_)
        {
            _lastoutbattletime_ = _v_;
        }

        /**
         * Equal only to another Data, PoolData included since it is a subclass, with all 22 fields
         * matching. A bean or Const with the same values is unequal. Lists compare in order.
         */
        @Override
        public final boolean equals(Object _o1_)
        {
            if (_o1_ instanceof Data) { Data _o_ = (Data)_o1_;
                if (_lastbattletime_ != _o_._lastbattletime_) return false;
                if (_lastbattletimeweek_ != _o_._lastbattletimeweek_) return false;
                if (_combowinnum_ != _o_._combowinnum_) return false;
                if (_maxcombowinnum_ != _o_._maxcombowinnum_) return false;
                if (_firstwinaward_ != _o_._firstwinaward_) return false;
                if (!_combobattleaward_.equals(_o_._combobattleaward_)) return false;
                if (!_winbattleaward_.equals(_o_._winbattleaward_)) return false;
                if (_battlenum_ != _o_._battlenum_) return false;
                if (_winnum_ != _o_._winnum_) return false;
                if (_lastenemyid_ != _o_._lastenemyid_) return false;
                if (_lastentertime_ != _o_._lastentertime_) return false;
                if (_allbattlenum_ != _o_._allbattlenum_) return false;
                if (_allwinnum_ != _o_._allwinnum_) return false;
                if (_cleartime_ != _o_._cleartime_) return false;
                if (_captainwinnum_ != _o_._captainwinnum_) return false;
                if (_combowlosenum_ != _o_._combowlosenum_) return false;
                if (_spvpscore_ != _o_._spvpscore_) return false;
                if (_lastseasonid_ != _o_._lastseasonid_) return false;
                if (!_lastfightroleids_.equals(_o_._lastfightroleids_)) return false;
                if (_battlewin_ != _o_._battlewin_) return false;
                if (_battlelost_ != _o_._battlelost_) return false;
                if (_lastoutbattletime_ != _o_._lastoutbattletime_) return false;
                return true;
            } else {
                return false;
            }
        }

        /**
         * Uses the same sum as the bean's hashCode, so a Data and a bean with equal values hash
         * alike even though equals between them returns false.
         */
        @Override
        public final int hashCode()
        {
            int _h_ = 0;
            _h_ += (int)_lastbattletime_;
            _h_ += (int)_lastbattletimeweek_;
            _h_ += _combowinnum_;
            _h_ += _maxcombowinnum_;
            _h_ += _firstwinaward_;
            _h_ += _combobattleaward_.hashCode();
            _h_ += _winbattleaward_.hashCode();
            _h_ += _battlenum_;
            _h_ += _winnum_;
            _h_ += (int)_lastenemyid_;
            _h_ += (int)_lastentertime_;
            _h_ += _allbattlenum_;
            _h_ += _allwinnum_;
            _h_ += (int)_cleartime_;
            _h_ += _captainwinnum_;
            _h_ += _combowlosenum_;
            _h_ += _spvpscore_;
            _h_ += _lastseasonid_;
            _h_ += _lastfightroleids_.hashCode();
            _h_ += _battlewin_;
            _h_ += _battlelost_;
            _h_ += (int)_lastoutbattletime_;
            return _h_;
        }

        /**
         * Uses the same parenthesized, comma-separated format as the bean's toString.
         */
        @Override
        public String toString()
        {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(_lastbattletime_).append(",");
            _sb_.append(_lastbattletimeweek_).append(",");
            _sb_.append(_combowinnum_).append(",");
            _sb_.append(_maxcombowinnum_).append(",");
            _sb_.append(_firstwinaward_).append(",");
            _sb_.append(_combobattleaward_).append(",");
            _sb_.append(_winbattleaward_).append(",");
            _sb_.append(_battlenum_).append(",");
            _sb_.append(_winnum_).append(",");
            _sb_.append(_lastenemyid_).append(",");
            _sb_.append(_lastentertime_).append(",");
            _sb_.append(_allbattlenum_).append(",");
            _sb_.append(_allwinnum_).append(",");
            _sb_.append(_cleartime_).append(",");
            _sb_.append(_captainwinnum_).append(",");
            _sb_.append(_combowlosenum_).append(",");
            _sb_.append(_spvpscore_).append(",");
            _sb_.append(_lastseasonid_).append(",");
            _sb_.append(_lastfightroleids_).append(",");
            _sb_.append(_battlewin_).append(",");
            _sb_.append(_battlelost_).append(",");
            _sb_.append(_lastoutbattletime_).append(")");
            return _sb_.toString();
        }

    }

    //----------------------------------------------------------------
    public static final class PoolData extends Data
    {
        /**
         * Shared pool of PoolData instances for the whole class; newBean is how the pool makes a
         * new PoolData.
         */
        public static BeanPool<xbean.SPvPRole> dataPool = new BeanPool<xbean.SPvPRole>() {
                @Override
                protected xbean.SPvPRole newBean() { return new PoolData(); }
            };

        /**
         * Gets an instance from dataPool, then overwrites every field from the source: a bean, a
         * Const unwrapped to its bean, or a Data, PoolData included. Any other implementation
         * throws UnsupportedOperationException.
         */
        public static PoolData newData(xbean.SPvPRole bean) {
            PoolData data = (PoolData)dataPool.get();
            // A null source throws NullPointerException.
            if (bean == null) throw new NullPointerException();
            if (bean instanceof SPvPRole) data.assign((SPvPRole)bean);
            else if (bean instanceof Data) data.assign((Data)bean);
            else if (bean instanceof Const) data.assign(((Const)bean).nThis());
            else throw new UnsupportedOperationException();
            // Only when Transaction.current() is non-null is the data passed to
            // Procedure.paddData; otherwise it is returned unregistered.
            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }

        /**
         * Gives this instance back to dataPool through the pool's own reset hook.
         */
        @Override
        public void _reset_unsafe_add_() { dataPool._reset_unsafe_add_(this); }

        /**
         * Empties the three lists so a reused instance starts with no elements. The scalars keep
         * their old values until newData's assign overwrites all of them.
         */
        @Override
        public void _reset_unsafe_()
        {
            _combobattleaward_.clear();
            _winbattleaward_.clear();
            _lastfightroleids_.clear();
        }

        /**
         * Reuses this instance's lists: each is cleared and refilled, so elements left from an
         * earlier use are dropped. Nested chests come from ChestInfo.PoolData.newData, so they are
         * pooled as well.
         */
        private void assign(SPvPRole _o_)
        {
            _lastbattletime_ = _o_._lastbattletime_;
            _lastbattletimeweek_ = _o_._lastbattletimeweek_;
            _combowinnum_ = _o_._combowinnum_;
            _maxcombowinnum_ = _o_._maxcombowinnum_;
            _firstwinaward_ = _o_._firstwinaward_;
            _combobattleaward_.clear();
            for (xbean.ChestInfo _v_ : _o_._combobattleaward_)
                _combobattleaward_.add(ChestInfo.PoolData.newData(_v_));
            _winbattleaward_.clear();
            for (xbean.ChestInfo _v_ : _o_._winbattleaward_)
                _winbattleaward_.add(ChestInfo.PoolData.newData(_v_));
            _battlenum_ = _o_._battlenum_;
            _winnum_ = _o_._winnum_;
            _lastenemyid_ = _o_._lastenemyid_;
            _lastentertime_ = _o_._lastentertime_;
            _allbattlenum_ = _o_._allbattlenum_;
            _allwinnum_ = _o_._allwinnum_;
            _cleartime_ = _o_._cleartime_;
            _captainwinnum_ = _o_._captainwinnum_;
            _combowlosenum_ = _o_._combowlosenum_;
            _spvpscore_ = _o_._spvpscore_;
            _lastseasonid_ = _o_._lastseasonid_;
            _lastfightroleids_.clear();
            _lastfightroleids_.addAll(_o_._lastfightroleids_);
            _battlewin_ = _o_._battlewin_;
            _battlelost_ = _o_._battlelost_;
            _lastoutbattletime_ = _o_._lastoutbattletime_;
        }

        /**
         * The same clear-and-refill copy from a Data source, with nested chests again taken from
         * the ChestInfo pool.
         */
        private void assign(Data _o_)
        {
            _lastbattletime_ = _o_._lastbattletime_;
            _lastbattletimeweek_ = _o_._lastbattletimeweek_;
            _combowinnum_ = _o_._combowinnum_;
            _maxcombowinnum_ = _o_._maxcombowinnum_;
            _firstwinaward_ = _o_._firstwinaward_;
            _combobattleaward_.clear();
            for (xbean.ChestInfo _v_ : _o_._combobattleaward_)
                _combobattleaward_.add(ChestInfo.PoolData.newData(_v_));
            _winbattleaward_.clear();
            for (xbean.ChestInfo _v_ : _o_._winbattleaward_)
                _winbattleaward_.add(ChestInfo.PoolData.newData(_v_));
            _battlenum_ = _o_._battlenum_;
            _winnum_ = _o_._winnum_;
            _lastenemyid_ = _o_._lastenemyid_;
            _lastentertime_ = _o_._lastentertime_;
            _allbattlenum_ = _o_._allbattlenum_;
            _allwinnum_ = _o_._allwinnum_;
            _cleartime_ = _o_._cleartime_;
            _captainwinnum_ = _o_._captainwinnum_;
            _combowlosenum_ = _o_._combowlosenum_;
            _spvpscore_ = _o_._spvpscore_;
            _lastseasonid_ = _o_._lastseasonid_;
            _lastfightroleids_.clear();
            _lastfightroleids_.addAll(_o_._lastfightroleids_);
            _battlewin_ = _o_._battlewin_;
            _battlelost_ = _o_._battlelost_;
            _lastoutbattletime_ = _o_._lastoutbattletime_;
        }

        /**
         * A copy of a pooled record is itself taken from the pool and, inside a transaction,
         * registered with the procedure.
         */
        @Override
        public xbean.SPvPRole copy()
        {
            return newData(this);
        }

    }

}
