/*
 * Keeps one role's record of 31 scalar fields and three maps in three forms. roleCampInfo is the
 * managed bean: each setter registers an undo log before it writes. Data is a detached copy with
 * plain fields and no logging. PoolData is a Data that is taken from and given back to a static
 * BeanPool. The inner Const class is a read-only view over a bean that forwards reads and throws
 * on writes. Conversions copy through private assign methods that deep-copy the maps, and marshal
 * and unmarshal give every form the same tagged binary layout.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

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
import xdb.logs.LogObject;
import xdb.util.BeanPool;

/**
 * The managed form. Getters, setters, marshal, unmarshal and most conversions call the inherited
 * _xdb_verify_unsafe_ check before they read or write a field. Scalar changes go through
 * Logs.logIf so they can be rolled back. Map changes go through the Logs.logMap wrapper that
 * getKilleds, getRobrolenum and getEffects return. The raw fields are protected, and the Data and
 * PoolData copies read them directly.
 */
public final class roleCampInfo extends XBean implements xbean.roleCampInfo {
	/**
	 * Until a setter, assign or unmarshal writes them, the scalar fields hold Java's default zero
	 * values: 0, 0L or false. The constructor sets only _firstrandomcamp_, to false, and the three
	 * maps explicitly.
	 */
	protected int _camptype_; // 阵营类型
	protected boolean _firstrandomcamp_; // 是否首次随机
	protected int _leavecampcount_; // 离开阵营次数
	protected long _lastleavecamptime_; // 上次离开阵营时间
	protected boolean _receivesalary_; // 是否已经领取了军饷
	protected long _lastreceivesalarytime_; // 上次领取军饷的时间
	protected int _wuxun_; // 当前军功值
	protected int _todayaddwuxun_; // 当天增加的军功值
	protected long _lastlosttime_; // 上次损失军功时间
	protected long _updatepktime_; // 更新pk时间
	protected int _pklostwuxun_; // 被PK损失的军功值
	/**
	 * Long keys map to Integer values. Every conversion copies this map entry by entry into a new
	 * map, so two instances never share it. Keys and values are immutable boxes, so this shallow
	 * copy is enough.
	 */
	protected HashMap<Long, Integer> _killeds_; // 击杀玩家列表
	protected int _robnum_; // 抢劫次数
	protected int _berobednum_; // 被抢劫次数
	/**
	 * Same shape and copying rules as _killeds_. It is marshalled as a separate block under its
	 * own tag.
	 */
	protected HashMap<Long, Integer> _robrolenum_; // 被抢劫玩家列表
	protected long _lastupdatewuxuntime_; // 上次更新调整军功的时间
	protected int _weekaddwuxun_; // 本周增加的军功
	protected boolean _weekaward_; // 本周是否领取周奖励
	protected long _weekawardtime_; // 领取周奖的时间
	protected int _changecamptimes_; // 在小分队中更换的阵营次数
	protected int _subfactionmoneycount_; // 小分队领钱的次数
	protected long _lastsubfactionmoneytime_; // 小分队上次领钱时间
	protected int _todaygaingodscore_; // 当天获得的女神值
	protected int _todaylosegodscore_; // 当天失去的女神值
	protected long _lastgodscoretime_; // 女神值上次修改时间
	protected int _campposition_; // 玩家点在阵营的位置标志
	protected int _todayscore_; // 当天的积分
	protected long _enterbattlefieldtime_; // 进入战场时间
	protected long _lastbattletime_; // 上次战斗时间
	protected boolean _awardstate_; // 奖励领取状态
	protected int _wintimes_; // 胜利次数
	protected int _losttimes_; // 失败次数
	protected int _comwin_; // 连胜次数
	/**
	 * Integer keys map to Float values. The value is written with marshal(float) and read back
	 * with unmarshal_float, so the full float value is kept.
	 */
	protected HashMap<Integer, Float> _effects_; // 特殊效果列表

	/**
	 * Does nothing on the managed bean. Only PoolData overrides this hook, to put itself back into
	 * its pool.
	 */
	public void _reset_unsafe_add_() {
	}

	/**
	 * Empties the three maps in place and leaves every scalar field as it was. The map objects
	 * stay the same instances, so the fields never become null.
	 */
	public void _reset_unsafe_() {
		_killeds_.clear();
		_robrolenum_.clear();
		_effects_.clear();
	}

	/**
	 * Base constructor for every bean form. It passes the parent bean and variable name to XBean
	 * and creates three empty maps. After this, no map field is null.
	 */
	roleCampInfo(int _xdb_verify_unsafe_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		_firstrandomcamp_ = false;
		_killeds_ = new HashMap<Long, Integer>();
		_robrolenum_ = new HashMap<Long, Integer>();
		_effects_ = new HashMap<Integer, Float>();
	}

	/**
	 * Builds a root bean with no parent and no variable name. All fields start at their defaults
	 * and all maps start empty.
	 */
	public roleCampInfo() {
		this(0, null, null);
	}

	/**
	 * Copies another bean into a new one with a null parent and a null variable name. The copy is
	 * not attached where the source was.
	 */
	public roleCampInfo(roleCampInfo _o_) {
		this(_o_, null, null);
	}

