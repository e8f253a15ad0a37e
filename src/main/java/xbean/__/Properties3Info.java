/*
 * Holds one stored record of 46 int, long, boolean, list, set and map fields, and gives it four
 * shapes that share one interface. The outer bean lives under a parent with a variable name; its
 * setters log the old value for rollback, and its collection getters return logging wrappers.
 * Const is a read-only view over one bean, Data is a detached plain copy, and PoolData is a Data
 * drawn from a static pool. All forms write the same tagged byte layout in marshal and read it
 * back in unmarshal, so data moves between forms either through that layout or through the assign
 * methods.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.List;
import java.util.Map;
import java.util.Set;

import xdb.Bean;

/**
 * The transactional form: the fields below sit directly in this object, and a caller gets at them
 * through the getters and setters or through marshal and unmarshal. Const, Data and PoolData
 * further down all read these same protected fields.
 */
public final class Properties3Info extends xdb.XBean implements xbean.Properties3Info
{
	/**
	 * Scalar fields start at their Java defaults: 0, 0L or false. Setters change them only after a
	 * rollback log entry has been registered.
	 */
	protected int birthday;
	/**
	 * Ordered list of strings; duplicates and order are kept. marshal writes each element as
	 * UTF-16LE, and unmarshal appends the elements it decodes.
	 */
	protected java.util.LinkedList<String> shortcutchat;
	protected int yesterlastlevel;
	/**
	 * Long fields are written and read as 64-bit values, but hashCode adds only their low 32 bits
	 * through an int cast.
	 */
	protected long updatecleartime;
	/**
	 * Boolean fields are logged with LogObject<Boolean> rather than a primitive log type, and they
	 * add 1231 or 1237 to hashCode.
	 */
	protected boolean firstpet;
	/**
	 * Ordered list of ints; the same value may appear more than once.
	 */
	protected java.util.LinkedList<Integer> packagelevel;
	/**
	 * A second int list with the same handling as packagelevel: its own tag, its own LogKey name
	 * and a block of its own in marshal.
	 */
	protected java.util.LinkedList<Integer> stalls;
	protected boolean factionhongbao;
	protected int petlingqi;
	protected int dailyjubaotimes;
	protected long dailyfirstjubaotime;
	/**
	 * Int-to-int map. Keys are unique, so a key that appears twice in the stream keeps its last
	 * value when unmarshal reads it back.
	 */
	protected java.util.HashMap<Integer, Integer> combinedlimititems;
	protected int sex;
	/**
	 * Uses xdb.util.SetX here, while Data keeps the same field as java.util.HashSet. The assign
	 * methods convert between the two by addAll.
	 */
	protected xdb.util.SetX<Integer> petbattleconfigids;
	protected int monstersoul;
	protected boolean firstpetcall;
	protected long lastapplyallfactiontime;
	protected long lastsharepetstime;
	protected boolean firstschool;
	protected int todaytaskid;
	protected long firstschooltime;
	protected long randomschooltime;
	protected long firstroundschooltime;
	protected int tradinggold;
	protected int identificateaward;
	protected int goldleaf;
	/**
	 * Int-to-int map encoded like combinedlimititems, but under a different tag and LogKey name.
	 */
	protected java.util.HashMap<Integer, Integer> downloadawardstate;
	protected int xiakescore;
	protected int onedrawtimes;
	protected int tendrawtimes;
	protected int formationcrystalscore;
	protected int lingfubreaks;
	/**
	 * Set of long values; it is the only set of longs in the record, so its elements are written
	 * with the long marshal overload.
	 */
	protected xdb.util.SetX<Long> betcrosspvpteams;
	protected int fengshenscore;
	protected int currentpoints;
	protected long exchangepointstime;
	protected int drawingscore;
	/**
	 * Int-to-boolean map; its values go through marshal and unmarshal_boolean.
	 */
	protected java.util.HashMap<Integer, Boolean> receivexiaketaskitem;
	protected int bellscore;
	protected int lingyiscore;
	protected boolean newplayerawardstate;
	protected int petdefendstarscore;
	protected int lightscore;
	protected int zhenyushouscore;
	/**
	 * Int-to-long map; keys are written as ints and values as longs.
	 */
	protected java.util.HashMap<Integer, Long> timelimitbuff;
	/**
	 * Last of the 46 fields. Adding a field means extending every assign, marshal, unmarshal case,
	 * equals, hashCode, toString and newListenable list, and raising the count written first by
	 * marshal.
	 */
	protected boolean xiakerank;

	/**
	 * Does nothing on the bean; PoolData overrides this to hand itself back to the pool, and Const
	 * and Data throw.
	 */
	public void _reset_unsafe_add_()
	{
	}

	/**
	 * Empties the nine collection fields in place but leaves every scalar field at its current
	 * value, so a reset bean is not the same as a newly built one.
	 */
	public void _reset_unsafe_()
	{
		// Each collection is cleared in place rather than replaced, so the same object references
		// stay in the fields.
		shortcutchat.clear();
		packagelevel.clear();
		stalls.clear();
		combinedlimititems.clear();
		petbattleconfigids.clear();
		downloadawardstate.clear();
		betcrosspvpteams.clear();
		receivexiaketaskitem.clear();
		timelimitbuff.clear();
	}

	/**
	 * Package-private constructor that only allocates empty collections; the int argument is never
	 * read.
	 */
	Properties3Info(int __, xdb.XBean _xp_, String _vn_)
	{
		// The parent bean and variable name go to xdb.XBean; the public constructors pass null for
		// both.
		super(_xp_, _vn_);
		// All nine collections exist from this point, so no method in this class has to check them
		// for null.
		shortcutchat = new java.util.LinkedList<String>();
		packagelevel = new java.util.LinkedList<Integer>();
		stalls = new java.util.LinkedList<Integer>();
		combinedlimititems = new java.util.HashMap<Integer, Integer>();
		petbattleconfigids = new xdb.util.SetX<Integer>();
		downloadawardstate = new java.util.HashMap<Integer, Integer>();
		betcrosspvpteams = new xdb.util.SetX<Long>();
		receivexiaketaskitem = new java.util.HashMap<Integer, Boolean>();
		timelimitbuff = new java.util.HashMap<Integer, Long>();
	}

	/**
	 * Builds an empty bean with no parent and no variable name.
	 */
	public Properties3Info()
	{
		// The zero and both nulls go to the allocating constructor above.
		this(0, null, null);
	}

	/**
	 * Deep-copies another bean of this class into a new bean with no parent or variable name.
	 */
	public Properties3Info(Properties3Info _o_)
	{
		// Goes through the dispatching constructor, which calls assign with the right overload.
		this(_o_, null, null);
	}

	/**
	 * Copies any supported form of the interface into a new bean. A bean or a Const copies the
	 * enclosing bean's fields, a Data copies its own fields, and any other implementation throws
	 * UnsupportedOperationException.
	 */
	Properties3Info(xbean.Properties3Info _o1_, xdb.XBean _xp_, String _vn_)
	{
		// The collections are not allocated here; every assign overload creates its own.
		super(_xp_, _vn_);
		// A Const is unwrapped with nThis, so its enclosing bean is copied and the wrapper itself
		// is not.
		if (_o1_ instanceof Properties3Info) assign((Properties3Info)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Copies every field of another bean. Lists, sets and maps are rebuilt as new containers, so
	 * later edits on either bean do not reach the other. The elements are boxed numbers, booleans
	 * or strings and are shared by reference.
	 */
	private void assign(Properties3Info _o_)
	{
		// The source bean runs its _xdb_verify_unsafe_ check before any of its fields are read;
		// the Data overload below has no such call.
		_o_._xdb_verify_unsafe_();
		birthday = _o_.birthday;
		// A new LinkedList is built on each call. Reusing the old list here would let the copy and
		// the source share one container.
		shortcutchat = new java.util.LinkedList<String>();
		shortcutchat.addAll(_o_.shortcutchat);
		yesterlastlevel = _o_.yesterlastlevel;
		updatecleartime = _o_.updatecleartime;
		firstpet = _o_.firstpet;
		packagelevel = new java.util.LinkedList<Integer>();
		packagelevel.addAll(_o_.packagelevel);
		stalls = new java.util.LinkedList<Integer>();
		stalls.addAll(_o_.stalls);
		factionhongbao = _o_.factionhongbao;
		petlingqi = _o_.petlingqi;
		dailyjubaotimes = _o_.dailyjubaotimes;
		dailyfirstjubaotime = _o_.dailyfirstjubaotime;
		combinedlimititems = new java.util.HashMap<Integer, Integer>();
		// Copies entry by entry into a new HashMap, so the copy has the same mappings but its own
		// table.
		for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.combinedlimititems.entrySet())
			combinedlimititems.put(_e_.getKey(), _e_.getValue());
		sex = _o_.sex;
		// The copy is a new SetX filled with addAll, so membership matches the source while the
		// container is separate.
		petbattleconfigids = new xdb.util.SetX<Integer>();
		petbattleconfigids.addAll(_o_.petbattleconfigids);
		monstersoul = _o_.monstersoul;
		firstpetcall = _o_.firstpetcall;
		lastapplyallfactiontime = _o_.lastapplyallfactiontime;
		lastsharepetstime = _o_.lastsharepetstime;
		firstschool = _o_.firstschool;
		todaytaskid = _o_.todaytaskid;
		firstschooltime = _o_.firstschooltime;
		randomschooltime = _o_.randomschooltime;
		firstroundschooltime = _o_.firstroundschooltime;
		tradinggold = _o_.tradinggold;
		identificateaward = _o_.identificateaward;
		goldleaf = _o_.goldleaf;
		downloadawardstate = new java.util.HashMap<Integer, Integer>();
		for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.downloadawardstate.entrySet())
			downloadawardstate.put(_e_.getKey(), _e_.getValue());
		xiakescore = _o_.xiakescore;
		onedrawtimes = _o_.onedrawtimes;
		tendrawtimes = _o_.tendrawtimes;
		formationcrystalscore = _o_.formationcrystalscore;
		lingfubreaks = _o_.lingfubreaks;
		betcrosspvpteams = new xdb.util.SetX<Long>();
		betcrosspvpteams.addAll(_o_.betcrosspvpteams);
		fengshenscore = _o_.fengshenscore;
		currentpoints = _o_.currentpoints;
		exchangepointstime = _o_.exchangepointstime;
		drawingscore = _o_.drawingscore;
		receivexiaketaskitem = new java.util.HashMap<Integer, Boolean>();
		for (java.util.Map.Entry<Integer, Boolean> _e_ : _o_.receivexiaketaskitem.entrySet())
			receivexiaketaskitem.put(_e_.getKey(), _e_.getValue());
		bellscore = _o_.bellscore;
		lingyiscore = _o_.lingyiscore;
		newplayerawardstate = _o_.newplayerawardstate;
		petdefendstarscore = _o_.petdefendstarscore;
		lightscore = _o_.lightscore;
		zhenyushouscore = _o_.zhenyushouscore;
		timelimitbuff = new java.util.HashMap<Integer, Long>();
		for (java.util.Map.Entry<Integer, Long> _e_ : _o_.timelimitbuff.entrySet())
			timelimitbuff.put(_e_.getKey(), _e_.getValue());
		xiakerank = _o_.xiakerank;
	}

