/*
 * Wraps one faction's stored record and applies its weiwang, booty and account-book rules. Callers
 * get an instance through getFactionBooty inside a procedure, choosing either a read-only select
 * or a writable get. Every mutator writes straight through to that record. Yuanbao shares are
 * worked out in layers: getFactionYuanbao splits the last battle reward among ranked factions by
 * weighted score, and getRewardYuanbao and getPositionYuanbao then split this faction's share by
 * personal weiwang and by title weight. getSWeiwangInfo puts all of these together with a sorted
 * member list for the client.
 */
package ares.logic.faction.booty;

import ares.log.Module;
import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.Properties2Role;
import ares.logic.faction.FactionUtil;
import ares.logic.faction.Relation;
import ares.logic.faction.SFactionOfficeConfig;
import ares.logic.faction.SFactionPrestigeData;
import ares.logic.faction.SFactionPrestigeRank;
import ares.logic.faction.lasttimebattle.LastTimeBattleManager;
import ares.logic.faction.lasttimebattle.WeiWangRank;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.msg.mail.MailManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import xbean.FactionMemberInfo;
import xbean.Pod;
import xbean.WeiWangInfo;

import xdb.Procedure;

import xtable.Factions;
import xtable.Properties2;

public class FactionBooty 
{
	private long factionId;																//阵营的id
	/**
	 * Stored table record; setters called here change the faction data within the enclosing
	 * procedure.
	 */
	private xbean.FactionInfo xinfo;
	
	
	public FactionBooty(long factionId,xbean.FactionInfo xinfo) 
	{
		this.factionId = factionId;
		this.xinfo = xinfo;
	}
	
	
	/**
	 * Returns null when no record exists for factionId, and every caller shown checks for that
	 * before use.
	 */
	public static FactionBooty getFactionBooty(long factionId,boolean readOnly)
	{
		xbean.FactionInfo factioninfo = null;
		if (readOnly) {
			factioninfo = Factions.select(factionId);
		}else {
			factioninfo = Factions.get(factionId);
		}
		if(factioninfo==null)
		{
			return null;
		}
		return new FactionBooty(factionId,factioninfo);
	}

	
	
	
	public void addFactionWeiwang(int weiwang)
	{
		// Non-positive amounts are ignored. The second check skips the write when old plus weiwang
		// overflows past Integer.MAX_VALUE into a negative number.
		if(weiwang<=0)
			return;
		
		int  old = getFactionWeiwang();
		int value = old + weiwang;
		if(value <= 0)
			return;
		xinfo.setFactionweiwang(value);
	}
	
	public boolean delFactionWeiwang(int weiwang)
	{
		if(weiwang <= 0)
			return false;
		int old = getFactionWeiwang();
		int value = old - weiwang;
		// A deduction larger than the current weiwang is refused outright rather than clamped to
		// zero. For example, 30 minus 50 returns false and leaves 30.
		if(value < 0)
			return false;
		xinfo.setFactionweiwang(value);
		return true;
	}
	public int getFactionWeiwang()
	{
		return xinfo.getFactionweiwang();
	}
	
	/**
	 * Sums score times prestige weight over the winning factions, which are keyed by rank, and
	 * notes this faction's rank along the way. The result is the last battle reward times this
	 * faction's weighted score over that total. Example: ranks 1 and 2 with weights 2 and 1 and
	 * scores 100 and 50 give a total of 250, so rank 2 gets 50/250, or 20%, of the reward. An
	 * unranked faction gets 0.
	 */
	public int getFactionYuanbao()
	{
		double totalFactionweiwang = 0;
		int myrank = 0;
		TreeMap<Integer, SFactionPrestigeRank> rankweight  = ConfigManager.getInstance().getConf(SFactionPrestigeRank.class);
		Map<Integer,WeiWangInfo>  winFaction = WeiWangRank.getWeiWangRank(true).getWinFaction();
		for (Map.Entry<Integer, WeiWangInfo> faction : winFaction.entrySet()) 
		{
			if (faction.getValue().getFaction() == xinfo.getKey()) {
				myrank = faction.getKey();
			}
			
			int weiwangscore = faction.getValue().getScore();
			// Every rank key in the winning map is expected to have an entry in
			// SFactionPrestigeRank.
			double Rankweight = rankweight.get(faction.getKey()).getPrestigeweight();
			totalFactionweiwang += weiwangscore * Rankweight;
		}
		
		if(myrank == 0)
			return 0;
		int lastTimeBattleReward = LastTimeBattleManager.getLastTimeBattleReward();
		
		double prestigeweight = rankweight.get(myrank).getPrestigeweight() * winFaction.get(myrank).getScore();
		prestigeweight =prestigeweight/ totalFactionweiwang;
		return Conv.toInt(lastTimeBattleReward * prestigeweight);
	}
	
