package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xdb.Bean;
import xdb.LogKey;
import xdb.Logs;
import xdb.XBean;
import xdb.util.SetX;

/**
 * An xdb bean with plain scalar fields plus map, list and set fields. Collection getters return
 * logged views over the live field, while the *AsData getters return detached copies that the bean
 * no longer tracks.
 */
public final class properties2Info extends XBean implements xbean.properties2Info {
  protected int bangshavalue;
  protected long rongyutime;
  protected int lastshowkey;
  protected int lastshowtype;
  protected long lastshowteamid;
  protected HashMap<Integer, Integer> maxexpreminder;
  protected HashMap<Long, Long> shieldchatrolemap;
  protected HashMap<Long, Long> shieldchattomemap;
  protected int formtaionrankflag;
  protected int buyyuanbaonum;
  protected int battlespeed;
  protected LinkedList<Long> applyfactionlist;
  protected HashMap<Integer, xbean.ChargeExtAward> chargeextaward;
  protected int lastloginserverlv;
  protected int sellitemsilver;
  protected long lastsellitemtime;
  protected HashMap<Integer, Integer> exchangenum;
  protected long lastexchangetime;
  protected int petboxscore;
  protected int speedbuildcount;
  protected long speedbuildtime;
  protected int petrandomtimes;
  protected long schoolcheckpointstime;
  protected long curschoolcheckpointstime;
  protected long lastupdateschoolcheckpointstime;
  protected LinkedList<Integer> enteredmaps;
  protected String signname;
  protected String qq;
  protected String weixin;
  protected long lastleveluptime;
  protected boolean isgetfirstpet;
  protected ArrayList<Integer> finishedanimation;
  protected int taskhelpnum;
  protected long lasttaskhelptime;
  protected LinkedList<Integer> firstchargegifts;
  protected int ishide;
  protected String location;
  protected long joinfactiontime;
  protected int factionpostion;
  protected long lastreporttime;
  protected int pklostshenbingscorecount;
  protected long pklostshenbingscoretime;
  protected int onestepstatus;
  protected long levelbreakexp;
  protected SetX<Long> strangersofsendmsg;
  protected long timeofsendmsgtostranger;
  protected String sociatycard;
  protected long worldanswerlastawardtime;
  protected int worldanswerawardtimes;
  protected long danmupretime;
  protected long zbdanmupretime;
  protected int gameshareaward;
  protected long lastshareawardtime;
  protected int worldanswer;
  protected long worldanswertime;
  protected boolean newplayersale;
  protected int weiwang;
  protected HashMap<Integer, Integer> weiwangdaycount;
  protected int pklostweiwangcount;
  protected HashMap<Long, Integer> festivalgivegifttime;
  protected long lastgivegifttime;
  protected int haszhizuncard;
  
