/*
 * Holds one role's personal-space record and builds the client protocol messages for it. The
 * record covers likes, stocked like gifts, popularity, album photos, the shared colour scheme and
 * shared pets. getPersonalSpaceRole loads the record read-only or writable, and every other method
 * reads or changes that single bean. A like runs through canDianZan and addTodayDianZanRole, then
 * roleCardDianZan, which raises popularity, may pay out a gift and appends to a bounded list of
 * recent likers. The album methods add, delete, like and list photos, and they consult the avatar,
 * friend and pet components along the way.
 */
package ares.logic;

import ares.log.Module;
import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardManager;
import ares.logic.friends.FriendRole;
import ares.logic.item.ItemFromEnum;
import ares.logic.map.Role;
import ares.logic.msg.Message;
import ares.logic.pet.PetColumn;
import ares.logic.ranklist.proc.PPopularRankPro;
import ares.logic.role.CustomAvatarRole;
import ares.logic.role.RoleColorProject;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.Misc;
import ares.logic.util.TimeUtils;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xbean.AlbumPhoto;
import xbean.PersonalSpaceBean;
import xbean.PetInfo;
import xbean.Pod;
import xbean.RecentDianZan;
import xbean.TitleInfo;
import xbean.TodayZanRole;

import xdb.Procedure;

import xtable.Personalspacetable;
import xtable.Properties;

public class PersonalSpaceRole
{
	/**
	 * Owner of this space; replies go to this id unless a method takes a clicker id.
	 */
	private final long roleId ;
	
	/**
	 * Kept so friend and pet lookups load in the same mode; sharePet throws when it is true, and
	 * toPetProtocal uses it to choose how stale pet keys are dropped.
	 */
	private final boolean readonly ;
	
	private final PersonalSpaceBean xPersonalSpaceBean ;
	
	/**
	 * Runs on every construction, including read-only ones, so every reader sees the daily reset.
	 */
	private PersonalSpaceRole(long roleId, PersonalSpaceBean column,boolean readonly)
	{			
		this.roleId = roleId ;
		this.xPersonalSpaceBean = column ;
		this.readonly = readonly ;
		
		// When canClearAtN reports that the CLEAR_TIME_HOUR boundary has passed since the last
		// recorded like, today's liker sets are emptied and the stamp is zeroed, so a new day
		// starts with no likes recorded.
		if(TimeUtils.canClearAtN(column.getTimeofdianzan(), EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false))
		{
			column.getTodaydianzanrole().clear();
			column.setTimeofdianzan(0L);
		}
	}
	
	public static PersonalSpaceRole getPersonalSpaceRole(long roleId,boolean readOnly)
	{
		PersonalSpaceBean column ;
		
		if(readOnly)
		{
			// select does not create a row, so a missing record becomes an unsaved default bean
			// and readers see empty values.
			column = Personalspacetable.select(roleId) ;
			if(column == null)
				column = Pod.newPersonalSpaceBeanData() ;

		}
		else
		{
			// The writable path inserts a fresh bean when none exists, so later changes are stored
			// against this roleId.
			column = Personalspacetable.get(roleId) ;
			if(column == null)
			{
				column = Pod.newPersonalSpaceBean() ;
				Personalspacetable.insert(roleId,column) ;
			}
		}	
		return new PersonalSpaceRole(roleId,column,readOnly) ;
	}
	
	/**
	 * Stocks gifts that likers of this space may win. Capacity example: with LIWU_QUANTITY 10 and
	 * 7 stocked, a request for 4 fails because 4 > 3, while a request for 3 brings the total to
	 * 10. The cost is giftNum times LIWU_COST.
	 */
	public boolean putDianZanGift(int giftNum)
	{
		if(giftNum <= 0)
		{
			return false ;
		}
		
		//超过上限不放礼物
		int curGiftNum = xPersonalSpaceBean.getDianzangiftnum() ;
		
		if(giftNum > EnumerManager.getIntegerValue("LIWU_QUANTITY") - curGiftNum )
		{
			Message.psendMsgNotify(roleId, 162054, null);
			return false ;
		}
		
		int freshGiftNum = giftNum + curGiftNum ;
		
		SPutDianZanGift sPutDianZanGift = new SPutDianZanGift() ;
		sPutDianZanGift.giftnum = freshGiftNum ;
		// The new count is stored before the charge is attempted.
		xPersonalSpaceBean.setDianzangiftnum(freshGiftNum) ;
		
		PropRole pRole = PropRole.getPropRole(roleId, false);
		int moneyNum = giftNum * EnumerManager.getIntegerValue("LIWU_COST") ;
		// Success requires delStone to report exactly moneyNum removed; any other amount sends the
		// failure notice and returns false.
		if (moneyNum == pRole.delStone(moneyNum, ItemFromEnum.DIANZAN_PUTGIFT_COST))
		{	
			//放礼物成功
			Message.psendMsgNotify(roleId, 162055, null);
			CommonUtil.sendProtocol(roleId, sPutDianZanGift);
			return true ;
		}else
		{
			Message.psendMsgNotify(roleId, 161339, null);
			return false ;
		}
	}
	
