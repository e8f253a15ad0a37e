/*
 * Declares an xdb.Bean with an int id, a Map of ParamInfo keyed by Integer, a List of AwardInfo,
 * and four text fields startdate, enddate, channel and condition. Each text field has String and
 * Octets getters and setters, while the map and the list have only a plain getter and an AsData
 * getter.
 */
package xbean;

import com.goldhuman.Common.Octets;

import java.util.List;
import java.util.Map;

import xdb.Bean;

public interface GmMailInfo extends Bean {
    public GmMailInfo copy();

    public GmMailInfo toPoolData();

    public GmMailInfo toData();

    public GmMailInfo toBean();

    public GmMailInfo toDataIf();

    public GmMailInfo toBeanIf();

    public int getId();

    public Map<Integer, ParamInfo> getAllparams();

    public Map<Integer, ParamInfo> getAllparamsAsData();

    public List<AwardInfo> getAwardlist();

    public List<AwardInfo> getAwardlistAsData();

    /**
     * startdate and enddate are stored as text, not as numeric times.
     */
    public String getStartdate();

    public Octets getStartdateOctets();

    public String getEnddate();

    public Octets getEnddateOctets();

    public String getChannel();

    public Octets getChannelOctets();

    public String getCondition();

    public Octets getConditionOctets();

    public void setId(int _v_);

    public void setStartdate(String _v_);

    public void setStartdateOctets(Octets _v_);

    public void setEnddate(String _v_);

    public void setEnddateOctets(Octets _v_);

    public void setChannel(String _v_);

    public void setChannelOctets(Octets _v_);

    public void setCondition(String _v_);

    public void setConditionOctets(Octets _v_);

}