	public int getFactionBooty()
	{
		return xinfo.getFactionbooty();
	}
	
	public void setFactionBooty(int booty)
	{
		xinfo.setFactionbooty(booty);
	}
	/**
	 * Builds the client summary. The punish value shown is the proportion for one more fired
	 * member. The personal booty adds roleId's weiwang share to its title share, both computed
	 * from the same member set.
	 */
	public SFactionWeiwangInfo getSWeiwangInfo(long roleId)
	{
		SFactionWeiwangInfo snd = new SFactionWeiwangInfo();
		snd.factionweiwang = getFactionWeiwang();
		snd.factionyuanbao = getFactionYuanbao();
		snd.factionbooty = xinfo.getFactionbooty();
		snd.firemembernum = xinfo.getFactionfiremembernum();
		snd.punishpro = (int) getShowPunishPro();
		
		Set<Long> members = FactionUtil.getFactionAllMembers(factionId).keySet();
		
		double titlePro = getAllTitleWeight(members);
		snd.personbooty = getRewardYuanbao(roleId) + getPositionYuanbao(roleId, titlePro);
		
		List<Properties2Role> prop2Roles = new LinkedList<Properties2Role>();
		 for (long  l: members) 
		 {
			long roleid = l;
			Properties2Role propRole2 = Properties2Role.getPropRole(roleid, true);
			prop2Roles.add(propRole2);
		}
		 
		 if (!prop2Roles.isEmpty()) {			
			 Collections.sort(prop2Roles, new Comparator<Properties2Role>() {
					@Override
					public int compare(Properties2Role o1, Properties2Role o2) 
					{
						// Subtracting in this order sorts highest first: weiwang 300 and 100
						// compare as 100-300 = -200, so 300 comes first.
						return o2.getWeiwang() - o1.getWeiwang();
					}

				});
		}
		 
		 for (Properties2Role role : prop2Roles) 
		 {
             FactionMemberInfos memberinfo = new FactionMemberInfos();
             PropRole propRole = PropRole.getPropRole(role.getRoleId(), true);
             memberinfo.rolename = propRole.getName();
             memberinfo.rolelevel = propRole.getLevel();
             memberinfo.school = propRole.getSchool();
             memberinfo.position = FactionUtil.getPositionId(role.getRoleId());
             memberinfo.roleid = role.getRoleId();
             Properties2Role propRole2 = Properties2Role.getPropRole(role.getRoleId(), true);
             memberinfo.weiwang = propRole2.getWeiwang();
             
             snd.memberinfo.add(memberinfo);
		}
		 
		 
		return snd;
	}
	/**
	 * Negative amounts fail silently. Zero, or an amount above the current booty, fails with a
	 * notification to masterId. On success the booty drops by num, so 100 with num 30 leaves 70.
	 */
	public boolean delFactionBooty(long masterId,int num)
	{
		if(num<0)
		return false;
		
		if (num == 0) 
		{
			Message.sendMsgNotify(masterId,163511,null);
			return false;
		}
		int old = xinfo.getFactionbooty();
		if(old - num < 0)
		{
			Message.sendMsgNotify(masterId,163436,null);
			return false;
		}
		setFactionBooty(old - num);
		return true;
	}
	/**
	 * Splits the whole booty evenly using integer division, and the remainder is lost when the
	 * booty is set to 0. For example, 100 among 3 members gives 33 each and drops 1. Each grant
	 * runs as its own procedure through pexecuteProcedure, and the amount is mailed through
	 * pSendWhileCommit.
	 */
	public void divideBooty()
	{
		int factionbooty = xinfo.getFactionbooty();
		if(factionbooty<=0)
			return;
		Map<Long, FactionMemberInfo> members = xinfo.getMembers();
		final int eachbooty = factionbooty / members.size();
		Iterator<Long> iterator = members.keySet().iterator();
		while (iterator.hasNext()) {
			// roleId is declared fresh on each pass, so it is effectively final and the anonymous
			// procedure below can capture it.
			long roleId = iterator.next();
			CommonUtil.pexecuteProcedure(new Procedure() {
				
				@Override
				protected boolean process() throws Exception {
					// Counts as success only when addYuanbao reports exactly eachbooty added.
					boolean suc = eachbooty == PropRole.getPropRole(roleId, false).addYuanbao(eachbooty, ItemFromEnum.FACTION_DISBAND_GET);
					return suc ;
				}
			});
			TreeMap<Integer, List<String>> params = new TreeMap<Integer, List<String>>();
			params.put(3, Arrays.asList(eachbooty+""));
			MailManager.getInstance().pSendWhileCommit(roleId, 450, params);
		}

		setFactionBooty(0);
	}
	
	
	public void clearWeiwang()
	{
		xinfo.setFactionweiwang(0);
	}
	public void clearFactionfireNum()
	{
		xinfo.setFactionfiremembernum(0);
		
	}
	