	//最近点赞人列表
	public SOpenRecentDianZan getRecentDianZan()
	{
		List<RecentDianZan> recentDianZanList = xPersonalSpaceBean.getRecentdianzan() ;
		SOpenRecentDianZan sOpenRecentDianZan = new SOpenRecentDianZan() ;
		for(int i = recentDianZanList.size()-1 ; i>=0 ; i--)
		{
			RecentDianZanInfo recentDianZanInfo = new RecentDianZanInfo() ;
			RecentDianZan recentDianZan = recentDianZanList.get(i) ;
			recentDianZanInfo.giftstate = recentDianZan.getGiftstate() ;
			recentDianZanInfo.roleid = recentDianZan.getRoleid() ;
			recentDianZanInfo.rolename = Properties.selectRolename(recentDianZanInfo.roleid) ;
			recentDianZanInfo.shape = Properties.selectShape(recentDianZanInfo.roleid) ;
			
			
			sOpenRecentDianZan.recentdianzan.add(recentDianZanInfo) ;
		}
		return sOpenRecentDianZan ;

	}
	
	//点赞
	public boolean roleCardDianZan(long clickId)
	{
		//增加人气值
		changePopularNum() ;
		
		//增加点赞记录
		RecentDianZan recentDianZan = Pod.newRecentDianZan() ;
		// A gift is paid only if the GET_LIWU_JILV percent roll succeeds and stock remains. One
		// gift is used up, the LIWU_JIANGLI award goes to the liker, and the record is marked with
		// a gift.
		if(haveDianZanGift() && xPersonalSpaceBean.getDianzangiftnum()>0)
		{
			xPersonalSpaceBean.setDianzangiftnum(xPersonalSpaceBean.getDianzangiftnum()-1) ;
			//增加奖励
			int awardId = EnumerManager.getIntegerValue("LIWU_JIANGLI") ;
			AwardBean bean = AwardBean.newBuilder(clickId, awardId, ItemFromEnum.DianZan_Gift).builder();
			AwardManager.getInstance().distributeAllAward(bean);
			
			
			recentDianZan.setGiftstate((byte)1) ;//1:有
			Message.psendMsgNotify(clickId, 162059, null);
		}else
		{	
			Message.psendMsgNotify(clickId, 162058, null);
		}
		
		recentDianZan.setRoleid(clickId) ;
		List<RecentDianZan> recentDianZanList = xPersonalSpaceBean.getRecentdianzan() ;
		// Keeps the list at its cap. For example, with DIANZAN_QUANTITY 20 and 20 entries, the
		// oldest is dropped, leaving 19, and the append brings it back to 20.
		if(recentDianZanList.size() == EnumerManager.getIntegerValue("DIANZAN_QUANTITY"))
		{
			recentDianZanList.remove(0) ;//移除最前面的记录
		}
		// Only one entry is ever dropped, so a list already over the cap stays over it and is
		// logged.
		if(recentDianZanList.size() > EnumerManager.getIntegerValue("DIANZAN_QUANTITY"))
		{
			Module.logger.error("查看最近点赞人列表溢出"+recentDianZanList);
		}
		recentDianZanList.add(recentDianZan) ;
		
		
		// The reply carries the counts after this like, plus the owner's id so the liker's client
		// knows whose card changed.
		SClickDianZan sClickDianZan = new SClickDianZan() ;
		sClickDianZan.giftnum = xPersonalSpaceBean.getDianzangiftnum();
		sClickDianZan.popularity = xPersonalSpaceBean.getPopularnum() ;
		sClickDianZan.dianzanroleid = roleId ;
		CommonUtil.sendProtocol(clickId, sClickDianZan) ;

		return true ;
	}
	
