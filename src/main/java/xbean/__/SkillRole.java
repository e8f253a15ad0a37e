/*
 * Holds a role's skill state in the xdb bean framework as twelve fields: nine int-keyed maps (two
 * of them holding nested AssistSkill or AcupointScheme beans), one list of SpecialSkill beans, and
 * two scalars, lastdegradetime and acupointscheme. The live bean hands out logged views of its
 * collections and records scalar changes so they can be rolled back. Const is a read-only view of
 * the same instance, Data is a detached copy with plain getters and setters, and PoolData is a
 * Data recycled through a BeanPool. Every conversion deep-copies, rebuilding nested skills in the
 * target form. All forms share one wire format: a field count followed by twelve tagged fields.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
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
import xdb.util.BeanPool;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SkillRole extends XBean implements xbean.SkillRole {
	// Int-to-int map, written under tag 22529 as pairs of ints inside one nested block.
	protected HashMap<Integer, Integer> skillbases;
	protected HashMap<Integer, Integer> acupoints;
	// Int keys to long values; unmarshal reads each value with unmarshal_long, so the wire types
	// must stay int then long.
	protected HashMap<Integer, Long> acupointstime;
	protected HashMap<Integer, Integer> selectacupoints;
	// Scalar; changes made through the bean's setter are logged with a LogLong so a rollback can
	// restore the earlier value.
	protected long lastdegradetime;
	// Values are nested beans; in a live bean each is parented to this bean under the name
	// assistskills, and copies rebuild each value rather than share it.
	protected HashMap<Integer, xbean.AssistSkill> assistskills;
	// The only ordered collection; it is marshalled in iteration order, and unmarshal appends to
	// it.
	protected LinkedList<xbean.SpecialSkill> specialskills;
	protected HashMap<Integer, Integer> otherskills;
	protected HashMap<Integer, Integer> skillsequence;
	// Int keys to long values, encoded the same way as acupointstime.
	protected HashMap<Integer, Long> lastusedtime;
	// Scalar int; its setter logs with LogInt.
	protected int acupointscheme;
	// Nested beans like assistskills, parented under the name acupointschemes.
	protected HashMap<Integer, xbean.AcupointScheme> acupointschemes;

	// Empty for the live bean; PoolData overrides it to hand itself back to its pool.
	public void _reset_unsafe_add_() {
	}

	// Clears each collection in place; the two scalars lastdegradetime and acupointscheme are left
	// as they are.
	public void _reset_unsafe_() {
		skillbases.clear();
		acupoints.clear();
		acupointstime.clear();
		selectacupoints.clear();
		assistskills.clear();
		specialskills.clear();
		otherskills.clear();
		skillsequence.clear();
		lastusedtime.clear();
		acupointschemes.clear();
	}

	// The int argument only selects this overload, which creates empty collections; unmarshal
	// below uses the same form on the nested skill types, passing 0.
	SkillRole(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		skillbases = new HashMap<Integer, Integer>();
		acupoints = new HashMap<Integer, Integer>();
		acupointstime = new HashMap<Integer, Long>();
		selectacupoints = new HashMap<Integer, Integer>();
		assistskills = new HashMap<Integer, xbean.AssistSkill>();
		specialskills = new LinkedList<xbean.SpecialSkill>();
		otherskills = new HashMap<Integer, Integer>();
		skillsequence = new HashMap<Integer, Integer>();
		lastusedtime = new HashMap<Integer, Long>();
		acupointschemes = new HashMap<Integer, xbean.AcupointScheme>();
	}

	public SkillRole() {
		this(0, null, null);
	}

	public SkillRole(SkillRole _o_) {
		this(_o_, null, null);
	}

	// Accepts the bean, Data or Const form; a Const is unwrapped, and any other implementation
	// throws UnsupportedOperationException.
	SkillRole(xbean.SkillRole _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof SkillRole) assign((SkillRole)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	// Deep copy from another bean: plain maps get new HashMaps filled by putAll, and every nested
	// skill is rebuilt as a new bean whose parent is this bean and whose variable name is the
	// field name, so the copy never shares a nested object with the source.
	private void assign(SkillRole _o_) {
		_o_._xdb_verify_unsafe_();
		skillbases = new HashMap<Integer, Integer>();
		skillbases.putAll(_o_.skillbases);
		acupoints = new HashMap<Integer, Integer>();
		acupoints.putAll(_o_.acupoints);
		acupointstime = new HashMap<Integer, Long>();
		acupointstime.putAll(_o_.acupointstime);
		selectacupoints = new HashMap<Integer, Integer>();
		selectacupoints.putAll(_o_.selectacupoints);
		lastdegradetime = _o_.lastdegradetime;
		assistskills = new HashMap<Integer, xbean.AssistSkill>();
		// Each AssistSkill becomes a new AssistSkill bean built from the source value, this bean
		// and the field name.
		for (Map.Entry<Integer, xbean.AssistSkill> _e_ : _o_.assistskills.entrySet())
			assistskills.put(_e_.getKey(), new AssistSkill(_e_.getValue(), this, "assistskills"));
		specialskills = new LinkedList<xbean.SpecialSkill>();
		// Iterating the source list keeps its order in the copy.
		for (xbean.SpecialSkill _v_ : _o_.specialskills)
			specialskills.add(new SpecialSkill(_v_, this, "specialskills"));
		otherskills = new HashMap<Integer, Integer>();
		otherskills.putAll(_o_.otherskills);
		skillsequence = new HashMap<Integer, Integer>();
		skillsequence.putAll(_o_.skillsequence);
		lastusedtime = new HashMap<Integer, Long>();
		lastusedtime.putAll(_o_.lastusedtime);
		acupointscheme = _o_.acupointscheme;
		acupointschemes = new HashMap<Integer, xbean.AcupointScheme>();
		for (Map.Entry<Integer, xbean.AcupointScheme> _e_ : _o_.acupointschemes.entrySet())
			acupointschemes.put(_e_.getKey(), new AcupointScheme(_e_.getValue(), this, "acupointschemes"));
	}

	// Same deep copy from a Data source; the nested Data values become beans parented to this
	// bean. No verification runs, because Data has none.
	private void assign(Data _o_) {
		skillbases = new HashMap<Integer, Integer>();
		skillbases.putAll(_o_.skillbases);
		acupoints = new HashMap<Integer, Integer>();
		acupoints.putAll(_o_.acupoints);
		acupointstime = new HashMap<Integer, Long>();
		acupointstime.putAll(_o_.acupointstime);
		selectacupoints = new HashMap<Integer, Integer>();
		selectacupoints.putAll(_o_.selectacupoints);
		lastdegradetime = _o_.lastdegradetime;
		assistskills = new HashMap<Integer, xbean.AssistSkill>();
		for (Map.Entry<Integer, xbean.AssistSkill> _e_ : _o_.assistskills.entrySet())
			assistskills.put(_e_.getKey(), new AssistSkill(_e_.getValue(), this, "assistskills"));
		specialskills = new LinkedList<xbean.SpecialSkill>();
		for (xbean.SpecialSkill _v_ : _o_.specialskills)
			specialskills.add(new SpecialSkill(_v_, this, "specialskills"));
		otherskills = new HashMap<Integer, Integer>();
		otherskills.putAll(_o_.otherskills);
		skillsequence = new HashMap<Integer, Integer>();
		skillsequence.putAll(_o_.skillsequence);
		lastusedtime = new HashMap<Integer, Long>();
		lastusedtime.putAll(_o_.lastusedtime);
		acupointscheme = _o_.acupointscheme;
		acupointschemes = new HashMap<Integer, xbean.AcupointScheme>();
		for (Map.Entry<Integer, xbean.AcupointScheme> _e_ : _o_.acupointschemes.entrySet())
			acupointschemes.put(_e_.getKey(), new AcupointScheme(_e_.getValue(), this, "acupointschemes"));
	}

	// Writes the field count, then each field as a tag followed by its value, in declaration
	// order.
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Twelve fields follow, one per tag below; unmarshal reads this count to know how many
		// tag/value pairs to consume, so adding a field means changing both the count and the
		// tags.
		_os_.marshal((short)12);
		_os_.marshal((short)22529);
		{
			// Each collection is encoded in its own OctetsStream (compact_uint32 count, then
			// entries) and embedded as one block, so a reader can take or skip a whole collection
			// by its tag. For example, skillbases {7=3} becomes tag 22529 then a block holding
			// count 1, int 7 and int 3.
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(skillbases.size());
			for (Map.Entry<Integer, Integer> _e_ : skillbases.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_os_.marshal(_e_.getValue().intValue());
			}
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		// acupoints uses the same int-pair block as skillbases.
		_os_.marshal((short)22530);
		{
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(acupoints.size());
			for (Map.Entry<Integer, Integer> _e_ : acupoints.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_os_.marshal(_e_.getValue().intValue());
			}
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		// Values here are longs, so each entry is an int key followed by a long.
		_os_.marshal((short)22531);
		{
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(acupointstime.size());
			for (Map.Entry<Integer, Long> _e_ : acupointstime.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_os_.marshal(_e_.getValue().longValue());
			}
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		// selectacupoints is also written as int pairs.
		_os_.marshal((short)22532);
		{
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(selectacupoints.size());
			for (Map.Entry<Integer, Integer> _e_ : selectacupoints.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_os_.marshal(_e_.getValue().intValue());
			}
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		// Scalars are written directly after their tag with no nested block, so unmarshal reads
		// them straight from the outer stream.
		_os_.marshal((short)10245);
		_os_.marshal(lastdegradetime);
		_os_.marshal((short)22534);
		{
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(assistskills.size());
			// Each nested AssistSkill writes itself after its int key, inside this block.
			for (Map.Entry<Integer, xbean.AssistSkill> _e_ : assistskills.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		// The list block holds a count and the elements with no keys, in list order.
		_os_.marshal((short)20487);
		{
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(specialskills.size());
			for (xbean.SpecialSkill _v_ : specialskills)
				_v_.marshal(_os_);
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		// otherskills is written as int pairs.
		_os_.marshal((short)22536);
		{
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(otherskills.size());
			for (Map.Entry<Integer, Integer> _e_ : otherskills.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_os_.marshal(_e_.getValue().intValue());
			}
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		// skillsequence is written as int pairs, in HashMap iteration order, as are all the maps.
		_os_.marshal((short)22537);
		{
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(skillsequence.size());
			for (Map.Entry<Integer, Integer> _e_ : skillsequence.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_os_.marshal(_e_.getValue().intValue());
			}
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		// An int key followed by a long value, as in acupointstime.
		_os_.marshal((short)22538);
		{
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(lastusedtime.size());
			for (Map.Entry<Integer, Long> _e_ : lastusedtime.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_os_.marshal(_e_.getValue().longValue());
			}
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		// acupointscheme is written as a plain int after its tag.
		_os_.marshal((short)8203);
		_os_.marshal(acupointscheme);
		// Each AcupointScheme writes itself after its int key, inside this block.
		_os_.marshal((short)22540);
		{
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(acupointschemes.size());
			for (Map.Entry<Integer, xbean.AcupointScheme> _e_ : acupointschemes.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		// Returns the same outer stream that was passed in, after all twelve fields.
		return _os_;
	}

	// Reads the field count, then that many tag-and-value pairs; the switch picks the reader by
	// tag, so tags may arrive in any order.
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Each pass consumes one tag and its value; a count of 0 or less reads nothing.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 22529: {
				// Collection values come as one nested block; they are read from a wrapped stream,
				// and the outer stream resumes after the block.
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// With at least 12 entries the map is replaced by one presized to twice the count,
				// e.g. 30 entries give capacity 60; fewer entries go into the map already held.
				if (size >= 12) skillbases = new HashMap<Integer, Integer>(size * 2);
				for (; size > 0; --size) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					int _v_ = 0;
					_v_ = _os_.unmarshal_int();
					skillbases.put(_k_, _v_);
				}
				_os_ = _temp_col_;
				break;
			}
			// acupoints: int keys and int values.
			case 22530: {
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				if (size >= 12) acupoints = new HashMap<Integer, Integer>(size * 2);
				for (; size > 0; --size) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					int _v_ = 0;
					_v_ = _os_.unmarshal_int();
					acupoints.put(_k_, _v_);
				}
				_os_ = _temp_col_;
				break;
			}
			// acupointstime: int keys and long values.
			case 22531: {
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				if (size >= 12) acupointstime = new HashMap<Integer, Long>(size * 2);
				for (; size > 0; --size) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					long _v_ = 0;
					_v_ = _os_.unmarshal_long();
					acupointstime.put(_k_, _v_);
				}
				_os_ = _temp_col_;
				break;
			}
			// selectacupoints: int keys and int values.
			case 22532: {
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				if (size >= 12) selectacupoints = new HashMap<Integer, Integer>(size * 2);
				for (; size > 0; --size) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					int _v_ = 0;
					_v_ = _os_.unmarshal_int();
					selectacupoints.put(_k_, _v_);
				}
				_os_ = _temp_col_;
				break;
			}
			// Scalar read directly from the outer stream, matching how marshal writes it without a
			// block.
			case 10245: {
				lastdegradetime = _os_.unmarshal_long();
				break;
			}
			// assistskills: each key is followed by a nested bean's own encoding.
			case 22534: {
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				if (size >= 12) assistskills = new HashMap<Integer, xbean.AssistSkill>(size * 2);
				for (; size > 0; --size) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					// Each value is built as an empty child bean parented to this bean under
					// assistskills, then fills itself from the stream.
					xbean.AssistSkill _v_ = new AssistSkill(0, this, "assistskills");
					_v_.unmarshal(_os_);
					assistskills.put(_k_, _v_);
				}
				_os_ = _temp_col_;
				break;
			}
			// The list has no presizing; elements are appended in stream order to the list already
			// held.
			case 20487: {
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; --size) {
					xbean.SpecialSkill _v_ = new SpecialSkill(0, this, "specialskills");
					_v_.unmarshal(_os_);
					specialskills.add(_v_);
				}
				_os_ = _temp_col_;
				break;
			}
			// otherskills: int keys and int values.
			case 22536: {
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				if (size >= 12) otherskills = new HashMap<Integer, Integer>(size * 2);
				for (; size > 0; --size) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					int _v_ = 0;
					_v_ = _os_.unmarshal_int();
					otherskills.put(_k_, _v_);
				}
				_os_ = _temp_col_;
				break;
			}
			// skillsequence: int keys and int values.
			case 22537: {
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				if (size >= 12) skillsequence = new HashMap<Integer, Integer>(size * 2);
				for (; size > 0; --size) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					int _v_ = 0;
					_v_ = _os_.unmarshal_int();
					skillsequence.put(_k_, _v_);
				}
				_os_ = _temp_col_;
				break;
			}
			// lastusedtime: int keys and long values.
			case 22538: {
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				if (size >= 12) lastusedtime = new HashMap<Integer, Long>(size * 2);
				for (; size > 0; --size) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					long _v_ = 0;
					_v_ = _os_.unmarshal_long();
					lastusedtime.put(_k_, _v_);
				}
				_os_ = _temp_col_;
				break;
			}
			// Read as a plain int from the outer stream.
			case 8203: {
				acupointscheme = _os_.unmarshal_int();
				break;
			}
			// acupointschemes: each key is followed by a nested bean's encoding.
			case 22540: {
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				if (size >= 12) acupointschemes = new HashMap<Integer, xbean.AcupointScheme>(size * 2);
				for (; size > 0; --size) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					// Like assistskills, each scheme is created empty with this bean as parent and
					// then unmarshalled.
					xbean.AcupointScheme _v_ = new AcupointScheme(0, this, "acupointschemes");
					_v_.unmarshal(_os_);
					acupointschemes.put(_k_, _v_);
				}
				_os_ = _temp_col_;
				break;
			}
			// Tags with no case are skipped by XBean.skipUnknownField, so the known fields still
			// decode.
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	// Returns a new parentless bean with deep-copied nested skills.
	@Override
	public xbean.SkillRole copy() {
		_xdb_verify_unsafe_();
		return new SkillRole(this);
	}

	// Fills a pooled Data; its assign takes nested skills from their own pools too.
	@Override
	public xbean.SkillRole toPoolData() {
		return PoolData.newData(this);
	}

	// Verifies, then builds a detached Data whose nested skills are Data copies.
	@Override
	public xbean.SkillRole toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	// Always a new bean, even though this one already is a bean.
	@Override
	public xbean.SkillRole toBean() {
		_xdb_verify_unsafe_();
		return new SkillRole(this);
	}

	// A live bean is never Data, so this always copies.
	@Override
	public xbean.SkillRole toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	// Already a bean, so no copy is made.
	@Override
	public xbean.SkillRole toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	// New Const view on each call; it reads this bean's fields directly, so it is not a snapshot.
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	// Returns the map wrapped by Logs.logMap under a LogKey named after the field; that name
	// matches the one registered in newListenable.
	@Override
	public Map<Integer, Integer> getSkillbases() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "skillbases"), skillbases);
	}

	// Independent HashMap copy; edits to it do not reach the bean.
	@Override
	public Map<Integer, Integer> getSkillbasesAsData() {
		_xdb_verify_unsafe_();
		SkillRole _o_ = this;
		Map<Integer, Integer> skillbases = new HashMap<Integer, Integer>();
		skillbases.putAll(_o_.skillbases);
		return skillbases;
	}

	// Logged view of acupoints under its own LogKey name.
	@Override
	public Map<Integer, Integer> getAcupoints() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "acupoints"), acupoints);
	}

	// Independent copy of acupoints.
	@Override
	public Map<Integer, Integer> getAcupointsAsData() {
		_xdb_verify_unsafe_();
		SkillRole _o_ = this;
		Map<Integer, Integer> acupoints = new HashMap<Integer, Integer>();
		acupoints.putAll(_o_.acupoints);
		return acupoints;
	}

	// Logged view of the int-to-long acupointstime map.
	@Override
	public Map<Integer, Long> getAcupointstime() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "acupointstime"), acupointstime);
	}

	// Independent copy of acupointstime.
	@Override
	public Map<Integer, Long> getAcupointstimeAsData() {
		_xdb_verify_unsafe_();
		SkillRole _o_ = this;
		Map<Integer, Long> acupointstime = new HashMap<Integer, Long>();
		acupointstime.putAll(_o_.acupointstime);
		return acupointstime;
	}

	// Logged view of selectacupoints.
	@Override
	public Map<Integer, Integer> getSelectacupoints() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "selectacupoints"), selectacupoints);
	}

	// Independent copy of selectacupoints.
	@Override
	public Map<Integer, Integer> getSelectacupointsAsData() {
		_xdb_verify_unsafe_();
		SkillRole _o_ = this;
		Map<Integer, Integer> selectacupoints = new HashMap<Integer, Integer>();
		selectacupoints.putAll(_o_.selectacupoints);
		return selectacupoints;
	}

	// Plain read after verification; scalars have no wrapper.
	@Override
	public long getLastdegradetime() {
		_xdb_verify_unsafe_();
		return lastdegradetime;
	}

	// Logged view whose values are the nested beans themselves, not copies.
	@Override
	public Map<Integer, xbean.AssistSkill> getAssistskills() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "assistskills"), assistskills);
	}

	// Each nested value is converted to an AssistSkill.Data, so the returned map shares nothing
	// with the bean.
	@Override
	public Map<Integer, xbean.AssistSkill> getAssistskillsAsData() {
		_xdb_verify_unsafe_();
		SkillRole _o_ = this;
		Map<Integer, xbean.AssistSkill> assistskills = new HashMap<Integer, xbean.AssistSkill>();
		for (Map.Entry<Integer, xbean.AssistSkill> _e_ : _o_.assistskills.entrySet())
			assistskills.put(_e_.getKey(), new AssistSkill.Data(_e_.getValue()));
		return assistskills;
	}

	// The list goes through Logs.logList instead of logMap.
	@Override
	public List<xbean.SpecialSkill> getSpecialskills() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "specialskills"), specialskills);
	}

	// Copies into a new LinkedList, keeping order, with each element as a SpecialSkill.Data.
	@Override
	public List<xbean.SpecialSkill> getSpecialskillsAsData() {
		_xdb_verify_unsafe_();
		SkillRole _o_ = this;
		List<xbean.SpecialSkill> specialskills = new LinkedList<xbean.SpecialSkill>();
		for (xbean.SpecialSkill _v_ : _o_.specialskills)
			specialskills.add(new SpecialSkill.Data(_v_));
		return specialskills;
	}

	// Logged view of otherskills.
	@Override
	public Map<Integer, Integer> getOtherskills() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "otherskills"), otherskills);
	}

	// Independent copy of otherskills.
	@Override
	public Map<Integer, Integer> getOtherskillsAsData() {
		_xdb_verify_unsafe_();
		SkillRole _o_ = this;
		Map<Integer, Integer> otherskills = new HashMap<Integer, Integer>();
		otherskills.putAll(_o_.otherskills);
		return otherskills;
	}

	// Logged view of skillsequence.
	@Override
	public Map<Integer, Integer> getSkillsequence() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "skillsequence"), skillsequence);
	}

	// Independent copy of skillsequence.
	@Override
	public Map<Integer, Integer> getSkillsequenceAsData() {
		_xdb_verify_unsafe_();
		SkillRole _o_ = this;
		Map<Integer, Integer> skillsequence = new HashMap<Integer, Integer>();
		skillsequence.putAll(_o_.skillsequence);
		return skillsequence;
	}

	// Logged view of lastusedtime.
	@Override
	public Map<Integer, Long> getLastusedtime() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "lastusedtime"), lastusedtime);
	}

	// Independent copy of lastusedtime.
	@Override
	public Map<Integer, Long> getLastusedtimeAsData() {
		_xdb_verify_unsafe_();
		SkillRole _o_ = this;
		Map<Integer, Long> lastusedtime = new HashMap<Integer, Long>();
		lastusedtime.putAll(_o_.lastusedtime);
		return lastusedtime;
	}

	// Plain read of the scalar after verification.
	@Override
	public int getAcupointscheme() {
		_xdb_verify_unsafe_();
		return acupointscheme;
	}

	// Logged view whose values are the nested AcupointScheme beans.
	@Override
	public Map<Integer, xbean.AcupointScheme> getAcupointschemes() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "acupointschemes"), acupointschemes);
	}

	// Detaching copy in the same way as assistskills, using AcupointScheme.Data.
	@Override
	public Map<Integer, xbean.AcupointScheme> getAcupointschemesAsData() {
		_xdb_verify_unsafe_();
		SkillRole _o_ = this;
		Map<Integer, xbean.AcupointScheme> acupointschemes = new HashMap<Integer, xbean.AcupointScheme>();
		for (Map.Entry<Integer, xbean.AcupointScheme> _e_ : _o_.acupointschemes.entrySet())
			acupointschemes.put(_e_.getKey(), new AcupointScheme.Data(_e_.getValue()));
		return acupointschemes;
	}

	// Calls Logs.logIf with a LogKey for this field before assigning; the LogLong it may create
	// captures the current value as _xdb_saved, and its rollback writes that value back, so the
	// log must be set up before the field changes.
	@Override
	public void setLastdegradetime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "lastdegradetime") {
			protected Log create() {
				return new LogLong(this, lastdegradetime) {
					public void rollback() { lastdegradetime = _xdb_saved; }
				};
			}
		});
		lastdegradetime = _v_;
	}

	// Same log-then-assign pattern, with LogInt for the int field.
	@Override
	public void setAcupointscheme(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "acupointscheme") {
			protected Log create() {
				return new LogInt(this, acupointscheme) {
					public void rollback() { acupointscheme = _xdb_saved; }
				};
			}
		});
		acupointscheme = _v_;
	}

	// A Const is unwrapped, so a bean equals its own view; a Data is never equal. Fields are
	// compared in declaration order, the first difference returns false, and nested skills compare
	// by their own equals.
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		SkillRole _o_ = null;
		if (_o1_ instanceof SkillRole) _o_ = (SkillRole)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!skillbases.equals(_o_.skillbases)) return false;
		if (!acupoints.equals(_o_.acupoints)) return false;
		if (!acupointstime.equals(_o_.acupointstime)) return false;
		if (!selectacupoints.equals(_o_.selectacupoints)) return false;
		if (lastdegradetime != _o_.lastdegradetime) return false;
		if (!assistskills.equals(_o_.assistskills)) return false;
		if (!specialskills.equals(_o_.specialskills)) return false;
		if (!otherskills.equals(_o_.otherskills)) return false;
		if (!skillsequence.equals(_o_.skillsequence)) return false;
		if (!lastusedtime.equals(_o_.lastusedtime)) return false;
		if (acupointscheme != _o_.acupointscheme) return false;
		if (!acupointschemes.equals(_o_.acupointschemes)) return false;
		return true;
	}

	// Sums each field's contribution into an int; addition does not depend on order, and every
	// part comes from a field that equals compares.
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += skillbases.hashCode();
		_h_ += acupoints.hashCode();
		_h_ += acupointstime.hashCode();
		_h_ += selectacupoints.hashCode();
		// += narrows the long to int after adding: if the running sum is 0 and lastdegradetime is
		// 4294967301, the sum becomes 5.
		_h_ += lastdegradetime;
		_h_ += assistskills.hashCode();
		_h_ += specialskills.hashCode();
		_h_ += otherskills.hashCode();
		_h_ += skillsequence.hashCode();
		_h_ += lastusedtime.hashCode();
		_h_ += acupointscheme;
		_h_ += acupointschemes.hashCode();
		return _h_;
	}

	// Fields in declaration order, comma-separated within one pair of parentheses; nested skills
	// print through their own toString.
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(skillbases).append(",");
		_sb_.append(acupoints).append(",");
		_sb_.append(acupointstime).append(",");
		_sb_.append(selectacupoints).append(",");
		_sb_.append(lastdegradetime).append(",");
		_sb_.append(assistskills).append(",");
		_sb_.append(specialskills).append(",");
		_sb_.append(otherskills).append(",");
		_sb_.append(skillsequence).append(",");
		_sb_.append(lastusedtime).append(",");
		_sb_.append(acupointscheme).append(",");
		_sb_.append(acupointschemes);
		_sb_.append(")");
		return _sb_.toString();
	}

	// Maps are registered as ListenableMap, while the two scalars and the specialskills list are
	// registered as ListenableChanged; each name matches the LogKey its getter or setter uses.
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableMap().setVarName("skillbases"));
		lb.add(new ListenableMap().setVarName("acupoints"));
		lb.add(new ListenableMap().setVarName("acupointstime"));
		lb.add(new ListenableMap().setVarName("selectacupoints"));
		lb.add(new ListenableChanged().setVarName("lastdegradetime"));
		lb.add(new ListenableMap().setVarName("assistskills"));
		lb.add(new ListenableChanged().setVarName("specialskills"));
		lb.add(new ListenableMap().setVarName("otherskills"));
		lb.add(new ListenableMap().setVarName("skillsequence"));
		lb.add(new ListenableMap().setVarName("lastusedtime"));
		lb.add(new ListenableChanged().setVarName("acupointscheme"));
		lb.add(new ListenableMap().setVarName("acupointschemes"));
		return lb;
	}

	// Read-only view of the enclosing bean: getters verify the bean and return its collections
	// through Consts.constMap or Consts.constList, AsData getters still return detached copies,
	// conversions delegate to the bean, and setters, resets and unmarshal throw
	// UnsupportedOperationException.
	private class Const implements xbean.SkillRole {
		SkillRole nThis() {
			return SkillRole.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.SkillRole copy() {
			return SkillRole.this.copy();
		}

		@Override
		public xbean.SkillRole toPoolData() {
			return SkillRole.this.toPoolData();
		}

		@Override
		public xbean.SkillRole toData() {
			return SkillRole.this.toData();
		}

		@Override
		public xbean.SkillRole toBean() {
			return SkillRole.this.toBean();
		}

		@Override
		public xbean.SkillRole toDataIf() {
			return SkillRole.this.toDataIf();
		}

		@Override
		public xbean.SkillRole toBeanIf() {
			return SkillRole.this.toBeanIf();
		}

		/**
		 * The bean's own map passed through Consts.constMap instead of a logged wrapper, so no
		 * change log is involved.
		 */
		@Override
		public Map<Integer, Integer> getSkillbases() {
			SkillRole.this._xdb_verify_unsafe_();
			return Consts.constMap(skillbases);
		}

		/**
		 * Even through the view, this copy is a plain HashMap the caller may edit.
		 */
		@Override
		public Map<Integer, Integer> getSkillbasesAsData() {
			SkillRole.this._xdb_verify_unsafe_();
			SkillRole _o_ = SkillRole.this;
			Map<Integer, Integer> skillbases = new HashMap<Integer, Integer>();
			skillbases.putAll(_o_.skillbases);
			return skillbases;
		}

		@Override
		public Map<Integer, Integer> getAcupoints() {
			SkillRole.this._xdb_verify_unsafe_();
			return Consts.constMap(acupoints);
		}

		@Override
		public Map<Integer, Integer> getAcupointsAsData() {
			SkillRole.this._xdb_verify_unsafe_();
			SkillRole _o_ = SkillRole.this;
			Map<Integer, Integer> acupoints = new HashMap<Integer, Integer>();
			acupoints.putAll(_o_.acupoints);
			return acupoints;
		}

		@Override
		public Map<Integer, Long> getAcupointstime() {
			SkillRole.this._xdb_verify_unsafe_();
			return Consts.constMap(acupointstime);
		}

		@Override
		public Map<Integer, Long> getAcupointstimeAsData() {
			SkillRole.this._xdb_verify_unsafe_();
			SkillRole _o_ = SkillRole.this;
			Map<Integer, Long> acupointstime = new HashMap<Integer, Long>();
			acupointstime.putAll(_o_.acupointstime);
			return acupointstime;
		}

		@Override
		public Map<Integer, Integer> getSelectacupoints() {
			SkillRole.this._xdb_verify_unsafe_();
			return Consts.constMap(selectacupoints);
		}

		@Override
		public Map<Integer, Integer> getSelectacupointsAsData() {
			SkillRole.this._xdb_verify_unsafe_();
			SkillRole _o_ = SkillRole.this;
			Map<Integer, Integer> selectacupoints = new HashMap<Integer, Integer>();
			selectacupoints.putAll(_o_.selectacupoints);
			return selectacupoints;
		}

		/**
		 * Reads the enclosing bean's field directly.
		 */
		@Override
		public long getLastdegradetime() {
			SkillRole.this._xdb_verify_unsafe_();
			return lastdegradetime;
		}

		@Override
		public Map<Integer, xbean.AssistSkill> getAssistskills() {
			SkillRole.this._xdb_verify_unsafe_();
			return Consts.constMap(assistskills);
		}

		@Override
		public Map<Integer, xbean.AssistSkill> getAssistskillsAsData() {
			SkillRole.this._xdb_verify_unsafe_();
			SkillRole _o_ = SkillRole.this;
			Map<Integer, xbean.AssistSkill> assistskills = new HashMap<Integer, xbean.AssistSkill>();
			for (Map.Entry<Integer, xbean.AssistSkill> _e_ : _o_.assistskills.entrySet())
				assistskills.put(_e_.getKey(), new AssistSkill.Data(_e_.getValue()));
			return assistskills;
		}

		/**
		 * The list goes through Consts.constList.
		 */
		@Override
		public List<xbean.SpecialSkill> getSpecialskills() {
			SkillRole.this._xdb_verify_unsafe_();
			return Consts.constList(specialskills);
		}

		@Override
		public List<xbean.SpecialSkill> getSpecialskillsAsData() {
			SkillRole.this._xdb_verify_unsafe_();
			SkillRole _o_ = SkillRole.this;
			List<xbean.SpecialSkill> specialskills = new LinkedList<xbean.SpecialSkill>();
			for (xbean.SpecialSkill _v_ : _o_.specialskills)
				specialskills.add(new SpecialSkill.Data(_v_));
			return specialskills;
		}

		@Override
		public Map<Integer, Integer> getOtherskills() {
			SkillRole.this._xdb_verify_unsafe_();
			return Consts.constMap(otherskills);
		}

		@Override
		public Map<Integer, Integer> getOtherskillsAsData() {
			SkillRole.this._xdb_verify_unsafe_();
			SkillRole _o_ = SkillRole.this;
			Map<Integer, Integer> otherskills = new HashMap<Integer, Integer>();
			otherskills.putAll(_o_.otherskills);
			return otherskills;
		}

		@Override
		public Map<Integer, Integer> getSkillsequence() {
			SkillRole.this._xdb_verify_unsafe_();
			return Consts.constMap(skillsequence);
		}

		@Override
		public Map<Integer, Integer> getSkillsequenceAsData() {
			SkillRole.this._xdb_verify_unsafe_();
			SkillRole _o_ = SkillRole.this;
			Map<Integer, Integer> skillsequence = new HashMap<Integer, Integer>();
			skillsequence.putAll(_o_.skillsequence);
			return skillsequence;
		}

		@Override
		public Map<Integer, Long> getLastusedtime() {
			SkillRole.this._xdb_verify_unsafe_();
			return Consts.constMap(lastusedtime);
		}

		@Override
		public Map<Integer, Long> getLastusedtimeAsData() {
			SkillRole.this._xdb_verify_unsafe_();
			SkillRole _o_ = SkillRole.this;
			Map<Integer, Long> lastusedtime = new HashMap<Integer, Long>();
			lastusedtime.putAll(_o_.lastusedtime);
			return lastusedtime;
		}

		@Override
		public int getAcupointscheme() {
			SkillRole.this._xdb_verify_unsafe_();
			return acupointscheme;
		}

		@Override
		public Map<Integer, xbean.AcupointScheme> getAcupointschemes() {
			SkillRole.this._xdb_verify_unsafe_();
			return Consts.constMap(acupointschemes);
		}

		@Override
		public Map<Integer, xbean.AcupointScheme> getAcupointschemesAsData() {
			SkillRole.this._xdb_verify_unsafe_();
			SkillRole _o_ = SkillRole.this;
			Map<Integer, xbean.AcupointScheme> acupointschemes = new HashMap<Integer, xbean.AcupointScheme>();
			for (Map.Entry<Integer, xbean.AcupointScheme> _e_ : _o_.acupointschemes.entrySet())
				acupointschemes.put(_e_.getKey(), new AcupointScheme.Data(_e_.getValue()));
			return acupointschemes;
		}

		/**
		 * Verifies the bean first, then refuses the write.
		 */
		@Override
		public void setLastdegradetime(long _v_) {
			SkillRole.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setAcupointscheme(int _v_) {
			SkillRole.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			SkillRole.this._xdb_verify_unsafe_();
			return this;
		}

		/**
		 * Only this view reports true; Data reports false.
		 */
		public boolean isConst() {
			SkillRole.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return SkillRole.this.isData();
		}

		/**
		 * Writes the bean's bytes, the same as calling marshal on the bean.
		 */
		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return SkillRole.this.marshal(_os_);
		}

		/**
		 * A view cannot be filled from a stream.
		 */
		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			SkillRole.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Tree position and identity are those of the viewed bean.
		 */
		public Bean xdbParent() { return SkillRole.this.xdbParent(); }
		public boolean xdbManaged() { return SkillRole.this.xdbManaged(); }
		public String xdbVarname() { return SkillRole.this.xdbVarname(); }
		public Long xdbObjId() { return SkillRole.this.xdbObjId(); }

		/**
		 * Delegates to the bean's equals, which unwraps Const, so a view and its bean compare
		 * equal either way round.
		 */
		@Override
		public boolean equals(Object obj) {
			return SkillRole.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return SkillRole.this.hashCode();
		}

		@Override
		public String toString() {
			return SkillRole.this.toString();
		}
	}

	// Detached value form with no parent, no verification and no logging. Getters return the
	// collections themselves, setters assign directly, and nested skills are held in their Data
	// forms.
	public static class Data implements xbean.SkillRole {
		protected HashMap<Integer, Integer> skillbases;
		protected HashMap<Integer, Integer> acupoints;
		protected HashMap<Integer, Long> acupointstime;
		protected HashMap<Integer, Integer> selectacupoints;
		protected long lastdegradetime;
		protected HashMap<Integer, xbean.AssistSkill> assistskills;
		protected LinkedList<xbean.SpecialSkill> specialskills;
		protected HashMap<Integer, Integer> otherskills;
		protected HashMap<Integer, Integer> skillsequence;
		protected HashMap<Integer, Long> lastusedtime;
		protected int acupointscheme;
		protected HashMap<Integer, xbean.AcupointScheme> acupointschemes;

		/**
		 * Plain Data cannot be reset; PoolData overrides both resets.
		 */
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		/**
		 * Creates empty collections; the scalars start at 0.
		 */
		public Data() {
			skillbases = new HashMap<Integer, Integer>();
			acupoints = new HashMap<Integer, Integer>();
			acupointstime = new HashMap<Integer, Long>();
			selectacupoints = new HashMap<Integer, Integer>();
			assistskills = new HashMap<Integer, xbean.AssistSkill>();
			specialskills = new LinkedList<xbean.SpecialSkill>();
			otherskills = new HashMap<Integer, Integer>();
			skillsequence = new HashMap<Integer, Integer>();
			lastusedtime = new HashMap<Integer, Long>();
			acupointschemes = new HashMap<Integer, xbean.AcupointScheme>();
		}

		/**
		 * Copies from any form; a Const is unwrapped first, and other implementations throw.
		 */
		Data(xbean.SkillRole _o1_) {
			if (_o1_ instanceof SkillRole) assign((SkillRole)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Deep copy from a bean, turning each nested skill into its Data form so the copy holds no
		 * bean from the tree.
		 */
		private void assign(SkillRole _o_) {
			skillbases = new HashMap<Integer, Integer>();
			skillbases.putAll(_o_.skillbases);
			acupoints = new HashMap<Integer, Integer>();
			acupoints.putAll(_o_.acupoints);
			acupointstime = new HashMap<Integer, Long>();
			acupointstime.putAll(_o_.acupointstime);
			selectacupoints = new HashMap<Integer, Integer>();
			selectacupoints.putAll(_o_.selectacupoints);
			lastdegradetime = _o_.lastdegradetime;
			assistskills = new HashMap<Integer, xbean.AssistSkill>();
			for (Map.Entry<Integer, xbean.AssistSkill> _e_ : _o_.assistskills.entrySet())
				assistskills.put(_e_.getKey(), new AssistSkill.Data(_e_.getValue()));
			specialskills = new LinkedList<xbean.SpecialSkill>();
			for (xbean.SpecialSkill _v_ : _o_.specialskills)
				specialskills.add(new SpecialSkill.Data(_v_));
			otherskills = new HashMap<Integer, Integer>();
			otherskills.putAll(_o_.otherskills);
			skillsequence = new HashMap<Integer, Integer>();
			skillsequence.putAll(_o_.skillsequence);
			lastusedtime = new HashMap<Integer, Long>();
			lastusedtime.putAll(_o_.lastusedtime);
			acupointscheme = _o_.acupointscheme;
			acupointschemes = new HashMap<Integer, xbean.AcupointScheme>();
			for (Map.Entry<Integer, xbean.AcupointScheme> _e_ : _o_.acupointschemes.entrySet())
				acupointschemes.put(_e_.getKey(), new AcupointScheme.Data(_e_.getValue()));
		}

		/**
		 * Deep copy from another Data; nested values are copied again rather than shared.
		 */
		private void assign(Data _o_) {
			skillbases = new HashMap<Integer, Integer>();
			skillbases.putAll(_o_.skillbases);
			acupoints = new HashMap<Integer, Integer>();
			acupoints.putAll(_o_.acupoints);
			acupointstime = new HashMap<Integer, Long>();
			acupointstime.putAll(_o_.acupointstime);
			selectacupoints = new HashMap<Integer, Integer>();
			selectacupoints.putAll(_o_.selectacupoints);
			lastdegradetime = _o_.lastdegradetime;
			assistskills = new HashMap<Integer, xbean.AssistSkill>();
			for (Map.Entry<Integer, xbean.AssistSkill> _e_ : _o_.assistskills.entrySet())
				assistskills.put(_e_.getKey(), new AssistSkill.Data(_e_.getValue()));
			specialskills = new LinkedList<xbean.SpecialSkill>();
			for (xbean.SpecialSkill _v_ : _o_.specialskills)
				specialskills.add(new SpecialSkill.Data(_v_));
			otherskills = new HashMap<Integer, Integer>();
			otherskills.putAll(_o_.otherskills);
			skillsequence = new HashMap<Integer, Integer>();
			skillsequence.putAll(_o_.skillsequence);
			lastusedtime = new HashMap<Integer, Long>();
			lastusedtime.putAll(_o_.lastusedtime);
			acupointscheme = _o_.acupointscheme;
			acupointschemes = new HashMap<Integer, xbean.AcupointScheme>();
			for (Map.Entry<Integer, xbean.AcupointScheme> _e_ : _o_.acupointschemes.entrySet())
				acupointschemes.put(_e_.getKey(), new AcupointScheme.Data(_e_.getValue()));
		}

		/**
		 * Same layout as the bean's marshal, with the same count, tags and order, so either form
		 * can decode what the other wrote.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)12);
			_os_.marshal((short)22529);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(skillbases.size());
				for (Map.Entry<Integer, Integer> _e_ : skillbases.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_os_.marshal(_e_.getValue().intValue());
				}
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)22530);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(acupoints.size());
				for (Map.Entry<Integer, Integer> _e_ : acupoints.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_os_.marshal(_e_.getValue().intValue());
				}
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)22531);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(acupointstime.size());
				for (Map.Entry<Integer, Long> _e_ : acupointstime.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_os_.marshal(_e_.getValue().longValue());
				}
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)22532);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(selectacupoints.size());
				for (Map.Entry<Integer, Integer> _e_ : selectacupoints.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_os_.marshal(_e_.getValue().intValue());
				}
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)10245);
			_os_.marshal(lastdegradetime);
			_os_.marshal((short)22534);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(assistskills.size());
				for (Map.Entry<Integer, xbean.AssistSkill> _e_ : assistskills.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_e_.getValue().marshal(_os_);
				}
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)20487);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(specialskills.size());
				for (xbean.SpecialSkill _v_ : specialskills)
					_v_.marshal(_os_);
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)22536);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(otherskills.size());
				for (Map.Entry<Integer, Integer> _e_ : otherskills.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_os_.marshal(_e_.getValue().intValue());
				}
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)22537);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(skillsequence.size());
				for (Map.Entry<Integer, Integer> _e_ : skillsequence.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_os_.marshal(_e_.getValue().intValue());
				}
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)22538);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(lastusedtime.size());
				for (Map.Entry<Integer, Long> _e_ : lastusedtime.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_os_.marshal(_e_.getValue().longValue());
				}
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)8203);
			_os_.marshal(acupointscheme);
			_os_.marshal((short)22540);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(acupointschemes.size());
				for (Map.Entry<Integer, xbean.AcupointScheme> _e_ : acupointschemes.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_e_.getValue().marshal(_os_);
				}
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			return _os_;
		}

		/**
		 * Same decoding as the bean, except that nested values come from xbean.Pod factory methods
		 * as Data objects with no parent.
		 */
		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 22529: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					// The threshold and capacity match the bean's unmarshal.
					if (size >= 12) skillbases = new HashMap<Integer, Integer>(size * 2);
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						skillbases.put(_k_, _v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 22530: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) acupoints = new HashMap<Integer, Integer>(size * 2);
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						acupoints.put(_k_, _v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 22531: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) acupointstime = new HashMap<Integer, Long>(size * 2);
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						long _v_ = 0;
						_v_ = _os_.unmarshal_long();
						acupointstime.put(_k_, _v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 22532: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) selectacupoints = new HashMap<Integer, Integer>(size * 2);
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						selectacupoints.put(_k_, _v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 10245: {
					lastdegradetime = _os_.unmarshal_long();
					break;
				}
				case 22534: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) assistskills = new HashMap<Integer, xbean.AssistSkill>(size * 2);
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						// xbean.Pod supplies the empty AssistSkill Data, which then reads itself.
						xbean.AssistSkill _v_ = xbean.Pod.newAssistSkillData();
						_v_.unmarshal(_os_);
						assistskills.put(_k_, _v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 20487: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						// Each list element is a fresh SpecialSkill Data from xbean.Pod, appended
						// in stream order.
						xbean.SpecialSkill _v_ = xbean.Pod.newSpecialSkillData();
						_v_.unmarshal(_os_);
						specialskills.add(_v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 22536: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) otherskills = new HashMap<Integer, Integer>(size * 2);
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						otherskills.put(_k_, _v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 22537: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) skillsequence = new HashMap<Integer, Integer>(size * 2);
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						skillsequence.put(_k_, _v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 22538: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) lastusedtime = new HashMap<Integer, Long>(size * 2);
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						long _v_ = 0;
						_v_ = _os_.unmarshal_long();
						lastusedtime.put(_k_, _v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 8203: {
					acupointscheme = _os_.unmarshal_int();
					break;
				}
				case 22540: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) acupointschemes = new HashMap<Integer, xbean.AcupointScheme>(size * 2);
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						// Each scheme is a fresh AcupointScheme Data from xbean.Pod.
						xbean.AcupointScheme _v_ = xbean.Pod.newAcupointSchemeData();
						_v_.unmarshal(_os_);
						acupointschemes.put(_k_, _v_);
					}
					_os_ = _temp_col_;
					break;
				}
				// Unknown tags are skipped, as in the bean.
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		/**
		 * Plain Data copy, not pooled.
		 */
		@Override
		public xbean.SkillRole copy() {
			return new Data(this);
		}

		@Override
		public xbean.SkillRole toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.SkillRole toData() {
			return new Data(this);
		}

		/**
		 * New parentless bean; the nested Data values become child beans of it.
		 */
		@Override
		public xbean.SkillRole toBean() {
			return new SkillRole(this, null, null);
		}

		/**
		 * Returns itself with no copy.
		 */
		@Override
		public xbean.SkillRole toDataIf() {
			return this;
		}

		@Override
		public xbean.SkillRole toBeanIf() {
			return new SkillRole(this, null, null);
		}

		/**
		 * Data is outside any bean tree, so these tree queries throw.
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
		 * Data has no Const form.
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

		/**
		 * The live map; changes are neither logged nor copied.
		 */
		@Override
		public Map<Integer, Integer> getSkillbases() {
			return skillbases;
		}

		@Override
		public Map<Integer, Integer> getSkillbasesAsData() {
			Data _o_ = this;
			Map<Integer, Integer> skillbases = new HashMap<Integer, Integer>();
			skillbases.putAll(_o_.skillbases);
			return skillbases;
		}

		@Override
		public Map<Integer, Integer> getAcupoints() {
			return acupoints;
		}

		@Override
		public Map<Integer, Integer> getAcupointsAsData() {
			Data _o_ = this;
			Map<Integer, Integer> acupoints = new HashMap<Integer, Integer>();
			acupoints.putAll(_o_.acupoints);
			return acupoints;
		}

		@Override
		public Map<Integer, Long> getAcupointstime() {
			return acupointstime;
		}

		@Override
		public Map<Integer, Long> getAcupointstimeAsData() {
			Data _o_ = this;
			Map<Integer, Long> acupointstime = new HashMap<Integer, Long>();
			acupointstime.putAll(_o_.acupointstime);
			return acupointstime;
		}

		@Override
		public Map<Integer, Integer> getSelectacupoints() {
			return selectacupoints;
		}

		@Override
		public Map<Integer, Integer> getSelectacupointsAsData() {
			Data _o_ = this;
			Map<Integer, Integer> selectacupoints = new HashMap<Integer, Integer>();
			selectacupoints.putAll(_o_.selectacupoints);
			return selectacupoints;
		}

		@Override
		public long getLastdegradetime() {
			return lastdegradetime;
		}

		/**
		 * Values are the Data objects held here, so editing them edits this Data.
		 */
		@Override
		public Map<Integer, xbean.AssistSkill> getAssistskills() {
			return assistskills;
		}

		/**
		 * Each value is wrapped in a new AssistSkill.Data copy.
		 */
		@Override
		public Map<Integer, xbean.AssistSkill> getAssistskillsAsData() {
			Data _o_ = this;
			Map<Integer, xbean.AssistSkill> assistskills = new HashMap<Integer, xbean.AssistSkill>();
			for (Map.Entry<Integer, xbean.AssistSkill> _e_ : _o_.assistskills.entrySet())
				assistskills.put(_e_.getKey(), new AssistSkill.Data(_e_.getValue()));
			return assistskills;
		}

		/**
		 * The live list itself.
		 */
		@Override
		public List<xbean.SpecialSkill> getSpecialskills() {
			return specialskills;
		}

		@Override
		public List<xbean.SpecialSkill> getSpecialskillsAsData() {
			Data _o_ = this;
			List<xbean.SpecialSkill> specialskills = new LinkedList<xbean.SpecialSkill>();
			for (xbean.SpecialSkill _v_ : _o_.specialskills)
				specialskills.add(new SpecialSkill.Data(_v_));
			return specialskills;
		}

		@Override
		public Map<Integer, Integer> getOtherskills() {
			return otherskills;
		}

		@Override
		public Map<Integer, Integer> getOtherskillsAsData() {
			Data _o_ = this;
			Map<Integer, Integer> otherskills = new HashMap<Integer, Integer>();
			otherskills.putAll(_o_.otherskills);
			return otherskills;
		}

		@Override
		public Map<Integer, Integer> getSkillsequence() {
			return skillsequence;
		}

		@Override
		public Map<Integer, Integer> getSkillsequenceAsData() {
			Data _o_ = this;
			Map<Integer, Integer> skillsequence = new HashMap<Integer, Integer>();
			skillsequence.putAll(_o_.skillsequence);
			return skillsequence;
		}

		@Override
		public Map<Integer, Long> getLastusedtime() {
			return lastusedtime;
		}

		@Override
		public Map<Integer, Long> getLastusedtimeAsData() {
			Data _o_ = this;
			Map<Integer, Long> lastusedtime = new HashMap<Integer, Long>();
			lastusedtime.putAll(_o_.lastusedtime);
			return lastusedtime;
		}

		@Override
		public int getAcupointscheme() {
			return acupointscheme;
		}

		@Override
		public Map<Integer, xbean.AcupointScheme> getAcupointschemes() {
			return acupointschemes;
		}

		@Override
		public Map<Integer, xbean.AcupointScheme> getAcupointschemesAsData() {
			Data _o_ = this;
			Map<Integer, xbean.AcupointScheme> acupointschemes = new HashMap<Integer, xbean.AcupointScheme>();
			for (Map.Entry<Integer, xbean.AcupointScheme> _e_ : _o_.acupointschemes.entrySet())
				acupointschemes.put(_e_.getKey(), new AcupointScheme.Data(_e_.getValue()));
			return acupointschemes;
		}

		/**
		 * Direct assignment; nothing is logged, so nothing can be rolled back.
		 */
		@Override
		public void setLastdegradetime(long _v_) {
			lastdegradetime = _v_;
		}

		@Override
		public void setAcupointscheme(int _v_) {
			acupointscheme = _v_;
		}

		/**
		 * Only another Data can be equal; the bean form of the same state compares false.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!skillbases.equals(_o_.skillbases)) return false;
				if (!acupoints.equals(_o_.acupoints)) return false;
				if (!acupointstime.equals(_o_.acupointstime)) return false;
				if (!selectacupoints.equals(_o_.selectacupoints)) return false;
				if (lastdegradetime != _o_.lastdegradetime) return false;
				if (!assistskills.equals(_o_.assistskills)) return false;
				if (!specialskills.equals(_o_.specialskills)) return false;
				if (!otherskills.equals(_o_.otherskills)) return false;
				if (!skillsequence.equals(_o_.skillsequence)) return false;
				if (!lastusedtime.equals(_o_.lastusedtime)) return false;
				if (acupointscheme != _o_.acupointscheme) return false;
				if (!acupointschemes.equals(_o_.acupointschemes)) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += skillbases.hashCode();
			_h_ += acupoints.hashCode();
			_h_ += acupointstime.hashCode();
			_h_ += selectacupoints.hashCode();
			// The long is narrowed to int by +=, keeping only the low 32 bits of the sum.
			_h_ += lastdegradetime;
			_h_ += assistskills.hashCode();
			_h_ += specialskills.hashCode();
			_h_ += otherskills.hashCode();
			_h_ += skillsequence.hashCode();
			_h_ += lastusedtime.hashCode();
			_h_ += acupointscheme;
			_h_ += acupointschemes.hashCode();
			return _h_;
		}

		/**
		 * Same text layout as the bean's toString.
		 */
		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(skillbases).append(",");
			_sb_.append(acupoints).append(",");
			_sb_.append(acupointstime).append(",");
			_sb_.append(selectacupoints).append(",");
			_sb_.append(lastdegradetime).append(",");
			_sb_.append(assistskills).append(",");
			_sb_.append(specialskills).append(",");
			_sb_.append(otherskills).append(",");
			_sb_.append(skillsequence).append(",");
			_sb_.append(lastusedtime).append(",");
			_sb_.append(acupointscheme).append(",");
			_sb_.append(acupointschemes);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	// A Data recycled through dataPool: assign clears and refills the collections it already owns,
	// and nested skills are taken from their own PoolData pools.
	public static final class PoolData extends Data {
		/**
		 * Shared pool; newBean creates the PoolData instances it hands out.
		 */
		public static BeanPool<xbean.SkillRole> dataPool = new BeanPool<xbean.SkillRole>() {
			protected xbean.SkillRole newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool, then rejects a null source, copies the source in and,
		 * when Transaction.current() is not null, hands the data to Procedure.paddData.
		 */
		public static PoolData newData(xbean.SkillRole bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof SkillRole) data.assign((SkillRole)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		/**
		 * Returns this instance to dataPool.
		 */
		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Clears every collection in place; the scalars are not reset, and the next assign
		 * overwrites them.
		 */
		@Override
		public void _reset_unsafe_() {
			skillbases.clear();
			acupoints.clear();
			acupointstime.clear();
			selectacupoints.clear();
			assistskills.clear();
			specialskills.clear();
			otherskills.clear();
			skillsequence.clear();
			lastusedtime.clear();
			acupointschemes.clear();
		}

		/**
		 * Clearing before refilling keeps the pooled HashMap and LinkedList instances while
		 * dropping earlier contents.
		 */
		private void assign(SkillRole _o_) {
			skillbases.clear();
			skillbases.putAll(_o_.skillbases);
			acupoints.clear();
			acupoints.putAll(_o_.acupoints);
			acupointstime.clear();
			acupointstime.putAll(_o_.acupointstime);
			selectacupoints.clear();
			selectacupoints.putAll(_o_.selectacupoints);
			lastdegradetime = _o_.lastdegradetime;
			assistskills.clear();
			// Nested skills come from AssistSkill.PoolData.newData, which also draws from a pool.
			for (Map.Entry<Integer, xbean.AssistSkill> _e_ : _o_.assistskills.entrySet())
				assistskills.put(_e_.getKey(), AssistSkill.PoolData.newData(_e_.getValue()));
			specialskills.clear();
			// The source list's order is kept.
			for (xbean.SpecialSkill _v_ : _o_.specialskills)
				specialskills.add(SpecialSkill.PoolData.newData(_v_));
			otherskills.clear();
			otherskills.putAll(_o_.otherskills);
			skillsequence.clear();
			skillsequence.putAll(_o_.skillsequence);
			lastusedtime.clear();
			lastusedtime.putAll(_o_.lastusedtime);
			acupointscheme = _o_.acupointscheme;
			acupointschemes.clear();
			for (Map.Entry<Integer, xbean.AcupointScheme> _e_ : _o_.acupointschemes.entrySet())
				acupointschemes.put(_e_.getKey(), AcupointScheme.PoolData.newData(_e_.getValue()));
		}

		/**
		 * Same clear-and-refill, from a Data source.
		 */
		private void assign(Data _o_) {
			skillbases.clear();
			skillbases.putAll(_o_.skillbases);
			acupoints.clear();
			acupoints.putAll(_o_.acupoints);
			acupointstime.clear();
			acupointstime.putAll(_o_.acupointstime);
			selectacupoints.clear();
			selectacupoints.putAll(_o_.selectacupoints);
			lastdegradetime = _o_.lastdegradetime;
			assistskills.clear();
			for (Map.Entry<Integer, xbean.AssistSkill> _e_ : _o_.assistskills.entrySet())
				assistskills.put(_e_.getKey(), AssistSkill.PoolData.newData(_e_.getValue()));
			specialskills.clear();
			for (xbean.SpecialSkill _v_ : _o_.specialskills)
				specialskills.add(SpecialSkill.PoolData.newData(_v_));
			otherskills.clear();
			otherskills.putAll(_o_.otherskills);
			skillsequence.clear();
			skillsequence.putAll(_o_.skillsequence);
			lastusedtime.clear();
			lastusedtime.putAll(_o_.lastusedtime);
			acupointscheme = _o_.acupointscheme;
			acupointschemes.clear();
			for (Map.Entry<Integer, xbean.AcupointScheme> _e_ : _o_.acupointschemes.entrySet())
				acupointschemes.put(_e_.getKey(), AcupointScheme.PoolData.newData(_e_.getValue()));
		}

		/**
		 * Copies through newData, so the copy is pooled as well.
		 */
		@Override
		public xbean.SkillRole copy() {
			return newData(this);
		}
	}
}