	/**
	 * Returns the rank key whose faction equals factionId, or 0 when this faction is not among the
	 * winners.
	 */
	public int getFactionWeiwangRank()
	{
		Map<Integer,WeiWangInfo>  topThree = WeiWangRank.getWeiWangRank(true).getWinFaction();
		for (Map.Entry<Integer,WeiWangInfo> factionrank : topThree.entrySet()) 
		{
			 if(factionrank.getValue().getFaction()==factionId)
			 {
				 return factionrank.getKey();
			 }
		}
		return 0;
	}
	
	
	/**
	 * The title share is the role's title weight over titlePro (the sum of title weight/100 across
	 * members), divided by 100, times the FACTIONPRESTIGE_TITLE percent of the faction yuanbao,
	 * and then times weight from config entry 1. Example: weight 50, titlePro 2.0, 40 percent,
	 * yuanbao 1000 and weight 1 give 0.25 × 0.4 × 1000 = 100.
	 */
	public int getPositionYuanbao(long roleId,double titlePro)
	{
		TreeMap<Integer, SFactionPrestigeData>	 conf  = ConfigManager.getInstance().getConf(SFactionPrestigeData.class);
		if(conf.get(1) == null)
		{
			Module.logger.error("SFactionPrestigeData   配置不存在 "+"  FactionBooty ");
			return 0;
			
		}
		double weight	  = conf.get(1).weight;
		int position = FactionUtil.getPositionId(roleId);
		double positionPro = getTitleweight(position)/titlePro/100d;
		
		double positionYuanbao = getFactionYuanbao()*(positionPro*(EnumerManager.getDoubleValue("FACTIONPRESTIGE_TITLE")/100d));
		return Conv.toInt(positionYuanbao * weight);
	}
	
	
/**
 * 元宝获得
 * 普通成员元宝=发放总额*（普通成员权重*个人威望/本阵营所有成员威望）
 * @param roleId
 * @return
 */
	public int getRewardYuanbao(long roleId)
	{
		// FACTIONPRESTIGE_SYSTEM is a percent. The share is the role's weiwang over the sum across
		// xinfo's members, and it returns 0 when that sum is not positive. Example: 20 percent and
		// weiwang 50 of 200 on yuanbao 1000 gives 0.2 × 0.25 × 1000 = 50.
		double systemPro =  (EnumerManager.getDoubleValue("FACTIONPRESTIGE_SYSTEM"))/100d;
		int totalWeiwang  = 0;
		for( Long member : xinfo.getMembers().keySet())
		{
			totalWeiwang += Properties2.selectWeiwang(member); 
		}
		if(totalWeiwang<=0)
			return 0;
		
		Properties2Role prop2Role = Properties2Role.getPropRole(roleId, true);
		double proportion = systemPro * prop2Role.getWeiwang()/totalWeiwang;
		return Conv.toInt(getFactionYuanbao() * proportion);
	
	}

	/**
	 * Each member adds its title weight divided by 100. Positions with no office config add 0.
	 */
	public double getAllTitleWeight(Set<Long> members)
	{
		double positionPro =0;
		for (Long  roleId: members) 
		{
			int position = FactionUtil.getPositionId(roleId);
			double titleweight = getTitleweight(position);
			positionPro +=  titleweight/100d;
		}
		return positionPro;
	}
	
	
	