	//增加人气值
	public void changePopularNum()
	{
		xPersonalSpaceBean.setPopularnum(xPersonalSpaceBean.getPopularnum()+1) ;
		Procedure.pexecuteWhileCommit(new PPopularRankPro(roleId));

	}
	
	//检查点击人的权限
	public boolean checkCanSeePhoto(long clickRoleId)
	{
		if(clickRoleId == roleId)
		{//本人可以查看自己的
			return true ;
		}
		Map<Integer,Integer> sysSettings =	Properties.selectSyssettings(roleId) ;
		if(null == sysSettings)
		{//无设置当做不开启,默认谁都可以看
			return true ;
		}
		Integer status = sysSettings.get(18) ;
		if(null == status || 0 == status)
		{
			return true ;
		}else
		{
			if(FriendRole.getFriendRole(roleId, readonly).isMyFriend(clickRoleId))
			{//好友
				return true ;
			}
			return false ;
		}
	}
	
	//查看相册
	public SOpenAlbum getAlbumPhoto(long clickRoleId)
	{
		SOpenAlbum sOpenAlbum = new SOpenAlbum() ;
		sOpenAlbum.roleid = roleId ;
		sOpenAlbum.rolename =	Properties.selectRolename(roleId) ;
		sOpenAlbum.shape = Properties.selectShape(roleId) ;
		
		//返回被点击人的头像
		CustomAvatarRole customAvatarRole = CustomAvatarRole.getCustomAvatarRole(roleId, true) ;
		// avatarurl stays unset unless the owner uses a custom avatar.
		if(customAvatarRole.isCustomAvatar())
		{//自定义
			sOpenAlbum.avatarurl = customAvatarRole.getAvatarUrl() ;
		}
		

		//判断开关
		if(checkCanSeePhoto(clickRoleId))
		{
			List<AlbumPhoto> xalbumPhotoList = xPersonalSpaceBean.getAlbumphotolist() ;
			for(AlbumPhoto xalbumPhoto : xalbumPhotoList)
			{
				AlbumPhotoInfo albumPhotoInfo = new AlbumPhotoInfo() ;
				// Marks whether this viewer has already liked the photo.
				albumPhotoInfo.isdianzan = xalbumPhoto.getPhotodianzanrolelist().contains(clickRoleId) ? Conv.toByte(1) : Conv.toByte(0) ;
				albumPhotoInfo.photourl = xalbumPhoto.getPhotourl() ;
				albumPhotoInfo.photodianzannum = xalbumPhoto.getPhotodianzannum() ;
				sOpenAlbum.albumphotolist.add(albumPhotoInfo) ;
			}	

			sOpenAlbum.showphotos = Conv.toByte(1) ;
		}else
		{
			sOpenAlbum.showphotos = Conv.toByte(0) ;
		}
		
		return sOpenAlbum ;
	}
	
	//添加整个协议
	public boolean addAlbumPhotoBack(String addPhotoUrl)
	{
		if(!addAlbumPhoto(addPhotoUrl))
		{
			return false ;
		}
		
		//添加成功处理
		SAddAlbumPhoto sAddAlbumPhoto = new SAddAlbumPhoto() ;
		sAddAlbumPhoto.addphotourl = addPhotoUrl ;
		CommonUtil.sendProtocol(roleId, sAddAlbumPhoto) ;
		
		return true ;
	}
	
	//检查cd
	public boolean checkCd(long curtime)
	{
		long lastuploadtime = xPersonalSpaceBean.getLastuploadtime();
		
		if(0 != lastuploadtime)
		{	
			long caltime = EnumerManager.getIntegerValue("SPACE_PHOTO_CD") * 1000L - (curtime - lastuploadtime) ;
			if(caltime > 0)
			{	
				Message.sendMsgNotify(roleId, 161514, Message.getStringList(Math.max(caltime/1000, 1)));
		
				return false ;
			}
		}
		return true ;
	}
	
