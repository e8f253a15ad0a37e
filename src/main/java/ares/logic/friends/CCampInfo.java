/*
 * Answers a camp information request by building an SCampInfo reply for the sender inside a
 * database procedure. The reply combines the sender's own camp record (salary and weekly award
 * flags, position, daily and weekly wuxun, own rank) with camp-wide data. That data is the
 * top-ranked role, that role's faction name, and the first faction on the power rank list that
 * belongs to the sender's camp. The message itself has no fields, so marshal and unmarshal move no
 * bytes.
 */
package ares.logic.friends;

import ares.logic.camp.CampRanks;
import ares.logic.camp.CampRole;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xbean.FactionPowerRankList;
import xbean.FactionPowerRankRecord;

import xdb.Procedure;

import xtable.Factionpowerranklist;
import xtable.Factions;
import xtable.Properties;

public class CCampInfo extends __CCampInfo__
{
	public final static int PROTOCOL_TYPE = 0x0043226D;
	@Override
	protected void process(){
		final long roleId = Onlines.getInstance().findRoleid(this);
		// No reply is sent when the session has no logged-in role.
		if(roleId<=0) return;
		
		new Procedure(){
			@Override
			protected boolean process() throws Exception {
				CampRole campRole = CampRole.getCampRole(roleId, true);
				int campType=campRole.getCampType();
				// only camp types 0, 1 and 2 are valid
				if(campType != 2 && campType != 1 && campType!= 0){
					// Returning false ends the procedure before any reply is built, so the client
					// receives nothing.
					return false;
				}
				SCampInfo snd = new SCampInfo();
				CampRanks campRank = CampRanks.getCampRank(true);
				long rankNo1Roleid = campRank.getRankNo1Roleid();
				// A rank holder id of zero or less is treated as having no holder, and the
				// dominance fields are then left as constructed.
				if(rankNo1Roleid>0){
					snd.campdominate= PFriendsInfoInit.toInfoBean(rankNo1Roleid);
					Long factionkey = Properties.selectFactionkey(rankNo1Roleid);
					// The faction name is looked up only for a positive faction key; a null or
					// zero key leaves it unset.
					if(factionkey != null && factionkey >0){
						snd.campdominatefaction = Factions.selectFactionname(factionkey);
					}
				}
				// Looked up by the sender's camp type, so each camp sees the leading faction of
				// its own camp.
				snd.factiondominate=getCampFactionName(campType);
				// Sent as zero on every reply; the count is not computed.
				snd.factionnum=(0);
				// Booleans travel as bytes: true becomes 1 and false becomes 0.
				snd.receivesalary= Conv.toByte(campRole.isReceiveSalary() ? 1 : 0);
				snd.campposition = Conv.toByte(campRole.getPosition());
				snd.todayaddwuxun=campRole.getTodayAddWuXun();
				snd.weekaward = Conv.toByte(campRole.isWeekAward() ? 1 : 0);
				snd.weekaddwuxun = campRole.getWeekAddWuXun();
				// The rank is looked up for the sender within its own camp.
				snd.rank = campRank.getRankByRoleId(roleId,campType);
				CommonUtil.sendProtocol(roleId, snd);
				return true;
			}}.submit();
	}
	/**
	 * Scans the rank list stored under key 1 in list order and returns the faction name of the
	 * first record whose camp equals campType. For example, with records for camps 2, 1, 1 and
	 * campType 1, it returns the second record's name. With no match it returns the empty string.
	 */
	private String getCampFactionName(int campType){
		FactionPowerRankList factionPowerRankList = Factionpowerranklist.select(1);
		for(FactionPowerRankRecord value:factionPowerRankList.getRecords()){
			if(value.getCamp()==campType){
				return value.getFactionname();
			}
		}
		return "";
	}
	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}
	
    public CCampInfo()
    {
    }
    
    public final boolean _validator_()
    {
        return true;
    }
    
    public OctetsStream marshal(OctetsStream _os_)
    {
        if (!_validator_())
            throw new VerifyError("validator failed");
        
        return _os_;
    }
    
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
        
        if (!_validator_())
            throw new VerifyError("validator failed");
            
        return _os_;
    }
    
    /**
     * With no fields, every CCampInfo equals every other, hashes to 0 and compares as 0.
     */
    public boolean equals(Object _o1_)
    {
        if (_o1_ == this) return true;
        if (_o1_ instanceof CCampInfo)
        {
            return true;
        }
        return false;
    }
    
    public int hashCode()
    {
        int _h_ = 0;
        return _h_;
    }
    
    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(")");
        return _sb_.toString();
    }
    
    public int compareTo(CCampInfo _o_)
    {
        if (_o_ == this) return 0;
        int _c_ = 0;
        return _c_;
    }
    
}