	/**
	 * Copies a detached Data into this bean field by field, rebuilding every container in the same
	 * way as the bean overload.
	 */
	private void assign(Data _o_)
	{
		// Data has no verify check, so these fields are read directly.
		birthday = _o_.birthday;
		shortcutchat = new java.util.LinkedList<String>();
		shortcutchat.addAll(_o_.shortcutchat);
		yesterlastlevel = _o_.yesterlastlevel;
		updatecleartime = _o_.updatecleartime;
		firstpet = _o_.firstpet;
		packagelevel = new java.util.LinkedList<Integer>();
		packagelevel.addAll(_o_.packagelevel);
		stalls = new java.util.LinkedList<Integer>();
		stalls.addAll(_o_.stalls);
		factionhongbao = _o_.factionhongbao;
		petlingqi = _o_.petlingqi;
		dailyjubaotimes = _o_.dailyjubaotimes;
		dailyfirstjubaotime = _o_.dailyfirstjubaotime;
		combinedlimititems = new java.util.HashMap<Integer, Integer>();
		for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.combinedlimititems.entrySet())
			combinedlimititems.put(_e_.getKey(), _e_.getValue());
		sex = _o_.sex;
		// The Data side holds a HashSet; addAll moves its elements into the bean's SetX.
		petbattleconfigids = new xdb.util.SetX<Integer>();
		petbattleconfigids.addAll(_o_.petbattleconfigids);
		monstersoul = _o_.monstersoul;
		firstpetcall = _o_.firstpetcall;
		lastapplyallfactiontime = _o_.lastapplyallfactiontime;
		lastsharepetstime = _o_.lastsharepetstime;
		firstschool = _o_.firstschool;
		todaytaskid = _o_.todaytaskid;
		firstschooltime = _o_.firstschooltime;
		randomschooltime = _o_.randomschooltime;
		firstroundschooltime = _o_.firstroundschooltime;
		tradinggold = _o_.tradinggold;
		identificateaward = _o_.identificateaward;
		goldleaf = _o_.goldleaf;
		downloadawardstate = new java.util.HashMap<Integer, Integer>();
		for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.downloadawardstate.entrySet())
			downloadawardstate.put(_e_.getKey(), _e_.getValue());
		xiakescore = _o_.xiakescore;
		onedrawtimes = _o_.onedrawtimes;
		tendrawtimes = _o_.tendrawtimes;
		formationcrystalscore = _o_.formationcrystalscore;
		lingfubreaks = _o_.lingfubreaks;
		betcrosspvpteams = new xdb.util.SetX<Long>();
		betcrosspvpteams.addAll(_o_.betcrosspvpteams);
		fengshenscore = _o_.fengshenscore;
		currentpoints = _o_.currentpoints;
		exchangepointstime = _o_.exchangepointstime;
		drawingscore = _o_.drawingscore;
		receivexiaketaskitem = new java.util.HashMap<Integer, Boolean>();
		for (java.util.Map.Entry<Integer, Boolean> _e_ : _o_.receivexiaketaskitem.entrySet())
			receivexiaketaskitem.put(_e_.getKey(), _e_.getValue());
		bellscore = _o_.bellscore;
		lingyiscore = _o_.lingyiscore;
		newplayerawardstate = _o_.newplayerawardstate;
		petdefendstarscore = _o_.petdefendstarscore;
		lightscore = _o_.lightscore;
		zhenyushouscore = _o_.zhenyushouscore;
		timelimitbuff = new java.util.HashMap<Integer, Long>();
		for (java.util.Map.Entry<Integer, Long> _e_ : _o_.timelimitbuff.entrySet())
			timelimitbuff.put(_e_.getKey(), _e_.getValue());
		xiakerank = _o_.xiakerank;
	}

	/**
	 * Writes the whole record into the given stream. First comes the field count, then for each
	 * field a short tag followed by its value; list, set and map fields go into a nested block
	 * with an element count. unmarshal in both this class and Data reads this layout.
	 */
	public final OctetsStream marshal(OctetsStream _os_)
	{
		// The inherited check runs before any field is read.
		_xdb_verify_unsafe_();
		// number of fields, then each field as tag + value
		_os_.marshal((short)46);
		// Every tag written here is matched by a case in unmarshal; a tag that has no case there
		// would be skipped. The count written just above must equal the number of tag and value
		// pairs that follow, here 46.
		_os_.marshal((short)8193);
		{
			_os_.marshal(birthday);
		}
		// Tag for the string list; its body is the nested block built in the braces below.
		_os_.marshal((short)20482);
		{
			// The outer stream is saved so that the collection can be encoded on its own into a
			// new stream.
			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
			// The element count comes first, in the library's compact unsigned form, and
			// uncompact_uint32 reads it back. An empty list writes only this count.
			_os_.compact_uint32(shortcutchat.size());
			for (String _v_ : shortcutchat)
			{
				// Strings are encoded as UTF-16LE; unmarshal_String must use the same charset, or
				// the text will not read back the same.
				_os_.marshal(_v_, "UTF-16LE");
			}
			// The finished inner stream goes into the outer one as one octets value, which
			// unmarshal gets back whole with unmarshal_Octets.
			_temp_col_.marshal(_os_);
			// The outer stream is restored so that later fields are written to the caller's
			// stream, not to the temporary one.
			_os_ = _temp_col_;
		}
		_os_.marshal((short)8195);
		{
			_os_.marshal(yesterlastlevel);
		}
		_os_.marshal((short)10244);
		{
			_os_.marshal(updatecleartime);
		}
		_os_.marshal((short)2053);
		{
			_os_.marshal(firstpet);
		}
		// Int list block: a count, then one int per element, in list order.
		_os_.marshal((short)20486);
		{
			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(packagelevel.size());
			for (Integer _v_ : packagelevel)
			{
				_os_.marshal(_v_);
			}
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
		}
		// Same int list encoding as packagelevel, under its own tag.
		_os_.marshal((short)20487);
		{
			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(stalls.size());
			for (Integer _v_ : stalls)
			{
				_os_.marshal(_v_);
			}
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
		}
		_os_.marshal((short)2057);
		{
			_os_.marshal(factionhongbao);
		}
		_os_.marshal((short)8202);
		{
			_os_.marshal(petlingqi);
		}
		_os_.marshal((short)8203);
		{
			_os_.marshal(dailyjubaotimes);
		}
		_os_.marshal((short)10252);
		{
			_os_.marshal(dailyfirstjubaotime);
		}
		// Map block: the entry count followed by key and value pairs. The order of the pairs
		// follows the HashMap iteration order, so two equal maps can produce different bytes.
		_os_.marshal((short)22541);
		{
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(combinedlimititems.size());
			for (java.util.Map.Entry<Integer, Integer> _e_ : combinedlimititems.entrySet())
			{
				// The key is written before its value; unmarshal reads them in that order.
				_os_.marshal(_e_.getKey());
				_os_.marshal(_e_.getValue());
			}
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
		}
		_os_.marshal((short)8206);
		{
			_os_.marshal(sex);
		}
		// The set is written in SetX iteration order, and unmarshal rebuilds it with add, so order
		// does not matter for membership.
		_os_.marshal((short)20495);
		{
			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(petbattleconfigids.size());
			for (Integer _v_ : petbattleconfigids)
			{
				_os_.marshal(_v_);
			}
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
		}
		_os_.marshal((short)8208);
		{
			_os_.marshal(monstersoul);
		}
		_os_.marshal((short)2065);
		{
			_os_.marshal(firstpetcall);
		}
		_os_.marshal((short)10258);
		{
			_os_.marshal(lastapplyallfactiontime);
		}
		_os_.marshal((short)10259);
		{
			_os_.marshal(lastsharepetstime);
		}
		_os_.marshal((short)2068);
		{
			_os_.marshal(firstschool);
		}
		_os_.marshal((short)8213);
		{
			_os_.marshal(todaytaskid);
		}
		_os_.marshal((short)10262);
		{
			_os_.marshal(firstschooltime);
		}
		_os_.marshal((short)10263);
		{
			_os_.marshal(randomschooltime);
		}
		_os_.marshal((short)10264);
		{
			_os_.marshal(firstroundschooltime);
		}
		_os_.marshal((short)8217);
		{
			_os_.marshal(tradinggold);
		}
		_os_.marshal((short)8218);
		{
			_os_.marshal(identificateaward);
		}
		_os_.marshal((short)8219);
		{
			_os_.marshal(goldleaf);
		}
		_os_.marshal((short)22556);
		{
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(downloadawardstate.size());
			for (java.util.Map.Entry<Integer, Integer> _e_ : downloadawardstate.entrySet())
			{
				_os_.marshal(_e_.getKey());
				_os_.marshal(_e_.getValue());
			}
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
		}
		_os_.marshal((short)8221);
		{
			_os_.marshal(xiakescore);
		}
		_os_.marshal((short)8223);
		{
			_os_.marshal(onedrawtimes);
		}
		_os_.marshal((short)8224);
		{
			_os_.marshal(tendrawtimes);
		}
		_os_.marshal((short)8225);
		{
			_os_.marshal(formationcrystalscore);
		}
		_os_.marshal((short)8227);
		{
			_os_.marshal(lingfubreaks);
		}
		// Set of longs: each element is written with the long overload, and unmarshal reads it
		// back with unmarshal_long.
		_os_.marshal((short)20516);
		{
			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(betcrosspvpteams.size());
			for (Long _v_ : betcrosspvpteams)
			{
				_os_.marshal(_v_);
			}
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
		}
		_os_.marshal((short)8229);
		{
			_os_.marshal(fengshenscore);
		}
		_os_.marshal((short)8230);
		{
			_os_.marshal(currentpoints);
		}
		_os_.marshal((short)10279);
		{
			_os_.marshal(exchangepointstime);
		}
		_os_.marshal((short)8232);
		{
			_os_.marshal(drawingscore);
		}
		// Boolean map values are written right after their int keys.
		_os_.marshal((short)22569);
		{
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(receivexiaketaskitem.size());
			for (java.util.Map.Entry<Integer, Boolean> _e_ : receivexiaketaskitem.entrySet())
			{
				_os_.marshal(_e_.getKey());
				_os_.marshal(_e_.getValue());
			}
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
		}
		_os_.marshal((short)8234);
		{
			_os_.marshal(bellscore);
		}
		_os_.marshal((short)8235);
		{
			_os_.marshal(lingyiscore);
		}
		_os_.marshal((short)2092);
		{
			_os_.marshal(newplayerawardstate);
		}
		_os_.marshal((short)8237);
		{
			_os_.marshal(petdefendstarscore);
		}
		_os_.marshal((short)8238);
		{
			_os_.marshal(lightscore);
		}
		_os_.marshal((short)8239);
		{
			_os_.marshal(zhenyushouscore);
		}
		// Map values here are longs, so each entry takes an int key followed by a long value.
		_os_.marshal((short)22576);
		{
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(timelimitbuff.size());
			for (java.util.Map.Entry<Integer, Long> _e_ : timelimitbuff.entrySet())
			{
				_os_.marshal(_e_.getKey());
				_os_.marshal(_e_.getValue());
			}
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
		}
		// Last tag written; it matches the final case in unmarshal.
		_os_.marshal((short)2097);
		{
			_os_.marshal(xiakerank);
		}
		// Returns the same stream object that was passed in, since every nested block restored it.
		return _os_;
	}

	/**
	 * Reads a record from the stream into this bean. It reads the field count, then for each field
	 * a tag and the value for that tag. Scalar fields are overwritten; list and set elements are
	 * appended to what the fields already hold. Fields whose tags do not appear keep their current
	 * values.
	 */
	public final OctetsStream unmarshal(OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException
	{
		// The check runs before any field is written.
		_xdb_verify_unsafe_();
		// The loop runs as many times as the count read first. With a count of zero or less it
		// does not run, and no field changes.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
		{
			// Each iteration reads a tag, which the switch uses to pick the field and the decoder.
			short _tid_ = _os_.unmarshal_short();
			// Assignments here go straight to the fields and bypass the setters, so no rollback
			// log is recorded for them.
			switch (_tid_)
			{
			// Scalar cases read one fixed-size value of the field's type straight from the outer
			// stream.
			case 8193:
				{
					birthday = _os_.unmarshal_int();
				}
				break;
			// List case: the nested block is read in full, and its elements are decoded from a
			// separate wrapped stream.
			case 20482:
				{
					// The outer stream is saved so that it can be restored after the nested block
					// is read.
					OctetsStream _temp_col_ = _os_;
					// unmarshal_Octets takes the whole block out of the outer stream, so the outer
					// position moves past it even before its contents are read.
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					// Elements are appended to the current list. On a fresh or reset bean the list
					// ends up holding exactly the stored elements; on a bean that already has
					// elements, the stored ones are added after them.
					for (int size = _os_.uncompact_uint32(); size > 0; --size)
					{
						// The empty string is only a starting value; the read below always
						// replaces it.
						String _v_ = "";
						_v_ = _os_.unmarshal_String("UTF-16LE");
						shortcutchat.add(_v_);
					}
					// Later fields are read from the outer stream again.
					_os_ = _temp_col_;
				}
				break;
			case 8195:
				{
					yesterlastlevel = _os_.unmarshal_int();
				}
				break;
			case 10244:
				{
					updatecleartime = _os_.unmarshal_long();
				}
				break;
			case 2053:
				{
					firstpet = _os_.unmarshal_boolean();
				}
				break;
			// Int list case, decoded the same way as the string list but with unmarshal_int.
			case 20486:
				{
					OctetsStream _temp_col_ = _os_;
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size)
					{
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						packagelevel.add(_v_);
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
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						stalls.add(_v_);
					}
					_os_ = _temp_col_;
				}
				break;
			case 2057:
				{
					factionhongbao = _os_.unmarshal_boolean();
				}
				break;
			case 8202:
				{
					petlingqi = _os_.unmarshal_int();
				}
				break;
			case 8203:
				{
					dailyjubaotimes = _os_.unmarshal_int();
				}
				break;
			case 10252:
				{
					dailyfirstjubaotime = _os_.unmarshal_long();
				}
				break;
			// Map case: the block holds a count followed by key and value pairs.
			case 22541:
				{
					// The outer stream is saved here, as in the list case.
					OctetsStream _temp_map_ = _os_;
					// The whole map block is taken out at once and wrapped for reading.
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					// The count is read before the loop so that the branch below can size the map.
					int size = _os_.uncompact_uint32();
					// With 12 or more entries a new map replaces the field, and entries the old
					// map held are dropped. Below 12, entries are put into the existing map next
					// to whatever it already holds.
					if (size >= 12)
					{
						// The initial capacity is twice the count. For 20 entries the capacity
						// asked for is 40, which HashMap rounds up to 64; its resize threshold is
						// then 48, so the 20 puts cause no rehash.
						combinedlimititems = new java.util.HashMap<Integer, Integer>(size * 2);
					}
					// The loop reuses the count read above and counts it down to zero.
					for (; size > 0; --size)
					{
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						// put replaces the value when a key repeats, so the last pair in the
						// stream for that key wins.
						combinedlimititems.put(_k_, _v_);
					}
					// Reading goes back to the outer stream for the next tag.
					_os_ = _temp_map_;
				}
				break;
			case 8206:
				{
					sex = _os_.unmarshal_int();
				}
				break;
			// Set case: elements are added to the current SetX, so duplicates in the stream
			// collapse to one member.
			case 20495:
				{
					OctetsStream _temp_col_ = _os_;
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size)
					{
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						// The int is boxed when it is added to the set.
						petbattleconfigids.add(_v_);
					}
					_os_ = _temp_col_;
				}
				break;
			case 8208:
				{
					monstersoul = _os_.unmarshal_int();
				}
				break;
			case 2065:
				{
					firstpetcall = _os_.unmarshal_boolean();
				}
				break;
			case 10258:
				{
					lastapplyallfactiontime = _os_.unmarshal_long();
				}
				break;
			case 10259:
				{
					lastsharepetstime = _os_.unmarshal_long();
				}
				break;
			case 2068:
				{
					firstschool = _os_.unmarshal_boolean();
				}
				break;
			case 8213:
				{
					todaytaskid = _os_.unmarshal_int();
				}
				break;
			case 10262:
				{
					firstschooltime = _os_.unmarshal_long();
				}
				break;
			case 10263:
				{
					randomschooltime = _os_.unmarshal_long();
				}
				break;
			case 10264:
				{
					firstroundschooltime = _os_.unmarshal_long();
				}
				break;
			case 8217:
				{
					tradinggold = _os_.unmarshal_int();
				}
				break;
			case 8218:
				{
					identificateaward = _os_.unmarshal_int();
				}
				break;
			case 8219:
				{
					goldleaf = _os_.unmarshal_int();
				}
				break;
			case 22556:
				{
					OctetsStream _temp_map_ = _os_;
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12)
					{
						downloadawardstate = new java.util.HashMap<Integer, Integer>(size * 2);
					}
					for (; size > 0; --size)
					{
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						downloadawardstate.put(_k_, _v_);
					}
					_os_ = _temp_map_;
				}
				break;
			case 8221:
				{
					xiakescore = _os_.unmarshal_int();
				}
				break;
			case 8223:
				{
					onedrawtimes = _os_.unmarshal_int();
				}
				break;
			case 8224:
				{
					tendrawtimes = _os_.unmarshal_int();
				}
				break;
			case 8225:
				{
					formationcrystalscore = _os_.unmarshal_int();
				}
				break;
			case 8227:
				{
					lingfubreaks = _os_.unmarshal_int();
				}
				break;
			// Long set case; each element is read as a 64-bit value.
			case 20516:
				{
					OctetsStream _temp_col_ = _os_;
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size)
					{
						long _v_ = 0;
						_v_ = _os_.unmarshal_long();
						// Adding a value that is already present leaves the set unchanged.
						betcrosspvpteams.add(_v_);
					}
					_os_ = _temp_col_;
				}
				break;
			case 8229:
				{
					fengshenscore = _os_.unmarshal_int();
				}
				break;
			case 8230:
				{
					currentpoints = _os_.unmarshal_int();
				}
				break;
			case 10279:
				{
					exchangepointstime = _os_.unmarshal_long();
				}
				break;
			case 8232:
				{
					drawingscore = _os_.unmarshal_int();
				}
				break;
			// Boolean-valued map case, presized by the same rule of 12 or more entries.
			case 22569:
				{
					OctetsStream _temp_map_ = _os_;
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12)
					{
						receivexiaketaskitem = new java.util.HashMap<Integer, Boolean>(size * 2);
					}
					for (; size > 0; --size)
					{
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						boolean _v_ = false;
						_v_ = _os_.unmarshal_boolean();
						// Boolean values are stored boxed; a repeated key keeps the last value
						// read.
						receivexiaketaskitem.put(_k_, _v_);
					}
					_os_ = _temp_map_;
				}
				break;
			case 8234:
				{
					bellscore = _os_.unmarshal_int();
				}
				break;
			case 8235:
				{
					lingyiscore = _os_.unmarshal_int();
				}
				break;
			case 2092:
				{
					newplayerawardstate = _os_.unmarshal_boolean();
				}
				break;
			case 8237:
				{
					petdefendstarscore = _os_.unmarshal_int();
				}
				break;
			case 8238:
				{
					lightscore = _os_.unmarshal_int();
				}
				break;
			case 8239:
				{
					zhenyushouscore = _os_.unmarshal_int();
				}
				break;
			// Long-valued map case, presized by the same rule of 12 or more entries.
			case 22576:
				{
					OctetsStream _temp_map_ = _os_;
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12)
					{
						// The new map replaces the field only when there are at least 12 entries.
						timelimitbuff = new java.util.HashMap<Integer, Long>(size * 2);
					}
					for (; size > 0; --size)
					{
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						long _v_ = 0;
						_v_ = _os_.unmarshal_long();
						timelimitbuff.put(_k_, _v_);
					}
					_os_ = _temp_map_;
				}
				break;
			case 2097:
				{
					xiakerank = _os_.unmarshal_boolean();
				}
				break;
			// Any tag with no case here falls through to this branch.
			default:
				// The unknown field is passed to the xdb.XBean helper together with the stream, so
				// that the loop can go on to the next tag without failing.
				xdb.XBean.skipUnknownField(_tid_, _os_);
			}
		}
		// Returns the caller's stream, since every nested case restored the outer reference.
		return _os_;
	}

	/**
	 * A deep copy as a new, unparented bean, built through the copy constructor.
	 */
	public xbean.Properties3Info copy()
	{
		_xdb_verify_unsafe_();
		// The copy has no parent and no variable name, whatever this bean has.
		return new Properties3Info(this);
	}

	/**
	 * Returns a pooled Data filled from this bean; PoolData.newData does the work.
	 */
	public xbean.Properties3Info toPoolData()
	{
		// No verify call here; the bean's fields are read inside PoolData's assign.
		return PoolData.newData(this);
	}

	/**
	 * Detaches the current values into a plain Data that has no logging and no parent.
	 */
	public xbean.Properties3Info toData()
	{
		_xdb_verify_unsafe_();
		// The Data constructor picks its bean overload of assign.
		return new Data(this);
	}

	/**
	 * Always builds a new bean; toBeanIf returns this one instead.
	 */
	public xbean.Properties3Info toBean()
	{
		_xdb_verify_unsafe_();
		// Same construction as copy.
		return new Properties3Info(this);
	}

	/**
	 * On a bean this always builds a new Data, the same as toData.
	 */
	public xbean.Properties3Info toDataIf()
	{
		_xdb_verify_unsafe_();
		// A new Data is built on every call.
		return new Data(this);
	}

	/**
	 * Already a bean, so nothing is copied and the caller gets this instance back.
	 */
	public xbean.Properties3Info toBeanIf()
	{
		_xdb_verify_unsafe_();
		// Edits through the returned reference change this bean.
		return this;
	}

	/**
	 * Returns a read-only view; a new Const is built on each call, and each one reads this bean's
	 * live fields.
	 */
	public Bean toConst()
	{
		_xdb_verify_unsafe_();
		// Const is an inner class, so the new view is tied to this bean.
		return new Const();
	}

	/**
	 * Scalar getters run the check and return the field; reading a value records no log.
	 */
	public int getBirthday()
	{
		_xdb_verify_unsafe_();
		return birthday;
	}

	/**
	 * Returns the live list wrapped by xdb.Logs.logList under the key for this field name, so
	 * edits made through the wrapper change this bean's list.
	 */
	public List<String> getShortcutchat()
	{
		_xdb_verify_unsafe_();
		// The LogKey is built from this bean and the same name used in newListenable.
		return xdb.Logs.logList(new xdb.LogKey(this, "shortcutchat"), shortcutchat);
	}

	/**
	 * Returns a separate LinkedList with the same elements, so the caller can change it without
	 * touching the bean or its logs.
	 */
	public List<String> getShortcutchatAsData()
	{
		_xdb_verify_unsafe_();
		// The local variable hides the field, so the copy below reads from the bean through _o_.
		Properties3Info _o_ = this;
		// A new list on every call; an empty field gives an empty list.
		List<String> shortcutchat = new java.util.LinkedList<String>();
		// Elements are shared by reference; only the container is new.
		shortcutchat.addAll(_o_.shortcutchat);
		// Changes to the returned list are not seen by this bean.
		return shortcutchat;
	}

	public int getYesterlastlevel()
	{
		_xdb_verify_unsafe_();
		return yesterlastlevel;
	}

	public long getUpdatecleartime()
	{
		_xdb_verify_unsafe_();
		return updatecleartime;
	}

	public boolean getFirstpet()
	{
		_xdb_verify_unsafe_();
		return firstpet;
	}

	/**
	 * The int list is returned as a logged live view.
	 */
	public List<Integer> getPackagelevel()
	{
		_xdb_verify_unsafe_();
		return xdb.Logs.logList(new xdb.LogKey(this, "packagelevel"), packagelevel);
	}

	public List<Integer> getPackagelevelAsData()
	{
		_xdb_verify_unsafe_();
		Properties3Info _o_ = this;
		List<Integer> packagelevel = new java.util.LinkedList<Integer>();
		packagelevel.addAll(_o_.packagelevel);
		return packagelevel;
	}

	/**
	 * The int list is returned as a logged live view, as packagelevel is.
	 */
	public List<Integer> getStalls()
	{
		_xdb_verify_unsafe_();
		return xdb.Logs.logList(new xdb.LogKey(this, "stalls"), stalls);
	}

	public List<Integer> getStallsAsData()
	{
		_xdb_verify_unsafe_();
		Properties3Info _o_ = this;
		List<Integer> stalls = new java.util.LinkedList<Integer>();
		stalls.addAll(_o_.stalls);
		return stalls;
	}

	public boolean getFactionhongbao()
	{
		_xdb_verify_unsafe_();
		return factionhongbao;
	}

	public int getPetlingqi()
	{
		_xdb_verify_unsafe_();
		return petlingqi;
	}

	public int getDailyjubaotimes()
	{
		_xdb_verify_unsafe_();
		return dailyjubaotimes;
	}

	public long getDailyfirstjubaotime()
	{
		_xdb_verify_unsafe_();
		return dailyfirstjubaotime;
	}

	/**
	 * Returns the live map wrapped by xdb.Logs.logMap; puts and removals through the wrapper reach
	 * the field.
	 */
	public Map<Integer, Integer> getCombinedlimititems()
	{
		_xdb_verify_unsafe_();
		// The key name matches the name passed to ListenableMap in newListenable.
		return xdb.Logs.logMap(new xdb.LogKey(this, "combinedlimititems"), combinedlimititems);
	}

	/**
	 * A detached HashMap copy built entry by entry.
	 */
	public Map<Integer, Integer> getCombinedlimititemsAsData()
	{
		_xdb_verify_unsafe_();
		Properties3Info _o_ = this;
		Map<Integer, Integer> combinedlimititems = new java.util.HashMap<Integer, Integer>();
		// Copies each mapping in iteration order; the keys are unique, so the copy has the same
		// size as the field.
		for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.combinedlimititems.entrySet())
			combinedlimititems.put(_e_.getKey(), _e_.getValue());
		return combinedlimititems;
	}

	public int getSex()
	{
		_xdb_verify_unsafe_();
		return sex;
	}

	/**
	 * The SetX field is returned through xdb.Logs.logSet under its field-name key.
	 */
	public Set<Integer> getPetbattleconfigids()
	{
		_xdb_verify_unsafe_();
		// The wrapper reads and writes the SetX itself.
		return xdb.Logs.logSet(new xdb.LogKey(this, "petbattleconfigids"), petbattleconfigids);
	}

	/**
	 * The detached copy is a new SetX, the same set type as the field.
	 */
	public Set<Integer> getPetbattleconfigidsAsData()
	{
		_xdb_verify_unsafe_();
		Properties3Info _o_ = this;
		// addAll gives the copy the same members while keeping a separate container.
		Set<Integer> petbattleconfigids = new xdb.util.SetX<Integer>();
		petbattleconfigids.addAll(_o_.petbattleconfigids);
		return petbattleconfigids;
	}

	public int getMonstersoul()
	{
		_xdb_verify_unsafe_();
		return monstersoul;
	}

	public boolean getFirstpetcall()
	{
		_xdb_verify_unsafe_();
		return firstpetcall;
	}

	public long getLastapplyallfactiontime()
	{
		_xdb_verify_unsafe_();
		return lastapplyallfactiontime;
	}

	public long getLastsharepetstime()
	{
		_xdb_verify_unsafe_();
		return lastsharepetstime;
	}

	public boolean getFirstschool()
	{
		_xdb_verify_unsafe_();
		return firstschool;
	}

	public int getTodaytaskid()
	{
		_xdb_verify_unsafe_();
		return todaytaskid;
	}

	public long getFirstschooltime()
	{
		_xdb_verify_unsafe_();
		return firstschooltime;
	}

	public long getRandomschooltime()
	{
		_xdb_verify_unsafe_();
		return randomschooltime;
	}

	public long getFirstroundschooltime()
	{
		_xdb_verify_unsafe_();
		return firstroundschooltime;
	}

	public int getTradinggold()
	{
		_xdb_verify_unsafe_();
		return tradinggold;
	}

	public int getIdentificateaward()
	{
		_xdb_verify_unsafe_();
		return identificateaward;
	}

	public int getGoldleaf()
	{
		_xdb_verify_unsafe_();
		return goldleaf;
	}

	/**
	 * Logged live map view, keyed by the field name.
	 */
	public Map<Integer, Integer> getDownloadawardstate()
	{
		_xdb_verify_unsafe_();
		return xdb.Logs.logMap(new xdb.LogKey(this, "downloadawardstate"), downloadawardstate);
	}

	public Map<Integer, Integer> getDownloadawardstateAsData()
	{
		_xdb_verify_unsafe_();
		Properties3Info _o_ = this;
		Map<Integer, Integer> downloadawardstate = new java.util.HashMap<Integer, Integer>();
		for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.downloadawardstate.entrySet())
			downloadawardstate.put(_e_.getKey(), _e_.getValue());
		return downloadawardstate;
	}

	public int getXiakescore()
	{
		_xdb_verify_unsafe_();
		return xiakescore;
	}

	public int getOnedrawtimes()
	{
		_xdb_verify_unsafe_();
		return onedrawtimes;
	}

	public int getTendrawtimes()
	{
		_xdb_verify_unsafe_();
		return tendrawtimes;
	}

	public int getFormationcrystalscore()
	{
		_xdb_verify_unsafe_();
		return formationcrystalscore;
	}

	public int getLingfubreaks()
	{
		_xdb_verify_unsafe_();
		return lingfubreaks;
	}

	/**
	 * Logged live view of the long set.
	 */
	public Set<Long> getBetcrosspvpteams()
	{
		_xdb_verify_unsafe_();
		return xdb.Logs.logSet(new xdb.LogKey(this, "betcrosspvpteams"), betcrosspvpteams);
	}

	public Set<Long> getBetcrosspvpteamsAsData()
	{
		_xdb_verify_unsafe_();
		Properties3Info _o_ = this;
		Set<Long> betcrosspvpteams = new xdb.util.SetX<Long>();
		betcrosspvpteams.addAll(_o_.betcrosspvpteams);
		return betcrosspvpteams;
	}

	public int getFengshenscore()
	{
		_xdb_verify_unsafe_();
		return fengshenscore;
	}

	public int getCurrentpoints()
	{
		_xdb_verify_unsafe_();
		return currentpoints;
	}

	public long getExchangepointstime()
	{
		_xdb_verify_unsafe_();
		return exchangepointstime;
	}

	public int getDrawingscore()
	{
		_xdb_verify_unsafe_();
		return drawingscore;
	}

	/**
	 * Logged live view of the boolean-valued map.
	 */
	public Map<Integer, Boolean> getReceivexiaketaskitem()
	{
		_xdb_verify_unsafe_();
		return xdb.Logs.logMap(new xdb.LogKey(this, "receivexiaketaskitem"), receivexiaketaskitem);
	}

	public Map<Integer, Boolean> getReceivexiaketaskitemAsData()
	{
		_xdb_verify_unsafe_();
		Properties3Info _o_ = this;
		Map<Integer, Boolean> receivexiaketaskitem = new java.util.HashMap<Integer, Boolean>();
		for (java.util.Map.Entry<Integer, Boolean> _e_ : _o_.receivexiaketaskitem.entrySet())
			receivexiaketaskitem.put(_e_.getKey(), _e_.getValue());
		return receivexiaketaskitem;
	}

	public int getBellscore()
	{
		_xdb_verify_unsafe_();
		return bellscore;
	}

	public int getLingyiscore()
	{
		_xdb_verify_unsafe_();
		return lingyiscore;
	}

	public boolean getNewplayerawardstate()
	{
		_xdb_verify_unsafe_();
		return newplayerawardstate;
	}

	public int getPetdefendstarscore()
	{
		_xdb_verify_unsafe_();
		return petdefendstarscore;
	}

	public int getLightscore()
	{
		_xdb_verify_unsafe_();
		return lightscore;
	}

	public int getZhenyushouscore()
	{
		_xdb_verify_unsafe_();
		return zhenyushouscore;
	}

	/**
	 * Logged live view of the long-valued map.
	 */
	public Map<Integer, Long> getTimelimitbuff()
	{
		_xdb_verify_unsafe_();
		return xdb.Logs.logMap(new xdb.LogKey(this, "timelimitbuff"), timelimitbuff);
	}

	/**
	 * The copy is a plain HashMap whatever type the field holds.
	 */
	public Map<Integer, Long> getTimelimitbuffAsData()
	{
		_xdb_verify_unsafe_();
		Properties3Info _o_ = this;
		Map<Integer, Long> timelimitbuff = new java.util.HashMap<Integer, Long>();
		for (java.util.Map.Entry<Integer, Long> _e_ : _o_.timelimitbuff.entrySet())
			timelimitbuff.put(_e_.getKey(), _e_.getValue());
		return timelimitbuff;
	}

	public boolean getXiakerank()
	{
		_xdb_verify_unsafe_();
		return xiakerank;
	}

	/**
	 * Each bean setter runs the check, registers an undo entry keyed by the field name, and then
	 * assigns the new value.
	 */
	public void setBirthday(final int _v_)
	{
		// The check comes before the log, so no undo entry is recorded if it throws.
		_xdb_verify_unsafe_();
		// The key is handed to xdb.Logs.logIf, which calls the create method below when it needs a
		// log for this field.
		xdb.Logs.logIf(new xdb.LogKey(this, "birthday") {
				// create builds a LogInt that saves the value the field holds at this moment, so
				// it has to run before the assignment below.
				protected xdb.Log create()
				{ return new xdb.logs.LogInt(this, birthday) {
						// Rollback writes the saved value back into the field directly, without
						// calling the setter again.
						public void rollback()
						{ birthday = _xdb_saved; }}
					// The anonymous LogKey subclass ends here; the log handling is finished before
					// the field changes.
					; }});
		// The field changes only now. Setting a value equal to the current one still goes through
		// the log step above.
		birthday = _v_;
	}

	public void setYesterlastlevel(final int _v_)
	{
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new xdb.LogKey(this, "yesterlastlevel") {
				protected xdb.Log create()
				{ return new xdb.logs.LogInt(this, yesterlastlevel) {
						public void rollback()
						{ yesterlastlevel = _xdb_saved; }}
					; }});
		yesterlastlevel = _v_;
	}

	/**
	 * Same pattern for a long field; the undo entry is a LogLong.
	 */
	public void setUpdatecleartime(final long _v_)
	{
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new xdb.LogKey(this, "updatecleartime") {
				// For long fields create returns a LogLong that saves the 64-bit value.
				protected xdb.Log create()
				{ return new xdb.logs.LogLong(this, updatecleartime) {
						public void rollback()
						{ updatecleartime = _xdb_saved; }}
					; }});
		updatecleartime = _v_;
	}

	/**
	 * Boolean setter; the saved value goes into a LogObject<Boolean>.
	 */
	public void setFirstpet(final boolean _v_)
	{
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new xdb.LogKey(this, "firstpet") {
				// For booleans create returns a LogObject<Boolean>, so the saved value is boxed.
				protected xdb.Log create()
				{ return new xdb.logs.LogObject<Boolean>(this, firstpet) {
						public void rollback()
						{ firstpet = _xdb_saved; }}
					; }});
		firstpet = _v_;
	}

	/**
	 * Same boolean pattern under its own key name.
	 */
	public void setFactionhongbao(final boolean _v_)
	{
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new xdb.LogKey(this, "factionhongbao") {
				protected xdb.Log create()
				{ return new xdb.logs.LogObject<Boolean>(this, factionhongbao) {
						public void rollback()
						{ factionhongbao = _xdb_saved; }}
					; }});
		factionhongbao = _v_;
	}

	public void setPetlingqi(final int _v_)
	{
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new xdb.LogKey(this, "petlingqi") {
				protected xdb.Log create()
				{ return new xdb.logs.LogInt(this, petlingqi) {
						public void rollback()
						{ petlingqi = _xdb_saved; }}
					; }});
		petlingqi = _v_;
	}

	public void setDailyjubaotimes(final int _v_)
	{
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new xdb.LogKey(this, "dailyjubaotimes") {
				protected xdb.Log create()
				{ return new xdb.logs.LogInt(this, dailyjubaotimes) {
						public void rollback()
						{ dailyjubaotimes = _xdb_saved; }}
					; }});
		dailyjubaotimes = _v_;
	}

	public void setDailyfirstjubaotime(final long _v_)
	{
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new xdb.LogKey(this, "dailyfirstjubaotime") {
				protected xdb.Log create()
				{ return new xdb.logs.LogLong(this, dailyfirstjubaotime) {
						public void rollback()
						{ dailyfirstjubaotime = _xdb_saved; }}
					; }});
		dailyfirstjubaotime = _v_;
	}

	/**
	 * Int setter under the key "sex"; its rollback restores the saved int.
	 */
	public void setSex(final int _v_)
	{
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new xdb.LogKey(this, "sex") {
				protected xdb.Log create()
				{ return new xdb.logs.LogInt(this, sex) {
						public void rollback()
						{ sex = _xdb_saved; }}
					; }});
		sex = _v_;
	}

	public void setMonstersoul(final int _v_)
	{
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new xdb.LogKey(this, "monstersoul") {
				protected xdb.Log create()
				{ return new xdb.logs.LogInt(this, monstersoul) {
						public void rollback()
						{ monstersoul = _xdb_saved; }}
					; }});
		monstersoul = _v_;
	}

	public void setFirstpetcall(final boolean _v_)
	{
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new xdb.LogKey(this, "firstpetcall") {
				protected xdb.Log create()
				{ return new xdb.logs.LogObject<Boolean>(this, firstpetcall) {
						public void rollback()
						{ firstpetcall = _xdb_saved; }}
					; }});
		firstpetcall = _v_;
	}

	/**
	 * Long setter; the rollback restores the full 64-bit value.
	 */
	public void setLastapplyallfactiontime(final long _v_)
	{
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new xdb.LogKey(this, "lastapplyallfactiontime") {
				protected xdb.Log create()
				{ return new xdb.logs.LogLong(this, lastapplyallfactiontime) {
						public void rollback()
						{ lastapplyallfactiontime = _xdb_saved; }}
					; }});
		lastapplyallfactiontime = _v_;
	}

	public void setLastsharepetstime(final long _v_)
	{
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new xdb.LogKey(this, "lastsharepetstime") {
				protected xdb.Log create()
				{ return new xdb.logs.LogLong(this, lastsharepetstime) {
						public void rollback()
						{ lastsharepetstime = _xdb_saved; }}
					; }});
		lastsharepetstime = _v_;
	}

	/**
	 * Boolean setter with the same boxed undo entry.
	 */
	public void setFirstschool(final boolean _v_)
	{
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new xdb.LogKey(this, "firstschool") {
				protected xdb.Log create()
				{ return new xdb.logs.LogObject<Boolean>(this, firstschool) {
						public void rollback()
						{ firstschool = _xdb_saved; }}
					; }});
		firstschool = _v_;
	}

	public void setTodaytaskid(final int _v_)
	{
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new xdb.LogKey(this, "todaytaskid") {
				protected xdb.Log create()
				{ return new xdb.logs.LogInt(this, todaytaskid) {
						public void rollback()
						{ todaytaskid = _xdb_saved; }}
					; }});
		todaytaskid = _v_;
	}

	public void setFirstschooltime(final long _v_)
	{
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new xdb.LogKey(this, "firstschooltime") {
				protected xdb.Log create()
				{ return new xdb.logs.LogLong(this, firstschooltime) {
						public void rollback()
						{ firstschooltime = _xdb_saved; }}
					; }});
		firstschooltime = _v_;
	}

	public void setRandomschooltime(final long _v_)
	{
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new xdb.LogKey(this, "randomschooltime") {
				protected xdb.Log create()
				{ return new xdb.logs.LogLong(this, randomschooltime) {
						public void rollback()
						{ randomschooltime = _xdb_saved; }}
					; }});
		randomschooltime = _v_;
	}

	public void setFirstroundschooltime(final long _v_)
	{
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new xdb.LogKey(this, "firstroundschooltime") {
				protected xdb.Log create()
				{ return new xdb.logs.LogLong(this, firstroundschooltime) {
						public void rollback()
						{ firstroundschooltime = _xdb_saved; }}
					; }});
		firstroundschooltime = _v_;
	}

	public void setTradinggold(final int _v_)
	{
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new xdb.LogKey(this, "tradinggold") {
				protected xdb.Log create()
				{ return new xdb.logs.LogInt(this, tradinggold) {
						public void rollback()
						{ tradinggold = _xdb_saved; }}
					; }});
		tradinggold = _v_;
	}

	public void setIdentificateaward(final int _v_)
	{
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new xdb.LogKey(this, "identificateaward") {
				protected xdb.Log create()
				{ return new xdb.logs.LogInt(this, identificateaward) {
						public void rollback()
						{ identificateaward = _xdb_saved; }}
					; }});
		identificateaward = _v_;
	}

	public void setGoldleaf(final int _v_)
	{
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new xdb.LogKey(this, "goldleaf") {
				protected xdb.Log create()
				{ return new xdb.logs.LogInt(this, goldleaf) {
						public void rollback()
						{ goldleaf = _xdb_saved; }}
					; }});
		goldleaf = _v_;
	}

	/**
	 * Int setter following the same pattern.
	 */
	public void setXiakescore(final int _v_)
	{
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new xdb.LogKey(this, "xiakescore") {
				protected xdb.Log create()
				{ return new xdb.logs.LogInt(this, xiakescore) {
						public void rollback()
						{ xiakescore = _xdb_saved; }}
					; }});
		xiakescore = _v_;
	}

	public void setOnedrawtimes(final int _v_)
	{
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new xdb.LogKey(this, "onedrawtimes") {
				protected xdb.Log create()
				{ return new xdb.logs.LogInt(this, onedrawtimes) {
						public void rollback()
						{ onedrawtimes = _xdb_saved; }}
					; }});
		onedrawtimes = _v_;
	}

	public void setTendrawtimes(final int _v_)
	{
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new xdb.LogKey(this, "tendrawtimes") {
				protected xdb.Log create()
				{ return new xdb.logs.LogInt(this, tendrawtimes) {
						public void rollback()
						{ tendrawtimes = _xdb_saved; }}
					; }});
		tendrawtimes = _v_;
	}

	public void setFormationcrystalscore(final int _v_)
	{
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new xdb.LogKey(this, "formationcrystalscore") {
				protected xdb.Log create()
				{ return new xdb.logs.LogInt(this, formationcrystalscore) {
						public void rollback()
						{ formationcrystalscore = _xdb_saved; }}
					; }});
		formationcrystalscore = _v_;
	}

	public void setLingfubreaks(final int _v_)
	{
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new xdb.LogKey(this, "lingfubreaks") {
				protected xdb.Log create()
				{ return new xdb.logs.LogInt(this, lingfubreaks) {
						public void rollback()
						{ lingfubreaks = _xdb_saved; }}
					; }});
		lingfubreaks = _v_;
	}

	public void setFengshenscore(final int _v_)
	{
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new xdb.LogKey(this, "fengshenscore") {
				protected xdb.Log create()
				{ return new xdb.logs.LogInt(this, fengshenscore) {
						public void rollback()
						{ fengshenscore = _xdb_saved; }}
					; }});
		fengshenscore = _v_;
	}

	public void setCurrentpoints(final int _v_)
	{
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new xdb.LogKey(this, "currentpoints") {
				protected xdb.Log create()
				{ return new xdb.logs.LogInt(this, currentpoints) {
						public void rollback()
						{ currentpoints = _xdb_saved; }}
					; }});
		currentpoints = _v_;
	}

	/**
	 * Long setter following the same pattern.
	 */
	public void setExchangepointstime(final long _v_)
	{
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new xdb.LogKey(this, "exchangepointstime") {
				protected xdb.Log create()
				{ return new xdb.logs.LogLong(this, exchangepointstime) {
						public void rollback()
						{ exchangepointstime = _xdb_saved; }}
					; }});
		exchangepointstime = _v_;
	}

	public void setDrawingscore(final int _v_)
	{
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new xdb.LogKey(this, "drawingscore") {
				protected xdb.Log create()
				{ return new xdb.logs.LogInt(this, drawingscore) {
						public void rollback()
						{ drawingscore = _xdb_saved; }}
					; }});
		drawingscore = _v_;
	}

	public void setBellscore(final int _v_)
	{
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new xdb.LogKey(this, "bellscore") {
				protected xdb.Log create()
				{ return new xdb.logs.LogInt(this, bellscore) {
						public void rollback()
						{ bellscore = _xdb_saved; }}
					; }});
		bellscore = _v_;
	}

	public void setLingyiscore(final int _v_)
	{
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new xdb.LogKey(this, "lingyiscore") {
				protected xdb.Log create()
				{ return new xdb.logs.LogInt(this, lingyiscore) {
						public void rollback()
						{ lingyiscore = _xdb_saved; }}
					; }});
		lingyiscore = _v_;
	}

	/**
	 * Boolean setter following the same pattern.
	 */
	public void setNewplayerawardstate(final boolean _v_)
	{
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new xdb.LogKey(this, "newplayerawardstate") {
				protected xdb.Log create()
				{ return new xdb.logs.LogObject<Boolean>(this, newplayerawardstate) {
						public void rollback()
						{ newplayerawardstate = _xdb_saved; }}
					; }});
		newplayerawardstate = _v_;
	}

	public void setPetdefendstarscore(final int _v_)
	{
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new xdb.LogKey(this, "petdefendstarscore") {
				protected xdb.Log create()
				{ return new xdb.logs.LogInt(this, petdefendstarscore) {
						public void rollback()
						{ petdefendstarscore = _xdb_saved; }}
					; }});
		petdefendstarscore = _v_;
	}

	public void setLightscore(final int _v_)
	{
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new xdb.LogKey(this, "lightscore") {
				protected xdb.Log create()
				{ return new xdb.logs.LogInt(this, lightscore) {
						public void rollback()
						{ lightscore = _xdb_saved; }}
					; }});
		lightscore = _v_;
	}

	public void setZhenyushouscore(final int _v_)
	{
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new xdb.LogKey(this, "zhenyushouscore") {
				protected xdb.Log create()
				{ return new xdb.logs.LogInt(this, zhenyushouscore) {
						public void rollback()
						{ zhenyushouscore = _xdb_saved; }}
					; }});
		zhenyushouscore = _v_;
	}

	/**
	 * Last setter; none of the nine collection fields has a setter, so callers change those only
	 * through the logged views.
	 */
	public void setXiakerank(final boolean _v_)
	{
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new xdb.LogKey(this, "xiakerank") {
				protected xdb.Log create()
				{ return new xdb.logs.LogObject<Boolean>(this, xiakerank) {
						public void rollback()
						{ xiakerank = _xdb_saved; }}
					; }});
		xiakerank = _v_;
	}

	/**
	 * Field-by-field equality with another bean or with a Const over one. A Data with identical
	 * values returns false, because it is neither type.
	 */
	public final boolean equals(Object _o1_)
	{
		// The check runs on this bean only; the other bean's fields are read directly.
		_xdb_verify_unsafe_();
		// Stays null only on the branch that returns false.
		Properties3Info _o_ = null;
		// A Const is compared through nThis, so a bean equals a Const view of itself.
		if (_o1_ instanceof Properties3Info) _o_ = (Properties3Info)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		// Fields are compared in declaration order, and the first difference returns false.
		if (birthday != _o_.birthday) return false;
		// List equality looks at order too: [1,2] and [2,1] differ.
		if (!shortcutchat.equals(_o_.shortcutchat)) return false;
		if (yesterlastlevel != _o_.yesterlastlevel) return false;
		if (updatecleartime != _o_.updatecleartime) return false;
		if (firstpet != _o_.firstpet) return false;
		if (!packagelevel.equals(_o_.packagelevel)) return false;
		if (!stalls.equals(_o_.stalls)) return false;
		if (factionhongbao != _o_.factionhongbao) return false;
		if (petlingqi != _o_.petlingqi) return false;
		if (dailyjubaotimes != _o_.dailyjubaotimes) return false;
		if (dailyfirstjubaotime != _o_.dailyfirstjubaotime) return false;
		// Map equality looks only at the set of mappings, not at insertion or iteration order.
		if (!combinedlimititems.equals(_o_.combinedlimititems)) return false;
		if (sex != _o_.sex) return false;
		// Set equality checks only membership.
		if (!petbattleconfigids.equals(_o_.petbattleconfigids)) return false;
		if (monstersoul != _o_.monstersoul) return false;
		if (firstpetcall != _o_.firstpetcall) return false;
		if (lastapplyallfactiontime != _o_.lastapplyallfactiontime) return false;
		if (lastsharepetstime != _o_.lastsharepetstime) return false;
		if (firstschool != _o_.firstschool) return false;
		if (todaytaskid != _o_.todaytaskid) return false;
		if (firstschooltime != _o_.firstschooltime) return false;
		if (randomschooltime != _o_.randomschooltime) return false;
		if (firstroundschooltime != _o_.firstroundschooltime) return false;
		if (tradinggold != _o_.tradinggold) return false;
		if (identificateaward != _o_.identificateaward) return false;
		if (goldleaf != _o_.goldleaf) return false;
		if (!downloadawardstate.equals(_o_.downloadawardstate)) return false;
		if (xiakescore != _o_.xiakescore) return false;
		if (onedrawtimes != _o_.onedrawtimes) return false;
		if (tendrawtimes != _o_.tendrawtimes) return false;
		if (formationcrystalscore != _o_.formationcrystalscore) return false;
		if (lingfubreaks != _o_.lingfubreaks) return false;
		if (!betcrosspvpteams.equals(_o_.betcrosspvpteams)) return false;
		if (fengshenscore != _o_.fengshenscore) return false;
		if (currentpoints != _o_.currentpoints) return false;
		if (exchangepointstime != _o_.exchangepointstime) return false;
		if (drawingscore != _o_.drawingscore) return false;
		if (!receivexiaketaskitem.equals(_o_.receivexiaketaskitem)) return false;
		if (bellscore != _o_.bellscore) return false;
		if (lingyiscore != _o_.lingyiscore) return false;
		if (newplayerawardstate != _o_.newplayerawardstate) return false;
		if (petdefendstarscore != _o_.petdefendstarscore) return false;
		if (lightscore != _o_.lightscore) return false;
		if (zhenyushouscore != _o_.zhenyushouscore) return false;
		if (!timelimitbuff.equals(_o_.timelimitbuff)) return false;
		if (xiakerank != _o_.xiakerank) return false;
		// Reached only when all 46 comparisons match.
		return true;
	}

	/**
	 * The hash sums one int per field, so any two beans that equals calls equal get the same hash.
	 * Int arithmetic wraps on overflow instead of failing.
	 */
	public final int hashCode()
	{
		_xdb_verify_unsafe_();
		// Starting from zero, the fields are added in declaration order; since addition commutes,
		// the order does not change the result.
		int _h_ = 0;
		// An int field is added as it is; a negative value lowers the sum.
		_h_ += birthday;
		// The collection hash codes come from the collections themselves, so equal contents give
		// equal contributions.
		_h_ += shortcutchat.hashCode();
		_h_ += yesterlastlevel;
		// The int cast keeps only the low 32 bits of the long. For example 4294967297L adds 1, the
		// same as 1L.
		_h_ += (int)updatecleartime;
		// 1231 for true and 1237 for false are the values Boolean.hashCode uses.
		_h_ += firstpet ? 1231 : 1237;
		_h_ += packagelevel.hashCode();
		_h_ += stalls.hashCode();
		_h_ += factionhongbao ? 1231 : 1237;
		_h_ += petlingqi;
		_h_ += dailyjubaotimes;
		_h_ += (int)dailyfirstjubaotime;
		_h_ += combinedlimititems.hashCode();
		_h_ += sex;
		_h_ += petbattleconfigids.hashCode();
		_h_ += monstersoul;
		_h_ += firstpetcall ? 1231 : 1237;
		_h_ += (int)lastapplyallfactiontime;
		_h_ += (int)lastsharepetstime;
		_h_ += firstschool ? 1231 : 1237;
		_h_ += todaytaskid;
		_h_ += (int)firstschooltime;
		_h_ += (int)randomschooltime;
		_h_ += (int)firstroundschooltime;
		_h_ += tradinggold;
		_h_ += identificateaward;
		_h_ += goldleaf;
		_h_ += downloadawardstate.hashCode();
		_h_ += xiakescore;
		_h_ += onedrawtimes;
		_h_ += tendrawtimes;
		_h_ += formationcrystalscore;
		_h_ += lingfubreaks;
		_h_ += betcrosspvpteams.hashCode();
		_h_ += fengshenscore;
		_h_ += currentpoints;
		_h_ += (int)exchangepointstime;
		_h_ += drawingscore;
		_h_ += receivexiaketaskitem.hashCode();
		_h_ += bellscore;
		_h_ += lingyiscore;
		_h_ += newplayerawardstate ? 1231 : 1237;
		_h_ += petdefendstarscore;
		_h_ += lightscore;
		_h_ += zhenyushouscore;
		_h_ += timelimitbuff.hashCode();
		_h_ += xiakerank ? 1231 : 1237;
		// The sum that comes out after any overflow is returned.
		return _h_;
	}

	/**
	 * Builds a parenthesized, comma-separated list of all fields in declaration order. Collections
	 * print through their own toString.
	 */
	public String toString()
	{
		_xdb_verify_unsafe_();
		// One builder collects the whole record.
		StringBuilder _sb_ = new StringBuilder();
		// The opening parenthesis is matched by the closing one at the end.
		_sb_.append("(");
		_sb_.append(birthday);
		_sb_.append(",");
		// The list prints in its own format, for example [a, b].
		_sb_.append(shortcutchat);
		_sb_.append(",");
		_sb_.append(yesterlastlevel);
		_sb_.append(",");
		_sb_.append(updatecleartime);
		_sb_.append(",");
		_sb_.append(firstpet);
		_sb_.append(",");
		_sb_.append(packagelevel);
		_sb_.append(",");
		_sb_.append(stalls);
		_sb_.append(",");
		_sb_.append(factionhongbao);
		_sb_.append(",");
		_sb_.append(petlingqi);
		_sb_.append(",");
		_sb_.append(dailyjubaotimes);
		_sb_.append(",");
		_sb_.append(dailyfirstjubaotime);
		_sb_.append(",");
		_sb_.append(combinedlimititems);
		_sb_.append(",");
		_sb_.append(sex);
		_sb_.append(",");
		_sb_.append(petbattleconfigids);
		_sb_.append(",");
		_sb_.append(monstersoul);
		_sb_.append(",");
		_sb_.append(firstpetcall);
		_sb_.append(",");
		_sb_.append(lastapplyallfactiontime);
		_sb_.append(",");
		_sb_.append(lastsharepetstime);
		_sb_.append(",");
		_sb_.append(firstschool);
		_sb_.append(",");
		_sb_.append(todaytaskid);
		_sb_.append(",");
		_sb_.append(firstschooltime);
		_sb_.append(",");
		_sb_.append(randomschooltime);
		_sb_.append(",");
		_sb_.append(firstroundschooltime);
		_sb_.append(",");
		_sb_.append(tradinggold);
		_sb_.append(",");
		_sb_.append(identificateaward);
		_sb_.append(",");
		_sb_.append(goldleaf);
		_sb_.append(",");
		_sb_.append(downloadawardstate);
		_sb_.append(",");
		_sb_.append(xiakescore);
		_sb_.append(",");
		_sb_.append(onedrawtimes);
		_sb_.append(",");
		_sb_.append(tendrawtimes);
		_sb_.append(",");
		_sb_.append(formationcrystalscore);
		_sb_.append(",");
		_sb_.append(lingfubreaks);
		_sb_.append(",");
		_sb_.append(betcrosspvpteams);
		_sb_.append(",");
		_sb_.append(fengshenscore);
		_sb_.append(",");
		_sb_.append(currentpoints);
		_sb_.append(",");
		_sb_.append(exchangepointstime);
		_sb_.append(",");
		_sb_.append(drawingscore);
		_sb_.append(",");
		_sb_.append(receivexiaketaskitem);
		_sb_.append(",");
		_sb_.append(bellscore);
		_sb_.append(",");
		_sb_.append(lingyiscore);
		_sb_.append(",");
		_sb_.append(newplayerawardstate);
		_sb_.append(",");
		_sb_.append(petdefendstarscore);
		_sb_.append(",");
		_sb_.append(lightscore);
		_sb_.append(",");
		_sb_.append(zhenyushouscore);
		_sb_.append(",");
		_sb_.append(timelimitbuff);
		_sb_.append(",");
		_sb_.append(xiakerank);
		// The closing parenthesis comes after the last field, with no trailing comma.
		_sb_.append(")");
		// The output holds values only, with no field names.
		return _sb_.toString();
	}

	/**
	 * Describes what can be listened to on this bean: one entry per field, named with the same
	 * strings as the LogKeys in the getters and setters.
	 */
	public xdb.logs.Listenable newListenable()
	{
		// A new ListenableBean is built on each call, and its entries are added in declaration
		// order.
		xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
		// ListenableChanged is used for scalar fields.
		lb.add(new xdb.logs.ListenableChanged().setVarName("birthday"));
		// Lists also use ListenableChanged, not a list-specific type.
		lb.add(new xdb.logs.ListenableChanged().setVarName("shortcutchat"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("yesterlastlevel"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("updatecleartime"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("firstpet"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("packagelevel"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("stalls"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("factionhongbao"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("petlingqi"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("dailyjubaotimes"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("dailyfirstjubaotime"));
		// Maps use ListenableMap.
		lb.add(new xdb.logs.ListenableMap().setVarName("combinedlimititems"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("sex"));
		// Sets use ListenableSet.
		lb.add(new xdb.logs.ListenableSet().setVarName("petbattleconfigids"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("monstersoul"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("firstpetcall"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("lastapplyallfactiontime"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("lastsharepetstime"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("firstschool"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("todaytaskid"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("firstschooltime"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("randomschooltime"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("firstroundschooltime"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("tradinggold"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("identificateaward"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("goldleaf"));
		lb.add(new xdb.logs.ListenableMap().setVarName("downloadawardstate"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("xiakescore"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("onedrawtimes"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("tendrawtimes"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("formationcrystalscore"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("lingfubreaks"));
		lb.add(new xdb.logs.ListenableSet().setVarName("betcrosspvpteams"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("fengshenscore"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("currentpoints"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("exchangepointstime"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("drawingscore"));
		lb.add(new xdb.logs.ListenableMap().setVarName("receivexiaketaskitem"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("bellscore"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("lingyiscore"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("newplayerawardstate"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("petdefendstarscore"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("lightscore"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("zhenyushouscore"));
		lb.add(new xdb.logs.ListenableMap().setVarName("timelimitbuff"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("xiakerank"));
		// The bean returned holds exactly 46 entries.
		return lb;
	}

	/**
	 * A read-only view over the enclosing bean. Getters return values or xdb.Consts wrappers,
	 * setters and reset throw UnsupportedOperationException, and conversions, marshal, equality
	 * and identity calls all go to the enclosing bean.
	 */
	private class Const implements xbean.Properties3Info
	{
		/**
		 * Gives the enclosing bean back to code that accepts a Const in place of a bean.
		 */
		Properties3Info nThis()
		{
			// The enclosing instance, not a copy.
			return Properties3Info.this;
		}

		/**
		 * The view cannot be reset; this throws without running the check.
		 */
		public void _reset_unsafe_add_()
		{
			// The same exception is thrown for both reset methods.
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}

		/**
		 * The copy is a bean, made by the enclosing bean's copy; it is not a Const.
		 */
		public xbean.Properties3Info copy()
		{
			// The copy the caller gets can be changed; the view stays read-only.
			return Properties3Info.this.copy();
		}

		/**
		 * Goes through the enclosing bean, so the pooled Data holds the bean's values.
		 */
		public xbean.Properties3Info toPoolData()
		{
			return Properties3Info.this.toPoolData();
		}

		/**
		 * A detached Data made from the enclosing bean.
		 */
		public xbean.Properties3Info toData()
		{
			return Properties3Info.this.toData();
		}

		public xbean.Properties3Info toBean()
		{
			return Properties3Info.this.toBean();
		}

		public xbean.Properties3Info toDataIf()
		{
			return Properties3Info.this.toDataIf();
		}

		/**
		 * Returns the enclosing bean itself, since its toBeanIf returns this; callers can edit
		 * through it, even though this view is read-only.
		 */
		public xbean.Properties3Info toBeanIf()
		{
			return Properties3Info.this.toBeanIf();
		}

		/**
		 * The getters run the check inherited from the enclosing bean, then read its field.
		 */
		public int getBirthday()
		{
			// The check here is the enclosing bean's method, called through the inner class.
			_xdb_verify_unsafe_();
			return birthday;
		}

		/**
		 * List getters wrap the live list with xdb.Consts.constList in place of a logging view.
		 */
		public List<String> getShortcutchat()
		{
			_xdb_verify_unsafe_();
			// The wrapper is built over the bean's own list, not over a copy.
			return xdb.Consts.constList(shortcutchat);
		}

		/**
		 * The AsData getters return a separate copy that can be changed, the same as on the bean.
		 */
		public List<String> getShortcutchatAsData()
		{
			_xdb_verify_unsafe_();
			// The explicit outer reference makes it clear the copy reads the bean's field.
			Properties3Info _o_ = Properties3Info.this;
			List<String> shortcutchat = new java.util.LinkedList<String>();
			shortcutchat.addAll(_o_.shortcutchat);
			return shortcutchat;
		}

		public int getYesterlastlevel()
		{
			_xdb_verify_unsafe_();
			return yesterlastlevel;
		}

		public long getUpdatecleartime()
		{
			_xdb_verify_unsafe_();
			return updatecleartime;
		}

		public boolean getFirstpet()
		{
			_xdb_verify_unsafe_();
			return firstpet;
		}

		public List<Integer> getPackagelevel()
		{
			_xdb_verify_unsafe_();
			return xdb.Consts.constList(packagelevel);
		}

		public List<Integer> getPackagelevelAsData()
		{
			_xdb_verify_unsafe_();
			Properties3Info _o_ = Properties3Info.this;
			List<Integer> packagelevel = new java.util.LinkedList<Integer>();
			packagelevel.addAll(_o_.packagelevel);
			return packagelevel;
		}

		public List<Integer> getStalls()
		{
			_xdb_verify_unsafe_();
			return xdb.Consts.constList(stalls);
		}

		public List<Integer> getStallsAsData()
		{
			_xdb_verify_unsafe_();
			Properties3Info _o_ = Properties3Info.this;
			List<Integer> stalls = new java.util.LinkedList<Integer>();
			stalls.addAll(_o_.stalls);
			return stalls;
		}

		public boolean getFactionhongbao()
		{
			_xdb_verify_unsafe_();
			return factionhongbao;
		}

		public int getPetlingqi()
		{
			_xdb_verify_unsafe_();
			return petlingqi;
		}

		public int getDailyjubaotimes()
		{
			_xdb_verify_unsafe_();
			return dailyjubaotimes;
		}

		public long getDailyfirstjubaotime()
		{
			_xdb_verify_unsafe_();
			return dailyfirstjubaotime;
		}

		public Map<Integer, Integer> getCombinedlimititems()
		{
			_xdb_verify_unsafe_();
			// Maps go through xdb.Consts.constMap.
			return xdb.Consts.constMap(combinedlimititems);
		}

		public Map<Integer, Integer> getCombinedlimititemsAsData()
		{
			_xdb_verify_unsafe_();
			Properties3Info _o_ = Properties3Info.this;
			Map<Integer, Integer> combinedlimititems = new java.util.HashMap<Integer, Integer>();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.combinedlimititems.entrySet())
				combinedlimititems.put(_e_.getKey(), _e_.getValue());
			return combinedlimititems;
		}

		public int getSex()
		{
			_xdb_verify_unsafe_();
			return sex;
		}

		public Set<Integer> getPetbattleconfigids()
		{
			_xdb_verify_unsafe_();
			// Sets go through xdb.Consts.constSet.
			return xdb.Consts.constSet(petbattleconfigids);
		}

		public Set<Integer> getPetbattleconfigidsAsData()
		{
			_xdb_verify_unsafe_();
			Properties3Info _o_ = Properties3Info.this;
			Set<Integer> petbattleconfigids = new xdb.util.SetX<Integer>();
			petbattleconfigids.addAll(_o_.petbattleconfigids);
			return petbattleconfigids;
		}

		public int getMonstersoul()
		{
			_xdb_verify_unsafe_();
			return monstersoul;
		}

		public boolean getFirstpetcall()
		{
			_xdb_verify_unsafe_();
			return firstpetcall;
		}

		public long getLastapplyallfactiontime()
		{
			_xdb_verify_unsafe_();
			return lastapplyallfactiontime;
		}

		public long getLastsharepetstime()
		{
			_xdb_verify_unsafe_();
			return lastsharepetstime;
		}

		public boolean getFirstschool()
		{
			_xdb_verify_unsafe_();
			return firstschool;
		}

		public int getTodaytaskid()
		{
			_xdb_verify_unsafe_();
			return todaytaskid;
		}

		public long getFirstschooltime()
		{
			_xdb_verify_unsafe_();
			return firstschooltime;
		}

		public long getRandomschooltime()
		{
			_xdb_verify_unsafe_();
			return randomschooltime;
		}

		public long getFirstroundschooltime()
		{
			_xdb_verify_unsafe_();
			return firstroundschooltime;
		}

		public int getTradinggold()
		{
			_xdb_verify_unsafe_();
			return tradinggold;
		}

		public int getIdentificateaward()
		{
			_xdb_verify_unsafe_();
			return identificateaward;
		}

		public int getGoldleaf()
		{
			_xdb_verify_unsafe_();
			return goldleaf;
		}

		public Map<Integer, Integer> getDownloadawardstate()
		{
			_xdb_verify_unsafe_();
			return xdb.Consts.constMap(downloadawardstate);
		}

		public Map<Integer, Integer> getDownloadawardstateAsData()
		{
			_xdb_verify_unsafe_();
			Properties3Info _o_ = Properties3Info.this;
			Map<Integer, Integer> downloadawardstate = new java.util.HashMap<Integer, Integer>();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.downloadawardstate.entrySet())
				downloadawardstate.put(_e_.getKey(), _e_.getValue());
			return downloadawardstate;
		}

		public int getXiakescore()
		{
			_xdb_verify_unsafe_();
			return xiakescore;
		}

		public int getOnedrawtimes()
		{
			_xdb_verify_unsafe_();
			return onedrawtimes;
		}

		public int getTendrawtimes()
		{
			_xdb_verify_unsafe_();
			return tendrawtimes;
		}

		public int getFormationcrystalscore()
		{
			_xdb_verify_unsafe_();
			return formationcrystalscore;
		}

		public int getLingfubreaks()
		{
			_xdb_verify_unsafe_();
			return lingfubreaks;
		}

		public Set<Long> getBetcrosspvpteams()
		{
			_xdb_verify_unsafe_();
			return xdb.Consts.constSet(betcrosspvpteams);
		}

		public Set<Long> getBetcrosspvpteamsAsData()
		{
			_xdb_verify_unsafe_();
			Properties3Info _o_ = Properties3Info.this;
			Set<Long> betcrosspvpteams = new xdb.util.SetX<Long>();
			betcrosspvpteams.addAll(_o_.betcrosspvpteams);
			return betcrosspvpteams;
		}

		public int getFengshenscore()
		{
			_xdb_verify_unsafe_();
			return fengshenscore;
		}

		public int getCurrentpoints()
		{
			_xdb_verify_unsafe_();
			return currentpoints;
		}

		public long getExchangepointstime()
		{
			_xdb_verify_unsafe_();
			return exchangepointstime;
		}

		public int getDrawingscore()
		{
			_xdb_verify_unsafe_();
			return drawingscore;
		}

		public Map<Integer, Boolean> getReceivexiaketaskitem()
		{
			_xdb_verify_unsafe_();
			return xdb.Consts.constMap(receivexiaketaskitem);
		}

		public Map<Integer, Boolean> getReceivexiaketaskitemAsData()
		{
			_xdb_verify_unsafe_();
			Properties3Info _o_ = Properties3Info.this;
			Map<Integer, Boolean> receivexiaketaskitem = new java.util.HashMap<Integer, Boolean>();
			for (java.util.Map.Entry<Integer, Boolean> _e_ : _o_.receivexiaketaskitem.entrySet())
				receivexiaketaskitem.put(_e_.getKey(), _e_.getValue());
			return receivexiaketaskitem;
		}

		public int getBellscore()
		{
			_xdb_verify_unsafe_();
			return bellscore;
		}

		public int getLingyiscore()
		{
			_xdb_verify_unsafe_();
			return lingyiscore;
		}

		public boolean getNewplayerawardstate()
		{
			_xdb_verify_unsafe_();
			return newplayerawardstate;
		}

		public int getPetdefendstarscore()
		{
			_xdb_verify_unsafe_();
			return petdefendstarscore;
		}

		public int getLightscore()
		{
			_xdb_verify_unsafe_();
			return lightscore;
		}

		public int getZhenyushouscore()
		{
			_xdb_verify_unsafe_();
			return zhenyushouscore;
		}

		public Map<Integer, Long> getTimelimitbuff()
		{
			_xdb_verify_unsafe_();
			return xdb.Consts.constMap(timelimitbuff);
		}

		public Map<Integer, Long> getTimelimitbuffAsData()
		{
			_xdb_verify_unsafe_();
			Properties3Info _o_ = Properties3Info.this;
			Map<Integer, Long> timelimitbuff = new java.util.HashMap<Integer, Long>();
			for (java.util.Map.Entry<Integer, Long> _e_ : _o_.timelimitbuff.entrySet())
				timelimitbuff.put(_e_.getKey(), _e_.getValue());
			return timelimitbuff;
		}

		public boolean getXiakerank()
		{
			_xdb_verify_unsafe_();
			return xiakerank;
		}

		/**
		 * Each setter runs the check, then throws UnsupportedOperationException whatever value is
		 * given.
		 */
		public void setBirthday(int _v_)
		{
			_xdb_verify_unsafe_();
			// No field changes and no log is recorded.
			throw new UnsupportedOperationException();
		}

		public void setYesterlastlevel(int _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setUpdatecleartime(long _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setFirstpet(boolean _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setFactionhongbao(boolean _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setPetlingqi(int _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setDailyjubaotimes(int _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setDailyfirstjubaotime(long _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setSex(int _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setMonstersoul(int _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setFirstpetcall(boolean _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setLastapplyallfactiontime(long _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setLastsharepetstime(long _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setFirstschool(boolean _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setTodaytaskid(int _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setFirstschooltime(long _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setRandomschooltime(long _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setFirstroundschooltime(long _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setTradinggold(int _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setIdentificateaward(int _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setGoldleaf(int _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setXiakescore(int _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setOnedrawtimes(int _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setTendrawtimes(int _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setFormationcrystalscore(int _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setLingfubreaks(int _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setFengshenscore(int _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setCurrentpoints(int _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setExchangepointstime(long _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setDrawingscore(int _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setBellscore(int _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setLingyiscore(int _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setNewplayerawardstate(boolean _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setPetdefendstarscore(int _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setLightscore(int _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setZhenyushouscore(int _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setXiakerank(boolean _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * The view is its own const form, so no new object is made.
		 */
		public Bean toConst()
		{
			_xdb_verify_unsafe_();
			// Returns this view, not a new Const.
			return this;
		}

		/**
		 * Always true for this view.
		 */
		public boolean isConst()
		{
			_xdb_verify_unsafe_();
			return true;
		}

		/**
		 * Follows the enclosing bean's answer.
		 */
		public boolean isData()
		{
			// isData is inherited by the bean and is not shown here.
			return Properties3Info.this.isData();
		}

		/**
		 * Serialization uses the bean's marshal, so the bytes are the same as the bean's.
		 */
		public OctetsStream marshal(OctetsStream _os_)
		{
			// The bean's marshal runs its own check.
			return Properties3Info.this.marshal(_os_);
		}

		/**
		 * Reading into a read-only view is refused after the check.
		 */
		public OctetsStream unmarshal(OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException
		{
			_xdb_verify_unsafe_();
			// The stream is not read, so its position does not move.
			throw new UnsupportedOperationException();
		}

		/**
		 * Identity questions are answered by the enclosing bean.
		 */
		public xdb.Bean xdbParent()
		{
			return Properties3Info.this.xdbParent();
		}

		/**
		 * Managed state is the bean's state.
		 */
		public boolean xdbManaged()
		{
			return Properties3Info.this.xdbManaged();
		}

		/**
		 * The variable name is the bean's, set when it was built.
		 */
		public String xdbVarname()
		{
			return Properties3Info.this.xdbVarname();
		}

		/**
		 * The object id is the bean's.
		 */
		public Long xdbObjId()
		{
			return Properties3Info.this.xdbObjId();
		}

		/**
		 * Delegates, so view.equals(x) matches bean.equals(x).
		 */
		public boolean equals(Object obj)
		{
			return Properties3Info.this.equals(obj);
		}

		/**
		 * Same hash as the enclosing bean, which fits with equals delegating.
		 */
		public int hashCode()
		{
			return Properties3Info.this.hashCode();
		}

		/**
		 * Same text as the enclosing bean.
		 */
		public String toString()
		{
			return Properties3Info.this.toString();
		}
	}

	/**
	 * A standalone copy with no parent, no logging and no checks. Getters return the live
	 * containers, setters assign directly, and the calls that need a managed bean throw.
	 */
	public static class Data implements xbean.Properties3Info
	{
		/**
		 * These fields mirror the bean's fields one for one, in the same order and of the same
		 * types.
		 */
		protected int birthday;
		protected java.util.LinkedList<String> shortcutchat;
		protected int yesterlastlevel;
		protected long updatecleartime;
		protected boolean firstpet;
		protected java.util.LinkedList<Integer> packagelevel;
		protected java.util.LinkedList<Integer> stalls;
		protected boolean factionhongbao;
		protected int petlingqi;
		protected int dailyjubaotimes;
		protected long dailyfirstjubaotime;
		protected java.util.HashMap<Integer, Integer> combinedlimititems;
		protected int sex;
		/**
		 * A plain HashSet replaces the bean's SetX; conversions copy elements across with addAll.
		 */
		protected java.util.HashSet<Integer> petbattleconfigids;
		protected int monstersoul;
		protected boolean firstpetcall;
		protected long lastapplyallfactiontime;
		protected long lastsharepetstime;
		protected boolean firstschool;
		protected int todaytaskid;
		protected long firstschooltime;
		protected long randomschooltime;
		protected long firstroundschooltime;
		protected int tradinggold;
		protected int identificateaward;
		protected int goldleaf;
		protected java.util.HashMap<Integer, Integer> downloadawardstate;
		protected int xiakescore;
		protected int onedrawtimes;
		protected int tendrawtimes;
		protected int formationcrystalscore;
		protected int lingfubreaks;
		/**
		 * The long set is also a HashSet here.
		 */
		protected java.util.HashSet<Long> betcrosspvpteams;
		protected int fengshenscore;
		protected int currentpoints;
		protected long exchangepointstime;
		protected int drawingscore;
		protected java.util.HashMap<Integer, Boolean> receivexiaketaskitem;
		protected int bellscore;
		protected int lingyiscore;
		protected boolean newplayerawardstate;
		protected int petdefendstarscore;
		protected int lightscore;
		protected int zhenyushouscore;
		protected java.util.HashMap<Integer, Long> timelimitbuff;
		protected boolean xiakerank;

		/**
		 * Data cannot be reset; PoolData overrides both reset methods.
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
		 * Allocates the nine empty collections; scalars keep their Java defaults. PoolData relies
		 * on this to own containers it can clear and refill.
		 */
		public Data()
		{
			// Each collection is allocated once here, and the assign methods then replace it.
			shortcutchat = new java.util.LinkedList<String>();
			packagelevel = new java.util.LinkedList<Integer>();
			stalls = new java.util.LinkedList<Integer>();
			combinedlimititems = new java.util.HashMap<Integer, Integer>();
			// HashSet, matching the field type.
			petbattleconfigids = new java.util.HashSet<Integer>();
			downloadawardstate = new java.util.HashMap<Integer, Integer>();
			betcrosspvpteams = new java.util.HashSet<Long>();
			receivexiaketaskitem = new java.util.HashMap<Integer, Boolean>();
			timelimitbuff = new java.util.HashMap<Integer, Long>();
		}

		/**
		 * Copy constructor that dispatches on the runtime type, as the bean's does; a null or
		 * foreign implementation throws UnsupportedOperationException.
		 */
		Data(xbean.Properties3Info _o1_)
		{
			// A Const is unwrapped with nThis, and the bean overload copies the enclosing bean.
			if (_o1_ instanceof Properties3Info) assign((Properties3Info)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Copies a bean's fields into new containers without calling the bean's check.
		 */
		private void assign(Properties3Info _o_)
		{
			// The bean's protected field is read directly, which the shared package allows.
			birthday = _o_.birthday;
			shortcutchat = new java.util.LinkedList<String>();
			shortcutchat.addAll(_o_.shortcutchat);
			yesterlastlevel = _o_.yesterlastlevel;
			updatecleartime = _o_.updatecleartime;
			firstpet = _o_.firstpet;
			packagelevel = new java.util.LinkedList<Integer>();
			packagelevel.addAll(_o_.packagelevel);
			stalls = new java.util.LinkedList<Integer>();
			stalls.addAll(_o_.stalls);
			factionhongbao = _o_.factionhongbao;
			petlingqi = _o_.petlingqi;
			dailyjubaotimes = _o_.dailyjubaotimes;
			dailyfirstjubaotime = _o_.dailyfirstjubaotime;
			combinedlimititems = new java.util.HashMap<Integer, Integer>();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.combinedlimititems.entrySet())
				combinedlimititems.put(_e_.getKey(), _e_.getValue());
			sex = _o_.sex;
			// The bean's SetX elements are copied into a new HashSet.
			petbattleconfigids = new java.util.HashSet<Integer>();
			petbattleconfigids.addAll(_o_.petbattleconfigids);
			monstersoul = _o_.monstersoul;
			firstpetcall = _o_.firstpetcall;
			lastapplyallfactiontime = _o_.lastapplyallfactiontime;
			lastsharepetstime = _o_.lastsharepetstime;
			firstschool = _o_.firstschool;
			todaytaskid = _o_.todaytaskid;
			firstschooltime = _o_.firstschooltime;
			randomschooltime = _o_.randomschooltime;
			firstroundschooltime = _o_.firstroundschooltime;
			tradinggold = _o_.tradinggold;
			identificateaward = _o_.identificateaward;
			goldleaf = _o_.goldleaf;
			downloadawardstate = new java.util.HashMap<Integer, Integer>();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.downloadawardstate.entrySet())
				downloadawardstate.put(_e_.getKey(), _e_.getValue());
			xiakescore = _o_.xiakescore;
			onedrawtimes = _o_.onedrawtimes;
			tendrawtimes = _o_.tendrawtimes;
			formationcrystalscore = _o_.formationcrystalscore;
			lingfubreaks = _o_.lingfubreaks;
			betcrosspvpteams = new java.util.HashSet<Long>();
			betcrosspvpteams.addAll(_o_.betcrosspvpteams);
			fengshenscore = _o_.fengshenscore;
			currentpoints = _o_.currentpoints;
			exchangepointstime = _o_.exchangepointstime;
			drawingscore = _o_.drawingscore;
			receivexiaketaskitem = new java.util.HashMap<Integer, Boolean>();
			for (java.util.Map.Entry<Integer, Boolean> _e_ : _o_.receivexiaketaskitem.entrySet())
				receivexiaketaskitem.put(_e_.getKey(), _e_.getValue());
			bellscore = _o_.bellscore;
			lingyiscore = _o_.lingyiscore;
			newplayerawardstate = _o_.newplayerawardstate;
			petdefendstarscore = _o_.petdefendstarscore;
			lightscore = _o_.lightscore;
			zhenyushouscore = _o_.zhenyushouscore;
			timelimitbuff = new java.util.HashMap<Integer, Long>();
			for (java.util.Map.Entry<Integer, Long> _e_ : _o_.timelimitbuff.entrySet())
				timelimitbuff.put(_e_.getKey(), _e_.getValue());
			xiakerank = _o_.xiakerank;
		}

		/**
		 * Copies another Data, rebuilding every container so that the two do not share lists, sets
		 * or maps.
		 */
		private void assign(Data _o_)
		{
			birthday = _o_.birthday;
			shortcutchat = new java.util.LinkedList<String>();
			shortcutchat.addAll(_o_.shortcutchat);
			yesterlastlevel = _o_.yesterlastlevel;
			updatecleartime = _o_.updatecleartime;
			firstpet = _o_.firstpet;
			packagelevel = new java.util.LinkedList<Integer>();
			packagelevel.addAll(_o_.packagelevel);
			stalls = new java.util.LinkedList<Integer>();
			stalls.addAll(_o_.stalls);
			factionhongbao = _o_.factionhongbao;
			petlingqi = _o_.petlingqi;
			dailyjubaotimes = _o_.dailyjubaotimes;
			dailyfirstjubaotime = _o_.dailyfirstjubaotime;
			combinedlimititems = new java.util.HashMap<Integer, Integer>();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.combinedlimititems.entrySet())
				combinedlimititems.put(_e_.getKey(), _e_.getValue());
			sex = _o_.sex;
			// The HashSet is rebuilt from the other Data's set.
			petbattleconfigids = new java.util.HashSet<Integer>();
			petbattleconfigids.addAll(_o_.petbattleconfigids);
			monstersoul = _o_.monstersoul;
			firstpetcall = _o_.firstpetcall;
			lastapplyallfactiontime = _o_.lastapplyallfactiontime;
			lastsharepetstime = _o_.lastsharepetstime;
			firstschool = _o_.firstschool;
			todaytaskid = _o_.todaytaskid;
			firstschooltime = _o_.firstschooltime;
			randomschooltime = _o_.randomschooltime;
			firstroundschooltime = _o_.firstroundschooltime;
			tradinggold = _o_.tradinggold;
			identificateaward = _o_.identificateaward;
			goldleaf = _o_.goldleaf;
			downloadawardstate = new java.util.HashMap<Integer, Integer>();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.downloadawardstate.entrySet())
				downloadawardstate.put(_e_.getKey(), _e_.getValue());
			xiakescore = _o_.xiakescore;
			onedrawtimes = _o_.onedrawtimes;
			tendrawtimes = _o_.tendrawtimes;
			formationcrystalscore = _o_.formationcrystalscore;
			lingfubreaks = _o_.lingfubreaks;
			betcrosspvpteams = new java.util.HashSet<Long>();
			betcrosspvpteams.addAll(_o_.betcrosspvpteams);
			fengshenscore = _o_.fengshenscore;
			currentpoints = _o_.currentpoints;
			exchangepointstime = _o_.exchangepointstime;
			drawingscore = _o_.drawingscore;
			receivexiaketaskitem = new java.util.HashMap<Integer, Boolean>();
			for (java.util.Map.Entry<Integer, Boolean> _e_ : _o_.receivexiaketaskitem.entrySet())
				receivexiaketaskitem.put(_e_.getKey(), _e_.getValue());
			bellscore = _o_.bellscore;
			lingyiscore = _o_.lingyiscore;
			newplayerawardstate = _o_.newplayerawardstate;
			petdefendstarscore = _o_.petdefendstarscore;
			lightscore = _o_.lightscore;
			zhenyushouscore = _o_.zhenyushouscore;
			timelimitbuff = new java.util.HashMap<Integer, Long>();
			for (java.util.Map.Entry<Integer, Long> _e_ : _o_.timelimitbuff.entrySet())
				timelimitbuff.put(_e_.getKey(), _e_.getValue());
			xiakerank = _o_.xiakerank;
		}

		/**
		 * Writes the same layout as the bean's marshal, from this object's fields and without a
		 * check, so bean and Data bytes can be read by either side.
		 */
		public final OctetsStream marshal(OctetsStream _os_)
		{
			// number of fields, then each field as tag + value
			_os_.marshal((short)46);
			// The tags and their order match the bean's marshal exactly; a change to one needs the
			// same change in the other.
			_os_.marshal((short)8193);
			{
				_os_.marshal(birthday);
			}
			_os_.marshal((short)20482);
			{
				OctetsStream _temp_col_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(shortcutchat.size());
				for (String _v_ : shortcutchat)
				{
					_os_.marshal(_v_, "UTF-16LE");
				}
				_temp_col_.marshal(_os_);
				_os_ = _temp_col_;
			}
			_os_.marshal((short)8195);
			{
				_os_.marshal(yesterlastlevel);
			}
			_os_.marshal((short)10244);
			{
				_os_.marshal(updatecleartime);
			}
			_os_.marshal((short)2053);
			{
				_os_.marshal(firstpet);
			}
			_os_.marshal((short)20486);
			{
				OctetsStream _temp_col_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(packagelevel.size());
				for (Integer _v_ : packagelevel)
				{
					_os_.marshal(_v_);
				}
				_temp_col_.marshal(_os_);
				_os_ = _temp_col_;
			}
			_os_.marshal((short)20487);
			{
				OctetsStream _temp_col_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(stalls.size());
				for (Integer _v_ : stalls)
				{
					_os_.marshal(_v_);
				}
				_temp_col_.marshal(_os_);
				_os_ = _temp_col_;
			}
			_os_.marshal((short)2057);
			{
				_os_.marshal(factionhongbao);
			}
			_os_.marshal((short)8202);
			{
				_os_.marshal(petlingqi);
			}
			_os_.marshal((short)8203);
			{
				_os_.marshal(dailyjubaotimes);
			}
			_os_.marshal((short)10252);
			{
				_os_.marshal(dailyfirstjubaotime);
			}
			_os_.marshal((short)22541);
			{
				OctetsStream _temp_map_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(combinedlimititems.size());
				for (java.util.Map.Entry<Integer, Integer> _e_ : combinedlimititems.entrySet())
				{
					_os_.marshal(_e_.getKey());
					_os_.marshal(_e_.getValue());
				}
				_temp_map_.marshal(_os_);
				_os_ = _temp_map_;
			}
			_os_.marshal((short)8206);
			{
				_os_.marshal(sex);
			}
			_os_.marshal((short)20495);
			{
				OctetsStream _temp_col_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(petbattleconfigids.size());
				for (Integer _v_ : petbattleconfigids)
				{
					_os_.marshal(_v_);
				}
				_temp_col_.marshal(_os_);
				_os_ = _temp_col_;
			}
			_os_.marshal((short)8208);
			{
				_os_.marshal(monstersoul);
			}
			_os_.marshal((short)2065);
			{
				_os_.marshal(firstpetcall);
			}
			_os_.marshal((short)10258);
			{
				_os_.marshal(lastapplyallfactiontime);
			}
			_os_.marshal((short)10259);
			{
				_os_.marshal(lastsharepetstime);
			}
			_os_.marshal((short)2068);
			{
				_os_.marshal(firstschool);
			}
			_os_.marshal((short)8213);
			{
				_os_.marshal(todaytaskid);
			}
			_os_.marshal((short)10262);
			{
				_os_.marshal(firstschooltime);
			}
			_os_.marshal((short)10263);
			{
				_os_.marshal(randomschooltime);
			}
			_os_.marshal((short)10264);
			{
				_os_.marshal(firstroundschooltime);
			}
			_os_.marshal((short)8217);
			{
				_os_.marshal(tradinggold);
			}
			_os_.marshal((short)8218);
			{
				_os_.marshal(identificateaward);
			}
			_os_.marshal((short)8219);
			{
				_os_.marshal(goldleaf);
			}
			_os_.marshal((short)22556);
			{
				OctetsStream _temp_map_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(downloadawardstate.size());
				for (java.util.Map.Entry<Integer, Integer> _e_ : downloadawardstate.entrySet())
				{
					_os_.marshal(_e_.getKey());
					_os_.marshal(_e_.getValue());
				}
				_temp_map_.marshal(_os_);
				_os_ = _temp_map_;
			}
			_os_.marshal((short)8221);
			{
				_os_.marshal(xiakescore);
			}
			_os_.marshal((short)8223);
			{
				_os_.marshal(onedrawtimes);
			}
			_os_.marshal((short)8224);
			{
				_os_.marshal(tendrawtimes);
			}
			_os_.marshal((short)8225);
			{
				_os_.marshal(formationcrystalscore);
			}
			_os_.marshal((short)8227);
			{
				_os_.marshal(lingfubreaks);
			}
			_os_.marshal((short)20516);
			{
				OctetsStream _temp_col_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(betcrosspvpteams.size());
				for (Long _v_ : betcrosspvpteams)
				{
					_os_.marshal(_v_);
				}
				_temp_col_.marshal(_os_);
				_os_ = _temp_col_;
			}
			_os_.marshal((short)8229);
			{
				_os_.marshal(fengshenscore);
			}
			_os_.marshal((short)8230);
			{
				_os_.marshal(currentpoints);
			}
			_os_.marshal((short)10279);
			{
				_os_.marshal(exchangepointstime);
			}
			_os_.marshal((short)8232);
			{
				_os_.marshal(drawingscore);
			}
			_os_.marshal((short)22569);
			{
				OctetsStream _temp_map_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(receivexiaketaskitem.size());
				for (java.util.Map.Entry<Integer, Boolean> _e_ : receivexiaketaskitem.entrySet())
				{
					_os_.marshal(_e_.getKey());
					_os_.marshal(_e_.getValue());
				}
				_temp_map_.marshal(_os_);
				_os_ = _temp_map_;
			}
			_os_.marshal((short)8234);
			{
				_os_.marshal(bellscore);
			}
			_os_.marshal((short)8235);
			{
				_os_.marshal(lingyiscore);
			}
			_os_.marshal((short)2092);
			{
				_os_.marshal(newplayerawardstate);
			}
			_os_.marshal((short)8237);
			{
				_os_.marshal(petdefendstarscore);
			}
			_os_.marshal((short)8238);
			{
				_os_.marshal(lightscore);
			}
			_os_.marshal((short)8239);
			{
				_os_.marshal(zhenyushouscore);
			}
			_os_.marshal((short)22576);
			{
				OctetsStream _temp_map_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(timelimitbuff.size());
				for (java.util.Map.Entry<Integer, Long> _e_ : timelimitbuff.entrySet())
				{
					_os_.marshal(_e_.getKey());
					_os_.marshal(_e_.getValue());
				}
				_temp_map_.marshal(_os_);
				_os_ = _temp_map_;
			}
			_os_.marshal((short)2097);
			{
				_os_.marshal(xiakerank);
			}
			return _os_;
		}

		/**
		 * The same reader as the bean's unmarshal, with no check. Lists and sets are appended to,
		 * and maps follow the rule of 12 or more entries.
		 */
		public final OctetsStream unmarshal(OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException
		{
			// A count of zero leaves this Data unchanged.
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
			{
				// The tag picks the case; the tags are the same values the bean uses.
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_)
				{
				case 8193:
					{
						birthday = _os_.unmarshal_int();
					}
					break;
				case 20482:
					{
						OctetsStream _temp_col_ = _os_;
						_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
						for (int size = _os_.uncompact_uint32(); size > 0; --size)
						{
							String _v_ = "";
							_v_ = _os_.unmarshal_String("UTF-16LE");
							shortcutchat.add(_v_);
						}
						_os_ = _temp_col_;
					}
					break;
				case 8195:
					{
						yesterlastlevel = _os_.unmarshal_int();
					}
					break;
				case 10244:
					{
						updatecleartime = _os_.unmarshal_long();
					}
					break;
				case 2053:
					{
						firstpet = _os_.unmarshal_boolean();
					}
					break;
				case 20486:
					{
						OctetsStream _temp_col_ = _os_;
						_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
						for (int size = _os_.uncompact_uint32(); size > 0; --size)
						{
							int _v_ = 0;
							_v_ = _os_.unmarshal_int();
							packagelevel.add(_v_);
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
							int _v_ = 0;
							_v_ = _os_.unmarshal_int();
							stalls.add(_v_);
						}
						_os_ = _temp_col_;
					}
					break;
				case 2057:
					{
						factionhongbao = _os_.unmarshal_boolean();
					}
					break;
				case 8202:
					{
						petlingqi = _os_.unmarshal_int();
					}
					break;
				case 8203:
					{
						dailyjubaotimes = _os_.unmarshal_int();
					}
					break;
				case 10252:
					{
						dailyfirstjubaotime = _os_.unmarshal_long();
					}
					break;
				case 22541:
					{
						OctetsStream _temp_map_ = _os_;
						_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
						int size = _os_.uncompact_uint32();
						// From 12 entries on the HashMap is replaced by a presized one, which
						// drops any entries it held before; below 12, entries are merged into the
						// existing map.
						if (size >= 12)
						{
							// For 12 entries the capacity asked for is 24, which HashMap rounds up
							// to 32 with a resize threshold of 24.
							combinedlimititems = new java.util.HashMap<Integer, Integer>(size * 2);
						}
						for (; size > 0; --size)
						{
							int _k_ = 0;
							_k_ = _os_.unmarshal_int();
							int _v_ = 0;
							_v_ = _os_.unmarshal_int();
							combinedlimititems.put(_k_, _v_);
						}
						_os_ = _temp_map_;
					}
					break;
				case 8206:
					{
						sex = _os_.unmarshal_int();
					}
					break;
				case 20495:
					{
						OctetsStream _temp_col_ = _os_;
						_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
						for (int size = _os_.uncompact_uint32(); size > 0; --size)
						{
							int _v_ = 0;
							_v_ = _os_.unmarshal_int();
							petbattleconfigids.add(_v_);
						}
						_os_ = _temp_col_;
					}
					break;
				case 8208:
					{
						monstersoul = _os_.unmarshal_int();
					}
					break;
				case 2065:
					{
						firstpetcall = _os_.unmarshal_boolean();
					}
					break;
				case 10258:
					{
						lastapplyallfactiontime = _os_.unmarshal_long();
					}
					break;
				case 10259:
					{
						lastsharepetstime = _os_.unmarshal_long();
					}
					break;
				case 2068:
					{
						firstschool = _os_.unmarshal_boolean();
					}
					break;
				case 8213:
					{
						todaytaskid = _os_.unmarshal_int();
					}
					break;
				case 10262:
					{
						firstschooltime = _os_.unmarshal_long();
					}
					break;
				case 10263:
					{
						randomschooltime = _os_.unmarshal_long();
					}
					break;
				case 10264:
					{
						firstroundschooltime = _os_.unmarshal_long();
					}
					break;
				case 8217:
					{
						tradinggold = _os_.unmarshal_int();
					}
					break;
				case 8218:
					{
						identificateaward = _os_.unmarshal_int();
					}
					break;
				case 8219:
					{
						goldleaf = _os_.unmarshal_int();
					}
					break;
				case 22556:
					{
						OctetsStream _temp_map_ = _os_;
						_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
						int size = _os_.uncompact_uint32();
						if (size >= 12)
						{
							downloadawardstate = new java.util.HashMap<Integer, Integer>(size * 2);
						}
						for (; size > 0; --size)
						{
							int _k_ = 0;
							_k_ = _os_.unmarshal_int();
							int _v_ = 0;
							_v_ = _os_.unmarshal_int();
							downloadawardstate.put(_k_, _v_);
						}
						_os_ = _temp_map_;
					}
					break;
				case 8221:
					{
						xiakescore = _os_.unmarshal_int();
					}
					break;
				case 8223:
					{
						onedrawtimes = _os_.unmarshal_int();
					}
					break;
				case 8224:
					{
						tendrawtimes = _os_.unmarshal_int();
					}
					break;
				case 8225:
					{
						formationcrystalscore = _os_.unmarshal_int();
					}
					break;
				case 8227:
					{
						lingfubreaks = _os_.unmarshal_int();
					}
					break;
				case 20516:
					{
						OctetsStream _temp_col_ = _os_;
						_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
						for (int size = _os_.uncompact_uint32(); size > 0; --size)
						{
							long _v_ = 0;
							_v_ = _os_.unmarshal_long();
							betcrosspvpteams.add(_v_);
						}
						_os_ = _temp_col_;
					}
					break;
				case 8229:
					{
						fengshenscore = _os_.unmarshal_int();
					}
					break;
				case 8230:
					{
						currentpoints = _os_.unmarshal_int();
					}
					break;
				case 10279:
					{
						exchangepointstime = _os_.unmarshal_long();
					}
					break;
				case 8232:
					{
						drawingscore = _os_.unmarshal_int();
					}
					break;
				case 22569:
					{
						OctetsStream _temp_map_ = _os_;
						_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
						int size = _os_.uncompact_uint32();
						if (size >= 12)
						{
							receivexiaketaskitem = new java.util.HashMap<Integer, Boolean>(size * 2);
						}
						for (; size > 0; --size)
						{
							int _k_ = 0;
							_k_ = _os_.unmarshal_int();
							boolean _v_ = false;
							_v_ = _os_.unmarshal_boolean();
							receivexiaketaskitem.put(_k_, _v_);
						}
						_os_ = _temp_map_;
					}
					break;
				case 8234:
					{
						bellscore = _os_.unmarshal_int();
					}
					break;
				case 8235:
					{
						lingyiscore = _os_.unmarshal_int();
					}
					break;
				case 2092:
					{
						newplayerawardstate = _os_.unmarshal_boolean();
					}
					break;
				case 8237:
					{
						petdefendstarscore = _os_.unmarshal_int();
					}
					break;
				case 8238:
					{
						lightscore = _os_.unmarshal_int();
					}
					break;
				case 8239:
					{
						zhenyushouscore = _os_.unmarshal_int();
					}
					break;
				case 22576:
					{
						OctetsStream _temp_map_ = _os_;
						_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
						int size = _os_.uncompact_uint32();
						if (size >= 12)
						{
							timelimitbuff = new java.util.HashMap<Integer, Long>(size * 2);
						}
						for (; size > 0; --size)
						{
							int _k_ = 0;
							_k_ = _os_.unmarshal_int();
							long _v_ = 0;
							_v_ = _os_.unmarshal_long();
							timelimitbuff.put(_k_, _v_);
						}
						_os_ = _temp_map_;
					}
					break;
				case 2097:
					{
						xiakerank = _os_.unmarshal_boolean();
					}
					break;
				default:
					// Unknown tags are passed to the same xdb.XBean helper as in the bean's
					// reader.
					xdb.XBean.skipUnknownField(_tid_, _os_);
				}
			}
			// The outer stream is returned with its position after the last field read.
			return _os_;
		}

		/**
		 * A deep copy as a new Data, built through the dispatching constructor.
		 */
		public xbean.Properties3Info copy()
		{
			// The Data overload of assign rebuilds every container.
			return new Data(this);
		}

		/**
		 * A pooled copy made from this Data.
		 */
		public xbean.Properties3Info toPoolData()
		{
			return PoolData.newData(this);
		}

		/**
		 * Always a new Data, even though this is already one.
		 */
		public xbean.Properties3Info toData()
		{
			return new Data(this);
		}

		/**
		 * Builds a new, unparented bean from these values.
		 */
		public xbean.Properties3Info toBean()
		{
			return new Properties3Info(this, null, null);
		}

		/**
		 * Already data, so this object is returned as it is.
		 */
		public xbean.Properties3Info toDataIf()
		{
			return this;
		}

		/**
		 * A new bean on every call.
		 */
		public xbean.Properties3Info toBeanIf()
		{
			return new Properties3Info(this, null, null);
		}

		/**
		 * A Data has no managed state, so these identity calls throw
		 * UnsupportedOperationException.
		 */
		public boolean xdbManaged()
		{
			throw new UnsupportedOperationException();
		}

		public xdb.Bean xdbParent()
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
		 * A Data has no const view; this throws.
		 */
		public Bean toConst()
		{
			throw new UnsupportedOperationException();
		}

		/**
		 * Always false for Data.
		 */
		public boolean isConst()
		{
			return false;
		}

		/**
		 * Always true, including for PoolData, which does not override it.
		 */
		public boolean isData()
		{
			return true;
		}

		/**
		 * Plain getters: no check and no log.
		 */
		public int getBirthday()
		{
			return birthday;
		}

		public List<String> getShortcutchat()
		{
			// The live list is returned, so changes through it change this Data directly.
			return shortcutchat;
		}

		/**
		 * A separate copy, for callers that must not touch the Data.
		 */
		public List<String> getShortcutchatAsData()
		{
			Data _o_ = this;
			List<String> shortcutchat = new java.util.LinkedList<String>();
			shortcutchat.addAll(_o_.shortcutchat);
			return shortcutchat;
		}

		public int getYesterlastlevel()
		{
			return yesterlastlevel;
		}

		public long getUpdatecleartime()
		{
			return updatecleartime;
		}

		public boolean getFirstpet()
		{
			return firstpet;
		}

		public List<Integer> getPackagelevel()
		{
			return packagelevel;
		}

		public List<Integer> getPackagelevelAsData()
		{
			Data _o_ = this;
			List<Integer> packagelevel = new java.util.LinkedList<Integer>();
			packagelevel.addAll(_o_.packagelevel);
			return packagelevel;
		}

		public List<Integer> getStalls()
		{
			return stalls;
		}

		public List<Integer> getStallsAsData()
		{
			Data _o_ = this;
			List<Integer> stalls = new java.util.LinkedList<Integer>();
			stalls.addAll(_o_.stalls);
			return stalls;
		}

		public boolean getFactionhongbao()
		{
			return factionhongbao;
		}

		public int getPetlingqi()
		{
			return petlingqi;
		}

		public int getDailyjubaotimes()
		{
			return dailyjubaotimes;
		}

		public long getDailyfirstjubaotime()
		{
			return dailyfirstjubaotime;
		}

		/**
		 * The live map, with no wrapper.
		 */
		public Map<Integer, Integer> getCombinedlimititems()
		{
			return combinedlimititems;
		}

		public Map<Integer, Integer> getCombinedlimititemsAsData()
		{
			Data _o_ = this;
			Map<Integer, Integer> combinedlimititems = new java.util.HashMap<Integer, Integer>();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.combinedlimititems.entrySet())
				combinedlimititems.put(_e_.getKey(), _e_.getValue());
			return combinedlimititems;
		}

		public int getSex()
		{
			return sex;
		}

		/**
		 * The live HashSet, with no wrapper.
		 */
		public Set<Integer> getPetbattleconfigids()
		{
			return petbattleconfigids;
		}

		/**
		 * The copy is a new HashSet.
		 */
		public Set<Integer> getPetbattleconfigidsAsData()
		{
			Data _o_ = this;
			// HashSet here, matching this class's field type.
			Set<Integer> petbattleconfigids = new java.util.HashSet<Integer>();
			petbattleconfigids.addAll(_o_.petbattleconfigids);
			return petbattleconfigids;
		}

		public int getMonstersoul()
		{
			return monstersoul;
		}

		public boolean getFirstpetcall()
		{
			return firstpetcall;
		}

		public long getLastapplyallfactiontime()
		{
			return lastapplyallfactiontime;
		}

		public long getLastsharepetstime()
		{
			return lastsharepetstime;
		}

		public boolean getFirstschool()
		{
			return firstschool;
		}

		public int getTodaytaskid()
		{
			return todaytaskid;
		}

		public long getFirstschooltime()
		{
			return firstschooltime;
		}

		public long getRandomschooltime()
		{
			return randomschooltime;
		}

		public long getFirstroundschooltime()
		{
			return firstroundschooltime;
		}

		public int getTradinggold()
		{
			return tradinggold;
		}

		public int getIdentificateaward()
		{
			return identificateaward;
		}

		public int getGoldleaf()
		{
			return goldleaf;
		}

		public Map<Integer, Integer> getDownloadawardstate()
		{
			return downloadawardstate;
		}

		public Map<Integer, Integer> getDownloadawardstateAsData()
		{
			Data _o_ = this;
			Map<Integer, Integer> downloadawardstate = new java.util.HashMap<Integer, Integer>();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.downloadawardstate.entrySet())
				downloadawardstate.put(_e_.getKey(), _e_.getValue());
			return downloadawardstate;
		}

		public int getXiakescore()
		{
			return xiakescore;
		}

		public int getOnedrawtimes()
		{
			return onedrawtimes;
		}

		public int getTendrawtimes()
		{
			return tendrawtimes;
		}

		public int getFormationcrystalscore()
		{
			return formationcrystalscore;
		}

		public int getLingfubreaks()
		{
			return lingfubreaks;
		}

		public Set<Long> getBetcrosspvpteams()
		{
			return betcrosspvpteams;
		}

		public Set<Long> getBetcrosspvpteamsAsData()
		{
			Data _o_ = this;
			Set<Long> betcrosspvpteams = new java.util.HashSet<Long>();
			betcrosspvpteams.addAll(_o_.betcrosspvpteams);
			return betcrosspvpteams;
		}

		public int getFengshenscore()
		{
			return fengshenscore;
		}

		public int getCurrentpoints()
		{
			return currentpoints;
		}

		public long getExchangepointstime()
		{
			return exchangepointstime;
		}

		public int getDrawingscore()
		{
			return drawingscore;
		}

		public Map<Integer, Boolean> getReceivexiaketaskitem()
		{
			return receivexiaketaskitem;
		}

		public Map<Integer, Boolean> getReceivexiaketaskitemAsData()
		{
			Data _o_ = this;
			Map<Integer, Boolean> receivexiaketaskitem = new java.util.HashMap<Integer, Boolean>();
			for (java.util.Map.Entry<Integer, Boolean> _e_ : _o_.receivexiaketaskitem.entrySet())
				receivexiaketaskitem.put(_e_.getKey(), _e_.getValue());
			return receivexiaketaskitem;
		}

		public int getBellscore()
		{
			return bellscore;
		}

		public int getLingyiscore()
		{
			return lingyiscore;
		}

		public boolean getNewplayerawardstate()
		{
			return newplayerawardstate;
		}

		public int getPetdefendstarscore()
		{
			return petdefendstarscore;
		}

		public int getLightscore()
		{
			return lightscore;
		}

		public int getZhenyushouscore()
		{
			return zhenyushouscore;
		}

		public Map<Integer, Long> getTimelimitbuff()
		{
			return timelimitbuff;
		}

		public Map<Integer, Long> getTimelimitbuffAsData()
		{
			Data _o_ = this;
			Map<Integer, Long> timelimitbuff = new java.util.HashMap<Integer, Long>();
			for (java.util.Map.Entry<Integer, Long> _e_ : _o_.timelimitbuff.entrySet())
				timelimitbuff.put(_e_.getKey(), _e_.getValue());
			return timelimitbuff;
		}

		public boolean getXiakerank()
		{
			return xiakerank;
		}

		/**
		 * Setters assign at once, with no log and no check.
		 */
		public void setBirthday(int _v_)
		{
			// Nothing records the old value, so a change here cannot be rolled back.
			birthday = _v_;
		}

		public void setYesterlastlevel(int _v_)
		{
			yesterlastlevel = _v_;
		}

		public void setUpdatecleartime(long _v_)
		{
			updatecleartime = _v_;
		}

		public void setFirstpet(boolean _v_)
		{
			firstpet = _v_;
		}

		public void setFactionhongbao(boolean _v_)
		{
			factionhongbao = _v_;
		}

		public void setPetlingqi(int _v_)
		{
			petlingqi = _v_;
		}

		public void setDailyjubaotimes(int _v_)
		{
			dailyjubaotimes = _v_;
		}

		public void setDailyfirstjubaotime(long _v_)
		{
			dailyfirstjubaotime = _v_;
		}

		public void setSex(int _v_)
		{
			sex = _v_;
		}

		public void setMonstersoul(int _v_)
		{
			monstersoul = _v_;
		}

		public void setFirstpetcall(boolean _v_)
		{
			firstpetcall = _v_;
		}

		public void setLastapplyallfactiontime(long _v_)
		{
			lastapplyallfactiontime = _v_;
		}

		public void setLastsharepetstime(long _v_)
		{
			lastsharepetstime = _v_;
		}

		public void setFirstschool(boolean _v_)
		{
			firstschool = _v_;
		}

		public void setTodaytaskid(int _v_)
		{
			todaytaskid = _v_;
		}

		public void setFirstschooltime(long _v_)
		{
			firstschooltime = _v_;
		}

		public void setRandomschooltime(long _v_)
		{
			randomschooltime = _v_;
		}

		public void setFirstroundschooltime(long _v_)
		{
			firstroundschooltime = _v_;
		}

		public void setTradinggold(int _v_)
		{
			tradinggold = _v_;
		}

		public void setIdentificateaward(int _v_)
		{
			identificateaward = _v_;
		}

		public void setGoldleaf(int _v_)
		{
			goldleaf = _v_;
		}

		public void setXiakescore(int _v_)
		{
			xiakescore = _v_;
		}

		public void setOnedrawtimes(int _v_)
		{
			onedrawtimes = _v_;
		}

		public void setTendrawtimes(int _v_)
		{
			tendrawtimes = _v_;
		}

		public void setFormationcrystalscore(int _v_)
		{
			formationcrystalscore = _v_;
		}

		public void setLingfubreaks(int _v_)
		{
			lingfubreaks = _v_;
		}

		public void setFengshenscore(int _v_)
		{
			fengshenscore = _v_;
		}

		public void setCurrentpoints(int _v_)
		{
			currentpoints = _v_;
		}

		public void setExchangepointstime(long _v_)
		{
			exchangepointstime = _v_;
		}

		public void setDrawingscore(int _v_)
		{
			drawingscore = _v_;
		}

		public void setBellscore(int _v_)
		{
			bellscore = _v_;
		}

		public void setLingyiscore(int _v_)
		{
			lingyiscore = _v_;
		}

		public void setNewplayerawardstate(boolean _v_)
		{
			newplayerawardstate = _v_;
		}

		public void setPetdefendstarscore(int _v_)
		{
			petdefendstarscore = _v_;
		}

		public void setLightscore(int _v_)
		{
			lightscore = _v_;
		}

		public void setZhenyushouscore(int _v_)
		{
			zhenyushouscore = _v_;
		}

		public void setXiakerank(boolean _v_)
		{
			xiakerank = _v_;
		}

		/**
		 * Equal only to another Data, PoolData included, whose 46 fields match. A bean or a Const
		 * with the same values gives false.
		 */
		public final boolean equals(Object _o1_)
		{
			// Any other type, null included, takes the else branch.
			if (_o1_ instanceof Data)
			{
				// The cast is safe because the instanceof test above passed.
				Data _o_ = (Data)_o1_;
				// The comparisons run in declaration order and stop at the first difference.
				if (birthday != _o_.birthday) return false;
				if (!shortcutchat.equals(_o_.shortcutchat)) return false;
				if (yesterlastlevel != _o_.yesterlastlevel) return false;
				if (updatecleartime != _o_.updatecleartime) return false;
				if (firstpet != _o_.firstpet) return false;
				if (!packagelevel.equals(_o_.packagelevel)) return false;
				if (!stalls.equals(_o_.stalls)) return false;
				if (factionhongbao != _o_.factionhongbao) return false;
				if (petlingqi != _o_.petlingqi) return false;
				if (dailyjubaotimes != _o_.dailyjubaotimes) return false;
				if (dailyfirstjubaotime != _o_.dailyfirstjubaotime) return false;
				if (!combinedlimititems.equals(_o_.combinedlimititems)) return false;
				if (sex != _o_.sex) return false;
				if (!petbattleconfigids.equals(_o_.petbattleconfigids)) return false;
				if (monstersoul != _o_.monstersoul) return false;
				if (firstpetcall != _o_.firstpetcall) return false;
				if (lastapplyallfactiontime != _o_.lastapplyallfactiontime) return false;
				if (lastsharepetstime != _o_.lastsharepetstime) return false;
				if (firstschool != _o_.firstschool) return false;
				if (todaytaskid != _o_.todaytaskid) return false;
				if (firstschooltime != _o_.firstschooltime) return false;
				if (randomschooltime != _o_.randomschooltime) return false;
				if (firstroundschooltime != _o_.firstroundschooltime) return false;
				if (tradinggold != _o_.tradinggold) return false;
				if (identificateaward != _o_.identificateaward) return false;
				if (goldleaf != _o_.goldleaf) return false;
				if (!downloadawardstate.equals(_o_.downloadawardstate)) return false;
				if (xiakescore != _o_.xiakescore) return false;
				if (onedrawtimes != _o_.onedrawtimes) return false;
				if (tendrawtimes != _o_.tendrawtimes) return false;
				if (formationcrystalscore != _o_.formationcrystalscore) return false;
				if (lingfubreaks != _o_.lingfubreaks) return false;
				if (!betcrosspvpteams.equals(_o_.betcrosspvpteams)) return false;
				if (fengshenscore != _o_.fengshenscore) return false;
				if (currentpoints != _o_.currentpoints) return false;
				if (exchangepointstime != _o_.exchangepointstime) return false;
				if (drawingscore != _o_.drawingscore) return false;
				if (!receivexiaketaskitem.equals(_o_.receivexiaketaskitem)) return false;
				if (bellscore != _o_.bellscore) return false;
				if (lingyiscore != _o_.lingyiscore) return false;
				if (newplayerawardstate != _o_.newplayerawardstate) return false;
				if (petdefendstarscore != _o_.petdefendstarscore) return false;
				if (lightscore != _o_.lightscore) return false;
				if (zhenyushouscore != _o_.zhenyushouscore) return false;
				if (!timelimitbuff.equals(_o_.timelimitbuff)) return false;
				if (xiakerank != _o_.xiakerank) return false;
				// Reached only when every field matches.
				return true;
			}
			else
			{
				// Non-Data arguments end up here.
				return false;
			}
		}

		/**
		 * The same summing formula as the bean's hashCode, so a Data and a bean with equal values
		 * add the same scalar parts.
		 */
		public final int hashCode()
		{
			// Starts at zero; the field sum wraps on overflow.
			int _h_ = 0;
			_h_ += birthday;
			_h_ += shortcutchat.hashCode();
			_h_ += yesterlastlevel;
			_h_ += (int)updatecleartime;
			_h_ += firstpet ? 1231 : 1237;
			_h_ += packagelevel.hashCode();
			_h_ += stalls.hashCode();
			_h_ += factionhongbao ? 1231 : 1237;
			_h_ += petlingqi;
			_h_ += dailyjubaotimes;
			_h_ += (int)dailyfirstjubaotime;
			_h_ += combinedlimititems.hashCode();
			_h_ += sex;
			_h_ += petbattleconfigids.hashCode();
			_h_ += monstersoul;
			_h_ += firstpetcall ? 1231 : 1237;
			_h_ += (int)lastapplyallfactiontime;
			_h_ += (int)lastsharepetstime;
			_h_ += firstschool ? 1231 : 1237;
			_h_ += todaytaskid;
			_h_ += (int)firstschooltime;
			_h_ += (int)randomschooltime;
			_h_ += (int)firstroundschooltime;
			_h_ += tradinggold;
			_h_ += identificateaward;
			_h_ += goldleaf;
			_h_ += downloadawardstate.hashCode();
			_h_ += xiakescore;
			_h_ += onedrawtimes;
			_h_ += tendrawtimes;
			_h_ += formationcrystalscore;
			_h_ += lingfubreaks;
			_h_ += betcrosspvpteams.hashCode();
			_h_ += fengshenscore;
			_h_ += currentpoints;
			_h_ += (int)exchangepointstime;
			_h_ += drawingscore;
			_h_ += receivexiaketaskitem.hashCode();
			_h_ += bellscore;
			_h_ += lingyiscore;
			_h_ += newplayerawardstate ? 1231 : 1237;
			_h_ += petdefendstarscore;
			_h_ += lightscore;
			_h_ += zhenyushouscore;
			_h_ += timelimitbuff.hashCode();
			_h_ += xiakerank ? 1231 : 1237;
			return _h_;
		}

		/**
		 * The same format as the bean's toString: field values in declaration order inside
		 * parentheses.
		 */
		public String toString()
		{
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(birthday);
			_sb_.append(",");
			_sb_.append(shortcutchat);
			_sb_.append(",");
			_sb_.append(yesterlastlevel);
			_sb_.append(",");
			_sb_.append(updatecleartime);
			_sb_.append(",");
			_sb_.append(firstpet);
			_sb_.append(",");
			_sb_.append(packagelevel);
			_sb_.append(",");
			_sb_.append(stalls);
			_sb_.append(",");
			_sb_.append(factionhongbao);
			_sb_.append(",");
			_sb_.append(petlingqi);
			_sb_.append(",");
			_sb_.append(dailyjubaotimes);
			_sb_.append(",");
			_sb_.append(dailyfirstjubaotime);
			_sb_.append(",");
			_sb_.append(combinedlimititems);
			_sb_.append(",");
			_sb_.append(sex);
			_sb_.append(",");
			_sb_.append(petbattleconfigids);
			_sb_.append(",");
			_sb_.append(monstersoul);
			_sb_.append(",");
			_sb_.append(firstpetcall);
			_sb_.append(",");
			_sb_.append(lastapplyallfactiontime);
			_sb_.append(",");
			_sb_.append(lastsharepetstime);
			_sb_.append(",");
			_sb_.append(firstschool);
			_sb_.append(",");
			_sb_.append(todaytaskid);
			_sb_.append(",");
			_sb_.append(firstschooltime);
			_sb_.append(",");
			_sb_.append(randomschooltime);
			_sb_.append(",");
			_sb_.append(firstroundschooltime);
			_sb_.append(",");
			_sb_.append(tradinggold);
			_sb_.append(",");
			_sb_.append(identificateaward);
			_sb_.append(",");
			_sb_.append(goldleaf);
			_sb_.append(",");
			_sb_.append(downloadawardstate);
			_sb_.append(",");
			_sb_.append(xiakescore);
			_sb_.append(",");
			_sb_.append(onedrawtimes);
			_sb_.append(",");
			_sb_.append(tendrawtimes);
			_sb_.append(",");
			_sb_.append(formationcrystalscore);
			_sb_.append(",");
			_sb_.append(lingfubreaks);
			_sb_.append(",");
			_sb_.append(betcrosspvpteams);
			_sb_.append(",");
			_sb_.append(fengshenscore);
			_sb_.append(",");
			_sb_.append(currentpoints);
			_sb_.append(",");
			_sb_.append(exchangepointstime);
			_sb_.append(",");
			_sb_.append(drawingscore);
			_sb_.append(",");
			_sb_.append(receivexiaketaskitem);
			_sb_.append(",");
			_sb_.append(bellscore);
			_sb_.append(",");
			_sb_.append(lingyiscore);
			_sb_.append(",");
			_sb_.append(newplayerawardstate);
			_sb_.append(",");
			_sb_.append(petdefendstarscore);
			_sb_.append(",");
			_sb_.append(lightscore);
			_sb_.append(",");
			_sb_.append(zhenyushouscore);
			_sb_.append(",");
			_sb_.append(timelimitbuff);
			_sb_.append(",");
			_sb_.append(xiakerank);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * A Data whose instances come from the static dataPool. assign refills its existing containers
	 * instead of building new ones.
	 */
	public static final class PoolData extends Data
	{
		/**
		 * The shared pool; its newBean makes a new PoolData whenever the pool has to create an
		 * instance.
		 */
		public static xdb.util.BeanPool<xbean.Properties3Info> dataPool = new xdb.util.BeanPool<xbean.Properties3Info>() { protected xbean.Properties3Info newBean() { return new PoolData(); }};

		/**
		 * Takes an instance from the pool and fills it from any supported form. Inside a
		 * transaction the instance is also handed to xdb.Procedure.paddData.
		 */
		public static PoolData newData(xbean.Properties3Info bean)
		{
			// Within this file, instances reach the pool only through newBean and
			// _reset_unsafe_add_, and both supply PoolData, so the cast holds for them.
			PoolData data = (PoolData)dataPool.get();
			// A null source throws NullPointerException after an instance has already been taken
			// from the pool.
			if (bean == null) throw new NullPointerException();
			// The dispatch matches the constructors: bean, Data, or the bean behind a Const;
			// anything else throws UnsupportedOperationException.
			if (bean instanceof Properties3Info) data.assign((Properties3Info)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Only when xdb.Transaction.current() is non-null is the instance passed to
			// xdb.Procedure.paddData; outside a transaction it is just returned.
			if (xdb.Transaction.current() != null) xdb.Procedure.paddData(data);
			// The caller gets the filled pooled instance.
			return data;
		}

		/**
		 * Hands this instance back to dataPool.
		 */
		public void _reset_unsafe_add_()
		{
			// The pool's own method receives this instance.
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Empties the collections in place; the scalars keep their old values until the next
		 * assign overwrites them.
		 */
		public void _reset_unsafe_()
		{
			// Clearing keeps the containers that Data() allocated, so assign can reuse them.
			shortcutchat.clear();
			packagelevel.clear();
			stalls.clear();
			combinedlimititems.clear();
			petbattleconfigids.clear();
			downloadawardstate.clear();
			betcrosspvpteams.clear();
			receivexiaketaskitem.clear();
			timelimitbuff.clear();
		}

		/**
		 * Refills this instance from a bean: every scalar is overwritten, and every container is
		 * cleared and refilled, so nothing from earlier use survives.
		 */
		private void assign(Properties3Info _o_)
		{
			// Scalars are simply overwritten; no reset is needed first.
			birthday = _o_.birthday;
			// Clearing before addAll matters, because without it elements from the instance's
			// previous use would remain next to the new ones.
			shortcutchat.clear();
			shortcutchat.addAll(_o_.shortcutchat);
			yesterlastlevel = _o_.yesterlastlevel;
			updatecleartime = _o_.updatecleartime;
			firstpet = _o_.firstpet;
			packagelevel.clear();
			packagelevel.addAll(_o_.packagelevel);
			stalls.clear();
			stalls.addAll(_o_.stalls);
			factionhongbao = _o_.factionhongbao;
			petlingqi = _o_.petlingqi;
			dailyjubaotimes = _o_.dailyjubaotimes;
			dailyfirstjubaotime = _o_.dailyfirstjubaotime;
			combinedlimititems.clear();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.combinedlimititems.entrySet())
				combinedlimititems.put(_e_.getKey(), _e_.getValue());
			sex = _o_.sex;
			petbattleconfigids.clear();
			petbattleconfigids.addAll(_o_.petbattleconfigids);
			monstersoul = _o_.monstersoul;
			firstpetcall = _o_.firstpetcall;
			lastapplyallfactiontime = _o_.lastapplyallfactiontime;
			lastsharepetstime = _o_.lastsharepetstime;
			firstschool = _o_.firstschool;
			todaytaskid = _o_.todaytaskid;
			firstschooltime = _o_.firstschooltime;
			randomschooltime = _o_.randomschooltime;
			firstroundschooltime = _o_.firstroundschooltime;
			tradinggold = _o_.tradinggold;
			identificateaward = _o_.identificateaward;
			goldleaf = _o_.goldleaf;
			downloadawardstate.clear();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.downloadawardstate.entrySet())
				downloadawardstate.put(_e_.getKey(), _e_.getValue());
			xiakescore = _o_.xiakescore;
			onedrawtimes = _o_.onedrawtimes;
			tendrawtimes = _o_.tendrawtimes;
			formationcrystalscore = _o_.formationcrystalscore;
			lingfubreaks = _o_.lingfubreaks;
			betcrosspvpteams.clear();
			betcrosspvpteams.addAll(_o_.betcrosspvpteams);
			fengshenscore = _o_.fengshenscore;
			currentpoints = _o_.currentpoints;
			exchangepointstime = _o_.exchangepointstime;
			drawingscore = _o_.drawingscore;
			receivexiaketaskitem.clear();
			for (java.util.Map.Entry<Integer, Boolean> _e_ : _o_.receivexiaketaskitem.entrySet())
				receivexiaketaskitem.put(_e_.getKey(), _e_.getValue());
			bellscore = _o_.bellscore;
			lingyiscore = _o_.lingyiscore;
			newplayerawardstate = _o_.newplayerawardstate;
			petdefendstarscore = _o_.petdefendstarscore;
			lightscore = _o_.lightscore;
			zhenyushouscore = _o_.zhenyushouscore;
			timelimitbuff.clear();
			for (java.util.Map.Entry<Integer, Long> _e_ : _o_.timelimitbuff.entrySet())
				timelimitbuff.put(_e_.getKey(), _e_.getValue());
			xiakerank = _o_.xiakerank;
		}

		/**
		 * Refills from a Data, with the same clear-then-copy steps as the bean overload.
		 */
		private void assign(Data _o_)
		{
			birthday = _o_.birthday;
			// Cleared first, so an instance taken back from the pool does not keep list entries
			// from before.
			shortcutchat.clear();
			shortcutchat.addAll(_o_.shortcutchat);
			yesterlastlevel = _o_.yesterlastlevel;
			updatecleartime = _o_.updatecleartime;
			firstpet = _o_.firstpet;
			packagelevel.clear();
			packagelevel.addAll(_o_.packagelevel);
			stalls.clear();
			stalls.addAll(_o_.stalls);
			factionhongbao = _o_.factionhongbao;
			petlingqi = _o_.petlingqi;
			dailyjubaotimes = _o_.dailyjubaotimes;
			dailyfirstjubaotime = _o_.dailyfirstjubaotime;
			combinedlimititems.clear();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.combinedlimititems.entrySet())
				combinedlimititems.put(_e_.getKey(), _e_.getValue());
			sex = _o_.sex;
			petbattleconfigids.clear();
			petbattleconfigids.addAll(_o_.petbattleconfigids);
			monstersoul = _o_.monstersoul;
			firstpetcall = _o_.firstpetcall;
			lastapplyallfactiontime = _o_.lastapplyallfactiontime;
			lastsharepetstime = _o_.lastsharepetstime;
			firstschool = _o_.firstschool;
			todaytaskid = _o_.todaytaskid;
			firstschooltime = _o_.firstschooltime;
			randomschooltime = _o_.randomschooltime;
			firstroundschooltime = _o_.firstroundschooltime;
			tradinggold = _o_.tradinggold;
			identificateaward = _o_.identificateaward;
			goldleaf = _o_.goldleaf;
			downloadawardstate.clear();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.downloadawardstate.entrySet())
				downloadawardstate.put(_e_.getKey(), _e_.getValue());
			xiakescore = _o_.xiakescore;
			onedrawtimes = _o_.onedrawtimes;
			tendrawtimes = _o_.tendrawtimes;
			formationcrystalscore = _o_.formationcrystalscore;
			lingfubreaks = _o_.lingfubreaks;
			betcrosspvpteams.clear();
			betcrosspvpteams.addAll(_o_.betcrosspvpteams);
			fengshenscore = _o_.fengshenscore;
			currentpoints = _o_.currentpoints;
			exchangepointstime = _o_.exchangepointstime;
			drawingscore = _o_.drawingscore;
			receivexiaketaskitem.clear();
			for (java.util.Map.Entry<Integer, Boolean> _e_ : _o_.receivexiaketaskitem.entrySet())
				receivexiaketaskitem.put(_e_.getKey(), _e_.getValue());
			bellscore = _o_.bellscore;
			lingyiscore = _o_.lingyiscore;
			newplayerawardstate = _o_.newplayerawardstate;
			petdefendstarscore = _o_.petdefendstarscore;
			lightscore = _o_.lightscore;
			zhenyushouscore = _o_.zhenyushouscore;
			timelimitbuff.clear();
			for (java.util.Map.Entry<Integer, Long> _e_ : _o_.timelimitbuff.entrySet())
				timelimitbuff.put(_e_.getKey(), _e_.getValue());
			xiakerank = _o_.xiakerank;
		}

		/**
		 * Copying a pooled instance gives another pooled instance, not a plain Data.
		 */
		public xbean.Properties3Info copy()
		{
			// newData may register the copy with the current transaction, as it does for any
			// pooled instance.
			return newData(this);
		}

	}

}