	//添加照片
	public boolean addAlbumPhoto(String addPhotoUrl)
	{
		if(CommonUtil.isEmpty(addPhotoUrl))
		{
			Module.logger.error("相册加入的照片不存在"+addPhotoUrl) ;
			return false ;
		}
		
		List<AlbumPhoto> xalbumPhotoList = xPersonalSpaceBean.getAlbumphotolist() ;
		if(xalbumPhotoList.size() >= EnumerManager.getIntegerValue("PHOTO_QUANTITY"))
		{
			//照片数量上限
			Message.psendMsgNotify(roleId, 162106, null);
		
			return false ;
		}
		long curtime = WorldTime.getInstance().getTimeInMillis() ;
		//冷却cd时间
		if(!checkCd(curtime))
		{
			return false ;
		}
		
		xPersonalSpaceBean.setLastuploadtime(curtime);
		
		AlbumPhoto albumPhoto = Pod.newAlbumPhoto() ;
		albumPhoto.setPhotourl(addPhotoUrl) ;
		xalbumPhotoList.add(albumPhoto) ;
		return true ;
	}
	
	//删除照片接口
	public boolean deleteAlbumPhotoBack(String deletePhotoUrl)
	{
		if(!deleteAlbumPhoto(deletePhotoUrl))
		{
			return false ;
		}
		//删除成功处理
		SDeleteAlbumPhoto sDeleteAlbumPhoto = new SDeleteAlbumPhoto() ;
		sDeleteAlbumPhoto.deletephotourl = deletePhotoUrl ;
		
		Message.psendMsgNotify(roleId, 162056, null);
		CommonUtil.sendProtocol(roleId, sDeleteAlbumPhoto) ;
		return true ;
	}
	
	//删除照片
	public boolean deleteAlbumPhoto(String deletePhotoUrl)
	{
		if(CommonUtil.isEmpty(deletePhotoUrl))
		{
			Module.logger.error("相册删除的照片不存在"+deletePhotoUrl) ;
			return false ;
		}
		
		//如果删除照片中包括头像则去掉这个头像
		CustomAvatarRole customAvatarRole = CustomAvatarRole.getCustomAvatarRole(roleId, false) ;
		if(customAvatarRole.getAvatarUrl().equals(deletePhotoUrl))
		{
			//去掉自定义信息
			customAvatarRole.delCustomAvatar(false) ;
		}
		
		//真删除
		photoRemove(deletePhotoUrl);
		
		return true ;
	}
	
	/**
	 * The loop keeps going after a match, so every photo with this URL is removed.
	 */
	public void photoRemove(String PhotoUrl)
	{
		//真删除
		Iterator<AlbumPhoto> xalbumPhotoList = xPersonalSpaceBean.getAlbumphotolist().iterator() ;
		for(;xalbumPhotoList.hasNext();)
		{
			AlbumPhoto xalbumPhoto = xalbumPhotoList.next() ;
			if(xalbumPhoto.getPhotourl().equals(PhotoUrl))
			{
				xalbumPhotoList.remove() ;
				continue ;
			}
		}

	}
	
	//设置相片为头像
	public boolean setAlbumPhotoAvatar(String avatarPhotoUrl)
	{
		if(CommonUtil.isEmpty(avatarPhotoUrl))
		{
			Module.logger.error("相册设置为头像的照片不存在"+avatarPhotoUrl) ;
			return false ;
		}
		
		CustomAvatarRole customAvatarRole = CustomAvatarRole.getCustomAvatarRole(roleId, false) ;
		if(customAvatarRole.uploadCustomAvatar(avatarPhotoUrl, false))
		{//上传头像成功
			Message.psendMsgNotify(roleId, 162057, null);
		}	

		return true ;
	}
	