	/**
	 * Picks the copy routine from the runtime type of the source. A Const is unwrapped with nThis,
	 * so its outer bean's fields are read directly. PoolData is a subclass of Data, so it goes
	 * through the Data branch. Any other implementation of the interface throws
	 * UnsupportedOperationException.
	 */
	roleCampInfo(xbean.roleCampInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof roleCampInfo) assign((roleCampInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Checks the source bean with its own _xdb_verify_unsafe_, then copies every scalar in
	 * declaration order. Each map is rebuilt as a new HashMap, so later puts on either bean do not
	 * show in the other.
	 */
	private void assign(roleCampInfo _o_) {
		_o_._xdb_verify_unsafe_();
		_camptype_ = _o_._camptype_;
		_firstrandomcamp_ = _o_._firstrandomcamp_;
		_leavecampcount_ = _o_._leavecampcount_;
		_lastleavecamptime_ = _o_._lastleavecamptime_;
		_receivesalary_ = _o_._receivesalary_;
		_lastreceivesalarytime_ = _o_._lastreceivesalarytime_;
		_wuxun_ = _o_._wuxun_;
		_todayaddwuxun_ = _o_._todayaddwuxun_;
		_lastlosttime_ = _o_._lastlosttime_;
		_updatepktime_ = _o_._updatepktime_;
		_pklostwuxun_ = _o_._pklostwuxun_;
		// The field gets a fresh map instead of being cleared, because this runs on a bean that is
		// still being constructed.
		_killeds_ = new HashMap<Long, Integer>();
		for (java.util.Map.Entry<Long, Integer> _e_ : _o_._killeds_.entrySet())
			_killeds_.put(_e_.getKey(), _e_.getValue());
		_robnum_ = _o_._robnum_;
		_berobednum_ = _o_._berobednum_;
		_robrolenum_ = new HashMap<Long, Integer>();
		for (java.util.Map.Entry<Long, Integer> _e_ : _o_._robrolenum_.entrySet())
			_robrolenum_.put(_e_.getKey(), _e_.getValue());
		_lastupdatewuxuntime_ = _o_._lastupdatewuxuntime_;
		_weekaddwuxun_ = _o_._weekaddwuxun_;
		_weekaward_ = _o_._weekaward_;
		_weekawardtime_ = _o_._weekawardtime_;
		_changecamptimes_ = _o_._changecamptimes_;
		_subfactionmoneycount_ = _o_._subfactionmoneycount_;
		_lastsubfactionmoneytime_ = _o_._lastsubfactionmoneytime_;
		_todaygaingodscore_ = _o_._todaygaingodscore_;
		_todaylosegodscore_ = _o_._todaylosegodscore_;
		_lastgodscoretime_ = _o_._lastgodscoretime_;
		_campposition_ = _o_._campposition_;
		_todayscore_ = _o_._todayscore_;
		_enterbattlefieldtime_ = _o_._enterbattlefieldtime_;
		_lastbattletime_ = _o_._lastbattletime_;
		_awardstate_ = _o_._awardstate_;
		_wintimes_ = _o_._wintimes_;
		_losttimes_ = _o_._losttimes_;
		_comwin_ = _o_._comwin_;
		_effects_ = new HashMap<Integer, Float>();
		for (java.util.Map.Entry<Integer, Float> _e_ : _o_._effects_.entrySet())
			_effects_.put(_e_.getKey(), _e_.getValue());
	}

	/**
	 * Same copy as the bean overload, but the source is a detached Data, which has no verify check
	 * to call. A PoolData source arrives here through the Data branch of the dispatching
	 * constructor.
	 */
	private void assign(Data _o_) {
		_camptype_ = _o_._camptype_;
		_firstrandomcamp_ = _o_._firstrandomcamp_;
		_leavecampcount_ = _o_._leavecampcount_;
		_lastleavecamptime_ = _o_._lastleavecamptime_;
		_receivesalary_ = _o_._receivesalary_;
		_lastreceivesalarytime_ = _o_._lastreceivesalarytime_;
		_wuxun_ = _o_._wuxun_;
		_todayaddwuxun_ = _o_._todayaddwuxun_;
		_lastlosttime_ = _o_._lastlosttime_;
		_updatepktime_ = _o_._updatepktime_;
		_pklostwuxun_ = _o_._pklostwuxun_;
		_killeds_ = new HashMap<Long, Integer>();
		for (java.util.Map.Entry<Long, Integer> _e_ : _o_._killeds_.entrySet())
			_killeds_.put(_e_.getKey(), _e_.getValue());
		_robnum_ = _o_._robnum_;
		_berobednum_ = _o_._berobednum_;
		_robrolenum_ = new HashMap<Long, Integer>();
		for (java.util.Map.Entry<Long, Integer> _e_ : _o_._robrolenum_.entrySet())
			_robrolenum_.put(_e_.getKey(), _e_.getValue());
		_lastupdatewuxuntime_ = _o_._lastupdatewuxuntime_;
		_weekaddwuxun_ = _o_._weekaddwuxun_;
		_weekaward_ = _o_._weekaward_;
		_weekawardtime_ = _o_._weekawardtime_;
		_changecamptimes_ = _o_._changecamptimes_;
		_subfactionmoneycount_ = _o_._subfactionmoneycount_;
		_lastsubfactionmoneytime_ = _o_._lastsubfactionmoneytime_;
		_todaygaingodscore_ = _o_._todaygaingodscore_;
		_todaylosegodscore_ = _o_._todaylosegodscore_;
		_lastgodscoretime_ = _o_._lastgodscoretime_;
		_campposition_ = _o_._campposition_;
		_todayscore_ = _o_._todayscore_;
		_enterbattlefieldtime_ = _o_._enterbattlefieldtime_;
		_lastbattletime_ = _o_._lastbattletime_;
		_awardstate_ = _o_._awardstate_;
		_wintimes_ = _o_._wintimes_;
		_losttimes_ = _o_._losttimes_;
		_comwin_ = _o_._comwin_;
		_effects_ = new HashMap<Integer, Float>();
		for (java.util.Map.Entry<Integer, Float> _e_ : _o_._effects_.entrySet())
			_effects_.put(_e_.getKey(), _e_.getValue());
	}

	/**
	 * Writes a field count and then a tag/value pair for every field. Scalars go out as their
	 * primitive value. Each map goes out as one nested octets block that holds a compact count
	 * followed by key/value pairs. Map entries follow HashMap iteration order, so two equal beans
	 * can produce map blocks whose bytes are ordered differently.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// This leading short is the loop bound that unmarshal reads. It must equal the number of
		// tag/value pairs written below, which is 34 here: 31 scalars and 3 maps. If a field is
		// added without raising it, readers stop early and leave bytes unread.
		_os_.marshal((short)34);
		// Each scalar is a short tag followed by its value. unmarshal matches on the tag, not on
		// position, so the tag written here must equal the case label that reads it back.
		_os_.marshal((short)8193); _os_.marshal(_camptype_); // 阵营类型
		_os_.marshal((short)2050); _os_.marshal(_firstrandomcamp_); // 是否首次随机
		_os_.marshal((short)8195); _os_.marshal(_leavecampcount_); // 离开阵营次数
		_os_.marshal((short)10244); _os_.marshal(_lastleavecamptime_); // 上次离开阵营时间
		_os_.marshal((short)2055); _os_.marshal(_receivesalary_); // 是否已经领取了军饷
		_os_.marshal((short)10248); _os_.marshal(_lastreceivesalarytime_); // 上次领取军饷的时间
		_os_.marshal((short)8201); _os_.marshal(_wuxun_); // 当前军功值
		_os_.marshal((short)8202); _os_.marshal(_todayaddwuxun_); // 当天增加的军功值
		_os_.marshal((short)10251); _os_.marshal(_lastlosttime_); // 上次损失军功时间
		_os_.marshal((short)10252); _os_.marshal(_updatepktime_); // 更新pk时间
		_os_.marshal((short)8205); _os_.marshal(_pklostwuxun_); // 被PK损失的军功值
		// The map's tag is written to the outer stream. Its contents are built separately in the
		// braces below.
		_os_.marshal((short)22542);
		{
			// The outer stream is kept in _temp_map_, and the entries are written into a new,
			// empty stream. This lets the whole map be appended afterwards as a single value.
			OctetsStream _temp_map_ = _os_; _os_ = new OctetsStream(); // 击杀玩家列表
			// The entry count goes first in compact form. For example, a map with 3 entries writes
			// 3, then three pairs of a long key and an int value.
			_os_.compact_uint32(_killeds_.size());
			for (HashMap.Entry<Long, Integer> _e_ : _killeds_.entrySet()) {
				_os_.marshal((long)_e_.getKey());
				_os_.marshal((int)_e_.getValue());
			}
			// Appends the finished inner buffer to the outer stream as one octets value, then
			// points _os_ back at the outer stream. Without that swap back, every field after this
			// map would land in the inner buffer, which is thrown away.
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
		}
		_os_.marshal((short)8207); _os_.marshal(_robnum_); // 抢劫次数
		_os_.marshal((short)8208); _os_.marshal(_berobednum_); // 被抢劫次数
		_os_.marshal((short)22545);
		{
			OctetsStream _temp_map_ = _os_; _os_ = new OctetsStream(); // 被抢劫玩家列表
			_os_.compact_uint32(_robrolenum_.size());
			for (HashMap.Entry<Long, Integer> _e_ : _robrolenum_.entrySet()) {
				_os_.marshal((long)_e_.getKey());
				_os_.marshal((int)_e_.getValue());
			}
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
		}
		_os_.marshal((short)10258); _os_.marshal(_lastupdatewuxuntime_); // 上次更新调整军功的时间
		_os_.marshal((short)8211); _os_.marshal(_weekaddwuxun_); // 本周增加的军功
		_os_.marshal((short)2068); _os_.marshal(_weekaward_); // 本周是否领取周奖励
		_os_.marshal((short)10261); _os_.marshal(_weekawardtime_); // 领取周奖的时间
		_os_.marshal((short)8214); _os_.marshal(_changecamptimes_); // 在小分队中更换的阵营次数
		_os_.marshal((short)8215); _os_.marshal(_subfactionmoneycount_); // 小分队领钱的次数
		_os_.marshal((short)10264); _os_.marshal(_lastsubfactionmoneytime_); // 小分队上次领钱时间
		_os_.marshal((short)8217); _os_.marshal(_todaygaingodscore_); // 当天获得的女神值
		_os_.marshal((short)8218); _os_.marshal(_todaylosegodscore_); // 当天失去的女神值
		_os_.marshal((short)10267); _os_.marshal(_lastgodscoretime_); // 女神值上次修改时间
		// Tags do not have to rise in numeric order. Decoding looks each tag up in the switch, so
		// the order of lines here is free as long as each pair stays together.
		_os_.marshal((short)8228); _os_.marshal(_campposition_); // 玩家点在阵营的位置标志
		_os_.marshal((short)8220); _os_.marshal(_todayscore_); // 当天的积分
		_os_.marshal((short)10269); _os_.marshal(_enterbattlefieldtime_); // 进入战场时间
		_os_.marshal((short)10270); _os_.marshal(_lastbattletime_); // 上次战斗时间
		_os_.marshal((short)2079); _os_.marshal(_awardstate_); // 奖励领取状态
		_os_.marshal((short)8224); _os_.marshal(_wintimes_); // 胜利次数
		_os_.marshal((short)8225); _os_.marshal(_losttimes_); // 失败次数
		_os_.marshal((short)8226); _os_.marshal(_comwin_); // 连胜次数
		// The last map is written the same way as the other two. Its int keys and float values go
		// into their own inner stream.
		_os_.marshal((short)22563);
		{
			OctetsStream _temp_map_ = _os_; _os_ = new OctetsStream(); // 特殊效果列表
			_os_.compact_uint32(_effects_.size());
			for (HashMap.Entry<Integer, Float> _e_ : _effects_.entrySet()) {
				_os_.marshal((int)_e_.getKey());
				_os_.marshal((float)_e_.getValue());
			}
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
		}
		// Returns the caller's stream, which was restored after each map block. Calls can
		// therefore chain, and more data can follow this record.
		return _os_;
	}

	/**
	 * Reads the count, then that many tag/value pairs, and assigns only the fields whose tags
	 * appear. A field missing from the stream keeps its current value. If a tag appears twice, the
	 * later value overwrites the earlier one.
	 */
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// The loop bound is the first short in the stream. If it is 0, no field is read and the
		// bean is left unchanged.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
				case 8193: { _camptype_ = _os_.unmarshal_int(); break; }
				case 2050: { _firstrandomcamp_ = _os_.unmarshal_boolean(); break; }
				case 8195: { _leavecampcount_ = _os_.unmarshal_int(); break; }
				case 10244: { _lastleavecamptime_ = _os_.unmarshal_long(); break; }
				case 2055: { _receivesalary_ = _os_.unmarshal_boolean(); break; }
				case 10248: { _lastreceivesalarytime_ = _os_.unmarshal_long(); break; }
				case 8201: { _wuxun_ = _os_.unmarshal_int(); break; }
				case 8202: { _todayaddwuxun_ = _os_.unmarshal_int(); break; }
				case 10251: { _lastlosttime_ = _os_.unmarshal_long(); break; }
				case 10252: { _updatepktime_ = _os_.unmarshal_long(); break; }
				case 8205: { _pklostwuxun_ = _os_.unmarshal_int(); break; }
				// Map decoding reverses the writer. One octets value is read, wrapped as a stream
				// of its own, and parsed entry by entry. The outer stream is then restored.
				case 22542: { // 击杀玩家列表
					OctetsStream _temp_map_ = _os_;
					// Reading the map as one octets value moves the outer stream past the whole
					// block in a single step. The entries are then parsed from the wrapped copy.
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					// With 12 or more entries, the existing map is replaced by a new one with
					// capacity size*2. For example, 20 entries gives capacity 40. With fewer
					// entries, the decoded pairs are put into the map already held, so keys that
					// are not in the stream stay.
					if (size >= 12) _killeds_ = new HashMap<Long, Integer>(size * 2);
					for (; size > 0; --size) {
						long _k_ = 0;
						_k_ = _os_.unmarshal_long();
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						// HashMap.put replaces the value of an existing key. If a key occurs twice
						// in the block, the later value wins.
						_killeds_.put(_k_, _v_);
					}
					// Restoring the outer stream here is what lets the next tag be read from the
					// right place.
					_os_ = _temp_map_;
					break;
				}
				case 8207: { _robnum_ = _os_.unmarshal_int(); break; }
				case 8208: { _berobednum_ = _os_.unmarshal_int(); break; }
				// The map is decoded exactly like the one above, with long keys and int values.
				case 22545: { // 被抢劫玩家列表
					OctetsStream _temp_map_ = _os_;
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) _robrolenum_ = new HashMap<Long, Integer>(size * 2);
					for (; size > 0; --size) {
						long _k_ = 0;
						_k_ = _os_.unmarshal_long();
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						_robrolenum_.put(_k_, _v_);
					}
					_os_ = _temp_map_;
					break;
				}
				case 10258: { _lastupdatewuxuntime_ = _os_.unmarshal_long(); break; }
				case 8211: { _weekaddwuxun_ = _os_.unmarshal_int(); break; }
				case 2068: { _weekaward_ = _os_.unmarshal_boolean(); break; }
				case 10261: { _weekawardtime_ = _os_.unmarshal_long(); break; }
				case 8214: { _changecamptimes_ = _os_.unmarshal_int(); break; }
				case 8215: { _subfactionmoneycount_ = _os_.unmarshal_int(); break; }
				case 10264: { _lastsubfactionmoneytime_ = _os_.unmarshal_long(); break; }
				case 8217: { _todaygaingodscore_ = _os_.unmarshal_int(); break; }
				case 8218: { _todaylosegodscore_ = _os_.unmarshal_int(); break; }
				case 10267: { _lastgodscoretime_ = _os_.unmarshal_long(); break; }
				case 8228: { _campposition_ = _os_.unmarshal_int(); break; }
				case 8220: { _todayscore_ = _os_.unmarshal_int(); break; }
				case 10269: { _enterbattlefieldtime_ = _os_.unmarshal_long(); break; }
				case 10270: { _lastbattletime_ = _os_.unmarshal_long(); break; }
				case 2079: { _awardstate_ = _os_.unmarshal_boolean(); break; }
				case 8224: { _wintimes_ = _os_.unmarshal_int(); break; }
				case 8225: { _losttimes_ = _os_.unmarshal_int(); break; }
				case 8226: { _comwin_ = _os_.unmarshal_int(); break; }
				// The effects block is decoded the same way. Keys are read as ints and values as
				// floats, matching what marshal wrote.
				case 22563: { // 特殊效果列表
					OctetsStream _temp_map_ = _os_;
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) _effects_ = new HashMap<Integer, Float>(size * 2);
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						float _v_ = 0;
						_v_ = _os_.unmarshal_float();
						_effects_.put(_k_, _v_);
					}
					_os_ = _temp_map_;
					break;
				}
				// A tag that no case matches is handed to XBean.skipUnknownField with the stream,
				// instead of ending the loop.
				default: XBean.skipUnknownField(_tid_, _os_); break;
			}
		}
		// Returns the outer stream, positioned after the last pair this record consumed.
		return _os_;
	}

	/**
	 * Returns a new managed bean with the same values and no parent. Changes to the copy do not
	 * reach this bean.
	 */
	@Override
	public xbean.roleCampInfo copy() {
		_xdb_verify_unsafe_();
		return new roleCampInfo(this);
	}

	/**
	 * Fills a pooled Data from this bean through PoolData.newData. That call may register the
	 * result with the running transaction.
	 */
	@Override
	public xbean.roleCampInfo toPoolData() {
		return PoolData.newData(this);
	}

	/**
	 * Returns a new detached Data snapshot. Later changes to this bean are not reflected in it.
	 */
	@Override
	public xbean.roleCampInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Same result as copy: a new, unparented bean built with the copy constructor.
	 */
	@Override
	public xbean.roleCampInfo toBean() {
		_xdb_verify_unsafe_();
		return new roleCampInfo(this);
	}

	/**
	 * The managed bean is never a Data, so this always builds a new Data copy.
	 */
	@Override
	public xbean.roleCampInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * This is already a bean, so it returns itself with no copy. Writes through the result go to
	 * this bean and are logged.
	 */
	@Override
	public xbean.roleCampInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call builds a new read-only Const view. The view holds no field values of its own and
	 * reads this bean's fields when asked.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public int getCamptype() {
		_xdb_verify_unsafe_();
		return _camptype_;
	}

	@Override
	public boolean getFirstrandomcamp() {
		_xdb_verify_unsafe_();
		return _firstrandomcamp_;
	}

	@Override
	public int getLeavecampcount() {
		_xdb_verify_unsafe_();
		return _leavecampcount_;
	}

	@Override
	public long getLastleavecamptime() {
		_xdb_verify_unsafe_();
		return _lastleavecamptime_;
	}

	@Override
	public boolean getReceivesalary() {
		_xdb_verify_unsafe_();
		return _receivesalary_;
	}

	@Override
	public long getLastreceivesalarytime() {
		_xdb_verify_unsafe_();
		return _lastreceivesalarytime_;
	}

	@Override
	public int getWuxun() {
		_xdb_verify_unsafe_();
		return _wuxun_;
	}

	@Override
	public int getTodayaddwuxun() {
		_xdb_verify_unsafe_();
		return _todayaddwuxun_;
	}

	@Override
	public long getLastlosttime() {
		_xdb_verify_unsafe_();
		return _lastlosttime_;
	}

	@Override
	public long getUpdatepktime() {
		_xdb_verify_unsafe_();
		return _updatepktime_;
	}

	@Override
	public int getPklostwuxun() {
		_xdb_verify_unsafe_();
		return _pklostwuxun_;
	}

	@Override
	public Map<Long, Integer> getKilleds() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "killeds"), _killeds_);
	}

	@Override
	public Map<Long, Integer> getKilledsAsData() {
		_xdb_verify_unsafe_();
		roleCampInfo _o_ = this;
		Map<Long, Integer> _killeds_ = new HashMap<Long, Integer>();
		for (java.util.Map.Entry<Long, Integer> _e_ : _o_._killeds_.entrySet())
			_killeds_.put(_e_.getKey(), _e_.getValue());
		return _killeds_;
	}

	@Override
	public int getRobnum() {
		_xdb_verify_unsafe_();
		return _robnum_;
	}

	@Override
	public int getBerobednum() {
		_xdb_verify_unsafe_();
		return _berobednum_;
	}

	@Override
	public Map<Long, Integer> getRobrolenum() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "robrolenum"), _robrolenum_);
	}

	@Override
	public Map<Long, Integer> getRobrolenumAsData() {
		_xdb_verify_unsafe_();
		roleCampInfo _o_ = this;
		Map<Long, Integer> _robrolenum_ = new HashMap<Long, Integer>();
		for (java.util.Map.Entry<Long, Integer> _e_ : _o_._robrolenum_.entrySet())
			_robrolenum_.put(_e_.getKey(), _e_.getValue());
		return _robrolenum_;
	}

	@Override
	public long getLastupdatewuxuntime() {
		_xdb_verify_unsafe_();
		return _lastupdatewuxuntime_;
	}

	@Override
	public int getWeekaddwuxun() {
		_xdb_verify_unsafe_();
		return _weekaddwuxun_;
	}

	@Override
	public boolean getWeekaward() {
		_xdb_verify_unsafe_();
		return _weekaward_;
	}

	@Override
	public long getWeekawardtime() {
		_xdb_verify_unsafe_();
		return _weekawardtime_;
	}

	@Override
	public int getChangecamptimes() {
		_xdb_verify_unsafe_();
		return _changecamptimes_;
	}

	@Override
	public int getSubfactionmoneycount() {
		_xdb_verify_unsafe_();
		return _subfactionmoneycount_;
	}

	@Override
	public long getLastsubfactionmoneytime() {
		_xdb_verify_unsafe_();
		return _lastsubfactionmoneytime_;
	}

	@Override
	public int getTodaygaingodscore() {
		_xdb_verify_unsafe_();
		return _todaygaingodscore_;
	}

	@Override
	public int getTodaylosegodscore() {
		_xdb_verify_unsafe_();
		return _todaylosegodscore_;
	}

	@Override
	public long getLastgodscoretime() {
		_xdb_verify_unsafe_();
		return _lastgodscoretime_;
	}

	@Override
	public int getCampposition() {
		_xdb_verify_unsafe_();
		return _campposition_;
	}

	@Override
	public int getTodayscore() {
		_xdb_verify_unsafe_();
		return _todayscore_;
	}

	@Override
	public long getEnterbattlefieldtime() {
		_xdb_verify_unsafe_();
		return _enterbattlefieldtime_;
	}

	@Override
	public long getLastbattletime() {
		_xdb_verify_unsafe_();
		return _lastbattletime_;
	}

	@Override
	public boolean getAwardstate() {
		_xdb_verify_unsafe_();
		return _awardstate_;
	}

	@Override
	public int getWintimes() {
		_xdb_verify_unsafe_();
		return _wintimes_;
	}

	@Override
	public int getLosttimes() {
		_xdb_verify_unsafe_();
		return _losttimes_;
	}

	@Override
	public int getComwin() {
		_xdb_verify_unsafe_();
		return _comwin_;
	}

	@Override
	public Map<Integer, Float> getEffects() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "effects"), _effects_);
	}

	@Override
	public Map<Integer, Float> getEffectsAsData() {
		_xdb_verify_unsafe_();
		roleCampInfo _o_ = this;
		Map<Integer, Float> _effects_ = new HashMap<Integer, Float>();
		for (java.util.Map.Entry<Integer, Float> _e_ : _o_._effects_.entrySet())
			_effects_.put(_e_.getKey(), _e_.getValue());
		return _effects_;
	}

	@Override
	public void setCamptype(final int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "camptype") {
			@Override
			protected Log create() { return new LogInt(this, _camptype_) { public void rollback() { _camptype_ = _xdb_saved; }}; }});
		_camptype_ = _v_;
	}

	@Override
	public void setFirstrandomcamp(final boolean _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "firstrandomcamp") {
			@Override
			protected Log create() { return new LogObject<Boolean>(this, _firstrandomcamp_) { public void rollback() { _firstrandomcamp_ = (Boolean) _xdb_saved; }}; }});
		_firstrandomcamp_ = _v_;
	}

	@Override
	public void setLeavecampcount(final int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "leavecampcount") {
			@Override
			protected Log create() { return new LogInt(this, _leavecampcount_) { public void rollback() { _leavecampcount_ = _xdb_saved; }}; }});
		_leavecampcount_ = _v_;
	}

	@Override
	public void setLastleavecamptime(final long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "lastleavecamptime") {
			@Override
			protected Log create() { return new LogLong(this, _lastleavecamptime_) { public void rollback() { _lastleavecamptime_ = _xdb_saved; }}; }});
		_lastleavecamptime_ = _v_;
	}

	@Override
	public void setReceivesalary(final boolean _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "receivesalary") {
			@Override
			protected Log create() { return new LogObject<Boolean>(this, _receivesalary_) { public void rollback() { _receivesalary_ = (Boolean) _xdb_saved; }}; }});
		_receivesalary_ = _v_;
	}

	@Override
	public void setLastreceivesalarytime(final long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "lastreceivesalarytime") {
			@Override
			protected Log create() { return new LogLong(this, _lastreceivesalarytime_) { public void rollback() { _lastreceivesalarytime_ = _xdb_saved; }}; }});
		_lastreceivesalarytime_ = _v_;
	}

	@Override
	public void setWuxun(final int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "wuxun") {
			@Override
			protected Log create() { return new LogInt(this, _wuxun_) { public void rollback() { _wuxun_ = _xdb_saved; }}; }});
		_wuxun_ = _v_;
	}

	@Override
	public void setTodayaddwuxun(final int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "todayaddwuxun") {
			@Override
			protected Log create() { return new LogInt(this, _todayaddwuxun_) { public void rollback() { _todayaddwuxun_ = _xdb_saved; }}; }});
		_todayaddwuxun_ = _v_;
	}

	@Override
	public void setLastlosttime(final long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "lastlosttime") {
			@Override
			protected Log create() { return new LogLong(this, _lastlosttime_) { public void rollback() { _lastlosttime_ = _xdb_saved; }}; }});
		_lastlosttime_ = _v_;
	}

	@Override
	public void setUpdatepktime(final long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "updatepktime") {
			@Override
			protected Log create() { return new LogLong(this, _updatepktime_) { public void rollback() { _updatepktime_ = _xdb_saved; }}; }});
		_updatepktime_ = _v_;
	}

	@Override
	public void setPklostwuxun(final int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "pklostwuxun") {
			@Override
			protected Log create() { return new LogInt(this, _pklostwuxun_) { public void rollback() { _pklostwuxun_ = _xdb_saved; }}; }});
		_pklostwuxun_ = _v_;
	}

	@Override
	public void setRobnum(final int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "robnum") {
			@Override
			protected Log create() { return new LogInt(this, _robnum_) { public void rollback() { _robnum_ = _xdb_saved; }}; }});
		_robnum_ = _v_;
	}

	@Override
	public void setBerobednum(final int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "berobednum") {
			@Override
			protected Log create() { return new LogInt(this, _berobednum_) { public void rollback() { _berobednum_ = _xdb_saved; }}; }});
		_berobednum_ = _v_;
	}

	@Override
	public void setLastupdatewuxuntime(final long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "lastupdatewuxuntime") {
			@Override
			protected Log create() { return new LogLong(this, _lastupdatewuxuntime_) { public void rollback() { _lastupdatewuxuntime_ = _xdb_saved; }}; }});
		_lastupdatewuxuntime_ = _v_;
	}

	@Override
	public void setWeekaddwuxun(final int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "weekaddwuxun") {
			@Override
			protected Log create() { return new LogInt(this, _weekaddwuxun_) { public void rollback() { _weekaddwuxun_ = _xdb_saved; }}; }});
		_weekaddwuxun_ = _v_;
	}

	@Override
	public void setWeekaward(final boolean _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "weekaward") {
			@Override
			protected Log create() { return new LogObject<Boolean>(this, _weekaward_) { public void rollback() { _weekaward_ = (Boolean) _xdb_saved; }}; }});
		_weekaward_ = _v_;
	}

	@Override
	public void setWeekawardtime(final long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "weekawardtime") {
			@Override
			protected Log create() { return new LogLong(this, _weekawardtime_) { public void rollback() { _weekawardtime_ = _xdb_saved; }}; }});
		_weekawardtime_ = _v_;
	}

	@Override
	public void setChangecamptimes(final int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "changecamptimes") {
			@Override
			protected Log create() { return new LogInt(this, _changecamptimes_) { public void rollback() { _changecamptimes_ = _xdb_saved; }}; }});
		_changecamptimes_ = _v_;
	}

	@Override
	public void setSubfactionmoneycount(final int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "subfactionmoneycount") {
			@Override
			protected Log create() { return new LogInt(this, _subfactionmoneycount_) { public void rollback() { _subfactionmoneycount_ = _xdb_saved; }}; }});
		_subfactionmoneycount_ = _v_;
	}

	@Override
	public void setLastsubfactionmoneytime(final long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "lastsubfactionmoneytime") {
			@Override
			protected Log create() { return new LogLong(this, _lastsubfactionmoneytime_) { public void rollback() { _lastsubfactionmoneytime_ = _xdb_saved; }}; }});
		_lastsubfactionmoneytime_ = _v_;
	}

	@Override
	public void setTodaygaingodscore(final int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "todaygaingodscore") {
			@Override
			protected Log create() { return new LogInt(this, _todaygaingodscore_) { public void rollback() { _todaygaingodscore_ = _xdb_saved; }}; }});
		_todaygaingodscore_ = _v_;
	}

	@Override
	public void setTodaylosegodscore(final int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "todaylosegodscore") {
			@Override
			protected Log create() { return new LogInt(this, _todaylosegodscore_) { public void rollback() { _todaylosegodscore_ = _xdb_saved; }}; }});
		_todaylosegodscore_ = _v_;
	}

	@Override
	public void setLastgodscoretime(final long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "lastgodscoretime") {
			@Override
			protected Log create() { return new LogLong(this, _lastgodscoretime_) { public void rollback() { _lastgodscoretime_ = _xdb_saved; }}; }});
		_lastgodscoretime_ = _v_;
	}

	@Override
	public void setCampposition(final int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "campposition") {
			@Override
			protected Log create() { return new LogInt(this, _campposition_) { public void rollback() { _campposition_ = _xdb_saved; }}; }});
		_campposition_ = _v_;
	}

	@Override
	public void setTodayscore(final int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "todayscore") {
			@Override
			protected Log create() { return new LogInt(this, _todayscore_) { public void rollback() { _todayscore_ = _xdb_saved; }}; }});
		_todayscore_ = _v_;
	}

	@Override
	public void setEnterbattlefieldtime(final long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "enterbattlefieldtime") {
			@Override
			protected Log create() { return new LogLong(this, _enterbattlefieldtime_) { public void rollback() { _enterbattlefieldtime_ = _xdb_saved; }}; }});
		_enterbattlefieldtime_ = _v_;
	}

	@Override
	public void setLastbattletime(final long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "lastbattletime") {
			@Override
			protected Log create() { return new LogLong(this, _lastbattletime_) { public void rollback() { _lastbattletime_ = _xdb_saved; }}; }});
		_lastbattletime_ = _v_;
	}

	@Override
	public void setAwardstate(final boolean _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "awardstate") {
			@Override
			protected Log create() { return new LogObject<Boolean>(this, _awardstate_) { public void rollback() { _awardstate_ = (Boolean) _xdb_saved; }}; }});
		_awardstate_ = _v_;
	}

	@Override
	public void setWintimes(final int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "wintimes") {
			@Override
			protected Log create() { return new LogInt(this, _wintimes_) { public void rollback() { _wintimes_ = _xdb_saved; }}; }});
		_wintimes_ = _v_;
	}

	@Override
	public void setLosttimes(final int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "losttimes") {
			@Override
			protected Log create() { return new LogInt(this, _losttimes_) { public void rollback() { _losttimes_ = _xdb_saved; }}; }});
		_losttimes_ = _v_;
	}

	@Override
	public void setComwin(final int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "comwin") {
			@Override
			protected Log create() { return new LogInt(this, _comwin_) { public void rollback() { _comwin_ = _xdb_saved; }}; }});
		_comwin_ = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		roleCampInfo _o_ = null;
		if (_o1_ instanceof roleCampInfo) _o_ = (roleCampInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (_camptype_ != _o_._camptype_) return false;
		if (_firstrandomcamp_ != _o_._firstrandomcamp_) return false;
		if (_leavecampcount_ != _o_._leavecampcount_) return false;
		if (_lastleavecamptime_ != _o_._lastleavecamptime_) return false;
		if (_receivesalary_ != _o_._receivesalary_) return false;
		if (_lastreceivesalarytime_ != _o_._lastreceivesalarytime_) return false;
		if (_wuxun_ != _o_._wuxun_) return false;
		if (_todayaddwuxun_ != _o_._todayaddwuxun_) return false;
		if (_lastlosttime_ != _o_._lastlosttime_) return false;
		if (_updatepktime_ != _o_._updatepktime_) return false;
		if (_pklostwuxun_ != _o_._pklostwuxun_) return false;
		// HashMap.equals compares entries regardless of iteration order. Two maps with the same
		// key/value pairs are equal even when they were filled in a different order.
		if (!_killeds_.equals(_o_._killeds_)) return false;
		if (_robnum_ != _o_._robnum_) return false;
		if (_berobednum_ != _o_._berobednum_) return false;
		if (!_robrolenum_.equals(_o_._robrolenum_)) return false;
		if (_lastupdatewuxuntime_ != _o_._lastupdatewuxuntime_) return false;
		if (_weekaddwuxun_ != _o_._weekaddwuxun_) return false;
		if (_weekaward_ != _o_._weekaward_) return false;
		if (_weekawardtime_ != _o_._weekawardtime_) return false;
		if (_changecamptimes_ != _o_._changecamptimes_) return false;
		if (_subfactionmoneycount_ != _o_._subfactionmoneycount_) return false;
		if (_lastsubfactionmoneytime_ != _o_._lastsubfactionmoneytime_) return false;
		if (_todaygaingodscore_ != _o_._todaygaingodscore_) return false;
		if (_todaylosegodscore_ != _o_._todaylosegodscore_) return false;
		if (_lastgodscoretime_ != _o_._lastgodscoretime_) return false;
		if (_campposition_ != _o_._campposition_) return false;
		if (_todayscore_ != _o_._todayscore_) return false;
		if (_enterbattlefieldtime_ != _o_._enterbattlefieldtime_) return false;
		if (_lastbattletime_ != _o_._lastbattletime_) return false;
		if (_awardstate_ != _o_._awardstate_) return false;
		if (_wintimes_ != _o_._wintimes_) return false;
		if (_losttimes_ != _o_._losttimes_) return false;
		if (_comwin_ != _o_._comwin_) return false;
		if (!_effects_.equals(_o_._effects_)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += _camptype_;
		// True and false add the same constants that Boolean.hashCode uses, so a flipped flag
		// always changes the sum.
		_h_ += _firstrandomcamp_ ? 1231 : 1237;
		_h_ += _leavecampcount_;
		_h_ += _lastleavecamptime_;
		_h_ += _receivesalary_ ? 1231 : 1237;
		_h_ += _lastreceivesalarytime_;
		_h_ += _wuxun_;
		_h_ += _todayaddwuxun_;
		_h_ += _lastlosttime_;
		_h_ += _updatepktime_;
		_h_ += _pklostwuxun_;
		_h_ += _killeds_.hashCode();
		_h_ += _robnum_;
		_h_ += _berobednum_;
		_h_ += _robrolenum_.hashCode();
		_h_ += _lastupdatewuxuntime_;
		_h_ += _weekaddwuxun_;
		_h_ += _weekaward_ ? 1231 : 1237;
		_h_ += _weekawardtime_;
		_h_ += _changecamptimes_;
		_h_ += _subfactionmoneycount_;
		_h_ += _lastsubfactionmoneytime_;
		_h_ += _todaygaingodscore_;
		_h_ += _todaylosegodscore_;
		_h_ += _lastgodscoretime_;
		_h_ += _campposition_;
		_h_ += _todayscore_;
		_h_ += _enterbattlefieldtime_;
		_h_ += _lastbattletime_;
		_h_ += _awardstate_ ? 1231 : 1237;
		_h_ += _wintimes_;
		_h_ += _losttimes_;
		_h_ += _comwin_;
		_h_ += _effects_.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(_camptype_).append(",");
		_sb_.append(_firstrandomcamp_).append(",");
		_sb_.append(_leavecampcount_).append(",");
		_sb_.append(_lastleavecamptime_).append(",");
		_sb_.append(_receivesalary_).append(",");
		_sb_.append(_lastreceivesalarytime_).append(",");
		_sb_.append(_wuxun_).append(",");
		_sb_.append(_todayaddwuxun_).append(",");
		_sb_.append(_lastlosttime_).append(",");
		_sb_.append(_updatepktime_).append(",");
		_sb_.append(_pklostwuxun_).append(",");
		_sb_.append(_killeds_).append(",");
		_sb_.append(_robnum_).append(",");
		_sb_.append(_berobednum_).append(",");
		_sb_.append(_robrolenum_).append(",");
		_sb_.append(_lastupdatewuxuntime_).append(",");
		_sb_.append(_weekaddwuxun_).append(",");
		_sb_.append(_weekaward_).append(",");
		_sb_.append(_weekawardtime_).append(",");
		_sb_.append(_changecamptimes_).append(",");
		_sb_.append(_subfactionmoneycount_).append(",");
		_sb_.append(_lastsubfactionmoneytime_).append(",");
		_sb_.append(_todaygaingodscore_).append(",");
		_sb_.append(_todaylosegodscore_).append(",");
		_sb_.append(_lastgodscoretime_).append(",");
		_sb_.append(_campposition_).append(",");
		_sb_.append(_todayscore_).append(",");
		_sb_.append(_enterbattlefieldtime_).append(",");
		_sb_.append(_lastbattletime_).append(",");
		_sb_.append(_awardstate_).append(",");
		_sb_.append(_wintimes_).append(",");
		_sb_.append(_losttimes_).append(",");
		_sb_.append(_comwin_).append(",");
		_sb_.append(_effects_);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Builds one listener entry per field, under the same name strings that the setters and map
	 * getters use in their LogKeys. Scalars get ListenableChanged, and the three maps get
	 * ListenableMap.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("camptype"));
		lb.add(new ListenableChanged().setVarName("firstrandomcamp"));
		lb.add(new ListenableChanged().setVarName("leavecampcount"));
		lb.add(new ListenableChanged().setVarName("lastleavecamptime"));
		lb.add(new ListenableChanged().setVarName("receivesalary"));
		lb.add(new ListenableChanged().setVarName("lastreceivesalarytime"));
		lb.add(new ListenableChanged().setVarName("wuxun"));
		lb.add(new ListenableChanged().setVarName("todayaddwuxun"));
		lb.add(new ListenableChanged().setVarName("lastlosttime"));
		lb.add(new ListenableChanged().setVarName("updatepktime"));
		lb.add(new ListenableChanged().setVarName("pklostwuxun"));
		// Map fields are registered as ListenableMap instead of ListenableChanged, because they
		// change through the logMap wrapper and not through a setter.
		lb.add(new ListenableMap().setVarName("killeds"));
		lb.add(new ListenableChanged().setVarName("robnum"));
		lb.add(new ListenableChanged().setVarName("berobednum"));
		lb.add(new ListenableMap().setVarName("robrolenum"));
		lb.add(new ListenableChanged().setVarName("lastupdatewuxuntime"));
		lb.add(new ListenableChanged().setVarName("weekaddwuxun"));
		lb.add(new ListenableChanged().setVarName("weekaward"));
		lb.add(new ListenableChanged().setVarName("weekawardtime"));
		lb.add(new ListenableChanged().setVarName("changecamptimes"));
		lb.add(new ListenableChanged().setVarName("subfactionmoneycount"));
		lb.add(new ListenableChanged().setVarName("lastsubfactionmoneytime"));
		lb.add(new ListenableChanged().setVarName("todaygaingodscore"));
		lb.add(new ListenableChanged().setVarName("todaylosegodscore"));
		lb.add(new ListenableChanged().setVarName("lastgodscoretime"));
		lb.add(new ListenableChanged().setVarName("campposition"));
		lb.add(new ListenableChanged().setVarName("todayscore"));
		lb.add(new ListenableChanged().setVarName("enterbattlefieldtime"));
		lb.add(new ListenableChanged().setVarName("lastbattletime"));
		lb.add(new ListenableChanged().setVarName("awardstate"));
		lb.add(new ListenableChanged().setVarName("wintimes"));
		lb.add(new ListenableChanged().setVarName("losttimes"));
		lb.add(new ListenableChanged().setVarName("comwin"));
		lb.add(new ListenableMap().setVarName("effects"));
		return lb;
	}

	/**
	 * A read-only view tied to one outer bean. Getters read that bean's fields after the bean's
	 * check. Map getters wrap the live maps with Consts.constMap. Every setter and unmarshal
	 * throws UnsupportedOperationException, and conversions, equality and identity calls are
	 * forwarded to the outer bean.
	 */
	private class Const implements xbean.roleCampInfo {
		/**
		 * Gives access to the wrapped bean. The copy constructors, assign dispatch and equals use
		 * it to read the real fields.
		 */
		roleCampInfo nThis() {
			return roleCampInfo.this;
		}

		/**
		 * Reset hooks do not apply to a view, so both throw immediately.
		 */
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.roleCampInfo copy() {
			return roleCampInfo.this.copy();
		}

		@Override
		public xbean.roleCampInfo toPoolData() {
			return roleCampInfo.this.toPoolData();
		}

		@Override
		public xbean.roleCampInfo toData() {
			return roleCampInfo.this.toData();
		}

		@Override
		public xbean.roleCampInfo toBean() {
			return roleCampInfo.this.toBean();
		}

		@Override
		public xbean.roleCampInfo toDataIf() {
			return roleCampInfo.this.toDataIf();
		}

		@Override
		public xbean.roleCampInfo toBeanIf() {
			return roleCampInfo.this.toBeanIf();
		}

		@Override
		public int getCamptype() {
			_xdb_verify_unsafe_();
			return _camptype_;
		}

		@Override
		public boolean getFirstrandomcamp() {
			_xdb_verify_unsafe_();
			return _firstrandomcamp_;
		}

		@Override
		public int getLeavecampcount() {
			_xdb_verify_unsafe_();
			return _leavecampcount_;
		}

		@Override
		public long getLastleavecamptime() {
			_xdb_verify_unsafe_();
			return _lastleavecamptime_;
		}

		@Override
		public boolean getReceivesalary() {
			_xdb_verify_unsafe_();
			return _receivesalary_;
		}

		@Override
		public long getLastreceivesalarytime() {
			_xdb_verify_unsafe_();
			return _lastreceivesalarytime_;
		}

		@Override
		public int getWuxun() {
			_xdb_verify_unsafe_();
			return _wuxun_;
		}

		@Override
		public int getTodayaddwuxun() {
			_xdb_verify_unsafe_();
			return _todayaddwuxun_;
		}

		@Override
		public long getLastlosttime() {
			_xdb_verify_unsafe_();
			return _lastlosttime_;
		}

		@Override
		public long getUpdatepktime() {
			_xdb_verify_unsafe_();
			return _updatepktime_;
		}

		@Override
		public int getPklostwuxun() {
			_xdb_verify_unsafe_();
			return _pklostwuxun_;
		}

		@Override
		public Map<Long, Integer> getKilleds() {
			_xdb_verify_unsafe_();
			return Consts.constMap(_killeds_);
		}

		@Override
		public Map<Long, Integer> getKilledsAsData() {
			_xdb_verify_unsafe_();
			roleCampInfo _o_ = roleCampInfo.this;
			Map<Long, Integer> _killeds_ = new HashMap<Long, Integer>();
			for (java.util.Map.Entry<Long, Integer> _e_ : _o_._killeds_.entrySet())
				_killeds_.put(_e_.getKey(), _e_.getValue());
			return _killeds_;
		}

		@Override
		public int getRobnum() {
			_xdb_verify_unsafe_();
			return _robnum_;
		}

		@Override
		public int getBerobednum() {
			_xdb_verify_unsafe_();
			return _berobednum_;
		}

		@Override
		public Map<Long, Integer> getRobrolenum() {
			_xdb_verify_unsafe_();
			return Consts.constMap(_robrolenum_);
		}

		@Override
		public Map<Long, Integer> getRobrolenumAsData() {
			_xdb_verify_unsafe_();
			roleCampInfo _o_ = roleCampInfo.this;
			Map<Long, Integer> _robrolenum_ = new HashMap<Long, Integer>();
			for (java.util.Map.Entry<Long, Integer> _e_ : _o_._robrolenum_.entrySet())
				_robrolenum_.put(_e_.getKey(), _e_.getValue());
			return _robrolenum_;
		}

		@Override
		public long getLastupdatewuxuntime() {
			_xdb_verify_unsafe_();
			return _lastupdatewuxuntime_;
		}

		@Override
		public int getWeekaddwuxun() {
			_xdb_verify_unsafe_();
			return _weekaddwuxun_;
		}

		@Override
		public boolean getWeekaward() {
			_xdb_verify_unsafe_();
			return _weekaward_;
		}

		@Override
		public long getWeekawardtime() {
			_xdb_verify_unsafe_();
			return _weekawardtime_;
		}

		@Override
		public int getChangecamptimes() {
			_xdb_verify_unsafe_();
			return _changecamptimes_;
		}

		@Override
		public int getSubfactionmoneycount() {
			_xdb_verify_unsafe_();
			return _subfactionmoneycount_;
		}

		@Override
		public long getLastsubfactionmoneytime() {
			_xdb_verify_unsafe_();
			return _lastsubfactionmoneytime_;
		}

		@Override
		public int getTodaygaingodscore() {
			_xdb_verify_unsafe_();
			return _todaygaingodscore_;
		}

		@Override
		public int getTodaylosegodscore() {
			_xdb_verify_unsafe_();
			return _todaylosegodscore_;
		}

		@Override
		public long getLastgodscoretime() {
			_xdb_verify_unsafe_();
			return _lastgodscoretime_;
		}

		@Override
		public int getCampposition() {
			_xdb_verify_unsafe_();
			return _campposition_;
		}

		@Override
		public int getTodayscore() {
			_xdb_verify_unsafe_();
			return _todayscore_;
		}

		@Override
		public long getEnterbattlefieldtime() {
			_xdb_verify_unsafe_();
			return _enterbattlefieldtime_;
		}

		@Override
		public long getLastbattletime() {
			_xdb_verify_unsafe_();
			return _lastbattletime_;
		}

		@Override
		public boolean getAwardstate() {
			_xdb_verify_unsafe_();
			return _awardstate_;
		}

		@Override
		public int getWintimes() {
			_xdb_verify_unsafe_();
			return _wintimes_;
		}

		@Override
		public int getLosttimes() {
			_xdb_verify_unsafe_();
			return _losttimes_;
		}

		@Override
		public int getComwin() {
			_xdb_verify_unsafe_();
			return _comwin_;
		}

		@Override
		public Map<Integer, Float> getEffects() {
			_xdb_verify_unsafe_();
			return Consts.constMap(_effects_);
		}

		@Override
		public Map<Integer, Float> getEffectsAsData() {
			_xdb_verify_unsafe_();
			roleCampInfo _o_ = roleCampInfo.this;
			Map<Integer, Float> _effects_ = new HashMap<Integer, Float>();
			for (java.util.Map.Entry<Integer, Float> _e_ : _o_._effects_.entrySet())
				_effects_.put(_e_.getKey(), _e_.getValue());
			return _effects_;
		}

		@Override
		public void setCamptype(int _v_) {
			roleCampInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setFirstrandomcamp(boolean _v_) {
			roleCampInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLeavecampcount(int _v_) {
			roleCampInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLastleavecamptime(long _v_) {
			roleCampInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setReceivesalary(boolean _v_) {
			roleCampInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLastreceivesalarytime(long _v_) {
			roleCampInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setWuxun(int _v_) {
			roleCampInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setTodayaddwuxun(int _v_) {
			roleCampInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLastlosttime(long _v_) {
			roleCampInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setUpdatepktime(long _v_) {
			roleCampInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setPklostwuxun(int _v_) {
			roleCampInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setRobnum(int _v_) {
			roleCampInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setBerobednum(int _v_) {
			roleCampInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLastupdatewuxuntime(long _v_) {
			roleCampInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setWeekaddwuxun(int _v_) {
			roleCampInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setWeekaward(boolean _v_) {
			roleCampInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setWeekawardtime(long _v_) {
			roleCampInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setChangecamptimes(int _v_) {
			roleCampInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setSubfactionmoneycount(int _v_) {
			roleCampInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLastsubfactionmoneytime(long _v_) {
			roleCampInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setTodaygaingodscore(int _v_) {
			roleCampInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setTodaylosegodscore(int _v_) {
			roleCampInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLastgodscoretime(long _v_) {
			roleCampInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setCampposition(int _v_) {
			roleCampInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setTodayscore(int _v_) {
			roleCampInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setEnterbattlefieldtime(long _v_) {
			roleCampInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLastbattletime(long _v_) {
			roleCampInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setAwardstate(boolean _v_) {
			roleCampInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setWintimes(int _v_) {
			roleCampInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLosttimes(int _v_) {
			roleCampInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setComwin(int _v_) {
			roleCampInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Already a view, so it returns itself instead of wrapping a second time.
		 */
		public Bean toConst() {
			roleCampInfo.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			roleCampInfo.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return roleCampInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream os) {
			return roleCampInfo.this.marshal(os);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream os) throws MarshalException {
			roleCampInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent()
		{
			return roleCampInfo.this.xdbParent();
		}

		public boolean xdbManaged()
		{
			return roleCampInfo.this.xdbManaged();
		}

		public String xdbVarname()
		{
			return roleCampInfo.this.xdbVarname();
		}

		public Long xdbObjId()
		{
			return roleCampInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj)
		{
			return roleCampInfo.this.equals(obj);
		}

		@Override
		public int hashCode()
		{
			return roleCampInfo.this.hashCode();
		}

		@Override
		public String toString()
		{
			return roleCampInfo.this.toString();
		}
	}

	/**
	 * A plain snapshot holding the same fields. There is no verify check, no logging and no
	 * parent. Setters assign directly, and map getters return the raw maps. It is built from a
	 * bean, a Const or another Data, and converts back with toBean.
	 */
	public static class Data implements xbean.roleCampInfo {
		protected int _camptype_; // 阵营类型
		protected boolean _firstrandomcamp_; // 是否首次随机
		protected int _leavecampcount_; // 离开阵营次数
		protected long _lastleavecamptime_; // 上次离开阵营时间
		protected boolean _receivesalary_; // 是否已经领取了军饷
		protected long _lastreceivesalarytime_; // 上次领取军饷的时间
		protected int _wuxun_; // 当前军功值
		protected int _todayaddwuxun_; // 当天增加的军功值
		protected long _lastlosttime_; // 上次损失军功时间
		protected long _updatepktime_; // 更新pk时间
		protected int _pklostwuxun_; // 被PK损失的军功值
		protected HashMap<Long, Integer> _killeds_; // 击杀玩家列表
		protected int _robnum_; // 抢劫次数
		protected int _berobednum_; // 被抢劫次数
		protected HashMap<Long, Integer> _robrolenum_; // 被抢劫玩家列表
		protected long _lastupdatewuxuntime_; // 上次更新调整军功的时间
		protected int _weekaddwuxun_; // 本周增加的军功
		protected boolean _weekaward_; // 本周是否领取周奖励
		protected long _weekawardtime_; // 领取周奖的时间
		protected int _changecamptimes_; // 在小分队中更换的阵营次数
		protected int _subfactionmoneycount_; // 小分队领钱的次数
		protected long _lastsubfactionmoneytime_; // 小分队上次领钱时间
		protected int _todaygaingodscore_; // 当天获得的女神值
		protected int _todaylosegodscore_; // 当天失去的女神值
		protected long _lastgodscoretime_; // 女神值上次修改时间
		protected int _campposition_; // 玩家点在阵营的位置标志
		protected int _todayscore_; // 当天的积分
		protected long _enterbattlefieldtime_; // 进入战场时间
		protected long _lastbattletime_; // 上次战斗时间
		protected boolean _awardstate_; // 奖励领取状态
		protected int _wintimes_; // 胜利次数
		protected int _losttimes_; // 失败次数
		protected int _comwin_; // 连胜次数
		protected HashMap<Integer, Float> _effects_; // 特殊效果列表

		/**
		 * A plain Data cannot be reset and throws. PoolData overrides both hooks, to recycle
		 * itself and to empty its maps.
		 */
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		/**
		 * Creates an empty snapshot with three new maps, so no map field is ever null.
		 */
		public Data() {
			_firstrandomcamp_ = false;
			_killeds_ = new HashMap<Long, Integer>();
			_robrolenum_ = new HashMap<Long, Integer>();
			_effects_ = new HashMap<Integer, Float>();
		}

		/**
		 * Uses the same dispatch as the bean's copy constructor. A Const is unwrapped, a PoolData
		 * takes the Data branch, and any other implementation throws
		 * UnsupportedOperationException.
		 */
		Data(xbean.roleCampInfo _o1_) {
			if (_o1_ instanceof roleCampInfo) assign((roleCampInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Copies every field from a bean, building new maps. Unlike the bean's own assign, it does
		 * not call the source's check.
		 */
		private void assign(roleCampInfo _o_) {
			_camptype_ = _o_._camptype_;
			_firstrandomcamp_ = _o_._firstrandomcamp_;
			_leavecampcount_ = _o_._leavecampcount_;
			_lastleavecamptime_ = _o_._lastleavecamptime_;
			_receivesalary_ = _o_._receivesalary_;
			_lastreceivesalarytime_ = _o_._lastreceivesalarytime_;
			_wuxun_ = _o_._wuxun_;
			_todayaddwuxun_ = _o_._todayaddwuxun_;
			_lastlosttime_ = _o_._lastlosttime_;
			_updatepktime_ = _o_._updatepktime_;
			_pklostwuxun_ = _o_._pklostwuxun_;
			_killeds_ = new HashMap<Long, Integer>();
			for (java.util.Map.Entry<Long, Integer> _e_ : _o_._killeds_.entrySet())
				_killeds_.put(_e_.getKey(), _e_.getValue());
			_robnum_ = _o_._robnum_;
			_berobednum_ = _o_._berobednum_;
			_robrolenum_ = new HashMap<Long, Integer>();
			for (java.util.Map.Entry<Long, Integer> _e_ : _o_._robrolenum_.entrySet())
				_robrolenum_.put(_e_.getKey(), _e_.getValue());
			_lastupdatewuxuntime_ = _o_._lastupdatewuxuntime_;
			_weekaddwuxun_ = _o_._weekaddwuxun_;
			_weekaward_ = _o_._weekaward_;
			_weekawardtime_ = _o_._weekawardtime_;
			_changecamptimes_ = _o_._changecamptimes_;
			_subfactionmoneycount_ = _o_._subfactionmoneycount_;
			_lastsubfactionmoneytime_ = _o_._lastsubfactionmoneytime_;
			_todaygaingodscore_ = _o_._todaygaingodscore_;
			_todaylosegodscore_ = _o_._todaylosegodscore_;
			_lastgodscoretime_ = _o_._lastgodscoretime_;
			_campposition_ = _o_._campposition_;
			_todayscore_ = _o_._todayscore_;
			_enterbattlefieldtime_ = _o_._enterbattlefieldtime_;
			_lastbattletime_ = _o_._lastbattletime_;
			_awardstate_ = _o_._awardstate_;
			_wintimes_ = _o_._wintimes_;
			_losttimes_ = _o_._losttimes_;
			_comwin_ = _o_._comwin_;
			_effects_ = new HashMap<Integer, Float>();
			for (java.util.Map.Entry<Integer, Float> _e_ : _o_._effects_.entrySet())
				_effects_.put(_e_.getKey(), _e_.getValue());
		}

		/**
		 * Copies from another Data into new maps, so this snapshot and the source can be changed
		 * independently afterwards.
		 */
		private void assign(Data _o_) {
			_camptype_ = _o_._camptype_;
			_firstrandomcamp_ = _o_._firstrandomcamp_;
			_leavecampcount_ = _o_._leavecampcount_;
			_lastleavecamptime_ = _o_._lastleavecamptime_;
			_receivesalary_ = _o_._receivesalary_;
			_lastreceivesalarytime_ = _o_._lastreceivesalarytime_;
			_wuxun_ = _o_._wuxun_;
			_todayaddwuxun_ = _o_._todayaddwuxun_;
			_lastlosttime_ = _o_._lastlosttime_;
			_updatepktime_ = _o_._updatepktime_;
			_pklostwuxun_ = _o_._pklostwuxun_;
			_killeds_ = new HashMap<Long, Integer>();
			for (java.util.Map.Entry<Long, Integer> _e_ : _o_._killeds_.entrySet())
				_killeds_.put(_e_.getKey(), _e_.getValue());
			_robnum_ = _o_._robnum_;
			_berobednum_ = _o_._berobednum_;
			_robrolenum_ = new HashMap<Long, Integer>();
			for (java.util.Map.Entry<Long, Integer> _e_ : _o_._robrolenum_.entrySet())
				_robrolenum_.put(_e_.getKey(), _e_.getValue());
			_lastupdatewuxuntime_ = _o_._lastupdatewuxuntime_;
			_weekaddwuxun_ = _o_._weekaddwuxun_;
			_weekaward_ = _o_._weekaward_;
			_weekawardtime_ = _o_._weekawardtime_;
			_changecamptimes_ = _o_._changecamptimes_;
			_subfactionmoneycount_ = _o_._subfactionmoneycount_;
			_lastsubfactionmoneytime_ = _o_._lastsubfactionmoneytime_;
			_todaygaingodscore_ = _o_._todaygaingodscore_;
			_todaylosegodscore_ = _o_._todaylosegodscore_;
			_lastgodscoretime_ = _o_._lastgodscoretime_;
			_campposition_ = _o_._campposition_;
			_todayscore_ = _o_._todayscore_;
			_enterbattlefieldtime_ = _o_._enterbattlefieldtime_;
			_lastbattletime_ = _o_._lastbattletime_;
			_awardstate_ = _o_._awardstate_;
			_wintimes_ = _o_._wintimes_;
			_losttimes_ = _o_._losttimes_;
			_comwin_ = _o_._comwin_;
			_effects_ = new HashMap<Integer, Float>();
			for (java.util.Map.Entry<Integer, Float> _e_ : _o_._effects_.entrySet())
				_effects_.put(_e_.getKey(), _e_.getValue());
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)34);
			_os_.marshal((short)8193); _os_.marshal(_camptype_); // 阵营类型
			_os_.marshal((short)2050); _os_.marshal(_firstrandomcamp_); // 是否首次随机
			_os_.marshal((short)8195); _os_.marshal(_leavecampcount_); // 离开阵营次数
			_os_.marshal((short)10244); _os_.marshal(_lastleavecamptime_); // 上次离开阵营时间
			_os_.marshal((short)2055); _os_.marshal(_receivesalary_); // 是否已经领取了军饷
			_os_.marshal((short)10248); _os_.marshal(_lastreceivesalarytime_); // 上次领取军饷的时间
			_os_.marshal((short)8201); _os_.marshal(_wuxun_); // 当前军功值
			_os_.marshal((short)8202); _os_.marshal(_todayaddwuxun_); // 当天增加的军功值
			_os_.marshal((short)10251); _os_.marshal(_lastlosttime_); // 上次损失军功时间
			_os_.marshal((short)10252); _os_.marshal(_updatepktime_); // 更新pk时间
			_os_.marshal((short)8205); _os_.marshal(_pklostwuxun_); // 被PK损失的军功值
			_os_.marshal((short)22542);
			{
				OctetsStream _temp_map_ = _os_; _os_ = new OctetsStream(); // 击杀玩家列表
				_os_.compact_uint32(_killeds_.size());
				for (HashMap.Entry<Long, Integer> _e_ : _killeds_.entrySet()) {
					_os_.marshal((long)_e_.getKey());
					_os_.marshal((int)_e_.getValue());
				}
				_temp_map_.marshal(_os_);
				_os_ = _temp_map_;
			}
			_os_.marshal((short)8207); _os_.marshal(_robnum_); // 抢劫次数
			_os_.marshal((short)8208); _os_.marshal(_berobednum_); // 被抢劫次数
			_os_.marshal((short)22545);
			{
				OctetsStream _temp_map_ = _os_; _os_ = new OctetsStream(); // 被抢劫玩家列表
				_os_.compact_uint32(_robrolenum_.size());
				for (HashMap.Entry<Long, Integer> _e_ : _robrolenum_.entrySet()) {
					_os_.marshal((long)_e_.getKey());
					_os_.marshal((int)_e_.getValue());
				}
				_temp_map_.marshal(_os_);
				_os_ = _temp_map_;
			}
			_os_.marshal((short)10258); _os_.marshal(_lastupdatewuxuntime_); // 上次更新调整军功的时间
			_os_.marshal((short)8211); _os_.marshal(_weekaddwuxun_); // 本周增加的军功
			_os_.marshal((short)2068); _os_.marshal(_weekaward_); // 本周是否领取周奖励
			_os_.marshal((short)10261); _os_.marshal(_weekawardtime_); // 领取周奖的时间
			_os_.marshal((short)8214); _os_.marshal(_changecamptimes_); // 在小分队中更换的阵营次数
			_os_.marshal((short)8215); _os_.marshal(_subfactionmoneycount_); // 小分队领钱的次数
			_os_.marshal((short)10264); _os_.marshal(_lastsubfactionmoneytime_); // 小分队上次领钱时间
			_os_.marshal((short)8217); _os_.marshal(_todaygaingodscore_); // 当天获得的女神值
			_os_.marshal((short)8218); _os_.marshal(_todaylosegodscore_); // 当天失去的女神值
			_os_.marshal((short)10267); _os_.marshal(_lastgodscoretime_); // 女神值上次修改时间
			_os_.marshal((short)8228); _os_.marshal(_campposition_); // 玩家点在阵营的位置标志
			_os_.marshal((short)8220); _os_.marshal(_todayscore_); // 当天的积分
			_os_.marshal((short)10269); _os_.marshal(_enterbattlefieldtime_); // 进入战场时间
			_os_.marshal((short)10270); _os_.marshal(_lastbattletime_); // 上次战斗时间
			_os_.marshal((short)2079); _os_.marshal(_awardstate_); // 奖励领取状态
			_os_.marshal((short)8224); _os_.marshal(_wintimes_); // 胜利次数
			_os_.marshal((short)8225); _os_.marshal(_losttimes_); // 失败次数
			_os_.marshal((short)8226); _os_.marshal(_comwin_); // 连胜次数
			_os_.marshal((short)22563);
			{
				OctetsStream _temp_map_ = _os_; _os_ = new OctetsStream(); // 特殊效果列表
				_os_.compact_uint32(_effects_.size());
				for (HashMap.Entry<Integer, Float> _e_ : _effects_.entrySet()) {
					_os_.marshal((int)_e_.getKey());
					_os_.marshal((float)_e_.getValue());
				}
				_temp_map_.marshal(_os_);
				_os_ = _temp_map_;
			}
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
					case 8193: { _camptype_ = _os_.unmarshal_int(); break; }
					case 2050: { _firstrandomcamp_ = _os_.unmarshal_boolean(); break; }
					case 8195: { _leavecampcount_ = _os_.unmarshal_int(); break; }
					case 10244: { _lastleavecamptime_ = _os_.unmarshal_long(); break; }
					case 2055: { _receivesalary_ = _os_.unmarshal_boolean(); break; }
					case 10248: { _lastreceivesalarytime_ = _os_.unmarshal_long(); break; }
					case 8201: { _wuxun_ = _os_.unmarshal_int(); break; }
					case 8202: { _todayaddwuxun_ = _os_.unmarshal_int(); break; }
					case 10251: { _lastlosttime_ = _os_.unmarshal_long(); break; }
					case 10252: { _updatepktime_ = _os_.unmarshal_long(); break; }
					case 8205: { _pklostwuxun_ = _os_.unmarshal_int(); break; }
					case 22542: { // 击杀玩家列表
						OctetsStream _temp_map_ = _os_;
						_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
						int size = _os_.uncompact_uint32();
						// With 12 or more entries the map is replaced by a new one of capacity
						// size*2. For example, 15 entries gives capacity 30. Smaller blocks are
						// put into the current map.
						if (size >= 12) _killeds_ = new HashMap<Long, Integer>(size * 2);
						for (; size > 0; --size) {
							long _k_ = 0;
							_k_ = _os_.unmarshal_long();
							int _v_ = 0;
							_v_ = _os_.unmarshal_int();
							_killeds_.put(_k_, _v_);
						}
						_os_ = _temp_map_;
						break;
					}
					case 8207: { _robnum_ = _os_.unmarshal_int(); break; }
					case 8208: { _berobednum_ = _os_.unmarshal_int(); break; }
					case 22545: { // 被抢劫玩家列表
						OctetsStream _temp_map_ = _os_;
						_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
						int size = _os_.uncompact_uint32();
						if (size >= 12) _robrolenum_ = new HashMap<Long, Integer>(size * 2);
						for (; size > 0; --size) {
							long _k_ = 0;
							_k_ = _os_.unmarshal_long();
							int _v_ = 0;
							_v_ = _os_.unmarshal_int();
							_robrolenum_.put(_k_, _v_);
						}
						_os_ = _temp_map_;
						break;
					}
					case 10258: { _lastupdatewuxuntime_ = _os_.unmarshal_long(); break; }
					case 8211: { _weekaddwuxun_ = _os_.unmarshal_int(); break; }
					case 2068: { _weekaward_ = _os_.unmarshal_boolean(); break; }
					case 10261: { _weekawardtime_ = _os_.unmarshal_long(); break; }
					case 8214: { _changecamptimes_ = _os_.unmarshal_int(); break; }
					case 8215: { _subfactionmoneycount_ = _os_.unmarshal_int(); break; }
					case 10264: { _lastsubfactionmoneytime_ = _os_.unmarshal_long(); break; }
					case 8217: { _todaygaingodscore_ = _os_.unmarshal_int(); break; }
					case 8218: { _todaylosegodscore_ = _os_.unmarshal_int(); break; }
					case 10267: { _lastgodscoretime_ = _os_.unmarshal_long(); break; }
					case 8228: { _campposition_ = _os_.unmarshal_int(); break; }
					case 8220: { _todayscore_ = _os_.unmarshal_int(); break; }
					case 10269: { _enterbattlefieldtime_ = _os_.unmarshal_long(); break; }
					case 10270: { _lastbattletime_ = _os_.unmarshal_long(); break; }
					case 2079: { _awardstate_ = _os_.unmarshal_boolean(); break; }
					case 8224: { _wintimes_ = _os_.unmarshal_int(); break; }
					case 8225: { _losttimes_ = _os_.unmarshal_int(); break; }
					case 8226: { _comwin_ = _os_.unmarshal_int(); break; }
					case 22563: { // 特殊效果列表
						OctetsStream _temp_map_ = _os_;
						_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
						int size = _os_.uncompact_uint32();
						if (size >= 12) _effects_ = new HashMap<Integer, Float>(size * 2);
						for (; size > 0; --size) {
							int _k_ = 0;
							_k_ = _os_.unmarshal_int();
							float _v_ = 0;
							_v_ = _os_.unmarshal_float();
							_effects_.put(_k_, _v_);
						}
						_os_ = _temp_map_;
						break;
					}
					// Tags this switch does not know are passed to XBean.skipUnknownField, as in
					// the bean's decoder.
					default: XBean.skipUnknownField(_tid_, _os_); break;
				}
			}
			return _os_;
		}

		@Override
		public xbean.roleCampInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.roleCampInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.roleCampInfo toData() {
			return new Data(this);
		}

		@Override
		public xbean.roleCampInfo toBean() {
			return new roleCampInfo(this, null, null);
		}

		@Override
		public xbean.roleCampInfo toDataIf() {
			return this;
		}

		@Override
		public xbean.roleCampInfo toBeanIf() {
			return new roleCampInfo(this, null, null);
		}

		/**
		 * A snapshot has no place in a bean tree, so asking for its managed state, parent,
		 * variable name or object id throws.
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
		 * Data has no read-only view, so toConst throws instead of returning one.
		 */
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
		public int getCamptype() {
			return _camptype_;
		}

		@Override
		public boolean getFirstrandomcamp() {
			return _firstrandomcamp_;
		}

		@Override
		public int getLeavecampcount() {
			return _leavecampcount_;
		}

		@Override
		public long getLastleavecamptime() {
			return _lastleavecamptime_;
		}

		@Override
		public boolean getReceivesalary() {
			return _receivesalary_;
		}

		@Override
		public long getLastreceivesalarytime() {
			return _lastreceivesalarytime_;
		}

		@Override
		public int getWuxun() {
			return _wuxun_;
		}

		@Override
		public int getTodayaddwuxun() {
			return _todayaddwuxun_;
		}

		@Override
		public long getLastlosttime() {
			return _lastlosttime_;
		}

		@Override
		public long getUpdatepktime() {
			return _updatepktime_;
		}

		@Override
		public int getPklostwuxun() {
			return _pklostwuxun_;
		}

		@Override
		public Map<Long, Integer> getKilleds() {
			return _killeds_;
		}

		@Override
		public Map<Long, Integer> getKilledsAsData() {
			Data _o_ = this;
			Map<Long, Integer> _killeds_ = new HashMap<Long, Integer>();
			for (java.util.Map.Entry<Long, Integer> _e_ : _o_._killeds_.entrySet())
				_killeds_.put(_e_.getKey(), _e_.getValue());
			return _killeds_;
		}

		@Override
		public int getRobnum() {
			return _robnum_;
		}

		@Override
		public int getBerobednum() {
			return _berobednum_;
		}

		@Override
		public Map<Long, Integer> getRobrolenum() {
			return _robrolenum_;
		}

		@Override
		public Map<Long, Integer> getRobrolenumAsData() {
			Data _o_ = this;
			Map<Long, Integer> _robrolenum_ = new HashMap<Long, Integer>();
			for (java.util.Map.Entry<Long, Integer> _e_ : _o_._robrolenum_.entrySet())
				_robrolenum_.put(_e_.getKey(), _e_.getValue());
			return _robrolenum_;
		}

		@Override
		public long getLastupdatewuxuntime() {
			return _lastupdatewuxuntime_;
		}

		@Override
		public int getWeekaddwuxun() {
			return _weekaddwuxun_;
		}

		@Override
		public boolean getWeekaward() {
			return _weekaward_;
		}

		@Override
		public long getWeekawardtime() {
			return _weekawardtime_;
		}

		@Override
		public int getChangecamptimes() {
			return _changecamptimes_;
		}

		@Override
		public int getSubfactionmoneycount() {
			return _subfactionmoneycount_;
		}

		@Override
		public long getLastsubfactionmoneytime() {
			return _lastsubfactionmoneytime_;
		}

		@Override
		public int getTodaygaingodscore() {
			return _todaygaingodscore_;
		}

		@Override
		public int getTodaylosegodscore() {
			return _todaylosegodscore_;
		}

		@Override
		public long getLastgodscoretime() {
			return _lastgodscoretime_;
		}

		@Override
		public int getCampposition() {
			return _campposition_;
		}

		@Override
		public int getTodayscore() {
			return _todayscore_;
		}

		@Override
		public long getEnterbattlefieldtime() {
			return _enterbattlefieldtime_;
		}

		@Override
		public long getLastbattletime() {
			return _lastbattletime_;
		}

		@Override
		public boolean getAwardstate() {
			return _awardstate_;
		}

		@Override
		public int getWintimes() {
			return _wintimes_;
		}

		@Override
		public int getLosttimes() {
			return _losttimes_;
		}

		@Override
		public int getComwin() {
			return _comwin_;
		}

		@Override
		public Map<Integer, Float> getEffects() {
			return _effects_;
		}

		@Override
		public Map<Integer, Float> getEffectsAsData() {
			Data _o_ = this;
			Map<Integer, Float> _effects_ = new HashMap<Integer, Float>();
			for (java.util.Map.Entry<Integer, Float> _e_ : _o_._effects_.entrySet())
				_effects_.put(_e_.getKey(), _e_.getValue());
			return _effects_;
		}

		@Override
		public void setCamptype(int _v_) {
			_camptype_ = _v_;
		}

		@Override
		public void setFirstrandomcamp(boolean _v_) {
			_firstrandomcamp_ = _v_;
		}

		@Override
		public void setLeavecampcount(int _v_) {
			_leavecampcount_ = _v_;
		}

		@Override
		public void setLastleavecamptime(long _v_) {
			_lastleavecamptime_ = _v_;
		}

		@Override
		public void setReceivesalary(boolean _v_) {
			_receivesalary_ = _v_;
		}

		@Override
		public void setLastreceivesalarytime(long _v_) {
			_lastreceivesalarytime_ = _v_;
		}

		@Override
		public void setWuxun(int _v_) {
			_wuxun_ = _v_;
		}

		@Override
		public void setTodayaddwuxun(int _v_) {
			_todayaddwuxun_ = _v_;
		}

		@Override
		public void setLastlosttime(long _v_) {
			_lastlosttime_ = _v_;
		}

		@Override
		public void setUpdatepktime(long _v_) {
			_updatepktime_ = _v_;
		}

		@Override
		public void setPklostwuxun(int _v_) {
			_pklostwuxun_ = _v_;
		}

		@Override
		public void setRobnum(int _v_) {
			_robnum_ = _v_;
		}

		@Override
		public void setBerobednum(int _v_) {
			_berobednum_ = _v_;
		}

		@Override
		public void setLastupdatewuxuntime(long _v_) {
			_lastupdatewuxuntime_ = _v_;
		}

		@Override
		public void setWeekaddwuxun(int _v_) {
			_weekaddwuxun_ = _v_;
		}

		@Override
		public void setWeekaward(boolean _v_) {
			_weekaward_ = _v_;
		}

		@Override
		public void setWeekawardtime(long _v_) {
			_weekawardtime_ = _v_;
		}

		@Override
		public void setChangecamptimes(int _v_) {
			_changecamptimes_ = _v_;
		}

		@Override
		public void setSubfactionmoneycount(int _v_) {
			_subfactionmoneycount_ = _v_;
		}

		@Override
		public void setLastsubfactionmoneytime(long _v_) {
			_lastsubfactionmoneytime_ = _v_;
		}

		@Override
		public void setTodaygaingodscore(int _v_) {
			_todaygaingodscore_ = _v_;
		}

		@Override
		public void setTodaylosegodscore(int _v_) {
			_todaylosegodscore_ = _v_;
		}

		@Override
		public void setLastgodscoretime(long _v_) {
			_lastgodscoretime_ = _v_;
		}

		@Override
		public void setCampposition(int _v_) {
			_campposition_ = _v_;
		}

		@Override
		public void setTodayscore(int _v_) {
			_todayscore_ = _v_;
		}

		@Override
		public void setEnterbattlefieldtime(long _v_) {
			_enterbattlefieldtime_ = _v_;
		}

		@Override
		public void setLastbattletime(long _v_) {
			_lastbattletime_ = _v_;
		}

		@Override
		public void setAwardstate(boolean _v_) {
			_awardstate_ = _v_;
		}

		@Override
		public void setWintimes(int _v_) {
			_wintimes_ = _v_;
		}

		@Override
		public void setLosttimes(int _v_) {
			_losttimes_ = _v_;
		}

		@Override
		public void setComwin(int _v_) {
			_comwin_ = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (_camptype_ != _o_._camptype_) return false;
				if (_firstrandomcamp_ != _o_._firstrandomcamp_) return false;
				if (_leavecampcount_ != _o_._leavecampcount_) return false;
				if (_lastleavecamptime_ != _o_._lastleavecamptime_) return false;
				if (_receivesalary_ != _o_._receivesalary_) return false;
				if (_lastreceivesalarytime_ != _o_._lastreceivesalarytime_) return false;
				if (_wuxun_ != _o_._wuxun_) return false;
				if (_todayaddwuxun_ != _o_._todayaddwuxun_) return false;
				if (_lastlosttime_ != _o_._lastlosttime_) return false;
				if (_updatepktime_ != _o_._updatepktime_) return false;
				if (_pklostwuxun_ != _o_._pklostwuxun_) return false;
				if (!_killeds_.equals(_o_._killeds_)) return false;
				if (_robnum_ != _o_._robnum_) return false;
				if (_berobednum_ != _o_._berobednum_) return false;
				if (!_robrolenum_.equals(_o_._robrolenum_)) return false;
				if (_lastupdatewuxuntime_ != _o_._lastupdatewuxuntime_) return false;
				if (_weekaddwuxun_ != _o_._weekaddwuxun_) return false;
				if (_weekaward_ != _o_._weekaward_) return false;
				if (_weekawardtime_ != _o_._weekawardtime_) return false;
				if (_changecamptimes_ != _o_._changecamptimes_) return false;
				if (_subfactionmoneycount_ != _o_._subfactionmoneycount_) return false;
				if (_lastsubfactionmoneytime_ != _o_._lastsubfactionmoneytime_) return false;
				if (_todaygaingodscore_ != _o_._todaygaingodscore_) return false;
				if (_todaylosegodscore_ != _o_._todaylosegodscore_) return false;
				if (_lastgodscoretime_ != _o_._lastgodscoretime_) return false;
				if (_campposition_ != _o_._campposition_) return false;
				if (_todayscore_ != _o_._todayscore_) return false;
				if (_enterbattlefieldtime_ != _o_._enterbattlefieldtime_) return false;
				if (_lastbattletime_ != _o_._lastbattletime_) return false;
				if (_awardstate_ != _o_._awardstate_) return false;
				if (_wintimes_ != _o_._wintimes_) return false;
				if (_losttimes_ != _o_._losttimes_) return false;
				if (_comwin_ != _o_._comwin_) return false;
				if (!_effects_.equals(_o_._effects_)) return false;
				return true;
			}
			return false;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += _camptype_;
			_h_ += _firstrandomcamp_ ? 1231 : 1237;
			_h_ += _leavecampcount_;
			_h_ += _lastleavecamptime_;
			_h_ += _receivesalary_ ? 1231 : 1237;
			_h_ += _lastreceivesalarytime_;
			_h_ += _wuxun_;
			_h_ += _todayaddwuxun_;
			_h_ += _lastlosttime_;
			_h_ += _updatepktime_;
			_h_ += _pklostwuxun_;
			_h_ += _killeds_.hashCode();
			_h_ += _robnum_;
			_h_ += _berobednum_;
			_h_ += _robrolenum_.hashCode();
			_h_ += _lastupdatewuxuntime_;
			_h_ += _weekaddwuxun_;
			_h_ += _weekaward_ ? 1231 : 1237;
			_h_ += _weekawardtime_;
			_h_ += _changecamptimes_;
			_h_ += _subfactionmoneycount_;
			_h_ += _lastsubfactionmoneytime_;
			_h_ += _todaygaingodscore_;
			_h_ += _todaylosegodscore_;
			_h_ += _lastgodscoretime_;
			_h_ += _campposition_;
			_h_ += _todayscore_;
			_h_ += _enterbattlefieldtime_;
			_h_ += _lastbattletime_;
			_h_ += _awardstate_ ? 1231 : 1237;
			_h_ += _wintimes_;
			_h_ += _losttimes_;
			_h_ += _comwin_;
			_h_ += _effects_.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(_camptype_).append(",");
			_sb_.append(_firstrandomcamp_).append(",");
			_sb_.append(_leavecampcount_).append(",");
			_sb_.append(_lastleavecamptime_).append(",");
			_sb_.append(_receivesalary_).append(",");
			_sb_.append(_lastreceivesalarytime_).append(",");
			_sb_.append(_wuxun_).append(",");
			_sb_.append(_todayaddwuxun_).append(",");
			_sb_.append(_lastlosttime_).append(",");
			_sb_.append(_updatepktime_).append(",");
			_sb_.append(_pklostwuxun_).append(",");
			_sb_.append(_killeds_).append(",");
			_sb_.append(_robnum_).append(",");
			_sb_.append(_berobednum_).append(",");
			_sb_.append(_robrolenum_).append(",");
			_sb_.append(_lastupdatewuxuntime_).append(",");
			_sb_.append(_weekaddwuxun_).append(",");
			_sb_.append(_weekaward_).append(",");
			_sb_.append(_weekawardtime_).append(",");
			_sb_.append(_changecamptimes_).append(",");
			_sb_.append(_subfactionmoneycount_).append(",");
			_sb_.append(_lastsubfactionmoneytime_).append(",");
			_sb_.append(_todaygaingodscore_).append(",");
			_sb_.append(_todaylosegodscore_).append(",");
			_sb_.append(_lastgodscoretime_).append(",");
			_sb_.append(_campposition_).append(",");
			_sb_.append(_todayscore_).append(",");
			_sb_.append(_enterbattlefieldtime_).append(",");
			_sb_.append(_lastbattletime_).append(",");
			_sb_.append(_awardstate_).append(",");
			_sb_.append(_wintimes_).append(",");
			_sb_.append(_losttimes_).append(",");
			_sb_.append(_comwin_).append(",");
			_sb_.append(_effects_);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * A Data that is recycled through a shared BeanPool. Its map objects are created once and then
	 * cleared and refilled, not replaced. newData is the usual entry point, and copy also returns
	 * pooled instances.
	 */
	public final static class PoolData extends Data {
		/**
		 * One static pool is shared by every caller. newBean supplies new empty PoolData objects
		 * whenever the pool creates one.
		 */
		public static BeanPool<xbean.roleCampInfo> dataPool = new BeanPool<xbean.roleCampInfo>() {
			@Override
			protected xbean.roleCampInfo newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool and copies the source into it. A Const source is
		 * unwrapped to its bean. A null source throws NullPointerException after the instance has
		 * already been taken. An unknown implementation throws UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.roleCampInfo bean) {
			// The cast relies on the pool holding PoolData objects, which is what newBean creates.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			else if (bean instanceof roleCampInfo) data.assign((roleCampInfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a running transaction, the new object is handed to Procedure.paddData.
			// Outside one, the caller keeps it without that registration.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			_killeds_.clear();
			_robrolenum_.clear();
			_effects_.clear();
		}

		/**
		 * Refills this instance's own maps instead of swapping in new ones, so the pooled object
		 * keeps its map instances. For example, a reused object holding 5 kill entries copied from
		 * a source with 2 ends up with exactly those 2. The overload is private, so newData's call
		 * binds to this version rather than Data's.
		 */
		private void assign(roleCampInfo _o_) {
			_camptype_ = _o_._camptype_;
			_firstrandomcamp_ = _o_._firstrandomcamp_;
			_leavecampcount_ = _o_._leavecampcount_;
			_lastleavecamptime_ = _o_._lastleavecamptime_;
			_receivesalary_ = _o_._receivesalary_;
			_lastreceivesalarytime_ = _o_._lastreceivesalarytime_;
			_wuxun_ = _o_._wuxun_;
			_todayaddwuxun_ = _o_._todayaddwuxun_;
			_lastlosttime_ = _o_._lastlosttime_;
			_updatepktime_ = _o_._updatepktime_;
			_pklostwuxun_ = _o_._pklostwuxun_;
			// Clearing before the copy loop is what removes entries left over from the instance's
			// previous use.
			_killeds_.clear();
			for (java.util.Map.Entry<Long, Integer> _e_ : _o_._killeds_.entrySet())
				_killeds_.put(_e_.getKey(), _e_.getValue());
			_robnum_ = _o_._robnum_;
			_berobednum_ = _o_._berobednum_;
			_robrolenum_.clear();
			for (java.util.Map.Entry<Long, Integer> _e_ : _o_._robrolenum_.entrySet())
				_robrolenum_.put(_e_.getKey(), _e_.getValue());
			_lastupdatewuxuntime_ = _o_._lastupdatewuxuntime_;
			_weekaddwuxun_ = _o_._weekaddwuxun_;
			_weekaward_ = _o_._weekaward_;
			_weekawardtime_ = _o_._weekawardtime_;
			_changecamptimes_ = _o_._changecamptimes_;
			_subfactionmoneycount_ = _o_._subfactionmoneycount_;
			_lastsubfactionmoneytime_ = _o_._lastsubfactionmoneytime_;
			_todaygaingodscore_ = _o_._todaygaingodscore_;
			_todaylosegodscore_ = _o_._todaylosegodscore_;
			_lastgodscoretime_ = _o_._lastgodscoretime_;
			_campposition_ = _o_._campposition_;
			_todayscore_ = _o_._todayscore_;
			_enterbattlefieldtime_ = _o_._enterbattlefieldtime_;
			_lastbattletime_ = _o_._lastbattletime_;
			_awardstate_ = _o_._awardstate_;
			_wintimes_ = _o_._wintimes_;
			_losttimes_ = _o_._losttimes_;
			_comwin_ = _o_._comwin_;
			_effects_.clear();
			for (java.util.Map.Entry<Integer, Float> _e_ : _o_._effects_.entrySet())
				_effects_.put(_e_.getKey(), _e_.getValue());
		}

		/**
		 * Same in-place refill when the source is a Data or another PoolData. Every scalar is
		 * overwritten, and each map is cleared before it is copied.
		 */
		private void assign(Data _o_) {
			_camptype_ = _o_._camptype_;
			_firstrandomcamp_ = _o_._firstrandomcamp_;
			_leavecampcount_ = _o_._leavecampcount_;
			_lastleavecamptime_ = _o_._lastleavecamptime_;
			_receivesalary_ = _o_._receivesalary_;
			_lastreceivesalarytime_ = _o_._lastreceivesalarytime_;
			_wuxun_ = _o_._wuxun_;
			_todayaddwuxun_ = _o_._todayaddwuxun_;
			_lastlosttime_ = _o_._lastlosttime_;
			_updatepktime_ = _o_._updatepktime_;
			_pklostwuxun_ = _o_._pklostwuxun_;
			_killeds_.clear();
			for (java.util.Map.Entry<Long, Integer> _e_ : _o_._killeds_.entrySet())
				_killeds_.put(_e_.getKey(), _e_.getValue());
			_robnum_ = _o_._robnum_;
			_berobednum_ = _o_._berobednum_;
			_robrolenum_.clear();
			for (java.util.Map.Entry<Long, Integer> _e_ : _o_._robrolenum_.entrySet())
				_robrolenum_.put(_e_.getKey(), _e_.getValue());
			_lastupdatewuxuntime_ = _o_._lastupdatewuxuntime_;
			_weekaddwuxun_ = _o_._weekaddwuxun_;
			_weekaward_ = _o_._weekaward_;
			_weekawardtime_ = _o_._weekawardtime_;
			_changecamptimes_ = _o_._changecamptimes_;
			_subfactionmoneycount_ = _o_._subfactionmoneycount_;
			_lastsubfactionmoneytime_ = _o_._lastsubfactionmoneytime_;
			_todaygaingodscore_ = _o_._todaygaingodscore_;
			_todaylosegodscore_ = _o_._todaylosegodscore_;
			_lastgodscoretime_ = _o_._lastgodscoretime_;
			_campposition_ = _o_._campposition_;
			_todayscore_ = _o_._todayscore_;
			_enterbattlefieldtime_ = _o_._enterbattlefieldtime_;
			_lastbattletime_ = _o_._lastbattletime_;
			_awardstate_ = _o_._awardstate_;
			_wintimes_ = _o_._wintimes_;
			_losttimes_ = _o_._losttimes_;
			_comwin_ = _o_._comwin_;
			_effects_.clear();
			for (java.util.Map.Entry<Integer, Float> _e_ : _o_._effects_.entrySet())
				_effects_.put(_e_.getKey(), _e_.getValue());
		}

		/**
		 * Returns a pooled copy through newData, which may register it with the current
		 * transaction. It does not return a plain Data.
		 */
		public xbean.roleCampInfo copy() {
			return newData(this);
		}
	}
}