	/**
	 * Scans SFactionOfficeConfig for an entry whose id equals position, and returns 0 when none
	 * matches.
	 */
	private double getTitleweight(int position)
	{
		TreeMap<Integer, SFactionOfficeConfig> confs= ConfigManager.getInstance().getConf(SFactionOfficeConfig.class);
		for( SFactionOfficeConfig conf : confs.values())
		{
			if(conf.id == position)
			{
				return conf.getTitleweight();
			}
		}
		return 0;
	}
	
	public boolean canPunish(int weiwang)
	{
		// Needs at least one recorded fired member and a loss larger than
		// FACTIONPRESTIGE_HIGHERMUMBER. The change is negated, so -80 is compared as 80.
		return xinfo.getFactionfiremembernum() > 0 && (-weiwang) > EnumerManager.getIntegerValue("FACTIONPRESTIGE_HIGHERMUMBER");
	}
	
	/**
	 * 当前帮派处罚比例
	 * @return
	 */
	public double getPunishPro()
	{
		int num = xinfo.getFactionfiremembernum();
		return PunishPro(num);
	}
	/**
	 * 此次帮派处罚比例
	 * @return
	 */
	public double getShowPunishPro()
	{
		// Adds one to the fired count to preview the proportion that would apply after the next
		// firing.
		int num = xinfo.getFactionfiremembernum()+1;
		return PunishPro(num);
	}
	/**
	 * Walks the deduct tiers in list order and returns the Proportion of the first tier whose
	 * membernum is greater than num. Beyond all tiers, the last tier applies. Example: tiers (2,
	 * 10) and (5, 30) give 10 for num 1, 30 for num 3 and 30 for num 7. A result of -1 marks
	 * missing configuration.
	 */
	private double PunishPro(int num)
	{
		TreeMap<Integer, SFactionPrestigeData>	 conf  = ConfigManager.getInstance().getConf(SFactionPrestigeData.class);
		if(conf == null)
		{
			Module.logger.error("SFactionPrestigeData   配置不存在 "+"  FactionBooty ");
			return -1d;
		}
		
		ArrayList<Relation> deduct  = conf.get(1).getDeduct();
		if(CommonUtil.isEmpty(deduct))
		{
			Module.logger.error("SFactionPrestigeData   配置不存在 "+"  Relation ");
			return -1d;
		}

		for (Relation config : deduct) 
		{
			if(num<config.membernum)
				
				return config.Proportion;
			
		}
		return  deduct.get(deduct.size()-1).Proportion;
	}
	
	
	public void addAccountRecord(long roleId,int giveyuanbao)
	{
		// Records the giver's current name with the amount. New rows are appended, so the stored
		// book runs oldest first.
		xbean.FactionAccountBookInfo info = Pod.newFactionAccountBookInfo();
		info.setGiveyuanbao(giveyuanbao);
		info.setRolename(PropRole.getPropRole(roleId, true).getName());
		
		List<xbean.FactionAccountBookInfo> factionaccountbook = xinfo.getFactionaccountbook();
		factionaccountbook.add(info);
	}
	
	public LinkedList<FactionAccountBookInfo> getAccountBookInfos()
	{
		LinkedList<FactionAccountBookInfo> list = new LinkedList<FactionAccountBookInfo>();
		for (xbean.FactionAccountBookInfo info : xinfo.getFactionaccountbook()) 
		{
			FactionAccountBookInfo sendInfo = new FactionAccountBookInfo();
			sendInfo.rolename = info.getRolename(); //角色名字
			sendInfo.giveyuanbao = info.getGiveyuanbao(); //赠送元宝数量
			// addFirst reverses the stored order, so the client receives the newest record first.
			list.addFirst(sendInfo);
		}
		return list;
	}
	
	public SReqFactionAccountBook sendAccountBookInfo()
	{
		SReqFactionAccountBook snd = new SReqFactionAccountBook();
		snd.factionaccountbook = getAccountBookInfos();
		// Pairs the newest-first book with the current booty balance.
		snd.factionbooty = getFactionBooty();
		return snd;
	}
	
	public void clearAccountBookInfo()
	{
		xinfo.getFactionaccountbook().clear();
	}
}