	//相片点赞
	public boolean albumPhotoDianZan(long clickRoleId,String dianZanPhotoUrl)
	{
		SAlbumPhotoDianZan sAlbumPhotoDianZan = new SAlbumPhotoDianZan() ;
		
		Iterator<AlbumPhoto> xalbumPhotoList = xPersonalSpaceBean.getAlbumphotolist().iterator() ;
		for(;xalbumPhotoList.hasNext();)
		{
			AlbumPhoto xalbumPhoto = xalbumPhotoList.next() ;
			if(xalbumPhoto.getPhotourl().equals(dianZanPhotoUrl))
			{
				if(xalbumPhoto.getPhotodianzanrolelist().contains(clickRoleId))
				{
					//点过赞
					Message.psendMsgNotify(clickRoleId, 162076, null);
				
					return false ;
				}
				
				int dianZanNum = xalbumPhoto.getPhotodianzannum() + 1 ;
				//增加点赞数量
				xalbumPhoto.setPhotodianzannum(dianZanNum) ;
				//增加点赞list
				xalbumPhoto.getPhotodianzanrolelist().add(clickRoleId) ;
				
				
				AlbumPhotoInfo albumPhotoInfo = new AlbumPhotoInfo() ;
				albumPhotoInfo.photourl = dianZanPhotoUrl ;
				albumPhotoInfo.isdianzan = Conv.toByte(1) ;
				albumPhotoInfo.photodianzannum = dianZanNum ;
				sAlbumPhotoDianZan.dianzanphoto = albumPhotoInfo ;
				
				break ;
			}
		}
		
		//点赞成功处理
		Message.psendMsgNotify(clickRoleId, 170067, null);
		sAlbumPhotoDianZan.bedianzanroleid = roleId ;
		CommonUtil.sendProtocol(clickRoleId, sAlbumPhotoDianZan) ;

		return true ;
	}
	
	//是否可以点赞
	public boolean canDianZan(long dianZanRoleId,int type)
	{	
		//今日已点过赞则不能再点
		TodayZanRole zanrole = xPersonalSpaceBean.getTodaydianzanrole().get(type);
		if(zanrole != null && zanrole.getRoles().contains(dianZanRoleId))
		{	
			int msgId = 162053;
			switch(type)
			{
			case 2:
				msgId = 170593;
				break;
			case 3:
				msgId = 170592;
				break;
			default: break;
			}
			Message.psendMsgNotify(roleId, msgId, null);	
			return false ;
		}
		
		
		return true ;
	}
	
	//添加今日已赞人物
	public void addTodayDianZanRole(long roleId,int type)
	{		
		TodayZanRole zanrole = xPersonalSpaceBean.getTodaydianzanrole().get(type);
		if(zanrole == null)
		{
			zanrole = Pod.newTodayZanRole();
			xPersonalSpaceBean.getTodaydianzanrole().put(type,zanrole);
		}
		zanrole.getRoles().add(roleId);
		xPersonalSpaceBean.setTimeofdianzan(WorldTime.getInstance().getTimeInMillis());
	}
	
	/**
	 * Rolls GET_LIWU_JILV as a percent chance.
	 */
	public boolean haveDianZanGift()
	{
		return Misc.checkRatePercent(EnumerManager.getIntegerValue("GET_LIWU_JILV")) ;
	}
	
	/**
	 * Linear scan by exact URL match.
	 */
	public boolean checkHavePhoto(String avatarUrl)
	{
		List<AlbumPhoto> xalbumPhotoList = xPersonalSpaceBean.getAlbumphotolist() ;
		for(AlbumPhoto xalbumPhoto : xalbumPhotoList)
		{
			if(xalbumPhoto.getPhotourl().equals(avatarUrl))
			{
				return true;
			}
		}
		return false ;
	}
	
	//返回剩余点赞卡
	public int getDianZanGiftNum()
	{
		return xPersonalSpaceBean.getDianzangiftnum() ;
	}
	
	//返回人气
	public int getPopularNum()
	{
		return xPersonalSpaceBean.getPopularnum() ;
	}
	
	//是否拥有这张照片
	public boolean isHaveDianZanPhoto(String dianZanUrl)
	{
		List<AlbumPhoto> xalbumPhotoList = xPersonalSpaceBean.getAlbumphotolist() ;
		for(AlbumPhoto xalbumPhoto : xalbumPhotoList)
		{
			if(xalbumPhoto.getPhotourl().equals(dianZanUrl))
			{
				return true ;
			}
		}
		return false ;
	}
	
	/**
	 * Only a project the role owns can be shared; its id becomes the current colour that
	 * toColorProtocal shows.
	 */
	public boolean shareColorProject(final int projectId)
	{
		RoleColorProject pro = RoleColorProject.getRoleColorProject(roleId, false);
		if(!pro.hasProject(projectId))
			return false;
		xPersonalSpaceBean.setCurrentcolor(projectId);
		CommonUtil.sendProtocol(roleId, new SShareColorProject());
		return true;
	}
	