  /**
   * Reads a count of fields, then that many tagged fields in any order. A field whose tag is
   * absent keeps its current value, and a tag no case knows is skipped, so the stream can hold
   * more or fewer fields than this class declares.
   */
  @Override
  public final OctetsStream unmarshal(OctetsStream _os_)
    throws MarshalException
  {
    _xdb_verify_unsafe_();
    // The count is a signed short, so a count of zero or a negative count reads no fields at all.
    for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--)
    {
      // The tag alone picks how many bytes follow, so each case must read exactly what the writer
      // of that tag wrote; a mismatch shifts every later field.
      short _tid_ = _os_.unmarshal_short();
      switch (_tid_)
      {
        case 8207: 
          this.sellitemsilver = _os_.unmarshal_int();
          break;
        case 10256: 
          this.lastsellitemtime = _os_.unmarshal_long();
          break;
        case 10258: 
          this.lastexchangetime = _os_.unmarshal_long();
          break;
        case 22545: 
          {
            // The map arrives as one length-prefixed octet block. It is decoded from its own
            // wrapped stream so that its reads stay within that block.
            OctetsStream _temp_map_ = _os_;
            // From here on _os_ points at the inner block; the outer stream is already past it.
            _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
            {
              // The entry count uses the compact unsigned encoding, unlike the short field count
              // above.
              int size = _os_.uncompact_uint32();
              // From 12 entries up, the field is replaced by a fresh map presized to twice the
              // count, e.g. 20 entries gives capacity 40. Below 12, entries go into whatever map
              // the field already holds.
              if (size >= 12) {
                this.exchangenum = new HashMap(size * 2);
              }
              for (; size > 0; size--)
              {
                int _k_ = 0;
                _k_ = _os_.unmarshal_int();
                int _v_ = 0;
                _v_ = _os_.unmarshal_int();
                // A repeated key keeps the last value read.
                this.exchangenum.put(Integer.valueOf(_k_), Integer.valueOf(_v_));
              }
            }
            // Restoring the outer stream is required; without it the next tag would be read from
            // the exhausted inner block.
            _os_ = _temp_map_;
          }
          break;
        case 8211: 
          this.petboxscore = _os_.unmarshal_int();
          break;
        case 8212: 
          this.speedbuildcount = _os_.unmarshal_int();
          break;
        case 10261: 
          this.speedbuildtime = _os_.unmarshal_long();
          break;
        case 8214: 
          this.petrandomtimes = _os_.unmarshal_int();
          break;
        case 10263: 
          this.schoolcheckpointstime = _os_.unmarshal_long();
          break;
        case 10264: 
          this.curschoolcheckpointstime = _os_.unmarshal_long();
          break;
        case 10265: 
          this.lastupdateschoolcheckpointstime = _os_.unmarshal_long();
          break;
        case 20506: 
          {
            OctetsStream _temp_col_ = _os_;
            // Same block layout as the maps, but list elements are appended to the existing list
            // in stream order, and no list is ever replaced.
            _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
            {
              int size = _os_.uncompact_uint32();
              for (; size > 0; size--)
              {
                int _v_ = 0;
                _v_ = _os_.unmarshal_int();
                this.enteredmaps.add(Integer.valueOf(_v_));
              }
            }
            _os_ = _temp_col_;
          }
          break;
        case 18459: 
          // Strings are decoded as UTF-16LE; the writer must use the same charset or the text
          // comes out garbled.
          this.signname = _os_.unmarshal_String("UTF-16LE");
          break;
        case 18460: 
          this.qq = _os_.unmarshal_String("UTF-16LE");
          break;
        case 18461: 
          this.weixin = _os_.unmarshal_String("UTF-16LE");
          break;
        case 10270: 
          this.lastleveluptime = _os_.unmarshal_long();
          break;
        case 2079: 
          this.isgetfirstpet = _os_.unmarshal_boolean();
          break;
        case 20512: 
          {
            OctetsStream _temp_col_ = _os_;
            _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
            {
              int size = _os_.uncompact_uint32();
              for (; size > 0; size--)
              {
                int _v_ = 0;
                _v_ = _os_.unmarshal_int();
                this.finishedanimation.add(Integer.valueOf(_v_));
              }
            }
            _os_ = _temp_col_;
          }
          break;
        case 8225: 
          this.taskhelpnum = _os_.unmarshal_int();
          break;
        case 10274: 
          this.lasttaskhelptime = _os_.unmarshal_long();
          break;
        case 20515: 
          {
            OctetsStream _temp_col_ = _os_;
            _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
            {
              int size = _os_.uncompact_uint32();
              for (; size > 0; size--)
              {
                int _v_ = 0;
                _v_ = _os_.unmarshal_int();
                this.firstchargegifts.add(Integer.valueOf(_v_));
              }
            }
            _os_ = _temp_col_;
          }
          break;
        case 8228: 
          this.ishide = _os_.unmarshal_int();
          break;
        case 18469: 
          this.location = _os_.unmarshal_String("UTF-16LE");
          break;
        case 10278: 
          this.joinfactiontime = _os_.unmarshal_long();
          break;
        case 8231: 
          this.factionpostion = _os_.unmarshal_int();
          break;
        case 10280: 
          this.lastreporttime = _os_.unmarshal_long();
          break;
        case 8233: 
          this.pklostshenbingscorecount = _os_.unmarshal_int();
          break;
        case 10282: 
          this.pklostshenbingscoretime = _os_.unmarshal_long();
          break;
        case 8235: 
          this.onestepstatus = _os_.unmarshal_int();
          break;
        case 10284: 
          this.levelbreakexp = _os_.unmarshal_long();
          break;
        case 20525: 
          {
            OctetsStream _temp_col_ = _os_;
            _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
            {
              int size = _os_.uncompact_uint32();
              for (; size > 0; size--)
              {
                long _v_ = 0L;
                _v_ = _os_.unmarshal_long();
                // strangersofsendmsg is a SetX, so repeated values in the block collapse to one
                // element.
                this.strangersofsendmsg.add(Long.valueOf(_v_));
              }
            }
            _os_ = _temp_col_;
          }
          break;
        case 10286: 
          this.timeofsendmsgtostranger = _os_.unmarshal_long();
          break;
        case 18479: 
          this.sociatycard = _os_.unmarshal_String("UTF-16LE");
          break;
        case 10288: 
          this.worldanswerlastawardtime = _os_.unmarshal_long();
          break;
        case 8241: 
          this.worldanswerawardtimes = _os_.unmarshal_int();
          break;
        case 10290: 
          this.danmupretime = _os_.unmarshal_long();
          break;
        case 10291: 
          this.zbdanmupretime = _os_.unmarshal_long();
          break;
        case 8244: 
          this.gameshareaward = _os_.unmarshal_int();
          break;
        case 10293: 
          this.lastshareawardtime = _os_.unmarshal_long();
          break;
        case 8246: 
          this.worldanswer = _os_.unmarshal_int();
          break;
        case 10295: 
          this.worldanswertime = _os_.unmarshal_long();
          break;
        case 2104: 
          this.newplayersale = _os_.unmarshal_boolean();
          break;
        case 8249: 
          this.weiwang = _os_.unmarshal_int();
          break;
        case 22586: 
          {
            OctetsStream _temp_map_ = _os_;
            _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
            {
              int size = _os_.uncompact_uint32();
              if (size >= 12) {
                this.weiwangdaycount = new HashMap(size * 2);
              }
              for (; size > 0; size--)
              {
                int _k_ = 0;
                _k_ = _os_.unmarshal_int();
                int _v_ = 0;
                _v_ = _os_.unmarshal_int();
                this.weiwangdaycount.put(Integer.valueOf(_k_), Integer.valueOf(_v_));
              }
            }
            _os_ = _temp_map_;
          }
          break;
        case 8251: 
          this.pklostweiwangcount = _os_.unmarshal_int();
          break;
        case 22588: 
          {
            OctetsStream _temp_map_ = _os_;
            _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
            {
              int size = _os_.uncompact_uint32();
              if (size >= 12) {
                this.festivalgivegifttime = new HashMap(size * 2);
              }
              for (; size > 0; size--)
              {
                long _k_ = 0L;
                _k_ = _os_.unmarshal_long();
                int _v_ = 0;
                _v_ = _os_.unmarshal_int();
                this.festivalgivegifttime.put(Long.valueOf(_k_), Integer.valueOf(_v_));
              }
            }
            _os_ = _temp_map_;
          }
          break;
        case 10301: 
          this.lastgivegifttime = _os_.unmarshal_long();
          break;
        case 8254: 
          this.haszhizuncard = _os_.unmarshal_int();
          break;
        case 8193: 
          this.bangshavalue = _os_.unmarshal_int();
          break;
        case 10242: 
          this.rongyutime = _os_.unmarshal_long();
          break;
        case 8195: 
          this.lastshowkey = _os_.unmarshal_int();
          break;
        case 8196: 
          this.lastshowtype = _os_.unmarshal_int();
          break;
        case 10245: 
          this.lastshowteamid = _os_.unmarshal_long();
          break;
        case 22534: 
          {
            OctetsStream _temp_map_ = _os_;
            _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
            {
              int size = _os_.uncompact_uint32();
              if (size >= 12) {
                this.maxexpreminder = new HashMap(size * 2);
              }
              for (; size > 0; size--)
              {
                int _k_ = 0;
                _k_ = _os_.unmarshal_int();
                int _v_ = 0;
                _v_ = _os_.unmarshal_int();
                this.maxexpreminder.put(Integer.valueOf(_k_), Integer.valueOf(_v_));
              }
            }
            _os_ = _temp_map_;
          }
          break;
        case 22535: 
          {
            OctetsStream _temp_map_ = _os_;
            _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
            {
              int size = _os_.uncompact_uint32();
              if (size >= 12) {
                this.shieldchatrolemap = new HashMap(size * 2);
              }
              for (; size > 0; size--)
              {
                long _k_ = 0L;
                _k_ = _os_.unmarshal_long();
                long _v_ = 0L;
                _v_ = _os_.unmarshal_long();
                this.shieldchatrolemap.put(Long.valueOf(_k_), Long.valueOf(_v_));
              }
            }
            _os_ = _temp_map_;
          }
          break;
        case 22536: 
          {
            OctetsStream _temp_map_ = _os_;
            _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
            {
              int size = _os_.uncompact_uint32();
              if (size >= 12) {
                this.shieldchattomemap = new HashMap(size * 2);
              }
              for (; size > 0; size--)
              {
                long _k_ = 0L;
                _k_ = _os_.unmarshal_long();
                long _v_ = 0L;
                _v_ = _os_.unmarshal_long();
                this.shieldchattomemap.put(Long.valueOf(_k_), Long.valueOf(_v_));
              }
            }
            _os_ = _temp_map_;
          }
          break;
        case 8201: 
          this.formtaionrankflag = _os_.unmarshal_int();
          break;
        case 8202: 
          this.buyyuanbaonum = _os_.unmarshal_int();
          break;
        case 8203: 
          this.battlespeed = _os_.unmarshal_int();
          break;
        case 20492: 
          {
            OctetsStream _temp_col_ = _os_;
            _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
            {
              int size = _os_.uncompact_uint32();
              for (; size > 0; size--)
              {
                long _v_ = 0L;
                _v_ = _os_.unmarshal_long();
                this.applyfactionlist.add(Long.valueOf(_v_));
              }
            }
            _os_ = _temp_col_;
          }
          break;
        case 22541: 
          {
            OctetsStream _temp_map_ = _os_;
            _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
            {
              int size = _os_.uncompact_uint32();
              if (size >= 12) {
                this.chargeextaward = new HashMap(size * 2);
              }
              for (; size > 0; size--)
              {
                int _k_ = 0;
                _k_ = _os_.unmarshal_int();
                // Each value is created with this bean and the field name as its parent link
                // before its own fields are read.
                xbean.ChargeExtAward _v_ = new ChargeExtAward(0, this, "chargeextaward");
                // The value reads its fields from the inner block, so it must consume exactly its
                // own bytes before the next key.
                _v_.unmarshal(_os_);
                this.chargeextaward.put(Integer.valueOf(_k_), _v_);
              }
            }
            _os_ = _temp_map_;
          }
          break;
        case 8206: 
          this.lastloginserverlv = _os_.unmarshal_int();
          break;
        default: 
          // Unknown tags are skipped rather than rejected, which keeps older and newer layouts
          // readable.
          XBean.skipUnknownField(_tid_, _os_);
          break;
      }
    }
    // Returns the outer stream, positioned after the last field read.
    return _os_;
  }
  
  /**
   * copy and toBean both build a new properties2Info from this one; neither returns this.
   */
  @Override
  public xbean.properties2Info copy()
  {
    _xdb_verify_unsafe_();
    return new properties2Info(this);
  }
  
  /**
   * Unlike the other conversions, this one does not call _xdb_verify_unsafe_ before handing the
   * bean to PoolData.
   */
  @Override
  public xbean.properties2Info toPoolData()
  {
    return PoolData.newData(this);
  }
  
  @Override
  public xbean.properties2Info toData()
  {
    _xdb_verify_unsafe_();
    return new Data(this);
  }
  
  @Override
  public xbean.properties2Info toBean()
  {
    _xdb_verify_unsafe_();
    return new properties2Info(this);
  }
  
  /**
   * Always builds a new Data, the same as toData.
   */
  @Override
  public xbean.properties2Info toDataIf()
  {
    _xdb_verify_unsafe_();
    return new Data(this);
  }
  
  /**
   * Returns this bean itself, not a copy, so the caller shares its state.
   */
  @Override
  public xbean.properties2Info toBeanIf()
  {
    _xdb_verify_unsafe_();
    return this;
  }
  
  public Bean toConst()
  {
    _xdb_verify_unsafe_();
    return new Const();
  }
  
  @Override
  public int getBangshavalue()
  {
    _xdb_verify_unsafe_();
    return this.bangshavalue;
  }
  
  @Override
  public long getRongyutime()
  {
    _xdb_verify_unsafe_();
    return this.rongyutime;
  }
  
  @Override
  public int getLastshowkey()
  {
    _xdb_verify_unsafe_();
    return this.lastshowkey;
  }
  
  @Override
  public int getLastshowtype()
  {
    _xdb_verify_unsafe_();
    return this.lastshowtype;
  }
  
  @Override
  public long getLastshowteamid()
  {
    _xdb_verify_unsafe_();
    return this.lastshowteamid;
  }
  
  /**
   * The view is keyed by this bean and the field name, so changes made through it are logged
   * against maxexpreminder. The same pattern holds for every logMap and logList getter below, and
   * each key string must keep naming its own field.
   */
  @Override
  public Map<Integer, Integer> getMaxexpreminder()
  {
    _xdb_verify_unsafe_();
    return Logs.logMap(new LogKey(this, "maxexpreminder"), this.maxexpreminder);
  }
  
  /**
   * A new HashMap holding the current entries. Keys and values are boxed immutable numbers, so
   * later edits on either side do not reach the other.
   */
  @Override
  public Map<Integer, Integer> getMaxexpreminderAsData()
  {
    _xdb_verify_unsafe_();
    properties2Info _o_ = this;
    Map<Integer, Integer> maxexpreminder = new HashMap();
    for (Map.Entry<Integer, Integer> _e_ : _o_.maxexpreminder.entrySet()) {
      maxexpreminder.put(_e_.getKey(), _e_.getValue());
    }
    return maxexpreminder;
  }
  
  @Override
  public Map<Long, Long> getShieldchatrolemap()
  {
    _xdb_verify_unsafe_();
    return Logs.logMap(new LogKey(this, "shieldchatrolemap"), this.shieldchatrolemap);
  }
  
  /**
   * A detached copy built the same way as getMaxexpreminderAsData.
   */
  @Override
  public Map<Long, Long> getShieldchatrolemapAsData()
  {
    _xdb_verify_unsafe_();
    properties2Info _o_ = this;
    Map<Long, Long> shieldchatrolemap = new HashMap();
    for (Map.Entry<Long, Long> _e_ : _o_.shieldchatrolemap.entrySet()) {
      shieldchatrolemap.put(_e_.getKey(), _e_.getValue());
    }
    return shieldchatrolemap;
  }
  
  @Override
  public Map<Long, Long> getShieldchattomemap()
  {
    _xdb_verify_unsafe_();
    return Logs.logMap(new LogKey(this, "shieldchattomemap"), this.shieldchattomemap);
  }
  
  /**
   * A detached copy built the same way as getMaxexpreminderAsData.
   */
  @Override
  public Map<Long, Long> getShieldchattomemapAsData()
  {
    _xdb_verify_unsafe_();
    properties2Info _o_ = this;
    Map<Long, Long> shieldchattomemap = new HashMap();
    for (Map.Entry<Long, Long> _e_ : _o_.shieldchattomemap.entrySet()) {
      shieldchattomemap.put(_e_.getKey(), _e_.getValue());
    }
    return shieldchattomemap;
  }
  
  @Override
  public int getFormtaionrankflag()
  {
    _xdb_verify_unsafe_();
    return this.formtaionrankflag;
  }
  
  @Override
  public int getBuyyuanbaonum()
  {
    _xdb_verify_unsafe_();
    return this.buyyuanbaonum;
  }
  
  @Override
  public int getBattlespeed()
  {
    _xdb_verify_unsafe_();
    return this.battlespeed;
  }
  
  /**
   * A logged view of the list in stream order. Adds and removes through it are recorded under
   * applyfactionlist.
   */
  @Override
  public List<Long> getApplyfactionlist()
  {
    _xdb_verify_unsafe_();
    return Logs.logList(new LogKey(this, "applyfactionlist"), this.applyfactionlist);
  }
  
  /**
   * A new LinkedList with the same elements in the same order. Changing it does not touch the bean
   * or the log.
   */
  @Override
  public List<Long> getApplyfactionlistAsData()
  {
    _xdb_verify_unsafe_();
    properties2Info _o_ = this;
    List<Long> applyfactionlist = new LinkedList();
    applyfactionlist.addAll(_o_.applyfactionlist);
    return applyfactionlist;
  }
  
  @Override
  public Map<Integer, xbean.ChargeExtAward> getChargeextaward()
  {
    _xdb_verify_unsafe_();
    return Logs.logMap(new LogKey(this, "chargeextaward"), this.chargeextaward);
  }
  
  /**
   * Unlike the number maps, each value is converted to a ChargeExtAward.Data instead of sharing
   * the bean instance held in the field.
   */
  @Override
  public Map<Integer, xbean.ChargeExtAward> getChargeextawardAsData()
  {
    _xdb_verify_unsafe_();
    properties2Info _o_ = this;
    Map<Integer, xbean.ChargeExtAward> chargeextaward = new HashMap();
    for (Map.Entry<Integer, xbean.ChargeExtAward> _e_ : _o_.chargeextaward.entrySet()) {
      chargeextaward.put(_e_.getKey(), new ChargeExtAward.Data(_e_.getValue()));
    }
    return chargeextaward;
  }
  
  @Override
  public int getLastloginserverlv()
  {
    _xdb_verify_unsafe_();
    return this.lastloginserverlv;
  }
  
  @Override
  public int getSellitemsilver()
  {
    _xdb_verify_unsafe_();
    return this.sellitemsilver;
  }
  
  @Override
  public long getLastsellitemtime()
  {
    _xdb_verify_unsafe_();
    return this.lastsellitemtime;
  }
  
  @Override
  public Map<Integer, Integer> getExchangenum()
  {
    _xdb_verify_unsafe_();
    return Logs.logMap(new LogKey(this, "exchangenum"), this.exchangenum);
  }
  
  /**
   * A detached copy built the same way as getMaxexpreminderAsData.
   */
  @Override
  public Map<Integer, Integer> getExchangenumAsData()
  {
    _xdb_verify_unsafe_();
    properties2Info _o_ = this;
    Map<Integer, Integer> exchangenum = new HashMap();
    for (Map.Entry<Integer, Integer> _e_ : _o_.exchangenum.entrySet()) {
      exchangenum.put(_e_.getKey(), _e_.getValue());
    }
    return exchangenum;
  }
  
  @Override
  public long getLastexchangetime()
  {
    _xdb_verify_unsafe_();
    return this.lastexchangetime;
  }
  
  @Override
  public int getPetboxscore()
  {
    _xdb_verify_unsafe_();
    return this.petboxscore;
  }
  
  @Override
  public int getSpeedbuildcount()
  {
    _xdb_verify_unsafe_();
    return this.speedbuildcount;
  }
  
}