	/**
	 * Slots run from 1 to 3 and may not leave gaps. With two shared keys, index 2 replaces the
	 * second key, index 3 appends, and index 4 is refused. A pet that is missing or already shared
	 * is also refused.
	 */
	public boolean sharePet(int petKey,int index)
	{
		if(readonly) throw new RuntimeException();
		if(index<1||index>3)
			return false;
		PetColumn petColumn = new PetColumn(roleId, 1, readonly);
		PetInfo petBean = petColumn.getPetInfo(petKey);
		if(petBean==null)
			return false;
		for(int showPetKey : xPersonalSpaceBean.getSharepetkeys())
			if(petKey==showPetKey)
				return false;
		if(index>xPersonalSpaceBean.getSharepetkeys().size()+1)
			return false;
		if(index<=xPersonalSpaceBean.getSharepetkeys().size())
			xPersonalSpaceBean.getSharepetkeys().set(index-1,petKey);
		else
			xPersonalSpaceBean.getSharepetkeys().add(index-1,petKey);
		CommonUtil.sendProtocol(roleId, new SSharePetUpOrDown(petKey,index));
		return true;
	}
	
	public SGetShareColorProject toColorProtocal()
	{
		SGetShareColorProject snd = new SGetShareColorProject();
		snd.roleinfo = toRoleShowInfos(xPersonalSpaceBean.getCurrentcolor());
		return snd;
	}
	
	/**
	 * Title and components are read live. The ownership check uses projectId but the conversion
	 * reads the stored current colour; through toColorProtocal the two are the same.
	 */
	public RoleShowInfos toRoleShowInfos(int projectId)
	{
		RoleShowInfos roleinfo = new RoleShowInfos();
		roleinfo.roleid = roleId;
		roleinfo.rolename = Properties.selectRolename(roleId);
		roleinfo.shape = Properties.selectShape(roleId);
		int titleId = Properties.selectTitle(roleId);
		roleinfo.title = titleId;
		// titlename is filled only when the selected title id is found in the role's titles map.
		TitleInfo titleInfo = Properties.selectTitles(roleId).get(titleId);
		if(titleInfo !=null)
			roleinfo.titlename = titleInfo.getTitlename() ;
		Role.getPlayerComponents(roleId, roleinfo.components);
		RoleColorProject roleColor = RoleColorProject.getRoleColorProject(roleId, true);
		if(roleColor.hasProject(projectId))
			roleinfo.colorproject = roleColor.structConv(xPersonalSpaceBean.getCurrentcolor());
		return roleinfo;
	}
	
	/**
	 * Shared keys whose pet no longer exists are left out of the reply and collected. A read-only
	 * instance drops them from its own bean. A writable one runs a separate Procedure that reloads
	 * the record writable and removes them there.
	 */
	public SGetSharePetList toPetProtocal(byte iscross)
	{
		SGetSharePetList snd = new SGetSharePetList();
		snd.targetroleid = roleId;
		snd.iscross = iscross;
		PetColumn petColumn = new PetColumn(roleId, 1, readonly);
		final Set<Integer> needForget = new HashSet<>();
		for(final int petKey : xPersonalSpaceBean.getSharepetkeys())
		{
			ares.logic.pet.Pet p = petColumn.getPet(petKey);
			if(p==null)
				needForget.add(petKey);
			else
				snd.petsharelist.petlist.add(p.getProtocolSimplePet());
		}
		if(CommonUtil.isNotEmpty(needForget))
		{
			if(readonly)
				clearSharePet(needForget);
			else
			{
				Procedure p = new Procedure()
				{
					@Override
					protected boolean process() throws Exception
					{
						// Reloads inside the new procedure rather than reusing this instance's
						// bean.
						PersonalSpaceRole role = getPersonalSpaceRole(PersonalSpaceRole.this.roleId, false);
						role.clearSharePet(needForget);
						return true;
					}
				};
				CommonUtil.executeProcedure(p);
			}
		}
		return snd;
	}
	
	/**
	 * removeAll drops every occurrence of each stale key.
	 */
	private void clearSharePet(final Set<Integer> needForget)
	{
		xPersonalSpaceBean.getSharepetkeys().removeAll(needForget);
	}
}
